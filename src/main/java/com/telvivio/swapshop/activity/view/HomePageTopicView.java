/*
 * Inflates the topic layout into this LinearLayout and looks up its "more" view, background,
 * looping pager and indicator row. initData has an empty body, so once made visible the view shows
 * only what the layout itself defines.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

public class HomePageTopicView extends LinearLayout {

    private Context mContext;
    private View mMore;
    private View mContentBg;
    private CBLoopViewPager mVpContent;
    private CBPageAdapter pageAdapter;
    private LinearLayout mLlIndicator;

    public HomePageTopicView(Context context) {
        this(context, null);
    }

    public HomePageTopicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageTopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_home_page_topic, this);
        mMore = findViewById(R.id.tt_layout_home_page_topic_more);
        mContentBg = findViewById(R.id.tt_layout_home_page_topic_bg);
        mVpContent = (CBLoopViewPager) findViewById(R.id.tt_layout_home_page_topic_content);
        mLlIndicator = (LinearLayout) findViewById(R.id.tt_layout_home_page_topic_indicator);
    }

    /**
     * HomePageRantHeader.setHomePageTopic calls this right after making the view visible. The body
     * is empty, so the call currently changes nothing on screen.
     */
    public void initData() {

    }
}
