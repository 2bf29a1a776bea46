/*
 * Shows two topic tabs in a pager with a tab indicator and a back button. initLayout inflates the
 * layout, builds both TopicFragment tabs into mFragments, hands that list to the title adapter and
 * binds the indicator to the pager at page 0. When the IM service connects, the same list is
 * walked to give each fragment the service. The list is filled only in initLayout, so it must run
 * before that callback for the fragments to receive the service.
 */
package com.telvivio.swapshop.ui.essay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.essay.adapter.TopicTitleFragmentAdapter;
import com.telvivio.swapshop.ui.essay.fragment.TopicFragment;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.NoScrollViewPager;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;

@Route({"swapshop://platformapi/topicList", "swapshop://topicList"})
public class TopicListActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mBack;
    private View mBar;
    private TabPageIndicatorEx mIndicator;
    private NoScrollViewPager mViewPager;

    // Shared by initLayout, which fills it, the adapter, which shows it, and onIMServiceConnected,
    // which reads it; each entry's index is its page position.
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> mFragments =
            new ArrayList<>();
    private TopicTitleFragmentAdapter adapter;

    @Override
    protected void initHeader() {

    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_topic_list, mContentLayout);

        mIndicator = (TabPageIndicatorEx) findViewById(R.id.tt_activity_topic_list_indicator);
        // Lets each tab title size itself to its text rather than a fixed width.
        mIndicator.setItemWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        mBack = (ImageView) findViewById(R.id.tt_activity_topic_list_back);
        mBar = findViewById(R.id.tt_activity_topic_list_bar);
        mBar.setBackgroundColor(IMUIHelper.getColor(this, R.color.tab_bar_bg));

        mViewPager = (NoScrollViewPager) findViewById(R.id.tt_activity_topic_list_view_pager);

        mBack.setOnClickListener(this);

        // Must come before setFragment so the adapter is given an already filled list.
        initFragment();

        adapter = new TopicTitleFragmentAdapter(getSupportFragmentManager(), this);

        adapter.setFragment(mFragments);

        // With only two pages this limit keeps both fragments alive, so neither is destroyed while
        // the other is shown.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager, 0);

    }

    // Builds the tabs in display order: the first fragment gets show type 2, the second show type
    // 1.
    private void initFragment() {
        ViewPagerFragmentAdapter.ViewpageFragment subscribedTab = new ViewPagerFragmentAdapter
                .ViewpageFragment();
        TopicFragment subscribedFragment = new TopicFragment();
        subscribedFragment.setTopicShowType(2);
        subscribedTab.fragment = subscribedFragment;
        subscribedTab.title = "我的订阅";
        mFragments.add(subscribedTab);

        ViewPagerFragmentAdapter.ViewpageFragment categoryTab = new ViewPagerFragmentAdapter
                .ViewpageFragment();
        TopicFragment categoryFragment = new TopicFragment();
        categoryFragment.setTopicShowType(1);
        categoryTab.fragment = categoryFragment;
        categoryTab.title = "话题分类";
        mFragments.add(categoryTab);
    }

    @Override
    public void onClick(View v) {
        if (R.id.tt_activity_topic_list_back == v.getId()) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Each fragment is cast to BaseFragment, so every tab fragment must extend it; if
        // mFragments is still empty, no fragment receives the service.
        for (ViewPagerFragmentAdapter.ViewpageFragment f : mFragments) {
            ((BaseFragment) f.fragment).setActivityService(mServiceHelper.getService());
        }
    }


}
