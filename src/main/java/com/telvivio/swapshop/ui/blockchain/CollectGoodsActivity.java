/*
 * Lists the user's favorite goods with pull-to-refresh and load-more. Refresh and
 * onIMServiceConnected set isUpdate and request with an empty id list. Load-more clears isUpdate
 * and sends mReceiveIds, the ids collected so far. Replies arrive in onAction as the
 * operation.favorite.goods action: operation type 0 hands a page to initData, and type 2 starts a
 * full reload. The refresh and load-more spinners are stopped after a type 0 success and after
 * every failure.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.adapter.CollectGoodsAdapter;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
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

/**
 * 我的收藏
 */
public class CollectGoodsActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private CollectGoodsAdapter mAdapter;

    /**
     * True for a full reload, so initData replaces the list; false for load-more, so initData
     * appends to it.
     */
    private boolean isUpdate;
    /**
     * Ids of every goods item shown, in arrival order. For example, pages with ids 5,7 and then 9
     * give [5,7,9], which the next load-more sends. This list is cleared on each full reload.
     */
    private List<Integer> mReceiveIds = new ArrayList<>();

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(com.telvivio.swapshop.R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("我的收藏");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(com.telvivio.swapshop.R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(0, CommonUtil.dip2px(10.0F, this), 0, 0, 0, 1));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);

        mAdapter = new CollectGoodsAdapter(mRecyclerView, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if ("com.telvivio.swapshop.operation.favorite.goods".equals(action)) {
            // A missing result_code reads as -1 and is reported as a timeout.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                int operationType = intent.getIntExtra("operation_type", 0);
                // Type 0 carries a goods page; a type 2 success reloads the whole list from
                // scratch through onIMServiceConnected.
                if (operationType == 0) {
                    ArrayList<GoodsCommonInfo> list = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("favorite_goods");
                    initData(list);
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadmore();

                } else if (operationType == 2) {
                    onIMServiceConnected();
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                // When login is required, two analytics events are logged before jumping to the
                // login screen.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);

            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, getString(com.telvivio.swapshop.R.string.time_out));

            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
            // A type 0 success already stopped the spinners above; this covers every failure path,
            // so a failed request does not leave them running.
            if (resultCode != ErrorCode.S_OK) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadmore();
            }

        }

    }

    /**
     * When isUpdate is set, both the adapter and mReceiveIds are cleared before the page is added,
     * so a refresh replaces the list instead of appending to it. A null page skips the id loop.
     */
    private void initData(ArrayList<GoodsCommonInfo> mList) {
        if (null != mAdapter) {
            if (isUpdate) {
                mReceiveIds.clear();
                mAdapter.clearItem();
            }
            mAdapter.addItems(mList);
            if(mList != null){
                for(int i = 0; i < mList.size(); i++){
                    mReceiveIds.add(mList.get(i).goods_id);
                }
            }
        }
    }

    /**
     * Sends the same request as onRefresh, an empty id list with isUpdate set, so the reply
     * replaces whatever is shown.
     */
    @Override
    public void onIMServiceConnected() {
        isUpdate = true;
        SwapShopManager.getInstant().operationFavoriteGoods(new ArrayList<Integer>(), 0);
    }
    /**
     * Appends the next page by sending all ids received so far; isUpdate is cleared so initData
     * keeps the current rows.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isUpdate = false;
        SwapShopManager.getInstant().operationFavoriteGoods(mReceiveIds, 0);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isUpdate = true;
        SwapShopManager.getInstant().operationFavoriteGoods(new ArrayList<Integer>(), 0);
    }
}
