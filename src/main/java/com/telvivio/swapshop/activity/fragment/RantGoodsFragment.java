/*
 * Shows a filterable list of rental goods, page by page, and fills it from results that come back
 * as broadcasts. initLayout builds the list from the WithFilterRecyclerView, reads the category
 * and title from the host activity's intent, then calls loadData. loadData sends the first request
 * only once the view exists, the page is visible and nothing has loaded yet. Every request goes
 * through TTRantManager with the current filter selection and categoryId, and its result reaches
 * onAction. isRefresh is set before each request; it tells showRantSpus whether to replace or
 * extend the list and tells onAction which spinner to finish.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.RantOrderListActivity;
import com.telvivio.swapshop.activity.adapter.HomeRantAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.WithFilterRecyclerView;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.RantFilterInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 惠用 商品列表（带筛选）
 */
public class RantGoodsFragment extends ScrollNotLoadFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    private RecyclerView contentRecyclerView;
    private HomeRantAdapter rantHomeAdapter;

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Composite view that holds the content list, the refresh layout, the empty view and the
     * filter bar; the other view fields are taken from it in initLayout.
     */
    private WithFilterRecyclerView filterRecyclerView;

    private String activityTitle;

    private LinearLayoutManager layoutManager;

    /**
     * True for a first load or pull-to-refresh, false for load-more. It is read only when the
     * result arrives, so a request of the other kind sent before then changes how that earlier
     * result is handled.
     */
    private boolean isRefresh;
    /**
     * Ids of every spu now in the adapter, in the order received. They are cleared together with
     * the adapter on refresh and sent to TTRantManager on load-more.
     */
    private ArrayList<Integer> sectionSkuIds = new ArrayList<Integer>();

    private Handler scrollHandler;
    /**
     * Category to filter by, or null when the intent has none.
     */
    private Integer categoryId;


    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a non-null parent, inflate attaches the layout to contentContainer and returns that
        // container, so rootView is the container and findViewById searches the layout inside it.
        rootView = inflater.inflate(R.layout.tt_fragment_rant_sku_recyclerview, contentContainer);
        filterRecyclerView = (WithFilterRecyclerView) rootView.findViewById(R.id.tt_fragment_with_filter_recycler_view);
        contentRecyclerView = filterRecyclerView.getContentShowRecyclerView();
        smartRefreshLayout = filterRecyclerView.getSmartRefreshLayout();
        layoutManager = new LinearLayoutManager(getActivity());
        contentRecyclerView.setLayoutManager(layoutManager);
        rantHomeAdapter = new HomeRantAdapter(contentRecyclerView, getActivity());
        contentRecyclerView.setAdapter(rantHomeAdapter);
        rantHomeAdapter.setEmptyView(contentRecyclerView, filterRecyclerView.getEmptyView());
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
        // Must be set before the loadData call at the end of this method, or the first-load guard
        // would return without requesting.
        isViewCreated = true;
        // scrollToTop sends to this handler without a null check, so the handler has to exist
        // before scrollToTop can be called.
        initScrollHandler();

        // getIntExtra returns -1 when the extra is missing, and the value is autoboxed into the
        // Integer field.
        categoryId = getActivity().getIntent().getIntExtra("rant_category_id", -1);
        activityTitle = getActivity().getIntent().getStringExtra("activity_title");
        // Falls back to the fixed title when the extra is missing or empty.
        if (TextUtils.isEmpty(activityTitle)) {
            setTitle("惠用");
        } else {
            setTitle(activityTitle);
        }

        // -1 表示不按分类筛选
        if (categoryId == -1) {
            categoryId = null;
        }

        // Sends nothing yet if the page is not visible; isVisibleToUser and isDataLoaded come from
        // the base class.
        loadData();

    }

    private void initScrollHandler() {
        // A Handler built with no arguments uses the looper of the thread that runs initLayout,
        // and the scroll runs on that thread.
        scrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 6001: 滚动到顶部
                if (msg.what == 6001) {
                    contentRecyclerView.smoothScrollToPosition(0);
                }
            }
        };
    }

    @Override
    protected void loadData() {
        // All three conditions must hold. isDataLoaded is set before the request, so repeated
        // calls send nothing more, even before a result arrives.
        if (!isViewCreated || !isVisibleToUser || isDataLoaded) {
            return;
        }
        isDataLoaded = true;
        onLoadDate();
    }

    /**
     * Loads at once without the loadData guard and sets up the top-left view. onClick finishes the
     * activity when the clicked id is top_left_container.
     */
    public void initActivity() {
        onLoadDate();
        setLeftIcon(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
    }

    @Override
    public void scrollToTop() {
        // The scroll is queued through the handler. autoRefresh(100) starts the layout's refresh
        // 100 ms later, which calls onRefresh and reloads the first page.
        scrollHandler.sendEmptyMessage(6001);
        smartRefreshLayout.autoRefresh(100);
    }

    /**
     * 处理请求结果广播
     */
    @Override
    public void onAction(String action, Intent intent) {
        // -1 is both the default for a missing result_code and part of the negative range, so a
        // missing code shows the timeout toast. -2 leads to login, and positive codes show
        // result_string or the code itself.
        if (action.equals("com.telvivio.swapshop.action.get.rant.sku")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            if (resultCode == 0) {
                ArrayList<RantSpuInfo> result = (ArrayList<RantSpuInfo>) intent.getSerializableExtra("rant_sku_list");
                showRantSpus(result);
            } else if (resultCode == -2) {
                // Two analytics events are logged before the login screen opens.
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
            // The spinner for the request kind is finished whatever the outcome, so a failed
            // request still stops its animation.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadmore();
            }


        } else if (action.equals("com.telvivio.swapshop.imlib.get.banner")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int bannerType = intent.getIntExtra("request_type", -1);
            if (bannerType != 1) {
                return;
            }
            if (resultCode == 0) {

            }
        } else if (action.equals("com.telvivio.swapshop.action.get.rant.filter.info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                // Filter options go to the filter bar; choosing one calls filterItemClickListener.
                List<RantFilterInfoV2> filterInfoV2List = (List<RantFilterInfoV2>) intent.getSerializableExtra("rant_filter_info");
                filterRecyclerView.setFilterInfo(filterInfoV2List, filterItemClickListener);
            }
        }
    }

    /**
     * Sends the same first-page request as onRefresh, an empty id list with the current filters,
     * but directly instead of through the refresh layout.
     */
    public void onLoadDate() {
        isRefresh = true;
        TTRantManager.getInstant().getSectionRantSKU(new ArrayList<Integer>(), filterRecyclerView.getSelectFilterInfo(), categoryId);
    }

    /**
     * A refresh result drops the old items and ids first; a load-more result is appended. For
     * example, 10 items shown plus a page of 5 gives 15 items and 15 ids. A null list adds
     * nothing.
     */
    private void showRantSpus(List<RantSpuInfo> result) {
        if (isRefresh) {
            rantHomeAdapter.clearItem();
            sectionSkuIds.clear();
        }
        if (result != null) {

            for (int i = 0; i < result.size(); i++) {
                sectionSkuIds.add(result.get(i).rant_spu_id);
            }
            rantHomeAdapter.addItems(result);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.right_layout) {
            if (IMUIHelper.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), RantOrderListActivity.class));
            }
        } else if (viewId == R.id.top_left_container) {
            getActivity().finish();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // isRefresh false makes showRantSpus append the result; the request carries every id
        // listed so far.
        isRefresh = false;
        TTRantManager.getInstant().getSectionRantSKU(sectionSkuIds, filterRecyclerView.getSelectFilterInfo(), categoryId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        TTRantManager.getInstant().getSectionRantSKU(new ArrayList<Integer>(), filterRecyclerView.getSelectFilterInfo(), categoryId);
    }

    /**
     * Choosing a filter calls scrollToTop, which scrolls up and triggers onRefresh; onRefresh
     * reads the new choice through getSelectFilterInfo.
     */
    private WithFilterRecyclerView.FilterItemClick filterItemClickListener = new WithFilterRecyclerView.FilterItemClick() {
        @Override
        public void onFilterItemClick(RantFilterInfoV2 rantFilterInfoV2) {
            scrollToTop();
        }
    };
}
