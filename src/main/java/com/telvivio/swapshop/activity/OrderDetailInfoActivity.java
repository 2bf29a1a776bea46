/*
 * Shows one goods order and offers the current user only the actions that fit the order's status
 * and their role in it. When the IM service connects, the order detail and its rollback info are
 * requested through TTSwapShopManager. The replies come back as actions to onAction, which calls
 * bindOrderInfo to rebuild the screen. Button handlers send further requests and open a progress
 * dialog, and each reply closes it and either refreshes, toasts or finishes with a "need_update"
 * result. operationGoodsId filters replies to this order, while selectedLogisticMode,
 * selectedAddress and logisticFee gather the user's picks until a confirm click sends them.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import antistatic.spinnerwheel.WheelVerticalView;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.LogisticModeAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.EvaluationView;
import com.telvivio.swapshop.activity.view.GoodsOrderGoodsInfo;
import com.telvivio.swapshop.activity.view.GoodsOrderLogisticModeView;
import com.telvivio.swapshop.activity.view.GoodsOrderStatusTimeView;
import com.telvivio.swapshop.activity.view.InputPopupWindow;
import com.telvivio.swapshop.activity.view.LogisticFeePopupWindow;
import com.telvivio.swapshop.activity.view.OperationListPopupWindow;
import com.telvivio.swapshop.activity.view.SelectPositionView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.LogisticMode;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.RollbackButtonInfo;
import com.telvivio.swapshop.protobuf.RollbackInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.telvivio.swapshop.util.TextUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener2 so that a pull-down on the scroll view asks for the order again.
 * The activity itself is also passed as the click listener to many views, so one onClick method
 * routes those clicks by view id.
 */
public class OrderDetailInfoActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    /**
     * The three bottom buttons. bindOrderInfo hides them, then sets text, style, listener and
     * visibility again for each status and role; confirmButton is made visible on every bind that
     * gets past the checks.
     */
    private Button operationButton;
    private Button firstButton;
    private Button confirmButton;
    /**
     * The order id read from the launching intent, 0 if absent. Every request carries it, and most
     * onAction branches compare the id in a reply with it, so replies for other orders are
     * dropped.
     */
    private int operationGoodsId;
    private GoodsOrderStatusTimeView statusTimeView;
    private GoodsOrderGoodsInfo goodsInfoView;
    private SelectPositionView positionView;
    private GoodsOrderLogisticModeView logisticModeView;
    private View selectCouponView;
    private TextView selectCouponText;
    private View logisticFeeView;
    private TextView totalFeeText;
    private View totalCouponCountView;
    private TextView totalCouponFeeText;
    private View totalFeeEditView;
    private Button feeEditButton;
    private View logisticTypeView;
    private View logisticCompanyView;
    private TextView logisticCompanyNameText;
    private EditText logisticCodeEdit;
    private ImageView logisticCodeScanView;
    /**
     * Kept in a field so the fee input callback can close this popup once a valid fee has been
     * entered.
     */
    private LogisticFeePopupWindow feePopupWindow;
    /**
     * Written by showSelectDialog and read by the confirm and cancel clicks in onClick, so those
     * clicks rely on showSelectDialog having run first.
     */
    private AlertDialog selectDialog;
    private WheelVerticalView wheelView;

    private View orderNumberView;
    private TextView orderNumberText;
    private Button orderNumberCopyButton;
    private View connectCustomView;
    private View connectUserView;
    /**
     * 0 means no delivery mode has been chosen yet. The confirm handler of status 21 refuses to
     * send while it is 0; otherwise it holds the mode returned by the mode adapter, 1 or 2.
     */
    private int selectedLogisticMode = 0;
    /**
     * Non-null while the delivery mode popup exists. The close, shade and confirm clicks in
     * onClick dismiss it and set it to null; the validation paths only dismiss it.
     */
    private PopupWindow logisticModePopup;
    /**
     * A new adapter is built every time the mode popup opens, so a choice made in an earlier popup
     * is not carried over.
     */
    private LogisticModeAdapter logisticModeAdapter;
    private int initialMode = 1;
    private EvaluationView ownerEvaluationView;
    private EvaluationView obtainEvaluationView;
    /**
     * Courier company code sent with a shipment. It stays "" until the wheel dialog's confirm
     * picks an entry from logisticCompanyCodes.
     */
    private String logisticCompanyCode = "";

    /**
     * Parallel arrays loaded from resources just before the wheel dialog opens. Index i of the
     * names matches index i of the codes, so both resources must list companies in the same order
     * and with the same count.
     */
    private String[] logisticCompanyNames = null;
    private String[] logisticCompanyCodes = null;
    /**
     * The order most recently passed to bindOrderInfo. Click handlers and showEvaluations read it
     * after binding.
     */
    private GoodsOrderInfo goodsOrderInfo;
    private PullToRefreshScrollView scrollView;
    /**
     * Stored only by onPullDownToRefresh, so the refresh spinner is stopped only when a detail
     * reply arrives after a pull-down has started it.
     */
    private PullToRefreshBase<ScrollView> refreshView;
    /**
     * Address picked through PositionActivity (request 3000) or returned with request 3060. It is
     * sent with confirmGoodsOrder, and delivery mode 2 requires it.
     */
    private AddressInfo selectedAddress;
    /**
     * Postage value sent by confirmGoodsOrder and editLogisticFee. It is filled from the mode
     * view, from the order's post_fee, or from the fee popup.
     */
    private int logisticFee = 0;

    /**
     * A copy of the order's goods list made on each bind, so later changes to the order's list do
     * not alter it.
     */
    private ArrayList<GoodsSimpleInfo> goodsSimpleInfos;
    /**
     * Set to true once the user agrees to merge orders. After that, picking an address no longer
     * asks again for mergeable orders.
     */
    private boolean pendingMerge = false;
    /**
     * 2 when the logged-in user is the obtainer, 1 when they are the owner, 0 when they are
     * neither; worked out on each bind.
     */
    private int userRole = 0;

    /**
     * 为 true 时不提示查询邮费的失败结果
     */
    private boolean silentFeeQuery = false;

    /**
     * The "reason for refusing" dialog built by RollbackButtonListener, kept so a reason button
     * can close it.
     */
    private Dialog rollbackDialog;
    /**
     * The rollback info from the most recent successful rollback-info reply for this order.
     */
    private RollbackInfo rollbackInfo;

    /**
     * Builds the screen once and leaves every action view hidden. Nothing is shown from the order
     * until the first detail reply reaches bindOrderInfo.
     */
    @Override
    protected void initLayout() {
        // Keeps the soft keyboard closed when the screen opens, even though the layout holds an
        // EditText for the courier number.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setBackgroundRed();
        setTitle("订单管理");
        // Read before any request is made, because requestOrderDetail and every reply filter use
        // this id.
        operationGoodsId = getIntent().getIntExtra("operation_goods_id", 0);
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        // The order layout is inflated into the base activity's content container, so every
        // findViewById below searches that inflated tree.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_order_info, topContentView);
        operationButton = (Button) findViewById(R.id.tt_activity_goods_order_operation);
        confirmButton = (Button) findViewById(R.id.tt_activity_goods_order_confirm);
        firstButton = (Button) findViewById(R.id.tt_activity_goods_order_first);
        statusTimeView = (GoodsOrderStatusTimeView) findViewById(R.id.tt_activity_order_info_status);
        goodsInfoView = (GoodsOrderGoodsInfo) findViewById(R.id.tt_activity_order_info_goods_detail);
        positionView = (SelectPositionView) findViewById(R.id.tt_activity_order_info_obtain_address);
        positionView.setTitleName("请选择收货地址");
        logisticModeView = (GoodsOrderLogisticModeView) findViewById(R.id.tt_activity_order_info_logistic_mode);
        selectCouponView = findViewById(R.id.tt_activity_order_info_select_coupon);
        selectCouponText = (TextView) findViewById(R.id.tt_activity_order_info_select_coupon_select);
        logisticFeeView = findViewById(R.id.tt_activity_order_info_logistic_fee);
        totalFeeText = (TextView) findViewById(R.id.tt_activity_order_info_total_fee_content);
        totalCouponCountView = findViewById(R.id.tt_activity_order_info_total_coupon_count);
        totalCouponFeeText = (TextView) findViewById(R.id.tt_activity_order_info_total_coupon_count_fee);
        totalFeeEditView = findViewById(R.id.tt_activity_order_info_total_fee_edit);
        feeEditButton = (Button) findViewById(R.id.tt_activity_order_info_fee_edits);
        logisticTypeView = findViewById(R.id.tt_activity_order_info_logistic_type);
        logisticCompanyView = findViewById(R.id.tt_activity_order_info_logistic_company);
        logisticCompanyNameText = (TextView) findViewById(R.id.tt_activity_order_info_logistic_company_name);
        logisticCodeEdit = (EditText) findViewById(R.id.tt_activity_order_info_logistic_code);
        logisticCodeScanView = (ImageView) findViewById(R.id.tt_activity_order_info_logistic_code_scan);
        orderNumberView = findViewById(R.id.tt_activity_order_info_order_number);
        orderNumberText = (TextView) findViewById(R.id.tt_activity_order_info_order_number_content);
        orderNumberCopyButton = (Button) findViewById(R.id.tt_activity_order_info_order_number_copy);
        connectCustomView = findViewById(R.id.tt_activity_order_info_connect_custom);
        connectUserView = findViewById(R.id.tt_activity_order_info_connect_user);
        ownerEvaluationView = (EvaluationView) findViewById(R.id.tt_activity_order_info_owner_evaluation);
        obtainEvaluationView = (EvaluationView) findViewById(R.id.tt_activity_order_info_obtain_evaluation);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.tt_activity_order_info_scroll_view);
        // Pull-to-refresh calls back onPullDownToRefresh, which re-requests the detail and the
        // rollback info.
        scrollView.setOnRefreshListener(this);
        orderNumberCopyButton.setOnClickListener(this);
        connectCustomView.setOnClickListener(this);
        connectUserView.setOnClickListener(this);
        // Called after all views are found, because hideActionViews dereferences these fields.
        hideActionViews();
    }

    /**
     * Returns the screen to a neutral state before each bind: every optional section and button is
     * hidden, and confirmButton gets its default background and white text.
     */
    private void hideActionViews() {
        firstButton.setVisibility(View.GONE);
        operationButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        positionView.setVisibility(View.GONE);
        logisticModeView.setVisibility(View.GONE);
        selectCouponView.setVisibility(View.GONE);
        logisticFeeView.setVisibility(View.GONE);
        totalCouponCountView.setVisibility(View.GONE);
        totalFeeEditView.setVisibility(View.GONE);
        logisticTypeView.setVisibility(View.GONE);
        ownerEvaluationView.setVisibility(View.GONE);
        obtainEvaluationView.setVisibility(View.GONE);
        // Restoring the confirm style is needed because the delete branches for statuses 11 to 14
        // turn it red with tab_press text. Without this, a later status would keep that look.
        confirmButton.setBackgroundResource(R.drawable.tt_order_operation_use_bg);
        confirmButton.setTextColor(getResources().getColor(R.color.white));
    }

    private void onAddressSelected(AddressInfo addressInfo) {

    }

    private void onAddressUpdated(AddressInfo addressInfo) {

    }

    /**
     * Decides who the user is in this order, then shows the sections and wires the buttons for the
     * order's status. Each button sends a request through TTSwapShopManager and opens a progress
     * dialog; the matching onAction branch ends it.
     */
    private void bindOrderInfo(final GoodsOrderInfo orderInfo) {

        // The field is set before the null check, so a null reply also clears the stored order,
        // and nothing on screen changes.
        this.goodsOrderInfo = orderInfo;
        // Role comes from comparing the login id with the obtainer's uid first and then the
        // owner's uid. If both uids equal the login id, the user is treated as the obtainer.
        if (null != goodsOrderInfo) {
            // 校验数据
            if (UserCache.getInstant().getLoginUserId() == goodsOrderInfo.obtain_info.uid) {
                userRole = 2;
            } else if (UserCache.getInstant().getLoginUserId() == goodsOrderInfo.owner_info.uid) {
                userRole = 1;
            } else {
                userRole = 0;
            }

            // A user who is neither party gets a toast and the screen closes, before any view is
            // touched.
            if (userRole == 0) {
                IMUIHelper.showToast(this, "您既不是发布者也不是获得者");
                finish();
                return;
            }
            // With no goods in the order the method returns before hideActionViews, so whatever
            // was shown before stays on screen.
            if (goodsOrderInfo.goods_simple_info == null || goodsOrderInfo.goods_simple_info.isEmpty()) {
                return;
            }
            // The top-right menu only leads to the sender's address, so it is shown only when the
            // first goods item carries one.
            if (null != goodsOrderInfo.goods_simple_info.get(0).owner_address_info) {
                setRightButton(R.drawable.tt_menu);
                topRightView.setOnClickListener(this);
            }

            // Reset before the status branches, so sections shown for the order's previous status
            // do not stay visible.
            hideActionViews();
            statusTimeView.initData(goodsOrderInfo);
            // Copy of the goods list, taken after the empty check so it always holds at least one
            // item.
            goodsSimpleInfos = new ArrayList<GoodsSimpleInfo>(goodsOrderInfo.goods_simple_info);
            goodsInfoView.initData(goodsOrderInfo);
            confirmButton.setVisibility(View.VISIBLE);
            orderNumberText.setText("订单号:" + goodsOrderInfo.goods_order.trade_no);
            // userRole can only be 1 or 2 here, because role 0 returned above; every "else" branch
            // below is therefore the obtainer.
            boolean isOwner = 1 == userRole;

            // Status 21. The owner sees a non-clickable "agree to trade" in the unused style. The
            // obtainer picks an address and delivery mode, enters postage for mode 2, and applies.
            if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 21)) {

                if (isOwner) {
                    // 等待确认交易
                    confirmButton.setText("同意交易");
                    confirmButton.setBackgroundResource(R.drawable.tt_order_operation_unuse_bg);
                } else {
                    // 获取者
                    // 申请交易,选择物流方式，而后点击确认
                    positionView.setVisibility(View.VISIBLE);
                    // A click on the address view goes to onClick, which opens PositionActivity
                    // with request 3000. The result fills selectedAddress.
                    positionView.setOnClickListener(this);
                    logisticModeView.setVisibility(View.VISIBLE);
                    // Only in this branch may the mode view show its fee input; every later status
                    // turns it off and shows post_fee in logisticFeeView instead.
                    logisticModeView.setShowFee(true);
                    logisticModeView.setLogisticTypeClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLogisticModePopup();
                        }
                    });
                    operationButton.setText("取消交易");
                    operationButton.setOnClickListener(cancelClickListener);
                    operationButton.setVisibility(View.VISIBLE);
                    confirmButton.setText("申请交易");
                    confirmButton.setBackgroundResource(R.drawable.tt_order_operation_use_bg);
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks run in order: mode chosen, then (mode 2 only) address, then
                            // fee. The first failure toasts, closes any open mode popup and
                            // returns without sending.
                            if (selectedLogisticMode == 0) {
                                IMUIHelper.showToast(OrderDetailInfoActivity.this, "请选择收货方式");
                                if (null != logisticModePopup) {
                                    logisticModePopup.dismiss();
                                }
                                return;
                            }
                            // Only delivery mode 2 needs an address and postage; mode 1 goes
                            // straight to the request with whatever selectedAddress and
                            // logisticFee hold.
                            if (selectedLogisticMode == 2) {
                                if (selectedAddress == null) {
                                    IMUIHelper.showToast(OrderDetailInfoActivity.this, "请选择收货地址");
                                    if (null != logisticModePopup) {
                                        logisticModePopup.dismiss();
                                    }
                                    return;
                                }
                                logisticFee = logisticModeView.getLogisticFee();
                                // Accepted fees run from 1 to 100000 inclusive: 0 or a negative
                                // value is refused, 100000 passes and 100001 is refused. A refused
                                // fee puts focus back on the fee input.
                                if (logisticFee <= 0 || logisticFee > 100000) {
                                    IMUIHelper.showToast(OrderDetailInfoActivity.this, "请填写合理邮费");
                                    logisticModeView.setFocus();
                                    if (null != logisticModePopup) {
                                        logisticModePopup.dismiss();
                                    }
                                    return;
                                }
                            }
                            // The reply comes back as the confirm.goods.order action. Its branch
                            // toasts, rebinds with the returned order and closes this progress
                            // dialog.
                            TTSwapShopManager.getInstant().confirmGoodsOrder(operationGoodsId, selectedLogisticMode, selectedAddress, logisticFee);
                            showDialog(OrderDetailInfoActivity.this, "提示", "正在申请交易", false);
                        }
                    });
                }
            } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 22)) {
                // 可以同意交易,提示同意后，交易不可回退
                // 等待确认交易
                positionView.setVisibility(View.VISIBLE);
                positionView.setPositionInfo(goodsOrderInfo.goods_order.address_info);
                logisticModeView.setVisibility(View.VISIBLE);
                logisticModeView.setShowFee(false);
                if (null != goodsOrderInfo.goods_order.logistics_mode) {
                    logisticModeView.setLogisticMode(goodsOrderInfo.goods_order.logistics_mode);
                }
                // Status 22 with delivery mode 1. The owner agrees after a warning that the order
                // cannot then be rolled back; the obtainer waits and may cancel.
                if (CommonUtil.equal(goodsOrderInfo.goods_order.logistics_mode, 1)) {
                    if (isOwner) {
                        confirmButton.setText("同意交易");
                        confirmButton.setBackgroundResource(R.drawable.tt_order_operation_use_bg);
                        confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IMUIHelper.showHasTitleAlertDialog(OrderDetailInfoActivity.this, "", "同意交易后，订单不能回退", "同意交易", "取消", new IMUIHelper.AlertDialogCallBack() {
                                    @Override
                                    public void confirmCallback(Object object) {
                                        // Agreeing in mode 1 sends a postage of 0. The reply is
                                        // the modify.logistic.fee action, which refreshes the
                                        // order on success.
                                        TTSwapShopManager.getInstant().editLogisticFee(operationGoodsId, 0);
                                        showDialog(OrderDetailInfoActivity.this, "提示", "正在同意交易", false);
                                    }

                                    @Override
                                    public void cancelCallback(Object object) {

                                    }
                                });
                            }
                        });
                    } else {
                        confirmButton.setText("等待交易");
                        confirmButton.setBackgroundResource(R.drawable.tt_order_operation_unuse_bg);
                        // The listener is removed, so the "waiting" label cannot send anything.
                        confirmButton.setOnClickListener(null);
                        operationButton.setVisibility(View.VISIBLE);
                        operationButton.setText("取消交易");
                        operationButton.setOnClickListener(cancelClickListener);
                    }
                } else if (CommonUtil.equal(goodsOrderInfo.goods_order.logistics_mode, 2)) {
                    // Status 22 with delivery mode 2. The postage shown and held in logisticFee
                    // starts as the order's post_fee; the owner may change it with the fee edit
                    // button before agreeing.
                    logisticFeeView.setVisibility(View.VISIBLE);
                    logisticFee = goodsOrderInfo.goods_order.post_fee;
                    totalFeeText.setText(TextUtils.getPrice(goodsOrderInfo.goods_order.post_fee));
                    if (isOwner) {
                        totalFeeEditView.setVisibility(View.VISIBLE);
                        // The fee edit button is handled in onClick, which opens
                        // LogisticFeePopupWindow. A valid entry there replaces logisticFee and the
                        // shown total.
                        feeEditButton.setOnClickListener(this);
                        confirmButton.setText("同意交易");
                        confirmButton.setBackgroundResource(R.drawable.tt_order_operation_use_bg);
                        confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends whatever logisticFee holds at click time, so an edit made
                                // in the fee popup is included.
                                TTSwapShopManager.getInstant().editLogisticFee(operationGoodsId, logisticFee);
                                showDialog(OrderDetailInfoActivity.this, "提示", "正在同意交易", false);
                            }
                        });
                    } else {
                        // For the obtainer in mode 2 the "pay now" label is shown in the unused
                        // style with no listener, so it is only a status label here.
                        confirmButton.setText("立即支付");
                        confirmButton.setBackgroundResource(R.drawable.tt_order_operation_unuse_bg);
                        confirmButton.setOnClickListener(null);
                        operationButton.setVisibility(View.VISIBLE);
                        operationButton.setText("取消交易");
                        operationButton.setOnClickListener(cancelClickListener);
                    }
                }
            } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 1)) {
                // 业主: 等待买家支付邮费
                // 获取者：支付邮费
                // 确认邮费，提醒对方支付邮费
                positionView.setVisibility(View.VISIBLE);
                // Status 1. Address, mode and post_fee are shown to both sides. The owner can
                // still edit and confirm postage or remind the obtainer to pay; the obtainer pays
                // or cancels.
                positionView.setPositionInfo(goodsOrderInfo.goods_order.address_info);
                logisticModeView.setVisibility(View.VISIBLE);
                logisticModeView.setShowFee(false);
                if (null != goodsOrderInfo.goods_order.logistics_mode) {
                    logisticModeView.setLogisticMode(goodsOrderInfo.goods_order.logistics_mode);
                }
                logisticFeeView.setVisibility(View.VISIBLE);
                totalFeeText.setText(TextUtils.getPrice(goodsOrderInfo.goods_order.post_fee));
                if (isOwner) {
                    // Only the owner's logisticFee is synced to post_fee, since only the owner's
                    // buttons send it.
                    logisticFee = goodsOrderInfo.goods_order.post_fee;
                    totalFeeEditView.setVisibility(View.VISIBLE);
                    feeEditButton.setOnClickListener(this);
                    confirmButton.setText("提醒对方付邮费");
                    confirmButton.setBackgroundResource(R.drawable.tt_order_operation_use_bg);
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The reminder's second argument matches this status branch: 1 here, 2
                            // from status 2 and 3 from status 3. The reply arrives as the remind
                            // action, which closes the dialog and toasts.
                            TTSwapShopManager.getInstant().noticeOtherSideOperationGoods(operationGoodsId, 1);
                            showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "发送消息中", true);
                        }
                    });
                    operationButton.setText("确认邮费");
                    operationButton.setVisibility(View.VISIBLE);
                    operationButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the current logisticFee. A successful reply to
                            // modify.logistic.fee refreshes the order and so moves the screen on.
                            TTSwapShopManager.getInstant().editLogisticFee(operationGoodsId, logisticFee);
                            showDialog(OrderDetailInfoActivity.this, "提示", "正在同意交易", false);
                        }
                    });
                } else {
                    // 获取者
                    operationButton.setText("取消交易");
                    operationButton.setOnClickListener(cancelClickListener);
                    operationButton.setVisibility(View.VISIBLE);
                    confirmButton.setText("支付邮费");
                    confirmButton.setBackgroundResource(R.drawable.tt_order_operation_use_bg);
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Asks for a prepay order for this order id. The pre.pay.info reply
                            // opens PayOrderActivity with request 3001.
                            TTSwapShopManager.getInstant().getNaquPrepayOrder(operationGoodsId, 1);
                            showDialog(OrderDetailInfoActivity.this, "提示", "正在申请交易", false);
                        }
                    });
                }
            } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 2)) {
                // 业主：填写快递单号，点击确认发货，跳转到二维码扫描，或者手动输入快递单号
                // 获取者：提醒对方发货
                positionView.setVisibility(View.VISIBLE);
                // Status 2. The owner ships: for delivery mode 2 they choose a courier company and
                // enter or scan the courier number. The obtainer can only remind the owner to
                // ship.
                positionView.setPositionInfo(goodsOrderInfo.goods_order.address_info);
                logisticModeView.setVisibility(View.VISIBLE);
                logisticModeView.setShowFee(false);
                logisticModeView.setLogisticMode(goodsOrderInfo.goods_order.logistics_mode);

                if (CommonUtil.equal(goodsOrderInfo.goods_order.logistics_mode, 2)) {
                    logisticFeeView.setVisibility(View.VISIBLE);
                    totalFeeText.setText(TextUtils.getPrice(goodsOrderInfo.goods_order.post_fee));
                }
                if (isOwner) {
                    if (CommonUtil.equal(goodsOrderInfo.goods_order.logistics_mode, 2)) {
                        // The courier company and number inputs appear only in mode 2; clicks on
                        // the company row and the scan icon are routed through onClick.
                        logisticTypeView.setVisibility(View.VISIBLE);
                        logisticCompanyView.setOnClickListener(this);
                        logisticCodeScanView.setOnClickListener(this);

                    }
                    confirmButton.setText("确认发货");
                    confirmButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // In mode 2 a shipment needs both a courier number and a company name;
                            // the number is checked first. In other modes the request is sent with
                            // no checks.
                            if (CommonUtil.equal(goodsOrderInfo.goods_order.logistics_mode, 2)) {
                                if (android.text.TextUtils.isEmpty(logisticCodeEdit.getText().toString())) {
                                    IMUIHelper.showToast(OrderDetailInfoActivity.this, "请输入快递单号");
                                    if (null != logisticModePopup) {
                                        logisticModePopup.dismiss();
                                    }
                                    return;
                                }

                                if (android.text.TextUtils.isEmpty(logisticCompanyNameText.getText().toString())) {
                                    IMUIHelper.showToast(OrderDetailInfoActivity.this, "请选择快递公司");
                                    if (null != logisticModePopup) {
                                        logisticModePopup.dismiss();
                                    }
                                    return;
                                }
                            }
                            // Operation type 1 is shipping, as the toasts in the operation.order
                            // branch of onAction show. The company code is "" until a company is
                            // chosen in the wheel dialog.
                            TTSwapShopManager.getInstant().operationOrder(1, operationGoodsId, new LogisticsInfo.Builder().logistics_company(logisticCompanyCode).logistics_number(logisticCodeEdit.getText().toString()).build(), 1);
                            showDialog(OrderDetailInfoActivity.this, "提示", "正在发货", false);
                        }
                    });
                } else {
                    // The obtainer's only action in status 2 is a reminder with argument 2.
                    confirmButton.setText("提醒对方发货");
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TTSwapShopManager.getInstant().noticeOtherSideOperationGoods(operationGoodsId, 2);
                            showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "发送消息中", true);
                        }
                    });
                }
            } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 3)) {
                // 业主：提醒对方收货
                // 获取者：查看物流信息，确认收货
                positionView.setVisibility(View.VISIBLE);
                // Status 3. Both sides see the delivery details; in mode 2 both can open the
                // tracking screen. The owner reminds the obtainer to confirm receipt, and the
                // obtainer confirms it after a prompt.
                positionView.setPositionInfo(goodsOrderInfo.goods_order.address_info);
                logisticModeView.setVisibility(View.VISIBLE);
                logisticModeView.setShowFee(false);
                logisticModeView.setLogisticMode(goodsOrderInfo.goods_order.logistics_mode);
                logisticFeeView.setVisibility(View.VISIBLE);
                totalFeeText.setText(TextUtils.getPrice(goodsOrderInfo.goods_order.post_fee));
                logisticFeeView.setVisibility(View.VISIBLE);
                totalFeeText.setText(TextUtils.getPrice(goodsOrderInfo.goods_order.post_fee));
                // For the owner the tracking button is added only for mode 2, because only that
                // mode holds a courier number to track.
                if (isOwner) {
                    if (CommonUtil.equal(goodsOrderInfo.goods_order.logistics_mode, 2)) {
                        operationButton.setText("查看物流");
                        operationButton.setOnClickListener(viewLogisticListener);
                        operationButton.setVisibility(View.VISIBLE);
                    }
                    confirmButton.setText("提醒对方收货");
                    confirmButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            TTSwapShopManager.getInstant().noticeOtherSideOperationGoods(operationGoodsId, 3);
                            showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "发送消息中", true);
                        }
                    });
                } else {
                    if (CommonUtil.equal(goodsOrderInfo.goods_order.logistics_mode, 2)) {
                        operationButton.setText("查看物流");
                        operationButton.setOnClickListener(viewLogisticListener);
                        operationButton.setVisibility(View.VISIBLE);
                    }
                    confirmButton.setText("确认收货");
                    confirmButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Receipt is confirmed only through the prompt's confirm callback. It
                            // sends operation type 2, which the operation.order branch reports as
                            // "confirm receipt".
                            IMUIHelper.showHasTitleAlertDialog(OrderDetailInfoActivity.this, "提示", "请您在收到货后点击“确认”", "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                                @Override
                                public void confirmCallback(Object object) {
                                    TTSwapShopManager.getInstant().operationOrder(2, operationGoodsId, null, 1);
                                    showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "确认收货中", true);
                                }

                                @Override
                                public void cancelCallback(Object object) {

                                }
                            });

                        }
                    });
                }
            } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 4) || CommonUtil.equal(orderInfo.goods_order.status, 5) ||
                    CommonUtil.equal(orderInfo.goods_order.status, 6)) {
                // Statuses 4, 5 and 6 share one layout: the full delivery details and evaluations,
                // a delete action, and an "evaluate" confirm button.
                showLogisticInfo();
                if (CommonUtil.equal(goodsOrderInfo.goods_order.logistics_mode, 2)) {
                    operationButton.setText("查看物流");
                    operationButton.setOnClickListener(viewLogisticListener);
                    operationButton.setVisibility(View.VISIBLE);
                    // In mode 2 the tracking action takes operationButton, so delete moves to
                    // firstButton; otherwise delete sits on operationButton.
                    firstButton.setText("删除订单");
                    firstButton.setVisibility(View.VISIBLE);
                    firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<Integer> ids = new ArrayList<>();
                            ids.add(operationGoodsId);
                            // Delete sends a one-item id list. Its reply, the delete.goods.order
                            // action, finishes the screen with need_update true on success.
                            TTSwapShopManager.getInstant().deleteGoodsOrder(ids);
                            showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "删除订单中", true);
                        }
                    });
                } else {
                    operationButton.setText("删除订单");
                    operationButton.setVisibility(View.VISIBLE);
                    operationButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<Integer> ids = new ArrayList<>();
                            ids.add(operationGoodsId);
                            TTSwapShopManager.getInstant().deleteGoodsOrder(ids);
                            showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "删除订单中", true);
                        }
                    });
                }

                // Evaluation opens EvaluationActivity with request 3057. A returned need_update of
                // true makes onActivityResult request the order again.
                confirmButton.setText("评价");
                confirmButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailInfoActivity.this, EvaluationActivity.class);
                        intent.putExtra("operation_goods_id", operationGoodsId);
                        startActivityForResult(intent, 3057);
                    }
                });
            } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 11)) {
                // Statuses 11 to 14 each show the delivery details and only a delete action on
                // confirmButton; the four branches are the same.
                showLogisticInfo();
                confirmButton.setText("删除订单");
                // The red background and tab_press text are undone by hideActionViews on the next
                // bind.
                confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                confirmButton.setTextColor(getResources().getColor(R.color.tab_press));
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        ids.add(operationGoodsId);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(ids);
                        showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "删除订单中", true);
                    }
                });
            } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 12)) {
                showLogisticInfo();
                confirmButton.setText("删除订单");
                confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                confirmButton.setTextColor(getResources().getColor(R.color.tab_press));
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        ids.add(operationGoodsId);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(ids);
                        showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "删除订单中", true);
                    }
                });
            } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 13)) {
                showLogisticInfo();
                confirmButton.setText("删除订单");
                confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                confirmButton.setTextColor(getResources().getColor(R.color.tab_press));
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        ids.add(operationGoodsId);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(ids);
                        showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "删除订单中", true);
                    }
                });
            } else if (CommonUtil.equal(goodsOrderInfo.goods_order.status, 14)) {
                showLogisticInfo();
                confirmButton.setText("删除订单");
                confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                confirmButton.setTextColor(getResources().getColor(R.color.tab_press));
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        ids.add(operationGoodsId);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(ids);
                        showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "删除订单中", true);
                    }
                });
            } else {
                // Any status not handled above shows the server's status_des text on an
                // unused-style confirm button with delete on operationButton. confirmButton gets
                // no new listener here.
                showLogisticInfo();
                confirmButton.setText(goodsOrderInfo.goods_order.status_des);
                confirmButton.setBackgroundResource(R.drawable.tt_order_operation_unuse_bg);
                operationButton.setText("删除订单");
                operationButton.setVisibility(View.VISIBLE);
                operationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        ids.add(operationGoodsId);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(ids);
                        showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "删除订单中", true);
                    }
                });

            }

        }
    }

    /**
     * Builds a full-screen popup listing delivery modes 1 and 2 in a RecyclerView. The close icon,
     * the shade and the confirm button all pass this activity as listener, and onClick handles
     * them by id.
     */
    private void showLogisticModePopup() {
        View builder = LayoutInflater.from(this).inflate(R.layout.tt_layout_order_logistic_mode_select, null);
        ImageView close = (ImageView) builder.findViewById(R.id.tt_layout_order_logistic_mode_close);
        close.setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) builder.findViewById(R.id.tt_layout_order_logistic_mode_recycler_view);
        // The adapter is kept in a field so the confirm click in onClick can read the chosen mode
        // with getSelectLogisticMode.
        logisticModeAdapter = new LogisticModeAdapter(recyclerView, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<LogisticMode> logisticModeArrayList = new ArrayList<>();
        logisticModeArrayList.add(new LogisticMode(1));
        logisticModeArrayList.add(new LogisticMode(2));
        logisticModeAdapter.addItems(logisticModeArrayList);
        recyclerView.setAdapter(logisticModeAdapter);
        Button button = (Button) builder.findViewById(R.id.tt_layout_order_logistic_mode_button);
        button.setOnClickListener(this);
        // A click on the shaded area outside the panel is handled like the close icon and
        // dismisses the popup.
        builder.findViewById(R.id.tt_layout_order_logistic_mode_shade).setOnClickListener(this);
        logisticModePopup = new PopupWindow(this);
        logisticModePopup.setContentView(builder);
        logisticModePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        logisticModePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key events, so the back key reaches the popup while it is shown.
        logisticModePopup.setFocusable(true);
        // An all-zero ARGB colour is fully transparent, so the layout's own shade is what the user
        // sees behind the panel.
        ColorDrawable cd = new ColorDrawable(0x0000000);
        logisticModePopup.setBackgroundDrawable(cd);
        // Anchored at the bottom of the root order view with no offset; with MATCH_PARENT width
        // and height it covers that window.
        logisticModePopup.showAtLocation((View) findViewById(R.id.tt_activity_goods_order), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shared read-only display for finished or closed orders: address, delivery mode unless it is
     * 0, postage for mode 2, then evaluations.
     */
    private void showLogisticInfo() {
        positionView.setVisibility(View.VISIBLE);
        positionView.setPositionInfo(goodsOrderInfo.goods_order.address_info);
        // A mode of 0 leaves the mode view hidden, because hideActionViews already hid it at the
        // start of the bind.
        if (!CommonUtil.equal(goodsOrderInfo.goods_order.logistics_mode, 0)) {
            logisticModeView.setVisibility(View.VISIBLE);
            logisticModeView.setShowFee(false);

            logisticModeView.setLogisticMode(goodsOrderInfo.goods_order.logistics_mode);
        }

        if (CommonUtil.equal(goodsOrderInfo.goods_order.logistics_mode, 2)) {
            logisticFeeView.setVisibility(View.VISIBLE);
            totalFeeText.setText(TextUtils.getPrice(goodsOrderInfo.goods_order.post_fee));
        }

        // 显示评价
        showEvaluations();
    }

    /**
     * Shows each evaluation under its author. An entry written by the obtainer fills the obtainer
     * view, one by the owner fills the owner view, and entries by anyone else are skipped.
     */
    private void showEvaluations() {
        List<EvaluationInfo> evaluationInfos = goodsOrderInfo.goods_order.goods_order_evalution_infos;
        if (evaluationInfos != null && !evaluationInfos.isEmpty()) {
            for (EvaluationInfo info : evaluationInfos) {
                // If two entries come from the same user, the later one in the list overwrites the
                // earlier in the same view.
                if (CommonUtil.equal(info.evaluation_user_info.uid, goodsOrderInfo.obtain_info.uid)) {
                    obtainEvaluationView.initData(info);
                    obtainEvaluationView.setVisibility(View.VISIBLE);
                } else if (CommonUtil.equal(info.evaluation_user_info.uid, goodsOrderInfo.owner_info.uid)) {
                    ownerEvaluationView.initData(info);
                    ownerEvaluationView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sends the freshly loaded order through IMUIHelper.sendEvent under an update action, so other
     * screens listening for it can refresh their copy.
     */
    private void sendUpdateBroadcast(GoodsOrderInfo orderInfo) {
        Intent intent = new Intent("com.telvivio.swapshop.action.update.goods.order.info");
        intent.putExtra("goods_order_info", orderInfo);
        IMUIHelper.sendEvent(intent, this);
    }

    /**
     * Handles replies to this screen's requests. Most branches use the same result code scheme: 0
     * is success, -2 logs a need-login event and opens login, any other negative shows a time-out
     * toast, and a positive code shows the server's result_string or "unknown error" plus the
     * code.
     */
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Detail reply. Only a reply for this order id is used; it stops a pull-to-refresh
        // spinner, rebinds the screen and passes the order on to other screens.
        if (action.equals("com.telvivio.swapshop.action.get.goods.order.detail")) {
            if (intent.getIntExtra("operation_goods_id", -1) == operationGoodsId) {
                // refreshView is set only by a pull-down, so a detail reply after the first load
                // with no pull has no spinner to stop.
                if (refreshView != null) {
                    refreshView.onRefreshComplete();
                }
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    GoodsOrderInfo orderInfo = (GoodsOrderInfo) intent.getSerializableExtra("goods_order_info");
                    bindOrderInfo(orderInfo);
                    // Only the detail reply passes the order to other screens; the confirm and
                    // operation replies rebind without doing so.
                    sendUpdateBroadcast(orderInfo);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取物品详情" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }

        } else if (action.equals("com.telvivio.swapshop.action.confirm.goods.order")) {
            // Reply to "apply for trade" from status 21. On success the returned order is bound at
            // once, with no second detail request.
            if (intent.getIntExtra("operation_goods_id", -1) == operationGoodsId) {
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    GoodsOrderInfo orderInfo = (GoodsOrderInfo) intent.getSerializableExtra("goods_order_info");
                    IMUIHelper.showToast(OrderDetailInfoActivity.this, "申请交易成功！");
                    bindOrderInfo(orderInfo);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "申请交易" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
                // The progress dialog closes on every outcome for this order, after the toast or
                // the login jump.
                dismissDialog();
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.order")) {
            // Reply to ship (type 1), confirm receipt (type 2) or cancel (type 3). The progress
            // dialog closes first, and the toast text depends on operation_type.
            if (intent.getIntExtra("operation_goods_id", -1) == operationGoodsId) {
                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                int resultCode = intent.getIntExtra("result_code", -1);
                // If operation_type is missing it reads as 0, and neither the success nor the
                // time-out branch shows a toast for it.
                int type = intent.getIntExtra("operation_type", 0);
                if (resultCode == 0) {
                    if (type == 2) {
                        IMUIHelper.showToast(this, "确认收货成功");
                    } else if (type == 1) {
                        IMUIHelper.showToast(this, "确认发货成功");
                    } else if (type == 3) {
                        IMUIHelper.showToast(this, "取消订单成功");
                    }
                    GoodsOrderInfo orderInfo = (GoodsOrderInfo) intent.getSerializableExtra("goods_order_info");
                    bindOrderInfo(orderInfo);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                } else if (resultCode < 0) {
                    if (type == 2) {
                        IMUIHelper.showToast(this, "确认收货" + getString(R.string.time_out));
                    } else if (type == 1) {
                        IMUIHelper.showToast(this, "确认发货" + getString(R.string.time_out));
                    } else if (type == 3) {
                        IMUIHelper.showToast(this, "取消订单" + getString(R.string.time_out));
                    }
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.request.pay.result")) {
            // 处理支付结果
            int resultCode = intent.getIntExtra("result_code", -1);
            // Payment reply. It carries no order id check, so any payment result reaching this
            // screen closes the dialog, and a success re-requests this order.
            dismissDialog();
            if (resultCode == 0) {
                IMUIHelper.showToast(this, "支付成功");
                requestOrderDetail();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "支付" + getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.remind.other.operation.goods")) {
            // Reply to a reminder sent to the other party; it only closes the dialog and toasts.
            if (intent.getIntExtra("operation_goods_id", -1) == operationGoodsId) {
                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    IMUIHelper.showToast(this, "发送成功");
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "发送消息" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }

        } else if (action.equals("com.telvivio.swapshop.imlib.get.custom.service")) {
            // Customer service reply. It has no order id check; on success the service uid is
            // cached in UserCache and a chat opens with contact_type 3 and this order's id.
            if (null != mDialog) {
                mDialog.dismiss();
                mDialog = null;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                int uid = intent.getIntExtra("uid", 0);
                UserCache.getInstant().setCustomServiceUid(uid);
                Intent intentMsg = new Intent(this, MessageActivity.class);
                intentMsg.putExtra("uid", uid);
                intentMsg.putExtra("contact_type", 3);
                intentMsg.putExtra("operation_goods_id", operationGoodsId);
                startActivity(intentMsg);
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "连接客服" + getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }

        } else if (action.equals("com.telvivio.swapshop.imlib.backup.goods.order")) {
            // On success this reply finishes the screen with need_update true, so the caller can
            // reload its list.
            if (intent.getIntExtra("operation_goods_id", -1) == operationGoodsId) {
                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                int resultCode = intent.getIntExtra("result_code", -1);

                if (resultCode == 0) {
                    Intent result = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("need_update", true);
                    result.putExtras(bundle);
                    setResult(RESULT_OK, result);
                    finish();
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "拒绝" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.query.express.prize")) {
            // Postage query reply. Only operation_type 2 is handled. Failure toasts are suppressed
            // while silentFeeQuery is true.
            int type = intent.getIntExtra("operation_type", -1);
            if (type == 2) {
                int resultCode = intent.getIntExtra("result_code", -1);
                dismissDialog();
                if (resultCode == 0) {
                    float fee = intent.getFloatExtra("express_prize", 0.0f);
                    if (fee > 0.0f) {

                    }
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                } else if (resultCode < 0) {
                    if (!silentFeeQuery) {
                        IMUIHelper.showToast(this, "查询邮费" + getString(R.string.time_out));
                    }
                } else {
                    if (!silentFeeQuery) {
                        String resultString = intent.getStringExtra("result_string");
                        IMUIHelper.showToast(this, resultString);
                    }
                }
                // Reset after every type 2 reply, so one silent query mutes only one reply.
                silentFeeQuery = false;
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.can.merge.goods.order.list")) {
            // Mergeable orders reply. The dialog is closed before the id check, so a reply for
            // another order also closes it.
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            final int goodsId = intent.getIntExtra("operation_goods_id", 0);
            if (goodsId == operationGoodsId) {
                if (resultCode == 0) {
                    final ArrayList info = (ArrayList) intent.getSerializableExtra("goods_info");
                    final int canMergeCount = intent.getIntExtra("can_merge_cnt", 0);
                    // The merge prompt appears only when the goods list is non-empty and the
                    // server allows at least one merge.
                    if (info != null && info.size() > 0 && canMergeCount > 0) {
                        // 显示对话框
                        IMUIHelper.showHasTitleAlertDialog(OrderDetailInfoActivity.this, "提示", "您有其他物品可以和此次物品合并订单，是否一起支付邮费", "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                            @Override
                            public void confirmCallback(Object object) {
                                // Set before the merge screen opens, so the next address pick
                                // (request 3000) does not ask for mergeable orders again.
                                pendingMerge = true;
                                Intent intentMerge = new Intent(OrderDetailInfoActivity.this, GoodsOrderCanMergeActivity.class);
                                intentMerge.putExtra("goods_info", info);
                                intentMerge.putExtra("operation_goods_id", goodsOrderInfo);
                                intentMerge.putExtra("max_merge_count", canMergeCount);
                                intentMerge.putExtra("express_prize", logisticFee);
                                intentMerge.putExtra("address_id", selectedAddress.address_id);
                                // The merge screen is started with request 3059, and
                                // onActivityResult takes no action on its result.
                                startActivityForResult(intentMerge, 3059);
                            }

                            @Override
                            public void cancelCallback(Object object) {

                            }
                        });

                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.request.goods.order.delivery")) {
            // Pickup request reply. On success the order is fetched again so the new state is
            // shown.
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (intent.getIntExtra("operation_goods_id", 0) == operationGoodsId) {
                if (resultCode == 0) {
                    IMUIHelper.showToast(this, "请求揽件成功");
                    requestOrderDetail();
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "请求揽件成功" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }

        } else if (action.equals("com.telvivio.swapshop.action.pay.order")) {
            // A successful pay.order action re-requests the order; other results are ignored here.
            int result = intent.getIntExtra("result_code", -1);
            if (result == 0) {
                requestOrderDetail();
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.goods.order.rollback.info")) {  // 获取回退信息
            // This reply carries the order id under "operation_id", not "operation_goods_id". Only
            // success and need-login are handled, and the info is stored without changing the
            // screen.
            if (intent.getIntExtra("operation_id", -1) == operationGoodsId) {
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    rollbackInfo = (RollbackInfo) intent.getSerializableExtra("goods_order_roll_back_info");
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.upload.goods.order.rollback.info")) {  // 操作回退信息
            // Reply to uploadRollbackInfo, sent by RollbackButtonListener. On success any open
            // mode popup is dismissed and the order is fetched again.
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                IMUIHelper.showToast(this, "操作成功");
                if (null != logisticModePopup) {
                    logisticModePopup.dismiss();
                }
                requestOrderDetail();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "操作订单" + getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }
        } else if ("com.telvivio.swapshop.action.modify.logistic.fee".equals(action)) {
            // Reply to editLogisticFee, sent when the owner agrees or confirms postage. The order
            // id arrives under "order_id".
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            int orderId = intent.getIntExtra("order_id", 0);
            if (orderId == operationGoodsId) {
                if (resultCode == 0) {
                    IMUIHelper.showToast(this, "确认交易成功");
                    requestOrderDetail();
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "确认交易" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.get.order.pre.pay.info".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            int orderId = intent.getIntExtra("order_id", 0);
            if (orderId == operationGoodsId) {
                if (resultCode == 0) {
                    // Success opens PayOrderActivity with request 3001; its pay_result of true
                    // makes onActivityResult request the order again.
                    NaquPrePayInfo info = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                    Intent intentPay = new Intent(this, PayOrderActivity.class);
                    intentPay.putExtra("pay_order_id", info.pre_pay_order_id);
                    intentPay.putExtra("pay_order_no", info.pre_pay_order_no);
                    // total_fee is divided by 100 for the pay screen, so 1250 becomes 12.5f.
                    intentPay.putExtra("pay_order_fee", info.total_fee / 100.0f);
                    startActivityForResult(intentPay, 3001);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "支付" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.delete.goods.order".equals(action)) {
            // Delete reply, with no order id check. On success the screen finishes with
            // need_update true so the caller reloads.
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == 0) {
                IMUIHelper.showToast(this, "删除订单成功");
                Intent result = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_update", true);
                result.putExtras(bundle);
                setResult(RESULT_OK, result);
                finish();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "删除订单" + getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }
        }
    }

    /**
     * The first detail request is sent here, once the IM service is connected, rather than in
     * initLayout.
     */
    @Override
    public void onIMServiceConnected() {
        requestOrderDetail();
    }

    /**
     * Fetches the order and its rollback info together; their replies arrive as two separate
     * actions in onAction.
     */
    private void requestOrderDetail() {
        TTSwapShopManager.getInstant().getGoodsOrderDetail(operationGoodsId);
        TTSwapShopManager.getInstant().getGoodsOrderRollBackInfo(operationGoodsId);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        // Handles messages posted to uiHandler. It also runs the fee popup's Runnable on the main
        // thread, where view updates must happen.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 5023) {

                } else if (msg.what == 6003) {
                    // Message 6003 only closes the progress dialog.
                    if (null != mDialog) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                } else if (msg.what == 6001) {
                    if (null != mDialog) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    // Message 6001 closes the dialog and shows a fixed "tracking lookup failed"
                    // toast.
                    IMUIHelper.showToast(OrderDetailInfoActivity.this, "查询物流失败");
                } else if (msg.what == 6002) {
                    if (null != mDialog) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    // Message 6002 closes the dialog and shows msg.obj as the toast text, so
                    // senders must put a String in obj.
                    IMUIHelper.showToast(OrderDetailInfoActivity.this, (String) msg.obj);
                } else if (msg.what == 5009) {
                    int type = msg.arg1;
                    if (msg.obj instanceof String) {
                        if (type != 0) {
                            if (type != 1) {
                            } else {
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Opens the help web page for this order, with problem type 1 and the order id.
     */
    private void openHelpPage() {
        Intent intent = new Intent(this, HelpWebViewActivity.class);
        intent.putExtra("problem_type", 1);
        intent.putExtra("problem_id", operationGoodsId);
        startActivity(intent);
    }

    /**
     * Routes clicks by view id for every view that was given this activity as listener: scan,
     * courier company, back, menu, address, wheel dialog, copy, chat, help, fee edit and the mode
     * popup.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both scan ids open the barcode scanner with request 3055; onActivityResult puts the
        // scanned text into the courier number field.
        if (id == R.id.tt_activity_goods_order_ower_send_goods_get_logistic_number_by_camera || id == R.id.tt_activity_order_info_logistic_code_scan) {
            Intent intent = new Intent(OrderDetailInfoActivity.this, ScanBarcodeActivity.class);
            startActivityForResult(intent, 3055);
        } else if (id == R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company || id == R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company_select || R.id.tt_activity_order_info_logistic_company == id) {
            // The arrays are reloaded on each open, so the names and codes that the wheel's
            // confirm click indexes into always belong to the same load.
            logisticCompanyNames = getResources().getStringArray(R.array.logistic_company);
            logisticCompanyCodes = getResources().getStringArray(R.array.logistic_company_code);
            showSelectDialog("请选择物流公司", logisticCompanyNames, this);
        } else if (R.id.top_left_container == id) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("need_update", false);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else if (R.id.top_right_container == id) {
            // With no login id, a stored login state of false sends the user to login and stops. A
            // stored state of true starts a re-login, and the menu is still shown.
            if (UserCache.getInstant().getLoginUserId() == 0) {
                if (!SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", this, false)) {
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(OrderDetailInfoActivity.this, "id_need_login_report");
                    IMUIHelper.jumpToLogin(OrderDetailInfoActivity.this);
                    return;
                } else {
                    IMUIHelper.relogin(this);
                }
            }
            // The menu has a single "sender info" entry; it opens the first goods item's owner
            // address when one exists.
            List<OperationListPopupWindow.OperationItem> items = new ArrayList<>();
            OperationListPopupWindow.OperationItem item = new OperationListPopupWindow.OperationItem();
            item.mItemName = "寄件人信息";
            item.mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != goodsOrderInfo.goods_simple_info.get(0).owner_address_info) {
                        Intent intent = new Intent(OrderDetailInfoActivity.this, AddressInfoShowActivity.class);
                        intent.putExtra("address_info", goodsOrderInfo.goods_simple_info.get(0).owner_address_info);
                        startActivity(intent);
                    }
                }
            };
            items.add(item);
            OperationListPopupWindow popupWindow = new OperationListPopupWindow(this, items);
            popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_goods_order), Gravity.BOTTOM, 0, 0);
        } else if (R.id.tt_create_goods_position == id) {
            // The picker opens only when there is no logistics fee or it is 0, or no valid address
            // is picked yet; an address with id 0 counts as not picked.
            if (goodsOrderInfo.goods_order.logistics_fee == null || goodsOrderInfo.goods_order.logistics_fee.floatValue() == 0.0f || selectedAddress == null || CommonUtil.equal(selectedAddress.address_id, 0)) {
                Intent creatPosition = new Intent(this, PositionActivity.class);
                creatPosition.putExtra("operation_type", 1);
                startActivityForResult(creatPosition, 3000);
            }
        } else if (R.id.tt_activity_order_info_obtain_address == id) {
            // The obtainer's address view always opens the picker; its result is handled under
            // request 3000.
            Intent creatPosition = new Intent(this, PositionActivity.class);
            creatPosition.putExtra("operation_type", 1);
            startActivityForResult(creatPosition, 3000);
        } else if (R.id.tt_one_select_cancel == id) {
            selectDialog.dismiss();
        } else if (R.id.tt_one_select_confirm == id) {
            // The wheel's current index selects both the shown name and the company code sent with
            // the shipment.
            logisticCompanyNameText.setText(logisticCompanyNames[wheelView.getCurrentItem()]);
            logisticCompanyCode = logisticCompanyCodes[wheelView.getCurrentItem()];
            selectDialog.dismiss();
        } else if (R.id.tt_activity_order_info_order_number_copy == id) {
            if (null != goodsOrderInfo) {
                // Copies the trade number shown in the order number row to the clipboard.
                IMUIHelper.copyContentToClipborad(this, goodsOrderInfo.goods_order.trade_no);
            }
        } else if (R.id.tt_activity_order_info_connect_user == id) {
            openChatWithPeer();
        } else if (R.id.tt_activity_order_info_connect_custom == id) {
            openHelpPage();
        } else if (R.id.tt_activity_order_info_fee_edits == id) {
            // Opens the postage input popup. The callback is posted to uiHandler, so the parse,
            // check and view updates run as one step on the main thread.
            feePopupWindow = new LogisticFeePopupWindow(this, new InputPopupWindow.InputCallback() {
                @Override
                public void onInputCallback(final String content) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            float logistic = 0.0f;
                            try {
                                // A string that cannot be parsed leaves the value at 0.0f, which
                                // the range check then refuses.
                                logistic = Float.valueOf(content);
                            } catch (Exception e) {
                            }
                            // Accepted input is above 0 and at most 100000: "0" and "abc" are
                            // refused, "100000" passes. The popup stays open on a refused value so
                            // the user can retry.
                            if (logistic <= 0 || logistic > 100000) {
                                IMUIHelper.showToast(OrderDetailInfoActivity.this, "请输入正确的邮费");
                                return;
                            }
                            feePopupWindow.setDismiss();
                            // The fee is kept in cents. An input of "12.5" becomes 1250. The value
                            // is rounded to the nearest cent. getPrice formats the cents
                            // for display, and the same value is later sent by editLogisticFee.
                            logisticFee = Math.round(logistic * 100);
                            totalFeeText.setText(TextUtils.getPrice(logisticFee));
                        }
                    });
                }
            });
            // Toggles the soft keyboard as the popup opens, with the HIDE_NOT_ALWAYS flag.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            feePopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_goods_order), Gravity.BOTTOM, 0, 0);
        } else if (R.id.tt_layout_order_logistic_mode_close == id || id == R.id.tt_layout_order_logistic_mode_shade) {
            // Close and shade both dismiss and drop the popup without changing
            // selectedLogisticMode.
            if (null != logisticModePopup) {
                logisticModePopup.dismiss();
                logisticModePopup = null;
            }
        } else if (R.id.tt_layout_order_logistic_mode_button == id) {
            if (null != logisticModeAdapter) {
                // The adapter returns -1 when no mode is chosen; the popup then stays open with a
                // toast.
                if (logisticModeAdapter.getSelectLogisticMode() == -1) {
                    IMUIHelper.showToast(this, "请选择交易方式");
                } else {
                    // The chosen mode is stored and shown at once; the status 21 confirm handler
                    // sends it later.
                    selectedLogisticMode = logisticModeAdapter.getSelectLogisticMode();
                    logisticModeView.setLogisticMode(selectedLogisticMode);
                    if (null != logisticModePopup) {
                        logisticModePopup.dismiss();
                        logisticModePopup = null;
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private void prepareDialogLayout() {

    }

    /**
     * Keeps the widget so the matching detail reply can end its refresh animation.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        requestOrderDetail();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }

    /**
     * Shared cancel action used by several obtainer branches. Operation type 3 is cancel, and its
     * reply is handled in the operation.order branch.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TTSwapShopManager.getInstant().operationOrder(3, operationGoodsId, null, 1);
            showDialog(OrderDetailInfoActivity.this, "提示", "正在取消订单", false);
        }
    };

    /**
     * Shared tracking action. Without logistics info it only toasts; otherwise it opens the
     * tracking screen with the first goods item, the courier info and the owner's uid.
     */
    private View.OnClickListener viewLogisticListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null == goodsOrderInfo.goods_order.logistics_info) {
                IMUIHelper.showToast(OrderDetailInfoActivity.this, "没有获取到物流信息");
            } else {
                Intent intent = new Intent(OrderDetailInfoActivity.this, ExpressInfoActivity.class);
                intent.putExtra("goods_info", goodsOrderInfo.goods_simple_info.get(0));
                intent.putExtra("logistic_info", goodsOrderInfo.goods_order.logistics_info);
                intent.putExtra("uid", goodsOrderInfo.owner_info.uid);
                startActivity(intent);
                // The tracking URL request goes out after the tracking screen starts; its result
                // is not handled in onAction.
                TTSwapShopManager.getInstant().getLogisticUrl(goodsOrderInfo.goods_order.logistics_info.logistics_company, goodsOrderInfo.goods_order.logistics_info.logistics_number);
            }
        }
    };

    /**
     * Opens a chat with the other party. It dereferences goodsOrderInfo, so it needs a bound
     * order.
     */
    private void startPeerChat() {
        // A user who is the obtainer chats with the owner; any other user chats with the obtainer.
        int uid = UserCache.getInstant().getLoginUserId() == goodsOrderInfo.obtain_info.uid ? goodsOrderInfo.owner_info.uid : goodsOrderInfo.obtain_info.uid;
        Intent intentMsg = new Intent(this, MessageActivity.class);
        intentMsg.putExtra("uid", uid);
        startActivity(intentMsg);
    }

    /**
     * Same peer choice as startPeerChat, but it does nothing until an order has been bound.
     */
    private void openChatWithPeer() {
        if (null != goodsOrderInfo) {
            int uid = UserCache.getInstant().getLoginUserId() == goodsOrderInfo.obtain_info.uid ? goodsOrderInfo.owner_info.uid : goodsOrderInfo.obtain_info.uid;
            Intent intentMsg = new Intent(this, MessageActivity.class);
            intentMsg.putExtra("uid", uid);
            startActivity(intentMsg);
        }
    }

    /**
     * Shows a one-column wheel picker in an AlertDialog. The wheel and dialog are stored in
     * fields, and its confirm and cancel views both report to the given listener, which tells them
     * apart by id.
     */
    @SuppressLint("InflateParams")
    private void showSelectDialog(String title, String[] items, View.OnClickListener listener) {
        View layout = LayoutInflater.from(this).inflate(R.layout.tt_one_select_item, null);
        ((TextView) layout.findViewById(R.id.tt_one_select_title)).setText(title);
        wheelView = (WheelVerticalView) layout.findViewById(R.id.tt_one_select_01);
        // Five rows of the wheel are visible at once.
        wheelView.setVisibleItems(5);
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(this, items);
        wheelView.setViewAdapter(adapter);
        TextView confirmTv = (TextView) layout.findViewById(R.id.tt_one_select_confirm);
        confirmTv.setOnClickListener(listener);
        confirmTv.setBackgroundColor(getResources().getColor(R.color.tab_press));
        TextView cancelTv = (TextView) layout.findViewById(R.id.tt_one_select_cancel);
        cancelTv.setOnClickListener(listener);
        selectDialog = new AlertDialog.Builder(this).setView(layout).create();
        selectDialog.show();
    }

    /**
     * Handles the results of screens started here. Every branch needs data, so a screen that
     * closes without returning data changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super.onActivityResult is called only when data is non-null.
        if (null != data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Scanner result (request 3055): the scanned text replaces the courier number.
            if (requestCode == 3055) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                logisticCodeEdit.setText(scanResult);
            } else if (requestCode == 3057) {
                boolean update = data.getExtras().getBoolean("need_update", false);
                if (update) {
                    requestOrderDetail();
                }
            } else if (requestCode == 3058) {
                boolean update = data.getExtras().getBoolean("need_update", false);
                if (update) {
                    setUpdateResult();
                    finish();
                }
            } else if (requestCode == 3000) {
                // Address picker result (request 3000). A non-null address is shown at once, and,
                // unless a merge is pending, the server is asked which orders can be merged with
                // this one.
                selectedAddress = (AddressInfo) data.getExtras().getSerializable("address_info");
                if (selectedAddress != null) {
                    positionView.setPositionInfo(selectedAddress);
                    onAddressReady();
                    if (!pendingMerge) {
                        TTSwapShopManager.getInstant().getCanMergeGoodsOrderList(operationGoodsId);
                    }
                }
            } else if (requestCode == 3059) {
                // 合并订单页返回时不做处理
            } else if (requestCode == 3060) {
                // Takes the returned address object, or if none is present looks it up in
                // UserCache by the returned id.
                Bundle bundle = data.getExtras();
                int addressId = bundle.getInt("address_id");
                selectedAddress = (AddressInfo) bundle.getSerializable("address_info");
                if (null == selectedAddress) {
                    selectedAddress = UserCache.getInstant().getMyAddressInfo(addressId);
                }
            } else if (requestCode == 3001) {
                // Payment screen result (request 3001): a true pay_result fetches the order again
                // to show its new status.
                boolean result = (boolean) (data.getExtras().getBoolean("pay_result", false));
                if (result) {
                    requestOrderDetail();
                }
            }
        }
    }

    private void queryExpressPrize2() {

        List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < goodsSimpleInfos.size(); i++) {
            integers.add(goodsSimpleInfos.get(i).id);
        }
        TTSwapShopManager.getInstant().queryExpressPrize(1, integers, selectedAddress.address_id, 2);
    }

    private void onAddressReady() {
        if (selectedAddress == null) {

        }
    }

    /**
     * Marks the result so the caller reloads; used before finishing after request 3058.
     */
    private void setUpdateResult() {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("need_update", true);
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
    }

    /**
     * Click handler for one rollback button, keyed by the button info's action_type. Each type
     * sends the info through uploadRollbackInfo, and the upload reply in onAction refreshes the
     * order.
     */
    private class RollbackButtonListener implements View.OnClickListener {

        private RollbackButtonInfo buttonInfo;

        public RollbackButtonListener(RollbackButtonInfo buttonInfo) {
            this.buttonInfo = buttonInfo;
        }

        @SuppressLint("InflateParams")
        @Override
        public void onClick(View v) {
            // Nothing happens unless IMUIHelper.isLogin reports true.
            if (IMUIHelper.isLogin(OrderDetailInfoActivity.this)) {
                // Types 1, 5 and 6 open a chat with the other party and send the info without a
                // progress dialog or prompt.
                if (buttonInfo.action_type == 1) {
                    startPeerChat();
                    TTSwapShopManager.getInstant().uploadRollbackInfo(buttonInfo);
                } else if (buttonInfo.action_type == 2) {
                    // Type 2 sends the info only after the user confirms the rollback prompt; the
                    // progress dialog opens in the confirm callback.
                    IMUIHelper.showHasTitleAlertDialog(OrderDetailInfoActivity.this, "提示", "您确认要回退交易吗？", "确认", "取消", new IMUIHelper.AlertDialogCallBack() {
                        @Override
                        public void confirmCallback(Object object) {
                            showDialog(OrderDetailInfoActivity.this, "申请回退交易中", "请稍后", false);
                            TTSwapShopManager.getInstant().uploadRollbackInfo(buttonInfo);
                        }

                        @Override
                        public void cancelCallback(Object object) {

                        }
                    });

                } else if (buttonInfo.action_type == 3) {
                    // Type 3 sends at once with a progress dialog and no prompt.
                    showDialog(OrderDetailInfoActivity.this, "同意回退交易中", "请稍后", false);
                    TTSwapShopManager.getInstant().uploadRollbackInfo(buttonInfo);
                } else if (buttonInfo.action_type == 4) {
                    // Type 4 asks for a reason: a dialog with one button per preset reason plus a
                    // free-text field and a confirm button. Any of them sends the info with the
                    // reason set as rollback_data.
                    View builder = LayoutInflater.from(OrderDetailInfoActivity.this).inflate(R.layout.tt_dialog_roll_back_no_agree_reason, null);
                    LinearLayout reasonsLayout = (LinearLayout) builder.findViewById(R.id.tt_dialog_roll_back_no_agree_reasons_layout);
                    final EditText otherReasonText = (EditText) builder.findViewById(R.id.tt_dialog_roll_back_no_agree_other_reason);
                    Button button = (Button) builder.findViewById(R.id.tt_dialog_roll_back_no_agree_confirm);
                    String[] reasons = new String[]{"发布者是骗子", "邮费过高"};
                    for (int i = 0; i < reasons.length; i++) {
                        Button button0 = new Button(OrderDetailInfoActivity.this);
                        final String reason = reasons[i];
                        // Each reason button is full width and 36 dp tall with a 10 dp top margin,
                        // converted to pixels by CommonUtil.dip2px.
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(36, OrderDetailInfoActivity.this));
                        param.topMargin = CommonUtil.dip2px(10, OrderDetailInfoActivity.this);
                        button0.setLayoutParams(param);
                        button0.setText(reason);
                        button0.setTextColor(getResources().getColor(R.color.gray_c5));
                        button0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                        button0.setBackgroundResource(R.drawable.tt_roll_back_order_bg);
                        button0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != rollbackDialog) {
                                    rollbackDialog.dismiss();
                                }
                                showDialog(OrderDetailInfoActivity.this, "提交原因中", "请稍后", false);
                                // A new info is built from the button info with rollback_data set
                                // to the chosen reason; the listener's buttonInfo field is not
                                // changed.
                                RollbackButtonInfo info = buttonInfo.newBuilder().rollback_data(reason).build();
                                TTSwapShopManager.getInstant().uploadRollbackInfo(info);
                            }
                        });
                        reasonsLayout.addView(button0);
                    }
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The free-text reason is trimmed, so a reason of only spaces counts
                            // as empty and is refused.
                            String reason = otherReasonText.getText().toString().trim();
                            if (android.text.TextUtils.isEmpty(reason)) {
                                IMUIHelper.showToast(OrderDetailInfoActivity.this, "请填写理由");
                                return;
                            }
                            if (null != rollbackDialog) {
                                rollbackDialog.dismiss();
                            }
                            showDialog(OrderDetailInfoActivity.this, "提交原因中", "请稍后", false);
                            RollbackButtonInfo info = buttonInfo.newBuilder().rollback_data(reason).build();
                            TTSwapShopManager.getInstant().uploadRollbackInfo(info);
                        }
                    });
                    AlertDialog.Builder builder0 = new AlertDialog.Builder(OrderDetailInfoActivity.this).setView(builder);
                    rollbackDialog = builder0.create();
                    rollbackDialog.show();
                } else if (buttonInfo.action_type == 5 || buttonInfo.action_type == 6) {
                    startPeerChat();
                    TTSwapShopManager.getInstant().uploadRollbackInfo(buttonInfo);
                } else if (buttonInfo.action_type == 7) {
                    // Type 7 sends at once with a generic "submitting" progress dialog.
                    showDialog(OrderDetailInfoActivity.this, "提交中", "请稍后", false);
                    TTSwapShopManager.getInstant().uploadRollbackInfo(buttonInfo);
                }
            }
        }
    }
}
