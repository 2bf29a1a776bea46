/*
 * Shows one goods swap order to the logged-in owner or obtainer and lets that user take the next
 * step on it. loadData resolves the order id, and onIMServiceConnected or a pull-to-refresh calls
 * loadDate, which asks SwapShopManager for the order detail and its rollback info. Replies come
 * back as named actions in onAction. A successful detail reply goes to initData, which works out
 * the user's role, resets the screen with hidenAllView, and then sets button texts and click
 * handlers from the order status and logistics mode. Each click handler sends a request through
 * SwapShopManager and usually shows a progress dialog; the matching onAction branch dismisses it
 * and then reloads or re-renders. State shared between handlers includes mGoodsOrderInfo,
 * logisticMode, addressInfo, the chosen company code and expressFee, which is kept in hundredths
 * of the currency unit.
 */
package com.telvivio.swapshop.ui.goods;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.LogisticMode;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.spinnerwheel.WheelVerticalView;
import com.telvivio.swapshop.library.widget.spinnerwheel.adapters.ArrayWheelAdapter;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.RollbackButtonInfo;
import com.telvivio.swapshop.protobuf.RollbackInfo;
import com.telvivio.swapshop.ui.event.GoodsOrderDeleteListener;
import com.telvivio.swapshop.ui.goods.view.EvaluationView;
import com.telvivio.swapshop.ui.goods.view.GoodsOrderGoodsInfo;
import com.telvivio.swapshop.ui.goods.view.GoodsOrderLogisticModeView;
import com.telvivio.swapshop.ui.goods.view.GoodsOrderStatusTimeView;
import com.telvivio.swapshop.ui.main.AddressInfoShowActivity;
import com.telvivio.swapshop.ui.main.ExpressInfoActivity;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.ScanBarcodeActivity;
import com.telvivio.swapshop.ui.main.adapter.LogisticModeAdapter;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.main.view.LogisticFeePopupWindow;
import com.telvivio.swapshop.ui.main.view.ObserveScrollView;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow;
import com.telvivio.swapshop.ui.rant.view.RantAddressSelectView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route({"swapshop://platformapi/goodsOrderDetail", "swapshop://goodsOrderDetail"})
public class OrderDetailInfoActivity extends BaseActivity implements OnRefreshListener {


    // Id of the order being shown. It stays 0 when no id could be resolved, and most onAction
    // branches compare the reply's order id against it so that replies for other orders are
    // ignored.
    private int mGoodsOrderId;
    // Last order received from a detail, confirm or operation reply. It is null until the first
    // successful reply, and initData replaces it on each render, even with null.
    private GoodsOrderInfo mGoodsOrderInfo;
    // Set only in initData by comparing the login uid with the obtainer uid first and then the
    // owner uid; a value of 0 closes the screen.
    private int userType;//1==发布者 2==获得者 0==其他人
    private GoodsOrderStatusTimeView mGoodsOrderStatusTimeView;
    private GoodsOrderGoodsInfo mGoodsOrderGoodsInfo;
    private RantAddressSelectView mObtainPosition;
    private GoodsOrderLogisticModeView mGoodsOrderLogisticModeView;
    private View mCouponSelectView;
    private TextView mTvCouponUseCount;
    private View mLogisticFeeView;
    private TextView mTvLogisticFee;
    private View mLogisticCouponView;
    private TextView mLogisticCouponCount;
    private View mLogisticFeeEditView;
    private Button mBtnLogisticFeeEdit;
    // Receiving mode picked in the mode popup: 0 until the user confirms a choice, then the
    // adapter's selection. The apply check requires a non-zero value and, for 2, an address and a
    // fee.
    private int logisticMode = 0;
    private View mLogisticCompanyView;
    private TextView mTvLogisticCompany;
    private EditText mEtLogisticCode;
    private AlertDialog dialog;
    private WheelVerticalView wheelVerticalView;
    // Holds the company code taken from logistCompanyCode at the same wheel index, not the display
    // name shown in mTvLogisticCompany. The ship request sends this code.
    private String logisticCompany = "";//物流公司
    private ImageView mIvLogisticCodeScan;
    private View mLogisticTypeChooseView;
    private EvaluationView mOwnerEvaluation;
    private EvaluationView mObtainEvaluation;
    private TextView mTvOrderNum;
    private TextView mTvTime;
    private View mOrderNumber;
    private TextView mBtnOrderNumCopy;
    private View mConnectCustom;
    private View mConnectUser;
    // Display names and matching codes are reloaded from resources on each company tap and indexed
    // together by the wheel position, so both arrays must list companies in the same order.
    private String[] logistCompany = null;
    private String[] logistCompanyCode = null;
    // Becomes true once the user accepts the merge offer. After that, picking a new address no
    // longer asks the server for mergeable orders.
    private boolean isShowGoodsMerge = false;
    private LogisticModeAdapter adapter;
    private View mBack;
    private View mTitleBar;
    private ImageView mBackIcon;
    // Latest vertical scroll offset in pixels from the scroll listener; changeAlpha reads it to
    // fade the title bar.
    private int mTotalScrollDistance;
    private ObserveScrollView mScrollView;
    private TextView mTitle;
    // Receiving address chosen through PositionActivity (request 3000) or returned under request
    // 3060. Applying with mode 2 requires it, and the merge dialog reads its address_id.
    private AddressInfo addressInfo;
    private LogisticFeePopupWindow popupWindow;
    // While true, error and timeout toasts for an express price query of type 2 are suppressed;
    // the flag is reset to false after each such reply.
    private boolean needShowExpressFeeNotice = false;
    // The receiving-mode popup. Validation failures in the apply and ship handlers also dismiss
    // it, and the close and confirm paths set it back to null.
    private PopupWindow mPopupWindow;
    // Fade range for the title bar background: alpha goes from startHeaderAlpha at scroll 0 to
    // endAlpha once the scroll reaches endAlphaHeight.
    private float endAlpha = 255;
    private float startHeaderAlpha = 0;
    private ArrayList<GoodsSimpleInfo> goodsSimpleInfos;
    private SmartRefreshLayout mSmartRefreshLayout;
    // Kept in hundredths of the currency unit: seeded from post_fee, read from the mode view, or
    // set from the fee popup, where 12.5 becomes 1250.
    private int expressFee;//邮费
    private Button mBtnFirstOperation;
    private Button mBtnOperationGoodsOrder;
    private Button mBtnConfirmGoodsOrder;
    private Dialog mRollBackReasonDialog;
    // Pixel thresholds computed in initLayout from 10dp and 75dp. Past the first the title text
    // shows; past the second the bar is fully opaque.
    private int endTextChangeHeight = 0;
    private int endAlphaHeight = 0;
    private int recievePayMoneyType = 1;
    // Rollback info from the last successful rollback-info reply. It is only stored here.
    private RollbackInfo mGoodsOrderRollbackInfo;

    // Order id passed by the router as a string through either route scheme. When present and
    // numeric, it overrides the int intent extra.
    @InjectParam
    String orderId;

    // Runs before the layout is used. It resolves mGoodsOrderId and closes the screen with an
    // error toast when no id is available.
    @Override
    protected void loadData() {
        super.loadData();
        // Default comes from the int extra used by in-app launches; it is 0 when the extra is
        // missing.
        mGoodsOrderId = getIntent().getIntExtra("operation_goods_id", 0);
        // A routed id, when given, wins over the extra. A non-numeric string throws, is logged,
        // and leaves the extra's value in place, e.g. "abc" keeps whatever the extra held.
        if (!TextUtils.isEmpty(orderId)) {
            try {
                mGoodsOrderId = Integer.parseInt(orderId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Zero means neither source gave a usable id. isDataError is set before finishing so the
        // base class can tell the load failed.
        if (mGoodsOrderId == 0) {
            isDataError = true;
            IMUIHelper.showToast(this, "错误的订单");
            finish();
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {
    }

    // Inflates the order layout into the base content container, binds every view, enables refresh
    // only by pull-down, links scrolling to the title fade and starts with all status-dependent
    // views hidden until initData runs.
    @Override
    protected void initLayout() {
        // Keeps the soft keyboard closed on entry, even though the layout contains the
        // tracking-number field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        LayoutInflater.from(this).inflate(R.layout.tt_activity_order_info, mContentLayout);

        mBtnOperationGoodsOrder = (Button) findViewById(R.id.tt_activity_goods_order_operation);
        mBtnConfirmGoodsOrder = (Button) findViewById(R.id.tt_activity_goods_order_confirm);
        mBtnFirstOperation = (Button) findViewById(R.id.tt_activity_goods_order_first);

        mGoodsOrderStatusTimeView = (GoodsOrderStatusTimeView) findViewById(R.id.tt_activity_order_info_status);
        mGoodsOrderGoodsInfo = (GoodsOrderGoodsInfo) findViewById(R.id.tt_activity_order_info_goods_detail);
        mObtainPosition = (RantAddressSelectView) findViewById(R.id.tt_activity_order_info_obtain_address);
        mGoodsOrderLogisticModeView = (GoodsOrderLogisticModeView) findViewById(R.id.tt_activity_order_info_logistic_mode);
        mCouponSelectView = findViewById(R.id.tt_activity_order_info_select_coupon);
        mTvCouponUseCount = (TextView) findViewById(R.id.tt_activity_order_info_select_coupon_select);
        mLogisticFeeView = findViewById(R.id.tt_activity_order_info_logistic_fee);
        mTvLogisticFee = (TextView) findViewById(R.id.tt_activity_order_info_total_fee_content);
        mLogisticCouponView = findViewById(R.id.tt_activity_order_info_total_coupon_count);
        mLogisticCouponCount = (TextView) findViewById(R.id.tt_activity_order_info_total_coupon_count_fee);
        mLogisticFeeEditView = findViewById(R.id.tt_activity_order_info_total_fee_edit);
        mBtnLogisticFeeEdit = (Button) findViewById(R.id.tt_activity_order_info_fee_edits);
        mLogisticTypeChooseView = findViewById(R.id.tt_activity_order_info_logistic_type);
        mLogisticCompanyView = findViewById(R.id.tt_activity_order_info_logistic_company);
        mTvLogisticCompany = (TextView) findViewById(R.id.tt_activity_order_info_logistic_company_name);
        mEtLogisticCode = (EditText) findViewById(R.id.tt_activity_order_info_logistic_code);
        mIvLogisticCodeScan = (ImageView) findViewById(R.id.tt_activity_order_info_logistic_code_scan);
        mOrderNumber = findViewById(R.id.tt_activity_order_info_order_number);
        mTvOrderNum = (TextView) findViewById(R.id.tt_activity_order_info_order_number_content);
        mBtnOrderNumCopy = (TextView) findViewById(R.id.tt_activity_order_info_order_number_copy);
        mConnectCustom = findViewById(R.id.tt_activity_order_info_connect_custom);
        mConnectUser = findViewById(R.id.tt_activity_order_info_connect_user);
        mTvTime = (TextView) findViewById(R.id.tt_activity_order_info_order_time);
        mOwnerEvaluation = (EvaluationView) findViewById(R.id.tt_activity_order_info_owner_evaluation);
        mObtainEvaluation = (EvaluationView) findViewById(R.id.tt_activity_order_info_obtain_evaluation);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_activity_order_info_scroll_view_layout);
        // Only pull-to-refresh is used, and it goes through onRefresh to loadDate; loading more is
        // turned off.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mScrollView = (ObserveScrollView) findViewById(R.id.tt_activity_order_info_scroll_view);
        mTitleBar = findViewById(R.id.tt_activity_rant_goods_order_detail_title);
        mBack = findViewById(R.id.tt_activity_back);
        mBackIcon = (ImageView) findViewById(R.id.tt_activity_left_image);
        mBack.setOnClickListener(this);
        mTitle = (TextView) findViewById(R.id.tt_activity_title);

        // Thresholds are converted from dp to pixels for this screen's density; at density 2 they
        // become 20px for the title text and 150px for the full fade.
        endTextChangeHeight = CommonUtil.dip2px(10, this);
        endAlphaHeight = CommonUtil.dip2px(75, this);

        // Each scroll event stores the new vertical offset and re-runs the fade so the title bar
        // tracks the scroll position.
        mScrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                mTotalScrollDistance = t;
                changeAlpha();
            }
        });

        mTitle.setText("订单详情");

        // Initial call with an offset of 0 gives a transparent bar background and a hidden title.
        changeAlpha();

        mBtnOrderNumCopy.setOnClickListener(this);
        mConnectCustom.setOnClickListener(this);
        mConnectUser.setOnClickListener(this);
        hidenAllView();

    }

    // Fades the title bar by linear interpolation between startHeaderAlpha and endAlpha over the
    // first endAlphaHeight pixels. Example with endAlphaHeight 150: a scroll of 75 gives 0 + (255
    // - 0) * 75 / 150 = 127.5, cast to 127; any scroll past 150 gives 255.
    private void changeAlpha() {
        if (mTotalScrollDistance <= endAlphaHeight) {
            // The multiplication happens before the division, in float, so small offsets still
            // give intermediate alpha values instead of rounding down to zero early.
            mTitleBar.getBackground().setAlpha((int) (startHeaderAlpha + ((endAlpha -  startHeaderAlpha) * mTotalScrollDistance) / endAlphaHeight));
        } else {
            mTitleBar.getBackground().setAlpha((int) endAlpha);
        }


        // The title text stays hidden while the offset is at most endTextChangeHeight, so it
        // appears only once the header has started to scroll away.
        if (mTotalScrollDistance <= endTextChangeHeight){
            mTitle.setVisibility(View.GONE);
            mBackIcon.setImageResource(R.drawable.tt_back);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mBackIcon.setImageResource(R.drawable.tt_back);
        }
    }

    // Returns every status-dependent view to its default before a render. Because initData is
    // called again after each reply, views from an earlier status would otherwise stay visible.
    // Click listeners are not cleared here.
    private void hidenAllView() {
        mBtnFirstOperation.setVisibility(View.GONE);
        mBtnOperationGoodsOrder.setVisibility(View.GONE);
        mBtnConfirmGoodsOrder.setVisibility(View.GONE);

        mObtainPosition.setVisibility(View.GONE);
        mGoodsOrderLogisticModeView.setVisibility(View.GONE);
        mCouponSelectView.setVisibility(View.GONE);
        mLogisticFeeView.setVisibility(View.GONE);
        mLogisticCouponView.setVisibility(View.GONE);
        mLogisticFeeEditView.setVisibility(View.GONE);
        mLogisticTypeChooseView.setVisibility(View.GONE);
        mOwnerEvaluation.setVisibility(View.GONE);
        mObtainEvaluation.setVisibility(View.GONE);

        // Some branches switch the confirm button to a gray or disabled-looking style, so the red
        // style and its text color are restored first.
        mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_button_red_bg);
        mBtnConfirmGoodsOrder.setTextColor(IMUIHelper.getColor(this, R.color.login_type));
    }

    private void initOwerPosition(AddressInfo addressInfo) {
    }

    private void initObtainerPosition(AddressInfo addressInfo) {
    }

    // Renders one order reply. It stores the order, decides the user role, stops on a missing
    // goods list, fills the shared header views and then picks one status branch that sets the
    // visible views, button texts and click handlers.
    private void initData(GoodsOrderInfo mGoodsOrderInfo) {
        // The field is assigned before the null check, so a null reply also clears the stored
        // order that later click handlers read.
        this.mGoodsOrderInfo = mGoodsOrderInfo;
        if (this.mGoodsOrderInfo == null) {
            return;
        }
        // The obtainer is checked first, so a user who matched both uids would be treated as the
        // obtainer.
        if (UserCache.getInstant().getLoginUserId() == this.mGoodsOrderInfo.obtain_info.uid) {
            userType = 2;
        } else if (UserCache.getInstant().getLoginUserId() == this.mGoodsOrderInfo.owner_info.uid) {
            userType = 1;
        } else {
            userType = 0;
        }

        // Users who are neither party are told so and the screen closes; nothing is rendered for
        // them.
        if (userType == 0) {
            IMUIHelper.showToast(this, "您既不是发布者也不是获得者");
            finish();
            return;
        }

        // Without at least one goods item the method returns before resetting the screen, so the
        // previous render stays visible.
        if (mGoodsOrderInfo.goods_simple_info == null || mGoodsOrderInfo.goods_simple_info.isEmpty()) {
            return;
        }

        if(mGoodsOrderInfo.goods_simple_info.get(0).owner_address_info != null) {
        }
        hidenAllView();
        mGoodsOrderStatusTimeView.initData(mGoodsOrderInfo);
        // Copy of the goods list used to collect goods ids for express price queries.
        goodsSimpleInfos = new ArrayList<>(this.mGoodsOrderInfo.goods_simple_info);
        mGoodsOrderGoodsInfo.initData(this.mGoodsOrderInfo);
        // The confirm button is shown for every status below; each branch only changes its text,
        // style and listener.
        mBtnConfirmGoodsOrder.setVisibility(View.VISIBLE);

        mTvOrderNum.setText("订单号:" + mGoodsOrderInfo.goods_order.trade_no);
        mTvTime.setVisibility(View.GONE);
        // The time row appears only when the order carries a create time, formatted as day and
        // minutes.
        if (!(mGoodsOrderInfo.goods_order.create_time == null)) {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText("订单时间:" + DateUtil.getDay(DateUtil.getDate(mGoodsOrderInfo.goods_order.create_time), "yyyy-MM-dd  HH:mm"));
        }


        // Role flag for the branches below: true for the owner (type 1), false for the obtainer
        // (type 2).
        boolean isOwner = userType == 1;

        //1发布者 2 获得者
        if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.status, 21)) {
            // Status 21: the owner sees an "agree" button styled as unusable, and this branch sets
            // no click listener on it. The obtainer chooses an address and a receiving mode and
            // then applies.
            if (isOwner) {
                mBtnConfirmGoodsOrder.setText("同意交易");
                mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_operation_unuse_bg);
                mBtnConfirmGoodsOrder.setTextColor(IMUIHelper.getColor(this, R.color.white));
            } else {
                // The address row is clickable only here; its id is routed through onClick to the
                // address picker with request 3000.
                mObtainPosition.setVisibility(View.VISIBLE);
                mObtainPosition.setOnClickListener(this);

                mGoodsOrderLogisticModeView.setVisibility(View.VISIBLE);
                mGoodsOrderLogisticModeView.setShowFee(true);
                mGoodsOrderLogisticModeView.setLogisticTypeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLogisticModeSelectView();
                    }
                });

                mBtnOperationGoodsOrder.setText("取消交易");
                mBtnOperationGoodsOrder.setOnClickListener(mCancelOrder);
                mBtnOperationGoodsOrder.setVisibility(View.VISIBLE);

                mBtnConfirmGoodsOrder.setText("申请交易");
                mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                mBtnConfirmGoodsOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checks run in order: a mode must be chosen; for mode 2 an address and a
                        // fee in range are also required. Each failure shows a toast, dismisses
                        // the mode popup if it is open and sends nothing.
                        if (logisticMode == 0) {
                            IMUIHelper.showToast(OrderDetailInfoActivity.this, "请选择收货方式");

                            if (mPopupWindow != null) {
                                mPopupWindow.dismiss();
                            }
                            return;
                        }

                        if (logisticMode == 2) {
                            if (addressInfo == null) {
                                IMUIHelper.showToast(OrderDetailInfoActivity.this, "请选择收货地址");

                                if (mPopupWindow != null) {
                                    mPopupWindow.dismiss();
                                }
                                return;
                            }
                            expressFee = mGoodsOrderLogisticModeView.getLogisticFee();
                            // The fee from the mode view is in hundredths, so the accepted range
                            // 1..100000 means 0.01 up to 1000.00; e.g. 0 or 100001 is rejected and
                            // the fee field gets focus.
                            if (expressFee <= 0 || expressFee > 100000) {
                                IMUIHelper.showToast(OrderDetailInfoActivity.this, "请填写合理邮费");
                                mGoodsOrderLogisticModeView.setFocus();

                                if (mPopupWindow != null) {
                                    mPopupWindow.dismiss();
                                }
                                return;
                            }
                        }
                        // For mode 1, addressInfo and expressFee are passed as they stand without
                        // checks. The reply arrives as the confirm action, which shows a success
                        // toast and re-renders with the returned order.
                        SwapShopManager.getInstant().confirmGoodsOrder(mGoodsOrderId, logisticMode, addressInfo, expressFee);
                        showDialog(OrderDetailInfoActivity.this, "提示", "正在申请交易", false);
                    }
                });
            }

        } else if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.status, 22)) {
            // Status 22: the address and mode are fixed, so the address row hides its "more"
            // indicator and the mode view hides its fee.
            mObtainPosition.setVisibility(View.VISIBLE);

            mObtainPosition.setPositionInfo(mGoodsOrderInfo.goods_order.address_info);
            mObtainPosition.setMoreVisibility(View.GONE);

            mGoodsOrderLogisticModeView.setVisibility(View.VISIBLE);
            mGoodsOrderLogisticModeView.setShowFee(false);
            // The mode view is only updated when the order carries a mode, so a missing value
            // leaves it as it was.
            if (mGoodsOrderInfo.goods_order.logistics_mode != null) {
                mGoodsOrderLogisticModeView.setLogisticMode(mGoodsOrderInfo.goods_order.logistics_mode);
            }
            // Mode 1: the owner must confirm through a dialog; the obtainer gets a waiting button
            // with no action and a cancel option.
            if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.logistics_mode, 1)) {
                if (isOwner) {
                    mBtnConfirmGoodsOrder.setText("同意交易");
                    mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                    mBtnConfirmGoodsOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog warns that the order cannot be rolled back after
                            // agreeing. Confirming sends a logistics fee of 0, and the reply comes
                            // back through the modify-fee action, which reloads the order.
                            DialogUtil.getInstance().showHasTitleAlertDialog(OrderDetailInfoActivity.this, "", "同意交易后，订单不能回退", "同意交易", "取消", new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object value) {
                                    SwapShopManager.getInstant().editLogisticFee(mGoodsOrderId, 0);
                                    showDialog(OrderDetailInfoActivity.this, "提示", "正在同意交易", false);
                                }
                            });
                        }
                    });
                } else {
                    mBtnConfirmGoodsOrder.setText("等待交易");
                    mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_operation_unuse_bg);
                    // The listener is removed here, unlike in the status 21 owner case, so tapping
                    // "waiting" does nothing.
                    mBtnConfirmGoodsOrder.setOnClickListener(null);
                    mBtnConfirmGoodsOrder.setTextColor(IMUIHelper.getColor(this, R.color.white));

                    mBtnOperationGoodsOrder.setVisibility(View.VISIBLE);
                    mBtnOperationGoodsOrder.setText("取消交易");
                    mBtnOperationGoodsOrder.setOnClickListener(mCancelOrder);
                }

            } else if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.logistics_mode, 2)) {
                //邮寄
                mLogisticFeeView.setVisibility(View.VISIBLE);
                // Seeded from the stored post fee so the owner can agree without editing. The edit
                // button opens the fee popup, which overwrites this value in hundredths.
                expressFee = mGoodsOrderInfo.goods_order.post_fee;
                mTvLogisticFee.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mGoodsOrderInfo.goods_order.post_fee));
                if (isOwner) {
                    mLogisticFeeEditView.setVisibility(View.VISIBLE);
                    mBtnLogisticFeeEdit.setOnClickListener(this);
                    mBtnConfirmGoodsOrder.setText("同意交易");
                    mBtnConfirmGoodsOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the current expressFee, which is either the stored post fee or
                            // the value the owner just entered.
                            SwapShopManager.getInstant().editLogisticFee(mGoodsOrderId, expressFee);
                            showDialog(OrderDetailInfoActivity.this, "提示", "正在同意交易", false);
                        }
                    });

                } else {
                    // The obtainer sees a pay button with no action while the owner has not yet
                    // agreed to the fee.
                    mBtnConfirmGoodsOrder.setText("立即支付");
                    mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_operation_unuse_bg);
                    mBtnConfirmGoodsOrder.setOnClickListener(null);
                    mBtnConfirmGoodsOrder.setTextColor(IMUIHelper.getColor(this, R.color.white));

                    mBtnOperationGoodsOrder.setVisibility(View.VISIBLE);
                    mBtnOperationGoodsOrder.setText("取消交易");
                    mBtnOperationGoodsOrder.setOnClickListener(mCancelOrder);
                }

            }
        } else if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.status, 1)) {
            // Status 1: the fee has been proposed. The owner can remind the other side, edit the
            // fee or confirm it; the obtainer can cancel or pay the fee.
            mObtainPosition.setVisibility(View.VISIBLE);
            mObtainPosition.setPositionInfo(mGoodsOrderInfo.goods_order.address_info);
            mObtainPosition.setMoreVisibility(View.GONE);

            mGoodsOrderLogisticModeView.setVisibility(View.VISIBLE);
            mGoodsOrderLogisticModeView.setShowFee(false);
            if (mGoodsOrderInfo.goods_order.logistics_mode != null) {
                mGoodsOrderLogisticModeView.setLogisticMode(mGoodsOrderInfo.goods_order.logistics_mode);
            }
            mLogisticFeeView.setVisibility(View.VISIBLE);
            mTvLogisticFee.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mGoodsOrderInfo.goods_order.post_fee));
            if (isOwner) {
                // Only the owner's path seeds expressFee here, because only the owner can send a
                // fee from this status.
                expressFee = mGoodsOrderInfo.goods_order.post_fee;
                mLogisticFeeEditView.setVisibility(View.VISIBLE);
                mBtnLogisticFeeEdit.setOnClickListener(this);
                mBtnConfirmGoodsOrder.setText("提醒对方付邮费");
                mBtnConfirmGoodsOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reminder type 1 for this status; types 2 and 3 are used by the shipping
                        // and receiving statuses. The reply is handled by the remind action.
                        SwapShopManager.getInstant().noticeOtherSideOperationGoods(mGoodsOrderId, 1);
                        showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "发送消息中", true);
                    }
                });
                mBtnOperationGoodsOrder.setText("确认邮费");
                mBtnOperationGoodsOrder.setVisibility(View.VISIBLE);
                mBtnOperationGoodsOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming resends the fee, possibly edited, through the same modify-fee
                        // request used when agreeing in status 22.
                        SwapShopManager.getInstant().editLogisticFee(mGoodsOrderId, expressFee);
                        showDialog(OrderDetailInfoActivity.this, "提示", "正在同意交易", false);
                    }
                });
            } else {
                mBtnOperationGoodsOrder.setText("取消交易");
                mBtnOperationGoodsOrder.setOnClickListener(mCancelOrder);
                mBtnOperationGoodsOrder.setVisibility(View.VISIBLE);
                mBtnConfirmGoodsOrder.setText("支付邮费");
                mBtnConfirmGoodsOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Requests a prepay order for this order. The reply opens PayOrderActivity
                        // with request 3001, and a successful payment reloads the order.
                        SwapShopManager.getInstant().getNaquPrepayOrder(mGoodsOrderId, 1);
                        showDialog(OrderDetailInfoActivity.this, "提示", "正在申请交易", false);
                    }
                });
            }
        } else if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.status, 2)) {
            // Status 2: waiting for shipment. The owner ships; the obtainer can only remind the
            // owner.
            mObtainPosition.setVisibility(View.VISIBLE);

            mObtainPosition.setPositionInfo(mGoodsOrderInfo.goods_order.address_info);
            mObtainPosition.setMoreVisibility(View.GONE);

            mGoodsOrderLogisticModeView.setVisibility(View.VISIBLE);
            mGoodsOrderLogisticModeView.setShowFee(false);
            mGoodsOrderLogisticModeView.setLogisticMode(mGoodsOrderInfo.goods_order.logistics_mode);

            if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.logistics_mode, 2)) {
                //邮寄
                mLogisticFeeView.setVisibility(View.VISIBLE);
                mTvLogisticFee.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mGoodsOrderInfo.goods_order.post_fee));
            }

            if (isOwner) {
                if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.logistics_mode, 2)) {
                    // Only mail orders (mode 2) show the company and tracking-number inputs; their
                    // company row and scan icon route through onClick.
                    mLogisticTypeChooseView.setVisibility(View.VISIBLE);
                    mLogisticCompanyView.setOnClickListener(this);
                    mIvLogisticCodeScan.setOnClickListener(this);
                }
                mBtnConfirmGoodsOrder.setText("确认发货");
                mBtnConfirmGoodsOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For mail orders the tracking number is checked first and then the
                        // company's display text; the company code itself is not checked here.
                        if (CommonUtil.equal(mGoodsOrderInfo.goods_order.logistics_mode, 2)) {
                            if (TextUtils.isEmpty(mEtLogisticCode.getText().toString())) {
                                IMUIHelper.showToast(OrderDetailInfoActivity.this, "请输入快递单号");
                                if (mPopupWindow != null) {
                                    mPopupWindow.dismiss();
                                }
                                return;
                            }
                            if (TextUtils.isEmpty(mTvLogisticCompany.getText().toString())) {
                                IMUIHelper.showToast(OrderDetailInfoActivity.this, "请选择快递公司");
                                if (mPopupWindow != null) {
                                    mPopupWindow.dismiss();
                                }
                                return;
                            }
                        }
                        // Operation type 1 is shipping. For non-mail orders the company code stays
                        // at its current value (empty unless one was picked) and the number is
                        // whatever the hidden field holds. The reply is handled by the operation
                        // action.
                        SwapShopManager.getInstant().operationOrder(1, mGoodsOrderId,
                                new LogisticsInfo.Builder().logistics_company(logisticCompany).logistics_number(mEtLogisticCode.getText().toString()).build(),
                                1
                        );
                        showDialog(OrderDetailInfoActivity.this, "提示", "正在发货", false);
                    }
                });
            } else {
                mBtnConfirmGoodsOrder.setText("提醒对方发货");
                mBtnConfirmGoodsOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SwapShopManager.getInstant().noticeOtherSideOperationGoods(mGoodsOrderId, 2);
                        showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "发送消息中", true);
                    }
                });
            }
        } else if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.status, 3)) {
            // Status 3: shipped. Mail orders get a "view logistics" button for both roles; the
            // owner can remind the obtainer, and the obtainer confirms receipt.
            mObtainPosition.setVisibility(View.VISIBLE);

            mObtainPosition.setPositionInfo(mGoodsOrderInfo.goods_order.address_info);
            mObtainPosition.setMoreVisibility(View.GONE);

            mGoodsOrderLogisticModeView.setVisibility(View.VISIBLE);
            mGoodsOrderLogisticModeView.setShowFee(false);
            mGoodsOrderLogisticModeView.setLogisticMode(mGoodsOrderInfo.goods_order.logistics_mode);
            mLogisticFeeView.setVisibility(View.VISIBLE);
            mTvLogisticFee.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mGoodsOrderInfo.goods_order.post_fee));
            mLogisticFeeView.setVisibility(View.VISIBLE);
            mTvLogisticFee.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mGoodsOrderInfo.goods_order.post_fee));
            if (isOwner) {
                if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.logistics_mode, 2)) {
                    mBtnOperationGoodsOrder.setText("查看物流");
                    mBtnOperationGoodsOrder.setOnClickListener(mCheckLogistic);
                    mBtnOperationGoodsOrder.setVisibility(View.VISIBLE);
                }
                mBtnConfirmGoodsOrder.setText("提醒对方收货");
                mBtnConfirmGoodsOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reminder type 3 asks the obtainer to confirm receipt.
                        SwapShopManager.getInstant().noticeOtherSideOperationGoods(mGoodsOrderId, 3);
                        showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "发送消息中", true);
                    }
                });
            } else {
                if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.logistics_mode, 2)) {
                    mBtnOperationGoodsOrder.setText("查看物流");
                    mBtnOperationGoodsOrder.setOnClickListener(mCheckLogistic);
                    mBtnOperationGoodsOrder.setVisibility(View.VISIBLE);
                }
                mBtnConfirmGoodsOrder.setText("确认收货");
                mBtnConfirmGoodsOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Receipt is confirmed only after the dialog. Operation type 2 is
                        // receiving, and its reply toasts and re-renders with the returned order.
                        DialogUtil.getInstance().showHasTitleAlertDialog(OrderDetailInfoActivity.this, "提示", "请您在收到货后点击“确认”", "确定", "取消", new DialogUtil.ConfirmCallBack() {
                            @Override
                            public void confirmCallback(Object value) {
                                SwapShopManager.getInstant().operationOrder(2, mGoodsOrderId, null, 1);
                                showDialog(OrderDetailInfoActivity.this, getString(R.string.wait), "确认收货中", true);
                            }
                        });
                    }
                });
            }
        } else if (CommonUtil.equal(mGoodsOrderInfo.goods_order.status, 4)
                || CommonUtil.equal(mGoodsOrderInfo.goods_order.status, 5)
                || CommonUtil.equal(mGoodsOrderInfo.goods_order.status, 6)) {
            // Statuses 4, 5 and 6 render through initDataView. Mail orders get three buttons: view
            // logistics, delete and evaluate; other orders move delete into the gray operation
            // button.
            initDataView();
            if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.logistics_mode, 2)) {
                mBtnOperationGoodsOrder.setText("查看物流");
                mBtnOperationGoodsOrder.setOnClickListener(mCheckLogistic);
                mBtnOperationGoodsOrder.setVisibility(View.VISIBLE);
                mBtnFirstOperation.setText("删除订单");
                mBtnFirstOperation.setVisibility(View.VISIBLE);
                mBtnFirstOperation.setOnClickListener(new GoodsOrderDeleteListener(this, mGoodsOrderId));
            } else {
                mBtnOperationGoodsOrder.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
                mBtnOperationGoodsOrder.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
                mBtnOperationGoodsOrder.setText("删除订单");
                mBtnOperationGoodsOrder.setVisibility(View.VISIBLE);
                mBtnOperationGoodsOrder.setOnClickListener(new GoodsOrderDeleteListener(this, mGoodsOrderId));
            }
            // Evaluation opens with request 3057; a returned need_update flag reloads the order so
            // the new evaluation appears.
            mBtnConfirmGoodsOrder.setText("评价");
            mBtnConfirmGoodsOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OrderDetailInfoActivity.this, EvaluationActivity.class);
                    intent.putExtra("operation_goods_id", mGoodsOrderId);
                    startActivityForResult(intent, 3057);
                }
            });
        } else if (CommonUtil.equal(mGoodsOrderInfo.goods_order.status, 11)) {
            // Statuses 11 to 14 each show only a gray delete button in the confirm slot, after the
            // read-only details.
            initDataView();
            mBtnConfirmGoodsOrder.setText("删除订单");
            mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
            mBtnConfirmGoodsOrder.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
            mBtnConfirmGoodsOrder.setOnClickListener(new GoodsOrderDeleteListener(this, mGoodsOrderId));
        } else if (CommonUtil.equal(mGoodsOrderInfo.goods_order.status, 12)) {
            initDataView();
            mBtnConfirmGoodsOrder.setText("删除订单");
            mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
            mBtnConfirmGoodsOrder.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
            mBtnConfirmGoodsOrder.setOnClickListener(new GoodsOrderDeleteListener(this, mGoodsOrderId));
        } else if (CommonUtil.equal(mGoodsOrderInfo.goods_order.status, 13)) {
            initDataView();
            mBtnConfirmGoodsOrder.setText("删除订单");
            mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
            mBtnConfirmGoodsOrder.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
            mBtnConfirmGoodsOrder.setOnClickListener(new GoodsOrderDeleteListener(this, mGoodsOrderId));
        } else if (CommonUtil.equal(mGoodsOrderInfo.goods_order.status, 14)) {
            initDataView();
            mBtnConfirmGoodsOrder.setText("删除订单");
            mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
            mBtnConfirmGoodsOrder.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
            mBtnConfirmGoodsOrder.setOnClickListener(new GoodsOrderDeleteListener(this, mGoodsOrderId));
        } else {
            // Any other status uses the server's status description as the confirm button's text.
            // This branch sets no new listener on that button and puts delete in the operation
            // slot.
            initDataView();
            mBtnConfirmGoodsOrder.setText(mGoodsOrderInfo.goods_order.status_des);
            mBtnConfirmGoodsOrder.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
            mBtnConfirmGoodsOrder.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
            mBtnOperationGoodsOrder.setText("删除订单");
            mBtnOperationGoodsOrder.setVisibility(View.VISIBLE);
            mBtnOperationGoodsOrder.setOnClickListener(new GoodsOrderDeleteListener(this, mGoodsOrderId));
        }


    }

    // Shared cancel handler for the statuses that allow cancelling. Operation type 3 is cancel,
    // and the reply toasts and re-renders with the returned order.
    private View.OnClickListener mCancelOrder = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SwapShopManager.getInstant().operationOrder(3, mGoodsOrderId, null, 1);
            showDialog(OrderDetailInfoActivity.this, "提示", "正在取消订单", false);
        }
    };

    // Shared "view logistics" handler. It needs logistics info on the order, passes the first
    // goods item, the logistics info and the owner uid to the express screen, and also asks the
    // manager for the logistics URL.
    private View.OnClickListener mCheckLogistic = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mGoodsOrderInfo.goods_order.logistics_info == null) {
                IMUIHelper.showToast(OrderDetailInfoActivity.this, "没有获取到物流信息");
            } else {
                Intent intent = new Intent(OrderDetailInfoActivity.this, ExpressInfoActivity.class);
                intent.putExtra("goods_info", mGoodsOrderInfo.goods_simple_info.get(0));
                intent.putExtra("logistic_info", mGoodsOrderInfo.goods_order.logistics_info);
                intent.putExtra("uid", mGoodsOrderInfo.owner_info.uid);
                startActivity(intent);
                SwapShopManager.getInstant().getLogisticUrl(mGoodsOrderInfo.goods_order.logistics_info.logistics_company, mGoodsOrderInfo.goods_order.logistics_info.logistics_number);
            }
        }
    };

    // Builds a full-screen focusable popup that lists modes 1 and 2. Its close button, shade and
    // confirm button all go back to this activity's onClick, where confirming copies the selection
    // into logisticMode.
    private void showLogisticModeSelectView() {
        View view = LayoutInflater.from(this).inflate(R.layout.tt_layout_order_logistic_mode_select, null);
        view.findViewById(R.id.tt_layout_order_logistic_mode_close).setOnClickListener(this);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.tt_layout_order_logistic_mode_recycler_view);
        // A new adapter is created on each opening, so an earlier selection is not kept; the field
        // is what onClick reads when the user confirms.
        adapter = new LogisticModeAdapter(mRecyclerView, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<LogisticMode> logisticModeList = new ArrayList<>();
        logisticModeList.add(new LogisticMode(1));
        logisticModeList.add(new LogisticMode(2));
        adapter.addItems(logisticModeList);
        mRecyclerView.setAdapter(adapter);
        view.findViewById(R.id.tt_layout_order_logistic_mode_button).setOnClickListener(this);
        view.findViewById(R.id.tt_layout_order_logistic_mode_shade).setOnClickListener(this);
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setContentView(view);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        mPopupWindow.setBackgroundDrawable(dw);
        // The popup is anchored to the root order view at the bottom, and with full width and
        // height it covers the screen.
        mPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_goods_order), Gravity.BOTTOM, 0, 0);
    }

    // Read-only details for final statuses. The address shows only when present, the mode only
    // when it is not 0, and the fee only for mail orders; then any evaluations are shown.
    private void initDataView() {
        if (!(mGoodsOrderInfo.goods_order.address_info == null)) {
            mObtainPosition.setVisibility(View.VISIBLE);

            mObtainPosition.setPositionInfo(mGoodsOrderInfo.goods_order.address_info);
            mObtainPosition.setMoreVisibility(View.GONE);
        }

        if (!CommonUtil.equal(mGoodsOrderInfo.goods_order.logistics_mode, 0)) {
            mGoodsOrderLogisticModeView.setVisibility(View.VISIBLE);
            mGoodsOrderLogisticModeView.setShowFee(false);
            mGoodsOrderLogisticModeView.setLogisticMode(mGoodsOrderInfo.goods_order.logistics_mode);
        }
        if (CommonUtil.equal(this.mGoodsOrderInfo.goods_order.logistics_mode, 2)) {
            //邮寄
            mLogisticFeeView.setVisibility(View.VISIBLE);
            mTvLogisticFee.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mGoodsOrderInfo.goods_order.post_fee));
        }

        initEnvelope();
    }

    // Places each evaluation by author uid: the obtainer's goes to the obtainer view and the
    // owner's to the owner view. Evaluations by other uids are skipped, and a later one from the
    // same author replaces an earlier one.
    private void initEnvelope() {
        List<EvaluationInfo> evaluationInfos = mGoodsOrderInfo.goods_order.goods_order_evalution_infos;

        // No evaluations leaves both evaluation views hidden, as hidenAllView left them.
        if (evaluationInfos == null || evaluationInfos.isEmpty()) {
            return;
        }

        for (EvaluationInfo evaluationInfo : evaluationInfos) {
            if (CommonUtil.equal(evaluationInfo.evaluation_user_info.uid, mGoodsOrderInfo.obtain_info.uid)) {
                mObtainEvaluation.initData(evaluationInfo);
                mObtainEvaluation.setVisibility(View.VISIBLE);
            } else if (CommonUtil.equal(evaluationInfo.evaluation_user_info.uid, mGoodsOrderInfo.owner_info.uid)) {
                mOwnerEvaluation.initData(evaluationInfo);
                mOwnerEvaluation.setVisibility(View.VISIBLE);
            }
        }
    }


    // Publishes the freshly loaded order under the order-update action with the order attached, so
    // listeners for that action receive the new state.
    private void updateOrderInfo(GoodsOrderInfo goodsOrderInfo) {
        Intent intent = new Intent("com.telvivio.swapshop.action.update.goods.order.info");
        intent.putExtra("goods_order_info", goodsOrderInfo);
        IMUIHelper.sendEvent(intent, this);
    }

    // Handles every reply this screen listens for, by action name. Most branches first match the
    // order id against mGoodsOrderId, then read result_code. On success they act on the reply;
    // when login is needed they log two analytics events and open login; a negative code shows a
    // timeout toast; a positive code shows the server's message or "unknown error" followed by the
    // code.
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.goods.order.detail")) {
            int orderId = intent.getIntExtra("operation_goods_id", -1);
            if (orderId == mGoodsOrderId) {
                // The refresh spinner is stopped before the result is checked, so it also stops on
                // errors.
                mSmartRefreshLayout.finishRefresh();
                int result = intent.getIntExtra("result_code", -1);
                if (result == ErrorCode.S_OK) {
                    GoodsOrderInfo goodsOrderInfo = (GoodsOrderInfo) intent.getSerializableExtra("goods_order_info");
                    // A successful detail reply re-renders the screen and then passes the same
                    // order on through updateOrderInfo.
                    initData(goodsOrderInfo);

                    updateOrderInfo(goodsOrderInfo);
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "获取物品详情" + getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    if (errorMsg != null) {
                        IMUIHelper.showToast(this, errorMsg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.confirm.goods.order")) {
            // Reply to the obtainer's apply request from status 21; it re-renders from the
            // returned order without a reload.
            int orderId = intent.getIntExtra("operation_goods_id", -1);
            if (orderId == mGoodsOrderId) {
                int result = intent.getIntExtra("result_code", -1);
                if (result == ErrorCode.S_OK) {
                    GoodsOrderInfo goodsOrderInfo = (GoodsOrderInfo) intent.getSerializableExtra("goods_order_info");
                    IMUIHelper.showToast(this, "申请交易成功！");
                    initData(goodsOrderInfo);
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "申请交易" + getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    if (errorMsg != null) {
                        IMUIHelper.showToast(this, errorMsg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result);
                    }
                }
                // The progress dialog shown on apply is dismissed after every result for this
                // order.
                dismissDialog();
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.order")) {
            int orderId = intent.getIntExtra("operation_goods_id", -1);
            if (orderId == mGoodsOrderId) {
                // The progress dialog is closed before the result is read, so it closes for
                // successes and failures alike.
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                int result = intent.getIntExtra("result_code", -1);
                // Operation type matches the request: 1 ship, 2 confirm receipt, 3 cancel. Other
                // values get no success toast but still re-render.
                int operator = intent.getIntExtra("operation_type", 0);
                if (result == ErrorCode.S_OK) {
                    if (operator == 2) {
                        IMUIHelper.showToast(this, "确认收货成功");
                    } else if (operator == 1) {
                        IMUIHelper.showToast(this, "确认发货成功");
                    } else if (operator == 3) {
                        IMUIHelper.showToast(this, "取消订单成功");
                    }
                    // The returned order is rendered directly, so no extra detail request is sent.
                    initData((GoodsOrderInfo) intent.getSerializableExtra("goods_order_info"));
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    if (operator == 2) {
                        IMUIHelper.showToast(this, "确认收货" + getString(R.string.time_out));
                    } else if (operator == 1) {
                        IMUIHelper.showToast(this, "确认发货" + getString(R.string.time_out));
                    } else if (operator == 3) {
                        IMUIHelper.showToast(this, "取消订单" + getString(R.string.time_out));
                    }
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    if (errorMsg != null) {
                        IMUIHelper.showToast(this, errorMsg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.request.pay.result")) {
            // The payment result is not matched to an order id. It compares the code with the
            // literals 0 and -2 instead of the named codes, and success reloads the order.
            int result = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (result == 0) {
                IMUIHelper.showToast(this, "支付成功");
                loadDate();
            } else if (result == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "支付" + getString(R.string.time_out));
            } else {
                String errorMsg = intent.getStringExtra("result_string");
                if (errorMsg != null) {
                    IMUIHelper.showToast(this, errorMsg);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + result);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.remind.other.operation.goods")) {
            // Reply to a reminder: only the result is reported, and the order is not reloaded.
            int orderId = intent.getIntExtra("operation_goods_id", -1);
            if (orderId == mGoodsOrderId) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                int result = intent.getIntExtra("result_code", -1);
                if (result == ErrorCode.S_OK) {
                    IMUIHelper.showToast(this, "发送成功");
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "发送消息" + getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    if (errorMsg != null) {
                        IMUIHelper.showToast(this, errorMsg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.custom.service")) {
            // Reply to the customer-service lookup, not matched to an order id. On success the
            // service uid is cached and a chat opens with contact type 3 and this order id.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                int uid = intent.getIntExtra("uid", 0);
                UserCache.getInstant().setCustomServiceUid(uid);
                Intent intent1 = new Intent(this, MessageActivity.class);
                intent1.putExtra("uid", uid);
                intent1.putExtra("contact_type", 3);
                intent1.putExtra("operation_goods_id", mGoodsOrderId);
                startActivity(intent1);

            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "连接客服" + getString(R.string.time_out));
            } else {
                String errorMsg = intent.getStringExtra("result_string");
                if (errorMsg != null) {
                    IMUIHelper.showToast(this, errorMsg);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + result);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.backup.goods.order")) {
            // Reply to a rollback request for this order; success closes the screen and reports
            // the change to the caller.
            int orderId = intent.getIntExtra("operation_goods_id", -1);
            if (orderId == mGoodsOrderId) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                int result = intent.getIntExtra("result_code", -1);
                if (result == ErrorCode.S_OK) {
                    Intent intent1 = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("need_update", true);
                    intent1.putExtras(bundle);
                    // need_update tells the caller to refresh its list after this order was rolled
                    // back.
                    setResult(RESULT_OK, intent1);
                    finish();
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "拒绝" + getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    if (errorMsg != null) {
                        IMUIHelper.showToast(this, errorMsg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.query.express.prize")) {
            // Only express price queries of type 2 are handled; queryExpressPrize sends that type.
            // A successful reply does nothing here except close the dialog.
            int queryType = intent.getIntExtra("operation_type", -1);
            if (queryType == 2) {
                int result = intent.getIntExtra("result_code", -1);
                dismissDialog();
                if (result == ErrorCode.S_OK) {
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    if (!needShowExpressFeeNotice) {
                        IMUIHelper.showToast(this, "查询邮费" + getString(R.string.time_out));
                    }
                } else {
                    if (!needShowExpressFeeNotice) {
                        String errorMsg = intent.getStringExtra("result_string");
                        // The server's message is shown as it is, with no fallback when it is
                        // missing.
                        IMUIHelper.showToast(this, errorMsg);
                    }
                }
                // The notice flag is cleared after every type-2 reply, whatever the result, so it
                // only affects one reply.
                needShowExpressFeeNotice = false;
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.can.merge.goods.order.list")) {
            int result = intent.getIntExtra("result_code", -1);
            // The dialog is closed before the order id check, so a merge-list reply for another
            // order also closes it.
            dismissDialog();
            int operationId = intent.getIntExtra("operation_goods_id", 0);
            if (operationId == mGoodsOrderId) {
                if (result == ErrorCode.S_OK) {
                    final List<GoodsSimpleInfo> goodsInfo = (ArrayList) intent.getSerializableExtra("goods_info");
                    final int maxMergeCount = intent.getIntExtra("can_merge_cnt", 0);
                    // The merge offer appears only when there is at least one other goods item and
                    // the allowed merge count is positive.
                    if (goodsInfo != null && goodsInfo.size() > 0 && maxMergeCount > 0) {
                        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", "您有其他物品可以和此次物品合并订单，是否一起支付邮费", "确定", "取消", new DialogUtil.ConfirmCallBack() {
                            @Override
                            public void confirmCallback(Object value) {
                                // Setting the flag first stops later address changes from asking
                                // for the merge list again.
                                isShowGoodsMerge = true;
                                Intent intent1 = new Intent(OrderDetailInfoActivity.this, GoodsOrderCanMergeActivity.class);
                                intent1.putExtra("goods_info", (ArrayList) goodsInfo);
                                // Under this key the whole order object is sent, not the int id;
                                // the fee passed on is expressFee in hundredths, and the address
                                // id comes from the address chosen before the merge list was
                                // requested.
                                intent1.putExtra("operation_goods_id", mGoodsOrderInfo);
                                intent1.putExtra("max_merge_count", maxMergeCount);
                                intent1.putExtra("express_prize", expressFee);
                                intent1.putExtra("address_id", addressInfo.address_id);
                                startActivityForResult(intent1, 3059);
                            }
                        });
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.request.goods.order.delivery")) {
            // Reply to a pickup request; success reloads the order for this id.
            int result = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (intent.getIntExtra("operation_goods_id", 0) == mGoodsOrderId) {
                if (result == ErrorCode.S_OK) {
                    IMUIHelper.showToast(this, "请求揽件成功");
                    loadDate();
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "请求揽件成功" + getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    if (errorMsg != null) {
                        IMUIHelper.showToast(this, errorMsg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.pay.order")) {
            // Any successful payment reply reloads the order; no order id is checked here.
            int result = intent.getIntExtra("result_code", -1);
            if (result == 0) {
                loadDate();
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.goods.order.rollback.info")) {
            // This reply carries its order id under a different key, operation_id. Only success
            // and login-needed are handled, so other failures leave the stored rollback info as it
            // was.
            int orderId = intent.getIntExtra("operation_id", -1);
            if (orderId == mGoodsOrderId) {
                int result = intent.getIntExtra("result_code", -1);
                if (result == ErrorCode.S_OK) {
                    mGoodsOrderRollbackInfo = (RollbackInfo) intent.getSerializableExtra("goods_order_roll_back_info");
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.upload.goods.order.rollback.info")) {
            // Reply to any rollback button upload, not matched to an order id. Success closes the
            // mode popup if it is open and reloads.
            dismissDialog();
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "操作成功");
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                loadDate();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "操作订单" + getString(R.string.time_out));
            } else {
                String errorMsg = intent.getStringExtra("result_string");
                if (errorMsg != null) {
                    IMUIHelper.showToast(this, errorMsg);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + result);
                }
            }
        } else if ("com.telvivio.swapshop.action.modify.logistic.fee".equals(action)) {
            int result = intent.getIntExtra("result_code", -1);
            dismissDialog();
            // The fee reply uses the key order_id, not operation_goods_id; success, as agreed or
            // confirmed, reloads the order.
            int orderId = intent.getIntExtra("order_id", 0);
            if(orderId == mGoodsOrderId) {
                if (result == ErrorCode.S_OK) {
                    IMUIHelper.showToast(this, "确认交易成功");
                    loadDate();
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "确认交易" + getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    if (errorMsg != null) {
                        IMUIHelper.showToast(this, errorMsg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result);
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.get.order.pre.pay.info".equals(action)) {
            // Reply to a prepay request, matched on order_id. Success opens payment with request
            // 3001; login is detected by the literal -2.
            int result = intent.getIntExtra("result_code", -1);
            dismissDialog();
            int orderId = intent.getIntExtra("order_id", 0);
            if(orderId == mGoodsOrderId) {
                if (result == 0) {
                    NaquPrePayInfo prePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                    Intent intent1 = new Intent(this, PayOrderActivity.class);
                    intent1.putExtra("pay_order_id", prePayInfo.pre_pay_order_id);
                    intent1.putExtra("pay_order_no", prePayInfo.pre_pay_order_no);
                    // total_fee is in hundredths, so dividing by 100f gives units for the payment
                    // screen; e.g. 1250 becomes 12.5.
                    intent1.putExtra("pay_order_fee", prePayInfo.total_fee / 100f);
                    startActivityForResult(intent1, 3001);
                } else if (result == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "支付" + getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    if (errorMsg != null) {
                        IMUIHelper.showToast(this, errorMsg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result);
                    }
                }
            }
        } else if("com.telvivio.swapshop.action.delete.goods.order".equals(action)) {
            // A successful delete returns need_update true and closes the screen; the reply is not
            // matched to an order id.
            int result = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (result == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "删除订单成功");
                Intent intent1 = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_update", true);
                intent1.putExtras(bundle);
                setResult(RESULT_OK, intent1);
                finish();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "删除订单" + getString(R.string.time_out));
            } else {
                String errorMsg = intent.getStringExtra("result_string");
                if (errorMsg != null) {
                    IMUIHelper.showToast(this, errorMsg);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + result);
                }
            }
        }

    }

    // The first load waits for the messaging service connection, because every request goes
    // through SwapShopManager.
    @Override
    public void onIMServiceConnected() {
        loadDate();
    }

    // Sends two independent requests. Their replies arrive as separate actions in any order, and
    // only the detail reply updates the screen.
    private void loadDate() {
        SwapShopManager.getInstant().getGoodsOrderDetail(mGoodsOrderId);
        SwapShopManager.getInstant().getGoodsOrderRollBackInfo(mGoodsOrderId);
    }

    // Handles the logistics lookup outcomes started from the view-logistics button. Each of the
    // three outcomes closes the progress dialog; the two errors show a toast, one with a fixed
    // text and one with the string carried in the message.
    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case HandlerConstant.HANDLER_EXPRESS_OK: {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        break;
                    }
                    case HandlerConstant.HANDLER_EXPRESS_HTTP_ERROR: {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        IMUIHelper.showToast(OrderDetailInfoActivity.this, "查询物流失败");
                        break;
                    }
                    case HandlerConstant.HANDLER_EXPRESS_CHAT_ERROR: {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        IMUIHelper.showToast(OrderDetailInfoActivity.this, (String) msg.obj);
                        break;
                    }
                    default:
                        break;
                }

            }
        };
    }

    // Click dispatcher for every view registered with this activity: scanning, the company picker
    // and its buttons, back, the top-right menu, the address pickers, copying, contact buttons,
    // fee editing and the mode popup.
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both scan views open the barcode scanner with request 3055; the result fills the
        // tracking-number field.
        if (id == R.id.tt_activity_goods_order_ower_send_goods_get_logistic_number_by_camera || id == R.id.tt_activity_order_info_logistic_code_scan) {
            Intent intent = new Intent(this, ScanBarcodeActivity.class);
            startActivityForResult(intent, 3055);
        } else if (id == R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company || id == R.id.tt_activity_goods_order_ower_send_goods_get_logistic_company_select
                || R.id.tt_activity_order_info_logistic_company == id) {
            //选择物流公司
            logistCompany = getResources().getStringArray(R.array.logistic_company);
            logistCompanyCode = getResources().getStringArray(R.array.logistic_company_code);
            showOneSelectPicker("请选择物流公司", logistCompany, this);
        } else if (R.id.top_left_container == id || R.id.tt_activity_back == id) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("need_update", false);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else if (R.id.top_right_container == id) {
            // A uid of 0 means no session. With a stored login state the app re-logs in and goes
            // on to open the menu; without it the user is sent to login and the menu is not shown.
            if (UserCache.getInstant().getLoginUserId() == 0) {
                if (SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", this, false)) {
                    IMUIHelper.relogin(this);
                } else {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_report");
                    IMUIHelper.jumpToLogin(this);
                    return;
                }
            }
            List<OperationListPopupWindow.OperationItem> operationItems = new ArrayList<>();
            OperationListPopupWindow.OperationItem one = new OperationListPopupWindow.OperationItem();
            one.mItemName = "寄件人信息";
            one.mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the sender address of the first goods item, and does nothing when it
                    // is missing.
                    if (mGoodsOrderInfo.goods_simple_info.get(0).owner_address_info != null) {
                        Intent intent = new Intent(OrderDetailInfoActivity.this, AddressInfoShowActivity.class);
                        intent.putExtra("address_info", mGoodsOrderInfo.goods_simple_info.get(0).owner_address_info);
                        startActivity(intent);
                    }
                }
            };
            operationItems.add(one);
            OperationListPopupWindow operationListPopupWindow = new OperationListPopupWindow(this, operationItems);
            operationListPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_goods_order), Gravity.BOTTOM, 0, 0);
        } else if (R.id.tt_create_goods_position == id) {
            // The address picker opens only when the order has no non-zero logistics fee or no
            // valid chosen address; an address id of 0 counts as none.
            if (mGoodsOrderInfo.goods_order.logistics_fee == null || mGoodsOrderInfo.goods_order.logistics_fee.floatValue() == 0.0F
                    || addressInfo == null || CommonUtil.equal(addressInfo.address_id, 0)) {
                Intent intent = new Intent(this, PositionActivity.class);
                intent.putExtra("operation_type", 1);
                startActivityForResult(intent, 3000);
            }
        } else if (R.id.tt_activity_order_info_obtain_address == id) {
            // The obtainer's address row always opens the picker; the result under request 3000
            // updates addressInfo and may offer merging.
            Intent intent = new Intent(this, PositionActivity.class);
            intent.putExtra("operation_type", 1);
            startActivityForResult(intent, 3000);
        } else if (R.id.tt_one_select_cancel == id) {
            // The picker dialog field holds the most recent picker, so only one picker can be
            // handled at a time.
            dialog.dismiss();
        } else if (R.id.tt_one_select_confirm == id) {
            // The wheel index picks both the display name for the label and the code kept for the
            // ship request; e.g. index 2 uses the third entry of each array.
            mTvLogisticCompany.setText(logistCompany[wheelVerticalView.getCurrentItem()]);
            logisticCompany = logistCompanyCode[wheelVerticalView.getCurrentItem()];
            dialog.dismiss();
        } else if (R.id.tt_activity_order_info_order_number_copy == id) {
            if (mGoodsOrderInfo != null) {
                // Copies only the raw trade number, without the label shown on screen, and only
                // once an order has loaded.
                IMUIHelper.copyContentToClipborad(this, mGoodsOrderInfo.goods_order.trade_no);
            }
        } else if (R.id.tt_activity_order_info_connect_user == id) {
            connectUser();
        } else if (R.id.tt_activity_order_info_connect_custom == id) {
            connectCustom();
        } else if (R.id.tt_activity_order_info_fee_edits == id) {
            // The fee popup returns text. Parsing and the display update are posted to uiHandler,
            // and an accepted value replaces expressFee for the next agree or confirm request.
            popupWindow = new LogisticFeePopupWindow(OrderDetailInfoActivity.this, new InputPopupWindow.InputCallback() {
                @Override
                public void onInputCallback(final String value) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Text that cannot be parsed leaves fee at 0, which then fails the
                            // range check below, so bad input and an empty entry both show the
                            // same toast.
                            float fee = 0;
                            try {
                                fee = Float.valueOf(value);
                            } catch (Exception e) {
                            }
                            // The range is in whole units here, 0 excluded and 100000 included;
                            // this differs from the apply check, which uses hundredths.
                            if (fee <= 0 || fee > 100000) {
                                IMUIHelper.showToast(OrderDetailInfoActivity.this, "请输入正确的邮费");
                            } else {
                                popupWindow.setDismiss();
                                // The entered value is in whole currency units, but expressFee is
                                // kept in hundredths, so 12.5 becomes 1250, rounded to the nearest
                                // hundredth.
                                expressFee = Math.round(fee * 100);
                                mTvLogisticFee.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(expressFee));
                            }
                        }
                    });

                }
            });
            // Toggles the soft keyboard for the fee input as the popup opens.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_goods_order), Gravity.BOTTOM, 0, 0);

        } else if (R.id.tt_layout_order_logistic_mode_close == id || id == R.id.tt_layout_order_logistic_mode_shade) {
            // Closing through the button or the shade leaves logisticMode unchanged.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        } else if (R.id.tt_layout_order_logistic_mode_button == id) {
            if (adapter != null) {
                // A selection of -1 means nothing is picked; the popup stays open with a toast.
                if (adapter.getSelectLogisticMode() == -1) {
                    IMUIHelper.showToast(this, "请选择交易方式");
                } else {
                    // The stored mode is what the apply button in status 21 checks, and the mode
                    // view shows the choice.
                    logisticMode = adapter.getSelectLogisticMode();
                    mGoodsOrderLogisticModeView.setLogisticMode(logisticMode);
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        }
    }

    // Opens the customer service web view with type 1 and this order id.
    private void connectCustom() {
        IMUIHelper.openCustomWebView(this, 1, mGoodsOrderId);
    }

    // Opens a chat with the other party: the owner when the user is the obtainer, otherwise the
    // obtainer. It does nothing before an order has loaded.
    private void connectUser() {
        if (mGoodsOrderInfo != null) {
            int sendUid;
            if (UserCache.getInstant().getLoginUserId() == mGoodsOrderInfo.obtain_info.uid) {
                sendUid = mGoodsOrderInfo.owner_info.uid;
            } else {
                sendUid = mGoodsOrderInfo.obtain_info.uid;
            }
            Intent intent = new Intent(this, MessageActivity.class);
            intent.putExtra("uid", sendUid);
            startActivity(intent);
        }
    }

    @SuppressLint("InflateParams")
    private void showOrderRollBackView() {
    }

    // Handles one rollback button described by RollbackButtonInfo and picks the behaviour by
    // action_type. Every path ends in uploadRollbackInfo, whose reply closes the dialog and
    // reloads.
    private class RollbackButtonClickListener implements View.OnClickListener {
        private RollbackButtonInfo rollbackButtonInfo;

        public RollbackButtonClickListener(RollbackButtonInfo rollbackButtonInfo) {
            this.rollbackButtonInfo = rollbackButtonInfo;
        }


        @Override
        @SuppressLint("InflateParams")
        public void onClick(View view) {
            // Nothing happens unless the user is logged in.
            if (IMUIHelper.isLogin(OrderDetailInfoActivity.this)) {
                // Types 1, 5 and 6 open the chat with the other party and upload at once; type 2
                // asks for confirmation first; types 3 and 7 upload with a progress dialog; type 4
                // asks for a reason. Any other type does nothing.
                if (rollbackButtonInfo.action_type == 1) {
                    communicateOther();
                    SwapShopManager.getInstant().uploadRollbackInfo(rollbackButtonInfo);
                } else if (rollbackButtonInfo.action_type == 2) {
                    DialogUtil.getInstance().showHasTitleAlertDialog(OrderDetailInfoActivity.this, "提示", "您确认要回退交易吗？", "确认", "取消", new DialogUtil.ConfirmCallBack() {
                        @Override
                        public void confirmCallback(Object value) {
                            showDialog(OrderDetailInfoActivity.this, "申请回退交易中", "请稍后", false);
                            SwapShopManager.getInstant().uploadRollbackInfo(rollbackButtonInfo);
                        }
                    });
                } else if (rollbackButtonInfo.action_type == 3) {
                    showDialog(OrderDetailInfoActivity.this, "同意回退交易中", "请稍后", false);
                    SwapShopManager.getInstant().uploadRollbackInfo(rollbackButtonInfo);
                } else if (rollbackButtonInfo.action_type == 4) {
                    // Type 4 builds a reason dialog: one button per preset reason plus a free-text
                    // field with its own confirm button. Each choice closes the dialog and uploads
                    // a copy of the info carrying the reason.
                    View reasonView = LayoutInflater.from(OrderDetailInfoActivity.this).inflate(R.layout.tt_dialog_roll_back_no_agree_reason, null);
                    LinearLayout mLayout = (LinearLayout) reasonView.findViewById(R.id.tt_dialog_roll_back_no_agree_reasons_layout);
                    final EditText mEt = (EditText) reasonView.findViewById(R.id.tt_dialog_roll_back_no_agree_other_reason);
                    final Button mButton = (Button) reasonView.findViewById(R.id.tt_dialog_roll_back_no_agree_confirm);
                    String[] reasons = new String[]{"发布者是骗子", "邮费过高"};
                    for (int i = 0; i < reasons.length; i++) {
                        Button b = new Button(OrderDetailInfoActivity.this);
                        final String reason = reasons[i];
                        // Preset reason buttons are 36dp tall with a 10dp top margin, and fill the
                        // dialog's width.
                        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(36, OrderDetailInfoActivity.this));
                        layout.topMargin = CommonUtil.dip2px(10, OrderDetailInfoActivity.this);
                        b.setLayoutParams(layout);
                        b.setText(reason);
                        b.setTextColor(IMUIHelper.getColor(OrderDetailInfoActivity.this, R.color.gray_c5));
                        b.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                        b.setBackgroundResource(R.drawable.tt_roll_back_order_bg);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mRollBackReasonDialog != null) {
                                    mRollBackReasonDialog.dismiss();
                                }
                                showDialog(OrderDetailInfoActivity.this, "提交原因中", "请稍后", false);
                                // The builder copies the button's fields and sets only
                                // rollback_data, so the original button info is not changed.
                                RollbackButtonInfo rollbackButtonInfo1 = rollbackButtonInfo.newBuilder().rollback_data(reason).build();
                                SwapShopManager.getInstant().uploadRollbackInfo(rollbackButtonInfo1);
                            }
                        });
                        mLayout.addView(b);
                    }

                    mButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String reason = mEt.getText().toString().trim();
                            // The free-text reason is trimmed first, so text made only of spaces
                            // is rejected like an empty field.
                            if (TextUtils.isEmpty(reason)) {
                                IMUIHelper.showToast(OrderDetailInfoActivity.this, "请填写理由");
                            } else {
                                if (mRollBackReasonDialog != null) {
                                    mRollBackReasonDialog.dismiss();
                                }
                                showDialog(OrderDetailInfoActivity.this, "提交原因中", "请稍后", false);
                                RollbackButtonInfo reasonRollbackInfo = rollbackButtonInfo.newBuilder().rollback_data(reason).build();
                                SwapShopManager.getInstant().uploadRollbackInfo(reasonRollbackInfo);
                            }
                        }
                    });

                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailInfoActivity.this).setView(reasonView);
                    mRollBackReasonDialog = builder.create();
                    mRollBackReasonDialog.show();
                } else if (rollbackButtonInfo.action_type == 7) {
                    showDialog(OrderDetailInfoActivity.this, "提交中", "请稍后", false);
                    SwapShopManager.getInstant().uploadRollbackInfo(rollbackButtonInfo);
                } else if (rollbackButtonInfo.action_type == 5 || rollbackButtonInfo.action_type == 6) {
                    communicateOther();
                    SwapShopManager.getInstant().uploadRollbackInfo(rollbackButtonInfo);
                }


            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads both the detail and the rollback info; the detail reply stops
        // the spinner.
        loadDate();
    }

    /**
     * 与对方沟通
     */
    private void communicateOther() {
        // Same choice of chat partner as connectUser, but it reads mGoodsOrderInfo without a null
        // check, so it needs a loaded order.
        int sendUid;
        if (UserCache.getInstant().getLoginUserId() == mGoodsOrderInfo.obtain_info.uid) {
            sendUid = mGoodsOrderInfo.owner_info.uid;
        } else {
            sendUid = mGoodsOrderInfo.obtain_info.uid;
        }
        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra("uid", sendUid);
        startActivity(intent);
    }

    // Shows a single-column wheel picker in a dialog. The wheel and the dialog are stored in
    // fields because the confirm and cancel clicks go to the listener passed in, which reads them
    // there.
    @SuppressLint("InflateParams")
    private void showOneSelectPicker(String title, final String[] data, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(this).inflate(R.layout.tt_one_select_item, null);
        TextView mTitle = (TextView) view.findViewById(R.id.tt_one_select_title);
        mTitle.setText(title);
        wheelVerticalView = (WheelVerticalView) view.findViewById(R.id.tt_one_select_01);
        // Five rows are visible at once; the selected row is the wheel's current item.
        wheelVerticalView.setVisibleItems(5);
        ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(this, data);
        wheelVerticalView.setViewAdapter(adapter);
        TextView mConfirm = (TextView) view.findViewById(R.id.tt_one_select_confirm);
        mConfirm.setOnClickListener(onClickListener);
        mConfirm.setBackgroundColor(IMUIHelper.getColor(this, R.color.login_type));
        TextView mCancel = (TextView) view.findViewById(R.id.tt_one_select_cancel);
        mCancel.setOnClickListener(onClickListener);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();
    }

    // Applies results from the screens this activity starts: 3055 scanner, 3057 evaluation, 3058,
    // 3000 address picker, 3060 address, 3001 payment.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data returns before the superclass is called, so cancelled screens that
        // return no intent are ignored.
        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3055) {
            Bundle extras = data.getExtras();
            String scanResult = extras.getString("result");
            mEtLogisticCode.setText(scanResult);
        } else if (requestCode == 3057) {
            boolean needUpdate = data.getExtras().getBoolean("need_update", false);
            if (needUpdate) {
                loadDate();
            }
        } else if (requestCode == 3058) {
            boolean needUpdate = data.getExtras().getBoolean("need_update", false);
            if (needUpdate) {
                setDate();
                finish();
            }
        } else if (requestCode == 3000) {
            // A chosen address is shown at once. Unless the merge offer was already accepted, the
            // order's mergeable goods are requested, and the reply may open the merge dialog.
            addressInfo = (AddressInfo) data.getExtras().getSerializable("address_info");
            if (addressInfo != null) {
                mObtainPosition.setPositionInfo(addressInfo);
                initAddressInfo();
                if (!isShowGoodsMerge) {
                    SwapShopManager.getInstant().getCanMergeGoodsOrderList(mGoodsOrderId);
                }
            }
        } else if (requestCode == 3060) {
            Bundle extras = data.getExtras();
            // getInt gives 0 when the id is absent. When no address object is returned, the cached
            // address with that id is used instead.
            int addressId = extras.getInt("address_id");
            addressInfo = (AddressInfo) extras.getSerializable("address_info");
            if (addressInfo == null) {
                addressInfo = UserCache.getInstant().getMyAddressInfo(addressId);
            }
        } else if (requestCode == 3001) {
            // Only a reported successful payment reloads; a missing flag counts as false.
            boolean payResult = data.getExtras().getBoolean("pay_result", false);
            if(payResult) {
                loadDate();
            }
        }
    }

    // Collects the id of every goods item in the order and asks for the express price to the
    // chosen address, with query type 2. It needs goodsSimpleInfos from a render and a non-null
    // addressInfo.
    private void queryExpressPrize() {
        List<Integer> goodsIds = new ArrayList<>();
        for (int i = 0; i < goodsSimpleInfos.size(); i++) {
            goodsIds.add(goodsSimpleInfos.get(i).id);
        }
        SwapShopManager.getInstant().queryExpressPrize(1, goodsIds, addressInfo.address_id, 2);
    }

    private void initAddressInfo() {
        if (addressInfo == null) {
            return;
        }
    }

    // Sets need_update true as this screen's result without closing it; the caller in
    // onActivityResult finishes right after.
    private void setDate() {

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("need_update", true);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);

    }
}
