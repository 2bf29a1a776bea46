/*
 * Small popup holding a single re-get button that is shown next to a message view and reports taps
 * through the listener's onReGetClick. The constructor records the anchor view's top Y on screen.
 * show later compares the target view's screen Y with that value and places the popup either just
 * above the view or near the top of the screen. Tapping the button dismisses the popup before
 * notifying the listener.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class OtherMessageOperatePopup implements View.OnClickListener {
    private Context context = null;
    private PopupWindow popupWindow = null;
    private MessageOperatePopup.OnItemClickListener listener = null;
    private int popupWidth;
    private int popupHeight;
    private TextView regetButton;
    /**
     * Screen Y of the anchor's top edge, captured once in the constructor and never refreshed
     * afterwards.
     */
    private int anchorTopY;

    @SuppressLint("InflateParams")
    public OtherMessageOperatePopup(Context context, View anchor) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.tt_popup_other_list, null);
        this.context = context;
        regetButton = (TextView) contentView.findViewById(R.id.reget_btn);
        regetButton.setOnClickListener(this);
        regetButton.setPadding(0, 13, 0, 8);
        popupWidth = (int) this.context.getResources().getDimension(R.dimen.message_item_popup_width_single_short);
        popupHeight = (int) this.context.getResources().getDimension(R.dimen.message_item_popup_height);

        int[] tmpLoc = new int[2];
        anchor.getLocationOnScreen(tmpLoc);
        anchorTopY = tmpLoc[1];

        popupWindow = new PopupWindow(contentView, popupWidth, popupHeight);
        popupWindow.setOutsideTouchable(true);
        // A non-null background is what lets the outside-touchable window close on taps outside
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置背景
    }

    public void setOnItemClickListener(MessageOperatePopup.OnItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    @SuppressLint("NewApi")
    public void show(View v) {
        if (popupWindow == null) {
            return;
        }

        // A call while the popup is visible is ignored, so an open popup is never moved.
        if (popupWindow.isShowing()) {
            return;
        }
        int[] tmpLoc = new int[2];
        v.getLocationOnScreen(tmpLoc);
        // Example with anchorTopY 200: a view at screen Y 500 is lifted to 490, and the popup's
        // bottom edge sits at that Y. A view at 205 becomes 195, fails the second test and falls
        // to the top branch. X centres the popup on the view: left 100, width 300 and popupWidth
        // 120 give 100 + 150 - 60 = 190.
        if (tmpLoc[1] - anchorTopY > 0) {
            tmpLoc[1] -=  10;
        }
        if (tmpLoc[1] - anchorTopY > 0) {
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, tmpLoc[0] + (v.getWidth() / 2 - popupWidth / 2), tmpLoc[1] - popupHeight);
        } else {
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, tmpLoc[0] + (v.getWidth() / 2 - popupWidth / 2), 0 + popupHeight / 2);
        }
    }

    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.reget_btn == id) {
            // Dismissed before the listener runs, so the listener sees the popup already closed.
            dismissPopup();
            if (listener != null) {
                listener.onReGetClick();
            }
        }
    }

}
