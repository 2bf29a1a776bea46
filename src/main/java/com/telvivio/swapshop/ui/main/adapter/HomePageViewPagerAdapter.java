/*
 * Supplies the pages and tab labels of a home-page ViewPager from a list of ViewpageFragment
 * entries, each giving a fragment and a title. setFragment replaces the list outright, and the
 * page count, tab texts and fragments are all read from it by index.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.view.IndicatorViewPager;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;

public class HomePageViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();


    public HomePageViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * The given list is kept as is and not copied. Getting the pager to show a new list is left to
     * the caller.
     */
    public void setFragment(ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments){
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        // The inflated tab_top root is cast to TextView, so that layout's root has to be a
        // TextView. Recycled views skip inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_top, container, false);

        }
        TextView textView = (TextView) convertView;
        textView.setText(fragments.get(position).title);
        // 10dp of left and right padding is converted to pixels for the current screen density.
        int paddingPx = CommonUtil.dip2px(10.0F, context);
        textView.setPadding(paddingPx, 0, paddingPx, 0);



        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int index) {
        return fragments.get(index).fragment;
    }

    /**
     * 返回 POSITION_NONE，刷新数据时所有页面都会重建
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
