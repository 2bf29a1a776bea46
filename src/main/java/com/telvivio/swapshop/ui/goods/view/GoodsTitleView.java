/*
 * Section header with a title and a separate more link, inflated from layout_goods_title into this
 * RelativeLayout.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class GoodsTitleView extends RelativeLayout {
    private TextView titleView;
    private TextView moreView;
    public GoodsTitleView(Context context) {
        this(context,null);
    }

    public GoodsTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_goods_title, this);
        titleView = (TextView)findViewById(R.id.title);
        moreView = (TextView)findViewById(R.id.more);

    }

    /**
     * Sets both the title text and res as its background, so res must be a valid drawable or color
     * resource id.
     */
    public void setTitle(String text, int res) {
        titleView.setText(text);
        titleView.setBackgroundResource(res);

    }

    /**
     * Attaches the listener to the more view only.
     */
    public void setMoreClickListener(View.OnClickListener listener) {
        moreView.setOnClickListener(listener);
    }
}
