/*
 * Shows the swap-shop home feed: a pull-to-refresh list of goods under a header that holds a
 * banner and recommended goods, plus a publish button that slides away while scrolling down.
 * Refresh and load-more only send requests through TTSwapShopManager, and the answers arrive later
 * as broadcasts in onAction, which fills the adapter and the header. The refreshing flag, set by
 * whichever gesture ran last, tells onAction which spinner to stop and tells addGoodsItems whether
 * to replace or append. goodsIds holds the ids already shown, so load-more can ask for the page
 * that follows them.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.MainActivity;
import com.telvivio.swapshop.activity.adapter.HomePageSwapshopGoodsAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.swapshop.HomePageSwapshopHeader;
import com.telvivio.swapshop.activity.view.util.HideAnimationUtils;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomePageSwapshopFragment extends ScrollNotLoadFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private HomePageSwapshopGoodsAdapter goodsAdapter;
    private Button publishButton;
    /**
     * True after a pull-to-refresh and false after a load-more; it stays at its last value until
     * the next gesture, and both onAction and addGoodsItems read it when a list result arrives.
     */
    private boolean refreshing;
    private HomePageSwapshopHeader header;
    /**
     * Ids of the goods currently listed, in display order; sent with each load-more request and
     * reduced to just the new first page whenever a refresh result arrives.
     */
    private ArrayList<Integer> goodsIds = new ArrayList<>();
    /**
     * Records the button's current state, so each scroll direction starts its animation once
     * instead of on every scroll event.
     */
    private boolean buttonShown = true;
    private int goodsListSize = 0;

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        rootView = inflater.inflate(R.layout.tt_fragment_home_page_swapshop, null);
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.tt_fragment_home_page_swapshop_refresh_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.tt_fragment_home_page_swapshop_recycler_view);
        publishButton = (Button) rootView.findViewById(R.id.tt_fragment_home_page_swapshop_public);
        publishButton.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new HomePageSwapshopGoodsAdapter(recyclerView, getActivity());
        goodsAdapter.setCategoryShow(true);
        header = new HomePageSwapshopHeader(getActivity());
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(mParams);
        // The header becomes row 0 of the adapter, which is why scrollToTop scrolling to position
        // 0 brings the banner back into view.
        goodsAdapter.addHeaderView(header);
        recyclerView.setAdapter(goodsAdapter);
        // Both gestures route back to this fragment's onLoadmore and onRefresh, which only send
        // requests; the spinners are stopped later in onAction.
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // hide the publish button while scrolling down, show it again when scrolling up
                if (dy > 15 && buttonShown) {
                    // The 15-pixel dead band ignores small jitters: a scroll with dy of 20 hides
                    // the button once, and further downward scrolls do nothing until one with dy
                    // of -15 or less shows it again.
                    buttonShown = false;
                    // The instance is not kept; constructing it is what starts the animation.
                    new HideAnimationUtils(false, false, publishButton, CommonUtil.dip2px(15.0F, getActivity()), 500);
                } else if (dy <= -15 && !buttonShown) {
                    buttonShown = true;
                    new HideAnimationUtils(true, false, publishButton, CommonUtil.dip2px(2.0F, getActivity()), 500);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Set only after every view above exists, since loadData and scrollToTop use refreshLayout
        // and recyclerView.
        viewReady = true;
    }

    @Override
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
        // autoRefresh shows the spinner and ends in onRefresh, so going back to the top also
        // reloads the list, banner and recommendations.
        refreshLayout.autoRefresh();
    }

    private void addGoodsItems(List<GoodsCommonInfo> itemList) {
        try {
            // A null list is treated as empty, so a refresh that returns nothing still clears the
            // old items.
            if (itemList == null) {
                itemList = new ArrayList<>();
            }
            // On a refresh the ids are rebuilt from this page alone, dropping the copies onAction
            // just appended, so goodsIds ends up equal to the new first page; on load-more
            // onAction's appended ids are kept as they are.
            if (refreshing) {
                goodsIds.clear();
                for (GoodsCommonInfo info : itemList) {
                    goodsIds.add(info.goods_id);
                }
                goodsAdapter.clearItem();
            }
            goodsAdapter.addItems(itemList);
        } catch (Exception e) {

        }

    }

    @Override
    public void onAction(String action, Intent intent) {
        // Broadcasts can arrive while the fragment is detached; the toasts and login jumps below
        // need an activity, so every action is skipped then.
        if (getActivity() == null) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.get.goods.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int goodsType = intent.getIntExtra("my_goods_type", 0);
            // Goods-list results tagged with any other goods type are ignored.
            if (goodsType == 1) {
                // Stops whichever spinner the last gesture started, whether the request succeeded
                // or failed.
                if (refreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // Result codes follow one scheme here and in the other branches: 0 is success, -2
                // sends the user to login, any other negative is shown as a time-out, and a
                // positive code shows the server's message or an unknown-error text with the code.
                if (resultCode == 0) {
                    List<GoodsCommonInfo> itemList = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("goods_list");
                    goodsListSize = 0;
                    if (itemList != null) {
                        for (int i = 0; i < itemList.size(); i++) {
                            // Ids are appended before addGoodsItems runs; on a refresh that method
                            // then rebuilds the list from this page.
                            goodsIds.add(itemList.get(i).goods_id);
                        }
                        goodsListSize = itemList.size();
                    }
                    addGoodsItems(itemList);
                } else if (resultCode == -2) {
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

        } else if (action.equals("com.telvivio.swapshop.imlib.get.banner")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int requestType = intent.getIntExtra("request_type", -1);
            // Only banner results for request type 2, the type onRefresh asks for, are applied.
            if (requestType != 2) {
                return;
            }
            if (resultCode == 0) {
                // The banner data is read from SwapGoodsCache rather than from the intent.
                header.initBanner(SwapGoodsCache.getInstant().getBannerInfo(2));
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.recomment.goods.list")) {
            int operationType = intent.getIntExtra("operation_type", 0);
            // Recommendation results with any other operation type are skipped; on success the
            // list from the intent goes straight into the header.
            if (operationType != 1) {
                return;
            }
            int serverTime = intent.getIntExtra("result_code", -1);
            if (serverTime == 0) {
                ArrayList mList = (ArrayList) intent.getSerializableExtra("goods_list");
                header.initData(mList);
            }
        } else if ("com.telvivio.swapshop.action.obtain.goods".equals(action)) {
            int goodsId = intent.getIntExtra("operation_goods_id", -1);
            int resultCode = intent.getIntExtra("result_code", -1);
            // A successful obtain updates the goods id in both the list and the header, since the
            // item may be shown in either.
            if (resultCode == 0) {
                goodsAdapter.refreshGoodsStatus(goodsId);
                header.refreshGoodsStatus(goodsId);
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(activity);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(activity, "操作" + getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null) {
                    IMUIHelper.showToast(activity, resultString);
                } else {
                    IMUIHelper.showToast(activity, "未知错误" + resultCode);
                }
            }
        }
        // A separate if, not part of the chain above, so it is tested after whichever branch ran;
        // the local goodsIds shadows the field, which is left untouched here.
        if (action.equals("com.telvivio.swapshop.action.get.common.info.for.me")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                ArrayList<Integer> goodsIds = (ArrayList<Integer>) intent.getSerializableExtra("operation_id");
                if (goodsIds != null && !goodsIds.isEmpty()) {
                    for (int i = 0; i < goodsIds.size(); i++) {
                        goodsAdapter.refreshGoodsStatus(goodsIds.get(i));
                        header.refreshGoodsStatus(goodsIds.get(i));
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tt_fragment_home_page_swapshop_public) {
            // Publishing is offered only to a logged-in user; the cast requires the host activity
            // to be MainActivity.
            if (IMUIHelper.isLogin(activity)) {
                ((MainActivity) getActivity()).showSwapshopSendChooseView();
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refreshing = false;
        // Sends the ids already shown so the next page can follow them; the result comes back
        // through onAction.
        TTSwapShopManager.getInstant().getGoodsList(goodsIds, 1, 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshing = true;
        // Reloads from an empty id list, then requests the banner and recommendations for the
        // header; each answer arrives separately in onAction.
        TTSwapShopManager.getInstant().getGoodsList(new ArrayList<>(), 1, 0);
        TTSwapShopManager.getInstant().getBannerInfo(2);
        TTSwapShopManager.getInstant().getRecommendGoods(new ArrayList<>(), 1);
    }

    @Override
    protected void loadData() {
        // The first load takes the same path as a pull-down, ending in onRefresh.
        refreshLayout.autoRefresh();//触发自动刷新
    }

}
