/*
 * Shows one wish order fetched by id. loadIntentData reads the id from the intent and closes the
 * screen if it is missing. Once the IM service connects, the detail is requested, and the reply
 * broadcast in onAction stores the order and calls bindOrder. bindOrder fills the seller, goods,
 * cash, points, goods type, note, red packet, logistics and status views. Replies for other order
 * ids are ignored, and tapping the description opens it in full in a dialog.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.umeng.analytics.MobclickAgent;

public class WishOderDetailActivity extends BaseActivity {
    /**
     * Null until a successful detail reply for orderId; bindOrder and the description tap both
     * read it.
     */
    private WishOrder order;
    /**
     * -1 marks a missing id; loadIntentData finishes the screen in that case.
     */
    private int orderId;
    private ImageView goodsIcon, sellerIcon;

    private TextView goodsNameView, goodsDescView, sellerNameView, cashTitleView, cashView, pointTitleView,
            pointView, goodsTitleView, goodsCountView, noteView, operationNoticeView, contentView;
    private View logisticsContainer;
    private TextView logisticsTypeView;


    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        orderId = getIntent().getIntExtra("operation_id", -1);
        if (orderId == -1) {
            IMUIHelper.showToast(this, "错误的心愿订单");
            finish();
        }
    }

    @Override
    protected void initLayout() {
        setTitle("心愿订单");
        setLeftButton(com.telvivio.swapshop.R.drawable.tt_back);
        setLeftText(getResources().getString(com.telvivio.swapshop.R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_wish_order_detail, topContentView);
        goodsIcon = ((ImageView) findViewById(R.id.tt_activity_wish_order_goods_icon));
        goodsNameView = ((TextView) findViewById(R.id.tt_activity_wish_order_goods_name));
        goodsDescView = ((TextView) findViewById(R.id.tt_activity_wish_order_goods_des));
        sellerIcon = ((ImageView) findViewById(R.id.tt_activity_wish_order_seller_user_icon));
        sellerNameView = ((TextView) findViewById(R.id.tt_activity_wish_order_seller_user_name));
        cashView = ((TextView) findViewById(R.id.tt_fragment_wish_goods_wish_cash_cnt));
        pointView = ((TextView) findViewById(R.id.tt_fragment_wish_goods_wish_point_cnt));
        goodsCountView = ((TextView) findViewById(R.id.tt_fragment_wish_goods_wish_goods_cnt));
        cashTitleView = ((TextView) findViewById(R.id.tt_fragment_wish_goods_wish_cash_title));
        pointTitleView = ((TextView) findViewById(R.id.tt_fragment_wish_goods_wish_point_title));
        goodsTitleView = ((TextView) findViewById(R.id.tt_fragment_wish_goods_wish_goods_title));
        noteView = ((TextView) findViewById(R.id.tt_fragment_wish_goods_wish_note));

        logisticsContainer = findViewById(R.id.tt_activity_tt_activity_pay_goods_logistic_type);

        operationNoticeView = (TextView) findViewById(R.id.tt_activity_wish_goods_wish_operation_notice);

        contentView = ((TextView) findViewById(R.id.tt_activity_wish_goods_wish_content));

        logisticsTypeView = (TextView) findViewById(R.id.tt_activity_wish_goods_logistic_type);

    }

    @Override
    public void onIMServiceConnected() {
        // The request carries only orderId; onAction matches the reply back by the same id.
        TTSwapShopManager.getInstant().getWishOrderDetail(orderId);
    }

    /**
     * Does nothing while order is null. The whole body sits in one try block, so an exception
     * stops binding at that point: views set earlier keep their new values, later ones keep their
     * previous content, and the error is logged.
     */
    private void bindOrder() {
        if (order != null) {
            try {
                TTVollyImageManager.getInstant().displayHeadImageView(sellerIcon, order.seller_info.icon,
                        R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
                sellerNameView.setText(order.seller_info.nickname);

                goodsNameView.setText(order.wish_goods_info.goods_Simple_info.name);
                // An empty images list leaves the goods icon as inflated.
                if (!order.wish_goods_info.goods_Simple_info.images.isEmpty()) {
                    TTVollyImageManager.getInstant().displayGoodsImageView(goodsIcon, order.wish_goods_info.goods_Simple_info.images.get(0),
                            R.drawable.tt_default_goods, order.seller_info.uid, null, false, false, 0);
                }
                goodsDescView.setText(order.wish_goods_info.goods_Simple_info.desc);
                // The description listener is attached only here, after order is set, so the tap
                // handler in onClick reads a non-null order.
                goodsDescView.setOnClickListener(WishOderDetailActivity.this);
                // Zero cash shows "无", with both title and value in gray_c7; any other amount uses
                // gray_c5.
                if (CommonUtil.equal(order.wish_order_cash, 0)) {
                    cashTitleView.setTextColor(getResources().getColor(R.color.gray_c7));

                    cashView.setTextColor(getResources().getColor(R.color.gray_c7));
                    cashView.setText("无");
                } else {
                    cashTitleView.setTextColor(getResources().getColor(R.color.gray_c5));

                    cashView.setTextColor(getResources().getColor(R.color.gray_c5));
                    // The amount is shown with two decimals: 1999 shows ￥19.99.
                    cashView.setText("￥" + String.format(Locale.US, "%.2f", order.wish_order_cash / 100.0));
                }
                // Points follow the same zero rule; 50 points shows as "50积分".
                if (CommonUtil.equal(order.wish_order_point, 0)) {
                    pointView.setTextColor(getResources().getColor(R.color.gray_c7));

                    pointTitleView.setTextColor(getResources().getColor(R.color.gray_c7));
                    pointView.setText("无");
                } else {
                    pointTitleView.setTextColor(getResources().getColor(R.color.gray_c5));

                    pointView.setTextColor(getResources().getColor(R.color.gray_c5));
                    pointView.setText(order.wish_order_point + "积分");
                }
                //心愿商品类型
                if (CommonUtil.equal(order.wish_order_goods_type_id, 0)) {
                    goodsCountView.setTextColor(getResources().getColor(R.color.gray_c7));

                    goodsTitleView.setTextColor(getResources().getColor(R.color.gray_c7));
                    goodsCountView.setText("无");
                } else {

                    goodsTitleView.setTextColor(getResources().getColor(R.color.gray_c5));

                    goodsCountView.setTextColor(getResources().getColor(R.color.gray_c5));
                    // The type id is resolved through UserCache; when no type is found, the view
                    // is recolored but keeps its earlier text.
                    WishGoodsType type = UserCache.getInstant().getGoodsTypeInfo(order.wish_order_goods_type_id);
                    if (type != null) {
                        goodsCountView.setText(type.name);
                    }

                }
                noteView.setText("备注:" + order.wish_goods_info.wish_note);
                // The amount is shown with two decimals: 1250 shows ￥12.50, and 1299 shows
                // ￥12.99.
                contentView.setText("心愿红包:￥" + String.format(Locale.US, "%.2f", order.wish_goods_info.wish_red_packet / 100.0));
                // The row is made visible first so that a rebind restores it after it was hidden.
                // Mode 2 is labeled express and mode 1 face-to-face; any other value hides the
                // row.
                logisticsContainer.setVisibility(View.VISIBLE);
                if (CommonUtil.equal(order.wish_order_logistics_mode, 2)) {
                    logisticsTypeView.setText("交易方式:快递交易");
                } else if (CommonUtil.equal(order.wish_order_logistics_mode, 1)) {
                    logisticsTypeView.setText("交易方式:当面交易");
                } else {
                    logisticsContainer.setVisibility(View.GONE);
                }

                // The status view is filled from wish_order_status by IMUIHelper.
                IMUIHelper.initWishOrderStatus(operationNoticeView, order.wish_order_status);
            } catch (Exception ex) {
                Log.e("WishGoodsFragment initData :" + ex.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.top_left_container == i) {
            finish();
        } else if (R.id.tt_activity_wish_order_goods_des == i) {
            // Shows the full description in a dialog with a single dismiss button and no callback.
            IMUIHelper.showNoticeAlertDialog(this, order.wish_goods_info.goods_Simple_info.desc, "我知道了", null);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.wish.order.detail".equals(action)) {
            int id = intent.getIntExtra("operation_id", -1);
            // Replies for another order are skipped.
            if (id == orderId) {
                int resultCode = intent.getIntExtra("result_code", -1);
                // On failure, order keeps its old value, so the bindOrder call below redraws the
                // previous order or, after a first failed fetch, does nothing.
                if (resultCode == 0) {
                    order = (WishOrder) intent.getSerializableExtra("wish_order_detail");
                } else {
                    // -2 records analytics and opens login. Other negatives, including a missing
                    // code, show a time-out. Positives show the server text or "未知错误" with the
                    // code. The screen stays open in every case.
                    if (resultCode == -2) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(this);
                    } else {
                        if (resultCode < 0) {
                            IMUIHelper.showToast(this, "获取订单详情" + getString(com.telvivio.swapshop.R.string.time_out));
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
                bindOrder();
            }
        }
    }
}
