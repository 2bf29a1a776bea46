/*
 * A clickable text span that opens a screen chosen by an action type and a target type, passing
 * its value string as an id or a URL, and draws the link underlined in an optional colour. onClick
 * first clears the text selection. For action 1 (user) or 2 (goods) it parses value as an integer,
 * logs and stops if that integer is zero, and otherwise starts one of two activities according to
 * targetType. Action 3 opens a web view with value as the URL, and other combinations start
 * nothing.
 */
package com.telvivio.swapshop.activity.util;

import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.activity.JumpToGoodsActivity;
import com.telvivio.swapshop.activity.MessageActivity;
import com.telvivio.swapshop.activity.OrderDetailInfoActivity;
import com.telvivio.swapshop.activity.PersonInfoActivity;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.util.Log;

public class MessageClickableSpan extends ClickableSpan
{
    private String value;
    private int actionType;
    private int targetType;
    /**
     * Sentinel that tells updateDrawState to leave the paint colour unchanged, so a caller passing
     * this value keeps the default link colour.
     */
    private static final int NO_COLOR = 0x80000000;
    //默认没有颜色，自己植入颜色
    private int textColor = NO_COLOR;
    private Context context;

    public MessageClickableSpan(String value,int actionType,int targetType,int textColor, Context context)
    {
        this.textColor = textColor;
        this.value = value;
        this.actionType = actionType;
        this.targetType = targetType;
        this.context = context;
    }

    @Override
    public void onClick(View textView)
    {
        // The clicked view must be a TextView whose text is a Spannable, otherwise these casts
        // throw ClassCastException.
        Spannable text = (Spannable) ((TextView) textView).getText();
        Selection.removeSelection(text);

        if(actionType == 1){//user
            // A value that is not a valid integer makes parseInt throw NumberFormatException
            // before any activity starts.
            if(Integer.parseInt(value) == 0){
                Log.e("operation user id is 0");
            }else{
                if(targetType == 1){//个人主页
                    Intent intent = new Intent(context, PersonInfoActivity.class);
                    intent.putExtra("uid", Integer.valueOf(value));
                    context.startActivity(intent);
                }else if(targetType == 2){//聊天框
                    Intent intent = new Intent(context,MessageActivity.class);
                    intent.putExtra("uid",Integer.valueOf(value));
                    context.startActivity(intent);
                }
            }
        }else if(actionType == 2){//goods
            if(Integer.parseInt(value) == 0){
                Log.e("operation goods id is 0");
            }else{
                if(targetType == 1){
                    Intent intent = new Intent(context, JumpToGoodsActivity.class);
                    // Both goods targets receive the id under the same extra key.
                    intent.putExtra("operation_goods_id", Integer.valueOf(value));
                    context.startActivity(intent);
                }else if(targetType == 2){
                    Intent intent = new Intent(context, OrderDetailInfoActivity.class);
                    intent.putExtra("operation_goods_id", Integer.valueOf(value));
                    context.startActivity(intent);
                }
            }
        }else if(actionType == 3){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("web_url", value);
            // The web view is opened with an empty title extra.
            intent.putExtra("web_title", "");
            context.startActivity(intent);
        }

    }


    @Override
    public void updateDrawState(TextPaint ds)
    {
        if (textColor != NO_COLOR)
        {
            ds.setColor(textColor);
        }
        // The underline is applied whether or not a custom colour was set.
        ds.setUnderlineText(true);
    }
}
