/*
 * Pages through wish goods in a JazzyViewPager, one WishGoodsFragment per goods. The adapter owns
 * the fragment list: addItem appends fragments built from the goods and the activity, and
 * removeItem drops one by index. Each change is followed by notifyDataSetChanged. Because
 * getItemPosition always returns POSITION_NONE, every change makes the pager rebuild its pages, so
 * the pages after a removed one shift into place.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.ui.goods.WishOrderBaseActivity;
import com.telvivio.swapshop.ui.goods.fragment.WishGoodsFragment;
import com.telvivio.swapshop.ui.main.view.JazzyViewPager;

import java.util.ArrayList;
import java.util.List;

public class WishGoodsFragmentAdapter extends FragmentStatePagerAdapter {
	private JazzyViewPager viewPager;
	private ArrayList<WishGoodsFragment> fragments = new ArrayList<WishGoodsFragment>();

	public WishGoodsFragmentAdapter(FragmentManager fm, JazzyViewPager pager) {
		super(fm);
		viewPager = pager;
	}

	public void addItem(List<WishGoodsInfo> goodsList,WishOrderBaseActivity activity) {
		for (WishGoodsInfo goodsInfo:goodsList) {
			WishGoodsFragment wishGoodsFragment = new WishGoodsFragment(goodsInfo,activity);
			// Each fragment gets the activity's service before it is added to the list.
			wishGoodsFragment.setActivityService(activity.mServiceHelper.getService());
			fragments.add(wishGoodsFragment);
		}

		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = fragments.get(position);

		// Each fragment handed out is also registered with the pager under its position.
		viewPager.setObjectForPosition(fragment, position);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return "";
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	public void removeItem(int curItem) {
		// An index outside the list throws before any notification is sent.
		fragments.remove(curItem);
		this.notifyDataSetChanged();
	}
}
