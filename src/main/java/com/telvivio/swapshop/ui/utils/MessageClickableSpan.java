/*
 * Underlined clickable span whose click action is chosen by type and subType, with id as the
 * payload. For type 1, a numeric user id opens either the user profile (subType 1) or a private
 * chat (subType 2). For type 2, a numeric goods or order id is routed through Router URIs to goods
 * detail (subType 1) or order detail (subType 2). Type 3 opens id as a URL in WebViewActivity. Any
 * other combination does nothing. The link colour is applied only when it differs from NO_COLOR.
 */
package com.telvivio.swapshop.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.UserInfoActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.chenenyu.router.Router;

public class MessageClickableSpan extends ClickableSpan {
    /**
     * Sentinel meaning "keep the paint's current colour", so Integer.MIN_VALUE itself can never be
     * used as a link colour.
     */
    private static final int NO_COLOR = Integer.MIN_VALUE;

    private int color = NO_COLOR;

    private String id;

    private int type;

    private Context context;

    private int subType;
    public MessageClickableSpan(String id, int type, int subType, int color, Context context) {
        this.color = color;
        this.id = id;
        this.type = type;
        this.subType = subType;
        this.context = context;
    }

    @Override
    public void onClick(final View widget) {
        // 去除点击后的选中背景
        Selection.removeSelection((Spannable) ((TextView) widget).getText());
        if (type == 1) {//用户
            // parseInt requires id to be numeric, or a NumberFormatException is thrown. An id of 0
            // is logged and ignored.
            if (Integer.parseInt(id) == 0) {
                Log.e("operation user id is 0");
                return;
            }
            if(subType == 1) {//用户个人主页
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("uid", Integer.valueOf(id));
                context.startActivity(intent);
            }
            else if (subType == 2){//私聊
                Intent intent = new Intent(context, MessageActivity.class);
                intent.putExtra("uid", Integer.valueOf(id));
                context.startActivity(intent);
            }
        } else if (type == 2) {//产品
            if (Integer.parseInt(id) == 0) {
                Log.e("operation goods id is 0");
                return;
            }
            if(subType == 1) {//产品详情
                // id is concatenated into the query unencoded, so it must already be URI-safe.
                Router.build("swapshop://platformapi/swapshopGoods?goodsId=" + id).go(context);
            }
            else if (subType == 2){//订单详情
                Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + id).go(context);
            }
        } else if (type == 3) {//网络连接
            // A web link has no zero check. The whole id is passed as the URL, with an empty
            // title.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("web_url", id);
            intent.putExtra("web_title", "");
            context.startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (color != NO_COLOR) {
            ds.setColor(color);
        }
        // The underline is always drawn, whether or not a colour was given.
        ds.setUnderlineText(true);
    }
}
