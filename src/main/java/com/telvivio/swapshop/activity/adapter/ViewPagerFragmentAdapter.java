/*
 * Serves ViewPager pages from a list of fragment and title pairs, reading the count, the page and
 * the title from that one list.
 */
package com.telvivio.swapshop.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 用于ViewPager里面是Fragment情况
 */
public class ViewPagerFragmentAdapter extends FragmentStatePagerAdapter {
    private ArrayList<ViewpageFragment> fragments = new ArrayList<ViewpageFragment>();

    public ViewPagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the list by reference; the pager picks up changes to it only after
     * notifyDataSetChanged.
     */
    public void setFragment(ArrayList<ViewpageFragment> list) {
        this.fragments = list;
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

    /**
     * Pairs a page fragment with the title that getPageTitle returns for it.
     */
    public static class ViewpageFragment {
        public Fragment fragment;
        public String title;
    }
}
