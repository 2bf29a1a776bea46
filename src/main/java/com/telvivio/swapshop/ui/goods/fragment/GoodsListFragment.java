/*
 * Shows a paged list of goods in a pull-to-refresh RecyclerView and fills it from results that
 * arrive as broadcast actions through onAction. A refresh sends an empty ID list and load-more
 * sends every goods ID already shown. The shared isRefreshing flag, set when each request is sent,
 * later decides whether a result replaces or extends the list and which loading indicator to
 * finish. The requestType and goodsType filters come from the constructor, then saved state, then
 * the host activity's intent, with each later nonzero value winning.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.goods.adapter.HomePageSwapshopGoodsAdapter;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.AdsAddHelper;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表界面
 */
public class GoodsListFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {

    private EmptyView emptyView;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView = null;
    private HomePageSwapshopGoodsAdapter adapter = null;
    /**
     * Built by tryLoadData; reacts to message 6004 by toasting its String obj and ignores 6001 and
     * other codes.
     */
    private Handler handler = null;
    private int counter = 0;
    /**
     * IDs of every goods item currently in the adapter, in display order; sent with load-more
     * requests and cleared when a refresh result arrives.
     */
    private List<Integer> goodsIds = new ArrayList<>();

    /**
     * Sent with each request and also compared to a result's "my_goods_type" extra, so only
     * results for this type are applied.
     */
    private int requestType;
    private int goodsType;
    private AdsAddHelper adsAddHelper;

    /**
     * Set just before each request and read when its result arrives; true means replace the list
     * and finish the refresh header, false means append and finish load-more.
     */
    private boolean isRefreshing;

    /**
     * With this constructor both filters stay 0 unless saved state or the intent supplies them.
     */
    public GoodsListFragment() {}

    public GoodsListFragment(int requestType, int goodsType) {
        this.requestType = requestType;
        this.goodsType = goodsType;
    }

    @Override
    @SuppressLint("InflateParams")
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A saved value of 0 is treated as absent, so it never overwrites a nonzero filter given
        // to the constructor.
        if (savedInstanceState != null) {
            int homePageFilter = savedInstanceState.getInt("request_type", 0);
            int futureGoodsFilter = savedInstanceState.getInt("request_goods_type", 0);
            if (homePageFilter != 0) {
                requestType = homePageFilter;
            }
            if (futureGoodsFilter != 0) {
                goodsType = futureGoodsFilter;
            }
        }

        // Only creates the handler; no data is requested here.
        tryLoadData();
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        smartRefreshLayout.setOnLoadmoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Intent extras are applied after the saved state, so they take precedence; e.g. saved
        // requestType 3 and intent "request_type" 5 gives 5.
        int homePageFilter = getActivity().getIntent().getIntExtra("request_type", 0);
        adsAddHelper = new AdsAddHelper(getActivity());

        // getIntExtra yields the default 0 when the extra is a String; a missing extra makes
        // parseInt throw NumberFormatException, which is logged and leaves 0.
        if (homePageFilter == 0) {  // 请求类型也可能以字符串形式传入
            try {
                String homePageFilterStr = getActivity().getIntent().getStringExtra("request_type");
                homePageFilter = Integer.parseInt(homePageFilterStr);
            } catch (Exception e) {
                Log.e("GoodsListFragment :" + e.toString());
            }
        }
        int futureGoodsFilter = getActivity().getIntent().getIntExtra("request_goods_type", 0);
        if (homePageFilter != 0) {
            this.requestType = homePageFilter;
        }
        if (futureGoodsFilter != 0) {
            this.goodsType = futureGoodsFilter;
        }

        adapter = new HomePageSwapshopGoodsAdapter(recyclerView, activity);
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(activity);
        refreshRecyclerView.setEmptyView(emptyView);
        adapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());
        // Starts the refresh animation after 50 ms, which calls onRefresh and sends the first-page
        // request.
        smartRefreshLayout.autoRefresh(50);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by initLayout when the fragment is recreated.
        outState.putInt("request_type", requestType);
        outState.putInt("request_goods_type", goodsType);
    }

    /**
     * Sets the placeholder before adding items, so a refresh that returns nothing shows the
     * no-goods empty view.
     */
    private void showGoods(List<GoodsCommonInfo> goodsCommonInfoList) {
        emptyView.setDataView(R.drawable.tt_empty_no_goods,
                "\u6b63\u5728\u52aa\u529b\u7b79\u5907\u4e2d~\u656c\u8bf7\u671f\u5f85", "", null);

        // A null result counts as empty, so a refresh still clears the old items.
        if (goodsCommonInfoList == null) {
            goodsCommonInfoList = new ArrayList<>();
        }
        if (adapter != null) {
            if (isRefreshing) {
                goodsIds.clear();
                adapter.clearItem();
            }
            adapter.addItems(goodsCommonInfoList);

            if (goodsCommonInfoList != null) {
                // Keeps goodsIds in step with the adapter; e.g. a 20-item refresh then a 10-item
                // load-more leaves 30 IDs for the next load-more.
                for (int i = 0; i < goodsCommonInfoList.size(); i++) {
                    goodsIds.add(goodsCommonInfoList.get(i).goods_id);
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private void tryLoadData() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 6001: {
                        break;
                    }
                    case 6004: {
                        String languageTip = (String) msg.obj;
                        // msg.obj must be a String or the cast throws ClassCastException.
                        IMUIHelper.showToast(GoodsListFragment.this.getActivity(), languageTip);
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }


    @Override
    public void onAction(String action, Intent intent) {
        FragmentActivity ctx = getActivity();
        // Results can arrive after the fragment is detached, when getActivity and getString cannot
        // be used.
        if (ctx == null || !isAdded()) {
            return;
        }

        if (action.equals("com.telvivio.swapshop.action.get.goods.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int reqCode = intent.getIntExtra("my_goods_type", 0);
            // Results tagged with another type are dropped entirely, including the finish calls
            // below.
            if (reqCode == requestType) {
                ArrayList<GoodsCommonInfo> goodsCommonInfoList;
                if (resultCode == ErrorCode.S_OK) { // 获取成功
                    goodsCommonInfoList = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("goods_list");
                    showGoods(goodsCommonInfoList);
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
                            // The retry button restarts the same first-page refresh.
                            smartRefreshLayout.autoRefresh();
                        }
                    });
                    adapter.needShowEmptyView();
                } else {
                    // 获取失败，其他错误
                    if (resultString != null) {
                        IMUIHelper.showToast(getActivity(), resultString);
                    } else {
                        // Appends the numeric code to the generic message; e.g. code 12 gives the
                        // unknown-error text followed by "12".
                        String errorTip = getString(R.string.unkown_error) + resultCode;
                        IMUIHelper.showToast(getActivity(), errorTip);
                    }
                }

                // Runs for every outcome of a matching result, so the indicator stops on errors
                // and login redirects too.
                if (isRefreshing) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(ctx, "id_need_login");
            MobclickAgent.onEvent(ctx, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(getActivity());
        }
    }

    @Override
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
        // Scrolls to the first row and then starts a refresh after 100 ms.
        smartRefreshLayout.autoRefresh(100);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isRefreshing = false;
        // Passes the IDs already shown so the next page follows them.
        SwapShopManager.getInstant().getGoodsList(goodsIds, requestType, goodsType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefreshing = true;
        // An empty ID list asks for the first page.
        SwapShopManager.getInstant().getGoodsList(new ArrayList<>(), requestType, goodsType);
    }

    @Override
    protected void loadData2() {
        isRefreshing = true;
        SwapShopManager.getInstant().getGoodsList(new ArrayList<>(), requestType, goodsType);
    }

}
