/*
 * Shows the home page: a header of banners, categories, activities, promotions and a link, above a
 * list of recommended items that supports pull-to-refresh and load-more. loadData2 first restores
 * banner, categories and items from the disk cache, then starts the network requests either
 * directly or through an automatic refresh. Requests go out through the manager singletons, and
 * their results come back as actions to onAction. onAction routes each one by action name and type
 * to a header setter or, for the type 1 recommend list, to addRantSkus. The isRefresh flag, set by
 * onRefresh, onLoadmore and loadData2, tells that handling whether to replace or append and which
 * spinner to stop.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.utils.DiskCacheManager;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.RantActivityEntryInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.adapter.HomeRantAdapter;
import com.telvivio.swapshop.ui.rant.view.HomePageRantHeader;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomePageRantFragment extends ScrollNotLoadFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private HomeRantAdapter adapter;

    /**
     * True while a pull-to-refresh or the first load over cached items is running. It decides whether the next type 1 list replaces
     * the items and which finish call stops the spinner.
     */
    private boolean isRefresh;

    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;

    private RefreshLayout refreshLayout;

    /**
     * Ids of the items now in the list, in the order they were added; addRantSkus clears them with
     * the adapter on a refresh and appends each received rant_spu_id, and onLoadmore sends this
     * same list with its request.
     */
    private List<Integer> skuIds = new ArrayList<>();
    private HomePageRantHeader headerView;
    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, rootView);
        setTitle("惠用");

        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new HomeRantAdapter(recyclerView, getActivity());
        // Created empty here and filled later, piece by piece, by the cached values in loadData2
        // and by the responses handled in onAction.
        headerView = new HomePageRantHeader(getActivity());
        adapter.setTopSplitShow(false);
        ViewGroup.LayoutParams params =  new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);

        recyclerView.setFocusable(true);
        recyclerView.setFocusableInTouchMode(true);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        viewCreated = true;

        // Its retry button calls autoRefresh, which reaches onRefresh and so reloads both the
        // header and the list.
        EmptyView emptyView = new EmptyView(activity);
        emptyView.setDataView(R.drawable.tt_empty_no_net,
                "您的网络好像不给力，请稍后再试", "立即刷新",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshLayout.autoRefresh();
                    }
                });
        refreshRecyclerView.setEmptyView(emptyView);
        adapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());
    }

    @Override
    public void scrollToTop() {
        // Besides scrolling back to the first position this starts a refresh, so scroll-to-top
        // also reloads the page through onRefresh.
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Returns when the fragment is not attached, since the handlers below pass getActivity to
        // analytics, the login screen and the header.
        if (getActivity() == null) return;
        if (action.equals("com.telvivio.swapshop.imlib.get.banner")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int requestType = intent.getIntExtra("request_type", -1);
            // Only banners for request type 1 are handled, the same 1 loadData passes to
            // getBannerInfo; a copy is stored under "home_page_banner" so loadData2 can show it on
            // the next start before the network answers.
            if (requestType == 1) {
                if (resultCode == ErrorCode.S_OK) {  //成功
                    headerView.setBanner(SwapGoodsCache.getInstant().getBannerInfo(1));
                    DiskCacheManager.getInstance().put("home_page_banner",
                            new ArrayList<>(SwapGoodsCache.getInstant().getBannerInfo(1)));
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                }
            }
        } else if(action.equals("com.telvivio.swapshop.action.user.get.rant.category")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            // Categories are taken only for operation type 2, the value loadData passes to
            // getRantCategory; on success they are cached under "home_page_rant_category" for
            // loadData2 and then given to the header.
            if (operationType == 2) {
                if (resultCode == ErrorCode.S_OK) {
                    @SuppressWarnings("unchecked")

                    ArrayList categories =(ArrayList) intent.getSerializableExtra
                            ("rant_category");
                    DiskCacheManager.getInstance().put("home_page_rant_category", categories);
                    headerView.setRantCategory(categories);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.user.get.rant.activity")) {
            // Activity results carry no type, so each successful one goes to the header; unlike
            // banners and categories they are not cached, so loadData2 has nothing to restore for
            // them.
            int result =  intent.getIntExtra("result_code",-1);
            if (result == ErrorCode.S_OK) {
                ArrayList rantActivity = (ArrayList)
                        intent.getSerializableExtra("rant_activity");
                headerView.setRantActivity(rantActivity);
                Log.e("home page rant ACTION_GET_RANT_ACTIVITY");
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.rant.activity.url")) {
            int result =  intent.getIntExtra("result_code",-1);
            int queryType = intent.getIntExtra("query_type", -1);
            if (result == ErrorCode.S_OK) {
                if (queryType == 1) {
                    String url = intent.getStringExtra("web_url");
                    headerView.setContainUrl(url, (BaseActivity) getActivity());
                }
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            }
        } else if (action.equals("com.telvivio.swapshop.action.user.get.rant.appoint.activity")) {
            int result =  intent.getIntExtra("result_code",-1);
            if (result == ErrorCode.S_OK) {
                RantActivityEntryInfo entryInfo = (RantActivityEntryInfo)
                        intent.getSerializableExtra("rant_appoint_activity_banner");
                ArrayList goodsEntityArrayList = (ArrayList)
                        intent.getSerializableExtra("rant_appoint_activity_goods");
                headerView.setRantSpecial(entryInfo, goodsEntityArrayList);
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            }
        } else if ("com.telvivio.swapshop.action.get.rant.recommend.list".equals(action)) {
            int result =  intent.getIntExtra("result_code",-1);
            int queryType = intent.getIntExtra("query_type", -1);
            if (result == ErrorCode.S_OK) {
                if (queryType == 1) {
                    List<RantSpuInfo> rantSpuInfos = (ArrayList<RantSpuInfo>)
                            intent.getSerializableExtra("rant_sku_list");
                    addRantSkus(rantSpuInfos);
                    if (rantSpuInfos != null && !rantSpuInfos.isEmpty()) {
                        // The adapter's whole item list is cached, not just the page received, and
                        // only when that page is non-empty. Example: after a refresh of 10 items
                        // and a load-more of 5, the cache holds all 15.
                        DiskCacheManager.getInstance().put("home_page_rant", new ArrayList<>(adapter.adapterItems));
                    }
                } else if (queryType == 2) {
                    ArrayList skuList = (ArrayList)
                            intent.getSerializableExtra("rant_sku_list");
                    headerView.setRantPromotion(skuList);
                }
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(activity);
            }
            // Runs for type 1 whatever the result code, so a failed or login-required answer still
            // stops the spinner; type 2 answers never touch it.
            if (queryType == 1) {
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        }
    }

    /**
     * On a refresh the adapter and skuIds are emptied first, so the received page replaces the
     * list; otherwise it is appended. Example: with 10 items shown, a refresh returning 3 leaves 3
     * items and 3 ids, and a load-more returning 2 then gives 5 of each. A null list adds nothing,
     * so after a refresh the list stays empty.
     */
    private void addRantSkus(List<RantSpuInfo> rantSkus) {
        if (isRefresh)  {
            adapter.clearItem();
            skuIds.clear();
        }
        if (rantSkus != null) {
            for (int i = 0; i < rantSkus.size();i++) {
                skuIds.add(rantSkus.get(i).rant_spu_id);
            }
            adapter.addItems(rantSkus);
            if (!rantSkus.isEmpty()) {
                headerView.setRantTitle();
            }
        }
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Clearing the flag makes the answer append and stop the load-more spinner; the request
        // carries the ids already shown.
        isRefresh = false;
        RantManager.getInstant().getRantRecommendList(1,skuIds);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        // A pull-to-refresh reloads the whole page, header parts included, not only the item list.
        loadData();
    }

    /**
     * Sends seven requests, one for each header part plus both recommend lists; the list requests
     * pass a new empty id list, so they do not carry the ids in skuIds.
     */
    public void loadData() {
        SwapShopManager.getInstant().getBannerInfo(1);
        RantManager.getInstant().getRantCategory(2);
        RantManager.getInstant().getRantAppointActivity();
        RantManager.getInstant().getRecommendActivity();
        RantManager.getInstant().getRantRecommendList(2, new ArrayList<Integer>());
        RantManager.getInstant().getRantRecommendList(1, new ArrayList<Integer>());
        RantManager.getInstant().getRantActivityUrl(1);
    }

    @Override
    protected void loadData2() {
        // Cached banner and category lists are shown right away when present; a missing entry
        // reads as null and is skipped.
        Object object = DiskCacheManager.getInstance().getAsSerializable("home_page_banner");
        if (object != null) {
            ArrayList bannerInfos = (ArrayList) object;
            headerView.setBanner(bannerInfos);
        }
        Object rantCateInfo = DiskCacheManager.getInstance().getAsSerializable("home_page_rant_category");
        if (rantCateInfo != null) {
            ArrayList rantCateInfos= (ArrayList) rantCateInfo;
            headerView.setRantCategory(rantCateInfos);
        }
        Object rantSkus =  DiskCacheManager.getInstance().getAsSerializable("home_page_rant");
        if (rantSkus != null) {
            ArrayList<RantSpuInfo> rantSpuInfos = (ArrayList<RantSpuInfo>)
                    rantSkus;
            // Cached items are appended first and only then is isRefresh set, so the network's
            // type 1 list replaces them rather than adding to them. Here loadData is called
            // directly, without the automatic refresh; otherwise autoRefresh with a 100 ms delay
            // starts the load through onRefresh.
            if (!rantSpuInfos.isEmpty()) {
                addRantSkus(rantSpuInfos);
                isRefresh = true;
                loadData();
            } else {
                refreshLayout.autoRefresh(100);
            }
        } else {
            refreshLayout.autoRefresh(100);
        }
    }
}
