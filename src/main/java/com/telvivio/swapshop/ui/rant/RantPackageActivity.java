/*
 * Runs the order-confirmation screen for renting a package. It reads the packages, product,
 * activity id and buy type from the launching intent, shows them, and lets the user pick an
 * address, a delivery slot, deposit and lease coupons and an invite code before submitting.
 * Requests go out through the RantManager and MessageInfoManager singletons, and their replies
 * come back as named actions in onAction. Child screens report back through onActivityResult,
 * keyed by request code. Checkout runs as a chain: create the order, fetch and show the contract,
 * fetch prepay info, open payment, then broadcast success and route to the order list. The first
 * package in the list supplies the sku id and the base fee for every request.
 */
package com.telvivio.swapshop.ui.rant;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.RantReturnFeeInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.RTQueryUseCouponPriceV2Ans;
import com.telvivio.swapshop.protobuf.RantDepositDiscountInfoV2;
import com.telvivio.swapshop.protobuf.RantExtendInfoUnit;
import com.telvivio.swapshop.protobuf.RantExtendInfoUnitUserBindMchInfo;
import com.telvivio.swapshop.protobuf.RantOrderCouponsInfo;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.ContractWebViewActivity;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.ScanBarcodeActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.NoScrollListView;
import com.telvivio.swapshop.ui.rant.adapter.RantDepositDiscountInfoAdapter;
import com.telvivio.swapshop.ui.rant.adapter.RantReturnFeeInfoAdapter;
import com.telvivio.swapshop.ui.rant.view.RantAddressSelectView;
import com.telvivio.swapshop.ui.rant.view.RantPackageInfoView;
import com.telvivio.swapshop.ui.rant.view.RantPopHeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chenenyu.router.Router;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RantPackageActivity extends BaseActivity{
    private TextView                     mTvRantTimePriceNotice;
    private View                         couponSelectView;
    private View                         mLeaseCouponSelectView;
    private TextView                     orderOpeartion;
    private View                         mInviteScan;
    private View                         mRantPacketChoose;
    private View                         mRantChooseLayout;
    private View                         mRantTimeSelect;
    /**
     * Set to true at the end of initData; while true, submitting requires a non-zero chooseTime,
     * otherwise chooseTime is forced to 0 on submit.
     */
    private boolean                      isChooseTime;
    private View                         orderRepurchase;
    private ScrollView scrollView;

    /**
     * Must be non-null after loadData, which finishes the screen otherwise; index 0 is read for
     * the sku id and the starting deposit fee throughout.
     */
    private ArrayList<SkuPackageInfoV2> mSkuPackageInfos;
    private RantSpuInfo               mRantSpuInfo;
    private RantPackageInfoView mRantPackageInfoView;

    private RantAddressSelectView        goodsPositionInfo;
    private TextView                     orderRepurchaseNotice;

    /**
     * Deposit coupons chosen in the coupon list (request 3006); created empty in loadData only
     * when the buy type is valid.
     */
    private ArrayList<Integer>           selectCouponIds;
    private ArrayList<Integer>           packetIds;
    /**
     * Sent as seckill_or_groupbuy_id with every coupon query and with order creation; defaults to
     * 0 when the intent lacks it.
     */
    private int                          mActivityId;
    private int                          mBuyType;
    private TextView                     mTvLeaseCouponPrice;

    private View                         mPackageInvite;
    /**
     * Set only from a successful create-order reply; later contract and prepay replies are matched
     * against its rant_order_id.
     */
    private RantOrderInfo             mRantOrder;
    private EmojiconEditText             inviteCode;
    /**
     * Current amount to pay before coupons, in hundredths of the currency unit (it is divided by
     * 100 for display in updateCouponPrice); starts as the first package's deposit fee and is
     * replaced by a chosen time slot's fee.
     */
    private int                        mTotleFee;
    /**
     * Stays null until the address screen (request 3000) returns one, and submitting is refused
     * while it is null.
     */
    private AddressInfo mAddressInfo;
    private PopupWindow                  mPopupWindow;
    private View                         mBindShop;
    private TextView                     mBindShopName;
    /**
     * Number of usable deposit coupons (type 1), taken from the size of the valid_coupon list in
     * the coupon-count reply.
     */
    private int                          mCanUseCouponCount;
    /**
     * Number of usable lease coupons (type 5), filled the same way as the deposit coupon count.
     */
    private int                          mCanUseLeaseCouponCount;
    private TextView                     couponPrize;
    private EditText                     mPackageRemark;
    /**
     * Deposit discount in the same units as mTotleFee, computed in updateCouponPrice as mTotleFee
     * minus the price after coupons.
     */
    private int                        couponPrizeCnt;
    /**
     * Upper bound on the lease rent reduction shown on the lease coupon row, taken from the price
     * extra of request 3012.
     */
    private int                          mLeaseCoupomPriceCnt;
    private TextView                     orderOperationPrize;
    private TextView                     mTvPriceTotle;
    private NoScrollListView             mLvPriceDetail;
    /**
     * Delivery time as a whole-second value: either the slot's start_time, or the picked date's
     * epoch milliseconds divided by 1000. Zero means not chosen yet.
     */
    private int                        chooseTime;
    /**
     * Time slots with their deposit fees, filled only by the deposit discount reply whose
     * operation_id equals the first package's sku id.
     */
    private ArrayList<RantDepositDiscountInfoV2> mRantDepositDiscountInfos;
    private RantReturnFeeInfoAdapter mAdapter;
    private RantDepositDiscountInfoAdapter mRantDepositDiscountInfoAdapter;
    private TextView                     mTvRantTime;
    private TimePickerView               mTimePickerView;
    private ImageView                    mRantPacketChooseStutas;
    private ArrayList<Integer>           mSelectLeaseCouponIds;

    /**
     * Reads the launch extras. A missing buy type (default -1) or missing package list shows a
     * toast, sets isDataError and finishes. The two checks are nested, so selectCouponIds is
     * created only once the buy type is valid.
     */
    @Override
    protected void loadData() {
        super.loadData();
        packetIds = new ArrayList<>();
        mSkuPackageInfos = (ArrayList<SkuPackageInfoV2>) getIntent().getSerializableExtra("rant_sku_package_infos");
        mRantSpuInfo = (RantSpuInfo) getIntent().getSerializableExtra("rant_sku_info");
        mActivityId = getIntent().getIntExtra("rant_activity_id", 0);
        mBuyType = getIntent().getIntExtra("rant_buy_type", -1);
        if (mBuyType == -1) {
            IMUIHelper.showToast(this, "错误的购买类型");
            isDataError = true;
            finish();
        }else {
            selectCouponIds = new ArrayList<>();
            if (mSkuPackageInfos == null) {
                IMUIHelper.showToast(this, "错误的订单");
                isDataError = true;
                finish();
            }
        }
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                        LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("确认订单");
        //跳过来的详情页面的title
        String title = getIntent().getStringExtra("activity_title");
        if(title != null){
            headerView.setTitle(title);
        }
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_rant_goods_packet_detail, mContentLayout);
        scrollView = (ScrollView) findViewById(R.id.tt_activity_rant_goods_order_info);
        mRantPackageInfoView = (RantPackageInfoView) findViewById(R.id.tt_activity_rant_goods_packet_detail_sku_info);
        goodsPositionInfo = (RantAddressSelectView) findViewById(R.id.tt_activity_rant_order_goods_info_position);
        orderRepurchase = findViewById(R.id.tt_activity_rant_goods_repurchase_info);
        orderRepurchaseNotice = (TextView) findViewById(R.id.tt_activity_rant_goods_repurchase_notice);
        orderOpeartion = (TextView) findViewById(R.id.tt_activity_rant_goods_detail_pay_operation);
        orderOperationPrize = (TextView) findViewById(R.id.tt_activity_rant_goods_detail_pay_cnt);

        couponSelectView = findViewById(R.id.tt_activity_rant_goods_packet_coupon);
        couponPrize = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_coupon_prize);
        mLeaseCouponSelectView = findViewById(R.id.tt_activity_rant_goods_packet_lease_coupon);
        mTvLeaseCouponPrice = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_lease_coupon_prize);
        inviteCode = (EmojiconEditText) findViewById(R.id.tt_activity_rant_goods_packet_invite_code);
        mPackageInvite = findViewById(R.id.tt_activity_rant_goods_packet_invite_code_layout);
        mInviteScan = findViewById(R.id.tt_activity_rant_goods_packet_invite_code_scan);
        mInviteScan.setOnClickListener(this);
        mBindShop = findViewById(R.id.tt_activity_rant_goods_packet_bind_shop_info);
        mBindShopName = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_bind_shop_name);
        mPackageRemark = (EditText) findViewById(R.id.tt_activity_rant_order_package_remark);

        mRantPacketChoose = findViewById(R.id.tt_activity_rant_goods_packet_choose_info_status);
        mRantChooseLayout = findViewById(R.id.tt_activity_rant_goods_packet_choose_info);
        mRantPacketChooseStutas = (ImageView) findViewById(R.id.tt_activity_rant_goods_packet_choose_info_status_image);


        mTvPriceTotle = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_price);
        mLvPriceDetail = (NoScrollListView) findViewById(R.id.tt_activity_rant_goods_packet_price_detail);

        mRantTimeSelect = findViewById(R.id.tt_activity_rant_goods_packet_time);
        mTvRantTime = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_time_content);
        mTvRantTimePriceNotice = (TextView) findViewById(R.id.tt_activity_rant_goods_packet_detail_time_price_notice);

        mRantTimeSelect.setOnClickListener(this);

        // The list under the total shows the fee rows that initCouponPrize rebuilds; each row is
        // styled as a 50-high gray line with a separator.
        mAdapter = new RantReturnFeeInfoAdapter(mLvPriceDetail, this);
        mAdapter.setViewHeight(50);
        mAdapter.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
        mAdapter.setTextSize(14);
        mAdapter.setShowSplit(true);
        mLvPriceDetail.setAdapter(mAdapter);


        mRantPacketChoose.setOnClickListener(this);
        // Clearing focus and hiding the soft keyboard keeps the invite-code field from opening the
        // keyboard as the screen appears.
        inviteCode.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inviteCode.getWindowToken(), 0);

        couponSelectView.setOnClickListener(this);
        mLeaseCouponSelectView.setOnClickListener(this);
        initData();
        initCouponPrize();
        // Starts with no bound shop so the invite-code row shows; the extend-info reply for item
        // 40001 can swap it for the shop name later.
        initBindShop(null);

    }

    /**
     * A null argument shows the invite-code input and hides the shop row; non-null shows the
     * shop's mch_name and hides the invite-code input, so exactly one of the two rows is visible.
     */
    private void initBindShop(RantExtendInfoUnitUserBindMchInfo info) {
        if (info == null) {
            mBindShop.setVisibility(View.GONE);
            mPackageInvite.setVisibility(View.VISIBLE);
        }else {
            mBindShop.setVisibility(View.VISIBLE);
            mPackageInvite.setVisibility(View.GONE);
            mBindShopName.setText(info.mch_name);
        }
    }

    /**
     * Rebuilds the fee rows and both coupon labels from the shared counters. A postage row of zero
     * is always added. A coupon row is added only when deposit coupons are usable and
     * couponPrizeCnt is positive. For example, a count of 2 and a discount of 800 show the
     * discount text and an extra row formatted from 800, while a count of 2 with no discount shows
     * the number of usable coupons.
     */
    private void initCouponPrize() {
        mAdapter.clearItem();
        List<RantReturnFeeInfo> fees = new ArrayList<>();
        RantReturnFeeInfo returnFeeInfo = new RantReturnFeeInfo();
        returnFeeInfo.mFeeTitle = "邮费";
        returnFeeInfo.mFeeCount = "￥0.00";
        fees.add(returnFeeInfo);
        if (mCanUseCouponCount > 0) {
            couponPrize.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            if (couponPrizeCnt > 0){
                couponPrize.setText("保证金优惠" + TextUtils.getPrice(couponPrizeCnt));
                RantReturnFeeInfo packageFeeReturnFeeInfo = new RantReturnFeeInfo();
                packageFeeReturnFeeInfo.mFeeTitle = "优惠券";
                packageFeeReturnFeeInfo.mFeeCount = TextUtils.getPrice(couponPrizeCnt);
                fees.add(packageFeeReturnFeeInfo);
            }else {
                couponPrize.setText(mCanUseCouponCount + "张可用");
            }
        }else {
            couponPrize.setTextColor(IMUIHelper.getColor(this, R.color.gray_c7));
            couponPrize.setText("暂无可用");
        }
        // The lease coupon label follows the same three cases as the deposit label but never adds
        // a fee row, since its reduction applies at return time rather than to this payment.
        if (mCanUseLeaseCouponCount > 0) {
            mTvLeaseCouponPrice.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
            if (mLeaseCoupomPriceCnt > 0){
                mTvLeaseCouponPrice.setText("退租时租金最多减免" + TextUtils.getPrice(mLeaseCoupomPriceCnt));
            }else {
                mTvLeaseCouponPrice.setText(mCanUseLeaseCouponCount + "张可用");
            }
        }else {
            mTvLeaseCouponPrice.setText("暂无可用");
            mTvLeaseCouponPrice.setTextColor(IMUIHelper.getColor(this, R.color.gray_c7));
        }
        mAdapter.addItems(fees);
    }
    /**
     * Wrapped in a try block, so a failure such as an empty package list is only logged. Any step
     * after the failure is skipped, including setting isChooseTime.
     */
    private void initData() {
        try {

            goodsPositionInfo.setVisibility(View.VISIBLE);
            orderRepurchase.setVisibility(View.GONE);
            goodsPositionInfo.setOnClickListener(this);
            initGoodsInfo();
            // The first package's deposit fee is the starting total until a time slot with its own
            // fee is chosen.
            mTotleFee = mSkuPackageInfos.get(0).rant_sku_info.rant_sku_price_info.rant_sku_deposite_fee;
            updateDiscountPrice();
            orderOpeartion.setOnClickListener(this);
            orderOpeartion.setText("确认订单");
            if (mRantSpuInfo != null && !android.text.TextUtils.isEmpty(mRantSpuInfo.invite_code_tips)) {
                inviteCode.setHint(mRantSpuInfo.invite_code_tips);
            }
            // From here on, confirming requires a chosen delivery time.
            isChooseTime = true;
        } catch (Exception e) {
            Log.e("Goods draw initData : " + e.toString());
        }
    }

    private void initGoodsInfo() {
        mRantPackageInfoView.setPackageInfos(mSkuPackageInfos, false);
    }

    @Override
    public void onIMServiceConnected() {
        if (mSkuPackageInfos != null){
            List<Integer> ids = new ArrayList<>();
            ids.add(mSkuPackageInfos.get(0).rant_sku_info.rant_sku_id);
            RantManager.getInstant().getRantOrderDistributionTipsInfo(ids);
            // The same coupon query object feeds both count requests, carrying whatever chooseTime
            // holds at this moment.
            RantOrderCouponsInfo rantOrderCouponsInfo = new RantOrderCouponsInfo.Builder()
                    .order_type(mBuyType)
                    .rant_sku_id(mSkuPackageInfos.get(0).rant_sku_info.rant_sku_id)
                    .seckill_or_groupbuy_id(mActivityId)
                    .distribute_time(chooseTime)
                    .build();
            MessageInfoManager.getInstant().getCanUseCouponNum(1, 0, rantOrderCouponsInfo);
            MessageInfoManager.getInstant().getCanUseCouponNum(5, 0, rantOrderCouponsInfo);
            List<Integer> extendInfoIds = new ArrayList<>();
            extendInfoIds.add(40001);
            RantManager.getInstant().getUserRantExtendInfo(extendInfoIds);
            RantManager.getInstant().getRantDepositDiscountInfo(mSkuPackageInfos.get(0).rant_sku_info.rant_sku_id,mBuyType);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.top_left_container == i) {
            finish();
        } else if (R.id.tt_activity_rant_order_goods_info_position == i) {
            Intent intent = new Intent(this,PositionActivity.class);
            intent.putExtra("operation_type",1);
            startActivityForResult(intent,3000);
        } else if (R.id.tt_activity_rant_goods_detail_pay_operation == i) {
            // The keyboard is hidden before validation so the toasts and the progress dialog are
            // not covered.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inviteCode.getWindowToken(), 0);
            if (mAddressInfo == null) {
                IMUIHelper.showToast(this,"请选择收货地址");
                return;
            }
            if (isChooseTime) {
                if (chooseTime == 0) {
                    IMUIHelper.showToast(this,"请选择收货时间");
                    return;
                }
            }else {
                chooseTime = 0;
            }
            // The lease coupon list defaults to empty when none was chosen, so the builder always
            // receives a list.
            if (mSelectLeaseCouponIds == null) {
                mSelectLeaseCouponIds = new ArrayList<>();
            }
            // Postage is sent as 0, matching the fixed postage row that initCouponPrize shows.
            RantOrderInfo order = new RantOrderInfo.Builder()
                    .user_address(mAddressInfo)
                    .rant_sku_package_infos(mSkuPackageInfos)
                    .rant_order_post_fee(0)
                    .distribution_time(chooseTime)
                    .rant_use_coupon_id(selectCouponIds)
                    .rant_use_lease_coupon_id(mSelectLeaseCouponIds)
                    .rant_remark(mPackageRemark.getText().toString())
                    .build();
            // The reply arrives as the create.rant.order action; the progress dialog stays up
            // through the contract request and is dismissed by its reply or by a failed create.
            RantManager.getInstant().createRantOrder(order, inviteCode.getText().toString(), mBuyType, mActivityId);
            showDialog(this, "请稍后", "正在提交订单", false);
        } else if (R.id.tt_activity_rant_goods_packet_coupon == i) {
            // The deposit coupon list is opened with use type 1 and the current delivery time,
            // since the query carries both the time and the activity.
            RantOrderCouponsInfo rantOrderCouponsInfo = new RantOrderCouponsInfo.Builder()
                    .order_type(mBuyType)
                    .rant_sku_id(mSkuPackageInfos.get(0).rant_sku_info.rant_sku_id)
                    .seckill_or_groupbuy_id(mActivityId)
                    .distribute_time(chooseTime)
                    .build();
            Intent intent = new Intent(this, CouponListActivity.class);
            intent.putExtra("operation_type", 1);
            intent.putExtra("query_coupon_packet_ids", mSkuPackageInfos);
            intent.putExtra("coupon_use_type", 1);
            intent.putExtra("distribution_time", chooseTime);
            intent.putExtra("rant_coupon_info", rantOrderCouponsInfo);
            startActivityForResult(intent, 3006);
        }else if (R.id.tt_activity_rant_goods_packet_lease_coupon == i) {
            // Same as the deposit coupon row but with use type 5 and request 3012, so the result
            // updates the lease coupon state instead.
            RantOrderCouponsInfo rantOrderCouponsInfo = new RantOrderCouponsInfo.Builder()
                    .order_type(mBuyType)
                    .rant_sku_id(mSkuPackageInfos.get(0).rant_sku_info.rant_sku_id)
                    .seckill_or_groupbuy_id(mActivityId)
                    .distribute_time(chooseTime)
                    .build();
            Intent intent = new Intent(this, CouponListActivity.class);
            intent.putExtra("operation_type", 1);
            intent.putExtra("query_coupon_packet_ids", mSkuPackageInfos);
            intent.putExtra("coupon_use_type", 5);
            intent.putExtra("distribution_time", chooseTime);
            intent.putExtra("rant_coupon_info", rantOrderCouponsInfo);
            startActivityForResult(intent, 3012);
        } else if (R.id.tt_activity_rant_goods_packet_invite_code_scan == i) {
            Intent scanIntent = new Intent(this, ScanBarcodeActivity.class);
            startActivityForResult(scanIntent, 3055);
        } else if (R.id.tt_activity_rant_goods_packet_choose_info_status == i) {
            // Toggles the package detail section and rotates its arrow to match, using the
            // section's current visibility as the state.
            if (mRantChooseLayout.getVisibility() == View.VISIBLE){
                mRantChooseLayout.setVisibility(View.GONE);
                hidenChoose();
            } else {
                mRantChooseLayout.setVisibility(View.VISIBLE);
                showChoose();
            }
        } else if (R.id.tt_activity_rant_goods_packet_time == i) {
            showDepositDiscount();
        } else if (R.id.tt_rant_deposit_discount_popup_shade == i) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        }
    }

    /**
     * Shows a full-screen popup listing the time slots, with the default slot preselected. If the
     * slots have not arrived yet, it shows a toast and requests them again instead, so a later tap
     * can succeed.
     */
    private void showDepositDiscount() {
        if (mRantDepositDiscountInfos == null || mRantDepositDiscountInfos.isEmpty()) {
            IMUIHelper.showToast(this,"正在获取折扣信息");
            RantManager.getInstant().getRantDepositDiscountInfo(mSkuPackageInfos.get(0).rant_sku_info.rant_sku_id,mBuyType);
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.tt_view_rant_deposit_discount, null, false);
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setContentView(view);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        // An all-zero color has zero alpha, so the popup's own background is transparent and only
        // the inflated layout is drawn.
        ColorDrawable cd = new ColorDrawable(0x000000);
        RantPopHeaderView headerView = (RantPopHeaderView) view.findViewById(R.id.tt_rant_deposit_discount_header);
        headerView.setTilte("请选择时间段");
        headerView.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button requires a selected slot; it closes the popup first and then
                // opens the date choice for that slot.
                RantDepositDiscountInfoV2 info = mRantDepositDiscountInfoAdapter.getSelectInfo();
                if (info == null) {
                    IMUIHelper.showToast(RantPackageActivity.this,"请选择时间段");
                }else {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                    showDiscountTimeSelectView(info);
                }

            }
        });
        mPopupWindow.setBackgroundDrawable(cd);
        RecyclerView discountRecycler = (RecyclerView) view.findViewById(R.id.tt_rant_deposit_discount_recycler_view);
        discountRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRantDepositDiscountInfoAdapter = new RantDepositDiscountInfoAdapter(discountRecycler, this,true);
        discountRecycler.setAdapter(mRantDepositDiscountInfoAdapter);
        RantDepositDiscountInfoV2 selectInfo = null;
        // The loop has no break, so when several slots are flagged as default the last one is
        // preselected; with none flagged, nothing is selected.
        for (RantDepositDiscountInfoV2 discountInfo : mRantDepositDiscountInfos) {
            if (CommonUtil.equal(discountInfo.is_default,1)) {
                selectInfo = discountInfo;
            }
        }
        mRantDepositDiscountInfoAdapter.setSelectInfo(selectInfo);
        mRantDepositDiscountInfoAdapter.clearItem();
        mRantDepositDiscountInfoAdapter.addItems(mRantDepositDiscountInfos);
        // The shade inside the popup uses this activity's onClick, which closes the popup.
        view.findViewById(R.id.tt_rant_deposit_discount_popup_shade).setOnClickListener(this);
        // The scroll view only serves as the anchor that supplies a window token; gravity pins the
        // popup to the bottom of the screen.
        mPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Draws the total and the pay-now label from mTotleFee alone, so it shows the amount without
     * any coupon discount.
     */
    private void updateDiscountPrice() {
        mTvPriceTotle.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(mTotleFee), 14));
        orderOperationPrize.setText("实付款:" + TextUtils.getPrice(mTotleFee));
    }
    /**
     * Applies the chosen time slot's fee, as the picker and a single-date window both do.
     */
    private void applyPeriodFee(final RantDepositDiscountInfoV2 info) {
        // The fee comes from the chosen time slot rather than
        // the first package's deposit fee, so both price labels are refreshed.
        mTotleFee = info.deposite_fee;
        updateDiscountPrice();
        // The coupon price depends on the delivery time, so already chosen deposit coupons are
        // re-priced for the new time. The reply is applied through uiHandler, and only when it
        // succeeds.
        if (selectCouponIds != null && !selectCouponIds.isEmpty()) {
            RantManager.getInstant().getUseCouponPrize(mSkuPackageInfos, selectCouponIds, chooseTime, new SwapShopManager.SendPacketCallback() {
                @Override
                public void sendPackCallback(final int result, final String resultStr, final Object data) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                RTQueryUseCouponPriceV2Ans ans = (RTQueryUseCouponPriceV2Ans) data;
                                if (result == ErrorCode.S_OK) {
                                    int totle = ans.price;
                                    updateCouponPrice(totle);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            });
        }
    }
    /**
     * Turns a chosen slot into a delivery time. A zero start or end is rejected and the slot list
     * is requested again. A slot with equal start and end is taken directly. Otherwise a day-only
     * picker is opened, bounded by the slot's start and end and opening on the start date.
     */
    public void showDiscountTimeSelectView(final RantDepositDiscountInfoV2 info){
        if (CommonUtil.equal(info.start_time, 0) || CommonUtil.equal(info.end_time, 0)) {
            IMUIHelper.showToast(this,"错误的时间选择");
            RantManager.getInstant().getRantDepositDiscountInfo(mSkuPackageInfos.get(0).rant_sku_info.rant_sku_id,mBuyType);
            return;
        }
        // A window whose start equals its end has a single possible date, so it is taken directly
        // without a picker, its description is shown as is and its fee is applied as in the picker.
        if (CommonUtil.equal(info.start_time, info.end_time)){
            chooseTime = info.start_time;
            mTvRantTime.setText(info.distribution_time_desc);
            applyPeriodFee(info);
        }else {
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(DateUtil.getDate(info.start_time));
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(DateUtil.getDate(info.end_time));
            mTimePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Date.getTime is in milliseconds, so dividing by 1000 yields seconds; for
                    // example 1000000000000 ms becomes 1000000000, which still fits in an int.
                    long time = date.getTime() / 1000;
                    chooseTime = (int) time;
                    mTvRantTime.setText(DateUtil.getDay(date, "yyyy-MM-dd") + "发货");
                    applyPeriodFee(info);
                }
            }).setRangDate(startDate,endDate).setLayoutRes(R.layout.tt_view_time_select, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    RantPopHeaderView headerView = (RantPopHeaderView) v.findViewById(R.id.tt_view_time_select_header);
                    headerView.setOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel closes the picker without calling the select listener,
                            // leaving chooseTime and the fee as they were.
                            mTimePickerView.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData passes the wheels' current date to the
                            // OnTimeSelectListener above, which sets chooseTime and applies the
                            // slot fee before the picker closes.
                            mTimePickerView.returnData();
                            mTimePickerView.dismiss();
                        }
                    });
                    headerView.setTilte("请选择具体时间");
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .isCenterLabel(false)
                    .setDividerColor(IMUIHelper.getColor(this, R.color.gray_c7))
                    .setContentSize(22)
                    .setTextColorCenter(IMUIHelper.getColor(this, R.color.gray_c5))
                    .setTextColorOut(IMUIHelper.getColor(this, R.color.gray_c7))
                    .setLineSpacingMultiplier(2.0f)
                    .build();
            mTimePickerView.setDate(startDate);
            mTimePickerView.show();
        }
    }
    /**
     * Rotates the arrow from 0 to 180 degrees around its center; fillAfter keeps it at the end
     * angle after the 200 ms run.
     */
    public void showChoose()
    {
        RotateAnimation rotateAnimation=new RotateAnimation(0,180f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(200);//设置动画持续时间
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mRantPacketChooseStutas.startAnimation(rotateAnimation);
    }
    /**
     * Mirror of showChoose, rotating from 180 back to 0 so the arrow returns to its resting angle.
     */
    public void hidenChoose()
    {
        RotateAnimation rotateAnimation=new RotateAnimation(180f,0,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(200);//设置动画持续时间
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mRantPacketChooseStutas.startAnimation(rotateAnimation);
    }
    @Override
    public void onAction(String action, Intent intent){
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.create.rant.order".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // A successful create moves on to fetching the contract and returns early, leaving
                // the progress dialog shown until the contract reply arrives.
                mRantOrder = (RantOrderInfo) intent.getSerializableExtra("rant_sku_order_info");
                if (mRantOrder != null) {
                    RantManager.getInstant().getRantOrderContract(mRantOrder.rant_order_id);
                    return;
                }else {
                    IMUIHelper.showToast(this, "立即购买失败");
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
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
            int operationId = intent.getIntExtra("operation_id", 0);
            // Matches the prepay reply against the order created on this screen; a reply that comes
            // before any order was created here is ignored.
            if (mRantOrder != null && CommonUtil.equal(operationId, mRantOrder.rant_order_id)) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    NaquPrePayInfo prePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                    Intent intent1 = new Intent(this, PayOrderActivity.class);
                    // total_fee is divided by 100 so the payment screen receives the amount in
                    // whole currency units, for example 4999 becomes 49.99.
                    intent1.putExtra("pay_order_id", prePayInfo.pre_pay_order_id);
                    intent1.putExtra("pay_order_no", prePayInfo.pre_pay_order_no);
                    intent1.putExtra("pay_order_fee", prePayInfo.total_fee / 100.0f);
                    startActivityForResult(intent1, 3001);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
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
            if (resultCode == ErrorCode.S_OK) {
                int type = intent.getIntExtra("operation_type", 0);
                String tips = intent.getStringExtra("tips");
                // Only tips of operation type 1 are shown, as an alert with a single confirm
                // button; other types are ignored.
                if (type == 1) {
                    DialogUtil.getInstance().showOnChooseAlertDialog(this, tips, "确定", null);
                 }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            }
        } else if  ("com.telvivio.swapshop.action.get.rant.order.contract".equals(action)) {
            int operationId = intent.getIntExtra("operation_id", 0);
            // Replies for other orders are skipped without dismissing the dialog, so only this
            // screen's order advances to the contract page (request 3004).
            if (mRantOrder != null && operationId == mRantOrder.rant_order_id) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    String contractUrl = intent.getStringExtra("contract_url");
                    Intent intent1 = new Intent(this, ContractWebViewActivity.class);
                    intent1.putExtra("web_title", "合同确认页");
                    intent1.putExtra("web_url", contractUrl);
                    startActivityForResult(intent1, 3004);
                }else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                     MobclickAgent.onEvent(this, "id_need_login");
                     MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        } else  if ("com.telvivio.swapshop.action.get.valid.coupon.num".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int couponType = intent.getIntExtra("operation_type", -1);
            // operation_type tells the two coupon-count queries apart: 1 updates the deposit
            // coupon count and 5 the lease coupon count, and both redraw the labels. A null list
            // counts as zero, and negative result codes pass silently.
            if (couponType == 1) {
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList data = (ArrayList) intent.getSerializableExtra("valid_coupon");
                    if (data != null) {
                        mCanUseCouponCount = data.size();
                    }else {
                        mCanUseCouponCount = 0;
                    }
                    initCouponPrize();
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode >= 0) {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }else if (couponType == 5) {
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList data = (ArrayList) intent.getSerializableExtra("valid_coupon");
                    if (data != null) {
                        mCanUseLeaseCouponCount = data.size();
                    }else {
                        mCanUseLeaseCouponCount = 0;
                    }
                    initCouponPrize();
                }else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode >= 0) {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        }else if ("com.telvivio.swapshop.action.get.key.value.content".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {

            }
        } else if ("com.telvivio.swapshop.action.get.user.extend.info".equals(action)) {
            // Scans the extend info for item 40001 and passes its bound-shop info to initBindShop;
            // a null bind info keeps or restores the invite-code row.
            if (intent.getIntExtra("result_code",-1) == ErrorCode.S_OK) {
                ArrayList<RantExtendInfoUnit> infos = (ArrayList<RantExtendInfoUnit>) intent.getSerializableExtra("user_rant_extend_info");
                if (infos != null) {
                    for (RantExtendInfoUnit unit : infos) {
                        if (CommonUtil.equal(unit.rant_extend_info_no, 40001)) {
                            initBindShop(unit.rant_info_user_bind_mch_info);
                        }
                    }
                }
            }
        }else if ("com.telvivio.swapshop.action.get.rant.deposit.discount.info".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationId = intent.getIntExtra("operation_id", -1);
            // Discount info for another sku is ignored. A failed reply keeps any earlier list, so
            // showDepositDiscount can still use it.
            if (operationId == mSkuPackageInfos.get(0).rant_sku_info.rant_sku_id) {
                if (resultCode == ErrorCode.S_OK) {
                    mRantDepositDiscountInfos = (ArrayList<RantDepositDiscountInfoV2>) intent.getSerializableExtra("rant_deposit_discount_info");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 3001) {
                // After payment, a pay-ok event is sent, this screen closes and the rental order
                // list opens.
                IMUIHelper.sendEvent(new Intent("com.telvivio.swapshop.action.rant.pay.ok"),this);
                finish();
                Router.build("swapshop://platformapi/rantOrderList")
                        .go(this);
            }else if (requestCode == 3000) {
                Bundle bundle = data.getExtras();
                AddressInfo info = (AddressInfo) bundle.getSerializable("address_info");
                if (info != null) {
                    mAddressInfo = info;
                    goodsPositionInfo.setPositionInfo(info);
                }
            }else if (3004 == requestCode) {
                // Closing the contract page with data starts the prepay request; its reply,
                // matched by order id, opens the payment screen with request 3001.
                if (mRantOrder != null) {
                    RantManager.getInstant().getRantOrderPrepayInfo(mRantOrder.rant_order_id);
                    showDialog(this,"请稍后","正在获取付款信息",false);
                }
            } else if (3006 == requestCode) {
                Bundle bundle = data.getExtras();
                // When the coupon screen returns no price, the current total is used, so the
                // computed discount is zero.
                int price = bundle.getInt("price", mTotleFee);
                selectCouponIds = (ArrayList<Integer>) bundle.getSerializable("select_coupons");
                updateCouponPrice(price);
            }else if (3012 == requestCode) {
                Bundle bundle = data.getExtras();
                // The returned price becomes the lease reduction cap, defaulting to the current
                // total when absent; only the label is redrawn and the amount to pay is unchanged.
                mLeaseCoupomPriceCnt = bundle.getInt("price", mTotleFee);
                mSelectLeaseCouponIds = (ArrayList<Integer>) bundle.getSerializable("select_coupons");
                initCouponPrize();
            } else if (requestCode == 3055) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                // Puts the scanned text into the invite-code field, where it is sent with the
                // order on confirm.
                inviteCode.setText(result);
                Log.i("scan result :" + result);
            }
        }
    }

    /**
     * Takes the price after deposit coupons and derives the discount as mTotleFee minus price. For
     * example, a fee of 5000 and a price of 4200 give a discount of 800 and show 42.00. A price of
     * 0 with no coupons selected is treated as no discount, so the discount becomes 0 and the full
     * 5000 is shown. With coupons selected, a 0 price stands and shows 0.00.
     */
    private void updateCouponPrice(int price) {
        couponPrizeCnt = mTotleFee - price;
        if (price == 0) {
            if (selectCouponIds == null || selectCouponIds.isEmpty()) {
                couponPrizeCnt = 0;
                price = mTotleFee - price;
            }
        }
        initCouponPrize();
        // The price is in hundredths, so dividing by 100 and formatting with two decimals gives
        // the pay-now text, for example 4200 becomes 42.00.
        orderOperationPrize.setText("实付款:￥" + TextUtils.getNumberFormat(price / 100.0f,"#0.00"));
        mTvPriceTotle.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(price), 14));
    }
}
