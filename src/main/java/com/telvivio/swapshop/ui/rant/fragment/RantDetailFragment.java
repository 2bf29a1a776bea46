/*
 * Shows one rental item's detail page: an image pager, price and title, discount rows, brand, a
 * countdown, a rental price table, comments, and a two-tab pager with article and parameter
 * sub-fragments below a slide-open panel. onCreateView must run first, because it finds the views
 * and builds the tab pager. The host then calls setBaseActivity and setData, and setData runs
 * bindSkuInfo, updateNotice, bindCommentList and setSpecificationsInfos in that order. bindSkuInfo
 * picks prices, button labels and colors from the rant type and from the time phase returned by
 * DateUtil.getTimeType, and it runs again whenever the spec picker reports another SKU. Button
 * clicks go through onClick, which checks login, SKU state, phase and stock before ordering, and
 * the popups it opens share one popupWindow field.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.RantDepositDiscountInfoV2;
import com.telvivio.swapshop.protobuf.RantSaleInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.ImageViewPager;
import com.telvivio.swapshop.ui.main.view.NoScrollViewPager;
import com.telvivio.swapshop.ui.main.view.SlideDetailsLayout;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.telvivio.swapshop.ui.rant.AttendRantGroupActivity;
import com.telvivio.swapshop.ui.rant.RantDetailCardViewActivity;
import com.telvivio.swapshop.ui.rant.adapter.RantDepositDiscountInfoAdapter;
import com.telvivio.swapshop.ui.rant.adapter.RantDetailIndicatorAdapter;
import com.telvivio.swapshop.ui.rant.view.RantDiscountInfoView;
import com.telvivio.swapshop.ui.rant.view.RantGroupInfoView;
import com.telvivio.swapshop.ui.rant.view.RantLastTimeView;
import com.telvivio.swapshop.ui.rant.view.RantRepurchaseInfoView;
import com.telvivio.swapshop.ui.rant.view.RantSkuCommentListView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.RantSpecificationHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for its own buttons and for the close controls inside both popups,
 * so onClick tells them apart by view id.
 */
public class RantDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Root of the inflated layout; it is also the anchor for both popups and the view handed to
     * every RantSpecificationHelper.
     */
    private View rootView;
    private SlideDetailsLayout slideLayout;

    //广告栏部分
    private ImageViewPager goodsImageViewPager;

    //基本信息布局
    private View lastTimeLayout;
    private TextView priceView;
    private TextView descView;
    private View processView;
    private LinearLayout discountInfoLayout;

    //拼团信息
    private RantGroupInfoView groupInfoView;

    //计价方式
    private RantRepurchaseInfoView repurchaseInfoView;

    private TextView moreNoticeView;

    private TabPageIndicatorEx tabIndicator;
    private NoScrollViewPager detailPager;
    private RantArticleFragment articleFragment;
    private RantPropertyFragment propertyFragment;

    //bottom
    private View connectCustomView;
    private View operationFirstView;
    private TextView operationFirstTitleView;
    private TextView operationFirstContentView;
    private View operationSecondView;
    private TextView operationSecondTitleView;
    private TextView operationSecondContentView;

    /**
     * The SKU on screen, replaced on every bindSkuInfo call (null included) and read by
     * updateNotice and by every onClick branch.
     */
    private RantSkuInfo skuInfo;

    /**
     * Copied from rantInfo in setData; selects the price source in bindSkuInfo and updateNotice
     * and the ordering flow in onClick.
     */
    private int rantType;

    private CommonRantInfo rantInfo;
    private RantSpuInfo spuInfo;
    private List<RantSkuInfo> skuInfoList;

    private RantSkuCommentListView commentListView;

    /**
     * Promotion window bounds taken from rantInfo; both go to DateUtil.getTimeType to get the
     * phase, and refreshView hands one of them to the countdown. Both stay 0 until setData runs.
     */
    private int startTime = 0;
    private int endTime = 0;

    private TextView promotionTitleView;
    private RantLastTimeView lastTimeView;
    private View categoryView;
    private ImageView categoryIconView;
    private TextView categoryNameView;
    private View discountView;

    /**
     * Refund tips plus an optional fee line, built by updateNotice and shown both in the
     * repurchase view and in the process popup.
     */
    private String noticeText = "";
    /**
     * Filled by setDepositInfo; while it is null or empty, a tap on the discount row requests the
     * data instead of opening the popup.
     */
    private ArrayList<RantDepositDiscountInfoV2> depositInfos;

    /**
     * Must be set through setBaseActivity before setData, since bindSkuInfo loads the brand icon
     * and sets share info through it, and onClick uses it for login checks, toasts and navigation.
     */
    private RantDetailCardViewActivity cardViewActivity;
    /**
     * One reference shared by the process popup and the discount popup; the close handlers in
     * onClick dismiss it and set it back to null.
     */
    private PopupWindow popupWindow;

    private List<CommonSpecInfo> specInfoList;

    /**
     * Finds every view, attaches this fragment as click listener to the discount row, the
     * customer-service view and both bottom buttons, and builds the two-tab detail pager. Because
     * the tab sub-fragments are created here, bindSkuInfo can feed them only after this method has
     * run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the view is returned at the end and the fragment framework
        // attaches it.
        rootView = inflater.inflate(R.layout.tt_fragment_rant_detail, null);

        slideLayout = (SlideDetailsLayout) rootView.findViewById(R.id.tt_fragment_rant_detail_layout);

        goodsImageViewPager = (ImageViewPager) rootView.findViewById(R.id.tt_fragment_rant_detail_goods_image);

        lastTimeLayout = rootView.findViewById(R.id.tt_layout_rant_detail_info_last_time);
        priceView = (TextView) rootView.findViewById(R.id.tt_layout_rant_detail_info_price);
        descView = (TextView) rootView.findViewById(R.id.tt_layout_rant_detail_info_des);
        processView = rootView.findViewById(R.id.tt_layout_rant_detail_info_process);

        groupInfoView = (RantGroupInfoView) rootView.findViewById(R.id.tt_layout_rant_detail_info_group_info);

        repurchaseInfoView = (RantRepurchaseInfoView) rootView.findViewById(R.id.tt_layout_rant_detail_info_repurchase_info);

        moreNoticeView = (TextView) rootView.findViewById(R.id.tt_layout_rant_detail_info_more_notice);

        tabIndicator = (TabPageIndicatorEx) rootView.findViewById(R.id.tt_layout_rant_more_detail_info_tab_layout);

        detailPager = (NoScrollViewPager) rootView.findViewById(R.id.tt_layout_rant_more_detail_info_container);

        connectCustomView = rootView.findViewById(R.id.tt_fragment_rant_detail_connect_custom);
        operationFirstView = rootView.findViewById(R.id.tt_fragment_rant_detail_operation_first);
        operationFirstTitleView = (TextView) rootView.findViewById(R.id.tt_fragment_rant_detail_operation_first_title);
        operationFirstContentView = (TextView) rootView.findViewById(R.id.tt_fragment_rant_detail_operation_first_content);
        operationSecondView = rootView.findViewById(R.id.tt_fragment_rant_detail_operation_second);
        operationSecondTitleView = (TextView) rootView.findViewById(R.id.tt_fragment_rant_detail_operation_second_title);
        operationSecondContentView = (TextView) rootView.findViewById(R.id.tt_fragment_rant_detail_operation_second_content);

        commentListView = (RantSkuCommentListView) rootView.findViewById(R.id.tt_layout_rant_detail_info_comment);

        promotionTitleView = (TextView) rootView.findViewById(R.id.tt_layout_home_page_rant_promotion_title);

        categoryView = rootView.findViewById(R.id.tt_layout_rant_detail_info_category);
        categoryIconView = (ImageView) rootView.findViewById(R.id.tt_layout_rant_detail_info_category_icon);
        categoryNameView = (TextView) rootView.findViewById(R.id.tt_layout_rant_detail_info_category_name);
        lastTimeView = (RantLastTimeView) rootView.findViewById(R.id.tt_layout_home_page_rant_promotion_time);
        discountView = rootView.findViewById(R.id.tt_layout_rant_detail_info_discount);
        discountInfoLayout = (LinearLayout) rootView.findViewById(R.id.tt_layout_rant_detail_info_discount_info_layout);

        discountView.setOnClickListener(this);
        connectCustomView.setOnClickListener(this);
        operationFirstView.setOnClickListener(this);
        operationSecondView.setOnClickListener(this);


        // Kept in fields so bindSkuInfo can later push the detail HTML URL into the article tab
        // and the property list into the parameter tab.
        articleFragment = new RantArticleFragment();
        propertyFragment = new RantPropertyFragment();

        ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();

        // Each pager entry pairs a fragment with its tab title; the list order sets the tab order,
        // article first and parameters second.
        ViewPagerFragmentAdapter.ViewpageFragment articleViewpageFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        articleViewpageFragment.fragment = articleFragment;
        articleViewpageFragment.title = "图文详情";

        fragments.add(articleViewpageFragment);

        ViewPagerFragmentAdapter.ViewpageFragment propertyViewPageFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        propertyViewPageFragment.fragment = propertyFragment;
        propertyViewPageFragment.title = "商品参数";
        fragments.add(propertyViewPageFragment);

        // Uses the child fragment manager because the tab fragments are nested inside this
        // fragment.
        RantDetailIndicatorAdapter adapter = new RantDetailIndicatorAdapter(getChildFragmentManager(), getActivity());
        adapter.setFragment(fragments);
        detailPager.setAdapter(adapter);
        detailPager.setNoScroll(true);

        // The indicator is bound after the adapter is set so it can read the two titles.
        tabIndicator.setViewPager(detailPager);

        // Switches the hint text under the info section according to whether the slide panel
        // reports the OPEN status or any other status.
        slideLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatucChanged(SlideDetailsLayout.Status status) {
                if (status == SlideDetailsLayout.Status.OPEN) {
                    moreNoticeView.setText("继续下拉，查看商品详情");
                } else {
                    moreNoticeView.setText("继续上拉，查看图文详情");
                }
            }
        });

        return rootView;
    }

    /**
     * Needs onCreateView and setBaseActivity to have run. bindSkuInfo runs before updateNotice, so
     * for type 1 the service fee is read from the SKU just bound; the first SKU shown is the one
     * IMUIHelper.getRecommendSkuInfo picks from the SPU.
     */
    public void setData(CommonRantInfo info) {
        this.rantInfo = info;
        this.rantType = rantInfo.getRantType();
        this.spuInfo = rantInfo.getRantSpuInfo();
        this.startTime = rantInfo.getStartTime();
        this.endTime = rantInfo.getEndTime();
        bindSkuInfo(IMUIHelper.getRecommendSkuInfo(spuInfo));
        updateNotice(spuInfo.rant_refund_tips);
        bindCommentList(spuInfo);
        setSpecificationsInfos(spuInfo.common_spec_infos_list, spuInfo.rant_sku_infos);
    }


    public void setBaseActivity(RantDetailCardViewActivity baseActivity) {
        this.cardViewActivity = baseActivity;
    }

    /**
     * Redraws everything that depends on one SKU, both on first load and after each spec selection
     * reported by RantSpecificationHelper.
     */
    private void bindSkuInfo(final RantSkuInfo skuInfo) {

        // The field is set before the null check, so a null SKU clears it and later clicks stop at
        // their skuInfo == null tests, while the views keep the previous SKU's content.
        this.skuInfo = skuInfo;

        if (this.skuInfo == null || this.skuInfo.rant_sku_base_info == null) {
            return;
        }
        // Image URLs are optional; without them the pager keeps whatever it showed before.
        if (this.skuInfo.rant_sku_base_info.rant_sku_image_urls != null) {
            goodsImageViewPager.setImageUrls(this.skuInfo.rant_sku_base_info.rant_sku_image_urls, skuInfo.image_watermark_url);
        }

        descView.setText(this.skuInfo.rant_sku_base_info.rant_sku_title);

        if (this.skuInfo.rant_sku_stock_info != null && !CommonUtil.equal(this.skuInfo.rant_sku_stock_info.rant_sku_sell_count, 0)) {
        }


        // The process row becomes clickable only once a SKU with base info has been bound.
        processView.setOnClickListener(this);

        articleFragment.initData(this.skuInfo.rant_sku_detail_html_url);
        propertyFragment.setProperties(this.skuInfo.rant_sku_propertys);

        operationFirstContentView.setText("立即下单");

        // Both branches remove the old rows first, so binding a new SKU replaces its discount rows
        // instead of appending to them.
        if (this.skuInfo.rant_sale_infos == null || this.skuInfo.rant_sale_infos.isEmpty()) {
            discountInfoLayout.removeAllViews();
            discountInfoLayout.setVisibility(View.GONE);
        } else {
            discountInfoLayout.removeAllViews();
            discountInfoLayout.setVisibility(View.VISIBLE);

            for (RantSaleInfo info : this.skuInfo.rant_sale_infos) {
                RantDiscountInfoView view = new RantDiscountInfoView(getActivity());
                view.initData(info);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Adds a 10dp gap above each row, converted to pixels for the current screen
                // density.
                params.topMargin = CommonUtil.dip2px(10.0F, getActivity());
                discountInfoLayout.addView(view, params);
            }

        }

        if (skuInfo.rant_brands_info != null) {
            categoryView.setVisibility(View.VISIBLE);
            categoryNameView.setText(skuInfo.rant_brands_info.rant_brands_title);
            // Loads through the host activity, which is one reason cardViewActivity must be set
            // before binding; the default goods drawable is the placeholder.
            ImageLoadManager.getInstant().loadBitmap(cardViewActivity, skuInfo.rant_brands_info.rant_brands_image_url,
                    R.drawable.tt_default_goods, categoryIconView);
        } else {
            categoryView.setVisibility(View.GONE);
        }

        // rant type 2: seckill, 3: group buy, 1 / 0: common
        if (CommonUtil.equal(rantType, 2)) {

            // Seckill prices come from the seckill info on rantInfo, not from the SKU itself.
            priceView.setText(TextUtils.getPrice(rantInfo.getRantSkuSeckillInfo().sec_kill_price_info.rant_sku_deposite_fee));
            operationFirstTitleView.setText(TextUtils.getPrice(rantInfo.getRantSkuSeckillInfo().sec_kill_price_info.rant_sku_deposite_fee));
            lastTimeLayout.setVisibility(View.VISIBLE);

            lastTimeLayout.setBackgroundResource(R.drawable.tt_rant_panic_buying);
            operationSecondTitleView.setVisibility(View.GONE);

            // The toasts in onClick mark phase 0 as not started, 1 as running, 2 as ended and -1
            // as an invalid time. Only phase 1 with stock left gives the second button the active
            // color and white text; every other phase shows it grey.
            int timeType = DateUtil.getTimeType(startTime, endTime);
            if (timeType == -1) {
                operationSecondView.setBackgroundColor(IMUIHelper.getColor(getActivity(), R.color.list_item_sel_color));
                operationSecondContentView.setText("立即抢租");
                operationSecondContentView.setTextColor(IMUIHelper.getColor(getActivity(), R.color.gray_c7));
            } else if (timeType == 0) {
                operationSecondView.setBackgroundColor(IMUIHelper.getColor(getActivity(), R.color.list_item_sel_color));
                operationSecondContentView.setText("立即抢租");
                operationSecondContentView.setTextColor(IMUIHelper.getColor(getActivity(), R.color.gray_c7));
            } else if (timeType == 1) {
                // Remaining stock is total minus sold: total 10 and sold 7 leaves 3, so the button
                // is active; sold 10 leaves 0, so it shows the sold-out label. Missing stock info
                // also takes the sold-out branch.
                if (rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info != null
                        && rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info.rant_sku_total_num - rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info.rant_sku_sell_count > 0) {
                    operationSecondView.setBackgroundColor(IMUIHelper.getColor(getActivity(), R.color.login_type));
                    operationSecondContentView.setText("立即抢租");
                    operationSecondContentView.setTextColor(IMUIHelper.getColor(getActivity(), R.color.white));
                } else {
                    operationSecondView.setBackgroundColor(IMUIHelper.getColor(getActivity(), R.color.list_item_sel_color));
                    operationSecondContentView.setText("已抢光");
                    operationSecondContentView.setTextColor(IMUIHelper.getColor(getActivity(), R.color.gray_c7));
                }
            } else if (timeType == 2) {
                operationSecondView.setBackgroundColor(IMUIHelper.getColor(getActivity(), R.color.list_item_sel_color));
                operationSecondContentView.setText("立即抢租");
                operationSecondContentView.setTextColor(IMUIHelper.getColor(getActivity(), R.color.gray_c7));
            }

            repurchaseInfoView.setTitleInfo(R.drawable.tt_rant_repurchase_icon_discount, "优惠活动");
            // The seckill rent prices go into the table next to the SKU's regular rent prices.
            repurchaseInfoView.setRepurchaseInfo(rantInfo.getRantSkuSeckillInfo().sec_kill_price_info.rant_sku_rent_prices, this.skuInfo.rant_sku_price_info.rant_sku_rent_prices);
        } else if (CommonUtil.equal(rantType, 3)) {

            priceView.setText(TextUtils.getPrice(rantInfo.getRantSpuGroupBuyInfoV2().group_buy_price_info.rant_sku_deposite_fee));
            operationFirstTitleView.setText(TextUtils.getPrice(rantInfo.getRantSpuGroupBuyInfoV2().group_buy_price_info.rant_sku_deposite_fee));

            lastTimeLayout.setBackgroundResource(R.drawable.tt_rant_group);

            // Only phases -1, 1 and 2 set colors here; as with seckill, phase 1 is the only active
            // one.
            int timeType = DateUtil.getTimeType(startTime, endTime);
            if (timeType == -1) {
                operationSecondView.setBackgroundColor(IMUIHelper.getColor(getActivity(), R.color.list_item_sel_color));
                operationSecondContentView.setTextColor(IMUIHelper.getColor(getActivity(), R.color.gray_c7));
            } else if (timeType == 1) {
                operationSecondView.setBackgroundColor(IMUIHelper.getColor(getActivity(), R.color.login_type));
                operationSecondContentView.setTextColor(IMUIHelper.getColor(getActivity(), R.color.white));
            } else if (timeType == 2) {
                operationSecondView.setBackgroundColor(IMUIHelper.getColor(getActivity(), R.color.list_item_sel_color));
                operationSecondContentView.setTextColor(IMUIHelper.getColor(getActivity(), R.color.gray_c7));
            }

            lastTimeLayout.setVisibility(View.VISIBLE);
            groupInfoView.initData(rantInfo.getRantSpuGroupBuyInfoV2());

            operationFirstView.setVisibility(View.VISIBLE);
            operationSecondTitleView.setText("租金优惠");

            // With no group members listed the button offers to start a group, otherwise to join
            // one; onClick applies the same test to choose between the spec picker and the join
            // screen.
            if (rantInfo.getRantSpuGroupBuyInfoV2().group_buy_users == null || rantInfo.getRantSpuGroupBuyInfoV2().group_buy_users.isEmpty()) {
                operationSecondContentView.setText("去开团");
            } else {
                operationSecondContentView.setText("去拼团");
            }

            repurchaseInfoView.setTitleInfo(R.drawable.tt_rant_repurchase_icon_discount, "优惠活动");
            repurchaseInfoView.setRepurchaseInfo(rantInfo.getRantSpuGroupBuyInfoV2().group_buy_price_info.rant_sku_rent_prices, this.skuInfo.rant_sku_price_info.rant_sku_rent_prices);

        } else if (CommonUtil.equal(rantType, 1) || CommonUtil.equal(rantType, 0)) {

            // Common types read the deposit price straight from the SKU, hide the countdown
            // layout, and show the plain rent table with no second price list.
            priceView.setText(TextUtils.getPrice(this.skuInfo.rant_sku_price_info.rant_sku_deposite_fee));
            operationFirstTitleView.setText(TextUtils.getPrice(this.skuInfo.rant_sku_price_info.rant_sku_deposite_fee));

            operationSecondTitleView.setVisibility(View.GONE);
            lastTimeLayout.setVisibility(View.GONE);
            operationSecondContentView.setText("立即下单");
            operationSecondView.setBackgroundColor(IMUIHelper.getColor(getActivity(), R.color.login_type));
            operationSecondContentView.setTextColor(IMUIHelper.getColor(getActivity(), R.color.white));

            repurchaseInfoView.setTitleInfo(R.drawable.tt_rant_repurchase_icon_normal, "租金价格表");
            repurchaseInfoView.setRepurchaseInfo(this.skuInfo.rant_sku_price_info.rant_sku_rent_prices, null);

        }

        // sku state 1 means on sale
        if (!CommonUtil.equal(skuInfo.rant_sku_state, 1)) {

            // This check runs after the type branch, so an SKU that is not on sale overrides its
            // labels: the first button is hidden and the second turns grey with the server's state
            // description.
            operationFirstView.setVisibility(View.GONE);
            operationSecondView.setBackgroundColor(IMUIHelper.getColor(getActivity(), R.color.list_item_sel_color));
            operationSecondContentView.setText(skuInfo.rant_sku_state_desc);
            operationSecondContentView.setTextColor(IMUIHelper.getColor(getActivity(), R.color.gray_c7));
        } else {
            operationFirstView.setVisibility(View.VISIBLE);
        }

        // Share data follows the bound SKU, so a spec change also changes what the host shares.
        cardViewActivity.setShareUrlInfo(skuInfo.share_url_info);

        // Updates the countdown for the current phase at the end of every bind.
        refreshView();
    }

    /**
     * A null tips argument leaves the previous noticeText in place. The fee source follows
     * rantType: type 1 uses the SKU, and only when one is bound; type 3 uses the group-buy price;
     * type 2 uses the seckill price; type 0 and any other type add no fee line.
     */
    private void updateNotice(String tips) {
        if (tips != null) {
            noticeText = tips;
        }

        String serviceFee = "";

        if (rantType == 1) {
            if (skuInfo != null) {
                serviceFee = TextUtils.getPrice(skuInfo.rant_sku_price_info.rant_sku_service_fee);
            }
        } else if (rantType == 3) {
            serviceFee = TextUtils.getPrice(rantInfo.getRantSpuGroupBuyInfoV2().group_buy_price_info.rant_sku_service_fee);
        } else if (rantType == 2) {
            serviceFee = TextUtils.getPrice(rantInfo.getRantSkuSeckillInfo().sec_kill_price_info.rant_sku_service_fee);
        }

        // The fee line is appended only when getPrice returns a non-empty string; for example,
        // tips "X" and a formatted fee F produce "X", a newline, the fee label and F.
        if (!android.text.TextUtils.isEmpty(serviceFee)) {
            noticeText += "\n手续费:" + serviceFee;
        }
        repurchaseInfoView.setRepurchaseNotice(noticeText);
    }

    /**
     * Shows the comment list only when the SPU carries at least one comment, and hides it
     * otherwise.
     */
    private void bindCommentList(RantSpuInfo info) {

        if (info.rant_comment_infos == null || info.rant_comment_infos.isEmpty()) {
            commentListView.setVisibility(View.GONE);
        } else {
            commentListView.setVisibility(View.VISIBLE);
            commentListView.initData(info);
        }
    }

    /**
     * Dispatches by view id: customer service, the two bottom buttons, the process row, the
     * discount row, and the close controls of both popups.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Customer service needs a bound SKU, a host activity and a logged-in user; if any is
        // missing the tap does nothing here.
        if (id == R.id.tt_fragment_rant_detail_connect_custom) {
            if (skuInfo == null) {
                return;
            }
            if (cardViewActivity == null) {
                return;
            }
            if (!IMUIHelper.isLogin(cardViewActivity)) {
                return;
            }
            IMUIHelper.openCustomMessageActivity(cardViewActivity, skuInfo.rant_sku_id, 0, 2, skuInfo);
        } else if (id == R.id.tt_fragment_rant_detail_operation_first) {
            if (skuInfo == null) {
                return;
            }
            if (!IMUIHelper.isLogin(cardViewActivity)) {
                return;
            }
            // The picker reports the chosen SKU through this listener, and bindSkuInfo then
            // redraws the whole page for it.
            RantSpecificationHelper helper = new RantSpecificationHelper(rantInfo, rootView, cardViewActivity, skuInfo, new RantSpecificationHelper.RantSpecificationSelectListener() {
                @Override
                public void onSpecificationSelect(RantSkuInfo info) {
                    bindSkuInfo(info);
                }
            });
            helper.showPop();

        } else if (R.id.tt_fragment_rant_detail_operation_second == id) {

            // The second button checks login before it checks skuInfo, the reverse of the other
            // two buttons.
            if (!IMUIHelper.isLogin(cardViewActivity)) {
                return;
            }

            if (skuInfo == null) {
                return;
            }

            // An SKU that is not on sale shows its state description as a toast instead of
            // starting an order.
            if (!CommonUtil.equal(skuInfo.rant_sku_state, 1)) {
                IMUIHelper.showToast(cardViewActivity, skuInfo.rant_sku_state_desc);
                return;
            }

            if (CommonUtil.equal(rantType, 2)) {
                int timeType = DateUtil.getTimeType(startTime, endTime);
                if (timeType == -1) {
                    IMUIHelper.showToast(cardViewActivity, "错误的时间");
                } else if (timeType == 0) {
                    IMUIHelper.showToast(cardViewActivity, "秒杀活动还未开始");
                } else if (timeType == 1) {
                    // Uses the same total-minus-sold test as bindSkuInfo, so the button label and
                    // the outcome of the tap agree.
                    if (rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info == null) {
                        IMUIHelper.showToast(getActivity(), "没有获取到库存信息");
                    } else if (rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info.rant_sku_total_num - rantInfo.getRantSkuSeckillInfo().sec_kill_stock_info.rant_sku_sell_count > 0) {

                        RantSpecificationHelper helper = new RantSpecificationHelper(rantInfo, rootView, cardViewActivity,
                                skuInfo, new RantSpecificationHelper.RantSpecificationSelectListener() {
                            @Override
                            public void onSpecificationSelect(RantSkuInfo info) {
                                bindSkuInfo(info);
                            }
                        });
                        helper.showPop();
                    } else {
                        IMUIHelper.showToast(cardViewActivity, "秒杀物品已抢光");
                    }
                } else if (timeType == 2) {
                    IMUIHelper.showToast(cardViewActivity, "秒杀活动已结束");
                }
            } else if (CommonUtil.equal(rantType, 3)) {
                int timeType = DateUtil.getTimeType(startTime, endTime);
                if (timeType == -1) {
                    IMUIHelper.showToast(cardViewActivity, "错误的时间");
                } else if (timeType == 0) {
                    IMUIHelper.showToast(cardViewActivity, "团购活动还未开始");
                } else if (timeType == 1) {
                    // With no group members the spec picker opens to start a new group; otherwise
                    // the join screen opens for the first listed group.
                    if (rantInfo.getRantSpuGroupBuyInfoV2().group_buy_users == null || rantInfo.getRantSpuGroupBuyInfoV2().group_buy_users.isEmpty()) {

                        RantSpecificationHelper helper = new RantSpecificationHelper(rantInfo, rootView,
                                cardViewActivity, skuInfo, new RantSpecificationHelper.RantSpecificationSelectListener() {
                            @Override
                            public void onSpecificationSelect(RantSkuInfo info) {
                                bindSkuInfo(info);
                            }
                        });
                        helper.showPop();
                    } else {
                        Intent intent = new Intent(cardViewActivity, AttendRantGroupActivity.class);
                        // The extras carry the whole group-buy info and its first group entry
                        // under these two keys.
                        intent.putExtra("rant_sku_info", rantInfo.getRantSpuGroupBuyInfoV2());
                        intent.putExtra("rant_buy_group_info", rantInfo.getRantSpuGroupBuyInfoV2().group_buy_users.get(0));
                        cardViewActivity.startActivity(intent);
                    }
                } else if (timeType == 2) {
                    IMUIHelper.showToast(cardViewActivity, "团购活动已结束");
                }
            } else if (rantType == 1 || rantType == 0) {
                // Common types wrap spuInfo in a new CommonRantInfo instead of passing rantInfo to
                // the picker.
                RantSpecificationHelper helper = new RantSpecificationHelper(new CommonRantInfo(spuInfo),
                        rootView, cardViewActivity, skuInfo, new RantSpecificationHelper.RantSpecificationSelectListener() {
                    @Override
                    public void onSpecificationSelect(RantSkuInfo info) {
                        bindSkuInfo(info);
                    }
                });
                helper.showPop();
            }
        } else if (R.id.tt_layout_rant_detail_info_process == id) {

            showProcessPopup();
        } else if (R.id.tt_rant_goods_proper_popup_shade == id || R.id.tt_popup_rant_goods_property_confirm == id) {
            // The null check makes a second tap on a close control do nothing once the popup is
            // gone.
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        } else if (R.id.tt_rant_goods_discount_popup_shade == id || R.id.tt_popup_rant_goods_discount_confirm == id) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        } else if (R.id.tt_layout_rant_detail_info_discount == id) {
            showDiscountPopup();
        }
    }

    /**
     * Chooses the countdown title and target from the phase: phase 0 counts toward startTime and
     * phase 1 toward endTime. For an ended or invalid phase, time stays 0 and the countdown is
     * still shown with 0.
     */
    public void refreshView() {
        int time = 0;
        int timeType = DateUtil.getTimeType(startTime, endTime);

        if (timeType == 0) {
            promotionTitleView.setText("距离开始还剩");
            time = startTime;
        } else if (timeType == 1) {
            promotionTitleView.setText("距离结束还剩");
            time = endTime;
        } else if (timeType == 2) {
            promotionTitleView.setText("已结束");
        } else {
            promotionTitleView.setText("");
        }

        lastTimeView.setVisibility(View.VISIBLE);
        lastTimeView.setTime(time);
    }

    /**
     * Stores both list references as given, without copying them.
     */
    public void setSpecificationsInfos(List<CommonSpecInfo> specInfoList, List<RantSkuInfo> skuInfoList) {
        this.specInfoList = specInfoList;
        this.skuInfoList = skuInfoList;
    }

    /**
     * Opens a full-screen popup showing noticeText as it is at the time of the tap; the confirm
     * button and the shade area both close it through onClick.
     */
    private void showProcessPopup() {


        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.tt_popup_rant_goods_process, null, false);

        TextView noticeTextView = (TextView) popupView.findViewById(R.id.tt_layout_rant_goods_mechanics_tips);
        noticeTextView.setText(noticeText);
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(popupView);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // A fully transparent background, so only the popup layout's own shade is seen over the
        // page.
        ColorDrawable colorDrawable = new ColorDrawable( 0x00000000);
        TextView confirmView = (TextView) popupView.findViewById(R.id.tt_popup_rant_goods_property_confirm);
        confirmView.setOnClickListener(this);
        popupWindow.setBackgroundDrawable(colorDrawable);

        View shadeView = popupView.findViewById(R.id.tt_rant_goods_proper_popup_shade);
        shadeView.setOnClickListener(this);

        // Anchored at the bottom of rootView; with both sizes set to MATCH_PARENT it covers the
        // whole window.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Stores the list reference; a later tap on the discount row reads it.
     */
    public void setDepositInfo(ArrayList<RantDepositDiscountInfoV2> depositInfos) {
        this.depositInfos = depositInfos;

    }

    /**
     * Needs rantInfo, so a tap before setData does nothing. Without deposit data it shows a notice
     * and starts a fetch; with data it opens a full-screen list with the default entry
     * preselected.
     */
    private void showDiscountPopup() {

        if (rantInfo == null) {
            return;
        }

        if (depositInfos == null || depositInfos.isEmpty()) {
            IMUIHelper.showToast(getActivity(), "正在获取折扣信息");
            // Requests discounts by the SPU's sku id and the rant type, then returns; the popup
            // appears on a later tap once setDepositInfo has supplied a non-empty list.
            RantManager.getInstant().getRantDepositDiscountInfo(rantInfo.getRantSpuInfo().rant_sku_id, rantInfo.getRantType());
            return;
        }

        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.tt_popup_rant_goods_discount, null, false);
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(popupView);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(colorDrawable);

        RecyclerView view = (RecyclerView) popupView.findViewById(R.id.tt_rant_goods_discount_content);
        view.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Items are shown top to bottom by the linear layout manager set just above.
        RantDepositDiscountInfoAdapter adapter = new RantDepositDiscountInfoAdapter(view, getActivity(), false);
        view.setAdapter(adapter);

        RantDepositDiscountInfoV2 selectInfo = null;

        // The loop has no break, so if several entries have is_default set to 1 the last one is
        // selected; if none do, the selection stays null.
        for (RantDepositDiscountInfoV2 info : depositInfos) {
            if (CommonUtil.equal(info.is_default, 1)) {
                selectInfo = info;
            }
        }
        adapter.setSelectInfo(selectInfo);

        // The adapter is cleared before the items are added, so the list holds exactly the entries
        // in depositInfos.
        adapter.clearItem();
        adapter.addItems(depositInfos);

        // The shade and the confirm button both route to the discount close branch of onClick,
        // which dismisses the popup and clears the shared field.
        View shadeView = popupView.findViewById(R.id.tt_rant_goods_discount_popup_shade);
        shadeView.setOnClickListener(this);

        TextView confirmView = (TextView) popupView.findViewById(R.id.tt_popup_rant_goods_discount_confirm);
        confirmView.setOnClickListener(this);

        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

}
