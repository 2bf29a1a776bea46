/*
 * Lists rental orders of one status and keeps them in step with results that arrive as broadcasts.
 * initLayout builds the list and hooks up the refresh layout. loadData calls autoRefresh, which
 * leads to onRefresh and a first-page request; onLoadmore asks for the next page with the ids in
 * orderIds. onAction accepts only results whose operation_type equals orderStatus, passes them to
 * showRantOrders and finishes the spinner that isRefresh points to. setOrderStatus belongs before
 * any load since orderStatus starts at 0, and updateItem replaces one order in place.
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
import com.telvivio.swapshop.activity.adapter.RantOrderAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

// 惠用订单列表，按订单状态加载
public class RantOrderFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private RecyclerView recyclerView;
    private RantOrderAdapter rantOrderAdapter;

    /**
     * Sent with every request and matched against operation_type in onAction, so results for other
     * statuses are ignored here.
     */
    private int orderStatus;
    /**
     * Ids of the orders shown, in the order received; created in initLayout and sent on load-more.
     */
    private ArrayList<Integer> orderIds;
    private boolean isRefresh;

    private SmartRefreshLayout smartRefreshLayout;

    private LinearLayoutManager layoutManager;

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the returned root is the layout itself.
        rootView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        orderIds = new ArrayList<>();

        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) rootView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Needs a BaseActivity; the cast throws if the host activity is of another type.
        rantOrderAdapter = new RantOrderAdapter(recyclerView, (BaseActivity) getActivity());
        recyclerView.setAdapter(rantOrderAdapter);
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public void scrollToTop() {

    }

    /**
     * On refresh the ids and items are dropped before the new page is added; otherwise the page is
     * appended. 15 orders shown plus 5 more gives 20 ids. A null list is not handled here.
     */
    private void showRantOrders(List<RantOrderInfo> orders) {
        if (isRefresh) {
            orderIds.clear();
            rantOrderAdapter.clearItem();
        }

        for (int i = 0; i < orders.size(); i++) {
            orderIds.add(orders.get(i).rant_order_id);
        }
        rantOrderAdapter.addItems(orders);
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.action.get.rant.order.list")) {

            // A missing result_code is -1 and ends in the timeout toast.
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int operationType = intent.getIntExtra("operation_type", -1);
            // 只处理本页订单状态对应的结果
            if (operationType == orderStatus) {
                if (resultCode == 0) {
                    ArrayList<RantOrderInfo> result = (ArrayList<RantOrderInfo>) intent.getSerializableExtra("rant_sku_order_list");
                    showRantOrders(result);

                } else if (resultCode == -2) {
                    // Code -2 logs two analytics events and then opens login.
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(getActivity(), "获取商品列表" + getString(R.string.time_out));
                } else {
                    if (resultString != null) {
                        IMUIHelper.showToast(getActivity(), resultString);
                    } else {
                        IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                    }
                }
                // Runs for success and failure alike, but only for results of this page's status.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isRefresh = false;
        // isRefresh false makes showRantOrders append, and orderIds tells the request what is
        // already listed.
        TTRantManager.getInstant().getRantSKUOrderList(orderIds, orderStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        // A new empty list asks for the first page; the old ids stay until the result replaces
        // them.
        TTRantManager.getInstant().getRantSKUOrderList(new ArrayList<Integer>(), orderStatus);
    }

    @Override
    protected void loadData() {
        // Each call reloads through onRefresh; nothing here limits it to one load.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Ignored before initLayout has created the adapter.
     */
    public void updateItem(RantOrderInfo order) {
        if (rantOrderAdapter != null) {
            rantOrderAdapter.updateRantOrder(order);
        }
    }
}
