/*
 * Shared base for the add-wish form rows. It holds the row view, the wish type index and the
 * handler, fills the numbered title and type label, and reports long presses to the handler with
 * the row attached. Subclasses must assign titleView and typeView before calling initBaseView, and
 * they supply getContent.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.library.log.Log;

public abstract class BaseAddWishEditView {
    /**
     * These type indexes are used to index WISH_TITLES and hintStrings, so all three must keep
     * this order.
     */
    public static final int WISH_TYPE_CASH = 0;
    public static final int WISH_TYPE_POINT = 1;
    public static final int WISH_TYPE_GOODS = 2;
    public static final String[] WISH_TITLES = {"现金", "积分", "物品"};
    private static String[] wishNumbers = {"一", "二", "三"};

    public static String[] hintStrings = {"请输入物品心愿价格", "请输入物品心愿积分", "请选择物品分类"};

    protected TextView titleView;
    protected TextView typeView;
    public View convertView;
    public int wishType;
    protected Handler handler;

    public abstract Object getContent();

    public BaseAddWishEditView(View convertView, int wishType, Handler handler) {
        this.convertView = convertView;
        this.wishType = wishType;
        this.handler = handler;
    }

    public void initBaseView(int defaultType) {
        try {
            refreshTitle(defaultType);
            typeView.setText(WISH_TITLES[wishType]);
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Notify the handler that this wish item was long-pressed
                    Message message = handler.obtainMessage();
                    message.what = HandlerConstant.HANDLER_ADD_WISH_ITEM_LONG_CLICK;
                    message.arg1 = wishType;
                    message.obj = BaseAddWishEditView.this;
                    handler.sendMessage(message);
                    // Returning false reports the long press as not consumed by this listener.
                    return false;
                }
            });
        } catch (Exception e) {
            Log.e("BaseAddWishEditView initBaseView " + e.toString());

        }
    }

    /**
     * Sets the title from a 0-based row position; for example, 1 gives the second ordinal label. A
     * position outside 0 to 2 throws inside the try and is only logged, so the previous title
     * stays.
     */
    public void refreshTitle(int type) {
        try {
            titleView.setText("心愿" + wishNumbers[type]);
        } catch (Exception e) {
            Log.e("BaseAddWishEditView refreshTitle " + e.toString());
        }
    }
}
