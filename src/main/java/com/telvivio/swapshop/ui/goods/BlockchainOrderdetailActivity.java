/*
 * Shows one blockchain goods order. loadData takes the order id from the int extra or from the
 * routed orderId string, then builds four progress-step views. initLayout binds the views and the
 * scroll-driven header fade, and onIMServiceConnected asks SwapShopManager for the order detail
 * and the exchange rate. Replies come back as broadcast actions in onAction, which stores the
 * GoodsOrderInfoV2 and calls initData to fill the status, address, price, payment and operation
 * views. A HANDLER_PAY_ORDER message on uiHandler requests prepay info, whose reply opens a
 * payment screen. A successful payment, a pull-to-refresh or a postage change re-requests the
 * detail.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.RantReturnFeeInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.AutoFitTextView;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.GoodsOrderV2;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.ui.blockchain.view.OrderStatusItem;
import com.telvivio.swapshop.ui.goods.view.BlockchainGoodsItemView;
import com.telvivio.swapshop.ui.goods.view.GoodsOrderOperationView;
import com.telvivio.swapshop.ui.goods.view.UserInfoView;
import com.telvivio.swapshop.ui.main.BlockchainPayActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.view.NoScrollListView;
import com.telvivio.swapshop.ui.main.view.ObserveScrollView;
import com.telvivio.swapshop.ui.rant.adapter.RantReturnFeeInfoAdapter;
import com.telvivio.swapshop.ui.rant.view.RantAddressSelectView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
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
 * 区块链订单详情界面
 */
@Route({"swapshop://platformapi/blockchainGoodsOrderDetail", "swapshop://blockchainGoodsOrderDetail"})
public class BlockchainOrderdetailActivity extends BaseActivity
        implements OnRefreshListener {

    // Header background alpha runs from startHeaderAlpha at scroll 0 up to endAlpha at
    // endAlphaHeight pixels; both heights are set in initLayout from dp values.
    private float endAlpha = 255;//滑动结束渐变透明度
    private float startHeaderAlpha = 0;//开始头部透明度
    private int endTextChangeHeight = 0;//标题显示高度
    private int endAlphaHeight = 0;//透明度渐变结束高度
    private LinearLayout mActivityBack;
    private EmojiconTextView mActivityTitle;
    private EmojiconTextView mActivityBackText;
    private ImageView mActivityLeftImage;
    private ObserveScrollView mTtActivityRantGoodsOrderInfo;
    private SmartRefreshLayout mGoodsOrderInfoLayout;//下拉刷新
    private EmojiconTextView mOrderNumberCopy;
    private ImageView mOrderInfoConnectCustomMore;
    private EmojiconTextView mOrderInfoConnectCustomTime;
    private EmojiconTextView mGoodsPayWay;
    private EmojiconTextView mGoodsLogisticsWay;
    // Order id used for every request and to match broadcast replies; 0 means no usable id, and
    // loadData then closes the screen.
    private int mGoodsOrderId;//id
    private LinearLayout mGoodsOrderDetailStatus;//状态
    private RantAddressSelectView mGoodsOrderDetailPosition;//地址
    private EmojiconTextView mGoodsOrderDetailStatusDes;
    private BlockchainGoodsItemView mGoodsInfo;//商品信息展示
    private AutoFitTextView mOrderNumberContent;
    private EmojiconTextView mOrderTime;
    private NoScrollListView mGoodsOrderPriceDetail;
    private EmojiconTextView mGoodsOrderPrice;
    private RantReturnFeeInfoAdapter mAdapter;
    // Receives uiHandler and the loaded order in initData.
    private GoodsOrderOperationView mGoodsOrderOperationView;//订单操作View
    private RelativeLayout mOrderInfoOrderNumber;
    private RelativeLayout mGoodsPayInfoLayout;
    private RelativeLayout mGoodsLogisticsInfoLayout;
    private RelativeLayout mOrderInfoConnectCustom;
    private RelativeLayout mGoodsOrderOperation;
    private RelativeLayout mGoodsOrderDetailTitle;
    private UserInfoView mUserInfo;
    // Latest vertical scroll offset in pixels from ObserveScrollView, read by changeAlpha.
    private int mTotalScrollDistance;//移动距离
    //订单状态变化View
    private ArrayList<OrderStatusItem> mOrderStatusItems = new ArrayList<>();
    // Last order detail received in onAction; null until the first successful reply, so the copy
    // click checks it first.
    private GoodsOrderInfoV2 mGoodsOrderInfo;
    private TextView mPayStatus;//是否付款
    private TextView mPayPrice;//支付的金额
    private TextView mQtRate;//qt汇率
    // Hidden on every initData call.
    private RelativeLayout mQtRateLayout;//汇率和汇率说明
    private TextView mPayTitle;

    // Filled by the generated ParamInjector from the routed "orderId" string; in loadData it
    // overrides the int extra when it parses as an integer.
    @InjectParam
    String orderId;

    @Override
    protected void loadData() {
        super.loadData();
        // The int extra is read first and a parsable orderId string then wins: order_id 5 with
        // orderId "42" gives 42, while orderId "abc" keeps 5.
        mGoodsOrderId = getIntent().getIntExtra("order_id", 0);
        if (!TextUtils.isEmpty(orderId)) {
            try {
                mGoodsOrderId = Integer.parseInt(orderId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Neither source gave an id, so the data-error flag is set and the screen closes; finish()
        // does not return early, so initStatus still runs.
        if (mGoodsOrderId == 0) {
            isDataError = true;
            IMUIHelper.showToast(this, "错误的订单");
            finish();
        }
        // The step views are built once here; each refreshStatus call reuses them.
        initStatus();
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {

    }

    @Override
    protected void initHandler() {
        super.initHandler();
        // initData hands uiHandler to GoodsOrderOperationView; only HANDLER_PAY_ORDER is handled
        // here.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case HandlerConstant.HANDLER_PAY_ORDER://选择地址
                        // Payment needs a delivery address: without one only a toast shows;
                        // otherwise prepay info is requested and the reply arrives as the prepay
                        // action in onAction.
                        AddressInfo addressInfo = mGoodsOrderDetailPosition.getAddressInfo();
                        if (addressInfo == null) {
                            IMUIHelper.showToast(BlockchainOrderdetailActivity.this, "请选择地址");
                        } else {
                            SwapShopManager.getInstant().getBlockchainGoodsOrderPrepayInfo(mGoodsOrderId, 1, addressInfo);
                        }
                        break;
                }
            }
        };
    }

    @Override
    protected void initLayout() {
        // Inflates into mContentLayout from BaseActivity; every findViewById below depends on this
        // layout.
        LayoutInflater.from(this).inflate(R.layout.activity_blockchain_goods_order_detail, mContentLayout);
        mGoodsOrderDetailStatus = (LinearLayout) findViewById(R.id.goods_order_detail_status);
        mGoodsOrderDetailStatusDes = (EmojiconTextView) findViewById(R.id.goods_order_detail_status_des);
        mGoodsOrderDetailPosition = (RantAddressSelectView) findViewById(R.id.goods_order_detail_position);
        mUserInfo = (UserInfoView) findViewById(R.id.user_info);

        mGoodsInfo = (BlockchainGoodsItemView) findViewById(R.id.goods_info);

        mGoodsPayWay = (EmojiconTextView) findViewById(R.id.goods_pay_way);
        mGoodsPayInfoLayout = (RelativeLayout) findViewById(R.id.goods_pay_info_layout);
        mGoodsLogisticsWay = (EmojiconTextView) findViewById(R.id.goods_logistics_way);
        mGoodsLogisticsInfoLayout = (RelativeLayout) findViewById(R.id.goods_logistics_info_layout);

        mOrderInfoConnectCustomMore = (ImageView) findViewById(R.id.order_info_connect_custom_more);
        mOrderInfoConnectCustomTime = (EmojiconTextView) findViewById(R.id.order_info_connect_custom_time);
        mOrderInfoConnectCustom = (RelativeLayout) findViewById(R.id.order_info_connect_custom);
        mOrderNumberContent = (AutoFitTextView) findViewById(R.id.order_number_content);
        mOrderNumberCopy = (EmojiconTextView) findViewById(R.id.order_number_copy);
        mOrderInfoOrderNumber = (RelativeLayout) findViewById(R.id.order_info_order_number);
        mOrderTime = (EmojiconTextView) findViewById(R.id.order_time);

        mGoodsOrderPriceDetail = (NoScrollListView) findViewById(R.id.goods_order_price_detail);
        mGoodsOrderPrice = (EmojiconTextView) findViewById(R.id.goods_order_price);

        mTtActivityRantGoodsOrderInfo = (ObserveScrollView) findViewById(R.id.tt_activity_rant_goods_order_info);
        mGoodsOrderInfoLayout = (SmartRefreshLayout) findViewById(R.id.goods_order_info_layout);
        mGoodsOrderOperationView = (GoodsOrderOperationView) findViewById(R.id.goods_order_operation_view);

        mGoodsOrderOperation = (RelativeLayout) findViewById(R.id.goods_order_operation);

        mActivityLeftImage = (ImageView) findViewById(R.id.activity_left_image);
        mActivityBackText = (EmojiconTextView) findViewById(R.id.activity_back_text);
        mActivityBack = (LinearLayout) findViewById(R.id.activity_back);
        mActivityTitle = (EmojiconTextView) findViewById(R.id.activity_title);
        mGoodsOrderDetailTitle = (RelativeLayout) findViewById(R.id.goods_order_detail_title);

        mPayStatus = (TextView) findViewById(R.id.pay_status_complete);
        mPayPrice = (TextView) findViewById(R.id.pay_price);
        mQtRate = (TextView) findViewById(R.id.qt_rate);
        mQtRateLayout = (RelativeLayout) findViewById(R.id.qt_rate_layout);

        mPayTitle = (TextView) findViewById(R.id.goods_order_price_title);

        // Only pull-down refresh is used; onRefresh re-requests the order detail.
        mGoodsOrderInfoLayout.setEnableLoadmore(false);
        mGoodsOrderInfoLayout.setOnRefreshListener(this);

        // Price detail rows use gray text at size 14 and height 50; initPriceDetail fills them.
        mAdapter = new RantReturnFeeInfoAdapter(mGoodsOrderPriceDetail, this);
        mAdapter.setTextColor(IMUIHelper.getColor(this, R.color.gray_c6));
        mAdapter.setViewHeight(50);
        mAdapter.setTextSize(14);
        mGoodsOrderPriceDetail.setAdapter(mAdapter);

        mActivityBack.setOnClickListener(this);

        // initData shows it again for QT wallet orders and for pay-type-1 orders past status 1.
        mPayStatus.setVisibility(View.GONE);//付款状态，默认隐藏

        /**
         * ---------------------滑动背景色开始
         * 滑动10dp后显示标题
         * 滑动75dp后背景完全不透明
         */
        endTextChangeHeight = CommonUtil.dip2px(10, this);
        endAlphaHeight = CommonUtil.dip2px(75, this);

        // Each scroll stores the new top offset t and reapplies the header fade.
        mTtActivityRantGoodsOrderInfo.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                mTotalScrollDistance = t;
                changeAlpha();//改变透明
            }
        });

        mActivityTitle.setText("订单详情");

        mOrderInfoConnectCustom.setOnClickListener(this);

        // The first call runs with a distance of 0, so the header background starts transparent
        // and the title hidden.
        changeAlpha();
        // ---------------------滑动背景色结束
    }

    //滑动背景色变化
    private void changeAlpha() {
        // Linear fade capped at endAlpha: with endAlphaHeight 150 px (75 dp at density 2) and a
        // scroll of 60 px, alpha is 0 + 255*60/150 = 102; beyond 150 px it stays 255.
        if (mTotalScrollDistance <= endAlphaHeight) {
            //计算透明度公式 y = MIN+(MAX - MIN)*scroollY/ywantAlpha255
            float showAlpha = startHeaderAlpha + (endAlpha - startHeaderAlpha) * mTotalScrollDistance / endAlphaHeight;
            // The float is cast to int, so a value such as 102.9 becomes 102.
            mGoodsOrderDetailTitle.getBackground().setAlpha((int) showAlpha);
        } else {
            mGoodsOrderDetailTitle.getBackground().setAlpha((int) endAlpha);
        }

        // The title shows only once the scroll exceeds endTextChangeHeight.
        if (mTotalScrollDistance <= endTextChangeHeight) {//头部显示透明
            mActivityTitle.setVisibility(View.GONE);
            mActivityLeftImage.setImageResource(R.drawable.tt_back);
        } else {//头部显示完全
            mActivityTitle.setVisibility(View.VISIBLE);
            mActivityLeftImage.setImageResource(R.drawable.tt_back);
        }
    }


    @Override
    public void onClick(View view) {
        // Back, contact-service, copy-number, goods and address clicks all arrive here; initLayout
        // and initData set these listeners.
        int id = view.getId();
        if (id == R.id.activity_back_text || id == R.id.activity_back) {//返回
            finish();
        } else if (R.id.order_info_connect_custom == id) {//联系客服
            // Opens customer messaging keyed by the current order id.
            IMUIHelper.openCustomMessageActivity(this, mGoodsOrderId, 0, 5, null);
        } else if (R.id.order_number_copy == id) {
            if (mGoodsOrderInfo != null) {
                // The copy click is ignored until the first detail has arrived.
                IMUIHelper.copyContentToClipborad(this, mGoodsOrderInfo.goods_order.trade_no);
            }
        } else if (R.id.goods_info == id) {
            // Opens the first goods item's detail page by route; a missing order or an empty goods
            // list throws, and the exception is only logged.
            try {
                Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId="
                        + mGoodsOrderInfo.goods_common_infos.get(0).goods_id).go(this);
            } catch (Exception e) {
                Log.e(e.toString());
            }
        } else if (R.id.goods_order_detail_position == id) {//修改位置
            // The picked address comes back in onActivityResult under request code 3000; initData
            // sets this listener only for non-owners while order_status is 1.
            Intent intent = new Intent(this, PositionActivity.class);
            intent.putExtra("operation_type", 1);
            startActivityForResult(intent, 3000);
        }
    }


    @Override
    public void onIMServiceConnected() {
        // Each reply arrives asynchronously as a broadcast action; the order detail is handled in
        // onAction. A successful payment calls this method again to reload.
        SwapShopManager.getInstant().getBlockchainGoodsOrderDetail(mGoodsOrderId);
        SwapShopManager.getInstant().getQTTokenExchangeRate();//请求汇率
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Replies for other orders are ignored by comparing their order_id with mGoodsOrderId.
        if ("com.telvivio.swapshop.imlib.get.blockchain.goods.order.detail".equals(action)) {//返回订单详情
            int orderId = intent.getIntExtra("order_id", 0);
            if (orderId == mGoodsOrderId) {
                // A missing result_code defaults to -1 and is treated as a timeout; other codes
                // that are not OK show the server's result_string.
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    mGoodsOrderInfo = (GoodsOrderInfoV2) intent.getSerializableExtra("goods_order_info");
                    initData();
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {//登录异常
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取订单详情" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
                // The refresh spinner stops on every outcome for this order, errors included.
                mGoodsOrderInfoLayout.finishRefresh();
            }
        } else if ("com.telvivio.swapshop.imlib.get.blockchain.goods.order.prepay.info".equals(action)) {//立即付款返回
            // Prepay replies are acted on only while the screen is showing, so a reply that
            // arrives in the background opens no payment screen.
            if (isShowing) {
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    // pay_type 1 opens PayOrderActivity with total_fee divided by 100, so a
                    // total_fee of 1990 is passed as 19.9f.
                    int type = intent.getIntExtra("pay_type", 1);
                    if (type == 1) {
                        NaquPrePayInfo naquPrePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                        Intent payOrder = new Intent(this, PayOrderActivity.class);
                        payOrder.putExtra("pay_order_id", naquPrePayInfo.pre_pay_order_id);
                        payOrder.putExtra("pay_order_no", naquPrePayInfo.pre_pay_order_no);
                        payOrder.putExtra("pay_order_fee", naquPrePayInfo.total_fee.intValue() / 100.0f);
                        startActivityForResult(payOrder, 3001);
                    } else if (type == 2) {
                        // pay_type 2 passes the wallet prepay info to BlockchainPayActivity; both
                        // payment screens report back under request code 3001.
                        BlockchainWalletPrePayInfo blockchainWalletPrePayInfo = (BlockchainWalletPrePayInfo) intent.getSerializableExtra("blockchain_prepay_info");
                        Intent intent2 = new Intent(this, BlockchainPayActivity.class);
                        intent2.putExtra("blockchain_prepay_info", blockchainWalletPrePayInfo);
                        startActivityForResult(intent2, 3001);
                    }
                } else if (resultCode >= 0) {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.imlib.operation.blockchain.goods.order".equals(action)) {//操作订单结果
            // Every operation reply closes the progress dialog. A success redraws the views even
            // in the background, while error feedback appears only when isShowing is set.
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                mGoodsOrderInfo = (GoodsOrderInfoV2) intent.getSerializableExtra("goods_order_info");
                initData();
                IMUIHelper.showToast(this, "操作订单成功");
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (resultCode < 0) {
                if (isShowing) {
                    IMUIHelper.showToast(this, "操作订单详情" + getString(R.string.time_out));
                }
            } else {
                if (isShowing) {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.modify.quote.goods.post.fee".equals(action)) {//修改运费
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", 0);
            int operation_id = intent.getIntExtra("operation_id", 0);
            // Only operation type 2 for this order is handled; a success re-requests the detail
            // instead of updating the views in place.
            if (operationType == 2 && operation_id == mGoodsOrderId) {
                if (resultCode == ErrorCode.S_OK) {
                    IMUIHelper.showToast(this, "修改成功");
                    //重新获取订单详情
                    SwapShopManager.getInstant().getBlockchainGoodsOrderDetail(mGoodsOrderId);

                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {//登录异常
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "修改" + getString(R.string.time_out));
                } else {
                    // When no message is supplied, the toast falls back to a text with the numeric
                    // code.
                    String errorMessage = intent.getStringExtra("result_string");
                    if (errorMessage != null) {
                        IMUIHelper.showToast(this, errorMessage);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }
        }
    }

    // Fills every section from mGoodsOrderInfo; any exception, such as one from an empty goods
    // list or a null nested field, is logged and the later sections stay unfilled.
    private void initData() {
        try {
            //商品信息
            mGoodsInfo.setGoodsData(mGoodsOrderInfo.goods_common_infos.get(0));
            mGoodsInfo.setOnClickListener(this);

            // Rebuilds the progress row from order_status.
            refreshStatus();

            //订单描述
            mGoodsOrderDetailStatusDes.setText(mGoodsOrderInfo.goods_order.order_status_des);
            //地址
            mGoodsOrderDetailPosition.setPositionInfo(mGoodsOrderInfo.goods_order.address_info);
            // The address view is reset to visible and unclickable on each call, so a reload
            // clears any earlier state.
            mGoodsOrderDetailPosition.setVisibility(View.VISIBLE);
            mGoodsOrderDetailPosition.setOnClickListener(null);
            // The owner sees the buyer's info and cannot change the address; the address row is
            // hidden when there is none (null or id 0).
            if (CommonUtil.equal(mGoodsOrderInfo.owner_info.uid, UserCache.getInstant().getLoginUserId())) {
                if (mGoodsOrderInfo.goods_order.address_info == null
                        || CommonUtil.equal(mGoodsOrderInfo.goods_order.address_info.address_id, 0)) {
                    mGoodsOrderDetailPosition.setVisibility(View.GONE);
                }
                mUserInfo.setUserInfo(mGoodsOrderInfo.buyer_info);
                mGoodsOrderDetailPosition.setMoreVisibility(View.GONE);
            } else {
                // Other users see the owner's info; the address can be clicked only while
                // order_status is 1, and otherwise it is read-only and hidden when empty.
                if (CommonUtil.equal(mGoodsOrderInfo.goods_order.order_status, 1)) {
                    mGoodsOrderDetailPosition.setOnClickListener(this);
                } else {
                    if (mGoodsOrderInfo.goods_order.address_info == null
                            || CommonUtil.equal(mGoodsOrderInfo.goods_order.address_info.address_id, 0)) {
                        mGoodsOrderDetailPosition.setVisibility(View.GONE);
                    }
                    mGoodsOrderDetailPosition.setMoreVisibility(View.GONE);
                }
                mUserInfo.setUserInfo(mGoodsOrderInfo.owner_info);
            }
            //汇率和汇率说明
            mQtRateLayout.setVisibility(View.GONE);

            //付款总计
            GoodsOrderV2 order = mGoodsOrderInfo.goods_order;
            // Statuses 1 and 16 show the amount due: pay type 1 is goods plus postage, type 2 is postage
            // only. Any other pay type leaves the previous text.
            if (CommonUtil.equal(order.order_status, 1) || CommonUtil.equal(order.order_status, 16)) {
                // Example: with pay type 1, goods 100 and postage 10, the price shows
                // getPrice(110); with pay type 2 it shows getPrice(10).
                mPayTitle.setText("需付款:");
                //未确认收取货前显示支付的金额
                if (CommonUtil.equal(order.order_pay_type, 1)) {
                    //在线支付需加邮费
                    mGoodsOrderPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.goods_total_fee + order.order_post_fee));
                } else if (CommonUtil.equal(order.order_pay_type, 2)) {
                    //qt支付只需要邮费
                    mGoodsOrderPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.order_post_fee));
                }

            } else {
                // All other statuses show the amount actually paid.
                mPayTitle.setText("实付款:");
                mGoodsOrderPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.order_real_pay_fee));
            }

            // The payment row is reset to visible with no icon, so a reload that moves from a QT
            // order to another type drops the icon.
            mGoodsPayInfoLayout.setVisibility(View.VISIBLE);
            mPayPrice.setCompoundDrawables(null, null, null, null);
            if (CommonUtil.equal(order.order_pay_type, 1)) {
                mGoodsPayWay.setText("在线支付");
                mPayPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.goods_total_fee));
                // The payment status label appears only after status 1.
                if (!CommonUtil.equal(order.order_status, 1)) {
                    mPayStatus.setVisibility(View.VISIBLE);//付款状态
                }
            } else if (CommonUtil.equal(order.order_pay_type, 2)) {//QT钱包支付
                mGoodsPayWay.setText("QT钱包");
                // An empty order_real_pay_qt keeps the previous text.
                if (!TextUtils.isEmpty(order.order_real_pay_qt)) {
                    mPayPrice.setText(order.order_real_pay_qt);
                }
                mPayStatus.setVisibility(View.VISIBLE);//付款状态
                //qt符号
                mPayPrice.setCompoundDrawables(null, null, null, null);
                mPayPrice.setCompoundDrawablePadding(CommonUtil.dip2px(5, this));
                // Compound drawables need explicit bounds, so the icon is sized to its minimum
                // width and height before it is attached.
                Drawable qtIcon = getResources().getDrawable(R.drawable.icon_qt);
                int minimumWidth = qtIcon.getMinimumWidth();
                int minimumHeight = qtIcon.getMinimumHeight();
                qtIcon.setBounds(0, 0, minimumWidth, minimumHeight);
                mPayPrice.setCompoundDrawables(qtIcon, null, null, null);
            } else {
                // Any other pay type shows the paid amount and hides the payment row.
                mGoodsOrderPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.order_real_pay_fee));
                mGoodsPayInfoLayout.setVisibility(View.GONE);
                mPayPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.goods_total_fee));
            }

            //订单号和复制
            mOrderNumberContent.setText("订单号:" + order.trade_no);
            mOrderNumberCopy.setOnClickListener(this);
            //订单时间
            mOrderTime.setVisibility(View.GONE);
            // The time row stays hidden when create_time is null; otherwise its int value is
            // turned into a date and formatted.
            if (mGoodsOrderInfo.goods_order.create_time != null) {
                mOrderTime.setVisibility(View.VISIBLE);
                mOrderTime.setText("订单时间:" + DateUtil.getDay(DateUtil.getDate(mGoodsOrderInfo.goods_order.create_time.intValue()), "yyyy-MM-dd  HH:mm"));
            }

            //金额详情
            initPriceDetail(order);

            //操作按钮
            mGoodsOrderOperationView.setUiHandler(uiHandler);
            // The operation view gets uiHandler, whose HANDLER_PAY_ORDER case starts payment, and
            // then the current order.
            mGoodsOrderOperationView.setViewShow(GoodsOrderOperationView.SHOW_DETAIL, this);
            mGoodsOrderOperationView.setOrder(mGoodsOrderInfo);
        } catch (Exception e) {
            Log.e("BlockchainOrderdetailActivity initData error :" + e.toString());
        }
    }

    // Builds four steps in order: ordered, paid, shipped, completed. Clearing the list first keeps
    // a repeat call from doubling them.
    private void initStatus() {
        mOrderStatusItems.clear();
        OrderStatusItem item = new OrderStatusItem(this);
        item.setStatusCompleteShowing("已拍下");
        item.setStatusNoneShowing("未拍下");
        item.setStatusNormalIcon(R.drawable.order_status_buy_normal);
        item.setStatusSelectIcon(R.drawable.order_status_buy_select);
        mOrderStatusItems.add(item);

        item = new OrderStatusItem(this);
        item.setStatusCompleteShowing("已付款");
        item.setStatusNoneShowing("未付款");
        item.setStatusNormalIcon(R.drawable.order_status_pay_normal);
        item.setStatusSelectIcon(R.drawable.order_status_pay_select);
        mOrderStatusItems.add(item);

        item = new OrderStatusItem(this);
        item.setStatusCompleteShowing("已发货");
        item.setStatusNoneShowing("未发货");
        item.setStatusNormalIcon(R.drawable.order_status_send_normal);
        item.setStatusSelectIcon(R.drawable.order_status_send_select);
        mOrderStatusItems.add(item);

        item = new OrderStatusItem(this);
        item.setStatusCompleteShowing("已完成");
        item.setStatusNoneShowing("未完成");
        item.setStatusNormalIcon(R.drawable.order_status_complete_normal);
        item.setStatusSelectIcon(R.drawable.order_status_complete_select);
        mOrderStatusItems.add(item);
    }


    // Views are removed and added again on each call because the same OrderStatusItem objects are
    // reused.
    private void refreshStatus() {
        mGoodsOrderDetailStatus.removeAllViews();
        int status = mGoodsOrderInfo.goods_order.order_status;
        // Statuses 9 and 10 show only a cancel image and no steps.
        if (status == 9 || status == 10) {//取消
            ImageView cancel = new ImageView(this);
            cancel.setImageResource(R.drawable.goods_order_status_cancel);
            mGoodsOrderDetailStatus.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            for (int i = 0; i < mOrderStatusItems.size(); i++) {
                OrderStatusItem item = mOrderStatusItems.get(i);
                // Below 10, steps before status-1 get 2, step status-1 gets 1 and later steps get
                // 0; status 3 gives 2,2,1,0.
                if (status < 10) {
                    if (i < status - 1) {
                        item.setStatus(2);
                    } else if (i == status - 1) {
                        item.setStatus(1);
                    } else {
                        item.setStatus(0);
                    }
                } else {
                    // Status 16 sets only the first step to 1.
                    if (status == 16) {//拍下状态 相当于只操作了第一步、
                        if (i == 0) {
                            item.setStatus(1);
                        } else {
                            item.setStatus(0);
                        }
                    } else {
                        // Any other status above 10 uses its last digit as the number of steps set
                        // to 2: 13 gives 2,2,2,0 and 12 gives 2,2,0,0.
                        if (i < status % 10) {
                            item.setStatus(2);
                        } else {
                            item.setStatus(0);
                        }
                    }
                }
                mGoodsOrderDetailStatus.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * 运费明细
     *
     * @param order
     */
    private void initPriceDetail(GoodsOrderV2 order) {
        // Old rows are cleared so reloads do not stack; exactly one postage row is added, with a
        // "+" prefix only when the fee is non-zero, so 10 shows "+" followed by getPrice(10).
        mAdapter.clearItem();
        List<RantReturnFeeInfo> infos = new ArrayList<>();
        if (!CommonUtil.equal(order.order_post_fee, 0)) {
            RantReturnFeeInfo info = new RantReturnFeeInfo();
            info.mFeeTitle = "运费";
            info.mFeeCount = "+" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.order_post_fee);
            infos.add(info);
        } else {
            RantReturnFeeInfo info = new RantReturnFeeInfo();
            info.mFeeTitle = "运费";
            info.mFeeCount = com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.order_post_fee);
            infos.add(info);
        }
        mAdapter.addItems(infos);
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The reply lands in onAction, which stops the refresh spinner.
        SwapShopManager.getInstant().getBlockchainGoodsOrderDetail(mGoodsOrderId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes need result data, so a return with no data changes nothing.
        if (data != null) {
            if (requestCode == 3001) {
                Bundle extras = data.getExtras();
                // A true pay_result re-requests the order detail and the exchange rate through
                // onIMServiceConnected.
                if (extras.getBoolean("pay_result", false)) {
                    onIMServiceConnected();
                }
            } else if (3000 == requestCode) {
                Bundle extras = data.getExtras();
                // The chosen address is shown in the address view, which the pay handler reads
                // through getAddressInfo; a later initData replaces it with the server's address.
                AddressInfo addressInfo = (AddressInfo) extras.getSerializable("address_info");
                if (addressInfo != null) {
                    mGoodsOrderDetailPosition.setPositionInfo(addressInfo);
                }
            }
        }
    }
}
