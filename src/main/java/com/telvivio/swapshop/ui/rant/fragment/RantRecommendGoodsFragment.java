/*
 * Shows a two-column grid of recommended items below a header view, filled by asynchronous
 * requests whose results come back through onAction. initLayout builds the grid, header and
 * handler, then calls loadData2, which starts the first full load once. A full load (onLoadDate,
 * or onRefresh) sets refreshing and requests query types 3, 1 and 2. Load-more clears refreshing
 * and requests type 1 again, passing skuIds. Type 1 results go to the grid and types 3 and 2 go to
 * the header view. skuIds records the ids of the items currently in the grid.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.RantGoodsListActivity;
import com.telvivio.swapshop.ui.rant.adapter.NewRantSkuAdapter;
import com.telvivio.swapshop.ui.rant.view.RantRecommendView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐商品列表
 */
public class RantRecommendGoodsFragment extends ScrollNotLoadFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    private View categoryView;

    private TextView titleView2;

    private RecyclerView recyclerView;

    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;

    private SmartRefreshLayout smartRefreshLayout;

    private GridLayoutManager gridLayoutManager;

    private RantRecommendView recommendView;

    private NewRantSkuAdapter skuAdapter;

    /**
     * Set true by a full load or pull-to-refresh and false by load-more; showRecommendList reads
     * it to decide whether a type 1 result replaces the grid contents or is appended to them.
     */
    private boolean refreshing;

    /**
     * Created in tryLoadData; its only job is to scroll the grid back to the first position when
     * it receives HandlerConstant.HANDLER_RESET_POSITION.
     */
    private Handler handler;

    /**
     * 用于记录当前显示的skuIds
     */
    private ArrayList<Integer> skuIds = new ArrayList<>();

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = (inflater.inflate(R.layout.tt_fragment_rant_recommend, null));
        titleView2 = layoutView
                .findViewById(R.id.tt_fragment_rant_recommend_title);
        categoryView = layoutView
                .findViewById(R.id.tt_fragment_rant_recommend_category);
        categoryView.setOnClickListener(this);
        refreshRecyclerView = layoutView
                .findViewById(R.id.tt_fragment_recyclerview);
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The header row spans both columns and every item spans one, giving two items per row;
        // the lookup reads skuAdapter, which is assigned below, and the lookup is only consulted
        // during layout.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return skuAdapter.isHeader(position) ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(10, getActivity()), CommonUtil.dip2px(10, getActivity()), CommonUtil.dip2px(10, getActivity()), 0, 1, 2));
        skuAdapter = new NewRantSkuAdapter(getActivity(), recyclerView);
        refreshRecyclerView.setAdapter(skuAdapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
        // Must be true before loadData2 runs at the end of this method, or that call requests
        // nothing.
        viewCreated = true;
        recommendView = new RantRecommendView(getActivity());
        // The header holds the group-buy and seckill sections that onAction fills from the type 3
        // and type 2 results, above the item grid.
        skuAdapter.addHeaderView(recommendView);

        // Despite its name, this only installs the handler; the first request comes from loadData2
        // below.
        tryLoadData();

        setTitle("惠用");
        titleView2.setText("惠用");

        setRightImage(R.drawable.tt_fragment_rant_order);
        rightLayout.setOnClickListener(this);
        // If isInited is still false at this point, this call requests nothing.
        loadData2();
    }


    private void tryLoadData() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == HandlerConstant.HANDLER_RESET_POSITION) {
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        };
    }


    @Override
    protected void loadData2() {
        // Runs at most once: the first call that finds the view created and isInited true sets
        // firstLoadDone, so every later call is skipped.
        if (viewCreated && isInited && !firstLoadDone) {
            firstLoadDone = true;

            onLoadDate();
        }
    }

    @Override
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
        // After the 100 ms delay the layout starts a refresh, which reaches onRefresh through the
        // listener set above.
        smartRefreshLayout.autoRefresh(100);
    }


    @Override
    public void onAction(String action, Intent intent) {
        // Any other action is ignored, and the refresh and load-more indicators are left running.
        if (action.equals("com.telvivio.swapshop.action.get.rant.recommend.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultMsg = intent.getStringExtra("result_string");
            if (resultCode == ErrorCode.S_OK) {
                // query_type selects both the payload type and where it goes: 1 goes to the item
                // grid, 3 to the group-buy header and 2 to the seckill header; any other type
                // shows nothing.
                int type = intent.getIntExtra("query_type", -1);
                if (type == 1) {
                    ArrayList<RantSpuInfo> list = (ArrayList<RantSpuInfo>) intent.getSerializableExtra("rant_sku_list");
                    showRecommendList(list);
                } else if (type == 3) {
                    ArrayList<RantSpuGroupBuyInfoV2> list = (ArrayList<RantSpuGroupBuyInfoV2>) intent.getSerializableExtra("rant_sku_list");
                    recommendView.setRecommendGroupBuyDate(list);
                } else if (type == 2) {
                    ArrayList<RantSpuSecKillInfo> list = (ArrayList<RantSpuSecKillInfo>) intent.getSerializableExtra("rant_sku_list");
                    recommendView.setRecommendSeckillDate(list);
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            } else if (resultCode < 0) {
                IMUIHelper.showToast(getActivity(), "获取商品列表" + getString(R.string.time_out));
            } else {
                if (resultMsg != null) {
                    IMUIHelper.showToast(getActivity(), resultMsg);
                } else {
                    IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                }
            }
            // Runs after every matching result, success or failure; a refresh sends three
            // requests, so the first result to arrive stops the spinner.
            smartRefreshLayout.finishLoadmore();
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Unlike onRefresh, this clears skuIds before the requests are sent.
     */
    public void onLoadDate() {
        refreshing = true;
        skuIds.clear();
        requestAllRantLists();
    }

    /**
     * The clearing runs before the null check, so a null result during a refresh still empties the
     * grid. For example, a refresh returning 4 items leaves the grid and skuIds with exactly those
     * 4, and a later load-more returning 2 brings both to 6. refreshing stays true after a refresh
     * result, so another type 1 result before any load-more would also replace the grid.
     */
    private void showRecommendList(List<RantSpuInfo> dataList) {
        if (refreshing) {
            skuAdapter.clearItem();
            skuIds.clear();
        }
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            skuIds.add(dataList.get(i).rant_spu_id);
        }
        skuAdapter.addItem(dataList);

    }


    private void requestAllRantLists() {
        // Each call sends an empty id list; the three results arrive separately through onAction.
        RantManager.getInstant().getRantRecommendList(3, new ArrayList<>());
        RantManager.getInstant().getRantRecommendList(1, new ArrayList<>());
        RantManager.getInstant().getRantRecommendList(2, new ArrayList<>());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // right_layout (given this listener in initLayout) and the category view open the goods
        // list, and top_left_container finishes the host activity.
        if (id == R.id.right_layout
                || R.id.tt_fragment_rant_recommend_category == id) {
            startActivity(new Intent(getActivity(), RantGoodsListActivity.class));
        } else if (id == R.id.top_left_container) {
            getActivity().finish();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Sends the ids already shown; with refreshing false, showRecommendList appends the
        // result.
        refreshing = false;
        RantManager.getInstant().getRantRecommendList(1, skuIds);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // skuIds is not cleared here; showRecommendList clears it when the type 1 result arrives.
        refreshing = true;
        requestAllRantLists();
    }
}
