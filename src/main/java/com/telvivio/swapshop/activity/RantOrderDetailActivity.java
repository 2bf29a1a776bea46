/*
 * Shows one rental order, fetched by id, and lets the user act on it. The order id comes from the
 * launching intent. Once the service connection is ready, a detail request goes to TTRantManager.
 * Its reply arrives as a broadcast action in onAction, which stores it in mRantOrderInfo and
 * redraws the sections through showOrderInfo. User actions such as cancel, confirm receipt, pay,
 * request return and copy number send further requests whose replies also land in onAction, each
 * matched to this page by operation_id. Payment is chained: contract fetch, contract page (request
 * 3004), pre-pay fetch, pay page (request 3001), then this page finishes with a success result.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantReturnFeeInfoAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.ObserveScrollView;
import com.telvivio.swapshop.activity.view.OperationListPopupWindow;
import com.telvivio.swapshop.activity.view.RantAddressSelectView;
import com.telvivio.swapshop.activity.view.RantOrderOperationView;
import com.telvivio.swapshop.activity.view.RantPackageInfoView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.RantReturnFeeInfo;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusReq;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.ShareKeyInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁订单详情页面
 *
 */
public class RantOrderDetailActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Pull-to-refresh wrapper around the scroll view, with load-more turned off. Each pull calls
     * onRefresh, and the spinner is stopped in the detail-reply branch of onAction.
     */
    private SmartRefreshLayout mRefreshLayout;
    private ObserveScrollView mScrollView;
    private RantAddressSelectView mAddressView;//地址
    private TextView mStatusText;//状态；
    private RantPackageInfoView mPackageInfoView;//商品信息
    /**
     * Order id from the intent extra operation_id. Zero means the extra was absent and closes the
     * page. All onAction branches except the key-value one ignore replies whose operation_id
     * differs from this value.
     */
    private int mOrderId;//订单id

    /**
     * Latest order from the server. It is null until the first detail reply arrives, and it is
     * replaced whole by each later detail reply or by a successful status update that carries an
     * order.
     */
    private RantOrderInfo mRantOrderInfo;
    private View mSendTimeView;
    private TextView mSendTimeText;
    private ShareKeyInfo mShareKeyInfo;
    private TextView mRemarkText;
    private View mRemarkView;
    private int mExtraState;
    private TextView mOrderNumText;
    private TextView mOrderNumCopyText;
    private ListView mPriceDetailList;
    private TextView mPriceText;
    private RantOrderOperationView mOperationView;
    private RantReturnFeeInfoAdapter mFeeAdapter;
    private TextView mUpdateTimeText;
    /**
     * Sku of the first package, passed to the help chat in onClick. It stays null if the order has
     * no package or the first package has no sku.
     */
    private RantSkuInfo mRantSkuInfo;
    private View mTitleView;
    private View mBackView;
    private ImageView mBackImage;
    private TextView mTitleText;
    /**
     * Vertical scroll offset last reported by the scroll listener; updateTitleBar reads it to set
     * the bar's alpha and icon.
     */
    private int mScrollY;

    /**
     * Bounds for the title-bar background alpha. A Drawable's alpha runs from 0 (transparent) to
     * 255 (opaque).
     */
    private float mMaxAlpha = 255;
    private float mMinAlpha = 0;

    /**
     * Pixel thresholds set in initLayout from 10dp and 75dp. They stay 0 until then.
     */
    private int mTitleShowHeight = 0;
    private int mAlphaChangeHeight = 0;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        Intent intent = getIntent();
        mOrderId = intent.getIntExtra("operation_id", 0);
        // getIntExtra returns the default 0 when the extra is missing, so the page closes before
        // any service binding or request.
        if (mOrderId == 0) {
            IMUIHelper.showToast(RantOrderDetailActivity.this, "错误的订单");
            finish();
            return;
        }
        // Binding the service leads to onIMServiceConnected, which issues the first detail
        // request. The order fields are filled only once that reply returns.
        mServiceHelper.conn(this, this);
        initHandler();
        setTitle("订单详情");
        // An optional activity_title extra overrides the default title set just above.
        String title = getIntent().getStringExtra("activity_title");
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    protected void initLayout() {
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        setRightButton(R.drawable.tt_menu);
        topRightView.setOnClickListener(this);
        setContentView(R.layout.tt_activity_rant_goods_order_detail);

        mScrollView = (ObserveScrollView) findViewById(R.id.tt_activity_rant_goods_order_info);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_activity_rant_goods_order_info_layout);
        // Only pull-down refresh is used, and this activity receives it through onRefresh.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(this);
        mAddressView = (RantAddressSelectView) findViewById(R.id.tt_activity_rant_goods_order_detail_position);
        mStatusText = (TextView) findViewById(R.id.tt_activity_rant_goods_order_detail_status);
        mPackageInfoView = (RantPackageInfoView) findViewById(R.id.tt_activity_rant_goods_order_detail_sku_info);
        mSendTimeView = findViewById(R.id.tt_activity_rant_order_send_time);
        mSendTimeText = (TextView) findViewById(R.id.tt_activity_rant_order_send_time_content);
        mOrderNumText = (TextView) findViewById(R.id.tt_activity_rant_order_order_num);
        mOrderNumCopyText = (TextView) findViewById(R.id.tt_activity_rant_order_order_num_copy);
        mPriceDetailList = (ListView) findViewById(R.id.tt_activity_rant_goods_order_price_detail);
        mPriceText = (TextView) findViewById(R.id.tt_activity_rant_goods_order_price);
        mRemarkView = findViewById(R.id.tt_activity_rant_goods_order_remark);
        mRemarkText = (TextView) findViewById(R.id.tt_activity_rant_goods_order_remark_content);
        mOperationView = (RantOrderOperationView) findViewById(R.id.tt_activity_rant_goods_order_operation_view);
        mUpdateTimeText = (TextView) findViewById(R.id.tt_activity_rant_goods_order_detail_time);

        // The fee list shows gray text at size 14 with row height 50. showFeeInfo clears and
        // refills it on every redraw.
        mFeeAdapter = new RantReturnFeeInfoAdapter(mPriceDetailList, this);
        mFeeAdapter.setTextColor(getResources().getColor(R.color.gray_c6));
        mFeeAdapter.setViewHeight(50);
        mFeeAdapter.setTextSize(14);
        mPriceDetailList.setAdapter(mFeeAdapter);


        mTitleView = findViewById(R.id.tt_activity_rant_goods_order_detail_title);
        mBackView = findViewById(R.id.tt_activity_back);
        mBackImage = (ImageView) findViewById(R.id.tt_activity_left_image);
        mBackView.setOnClickListener(this);
        mTitleText = (TextView) findViewById(R.id.tt_activity_title);

        // Both thresholds are converted from dp to pixels by CommonUtil.dip2px, so they scale with
        // screen density.
        mTitleShowHeight = CommonUtil.dip2px(10, RantOrderDetailActivity.this);
        mAlphaChangeHeight = CommonUtil.dip2px(75, RantOrderDetailActivity.this);

        // Only the vertical offset t is kept. Each scroll event re-applies the title-bar state.
        mScrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                mScrollY = t;
                updateTitleBar();
            }
        });
        mTitleText.setText("订单详情");
        // Applied once here with mScrollY still 0, so the page opens with a fully transparent bar,
        // a hidden title and the white back icon.
        updateTitleBar();

    }

    /**
     * 根据滚动距离调整标题栏透明度与返回图标
     */
    private void updateTitleBar() {
        // Alpha grows linearly with scroll up to mAlphaChangeHeight, then stays at 255. For
        // example, if that height is 150px and the view has scrolled 75px, the float expression
        // gives 255 * 75 / 150 = 127.5, which is cast to 127. At 200px the else branch sets 255.
        if (mScrollY <= mAlphaChangeHeight) {
            mTitleView.getBackground().setAlpha((int) (mMinAlpha + (mMaxAlpha - mMinAlpha) * mScrollY / mAlphaChangeHeight));
        } else {
            mTitleView.getBackground().setAlpha((int) mMaxAlpha);
        }
        // Up to the smaller threshold the bar is still see-through, so the title text is hidden
        // and the white back icon is used. Past it, the title shows with the normal back icon.
        if (mScrollY <= mTitleShowHeight) {
            mTitleText.setVisibility(View.GONE);
            mBackImage.setImageResource(R.drawable.tt_white_back);
        } else {
            mTitleText.setVisibility(View.VISIBLE);
            mBackImage.setImageResource(R.drawable.tt_back);
        }
    }

    private void showOrderInfo() {
        // Any exception while filling the views is caught and only logged. A bad field therefore
        // leaves the page partly drawn instead of crashing it.
        try {
            // A successful reply that carries no order closes the page.
            if (mRantOrderInfo == null) {
                finish();
            } else {
                // isInitView is inherited. When it is false, initLayout runs here and the flag is
                // then set, so later refreshes on this path reuse the same views.
                if (!isInitView) {
                    initLayout();
                    isInitView = true;
                }
                // Only the first package's sku is kept. It feeds the help chat opened from the
                // menu in onClick.
                if (!mRantOrderInfo.rant_sku_package_infos.isEmpty()
                        && mRantOrderInfo.rant_sku_package_infos.get(0).rant_sku_info != null) {
                    mRantSkuInfo = mRantOrderInfo.rant_sku_package_infos.get(0).rant_sku_info;
                }
                //地址
                mAddressView.setVisibility(View.GONE);
                mAddressView.setMoreVisibility(View.GONE);
                showPackageInfo();

                if (mRantOrderInfo.user_address != null) {
                    mAddressView.setVisibility(View.VISIBLE);
                    mAddressView.setPositionInfo(mRantOrderInfo.user_address);
                }

                if (mRantOrderInfo.logistics_type == 1 && mRantOrderInfo.logistics_info != null) {
                }

                mOperationView.setViewShow(2, this);
                mOperationView.setRantOrder(mRantOrderInfo);
                mStatusText.setText(mRantOrderInfo.rant_order_status_desc);
                // The update time is shown as year.month.day. When the order has none, the
                // previous text is left in place.
                if (mRantOrderInfo.rant_update_time != null) {
                    mUpdateTimeText.setText(DateUtil.getDay(DateUtil.getDate(mRantOrderInfo.rant_update_time), "yyyy.MM.dd"));
                }

                // A distribution time of 0 means none is set and hides the row. Otherwise the date
                // is shown as yyyy-MM-dd followed by 发货.
                if (!CommonUtil.equal(mRantOrderInfo.distribution_time, 0)) {
                    mSendTimeView.setVisibility(View.VISIBLE);
                    mSendTimeText.setText(DateUtil.getDay(DateUtil.getDate(mRantOrderInfo.distribution_time), "yyyy-MM-dd") + "发货");
                } else {
                    mSendTimeView.setVisibility(View.GONE);
                }
                // Makes sure the rant_goods_mechanics key-value entry is cached, and requests it
                // when it is not.
                checkMechanicsInfo();
                if (TextUtils.isEmpty(mRantOrderInfo.rant_remark)) {
                    mRemarkView.setVisibility(View.GONE);
                } else {
                    mRemarkView.setVisibility(View.VISIBLE);
                    mRemarkText.setText(mRantOrderInfo.rant_remark);
                }

                // The copy listener is attached only when a trade number exists. onClick checks
                // the number again before copying.
                if (!TextUtils.isEmpty(mRantOrderInfo.rant_trade_no)) {
                    mOrderNumText.setText("订单号:" + mRantOrderInfo.rant_trade_no);
                    mOrderNumCopyText.setOnClickListener(this);
                }
                showFeeInfo();
            }
        } catch (Exception e) {
            Log.e("Goods draw initData : " + e.toString());

        }

    }

    private void showFeeInfo() {
        // Cleared first because this runs on every redraw. Without it, each refresh would append
        // duplicate fee rows.
        mFeeAdapter.clearItem();
        mPriceText.setText(com.telvivio.swapshop.util.TextUtils.getPrice(mRantOrderInfo.rant_order_total_fee));
        List<RantReturnFeeInfo> list = new ArrayList<>();
        RantReturnFeeInfo fee = new RantReturnFeeInfo();
        fee.mFeeTitle = "邮费";
        // A missing postage value falls back to the literal ￥0.00, so the postage row is always
        // present.
        if (mRantOrderInfo.rant_order_post_fee == null) {
            fee.mFeeCount = "￥0.00";
        } else {
            fee.mFeeCount = com.telvivio.swapshop.util.TextUtils.getPrice(mRantOrderInfo.rant_order_post_fee);
        }
        list.add(fee);
        // The coupon row appears only for a non-zero discount. For example, postage null and
        // discount 0 yield a single row: 邮费 ￥0.00.
        if (!CommonUtil.equal(mRantOrderInfo.rant_discount_fee, 0)) {
            RantReturnFeeInfo fees = new RantReturnFeeInfo();
            fees.mFeeTitle = "优惠券";
            fees.mFeeCount = com.telvivio.swapshop.util.TextUtils.getPrice(mRantOrderInfo.rant_discount_fee);
            list.add(fees);
        }
        mFeeAdapter.addItems(list);

    }

    private void checkMechanicsInfo() {
        // Looks up the cached entry. On a miss it asks TTRantManager for the key. When the
        // key-value reply comes back with result 0, onAction calls this method again to read the
        // cache once more.
        KeyValueInfo kvi = UserCache.getInstant().getKeyValueInfo("rant_goods_mechanics");
        if (kvi == null) {
            List<KeyValueInfo> listTag = new ArrayList<>();
            listTag.add(new KeyValueInfo.Builder().key("rant_goods_mechanics").build());
            TTRantManager.getInstant().getValueKeyInfo(listTag);
        } else {
            if (kvi.value != null) {
            }
        }
    }

    private void showPackageInfo() {
        // If the order has no package list, or the list is empty, the package view keeps whatever
        // it showed before.
        if (mRantOrderInfo != null && mRantOrderInfo.rant_sku_package_infos != null && mRantOrderInfo.rant_sku_package_infos.size() != 0) {
            mPackageInfoView.setPackageInfos(mRantOrderInfo.rant_sku_package_infos, true);
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Runs once the service bound in loadIntentData is connected. onAction also calls it to
        // reload the details after a successful update whose reply carried no order.
        TTRantManager.getInstant().getRantOrderDetail(mOrderId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the base title bar's left button and the overlaid back view close the page.
        if (R.id.top_left_container == id || R.id.tt_activity_back == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            // With no logged-in user id, a false stored login flag (sp_login_state in
            // sp_data_file) logs two analytics events, opens login and stops. A true flag triggers
            // a relogin, and the menu still opens.
            if (UserCache.getInstant().getLoginUserId() == 0) {
                if (!SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", this, false)) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_report");
                    IMUIHelper.jumpToLogin(this);
                    return;
                } else {
                    IMUIHelper.relogin(this);
                }
            }
            //弹出选择窗口--取消订单、寻求帮助
            List<OperationListPopupWindow.OperationItem> operaions = new ArrayList<>();
            OperationListPopupWindow.OperationItem item = new OperationListPopupWindow.OperationItem();
            item.mItemName = "取消订单";
            // Cancelling first asks for confirmation. The progress dialog shown after the CANCEL
            // request is dismissed in the update.rant.order.info branch of onAction.
            item.mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IMUIHelper.showHasTitleAlertDialog(RantOrderDetailActivity.this, "提示", "您确认要取消该订单", "确认", "取消", new IMUIHelper.AlertDialogCallBack() {
                        @Override
                        public void confirmCallback(Object object) {
                            TTRantManager.getInstant().updateRantOrder(mOrderId, RTUpdataRantOrderStatusReq.OperationType.CANCEL);
                            showDialog(RantOrderDetailActivity.this, "请稍后", "正在取消", false);
                        }

                        @Override
                        public void cancelCallback(Object object) {

                        }
                    });
                }
            };
            operaions.add(item);
            item = new OperationListPopupWindow.OperationItem();
            item.mItemName = "寻求帮助";
            item.mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The help chat opens only for a logged-in user. It receives the order id and
                    // the first package's sku, which may be null.
                    if (IMUIHelper.isLogin(RantOrderDetailActivity.this)) {
                        IMUIHelper.openCustomMessageActivity(RantOrderDetailActivity.this, mOrderId, 0, 3, mRantSkuInfo);
                    }
                }
            };
            operaions.add(item);
            OperationListPopupWindow popupWindow = new OperationListPopupWindow(this, operaions);
            // The menu slides in at the bottom, anchored to the order scroll view.
            popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_rant_goods_order_info), Gravity.BOTTOM, 0, 0);
        } else if (R.id.tt_activity_rant_goods_detail_pay_operation == id) {
            // rant_order_status is an Integer. Returning on null avoids unboxing it into the int
            // used by the switch below.
            if (mRantOrderInfo.rant_order_status == null) {
                return;
            }
            // lease_state 1 takes priority over the status switch and opens the return application
            // with operation_type 1.
            if (CommonUtil.equal(mRantOrderInfo.lease_state, 1)) {
                //申请退租
                Intent applyIntent = new Intent(RantOrderDetailActivity.this, ApplyRantReturnActivity.class);
                applyIntent.putExtra("operation_id", mOrderId);
                applyIntent.putExtra("operation_type", 1);
                startActivity(applyIntent);
            } else {
                int status = mRantOrderInfo.rant_order_status;
                // Status 2 and any value without a case do nothing. Status 4 only shows a toast.
                switch (status) {
                    case 1://待付款
                        //去付款
                        TTRantManager.getInstant().getRantOrderContract(mOrderId);
                        showDialog(this, "请稍后", "正在获取付款信息", false);
                        break;
                    case 2:
                        break;
                    case 3://配送中
                        IMUIHelper.showHasTitleAlertDialog(RantOrderDetailActivity.this, "提示", "请您在收到货后点击“确认”", "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                            @Override
                            public void confirmCallback(Object object) {
                                // Confirm receipt sends CONFIRM. Its reply comes back through the
                                // same update branch as cancel.
                                TTRantManager.getInstant().updateRantOrder(mOrderId, RTUpdataRantOrderStatusReq.OperationType.CONFIRM);
                                showDialog(RantOrderDetailActivity.this, "请稍后", "正在确认收货", false);
                            }

                            @Override
                            public void cancelCallback(Object object) {

                            }
                        });
                        break;

                    case 4:
                        IMUIHelper.showToast(RantOrderDetailActivity.this, "您的订单暂时不支持退租");
                        break;
                    case 5://退租
                        // The return details page opens only when the order links to a lease order
                        // id.
                        if (mRantOrderInfo.lease_order_id != null) {
                            //退租详情页面
                            Intent applyIntent = new Intent(RantOrderDetailActivity.this, RantReturnDetailActivity.class);
                            applyIntent.putExtra("operation_id", mRantOrderInfo.lease_order_id);
                            startActivity(applyIntent);
                        }
                        break;
                }
            }

        } else if (R.id.tt_activity_rant_order_order_num_copy == id) {
            if (!TextUtils.isEmpty(mRantOrderInfo.rant_trade_no)) {
                IMUIHelper.copyContentToClipborad(this, mRantOrderInfo.rant_trade_no);
            }

        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        super.initHandler();
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 5009) {
                    int opSucess = msg.arg1;
                    if (msg.obj instanceof String) {
                        if (opSucess == 0) {
                            return;
                        } else if (opSucess == 1) {
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onAction(String action, Intent data) {
        super.onAction(action, data);
        // Every reply branch reads result_code with default -1. Code 0 is success. Code -2 logs
        // two analytics events and opens login. Other negatives show a timeout toast, and positive
        // codes show the server's result_string.
        if ("com.telvivio.swapshop.action.get.rant.order.detail".equals(action)) {
            //根据id，获取订单详情
            if (data.getIntExtra("operation_id", 0) == mOrderId) {
                int result_code = data.getIntExtra("result_code", -1);
                if (result_code == 0) {
                    mRantOrderInfo = (RantOrderInfo) data.getSerializableExtra("rant_sku_order_info");
                    showOrderInfo();
                } else if (result_code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (result_code < 0) {
                    IMUIHelper.showToast(this, "获取订单详情" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, data.getStringExtra("result_string"));
                }
                // The refresh spinner is stopped for every result of a matching detail reply, not
                // only for success.
                mRefreshLayout.finishRefresh();
            }
        } else if ("com.telvivio.swapshop.action.update.rant.order.info".equals(action)) {
            //修改订单状态
            if (data.getIntExtra("operation_id", 0) == mOrderId) {
                // The progress dialog from cancel or confirm is closed before the result is
                // handled.
                dismissDialog();
                int result_code = data.getIntExtra("result_code", -1);
                if (result_code == 0) {
                    IMUIHelper.showToast(RantOrderDetailActivity.this, "操作订单成功");
                    RantOrderInfo orderInfo = (RantOrderInfo) data.getSerializableExtra("rant_sku_order_info");
                    if (orderInfo != null) {
                        mRantOrderInfo = orderInfo;
                        showOrderInfo();
                    } else {
                        // The reply held no order, so the full details are requested again.
                        onIMServiceConnected();
                    }
                } else if (result_code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (result_code < 0) {
                    IMUIHelper.showToast(this, "操作订单详情" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, data.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.repurchase.order".equals(action)) {
            //获取付款信息
            if (data.getIntExtra("operation_id", 0) == mOrderId) {
                dismissDialog();
                int result_code = data.getIntExtra("result_code", -1);
                if (result_code == 0) {
                    NaquPrePayInfo prePayInfo = (NaquPrePayInfo) data.getSerializableExtra("pre_pay_info");
                    Intent intent = new Intent(this, PayOrderActivity.class);
                    intent.putExtra("pay_order_id", prePayInfo.pre_pay_order_id);
                    intent.putExtra("pay_order_no", prePayInfo.pre_pay_order_no);
                    // total_fee is divided by 100F. For example, 12345 becomes 123.45.
                    intent.putExtra("pay_order_fee", prePayInfo.total_fee / 100F);
                    // Request code 3001 is matched in onActivityResult, which reports a successful
                    // payment and closes this page.
                    startActivityForResult(intent, 3001);
                } else if (result_code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (result_code < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, data.getStringExtra("result_string"));
                }

            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.contract".equals(action)) {
            //获取合同地址
            if (data.getIntExtra("operation_id", 0) == mOrderId) {
                dismissDialog();
                int result_code = data.getIntExtra("result_code", -1);
                if (result_code == 0) {
                    String contract_url = data.getStringExtra("contract_url");
                    Intent intent = new Intent(this, ContractWebViewActivity.class);
                    intent.putExtra("web_title", "合同确认页");
                    intent.putExtra("web_url", contract_url);
                    // Request code 3004 is matched in onActivityResult. Returning from the
                    // contract page with data then requests the pre-pay info.
                    startActivityForResult(intent, 3004);
                } else if (result_code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (result_code < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, data.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.action.get.questionnaire.list".equals(action)) {
            //获取问卷列表
            if (data.getIntExtra("operation_id", 0) == mOrderId) {
                dismissDialog();
                int result_code = data.getIntExtra("result_code", -1);
                if (result_code == 0) {
                } else if (result_code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (result_code < 0) {
                    IMUIHelper.showToast(this, "申请退租" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, data.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.share.key".equals(action)) {
            //获取分享key
            if (data.getIntExtra("operation_id", 0) == mOrderId) {
                int result_code = data.getIntExtra("result_code", -1);
                if (result_code == 0) {
                    // The share key is stored on success. Like the other branches, this reply is
                    // filtered by order id.
                    mShareKeyInfo = (ShareKeyInfo) data.getSerializableExtra("share_key_info");
                } else if (result_code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (result_code < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, data.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.action.get.key.value.content".equals(action)) {
            // Key-value replies are not tied to an order id. Any successful one re-checks the
            // mechanics cache.
            int result_code = data.getIntExtra("result_code", -1);
            if (result_code == 0) {
                checkMechanicsInfo();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with a null data intent are ignored, so returning from either page without a
        // result intent triggers nothing.
        if (data != null) {
            if (requestCode == 3001) {
                // The payment result is set before finish so the caller receives RESULT_OK with
                // pay_result true.
                setPayResult();
                finish();
            } else if (3004 == requestCode) {
                // After the contract page, the pre-pay info is requested and a progress dialog
                // shows. A reply with pre_pay_info is what the repurchase-order branch of onAction
                // turns into the pay page.
                TTRantManager.getInstant().getRantOrderPrepayInfo(mOrderId);
                showDialog(this, "请稍后", "正在获取付款信息", false);
            }
        }
    }


    private void setPayResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", true);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull re-requests both the details and the share key. Only the detail reply stops the
        // spinner.
        TTRantManager.getInstant().getRantOrderDetail(mOrderId);
        TTRantManager.getInstant().getRantOrderShareKey(mOrderId);
    }

}
