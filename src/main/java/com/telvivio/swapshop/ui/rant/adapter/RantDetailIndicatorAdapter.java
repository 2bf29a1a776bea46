/*
 * Feeds a fragment pager from a list of ViewpageFragment entries, each holding a fragment and its
 * title. getItem, getPageTitle and getCount all read that one list, which setFragment replaces as
 * a whole. getTabView builds a custom tab that shows the page title and draws a split line after
 * every tab except the last.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.adapter.PagerAdapterEx;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;

public class RantDetailIndicatorAdapter extends PagerAdapterEx {

    private Context context;

    /**
     * Starts empty, so getCount returns 0 until setFragment is called.
     */
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();

    public RantDetailIndicatorAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * Only swaps the list reference; the pager is not notified here.
     */
    public void setFragment(ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> vfs) {
        fragments = vfs;
    }

    @Override
    public View getTabView(int position) {
        // Inflated with no parent, so the caller attaches the view to its tab container.
        View view = LayoutInflater.from(context).inflate(R.layout.tt_item_rant_detail_indicator, null);
        TextView textView = view.findViewById(R.id.tt_item_rant_detail_indicator_content);
        textView.setText(getPageTitle(position));
        View split = view.findViewById(R.id.tt_item_rant_detail_indicator_split);
        // With three pages, tabs 0 and 1 show the split line and tab 2 hides it.
        if (position == fragments.size() - 1) {
            split.setVisibility(View.GONE);
        } else {
            split.setVisibility(View.VISIBLE);
        }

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
