/*
 * Supplies IndicatorViewPager with a text tab and a fragment for each ViewpageFragment entry in a
 * list. setFragment swaps in a new list, and the caller must then notify the pager itself. Because
 * getItemPosition always returns POSITION_NONE, every page is treated as changed on a notify, so
 * the pager rebuilds its pages from the new list.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.IndicatorViewPager;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;

/**
 * ViewPager适配器-向ViewPager填充数据。
 */
public class HomePageViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragmentItems = new ArrayList<>();
    private Context context;

    public HomePageViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    public void setFragment(ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragmentItems) {
        // Keeps the caller's list reference as it is and does not notify the pager.
        this.fragmentItems = fragmentItems;
    }

    /**
     * 获取到ViewPager滑动页面的总数。
     **/
    @Override
    public int getCount() {
        return fragmentItems.size();
    }

    /**
     * 设置标签栏上展示的View。
     **/
    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        View tabView = convertView;
        if (tabView == null) {
            // A convertView passed in is reused. The tab_top layout's root must be a TextView, or
            // the cast below fails.
            tabView = LayoutInflater.from(context).inflate(R.layout.tab_top, container, false);
        }

        // 设置标签栏上文本信息。
        TextView textView = (TextView) tabView;
        textView.setText(fragmentItems.get(position).title);
        // The 10dp horizontal padding is converted to pixels each time and applied to both new and
        // reused tabs.
        int padding = CommonUtil.dip2px(10, context);
        textView.setPadding(padding, 0, padding, 0);
        return tabView;
    }

    /**
     * 设置ViewPager滑动页面上展示的Fragment。
     **/
    @Override
    public Fragment getFragmentForPage(int position) {
        return fragmentItems.get(position).fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
