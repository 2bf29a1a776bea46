/*
 * Shows a percentage label in an inflated layout, where setProgress writes the integer followed by
 * a percent sign.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class RantRecommendProgress extends LinearLayout{

    private TextView mProgress;

    public RantRecommendProgress(Context context) {
        this(context, null);
    }

    public RantRecommendProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantRecommendProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_rant_recommend_progress, this);
        mProgress = (TextView)findViewById(R.id.tt_layout_rant_recommend_progress_content);
    }

    /**
     * The value is not clamped, so 45 shows as "45%" and 130 shows as "130%".
     */
    public void setProgress(int progress) {
        mProgress.setText(progress + "%");
    }
}
