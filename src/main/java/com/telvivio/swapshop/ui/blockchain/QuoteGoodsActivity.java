/*
 * Shows quoted goods in a swipeable pager with one list page per goods category, under a titled
 * header with a back button. initLayout builds the category titles first, because initFragment
 * makes one QuoteGoodsListFragment per title. That list is handed to the adapter before the
 * adapter is attached to the pager. The tab indicator is then bound to the pager, opening on the
 * tab index passed in the launching intent.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.fragment.QuoteGoodsListFragment;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter.ViewpageFragment;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;

@Route(value = {"swapshop://platformapi/quoteGoodsList","swapshop://quoteGoodsList"})
public class QuoteGoodsActivity extends BaseActivity {
    // One entry per tab, in tab order; filled only by initFragment and then passed to the adapter.
    private ArrayList<ViewpageFragment> showFragments = new ArrayList<>();
    private ViewPager container;
    private TabPageIndicatorEx tabPageIndicator;
    private ViewPagerFragmentAdapter adapter;
    // Tab to open first, read from the "current_index" intent extra, with 0 when the extra is
    // absent.
    private int currentIndex = 0;
    // Tab labels, nine in all; a title's position doubles as the goods type sent to that tab's
    // fragment.
    private String[] titles;

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("报价专区");
    }

    @Override
    protected void initLayout() {
        // The first label is a fixed string and the other eight come from resources, so this array
        // must be built before initFragment, which loops over its length.
        titles = new String[]{
                "全部",
                getString(R.string.goods_type_maternal),
                getString(R.string.goods_type_shoes_clothes),
                getString(R.string.goods_type_livelihood),
                getString(R.string.goods_type_luggage),
                getString(R.string.goods_type_books),
                getString(R.string.goods_type_digital),
                getString(R.string.goods_type_beauty),
                getString(R.string.goods_type_others)};
        LayoutInflater.from(this).inflate(R.layout.tt_activity_viewpager, mContentLayout);
        currentIndex = getIntent().getIntExtra("current_index", 0);
        // The activity passes itself as both arguments to the service helper.
        mServiceHelper.conn(this,this);
        container = (ViewPager)findViewById(R.id.tt_fragment_pager);
        tabPageIndicator = (TabPageIndicatorEx)findViewById(R.id.tt_fragment_indicator);

        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this);
        tabPageIndicator.setItemWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Keeps one neighbouring page on each side alive, so swiping back by one tab does not
        // rebuild that fragment.
        container.setOffscreenPageLimit(1);

        initFragment();
        // Fragments must be in place before the adapter is attached to the pager in the next step.
        this.adapter.setFragment(this.showFragments);
        container.setAdapter(this.adapter);
        // An index of 9 or more skips this call, so the indicator is then never bound to the pager
        // at all.
        if (currentIndex < titles.length) {
            tabPageIndicator.setViewPager(container, currentIndex);
        }
    }

    private void initFragment() {
        for (int i = 0; i < titles.length; i++) {
            ViewpageFragment viewpageFragment = new ViewpageFragment();
            QuoteGoodsListFragment listFragment = new QuoteGoodsListFragment();
            Bundle bundle = new Bundle();
            // The loop index is the goods type, so tab 0 requests type 0 and tab 8 requests type
            // 8.
            bundle.putInt("request_goods_type", i);
            listFragment.setArguments(bundle);
            viewpageFragment.fragment = listFragment;
            viewpageFragment.title = titles[i];
            showFragments.add(viewpageFragment);
        }
    }

    @Override
    public void onClick(View v) {
        // The header's own back button already has a CloseListener, so this covers clicks routed
        // here from a view with this id.
        if (v.getId() == R.id.top_left_container) {
            finish();
        }
    }
}
