/*
 * A home-page header that inflates its layout into itself and fills each section from data passed
 * in by the caller. The category row is built once at construction. The banner, recommendations,
 * activity images, notice marquee and embedded web page all start hidden. Each public setter shows
 * its own section when given usable data and hides it otherwise, so the setters can be called in
 * any order and called again to refresh.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.entity.GoodsCategory;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.convenientbanner.ConvenientBanner;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.protobuf.CommonEntryInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.RollShowInfo;
import com.telvivio.swapshop.ui.goods.VoteForGoodsActivity;
import com.telvivio.swapshop.ui.goods.adapter.HomeGoodsCategoryAdapter;
import com.telvivio.swapshop.ui.main.view.BannerInfoHolder;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class HomePageSwapshopHeader extends LinearLayout {
	private Context mContext;
	private CardView mCvBannerLayout;
	private ConvenientBanner mBanner;
	private RecyclerView mRvGoodsCategory;
	private ImageView mIvGoodsVote;
	private SwapshopRecommendView mSwapshopRecommendView;
	private HomeGoodsCategoryAdapter mHomeGoodsCategoryAdapter;
	/**
	 * The list last given to the banner, kept so that initBanner can tell whether it is being
	 * handed the same list object again.
	 */
	private List<BannerInfo> mBannerInfos;
	private LinearLayout mActivityLayout;
	private TextView mNoticeView;
	private SwapshopWebView mWebView;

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
		// Inflating with this as the root attaches the layout's children directly to this
		// LinearLayout, which the findViewById calls below rely on.
		LayoutInflater.from(mContext).inflate(R.layout.tt_layout_home_page_swapshop_header, this);
		mCvBannerLayout = (CardView) findViewById(R.id.tt_layout_home_page_swapshop_banner_layout);
		mBanner = (ConvenientBanner) findViewById(R.id.tt_layout_home_page_swapshop_banner);
		mRvGoodsCategory = (RecyclerView) findViewById(R.id.tt_layout_home_page_swapshop_category);
		mIvGoodsVote = (ImageView) findViewById(R.id.tt_layout_home_page_swapshop_vote);
		mSwapshopRecommendView = (SwapshopRecommendView) findViewById(R.id.tt_layout_home_page_swapshop_recommend);
		mActivityLayout = (LinearLayout) findViewById(R.id.tt_layout_home_page_swapshop_activity);
		mNoticeView = (TextView) findViewById(R.id.tt_layout_home_page_swapshop_notice);
		mWebView = (SwapshopWebView) findViewById(R.id.tt_layout_home_page_swapshop_webview);

		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRvGoodsCategory.setLayoutManager(linearLayoutManager);
		mHomeGoodsCategoryAdapter = new HomeGoodsCategoryAdapter(mRvGoodsCategory, mContext);
		mRvGoodsCategory.setAdapter(mHomeGoodsCategoryAdapter);

		// The optional sections stay hidden until a setter supplies data for them.
		mCvBannerLayout.setVisibility(View.GONE);
		mSwapshopRecommendView.setVisibility(View.GONE);
		mActivityLayout.setVisibility(View.GONE);
		mNoticeView.setVisibility(View.GONE);
		mWebView.setVisibility(View.GONE);

		// There is one category per CATEGORY_NAME entry, numbered from 1 rather than 0: with three
		// names the ids are 1, 2 and 3.
		List<GoodsCategory> goodsCategories = new ArrayList<>();
		for (int i = 0; i < GoodsCategory.CATEGORY_NAME.length; i++) {
			goodsCategories.add(new GoodsCategory(i + 1));
		}
		mHomeGoodsCategoryAdapter.addItems(goodsCategories);
		mIvGoodsVote.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The vote screen opens only when IMUIHelper.isLogin returns true.
				if (IMUIHelper.isLogin(mContext)) {
					Intent intent = new Intent(mContext, VoteForGoodsActivity.class);
					mContext.startActivity(intent);
				}
			}
		});

		mRvGoodsCategory.getParent().requestDisallowInterceptTouchEvent(true);
	}

	public void initBanner(List<BannerInfo> bannerInfos) {
		if (bannerInfos == null || bannerInfos.isEmpty()) {
			mCvBannerLayout.setVisibility(View.GONE);
			return;
		}
		// This compares references, not contents. Passing the same list object again skips
		// rebuilding the pages and restarting the turning, while a new list with equal contents
		// rebuilds both.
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
			// The banner turns by itself only when isBannerScroll is 1, using bannerScrollTime as
			// the interval passed to startTurning; any other value leaves page changes to the
			// user.
			if (config.bannerConfig.isBannerScroll == 1) {
				mBanner.startTurning(config.bannerConfig.bannerScrollTime);
			}
		}
	}

	public void initData(List<GoodsCommonInfo> goodsCommonInfos) {
		// A null or empty list hides the recommendation view; otherwise it is shown and handed the
		// whole list.
		if (goodsCommonInfos == null || goodsCommonInfos.isEmpty()) {
			mSwapshopRecommendView.setVisibility(View.GONE);
			return;
		}
		mSwapshopRecommendView.setVisibility(View.VISIBLE);
		mSwapshopRecommendView.initData(goodsCommonInfos);
	}
	/**
	 * The state is passed to the recommendation view unchanged.
	 */
	public void refreshGoodsStatus(int state) {
		mSwapshopRecommendView.refreshRecommendView(state);
	}

	/**
	 * One image per activity entry, side by side in equal widths. A null or empty list hides the
	 * row. A tap opens the entry's jump_url; an entry without one does nothing.
	 */
	public void setSwapshopActivity(List<CommonEntryInfo> entryInfos) {
		// The old images are removed first, so each call replaces the row instead of adding to it.
		mActivityLayout.removeAllViews();
		if (entryInfos == null || entryInfos.isEmpty()) {
			mActivityLayout.setVisibility(View.GONE);
			return;
		}
		mActivityLayout.setVisibility(View.VISIBLE);
		// Each image gets a 4 dp margin on all four sides.
		int margin = CommonUtil.dip2px(4, mContext);
		for (final CommonEntryInfo entryInfo : entryInfos) {
			ImageView imageView = new ImageView(mContext);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setAdjustViewBounds(true);
			// A width of 0 with weight 1 splits the row evenly, so three entries each get a third
			// of the width left after margins.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
			params.setMargins(margin, margin, margin, margin);
			mActivityLayout.addView(imageView, params);
			ImageLoadManager.getInstant().loadBitmap(mContext, entryInfo.image_url, 0, imageView);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each listener captures its own final entryInfo, so a tap opens that image's
					// url and not the last entry's.
					if (!TextUtils.isEmpty(entryInfo.jump_url)) {
						IMUIHelper.jumpRouter(entryInfo.jump_url, mContext);
					}
				}
			});
		}
	}

	/**
	 * Shows the notices as one scrolling line. Entries whose expire_time (seconds) has passed are
	 * left out; a null list, or one with nothing left to show, hides the line.
	 */
	public void addSwapshopNotice(List<RollShowInfo> infos) {
		StringBuilder builder = new StringBuilder();
		if (infos != null) {
			// Current time in seconds, the unit expire_time is compared in.
			long now = System.currentTimeMillis() / 1000;
			for (RollShowInfo info : infos) {
				if (info == null || TextUtils.isEmpty(info.content)) {
					continue;
				}
				// A null, zero or negative expire_time means the notice never expires. With
				// expire_time 100 and now 200 the notice is skipped, and with expire_time 300 it
				// is kept.
				if (info.expire_time != null && info.expire_time > 0 && info.expire_time < now) {
					continue;
				}
				// Eight spaces go between notices and none before the first, so "A" and "B" become
				// "A        B".
				if (builder.length() > 0) {
					builder.append("        ");
				}
				builder.append(info.content);
			}
		}
		if (builder.length() == 0) {
			mNoticeView.setVisibility(View.GONE);
			return;
		}
		mNoticeView.setVisibility(View.VISIBLE);
		// A marquee needs a single line. A repeat limit of -1 makes it scroll indefinitely.
		mNoticeView.setSingleLine(true);
		mNoticeView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		mNoticeView.setMarqueeRepeatLimit(-1);
		mNoticeView.setText(builder.toString());
		// A marquee runs only on a selected view.
		mNoticeView.setSelected(true);
	}

	/**
	 * An empty url hides the embedded page. Otherwise the page loads while hidden and is shown
	 * only once a GET of the same url answers 200.
	 */
	public void setContainUrl(final String url, BaseActivity activity) {
		if (TextUtils.isEmpty(url)) {
			mWebView.setVisibility(View.GONE);
			return;
		}
		mWebView.setIntercept(false);
		// The view is hidden again here, so a page from an earlier call is not left showing while
		// the new url is being checked.
		mWebView.setVisibility(View.GONE);
		mWebView.loadUrl(url, activity);
		mWebView.setFocusable(false);
		// The status check is a network call, so it runs on a pool thread rather than the main
		// thread. The url is fetched twice: once by the web view and once here.
		ThreadPoolManager.getInstance().executeThread(new Runnable() {
			@Override
			public void run() {
				HttpClient httpClient = null;
				try {
					httpClient = IMUIHelper.getNewHttpClient();
					HttpResponse response = httpClient.execute(new HttpGet(url));
					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						// Visibility is changed back on the UI thread through post. A non-200
						// status or an exception leaves the page hidden.
						post(new Runnable() {
							@Override
							public void run() {
								mWebView.setVisibility(View.VISIBLE);
							}
						});
					}
				} catch (Exception e) {
					Log.e("HomePageSwapshopHeader setContainUrl error " + e.toString());
				} finally {
					if (httpClient != null) {
						// Each run creates its own client, and shutting down its connection
						// manager releases that client's connections whether the request succeeded
						// or failed.
						httpClient.getConnectionManager().shutdown();
					}
				}
			}
		});
	}
}
