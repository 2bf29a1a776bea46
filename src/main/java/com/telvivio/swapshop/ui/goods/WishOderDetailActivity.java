/*
 * Shows one wish order fetched by id. loadData reads the id from the launching intent's
 * operation_id extra and closes the screen when it is absent. initHeader and initLayout build the
 * header and bind the view fields, and onIMServiceConnected asks SwapShopManager for the order.
 * The reply comes back as a broadcast to onAction, which keeps only replies for this id, stores
 * the order in wishOrder or reports the failure, then calls initView to fill the views. onClick
 * closes the screen or shows the full goods description.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

public class WishOderDetailActivity extends BaseActivity {
    /**
     * The requested order id, or -1 when the intent lacks it. It is used both to send the request
     * and to match the reply in onAction.
     */
    private int wishOrderId;

    private ImageView goodsImage;
    private TextView goodsName;
    private TextView goodsDes;

    private ImageView goodsSellerIcon;
    private TextView goodsSellerName;

    private TextView wishCashCnt;
    private TextView wishPointCnt;
    private TextView wishGoodsType;

    private TextView wishNote;

    private TextView goodsOrderStatusNotice;

    private TextView wishShareTextView;

    private TextView wishLogisticesType;
    private View wishLogisticsView;

    /**
     * Null until a reply with S_OK arrives. A failed reply leaves the previous value, so initView
     * either draws the earlier order again or does nothing.
     */
    private WishOrder wishOrder;


    private TextView wishCashTitle;
    private TextView wishPointTilte;
    private TextView wishGoodsTypeTitle;


    protected void loadData() {
        super.loadData();
        Intent intent = getIntent();
        wishOrderId = intent.getIntExtra("operation_id", -1);
        if (wishOrderId == -1) {
            IMUIHelper.showToast(this, "错误的心愿订单");
            finish();
            isDataError = true;
        }
    }

    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("心愿订单");
    }

    protected void initLayout() {
        // Content goes into mContentLayout. initView reads the fields bound below without null
        // checks, so this must have run before any reply reaches onAction.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_wish_order_detail, mContentLayout);
        goodsImage = (ImageView) findViewById(R.id.tt_activity_wish_order_goods_icon);
        goodsName = (TextView) findViewById(R.id.tt_activity_wish_order_goods_name);
        goodsDes = (TextView) findViewById(R.id.tt_activity_wish_order_goods_des);

        this.goodsSellerIcon = (ImageView) findViewById(R.id.tt_activity_wish_order_seller_user_icon);
        this.goodsSellerName = (TextView) findViewById(R.id.tt_activity_wish_order_seller_user_name);
        this.wishCashCnt = (TextView) findViewById(R.id.tt_fragment_wish_goods_wish_cash_cnt);
        this.wishPointCnt = (TextView) findViewById(R.id.tt_fragment_wish_goods_wish_point_cnt);


        this.wishGoodsType = (TextView) findViewById(R.id.tt_fragment_wish_goods_wish_goods_cnt);

        this.wishCashTitle = (TextView) findViewById(R.id.tt_fragment_wish_goods_wish_cash_title);
        this.wishPointTilte = (TextView) findViewById(R.id.tt_fragment_wish_goods_wish_point_title);
        this.wishGoodsTypeTitle = (TextView) findViewById(R.id.tt_fragment_wish_goods_wish_goods_title);

        this.wishNote = (TextView) findViewById(R.id.tt_fragment_wish_goods_wish_note);

        this.wishLogisticsView = findViewById(R.id.tt_activity_tt_activity_pay_goods_logistic_type);

        this.goodsOrderStatusNotice = (TextView) findViewById(R.id.tt_activity_wish_goods_wish_operation_notice);

        this.wishShareTextView = (TextView) findViewById(R.id.tt_activity_wish_goods_wish_content);

        this.wishLogisticesType = (TextView) findViewById(R.id.tt_activity_wish_goods_logistic_type);
    }

    @Override
    public void onIMServiceConnected() {
        // Only sends the request; the result arrives later through onAction with the same
        // operation_id.
        SwapShopManager.getInstant().getWishOrderDetail(wishOrderId);
    }

    /**
     * Fills the views from wishOrder. Cash, points and goods type follow one rule: a zero value
     * shows 无 with both value and title in gray_c7, and any other value uses gray_c5. So
     * wish_order_cash 0 greys out the cash row, while points 30 shows 30积分.
     */
    private void initView() {
        if (wishOrder == null) {
            return;
        }
        // Any failure in the nested fields aborts the rest of the rendering and is only logged.
        try {
            ImageLoadManager.getInstant().displayHeadImageView(this.mContext, goodsSellerIcon, wishOrder.seller_info.icon, R.drawable.tt_default_user_image, false);
            goodsSellerName.setText(wishOrder.seller_info.nickname);
            goodsName.setText(wishOrder.wish_goods_info.goods_Simple_info.name);
            // Only the first image is shown; with an empty list goodsImage keeps whatever it
            // showed before.
            if (!wishOrder.wish_goods_info.goods_Simple_info.images.isEmpty()) {
                ImageLoadManager.getInstant().displayGoodsImageView(this.mContext, goodsImage, wishOrder.wish_goods_info.goods_Simple_info.images.get(0), R.drawable.tt_default_goods, wishOrder.seller_info.uid, null, false);
            }
            goodsDes.setText(wishOrder.wish_goods_info.goods_Simple_info.desc);

            // The description click is wired only here, after the null check, so onClick can read
            // wishOrder for the dialog without it being null.
            goodsDes.setOnClickListener(this);

            if (CommonUtil.equal(wishOrder.wish_order_cash, 0)) {
                wishCashTitle.setTextColor(IMUIHelper.getColor(this, R.color.gray_c7));
                wishCashCnt.setTextColor(IMUIHelper.getColor(this, R.color.gray_c7));
                wishCashCnt.setText("无");
            } else {
                wishCashTitle.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
                wishCashCnt.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
                // The stored amount with two decimals, e.g. 1250 shows "￥12.50".
                wishCashCnt.setText(TextUtils.getPrice(wishOrder.wish_order_cash));

            }

            if (CommonUtil.equal(wishOrder.wish_order_point, 0)) {
                wishPointCnt.setTextColor(IMUIHelper.getColor(this, R.color.gray_c7));
                wishPointTilte.setTextColor(getResources().getColor(R.color.gray_c7));
                wishPointCnt.setText("无");
            } else {
                wishPointTilte.setTextColor(getResources().getColor(R.color.gray_c5));
                wishPointCnt.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
                wishPointCnt.setText(wishOrder.wish_order_point + "积分");
            }
            if (CommonUtil.equal(wishOrder.wish_order_goods_type_id, 0)) {
                wishGoodsType.setTextColor(IMUIHelper.getColor(this, R.color.gray_c7));
                wishGoodsTypeTitle.setTextColor(IMUIHelper.getColor(this, R.color.gray_c7));
                wishGoodsType.setText("无");
            } else {
                wishGoodsTypeTitle.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));
                wishGoodsType.setTextColor(IMUIHelper.getColor(this, R.color.gray_c5));

                // Resolves the type id through UserCache; when the cache has no entry the text is
                // left unchanged rather than cleared.
                WishGoodsType wishGoodsTypeItem = UserCache.getInstant().getGoodsTypeInfo(wishOrder.wish_order_goods_type_id);
                if (wishGoodsTypeItem != null) {
                    wishGoodsType.setText(wishGoodsTypeItem.name);
                }
            }


            wishNote.setText("备注:" + wishOrder.wish_goods_info.wish_note);

            // The same two decimals, e.g. 1250 shows "心愿红包:￥12.50".
            wishShareTextView.setText("心愿红包:" + TextUtils.getPrice(wishOrder.wish_goods_info.wish_red_packet));

            // Reset to visible on every render, so a view hidden for an unknown mode comes back
            // once the mode is 1 or 2.
            wishLogisticsView.setVisibility(View.VISIBLE);

            // 2: express delivery, 1: face-to-face trade
            if (CommonUtil.equal(wishOrder.wish_order_logistics_mode, 2)) {
                wishLogisticesType.setText("交易方式:快递交易");
            } else if (CommonUtil.equal(wishOrder.wish_order_logistics_mode, 1)) {
                wishLogisticesType.setText("交易方式:当面交易");
            } else {
                wishLogisticsView.setVisibility(View.GONE);
            }

            IMUIHelper.initWishOrderStatus(goodsOrderStatusNotice, wishOrder.wish_order_status);

        } catch (Exception e) {
            // Views filled before the failing field keep their new values; only the steps after it
            // are skipped.
            Log.e("WishGoodsFragment initData :" + e.toString());
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_activity_wish_order_goods_des == id) {
            DialogUtil.getInstance().showOnChooseAlertDialog(this, wishOrder.wish_goods_info.goods_Simple_info.desc, "我知道了", null);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.wish.order.detail".equals(action)) {
            int operationId = intent.getIntExtra("operation_id", -1);
            if (operationId == wishOrderId) {
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    wishOrder = (WishOrder) intent.getSerializableExtra("wish_order_detail");
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取订单详情" + this.getString(R.string.time_out));
                } else {
                    String msg = intent.getStringExtra("result_string");
                    if (msg != null) {
                        IMUIHelper.showToast(this, msg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
                // Runs after every matching reply, success or not, so the screen renders whatever
                // order it last stored.
                initView();
            }
        }
    }
}
