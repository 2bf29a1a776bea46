/*
 * Fragment state pager adapter base whose subclasses must also supply a tab view for each page
 * position.
 */
package com.telvivio.swapshop.activity.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

public abstract class PagerAdapterEx extends FragmentStatePagerAdapter {
	public PagerAdapterEx(FragmentManager fm) {
		super(fm);
	}

	abstract public View getTabView(int position);
}
