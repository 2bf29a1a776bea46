/*
 * Sets the labels, visibility and click actions of a cancel button and a confirm button, based on
 * the logged-in user's role in a wish order and the order's status. Each click posts a Message to
 * the UI handler, with an action code in what and the order in obj, so the handler's owner does
 * the actual work. initData can run again on the same buttons, because it first makes both visible
 * and each branch sets the listeners it needs.
 */
package com.telvivio.swapshop.activity.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.util.CommonUtil;

public class WishOrderOperationButton {
    private Button cancel;
    private Button confirm;
    private Handler uiHandler;
    private WishOrder wishOrder;

    public WishOrderOperationButton(Button cancel, Button confirm, Handler uiHandler, WishOrder wishOrder) {
        this.cancel = cancel;
        this.confirm = confirm;
        this.uiHandler = uiHandler;
        // The order is fixed for the life of this object; initData reads it and every listener
        // sends this same instance.
        this.wishOrder = wishOrder;
    }

    /**
     * 封装布局
     */
    public void initData() {
        // The branches below only ever hide buttons, so without this reset a button hidden for an
        // earlier status would stay hidden.
        cancel.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.VISIBLE);
        int order_status = wishOrder.wish_order_status;

        // The seller test comes first, so a user who is both seller and buyer gets the seller
        // buttons. seller_info must be non-null; buyer_info is read only when this test fails.
        if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishOrder.seller_info.uid)) {
            // 卖家
            if (order_status == 1) {
                // Seller, status 1: both buttons are shown; cancel posts 8001 and confirm posts
                // 8002.
                cancel.setText("取消订单");
                confirm.setText("修改订单");
                // Each listener set here replaces whatever an earlier initData call set on the
                // same button.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // obtainMessage takes a pooled Message already targeted at uiHandler, and
                        // sendMessage queues it for that handler's thread.
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8001;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8002;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
            } else if (order_status == 2) {
                // Status 2: only confirm is shown, and it posts 8001, the same code the cancel
                // button sends at status 1.
                cancel.setVisibility(View.GONE);
                confirm.setText("取消订单");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8001;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
            } else if (order_status == 3) {
                // Status 3: only confirm is shown, posting 8004.
                cancel.setVisibility(View.GONE);
                confirm.setText("填写快递信息");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8004;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
            } else if (order_status == 4) {
                // At statuses 4 and 5 the seller has no buttons, the same as for any unlisted
                // status.
                cancel.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);

            } else if (order_status == 5) {
                cancel.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
            } else if (order_status == 6) {
                // Status 6: both buttons are shown; the left one posts 8013 and the right one
                // posts 8008.
                cancel.setText("查看物流");
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8013;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });

                confirm.setText("确认收货");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8008;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });

            } else {
                // Any other value, including 0, hides both buttons.
                cancel.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
            }

        } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishOrder.buyer_info.uid)) {
            // 买家
            if (order_status == 1) {
                // Buyer, status 1: only confirm is shown, posting 8001.
                cancel.setVisibility(View.GONE);
                confirm.setText("取消订单");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8001;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
            } else if (order_status == 2) {
                // Status 2: cancel posts 8001 and confirm posts 8003.
                cancel.setText("取消订单");
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8001;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
                confirm.setText("支付订单");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8003;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
            } else if (order_status == 3) {
                // At status 3 the buyer has no buttons, while the seller gets the 8004 button.
                cancel.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
            } else if (order_status == 4) {
                // Status 4: the left button posts 8012 and confirm posts 8005.
                cancel.setText("更多操作");
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8012;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
                confirm.setText("确认收货");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8005;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
            } else if (order_status == 5) {
                // Status 5: the left button posts 8007, and confirm posts 8005, the same code as
                // at status 4.
                cancel.setText("当面交易失败");
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8007;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
                confirm.setText("确认收货");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message uiMessage = uiHandler.obtainMessage();
                        uiMessage.what = 8005;
                        uiMessage.obj = wishOrder;
                        uiHandler.sendMessage(uiMessage);
                    }
                });
            } else if (order_status == 6) {
                // At status 6 only the seller sees buttons.
                cancel.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
            }
        } else {// 看客
            // A user who is neither the seller nor the buyer sees no buttons.
            cancel.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
        }
    }

}
