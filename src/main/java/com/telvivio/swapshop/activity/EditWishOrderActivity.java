/*
 * Edits an existing wish order's cash, points, goods type and trade mode, then sends the changes
 * as a MODIFY_CONFIRM status change. The order comes from the launching intent and is replaced
 * when the server's detail reply arrives in onAction, which then fills the form through fillForm.
 * goodsTypeId and logisticsMode are shared by the handler, the click handlers and expressCallback.
 * Once a goods type is set, the handler forces the face-to-face mode and the mode buttons stop
 * responding. On success, the pay_result extra is returned to the caller and the screen closes.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.ExpressChooseButton;
import com.telvivio.swapshop.activity.view.GoodsExpressChooseButton;
import com.telvivio.swapshop.activity.view.GoodsTypeSelectView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusReq;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

public class EditWishOrderActivity extends BaseActivity {

    private EditText cashEdit;
    private EditText pointEdit;
    private TextView goodsTextView;
    /**
     * Starts as the intent's order and is replaced by the server's detail reply. Its wish_order_id
     * is used both as the lookup key and as the match for the reply.
     */
    private WishOrder wishOrder;
    /**
     * 0 means no goods type. When non-zero, it locks logisticsMode against changes from the
     * buttons in expressCallback.
     */
    private int goodsTypeId;

    private GoodsExpressChooseButton expressButton;
    private GoodsExpressChooseButton sameCityButton;
	private Button confirmButton;
    /**
     * 1 is face-to-face (sameCityButton) and 2 is express (expressButton). The default of 1
     * matches the initial button selection in initLayout.
     */
    private int logisticsMode = 1;
	
    private GoodsTypeSelectView goodsTypeSelectView;
    private TextView clearGoodsTypeView;
    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        wishOrder = (WishOrder) getIntent().getSerializableExtra("wish_order_detail");
    }

    @Override
    protected void initLayout() {
        setTitle("修改订单");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_edit_wish_order, topContentView);
        cashEdit = (EditText) findViewById(R.id.tt_item_edit_wish_cash);
        pointEdit = (EditText) findViewById(R.id.tt_item_edit_wish_point);
        goodsTextView = (TextView) findViewById(R.id.tt_item_edit_wish_goods);
        clearGoodsTypeView = (TextView) findViewById(R.id.tt_item_clear_goods_type);


        expressButton = (GoodsExpressChooseButton) findViewById(R.id.tt_activity_send_goods_logistic_type_rb_express);
        sameCityButton = (GoodsExpressChooseButton) findViewById(R.id.tt_activity_send_goods_logistic_type_rb_same_city);

        expressButton.setTitle("快递交易");
        // The type given to each button is what chooseCallback later receives, so it must match
        // the logisticsMode values.
        expressButton.setType(2);
        expressButton.setCallBack(expressCallback);
        expressButton.setSelectedButton(false);

        sameCityButton = (GoodsExpressChooseButton) findViewById(R.id.tt_activity_send_goods_logistic_type_rb_same_city);
        sameCityButton.setTitle("当面交易");
        sameCityButton.setType(1);
        sameCityButton.setCallBack(expressCallback);
        sameCityButton.setSelectedButton(true);
        
        confirmButton=(Button) findViewById(R.id.tt_send_goods_confirm);
        confirmButton.setOnClickListener(this);

        goodsTextView.setOnClickListener(this);
        clearGoodsTypeView.setOnClickListener(this);
    }
    
    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        uiHandler = new Handler() {
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                // 3005 refreshes an open goods-type picker. 7011 delivers the chosen WishGoodsType
                // in obj.
                if (msg.what == 3005) {
                    if (goodsTypeSelectView != null) {
                        goodsTypeSelectView.refreshType();
                    }
                } else if (msg.what == 7011) {
                        WishGoodsType wishGoodsType = (WishGoodsType) msg.obj;
                        goodsTypeId = wishGoodsType.id;
                        // Picking a goods type always switches the order to face-to-face trade,
                        // whatever mode was chosen before.
                        sameCityButton.setSelectedButton(true);
                        expressButton.setSelectedButton(false);
                        logisticsMode = 1;
                        goodsTextView.setText(wishGoodsType.name);
                }
            }
        };
    }

    /**
     * Copies wishOrder into the widgets. A logistics mode other than 1 or 2 leaves the current
     * selection unchanged.
     */
    private void fillForm() {
        if (CommonUtil.equal(wishOrder.wish_order_logistics_mode, 2)) {
            logisticsMode = 2;
            expressButton.setSelectedButton(true);
            sameCityButton.setSelectedButton(false);
        } else if (CommonUtil.equal(wishOrder.wish_order_logistics_mode, 1)) {
            logisticsMode = 1;
            expressButton.setSelectedButton(false);
            sameCityButton.setSelectedButton(true);
        }

        if (CommonUtil.equal(wishOrder.wish_order_cash, 0)) {
            cashEdit.setText("");
        } else {
            // The stored cash is divided by 100 using integer division: 2550 is shown as 25, and
            // the remainder is dropped.
            cashEdit.setText(wishOrder.wish_order_cash / 100 + "");
            cashEdit.setSelection(cashEdit.getText().toString().length());
        }

        if (CommonUtil.equal(wishOrder.wish_order_point, 0)) {
            pointEdit.setText("");
        } else {
            pointEdit.setText(wishOrder.wish_order_point + "");
            pointEdit.setSelection(pointEdit.getText().toString().length());
        }

        // When the order has no goods type, goodsTypeId is not reset here, so it keeps any value
        // it already had.
        if (CommonUtil.equal(wishOrder.wish_order_goods_type_id, 0)) {
            goodsTextView.setText("");
        } else {
            goodsTypeId = wishOrder.wish_order_goods_type_id;
            WishGoodsType wishGoodsType = UserCache.getInstant().getGoodsTypeInfo(goodsTypeId);
            // The goods type name is looked up in UserCache. If it has not been cached, the field
            // is left blank, but the id is still kept and sent.
            if (wishGoodsType == null) {
                goodsTextView.setText("");
            } else {
                goodsTextView.setText(wishGoodsType.name);
            }
        }

    }

    @Override
    public void onIMServiceConnected() {
        // Loads the latest order from the server. The form is filled only when that reply reaches
        // onAction.
        TTSwapShopManager.getInstant().getWishOrderDetail(wishOrder.wish_order_id);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_send_goods_confirm == id) {
            WishGoodsInfo goodsInfo = wishOrder.wish_goods_info;
            int wishCash = 0;
            if (! TextUtils.isEmpty(cashEdit.getText().toString())) {
                // Typed cash is whole units and is multiplied by 100 when the order is built, so
                // 25 is sent as 2500, matching the division in fillForm.
                wishCash = Integer.parseInt(cashEdit.getText().toString());
            }

            int wishPoint = 0;
            if (!TextUtils.isEmpty(pointEdit.getText().toString())) {
                wishPoint = Integer.parseInt(pointEdit.getText().toString());
            }

            // Builds the edited order from the loaded order's builder, setting the goods info,
            // mode, cash, points and goods type from the form.
            WishOrder tmpWishOrder = wishOrder.newBuilder().wish_goods_info(goodsInfo).wish_order_logistics_mode(logisticsMode).wish_order_cash(wishCash * 100)
                    .wish_order_point(wishPoint).wish_order_goods_type_id(goodsTypeId).build();

            SWChangeWishOrderStatusReq req = new SWChangeWishOrderStatusReq.Builder().uid(UserCache.getInstant().getLoginUserId())
                    .changeType(SWChangeWishOrderStatusReq.ChangeType.MODIFY_CONFIRM).wish_order_id(wishOrder.wish_order_id).wish_order(tmpWishOrder).build();
            TTSwapShopManager.getInstant().changeWishOrderStatus(req, new TTSwapShopManager.SendPacketCallback() {
                @Override
                public void sendPackCallback(final int resultCode, final String resultString, final Object obj) {
                    // The callback's work is posted to uiHandler, so the dialog, toasts, setResult
                    // and finish run on the handler's thread.
                    EditWishOrderActivity.this.uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // Result codes: 0 is success, -2 means log in, any other negative
                            // value is a timeout, and a positive value shows the server text or
                            // the code.
                            if (resultCode == 0) {
                                IMUIHelper.showToast(EditWishOrderActivity.this, "操作成功");
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("pay_result", true);
                                intent.putExtras(bundle);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else if (resultCode == -2) {
                                MobclickAgent.onEvent(EditWishOrderActivity.this, "id_need_login");
                                MobclickAgent.onEvent(EditWishOrderActivity.this, "id_need_login_send_packet");
                                IMUIHelper.jumpToLogin(EditWishOrderActivity.this);
                            } else if (resultCode < 0) {
                                IMUIHelper.showToast(EditWishOrderActivity.this, "操作订单" + getString(R.string.time_out));
                            } else {
                                if (resultString != null) {
                                    IMUIHelper.showToast(EditWishOrderActivity.this, resultString);
                                } else {
                                    IMUIHelper.showToast(EditWishOrderActivity.this, getString(R.string.unkown_error) + resultCode);
                                }
                            }
                        }
                    });
                }
            });
        } else if (R.id.tt_item_edit_wish_goods == id) {
            goodsTypeSelectView = new GoodsTypeSelectView(uiHandler, EditWishOrderActivity.this);
            goodsTypeSelectView.showGoodsTypePicker();
        } else if (R.id.tt_item_clear_goods_type == id) {
            // Clears the goods type and sets goodsTypeId back to 0, which lets the trade-mode
            // buttons change the mode again.
            goodsTextView.setText("");
            goodsTypeId = 0;
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.wish.order.detail".equals(action)) {
            // Only a reply whose operation_id equals this order's id is handled. The default of -1
            // keeps a reply without the extra from matching.
            if (intent.getIntExtra("operation_id", -1) == wishOrder.wish_order_id) {
                int result = intent.getIntExtra("result_code", -1);
                if (result == 0) {
                    wishOrder = (WishOrder) intent.getSerializableExtra("wish_order_detail");
                } else if (result == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "获取订单详情" + getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result);
                    }
                }
                // Runs for every matched reply, so after a failure the form shows the order passed
                // in the intent.
                fillForm();
            }
        }
    }
    
    /**
     * Shared by both mode buttons. type is the value set with setType, and it is applied only
     * while no goods type is chosen.
     */
    private ExpressChooseButton.ExpressChooseCallback expressCallback = new ExpressChooseButton.ExpressChooseCallback() {
        @Override
        public void chooseCallback(final int type) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                	// With a goods type set, taps are ignored and the mode set by the handler or
                	// fillForm is kept.
                	if (goodsTypeId == 0) {
	                    // Both buttons are cleared first, then only the one matching the new mode
	                    // is selected, so at most one stays selected.
	                    expressButton.setSelectedButton(false);
	                    sameCityButton.setSelectedButton(false);
	                    logisticsMode = type;
	                    if (logisticsMode == 2) {
	                        expressButton.setSelectedButton(true);
	                    } else if (logisticsMode == 1) {
	                        sameCityButton.setSelectedButton(true);
	                    }
                	}
                }
            });

        }
    };
}
