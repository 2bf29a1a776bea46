/*
 * Builds the home screen as two swipeable tabs, a rental page and a swap page, held in a ViewPager
 * that is linked to a styled scroll indicator. initLayout inflates the layout, styles the
 * indicator, fills the page list and adapter, and then selects the first tab. scrollToTop passes
 * the request to whichever page fragment is showing. Both scrollToTop and loadData2 read fields
 * that are set only in initLayout, so initLayout must run first.
 */
package com.telvivio.swapshop.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.adapter.HomePageViewPagerAdapter;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.IndicatorViewPager;
import com.telvivio.swapshop.ui.main.view.ScrollIndicatorView;
import com.telvivio.swapshop.ui.main.view.slide.slidebar.DrawableBar;
import com.telvivio.swapshop.ui.goods.fragment.HomePageSwapshopFragment;
import com.telvivio.swapshop.ui.rant.fragment.HomePageRantFragment;
import com.telvivio.swapshop.ui.main.view.slide.slidebar.ScrollBar;
import com.telvivio.swapshop.ui.main.view.slide.util.OnTransitionTextListener;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;

/**
 * 首页
 */
public class HomePageFragment extends ScrollNotLoadFragment {

    private ScrollIndicatorView indicatorView;
    private ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Cast from getActivity(); this supplies the support fragment manager used for the pager
     * adapter.
     */
    private BaseActivity activity;
    /**
     * Filled in initLayout; scrollToTop indexes it by the pager's current item.
     */
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> pages;

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws if the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        // attachToRoot is false, so container only supplies layout params and the view is not
        // added to it here.
        rootView = (ViewGroup) inflater.inflate(R.layout.tt_fragment_home_page, container,false);
        indicatorView = (ScrollIndicatorView) rootView.findViewById(R.id.tt_fragment_home_page_indicator);
        viewPager = (ViewPager) rootView.findViewById(R.id.tt_fragment_home_page_view_pager);
        indicatorView.setBackgroundColor(Color.WHITE);
        // The indicator bar is always 3dp tall and 60dp wide, whatever the tab width.
        indicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.home_indicator_bg, ScrollBar.Gravity.BOTTOM) {

            @Override
            public int getHeight(int tabWidth) {
                return CommonUtil.dip2px(3, getActivity());


            }

            @Override
            public int getWidth(int tabWidth) {
                return CommonUtil.dip2px(60,getActivity());
            }
        });
        // Tab text changes between two colour resources and two dimension resources as the
        // selection moves.
        indicatorView.setOnTransitionListener(
                new OnTransitionTextListener().setColorId(getActivity(), R.color.login_type, R.color.gray_c5).setSizeId(getActivity(),R.dimen.item_image_count,R.dimen.text_size_normal));

        // With two pages, a limit of 2 keeps both tab fragments alive when switching.
        viewPager.setOffscreenPageLimit(2);
        // The adapter is set on this wrapper rather than directly on the ViewPager.
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // Uses the activity's fragment manager, not this fragment's child fragment manager.
        HomePageViewPagerAdapter pagerAdapter = new HomePageViewPagerAdapter(activity.getSupportFragmentManager(),getActivity());
        pages = new ArrayList<>();

        // Added first, so this page is index 0 and is the tab that loadData2 selects.
        ViewPagerFragmentAdapter.ViewpageFragment rentPage = new ViewPagerFragmentAdapter.ViewpageFragment();
        rentPage.fragment = new HomePageRantFragment();
        rentPage.title = "全新母婴租赁";
        pages.add(rentPage);

        ViewPagerFragmentAdapter.ViewpageFragment swapshopPage = new ViewPagerFragmentAdapter.ViewpageFragment();
        swapshopPage.title = "闲置品免费拿";
        swapshopPage.fragment = new HomePageSwapshopFragment();
        pages.add(swapshopPage);
        // The order of pages sets tab order. scrollToTop looks up getCurrentItem() in this same
        // list, so the two must stay aligned.
        pagerAdapter.setFragment(pages);
        indicatorViewPager.setAdapter(pagerAdapter);
        loadData2();
    }

    /**
     * Every page fragment must extend BaseFragment or this cast fails.
     */
    @Override
    public void scrollToTop() {
        ((BaseFragment)pages.get(viewPager.getCurrentItem()).fragment).scrollToTop();
    }

    /**
     * Every action is ignored.
     */
    @Override
    public void onAction(String action, Intent intent) {

    }

    /**
     * Called at the end of initLayout, after viewPager has been assigned.
     */
    @Override
    protected void loadData2() {
        // Loading here only selects the first tab; each tab fragment loads its own data.
        viewPager.setCurrentItem(0);
    }
}
