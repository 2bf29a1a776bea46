/*
 * Binds a goods-category wish row. The user does not type into it. Tapping the content field posts
 * a message to the shared handler with this row attached, so the receiver can pick a category and
 * hand it back through setWishGoodsType. getContent then reports the chosen category id, or 0
 * while none has been set.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.WishGoodsType;

public class AddWishTypeAddWishEditView extends BaseAddWishEditView {
    private TextView contentView;
    private WishGoodsType wishGoodsType;

    public AddWishTypeAddWishEditView(View convertView, int wishTypeType, Handler handler, int defaultType) {
        super(convertView, wishTypeType, handler);

        try {
            titleView = (TextView) convertView.findViewById(R.id.tt_item_add_wish_input_title);
            typeView = (TextView) convertView.findViewById(R.id.tt_item_add_wish_input_type);
            contentView = (TextView) convertView.findViewById(R.id.tt_item_add_wish_input_content);

            initBaseView(defaultType);

            contentView.setHint(hintStrings[wishType]);
            // Putting the row in message.obj is what lets the receiver call setWishGoodsType on
            // this exact instance. arg1 tells it which wish type the row stands for.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ask the handler to let the user pick a goods category
                    Message message = AddWishTypeAddWishEditView.this.handler.obtainMessage();
                    message.what = HandlerConstant.HANDLER_ADD_WISH_GOODS_TYPE_CLICK;
                    message.arg1 = wishType;
                    message.obj = AddWishTypeAddWishEditView.this;
                    AddWishTypeAddWishEditView.this.handler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            Log.e("AddWishTypeAddWishEditView error " + e.toString());
        }
    }

    public void setWishGoodsType(WishGoodsType wishGoodsType) {
        this.wishGoodsType = wishGoodsType;
        // Shows the category name in the read-only content field. wishGoodsType is dereferenced,
        // so it must not be null here.
        contentView.setText(wishGoodsType.name);
    }

    @Override
    public Integer getContent() {
        // Stays 0 until setWishGoodsType has been called.
        Integer id = 0;
        if (wishGoodsType != null) {
            id = wishGoodsType.id;
        }
        return id;
    }
}
