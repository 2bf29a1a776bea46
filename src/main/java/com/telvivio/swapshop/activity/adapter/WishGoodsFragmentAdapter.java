/*
 * Holds one WishGoodsFragment per WishGoodsInfo as pages of a JazzyViewPager; addItem grows the
 * list and removeItem shrinks it. Each change calls notifyDataSetChanged. Because getItemPosition
 * reports every page as gone, the pager then rebuilds its pages from the current list.
 */
package com.telvivio.swapshop.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telvivio.swapshop.activity.WishOrderBaseActivity;
import com.telvivio.swapshop.activity.fragment.WishGoodsFragment;
import com.telvivio.swapshop.activity.view.JazzyViewPager;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The adapter for wish order activity. <br>
 * It assigns the wish_good_info to the WishGoodFragment.
 *
 */
public class WishGoodsFragmentAdapter extends FragmentStatePagerAdapter {
	private ArrayList<WishGoodsFragment> fragments = new ArrayList<WishGoodsFragment>();
	private JazzyViewPager pager;

	public WishGoodsFragmentAdapter(FragmentManager fm, JazzyViewPager jazzyViewPager) {
		super(fm);
		pager = jazzyViewPager;
	}

	public void addItem(List<WishGoodsInfo> goodList, WishOrderBaseActivity baseActivity) {
		Iterator<WishGoodsInfo> iter = goodList.iterator();
		while (iter.hasNext()) {
			// Each fragment gets its goods, the activity and the activity's service; an empty list
			// adds nothing but still triggers a notify.
			WishGoodsFragment fragment = new WishGoodsFragment(iter.next(), baseActivity);
			fragment.setTTService(baseActivity.mServiceHelper.getService());
			fragments.add(fragment);
		}
		notifyDataSetChanged();
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = fragments.get(position);
		// Registers the fragment with the pager under its position before returning it.
		pager.setObjectForPosition(fragment, position);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return "";
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and recreate every page on each change, so after a
		// removal the later positions show their new fragments.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	public void removeItem(int position) {
		// A position out of range throws from ArrayList.remove before any notify happens.
		fragments.remove(position);
		notifyDataSetChanged();
	}
}
