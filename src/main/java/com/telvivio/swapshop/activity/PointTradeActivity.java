/*
 * Hosts two tabbed fragments, point purchase requests and point sales, in a ViewPager with a tab
 * indicator. initLayout builds the fragment list, gives it to the adapter and binds the indicator,
 * starting on the first tab. Once the IM service connects, each fragment in that same list
 * receives the service.
 */
package com.telvivio.swapshop.activity;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.activity.fragment.PointTradeBuyerFragment;
import com.telvivio.swapshop.activity.fragment.PointTradeSellFragment;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class PointTradeActivity extends BaseActivity {

    private ViewPager viewPager;
    private TabPageIndicator tabIndicator;
    private ViewPagerFragmentAdapter pagerAdapter;
    /**
     * Order of entries is the tab order; onIMServiceConnected walks this list to hand out the
     * service.
     */
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragmentList = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();

    @Override
    protected void initLayout() {

        LayoutInflater.from(this).inflate(R.layout.tt_activity_viewpager,topContentView);
        setTitle("积分市场");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.tt_fragment_pager);
        tabIndicator = (TabPageIndicator) findViewById(R.id.tt_fragment_indicator);
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager());
        viewPager.setOffscreenPageLimit(1);

        ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment1 = new ViewPagerFragmentAdapter.ViewpageFragment();
        viewpageFragment1.fragment = new PointTradeBuyerFragment();
        viewpageFragment1.title="积分求购";
        fragmentList.add(viewpageFragment1);

        ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment2 = new ViewPagerFragmentAdapter.ViewpageFragment();
        viewpageFragment2.fragment = new PointTradeSellFragment();
        viewpageFragment2.title="积分出售";
        fragmentList.add(viewpageFragment2);

        // The list is handed to the adapter before the adapter is set on the pager.
        pagerAdapter.setFragment(fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // Bound after the pager has its adapter, with tab 0 selected at start.
        tabIndicator.setViewPager(viewPager,0);
    }

    @Override
    public void onIMServiceConnected() {
        // The cast needs every entry's fragment to be a BaseFragment.
        for (ViewPagerFragmentAdapter.ViewpageFragment fragment : fragmentList)
        {
            ((BaseFragment)fragment.fragment).setTTService(mServiceHelper.getService());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_container) {
            finish();
        }
    }
}
