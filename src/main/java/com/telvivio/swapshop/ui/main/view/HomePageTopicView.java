/*
 * Inflates a home-page topic section and keeps references to its parts: a looping view pager for
 * content, a "more" view, a background view and a row for page indicators. The parts are looked up
 * once, when the view is constructed.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.convenientbanner.adapter.CBPageAdapter;
import com.telvivio.swapshop.library.widget.convenientbanner.view.CBLoopViewPager;

public class HomePageTopicView extends LinearLayout {

    private Context context;
    private CBLoopViewPager contentPager;
    private View moreView;
    private View backgroundView;
    private LinearLayout indicatorLayout;
    private CBPageAdapter pageAdapter;

    public HomePageTopicView(Context context) {
        this(context, null);
    }

    public HomePageTopicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors both lead here, so the layout is inflated once whichever
     * constructor is used.
     */
    public HomePageTopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_home_page_topic, this);

        moreView = findViewById(R.id.tt_layout_home_page_topic_more);
        backgroundView = findViewById(R.id.tt_layout_home_page_topic_bg);
        // The cast requires the layout's content element to be a CBLoopViewPager, or construction
        // fails with a ClassCastException.
        contentPager = (CBLoopViewPager) findViewById(R.id.tt_layout_home_page_topic_content);
        indicatorLayout = (LinearLayout) findViewById(R.id.tt_layout_home_page_topic_indicator);
    }

    public void initData(){

    }
}
