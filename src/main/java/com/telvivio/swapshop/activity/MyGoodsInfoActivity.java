/*
 * Hosts a two-tab pager of MyGoodsFragment pages, types 1 and 2, titled as goods the user posted
 * and goods the user joined. initLayout only inflates the shared pager layout and binds the views.
 * onIMServiceConnected builds the adapter and fragments there because each fragment is handed the
 * service, then binds the tab indicator and requests the user balance. A result for request 3056
 * flagged need_update marks both pages stale and re-requests the list for the visible page.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.activity.fragment.MyGoodsFragment;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.util.Log;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class MyGoodsInfoActivity extends BaseActivity {

    private ViewPager pager;

    private TabPageIndicator indicator;

    private ViewPagerFragmentAdapter pagerAdapter;

    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();

    /**
     * Parallel to fragmentTitles: tab i gets type fragmentTypes[i] and title fragmentTitles[i], so
     * both arrays must keep the same length.
     */
    private int[] fragmentTypes = new int[]{1, 2};

    private String[] fragmentTitles = new String[]{"我发布的", "我参与的"};

    @Override
    public void onIMServiceConnected() {
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager());
        // With only two pages, a limit of one keeps both fragments alive while swiping.
        pager.setOffscreenPageLimit(1);
        for (int i = 0; i < fragmentTypes.length; i++) {
            ViewPagerFragmentAdapter.ViewpageFragment viewFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
            MyGoodsFragment fragment = new MyGoodsFragment(fragmentTypes[i]);
            fragment.setTTService(mServiceHelper.getService());
            viewFragment.fragment = fragment;
            viewFragment.title = fragmentTitles[i];
            fragments.add(viewFragment);
        }
        pagerAdapter.setFragment(fragments);
        pager.setAdapter(pagerAdapter);
        // Opens on the first tab; TabPageIndicator needs the pager to have an adapter already, so
        // this must stay after setAdapter.
        indicator.setViewPager(pager, 0);
        TTMessageInfoManager.getInstant().getUserBalanceInfo();
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_viewpager,
                topContentView);
        setTitle("物品管理");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pager = (ViewPager) findViewById(R.id.tt_fragment_pager);
        indicator = (TabPageIndicator) findViewById(R.id.tt_fragment_indicator);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that carry no data Intent stop here, before the superclass sees them.
        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3056) {
            boolean needUpdate = data.getExtras().getBoolean("need_update", false);
            if (needUpdate) {
                // If the service has not connected yet, pagerAdapter is still null; the resulting
                // exception is caught and logged, and no page gets flagged.
                try {
                    for (int i = 0; i < fragmentTypes.length; i++) {
                        MyGoodsFragment fragment = (MyGoodsFragment) pagerAdapter.getItem(i);
                        fragment.needUpdate = true;
                    }
                    ArrayList<Integer> every_type = new ArrayList<>();
                    // Only the visible page is reloaded now, e.g. page 1 requests type 2; the
                    // other page is left with needUpdate set.
                    TTMessageInfoManager.getInstant().getMyGoodsList(every_type, fragmentTypes[pager.getCurrentItem()], true);
                } catch (Exception e) {
                    Log.e("update MyGoodsOrder error:" + e.toString());
                }

            }
        }
    }

    @Override
    public void onClick(View v) {

    }

}
