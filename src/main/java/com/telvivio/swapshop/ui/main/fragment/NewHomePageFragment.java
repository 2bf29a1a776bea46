/*
 * Shows the home page as a two-column grid of goods under a header that holds a banner and an
 * activity entry, and keeps the grid filled through pull-to-refresh and load-more. Requests go out
 * through SwapShopManager and their results come back in onAction, keyed by action string. That
 * method sends banner and entry results to the header and goods results to the adapter. The
 * refreshing flag is shared between the two sides: tryLoadData sets it and onLoadmore clears it,
 * so the result handler knows which indicator to stop and whether to replace or append. goodsIds
 * mirrors the ids already shown, so a load-more request can send them.
 */
package com.telvivio.swapshop.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.adapter.HomePageGoodsAdapter;
import com.telvivio.swapshop.ui.main.view.NewHomePagerHeaderView;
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

public class NewHomePageFragment extends ScrollNotLoadFragment implements  OnLoadmoreListener, OnRefreshListener {

    private RecyclerView recyclerView;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView; // 刷新控件
    private SmartRefreshLayout refreshLayout;


    private NewHomePagerHeaderView headerView;
    private HomePageGoodsAdapter goodsAdapter;

    /**
     * Ids of every goods item in the adapter, in display order; they are sent with load-more
     * requests and emptied when a refresh result arrives.
     */
    private List<Integer> goodsIds = new ArrayList<Integer>();

    /**
     * True while the pending goods request is a full refresh and false for load-more; it starts
     * true because the first load is a refresh.
     */
    private boolean refreshing = true;


    @Override
    protected void loadData2() {
        // Issues the same requests as a pull-to-refresh, so the first load and a manual refresh
        // behave alike.
        tryLoadData();
    }


    @Override
    public void scrollToTop() {
        // Both views are null until initLayout runs, hence the checks; autoRefresh shows the
        // indicator and ends up in onRefresh.
        if(recyclerView!=null)
            recyclerView.smoothScrollToPosition(0);
        if(refreshLayout!=null)
            refreshLayout.autoRefresh();
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Results can arrive after the fragment has left its activity; the branches below need the
        // activity for toasts, casts and navigation, so they are skipped then.
        if (getActivity() == null) {
            return;
        }

        if ("com.telvivio.swapshop.imlib.get.new.banner".equals(action)) {
            // request_type 1 matches the getBannerV2(1) and getActivityEntryUrl(1) calls in
            // tryLoadData; other values are ignored here.
            int resultCode = intent.getIntExtra("result_code", -1);
            int request_type = intent.getIntExtra("request_type", -1);
            if (resultCode == ErrorCode.S_OK) {
                if (request_type == 1) { //首页轮播
                    ArrayList list = (ArrayList) intent.getSerializableExtra("banner_info");
                    headerView.setBanner(list);

                }
            }
        }else if ("com.telvivio.swapshop.imlib.get.activity.entry.url".equals(action)){
            int resultCode = intent.getIntExtra("result_code", -1);
            int request_type = intent.getIntExtra("request_type", -1);
            if (resultCode == ErrorCode.S_OK) {
                if (request_type == 1) { //首页活动
                    String url = intent.getStringExtra("activity_entry_url");
                    headerView.setContainUrl(url, (BaseActivity) getActivity());

                }
            }
        }
        else if ("com.telvivio.swapshop.imlib.get.home.page.waite.quote.goods".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);

            String resultString = intent.getStringExtra("result_string");
            // The indicator is stopped before the result code is checked, so it stops on failure
            // too; refreshing tells which of the two gestures is pending.
            if(refreshing)
                refreshLayout.finishRefresh();
            else
                refreshLayout.finishLoadmore();

            if (resultCode == ErrorCode.S_OK) {
                ArrayList<GoodsCommonInfo> list= (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("goods_list");
                showGoodsList(list);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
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

        }
        else if ("com.telvivio.swapshop.action.quote.for.goods".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationId = intent.getIntExtra("operation_id", 0);
        } else if ("com.telvivio.swapshop.action.login.result".equals(action) || "com.telvivio.swapshop.imlib.login.out".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // After a successful login or logout result the list is reloaded; the small delay goes
            // to autoRefresh, which then calls onRefresh.
            if (resultCode == ErrorCode.S_OK) {
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);

            }
        }
    }


    private void showGoodsList(ArrayList<GoodsCommonInfo> list) {

        // A refresh result replaces both the id list and the adapter contents, while a load-more
        // result appends to them.
        if(refreshing) {
            goodsIds.clear();
            goodsAdapter.clearItem();
        }

        // A null list adds no ids but is still passed to the adapter.
        if(list!=null) {
            for (int i = 0; i < list.size(); i++) {
                goodsIds.add(list.get(i).goods_id);
            }
        }
        goodsAdapter.addItems(list);

    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, container, false);


        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();


        goodsAdapter = new HomePageGoodsAdapter(recyclerView,activity);

        // Two items per row; the header view set below is held by the adapter as well.
        recyclerView.setLayoutManager(new GridLayoutManager(activity,2));

        headerView = new NewHomePagerHeaderView(activity);
        ViewGroup.LayoutParams layParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layParams);
        goodsAdapter.setHeaderViews(headerView);



        recyclerView.setAdapter(goodsAdapter);
        // 10 dp converted to pixels and used for the item spacing.
        int space = CommonUtil.dip2px(10.0F,activity);
        recyclerView.addItemDecoration(new SpacesItemDecoration(space,space,space,0,1,2));

        // Both listeners are this fragment, so the gestures reach onRefresh and onLoadmore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refreshing=false;
        // Sends the ids already shown; refreshing is cleared first so the result is appended
        // rather than replacing the list.
        SwapShopManager.getInstant().getHomePageQuoteGoods(goodsIds);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        tryLoadData();
    }


    private void tryLoadData(){

       // Banner and activity-entry results reach the header through onAction.
       SwapShopManager.getInstant().getBannerV2(1);
       SwapShopManager.getInstant().getActivityEntryUrl(1);

       SwapShopManager.getInstant().getHomePageOnSaleGoods();
        // Set before the goods request so its result clears the old list; the empty list means no
        // ids are sent as already shown.
        refreshing = true;
       SwapShopManager.getInstant().getHomePageQuoteGoods(new ArrayList<>());
    }


}
