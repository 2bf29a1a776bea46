/*
 * Builds the pager and tab indicator once, caches the inflated view, and returns that same view on
 * later calls. The pages are nested fragments, so they are managed by this fragment's child
 * fragment manager.
 */
package com.telvivio.swapshop.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.util.Logger;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

/**
 * Top tab with a pager of two pages: the home list and GoodsListFragment(5, 0).
 */
public class FirstTabFragment extends Fragment 
{
	private ViewPager viewPager;
	private TabPageIndicator tabIndicator;
	private ViewPagerFragmentAdapter pagerAdapter;
	/**
	 * Pages are only added in the first onCreateView. The cached path returns before reaching that
	 * code, so entries are never duplicated.
	 */
	private ArrayList<ViewPagerFragmentAdapter.PageEntry> pages = new ArrayList<ViewPagerFragmentAdapter.PageEntry>();
	
	private View cachedView;

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// The cached view is detached from its previous container first, because a view cannot be
		// added to a second parent.
		if (cachedView != null)
		{
			Logger.e("FirstTabFragment view is not null");
			
			ViewGroup parentPage = (ViewGroup)cachedView.getParent();
			if (parentPage != null)
			{
				parentPage.removeView(cachedView);
			}
			
			return cachedView;
		}
		
		cachedView = inflater.inflate(R.layout.tt_fragment_viewpager, null);
		
		viewPager = (ViewPager)cachedView.findViewById(R.id.tt_fragment_pager);
		tabIndicator = (TabPageIndicator)cachedView.findViewById(R.id.tt_fragment_indicator);
		// The child fragment manager keeps the two page fragments scoped to this fragment's
		// lifecycle rather than the activity's.
		pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager());
		
		ViewPagerFragmentAdapter.PageEntry pageEntry = new ViewPagerFragmentAdapter.PageEntry();
		pageEntry.fragment = new FirstPageFragment();
		pageEntry.title = "首页";
		pages.add(pageEntry);
		
		ViewPagerFragmentAdapter.PageEntry moneyEntry = new ViewPagerFragmentAdapter.PageEntry();
		moneyEntry.fragment = new GoodsListFragment(5, 0);
		moneyEntry.title = "同城";
		pages.add(moneyEntry);

		pagerAdapter.setPages(pages);
		viewPager.setAdapter(pagerAdapter);
		// Binds the tab titles to the pager and selects index 0, the home page, first.
		tabIndicator.setViewPager(viewPager , 0);
		
		return cachedView;
	}
}
