/*
 * Builds a wish row whose value is a goods category chosen elsewhere. Tapping the content text
 * posts message 7010 with the wish type and this view. The receiver is then expected to call
 * setWishGoodsType, which stores the chosen type and shows its name. getContent returns the chosen
 * type's id.
 */
package com.telvivio.swapshop.activity.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.util.Log;

/**
 *
 * @ClassName: AddWishTypeView
 * @Description:心愿单 分类选择
 */
public class AddWishTypeView extends AddWishEditBaseView{

    private TextView content;
    /**
     * Stays null until setWishGoodsType is called.
     */
    private WishGoodsType wishGoodsType;
    public AddWishTypeView(View convertView, int wishType, Handler uiHandler, int title) {
        super(convertView, wishType, uiHandler);
        try {
            editTitle = (TextView) convertView.findViewById(R.id.tt_item_add_wish_input_title);
            wishTitle = (TextView) convertView.findViewById(R.id.tt_item_add_wish_input_type);
            content = (TextView) convertView.findViewById(R.id.tt_item_add_wish_input_content);
            initBaseView(title);
            content.setHint(hintStrings[wishType]);
            // The tap only sends a message; this view never changes the selection itself.
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message msg = AddWishTypeView.this.uiHandler.obtainMessage();
                    msg.what = 7010;
                    msg.arg1 = AddWishTypeView.this.wishType;
                    // The handler receives this instance so it can call setWishGoodsType on the
                    // same row later.
                    msg.obj = AddWishTypeView.this;
                    AddWishTypeView.this.uiHandler.sendMessage(msg);
                }
            });
        } catch (Exception ex) {
            Log.e("AddWishTypeView error " + ex.toString());
        }
    }

    /**
     * Stores the type for getContent and shows its name in the content view.
     */
    public void setWishGoodsType(WishGoodsType wishGoodsType) {
        this.wishGoodsType = wishGoodsType;
        content.setText(wishGoodsType.name);
    }

    /**
     * Returns 0 when no category has been chosen yet, so callers see 0 rather than null.
     */
    @Override
    public Integer getContent() {
        return wishGoodsType != null? wishGoodsType.id : Integer.valueOf(0);
    }
}
