/*
 * Shows a filterable, paged list of goods items with pull-to-refresh and load-more. initLayout
 * wires up the list, the refresh layout and the filter bar, reads the category id and title from
 * the host activity's intent, and then starts a full reload. Each request goes through
 * RantManager, and its result comes back later as an action to onAction. The refreshing flag is
 * set by whichever request was issued last. It tells showSkuList whether to replace or append, and
 * tells onAction which spinner to stop. skuIds holds the paging state that load-more sends.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.RantFilterInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.WithFilterRecyclerView;
import com.telvivio.swapshop.ui.rant.adapter.HomeRantAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RantGoodsFragment extends ScrollNotLoadFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    private WithFilterRecyclerView filterRecyclerView;
    private LinearLayoutManager layoutManager;
    private HomeRantAdapter adapter;
    private RecyclerView contentRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private boolean refreshing;
    /**
     * Ids of the items in the adapter, in list order. A full reload sends an empty list instead of
     * these.
     */
    private ArrayList<Integer> skuIds = new ArrayList<>();
    private Handler scrollHandler;
    private Integer categoryId;
    private String activityTitle;

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_rant_sku_recyclerview, rootView);
        filterRecyclerView = (WithFilterRecyclerView) layoutView.findViewById(R.id.tt_fragment_with_filter_recycler_view);
        contentRecyclerView = filterRecyclerView.getContentShowRecyclerView();
        refreshLayout = filterRecyclerView.getSmartRefreshLayout();
        layoutManager = new LinearLayoutManager(getActivity());
        contentRecyclerView.setLayoutManager(layoutManager);
        adapter = new HomeRantAdapter(contentRecyclerView, getActivity());
        contentRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(contentRecyclerView, filterRecyclerView.getEmptyView());

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // viewCreated is one of the three conditions loadData2 checks, so it must be true before
        // loadData2 is called further down.
        viewCreated = true;
        // Creates scrollHandler, which scrollToTop needs. Without it, a filter click would hit a
        // null handler.
        tryLoadData();

        // categoryId is read before loadData2 and initActivity, so the first request already
        // carries it. With no extra it is -1.
        categoryId=getActivity().getIntent().getIntExtra("rant_category_id",-1);
        activityTitle=getActivity().getIntent().getStringExtra("activity_title");
        if(TextUtils.isEmpty(activityTitle)){
            setTitle("惠用");
        }else {
            setTitle(activityTitle);
        }


        // loadData2 reloads only when isInited is also set and no first load was done.
        // initActivity below calls onLoadDate without those checks and also sets up the back
        // control.
        loadData2();
        initActivity();
    }

    private void tryLoadData() {
        // A Handler built with no looper binds to the current thread's looper, so the scroll runs
        // on the thread that ran initLayout, however the message is sent.
        scrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 6001: scroll the list back to the top
                if (msg.what == HandlerConstant.HANDLER_RESET_POSITION) {
                    contentRecyclerView.smoothScrollToPosition(0);
                }
            }
        };
    }

    @Override
    protected void loadData2() {
        // firstLoadDone is set before loading so that later calls to loadData2 do not send the
        // request again.
        if (viewCreated && isInited && !firstLoadDone) {
            firstLoadDone = true;
            onLoadDate();
        }
    }

    public void initActivity() {
        onLoadDate();
        setLeftImage(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftContainer.setOnClickListener(this);
    }

    @Override
    public void scrollToTop() {
        // The message scrolls to position 0 on the handler's thread. autoRefresh then starts a
        // refresh after 100 ms, which calls onRefresh and reloads the first page with the filter
        // now selected.
        scrollHandler.sendEmptyMessage(HandlerConstant.HANDLER_RESET_POSITION);
        refreshLayout.autoRefresh(100);
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.action.get.rant.sku")) {
            int result_code = intent.getIntExtra("result_code", -1);
            String result_string = intent.getStringExtra("result_string");
            // On success the list is shown. E_NEED_LOGIN logs two analytics events and opens
            // login. Any other negative code, including the -1 read when result_code is absent,
            // shows a timeout toast. Remaining codes toast the server text, or an unknown-error
            // text with the code appended.
            if (result_code == ErrorCode.S_OK) {
                ArrayList<RantSpuInfo> rantSkuInfos = (ArrayList<RantSpuInfo>) intent.getSerializableExtra("rant_sku_list");
                showSkuList(rantSkuInfos);
            } else {
                if (result_code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(getActivity(),
                            "id_need_login");
                    MobclickAgent.onEvent(
                            getActivity(),
                            "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                } else if (result_code < 0) {
                    IMUIHelper.showToast(getActivity(), "获取商品列表"+getString(R.string.time_out));
                } else {
                    if (result_string != null) {
                        IMUIHelper.showToast(getActivity(), result_string);

                    } else {
                        IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + result_code);
                    }
                }

            }
            // Runs whatever the outcome, so the spinner stops on errors too. refreshing picks
            // which of the two spinners was started.
            if (refreshing) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadmore();
            }

        } else if (action.equals("com.telvivio.swapshop.imlib.get.banner")) {
            int result_code = intent.getIntExtra("result_code", -1);
            int requestType = intent.getIntExtra("request_type", -1);
            if (requestType == 1) {
                if (result_code == ErrorCode.S_OK) {

                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.rant.filter.info")) {
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {
                List<RantFilterInfoV2> rantFilterInfoV2s = (List<RantFilterInfoV2>) intent.getSerializableExtra("rant_filter_info");
                filterRecyclerView.setFilterInfo(rantFilterInfoV2s, filterItemClick);
            }
        }
    }

    /**
     * Full reload. An empty id list asks for the first page; skuIds stays until the result arrives.
     */
    public void onLoadDate() {
        refreshing = true;
        RantManager.getInstant().getSectionRantSKU(new ArrayList<Integer>(), filterRecyclerView.getSelectFilterInfo(),categoryId);
    }

    private void showSkuList(List<RantSpuInfo> skuInfos) {


        // A full reload's result replaces both the items and the ids. A load-more result is
        // appended.
        if (refreshing) {
            adapter.clearItem();
            skuIds.clear();
        }
        // A null list adds nothing, though a reload still empties the list. Example: a reload of
        // 10 items leaves 10 ids, a load-more of 8 makes 18, and the next load-more sends all 18.
        if (skuInfos != null) {
            for (int i = 0; i < skuInfos.size(); i++) {
                skuIds.add(skuInfos.get(i).rant_spu_id);
            }
            adapter.addItems(skuInfos);
        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.right_layout) {
            if (IMUIHelper.isLogin(getActivity())) {
                Router.build("swapshop://platformapi/rantOrderList").go(this);
            }
        } else if (id == R.id.top_left_container) {
            getActivity().finish();
        }
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Covers a callback that arrives before initLayout has set filterRecyclerView. In that
        // case no request is sent and refreshing is left unchanged.
        if (filterRecyclerView != null) {
            refreshing = false;
            RantManager.getInstant().getSectionRantSKU(skuIds, filterRecyclerView.getSelectFilterInfo(),categoryId);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (filterRecyclerView != null) {
            refreshing = true;
            RantManager.getInstant().getSectionRantSKU(new ArrayList<Integer>(), filterRecyclerView.getSelectFilterInfo(),categoryId);
        }
    }

    /**
     * A click on any filter item scrolls up and triggers a refresh. The clicked item itself is not
     * used, because the next request reads the selection from the filter view again.
     */
    private WithFilterRecyclerView.FilterItemClick filterItemClick = new WithFilterRecyclerView.FilterItemClick() {

        @Override
        public void onFilterItemClick(RantFilterInfoV2 mRantFilterInfo) {
            scrollToTop();
        }
    };
}
