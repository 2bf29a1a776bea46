/*
 * Builds a header from a fixed layout with a banner, a four-column category grid, activity,
 * promotion and special sections, a topic view and a title. Every section starts hidden. The
 * banner, category, activity, promotion and special setters show their section only when given a
 * non-null, non-empty list, and hide it otherwise. setHomePageTopic and setRantTitle only ever
 * show their section. Each setter touches only its own section, so callers may invoke them in any
 * order and repeat them to refresh.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantCategoryAdapter;
import com.telvivio.swapshop.activity.view.rant.RantActivityView;
import com.telvivio.swapshop.activity.view.rant.RantPromotionView;
import com.telvivio.swapshop.activity.view.rant.RantSpecialView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.protobuf.RantActivityEntryInfo;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class HomePageRantHeader extends LinearLayout {
    private Context mContext;
    private View mBannerView;
    private ConvenientBanner mBanner;
    /**
     * Holds the last list that set up the banner pages. setBanner compares against it by
     * reference, so passing the same list object again skips rebuilding the pages.
     */
    private List<BannerInfo> mBannerInfos;
    private RecyclerView mRvGoodsCategory;
    private RantCategoryAdapter mCategoryAdapter;
    private RantActivityView mRantActivityView;
    private RantPromotionView mRantPromotionView;
    private RantSpecialView mRantSpecialView;
    private HomePageTopicView mHomePageTopicView;
    private TextView mRantTitle;

    public HomePageRantHeader(Context context) {
        this(context, null);
    }

    public HomePageRantHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageRantHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_home_page_rant_header, this);
        mBannerView = findViewById(R.id.tt_layout_home_page_rant_banner_layout);
        mBanner = (ConvenientBanner) findViewById(R.id.tt_layout_home_page_rant_banner);
        mRvGoodsCategory = (RecyclerView) findViewById(R.id.tt_layout_home_page_rant_category);
        // The category grid has four columns, so for example six categories fill one full row and
        // two cells of a second row.
        mRvGoodsCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRantActivityView = (RantActivityView) findViewById(R.id.tt_layout_home_page_rant_activity_view);
        mRantPromotionView = (RantPromotionView) findViewById(R.id.tt_layout_home_page_rant_promotion_view);
        mRantSpecialView = (RantSpecialView) findViewById(R.id.tt_layout_home_page_rant_special_view);
        mHomePageTopicView = (HomePageTopicView) findViewById(R.id.tt_layout_home_page_rant_topic_view);
        mRantTitle = (TextView) findViewById(R.id.tt_layout_home_page_rant_goods_title);

        mCategoryAdapter = new RantCategoryAdapter(mRvGoodsCategory, mContext);
        mRvGoodsCategory.setAdapter(mCategoryAdapter);
        // Hides every section so that any section with no data stays gone until its setter shows
        // it.
        hideAllView();
    }

    private void hideAllView() {
        mBannerView.setVisibility(GONE);
        mRvGoodsCategory.setVisibility(GONE);
        mRantActivityView.setVisibility(GONE);
        mRantPromotionView.setVisibility(GONE);
        mRantSpecialView.setVisibility(GONE);
        mHomePageTopicView.setVisibility(GONE);
        mRantTitle.setVisibility(GONE);
    }

    public void setBanner(final List<BannerInfo> bannerInfos) {
        if (bannerInfos == null || bannerInfos.isEmpty()) {
            mBannerView.setVisibility(GONE);
        } else {
            // This is an identity check, not an equality check. A new list with the same contents
            // still rebuilds the pages and re-reads the scroll config. The same list object skips
            // both steps, including restarting the turning.
            if (bannerInfos != mBannerInfos) {
                mBannerInfos = bannerInfos;
                mBannerView.setVisibility(VISIBLE);
                mBanner.setPages(
                        new CBViewHolderCreator<BannerInfoHolder>() {
                            @Override
                            public BannerInfoHolder createHolder() {
                                return new BannerInfoHolder();
                            }
                        }, bannerInfos)
                        .setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                // Auto-scroll runs only when the config flag equals exactly 1. The configured
                // scroll time is passed to startTurning as the turning interval.
                ConfigEntity configEntity = UserCache.getInstant().getConfig(mContext);
                if (configEntity.bannerConfig.isBannerScroll == 1) {
                    mBanner.startTurning(configEntity.bannerConfig.bannerScrollTime);
                }
            }
        }
    }

    public void setRantCategory(List<RantCategoryV2> rantCategoryV2) {
        if (rantCategoryV2 == null || rantCategoryV2.isEmpty()) {
            mRvGoodsCategory.setVisibility(GONE);
        } else {
            mRvGoodsCategory.setVisibility(VISIBLE);
            // Clearing before adding makes a repeated call replace the grid contents rather than
            // append to them.
            mCategoryAdapter.clearItem();
            mCategoryAdapter.addItems(rantCategoryV2);
        }
    }

    public void setRantActivity(List<RantActivityEntryInfo> activityEntryInfos) {
        if (activityEntryInfos == null || activityEntryInfos.isEmpty()) {
            mRantActivityView.setVisibility(GONE);
        } else {
            mRantActivityView.setVisibility(VISIBLE);
            mRantActivityView.initData(activityEntryInfos);
        }
    }

    public void setRantPromotion(List<RantSpuSecKillInfo> secKillInfos) {
        if (secKillInfos == null || secKillInfos.isEmpty()) {
            mRantPromotionView.setVisibility(GONE);
        } else {
            // Each seckill item is wrapped in a CommonRantInfo in input order, so the promotion
            // view receives a single common type.
            ArrayList<CommonRantInfo> promotionRantInfos = new ArrayList<>();
            for (RantSpuSecKillInfo rantSpuSecKillInfo : secKillInfos) {
                CommonRantInfo promotionRantInfo = new CommonRantInfo(rantSpuSecKillInfo);
                promotionRantInfos.add(promotionRantInfo);
            }
            mRantPromotionView.setVisibility(VISIBLE);
            mRantPromotionView.initData(promotionRantInfos);
        }
    }

    /**
     * Only rantSpuInfos decides visibility. activityEntryInfo is passed through to the special
     * view unchecked, even when it is null.
     */
    public void setRantSpecial(RantActivityEntryInfo activityEntryInfo, List<RantSpuInfo> rantSpuInfos) {
        if (rantSpuInfos == null || rantSpuInfos.isEmpty()) {
            mRantSpecialView.setVisibility(GONE);
        } else {
            List<CommonRantInfo> normalRantInfos = new ArrayList<>();
            for (RantSpuInfo rantSpuInfo : rantSpuInfos) {
                CommonRantInfo normalRantInfo = new CommonRantInfo(rantSpuInfo);
                normalRantInfos.add(normalRantInfo);
            }
            mRantSpecialView.setVisibility(VISIBLE);
            mRantSpecialView.initData(activityEntryInfo, normalRantInfos);
        }
    }

    /**
     * There is no data check here: each call shows the topic view and runs its initData.
     */
    public void setHomePageTopic() {
        mHomePageTopicView.setVisibility(VISIBLE);
        mHomePageTopicView.initData();
    }

    /**
     * No text is set here, so the title shows whatever text its layout defines.
     */
    public void setRantTitle() {
        mRantTitle.setVisibility(VISIBLE);
    }
}
