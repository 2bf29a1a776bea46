/*
 * Shows lease orders in five tabs, each a RantLeaseFragment for one order status, inside a
 * ViewPager with a tab indicator. initLayout creates the views and the pager adapter. loadData2
 * then builds the pages and binds pager and indicator, and updateItem hands a changed order to
 * every page.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;

import java.util.ArrayList;

/**
 * desc:租赁流程的订单界面
 */
public class LeaseOrderListFragment extends ScrollNotLoadFragment {

    private ViewPager viewPager;
    private TabPageIndicatorEx tabIndicator;

    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragmentList = new ArrayList<>();
    private ViewPagerFragmentAdapter pagerAdapter;
    /**
     * Parallel to tabTitles: index i gives the status and title of tab i, and tryLoadData reads
     * tabTitles within orderStatuses' bounds, so both arrays need the same length.
     */
    private int[] orderStatuses = {0, 1,2,3,4};
    private String[] tabTitles = {"全部", "已申请","待寄回","待复审","已完成"};

    /**
     * The tab opened first; it stays 0 here, and loadData2 binds the indicator only while it is a
     * valid tab index.
     */
    private int selectedIndex = 0;

    @Override
    protected void loadData2() {
        tryLoadData();
        // The page list is filled before it is given to the adapter, and the adapter is set on the
        // pager before the indicator is bound to it.
        pagerAdapter.setFragment(fragmentList);
        viewPager.setAdapter(pagerAdapter);
        if (selectedIndex < tabTitles.length) {
            tabIndicator.setViewPager(viewPager, selectedIndex);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {

    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = LayoutInflater.from(activity).inflate(R.layout.tt_activity_viewpager, null);
        viewPager = (ViewPager) layoutView.findViewById(R.id.tt_fragment_pager);
        tabIndicator = (TabPageIndicatorEx) layoutView.findViewById(R.id.tt_fragment_indicator);
        pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), activity);
        tabIndicator.setItemWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        viewPager.setOffscreenPageLimit(1);
    }

    private void tryLoadData() {
        for (int i = 0; i < orderStatuses.length; i++) {
            ViewPagerFragmentAdapter.ViewpageFragment pageFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
            RantLeaseFragment fragment = new RantLeaseFragment();
            fragment.setOrderStatus(orderStatuses[i]);
            pageFragment.fragment = fragment;
            pageFragment.title = tabTitles[i];
            fragmentList.add(pageFragment);
        }
    }

    public void updateItem(LeaseOrderInfo leaseOrderInfo) {
        for (int i = 0; i < fragmentList.size();i++) {
            // Each page is cast to RantLeaseFragment, which holds because tryLoadData fills the
            // list only with those; every page receives the order, whatever its status.
            RantLeaseFragment fragment = (RantLeaseFragment) fragmentList.get(i).fragment;
            fragment.updateLeaseOrder(leaseOrderInfo);
        }
    }
}
