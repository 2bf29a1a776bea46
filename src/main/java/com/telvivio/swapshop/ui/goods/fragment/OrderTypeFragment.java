/*
 * Shows order lists as tabs in a ViewPager, with one GoodsOrderFragment per status value (0 to 4)
 * and the matching title. initLayout builds the pager, tab indicator and adapter; loadData2 then
 * creates the pages with the current type and attaches them. setType must therefore run before
 * loadData2 for the pages to get the right type. updateItem and deleteItem pass a change to every
 * page.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeFragment extends ScrollNotLoadFragment {
    private ViewPager viewPager;
    private TabPageIndicatorEx tabIndicator;
    private ViewPagerFragmentAdapter pagerAdapter;
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();
    /**
     * Parallel to titles: page i shows status statusValues[i] under titles[i].
     */
    private int[] statusValues = new int[]{0, 1, 2, 3, 4};
    private String[] titles = new String[]{"全部","待确认","待付款","待发货","待收货"};
    /**
     * Tab selected when the pager is attached.
     */
    private int selectedIndex = 0;
    private int type;

    /**
     * Returns this so it can be chained after construction; the value is read only when loadData2
     * builds the pages.
     */
    public OrderTypeFragment setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    protected void loadData2() {
        tryLoadData();
        // Pages must exist before the adapter is set on the pager, and the pager before the
        // indicator is attached to it.
        pagerAdapter.setFragment(fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps the selected tab within the five titles.
        if (selectedIndex < titles.length) {
            tabIndicator.setViewPager(viewPager,selectedIndex);
        }
    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void onAction(String action, Intent intent) {

    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = LayoutInflater.from(activity).inflate(R.layout.tt_activity_viewpager, null);
        viewPager = (ViewPager) layoutView.findViewById(R.id.tt_fragment_pager);
        tabIndicator = (TabPageIndicatorEx) layoutView.findViewById(R.id.tt_fragment_indicator);
        pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), activity);
        tabIndicator.setItemWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps one page on each side of the current tab alive.
        viewPager.setOffscreenPageLimit(1);
    }

    private void tryLoadData() {
        // Five iterations, one per entry in statusValues and titles.
        for (int i = 0; i < 5; i++) {
            ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
            viewpageFragment.fragment = new GoodsOrderFragment(type,statusValues[i]);
            viewpageFragment.title = titles[i];
            fragments.add(viewpageFragment);
        }
    }

    /**
     * Every page receives the change, since the same order can appear under "全部" and under its own
     * status tab.
     */
    public void updateItem(GoodsOrderInfo goodsOrderInfo) {
        for (int i = 0; i < fragments.size(); i++) {
            ((GoodsOrderFragment)(fragments.get(i).fragment)).updateItem(goodsOrderInfo);
        }
    }

    /**
     * Each page is given the same id list to remove.
     */
    public void deleteItem(List<Integer> goodsIds) {
        for (int i = 0; i < fragments.size(); i++) {
            ((GoodsOrderFragment)(fragments.get(i).fragment)).deleteItem(goodsIds);
        }
    }
}
