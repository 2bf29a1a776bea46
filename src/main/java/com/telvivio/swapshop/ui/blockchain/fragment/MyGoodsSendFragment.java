/*
 * Shows a paged list of the user's own goods for one sale status, set through setStats before
 * layout, using pull-to-refresh and load-more. Requests go through SwapShopManager with the
 * status, and results arrive in onAction, which accepts only those whose operation type is 1 and
 * whose order status equals this fragment's status, so several instances with different statuses
 * can coexist. The needUpdate flag, set by onRefresh or onLoadmore, decides whether a result
 * replaces or extends the list and which indicator is finished. A send-new-goods result removes
 * the matching item from the adapter on success.
 */
package com.telvivio.swapshop.ui.blockchain.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.adapter.MySendGoodsAdapter;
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

public class MyGoodsSendFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private MySendGoodsAdapter adapter;
    /**
     * Sale status this fragment shows; it must be set through the chainable setStats before
     * initLayout, because initLayout passes it to the adapter, and it is also sent with each
     * request and used to filter results.
     */
    private int status = 0;
    private EmptyView emptyView;
    /**
     * True after onRefresh, so the next result replaces the list; false after onLoadmore, so it is
     * appended.
     */
    public boolean needUpdate = false;
    /**
     * Ids of the goods currently shown, sent with load-more requests and cleared on refresh.
     */
    private List<Integer> goodsIds = new ArrayList<>();

    public MyGoodsSendFragment setStats(int status) {
        this.status = status;
        return this;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so any layout params on the layout's root are not applied.
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        refreshRecyclerView = layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        recyclerView = refreshRecyclerView.getRecyclerView();
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, CommonUtil.dip2px(10, activity), 0, 0, 0,
                1));
        adapter = new MySendGoodsAdapter(recyclerView, getActivity());
        adapter.setActivity((BaseActivity) getActivity());
        adapter.setGoodsSaleStatus(status);
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(activity);
        refreshRecyclerView.setEmptyView(emptyView);
        // The adapter gets the recycler view and the empty layout so it can switch to the empty
        // view when it holds no items.
        adapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());
    }

    /**
     * A null list changes nothing, so the items already shown stay; otherwise, on refresh the ids
     * and items are cleared before the new page is added.
     */
    private void showGoodsList(ArrayList<GoodsCommonInfo> goodsList) {
        if (goodsList != null) {
            if (needUpdate) {
                goodsIds.clear();
                adapter.clearItem();
            }
            adapter.addItems(goodsList);
            for (GoodsCommonInfo info:
            goodsList) {
                goodsIds.add(info.goods_id);
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.imlib.get.my.blockchain.goods.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String result = intent.getStringExtra("result_string");
            int operationType = intent.getIntExtra("operation_type", -1);
            int orderStatus = intent.getIntExtra("order_status", 0);
            // Drops results meant for another operation or another status. Example: a fragment
            // with status 2 returns here on order_status 1 and leaves its own indicator running.
            if (operationType != 1 || orderStatus != status) {
                // 不相干处理
                return;
            }
            if (resultCode == ErrorCode.S_OK) {
                // 获取我的物品列表
                ArrayList<GoodsCommonInfo> goodsList = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("blockchain_goods_list");
                showGoodsList(goodsList);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(activity);
            } else if (resultCode >= 0) {
                if (result != null) {
                    IMUIHelper.showToast(activity, result);
                } else {
                    IMUIHelper.showToast(activity, getString(R.string.unkown_error) + resultCode);
                }
            }

            // 最后完成刷新
            if (needUpdate) {
                // Finishes the indicator started by the request, based on needUpdate.
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadmore();
            }

        } else if (action.equals("com.telvivio.swapshop.imlib.send.new.goods")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // On success the item with this operation id is removed from the adapter.
                int operationId = intent.getIntExtra("operation_id", 0);
                adapter.removeGoodsOrder(operationId);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(activity);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(activity, "操作物品" + getString(R.string.time_out));
            } else {
                String result = intent.getStringExtra("result_string");
                if (result != null) {
                    IMUIHelper.showToast(activity, result);
                } else {
                    IMUIHelper.showToast(activity, "未知错误" + resultCode);
                }
            }
            // Runs after every outcome, so the dialog closes whether the operation succeeded or
            // failed.
            dismissDialog();
        }
    }

    @Override
    public void scrollToTop() {
        // Only triggers a refresh and does not scroll; autoRefresh leads to onRefresh.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        needUpdate = false;
        // Sends the ids already shown with the request, so the result is appended.
        SwapShopManager.getInstant().getMyBlockchainGoodsList(1, goodsIds, status);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        needUpdate = true;
        // An empty id list asks for the first page, which then replaces the list.
        SwapShopManager.getInstant().getMyBlockchainGoodsList(1, new ArrayList<Integer>(), status);
    }

    @Override
    protected void loadData2() {
        // Starting a refresh here runs onRefresh, which sends the first request.
        refreshLayout.autoRefresh();
    }

    /**
     * Does nothing before initLayout has created the adapter.
     */
    public void updateItem(GoodsCommonInfo goodsInfo) {
        if (adapter != null) {
            adapter.updateGoodsInfo(goodsInfo);
        }
    }
}
