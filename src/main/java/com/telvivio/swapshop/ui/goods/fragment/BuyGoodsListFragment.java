/*
 * Shows goods of one goods type under operation type 2 in a list that can load more, with
 * pull-to-refresh off until setRefreshState turns it on. Each request goes to SwapShopManager with
 * type 2 and goodsType. The answer arrives through onAction, is matched on both values, and
 * showGoodsList replaces or appends rows according to isRefresh. goodsIds holds the ids shown so
 * far for load-more, and goodsType comes from the fragment arguments or the saved state.
 * getScrollView and setRefreshState let a parent reach the list and switch the pull gesture.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.event.WithScrollView;
import com.telvivio.swapshop.ui.goods.adapter.BuyGoodsAdapter;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BuyGoodsListFragment extends ScrollNotLoadFragment implements WithScrollView<RecyclerView>, OnLoadmoreListener, OnRefreshListener {
    private boolean isRefresh;
    private EmptyView emptyView;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView = null;
    private BuyGoodsAdapter goodsAdapter = null;
    /**
     * Sent with every request and compared with every answer.
     */
    private int goodsType;
    private List<Integer> goodsIds = new ArrayList<Integer>();

    @SuppressLint("InflateParams")
    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // A saved non-zero type is restored first, but arguments are read afterwards and take
        // precedence; arguments without the key set the type to 0.
        if (savedInstanceState != null) {
            int tempType = savedInstanceState.getInt("request_goods_type", 0);
            if (tempType != 0) {
                goodsType = tempType;
            }
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsType = bundle.getInt("request_goods_type", 0);
        }
        layoutView = inflater.inflate(R.layout.fragment_refresh_recyclerview, null);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.recycler_view);
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        // Pull-to-refresh starts disabled; setRefreshState switches it on or off.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadmoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        int spaceHeight = CommonUtil.dip2px(10, activity);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, spaceHeight, 0, 0, 0, 1));
        goodsAdapter = new BuyGoodsAdapter(recyclerView, activity);
        recyclerView.setAdapter(goodsAdapter);
        emptyView = new EmptyView(activity);
        refreshRecyclerView.setEmptyView(emptyView);
        goodsAdapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());
        smartRefreshLayout.autoRefresh(50);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("request_goods_type", goodsType);
    }

    /**
     * A null list counts as empty, so a refresh answer with no data still clears old rows.
     * Load-more appends both rows and ids.
     */
    private void showGoodsList(List<GoodsCommonInfo> goodsInfoList) {
        emptyView.setDataView(R.drawable.tt_empty_no_goods, "正在努力筹备中~敬请期待", "", null);
        if (goodsInfoList == null) {
            goodsInfoList = new ArrayList<GoodsCommonInfo>();
        }
        if (goodsAdapter != null) {
            if (isRefresh) {
                goodsIds.clear();
                goodsAdapter.clearItem();
            }
            goodsAdapter.addItems(goodsInfoList);
            if (goodsInfoList != null) {
                for (int i = 0; i < goodsInfoList.size(); i++) {
                    goodsIds.add(goodsInfoList.get(i).goods_id);
                }
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        FragmentActivity activity = getActivity();
        // Skips broadcasts that arrive while the fragment has no activity, so getString and the
        // views are not used without one.
        if (activity == null || !isAdded()) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.get.blockchain.goods.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int operationType = intent.getIntExtra("operation_type", -1);
            int goodsType = intent.getIntExtra("goods_type", -1);

            // The blockchain list uses the same action, so only type-2 answers for this goods type
            // are handled. For example, an answer for goods type 3 is ignored by a goods-type-5
            // list.
            if (operationType != 2 || goodsType != this.goodsType) {
                return;
            }
            if (resultCode == ErrorCode.S_OK) {
                List<GoodsCommonInfo> goodsInfoList = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("blockchain_goods_list");

                showGoodsList(goodsInfoList);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            } else if (resultCode < 0) {
                // Negative codes are shown as a network failure with a retry button; a missing
                // result_code reads as -1 and ends up here unless it equals one of the codes
                // above.
                emptyView.setDataView(R.drawable.tt_empty_no_net, "您的网络好像不给力，请稍后再试", "立即刷新", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        smartRefreshLayout.autoRefresh();
                    }
                });
                goodsAdapter.needShowEmptyView();
            } else {
                if (resultString != null) {
                    IMUIHelper.showToast(getActivity(), resultString);
                } else {
                    IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                }
            }
            // Stops whichever spinner the request started, based on isRefresh.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadmore();
            }

        } else if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(activity, "id_need_login");
            MobclickAgent.onEvent(activity, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(getActivity());
        }
    }

    @Override
    public void scrollToTop() {
        // Scrolls to the first row, then refreshes 100 ms later.
        recyclerView.smoothScrollToPosition(0);
        smartRefreshLayout.autoRefresh(100);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isRefresh = false;
        // Sends every id shown so far, and the answer is appended.
        SwapShopManager.getInstant().getBlockchainGoodsList(2, goodsIds, goodsType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        // An empty id list asks for the first page; the answer clears goodsIds and the rows.
        SwapShopManager.getInstant().getBlockchainGoodsList(2, new ArrayList<Integer>(), goodsType);
    }

    @Override
    protected void loadData2() {
        // Sends the same request as onRefresh without the pull animation. isRefresh is set so that
        // the answer replaces the rows and finishRefresh is called.
        isRefresh = true;
        SwapShopManager.getInstant().getBlockchainGoodsList(2, new ArrayList<Integer>(), goodsType);
    }

    @Override
    public RecyclerView getScrollView() {
        // Lets a parent read the list's scroll position.
        return recyclerView;
    }

    @Override
    public void setRefreshState(boolean state) {
        // The layout is null before initLayout, and the call is then ignored without being
        // remembered.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(state);
        }
    }
}
