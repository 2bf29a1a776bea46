/*
 * Shows a percentage label: the constructors chain to the three-argument one, which inflates the
 * layout into this view and caches its text view for setProgress.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class RantRecommendProgress extends LinearLayout {
    private TextView contentText;

    public RantRecommendProgress(Context context) {
        this(context,null);
    }

    public RantRecommendProgress(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RantRecommendProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater.from(context).inflate(R.layout.tt_layout_rant_recommend_progress,this);
        contentText = (TextView) findViewById(R.id.tt_layout_rant_recommend_progress_content);
    }

    public void setProgress(int progress){
        // Appends a percent sign with no clamping, so 45 shows 45% and 130 shows 130%.
        contentText.setText(progress + "%");
    }
}
