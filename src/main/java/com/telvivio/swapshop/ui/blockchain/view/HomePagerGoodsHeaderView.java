/*
 * Header for the home goods list, holding a banner carousel, a web view, a discount block and a
 * tab bar. Each section starts hidden and is shown only when its setter gets usable data:
 * setBanner with a non-empty list, setContainUrl with a URL that answers HTTP 200, and
 * setRantDiscountView with a non-empty list. getHomePageTab hands the tab bar to the owner.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.convenientbanner.ConvenientBanner;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.protobuf.BannerInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;
import com.telvivio.swapshop.ui.rant.view.HomeRantView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class HomePagerGoodsHeaderView extends LinearLayout {


    private Context  context;
    private ConvenientBanner banner;
    private SwapshopWebView webView;
    private HomeRantView rantView;
    private TabLayout homePageTab;

    public HomePagerGoodsHeaderView(Context context) {
        this(context, null);
    }

    public HomePagerGoodsHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePagerGoodsHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_page_goods_header, this);
        banner = (ConvenientBanner )findViewById(R.id.home_page_banner);
        webView = (SwapshopWebView 
        ) findViewById(R.id.home_page_webview);
        rantView = (HomeRantView) findViewById(R.id.home_page_rant);
        homePageTab = (TabLayout) findViewById(R.id.home_page_tab);
        banner.setVisibility(GONE);
        rantView.setVisibility(GONE);
        webView.setVisibility(GONE);
    }

    /**
     * The list last given to the banner. It is compared by reference, so passing the same list
     * object again does not rebuild the pages.
     */
    private List<BannerInfoV2>  bannerList;

    /**
     * A null or empty list hides the banner and forgets the stored list, so the next non-empty
     * list always rebuilds. A different list object rebuilds the pages even when its contents
     * match. Auto-scroll starts only when the cached config's isBannerScroll is 1, using
     * bannerScrollTime.
     */
    public void setBanner(final List<BannerInfoV2> bannerList) {
        if (bannerList != null &&  !bannerList.isEmpty()) {
            if (bannerList != this.bannerList) {
                this.bannerList = bannerList;
                banner.setVisibility(VISIBLE);
                banner.setPages(
                        new CBViewHolderCreator<HomeBannerInfoHolder>() {
                            @Override
                            public HomeBannerInfoHolder createHolder() {
                                return new HomeBannerInfoHolder();
                            }
                        },bannerList
                ).setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected})
                        .setPointViewVisible(false).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                ConfigEntity mConfigEntity = UserCache.getInstant().getConfig(getContext());
                if (mConfigEntity.bannerConfig.isBannerScroll == 1) {
                    //自动启动轮播广告
                    banner.startTurning(mConfigEntity.bannerConfig.bannerScrollTime);
                }
            }
        }else {
            this.bannerList = null;
            banner.setVisibility(GONE);
        }
    }

    /**
     * The page loads while the view stays hidden. A separate GET on a pool thread checks the URL,
     * and only a 200 response makes the view visible, posted back to the UI thread because views
     * must be changed there. Any other status or an exception leaves the view hidden, and the
     * client's connection manager is shut down in every case.
     */
    public void setContainUrl(final String url, BaseActivity activity) {
        if (TextUtils.isEmpty(url)) {
            webView.setVisibility(GONE);
        } else {
            webView.setIntercept(false);
            webView.setVisibility(GONE);
            webView.loadUrl(url,activity);
            webView.setFocusable(false);
            ThreadPoolManager.getInstance().executeThread(new Runnable() {
                @Override
                public void run() {
                    HttpClient httpClient = null;
                    try {
                        httpClient = IMUIHelper.getNewHttpClient();
                        HttpGet get = new HttpGet(url);
                        HttpResponse response = httpClient.execute(get);
                        int statusCode = response.getStatusLine().getStatusCode();
                        if (statusCode == HttpStatus.SC_OK) {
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
                        if (httpClient != null) {
                            httpClient.getConnectionManager().shutdown();
                        }
                    }
                }
            });
        }
    }

    /**
     * Only the first item is shown. Its end time comes from the group-buy info for rant type 3 or
     * from the seckill info for type 2; any other type passes 0.
     */
    public void setRantDiscountView(List<RantSpuSecKillInfo> list) {
        if (list == null || list.isEmpty()) {
            rantView.setVisibility(GONE);
        } else {
            CommonRantInfo rantInfo = new CommonRantInfo(list.get(0));
            int endTime = 0;
            if (rantInfo.getRantType() == 3) {
                endTime = rantInfo.getRantSpuGroupBuyInfoV2().group_buy_end_time;
            } else if (rantInfo.getRantType() == 2) {
                endTime = rantInfo.getRantSkuSeckillInfo().sec_kill_end_time;
            }
            rantView.setVisibility(VISIBLE);
            rantView.setData(endTime, rantInfo);
        }
    }

    public TabLayout getHomePageTab() {
        return homePageTab;
    }
}
