/*
 * Shows an order's status line and a countdown line for a GoodsOrderInfo, worded differently for
 * the owner and the other party. Inflating the layout also starts a repeating one-second task that
 * rewrites the countdown line, while the status line is written only when initData is called. Both
 * refresh methods do nothing while no order is set, and only log an error, leaving the text
 * unchanged, when the order lacks obtain, owner or goods_order data.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class GoodsOrderStatusTimeView extends LinearLayout {
    private TextView contentView;
    private TextView lastTimeView;
    private View background;
    private Context context;

    public GoodsOrderStatusTimeView(Context context) {
        this(context, null);
    }

    public GoodsOrderStatusTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsOrderStatusTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }


    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.tt_view_goods_order_status, this);
        background = findViewById(R.id.tt_view_goods_order_status_bg);
        contentView = (TextView) findViewById(R.id.tt_view_goods_order_status_content);
        lastTimeView = (TextView) findViewById(R.id.tt_view_goods_order_status_last_time);
        scheduleRefresh();
    }

    // Refreshes the remaining-time text every second
    private void scheduleRefresh() {
        // Each run re-posts itself after refreshing, so a single chain of one-second posts is
        // started once from initViews and keeps itself going.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLastTimeText();
                scheduleRefresh();

            }
        }, 1000);
    }

    /**
     * Set by initData and read by both refresh methods; until it is set each tick does nothing.
     */
    private GoodsOrderInfo orderInfo;

    /**
     * Writes the status line at once; the countdown line changes on the next tick, up to a second
     * later.
     */
    public void initData(GoodsOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        refreshStatusText();

    }

    private void refreshStatusText() {
        if (orderInfo != null) {
            if (orderInfo.obtain_info == null || orderInfo.owner_info == null) {
                Log.e("error order info without obtain or owner");
            } else if (orderInfo.goods_order == null) {
                Log.e("error order info without order info");

            } else {
                String statusStr = "";
                boolean isOwner = CommonUtil.equal(orderInfo.owner_info.uid, UserCache.getInstant().getLoginUserId());
                // Statuses 21 and 22 are checked first; any other status goes through the chained
                // conditional below, which falls back to the order's own status_des when no code
                // matches. For example, status 2 gives the owner 待发货 and the other party 等待对方发货.
                if (CommonUtil.equal(orderInfo.goods_order.status, 21)) {
                    //待确认
                    statusStr = isOwner ? "等待对方确认" : "请确认订单";
                } else if (CommonUtil.equal(orderInfo.goods_order.status, 22)) {
                    //确认交易或邮费
                    if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 1)) {
                        // In status 22, logistics modes 1 and 2 choose the wording; any other mode
                        // leaves statusStr empty, so the line is blanked.
                        statusStr = isOwner ? "请确认交易" : "等待对方确认交易";
                    } else if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 2)) {
                        statusStr = isOwner ? "请确认邮费" : "等待对方确认邮费";
                    }
                } else {
                    //其它
                    statusStr = CommonUtil.equal(orderInfo.goods_order.status, 1) ? (isOwner ? "你已同意交易，请等待对方付款" : "对方已修改邮费，确认无误后付款") : CommonUtil.equal(orderInfo.goods_order.status, 2) ? (isOwner ? "待发货" : "等待对方发货") : CommonUtil.equal(orderInfo.goods_order.status, 3) ? (isOwner ? "等待对方收货" : "待收货") : CommonUtil.equal(orderInfo.goods_order.status, 4) ? "交易成功" : CommonUtil.equal(orderInfo.goods_order.status, 11) ? (isOwner ? "对方付款超时" : "付款超时") : CommonUtil.equal(orderInfo.goods_order.status, 12) ? (isOwner ? "发货超时" : "对方发货超时") : CommonUtil.equal(orderInfo.goods_order.status, 13) ? (isOwner ? "对方收货超时" : "收货超时") : CommonUtil.equal(orderInfo.goods_order.status, 14) ? "客服介入处理中" : orderInfo.goods_order.status_des;
                }
                contentView.setText(statusStr);
            }
        }

    }

    private void refreshLastTimeText() {
        if (orderInfo != null) {
            if (orderInfo.obtain_info == null || orderInfo.owner_info == null) {
                Log.e("error order info without obtain or owner");
            } else if (orderInfo.goods_order == null) {
                Log.e("error order info without order info");

            } else {
                String statusStr = "";

                // Recomputed on every tick from order_end_time, which is what makes the text count
                // down.
                String timeLeft = DateUtil.getOrderLastTimeTime(orderInfo.goods_order.order_end_time);
                boolean isOwner = CommonUtil.equal(orderInfo.owner_info.uid, UserCache.getInstant().getLoginUserId());
                if (CommonUtil.equal(orderInfo.goods_order.status, 21)) {
                    statusStr = isOwner ? ("如果对方在" + timeLeft + "没有操作，订单超时将自动关闭，你获得积分奖励不用退还") : ("在" + timeLeft + "内没有操作，订单超时将自动关闭");
                } else if (CommonUtil.equal(orderInfo.goods_order.status, 22)) {
                    statusStr = isOwner ? ("在" + timeLeft + "内没有操作，订单超时将自动关闭") : ("如果对方在" + timeLeft + "没有操作，订单超时将自动关闭，你付出积分自动退还");
                } else {
                    // Statuses other than 1, 2, 3, 21 and 22 get an empty string, clearing the
                    // countdown line; which side is told the other must act switches from status
                    // to status.
                    statusStr = CommonUtil.equal(orderInfo.goods_order.status, 1) ? (isOwner ? ("如果对方在" + timeLeft + "没有操作，订单超时将自动关闭，你获得积分奖励不用退还") : ("在" + timeLeft + "内没有操作，订单超时将自动关闭")) : CommonUtil.equal(orderInfo.goods_order.status, 2) ? (isOwner ? ("在" + timeLeft + "内没有操作，订单超时将自动关闭") : ("如果对方在" + timeLeft + "没有操作，订单超时将自动关闭，你付出积分自动退还")) : CommonUtil.equal(orderInfo.goods_order.status, 3) ? (isOwner ? ("如果对方在" + timeLeft + "没有操作，订单超时将自动关闭，你获得积分奖励不用退还") : ("在" + timeLeft + "内没有操作，订单超时将自动关闭")) : "";
                }
                lastTimeView.setText(statusStr);
            }
        }

    }
}
