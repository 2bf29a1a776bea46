/*
 * Shows a home page goods grid under a header view that holds a banner, an activity entry, a
 * discount strip and a category tab bar, plus a sticky copy of that tab bar that appears once the
 * header tabs scroll up near the top of the window. Requests go out through SwapShopManager and
 * RantManager, and each result comes back to onAction keyed by an action string, which passes it
 * to a header setter, showCategories or showGoodsList. A refresh runs tryLoadData, whose category
 * result leads to selectCategory, which asks for the first page of that category; load-more asks
 * for the next page using the ids collected in goodsIds. The isRefreshing flag, shared by these
 * paths, decides whether the next goods result replaces or extends the list.
 */
package com.telvivio.swapshop.ui.blockchain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCategoryInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.adapter.HomePageGoodsAdapter;
import com.telvivio.swapshop.ui.blockchain.view.HomePagerGoodsHeaderView;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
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

public class HomePageGoodsFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private HomePageGoodsAdapter adapter;
    private TabLayout headerTabLayout;
    private TabLayout stickyTabLayout;
    /**
     * Window y threshold in pixels, worked out in initLayout as status bar height plus 50dp; the
     * sticky tab bar shows once the header tab bar's top is at or above it.
     */
    private int stickyOffset;
    private HomePagerGoodsHeaderView headerView;
    /**
     * True means the next goods result replaces the list and ends a refresh; false means it is
     * appended and ends a load-more. Set true by selectCategory and tryLoadData, false by
     * onLoadmore.
     */
    private boolean isRefreshing = true;
    /**
     * Last category list received; selectCategory indexes it by tab position, so tab index i in
     * both tab bars always matches element i here.
     */
    private List<GoodsCategoryInfo> categories;

    /**
     * 当前选中
     */
    private int currentCategoryId;

    /**
     * Ids of every goods item currently shown, in display order; sent with load-more requests and
     * cleared when a refresh result arrives.
     */
    private List<Integer> goodsIds = new ArrayList<>();
    @Override
    protected void loadData2() {
        tryLoadData();
    }

    @Override
    public void scrollToTop() {
        // autoRefresh triggers onRefresh, so returning to the top also reloads header data and
        // categories.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Every branch below needs the host activity for toasts, analytics or the login screen, so
        // results that arrive while detached are dropped.
        if (getActivity() == null) {
            return;
        }
        if ("com.telvivio.swapshop.imlib.get.new.banner".equals(action)) {
            // 返回新banner
            int requestType = intent.getIntExtra("request_type", -1);
            int resultCode = intent.getIntExtra("result_code", -1);
            // Only request type 1 is handled, the type tryLoadData asks for, so banner results
            // requested with another type are ignored here.
            if (resultCode == ErrorCode.S_OK && requestType == 1) {
                ArrayList banners = (ArrayList) intent.getSerializableExtra("banner_info");
                headerView.setBanner(banners);
            }
        } else if ("com.telvivio.swapshop.imlib.get.activity.entry.url".equals(action)) {
            // 返回活动入口地址
            int requestType = intent.getIntExtra("request_type", -1);
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK && requestType == 1) {
                String url = intent.getStringExtra("activity_entry_url");
                headerView.setContainUrl(url, ((BaseActivity) getActivity()));
            }
        } else if ("com.telvivio.swapshop.get.home.page.goods.info".equals(action)) {
            // 查询超市首页物品列表
            int resultCode = intent.getIntExtra("result_code", -1);
            String result = intent.getStringExtra("result_string");
            // Stops whichever indicator this request started, based on the flag set when the
            // request was sent.
            if (isRefreshing) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadmore();
            }
            if (resultCode == ErrorCode.S_OK) {
                ArrayList<GoodsCommonInfo> goodsList = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("blockchain_goods_list");
                showGoodsList(goodsList);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            } else if (resultCode < 0) {
                IMUIHelper.showToast(getActivity(), "获取商品列表" + getString(R.string.time_out));
            } else {
                if (result != null) {
                    IMUIHelper.showToast(getActivity(), result);
                } else {
                    IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                }
            }

            // 最后完成刷新
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        } else if ("com.telvivio.swapshop.action.login.result".equals(action) || "com.telvivio.swapshop.imlib.login.out".equals(action)) {
            // 登录或退出后重新刷新
            int resultCode = intent.getIntExtra("result_code", -1);
            // Reloads only when login or logout succeeded; the 50ms delay is passed to
            // autoRefresh.
            if (resultCode == ErrorCode.S_OK) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        } else if ("com.telvivio.swapshop.action.get.rant.recommend.list".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int queryType = intent.getIntExtra("query_type", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Query type 2 matches the request made in tryLoadData; other recommend-list
                // results leave the header untouched.
                if (queryType == 2) {
                    ArrayList rantSkuInfos = (ArrayList) intent.getSerializableExtra("rant_sku_list");
                    headerView.setRantDiscountView(rantSkuInfos);
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(activity);
            }
        } else if ("com.telvivio.swapshop.get.goods.category".equals(action)) {
            int operationType=intent.getIntExtra("operation_type",0);
            // Operation type 1 matches getGoodsCategory(1) in tryLoadData; results for other
            // operation types are ignored.
            if (operationType==1){
                int resultCode=intent.getIntExtra("result_code",-1);
                if (resultCode==ErrorCode.S_OK){
                    ArrayList<GoodsCategoryInfo>categoryInfoArrayList= (ArrayList<GoodsCategoryInfo>) intent.getSerializableExtra("goods_category_info");
                    showCategories(categoryInfoArrayList);
                }else if (resultCode<0){
                    IMUIHelper.showToast(activity,"获取物品品类"+getString(R.string.time_out),Toast.LENGTH_SHORT);
                }else if (resultCode==2){
                    IMUIHelper.showToast(activity,R.string.register_error_param_phone,Toast.LENGTH_SHORT);
                }else {
                    String result = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(activity,result,Toast.LENGTH_SHORT);
                }

            }

        }
    }




    /**
     * Rebuilds both tab bars from the new list and reselects the previously current category,
     * falling back to index 0. Example: if currentCategoryId matches the category at index 3,
     * select becomes 3 and that category is reloaded. Tabs are added with selected set to false so
     * neither bar picks a tab on its own, and the listeners are installed only afterwards;
     * setOnTabSelectedListener replaces the listener set by the previous call, so repeated
     * category results do not stack listeners.
     */
    private void showCategories(ArrayList<GoodsCategoryInfo> categoryInfoArrayList) {
        categories = categoryInfoArrayList;
        headerTabLayout.removeAllTabs();
        stickyTabLayout.removeAllTabs();
        int select = 0;
        for (int i = 0; i < categoryInfoArrayList.size(); i++) {
            GoodsCategoryInfo info = categoryInfoArrayList.get(i);
            // If no category matches, select stays 0; if several match, the last one wins.
            if (CommonUtil.equal(info.category_id, currentCategoryId)) {
                select = i;
            }
            headerTabLayout.addTab(headerTabLayout.newTab().setText(info.category_title), false);
            stickyTabLayout.addTab(stickyTabLayout.newTab().setText(info.category_title), false);
        }
        headerTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The isSelected check stops the two listeners from bouncing: selecting the sticky
                // tab fires the sticky listener, which finds the header tab already selected and
                // does nothing.
                if (!stickyTabLayout.getTabAt(position).isSelected()) {
                    stickyTabLayout.getTabAt(position).select();
                    selectCategory(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        stickyTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (!headerTabLayout.getTabAt(position).isSelected()) {
                    headerTabLayout.getTabAt(position).select();
                    selectCategory(position);
                    // After a tap on the sticky bar, scrolling position 1 to the top with offset 0
                    // puts the first goods item at the top edge, so the header stays out of view
                    // and the sticky bar stays shown.
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    //把headview 跳出去
                    layoutManager.scrollToPositionWithOffset(1, 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // selectCategory reads index select from the list, so it is only called when the list has items.
        if (categoryInfoArrayList.isEmpty()) {
            refreshLayout.finishRefresh();
        } else {
            selectCategory(select);
        }
    }

    /**
     * On refresh, old ids and items are cleared before the new page is added; on load-more, ids
     * and items are appended. A null list adds no ids but is still passed to the adapter.
     */
    private void showGoodsList(ArrayList<GoodsCommonInfo> goodsList) {
        if (isRefreshing) {
            goodsIds.clear();
            adapter.clearItem();
        }
        if (goodsList != null) {
            for (int i = 0; i < goodsList.size(); i++) {
                goodsIds.add(goodsList.get(i).goods_id);
            }
        }
        adapter.addItems(goodsList);
    }


    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up the platform's status bar height dimen; it stays -1 when the resource is
        // missing. Example: with a 63px status bar and 150px for 50dp, the threshold is 213px, so
        // a header tab bar whose window top is 200 shows the sticky bar.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        stickyOffset = statusBarHeight + CommonUtil.dip2px(50, activity);
        layoutView = inflater.inflate(R.layout.fragment_home_page, container, false);
        refreshRecyclerView = layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        stickyTabLayout = layoutView.findViewById(R.id.sticky);
        recyclerView = refreshRecyclerView.getRecyclerView();
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        adapter = new HomePageGoodsAdapter(recyclerView, activity);
        // Two-column grid; the header view is given to the adapter before setAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        headerView = new HomePagerGoodsHeaderView(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);
        adapter.setHeaderViews(headerView);
        recyclerView.setAdapter(adapter);
        int space = CommonUtil.dip2px(10, activity);
        recyclerView.addItemDecoration(new SpacesItemDecoration(space, space, space, 0, 1, 2));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // The header tab bar belongs to the header view; it is styled the same as the sticky bar
        // below so the two look interchangeable when they swap.
        headerTabLayout = headerView.getHomePageTab();
        headerTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        headerTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        headerTabLayout.setSelectedTabIndicatorColor(IMUIHelper.getColor(activity, R.color.normal_color));
        headerTabLayout.setSelectedTabIndicatorHeight(CommonUtil.dip2px(3, activity));
        headerTabLayout.setTabTextColors(IMUIHelper.getColor(activity, R.color.gray_c6),
                IMUIHelper.getColor(activity, R.color.gray_c5));
        // On every scroll, reads the header tab bar's window position and shows the sticky bar
        // when its top is at or above stickyOffset, hiding it otherwise.
        adapter.setScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] position = new int[2];
                //获取headertab 位置
                headerTabLayout.getLocationInWindow(position);
                if (position[1] <= stickyOffset) {
                    //可以显示了
                    stickyTabLayout.setVisibility(View.VISIBLE);
                } else {
                    stickyTabLayout.setVisibility(View.GONE);
                }
            }
        });
        stickyTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        stickyTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        stickyTabLayout.setSelectedTabIndicatorColor(IMUIHelper.getColor(activity, R.color.normal_color));
        stickyTabLayout.setSelectedTabIndicatorHeight(CommonUtil.dip2px(3, activity));
        stickyTabLayout.setTabTextColors(IMUIHelper.getColor(activity, R.color.gray_c6),
                IMUIHelper.getColor(activity, R.color.gray_c5));
    }
    /**
     * Requires select to be a valid index into categories and into both tab bars, which
     * showCategories ensures. Sets isRefreshing so the result replaces the list, and sends an
     * empty id list to ask for the first page.
     */
    private void selectCategory(int select) {
        GoodsCategoryInfo info = categories.get(select);
        currentCategoryId = info.category_id;
        isRefreshing=true;
        headerTabLayout.getTabAt(select).select();
        stickyTabLayout.getTabAt(select).select();
        SwapShopManager.getInstant().getHomePageGoodsList(info.category_id, new ArrayList<Integer>());
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isRefreshing=false;
        SwapShopManager.getInstant().getHomePageGoodsList(currentCategoryId, goodsIds);
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        tryLoadData();
    }

    /**
     * Sends the header requests and the category request; the goods list itself is not requested
     * here but follows from the category result through showCategories and selectCategory. Setting
     * isRefreshing makes that later goods result replace the list.
     */
    private void tryLoadData() {
        SwapShopManager.getInstant().getBannerV2(1);
        SwapShopManager.getInstant().getActivityEntryUrl(1);
        SwapShopManager.getInstant().getHomePageOnSaleGoods();
        isRefreshing = true;
        RantManager.getInstant().getRantRecommendList(2, new ArrayList<Integer>());
        SwapShopManager.getInstant().getGoodsCategory(1);
    }


}
