/*
 * Shows a home-page block with a remaining-time view, one discount item and a "more" link that
 * routes to the discount list with discountType=1. The child views are looked up once in the
 * constructor, and setData forwards its values to them.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.chenenyu.router.Router;

/**
 * 首页惠用信息
 */
public class HomeRantView extends LinearLayout {

    private RantLastTimeView lastTimeView;
    private TextView moreView;
    private RantDiscountView discountView;

    private Context context;

    public HomeRantView(Context context) {
        this(context, null);
    }

    public HomeRantView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRantView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_recommend_rant_layout, this);

        lastTimeView = findViewById(R.id.rant_last_time);
        moreView = findViewById(R.id.rant_more);
        discountView = findViewById(R.id.rant_info);
        // The route string is fixed, and the context saved by the constructor is used to open it.
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.build("swapshop://platformapi/rantDiscountList?discountType=1").go(context);
            }
        });
    }

    /**
     * Can be called repeatedly; each call passes lastTime and info straight on without any checks.
     */
    public void setData(int lastTime, CommonRantInfo info) {
        lastTimeView.setTime(lastTime);
        discountView.setRantInfo(info);
    }
}
