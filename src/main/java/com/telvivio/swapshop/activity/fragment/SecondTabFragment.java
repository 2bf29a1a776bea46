/*
 * Hosts three goods-list tabs in a ViewPager with a tab indicator, opening on the middle tab. The
 * inflated view is kept in a field and handed back on later onCreateView calls, so the pager,
 * adapter and fragment list are built only once. scrollToTop forwards to whichever tab is showing.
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
import com.telvivio.swapshop.util.Log;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class SecondTabFragment extends Fragment {
  private View view;
  private ViewPager viewPager;
  private ViewPagerFragmentAdapter adapter;
  /**
   * Filled only by initFragments, which runs once because view is cached.
   */
  private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();
  private TabPageIndicator indicator;

  @SuppressLint("InflateParams")
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    // A view can have only one parent, so the cached view is detached from its old container
    // before it is returned again.
    if(view != null){
      Log.w("SecondTabFragment view is not null");
      ViewGroup parent = (ViewGroup) view.getParent();
      if (parent != null) {
        parent.removeView(view);
      }
      return view;
    }

    view = inflater.inflate(R.layout.tt_fragment_viewpager, null);
    initViews();
    return view;
  }
  private void initViews(){
    viewPager = (ViewPager) view.findViewById(R.id.tt_fragment_pager);
    indicator = (TabPageIndicator) view.findViewById(R.id.tt_fragment_indicator);
    adapter = new ViewPagerFragmentAdapter(getChildFragmentManager());
    initFragments();
    adapter.setFragment(fragments);
    // A limit of 5 is above the three pages, so every tab stays alive while the user swipes.
    viewPager.setOffscreenPageLimit(5);
    viewPager.setAdapter(adapter);
    // Position 1 is the second entry, so "推荐" is selected first.
    indicator.setViewPager(viewPager,1);
  }
  private void initFragments(){
    ViewPagerFragmentAdapter.ViewpageFragment fragment1 = new ViewPagerFragmentAdapter.ViewpageFragment();
    fragment1.fragment = new GoodsListFragment(2,0);
    fragment1.title = "最热";
    fragments.add(fragment1);

    ViewPagerFragmentAdapter.ViewpageFragment fragment2 = new ViewPagerFragmentAdapter.ViewpageFragment();
    fragment2.fragment = new GoodsListFragment(3,0);
    fragment2.title = "推荐";
    fragments.add(fragment2);

    ViewPagerFragmentAdapter.ViewpageFragment fragment3 = new ViewPagerFragmentAdapter.ViewpageFragment();
    fragment3.fragment = new GoodsListFragment(4,0);
    fragment3.title = "倒计时";
    fragments.add(fragment3);
  }

  public void scrollToTop() {
    int currentPosition = viewPager.getCurrentItem();
    // The cast relies on each page being a GoodsListFragment, as initFragments builds them. This
    // method needs onCreateView to have run first, or viewPager is null.
    GoodsListFragment goodsListFragment= (GoodsListFragment)adapter.getItem(currentPosition);
    goodsListFragment.scrollToTop();
  }
}
