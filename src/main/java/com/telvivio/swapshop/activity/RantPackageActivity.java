/*
 * Drives an order-confirmation screen for a rental package: it checks the package list and buy
 * type passed in, shows a price, lets the user pick an address, a shipping date, coupons and an
 * invite code, and then submits the order. When the service connects, onIMServiceConnected sends
 * four requests, and their answers come back through onAction keyed by action strings. Submitting
 * an order starts a chain: create the order, fetch its contract, show the contract page (request
 * 3004), fetch prepay info, open the payment screen (request 3001), then broadcast success and
 * open the order list. The depositFee, couponDiscount, distributionTime and selectedCouponIds
 * fields carry state shared between the price, coupon and date steps.
 */
package com.telvivio.swapshop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantDepositDiscountInfoAdapter;
import com.telvivio.swapshop.activity.adapter.RantReturnFeeInfoAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.NoScrollListView;
import com.telvivio.swapshop.activity.view.RantAddressSelectView;
import com.telvivio.swapshop.activity.view.RantPackageInfoView;
import com.telvivio.swapshop.activity.view.RantPopHeaderView;
import com.telvivio.swapshop.activity.view.emoji.EmojiconEditText;
import com.telvivio.swapshop.entity.RantReturnFeeInfo;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.RTQueryUseCouponPriceV2Ans;
import com.telvivio.swapshop.protobuf.RantDepositDiscountInfoV2;
import com.telvivio.swapshop.protobuf.RantExtendInfoUnit;
import com.telvivio.swapshop.protobuf.RantExtendInfoUnitUserBindMchInfo;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.TextUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RantPackageActivity extends BaseActivity {

    private View repurchaseInfoView;
    private TextView repurchaseNoticeView;
    private TextView payOperationView;
    private TextView priceView;
    private TextView timePriceNoticeView;
    private NoScrollListView priceDetailListView;
    private View timeView;
    private TextView timeContentView;
    private ScrollView orderInfoScrollView;
    private TextView payCountView;

    private RantPackageInfoView packageInfoView;
    private RantAddressSelectView addressSelectView;
    private View inviteCodeScanView;
    private EditText remarkEdit;
    private EmojiconEditText inviteCodeEdit;
    private ImageView chooseStatusImage;
    private View chooseInfoStatusView;
    private View chooseInfoView;
    private View couponView;
    private TextView couponPrizeView;
    private RantReturnFeeInfoAdapter feeInfoAdapter;
    private View inviteCodeLayout;
    private View bindShopInfoView;
    private TextView bindShopNameView;

    /**
     * Order data from the intent. skuPackageInfos.get(0) supplies the SKU id for every server
     * request, so the list must hold at least one package.
     */
    private RantSpuInfo spuInfo;
    private ArrayList<SkuPackageInfoV2> skuPackageInfos;
    /**
     * Remains null until an address is returned for request 3000, and submitting the order is
     * refused while it is null.
     */
    private AddressInfo addressInfo;
    /**
     * Set only by a successful create-order response; later contract and prepay answers are
     * accepted only if their operation_id matches its rant_order_id.
     */
    private RantOrderInfo orderInfo;

    /**
     * Left at -1 when the extra is missing, which closes the screen in loadIntentData.
     */
    private int buyType;
    private int activityId;
    /**
     * Size of the last valid-coupon list received; 0 hides the coupon row and shows the no-coupon
     * label.
     */
    private int validCouponCount;
    /**
     * Amount the selected coupons take off depositFee, recomputed in applyCouponDiscount; only a
     * positive value adds a coupon row to the fee list.
     */
    private int couponDiscount;
    /**
     * Chosen shipping time in epoch seconds from the picker, or a period's start_time when the
     * period has no range; 0 means nothing has been picked.
     */
    private int distributionTime;
    /**
     * Deposit of the current period, in hundredths (applyCouponDiscount divides it by 100 for
     * display). It starts from the first package's SKU deposit and is replaced by the period fee
     * once one is chosen.
     */
    private int depositFee;

    /**
     * Set to true in initOrderData, so submitting requires a non-zero distributionTime.
     */
    private boolean timeRequired;
    /**
     * Passed to the coupon-count request as created here, empty.
     */
    private ArrayList<Integer> couponIds;
    /**
     * Coupons picked on the coupon list screen, replaced for each request-3006 result; when
     * non-empty, a period change re-queries the discounted price.
     */
    private ArrayList<Integer> selectedCouponIds;

    private TimePickerView timePicker;

    /**
     * Periods with their fees, filled by the deposit-discount response; while it is null or empty
     * the period popup asks for it again instead of opening.
     */
    private ArrayList<RantDepositDiscountInfoV2> depositDiscountInfos;

    /**
     * Non-null only while the period popup is showing; every dismiss path also sets it back to
     * null.
     */
    private PopupWindow discountPopup;
    private RantDepositDiscountInfoAdapter discountAdapter;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // Created before any check, so onIMServiceConnected always has a list to send.
        couponIds = new ArrayList<>();
        skuPackageInfos = (ArrayList<SkuPackageInfoV2>) getIntent().getSerializableExtra("rant_sku_package_infos");
        spuInfo = (RantSpuInfo) getIntent().getSerializableExtra("rant_sku_info");
        activityId = getIntent().getIntExtra("rant_activity_id", 0);
        buyType = getIntent().getIntExtra("rant_buy_type", -1);
        if (buyType == -1) {
            IMUIHelper.showToast(this, "错误的购买类型");
            finish();
        } else {
            selectedCouponIds = new ArrayList<>();
            if (skuPackageInfos == null) {
                IMUIHelper.showToast(this, "错误的订单");
                finish();
            } else {
                setTitle("确认订单");
                String title = getIntent().getStringExtra("activity_title");
                if (title != null) {
                    setTitle(title);
                }
            }
        }
    }

    @Override
    protected void initLayout() {

        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_activity_rant_goods_packet_detail, topContentView);
        orderInfoScrollView = (ScrollView) findViewById(R.id.tt_activity_rant_goods_order_info);
        packageInfoView = (RantPackageInfoView) findViewById(R.id.tt_activity_rant_goods_packet_detail_sku_info);
        addressSelectView = (RantAddressSelectView) findViewById(R.id.tt_activity_rant_order_goods_info_position);
        repurchaseInfoView = findViewById(R.id.tt_activity_rant_goods_repurchase_info);
        repurchaseNoticeView = (TextView) findViewById(R.id.tt_activity_rant_goods_repurchase_notice);
        payOperationView = (TextView) findViewById(R.id.tt_activity_rant_goods_detail_pay_operation);
        payCountView = (TextView) findViewById(R.id.tt_activity_rant_goods_detail_pay_cnt);
        couponView = findViewById(R.id.tt_activity_rant_goods_packet_coupon);
        couponPrizeView = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_coupon_prize);

        inviteCodeEdit = (EmojiconEditText) findViewById(R.id.tt_activity_rant_goods_packet_invite_code);
        inviteCodeLayout = findViewById(R.id.tt_activity_rant_goods_packet_invite_code_layout);
        inviteCodeScanView = findViewById(R.id.tt_activity_rant_goods_packet_invite_code_scan);
        inviteCodeScanView.setOnClickListener(this);

        bindShopInfoView = findViewById(R.id.tt_activity_rant_goods_packet_bind_shop_info);
        bindShopNameView = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_bind_shop_name);
        remarkEdit = (EditText) findViewById(R.id.tt_activity_rant_order_package_remark);

        chooseInfoStatusView = findViewById(R.id.tt_activity_rant_goods_packet_choose_info_status);
        chooseInfoView = findViewById(R.id.tt_activity_rant_goods_packet_choose_info);
        chooseStatusImage = (ImageView) findViewById(R.id.tt_activity_rant_goods_packet_choose_info_status_image);
        priceView = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_price);
        priceDetailListView = (NoScrollListView) findViewById(R.id.tt_activity_rant_goods_packet_price_detail);
        timeView = findViewById(R.id.tt_activity_rant_goods_packet_time);
        timeContentView = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_time_content);
        timePriceNoticeView = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_detail_time_price_notice);
        timeView.setOnClickListener(this);
        // Fee rows use a 50 height, size-14 grey text and split lines between rows.
        feeInfoAdapter = new RantReturnFeeInfoAdapter(priceDetailListView, this);
        feeInfoAdapter.setViewHeight(50);
        feeInfoAdapter.setTextColor(getResources().getColor(R.color.gray_c5));
        feeInfoAdapter.setTextSize(14);
        feeInfoAdapter.setShowSplit(true);
        priceDetailListView.setAdapter(feeInfoAdapter);
        chooseInfoStatusView.setOnClickListener(this);

        // Clears focus and hides the keyboard so the invite code field does not open input when
        // the screen appears.
        inviteCodeEdit.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(inviteCodeEdit.getWindowToken(), 0); //强制隐藏键盘
        couponView.setOnClickListener(this);

        initOrderData();
        updateCouponInfo();
        // Null shows the invite code entry until the extend-info response reports a bound shop.
        updateBindShopInfo(null);
    }

    /**
     * Toggles between the bound-shop name and the invite-code entry; exactly one of the two is
     * visible after each call.
     */
    private void updateBindShopInfo(RantExtendInfoUnitUserBindMchInfo rantUserBindMchInfo) {
        if (rantUserBindMchInfo == null) {
            bindShopInfoView.setVisibility(View.GONE);
            inviteCodeLayout.setVisibility(View.VISIBLE);
        } else {
            bindShopInfoView.setVisibility(View.VISIBLE);
            inviteCodeLayout.setVisibility(View.GONE);
            bindShopNameView.setText(rantUserBindMchInfo.mch_name);
        }
    }

    /**
     * Rebuilds the fee list from scratch each time. The postage row is always present, and a
     * coupon row is added only when coupons are available and couponDiscount is positive.
     */
    private void updateCouponInfo() {
        feeInfoAdapter.clearItem();
        List<RantReturnFeeInfo> feeInfos = new ArrayList<>();
        RantReturnFeeInfo postFee = new RantReturnFeeInfo();
        postFee.mFeeTitle = "邮费";
        postFee.mFeeCount = "￥0.00";
        feeInfos.add(postFee);
        if (validCouponCount > 0) {
            // The label shows the discount amount once one is applied, otherwise how many coupons
            // are usable.
            couponPrizeView.setTextColor(getResources().getColor(R.color.login_type));
            if (couponDiscount > 0) {
                couponPrizeView.setText("优惠"+TextUtils.getPrice(Integer.valueOf(couponDiscount)));
            } else {
                couponPrizeView.setText(validCouponCount+"张可用");
            }
            // This local shadows the field, so this.couponDiscount is used below to read the
            // amount.
            RantReturnFeeInfo couponDiscount = new RantReturnFeeInfo();
            if (this.couponDiscount > 0) {
                couponDiscount.mFeeTitle = "优惠券";
                couponDiscount.mFeeCount = TextUtils.getPrice(this.couponDiscount);
                feeInfos.add(couponDiscount);
            }
        } else {
            couponPrizeView.setTextColor(getResources().getColor(R.color.gray_c7));
            couponPrizeView.setText("暂无可用优惠券");
        }
        feeInfoAdapter.addItems(feeInfos);
    }

    /**
     * Shows the address picker, hides the repurchase block, shows the package list and price, and
     * wires the pay button. Any exception is caught and logged, so a failure after an earlier step
     * leaves the screen partly filled; for example, an empty package list throws at the get(0)
     * line, so depositFee stays 0.
     */
    private void initOrderData() {
        try {
            addressSelectView.setVisibility(View.VISIBLE);
            repurchaseInfoView.setVisibility(View.GONE);
            addressSelectView.setOnClickListener(this);
            refreshPackageInfo();
            depositFee = skuPackageInfos.get(0).rant_sku_info.rant_sku_price_info.rant_sku_deposite_fee;
            refreshPriceText();
            payOperationView.setOnClickListener(this);
            payOperationView.setText("确认订单");
            //邀请码
            if (spuInfo != null && !android.text.TextUtils.isEmpty(spuInfo.invite_code_tips)) {
                inviteCodeEdit.setHint(spuInfo.invite_code_tips);
            }
            timeRequired = true;
        } catch (Exception e) {
            Log.e("Goods draw initData : " + e.toString());
        }
    }

    private void refreshPackageInfo() {
        packageInfoView.setPackageInfos(skuPackageInfos, false);
    }

    @Override
    public void onIMServiceConnected() {
        List<Integer> spuIds = new ArrayList<>();
        spuIds.add(skuPackageInfos.get(0).rant_sku_info.rant_sku_id);
        TTRantManager.getInstant().getRantOrderDistributionTipsInfo(spuIds);
        TTMessageInfoManager.getInstant().getCanUseCouponNum(1, couponIds);
        List<Integer> keys = new ArrayList<>();
        keys.add(40001);
        TTRantManager.getInstant().getUserRantExtendInfo(keys);
        TTRantManager.getInstant().getRantDepositDiscountInfo(skuPackageInfos.get(0).rant_sku_info.rant_sku_id, buyType);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.top_left_container == id) {
            this.finish();
        } else if (R.id.tt_activity_rant_order_goods_info_position == id) {//选择地址
            Intent addressActivity = new Intent(this, PositionActivity.class);
            addressActivity.putExtra("operation_type", 1);
            startActivityForResult(addressActivity, 3000);
        } else if (R.id.tt_activity_rant_goods_detail_pay_operation == id) {//确认订单
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(inviteCodeEdit.getWindowToken(), 0);
            // Submission needs an address and, because timeRequired is set, a picked shipping
            // time. The only way to pick one is through the period popup opened from timeView.
            if (addressInfo == null) {
                IMUIHelper.showToast(this, "请选择收货地址");
            } else {
                if (timeRequired) {
                    if (distributionTime == 0) {
                        IMUIHelper.showToast(this, "请选择收货时间");
                        return;
                    }
                } else {
                    distributionTime = 0;
                }
                // Post fee is fixed at 0, matching the postage row shown in updateCouponInfo.
                RantOrderInfo rantOrderInfo = new RantOrderInfo.Builder()
                        .user_address(addressInfo)
                        .rant_sku_package_infos(skuPackageInfos)
                        .rant_order_post_fee(0)
                        .distribution_time(distributionTime)
                        .rant_use_coupon_id(selectedCouponIds)
                        .rant_remark(remarkEdit.getText().toString())
                        .build();
                TTRantManager.getInstant().createRantOrder(rantOrderInfo, inviteCodeEdit.getText().toString(), buyType, activityId);
                // The dialog stays open until the create-order response arrives in onAction; on
                // success it stays open further, until the contract response.
                showDialog(this, "请稍后", "正在提交订单", false);
            }
        } else if (R.id.tt_activity_rant_goods_packet_coupon == id) {//选择优惠券
            Intent couponListActivity = new Intent(this, CouponListActivity.class);
            couponListActivity.putExtra("operation_type", 1);
            couponListActivity.putExtra("query_coupon_packet_ids", skuPackageInfos);
            couponListActivity.putExtra("coupon_use_type", 1);
            // distributionTime is still 0 here if no period has been chosen yet.
            couponListActivity.putExtra("distribution_time", distributionTime);
            startActivityForResult(couponListActivity, 3006);
        } else if (R.id.tt_activity_rant_goods_packet_invite_code_scan == id) {
            Intent intent = new Intent(this, ScanBarcodeActivity.class);
            startActivityForResult(intent, 3055);
        } else if (R.id.tt_activity_rant_goods_packet_choose_info_status == id) {
            if (chooseInfoView.getVisibility() == View.VISIBLE) {
                chooseInfoView.setVisibility(View.GONE);
                hidenChoose();
            } else {
                chooseInfoView.setVisibility(View.VISIBLE);
                showChoose();
            }

        } else if (R.id.tt_activity_rant_goods_packet_time == id) {
            // The time row opens the period list first; the date picker follows only after a
            // period is confirmed.
            showDiscountPopup();
        } else if (R.id.tt_rant_deposit_discount_popup_shade == id) {
            if (discountPopup != null) {
                discountPopup.dismiss();
                discountPopup = null;
            }
        }
    }

    /**
     * Builds a full-screen, focusable popup with a transparent background that lists the deposit
     * periods. If no periods are loaded yet, it re-requests them and returns, so the user must tap
     * again after the answer arrives.
     */
    private void showDiscountPopup() {
        if (depositDiscountInfos == null || depositDiscountInfos.isEmpty()) {
            IMUIHelper.showToast(this, "正在获取折扣信息");
            TTRantManager.getInstant().getRantDepositDiscountInfo(skuPackageInfos.get(0).rant_sku_info.rant_sku_id, buyType);
            return;
        }
        View shareView = LayoutInflater.from(this).inflate(R.layout.tt_view_rant_deposit_discount, null, false);
        discountPopup = new PopupWindow(this);
        discountPopup.setContentView(shareView);
        discountPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        discountPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        discountPopup.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        RantPopHeaderView popupHeader = (RantPopHeaderView) shareView.findViewById(R.id.tt_rant_deposit_discount_header);
        popupHeader.setTilte("请选择时间段");
        popupHeader.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (discountPopup != null) {
                    discountPopup.dismiss();
                    discountPopup = null;
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm requires a selected period, closes the popup and moves on to the date
                // step for that period.
                RantDepositDiscountInfoV2 discount = discountAdapter.getSelectInfo();
                if (discount == null) {
                    IMUIHelper.showToast(RantPackageActivity.this, "请选择时间段");
                } else {
                    if (discountPopup != null) {
                        discountPopup.dismiss();
                        discountPopup = null;
                    }
                    showDiscountTimeSelectView(discount);
                }
            }
        });
        discountPopup.setBackgroundDrawable(dw);
        RecyclerView discountRecyclerView = (RecyclerView) shareView.findViewById(R.id.tt_rant_deposit_discount_recycler_view);
        discountRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        discountAdapter = new RantDepositDiscountInfoAdapter(discountRecyclerView, this, true);
        discountRecyclerView.setAdapter(discountAdapter);
        RantDepositDiscountInfoV2 select = null;
        // Preselects the period flagged is_default == 1. If several are flagged, the last one
        // wins; if none is, nothing is preselected.
        for (RantDepositDiscountInfoV2 discountInfo : depositDiscountInfos) {
            if (CommonUtil.equal(discountInfo.is_default, 1)) {
                select = discountInfo;
            }
        }
        discountAdapter.setSelectInfo(select);
        discountAdapter.clearItem();
        discountAdapter.addItems(depositDiscountInfos);
        shareView.findViewById(R.id.tt_rant_deposit_discount_popup_shade).setOnClickListener(this);
        // Anchored to the scroll view at the bottom with zero offset, so with MATCH_PARENT sizes
        // it covers the screen.
        discountPopup.showAtLocation(orderInfoScrollView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the undiscounted depositFee in both the price view and the amount-due line,
     * overwriting any coupon-adjusted figures; applyPeriodFee re-queries the coupon price
     * afterwards when coupons are selected.
     */
    private void refreshPriceText() {
        priceView.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(Integer.valueOf(depositFee)), 14));
        payCountView.setText("实付款:" + TextUtils.getPrice(Integer.valueOf(depositFee)));
    }

    /**
     * Applies the chosen period's deposit fee, as the picker and a single-date period both do.
     */
    private void applyPeriodFee(final RantDepositDiscountInfoV2 depositInfo) {
        depositFee = depositInfo.deposite_fee;
        refreshPriceText();
        if (selectedCouponIds != null && !selectedCouponIds.isEmpty()) {
            // The coupon price depends on distributionTime, so callers must set it before calling;
            // both callers do. Only a retCode of 0 applies the returned price.
            TTRantManager.getInstant().getUseCouponPrize(skuPackageInfos, selectedCouponIds, distributionTime, new TTSwapShopManager.SendPacketCallback() {
                @Override
                public void sendPackCallback(final int retCode, String retMsg, final Object data) {
                    // The result is posted to uiHandler so the views are changed from that
                    // handler's thread rather than from the callback's.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            RTQueryUseCouponPriceV2Ans response = (RTQueryUseCouponPriceV2Ans) data;
                            if (retCode == 0) {
                                int price = response.price;
                                applyCouponDiscount(price);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Moves from a chosen period to a concrete shipping date. Zero bounds are rejected and the
     * period list is fetched again. Equal bounds are applied directly. Otherwise a date picker is
     * opened, limited to the period's range.
     */
    public void showDiscountTimeSelectView(final RantDepositDiscountInfoV2 depositInfo) {
        if (CommonUtil.equal(depositInfo.start_time,0) || CommonUtil.equal(depositInfo.end_time, 0)) {
            IMUIHelper.showToast(RantPackageActivity.this, "错误的时间选择");
            TTRantManager.getInstant().getRantDepositDiscountInfo(skuPackageInfos.get(0).rant_sku_info.rant_sku_id, buyType);
            return;
        }
        // A period whose start equals its end needs no picker. Its start time is taken, its own
        // description is shown and its deposit fee is applied as in the picker path.
        if (CommonUtil.equal(depositInfo.start_time, depositInfo.end_time)) {
            distributionTime = depositInfo.start_time;
            timeContentView.setText(depositInfo.distribution_time_desc);
            applyPeriodFee(depositInfo);
            return;
        }
        // Both bounds go through DateUtil.getDate and become the picker's allowed range; the
        // picker also starts on the start date.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtil.getDate(depositInfo.start_time));
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(DateUtil.getDate(depositInfo.end_time));
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the picked date in epoch seconds; for example, 1,500,000,000,000 ms
                // becomes 1,500,000,000. The label shows the date as yyyy-MM-dd followed by a
                // fixed suffix.
                long time = date.getTime() / 1000;
                distributionTime = (int) time;
                timeContentView.setText(DateUtil.getDay(date, "yyyy-MM-dd") + "发货");
                applyPeriodFee(depositInfo);
            }
        }).setRangDate(startCalendar, endCalendar).setLayoutRes(R.layout.tt_view_time_select, new CustomListener() {
            @Override
            public void customLayout(View v) {
                RantPopHeaderView headerView = (RantPopHeaderView) v.findViewById(R.id.tt_view_time_select_header);
                headerView.setOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the wheel's current date to onTimeSelect above before
                        // the picker is closed; cancel only closes it.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
                headerView.setTilte("请选择具体时间");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray_c7)).setContentSize(22).setTextColorCenter(getResources().getColor(R.color.gray_c5))
                .setTextColorOut(getResources().getColor(R.color.gray_c7)).setLineSpacingMultiplier(2.0f)
                .build();
        timePicker.setDate(startCalendar);
        timePicker.show();

    }

    /**
     * Turns the status arrow from 0 to 180 degrees about its centre over 200 ms. fillAfter keeps
     * it turned, and hidenChoose turns it back from 180 to 0.
     */
    public void showChoose() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        chooseStatusImage.startAnimation(rotateAnimation);
    }

    public void hidenChoose() {
        RotateAnimation rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        chooseStatusImage.startAnimation(rotateAnimation);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.create.rant.order".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                orderInfo = (RantOrderInfo) intent.getSerializableExtra("rant_sku_order_info");
                if (orderInfo != null) {
                    // Returns before dismissDialog so the progress dialog stays up while the
                    // contract is fetched; the contract branch dismisses it.
                    TTRantManager.getInstant().getRantOrderContract(orderInfo.rant_order_id);
                    return;
                } else {
                    IMUIHelper.showToast(this, "立即购买失败");
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "提交订单详情" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
            dismissDialog();
        } else if ("com.telvivio.swapshop.action.get.rant.order.repurchase.order".equals(action)) {
            int orderId = intent.getIntExtra("operation_id", 0);
            // Answers for any other order id are ignored, including their dialog dismissal.
            if (orderInfo != null && CommonUtil.equal(orderId, orderInfo.rant_order_id)) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    NaquPrePayInfo prePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                    Intent payOrderIntent = new Intent(this, PayOrderActivity.class);
                    payOrderIntent.putExtra("pay_order_id", prePayInfo.pre_pay_order_id);
                    payOrderIntent.putExtra("pay_order_no", prePayInfo.pre_pay_order_no);
                    // total_fee is in hundredths and passed on as a float of whole units; for
                    // example, 12345 becomes 123.45.
                    payOrderIntent.putExtra("pay_order_fee", prePayInfo.total_fee.intValue() / 100.00f);
                    startActivityForResult(payOrderIntent, 3001);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.action.get.distribution.info".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                int operationType = intent.getIntExtra("operation_type", 0);
                String tips = intent.getStringExtra("tips");
                // The tips alert is shown only for operation type 1.
                if (operationType == 1) {
                    IMUIHelper.showOnChooseAlertDialog(this, tips, "确定", null);
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.contract".equals(action)) {
            int orderId = intent.getIntExtra("operation_id", 0);
            // On success the contract page opens under request 3004; when it returns,
            // onActivityResult requests the prepay info.
            if (orderInfo != null && orderId == orderInfo.rant_order_id) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    String contractUrl = intent.getStringExtra("contract_url");
                    Intent contractIntent = new Intent(this, ContractWebViewActivity.class);
                    contractIntent.putExtra("web_title", "合同确认页");
                    contractIntent.putExtra("web_url", contractUrl);
                    startActivityForResult(contractIntent, 3004);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.action.get.valid.coupon.num".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            // Only answers to this screen's own request (operation type 1) are handled. A missing
            // coupon list counts as zero coupons, and negative codes other than -2 are ignored.
            if (operationType == 1) {
                if (resultCode == 0) {
                    ArrayList coupons = (ArrayList) intent.getSerializableExtra("valid_coupon");
                    if (coupons != null) {
                        validCouponCount = coupons.size();
                    } else {
                        validCouponCount = 0;
                    }
                    updateCouponInfo();

                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode >= 0) {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }

        } else if ("com.telvivio.swapshop.action.get.key.value.content".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
            }
        } else if ("com.telvivio.swapshop.action.get.user.extend.info".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                ArrayList<RantExtendInfoUnit> extendInfoUnits = (ArrayList<RantExtendInfoUnit>) intent.getSerializableExtra("user_rant_extend_info");
                // Only the unit with key 40001, the key requested at connect time, updates the
                // bound-shop view; if it is absent, the invite code entry stays visible.
                if (extendInfoUnits != null) {
                    for (RantExtendInfoUnit extendInfoUnit : extendInfoUnits) {
                        if (CommonUtil.equal(extendInfoUnit.rant_extend_info_no, 40001)) {
                            updateBindShopInfo(extendInfoUnit.rant_info_user_bind_mch_info);
                        }
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.get.rant.deposit.discount.info".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int skuId = intent.getIntExtra("operation_id", -1);
            // Stores the periods only for the first package's SKU and only on success; the popup
            // is not opened here, so a toast earlier asks the user to wait and tap again.
            if (skuId == skuPackageInfos.get(0).rant_sku_info.rant_sku_id && resultCode == 0) {
                depositDiscountInfos = (ArrayList<RantDepositDiscountInfoV2>) intent.getSerializableExtra("rant_deposit_discount_info");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // After payment, broadcasts the pay-ok action, closes this screen and opens the order
            // list.
            if (requestCode == 3001) {//支付成功
                IMUIHelper.sendEvent(new Intent("com.telvivio.swapshop.action.rant.pay.ok"), this);
                this.finish();
                startActivity(new Intent(this, RantOrderListActivity.class));
            } else if (requestCode == 3000) {
                Bundle dataBundle = data.getExtras();
                AddressInfo ai = (AddressInfo) dataBundle.getSerializable("address_info");
                if (ai != null) {
                    addressInfo = ai;
                    addressSelectView.setPositionInfo(ai);
                }
            } else if (3004 == requestCode) {
                // Uses orderInfo from the create-order response; the prepay answer arrives as the
                // repurchase.order action in onAction and dismisses this dialog.
                TTRantManager.getInstant().getRantOrderPrepayInfo(orderInfo.rant_order_id);
                showDialog(this, "请稍后", "正在获取付款信息", false);
            } else if (3006 == requestCode) {
                Bundle bundle = data.getExtras();
                // A missing price falls back to depositFee, which gives a discount of 0 in
                // applyCouponDiscount.
                int celiPrice = bundle.getInt("price", depositFee);
                selectedCouponIds = (ArrayList<Integer>) bundle.getSerializable("select_coupons");
                applyCouponDiscount(celiPrice);
            } else if (3055 == requestCode) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                inviteCodeEdit.setText(result);
                Log.i("scan result :" + result);
            }
        }
    }

    /**
     * Takes the price after coupons (in hundredths) and derives the discount as depositFee minus
     * that price, then updates the fee rows and both price views. For example, with depositFee
     * 10000 and price 8000, the discount is 2000 and 80.00 is shown due.
     */
    private void applyCouponDiscount(int celiPrice) {
        couponDiscount = depositFee - celiPrice;
        // A price of 0 with no coupons selected is treated as no discount: 0 becomes depositFee,
        // so with 10000 the screen shows 100.00. With coupons selected, a price of 0 keeps the
        // full fee as the discount.
        if (celiPrice == 0 && (selectedCouponIds == null || selectedCouponIds.isEmpty())) {
            couponDiscount = 0;
            celiPrice = depositFee - celiPrice;
        }
        updateCouponInfo();
        payCountView.setText("实付款:￥" + TextUtils.getNumberFormat(celiPrice / 100.0f, "#0.00"));
        priceView.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(Integer.valueOf(celiPrice)), 14));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
