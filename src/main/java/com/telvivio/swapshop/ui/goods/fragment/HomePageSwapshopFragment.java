/*
 * Shows the swap-shop home feed: a header (banner, recommended goods, activity entries, notices
 * and web content) above a paged goods list, a publish button and a floating image entry.
 * Pull-to-refresh and load-more send SwapShopManager and RantManager requests, and the results
 * come back later as named actions that onAction routes to the list adapter or the header. The
 * refreshing flag is set by onRefresh or onLoadmore and read when the list response arrives, so it
 * decides which spinner stops and whether the list is replaced or extended. Scroll state drives
 * the publish button: any scrolling animates it away and idle brings it back.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.CommonEntryInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.goods.adapter.HomePageSwapshopGoodsAdapter;
import com.telvivio.swapshop.ui.goods.view.HomePageSwapshopHeader;
import com.telvivio.swapshop.ui.main.BindPhoneActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.main.view.slide.util.HideAnimationUtils;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomePageSwapshopFragment extends ScrollNotLoadFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private HomePageSwapshopGoodsAdapter goodsAdapter;
    private HomePageSwapshopHeader header;

    /**
     * 当前展示的商品id列表
     */
    private ArrayList<Integer> goodsIds = new ArrayList<>();
    private Button publicButton;
    /**
     * Records which animation was started last, so each show or hide animation starts only on a
     * change of scroll state and not on every callback.
     */
    private boolean publicButtonVisible = true;
    private ImageView newImage;
    /**
     * Size of the last successful list page; it is 0 when that response carried no list.
     */
    private int goodsCount = 0;

    /**
     * True after onRefresh and false after onLoadmore; the list response reads it to pick
     * finishRefresh or finishLoadmore and to decide whether existing items are dropped.
     */
    private boolean refreshing;

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_home_page_swapshop, null);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_home_page_swapshop_refresh_layout);
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        recyclerView = refreshRecyclerView.getRecyclerView();
        publicButton = (Button) layoutView.findViewById(R.id.tt_fragment_home_page_swapshop_public);
        newImage = (ImageView) layoutView.findViewById(R.id.tt_fragment_home_page_swapshop_new);
        publicButton.setOnClickListener(this);
        publicButton.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        goodsAdapter = new HomePageSwapshopGoodsAdapter(recyclerView, getActivity());
        // The header is added to the adapter rather than the layout, so it scrolls away with the
        // goods.
        goodsAdapter.setCategoryShow(true);
        header = new HomePageSwapshopHeader(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(params);
        goodsAdapter.addHeaderView(header);
        recyclerView.setAdapter(goodsAdapter);
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 15) {    //向上滑
                    if (publicButtonVisible) {
                    }
                } else if (dy > -15) {
                    if (publicButtonVisible) {
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Idle marks the button visible and animates it back with a 2 dp offset. Any other
                // state (dragging or settling) animates it away once with a 15 dp offset. A fling
                // that passes through dragging and then settling therefore starts only one hide
                // animation.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!publicButtonVisible) {
                        publicButtonVisible = true;
                        new HideAnimationUtils(true, false, publicButton, CommonUtil.dip2px(2, getActivity()), 500);
                    }
                } else {
                    if (publicButtonVisible) {
                        publicButtonVisible = false;
                        new HideAnimationUtils(false, false, publicButton, CommonUtil.dip2px(15, getActivity()), 500);
                    }
                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Set last, once every view and listener above exists.
        viewCreated = true;
    }

    @Override
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
        // autoRefresh fires onRefresh through the listener set in initLayout, so the list and
        // every header section are reloaded.
        refreshLayout.autoRefresh();
    }

    /**
     * Replaces or extends both the adapter items and goodsIds, keeping them in the same order. For
     * example, a refresh returning 10 goods followed by a load-more returning 10 leaves 20 ids.
     */
    private void appendGoodsList(List<GoodsCommonInfo> goodsList) {
        try {
            if (goodsList == null) {
                // A null page becomes empty, so a refresh with no data still clears the old list.
                goodsList = new ArrayList<>();
            }
            if (refreshing) {
                goodsIds.clear();
                goodsAdapter.clearItem();
            }
            for (GoodsCommonInfo goodsCommonInfo : goodsList) {
                goodsIds.add(goodsCommonInfo.goods_id);
            }
            goodsAdapter.addItems(goodsList);
        } catch (Exception e) {

        }

    }

    @Override
    public void onAction(String action, Intent intent) {
        // Responses can arrive after the fragment has left its activity, and the toasts, dialogs
        // and login jumps below need one.
        if (getActivity() == null) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.get.goods.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int myGoodsType = intent.getIntExtra("my_goods_type", 0);
            // List responses with any other my_goods_type are ignored entirely, including their
            // spinner.
            if (myGoodsType == 1) {
                // The spinner is stopped before the result is checked, so it also stops on every
                // failure.
                if (refreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // Results are checked in a fixed order: success, login required, a negative code
                // shown as a timeout (a missing result_code defaults to -1 and lands here), then
                // the server message, then an unknown-error toast with the code appended.
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList<GoodsCommonInfo> currentGoodsList = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("goods_list");
                    goodsCount = 0;
                    if (currentGoodsList != null) {
                        goodsCount = currentGoodsList.size();
                    }
                    appendGoodsList(currentGoodsList);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(getActivity(), "获取商品列表" + getString(R.string.time_out));
                } else if (resultString != null) {
                    IMUIHelper.showToast(getActivity(), resultString);
                } else {
                    IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.banner")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int requestType = intent.getIntExtra("request_type", -1);
            // Only banner responses for request type 2 belong to this page; for them, the banner
            // is read from SwapGoodsCache rather than from the intent.
            if (requestType != 2) {
                return;
            }
            if (resultCode == ErrorCode.S_OK) {
                header.initBanner(SwapGoodsCache.getInstant().getBannerInfo(2));
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.recomment.goods.list")) {
            int operationType = intent.getIntExtra("operation_type", 0);
            // Recommendation responses with another operation_type are ignored, and failed ones
            // leave the header unchanged.
            if (operationType != 1) {
                return;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                ArrayList goodsList = (ArrayList) intent.getSerializableExtra("goods_list");
                header.initData(goodsList);
            }
        } else if ("com.telvivio.swapshop.action.obtain.goods".equals(action)) {
            int goodsId = intent.getIntExtra("operation_goods_id", -1);
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");

            // The same goods can appear both in the list and in the header's recommendations, so
            // both are told to refresh its status.
            if (resultCode == ErrorCode.S_OK) {
                goodsAdapter.refreshGoodsStatus(goodsId);
                header.refreshGoodsStatus(goodsId);
            } else if (resultCode == ErrorCode.E_OBTAIN_GOODS_NEED_ADDRESS) {
                // The server message is shown in a titled dialog; confirming opens the address
                // screen, and cancelling does nothing further.
                DialogUtil.getInstance().showHasTitleAlertDialog(activity, "提示", resultString, "确定", "取消", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object o) {
                        Intent intent = new Intent(activity, PositionActivity.class);
                        startActivity(intent);
                    }
                });
            } else if (resultCode == ErrorCode.E_OBTAIN_GOODS_NEED_PHONE) {
                // Same dialog flow as above, but confirming opens phone binding.
                DialogUtil.getInstance().showHasTitleAlertDialog(activity, "提示", resultString, "确定", "取消", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object o) {
                        Intent intent = new Intent(activity, BindPhoneActivity.class);
                        startActivity(intent);
                    }
                });

            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(activity);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(activity, "操作" + getString(R.string.time_out));
            } else if (resultString != null) {
                IMUIHelper.showToast(activity, resultString);
            } else {
                IMUIHelper.showToast(activity, "未知错误" + resultCode);
            }

        }

        // This chain is separate from the one above. Each branch in both chains compares a
        // different action string, so at most one branch runs for any action.
        if (action.equals("com.telvivio.swapshop.action.get.common.info.for.me")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // This local list shadows the goodsIds field, which stays untouched here; each id
                // is refreshed in both the adapter and the header.
                ArrayList<Integer> goodsIds = (ArrayList<Integer>) intent.getSerializableExtra("operation_id");
                if (goodsIds == null || goodsIds.isEmpty()) {
                    return;
                }
                for (int i = 0; i < goodsIds.size(); i++) {
                    goodsAdapter.refreshGoodsStatus(goodsIds.get(i));
                    header.refreshGoodsStatus(goodsIds.get(i));
                }
            }
        } else if ("com.telvivio.swapshop.action.get.swapshop.activity".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                ArrayList activityList = (ArrayList) intent.getSerializableExtra("common_activity");
                header.setSwapshopActivity(activityList);
            }
        } else if ("com.telvivio.swapshop.action.get.scroll.show.info".equals(action)) {
            // No result code is checked here; whatever list the intent holds, including null, goes
            // to the header.
            ArrayList infos = (ArrayList) intent.getSerializableExtra("scroll_show_info");
            header.addSwapshopNotice(infos);
        } else if ("com.telvivio.swapshop.action.get.suspension.info".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Declared final so the click listener can capture it. A null entry or a failed
                // result hides the floating image.
                final CommonEntryInfo entryInfo = (CommonEntryInfo) intent.getSerializableExtra("common_activity");
                if (entryInfo == null) {
                    newImage.setVisibility(View.GONE);
                } else {
                    newImage.setVisibility(View.VISIBLE);
                    ImageLoadManager.getInstant().loadBitmap(activity, entryInfo.image_url, 0, newImage);
                    newImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A click with an empty jump_url does nothing.
                            if (!TextUtils.isEmpty(entryInfo.jump_url)) {
                                IMUIHelper.jumpRouter(entryInfo.jump_url, getActivity());
                            }
                        }
                    });
                }
            } else {
                newImage.setVisibility(View.GONE);
            }

        } else if (action.equals("com.telvivio.swapshop.action.get.rant.activity.url")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int queryType = intent.getIntExtra("query_type", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Only query type 2 sets the header's web content, but a login-required result
                // triggers the login jump whatever the query type.
                if (queryType == 2) {
                    String webUrl = intent.getStringExtra("web_url");
                    header.setContainUrl(webUrl, (BaseActivity) getActivity());
                }

            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tt_fragment_home_page_swapshop_public) {
            // Users who are not logged in get no response to the tap. The cast requires the
            // fragment to be hosted by MainActivity.
            if (IMUIHelper.isLogin(activity)) {
                ((MainActivity)getActivity()).showSwapshopSendChooseView();
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Cleared before the request so the response is appended rather than replacing the list.
        refreshing = false;

        // Sends the ids already shown, so the request continues after the current items.
        SwapShopManager.getInstant().getGoodsList(goodsIds, 1, 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshing = true;
        // An empty local list requests the first page; the field keeps its ids until the response
        // clears them in appendGoodsList.
        ArrayList<Integer> goodsIds = new ArrayList<>();

        SwapShopManager.getInstant().getGoodsList(goodsIds, 1, 0);
        // A refresh also reloads every header section: banner, recommendations, floating entry,
        // activity entries, notices and the rant URL.
        SwapShopManager.getInstant().getBannerInfo(2);
        SwapShopManager.getInstant().getRecommendGoods(new ArrayList<Integer>(), 1);
        SwapShopManager.getInstant().getSuspensionEntryInfo();
        SwapShopManager.getInstant().getGoodsActivity();
        SwapShopManager.getInstant().getScrollInfo();
        RantManager.getInstant().getRantActivityUrl(2);
    }

    @Override
    protected void loadData2() {
        // The first load runs through autoRefresh, so it takes the same path as a pull-to-refresh.
        refreshLayout.autoRefresh();
    }
}
