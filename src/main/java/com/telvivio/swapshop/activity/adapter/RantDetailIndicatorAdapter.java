/*
 * Drives a pager from one list of ViewpageFragment entries, each giving a fragment and a title.
 * That same list supplies the page count, the pages, the titles and the custom tab views built by
 * getTabView. Each tab shows its page title and a divider that is hidden only on the last tab.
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

public class RantDetailIndicatorAdapter extends PagerAdapterEx {

    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();
    private  Context context;

    public RantDetailIndicatorAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * Replaces the list reference only and refreshes nothing. The count, pages and tabs use the
     * new list the next time they are queried.
     */
    public void setFragment(ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public View getTabView(final int position) {
        // Inflated with no parent, so this view has no layout params from a root when it is
        // returned.
        View view = LayoutInflater.from(context).inflate(R.layout.tt_item_rant_detail_indicator, null);

        TextView tvContent = (TextView) view.findViewById(R.id.tt_item_rant_detail_indicator_content);
        tvContent.setText(getPageTitle(position));

        View split = view.findViewById(R.id.tt_item_rant_detail_indicator_split);

        // With three fragments, position 2 hides the divider while positions 0 and 1 show it.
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
