/*
 * Drives the rent tab of the home page: a header with banner, categories, appointed activity,
 * activities and promotion goods, above a paged recommendation list. onRefresh sets isRefreshing
 * and fires six asynchronous requests. onAction routes each reply by its action string either to
 * the matching header setter or to addRecommendItems. Only recommendation replies of query type 1
 * end the indicator, using finishRefresh or finishLoadmore according to isRefreshing. Load-more
 * sends the spu ids already shown. loadData starts the first refresh through autoRefresh, and
 * isPrepared is set only after the views exist.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.HomeRantAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.HomePageRantHeader;
import com.telvivio.swapshop.activity.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.RantActivityEntryInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 首页租赁tab
 */
public class HomePageRantFragment extends ScrollNotLoadFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    private WithEmptyViewRefreshRecyclerView recyclerContainer;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private HomeRantAdapter adapter;
    private HomePageRantHeader header;
    /**
     * Rent spu ids of the listed recommendation items, in arrival order, sent on load-more and
     * cleared by a refresh reply.
     */
    private List<Integer> spuIds = new ArrayList<>();
    /**
     * True from a pull-down until the next load-more. It decides whether a recommendation reply
     * replaces or appends rows, and which finish call ends the indicator.
     */
    private boolean isRefreshing;

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        recyclerContainer = (WithEmptyViewRefreshRecyclerView) rootView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = recyclerContainer.getRecyclerView();
        refreshLayout = recyclerContainer.getSmartRefreshLayout();
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeRantAdapter(recyclerView, getActivity());
        header = new HomePageRantHeader(getActivity());
        adapter.setTopSplitShow(false);
        // Full width and content height, so the header spans the list.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(layoutParams);
        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Set last, once the refresh layout exists, because loadData calls autoRefresh on it.
        isPrepared = true;
    }

    @Override
    public void scrollToTop() {
        // Scrolls to the first position and also triggers a refresh with its animation.
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Replies can arrive after the fragment is detached; toasts and the login jump need a live
        // activity.
        if (getActivity() == null) {
            return;
        }
        if(action.equals("com.telvivio.swapshop.imlib.get.banner"))
        {
            int resultCode = intent.getIntExtra("result_code", -1);
            int type = intent.getIntExtra("request_type", -1);
            // Type 1 is the banner type this fragment requests in onRefresh. The data itself is
            // read from SwapGoodsCache, not from the intent.
            if(type == 1)
            {
                if (resultCode == 0) {
                    header.setBanner(SwapGoodsCache.getInstant().getBannerInfo(1));
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                }
            }
        }else if (action.equals("com.telvivio.swapshop.action.user.get.rant.category")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int type = intent.getIntExtra("operation_type", -1);
            // Matches the type 2 passed to getRantCategory in onRefresh.
            if(type == 2) {
                if (resultCode == 0) {
                    ArrayList responses = (ArrayList) intent.getSerializableExtra("rant_category");
                    header.setRantCategory(responses);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.user.get.rant.appoint.activity")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                RantActivityEntryInfo entryInfo = (RantActivityEntryInfo) intent.getSerializableExtra("rant_appoint_activity_banner");
                ArrayList list = (ArrayList) intent.getSerializableExtra("rant_appoint_activity_goods");
                header.setRantSpecial(entryInfo, list);
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            }
        } else if (action.equals("com.telvivio.swapshop.action.user.get.rant.activity")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                ArrayList list = (ArrayList) intent.getSerializableExtra("rant_activity");
                header.setRantActivity(list);
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            }
        } else if ("com.telvivio.swapshop.action.get.rant.recommend.list".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int queryType = intent.getIntExtra("query_type", -1);//1:查询推荐列表 2:查询活动商品
            // A failed reply changes no rows, but the indicator below is still finished.
            if (resultCode == 0) {
                if (queryType == 1) {
                    ArrayList<RantSpuInfo> rantSpuInfoList = (ArrayList<RantSpuInfo>) intent.getSerializableExtra("rant_sku_list");
                    addRecommendItems(rantSpuInfoList);
                } else if (queryType == 2) {
                    ArrayList<RantSpuInfo> spuInfoList = (ArrayList<RantSpuInfo>) intent.getSerializableExtra("rant_sku_list");
                    header.setRantPromotion(spuInfoList);
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(context, "id_need_login");
                MobclickAgent.onEvent(context, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(context);
            }
            // A refresh sends both type 2 and type 1. If the type 2 reply arrives first, the
            // spinner keeps running until the type 1 list lands, so the indicator tracks the list
            // itself.
            if (queryType == 1) {
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        }
    }

    /**
     * On a refresh, the old rows and ids are cleared even if the new list is null, leaving the
     * list empty. The ids are added before the rows so the next load-more sees them.
     */
    private void addRecommendItems(List<RantSpuInfo> list) {
        if (isRefreshing) {
            adapter.clearItem();
            spuIds.clear();
        }
        if (list != null) {

            for (int i = 0; i < list.size(); i++) {
                spuIds.add(list.get(i).rant_spu_id);
            }
            adapter.addItems(list);

            // The title is set only for a non-empty list; an empty page leaves it as it was.
            if (!list.isEmpty()) {
                header.setRantTitle();
            }
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Clearing the flag makes the reply append rows and call finishLoadmore.
        isRefreshing = false;
        // Sends the shared spuIds list with query type 1.
        TTRantManager.getInstant().getRantRecommendList(1, spuIds);
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Set before the requests go out, so their replies replace the list rather than extend it.
        isRefreshing = true;
        TTSwapShopManager.getInstant().getBannerInfo(1);
        TTRantManager.getInstant().getRantCategory(2);
        TTRantManager.getInstant().getRantAppointActivity();
        TTRantManager.getInstant().getRecommendActivity();
        // Type 2 asks for promotion goods for the header, and type 1 for the first recommendation
        // page. Both start with empty id lists.
        TTRantManager.getInstant().getRantRecommendList(2, new ArrayList<Integer>());
        TTRantManager.getInstant().getRantRecommendList(1, new ArrayList<Integer>());
    }

    @Override
    protected void loadData() {
        // autoRefresh with a delay of 100 ms shows the indicator and calls onRefresh.
        refreshLayout.autoRefresh(100);
    }
}
