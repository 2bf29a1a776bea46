/*
 * Provides the shared base for one wish row in the wish-list editor. The wish kind is chosen by
 * wishType, which indexes the title and hint arrays. Subclasses look up their title views, call
 * initBaseView, and expose the entered value through getContent. A long press on the row posts
 * message 7009 to uiHandler, carrying the wish type and the view object itself.
 */
package com.telvivio.swapshop.activity.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.util.Log;

/**
 *
 * @ClassName: AddWishEditBaseView
 * @Description:心愿单 编辑物品心愿描述
 */
public abstract class AddWishEditBaseView
{
    /**
     * Root view of the row, which receives the long-click listener.
     */
    public View convertView;
    /**
     * Subclasses must assign this and wishTitle before they call initBaseView.
     */
    protected TextView editTitle;
    protected TextView wishTitle;
    protected Handler uiHandler;
    /**
     * Holds 0, 1 or 2, matching the WISH_TYPE constants, and is used directly as an index into
     * wishTitles and hintStrings.
     */
    public int wishType;
    public static final int WISH_TYPE_CASH = 0;
    public static final int WISH_TYPE_POINT = 1;
    public static final int WISH_TYPE_GOODS = 2;

    public static final String[] wishTitles = {"现金", "积分", "物品"};
    private static String[] indexTitles = {"一", "二", "三"};
    public static String[] hintStrings = {"请输入物品心愿价格", "请输入物品心愿积分", "请选择物品分类"};

    public AddWishEditBaseView(View convertView, int wishType, Handler uiHandler) {
        this.convertView = convertView;
        this.wishType = wishType;
        this.uiHandler = uiHandler;
    }

    /**
     * Each subclass narrows the return type to its own value type.
     */
    public abstract Object getContent();

    /**
     * Any exception here, such as a null title view or an index outside 0..2, is caught and
     * logged, and the long-click listener is then never installed.
     */
    public void initBaseView(int index) {
        try {
            refreshTitle(index);
            wishTitle.setText(wishTitles[wishType]);
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Message msg = uiHandler.obtainMessage();
                    // arg1 carries the wish type and obj carries this view, so the handler can
                    // tell which row was long-pressed.
                    msg.what = 7009;
                    msg.arg1 = wishType;
                    msg.obj = AddWishEditBaseView.this;
                    uiHandler.sendMessage(msg);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        } catch (Exception ex) {
            Log.e("AddWishEditBaseView initBaseView " + ex.toString());
        }

    }

    /**
     * index must be 0, 1 or 2, because indexTitles has three entries; any other value is caught
     * and logged, and the title is left unchanged.
     */
    public void refreshTitle(int index) {
        try {
            editTitle.setText("心愿" + indexTitles[index]);
        } catch (Exception ex) {
            Log.e("AddWishEditBaseView refreshTitle " + ex.toString());
        }
    }
}
