/*
 * Shows one step of an order's progress as a label and an icon inflated from layout_order_status,
 * styled by one of three status values. Callers first supply the two texts and two icon resources
 * through the setters, which only store them. They then call setStatus, which stores the status
 * and calls refreshView to apply text, text colour and icon together. refreshView also runs once
 * during construction, before any setter has run.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class OrderStatusItem extends LinearLayout {
    /**
     * Starts at STATUS_NONE, so the refresh during construction takes the NONE branch.
     */
    private int status = STATUS_NONE;
    public static final int STATUS_NONE = 0;
    public static final int STATUS_DOING = 1;
    public static final int STATUS_DONE = 2;


    /**
     * Drawable resource ids applied by refreshView; they stay 0 until their setters run.
     */
    private int selectIcon;
    private int normalIcon;
    private String noneShowingText;
    private String completeShowingText;

    private Context context;
    private TextView statusTextView;
    private ImageView statusIconView;

    public OrderStatusItem(Context context) {
        this(context, null);
    }

    public OrderStatusItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderStatusItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_order_status, this);
        statusTextView = findViewById(R.id.order_status_show);
        statusIconView = findViewById(R.id.order_status_icon);

        refreshView();
    }

    /**
     * These setters only store the value; call setStatus or refreshView afterwards for it to
     * appear.
     */
    public void setStatusNoneShowing(String value) {
        noneShowingText = value;
    }

    public void setStatusCompleteShowing(String value) {
        completeShowingText = value;
    }

    public void setStatusSelectIcon(int value) {
        selectIcon = value;
    }

    public void setStatusNormalIcon(int value) {
        normalIcon = value;
    }

    public void setStatus(int status) {
        this.status = status;
        refreshView();
    }


    /**
     * NONE and DONE both use gray_c7 and the normal icon and differ only in text; DOING alone uses
     * tab_press and the select icon. A status outside 0..2 matches no branch and leaves the view
     * as it was.
     */
    public void refreshView() {
        if (status == STATUS_NONE) {
            statusTextView.setText(noneShowingText);
            statusTextView.setTextColor(IMUIHelper.getColor(context,R.color.gray_c7));
            statusIconView.setImageResource(normalIcon);
        } else if (status == STATUS_DOING) {
            statusTextView.setText(completeShowingText);
            statusTextView.setTextColor(IMUIHelper.getColor(context,R.color.tab_press));
            statusIconView.setImageResource(selectIcon);
        } else if (status == STATUS_DONE) {
            statusTextView.setText(completeShowingText);
            statusTextView.setTextColor(IMUIHelper.getColor(context,R.color.gray_c7));
            statusIconView.setImageResource(normalIcon);
        }

    }
}
