/*
 * Shows the orders of one status as a paged list with pull-to-refresh, load-more and a tip line
 * above it. RantOrderListFragment creates one instance per tab and calls setOrderStatus before the
 * first load. loadData2 triggers the refresh layout, whose callbacks request a page from
 * RantManager, and the results come back to onAction. Each result is matched on operation_type
 * against orderStatus, so only the matching instance handles it. orderIds and refreshing act as
 * paging state: a refresh sends an empty id list and replaces the list, and a load-more sends
 * every shown id and appends.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.adapter.RantOrderAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RantOrderFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {

    private LinearLayoutManager layoutManager;
    private RantOrderAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ArrayList<Integer> orderIds;
    private boolean refreshing;
    private int orderStatus;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private EmptyView emptyView;
    /**
     * Tip line filled from the "rant_order_tips" extra of each successful result, and hidden when
     * that extra is empty.
     */
    private TextView tipsView;
     @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_rant_order, null);

        orderIds = new ArrayList<>();
        tipsView=(TextView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_operation);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The host activity is cast to BaseActivity, so this fragment must be hosted by one.
        adapter = new RantOrderAdapter(recyclerView, (BaseActivity) getActivity());
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(activity);
        refreshRecyclerView.setEmptyView(emptyView);
        adapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());
    }

    /**
     * Must be called before loading. The value goes with every request and decides which results
     * onAction accepts.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;

    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        refreshing = false;
        RantManager.getInstant().getRantSKUOrderList(orderIds, orderStatus);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        RantManager.getInstant().getRantSKUOrderList(new ArrayList<Integer>(), orderStatus);
    }

    @Override
    protected void loadData2() {
         // Starts through the refresh layout, so the first load runs onRefresh and shows its
         // spinner.
         refreshLayout.autoRefresh();
    }

    private void showOrders(List<RantOrderInfo> orderList) {
        // Restores the no-orders empty view in case a network error replaced it.
        emptyView.setDataView(R.drawable.tt_empty_no_order, "哦噢，您还没有相关订单", "", null);

        // A refresh result replaces the orders and ids, and a load-more result is appended.
        // Example: a refresh with 20 orders then a load-more with 7 gives 27 ids, all sent on the
        // next load-more.
        if (refreshing) {
            orderIds.clear();
            adapter.clearItem();
        }



        for (int i = 0; i < orderList.size(); i++) {
            orderIds.add(orderList.get(i).rant_order_id);
        }
        adapter.addItems(orderList);
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.action.get.rant.order.list")) {
            int result_code = intent.getIntExtra("result_code", -1);
            String result_string = intent.getStringExtra("result_string");
            int type = intent.getIntExtra("operation_type", -1);
            // A result for another status, or one with no operation_type (read as -1), is ignored,
            // spinner included.
            if (type == orderStatus) {
                if (result_code == ErrorCode.S_OK) {
                    ArrayList<RantOrderInfo> rantSkuOrderList = (ArrayList<RantOrderInfo>) intent.getSerializableExtra("rant_sku_order_list");
                    showOrders(rantSkuOrderList);
                    // The tip is updated only on success, so after an error the previous tip stays
                    // as it was.
                    String orderTips=intent.getStringExtra("rant_order_tips");
                    if(TextUtils.isEmpty(orderTips)){
                         tipsView.setVisibility(View.GONE);
                    }else {
                        tipsView.setVisibility(View.VISIBLE);
                        tipsView.setText(orderTips);
                    }
                } else {
                    // E_NEED_LOGIN logs two analytics events and opens login. Other negative
                    // codes, including -1 for a missing result_code, show the network-error view
                    // with a refresh button. The rest toast the server text, or an unknown-error
                    // text with the code appended.
                    if (result_code == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(getActivity(),
                                "id_need_login");
                        MobclickAgent.onEvent(
                                getActivity(),
                                "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(getActivity());
                    } else if (result_code < 0) {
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
                            IMUIHelper.showToast(getActivity(), result_string);

                        } else {
                            IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + result_code);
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
     * Forwards a changed order to the adapter. It does nothing before initLayout has created the
     * adapter.
     */
    public void updateItem(RantOrderInfo orderInfo){
        if(adapter!=null){
            adapter.updateRantOrder(orderInfo);
        }
    }
}
