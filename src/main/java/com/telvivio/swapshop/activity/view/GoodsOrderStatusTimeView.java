/*
 * Shows an order's status line and a countdown notice whose wording depends on whether the
 * logged-in user owns the goods. initData stores the order and fills the status text once. A
 * self-reposting task, started at construction, rebuilds the notice every second from the same
 * stored order, so the remaining time keeps changing. Both builders first require the order, its
 * owner and obtain info, and its goods_order to be present; otherwise they leave the text views
 * untouched. Seller or buyer is decided by comparing the owner uid with the cached login user id.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.protobuf.GoodsOrder;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;

public class GoodsOrderStatusTimeView extends LinearLayout {

    private Context mContext;
    private View mGoodsStatusBg;
    private TextView mTvGoodsStatus;
    private TextView mTvGoodsTimeNotice;
    /**
     * Null until initData is called. The one-second task reads this field on every tick, so a
     * later initData switches which order the countdown follows.
     */
    private GoodsOrderInfo mGoodsOrderInfo;

    public GoodsOrderStatusTimeView(Context context) {
        this(context, null);
    }

    public GoodsOrderStatusTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsOrderStatusTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }


    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_goods_order_status, this);
        mGoodsStatusBg = findViewById(R.id.tt_view_goods_order_status_bg);
        mTvGoodsStatus = (TextView) findViewById(R.id.tt_view_goods_order_status_content);
        mTvGoodsTimeNotice = (TextView) findViewById(R.id.tt_view_goods_order_status_last_time);
        initTimeLast();
    }

    // Refreshes the remaining-time notice once a second.
    private void initTimeLast() {
        // Runs on the view's message queue after 1000 ms. Each run updates the notice and then
        // schedules the next run, so the loop starts before any order is set, and those early
        // ticks simply return.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                initTimeLastView();
                initTimeLast();
            }
        }, 1000);
    }

    /**
     * Only the status text is filled here; the notice catches up on the next tick, up to a second
     * later.
     */
    public void initData(GoodsOrderInfo goodsOrderInfo) {
        mGoodsOrderInfo = goodsOrderInfo;
        initStatusView();
    }

    private void initStatusView() {
        // A missing order, owner or obtain info returns early and leaves the previous status text
        // in place. Only the missing-info cases are logged, not a null order.
        if (mGoodsOrderInfo != null) {
            if (mGoodsOrderInfo.obtain_info == null || mGoodsOrderInfo.owner_info == null) {
                Log.e("error order info without obtain or owner");
                return;
            }
        } else {
            return;
        }
        GoodsOrder goodsOrder = mGoodsOrderInfo.goods_order;
        if (goodsOrder == null) {
            Log.e("error order info without order info");
            return;
        }
        String status = "";
        // Seller means the logged-in user owns the goods, and the same status code then maps to
        // different wording for each side.
        boolean isSeller = CommonUtil.equal(mGoodsOrderInfo.owner_info.uid, UserCache.getInstant().getLoginUserId());
        if (CommonUtil.equal(goodsOrder.status, 21)) {
            if (isSeller) {
                status = "等待对方确认";
            } else {
                status = "请确认订单";
            }
        } else if (CommonUtil.equal(goodsOrder.status, 22)) {
            // For status 22 the wording also depends on logistics_mode. A mode other than 1 or 2
            // leaves status empty, which clears the text.
            if (CommonUtil.equal(goodsOrder.logistics_mode, 1)) {


                if (isSeller) {
                    status = "请确认交易";
                } else {
                    status = "等待对方确认交易";
                }
            } else if (CommonUtil.equal(goodsOrder.logistics_mode, 2)) {
                if (isSeller) {
                    status = "请确认邮费";
                } else {
                    status = "等待对方确认邮费";
                }

            }
        } else if (CommonUtil.equal(goodsOrder.status, Integer.valueOf(1))) {
            if (isSeller) {
                status = "你已同意交易，请等待对方付款";
            } else {
                status = "对方已修改邮费，确认无误后付款";
            }
        } else if (CommonUtil.equal(goodsOrder.status, Integer.valueOf(2))) {
            if (isSeller) {
                status = "待发货";
            } else {
                status = "等待对方发货";
            }
        } else if (CommonUtil.equal(goodsOrder.status, Integer.valueOf(3))) {
            if (isSeller) {
                status = "等待对方收货";
            } else {
                status = "待收货";
            }
        } else if (CommonUtil.equal(goodsOrder.status, Integer.valueOf(4))) {
            // Statuses 4 and 14 use one text for both sides.
            status = "交易成功";
        } else if (CommonUtil.equal(goodsOrder.status, Integer.valueOf(11))) {
            if (isSeller) {
                status = "对方付款超时";
            } else {
                status = "付款超时";
            }
        } else if (CommonUtil.equal(goodsOrder.status, Integer.valueOf(12))) {
            if (isSeller) {
                status = "发货超时";
            } else {
                status = "对方发货超时";
            }
        } else if (CommonUtil.equal(goodsOrder.status, Integer.valueOf(13))) {
            if (isSeller) {
                status = "对方收货超时";
            } else {
                status = "收货超时";
            }
        } else if (CommonUtil.equal(goodsOrder.status, Integer.valueOf(14))) {
            status = "客服介入处理中";
        } else {
            // Any unlisted status falls back to the server-provided status_des.
            status = goodsOrder.status_des;
        }
        mTvGoodsStatus.setText(status);
    }

    private void initTimeLastView() {

        if (mGoodsOrderInfo != null) {
            if (mGoodsOrderInfo.obtain_info == null || mGoodsOrderInfo.owner_info == null) {
                Log.e("error order info without obtain or owner");
                return;
            }
        } else {
            return;
        }
        GoodsOrder goodsOrder = mGoodsOrderInfo.goods_order;
        if (goodsOrder == null) {
            Log.e("error order info without order info");
            return;
        }
        String notice = "";

        // Recomputed on every tick from order_end_time, which is what makes the notice count down.
        String date = DateUtil.getOrderLastTimeTime(goodsOrder.order_end_time);
        boolean isSeller = CommonUtil.equal(mGoodsOrderInfo.owner_info.uid, UserCache.getInstant().getLoginUserId());
        // For statuses 21, 1 and 3, the seller gets the text that names the other party and the
        // buyer gets the plain time-limit text. Statuses 22 and 2 swap those roles.
        if (CommonUtil.equal(goodsOrder.status, 21)) {
            if (isSeller) {
                notice = "如果对方在" + date + "没有操作，订单超时将自动关闭，你获得积分奖励不用退还";
            } else {
                notice = "在" + date + "内没有操作，订单超时将自动关闭";
            }
        } else if (CommonUtil.equal(goodsOrder.status, 22)) {
            if (isSeller) {
                notice = "在" + date + "内没有操作，订单超时将自动关闭";
            } else {
                notice = "如果对方在" + date + "没有操作，订单超时将自动关闭，你付出积分自动退还";
            }

        } else if (CommonUtil.equal(goodsOrder.status, 1)) {

            if (isSeller) {
                notice = "如果对方在" + date + "没有操作，订单超时将自动关闭，你获得积分奖励不用退还";
            } else {
                notice = "在" + date + "内没有操作，订单超时将自动关闭";
            }
        } else if (CommonUtil.equal(goodsOrder.status, 2)) {

            if (isSeller) {
                notice = "在" + date + "内没有操作，订单超时将自动关闭";
            } else {
                notice = "如果对方在" + date + "没有操作，订单超时将自动关闭，你付出积分自动退还";
            }

        } else if (CommonUtil.equal(goodsOrder.status, 3)) {

            if (isSeller) {
                notice = "如果对方在" + date + "没有操作，订单超时将自动关闭，你获得积分奖励不用退还";
            } else {
                notice = "在" + date + "内没有操作，订单超时将自动关闭";
            }

        }

        // Statuses without a branch set an empty notice, which removes any earlier countdown text.
        mTvGoodsTimeNotice.setText(notice);

    }
}
