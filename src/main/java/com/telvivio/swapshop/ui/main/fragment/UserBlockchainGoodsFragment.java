/*
 * Shows one user's blockchain goods in a two-column grid that supports pull-to-refresh and
 * load-more. onRefresh and onLoadmore set the refreshing flag and ask SwapShopManager for goods. A
 * refresh sends an empty id list, and a load-more sends the ids already shown. onAction takes the
 * broadcast with the matching action, uses the same flag to end either the refresh or the
 * load-more animation, and then replaces or extends the list. initLayout has to run before any
 * other method, because the others use the views it creates.
 */
package com.telvivio.swapshop.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.adapter.UserGoodsAdapter;
import com.telvivio.swapshop.ui.event.WithScrollView;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class UserBlockchainGoodsFragment extends ScrollNotLoadFragment implements WithScrollView<RecyclerView>, OnLoadmoreListener, OnRefreshListener{
    /**
     * Read each time a request is sent, so set it through setUid before the first refresh.
     */
    public int mUid;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private UserGoodsAdapter adapter;
    /**
     * True when the request in flight is a refresh and false when it is a load-more. onAction
     * reads it to stop the right animation, and addGoodsList reads it to decide whether to clear
     * the list first.
     */
    private boolean refreshing;
    /**
     * Ids of the goods now in the adapter, in the order they arrived. It is cleared together with
     * the adapter on a refresh and sent whole with each load-more.
     */
    private ArrayList<Integer> goodsIds=new ArrayList<Integer>();

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        refreshRecyclerView=(WithEmptyViewRefreshRecyclerView)layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        refreshLayout=refreshRecyclerView.getSmartRefreshLayout();
        recyclerView=refreshRecyclerView.getRecyclerView();
        layoutManager=new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(layoutManager);
        // Item spacing built from 10dp values, converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(10, activity),CommonUtil.dip2px(10, activity),CommonUtil.dip2px(10, activity), 0, 0, 2));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        adapter = new UserGoodsAdapter(recyclerView,getActivity());
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Inherited flag that marks the layout as built.
        viewCreated=true;
    }

    /**
     * Returns this so the call can be chained, for example new
     * UserBlockchainGoodsFragment().setUid(42).
     */
    public UserBlockchainGoodsFragment setUid(int uid) {
        this.mUid=uid;
        return this;
    }

    @Override
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
        // autoRefresh ends in onRefresh, so scrolling to the top also reloads the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * Example: a refresh returns goods 7, 5 and 2, so the adapter is cleared and goodsIds becomes
     * [7, 5, 2]. A following load-more with goods 1 and 0 appends them, and goodsIds grows to five
     * entries.
     */
    private void addGoodsList(List<GoodsCommonInfo> data) {
        if (refreshing) {
            adapter.clearItem();
            goodsIds.clear();
        }
        adapter.addItems(data);
        for (GoodsCommonInfo goodsCommonInfo:data){
            goodsIds.add(goodsCommonInfo.goods_id);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (getActivity()!=null&& action.equals("com.telvivio.swapshop.get.user.blockchain.goods")) {
            // The animation is stopped before the result code is checked, so the spinner also
            // stops on every error path.
            if (refreshing) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadmore();
            }
            // When the extra is missing, the default of -1 falls into the negative branch and
            // shows the timeout toast.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                try {
                    // If the cast or the deserialisation throws, the catch shows the same timeout
                    // toast as a negative result code.
                    ArrayList<GoodsCommonInfo> goodsInfos = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("blockchain_goods_list");
                    if (goodsInfos != null) {
                        addGoodsList(goodsInfos);
                    }
                } catch (Exception e) {
                    IMUIHelper.showToast(activity, "获取用户物品" + getString(R.string.time_out));
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                // A login-required reply logs two analytics events and then opens the login
                // screen.
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(activity);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(activity, "获取用户物品" + getString(R.string.time_out));
            } else {
                // Any other positive code shows the message text sent with the reply.
                String result = intent.getStringExtra("result_string");
                IMUIHelper.showToast(activity, result);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // False makes onAction append the reply instead of replacing the list.
        refreshing=false;
        SwapShopManager.getInstant().getUserBlockchainGoods(mUid,goodsIds);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing=true;
        // An empty id list asks for the first page.
        SwapShopManager.getInstant().getUserBlockchainGoods(mUid,new ArrayList<Integer>());
    }


    @Override
    protected void loadData2() {
        refreshLayout.autoRefresh();
    }

    @Override
    public RecyclerView getScrollView() {
        return recyclerView;
    }

    @Override
    public void setRefreshState(boolean enabled) {
        // Guards against being called before initLayout has created the refresh layout.
        if (refreshLayout!=null)
        refreshLayout.setEnableRefresh(enabled);
    }

    private Handler uiHandler;
    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }
}
