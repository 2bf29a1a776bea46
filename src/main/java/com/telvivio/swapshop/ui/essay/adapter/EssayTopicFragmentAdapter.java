/*
 * Feeds an IndicatorViewPager with tab views and fragments from a list of ViewpageFragment
 * entries, each holding a title and a fragment. setFragment swaps the whole list and notifies the
 * pager, and getItemPosition makes the pager rebuild its pages after that.
 */
package com.telvivio.swapshop.ui.essay.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.IndicatorViewPager;

import java.util.ArrayList;

public class EssayTopicFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{
    private Context context;

    public  EssayTopicFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * Starts empty, so getCount is 0 and no pages exist until setFragment is called.
     */
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> viewpageFragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();

    /**
     * Replaces the list reference rather than copying it, so later changes the caller makes to the
     * list show up in the pager.
     */
    public void setFragment(ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> viewpageFragments){
        this.viewpageFragments = viewpageFragments;
        notifyDataSetChanged();
    }

    public CharSequence getPageTitle(int position) {
        return viewpageFragments.get(position).title;
    }

    @Override
    public int getCount() {
        return viewpageFragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Inflates a new tab view on every call and ignores the passed-in convertView.
        convertView = LayoutInflater.from(context).inflate(R.layout.tt_item_topic_tab_item, container, false);
        TextView textView = (TextView) convertView.findViewById(R.id.tt_item_topic_tab_item_title);
        textView.setText(getPageTitle(position));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return viewpageFragments.get(position).fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2: treat every page as changed so it is recreated on notifyDataSetChanged
        return -2;
    }
}
