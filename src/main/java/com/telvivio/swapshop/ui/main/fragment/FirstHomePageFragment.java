/*
 * Builds and runs the swap-shop home feed. It asks SwapShopManager for goods, banners, recommended
 * goods and ad config, then merges the results into a RecyclerView adapter as they arrive through
 * onAction. A pull-down refresh replaces the feed and load-more appends to it. Recommended goods
 * and one ad wait until a goods page has landed, then go in at a random position inside that page.
 * Scroll distance drives the header's icon colours and background alpha. The scan button starts
 * barcode scanning, and the barcode result leads to a copy dialog, a gift popup, a web page or an
 * operation popup.
 */
package com.telvivio.swapshop.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.ui.goods.GoodsCategoryActivity;
import com.telvivio.swapshop.ui.main.ScanBarcodeActivity;
import com.telvivio.swapshop.ui.goods.SearchGoodsActivity;
import com.telvivio.swapshop.ui.main.adapter.FirstPageGoodsRecycleViewAdapter;
import com.telvivio.swapshop.ui.utils.AdsAddHelper;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.main.view.FirstHomeHeader;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.ADInfo;
import com.telvivio.swapshop.protobuf.AdsPlatformConfig;
import com.telvivio.swapshop.protobuf.BarcodeGiftPackageInfo;
import com.telvivio.swapshop.protobuf.BarcodeInfo;
import com.telvivio.swapshop.protobuf.GeneralOperateShowInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.WhereToShowType;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.library.log.Log;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own clicks and both refresh-layout gestures. Results of every request it sends come
 * back through onAction, not through return values.
 */
public class FirstHomePageFragment extends ScrollNotLoadFragment implements
        View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    private Handler handler;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FirstPageGoodsRecycleViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Adapter position the handler scrolls to on HANDLER_RESET_POSITION. scrollToTop sets it to 0,
     * and load-more sets it to the first visible position.
     */
    private int scrollPosition = 0;
    /**
     * Running sum of the dy values from the scroll listener, not a measured offset. It is reset to
     * 0 at layout time, when a refresh result replaces the list, and in scrollToTop.
     */
    private int scrollOffset;
    /**
     * Alpha bounds on the 0–255 scale that Drawable.setAlpha takes; the header fades from minAlpha
     * to maxAlpha.
     */
    private float maxAlpha = 255.0f;
    private float midAlpha = 100.0f;
    private float minAlpha = 0.0f;
    /**
     * Pixel threshold (75dp, converted in initLayout) where the header icons and texts switch from
     * the light set to the dark set.
     */
    private int colorSwitchOffset = 0;
    /**
     * Pixel distance (150dp) over which the header and split backgrounds fade from transparent to
     * opaque.
     */
    private int headerOffset = 0;
    private FirstHomeHeader firstHomeHeader;
    private View headerView;
    private PopupWindow popupWindow;
    /**
     * Set by a successful login result and consumed by the next loadData2, which scrolls to top
     * and refreshes.
     */
    private boolean needScrollToTop = false;
    private AdsAddHelper adsAddHelper;

    /**
     * Chooses what the next goods-list result does. True means it replaces the adapter items and
     * ends the refresh animation; false means it is appended and ends the load-more animation.
     */
    private boolean isRefreshing = false;
    /**
     * Ids of every goods item received since the last full reload. onLoadmore passes this list
     * into getGoodsList; a refresh clears it.
     */
    private ArrayList<Integer> goodsIds = new ArrayList<>();
    private ArrayList<Integer> recommendGoodsIds = new ArrayList<>();
    private ArrayList<Integer> adsIds = new ArrayList<>();
    /**
     * Pending recommended goods. The list is nulled once inserted, so one result is inserted at
     * most once.
     */
    private List<GoodsCommonInfo> recommendGoodsList;
    /**
     * Pending ad, held and cleared the same way as recommendGoodsList.
     */
    private ADInfo adsInfo;
    /**
     * Size of the most recent goods page, or 0 when that page was null. It bounds the random
     * insertion offset and disables insertion when 0.
     */
    private int goodsCount = 0;
    /**
     * False while a goods request is in flight; recommended goods and the ad are only inserted
     * when it is true.
     */
    private boolean listReady = false;

    private View searchGoodsView;
    private ImageView searchGoodsIcon;
    private TextView searchGoodsText;

    private View goodsCategoryView;
    private ImageView scanImage;
    private ImageView goodsCategoryImage;
    private TextView scanTitle;
    private TextView goodsCategoryTitle;
    private View scanView;
    private View splitView;


    @SuppressLint("InflateParams")
    @Override
    public void initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Thresholds are converted from dp so the colour switch and fade happen at the same visual
        // distance on any screen density.
        colorSwitchOffset = CommonUtil.dip2px(75, getActivity());
        headerOffset = CommonUtil.dip2px(150, getActivity());
        setTopTitle("首页");
        setRightImage(R.drawable.tt_fragment_search);
        initHandler();
        rootView = (ViewGroup) inflater.inflate(R.layout.tt_fragment_first_page, null);
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.tt_layout_first_page_refresh_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.tt_fragment_list);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        headerView = rootView.findViewById(R.id.tt_fragment_first_page_header_view);

        searchGoodsView = rootView.findViewById(R.id.tt_fragment_first_page_search_goods);
        searchGoodsIcon = (ImageView) rootView.findViewById(R.id.tt_fragment_first_page_search_goods_icon);
        searchGoodsText = (TextView) rootView.findViewById(R.id.tt_fragment_first_page_search_goods_text);
        goodsCategoryTitle =
                (TextView) rootView.findViewById(R.id.tt_fragment_first_page_goods_category_title);
        scanTitle = (TextView) rootView.findViewById(R.id.tt_scan_title);
        goodsCategoryImage =
                (ImageView) rootView.findViewById(R.id.tt_fragment_first_page_goods_category_image);
        scanImage = (ImageView) rootView.findViewById(R.id.tt_scan_image);
        goodsCategoryView = rootView.findViewById(R.id.tt_fragment_first_page_goods_category);
        scanView = rootView.findViewById(R.id.tt_scan);
        splitView = rootView.findViewById(R.id.tt_split);

        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        scanView.setOnClickListener(this);
        searchGoodsView.setOnClickListener(this);
        goodsCategoryView.setOnClickListener(this);

        adsAddHelper = new AdsAddHelper(getActivity());
        adapter = new FirstPageGoodsRecycleViewAdapter(getActivity(), recyclerView, handler);
        // Accumulates vertical scroll into scrollOffset and re-styles the header on every scroll
        // event. With density 1, scrolls of 40, 30 and 10 give 80, which passes the 75px colour
        // threshold.
        adapter.setScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                updateHeaderAlpha();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Nothing to react to while the list has no children.
                if (recyclerView.getChildCount() == 0) {
                    return;
                }

                switch (newState) {
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        firstHomeHeader = new FirstHomeHeader(getActivity());
        adapter.addHeaderView(firstHomeHeader);

        // Starts from an unscrolled state so the header is drawn fully transparent with light
        // icons.
        scrollOffset = 0;
        updateHeaderAlpha();
        // Draws banners that are already cached; a later banner result calls the same method
        // again.
        loadIfVisible();
        // Must be set before loadData2, whose load check requires isPrepared.
        isPrepared = true;

        // May start the first full load through onLoadDate when the page is visible. After that,
        // addGoodsList(null) installs an empty page: the adapter is cleared if onLoadDate just set
        // isRefreshing, otherwise an empty list is appended. Either way the recommend and ad steps
        // return early because listReady is false.
        loadData2();
        addGoodsList(null);
    }

    /**
     * Runs a pending scroll-to-top first. It then starts the full load only once, when the layout
     * is prepared, the page is visible to the user and isLoaded is still false.
     */
    @Override
    protected void loadData2() {
        if (needScrollToTop) {
            scrollToTop();
            needScrollToTop = false;
        }
        if (isPrepared && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            onLoadDate();
        }
    }


    /**
     * Acts only when the type-2 banner cache is non-empty. It refreshes the header view, then
     * notifies the adapter 100ms later on the handler. Any exception is logged and swallowed.
     */
    private void loadIfVisible() {
        try {
            if (SwapGoodsCache.getInstant().getBannerInfo(2) != null
                    && !SwapGoodsCache.getInstant().getBannerInfo(2).isEmpty()) {
                firstHomeHeader.refreshView();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                }, 100);
            }
        } catch (Exception ex) {
            Log.e("frist pager initbanner error : " + ex.toString());
        }
    }

    /**
     * A null list is treated as an empty page. Exceptions are logged together with the refresh
     * flag and otherwise ignored.
     */
    private void addGoodsList(List<GoodsCommonInfo> arrayList) {
        try {
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            if (isRefreshing) {
                // The page is copied into a List<Object> before being handed to addItems.
                List<Object> list = new ArrayList<>();
                for (GoodsCommonInfo goodsCommonInfo : arrayList) {
                    list.add(goodsCommonInfo);
                }
                adapter.clearItem();
                adapter.addItems(list);
                // Recommended goods and the ad go in only after the new page is in the adapter,
                // because their positions are counted back from the adapter's end.
                addRecommendGoods();
                addAdsInfo();
                // The list was replaced, so the accumulated scroll distance no longer applies.
                scrollOffset = 0;
                updateHeaderAlpha();
            } else {
                adapter.addItem(arrayList);
                addRecommendGoods();
                addAdsInfo();
            }
        } catch (Exception ex) {
            Log.e("frist pager initdata error : " + ex.toString() + ";is needupdate :"
                    + isRefreshing);
        }
    }

    /**
     * Returns when the fragment is detached, since getResources needs an attached fragment. Two
     * independent thresholds apply: colorSwitchOffset picks the icon and text set, and
     * headerOffset scales the background alpha.
     */
    private void updateHeaderAlpha() {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (scrollOffset <= colorSwitchOffset) {
            scanImage.setImageResource(R.drawable.tt_scan_alpha);
            goodsCategoryImage.setImageResource(R.drawable.tt_goods_category_alpha);
            searchGoodsIcon.setImageResource(R.drawable.tt_search_goods_alpha);

            int color = getResources().getColor(R.color.white);
            scanTitle.setTextColor(color);
            goodsCategoryTitle.setTextColor(color);
            // The search background drawable is set before its alpha is applied below, so the
            // alpha lands on the drawable currently in use.
            searchGoodsView.setBackgroundResource(R.drawable.tt_first_page_search_alph_bg);
            searchGoodsText.setTextColor(getResources().getColor(R.color.gray_c7));

        } else {
            scanImage.setImageResource(R.drawable.tt_scan);
            goodsCategoryImage.setImageResource(R.drawable.tt_goods_category);
            searchGoodsIcon.setImageResource(R.drawable.tt_search_goods);
            int color = getResources().getColor(R.color.gray_c5);
            scanTitle.setTextColor(color);
            goodsCategoryTitle.setTextColor(color);
            searchGoodsView.setBackgroundResource(R.drawable.tt_first_page_search_bg);
            searchGoodsText.setTextColor(getResources().getColor(R.color.white));
        }

        if (scrollOffset <= headerOffset) {
            // Linear fade. With headerOffset 150 and scrollOffset 60, alpha = 0 + 255 × 60 / 150 =
            // 102. Anything past 150 stays at 255.
            headerView.getBackground().setAlpha(
                    (int) (minAlpha + (maxAlpha - minAlpha) * scrollOffset / headerOffset));
            splitView.getBackground().setAlpha(
                    (int) (minAlpha + (maxAlpha - minAlpha) * scrollOffset / headerOffset));
            searchGoodsView.getBackground().setAlpha((int) maxAlpha);
        } else {
            headerView.getBackground().setAlpha((int) maxAlpha);
            searchGoodsView.getBackground().setAlpha((int) maxAlpha);
            splitView.getBackground().setAlpha((int) maxAlpha);
        }
    }

    /**
     * Dispatches on the action string. Most branches also check a type or operation_type extra and
     * ignore results not tagged with the value this screen handles.
     */
    @Override
    public void onAction(String action, Intent intent) {
        if (getActivity() == null) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.get.goods.list")) {
            // A missing result_code reads as -1, which falls into the negative (timeout) branch
            // below.
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int type = intent.getIntExtra("my_goods_type", 0);
            if (type != 1) {
                return;
            } else {
                // Ends whichever animation matches the request that produced this result.
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList<GoodsCommonInfo> goodsList =
                            (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("goods_list");
                    // Reset before reading the page, so a null list leaves goodsCount at 0 and
                    // keeps recommend and ad insertion off.
                    goodsCount = 0;
                    if (goodsList != null) {
                        for (int i = 0; i < goodsList.size(); ++i) {
                            // Appended so the next onLoadmore request carries the ids of every
                            // item loaded since the last full reload.
                            goodsIds.add(goodsList.get(i).goods_id);
                        }
                        goodsCount = goodsList.size();
                    }
                    // listReady becomes true just before the page is passed to addGoodsList, so
                    // recommend and ad results stored earlier are inserted with it. Results that
                    // arrive later are inserted by their own handlers once this flag is set.
                    listReady = true;
                    addGoodsList(goodsList);
                    // Ad config is requested for the index range covered by the page just added.
                    // With getGoodsCnt() at 30 after a 10-item page, the bounds are 20 and 30.
                    List<AdsPlatformConfig> adsPlatformInfo =
                            UserCache.getInstant().getAdsPlatformInfo(WhereToShowType.HOME,
                                    adapter.getGoodsCnt() - goodsCount, adapter.getGoodsCnt());
                    adsAddHelper.getAds(adsPlatformInfo, adapter, false);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(getActivity(), "获取商品列表"
                            + getString(R.string.time_out));
                } else {
                    if (resultString != null) {
                        IMUIHelper.showToast(getActivity(), resultString);
                    } else {
                        IMUIHelper.showToast(getActivity(),
                                getString(R.string.unkown_error) + resultCode);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.banner")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int type = intent.getIntExtra("request_type", -1);
            if (type != 2) {
                return;
            } else {
                // On success the header is redrawn from the banner cache; other failure codes are
                // ignored here.
                if (resultCode == ErrorCode.S_OK) {
                    loadIfVisible();
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.login.result")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Only sets the flag; the scroll and refresh happen on the next loadData2.
                needScrollToTop = true;
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.recomment.goods.list")) {
            int operationType = intent.getIntExtra("operation_type", 0);
            if (operationType != 1) {
                return;
            } else {
                int resultCode =
                        intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    // Stored even when no goods page has arrived yet. addRecommendGoods inserts it
                    // now if listReady is set; otherwise the goods-list handler inserts it later.
                    // A newer result arriving before insertion replaces the pending list.
                    recommendGoodsList =
                            (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("goods_list");
                    if (recommendGoodsList != null) {
                        for (int i = 0; i < recommendGoodsList.size(); ++i) {
                            recommendGoodsIds.add(recommendGoodsList.get(i).goods_id);
                        }
                    }
                    addRecommendGoods();
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.ads.info")) {
            int operationType = intent.getIntExtra("operation_type", 0);
            if (operationType != 1) {
                return;
            } else {
                int resultCode =
                        intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    // A single ad is kept; its id is recorded and it is inserted under the same
                    // listReady rule as recommended goods.
                    adsInfo = (ADInfo) intent.getSerializableExtra("ads_info");
                    if (adsInfo != null) {
                        adsIds.add(adsInfo.ad_id);
                    }
                    addAdsInfo();
                }
            }
        } else if ("com.telvivio.swapshop.action.batch.goods".equals(action)) {
            int operationType = intent.getIntExtra("operation_type", 0);
            if (operationType != 1) {
                return;
            } else {
                int resultCode =
                        intent.getIntExtra("result_code", -1);
                String resultString = intent.getStringExtra("result_string");
                if (resultCode == ErrorCode.S_OK) {
                    // Only reports the outcome; the feed is left unchanged.
                    IMUIHelper.showToast(getActivity(), "一键拿趣成功");
                } else {
                    if (resultCode == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(getActivity(), "id_need_login");
                        MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(getActivity());
                    } else if (resultCode < 0) {
                        IMUIHelper.showToast(getActivity(), "一键拿趣"
                                + getString(R.string.time_out));
                    } else {
                        if (resultString != null) {
                            IMUIHelper.showToast(getActivity(), resultString);
                        } else {
                            IMUIHelper.showToast(getActivity(),
                                    getString(R.string.unkown_error) + resultCode);
                        }
                    }

                }
            }
        } else if ("com.telvivio.swapshop.action.get.barcode.info".equals(action)) {
            // Closes the "parsing" progress dialog opened in onActivityResult before any outcome
            // is shown.
            dismissProgressDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            final String barcode_content = intent.getStringExtra("barcode_content");
            if (resultCode == ErrorCode.S_OK) {
                // 根据type类别不同返回内容
                final BarcodeInfo mainInfo =
                        (BarcodeInfo) intent.getSerializableExtra("barcode_info");
                // A missing barcode_info or a negative result code falls back to showing the raw
                // scanned text with a copy option.
                if (mainInfo != null) {
                    if (mainInfo.type == BarcodeInfo.BarcodeInfoConnectType.NONE) {
                        showCopyBarcode(barcode_content);
                    } else if (mainInfo.type == BarcodeInfo.BarcodeInfoConnectType.GIFT_PACKAGE) {
                        showGiftPackageInfo(mainInfo.packet_info, barcode_content);
                    } else if (mainInfo.type == BarcodeInfo.BarcodeInfoConnectType.URL) {
                        IMUIHelper.startWebViewActivity(getActivity(), "", mainInfo.url);
                    } else if (mainInfo.type == BarcodeInfo.BarcodeInfoConnectType.GENERAL_OPERATE) {
                        // Because the confirm callback posts to the handler, the login check, gift
                        // request and progress dialog run only after the popup's confirm click has
                        // finished dismissing the popup.
                        showGiftPackageDialog(mainInfo.show_info,new DialogUtil.ConfirmCallBack() {
                            @Override
                            public void confirmCallback(final Object inputContent) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (IMUIHelper.isLogin(getActivity())) {
                                            RantManager.getInstant().getGiftPackage(1,
                                                    barcode_content);
                                            showProgressDialog(getActivity(), "提示", "正在领取", false);
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        IMUIHelper.showToast(getActivity(), "该版本不支持该条码");
                    }
                } else {
                    showCopyBarcode(barcode_content);
                }

            } else if (resultCode < 0) {
                showCopyBarcode(barcode_content);
            } else {
                if (resultString != null) {
                    IMUIHelper.showToast(getActivity(), resultString);
                } else {
                    IMUIHelper.showToast(getActivity(),
                            getString(R.string.unkown_error) + resultCode);
                }
            }
        } else if ("com.telvivio.swapshop.action.get.gift.package".equals(action)) {
            // Closes the progress dialog opened when the gift request was sent.
            dismissProgressDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");

            if (resultCode == ErrorCode.S_OK) {
                GeneralOperateShowInfo resultInfo =
                        (GeneralOperateShowInfo) intent
                                .getSerializableExtra("barcode_info");
                // Shows the returned info with no confirm callback, so its confirm button only
                // closes the popup.
                showGiftPackageDialog(resultInfo, null);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(getActivity(), "领取礼包" + getString(R.string.time_out));
            } else {
                if (resultString != null) {
                    IMUIHelper.showToast(getActivity(), resultString);
                } else {
                    IMUIHelper.showToast(getActivity(),
                            getString(R.string.unkown_error) + resultCode);
                }
            }
        }
        // Not part of the else-if chain, so this check runs for every action, including those
        // already handled above. Each returned operation id is passed to the adapter one at a
        // time.
        if (action.equals("com.telvivio.swapshop.action.get.common.info.for.me")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                ArrayList<Integer> lists = (ArrayList<Integer>) intent.getSerializableExtra("operation_id");
                if (lists != null && !lists.isEmpty()) {
                    for (int i = 0; i < lists.size(); i++) {
                        adapter.updateGoodsInfoOperation(lists.get(i));
                    }
                }
            }
        }
    }

    /**
     * Shows nothing when resultInfo is null. A button whose text is empty is hidden. Cancel,
     * confirm and a tap on the shade all dismiss the popup and clear the popupWindow field, and
     * confirm runs okCallBack first.
     */
    private void showGiftPackageDialog(final GeneralOperateShowInfo resultInfo,
            final DialogUtil.ConfirmCallBack okCallBack) {
        if (resultInfo != null) {
            final View dialogView =
                    LayoutInflater.from(getActivity()).inflate(R.layout.tt_dialog_barcode_gift, null);
            ImageView background =
                    (ImageView) dialogView.findViewById(R.id.tt_dialog_barcode_gift_bg);
            // Loads the background from the info's image URL, with the local gift background as
            // fallback.
            ImageLoadManager.getInstant().displayCompleteUrlImageView(getActivity(), background,
                    resultInfo.background_image, R.drawable.tt_gift_package_bg, null, false);
            TextView giftContent = (TextView) dialogView.findViewById(R.id.tt_dialog_barcode_gift_text);
            giftContent.setText(resultInfo.show_text);
            Button cancelButton =
                    (Button) dialogView.findViewById(R.id.tt_dialog_barcode_gift_cancel);
            if (TextUtils.isEmpty(resultInfo.cancel_text)) {
                cancelButton.setVisibility(View.GONE);
            } else {
                cancelButton.setText(resultInfo.cancel_text);
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
            Button confirmButton =
                    (Button) dialogView.findViewById(R.id.tt_dialog_barcode_gift_confirm);
            if (TextUtils.isEmpty(resultInfo.ok_text)) {
                confirmButton.setVisibility(View.GONE);
            } else {
                confirmButton.setText(resultInfo.ok_text);
            }
            confirmButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (okCallBack != null) {
                        okCallBack.confirmCallback("");
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });

            dialogView.findViewById(R.id.tt_dialog_barcode_gift_shade).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                        }
                    });
            // Full-screen focusable popup centred on rootView. The transparent ColorDrawable
            // leaves only the inflated layout visible.
            popupWindow = new PopupWindow(dialogView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, true);
            ColorDrawable dw = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Titled alert showing the raw scanned text; confirming copies that text to the clipboard.
     */
    public void showCopyBarcode(final String barcode_content) {
        DialogUtil.getInstance().showHasTitleAlertDialog(getActivity(), "扫码结果", barcode_content, "复制", "取消",
                new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object data) {
                        IMUIHelper.copyContentToClipborad(getActivity(), barcode_content);
                    }
                });
    }

    /**
     * Fixed-text variant of the gift popup. giftInfo is dereferenced, so it must not be null.
     * Confirm requests the gift package for the scanned code only when the user is logged in, and
     * closes the popup either way.
     */
    public void showGiftPackageInfo(BarcodeGiftPackageInfo giftInfo, final String barcode_content) {
        final View dialogView =
                LayoutInflater.from(getActivity()).inflate(R.layout.tt_dialog_barcode_gift, null);
        dialogView.findViewById(R.id.tt_dialog_barcode_gift_bg).setBackgroundResource(
                R.drawable.tt_gift_package_bg);
        TextView giftContent = (TextView) dialogView.findViewById(R.id.tt_dialog_barcode_gift_text);
        giftContent.setText(giftInfo.gift_show_content);
        Button cancelButton = (Button) dialogView.findViewById(R.id.tt_dialog_barcode_gift_cancel);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        Button confirmButton =
                (Button) dialogView.findViewById(R.id.tt_dialog_barcode_gift_confirm);
        confirmButton.setText("立即领取");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IMUIHelper.isLogin(getActivity())) {
                    RantManager.getInstant().getGiftPackage(1, barcode_content);
                    showProgressDialog(getActivity(), "提示", "正在领取", false);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        dialogView.findViewById(R.id.tt_dialog_barcode_gift_shade).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                });
        popupWindow =
                new PopupWindow(dialogView, LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Inserts the pending recommended goods counted back from the end of the adapter by a random
     * value from getRandonInt(goodsCount). With 40 items, goodsCount 10 and a random value r, the
     * insert position is 40 − r. It does nothing until a goods page has arrived with at least one
     * item.
     */
    private void addRecommendGoods() {
        if (recommendGoodsList == null || recommendGoodsList.isEmpty() || !listReady
                || goodsCount <= 0) {
            return;
        }
        int randonValue = CommonUtil.getRandonInt(goodsCount);
        adapter.addItem(recommendGoodsList, adapter.getItemCount() - randonValue);
        recommendGoodsList = null;
    }

    /**
     * Same insertion rule as addRecommendGoods, applied to the single pending ad.
     */
    private void addAdsInfo() {
        if (adsInfo == null || !listReady || goodsCount <= 0) {
            return;
        }
        int randonValue = CommonUtil.getRandonInt(goodsCount);
        adapter.addItem(adsInfo, adapter.getItemCount() - randonValue);
        adsInfo = null;
    }

    /**
     * Full reload. It resets the refresh state and all three id lists before sending the goods,
     * banner, recommend and ad-config requests. Their results arrive later through onAction in any
     * order, which is why recommend and ad results are held until listReady.
     */
    public void onLoadDate() {
        Log.i("Time first pager connect service" + DateUtil.now());
        isRefreshing = true;
        listReady = false;
        goodsIds.clear();
        recommendGoodsIds.clear();
        adsIds.clear();
        SwapShopManager.getInstant().getGoodsList(goodsIds, 1, 0);
        SwapShopManager.getInstant().getBannerInfo(2);
        SwapShopManager.getInstant().getRecommendGoods(recommendGoodsIds, 1);
        SwapShopManager.getInstant().getAdsPlatformConfig();
    }

    /**
     * Clears both scroll positions, sends the handler the message that scrolls to position 0, and
     * 100ms later starts the refresh layout's auto refresh, which leads into onRefresh.
     */
    @Override
    public void scrollToTop() {
        scrollPosition = 0;
        scrollOffset = 0;

        handler.sendEmptyMessage(HandlerConstant.HANDLER_RESET_POSITION);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
    }

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        // The handler is bound to the looper of the thread running initLayout. For message 6004,
        // msg.obj must be a String, which is shown as a toast.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == HandlerConstant.HANDLER_RESET_POSITION) {
                    recyclerView.smoothScrollToPosition(scrollPosition);
                } else if (msg.what == 6004) {
                    String resultString = (String) msg.obj;
                    IMUIHelper.showToast(getActivity(), resultString);
                }
            }
        };
    }

    /**
     * The scan request code 3055 is the value onActivityResult checks.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_fragment_first_page_search_goods) {
            Intent intent = new Intent(getActivity(), SearchGoodsActivity.class);
            startActivity(intent);
        } else if (R.id.tt_fragment_first_page_goods_category == id) {
            startActivity(new Intent(getActivity(), GoodsCategoryActivity.class));
        } else if (R.id.tt_scan == id) {
            startActivityForResult(new Intent(getActivity(), ScanBarcodeActivity.class), 3055);
        }
    }


    /**
     * A null data intent returns before super.onActivityResult is called. For a scan, the "result"
     * extra is sent for lookup, and the progress dialog stays until the barcode-info action
     * arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3055) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            RantManager.getInstant().getBarcodeInfo(scanResult);
            showProgressDialog(getActivity(), "提示", "正在解析", false);
            Log.i("scan result :" + scanResult);
        }

    }

    /**
     * Appends the next page. goodsIds is kept so the request carries the ids already loaded. The
     * first visible position is saved, and banners and ad config are not re-requested.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isRefreshing = false;
        listReady = false;
        scrollPosition = layoutManager.findFirstVisibleItemPosition();
        SwapShopManager.getInstant().getGoodsList(goodsIds, 1, 0);
        SwapShopManager.getInstant()
                .getRecommendGoods(recommendGoodsIds, 1);
    }

    /**
     * Replaces the feed. It passes fresh empty id lists to both requests. Unlike onLoadDate, it
     * does not re-request ad config and leaves adsIds as it is.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefreshing = true;
        listReady = false;
        goodsIds.clear();
        recommendGoodsIds.clear();
        SwapShopManager.getInstant().getGoodsList(new ArrayList<Integer>(), 1, 0);
        SwapShopManager.getInstant().getBannerInfo(2);
        SwapShopManager.getInstant()
                .getRecommendGoods(new ArrayList<Integer>(), 1);
    }
}
