/*
 * Shows a two-column, pull-to-refresh grid of blockchain goods for one goods type and pages
 * through it. Refresh and the first load request the list with an empty id list and set refreshing
 * to true. Load-more sends the ids already collected in goodsIds and sets refreshing to false.
 * Replies come back through onAction and are filtered by operation type 1 and this fragment's
 * goodsType. The refreshing flag then decides whether showGoodsList replaces or appends items, and
 * whether the refresh or the load-more animation is finished.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.main.adapter.QuoteGoodsAdapter;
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

public class QuoteGoodsListFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {

    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView = null;
    private QuoteGoodsAdapter adapter = null;
    /**
     * Ids of every item currently in the adapter, in the order they were added; cleared when a
     * refresh reply arrives and sent with each load-more request.
     */
    private List<Integer> goodsIds = new ArrayList<>();
    /**
     * Set by the method that sends a request and read when its reply arrives, so it always
     * describes the most recently sent request.
     */
    private boolean refreshing;
    private int goodsType;
    private EmptyView emptyView;

    @SuppressLint("InflateParams")
    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A saved non-zero type is restored first, but when arguments exist they override it, and
        // a missing argument key yields 0.
        if (savedInstanceState != null) {
            int type = savedInstanceState.getInt("request_goods_type", 0);
            if (type != 0) {
                goodsType = type;
            }
        }
        if (getArguments() != null) {
            goodsType = getArguments().getInt("request_goods_type", 0);
        }
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView
            .findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        smartRefreshLayout.setOnLoadmoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // 10 dp is converted to pixels once and passed as three of the decoration's spacing
        // arguments.
        int spanDp = CommonUtil.dip2px(10f, activity);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spanDp, spanDp, spanDp, 0, 0, 2));
        adapter = new QuoteGoodsAdapter(recyclerView, activity);
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(activity);
        refreshRecyclerView.setEmptyView(emptyView);
        // The adapter gets the recycler and the empty layout so it can switch to the empty view
        // when it has no items.
        adapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that initLayout reads back.
        outState.putInt("request_goods_type", goodsType);
    }

    private void showGoodsList(List<GoodsCommonInfo> goodsList) {
        // Resets the empty view to the no-goods placeholder, replacing any network-error view left
        // by an earlier failed reply.
        emptyView.setDataView(R.drawable.tt_empty_no_goods, "正在努力筹备中~敬请期待", "", null);
        // A null list is treated as empty, so a refresh reply with no list still clears the grid.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        if (adapter != null) {
            // On a refresh reply the shown items and their ids are dropped before the new page is
            // added; load-more replies only append.
            if (refreshing) {
                goodsIds.clear();
                adapter.clearItem();
            }
            adapter.addItems(goodsList);
            if (goodsList != null) {
                for (int i = 0; i < goodsList.size(); i++) {
                    goodsIds.add(goodsList.get(i).goods_id);
                }
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        final FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null || !isAdded()) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.get.blockchain.goods.list")) {
            // Missing extras default to -1, so a reply without result_code takes the negative,
            // network-error branch.
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int operationType = intent.getIntExtra("operation_type", -1);
            int blockchainGoodsType = intent.getIntExtra("goods_type", -1);
            // Replies for another operation type or another goods type are ignored, so each
            // instance only takes lists for its own type.
            if (operationType != 1 || blockchainGoodsType != goodsType) {
                return;
            }
            if (resultCode == ErrorCode.S_OK) {
                ArrayList<GoodsCommonInfo> list =
                    (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("blockchain_goods_list");
                showGoodsList(list);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            } else if (resultCode < 0) {
                // The retry button calls autoRefresh, which runs onRefresh and sends a fresh
                // first-page request.
                emptyView.setDataView(R.drawable.tt_empty_no_net, "您的网络好像不给力，请稍后再试", "立即刷新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        smartRefreshLayout.autoRefresh();
                    }
                });
                adapter.needShowEmptyView();
            } else {
                // Positive error codes show the server's message, or the unknown-error text
                // followed by the code.
                if (resultString != null) {
                    IMUIHelper.showToast(getActivity(), resultString);
                } else {
                    IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                }

            }
            // Runs after every result branch, so the animation that matches the pending request
            // always stops.
            if (refreshing) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadmore();
            }
        } else if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(fragmentActivity, "id_need_login");
            MobclickAgent.onEvent(fragmentActivity, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(getActivity());
        }
    }

    @Override
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
        // After scrolling back to the first item, starts a refresh through autoRefresh with an
        // argument of 100.
        smartRefreshLayout.autoRefresh(100);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refreshing = false;
        // The ids already shown are sent with the request; refreshing is false, so the reply is
        // appended.
        SwapShopManager.getInstant().getBlockchainGoodsList(1, goodsIds, goodsType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshing = true;
        SwapShopManager.getInstant().getBlockchainGoodsList(1, new ArrayList<Integer>(), goodsType);
    }

    /**
     * First load: sends the same request as onRefresh, but without a pull gesture or refresh
     * animation.
     */
    @Override
    protected void loadData2() {
        refreshing = true;
        SwapShopManager.getInstant().getBlockchainGoodsList(1, new ArrayList<Integer>(), goodsType);
    }
}
