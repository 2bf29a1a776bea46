/*
 * Shows the detail page for one rental item, with an image pager, price, buy-process notice,
 * comments, brand row, a two-tab detail pager and two action buttons whose look depends on the
 * item's rental type and time window. onCreateView must run first to inflate and wire every view.
 * setBaseActivity must come before setData, because bindSkuInfo calls the activity for the share
 * link. setData takes a CommonRantInfo, binds the SKU that IMUIHelper recommends, builds the
 * notice text and stores the spec lists. Button taps in onClick check login and then open a spec
 * picker, whose selection calls bindSkuInfo again, or open one of two popups that share the
 * popupWindow field.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.AttendRantGroupActivity;
import com.telvivio.swapshop.activity.RantDetailCardViewActivity;
import com.telvivio.swapshop.activity.adapter.RantDepositDiscountInfoAdapter;
import com.telvivio.swapshop.activity.adapter.RantDetailIndicatorAdapter;
import com.telvivio.swapshop.activity.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.util.RantSpecificationHelper;
import com.telvivio.swapshop.activity.view.ImageViewPager;
import com.telvivio.swapshop.activity.view.NoScrollViewPager;
import com.telvivio.swapshop.activity.view.RantGroupInfoView;
import com.telvivio.swapshop.activity.view.RantLastTimeView;
import com.telvivio.swapshop.activity.view.RantRepurchaseInfoView;
import com.telvivio.swapshop.activity.view.RantSkuCommentListView;
import com.telvivio.swapshop.activity.view.SlideDetailsLayout;
import com.telvivio.swapshop.activity.view.TabPageIndicatorEx;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.RantDepositDiscountInfoV2;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RantDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity, used for login checks, toasts, starting screens and receiving the share info;
     * it stays null until setBaseActivity is called.
     */
    private RantDetailCardViewActivity baseActivity;

    private RantSpuInfo spuInfo;
    private RantSkuInfo skuInfo;
    private SlideDetailsLayout slideLayout;

    private ImageViewPager goodsImagePager;
    private TextView desText;
    private TextView priceText;

    // 购买流程
    private View processView;

    private RantGroupInfoView groupInfoView;
    private RantRepurchaseInfoView repurchaseInfoView;
    private TextView moreNoticeText;
    private TabPageIndicatorEx tabIndicator;
    private NoScrollViewPager detailPager;

    private RantArticleFragment articleFragment;
    private RantPropertyFragment propertyFragment;

    private View connectCustomView;
    private View operationFirstView;
    private TextView operationFirstTitle;

    private TextView operationFirstContent;
    private View operationSecondView;

    private TextView operationSecondTitle;
    private TextView operationSecondContent;

    private View rootView;

    /**
     * Holds whichever popup (process or discount) is showing now; the shade and confirm clicks in
     * onClick dismiss it and reset it to null.
     */
    private PopupWindow popupWindow;
    /**
     * Activity window copied from CommonRantInfo in setData; DateUtil.getTimeType turns the pair
     * into the state code used by bindSkuInfo, onClick and refreshView.
     */
    private int startTime = 0, endTime = 0;
    private CommonRantInfo rantInfo;
    private int rantType;
    private List<CommonSpecInfo> specInfos;
    private List<RantSkuInfo> skuInfos;
    private TextView promotionTitle;
    private RantLastTimeView lastTimeView;

    /**
     * Buy-process notice shown in the repurchase view and the process popup;
     * updateRepurchaseNotice replaces it with the refund tips and may append a service-fee line.
     */
    private String noticeText = "";
    private RantSkuCommentListView commentListView;
    private View discountView;
    private View categoryView;
    private ImageView categoryIcon;
    private TextView categoryName;
    private View lastTimeContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root view's layout params from XML are not
        // applied against the container.
        rootView = inflater.inflate(R.layout.tt_fragment_rant_detail, null);

        slideLayout = (SlideDetailsLayout) rootView.findViewById(R.id.tt_fragment_rant_detail_layout);
        goodsImagePager = (ImageViewPager) rootView.findViewById(R.id.tt_fragment_rant_detail_goods_image);
        lastTimeContainer = rootView.findViewById(R.id.tt_layout_rant_detail_info_last_time);
        priceText = (TextView) rootView.findViewById(R.id.tt_layout_rant_detail_info_price);
        desText = (TextView) rootView.findViewById(R.id.tt_layout_rant_detail_info_des);
        processView = rootView.findViewById(R.id.tt_layout_rant_detail_info_process);
        groupInfoView = (RantGroupInfoView) rootView.findViewById(R.id.tt_layout_rant_detail_info_group_info);
        repurchaseInfoView = (RantRepurchaseInfoView) rootView.findViewById(R.id.tt_layout_rant_detail_info_repurchase_info);
        moreNoticeText = (TextView) rootView.findViewById(R.id.tt_layout_rant_detail_info_more_notice);
        tabIndicator = (TabPageIndicatorEx) rootView.findViewById(R.id.tt_layout_rant_more_detail_info_tab_layout);
        detailPager = (NoScrollViewPager) rootView.findViewById(R.id.tt_layout_rant_more_detail_info_container);
        connectCustomView = rootView.findViewById(R.id.tt_fragment_rant_detail_connect_custom);
        operationFirstView = rootView.findViewById(R.id.tt_fragment_rant_detail_operation_first);
        operationFirstTitle = (TextView) rootView.findViewById(R.id.tt_fragment_rant_detail_operation_first_title);
        operationFirstContent = (TextView) rootView.findViewById(R.id.tt_fragment_rant_detail_operation_first_content);
        operationSecondView = rootView.findViewById(R.id.tt_fragment_rant_detail_operation_second);
        operationSecondTitle = (TextView) rootView.findViewById(R.id.tt_fragment_rant_detail_operation_second_title);
        operationSecondContent = (TextView) rootView.findViewById(R.id.tt_fragment_rant_detail_operation_second_content);
        commentListView = (RantSkuCommentListView) rootView.findViewById(R.id.tt_layout_rant_detail_info_comment);
        promotionTitle = (TextView) rootView.findViewById(R.id.tt_layout_home_page_rant_promotion_title);
        categoryView = rootView.findViewById(R.id.tt_layout_rant_detail_info_category);
        categoryIcon = (ImageView) rootView.findViewById(R.id.tt_layout_rant_detail_info_category_icon);
        categoryName = (TextView) rootView.findViewById(R.id.tt_layout_rant_detail_info_category_name);
        lastTimeView = (RantLastTimeView) rootView.findViewById(R.id.tt_layout_home_page_rant_promotion_time);
        discountView = rootView.findViewById(R.id.tt_layout_rant_detail_info_discount);
        // All four clickable areas route to this fragment's onClick, which tells them apart by
        // view id; processView gets its listener later, in bindSkuInfo.
        discountView.setOnClickListener(this);
        connectCustomView.setOnClickListener(this);
        operationFirstView.setOnClickListener(this);
        operationSecondView.setOnClickListener(this);

        articleFragment = new RantArticleFragment();
        propertyFragment = new RantPropertyFragment();

        // The lower detail pager has two pages in this order: the article fragment ("图文详情") at
        // index 0 and the property list ("商品参数") at index 1. bindSkuInfo fills both fragments, so
        // they must exist before setData runs.
        ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> list = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();
        ViewPagerFragmentAdapter.ViewpageFragment articleItem = new ViewPagerFragmentAdapter.ViewpageFragment();
        articleItem.fragment = articleFragment;
        articleItem.title = "图文详情";
        list.add(articleItem);

        ViewPagerFragmentAdapter.ViewpageFragment propertyItem = new ViewPagerFragmentAdapter.ViewpageFragment();
        propertyItem.fragment = propertyFragment;
        propertyItem.title = "商品参数";
        list.add(propertyItem);

        // Child fragment manager is used because the pages are nested inside this fragment.
        RantDetailIndicatorAdapter adapter = new RantDetailIndicatorAdapter(getChildFragmentManager(), getActivity());
        adapter.setFragment(list);
        detailPager.setAdapter(adapter);
        detailPager.setNoScroll(true);
        tabIndicator.setViewPager(detailPager);

        // Flips the hint under the upper section between its two texts: the "pull up" hint when
        // the slide layout reports OPEN, and the "pull down" hint in any other state.
        slideLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatucChanged(SlideDetailsLayout.Status status) {
                if (status == SlideDetailsLayout.Status.OPEN) {
                    moreNoticeText.setText("继续上拉，查看商品详情");
                } else {
                    moreNoticeText.setText("继续下拉，查看图文详情");
                }
            }
        });
        return rootView;
    }

    /**
     * Entry point for data, to be called after onCreateView and setBaseActivity. Times and type
     * are stored before binding because bindSkuInfo reads rantType, startTime and endTime, and
     * updateRepurchaseNotice reads skuInfo, which bindSkuInfo sets.
     */
    public void setData(CommonRantInfo rantInfo) {
        this.rantInfo = rantInfo;
        rantType = rantInfo.getRantType();
        spuInfo = rantInfo.getRantSpuInfo();
        startTime = rantInfo.getStartTime();
        endTime = rantInfo.getEndTime();
        // Starts with the SKU picked by IMUIHelper; a later choice in the spec picker replaces it
        // through bindSkuInfo.
        RantSkuInfo recommendSkuInfo = IMUIHelper.getRecommendSkuInfo(spuInfo);
        bindSkuInfo(recommendSkuInfo);
        updateRepurchaseNotice(spuInfo.rant_refund_tips);
        updateCommentList(spuInfo);
        setSpecificationsInfos(spuInfo.common_spec_infos_list, spuInfo.rant_sku_infos);

    }

    /**
     * Must be called before setData; bindSkuInfo calls setShareUrlInfo on this activity, and
     * onClick passes it to IMUIHelper.
     */
    public void setBaseActivity(RantDetailCardViewActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Fills the page from one SKU and is reused whenever the spec picker reports a new selection.
     * A null SKU or missing base info returns early and leaves skuInfo null, which makes the
     * action buttons in onClick do nothing. The price source depends on rantType: 2 reads the
     * seckill price info, 3 reads the group-buy info, and 0 or 1 read the SKU's own price info.
     * The method ends by pushing the share link and refreshing the countdown.
     */
    private void bindSkuInfo(RantSkuInfo rantSkuInfo) {
        this.skuInfo = rantSkuInfo;
        if (skuInfo == null || skuInfo.rant_sku_base_info == null) {
            return;
        }
        // Images are replaced only when the SKU has a URL list; otherwise the pager keeps the
        // previous SKU's images.
        if (skuInfo.rant_sku_base_info.rant_sku_image_urls != null) {
            goodsImagePager.setImageUrls(skuInfo.rant_sku_base_info.rant_sku_image_urls);
        }
        desText.setText(skuInfo.rant_sku_base_info.rant_sku_title);
        if (skuInfo.rant_sku_stock_info != null && !CommonUtil.equal(skuInfo.rant_sku_stock_info.rant_sku_sell_count, 0)) {
        }
        // The process row only becomes clickable once a SKU has been bound, so before setData a
        // tap on it does nothing.
        processView.setOnClickListener(this);

        articleFragment.initData(skuInfo.rant_sku_detail_html_url);
        propertyFragment.setProperties(skuInfo.rant_sku_propertys);
        operationFirstContent.setText("立即下单");

        // The brand row is shown only when the SKU carries brand info, with the default goods
        // drawable as the image placeholder.
        if (rantSkuInfo.rant_brands_info != null) {
            categoryView.setVisibility(View.VISIBLE);
            categoryName.setText(rantSkuInfo.rant_brands_info.rant_brands_title);
            TTVollyImageManager.getInstant().loadBitmap(rantSkuInfo.rant_brands_info.rant_brands_image_url, R.drawable.tt_default_goods, categoryIcon);
        } else {
            categoryView.setVisibility(View.GONE);
        }


        // Seckill (type 2): the price and first button show the seckill deposit, and only the
        // second button's look follows the time window.
        if (CommonUtil.equal(rantType, 2)) {
            priceText.setText(TextUtils.getPrice(rantInfo.getRantSkuSeckillInfo().sec_kill_price_info.rant_sku_deposite_fee));
            operationFirstTitle.setText(TextUtils.getPrice(rantInfo.getRantSkuSeckillInfo().sec_kill_price_info.rant_sku_deposite_fee));
            lastTimeContainer.setVisibility(View.VISIBLE);
            lastTimeContainer.setBackgroundResource(R.drawable.tt_rant_panic_buying);
            operationSecondTitle.setVisibility(View.GONE);

            // The second button is highlighted only when the state is 1 (running) and stock
            // remains. States -1, 0 and 2 all use the grey background with the same label.
            int rstType = DateUtil.getTimeType(startTime, endTime);
            if (rstType == -1) {
                operationSecondView.setBackgroundColor(getResources().getColor(R.color.list_item_sel_color));
                operationSecondContent.setText("立即抢租");
                operationSecondContent.setTextColor(getResources().getColor(R.color.gray_c7));

            } else if (rstType == 0) {
                operationSecondView.setBackgroundColor(getResources().getColor(R.color.list_item_sel_color));
                operationSecondContent.setText("立即抢租");
                operationSecondContent.setTextColor(getResources().getColor(R.color.gray_c7));
            } else if (rstType == 1) {
                // Remaining stock is total minus sold. For example, total 10 and sold 7 leaves 3,
                // so the button is highlighted; total 10 and sold 10 leaves 0, so it reads "已抢光"
                // in grey. Missing stock info counts as sold out here.
                if (rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info != null
                        && (rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info.rant_sku_total_num - rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info.rant_sku_sell_count) > 0) {
                    operationSecondView.setBackgroundColor(getResources().getColor(R.color.login_type));
                    operationSecondContent.setText("立即抢租");
                    operationSecondContent.setTextColor(getResources().getColor(R.color.white));
                } else {
                    operationSecondView.setBackgroundColor(getResources().getColor(R.color.list_item_sel_color));
                    operationSecondContent.setText("已抢光");
                    operationSecondContent.setTextColor(getResources().getColor(R.color.gray_c7));
                }
            } else if (rstType == 2) {
                operationSecondView.setBackgroundColor(getResources().getColor(R.color.list_item_sel_color));
                operationSecondContent.setText("立即抢租");
                operationSecondContent.setTextColor(getResources().getColor(R.color.gray_c7));
            }

            // For promotions, the repurchase view receives the promotional rent prices together
            // with the SKU's regular rent prices.
            repurchaseInfoView.setTitleInfo(R.drawable.tt_rant_repurchase_icon_discount, "优惠活动");
            repurchaseInfoView.setRepurchaseInfo(rantInfo.getRantSkuSeckillInfo().sec_kill_price_info.rant_sku_rent_prices, skuInfo.rant_sku_price_info.rant_sku_rent_prices);

        } else if (CommonUtil.equal(rantType, 3)) {
            // Group buy (type 3): uses the group-buy deposit. There is no branch for state 0, so
            // the second button keeps whatever colours it had before.
            priceText.setText(TextUtils.getPrice(rantInfo.getRantSpuGroupBuyInfoV2().group_buy_price_info.rant_sku_deposite_fee));
            operationFirstTitle.setText(TextUtils.getPrice(rantInfo.getRantSpuGroupBuyInfoV2().group_buy_price_info.rant_sku_deposite_fee));
            lastTimeContainer.setBackgroundResource(R.drawable.tt_rant_group);
            // The same state code drives the toasts in onClick: -1 and 0 for bad or
            // not-yet-started times, 1 for running, 2 for ended.
            int rstType = DateUtil.getTimeType(startTime, endTime);
            if (rstType == -1) {
                operationSecondView.setBackgroundColor(getResources().getColor(R.color.list_item_sel_color));
                operationSecondContent.setTextColor(getResources().getColor(R.color.gray_c7));
            } else if (rstType == 1) {
                operationSecondView.setBackgroundColor(getResources().getColor(R.color.login_type));
                operationSecondContent.setTextColor(getResources().getColor(R.color.white));
            } else if (rstType == 2) {
                operationSecondView.setBackgroundColor(getResources().getColor(R.color.list_item_sel_color));
                operationSecondContent.setTextColor(getResources().getColor(R.color.gray_c7));
            }

            lastTimeContainer.setVisibility(View.VISIBLE);
            groupInfoView.initData(rantInfo.getRantSpuGroupBuyInfoV2());
            operationFirstView.setVisibility(View.VISIBLE);
            operationSecondTitle.setText("租金优惠");

            operationSecondContent.setText("去拼团");
            // The label follows the action onClick takes: existing group users mean joining the
            // first listed group; an empty or null list means opening a new group through the spec
            // picker.
            if (rantInfo.getRantSpuGroupBuyInfoV2().group_buy_users != null && !rantInfo.getRantSpuGroupBuyInfoV2().group_buy_users.isEmpty()) {
                operationSecondContent.setText("去拼团");
            } else {
                operationSecondContent.setText("去开团");
            }
            repurchaseInfoView.setTitleInfo(R.drawable.tt_rant_repurchase_icon_discount, "优惠活动");
            repurchaseInfoView.setRepurchaseInfo(rantInfo.getRantSpuGroupBuyInfoV2().group_buy_price_info.rant_sku_rent_prices,
                    skuInfo.rant_sku_price_info.rant_sku_rent_prices);
        } else if (CommonUtil.equal(rantType, 1) || CommonUtil.equal(rantType, 0)) {
            // Types 0 and 1 use the SKU's own deposit, hide the countdown row and pass null as the
            // second price list, so only the normal rent price table is shown.
            priceText.setText(TextUtils.getPrice(skuInfo.rant_sku_price_info.rant_sku_deposite_fee));
            operationFirstTitle.setText(TextUtils.getPrice(skuInfo.rant_sku_price_info.rant_sku_deposite_fee));
            operationSecondTitle.setVisibility(View.GONE);
            lastTimeContainer.setVisibility(View.GONE);
            operationSecondContent.setText("立即下单");
            repurchaseInfoView.setTitleInfo(R.drawable.tt_rant_repurchase_icon_normal, "租金价格表");
            repurchaseInfoView.setRepurchaseInfo(skuInfo.rant_sku_price_info.rant_sku_rent_prices,null);
        }
        // Throws if setBaseActivity has not been called, since baseActivity is dereferenced
        // directly.
        baseActivity.setShareUrlInfo(rantSkuInfo.share_url_info);
        // Reruns refreshView after every bind so the countdown title matches the current time
        // window.
        refreshView();
    }

    /**
     * Builds the notice text from the refund tips; a null notice keeps the current text. Only
     * types 1, 2 and 3 look up a service fee, each from the same price source bindSkuInfo uses, so
     * type 0 gets no fee line.
     */
    private void updateRepurchaseNotice(String notice) {
        if (notice != null) {
            noticeText = notice;
        }

        // Stays empty when no branch matches, so the isEmpty check below then skips the fee line.
        String serviceFee = "";

        if (rantType == 1) {
            serviceFee = TextUtils.getPrice(skuInfo.rant_sku_price_info.rant_sku_service_fee);
        } else if (rantType == 3) {
            serviceFee = TextUtils.getPrice(rantInfo.getRantSpuGroupBuyInfoV2().group_buy_price_info.rant_sku_service_fee);
        } else if (rantType == 2) {
            serviceFee = TextUtils.getPrice(rantInfo.getRantSkuSeckillInfo().sec_kill_price_info.rant_sku_service_fee);
        }

        // Appends to noticeText, so the result is the tips followed by a line such as "手续费:" plus
        // the formatted fee.
        if (!android.text.TextUtils.isEmpty(serviceFee)) {
            noticeText += "\n手续费:" + serviceFee;
        }
        repurchaseInfoView.setRepurchaseNotice(noticeText);
    }

    /**
     * The comment list is hidden when the SPU has no comments, whether the list is null or empty;
     * otherwise the whole SPU is handed to the view.
     */
    private void updateCommentList(RantSpuInfo spuInfo) {
        if (spuInfo.rant_comment_infos == null || spuInfo.rant_comment_infos.isEmpty()) {
            commentListView.setVisibility(View.GONE);
        } else {
            commentListView.setVisibility(View.VISIBLE);
            commentListView.initData(spuInfo);
        }
    }

    /**
     * Dispatches by view id. The two action buttons and customer-service entry need a logged-in
     * user and a bound skuInfo. Every spec-picker path passes a listener that calls bindSkuInfo,
     * so a new selection refreshes this page.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_fragment_rant_detail_connect_custom) {
            // Opens the customer message screen for the current SKU; nothing happens if the user
            // is not logged in or no SKU is bound.
            if (skuInfo != null && IMUIHelper.isLogin(baseActivity)) {
                IMUIHelper.openCustomMessageActivity(baseActivity, skuInfo.rant_sku_id, 0, 2, skuInfo);
            }
        } else if (id == R.id.tt_fragment_rant_detail_operation_first) {
            if (skuInfo != null) {
                if (IMUIHelper.isLogin(baseActivity)) {
                    // The first button opens the spec picker for every rental type, with no
                    // time-window or stock check.
                    RantSpecificationHelper specificationHelper = new RantSpecificationHelper(rantInfo, rootView, baseActivity, skuInfo, new RantSpecificationHelper.RantSpecificationSelectListener() {
                        @Override
                        public void onSpecificationSelect(RantSkuInfo skuInfo) {
                            bindSkuInfo(skuInfo);
                        }
                    });
                    specificationHelper.showPop();
                }
            }

        } else if (R.id.tt_fragment_rant_detail_operation_second == id) {
            // Second button, by type: 2 checks the window and remaining stock before opening the
            // picker; 3 checks the window and then joins or opens a group; 0 or 1 open the picker
            // with a CommonRantInfo built from spuInfo instead of the stored rantInfo.
            if (IMUIHelper.isLogin(baseActivity)) {
                if (skuInfo != null) {
                    if (CommonUtil.equal(rantType, 2)) {
                        //秒杀
                        int rstType = DateUtil.getTimeType(startTime, endTime);
                        if (rstType == -1) {
                            IMUIHelper.showToast(baseActivity, "错误的时间");
                        } else if (rstType == 0) {
                            IMUIHelper.showToast(baseActivity, "秒杀活动还未开始");
                        } else if (rstType == 1) {
                            // Returns early on missing stock info, which bindSkuInfo shows as
                            // "已抢光"; the user gets a toast saying stock could not be loaded.
                            if (rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info == null) {
                                IMUIHelper.showToast(getActivity(), "没有获取到库存信息");
                                return;
                            }
                            // Same remaining-stock rule as in bindSkuInfo: total minus sold must
                            // be positive to open the picker.
                            if ((rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info.rant_sku_total_num - rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info.rant_sku_sell_count) > 0) {
                                RantSpecificationHelper specificationHelper = new RantSpecificationHelper(rantInfo, rootView, baseActivity, skuInfo, new RantSpecificationHelper.RantSpecificationSelectListener() {
                                    @Override
                                    public void onSpecificationSelect(RantSkuInfo skuInfo) {
                                        bindSkuInfo(skuInfo);
                                    }
                                });
                                specificationHelper.showPop();
                            } else {
                                IMUIHelper.showToast(baseActivity, "秒杀物品已抢光");
                            }
                        } else if (rstType == 2) {
                            IMUIHelper.showToast(baseActivity, "秒杀活动已结束");
                        }
                    } else if (CommonUtil.equal(rantType, 3)) {
                        //团购
                        int rstType = DateUtil.getTimeType(startTime, endTime);
                        if (rstType == -1) {
                            IMUIHelper.showToast(baseActivity, "错误的时间");
                        } else if (rstType == 0) {
                            IMUIHelper.showToast(baseActivity, "团购活动还未开始");
                        } else if (rstType == 1) {
                            // Joining passes the group-buy info and only the first entry of
                            // group_buy_users to AttendRantGroupActivity.
                            if (rantInfo.getRantSpuGroupBuyInfoV2().group_buy_users != null && !rantInfo.getRantSpuGroupBuyInfoV2().group_buy_users.isEmpty()) {
                                Intent intent = new Intent(baseActivity, AttendRantGroupActivity.class);
                                intent.putExtra("rant_sku_info", rantInfo.getRantSpuGroupBuyInfoV2());
                                intent.putExtra("rant_buy_group_info",rantInfo.getRantSpuGroupBuyInfoV2().group_buy_users.get(0));
                                baseActivity.startActivity(intent);
                            } else {
                                RantSpecificationHelper specificationHelper = new RantSpecificationHelper(rantInfo, rootView, baseActivity, skuInfo, new RantSpecificationHelper.RantSpecificationSelectListener() {
                                    @Override
                                    public void onSpecificationSelect(RantSkuInfo skuInfo) {
                                        bindSkuInfo(skuInfo);
                                    }
                                });
                                specificationHelper.showPop();
                            }
                        } else if (rstType == 2) {
                            IMUIHelper.showToast(baseActivity, "团购活动已结束");
                        }
                    } else if (CommonUtil.equal(rantType, 1) || CommonUtil.equal(rantType, 0)) {
                        //普通商品
                        RantSpecificationHelper specificationHelper = new RantSpecificationHelper(new CommonRantInfo(spuInfo), rootView, baseActivity, skuInfo, new RantSpecificationHelper.RantSpecificationSelectListener() {
                            @Override
                            public void onSpecificationSelect(RantSkuInfo skuInfo) {
                                bindSkuInfo(skuInfo);
                            }
                        });
                        specificationHelper.showPop();
                    }

                }
            }
        } else if (R.id.tt_layout_rant_detail_info_process == id) {
            // The process popup is shown only after bindSkuInfo has attached the listener to
            // processView.
            showProcessPopup();
        } else if (R.id.tt_rant_goods_proper_popup_shade == id || R.id.tt_popup_rant_goods_property_confirm == id
                || R.id.tt_rant_goods_discount_popup_shade == id || R.id.tt_popup_rant_goods_discount_confirm == id) {
            // These four ids belong to views inside the two popups, and the popups register this
            // fragment as their click listener, so their clicks also arrive here.
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }

        } else if (R.id.tt_layout_rant_detail_info_discount == id) {
            showDiscountPopup();
        }
    }


    /**
     * Sets the countdown title from the time state. State 0 counts down to startTime, state 1 to
     * endTime, state 2 shows ended, and anything else clears the title. For states 2 and -1
     * showTime stays 0, yet the view is still made visible and given 0.
     */
    public void refreshView() {
        int rstType = DateUtil.getTimeType(startTime, endTime);
        int showTime = 0;
        if (rstType == 0) {
            promotionTitle.setText("距离开始还剩");
            showTime = startTime;
        } else if (rstType == 1) {
            promotionTitle.setText("距离结束还剩");
            showTime = endTime;
        } else if (rstType == 2) {
            promotionTitle.setText("已结束");
        } else {
            promotionTitle.setText("");
        }

        lastTimeView.setVisibility(View.VISIBLE);
        lastTimeView.setTime(showTime);
    }

    /**
     * Stores the spec and SKU lists from the SPU; setData calls this last, after binding.
     */
    public void setSpecificationsInfos(List<CommonSpecInfo> specInfos, List<RantSkuInfo> skuInfos) {

        this.specInfos = specInfos;
        this.skuInfos = skuInfos;
    }

    /**
     * Inflates the process popup with the current noticeText, so it shows the service-fee line if
     * updateRepurchaseNotice added one. Both the confirm text and the shade route to onClick,
     * which dismisses the window.
     */
    private void showProcessPopup() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.tt_popup_rant_goods_process, null, false);
        TextView mechanicsTipsView = (TextView) popupView.findViewById(R.id.tt_layout_rant_goods_mechanics_tips);
        mechanicsTipsView.setText(noticeText);
        // A new PopupWindow replaces the field each time, and the previous one is not dismissed
        // here.
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(popupView);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        TextView confirmView = (TextView) popupView.findViewById(R.id.tt_popup_rant_goods_property_confirm);
        confirmView.setOnClickListener(this);
        // A background drawable is set together with focusable so the window can react to outside
        // touches and the back key; transparent lets the layout's own shade show.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rantShade = popupView.findViewById(R.id.tt_rant_goods_proper_popup_shade);
        rantShade.setOnClickListener(this);
        // Full-screen and anchored at the bottom of the fragment's root view.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Discount options supplied from outside through setDepositInfo; while null or empty,
     * showDiscountPopup asks TTRantManager for them instead of showing anything.
     */
    private ArrayList<RantDepositDiscountInfoV2> depositInfoList;

    public void setDepositInfo(ArrayList<RantDepositDiscountInfoV2> depositInfoList) {
        this.depositInfoList = depositInfoList;
    }

    /**
     * With data present, builds a full-screen list popup and pre-selects the default option.
     * Without data, it shows a loading toast, sends a request and returns without a popup, so the
     * user has to tap again once setDepositInfo has filled the list.
     */
    private void showDiscountPopup() {
        if (depositInfoList != null && !depositInfoList.isEmpty()) {
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.tt_popup_rant_goods_discount, null, false);
            popupWindow = new PopupWindow(getActivity());
            popupWindow.setContentView(popupView);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RecyclerView discountRecyclerView = (RecyclerView) popupView.findViewById(R.id.tt_rant_goods_discount_content);
            discountRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            RantDepositDiscountInfoAdapter adapter = new RantDepositDiscountInfoAdapter(discountRecyclerView, getActivity(), false);
            discountRecyclerView.setAdapter(adapter);
            RantDepositDiscountInfoV2 selectInfo = null;
            // The loop has no break, so the last entry with is_default equal to 1 wins. For
            // example, if entries 2 and 4 are both flagged, entry 4 is selected; with none
            // flagged, null is passed.
            for (RantDepositDiscountInfoV2 depositDiscountInfo : depositInfoList) {
                if (CommonUtil.equal(depositDiscountInfo.is_default, 1)) {
                    selectInfo = depositDiscountInfo;
                }
            }
            // The selection is set before clearing and adding items, so the adapter already knows
            // it when the rows are added.
            adapter.setSelectInfo(selectInfo);
            adapter.clearItem();
            adapter.addItems(depositInfoList);

            View discountShade = popupView.findViewById(R.id.tt_rant_goods_discount_popup_shade);
            discountShade.setOnClickListener(this);

            TextView confirmView = (TextView) popupView.findViewById(R.id.tt_popup_rant_goods_discount_confirm);
            confirmView.setOnClickListener(this);
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        } else {
            // The request uses rant_sku_id from the SPU info and the rental type; this method does
            // not receive the result.
            IMUIHelper.showToast(getActivity(), "正在获取折扣信息");
            TTRantManager.getInstant().getRantDepositDiscountInfo(rantInfo.getRantSpuInfo().rant_sku_id, rantInfo.getRantType());
        }


    }


}
