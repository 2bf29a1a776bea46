/*
 * Hosts two TopicFragment tabs in a view pager under a tab indicator, and hands each fragment the
 * IM service once it connects. initLayout fills the page list through addFragments before passing
 * it to the adapter, and the indicator starts on page 0.
 */
package com.telvivio.swapshop.activity;

import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.TopicTitleFragmentAdapter;
import com.telvivio.swapshop.activity.adapter.ViewPagerFragmentAdapter.ViewpageFragment;
import com.telvivio.swapshop.activity.fragment.TopicFragment;
import com.telvivio.swapshop.activity.view.NoScrollViewPager;
import com.telvivio.swapshop.activity.view.TabPageIndicatorEx;

import java.util.ArrayList;

public class TopicListActivity extends BaseActivity implements View.OnClickListener {

    private TabPageIndicatorEx tabIndicator;
    private TopicTitleFragmentAdapter pagerAdapter;
    /**
     * Filled once by addFragments. onIMServiceConnected walks the same list, so the adapter and
     * the service hand-off see the same fragment objects.
     */
    private ArrayList<ViewpageFragment> fragments = new ArrayList<ViewpageFragment>();
    private NoScrollViewPager viewPager;
    private ImageView backButton;
    private View titleBar;
    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_topic_list);
        tabIndicator = (TabPageIndicatorEx) findViewById(R.id.tt_activity_topic_list_indicator);
        backButton = (ImageView) findViewById(R.id.tt_activity_topic_list_back);
        titleBar = findViewById(R.id.tt_activity_topic_list_bar);
        titleBar.setBackgroundColor(getResources().getColor(R.color.tab_bar_bg));
        viewPager = (NoScrollViewPager) findViewById(R.id.tt_activity_topic_list_view_pager);
        backButton.setOnClickListener(this);
        addFragments();

        pagerAdapter = new TopicTitleFragmentAdapter(getSupportFragmentManager(),this);
        pagerAdapter.setFragment(fragments);
        // A limit of 5 is above the two pages here, so neither fragment is dropped when the other
        // tab is shown.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager,0);
    }

    private void addFragments() {
        ViewpageFragment page = new ViewpageFragment();
        TopicFragment topicFragment = new TopicFragment();
        // The first tab gets show type 2 and the second gets 1; each page's title string labels
        // its tab.
        topicFragment.setTopicShowType(2);

        page.fragment = topicFragment;
        page.title = "我的订阅";
        fragments.add(page);

        ViewpageFragment page1 = new ViewpageFragment();
        TopicFragment topicFragment1 = new TopicFragment();
        topicFragment1.setTopicShowType(1);
        page1.fragment = topicFragment1;
        page1.title = "话题分类";
        fragments.add(page1);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(R.id.tt_activity_topic_list_back == viewId) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        for(ViewpageFragment page:fragments) {
            // Every page added in addFragments must be a BaseFragment for this cast to succeed.
            BaseFragment fragment = (BaseFragment) page.fragment;
            fragment.setTTService(mServiceHelper.getService());
        }
    }


}
