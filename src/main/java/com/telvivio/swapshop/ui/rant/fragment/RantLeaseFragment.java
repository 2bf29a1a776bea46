/*
 * Shows the lease orders of one status as a paged list with pull-to-refresh and load-more.
 * setOrderStatus must be called before the first load. loadData2 then triggers the refresh layout,
 * whose callbacks ask RantManager for a page, and the results come back to onAction. Results are
 * matched on operation_type against orderStatus, so each instance handles only its own status.
 * orderIds and refreshing act as paging state: a refresh sends an empty id list and replaces the
 * shown orders, and a load-more sends every shown id and appends.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.adapter.LeaseRantOrderAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RantLeaseFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {

    private ArrayList<Integer> orderIds;
    private LinearLayoutManager layoutManager;
    private LeaseRantOrderAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private boolean refreshing;
    /**
     * Sent with each request and compared with each result's operation_type. It stays 0 until
     * setOrderStatus is called.
     */
    private int orderStatus;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private EmptyView emptyView;

    @Override
    public void scrollToTop() {

    }
    private void showOrders(List<LeaseOrderInfo> orderList) {
        // Resets the empty view to the no-orders message every time, replacing a network-error
        // view left by an earlier failure.
        emptyView.setDataView(R.drawable.tt_empty_no_order, "哦噢，您还没有相关订单", "", null);

        // A refresh result replaces the orders and ids, and a load-more result is appended.
        // Example: a refresh with 10 orders then a load-more with 5 gives 15 ids, all sent on the
        // next load-more.
        if (refreshing) {
            orderIds.clear();
            adapter.clearItem();
        }



        for (int i = 0; i < orderList.size(); i++) {
            orderIds.add(orderList.get(i).lease_order_id);
        }
        adapter.addItems(orderList);
    }
    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.action.get.lease.rant.order.list")) {
            int result_code = intent.getIntExtra("result_code", -1);
            String result_string = intent.getStringExtra("result_string");
            int type = intent.getIntExtra("operation_type", -1);
            // A result for another status, or one with no operation_type (read as -1), is ignored
            // entirely, including stopping the spinner.
            if (type == orderStatus) {
                if (result_code == ErrorCode.S_OK) {
                    ArrayList<LeaseOrderInfo> leaseSkuOrderList = (ArrayList<LeaseOrderInfo>) intent.getSerializableExtra("rant_lease_sku_order_list");
                    showOrders(leaseSkuOrderList);

                } else {
                    if (result_code == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(activity,
                                "id_need_login");
                        MobclickAgent.onEvent(
                                activity,
                                "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(activity);
                    } else if (result_code < 0) {
                        // Negative codes, including -1 for a missing result_code, show a
                        // network-error empty view. Its refresh button calls autoRefresh, so a
                        // retry goes through onRefresh.
                        emptyView.setDataView(R.drawable.tt_empty_no_net, "您的网络好像不给力，请稍后再试",
                                "立即刷新", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        refreshLayout.autoRefresh();
                                    }
                                });
                        adapter.needShowEmptyView();
                    } else {
                        if (result_string != null) {
                            IMUIHelper.showToast(activity, result_string);

                        } else {
                            IMUIHelper.showToast(activity, getString(R.string.unkown_error) + result_code);
                        }
                    }
                }

                // Stops whichever spinner the last request started, on success or failure.
                if (refreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }


        }
    }
    /**
     * Hands a changed order to the adapter. Null orders, and calls made before initLayout has
     * created the adapter, are ignored.
     */
    public void updateLeaseOrder(LeaseOrderInfo mOrderInfo){
        if(mOrderInfo!=null){
            if(adapter!=null){
                adapter.updateItem(mOrderInfo);
            }
        }
    }
    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        orderIds = new ArrayList<>();
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LeaseRantOrderAdapter(recyclerView,getActivity());
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(activity);
        refreshRecyclerView.setEmptyView(emptyView);
        adapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more sends every id shown so far, whereas a refresh sends an empty list.
        refreshing = false;
        RantManager.getInstant().getLeaseRantOrderList(orderIds,orderStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        RantManager.getInstant().getLeaseRantOrderList(new ArrayList<Integer>(),orderStatus);
    }

    @Override
    protected void loadData2() {
        // Loading goes through the refresh layout, so the first load shows its spinner and runs
        // onRefresh.
        refreshLayout.autoRefresh();
    }

    /**
     * Must be set before the first loadData2, because it decides which results onAction accepts.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus=orderStatus;
    }
}
