/*
 * Hosts the essay section's topic tabs: a scrollable tab strip bound to a pager that cannot be
 * swiped, with one TopicRecommendFragment page per topic in the list SwapGoodsCache returns from
 * getMyTopicInfoes. On the first load it restores the channel lists saved on disk and builds tabs
 * from them at once. It then requests banners and both topic lists, and a successful type 2 topic
 * response rebuilds the tabs from the cache. ChannelDataHelper reports channel picks and list
 * changes back through onChannelSelected and updateData. A header button opens the publish dialog
 * for logged-in users.
 */
package com.telvivio.swapshop.ui.essay.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.utils.DiskCacheManager;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.essay.adapter.EssayTopicFragmentAdapter;
import com.telvivio.swapshop.ui.essay.view.EssayPublicPopView;
import com.telvivio.swapshop.ui.essay.view.channel.helper.ChannelDataHelper;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.IndicatorViewPager;
import com.telvivio.swapshop.ui.main.view.NoScrollViewPager;
import com.telvivio.swapshop.ui.main.view.ScrollIndicatorView;
import com.telvivio.swapshop.ui.main.view.slide.slidebar.TextWidthColorBar;
import com.telvivio.swapshop.ui.main.view.slide.util.OnTransitionTextListener;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EssayEnterFragment extends ScrollNotLoadFragment implements View.OnClickListener, ChannelDataHelper.ChannelDataRefreshListener {

    private View tabBar;
    private NoScrollViewPager contentViewPager;
    private ScrollIndicatorView tabIndicatorView;
    private IndicatorViewPager indicatorViewPager;
    private View tabLayoutMore;
    private ImageView tabBarOperationButton;
    /**
     * Page entries shared with the adapter; scrollToTop indexes this list by the pager's current
     * item, so it must hold the same pages in the same order as the adapter.
     */
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> topicFragments;
    private ChannelDataHelper channelDataHelper;
    private EssayTopicFragmentAdapter topicFragmentAdapter;
    private boolean pendingScrollToTop;
    /**
     * Channel position to show after the next tab rebuild; -1 means none is pending.
     */
    private int pendingChannelIndex;
    /**
     * Replaced by a new dialog each time the publish view is opened.
     */
    private Dialog publishDialog;
    private Handler handler;

    public EssayEnterFragment() {
        topicFragments = new ArrayList<>();
        pendingChannelIndex = -1;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tryLoadData();
        layoutView = inflater.inflate(R.layout.tt_fragment_topic_list, null);
        tabBar = layoutView.findViewById(R.id.tt_fragment_topic_list_tab_bar);
        tabBarOperationButton = (ImageView) layoutView.findViewById(R.id.tt_fragment_topic_list_tab_bar_operation);
        tabIndicatorView = (ScrollIndicatorView) layoutView.findViewById(R.id.tt_fragment_topic_list_tab_layout);
        contentViewPager = (NoScrollViewPager) layoutView.findViewById(R.id.tt_fragment_topic_list_container);
        tabLayoutMore = layoutView.findViewById(R.id.tt_fragment_topic_list_tab_layout_more);
        indicatorViewPager = new IndicatorViewPager(tabIndicatorView, contentViewPager);
        tabIndicatorView.setSplitAuto(false);
        tabIndicatorView.addMargin(activity, 35);
        int selectColor = IMUIHelper.getColor(activity, R.color.login_type);
        int scrollBarHeight = CommonUtil.dip2px(3.0F, activity);
        // The indicator bar is 3 dp high, converted to pixels for the screen density before it is
        // built.
        tabIndicatorView.setScrollBar(new TextWidthColorBar(getActivity(), tabIndicatorView, selectColor, scrollBarHeight));
        tabIndicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColorId(getActivity(), R.color.login_type, R.color.gray_c5)
                .setSizeId(getActivity(), R.dimen.bar_title_size, R.dimen.text_size_normal));
        // The adapter starts with no pages; refreshMyTopics supplies them through setFragment.
        topicFragmentAdapter = new EssayTopicFragmentAdapter(getActivity().getSupportFragmentManager(), getActivity());
        indicatorViewPager.setAdapter(topicFragmentAdapter);
        // This fragment is the helper's listener, so channel picks arrive in onChannelSelected and
        // list changes in updateData.
        channelDataHelper = new ChannelDataHelper(activity, this, tabBar);
        channelDataHelper.setSwitchView(tabLayoutMore);

        tabBarOperationButton.setOnClickListener(this);

        // Marks the view ready and tries the first load right away; it only proceeds if the
        // inherited isInited flag is also set, otherwise a later loadData2 call does it.
        viewCreated = true;
        loadData2();
    }

    private void tryLoadData() {
        handler = new Handler(){};
    }

    @Override
    protected void loadData2(){
        if(pendingScrollToTop){
            scrollToTop();
            SwapShopManager.getInstant().getUserPrivilegesManagerInfo(0);
            pendingScrollToTop = false;
        }


        // firstLoadDone limits this block to one run per fragment instance: privilege request, cache
        // restore, then topic and banner requests.
        if (viewCreated && isInited && !firstLoadDone) {
            firstLoadDone = true;
            SwapShopManager.getInstant().getUserPrivilegesManagerInfo(0);

            onLoadDate();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Rebuilds every tab from the cached list, one new TopicRecommendFragment per topic in list
     * order. A null or empty list leaves the current tabs as they are.
     */
    private void refreshMyTopics(){
        List<TopicInfo> topicInfos = SwapGoodsCache.getInstant().getMyTopicInfoes();
        if (topicInfos != null && !topicInfos.isEmpty()) {
            topicFragments.clear();

            for(TopicInfo info : topicInfos){
                addTopicFragment(info.topic_title,info.topic_id,topicFragments);
            }

            topicFragmentAdapter.setFragment(topicFragments);
            // Applied after setFragment so the page at that index exists. For example, a pick at
            // position 3 is shown once the rebuilt pages are in place, and then the marker resets
            // to -1.
            if(pendingChannelIndex != -1){
                contentViewPager.setCurrentItem(pendingChannelIndex);
                pendingChannelIndex = -1;
            }
        }
    }

    /**
     * Wraps a new TopicRecommendFragment bound to topic_id with its tab title and appends it; that
     * page later uses the id to pick out its own essay responses.
     */
    private void addTopicFragment(String title, int topic_id,  ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments){
        ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        TopicRecommendFragment recommendFragment = new TopicRecommendFragment();
        recommendFragment.setTopicId(topic_id);
        viewpageFragment.fragment = recommendFragment;
        viewpageFragment.title = title;
        fragments.add(viewpageFragment);
    }

    @Override
    public void onAction(String action, Intent intent) {
        FragmentActivity activity = getActivity();
        // Broadcasts can arrive after the fragment is detached; without an activity the analytics
        // and login calls below can't run.
        if (activity == null || !isAdded()) {
            return;
        }
        // Each login-required path in this method records the same two analytics events before
        // sending the user to login.
        if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(activity, "id_need_login");
            MobclickAgent.onEvent(activity, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(getActivity());
        } else if (action.equals("com.telvivio.swapshop.imlib.get.banner")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operation_type = intent.getIntExtra("request_type", -1);
            // Only banner responses of type 2, the type onLoadDate requests, are looked at, and
            // only a login-required failure leads to any action; a success needs nothing here.
            if (operation_type == 2) {
                if (resultCode != ErrorCode.S_OK) {
                    if (resultCode == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(getActivity(), "id_need_login");
                        MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(getActivity());
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.all.topic.info")) {
            int operation_type = intent.getIntExtra("operation_type", -1);
            // Only type 2 responses rebuild the tabs; type 1 responses are ignored by this
            // fragment.
            if (operation_type == 2) {
                int resultCode = intent.getIntExtra("result_code", -1);

                if (resultCode == ErrorCode.S_OK) {
                    refreshMyTopics();
                } else {
                    if (resultCode == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(getActivity(), "id_need_login");
                        MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(getActivity());
                    }
                }
            }
        }
    }

    /**
     * Restores the two channel lists saved on disk into SwapGoodsCache, builds tabs from them
     * immediately, then requests banner type 2 and topic lists of types 1 and 2. A missing cache
     * entry reads as null and is skipped, so the tabs then appear only when the type 2 response
     * arrives.
     */
    public void onLoadDate() {
        ArrayList<TopicInfo> allTopicInfos = (ArrayList<TopicInfo>) DiskCacheManager.getInstance().getAsSerializable("essay_channel_all");
        if(allTopicInfos != null){
            SwapGoodsCache.getInstant().addTopicInfo(allTopicInfos);
        }
        ArrayList<TopicInfo> myTopicInfoes = (ArrayList<TopicInfo>) DiskCacheManager.getInstance().getAsSerializable("essay_channel_me");
        if(myTopicInfoes != null){
            SwapGoodsCache.getInstant().setMyTopicInfoes(myTopicInfoes);
        }

        refreshMyTopics();

        SwapShopManager.getInstant().getBannerInfo(2);
        SwapShopManager.getInstant().getAllTopicInfo(1);
        SwapShopManager.getInstant().getAllTopicInfo(2);
    }

    @Override
    public void scrollToTop() {
        int currentItem = contentViewPager.getCurrentItem();
        // Before any tabs exist the list is empty, so item 0 fails this check and nothing happens.
        if (currentItem < 0 || currentItem >= topicFragments.size()) {
            return;
        }
        ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment = topicFragments.get(currentItem);
        ((BaseFragment)viewpageFragment.fragment).scrollToTop();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tt_fragment_topic_list_tab_bar_operation){
            // Taps while logged out do nothing; the publish dialog only opens for a logged-in
            // user.
            if (IMUIHelper.isLogin(getActivity())) {
                showEssaySendChooseView();
            }
        }
    }


    public void setFragmentsIndex(int index) {
        // Only pages 0 and 1 can be reached this way: an index of 3 gives 3 % 2 = 1.
        contentViewPager.setCurrentItem(index%2);
    }

    @Override
    public void updateData() {
        // ChannelDataHelper calls this when the channel list changes; it rebuilds the tabs from
        // the cache and applies any pending channel index.
        refreshMyTopics();
    }

    @Override
    public void onChannelSelected(boolean myChannel, int position) {
        // A channel outside the user's list is shown now; a channel inside it is stored and
        // applied by the next refreshMyTopics call that finds a non-empty list.
        if(!myChannel){
            contentViewPager.setCurrentItem(position);
        }else{
            pendingChannelIndex = position;
        }
    }

    /**
     * Builds a new full-screen translucent dialog each time, with an EssayPublicPopView as its
     * content that is handed the dialog through setParent.
     */
    public void showEssaySendChooseView() {
        final EssayPublicPopView topView = new EssayPublicPopView(activity);
        publishDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams params = publishDialog.getWindow().getAttributes();
        publishDialog.getWindow().setAttributes(params);
        publishDialog.getWindow().setWindowAnimations(R.style.AnimAlpha);
        publishDialog.setContentView(topView);
        topView.setParent(publishDialog);
        // showView runs from onShow, so it starts only once the dialog window is on screen.
        publishDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                topView.showView();
            }
        });
        publishDialog.show();
    }
}
