/*
 * Supplies pager pages and tab headers from a list of ViewpageFragment entries, each pairing a
 * fragment with a title, handed in through setFragment. getItem, getPageTitle and getCount all
 * read that list. getTabView inflates a new tab view showing the title of the given position.
 */
package com.telvivio.swapshop.ui.essay.adapter;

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

public class TopicTitleFragmentAdapter extends PagerAdapterEx {
	/**
	 * Starts empty, so getCount is 0 until setFragment is called.
	 */
	private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();
	private Context context;
	
	public TopicTitleFragmentAdapter(FragmentManager fm,Context context) {
		super(fm);
		this.context=context;
	}
	
	/**
	 * Only swaps the list reference and does not notify the pager itself. A null list would make
	 * getCount throw a NullPointerException.
	 */
	public void setFragment(ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> list){
		fragments=list;
	}
	
	@Override
	public View getTabView(final int position) {
		// A new tab view is inflated without a parent on every call; nothing is cached.
		View view = LayoutInflater.from(context).inflate(
				R.layout.tt_topic_title_view, null);
		TextView title = (TextView) view.findViewById(R.id.tt_topic_title_view_text);
		title.setText(getPageTitle(position));
		return view;
	}
	
	@Override
	public Fragment getItem(int position) {
		// The position must lie between 0 and getCount() - 1, or the list lookup throws
		// IndexOutOfBoundsException.
		Fragment fragment = fragments.get(position).fragment;

		return fragment;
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
