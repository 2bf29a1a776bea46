/*
 * Feeds a view pager with fragments and titles in the same way as ViewPagerFragmentAdapter,
 * reusing its ViewpageFragment pairs, and also keeps an OrderStatusNotifyInfo for each tab
 * position. getTabView builds a TabWithNotifyView from the info at that position, so
 * setNotifyInfos must run before the tabs are built for them to show it.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvivio.swapshop.protobuf.OrderStatusNotifyInfo;
import com.telvivio.swapshop.ui.main.view.TabWithNotifyView;

import java.util.ArrayList;

public class ViewPagerWithCountFragmentAdapter extends PagerAdapterEx {

    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();
    private ArrayList<OrderStatusNotifyInfo> notifyInfos = new ArrayList<>();
    private Context context;

    public ViewPagerWithCountFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public TabWithNotifyView getTabView(int position) {
        TabWithNotifyView tabItem = new TabWithNotifyView(context);
        tabItem.initData(getNotify(position));
        return tabItem;
    }

    public void setFragment(ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> viewpageFragments) {
        fragments = viewpageFragments;
        notifyDataSetChanged();
    }

    public OrderStatusNotifyInfo getNotify(int position) {
        OrderStatusNotifyInfo info = null;
        try {
            // Positions beyond the stored infos throw inside get and are caught, so with 3 infos
            // position 5 yields null, which initData then receives.
            info = notifyInfos.get(position);
        } catch (Exception e) {

        }
        return info;
    }

    public void setNotifyInfos(ArrayList<OrderStatusNotifyInfo> infos) {
        // The list is cleared and refilled in place, so the object returned by getNotifyInfos
        // stays the same; nothing is notified, so tabs already built keep their old info.
        notifyInfos.clear();
        notifyInfos.addAll(infos);
    }

    public ArrayList<OrderStatusNotifyInfo> getNotifyInfos() {
        return notifyInfos;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).title;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
