/*
 * Shows an order confirmation screen for one goods item and turns it into a quote order request.
 * loadData takes the goods info and the blockchain goods info from the launching intent.
 * initLayout reads both of them to fill the goods card, the price breakdown and the total. The
 * confirm button stays disabled until PositionActivity returns an address under request 3000.
 * Confirming sends the address and goods to SwapShopManager, and the reply comes back through
 * onAction. A successful reply opens PayOrderActivity under request 3001, and a true pay_result
 * from it broadcasts the pay-ok event and closes this screen.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.RantReturnFeeInfo;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.CommonGoodsInfoForBlockchainWithMe;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.GoodsOrderV2;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.view.UserInfoView;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.NoScrollListView;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.rant.adapter.RantReturnFeeInfoAdapter;
import com.telvivio.swapshop.ui.rant.view.RantAddressSelectView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * QT支付 确认订单
 */
public class BuyGoodsConfirmActivity extends BaseActivity implements View.OnClickListener {
    /**选中地址*/
    private RantAddressSelectView mSelectAddress;

    /**用户信息*/
    private UserInfoView mUserInfo;

    private RoundImageView mGoodsIcon;

    private TextView mGoodsCount;

    private EmojiconTextView mGoodsTitle;

    private TextView mGoodsPrice;
    private TextView mGoodsLogisticsFee;
    private EmojiconTextView mGoodsPacketCouponPrice;

    private RelativeLayout mGoodsPacketCoupon;

    private ImageView mOnlinePayStatus;

    private RelativeLayout mOnlinePay;

    private TextView mBlockchainPayTitle;

    private ImageView mBlockchainPayNotice;

    private ImageView mBlockchainPayStatus;
    private RelativeLayout mBlockchainPay;


    private NoScrollListView mPriceDetail;
    private TextView mQtRate;
    private RelativeLayout mQtRateLayout;


    /** 商品汇总金额View*/
    private TextView mGoodsTotalPriceTitle;

    private TextView mGoodsTotalPrice;
    /** 点击后提交订单 */
    private Button mConfirm;

    private GoodsCommonInfo mGoodsCommonInfo;
    private int payType = 1; // 1:在线支付  2：区块链支付
    /**
     * Null until PositionActivity returns an address for request 3000; the confirm click will not
     * build an order while it is null.
     */
    private AddressInfo mAddressInfo;

    /**区块链支付 商品信息*/
    private CommonGoodsInfoForBlockchainWithMe mCommonGoodsInfoForBlockchainWithMe;
    @Override
    protected void loadData() {
        super.loadData();

        Intent intent = getIntent();
        // If either extra is missing, isDataError is set and the activity finishes, because
        // initLayout dereferences both fields without checks.
        mGoodsCommonInfo = (GoodsCommonInfo) intent.getSerializableExtra("goods_info");
        mCommonGoodsInfoForBlockchainWithMe = (CommonGoodsInfoForBlockchainWithMe) intent.getSerializableExtra("blockchain_goods_info_with_me");
        if(mGoodsCommonInfo == null){
            isDataError = true;
            finish();

        } else if(mCommonGoodsInfoForBlockchainWithMe == null){
            isDataError = true;
            finish();

        }
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        // Existing header views are cleared first so only this HeaderView remains; the back arrow
        // closes the screen through CloseListener.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(com.telvivio.swapshop.R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("确认订单");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(com.telvivio.swapshop.R.layout.activity_pay_for_blockchain_goods, mContentLayout);
        mSelectAddress = (RantAddressSelectView) findViewById(R.id.select_address);
        mUserInfo = (UserInfoView) findViewById(R.id.user_info);
        mGoodsIcon = (RoundImageView) findViewById(R.id.goods_icon);
        mGoodsCount = (TextView) findViewById(R.id.goods_count);
        mGoodsTitle = (EmojiconTextView) findViewById(R.id.goods_title);
        mGoodsPrice = (TextView) findViewById(R.id.goods_price);

        mGoodsLogisticsFee = (TextView) findViewById(R.id.goods_logistics_fee);
        mGoodsPacketCouponPrice = (EmojiconTextView) findViewById(R.id.goods_packet_coupon_price);
        mGoodsPacketCoupon = (RelativeLayout) findViewById(R.id.goods_packet_coupon);
        mOnlinePayStatus = (ImageView) findViewById(R.id.online_pay_status);
        mOnlinePay = (RelativeLayout) findViewById(R.id.online_pay);
        mBlockchainPayTitle = (TextView) findViewById(R.id.blockchain_pay_title);
        mBlockchainPayNotice = (ImageView) findViewById(R.id.blockchain_pay_notice);
        mBlockchainPayStatus = (ImageView) findViewById(R.id.blockchain_pay_status);
        mBlockchainPay = (RelativeLayout) findViewById(R.id.blockchain_pay);
        mPriceDetail = (NoScrollListView) findViewById(R.id.price_detail);

        mQtRate = (TextView) findViewById(R.id.qt_rate);
        mQtRateLayout = (RelativeLayout) findViewById(R.id.qt_rate_layout);
        mGoodsTotalPriceTitle = (TextView) findViewById(R.id.goods_total_price_title);
        mGoodsTotalPrice = (TextView) findViewById(R.id.goods_total_price);
        mConfirm = (Button) findViewById(R.id.confirm);
        // Stays disabled until onActivityResult receives a non-null address for request 3000,
        // which is where it is enabled.
        mConfirm.setEnabled(false);
        mUserInfo.changeToShowImage();
        mSelectAddress.setOnClickListener(this);
        mOnlinePay.setOnClickListener(this);
        mBlockchainPay.setOnClickListener(this);
        mBlockchainPayNotice.setOnClickListener(this);
        // The red packet coupon row is hidden, and its click branch in onClick does nothing.
        mGoodsPacketCoupon.setVisibility(View.GONE);
        mGoodsPacketCoupon.setOnClickListener(this);
        mConfirm.setOnClickListener(this);

        mBlockchainPay.setVisibility(View.GONE);
        mOnlinePay.setVisibility(View.GONE);
        if(CommonUtil.equal(mCommonGoodsInfoForBlockchainWithMe.support_pay_type,1)){ //1:在线支付
            mOnlinePay.setVisibility(View.VISIBLE);
        } else if(CommonUtil.equal(mCommonGoodsInfoForBlockchainWithMe.support_pay_type,2)){ //2:区块链支付
            mOnlinePay.setVisibility(View.VISIBLE);
            mBlockchainPay.setVisibility(View.VISIBLE);
        }
        mOnlinePay.setVisibility(View.VISIBLE);
        mBlockchainPay.setVisibility(View.GONE);
        mUserInfo.setUserInfo(mGoodsCommonInfo.owner_info);
        // Only the first goods image is used, so goods_images must hold at least one entry; the
        // image gets 5dp rounded corners on its top edge, with tt_default_goods as the
        // placeholder.
        ImageLoadManager.getInstant().displayGoodsImageViewRound(mContext, mGoodsIcon,
                mGoodsCommonInfo.goods_images.get(0), com.telvivio.swapshop.R.drawable.tt_default_goods, 0,
                false, new RoundedCornersTransformation(CommonUtil.dip2px(5.0F, this), 0, RoundedCornersTransformation.CornerType.TOP));
        mGoodsTitle.setText(mGoodsCommonInfo.goods_name);
        mGoodsPrice.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(mGoodsCommonInfo.goods_extend_property.price),
                13));

        // The price breakdown list uses 30-high rows, size 14 text and no split lines; its rows
        // are supplied by initCouponPrice.
        mAdapter = new RantReturnFeeInfoAdapter(mPriceDetail, this);
        mAdapter.setViewHeight(30);
        mAdapter.setTextColor(IMUIHelper.getColor(this, com.telvivio.swapshop.R.color.gray_c6));
        mAdapter.setTitleColor(IMUIHelper.getColor(this, com.telvivio.swapshop.R.color.gray_c5));
        mAdapter.setTextSize(14);
        mAdapter.setShowSplit(false);
        mPriceDetail.setAdapter(mAdapter);

        mGoodsLogisticsFee.setText("邮费" + TextUtils.getPrice(mGoodsCommonInfo.goods_extend_property.post_fee));
        // The initial total is the online-pay form: price and post_fee are combined by
        // getIntegerAdd, boxed by Integer.valueOf and formatted by getPrice. The online pay click
        // recomputes it the same way.
        mGoodsTotalPrice.setText("" + TextUtils.getPrice(Integer.valueOf(TextUtils.getIntegerAdd(mGoodsCommonInfo.goods_extend_property.price,
                mGoodsCommonInfo.goods_extend_property.post_fee))));

        // The QT rate row appears only after the blockchain pay row is tapped, and it is hidden
        // again by the online pay click.
        mQtRateLayout.setVisibility(View.GONE);
        initCouponPrice();
    }
    /**
     * Created in initLayout before initCouponPrice runs; that method clears and refills it.
     */
    private RantReturnFeeInfoAdapter mAdapter;
    /**
     * Rebuilds the breakdown from scratch: clearItem runs first so repeated calls do not stack
     * rows. Then it adds a goods total row and a postage row whose amount is prefixed with "+".
     */
    private void initCouponPrice() {
            mAdapter.clearItem();
            List<RantReturnFeeInfo> mList = new ArrayList<>();
            String feeTitle = "";
            String feeCount = "";
            RantReturnFeeInfo feeInfo = new RantReturnFeeInfo();
            feeTitle = "宝贝总价";
            feeCount = TextUtils.getPrice(mGoodsCommonInfo.goods_extend_property.price);

            feeInfo.mFeeTitle = feeTitle;
            feeInfo.mFeeCount = feeCount;
            mList.add(feeInfo);
            RantReturnFeeInfo feeInfo1 = new RantReturnFeeInfo();
            feeTitle = "邮费";
            feeCount = "+" + TextUtils.getPrice(mGoodsCommonInfo.goods_extend_property.post_fee);
            feeInfo1.mFeeTitle = feeTitle;
            feeInfo1.mFeeCount = feeCount;
            mList.add(feeInfo1);
            mAdapter.addItems(mList);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; every listener registered in initLayout, plus the
        // header's back container, lands here.
        int i = v.getId();
        if (R.id.top_left_container == i) {//返回
            finish();
        } else if (R.id.select_address == i) {
            Intent intent = new Intent(this,PositionActivity.class);
            // operation_type 1 is passed to PositionActivity as is; the chosen address comes back
            // in onActivityResult under request 3000.
            intent.putExtra("operation_type", 1);
            startActivityForResult(intent,3000);
        } else if (R.id.online_pay == i) {
            // Online pay marks its own row selected, hides the QT rate row and shows the combined
            // price and post fee in getPrice form.
            payType = 1;
            mOnlinePayStatus.setImageResource(R.drawable.tt_pay_type_select);
            mBlockchainPayStatus.setImageResource(R.drawable.tt_pay_type_unselect);
            mQtRateLayout.setVisibility(View.GONE);
            mGoodsTotalPrice.setText(TextUtils.getPrice(Integer.valueOf(TextUtils.getIntegerAdd(mGoodsCommonInfo.goods_extend_property.price,
                    mGoodsCommonInfo.goods_extend_property.post_fee))));
        } else if (R.id.blockchain_pay == i) {
            // Blockchain pay shows the same combined amount through getQTToken instead. It also
            // reveals the rate row, filled with the exchange rate currently held in UserCache.
            payType = 2;
            mOnlinePayStatus.setImageResource( R.drawable.tt_pay_type_unselect);
            mBlockchainPayStatus.setImageResource(R.drawable.tt_pay_type_select);
            mGoodsTotalPrice.setText(IMUIHelper.getQTToken(Integer.valueOf(TextUtils.getIntegerAdd(mGoodsCommonInfo.goods_extend_property.price,
                    mGoodsCommonInfo.goods_extend_property.post_fee))));
            mQtRateLayout.setVisibility(View.VISIBLE);
            Double rate = UserCache.getInstant().getTokenExchangeRate();
            mQtRate.setText("QT购买力" + rate);
        } else if (R.id.goods_packet_coupon == i) {
            // 红包券暂不处理
        } else if (R.id.confirm == i) {//确认
            // This guard still applies even though the button is disabled until an address
            // arrives.
            if(mAddressInfo == null){
                IMUIHelper.showToast(this,"请选择收货地址");
            } else{
                // The progress dialog opened here is dismissed in onAction when the quote reply
                // arrives.
                showDialog();
                // The order carries the chosen address and order_pay_type 1 and is paired with a
                // goods list holding only this item.
                GoodsOrderV2 goodsOrderV2 = new GoodsOrderV2.Builder()
                        .address_info(mAddressInfo)
                        .order_pay_type(1)
                        .build();
                ArrayList<GoodsCommonInfo> mGoodsList = new ArrayList<>();
                mGoodsList.add(mGoodsCommonInfo);
                GoodsOrderInfoV2 goodsOrderInfoV2 = new GoodsOrderInfoV2.Builder()
                        .goods_order(goodsOrderV2)
                        .goods_common_infos(mGoodsList)
                        .build();
                // The reply is delivered asynchronously as the get.quote.goods.order.info action,
                // which onAction handles.
                SwapShopManager.getInstant().getQuoteOrderInfo(goodsOrderInfoV2);
            }

        } else if (R.id.blockchain_pay_notice == i) {
            DialogUtil.getInstance().showOnChooseAlertDialog(this, "QT是平台推出的一个新玩法，是基于区块链技术下，为物品报价的奖励TOKEN，建议您用QT支付前与卖家协商好，以免交易失败。", "知道了", new DialogUtil.ConfirmCallBack() {
                @Override
                public void confirmCallback(Object obj) {
                }
            });
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        // result_code defaults to -1 when absent, so a missing code is reported like a timeout.
        // Code 0 opens payment, and positive codes toast the server's result_string.
        if ("com.telvivio.swapshop.get.quote.goods.order.info".equals(action)) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {//成功
                NaquPrePayInfo mPrePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                Intent intent1 = new Intent(this, PayOrderActivity.class);
                intent1.putExtra("pay_order_id", mPrePayInfo.pre_pay_order_id);
                intent1.putExtra("pay_order_no", mPrePayInfo.pre_pay_order_no);
                // total_fee is divided by 100.0f for the fee extra, e.g. 1250 becomes 12.5.
                intent1.putExtra("pay_order_fee", mPrePayInfo.total_fee.intValue() / 100.0f);
                // Request code 3001 lets onActivityResult react to the payment outcome.
                startActivityForResult(intent1, 3001);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "确认订单" + getString(com.telvivio.swapshop.R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result Intent is ignored for every request code.
        if (null != data) {
            // A 3001 result whose pay_result extra is true broadcasts the pay-ok event and closes
            // this screen.
            if (requestCode == 3001) {
                if (data.getBooleanExtra("pay_result", false)) {
                    IMUIHelper.sendEvent(new Intent("com.telvivio.swapshop.action.rant.pay.ok"),  this);
                    finish();
                }
            } else if (requestCode == 3000) {
                // For request 3000, a non-null address_info replaces the current address, updates
                // the address view and enables confirm. A null value leaves everything unchanged.
                Bundle bundle = data.getExtras();
                AddressInfo position = (AddressInfo) bundle.getSerializable("address_info");
                if (null != position) {
                    mAddressInfo = position;
                    mSelectAddress.setPositionInfo(position);
                    mConfirm.setEnabled(true);
                }
            } else if(requestCode == 3001){
                Bundle bundle = data.getExtras();
                boolean payResult = bundle.getBoolean("pay_result", false);
                if(payResult){
                    onIMServiceConnected();
                }
            }
        }
    }

    /**
     * Requests the QT exchange rate through SwapShopManager; the blockchain pay click displays the
     * rate that UserCache holds.
     */
    @Override
    public void onIMServiceConnected() {
        //获取QT兑换比率
        SwapShopManager.getInstant().getQTTokenExchangeRate();
    }
}
