/*
 * Shows the rental home page: a header view above a two-column grid of recommended goods, all
 * filled from broadcast results of TTRantManager requests. A refresh sends three requests, with
 * query types 3, 1 and 2, and onAction routes each result by query_type. Only type 1 fills the
 * paged grid, and pull-up asks for more of that type with the ids already shown. isRefresh and
 * skuIds are shared by the pull handlers, onLoadDate and showRecommendSpus, and pullRefreshView
 * keeps the widget to complete when a result arrives. loadData guards the first load so it runs
 * once, after the view exists and the page is visible.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.RantGoodsListActivity;
import com.telvivio.swapshop.activity.adapter.NewRantSkuAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.RantRecommendView;
import com.telvivio.swapshop.activity.view.SpacesItemDecoration;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 惠用 推荐商品列表
 */
public class RantRecommendGoodsFragment extends ScrollNotLoadFragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private TextView titleView;
    private PullToRefreshRecyclerView recyclerView;

    private GridLayoutManager gridLayoutManager;
    private NewRantSkuAdapter rantSkuAdapter;

    private RantRecommendView recommendView;


    private boolean isRefresh;
    /**
     * Widget that started the last pull; it stays null until the first pull callback, and until
     * then onAction has nothing to complete.
     */
    private PullToRefreshBase<RecyclerView> pullRefreshView;
    /**
     * Ids of every grid item shown; reset on each refresh and sent with pull-up requests.
     */
    private ArrayList<Integer> skuIds = new ArrayList<>();

    private Handler scrollHandler;

    private View categoryView;


    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tt_fragment_rant_recommend, null);
        titleView = (TextView) rootView.findViewById(R.id.tt_fragment_rant_recommend_title);
        categoryView = rootView.findViewById(R.id.tt_fragment_rant_recommend_category);
        categoryView.setOnClickListener(this);
        recyclerView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.tt_fragment_recyclerview);
        // BOTH allows pull-down refresh and pull-up paging; onAction sets it again after
        // scrollToTop narrows it.
        recyclerView.setMode(PullToRefreshBase.Mode.BOTH);

        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The lookup reads rantSkuAdapter, which is assigned a few lines below. It is only called
        // during layout, and by then the adapter exists.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 头部占满两列
                return rantSkuAdapter.isHeader(position) ? 2 : 1;
            }
        });
        recyclerView.getRefreshableView().setLayoutManager(gridLayoutManager);

        // Three 10 dp spacings are converted to pixels with dip2px, and 0 plus two more arguments
        // are passed to SpacesItemDecoration.
        recyclerView.mRefreshableView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(10.0f, getActivity()), CommonUtil.dip2px(10.0f, getActivity()),
                CommonUtil.dip2px(10.0f, getActivity()), 0, 1, 2));

        rantSkuAdapter = new NewRantSkuAdapter(getActivity(), recyclerView.mRefreshableView);
        recyclerView.mRefreshableView.setAdapter(rantSkuAdapter);
        recyclerView.setOnRefreshListener(this);
        isViewCreated = true;

        // Added as a header so it scrolls with the grid; onAction fills it with the type 3 and
        // type 2 results.
        recommendView = new RantRecommendView(getActivity());
        rantSkuAdapter.addHeaderView(recommendView);

        // Creates scrollHandler, which has to exist before any scrollToTop call.
        loadIfVisible();
        setTitle("惠用");
        titleView.setText("惠用");
        setRightIcon(R.drawable.tt_fragment_rant_order);
        // Like the category view, the right icon opens the goods list activity through onClick.
        rightView.setOnClickListener(this);

        // Requests nothing here unless the page is already visible.
        loadData();
    }


    private void loadIfVisible() {
        scrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 6001: 滚动到顶部
                if (msg.what == 6001) {
                    ((RecyclerView) recyclerView.getRefreshableView()).smoothScrollToPosition(0);
                }
            }
        };
    }

    @Override
    protected void loadData() {
        // The first load needs the view, visibility and no earlier load. isDataLoaded is set
        // before the requests, so later calls never repeat them.
        if (!isViewCreated || !isVisibleToUser || isDataLoaded) {
            return;
        }
        isDataLoaded = true;
        onLoadDate();
    }

    @Override
    public void scrollToTop() {
        // The scroll message is queued first. 100 ms later the mode is limited to pull-down and
        // setRefreshing(true) shows the top refresh state, and onAction restores BOTH when a
        // result arrives.
        scrollHandler.sendEmptyMessage(6001);
        scrollHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                recyclerView.setRefreshing(true);
            }
        }, 100);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        isRefresh = true;
        // Kept so onAction can call onRefreshComplete on the widget that started this pull.
        pullRefreshView = refreshView;
        // A pull-down reloads all three lists, not just the grid, so the header refreshes too.
        requestRecommendLists();
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        isRefresh = false;
        pullRefreshView = refreshView;
        // Only type 1 is paged. The ids in skuIds go with the request, and isRefresh false makes
        // showRecommendSpus append.
        TTRantManager.getInstant().getRantRecommendList(1, skuIds);
    }

    /**
     * 处理请求结果广播，query_type: 1 推荐列表，3 团购，2 秒杀
     */
    @Override
    public void onAction(String action, Intent intent) {
        // All three query types arrive under this one action, so a refresh gives three callbacks.
        // Each one resets the mode and completes the pull, but only type 1 results touch the grid
        // and skuIds.
        if (action.equals("com.telvivio.swapshop.action.get.rant.recommend.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            if (resultCode == 0) {
                int queryType = intent.getIntExtra("query_type", -1);
                if (queryType == 1) {
                    ArrayList<RantSpuInfo> result = (ArrayList<RantSpuInfo>) intent.getSerializableExtra("rant_sku_list");
                    showRecommendSpus(result);
                } else if (queryType == 3) {
                    ArrayList<RantSpuInfo> result = (ArrayList<RantSpuInfo>) intent.getSerializableExtra("rant_sku_list");
                    recommendView.setRecommendGroupBuyDate(result);
                } else if (queryType == 2) {
                    ArrayList<RantSpuInfo> result = (ArrayList<RantSpuInfo>) intent.getSerializableExtra("rant_sku_list");
                    recommendView.setRecommendSeckillDate(result);
                }
            } else if (resultCode == -2) {
                // Code -2 logs two analytics events and then opens login.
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

            // Runs after every result, failures included, and undoes scrollToTop's
            // PULL_FROM_START.
            recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
            if (pullRefreshView != null) {
                pullRefreshView.onRefreshComplete();
            }
        }
    }


    /**
     * Unlike onPullDownToRefresh, this clears skuIds at once and leaves pullRefreshView as it was.
     */
    public void onLoadDate() {
        isRefresh = true;
        skuIds.clear();
        requestRecommendLists();
    }

    /**
     * A refresh replaces the grid and ids, otherwise they are appended; 8 items shown plus a
     * pull-up of 6 leaves 14 items and 14 ids. A null list changes nothing beyond the refresh
     * clear.
     */
    private void showRecommendSpus(List<RantSpuInfo> result) {
        if (isRefresh) {
            rantSkuAdapter.clearItem();
            skuIds.clear();
        }

        if (result != null) {

            for (int i = 0; i < result.size(); i++) {
                skuIds.add(result.get(i).rant_spu_id);
            }
            rantSkuAdapter.addItem(result);
        }
    }

    /**
     * Each request starts from an empty id list, and onAction handles each result on its own by
     * its query_type.
     */
    private void requestRecommendLists() {
        TTRantManager.getInstant().getRantRecommendList(3, new ArrayList<Integer>());
        TTRantManager.getInstant().getRantRecommendList(1, new ArrayList<Integer>());
        TTRantManager.getInstant().getRantRecommendList(2, new ArrayList<Integer>());
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The order icon set in initLayout and the category view both open the goods list
        // activity.
        if (viewId == R.id.right_layout || R.id.tt_fragment_rant_recommend_category == viewId) {
            startActivity(new Intent(getActivity(), RantGoodsListActivity.class));
        } else if (viewId == R.id.top_left_container) {
            getActivity().finish();
        }
    }
}
