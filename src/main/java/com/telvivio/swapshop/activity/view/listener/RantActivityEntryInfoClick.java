/*
 * Turns a tap on a home-page activity entry into navigation. The destination comes from the
 * entry's jump type and, for some types, its jump value string. One listener is bound to one entry
 * and to the Context used to start screens, and the entry's fields are read on each click rather
 * than at construction.
 */
package com.telvivio.swapshop.activity.view.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvivio.swapshop.activity.RantDiscountActivity;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.protobuf.RantActivityEntryInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

public class RantActivityEntryInfoClick implements View.OnClickListener {

    private RantActivityEntryInfo mRantActivityEntryInfo;
    private Context mContext;

    public RantActivityEntryInfoClick(RantActivityEntryInfo rantActivityEntryInfo, Context context) {
        mRantActivityEntryInfo = rantActivityEntryInfo;
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        try {
            // Jump type 1 parses the jump value as a type id for the recommend list, and a
            // non-numeric value falls back to id -1; e.g. "12" opens list 12 while "abc" opens
            // list -1.
            if (CommonUtil.equal(mRantActivityEntryInfo.rant_activity_jump_type, 1)) {//jump to type
                try {
                    int type_id = Integer.parseInt(mRantActivityEntryInfo.rant_activity_jump_value);
                    IMUIHelper.jumpToRantRecommendList(type_id, mContext, "");
                } catch (NumberFormatException e) {
                    IMUIHelper.jumpToRantRecommendList(-1, mContext, "");
                }
            } else if (CommonUtil.equal(mRantActivityEntryInfo.rant_activity_jump_type, 2)) {//jump to promotion
                // Types 2 and 3 open the same discount screen and differ only in the query_type
                // extra, 1 versus 2.
                Intent intent = new Intent(mContext, RantDiscountActivity.class);
                intent.putExtra("query_type", 1);
                mContext.startActivity(intent);
            } else if (CommonUtil.equal(mRantActivityEntryInfo.rant_activity_jump_type, 3)) {//jump to discount
                Intent intent = new Intent(mContext, RantDiscountActivity.class);
                intent.putExtra("query_type", 2);
                mContext.startActivity(intent);
            } else if (CommonUtil.equal(mRantActivityEntryInfo.rant_activity_jump_type, 4)) {//jump to goods
                // Type 4 has no inner catch, so a non-numeric jump value throws
                // NumberFormatException to the outer handler and no screen opens.
                IMUIHelper.jumpToRantGoods(1, Integer.parseInt(mRantActivityEntryInfo.rant_activity_jump_value), -1, mContext);
            } else if (CommonUtil.equal(mRantActivityEntryInfo.rant_activity_jump_type, 5)) {
                // Type 5 loads the jump value directly as the web view's URL, with an empty title.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("web_url", mRantActivityEntryInfo.rant_activity_jump_value);
                intent.putExtra("web_title", "");
                mContext.startActivity(intent);
            } else if (CommonUtil.equal(mRantActivityEntryInfo.rant_activity_jump_type, 0)) {
                // type 0: no jump
            } else {
                // Any jump type outside 0 to 5 only shows a toast message.
                IMUIHelper.showToast(mContext, "当前版本不支持，请升级版本");
            }
        } catch (Exception e) {
            // Any exception raised during the click, such as from the parse above or a missing
            // field, is printed and logged instead of propagated, so the tap simply does nothing.
            e.printStackTrace();
            Log.e(e.toString());
        }
    }
}
