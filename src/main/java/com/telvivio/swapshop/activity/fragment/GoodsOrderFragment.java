/*
 * Shows the goods orders of one goods type as a pull-to-refresh list that is filled by
 * asynchronous replies. Requests go out through TTMessageInfoManager.getMyGoodsOrderList, and
 * replies come back to onAction as a broadcast action carrying the goods type, which is checked
 * against goodsType. A first load or pull-down sends an empty id list with the flag true. A
 * pull-up sends the ids already listed with the flag false. The reply's need_update extra then
 * decides whether showOrderList clears the list before appending. goodsType survives recreation
 * through the saved instance state.
 */
package com.telvivio.swapshop.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.MyGoodsOrderInfoActivity;
import com.telvivio.swapshop.activity.adapter.GoodsOrderAboutMeAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private int pageIndex = 0;
    private GoodsOrderAboutMeAdapter adapter;
    private PullToRefreshRecyclerView refreshRecyclerView;
    private PullToRefreshBase<RecyclerView> pullToRefresh;
    /**
     * Selects which order list is requested, and filters replies so that a reply for another type
     * is ignored.
     */
    private int goodsType = 0;
    /**
     * Set from outside; when true, onResume reloads the list. It is cleared by every reply for
     * this type, whether or not the reply succeeded.
     */
    public boolean needUpdate = false;
    /**
     * Ids of the listed orders in arrival order, kept in step with the adapter rows and sent as
     * the paging context on pull-up.
     */
    private List<Integer> goodsOrderIds = new ArrayList<>();
    private MyGoodsOrderInfoActivity activity;

    public GoodsOrderFragment() {
    }

    /**
     * The type set here is lost when the system recreates the fragment through the no-argument
     * constructor, which is why onSaveInstanceState stores it.
     */
    public GoodsOrderFragment(int goodsType) {
        this.goodsType = goodsType;
    }

    @Override
    @SuppressLint("InflateParams")
    public void initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment recreated by the system comes through the no-argument constructor.
        if (savedInstanceState != null) {
            goodsType = savedInstanceState.getInt("request_goods_type", 0);
        }
        onLoadDate();
        rootView = inflater.inflate(R.layout.tt_fragment_recyclerview, null);
        refreshRecyclerView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.tt_fragment_recyclerview);
        refreshRecyclerView.setLayout(getActivity());
        refreshRecyclerView.setOnRefreshListener(this);

        // The cast requires the host to be a MyGoodsOrderInfoActivity; any other host throws
        // ClassCastException here.
        activity = (MyGoodsOrderInfoActivity) getActivity();
        adapter = new GoodsOrderAboutMeAdapter(refreshRecyclerView.getRefreshableView(), getActivity(), goodsType,activity);
        refreshRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    /**
     * A null reply list leaves both the rows and the ids untouched. When update is true, the ids
     * and the rows are cleared together so the two stay aligned.
     */
    private void showOrderList(boolean update, ArrayList<GoodsOrderInfo> responses) {
        if (responses != null) {
            if (update) {
                goodsOrderIds.clear();
                adapter.clearItem();
            }
            adapter.addItems(responses);

            for (GoodsOrderInfo goodsOrderInfo : responses) {
                goodsOrderIds.add(goodsOrderInfo.goods_order.goods_order_id);
            }
        }
    }

    private boolean isOrderShown(GoodsOrderInfo goodsOrderInfo) {
        return true;
    }

    /**
     * Starts a fresh load: an empty id list with the flag true.
     */
    public void onLoadDate() {
        TTMessageInfoManager.getInstant().getMyGoodsOrderList(new ArrayList<Integer>(), true, goodsType);
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.imlib.get.about.me.goods.order.list")) {
            // Result codes: 0 shows the list, -2 records login analytics and opens login, any
            // other negative code shows a timeout toast, and a positive code shows the server
            // message. For example, code 3 with no message shows the unknown-error text followed
            // by 3.
            int resultCode = intent.getIntExtra("result_code", -1);
            String msg = intent.getStringExtra("result_string");
            int type = intent.getIntExtra("my_goods_type", 0);
            if (type != goodsType) {
                return;
            }
            needUpdate = false;
            if (resultCode == 0) {
                boolean update = intent.getBooleanExtra("need_update", false);
                ArrayList<GoodsOrderInfo> responses = (ArrayList<GoodsOrderInfo>) intent.getSerializableExtra("goods_order_info_list");
                showOrderList(update, responses);
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            } else if (resultCode < 0) {
                IMUIHelper.showToast(getActivity(), "获取列表" + getString(R.string.time_out));
            } else {
                if (msg != null) {
                    IMUIHelper.showToast(getActivity(), msg);
                } else {
                    IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                }
            }
            // Stays null until the user has pulled at least once, because the initial and resume
            // loads have no refresh view to complete.
            if (pullToRefresh != null) {
                pullToRefresh.onRefreshComplete();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needUpdate) {
            TTMessageInfoManager.getInstant().getMyGoodsOrderList(new ArrayList<Integer>(), true, goodsType);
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

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Kept so that onAction can stop this view's refresh indicator when the reply arrives.
        pullToRefresh = refreshView;
        TTMessageInfoManager.getInstant().getMyGoodsOrderList(new ArrayList<Integer>(), true, goodsType);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        pullToRefresh = refreshView;
        // Passes the live id list, so the request is built from the orders currently shown.
        TTMessageInfoManager.getInstant().getMyGoodsOrderList(goodsOrderIds, false, goodsType);

    }

    /**
     * Does nothing before initLayout has created the adapter.
     */
    public void updateItem(GoodsOrderInfo info) {
        if (adapter != null) {
            adapter.updateItem(info);
        }
    }

    /**
     * Removes each given order id from the adapter; nothing happens if the adapter does not exist
     * yet.
     */
    public void deleteItem(List<Integer> list) {
        for (int id = 0; id < list.size(); id++) {
            if (adapter != null) {
                adapter.removeGoodsOrder(list.get(id));
            }
        }
    }
}
