/*
 * Builds the header of the rant home page: a banner, a four-column category grid, activity,
 * promotion, special and topic sections, a goods title and a web view. All of these start hidden.
 * Each list setter shows its section for a non-empty list and hides it for null or empty, so the
 * setters can be called in any order and more than once. Banner pages are rebuilt only when a
 * different list object is passed. setContainUrl loads a page into the web view and shows it only
 * after a separate background GET to the same URL returns HTTP 200.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.convenientbanner.ConvenientBanner;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.protobuf.RantActivityEntryInfo;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.main.view.BannerInfoHolder;
import com.telvivio.swapshop.ui.main.view.HomePageTopicView;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;
import com.telvivio.swapshop.ui.rant.adapter.RantCategoryAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * 惠用首页顶部布局
 */
public class HomePageRantHeader extends LinearLayout {


    private RecyclerView categoryRecycler;
    private RantCategoryAdapter categoryAdapter;

    private RantActivityView activityView;
    private RantPromotionView promotionView;
    private RantSpecialView specialView;

    private HomePageTopicView topicView;

    private View bannerLayout;
    private ConvenientBanner banner;
    /**
     * The last banner list applied; setBanner compares against it by reference to skip rebuilding,
     * and it is reset to null when an empty list hides the banner.
     */
    private List<BannerInfo> banners;

    private LinearLayout containLayout;
    private SwapshopWebView webView;

    private TextView goodsTitle;

    private Context context;

    public HomePageRantHeader(Context context) {
        this(context, null);
    }

    public HomePageRantHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageRantHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below search this view.
        LayoutInflater.from(context).inflate(R.layout.tt_layout_home_page_rant_header, this);

        bannerLayout = findViewById(R.id.tt_layout_home_page_rant_banner_layout);
        banner = findViewById(R.id.tt_layout_home_page_rant_banner);

        categoryRecycler = findViewById(R.id.tt_layout_home_page_rant_category);
        // Four categories per row.
        categoryRecycler.setLayoutManager(new GridLayoutManager(context, 4));

        activityView = findViewById(R.id.tt_layout_home_page_rant_activity_view);

        promotionView = findViewById(R.id.tt_layout_home_page_rant_promotion_view);

        specialView = findViewById(R.id.tt_layout_home_page_rant_special_view);

        topicView = findViewById(R.id.tt_layout_home_page_rant_topic_view);

        goodsTitle = findViewById(R.id.tt_layout_home_page_rant_goods_title);

        containLayout = findViewById(R.id.tt_layout_home_page_rant_contain);
        webView = findViewById(R.id.tt_layout_home_page_rant_webview);

        categoryAdapter = new RantCategoryAdapter(categoryRecycler, context);
        categoryRecycler.setAdapter(categoryAdapter);

        hideAllViews();
    }


    /**
     * 隐藏所有子视图
     */
    private void hideAllViews() {
        bannerLayout.setVisibility(GONE);
        categoryRecycler.setVisibility(GONE);
        activityView.setVisibility(GONE);
        promotionView.setVisibility(GONE);
        specialView.setVisibility(GONE);
        topicView.setVisibility(GONE);
        goodsTitle.setVisibility(GONE);

        // containLayout is not hidden here; only webView is.
        webView.setVisibility(GONE);
    }


    /**
     * 设置banner
     *
     * @param bannerList
     */
    public void setBanner(List<BannerInfo> bannerList) {
        // Clearing banners here means a later call rebuilds the pages, even if it passes the list
        // object that was shown before.
        if (bannerList == null || bannerList.isEmpty()) {
            bannerLayout.setVisibility(GONE);
            banners = null;
            return;
        }
        // This compares references: passing the same list object skips setup even if its contents
        // changed, while a new list with equal contents rebuilds the pages.
        if (bannerList != banners) {
            bannerLayout.setFocusable(false);
            bannerLayout.setFocusableInTouchMode(false);
            banners = bannerList;
            bannerLayout.setVisibility(VISIBLE);
            banner.setPages(new CBViewHolderCreator<BannerInfoHolder>() {
                                @Override
                                public BannerInfoHolder createHolder() {
                                    return new BannerInfoHolder();
                                }
                            }, bannerList)
                    //设置指示器是否可见,其样式为默认样式
                    .setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            ConfigEntity configEntity = UserCache.getInstant().getConfig(context);
            // Pages turn automatically only when isBannerScroll is 1, with bannerScrollTime passed
            // to startTurning; otherwise the pages are set but stay still.
            if (configEntity.bannerConfig.isBannerScroll == 1) {
                banner.startTurning(configEntity.bannerConfig.bannerScrollTime);
            }
        }
    }

    /**
     * 分类列表
     *
     * @param categotyList
     */
    public void setRantCategory(List<RantCategoryV2> categotyList) {
        if (categotyList == null || categotyList.isEmpty()) {
            categoryRecycler.setVisibility(GONE);
        } else {
            categoryRecycler.setVisibility(VISIBLE);
            // Replaces the adapter contents rather than appending; a null or empty list only hides
            // the grid and leaves the old items in the adapter.
            categoryAdapter.clearItem();
            categoryAdapter.addItems(categotyList);
        }
    }

    /**
     * 设置活动入口列表
     *
     * @param activityList
     */
    public void setRantActivity(List<RantActivityEntryInfo> activityList) {
        if (activityList == null || activityList.isEmpty()) {
            activityView.setVisibility(GONE);
        } else {
            activityView.setVisibility(VISIBLE);
            // The entries are passed as given; a null or empty list hides the view and leaves its
            // previous data.
            activityView.initData(activityList);
        }
    }

    /**
     * 限时抢购
     *
     * @param promotionList 限时抢购列表
     */
    public void setRantPromotion(List<RantSpuSecKillInfo> promotionList) {
        if (promotionList == null || promotionList.isEmpty()) {
            promotionView.setVisibility(GONE);
        } else {
            // Each seckill entry is wrapped in a CommonRantInfo, in the same order, so
            // promotionView gets a single common type.
            ArrayList<CommonRantInfo> rantList = new ArrayList<>();
            for (RantSpuSecKillInfo rantSpuSecKillInfo : promotionList) {
                rantList.add(new CommonRantInfo(rantSpuSecKillInfo));
            }
            promotionView.setVisibility(VISIBLE);
            promotionView.initData(rantList);
        }
    }

    /**
     * 特殊分类列表
     *
     * @param specialList 特殊分类列表
     */
    public void setRantSpecial(RantActivityEntryInfo activity, List<RantSpuInfo> specialList) {
        // A null or empty specialList hides the section whatever activity is passed.
        if (specialList == null || specialList.isEmpty()) {
            specialView.setVisibility(GONE);
        } else {
            List<CommonRantInfo> rantList = new ArrayList<>();
            for (RantSpuInfo rantSpuInfo : specialList) {
                rantList.add(new CommonRantInfo(rantSpuInfo));
            }
            specialView.setVisibility(VISIBLE);
            specialView.initData(activity, rantList);
        }
    }

    /**
     * 好物专题界面
     */
    public void setHomePageTopic() {
        // Always shows the topic section; initData takes no arguments here.
        topicView.setVisibility(VISIBLE);
        topicView.initData();
    }

    /**
     * 设置商品标题
     */
    public void setRantTitle() {
        // Only ever shows the title; nothing in this class hides it again after hideAllViews.
        goodsTitle.setVisibility(VISIBLE);
    }

    public void setContainUrl(final String url, BaseActivity activity) {
        if (TextUtils.isEmpty(url)) {
            webView.setVisibility(GONE);
        } else {
            // The view is hidden before every load, so an earlier page is not shown while a new
            // one loads.
            webView.setVisibility(GONE);
            webView.loadUrl(url, activity);
            // The check runs on a ThreadPoolManager thread. A non-200 status or an exception
            // leaves the web view hidden, and the exception is logged.
            ThreadPoolManager.getInstance().executeThread(new Runnable() {
                @Override
                public void run() {
                    HttpClient httpClient = null;
                    try {
                        httpClient = IMUIHelper.getNewHttpClient();
                        HttpResponse response = httpClient.execute(new HttpGet(url));
                        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                            // post runs the change on the view's UI thread; the worker thread must
                            // not change visibility itself.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    webView.setVisibility(VISIBLE);
                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.e(e.toString());
                    } finally {
                        // The connection manager is shut down whether the request succeeded or
                        // threw.
                        if (httpClient != null) {
                            httpClient.getConnectionManager().shutdown();
                        }
                    }
                }
            });
        }
    }
}
