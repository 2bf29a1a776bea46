/*
 * Hosts five RantOrderFragment pages in a ViewPager with a tab indicator, one page per status
 * code. initLayout creates the views and the pager adapter. loadData2 builds the pages, attaches
 * them and selects the initial tab. updateItem pushes a changed order to every page.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;

import java.util.ArrayList;

public class RantOrderListFragment extends ScrollNotLoadFragment {
    private ViewPager viewPager;
    private TabPageIndicatorEx tabIndicator;
    private ViewPagerFragmentAdapter pagerAdapter;
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> pages = new ArrayList<>();
    /**
     * Matched by index with tabTitles. Each value is handed to one page's setOrderStatus.
     */
    private int[] statusCodes = new int[]{
            0,
            1,
            2,
            3,
            4,};
    private String[] tabTitles = new String[]{"全部", "待付款", "待发货", "待收货", "完成"};

    private int selectedTab = 0;

    @Override
    protected void loadData2() {
        tryLoadData();
        // Pages are built first, then handed to the adapter, which is set on the pager before the
        // indicator is bound to that pager.
        pagerAdapter.setFragment(pages);
        viewPager.setAdapter(pagerAdapter);
        // The guard keeps an out-of-range selectedTab from being passed to the indicator.
        if (selectedTab < tabTitles.length) {
            tabIndicator.setViewPager(viewPager, selectedTab);
        }
    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void onAction(String action, Intent intent) {

    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        layoutView = LayoutInflater.from(activity).inflate(
                R.layout.tt_activity_viewpager, null);
        viewPager = (ViewPager) layoutView.findViewById(R.id.tt_fragment_pager);
        tabIndicator = (TabPageIndicatorEx) layoutView
                .findViewById(R.id.tt_fragment_indicator);
        // Uses the child fragment manager, so the pages are nested fragments owned by this
        // fragment.
        pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(),
                activity);

        tabIndicator.setItemWidth(ViewPager.LayoutParams.WRAP_CONTENT);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
    }


    private void tryLoadData() {
        // The fixed count of five relies on both arrays having at least five entries. Page i gets
        // statusCodes[i] and tabTitles[i].
        for (int i = 0; i < 5; i++) {
            ViewPagerFragmentAdapter.ViewpageFragment fragment = new ViewPagerFragmentAdapter.ViewpageFragment();
            RantOrderFragment contentFragment = new RantOrderFragment();
            contentFragment.setOrderStatus(statusCodes[i]);
            fragment.fragment = contentFragment;
            fragment.title = tabTitles[i];
            pages.add(fragment);

        }

    }

    /**
     * Every page is a RantOrderFragment, so the cast holds. Each page ignores the call until its
     * own adapter exists.
     */
    public void updateItem(RantOrderInfo mOrderInfo){
        for(int i=0;i<pages.size();i++){
            RantOrderFragment fragment= (RantOrderFragment) pages.get(i).fragment;
            fragment.updateItem(mOrderInfo);
        }
    }

}
