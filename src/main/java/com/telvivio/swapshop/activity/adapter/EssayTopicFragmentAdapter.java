/*
 * Feeds a tabbed pager from one list of ViewpageFragment entries, each giving a page's fragment
 * and its title. That list drives the page count, the fragments, the titles and the custom tab
 * views. Positions index straight into it, and setFragment replaces it as a whole.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.R;

import java.util.ArrayList;

public class EssayTopicFragmentAdapter extends PagerAdapterEx {
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();
    private Context context;

    public EssayTopicFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * Stores the given list itself rather than a copy; nothing here tells the pager to refresh.
     */
    public void setFragment(ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragment) {
        this.fragments = fragment;
    }

    @Override
    public View getTabView(int position) {
        // Inflates a new tab view on every call and puts the page title into it.
        View view = LayoutInflater.from(context).inflate(R.layout.tt_item_topic_tab_item, null);
        TextView title = (TextView) view.findViewById(R.id.tt_item_topic_tab_item_title);
        title.setText(getPageTitle(position));
        return view;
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
