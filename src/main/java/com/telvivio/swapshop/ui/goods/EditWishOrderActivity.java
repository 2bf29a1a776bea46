/*
 * Lets the user edit an existing wish order's cash, points, goods type and logistics mode, then
 * submits the change to the server. The order passed in the launching intent is shown first; once
 * the IM service connects, a fresh detail request goes out and its reply replaces the order and
 * refills the form through initView. A goods type picker reports its choice back through uiHandler
 * messages, and the two logistics buttons report taps through a shared callback. The goods type
 * and logistics mode are linked: while a goods type is set, the mode is held at face-to-face and
 * taps on either button are ignored.
 */
package com.telvivio.swapshop.ui.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusReq;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.view.GoodsExpressChooseButton;
import com.telvivio.swapshop.ui.goods.view.GoodsTypeSelectView;
import com.telvivio.swapshop.ui.main.view.ExpressChooseButton;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

public class EditWishOrderActivity extends BaseActivity {
    private EditText wishCash;
    private EditText wishPoint;
    private Button commit;
    /**
     * Logistics mode to submit: 1 is face-to-face (the button given type 1) and 2 is express (type
     * 2); it starts at 1 to match the button preselected in initLayout.
     */
    private int logisticsType = 1;
    private GoodsExpressChooseButton expressExpressButton;
    private GoodsExpressChooseButton faceToFaceExpressButton;
    /**
     * Order being edited; replaced by the server's copy when a matching detail reply arrives, and
     * used as the base for the submitted order.
     */
    private WishOrder wishOrder;
    private TextView wishGoods;
    private TextView clearGoodsType;
    /**
     * Selected goods type id, where 0 means none; a nonzero value locks the logistics mode to
     * face-to-face.
     */
    private int wishGoodsType;
    /**
     * Created on each tap of the goods field and kept so that a 3005 handler message can refresh
     * it.
     */
    private GoodsTypeSelectView goodsTypeSelectView;

    /**
     * Shared by both logistics buttons; each button passes its own type (1 or 2) as logisticsMode.
     */
    private ExpressChooseButton.ExpressChooseCallback callBack = new ExpressChooseButton.ExpressChooseCallback() {
        @Override
        public void chooseCallback(final int logisticsMode) {
            // Posted to the UI handler so the button state changes on the main thread.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // logistics mode can only be chosen when no goods type is set
                    if (wishGoodsType == 0) {
                        // Both buttons are cleared first so that exactly one ends up selected. For
                        // example, a tap on express with wishGoodsType 0 gives logisticsType 2
                        // with only express selected; with wishGoodsType 7 the same tap changes
                        // nothing.
                        expressExpressButton.setSelectedButton(false);
                        faceToFaceExpressButton.setSelectedButton(false);
                        logisticsType = logisticsMode;
                        if (logisticsType == 2) {
                            expressExpressButton.setSelectedButton(true);
                        } else if (logisticsType == 1) {
                            faceToFaceExpressButton.setSelectedButton(true);
                        }
                    }
                }
            });
        }
    };


    @Override
    protected void loadData() {
        super.loadData();
        // The order comes from the launching intent under "wish_order_detail"; every later method
        // reads wishOrder without a null check, so callers must supply it.
        wishOrder = (WishOrder)getIntent().getSerializableExtra("wish_order_detail");
    }

    @Override
    protected void initHeader() {
        HeaderView header = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeaderLayout.addView(header,params);
        header.setLeftImage(R.drawable.tt_back);
        CloseListener closeListener = new CloseListener(this);
        header.setLeftClickListener(closeListener);
        header.setTitle("修改订单");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_edit_wish_order, mContentLayout);
        wishCash = (EditText)findViewById(R.id.tt_item_edit_wish_cash);
        wishPoint = (EditText)findViewById(R.id.tt_item_edit_wish_point);
        wishGoods = (TextView)findViewById(R.id.tt_item_edit_wish_goods);
        clearGoodsType = (TextView)findViewById(R.id.tt_item_clear_goods_type);
        // Each button is given a title, its logistics type and the shared callback; the type is
        // the value handed back to chooseCallback.
        expressExpressButton =(GoodsExpressChooseButton)findViewById(R.id.tt_activity_send_goods_logistic_type_rb_express);
        faceToFaceExpressButton = (GoodsExpressChooseButton)findViewById(R.id.tt_activity_send_goods_logistic_type_rb_same_city);
        expressExpressButton.setTitle("快递交易");
        expressExpressButton.setType(2);
        expressExpressButton.setCallBack(callBack);
        expressExpressButton.setSelectedButton(false);
        faceToFaceExpressButton = (GoodsExpressChooseButton)findViewById(R.id.tt_activity_send_goods_logistic_type_rb_same_city);
        faceToFaceExpressButton.setTitle("当面交易");
        faceToFaceExpressButton.setType(1);
        faceToFaceExpressButton.setCallBack(callBack);
        // Face-to-face until initView loads the order's stored logistics mode.
        faceToFaceExpressButton.setSelectedButton(true);
        commit = (Button)findViewById(R.id.tt_send_goods_confirm);
        commit.setOnClickListener(this);
        wishGoods.setOnClickListener(this);
        clearGoodsType.setOnClickListener(this);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);

                // A 3005 message only refreshes an already open picker and does nothing if none
                // has been created yet.
                if (msg.what == 3005){
                    if (goodsTypeSelectView!=null){
                        goodsTypeSelectView.refreshType();
                    }

                }else if (msg.what == HandlerConstant.HANDLER_WISH_GOODS_TYPE_COMMIT_CLICK){
                    WishGoodsType goodsType = (WishGoodsType)msg.obj;
                    wishGoodsType = goodsType.id;
                    faceToFaceExpressButton.setSelectedButton(true);
                    expressExpressButton.setSelectedButton(false);
                    logisticsType = 1;
                    wishGoods.setText(goodsType.name);
                }
            }
        };
    }


    /**
     * Copies wishOrder into the form. A logistics mode other than 1 or 2 leaves the buttons and
     * logisticsType as they were. Cash is shown divided by 100 and submitted multiplied by 100, so
     * a stored 1200 shows "12" and is sent back as 1200. A zero cash or point value shows an empty
     * field. The cursor is moved to the end of each filled field.
     */
    private void initView(){
        if (CommonUtil.equal(wishOrder.wish_order_logistics_mode,2)){
            logisticsType = 2;
            expressExpressButton.setSelectedButton(true);
            faceToFaceExpressButton.setSelectedButton(false);
        }else if (CommonUtil.equal(wishOrder.wish_order_logistics_mode,1)){
            logisticsType = 1;
            expressExpressButton.setSelectedButton(false);
            faceToFaceExpressButton.setSelectedButton(true);
        }

        if (CommonUtil.equal(wishOrder.wish_order_cash,0)){
            wishCash.setText("");
        }else{
            wishCash.setText(wishOrder.wish_order_cash/100+"");
            wishCash.setSelection(wishCash.getText().toString().length());
        }

        if (CommonUtil.equal(wishOrder.wish_order_point,0)){
            wishPoint.setText("");
        }else {
            wishPoint.setText(wishOrder.wish_order_point+"");
            wishPoint.setSelection(wishPoint.getText().toString().length());
        }

        if (CommonUtil.equal(wishOrder.wish_order_goods_type_id,0)){
            wishGoods.setText("");
        }else{
            // The id is kept even when the cache has no name for it, so resubmitting preserves the
            // type while the field shows blank.
            wishGoodsType = wishOrder.wish_order_goods_type_id;
            WishGoodsType wishGoodsTypeInfo = UserCache.getInstant().getGoodsTypeInfo(wishGoodsType);
            if (wishGoodsTypeInfo== null){
                wishGoods.setText("");
            }else{
                wishGoods.setText(wishGoodsTypeInfo.name);
            }

        }
    }

    @Override
    public void onIMServiceConnected() {
        // Refreshes the order from the server; the reply is handled in onAction.
        SwapShopManager.getInstant().getWishOrderDetail(wishOrder.wish_order_id);
    }

    /**
     * Handles the result of the wish order detail request.
     */
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.wish.order.detail".equals(action)) {
            int operationId = intent.getIntExtra("operation_id", -1);
            // Replies for other orders are ignored, since the same action may carry any order's
            // detail.
            if (operationId == wishOrder.wish_order_id) {
                int code = intent.getIntExtra("result_code", -1);
                if (code == ErrorCode.S_OK) {
                    // On success the server copy replaces the order passed in the intent.
                    wishOrder = (WishOrder)intent.getSerializableExtra("wish_order_detail");
                } else if (code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (code < 0) {
                    IMUIHelper.showToast(this,
                            "获取订单详情"+getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    if (errorMsg != null) {
                        IMUIHelper.showToast(this, errorMsg);
                    } else {
                        IMUIHelper.showToast(
                                this, "未知错误" + code);
                    }
                }
                // Runs for every result code of a matching reply, so on failure the form still
                // shows the order from the launching intent.
                initView();
            }
        }
    }


    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (R.id.top_left_container == viewId) {
            finish();
        } else if (R.id.tt_send_goods_confirm == viewId) {
            WishGoodsInfo wishGoodsInfo = wishOrder.wish_goods_info;
            // An empty cash or point field is submitted as 0.
            int cash = 0;
            int point = 0;
            if (!TextUtils.isEmpty(wishCash.getText().toString())) {
                cash = Integer.parseInt(wishCash.getText().toString());
            }
            if (!TextUtils.isEmpty(wishPoint.getText().toString())) {
                point = Integer.parseInt(wishPoint.getText().toString());
            }
            // Starts from wishOrder's builder and overrides goods info, logistics mode, cash
            // (times 100), points and goods type. Entering "15" cash sends 1500.
            WishOrder newWishOrder = wishOrder.newBuilder()
                    .wish_goods_info(wishGoodsInfo)
                    .wish_order_logistics_mode(logisticsType)
                    .wish_order_cash(cash*100)
                    .wish_order_point(point)
                    .wish_order_goods_type_id(wishGoodsType)
                    .build();

            // Sent as a MODIFY_CONFIRM change for the current order id on behalf of the logged-in
            // user.
            SWChangeWishOrderStatusReq changeWishOrderStatusReq = new SWChangeWishOrderStatusReq.Builder()
                    .uid(UserCache.getInstant().getLoginUserId())
                    .changeType(SWChangeWishOrderStatusReq.ChangeType.MODIFY_CONFIRM)
                    .wish_order_id(wishOrder.wish_order_id)
                    .wish_order(newWishOrder)
                    .build();
            SwapShopManager.getInstant().changeWishOrderStatus(changeWishOrderStatusReq, new SwapShopManager.SendPacketCallback() {
                @Override
                public void sendPackCallback(final int resultCode, final String resultString, Object pvParam) {
                    // The packet callback is moved onto the UI handler before any view or activity
                    // call.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // On success the caller receives RESULT_OK with "pay_result" set to
                            // true, and the screen closes.
                            if (resultCode == 0) {
                                IMUIHelper.showToast(EditWishOrderActivity.this,
                                        "操作成功");
                                Intent intent = new Intent();
                                Bundle b = new Bundle();
                                b.putBoolean("pay_result", true);
                                intent.putExtras(b);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                // Here -2 sends the user to login, other negative codes show a
                                // timeout, and positive codes show the server message, or an
                                // unknown-error text plus the code when there is none.
                                if (resultCode == -2) {
                                    MobclickAgent.onEvent(EditWishOrderActivity.this, "id_need_login");
                                    MobclickAgent.onEvent(EditWishOrderActivity.this, "id_need_login_send_packet");
                                    IMUIHelper.jumpToLogin(EditWishOrderActivity.this);
                                } else if (resultCode < 0) {
                                    IMUIHelper.showToast(EditWishOrderActivity.this,
                                            "操作订单"+getString(R.string.time_out));
                                } else {
                                    if (resultString != null) {
                                        IMUIHelper.showToast(EditWishOrderActivity.this, resultString);
                                    } else {
                                        IMUIHelper.showToast(EditWishOrderActivity.this,
                                                getString(R.string.unkown_error) + resultCode);
                                    }
                                }
                            }

                        }
                    });
                }
            });

        }else if (R.id.tt_item_edit_wish_goods==viewId){
            // The picker gets uiHandler so its commit arrives as a
            // HANDLER_WISH_GOODS_TYPE_COMMIT_CLICK message.
            goodsTypeSelectView = new GoodsTypeSelectView(uiHandler,this);

            goodsTypeSelectView.showGoodsTypePicker();

        }else if (R.id.tt_item_clear_goods_type==viewId){
            wishGoods.setText("");
            // Resetting to 0 unlocks the logistics buttons; the current mode stays until the user
            // taps one.
            wishGoodsType = 0;

        }
    }
}
