/*
 * Hosts five order tabs for one order type in a ViewPager with a tab indicator, one
 * BlockchainGoodsOrderFragment per status. initLayout only builds the views and the pager adapter.
 * loadData2 creates the tab fragments, attaches them and selects defaultTab, so setType must be
 * called before then. The remaining public methods pass scroll, update and delete calls on to
 * every tab.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;

import java.util.ArrayList;
import java.util.List;

public class BlockchainOrderTypeFragment extends ScrollNotLoadFragment {
    private ViewPager viewPager;
    private TabPageIndicatorEx tabIndicator;
    private ViewPagerFragmentAdapter pagerAdapter;
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> pageList = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();
    private int type;
    /**
     * Indexed together with title: entry i pairs a status with its tab label, so both arrays must
     * keep the same length.
     */
    private int[] goodsOrderStatus = new int[]{0, 1, 2, 3, 4};
    private String[] title = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    private int defaultTab = 0;

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = LayoutInflater.from(activity).inflate(R.layout.tt_activity_viewpager, null);
        viewPager = (ViewPager) layoutView.findViewById(R.id.tt_fragment_pager);
        tabIndicator = (TabPageIndicatorEx) layoutView.findViewById(R.id.tt_fragment_indicator);

        pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), activity);
        tabIndicator.setItemWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onAction(String action, Intent intent) {

    }

    private void tryLoadData() {
        // Each call appends five new fragments built with the current type.
        for (int i = 0; i < goodsOrderStatus.length; i++) {
            ViewPagerFragmentAdapter.ViewpageFragment pageFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
            pageFragment.fragment = new BlockchainGoodsOrderFragment(type, goodsOrderStatus[i]);
            pageFragment.title = title[i];
            pageList.add(pageFragment);
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public BlockchainOrderTypeFragment setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    protected void loadData2() {
        tryLoadData();
        pagerAdapter.setFragment(pageList);
        viewPager.setAdapter(pagerAdapter);
        // Selects defaultTab only when it is a valid tab index.
        if (defaultTab < title.length) {
            tabIndicator.setViewPager(viewPager, defaultTab);
        }

    }

    @Override
    public void scrollToTop() {
        // Empty before loadData2, so these calls then do nothing. The cast holds because every
        // page is created in tryLoadData.
        for (int i = 0; i < pageList.size(); i++) {
            BlockchainGoodsOrderFragment fragment = (BlockchainGoodsOrderFragment) pageList.get(i).fragment;
            fragment.scrollToTop();
        }
    }

    public void updateItem(GoodsOrderInfoV2 order) {
        for (int i = 0; i < pageList.size(); i++) {
            BlockchainGoodsOrderFragment fragment = (BlockchainGoodsOrderFragment) pageList.get(i).fragment;
            fragment.updateItem(order);
        }
    }

    public void deleteItem(List<Integer> goodsIds) {
        for (int i = 0; i < pageList.size(); i++) {
            BlockchainGoodsOrderFragment fragment = (BlockchainGoodsOrderFragment) pageList.get(i).fragment;
            fragment.deleteItem(goodsIds);
        }
    }
}
