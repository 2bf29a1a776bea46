/*
 * Feeds a fragment pager from a list of ViewpageFragment entries, where each entry gives a page's
 * fragment and title, and builds a custom tab view that shows that title. setFragment swaps the
 * whole list and notifies the pager. getItem, getPageTitle and getCount all read that same list,
 * so each position must lie within it.
 */
package com.telvivio.swapshop.ui.goods.adapter;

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

/**
 * 商品订单
 */

public class GoodsOrderFragmentAdapter extends PagerAdapterEx {
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();
    private Context context;
    public GoodsOrderFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.context = context;
    }

    /**
     * Stores the given list itself; an empty list gives a pager with no pages.
     */
    public void setFragment(ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> infos) {
        fragments = infos;
        notifyDataSetChanged();
    }

    @Override
    public View getTabView(int position) {
        // Inflated without a parent; the caller attaches the returned view.
        View v = LayoutInflater.from(context).inflate(R.layout.tt_item_goods_order_tab_item, null);
        TextView txt_title = (TextView) v.findViewById(R.id.tt_item_goods_order_tab_item_title);
        txt_title.setText(getPageTitle(position));
        return v;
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
