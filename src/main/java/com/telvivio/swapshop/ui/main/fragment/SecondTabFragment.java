/*
 * Hosts a ViewPager with three GoodsListFragment tabs, each built with a different first argument
 * and titled in list order. The inflated view is kept across onCreateView calls, so the pager and
 * its child fragments are built only once. scrollToTop forwards to whichever tab is showing.
 */
package com.telvivio.swapshop.ui.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.goods.fragment.GoodsListFragment;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter.ViewpageFragment;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;

import java.util.ArrayList;

public class SecondTabFragment extends Fragment {
    private ViewPager viewPager;
    private TabPageIndicatorEx indicator;
    private ViewPagerFragmentAdapter pagerAdapter;
    private View contentView;
    private ArrayList<ViewpageFragment> fragments;

    public SecondTabFragment() {
        // The list is filled only in initViews, which runs once, when contentView is first
        // inflated.
        fragments = new ArrayList<ViewpageFragment>();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // On a later onCreateView the cached view may still be attached to the previous container;
        // it is detached first because a view cannot be added to a second parent.
        if (contentView != null) {
            Log.w("SecondTabFragment view is not null");
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            contentView = inflater.inflate(R.layout.tt_fragment_viewpager, null);
            initViews();
        }
        return contentView;
    }

    private void initViews() {

        viewPager = (ViewPager) contentView.findViewById(R.id.tt_fragment_pager);
        indicator = (TabPageIndicatorEx) contentView.findViewById(R.id.tt_fragment_indicator);

        // The child fragment manager is used so the tab fragments belong to this fragment rather
        // than to the activity.
        pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), getActivity());
        initFragments();
        pagerAdapter.setFragment(fragments);
        // A limit of 5 exceeds the three pages, so every tab stays created after its first display
        // instead of being destroyed when swiped away.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager, 1);
    }

    private void initFragments() {
        ViewpageFragment viewpageFragment = new ViewpageFragment();
        viewpageFragment.fragment = new GoodsListFragment(2, 0);
        viewpageFragment.title = "最热";
        fragments.add(viewpageFragment);

        viewpageFragment = new ViewpageFragment();
        viewpageFragment.fragment = new GoodsListFragment(3, 0);
        viewpageFragment.title = "推荐";
        fragments.add(viewpageFragment);

        viewpageFragment = new ViewpageFragment();
        viewpageFragment.fragment = new GoodsListFragment(4, 0);
        viewpageFragment.title = "倒计时";
        fragments.add(viewpageFragment);
    }

    public void scrollToTop() {
        // Requires onCreateView to have run, since viewPager and pagerAdapter are set in
        // initViews; the cast holds because every page added in initFragments is a
        // GoodsListFragment.
        int position = viewPager.getCurrentItem();
        ((GoodsListFragment) pagerAdapter.getItem(position)).scrollToTop();
    }
}
