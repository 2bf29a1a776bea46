/*
 * Shows topic pages as tabs in a pager, with a fixed "热门" tab of id 0 first and then one
 * TopicRecommendFragment per cached topic. Once the layout is prepared and the fragment is
 * visible, the first load asks for the user's privilege info, a banner and all topics. Replies
 * come back through onAction: a successful topic reply builds the tabs from SwapGoodsCache, and a
 * -2 result code or a need-login action sends the user to login. scrollToTop forwards to the page
 * that is currently shown.
 */
package com.telvivio.swapshop.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.EssayPublicActivity;
import com.telvivio.swapshop.activity.TopicListActivity;
import com.telvivio.swapshop.activity.adapter.EssayTopicFragmentAdapter;
import com.telvivio.swapshop.activity.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.NoScrollViewPager;
import com.telvivio.swapshop.activity.view.TabPageIndicatorEx;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EssayEnterFragment extends ScrollNotLoadFragment implements View.OnClickListener {
    /**
     * One entry per tab, in tab order, so a pager index is also an index into this list.
     */
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> topicFragments = new ArrayList<>();//存放fragment
    private TabPageIndicatorEx tabIndicator;
    private NoScrollViewPager topicViewPager;
    private View moreTopicView;
    private boolean needScrollToTop;
    private View tabBar;
    private ImageView tabBarOperationButton;
    private Handler handler;


    @Override
    @SuppressLint("InflateParams")
    public void initLayout(LayoutInflater inflater, ViewGroup contentView, Bundle savedInstanceState) {
        loadIfVisible();
        rootView = inflater.inflate(R.layout.tt_fragment_topic_list, null);
        tabBar = rootView.findViewById(R.id.tt_fragment_topic_list_tab_bar);
        tabBarOperationButton = (ImageView) rootView.findViewById(R.id.tt_fragment_topic_list_tab_bar_operation);
        tabIndicator = (TabPageIndicatorEx) rootView.findViewById(R.id.tt_fragment_topic_list_tab_layout);
        topicViewPager = (NoScrollViewPager) rootView.findViewById(R.id.tt_fragment_topic_list_container);
        moreTopicView = rootView.findViewById(R.id.tt_fragment_topic_list_more_topic);
        moreTopicView.setOnClickListener(this);
        tabBarOperationButton.setOnClickListener(this);
        // isPrepared is set before loadData so that the first call can load at once if the
        // fragment is already visible.
        isPrepared = true;
        loadData();
    }

    private void loadIfVisible() {
        handler = new Handler() {
        };
    }

    @Override
    protected void loadData() {
        // When a scroll to top is pending, the current page is scrolled up and the privilege info
        // is requested again before the flag is cleared.
        if (needScrollToTop) {
            scrollToTop();
            TTSwapShopManager.getInstant().getUserPrivilegesManagerInfo(0);
            needScrollToTop = false;
        }
        if (isPrepared && isVisibleToUser) {
            // isLoaded makes the first-load requests go out only once, however often loadData runs
            // while prepared and visible.
            if (!isLoaded) {
                isLoaded = true;
                TTSwapShopManager.getInstant().getUserPrivilegesManagerInfo(0);

                onLoadDate();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    private void loadTopicTabs() {
        List<TopicInfo> topicLists = SwapGoodsCache.getInstant().getTopicInfos();
        if (topicLists == null || topicLists.isEmpty()) {
            return;
        }

        // The hot tab always comes first with topic id 0. Example: with 3 cached topics the pager
        // gets 4 tabs.
        addTopicTab("热门", 0, topicFragments);
        for (TopicInfo info : topicLists) {
            addTopicTab(info.topic_title, info.topic_id, topicFragments);
        }

        EssayTopicFragmentAdapter topicFragmentAdapter = new EssayTopicFragmentAdapter(getChildFragmentManager(), getActivity());
        topicFragmentAdapter.setFragment(topicFragments);

        topicViewPager.setAdapter(topicFragmentAdapter);
        tabIndicator.setViewPager(topicViewPager);
        // The limit equals the topic count, which is the tab count minus one, so every other page
        // is kept alive from any position (3 for 4 tabs).
        topicViewPager.setOffscreenPageLimit(topicLists.size());


    }

    private void addTopicTab(String title, int topicId, ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> topicFragments) {
        ViewPagerFragmentAdapter.ViewpageFragment topicFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        TopicRecommendFragment topicRecommendFragment = new TopicRecommendFragment();
        topicRecommendFragment.setTopicId(topicId);
        topicFragment.fragment = topicRecommendFragment;
        topicFragment.title = title;
        topicFragments.add(topicFragment);
    }

    @Override
    public void onAction(String action, Intent intent) {
        FragmentActivity activity = getActivity();
        // Replies can arrive after the fragment has been detached; they are dropped then, because
        // the login jump and the analytics calls need the activity.
        if (activity == null || !isAdded()) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(activity, "id_need_login");
            MobclickAgent.onEvent(activity, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(getActivity());
        } else if (action.equals("com.telvivio.swapshop.imlib.get.banner")) {
            int errorCode = intent.getIntExtra("result_code", -1);
            int request_type = intent.getIntExtra("request_type", -1);
            // Type 2 matches the getBannerInfo(2) sent in onLoadDate; here only the -2 result is
            // acted on.
            if (request_type == 2) {

                if (errorCode != 0) {
                    if (errorCode == -2) {//needloagin
                        MobclickAgent.onEvent(getActivity(), "id_need_login");
                        MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(getActivity());
                    }
                }

            }
        } else if (action.equals("com.telvivio.swapshop.action.get.all.topic.info")) {
            int request_type = intent.getIntExtra("operation_type", -1);
            // Operation type 1 matches getAllTopicInfo(1); on success the tabs are built from the
            // cache, not from the intent.
            if (request_type == 1) {
                int errorCode = intent.getIntExtra("result_code", -1);
                if (errorCode != 0) {
                    if (errorCode == -2) {//needloagin
                        MobclickAgent.onEvent(getActivity(), "id_need_login");
                        MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(getActivity());

                    }
                } else {
                    loadTopicTabs();
                }

            }
        }

    }

    /**
     * The request codes sent here (2 and 1) are the ones onAction checks to pick out their
     * replies.
     */
    public void onLoadDate() {
        TTSwapShopManager.getInstant().getBannerInfo(2);
        TTSwapShopManager.getInstant().getAllTopicInfo(1);
    }

    @Override
    public void scrollToTop() {
        // The pager's current index selects the entry in topicFragments, so the tabs must already
        // be built.
        int currentItem = topicViewPager.getCurrentItem();
        ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment = topicFragments.get(currentItem);
        BaseFragment fragment = (BaseFragment) viewpageFragment.fragment;
        fragment.scrollToTop();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_fragment_topic_list_more_topic) {
            Intent intent = new Intent(getActivity(), TopicListActivity.class);
            startActivity(intent);
        } else if (id == R.id.tt_fragment_topic_list_tab_bar_operation) {
            // Publishing is opened only when IMUIHelper.isLogin returns true; otherwise the click
            // does nothing more.
            if (!IMUIHelper.isLogin(getActivity())) return;
            Intent intent = new Intent(getActivity(), EssayPublicActivity.class);
            startActivity(intent);

        }
    }
}
