/*
 * Builds the row of action buttons shown for a goods order, choosing which buttons appear from the
 * order status and from whether the logged-in user is the order's owner. Callers first call
 * setViewShow to fix the display mode and host activity, and setUiHandler if a pay button may be
 * offered, then setOrder, which clears the row and adds fresh buttons each time. Clicks open a
 * screen or popup, post a pay message to the supplied handler, or confirm through a dialog and
 * then ask SwapShopManager to run an order operation by code before calling the activity's
 * showDialog.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.AutofitButton;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.ui.blockchain.view.ChangePostFeePopupWindow;
import com.telvivio.swapshop.ui.event.JumpToChatLogisticsListener;
import com.telvivio.swapshop.ui.goods.BlockchainGoodsLogisticsInputActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;

public class GoodsOrderOperationView extends LinearLayout {
    /**
     * Display modes passed to setViewShow; createButton sizes buttons from them, with SHOW_LIST
     * giving smaller buttons than SHOW_DETAIL.
     */
    public final static int SHOW_LIST = 1;
    public final static int SHOW_DETAIL = 2;

    public GoodsOrderOperationView(Context context) {
        super(context);
        setup(context);
    }

    public GoodsOrderOperationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public GoodsOrderOperationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * State shared by setOrder and the click listeners; the listeners are fields built once, so
     * they read orderInfo, activity and uiHandler at click time and see whatever was last stored.
     */
    private Context context;
    private BaseActivity activity;
    private int displayMode;
    private GoodsOrderInfoV2 orderInfo;
    private Handler uiHandler;

    /**
     * Shared by all three constructors; horizontal orientation lays the buttons out left to right.
     */
    private void setup(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
    }

    /**
     * Must run before setOrder, because createButton reads displayMode and the logistics listeners
     * capture activity when setOrder builds them.
     */
    public void setViewShow(int mode, BaseActivity activity) {
        this.displayMode = mode;
        this.activity = activity;
    }

    /**
     * List mode gives a 70x23 dp button with 12 dp text, detail mode a 100x30 dp button with 13 dp
     * text, both with a 10 dp left margin as the gap between buttons. With any other mode, such as
     * the default 0 when setViewShow was never called, no layout params or text size are set.
     * Every new button starts in the gray style.
     */
    private Button createButton() {
        AutofitButton button = new AutofitButton(context);
        LinearLayout.LayoutParams layoutParams = null;
        if (displayMode == SHOW_LIST) {
            layoutParams = new LinearLayout.LayoutParams(CommonUtil.dip2px(70.0F, context), CommonUtil.dip2px(23.0F, context));
            layoutParams.leftMargin = CommonUtil.dip2px(10.0F, context);
            layoutParams.gravity = Gravity.CENTER;
            button.setPadding(0, 0, 0, 0);
            button.setLayoutParams(layoutParams);
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else if (SHOW_DETAIL == displayMode) {
            layoutParams = new LinearLayout.LayoutParams(CommonUtil.dip2px(100.0F, context), CommonUtil.dip2px(30.0F, context));
            layoutParams.leftMargin = CommonUtil.dip2px(10.0F, context);
            layoutParams.gravity = Gravity.CENTER;
            button.setLayoutParams(layoutParams);
            button.setPadding(0, 0, 0, 0);
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }
        button.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
        button.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
        return button;
    }

    private void applyGrayStyle(Button button) {
        button.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
        button.setBackgroundResource(R.drawable.tt_order_button_gray_bg);
    }

    private void applyActiveStyle(Button button) {
        button.setBackgroundResource(R.drawable.order_button_cando_bg);
        button.setTextColor(IMUIHelper.getColor(context, R.color.normal_color));
    }

    /**
     * removeAllViews runs first so repeated calls replace the buttons instead of appending to
     * them. The owner and the other party see different buttons for the same status, and statuses
     * other than 1 to 4 leave the row empty.
     */
    public void setOrder(GoodsOrderInfoV2 orderInfo) {
        this.orderInfo = orderInfo;
        removeAllViews();

        Button button;
        final int order_status = this.orderInfo.goods_order.order_status;

        boolean isOwner = CommonUtil.equal(UserCache.getInstant().getLoginUserId(), this.orderInfo.owner_info.uid);
        if (order_status == 1) {
            //待支付
            if (isOwner) {
                button = createButton();
                button.setText("修改邮费");
                button.setOnClickListener(changePostFeeListener);
                applyGrayStyle(button);
                addView(button);
            } else {
                button = createButton();
                // Pay types 1 and 2 pick the label; any other pay type leaves the button with no
                // text while still wiring it to payListener.
                if (CommonUtil.equal(orderInfo.goods_order.order_pay_type, 1)) {
                    button.setText("立即支付");
                } else if (CommonUtil.equal(orderInfo.goods_order.order_pay_type, 2)) {
                    button.setText("支付运费");
                }
                button.setOnClickListener(payListener);
                applyActiveStyle(button);
                addView(button);
            }
        } else if (order_status == 2) {
            //待发货
            if (isOwner) {
                // Status 2 adds a button only for the owner, so the other party sees an empty row.
                button = createButton();
                button.setText("确认发货");
                button.setOnClickListener(confirmShipListener);
                applyActiveStyle(button);
                addView(button);
            }
        } else if (order_status == 3) {
            //待收货
            if (isOwner) {
                button = createButton();
                button.setText("查看物流");
                // The listener is built now from the logistics info and the first image of the
                // first goods, so goods_common_infos and its first goods_images list must both be
                // non-empty or get(0) throws.
                button.setOnClickListener(new JumpToChatLogisticsListener(activity, this.orderInfo.goods_order.logistics_info, FileUtil.getRealGoodsUrl(this.orderInfo.goods_common_infos.get(0).goods_images.get(0), this.orderInfo.owner_info.uid)));
                applyGrayStyle(button);
                addView(button);
            } else {
                // The extend button appears only while is_extend_receive_last_time equals 0, so
                // the other party gets three buttons (extend, logistics, confirm) then and two
                // otherwise.
                if (CommonUtil.equal(orderInfo.goods_order.is_extend_receive_last_time, 0)) {
                    button = createButton();
                    button.setText("延长收货");
                    button.setOnClickListener(extendReceiveListener);
                    applyGrayStyle(button);
                    addView(button);
                }

                button = createButton();
                button.setText("查看物流");
                button.setOnClickListener(new JumpToChatLogisticsListener(activity, this.orderInfo.goods_order.logistics_info, FileUtil.getRealGoodsUrl(this.orderInfo.goods_common_infos.get(0).goods_images.get(0), this.orderInfo.owner_info.uid)));
                applyGrayStyle(button);
                addView(button);

                button = createButton();
                button.setText("确认收货");
                button.setOnClickListener(confirmReceiptListener);
                applyActiveStyle(button);
                addView(button);
            }
        } else if (order_status == 4) {
            // Status 4 shows the logistics button to both sides, with no owner check.
            button = createButton();
            button.setText("查看物流");
            button.setOnClickListener(new JumpToChatLogisticsListener(activity, this.orderInfo.goods_order.logistics_info, FileUtil.getRealGoodsUrl(this.orderInfo.goods_common_infos.get(0).goods_images.get(0), this.orderInfo.owner_info.uid)));
            applyGrayStyle(button);
            addView(button);
        }
    }

    /**
     * Must be set before any pay button is clicked, since payListener posts through this handler.
     */
    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    private OnClickListener emptyListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

        }
    };

    private OnClickListener cancelOrderListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // On confirmation it sends operation code 3 for this order, then calls the activity's
            // showDialog.
            DialogUtil.getInstance().showHasTitleAlertDialog(activity, "提示", "您是否确定取消订单？", "确定", "再想想", new DialogUtil.ConfirmCallBack() {
                @Override
                public void confirmCallback(Object obj) {
                    SwapShopManager.getInstant().operationBlockchainGoodsOrder(orderInfo.goods_order.goods_order_id, 3, null);
                    activity.showDialog();
                }
            });
        }
    };

    private OnClickListener changePostFeeListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Opens the postage popup at the bottom of the clicked button's window, passing 2, the
            // order id and the current postage.
            ChangePostFeePopupWindow changePostFeePopupWindow = new ChangePostFeePopupWindow(context, 2, orderInfo.goods_order.goods_order_id, orderInfo.goods_order.order_post_fee);
            changePostFeePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
    };

    private OnClickListener logisticsInputListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, BlockchainGoodsLogisticsInputActivity.class);
            intent.putExtra("order_id", orderInfo.goods_order.goods_order_id);
            activity.startActivity(intent);
        }
    };

    private OnClickListener confirmShipListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Starts the logistics input screen, passing the order id under the extra key
            // "order_id".
            Intent intent = new Intent(activity, BlockchainGoodsLogisticsInputActivity.class);
            intent.putExtra("order_id", orderInfo.goods_order.goods_order_id);
            activity.startActivity(intent);
        }
    };

    private OnClickListener payListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The whole order goes to the handler as the message obj with what set to
            // HANDLER_PAY_ORDER, so whoever owns the handler carries out payment.
            Message message = uiHandler.obtainMessage();
            message.what = HandlerConstant.HANDLER_PAY_ORDER;
            message.obj = orderInfo;
            uiHandler.sendMessage(message);
        }
    };

    private OnClickListener confirmReceiptListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            DialogUtil.getInstance().showHasTitleAlertDialog(activity, "提示", "您是否确定收到物品？", "确定", "取消", new DialogUtil.ConfirmCallBack() {
                @Override
                public void confirmCallback(Object obj) {
                    // On confirmation it sends operation code 2 for this order, then calls the
                    // activity's showDialog.
                    SwapShopManager.getInstant().operationBlockchainGoodsOrder(orderInfo.goods_order.goods_order_id, 2, null);
                    activity.showDialog();
                }
            });
        }
    };

    //延长收货
    private OnClickListener extendReceiveListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reuses the dialog_destroy_notice layout, rewriting its title, notice and both button
            // labels for the extend-receipt prompt.
            View viewDestroy = LayoutInflater.from(activity).inflate(R.layout.dialog_destroy_notice, null);
            final Dialog destroyDialog = new Dialog(activity, R.style.DialogTheme);
            TextView ensure = (TextView) viewDestroy.findViewById(R.id.tt_alert_confirm);
            ensure.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm sends operation code 4, calls showDialog and then closes the dialog;
                    // cancel below only closes it.
                    SwapShopManager.getInstant().operationBlockchainGoodsOrder(orderInfo.goods_order.goods_order_id, 4, null);
                    activity.showDialog();
                    destroyDialog.dismiss();
                }
            });
            ensure.setText("确认");
            TextView title = (TextView) viewDestroy.findViewById(R.id.title);
            title.setText("确认延长收货时间吗？");
            TextView notice = (TextView) viewDestroy.findViewById(R.id.notice);
            notice.setText("延长6天收货，\n" + "每笔订单只能延长一次哦~");
            TextView cancel = (TextView) viewDestroy.findViewById(R.id.tt_alert_cancel);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    destroyDialog.dismiss();
                }
            });
            cancel.setText("再等等");
            destroyDialog.setContentView(viewDestroy);
            // Width and centering are set on the window after setContentView and before show,
            // giving a 224 dp wide centered dialog.
            Window window = destroyDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();

            params.gravity = Gravity.CENTER;
            params.width = CommonUtil.dip2px(224.0F, activity);
            window.setAttributes(params);
            destroyDialog.show();
        }
    };
}
