/*
 * Shows a sale's title and content in two text views; initData fills them once the constructor has
 * inflated the layout.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.RantSaleInfo;

public class RantDiscountInfoView extends LinearLayout {
    private Context context;
    private TextView titleView, contentView;

    public RantDiscountInfoView(Context context) {
        this(context, null);
    }

    public RantDiscountInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantDiscountInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_view_rant_discount_info, this);
        titleView = (TextView) findViewById(R.id.tt_view_rant_discount_info_title);
        contentView = (TextView) findViewById(R.id.tt_view_rant_discount_info_content);
    }

    /**
     * Copies both strings straight from the sale info. The argument is read without a null check,
     * so it must not be null.
     */
    public void initData(final RantSaleInfo info) {
        titleView.setText(info.sale_title);
        contentView.setText(info.sale_content);
    }
}
