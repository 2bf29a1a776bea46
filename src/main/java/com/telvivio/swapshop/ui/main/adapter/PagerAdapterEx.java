/*
 * Extends FragmentPagerAdapter with an abstract getTabView, so each subclass supplies its own view
 * for each tab position.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

public abstract class PagerAdapterEx  extends FragmentPagerAdapter {

	public PagerAdapterEx(FragmentManager fm) {
		super(fm);
	}
	public abstract  View getTabView(int position);
}
