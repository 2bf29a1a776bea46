/*
 * Shows a user's publications as two swipeable tabs, goods and essays, under a header. loadData
 * resolves the user id from the integer extra or the routed string and closes the page when the id
 * is zero. initHeader and initLayout then use that id for the header title and for both fragments.
 */
package com.telvivio.swapshop.ui.main;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.HomePageViewPagerAdapter;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.fragment.UserEssayFragment;
import com.telvivio.swapshop.ui.main.fragment.UserGoodsFragment;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.IndicatorViewPager;
import com.telvivio.swapshop.ui.main.view.ScrollIndicatorView;
import com.telvivio.swapshop.ui.main.view.slide.slidebar.ColorBar;
import com.telvivio.swapshop.ui.main.view.slide.slidebar.ScrollBar;
import com.telvivio.swapshop.ui.main.view.slide.util.OnTransitionTextListener;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;

@Route({"swapshop://platformapi/userPublic", "swapshop://userPublic"})
public class UserPublicActivity extends BaseActivity {

    private ScrollIndicatorView mScrollIndicatorView;
    private ViewPager mViewPager;

    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments;

    private int mUid;
    // Filled from the "uid" extra by the router's param injector; when it parses, it overrides the
    // integer extra.
    @InjectParam
    String uid;

    private IndicatorViewPager mIndicatorViewPager;

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Unlike the profile page, there is no fallback to the logged-in user; a missing id stays
        // 0.
        mUid = getIntent().getIntExtra("uid", 0);

        // A non-empty string that parses wins. A parse failure only prints the stack trace and
        // keeps the integer value.
        if (!TextUtils.isEmpty(uid)) {
            try {
                mUid = Integer.parseInt(uid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // A zero id ends the page and sets isDataError for the base activity.
        if (mUid == 0) {
            Log.e("error user id");
            isDataError = true;
            finish();
        }
    }

    @Override
    protected void initHeader() {
        // Replaces whatever the base header layout held with a new HeaderView. The first title is
        // always overwritten: one title shows for your own publications and another for anyone
        // else's.
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("关于");
        if (mUid == UserCache.getInstant().getLoginUserId()) {
            headerView.setTitle("我的发布");
        } else {
            headerView.setTitle("TA的发布");
        }
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_user_public, mContentLayout);
        mScrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.tt_activity_user_public_indicator);
        mViewPager = (ViewPager) findViewById(R.id.tt_activity_user_public_view_pager);


        mScrollIndicatorView.setBackgroundColor(0xFFFFFFFF);

        // The underline stays 3 dp high and 60 dp wide whatever the tab size, because both size
        // methods ignore their arguments.
        mScrollIndicatorView.setScrollBar(new ColorBar(UserPublicActivity.this, IMUIHelper.getColor(UserPublicActivity.this, R.color.tab_press),
                CommonUtil.dip2px(3, UserPublicActivity.this), ScrollBar.Gravity.BOTTOM) {

            @Override
            public int getHeight(int tabHeight) {
                return CommonUtil.dip2px(3, UserPublicActivity.this);
            }

            @Override
            public int getWidth(int tabWidth) {
                return CommonUtil.dip2px(60, UserPublicActivity.this);
            }
        });

        // Selected and unselected tabs differ only in colour; both use the normal text size.
        mScrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColorId(this, R.color.login_type, R.color.gray_c5).setSizeId(this, R.dimen.text_size_normal, R.dimen.text_size_normal));

        // A limit of 2 covers both pages, so neither fragment is destroyed when swiping.
        mViewPager.setOffscreenPageLimit(2);
        mIndicatorViewPager = new IndicatorViewPager(mScrollIndicatorView, mViewPager);

        HomePageViewPagerAdapter viewpagerAdapter = new HomePageViewPagerAdapter(getSupportFragmentManager(), this);

        // List order sets tab order: goods at index 0, essays at index 1. Both fragments receive
        // the resolved mUid.
        fragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();

        ViewPagerFragmentAdapter.ViewpageFragment goodsPage = new ViewPagerFragmentAdapter.ViewpageFragment();

        UserGoodsFragment goodsFragment = new UserGoodsFragment().setUid(mUid);

        goodsPage.fragment = goodsFragment;
        goodsPage.title = "拿趣";
        fragments.add(goodsPage);


        ViewPagerFragmentAdapter.ViewpageFragment essayPage = new ViewPagerFragmentAdapter.ViewpageFragment();
        essayPage.title = "晒一晒";
        UserEssayFragment essayFragment =  new UserEssayFragment().setUid(mUid);
        essayPage.fragment = essayFragment;
        fragments.add(essayPage);

        viewpagerAdapter.setFragment(fragments);

        mIndicatorViewPager.setAdapter(viewpagerAdapter);



    }

    @Override
    public void onClick(View v) {
        // Only the top-left container closes the page; other clicks are ignored.
        if (R.id.top_left_container == v.getId()) {
             finish();
        }
    }

    @Override
    public void onIMServiceConnected() {

    }
}
