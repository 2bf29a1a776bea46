/*
 * Confirms a post-fee order and sends it for payment. loadData takes the order from the intent and
 * uses the first goods in the order when no goods object is passed. initView fills the page from
 * those two objects. The confirm button stays disabled until an address is picked through
 * PositionActivity (request 3000). Confirming copies the address into a rebuilt order, asks for
 * the quote order, and passes the returned pre-pay info to PayOrderActivity (request 3001). A
 * successful payment broadcasts rant.pay.ok and closes the page.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.GoodsOrderV2;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.view.UserInfoView;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.rant.view.RantAddressSelectView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 邮费 确认页面
 */
public class PostFeeConfirmActivity extends BaseActivity implements View.OnClickListener {


    // 下单物品对象，从外部传入
    private GoodsCommonInfo mGoodsCommonInfo;
    /**
     * Required. Replaced by a rebuilt copy carrying the address each time confirm is pressed.
     */
    private GoodsOrderInfoV2 mGoodsOrderInfo;

    // 地址选择
    private RantAddressSelectView mSelectAddress;

    // 出租人信息
    private UserInfoView mUserInfo;
    private RoundImageView mGoodsIcon; // 物品icon
    private TextView mGoodsCount; // 个数
    private EmojiconTextView mGoodsTitle; // title
    private TextView mGoodsPrice; // 物品定义的价格
    private TextView mGoodsLogisticsFee; // 物流费

    private TextView mPayQtAmount; // 使用qt支付费用
    private TextView mPostFeeAmount; // 邮费
    private TextView mCouponAmount; // 使用优惠券

    private RelativeLayout mSelectCoupon;

    private TextView mGoodsTotalPriceTitle; // 支付信息title
    private TextView mGoodsTotalPrice; // 支付总计费用
    private Button mConfirm; // 确定支付

    /**
     * Null until a non-null address comes back from request 3000. It is what gets written into the
     * order on confirm.
     */
    private AddressInfo mAddressInfo;


    /**
     * Fills the two data fields that initView reads without null checks. When the order is
     * missing, the page finishes and isDataError is set.
     */
    @Override
    protected void loadData() {
        super.loadData();
        // 获取传递值
        mGoodsOrderInfo = (GoodsOrderInfoV2) getIntent().getSerializableExtra("goods_order_info");
        if (mGoodsOrderInfo == null) {
            finish();
            isDataError = true;
        }

        mGoodsCommonInfo = (GoodsCommonInfo) getIntent().getSerializableExtra("goods_info");
        // The fallback takes the first goods in the order, which assumes goods_common_infos has at
        // least one entry.
        if (mGoodsCommonInfo == null && mGoodsOrderInfo != null) {
            // 未传入物品信息时从订单中取
            mGoodsCommonInfo = mGoodsOrderInfo.goods_common_infos.get(0);
            if (mGoodsCommonInfo == null) {
                finish();
                isDataError = true;
            }
        }
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        mHeaderLayout.addView(headerView, layoutParams);
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("确认订单");
    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.activity_pay_post_fee_confirm, mContentLayout);

        mSelectAddress = (RantAddressSelectView) findViewById(R.id.select_address);

        mUserInfo = (UserInfoView) findViewById(R.id.user_info);
        mGoodsIcon = (RoundImageView) findViewById(R.id.goods_icon);
        mGoodsCount = (TextView) findViewById(R.id.goods_count);
        mGoodsTitle = (EmojiconTextView) findViewById(R.id.goods_title);

        mGoodsPrice = (TextView) findViewById(R.id.goods_price);
        mGoodsLogisticsFee = (TextView) findViewById(R.id.goods_logistics_fee);

        mPayQtAmount = (TextView) findViewById(R.id.pay_qt_amount);
        mPostFeeAmount = (TextView) findViewById(R.id.post_fee_amount);
        mCouponAmount = (TextView) findViewById(R.id.coupon_amount);

        mSelectCoupon = (RelativeLayout) findViewById(R.id.select_coupon);

        mGoodsTotalPriceTitle = (TextView) findViewById(R.id.goods_total_price_title);
        mGoodsTotalPrice = (TextView) findViewById(R.id.goods_total_price);
        mConfirm = (Button) findViewById(R.id.confirm);

        mSelectAddress.setOnClickListener(this);
        mSelectCoupon.setOnClickListener(this);

        // Stays disabled until onActivityResult receives an address, so an order can never be
        // confirmed without one.
        mConfirm.setEnabled(false);
        mConfirm.setOnClickListener(this);

        mUserInfo.changeToShowImage();

        initView();

    }

    /**
     * Needs both mGoodsCommonInfo and mGoodsOrderInfo set by loadData. It also reads the first
     * goods image, so the goods must have at least one.
     */
    private void initView() {
        // 出租人信息
        mUserInfo.setUserInfo(mGoodsCommonInfo.owner_info);
        // 物品信息
        ImageLoadManager.getInstant().displayGoodsImageViewRound(mContext, mGoodsIcon, mGoodsCommonInfo.goods_images.get(0), R.drawable.tt_default_goods, 0, false, new RoundedCornersTransformation(CommonUtil.dip2px(5.0f, this), 0, RoundedCornersTransformation.CornerType.TOP));
        mGoodsTitle.setText(mGoodsCommonInfo.goods_name);
        mGoodsPrice.setText(mGoodsCommonInfo.goods_extend_property.qt_price);
        // Shows the fee defined on the goods. The order totals below use the order's own post fee
        // instead.
        mGoodsLogisticsFee.setText("邮费" + TextUtils.getPrice(mGoodsCommonInfo.goods_extend_property.post_fee));


        // The total payable is the order's post fee alone, the same value shown in the post-fee
        // row.
        mGoodsTotalPrice.setText(TextUtils.getPrice(mGoodsOrderInfo.goods_order.order_post_fee));

        // The QT amount is shown as the order string, with no price formatting.
        mPayQtAmount.setText(mGoodsOrderInfo.goods_order.order_real_pay_qt);

        mPostFeeAmount.setText(TextUtils.getPrice(mGoodsOrderInfo.goods_order.order_post_fee));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the address picker. Its answer returns under request code 3000.
        if (R.id.select_address == id) {
            Intent intent = new Intent(this,
                    PositionActivity.class);
            intent.putExtra("operation_type", 1);
            startActivityForResult(intent, 3000);
        } else if (R.id.confirm == id) {
            // 设置订单地址信息
            GoodsOrderV2 goodsOrderNew = mGoodsOrderInfo.goods_order.newBuilder().address_info(mAddressInfo).build();
            mGoodsOrderInfo = mGoodsOrderInfo.newBuilder().goods_order(goodsOrderNew).build();
            // The reply arrives as the get.quote.goods.order.info action, which closes this
            // dialog.
            SwapShopManager.getInstant().getQuoteOrderInfo(mGoodsOrderInfo);
            showDialog();
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.get.quote.goods.order.info".equals(action)) {    // 获取报价订单信息
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code",
                    -1);
            if (resultCode == 0) { // 成功
                NaquPrePayInfo prePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");

                Intent payActIntent = new Intent(this, PayOrderActivity.class);
                payActIntent.putExtra("pay_order_id", prePayInfo.pre_pay_order_id);
                payActIntent.putExtra("pay_order_no", prePayInfo.pre_pay_order_no);
                // The fee is stored in hundredths. For example, 2350 becomes 23.5f for the pay
                // page.
                payActIntent.putExtra("pay_order_fee", prePayInfo.total_fee.intValue() / 100f);
                // Code 3001 sends the payment result to the 3001 branches in onActivityResult.
                startActivityForResult(payActIntent, 3001);
            } else if (resultCode < 0) {  // 失败
                // A negative code, including a missing result_code, shows the timeout text.
                IMUIHelper.showToast(this, "确认订单" + getString(R.string.time_out));
            } else {
                String result_string = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, result_string);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data intent, such as a plain back press from the picker, are ignored.
        if (data == null) {
            return;
        }
        // A successful payment result broadcasts rant.pay.ok and closes this page. Other payment
        // results fall through to the later 3001 branch.
        if (requestCode == 3001 && data.getBooleanExtra("pay_result", false)) {// 支付界面
            IMUIHelper.sendEvent(new Intent("com.telvivio.swapshop.action.rant.pay.ok"), this);
            finish();
        } else if (requestCode == 3000) {
            // A null address leaves the previous choice and the button state unchanged.
            AddressInfo tmpAddressInfo = (AddressInfo) data.getExtras().getSerializable("address_info");
            if (tmpAddressInfo != null) {
                mAddressInfo = tmpAddressInfo;
                // Enables confirm once any address has been chosen. Later picks only replace it.
                mConfirm.setEnabled(true);
                mSelectAddress.setPositionInfo(tmpAddressInfo);
            }
        } else if (requestCode == 3001) {
            boolean result = data.getExtras().getBoolean("pay_result", false);
            if (result) {
                onIMServiceConnected();
            }
        }
    }

}
