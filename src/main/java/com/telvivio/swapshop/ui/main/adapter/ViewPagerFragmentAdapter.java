/*
 * Feeds a view pager with fragments and titles from a list of ViewpageFragment pairs. setFragment
 * replaces that list and notifies, after which getItem, getPageTitle and getCount read it;
 * getTabView inflates a tab whose text is the page title at that position.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.R;

import java.util.ArrayList;

public class ViewPagerFragmentAdapter extends PagerAdapterEx {

    private ArrayList<ViewpageFragment> fragments = new ArrayList<>();
    private Context context;

    public ViewPagerFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.tt_item_tab_item, null);
        TextView tab = (TextView) v.findViewById(R.id.tt_item_goods_order_tab_item_title);
        tab.setText(getPageTitle(position));
        return v;
    }


    public void setFragment(ArrayList<ViewpageFragment> viewpageFragments) {
        // The caller's list is stored as given, so later changes to it are read here too, though
        // the pager is notified only by this call.
        fragments = viewpageFragments;
        notifyDataSetChanged();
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
     * Pairs one page's fragment with the title that getPageTitle and the tab view show for it.
     */
    public static class ViewpageFragment {
        public Fragment fragment;
        public String title;
    }
}
