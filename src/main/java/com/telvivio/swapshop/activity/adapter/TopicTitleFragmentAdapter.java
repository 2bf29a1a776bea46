/*
 * Supplies fragment pages and their titles from a list of ViewpageFragment entries, and builds a
 * tab view for each page that shows that page's title.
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

public class TopicTitleFragmentAdapter extends PagerAdapterEx {
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();
    private Context context;

    public TopicTitleFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;

    }

    /**
     * Keeps the given list by reference in place of the empty default, so the page count, pages
     * and titles all follow that list.
     */
    public void setFragment(ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> list) {
        this.fragments = list;
    }

    @Override
    public View getTabView(int position) {
        // Inflates a new view with no parent on each call, so tab views are never reused.
        View view = LayoutInflater.from(context).inflate(R.layout.tt_topic_title_view,null);
        TextView titleTextView = (TextView)view.findViewById(R.id.tt_topic_title_view_text);
        titleTextView.setText(getPageTitle(position));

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
