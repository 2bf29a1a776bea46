/*
 * Browsing screen for second-hand goods: a promotional banner sits above a tab strip, with one
 * BuyGoodsListFragment page per category title. Each page receives its tab index as
 * "request_goods_type", so tab order and category number are the same thing. The banner is
 * requested when the service connects. onAction fills it only for banner type 2 with a non-empty
 * list, otherwise it hides it. Auto-scrolling follows the cached config.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.library.widget.convenientbanner.ConvenientBanner;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.fragment.BuyGoodsListFragment;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.NewBannerInfoHolder;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;

@Route(value = {"swapshop://platformapi/buyGoodsList", "swapshop://buyGoodsList"})
public class BuyGoodsListActivity extends BaseActivity {

    private RelativeLayout mTtFragmentIndicatorContainer;
    private boolean needUpdate;
    private RelativeLayout mBanner;
    private ConvenientBanner mBannerContent;
    private TabPageIndicatorEx mTtFragmentIndicator;
    private ViewPager mViewpager;
    private CoordinatorLayout mActivityMain;

    private String[] titles;
    // Filled once by initFragment, in the same order as titles, and handed to the adapter.
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> showFragments = new ArrayList<>();

    private ViewPagerFragmentAdapter adapter;
    // Stays 0 here, so the indicator always starts on the first tab.
    private int currentIndex = 0;

    @Override protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("逛闲置");

    }

    @Override protected void initLayout() {
        // Array order sets both tab order and the request_goods_type each page receives: the
        // first, literal title is 0, the maternal title 1, and so on up to the others title at 8.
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
        LayoutInflater.from(this).inflate(R.layout.activity_buy_goods, mContentLayout);
        mBannerContent = (ConvenientBanner) findViewById(R.id.banner_content);
        mBanner = (RelativeLayout) findViewById(R.id.banner);
        mTtFragmentIndicator = (TabPageIndicatorEx) findViewById(R.id.tt_fragment_indicator);
        mTtFragmentIndicatorContainer = (RelativeLayout) findViewById(R.id.tt_fragment_indicator_container);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);
        mActivityMain = (CoordinatorLayout) findViewById(R.id.buy_goods_main);

        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this);
        mTtFragmentIndicator.setItemWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps one page on each side of the current one alive.
        mViewpager.setOffscreenPageLimit(1);
        initFragment();
        adapter.setFragment(showFragments);
        mViewpager.setAdapter(adapter);

        // With nine titles and currentIndex 0 the check passes, and the indicator attaches at the
        // first tab.
        if (currentIndex < titles.length) {
            mTtFragmentIndicator.setViewPager(mViewpager, currentIndex);
        }
    }

    private void initFragment() {
        // A fresh fragment is made per title, and its Bundle carries the loop index as the
        // category number.
        for (int i = 0; i < titles.length; i++) {
            ViewPagerFragmentAdapter.ViewpageFragment adapterFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
            BuyGoodsListFragment fragment = new BuyGoodsListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("request_goods_type", i);
            fragment.setArguments(bundle);

            adapterFragment.fragment = fragment;
            adapterFragment.title = titles[i];
            showFragments.add(adapterFragment);
        }
    }

    @Override public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Banner type 2 is the value that onAction checks for before showing anything.
        SwapShopManager.getInstant().getBannerV2(2);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if ("com.telvivio.swapshop.imlib.get.new.banner".equals(action)) {
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                // A missing request_type defaults to -1, so broadcasts for any type other than 2
                // are ignored.
                int bannerType = intent.getIntExtra("request_type", -1);
                if (bannerType == 2) {
                    ArrayList bannerInfos = (ArrayList) intent.getSerializableExtra("banner_info");
                    // A null or empty list hides the whole banner container; otherwise it is made
                    // visible before the pages are set.
                    if(bannerInfos!=null&&!bannerInfos.isEmpty())
                    {
                        mBanner.setVisibility(View.VISIBLE);
                        mBannerContent.setPages(new CBViewHolderCreator<NewBannerInfoHolder>() {
                                    @Override public NewBannerInfoHolder createHolder() {
                                        return new NewBannerInfoHolder();
                                    }
                                }, bannerInfos)
                                .setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable
                                        .tt_image_selected})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        ConfigEntity config = UserCache.getInstant().getConfig(this);
                        // Auto-turning starts only when isBannerScroll is 1, using
                        // bannerScrollTime as the interval; otherwise the pages change only when
                        // swiped.
                        if(config.bannerConfig.isBannerScroll == 1)
                        {
                            //启动
                            mBannerContent.startTurning(config.bannerConfig.bannerScrollTime);
                        }

                    }else{
                        mBanner.setVisibility(View.GONE);
                    }

                }

            }
        }
    }
}
