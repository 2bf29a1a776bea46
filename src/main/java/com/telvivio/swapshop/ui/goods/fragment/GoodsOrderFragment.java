/*
 * Lists goods orders that concern the user in a pull-to-refresh RecyclerView, requesting pages
 * through MessageInfoManager and receiving them as broadcast actions in onAction. Each request
 * carries a refresh flag and goodsType, and the result echoes them back as "need_update" and
 * "my_goods_type". Only a matching type is applied, and the flag decides between replacing and
 * appending and which indicator to finish. The host activity must be a MyGoodsOrderInfoActivity,
 * which can also patch or remove rows through updateItem and deleteItem.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.ui.goods.MyGoodsOrderInfoActivity;
import com.telvivio.swapshop.ui.goods.adapter.GoodsOrderAboutMeAdapter;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {
    private GoodsOrderAboutMeAdapter adapter;

    private EmptyView emptyView;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private int counter = 0;

    private int requestType = 0;

    /**
     * Sent with every request, compared to incoming results and the only filter saved across
     * recreation.
     */
    private int goodsType = 0;
    private MyGoodsOrderInfoActivity orderActivity;
    /**
     * Copied from each matching result; true marks it as the answer to a refresh.
     */
    public boolean needUpdate = false;

    /**
     * goods_order_id of every displayed order, sent with load-more requests.
     */
    private List<Integer> orderIds = new ArrayList<>();

    public GoodsOrderFragment() {
    }

    public GoodsOrderFragment(int requestType, int goodsType) {
        this.requestType = requestType;
        this.goodsType = goodsType;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment recreated by the system comes through the no-argument constructor.
        if (savedInstanceState != null) {
            // If the key is missing, getInt returns 0 and that replaces the constructor value.
            goodsType = savedInstanceState.getInt("request_goods_type", 0);
        }
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout.setOnLoadmoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        orderActivity = (MyGoodsOrderInfoActivity) getActivity();
        adapter = new GoodsOrderAboutMeAdapter(recyclerView, getActivity(), orderActivity);
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(activity);
        refreshRecyclerView.setEmptyView(emptyView);
        // No refresh starts here; the first request comes from loadData2.
        adapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());
    }

    /**
     * A null list leaves the current rows and IDs untouched, even for a refresh.
     */
    private void showOrders(boolean isPullToRefresh, ArrayList<GoodsOrderInfo> orders) {
        emptyView.setDataView(R.drawable.tt_empty_no_order,
                "\u54e6\u5662~\u60a8\u8fd8\u6ca1\u6709\u76f8\u5173\u8ba2\u5355\u54e6", "", null);
        if (orders != null) {
            if (isPullToRefresh) {
                orderIds.clear();
                adapter.clearItem();
            }
            adapter.addItems(orders);
            for (GoodsOrderInfo goodsOrderInfo : orders) {
                // Each order's goods_order must be non-null or this throws NullPointerException.
                orderIds.add(goodsOrderInfo.goods_order.goods_order_id);
            }
        }
    }

    private boolean isOrderVisible(GoodsOrderInfo currentOrder) {
        return true;
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.imlib.get.about.me.goods.order.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int reqCode = intent.getIntExtra("my_goods_type", 0);
            if (reqCode == goodsType) {
                // A missing extra counts as false, so such a result is appended and finishes
                // load-more.
                needUpdate = intent.getBooleanExtra("need_update", false);
                if (resultCode == ErrorCode.S_OK) { // 获取成功
                    ArrayList<GoodsOrderInfo> orders = (ArrayList<GoodsOrderInfo>) intent.getSerializableExtra("goods_order_info_list");
                    showOrders(needUpdate, orders);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {    // 获取失败，需要先登录
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                } else if (resultCode < 0) {    // 获取失败，网络异常
                    emptyView.setDataView(R.drawable.tt_empty_no_net,
                            "\u60a8\u7684\u7f51\u7edc\u597d\u50cf\u4e0d\u7ed9\u529b\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                            "\u7acb\u5373\u5237\u65b0", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            smartRefreshLayout.autoRefresh();
                        }
                    });
                    adapter.needShowEmptyView();
                } else {
                    // 获取失败，其他错误
                    if (resultString != null) {
                        IMUIHelper.showToast(getActivity(), resultString);
                    } else {
                        String errorTip = getString(R.string.unkown_error) + resultCode;
                        IMUIHelper.showToast(getActivity(), errorTip);
                    }
                }

                // Runs for every outcome of a matching result, so errors also stop the indicator.
                if (needUpdate) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("request_goods_type", goodsType);
    }

    @Override
    public void scrollToTop() {

    }

    /**
     * Does nothing if called before initLayout has created the adapter.
     */
    public void updateItem(GoodsOrderInfo orderInfo) {
        if (adapter != null) {
            adapter.updateItem(orderInfo);
        }
    }

    /**
     * The adapter is checked per ID, so with no adapter nothing is removed; a null list throws.
     */
    public void deleteItem(List<Integer> goodsOrderIds) {
        for (int i = 0; i < goodsOrderIds.size(); i++) {
            if (adapter != null) {
                adapter.removeGoodsOrder(goodsOrderIds.get(i));
            }
        }
    }

    @Override
    protected void loadData2() {
        // Starts the refresh animation, which calls onRefresh to request the first page.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Passes false and the shown IDs, so the result appends after them.
        MessageInfoManager.getInstant().getMyGoodsOrderList(orderIds, false, this.goodsType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Passes true and an empty ID list, so the result replaces the list from the first page.
        MessageInfoManager.getInstant().getMyGoodsOrderList(new ArrayList<>(), true, this.goodsType);
    }
}
