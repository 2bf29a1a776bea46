/*
 * Header bar for a popup, inflated from one layout, with a title and cancel and confirm text
 * views. Callers set the title with setTilte and attach both click handlers with
 * setOnclickListener; until then neither text view has a listener.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class RantPopHeaderView extends RelativeLayout {

    private TextView titleText;
    private TextView cancelText;
    private TextView confirmText;

    public RantPopHeaderView(Context context) {
        this(context, null);
    }

    public RantPopHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantPopHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tt_view_rant_pop_header, this);
        titleText = (TextView) findViewById(R.id.tt_view_rant_pop_header_title);
        cancelText = (TextView) findViewById(R.id.tt_view_rant_pop_header_cancel);
        confirmText = (TextView) findViewById(R.id.tt_view_rant_pop_header_confirm);
    }

    public void setTilte(String tilte) {
        titleText.setText(tilte);
    }

    /**
     * The cancel listener is the first argument and confirm the second, the reverse of the order
     * they are attached. Passing null clears that handler.
     */
    public void setOnclickListener(View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        confirmText.setOnClickListener(confirmListener);
        cancelText.setOnClickListener(cancelListener);
    }
}
