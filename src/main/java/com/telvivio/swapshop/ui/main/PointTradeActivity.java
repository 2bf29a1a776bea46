/*
 * Hosts two tabs, buying points and selling points, in a swipeable pager with a tab indicator, and
 * can be opened through either of two router URIs. initLayout builds the page list once; the
 * adapter shows it, and onIMServiceConnected walks the same list to hand the service to each page
 * fragment.
 */
package com.telvivio.swapshop.ui.main;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.fragment.PointTradeBuyerFragment;
import com.telvivio.swapshop.ui.main.fragment.PointTradeSellFragment;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;

@Route({"swapshop://platformapi/pointTrade","swapshop://pointTrade"})
public class PointTradeActivity extends BaseActivity{
    private ViewPagerFragmentAdapter adapter;
    private TabPageIndicatorEx tabPageIndicator;
    private ViewPager container;
    // List order is tab order, with the buyer page at index 0, and the service hand-off iterates
    // over it.
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> showFragments = new ArrayList<>();
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        // The header container is cleared first so only this one header view is shown.
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeaderLayout.addView(headerView,params);
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("积分市场");
    }

    @Override
    protected void initLayout() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflating with mContentLayout as root attaches the pager layout to it directly.
        mInflater.inflate(R.layout.tt_activity_viewpager, mContentLayout);

        container = (ViewPager) findViewById(R.id.tt_fragment_pager);
        tabPageIndicator = (TabPageIndicatorEx) findViewById(R.id.tt_fragment_indicator);
        tabPageIndicator.setItemWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),this);
        // Keeps one neighbouring page alive on each side of the current tab.
        container.setOffscreenPageLimit(1);

        ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        viewpageFragment.fragment = new PointTradeBuyerFragment();
        viewpageFragment.title = "积分求购";
        showFragments.add(viewpageFragment);

        viewpageFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        viewpageFragment.fragment = new PointTradeSellFragment();
        viewpageFragment.title = "积分出售";
        showFragments.add(viewpageFragment);

        // The pages are set before the adapter is attached, so the pager sees both tabs on its
        // first count query.
        adapter.setFragment(showFragments);
        container.setAdapter(adapter);
        // Binding the indicator after the adapter lets it read the two titles and start on tab 0,
        // the buyer page.
        tabPageIndicator.setViewPager(container, 0);
    }

    @Override
    public void onIMServiceConnected() {
        for (ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment : showFragments) {
            // The cast requires each page fragment to be a BaseFragment, otherwise it throws.
            BaseFragment fragment = (BaseFragment) viewpageFragment.fragment;
            fragment.setActivityService(mServiceHelper.getService());
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.top_left_container){
            finish();
        }
    }
}
