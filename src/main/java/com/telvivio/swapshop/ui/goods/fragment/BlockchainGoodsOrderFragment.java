/*
 * Shows one tab of blockchain orders, selected by an order type and an order status, as a list
 * that can be refreshed or extended. A refresh asks SwapShopManager for orders with no ids, and
 * load-more sends orderIds. The answer comes back through onAction, is matched on both type and
 * status, and is passed to showOrderList, which replaces or appends rows according to needUpdate.
 * Type and status survive recreation through onSaveInstanceState and initLayout. A Handler created
 * in tryLoadData is given to the adapter and opens the order page when a pay-order message
 * arrives.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.ui.goods.adapter.BlockchainOrderInfoAdapter;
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

public class BlockchainGoodsOrderFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {
    private EmptyView emptyView;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private BlockchainOrderInfoAdapter orderAdapter;
    private Handler uiHandler;
    /**
     * orderStatus and orderType together choose which orders this tab shows, and both are compared
     * with every answer.
     */
    private int orderStatus = 0;
    private int orderType = 0;
    /**
     * True for a refresh and false for load-more; onAction reads it to pick the spinner, and
     * showOrderList reads it to decide whether to clear old rows.
     */
    public boolean needUpdate = false;
    /**
     * Ids of the orders added since the last refresh; sent with load-more.
     */
    private List<Integer> orderIds = new ArrayList<Integer>();

    /**
     * A fragment recreated by the system uses this constructor, so type and status are both 0
     * until initLayout reads them back from the saved state.
     */
    public BlockchainGoodsOrderFragment() {

    }

    /**
     * @param orderType order type
     * @param status    order status, 待付款 status = 1
     */
    public BlockchainGoodsOrderFragment(int orderType, int status) {
        this.orderType = orderType;
        this.orderStatus = status;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores the type and status that the no-argument constructor left at 0; without this, a
        // recreated tab would request status 0 of type 0.
        if (savedInstanceState != null) {
            orderType = savedInstanceState.getInt("order_type", 0);
            orderStatus = savedInstanceState.getInt("order_status", 0);
        }
        // Has to run before the adapter is built, because it creates uiHandler, which the adapter
        // receives below. It sends no request.
        tryLoadData();
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);

        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout.setOnLoadmoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // 10 dp converted to pixels for the spacing given to SpacesItemDecoration.
        int spaceHeight = CommonUtil.dip2px(10, activity);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, spaceHeight, 0, 0, 0, 1));
        orderAdapter = new BlockchainOrderInfoAdapter(recyclerView, getActivity());
        orderAdapter.setUiHandler(uiHandler);

        // The cast throws a ClassCastException unless the host activity is a BaseActivity.
        orderAdapter.setActivity((BaseActivity) getActivity());
        recyclerView.setAdapter(orderAdapter);
        emptyView = new EmptyView(activity);
        refreshRecyclerView.setEmptyView(emptyView);
        orderAdapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());

    }

    @Override
    protected void loadData2() {
        // Starts the spinner; the library then calls onRefresh, which sends the first request.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in initLayout under the same keys.
        outState.putInt("order_type", orderType);
        outState.putInt("order_status", orderStatus);
    }

    private void tryLoadData() {
        // new Handler() binds to the looper of the calling thread, here the UI thread during
        // initLayout, so handleMessage runs on that thread.
        uiHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // A pay-order message carries a GoodsOrderInfoV2 in obj, and its order id
                    // opens the order page; other message codes are ignored.
                    case HandlerConstant.HANDLER_PAY_ORDER:
                        GoodsOrderInfoV2 order = (GoodsOrderInfoV2) msg.obj;
                        IMUIHelper.jumpToNewOrder(order.goods_order.goods_order_id, activity);
                        break;
                }
            }

        };
    }

    /**
     * Sets the no-orders placeholder first. Unlike the goods lists, a null list changes nothing,
     * so old rows stay even after a refresh. Otherwise a refresh clears rows and ids, the orders
     * are appended, and each id is stored for the next load-more.
     */
    private void showOrderList(ArrayList<GoodsOrderInfoV2> orderList) {
        emptyView.setDataView(R.drawable.tt_empty_no_order, "哦噢~您还没有相关订单哦", "", null);
        if (orderList != null) {
            if (needUpdate) {
                orderIds.clear();
                orderAdapter.clearItem();
            }
            orderAdapter.addItems(orderList);

            for (GoodsOrderInfoV2 info : orderList) {
                orderIds.add(info.goods_order.goods_order_id);
            }

        }

    }


    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.imlib.get.blockchain.goods.order.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            // A missing order_type reads 0 and a missing order_status reads -1, so an answer
            // without a status is dropped by any tab whose status isn't -1.
            int orderType = intent.getIntExtra("order_type", 0);
            int orderStatus = intent.getIntExtra("order_status", -1);
            // Every tab receives the same broadcast, and only the tab with the matching pair
            // handles it. For example, the status-1 tab ignores an answer for status 2 of the same
            // type.
            if (orderStatus != this.orderStatus || orderType != this.orderType) {
                return;
            }
            if (resultCode == ErrorCode.S_OK) {

                ArrayList<GoodsOrderInfoV2> orderList = (ArrayList<GoodsOrderInfoV2>) intent.getSerializableExtra("order_list");
                showOrderList(orderList);

            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            } else if (resultCode < 0) {
                // On a network failure the empty view gets a retry button that starts a refresh.
                emptyView.setDataView(R.drawable.tt_empty_no_net, "您的网络好像不给力，请稍后再试", "立即刷新", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        smartRefreshLayout.autoRefresh();
                    }
                });
                orderAdapter.needShowEmptyView();
            } else {
                if (resultString != null) {
                    IMUIHelper.showToast(getActivity(), resultString);
                } else {
                    IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                }
            }
            // Closes the spinner that the request opened, chosen by needUpdate as it was set when
            // the request was sent.
            if (needUpdate) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadmore();
            }

        }
    }


    @Override
    public void scrollToTop() {
        // The layout is null before initLayout, and the call is then skipped.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    public void updateItem(GoodsOrderInfoV2 order) {
        // Does nothing until initLayout has built the adapter.
        if (orderAdapter != null) {
            orderAdapter.updateItem(order);
        }
    }

    public void deleteItem(List<Integer> goodsIdList) {
        // Removes each id from the adapter in turn; with no adapter yet, none are removed.
        for (int i = 0; i < goodsIdList.size(); i++) {
            if (orderAdapter != null) {
                orderAdapter.removeGoodsOrder(goodsIdList.get(i));
            }
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        needUpdate = false;
        // Sends the ids already shown for this status and type, and the answer is appended.
        SwapShopManager.getInstant().getBlockchainGoodsOrder(orderStatus, orderType, orderIds);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        needUpdate = true;
        // An empty id list asks for the first page; the answer clears orderIds and the rows.
        SwapShopManager.getInstant().getBlockchainGoodsOrder(orderStatus, orderType, new ArrayList<Integer>());
    }
}
