/*
 * Configures two existing buttons for a wish order according to whether the logged-in user is its
 * seller or its buyer and the order's numeric status. initData picks the labels, visibility and
 * click actions. Every click only sends a Message to the supplied handler, with a HandlerConstant
 * operation code in what and the order in obj, so the real work happens wherever those messages
 * are handled. The same status number leads to different buttons for seller and buyer, and a user
 * who is neither sees none.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * Owns no view of its own and only drives the two buttons handed in, so initData must be called
 * after construction and again whenever the buttons should reflect a different order.
 */
public class WishOrderOperationButton {

    private Button firstButton;
    private Button secondButton;

    private WishOrder wishOrder;
    private Handler handler;

    public WishOrderOperationButton(Button firstButton, Button secondButton, Handler handler, WishOrder wishOrder) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.handler = handler;
        this.wishOrder = wishOrder;
    }

    /**
     * Both buttons are made visible first because the branches below only ever hide them; without
     * this reset, a button hidden for one order would stay hidden when the same buttons are
     * reused. The seller check runs first, so a user whose id matches both seller_info.uid and
     * buyer_info.uid gets the seller buttons. seller_info must be non-null; buyer_info is read
     * only when the seller check fails.
     */
    public void initData() {
        firstButton.setVisibility(View.VISIBLE);
        secondButton.setVisibility(View.VISIBLE);

        int wishOrderStatus = wishOrder.wish_order_status;
        if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishOrder.seller_info.uid)) {
            // Seller, status 1: the left button cancels the order and the right one edits it.
            if (wishOrderStatus == 1) {
                firstButton.setText("取消订单");
                secondButton.setText("修改订单");
                firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // obtainMessage takes a pooled Message already targeted at this handler;
                        // carrying the order in obj lets the handler act on it without reading any
                        // other state.
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_CANCEL;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });

                secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_EDIT;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });

            } else if (wishOrderStatus == 2) {
                // Seller, status 2: only the right button remains, and it cancels.
                firstButton.setVisibility(View.GONE);
                secondButton.setText("取消订单");
                secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_CANCEL;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });

            } else if (wishOrderStatus == 3) {
                // Seller, status 3: the right button asks for courier details through the
                // input-express code.
                firstButton.setVisibility(View.GONE);
                secondButton.setText("填写快递信息");
                secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_INPUT_EXPRESS;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });

            } else if (wishOrderStatus == 4) {
                // Seller, statuses 4 and 5: the seller has no action, so both buttons are hidden.
                firstButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
            } else if (wishOrderStatus == 5) {
                firstButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
            } else if (wishOrderStatus == 6) {
            // Seller, status 6: the left button shows logistics; the right one is labelled as
            // confirming receipt but sends the receive-return-goods code, not the confirm code the
            // buyer branches use.
            firstButton.setText("查看物流");
                firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_CHECK_LOGISTICS;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });
                secondButton.setText("确认收货");
                secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_RECEIEVE_RETURN_GOODS;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });
            } else {

                // Any other seller status hides both buttons.
                firstButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
            }
        } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishOrder.buyer_info.uid)) {
            // Buyer, status 1: only cancel is offered, on the right button.
            if (wishOrderStatus == 1) {
                firstButton.setVisibility(View.GONE);
                secondButton.setText("取消订单");
                secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_CANCEL;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });

            } else if (wishOrderStatus == 2) {
                // Buyer, status 2: cancel on the left and pay on the right.
                firstButton.setText("取消订单");
                firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_CANCEL;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });
                secondButton.setText("支付订单");
                secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_PAY;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });

            } else if (wishOrderStatus == 3) {
                // Buyer, status 3: the buyer has no action, so both buttons are hidden.
                firstButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
            } else if (wishOrderStatus == 4) {
                // Buyer, status 4: the left button opens more actions and the right one confirms
                // receipt.
                firstButton.setText("更多操作");
                firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_MORE;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });
                secondButton.setText("确认收货");
                secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_CONFIRM;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });
            } else if (wishOrderStatus == 5) {
                // Buyer, status 5: the left button reports that the face-to-face trade failed; the
                // right one confirms receipt with the same confirm code as status 4.
                firstButton.setText("当面交易失败");
                firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_FACE_TO_FACE_FASLE;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });
                secondButton.setText("确认收货");
                secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_WISH_ORDER_OPERATION_CONFIRM;
                        message.obj = wishOrder;
                        handler.sendMessage(message);
                    }
                });
            } else if (wishOrderStatus == 6) {
                // Buyer status 6 and any other buyer status hide both buttons.
                firstButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
            } else {
                firstButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
            }
        } else {
            // The logged-in user is neither the seller nor the buyer, so no operations are shown.
            firstButton.setVisibility(View.GONE);
            secondButton.setVisibility(View.GONE);
        }

    }
}
