/*
 * Shows one rental order and drives its follow-up actions through request and broadcast round
 * trips with RantManager. loadData resolves the numeric order id and connects the service;
 * onIMServiceConnected and onRefresh then request the detail, and onAction receives each result,
 * ignoring ones whose operation_id differs from rantOrderId. A successful detail or update result
 * stores the order in mRantOrder and re-runs initData, which fills the sections from that order.
 * onClick turns the order's lease_state and status into a next step. The payment path chains
 * contract fetch, ContractWebViewActivity (request 3004), prepay fetch and PayOrderActivity
 * (request 3001) before returning RESULT_OK and finishing.
 */
package com.telvivio.swapshop.ui.rant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.entity.RantReturnFeeInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusReq;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.ShareKeyInfo;
import com.telvivio.swapshop.ui.main.ContractWebViewActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.view.ObserveScrollView;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow;
import com.telvivio.swapshop.ui.rant.adapter.RantReturnFeeInfoAdapter;
import com.telvivio.swapshop.ui.rant.view.RantAddressSelectView;
import com.telvivio.swapshop.ui.rant.view.RantOrderOperationView;
import com.telvivio.swapshop.ui.rant.view.RantPackageInfoView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Both URIs open this screen through the router, and the param injector then fills orderId from
 * the "orderId" extra.
 */
@Route({"swapshop://platformapi/rantOrderDetail", "swapshop://rantOrderDetail"})
public class RantOrderDetailActivity extends BaseActivity implements OnRefreshListener {

    // Latest order taken from a detail or update broadcast; it is null until the first successful
    // load, and every render in initData reads from it.
    private RantOrderInfo mRantOrder;

    // Router-injected string id; when it parses as an int it overrides the "operation_id" extra in
    // loadData.
    @InjectParam
    String orderId;
    private TextView orderSendTime;
    private View orderSendTimeView;
    private ListView mLvGoodsPriceDetail;
    private TextView mTvTotlePrice;
    private RantOrderOperationView mRantOrderOperationView;
    private RantAddressSelectView goodsPositionInfo;
    private TextView mTvOrderStatus;
    // Numeric order id sent with every RantManager request from this screen and compared with each
    // broadcast's operation_id, so results for other orders are dropped.
    private int rantOrderId;
    private TextView mTvOrderTime;
    private int mRantGoodsId;
    private RantPackageInfoView mRantPackageInfoView;
    private TextView mTvOrderNum;
    private View mRemarkView;
    private TextView mRemarkContent;
    private View mTitleBar;
    private View mBack;
    private ImageView mBackIcon;
    private TextView mTitle;
    // Set once the layout is inflated by the first successful load.
    private boolean isInitView = false;

    private static final float startHeaderAlpha = 0;
    private static final float endAlpha = 255;
    // Pixel thresholds set in initLayout from 10 dp and 75 dp: past the first the title text
    // shows, and at the second the title bar background reaches full opacity.
    private int endTextChangeHeight = 0;
    private int endAlphaHeight = 0;
    // Latest vertical scroll offset reported by scrollView; changeAlpha maps it to title bar
    // opacity.
    private int mTotalScrollDistance;
    private ObserveScrollView scrollView;
    private RantReturnFeeInfoAdapter mAdapter;
    private TextView mBtnOrderNumCopy;
    private SmartRefreshLayout mSmartRefreshLayout;

    // Sku of the first package, handed to the help chat opened from the menu; it is not reassigned
    // when the order has no packages.
    private RantSkuInfo mRantSkuInfo;
    // Stored from a successful share key broadcast.
    private ShareKeyInfo mShareKeyInfo;


    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Id from the "operation_id" extra, 0 when absent; a parseable orderId replaces it, e.g.
        // orderId "123" gives 123, while "abc" is logged and leaves the extra's value.
        rantOrderId = getIntent().getIntExtra("operation_id", 0);
        if (!TextUtils.isEmpty(orderId)) {
            try {
                rantOrderId = Integer.parseInt(orderId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // 0 means neither source gave an id, so the screen flags the data error and closes before
        // connecting the service; the early return also skips initHandler.
        if (rantOrderId == 0) {
            IMUIHelper.showToast(this, "错误的订单");
            isDataError = true;
            finish();
            return;
        } else {
            // The connection leads to onIMServiceConnected, which sends the first detail request.
            mServiceHelper.conn(this, this);
        }

        initHandler();
    }

    @Override
    protected void initLayout() {

        // Inflates into the base activity's content container.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_rant_goods_order_detail, mContentLayout);

        scrollView = (ObserveScrollView) findViewById(R.id.tt_activity_rant_goods_order_info);

        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_activity_rant_goods_order_info_layout);
        // Only pull-to-refresh is used; onRefresh re-requests the detail and the share key.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);

        goodsPositionInfo = (RantAddressSelectView) findViewById(R.id.tt_activity_rant_goods_order_detail_position);
        mTvOrderStatus = (TextView) findViewById(R.id.tt_activity_rant_goods_order_detail_status);

        mRantPackageInfoView = (RantPackageInfoView) findViewById(R.id.tt_activity_rant_goods_order_detail_sku_info);
        orderSendTimeView = findViewById(R.id.tt_activity_rant_order_send_time);
        orderSendTime = (TextView) findViewById(R.id.tt_activity_rant_order_send_time_content);
        mTvOrderNum = (TextView) findViewById(R.id.tt_activity_rant_order_order_num);
        mBtnOrderNumCopy = (TextView) findViewById(R.id.tt_activity_rant_order_order_num_copy);
        mLvGoodsPriceDetail = (ListView) findViewById(R.id.tt_activity_rant_goods_order_price_detail);
        mTvTotlePrice = (TextView) findViewById(R.id.tt_activity_rant_goods_order_price);

        mRemarkView = findViewById(R.id.tt_activity_rant_goods_order_remark);
        mRemarkContent = (TextView) findViewById(R.id.tt_activity_rant_goods_order_remark_content);

        mRantOrderOperationView = (RantOrderOperationView) findViewById(R.id.tt_activity_rant_goods_order_operation_view);

        mTvOrderTime = (TextView) findViewById(R.id.tt_activity_rant_goods_order_detail_time);

        // Adapter for the fee rows that initPriceDetail rebuilds on each render.
        mAdapter = new RantReturnFeeInfoAdapter(mLvGoodsPriceDetail, this);
        mAdapter.setTextColor(IMUIHelper.getColor(this, R.color.gray_c6));
        mAdapter.setViewHeight(50);
        mAdapter.setTextSize(14);
        mLvGoodsPriceDetail.setAdapter(mAdapter);


        mTitleBar = findViewById(R.id.tt_activity_rant_goods_order_detail_title);

        mBack = findViewById(R.id.tt_activity_back);
        mBackIcon = (ImageView) findViewById(R.id.tt_activity_left_image);
        mBack.setOnClickListener(this);
        mTitle = (TextView) findViewById(R.id.tt_activity_title);
        // Thresholds are converted from dp so the fade covers the same physical distance at any
        // screen density.
        endTextChangeHeight = CommonUtil.dip2px(10, this);
        endAlphaHeight = CommonUtil.dip2px(75, this);

        // Each scroll stores the new top offset and recomputes the header state from it.
        scrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                mTotalScrollDistance = t;
                changeAlpha();
            }
        });

        mTitle.setText("订单详情");
        // Applies the state for offset 0: a fully transparent bar and a hidden title.
        changeAlpha();
        // BaseActivity already calls initLayout in onCreate; initData must not inflate a second copy.
        isInitView = true;
    }

    // Opacity grows linearly from 0 to 255 over endAlphaHeight pixels and stays at 255 beyond it;
    // with endAlphaHeight 150 and an offset of 60 the float math gives 255 * 60 / 150 = 102.
    private void changeAlpha() {
        if (mTotalScrollDistance <= endAlphaHeight) {
            mTitleBar.getBackground().setAlpha((int) (startHeaderAlpha + (endAlpha - startHeaderAlpha) * mTotalScrollDistance / (endAlphaHeight)));
        } else {
            mTitleBar.getBackground().setAlpha((int) (endAlpha));
        }
        // The title text appears only once the offset passes endTextChangeHeight.
        if (mTotalScrollDistance <= endTextChangeHeight) {
            mTitle.setVisibility(View.GONE);
            mBackIcon.setImageResource(R.drawable.tt_back);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mBackIcon.setImageResource(R.drawable.tt_back);
        }
    }

    // Renders mRantOrder into the views; it runs after every successful detail or update result,
    // so each section sets its visibility from the current order instead of relying on an earlier
    // render.
    private void initData() {

        try {

            // Without an order there is nothing to show, so the screen closes.
            if (mRantOrder == null) {
                finish();
                return;
            }

            // Inflates only when initLayout has not already run and set the flag, so the layout is
            // never added twice.
            if (!isInitView) {
                initLayout();
                isInitView = true;
            }

            // An order without packages keeps no sku and is still rendered.
            if (!mRantOrder.rant_sku_package_infos.isEmpty() && mRantOrder.rant_sku_package_infos.get(0).rant_sku_info != null) {
                mRantSkuInfo = mRantOrder.rant_sku_package_infos.get(0).rant_sku_info;
            }

            // Hidden first so an order without user_address does not keep an address shown by an
            // earlier render; its more indicator stays hidden on this screen.
            goodsPositionInfo.setVisibility(View.GONE);
            goodsPositionInfo.setMoreVisibility(View.GONE);
            initGoodsInfo();

            if (mRantOrder.user_address != null) {
                goodsPositionInfo.setVisibility(View.VISIBLE);
                goodsPositionInfo.setPositionInfo(mRantOrder.user_address);
            }

            if (mRantOrder.logistics_type == 1) {
                if (mRantOrder.logistics_info != null) {
                }
            }


            // Switches the operation view to detail mode before handing it the order.
            mRantOrderOperationView.setViewShow(RantOrderOperationView.SHOW_DETAIL, this);
            mRantOrderOperationView.setRantOrder(mRantOrder);

            mTvOrderStatus.setText(mRantOrder.rant_order_status_desc);

            // Update time shown as a day in yyyy.MM.dd form; the text is left unchanged when the
            // time is null.
            if (mRantOrder.rant_update_time != null) {
                mTvOrderTime.setText(DateUtil.getDay(DateUtil.getDate(mRantOrder.rant_update_time), "yyyy.MM.dd"));
            }

            // The send time row appears only when distribution_time is not equal to 0 per
            // CommonUtil.equal, formatted yyyy-MM-dd with a suffix.
            if (!CommonUtil.equal(mRantOrder.distribution_time, 0)) {
                orderSendTimeView.setVisibility(View.VISIBLE);
                orderSendTime.setText(DateUtil.getDay(DateUtil.getDate(mRantOrder.distribution_time), "yyyy-MM-dd") + "发货");
            } else {
                orderSendTimeView.setVisibility(View.GONE);
            }

            // Reads the cached mechanics notice or requests it; a requested result arrives later
            // through onAction.
            initMechanicsLayoutNotice();

            // The remark row is hidden for a null or empty remark.
            if (TextUtils.isEmpty(mRantOrder.rant_remark)) {
                mRemarkView.setVisibility(View.GONE);
            } else {
                mRemarkView.setVisibility(View.VISIBLE);
                mRemarkContent.setText(mRantOrder.rant_remark);
            }

            // The copy listener is attached only when a trade number exists; onClick checks the
            // number again before copying.
            if (!TextUtils.isEmpty(mRantOrder.rant_trade_no)) {
                mTvOrderNum.setText("订单号:" + mRantOrder.rant_trade_no);
                mBtnOrderNumCopy.setOnClickListener(this);
            }

            initPriceDetail();
        } catch (Exception e) {
            Log.e("Goods draw initData : " + e.toString());
        }
    }

    // Rebuilds the fee list from scratch: clearItem drops rows from an earlier render, the postage
    // row is added every time, and the coupon row only when rant_discount_fee is non-zero.
    private void initPriceDetail() {

        mAdapter.clearItem();

        // The total comes straight from rant_order_total_fee, not from summing the rows below.
        mTvTotlePrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mRantOrder.rant_order_total_fee));

        List<RantReturnFeeInfo> returnFeeInfos = new ArrayList<>();

        RantReturnFeeInfo postFee = new RantReturnFeeInfo();
        postFee.mFeeTitle = "邮费";

        // A null post fee shows as a fixed zero amount string instead of going through getPrice.
        if (mRantOrder.rant_order_post_fee == null) {
            postFee.mFeeCount = "\uffe50.00";
        } else {
            postFee.mFeeCount = com.telvivio.swapshop.library.utils.TextUtils.getPrice(mRantOrder.rant_order_post_fee);
        }
        returnFeeInfos.add(postFee);

        if (!CommonUtil.equal(mRantOrder.rant_discount_fee, 0)) {
            RantReturnFeeInfo discountFee = new RantReturnFeeInfo();
            discountFee.mFeeTitle = "优惠券";
            discountFee.mFeeCount = com.telvivio.swapshop.library.utils.TextUtils.getPrice(mRantOrder.rant_discount_fee);
            returnFeeInfos.add(discountFee);
        }

        mAdapter.addItems(returnFeeInfos);
    }

    // Looks up the "rant_goods_mechanics" entry in UserCache; on a miss it asks RantManager for
    // that single key, and the key value content action calls this method again when a result
    // arrives.
    private void initMechanicsLayoutNotice() {

        KeyValueInfo keyValueInfo =
                UserCache.getInstant().getKeyValueInfo("rant_goods_mechanics");

        if (keyValueInfo == null) {
            // not cached yet: request it, the result arrives via the key value content action
            List<KeyValueInfo> keyInfos = new ArrayList<>();
            KeyValueInfo valueInfo = new KeyValueInfo.Builder().key("rant_goods_mechanics").build();

            keyInfos.add(valueInfo);
            RantManager rantManager = RantManager.getInstant();
            rantManager.getValueKeyInfo(keyInfos);
        } else {
            if (keyValueInfo.value != null) {
            }
        }
    }

    // Returns early for a null order or a null or empty package list; otherwise passes all
    // packages to the package view.
    private void initGoodsInfo() {
        if (mRantOrder == null || mRantOrder.rant_sku_package_infos == null || mRantOrder.rant_sku_package_infos.size() == 0) {
            return;
        }

        mRantPackageInfoView.setPackageInfos(mRantOrder.rant_sku_package_infos, true);
    }

    // Issues the detail request for rantOrderId; the update handler reuses it to reload when a
    // success carries no order.
    @Override
    public void onIMServiceConnected() {
        RantManager rantManager = RantManager.getInstant();
        rantManager.getRantOrderDetail(rantOrderId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Both the top-left container and the title bar back view close the screen.
        if (R.id.top_left_container == id || R.id.tt_activity_back == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            // A user id of 0 means the cache holds no session: with no saved login state the user
            // is sent to login and the menu is not shown; with a saved state relogin runs and the
            // menu still opens.
            if (UserCache.getInstant().getLoginUserId() == 0) {
                boolean hasLogin = SharePreferenceUtil.getSharedPreferencesBoolean(false,
                        "sp_data_file", "sp_login_state", this, false);
                if (!hasLogin) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_report");
                    IMUIHelper.jumpToLogin(this);
                    return;
                } else {
                    IMUIHelper.relogin(this);
                }
            }

            List<OperationListPopupWindow.OperationItem> operationItems = new ArrayList<>();

            OperationListPopupWindow.OperationItem cancelItem = new OperationListPopupWindow.OperationItem();
            cancelItem.mItemName = "取消订单";
            // Cancel asks for confirmation first; the progress dialog it shows is dismissed by the
            // update broadcast handled in onAction.
            cancelItem.mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.getInstance().showHasTitleAlertDialog(RantOrderDetailActivity.this, "提示",
                            "您确认要取消该订单", "确认", "取消", new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object object) {
                                    RantManager rantManager = RantManager.getInstant();
                                    rantManager.updateRantOrder(rantOrderId, RTUpdataRantOrderStatusReq.OperationType.CANCEL);
                                    showDialog(RantOrderDetailActivity.this, "请稍后", "正在取消", false);
                                }
                            });
                }
            };
            operationItems.add(cancelItem);

            OperationListPopupWindow.OperationItem helpItem = new OperationListPopupWindow.OperationItem();
            helpItem.mItemName = "寻求帮助";
            helpItem.mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the custom message screen for this order with the first package's sku,
                    // only when IMUIHelper.isLogin reports a login.
                    if (IMUIHelper.isLogin(RantOrderDetailActivity.this)) {
                        IMUIHelper.openCustomMessageActivity(RantOrderDetailActivity.this, rantOrderId,
                                0,
                                3, mRantSkuInfo);
                    }
                }
            };
            operationItems.add(helpItem);

            OperationListPopupWindow windows = new OperationListPopupWindow(this, operationItems);
            // The menu is anchored at the bottom of the scroll view.
            windows.showAtLocation((View) findViewById(R.id.tt_activity_rant_goods_order_info), Gravity.BOTTOM, 0, 0);
        } else if (R.id.tt_activity_rant_goods_detail_pay_operation == id) {


            // Without a status the pay button does nothing.
            if (mRantOrder.rant_order_status != null) {

                // lease_state 1 takes precedence over the status: the button then opens the return
                // application with operation_type 1 and the switch is skipped.
                if (CommonUtil.equal(mRantOrder.lease_state, 1)) {
                    Intent applyIntent = new Intent(this, ApplyRantReturnActivity.class);
                    applyIntent.putExtra("operation_id", rantOrderId);
                    applyIntent.putExtra("operation_type", 1);

                    startActivity(applyIntent);
                    return;
                }
                int operationType = mRantOrder.rant_order_status;

                // Status 1 starts payment by fetching the contract, 3 confirms receipt after a
                // dialog, 4 only shows a toast, 5 opens the lease order detail when lease_order_id
                // is set; 2 and any other value do nothing.
                switch (operationType) {
                    case 1:
                        RantManager rantManager = RantManager.getInstant();
                        rantManager.getRantOrderContract(rantOrderId);
                        showDialog(this, "请稍后", "正在获取付款信息", false);
                        break;
                    case 2:
                        break;
                    case 3:
                        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示",
                                "请您在收到货后点击“确认”",
                                "确定", "取消", new DialogUtil.ConfirmCallBack() {
                                    @Override
                                    public void confirmCallback(Object object) {
                                        RantManager rantManager = RantManager.getInstant();
                                        rantManager.updateRantOrder(rantOrderId, RTUpdataRantOrderStatusReq.OperationType.CONFIRM);
                                        showDialog(RantOrderDetailActivity.this, "请稍后", "正在确认收货", false);
                                    }
                                });
                        break;
                    case 4:
                        IMUIHelper.showToast(this, "您的订单暂时不支持退租");
                        break;
                    case 5:
                        if (mRantOrder.lease_order_id != null) {
                            Router.build("swapshop://platformapi/rantLeaseOrderDetail?leaseOrderId=" +
                                    mRantOrder.lease_order_id).go(this);
                        }
                        break;
                }
            }

        } else if (R.id.tt_activity_rant_order_order_num_copy == id) {
            // Checked again because the listener can remain attached from an earlier render.
            if (!TextUtils.isEmpty(mRantOrder.rant_trade_no)) {
                IMUIHelper.copyContentToClipborad(this, mRantOrder.rant_trade_no);
            }
        }
    }

    // Every handled action except key value content first drops broadcasts whose operation_id,
    // defaulting to 0, differs from rantOrderId. result_code defaults to -1, so a missing code
    // falls into the negative branch and shows the timeout toast, while positive non-OK codes show
    // the server's result_string.
    @Override
    public void onAction(String action, Intent data) {
        super.onAction(action, data);
        if ("com.telvivio.swapshop.action.get.rant.order.detail".equals(action)) {
            if (data.getIntExtra("operation_id", 0) != rantOrderId) {
                return;
            }
            int result = data.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                mRantOrder = (RantOrderInfo) data.getSerializableExtra("rant_sku_order_info");

                initData();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取订单详情" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, data.getStringExtra("result_string"));
            }

            // finishRefresh runs for every outcome of a matching detail broadcast, so a
            // pull-to-refresh started by onRefresh is ended here.
            mSmartRefreshLayout.finishRefresh();
        } else if ("com.telvivio.swapshop.action.update.rant.order.info".equals(action)) {
            if (data.getIntExtra("operation_id", 0) != rantOrderId) {
                return;
            }
            // Closes the progress dialog opened by cancel or confirm before the result is shown.
            dismissDialog();
            int result = data.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "操作订单成功");
                RantOrderInfo info = (RantOrderInfo) data.getSerializableExtra("rant_sku_order_info");
                if (info != null) {
                    this.mRantOrder = info;
                    initData();
                } else {
                    // No order came with the success, so the detail is requested again and
                    // rendered by the detail branch.
                    onIMServiceConnected();
                }

            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "操作订单详情" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, data.getStringExtra("result_string"));
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.repurchase.order".equals(action)) {
            if (data.getIntExtra("operation_id", 0) != rantOrderId) {
                return;
            }
            dismissDialog();

            int result = data.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // Prepay result of the request sent after the contract page returned.
                NaquPrePayInfo payInfo = (NaquPrePayInfo) data.getSerializableExtra("pre_pay_info");
                Intent intent = new Intent(RantOrderDetailActivity.this, PayOrderActivity.class);
                intent.putExtra("pay_order_id", payInfo.pre_pay_order_id);
                intent.putExtra("pay_order_no", payInfo.pre_pay_order_no);
                // total_fee is divided by 100 as a float, e.g. 12345 becomes 123.45f.
                intent.putExtra("pay_order_fee", (payInfo.total_fee / 100f));
                // Request 3001 is handled in onActivityResult, which reports the payment and
                // closes this screen.
                startActivityForResult(intent, 3001);
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, data.getStringExtra("result_string"));
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.contract".equals(action)) {
            if (data.getIntExtra("operation_id", 0) != rantOrderId) {
                return;
            }
            dismissDialog();

            int result = data.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                String url = data.getStringExtra("contract_url");
                Intent intent = new Intent(RantOrderDetailActivity.this, ContractWebViewActivity.class);
                intent.putExtra("web_title", "合同确认页");
                intent.putExtra("web_url", url);
                // Request 3004: when the contract page returns with data, onActivityResult fetches
                // the prepay info.
                startActivityForResult(intent, 3004);
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, data.getStringExtra("result_string"));
            }

        } else if ("com.telvivio.swapshop.action.get.questionnaire.list".equals(action)) {
            if (data.getIntExtra("operation_id", 0) != rantOrderId) {
                return;
            }
            dismissDialog();
            int result = data.getIntExtra("result_code", -1);
            // A successful result only closes the dialog; no further step follows.
            if (result == ErrorCode.S_OK) {
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "申请退租" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, data.getStringExtra("result_string"));
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.share.key".equals(action)) {
            if (data.getIntExtra("operation_id", 0) != rantOrderId) {
                return;
            }
            int result = data.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // Answer to the share key request sent from onRefresh.
                mShareKeyInfo = (ShareKeyInfo) data.getSerializableExtra("share_key_info");
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, data.getStringExtra("result_string"));
            }
        } else if ("com.telvivio.swapshop.action.get.key.value.content".equals(action)) {
            // Not filtered by order id; on success the mechanics notice lookup is retried.
            int result = data.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                initMechanicsLayoutNotice();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent ends here, so a child screen closed without a result intent does not
        // advance the payment flow.
        if (data == null) {
            return;
        }
        if (requestCode == 3001) {
            // After payment returns, this screen reports pay_result true to its caller and closes.
            setDate();
            finish();
        } else if (3004 == requestCode) {
            // Contract page done: fetch the prepay info, answered by the repurchase order action.
            RantManager rantManager = RantManager.getInstant();
            rantManager.getRantOrderPrepayInfo(rantOrderId);
            showDialog(this, "请稍后", "正在获取付款信息", false);
        }
    }


    // Sets RESULT_OK with a bundle holding pay_result true; the 3001 path calls it right before
    // finish, so the caller receives it.
    private void setDate() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", true);
        intent.putExtras(bundle);
        this.setResult(RESULT_OK, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        RantManager rantManager = RantManager.getInstant();
        rantManager.getRantOrderDetail(rantOrderId);
        rantManager.getRantOrderShareKey(rantOrderId);
    }
}
