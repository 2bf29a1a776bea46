/*
 * Header bar for a pop-up panel, holding a title and cancel and confirm text views inflated from a
 * layout. Callers set the title text and attach both click listeners after construction.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class RantPopHeaderView extends RelativeLayout {
    private TextView mTvTitle;
    private TextView mTvConfirm;
    private TextView mTvCancel;
    public RantPopHeaderView(Context context) {
        this(context, null);
    }

    public RantPopHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attrs and style 0.
     */
    public RantPopHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tt_view_rant_pop_header, this);
        mTvTitle = (TextView) findViewById(R.id.tt_view_rant_pop_header_title);
        mTvCancel = (TextView) findViewById(R.id.tt_view_rant_pop_header_cancel);
        mTvConfirm = (TextView) findViewById(R.id.tt_view_rant_pop_header_confirm);

    }
    public void setTilte(String title){
        mTvTitle.setText(title);
    }

    /**
     * Takes the cancel listener first and the confirm listener second, the reverse of the order
     * they are assigned in.
     */
    public void setOnclickListener(View.OnClickListener cancelListener , View.OnClickListener confirmListener){
        mTvConfirm.setOnClickListener(confirmListener);
        mTvCancel.setOnClickListener(cancelListener);
    }
}
