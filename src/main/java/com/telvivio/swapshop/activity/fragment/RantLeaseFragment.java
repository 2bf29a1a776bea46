/*
 * Lists lease-return orders for one order status and fills them page by page from broadcast
 * results. Call setOrderStatus before loading, because requests and the result filter in onAction
 * both use orderStatus, which is 0 until set. loadData starts the refresh layout's automatic
 * refresh, which calls onRefresh; onRefresh and onLoadmore send the request through TTRantManager.
 * onAction passes matching results to showLeaseOrders. isRefresh decides whether a result replaces
 * or extends the list and which spinner is finished.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.LeaseRantOrderAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

// 退租订单列表，按订单状态加载
public class RantLeaseFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {

    private RecyclerView recyclerView;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Sent with every request and compared with each result's operation_type, so a page ignores
     * results meant for pages of other statuses.
     */
    private int orderStatus;
    /**
     * Created in initLayout, so showLeaseOrders and onLoadmore need the layout to be built first.
     */
    private ArrayList<Integer> orderIds;
    private boolean isRefresh;

    private LeaseRantOrderAdapter leaseOrderAdapter;

    private LinearLayoutManager layoutManager;


    @Override
    public void scrollToTop() {

    }

    /**
     * A refresh replaces the list and ids, while load-more appends them; 20 orders shown plus a
     * page of 10 gives 30 ids for the next load-more. The list is iterated directly, so it must
     * not be null.
     */
    private void showLeaseOrders(List<LeaseOrderInfo> orders) {
        if (isRefresh) {
            orderIds.clear();
            leaseOrderAdapter.clearItem();
        }
        for (int i = 0; i < orders.size(); i++) {
            orderIds.add(orders.get(i).lease_order_id);
        }
        leaseOrderAdapter.addItems(orders);
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.action.get.lease.rant.order.list")) {

            // A missing result_code defaults to -1 and falls into the timeout branch.
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int operationType = intent.getIntExtra("operation_type", -1);
            // 只处理本页订单状态对应的结果
            if (operationType == orderStatus) {
                if (resultCode == 0) {
                    ArrayList<LeaseOrderInfo> result = (ArrayList<LeaseOrderInfo>) intent.getSerializableExtra("rant_lease_sku_order_list");
                    showLeaseOrders(result);

                } else if (resultCode == -2) {
                    // Two analytics events are logged before the login screen opens for code -2.
                    MobclickAgent.onEvent(activity, "id_need_login");
                    MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(activity);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(activity, "获取我的退租列表" + getString(R.string.time_out));
                } else {
                    if (resultString != null) {
                        IMUIHelper.showToast(activity, resultString);
                    } else {
                        IMUIHelper.showToast(activity, getString(R.string.unkown_error) + resultCode);
                    }
                }
                // Finished for any outcome of a matching result; a result whose operation_type
                // differs leaves this page's spinner running.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        }
    }

    /**
     * Replaces one order in the adapter. A null order, or a call before initLayout, is ignored.
     */
    public void updateLeaseOrder(LeaseOrderInfo order) {
        if (order != null) {
            if (leaseOrderAdapter != null) {
                leaseOrderAdapter.updateItem(order);
            }
        }
    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so rootView is the layout's own root view.
        rootView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        orderIds = new ArrayList<>();

        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) rootView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter takes a BaseActivity; the cast throws ClassCastException if the host
        // activity is of another type.
        leaseOrderAdapter = new LeaseRantOrderAdapter(recyclerView, (BaseActivity) getActivity());
        recyclerView.setAdapter(leaseOrderAdapter);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isRefresh = false;
        // Passes the ids already listed, and isRefresh false makes the result append.
        TTRantManager.getInstant().getLeaseRantOrderList(orderIds, orderStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        // A fresh empty list asks for the first page. orderIds itself is cleared only when the
        // result arrives.
        TTRantManager.getInstant().getLeaseRantOrderList(new ArrayList<Integer>(), orderStatus);
    }

    @Override
    protected void loadData() {
        // Leads to onRefresh through the refresh layout, so every call reloads the first page;
        // this method has no once-only guard.
        refreshLayout.autoRefresh();
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
