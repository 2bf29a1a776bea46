/*
 * Hosts one HomePageSwapshopFragment in a ViewPager under a header with a back button, and the two
 * router URIs in @Route can open it. The tab indicator is hidden because there is only one page,
 * but it is still bound to the pager at index 0. Opening the screen also asks MessageInfoManager
 * for the user's balance.
 */
package com.telvivio.swapshop.ui.goods;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.fragment.HomePageSwapshopFragment;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;

@Route({ "swapshop://platformapi/swapshopGoodsList", "swapshop://swapshopGoodsList" })
public class SwapshopGoodsListActivity extends BaseActivity {
    private ViewPager container;
    private TabPageIndicatorEx tabPageIndicator;
    private ViewPagerFragmentAdapter adapter;
    // Page list handed to the adapter; initLayout adds exactly one page to it.
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> showFragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();


    @Override
    public void onIMServiceConnected() {

    }

    // Replaces the header contents with a HeaderView whose back image closes the activity through
    // CloseListener.
    @Override
    protected void initHeader() {

        HeaderView headerview = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeaderLayout.addView(headerview, layoutParams);
        headerview.setLeftImage(R.drawable.tt_back);
        headerview.setLeftClickListener(new CloseListener(this));
        headerview.setTitle("免费拿");
    }
    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_viewpager, mContentLayout);
        container = (ViewPager)findViewById(R.id.tt_fragment_pager);
        tabPageIndicator = (TabPageIndicatorEx) findViewById(R.id.tt_fragment_indicator);
        tabPageIndicator.setVisibility(View.GONE);
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),this);
        container.setOffscreenPageLimit(1);
        ViewPagerFragmentAdapter.ViewpageFragment fragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        fragment.fragment = new HomePageSwapshopFragment();
        showFragments.add(fragment);
        // The list is set before the adapter is attached, so the pager finds the page on its first
        // layout.
        adapter.setFragment(showFragments);
        container.setAdapter(adapter);
        // Binding stays even while the indicator is hidden; page 0 is the only page.
        tabPageIndicator.setViewPager(container,0);

        // Requests the user's balance each time the screen is built; this activity reads no reply
        // itself.
        MessageInfoManager.getInstant().getUserBalanceInfo();
    }

    @Override
    public void onClick(View v) {

    }

}
