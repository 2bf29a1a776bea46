package com.telvivio.swapshop.activity.view.swapshop;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.VoteForGoodsActivity;
import com.telvivio.swapshop.activity.adapter.HomeGoodsCategoryAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BannerInfoHolder;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.entity.GoodsCategory;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class HomePageSwapshopHeader extends LinearLayout {
	private Context mContext;
	private CardView mCvBannerLayout;
	private ConvenientBanner mBanner;
	private RecyclerView mRvGoodsCategory;
	private ImageView mIvGoodsVote;
	private SwapshopRecommendView mSwapshopRecommendView;
	private HomeGoodsCategoryAdapter mHomeGoodsCategoryAdapter;
	private List<BannerInfo> mBannerInfos;

	public HomePageSwapshopHeader(Context context) {
		this(context, null);
	}

	public HomePageSwapshopHeader(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HomePageSwapshopHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		initView();
	}

	private void initView() {
		// Inflates into this view itself, so the header's children become its direct content.
		LayoutInflater.from(mContext).inflate(R.layout.tt_layout_home_page_swapshop_header, this);
		mCvBannerLayout = (CardView) findViewById(R.id.tt_layout_home_page_swapshop_banner_layout);
		mBanner = (ConvenientBanner) findViewById(R.id.tt_layout_home_page_swapshop_banner);
		mRvGoodsCategory = (RecyclerView) findViewById(R.id.tt_layout_home_page_swapshop_category);
		mIvGoodsVote = (ImageView) findViewById(R.id.tt_layout_home_page_swapshop_vote);
		mSwapshopRecommendView = (SwapshopRecommendView) findViewById(R.id.tt_layout_home_page_swapshop_recommend);

		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRvGoodsCategory.setLayoutManager(linearLayoutManager);
		mHomeGoodsCategoryAdapter = new HomeGoodsCategoryAdapter(mRvGoodsCategory, mContext);
		mRvGoodsCategory.setAdapter(mHomeGoodsCategoryAdapter);

		// Banner and recommend sections stay hidden until initBanner/initData get non-empty lists.
		mCvBannerLayout.setVisibility(View.GONE);
		mSwapshopRecommendView.setVisibility(View.GONE);

		List<GoodsCategory> goodsCategories = new ArrayList<>();
		// Category ids run from 1 to CATEGORY_NAME.length, one per name, e.g. 5 names give ids
		// 1..5.
		for (int i = 0; i < GoodsCategory.CATEGORY_NAME.length; i++) {
			goodsCategories.add(new GoodsCategory(i + 1));
		}
		mHomeGoodsCategoryAdapter.addItems(goodsCategories);
		mIvGoodsVote.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// When isLogin returns false, nothing is started from this click.
				if (IMUIHelper.isLogin(mContext)) {
					Intent intent = new Intent(mContext, VoteForGoodsActivity.class);
					mContext.startActivity(intent);
				}
			}
		});

		// Asks the parent not to intercept touches, so horizontal swipes reach the category list.
		mRvGoodsCategory.getParent().requestDisallowInterceptTouchEvent(true);
	}

	public void initBanner(List<BannerInfo> bannerInfos) {
		// Null or empty hides the banner but leaves the stored list unchanged.
		if (bannerInfos == null || bannerInfos.isEmpty()) {
			mCvBannerLayout.setVisibility(View.GONE);
			return;
		}
		// Reference comparison: passing the same list instance again neither rebuilds the pages
		// nor restarts turning; a new list with equal content does.
		if (bannerInfos != mBannerInfos) {
			mBannerInfos = bannerInfos;
			mCvBannerLayout.setVisibility(View.VISIBLE);
			mBanner.setPages(new CBViewHolderCreator<BannerInfoHolder>() {

						@Override
						public BannerInfoHolder createHolder() {
							return new BannerInfoHolder();
						}
					}, bannerInfos)
					//设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
					.setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected})
					//设置指示器的方向
					.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

			ConfigEntity config = UserCache.getInstant().getConfig(mContext);
			// Auto-turning only when the config flag is exactly 1, using the configured interval.
			if (config.bannerConfig.isBannerScroll == 1) {
				mBanner.startTurning(config.bannerConfig.bannerScrollTime);
			}
		}
	}

	public void initData(List<GoodsCommonInfo> goodsCommonInfos) {
		// Null or empty hides the recommend section instead of clearing it.
		if (goodsCommonInfos == null || goodsCommonInfos.isEmpty()) {
			mSwapshopRecommendView.setVisibility(View.GONE);
			return;
		}
		mSwapshopRecommendView.setVisibility(View.VISIBLE);
		mSwapshopRecommendView.initData(goodsCommonInfos);
	}
	public void refreshGoodsStatus(int state) {
		mSwapshopRecommendView.refreshRecommendView(state);
	}
}
