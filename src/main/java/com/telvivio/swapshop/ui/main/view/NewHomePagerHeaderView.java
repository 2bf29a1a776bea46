/*
 * Home page header holding a rotating banner, an embedded web view and a quote title bar whose
 * rule link opens a fixed route. All three sections start hidden, and the host's calls make them
 * appear. setBanner fills the banner and may start auto-rotation, and setQuoteTitleVisibility
 * toggles the title bar. setContainUrl loads a page but shows the web view only after a separate
 * background request confirms that the address answers with HTTP 200.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.SysConstant;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.convenientbanner.ConvenientBanner;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.protobuf.BannerInfoV2;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class NewHomePagerHeaderView extends LinearLayout {

    private Context context;
    private ConvenientBanner banner;
    private SwapshopWebView webView;
    private RelativeLayout quoteTitleLayout;
    private TextView quoteRuleView;
    /**
     * Last list given to the banner. setBanner compares it by identity to skip binding the same
     * list instance twice.
     */
    private List<BannerInfoV2> bannerInfos;

    public NewHomePagerHeaderView(Context context) {
        this(context, null);
    }

    public NewHomePagerHeaderView(Context context,
                                  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewHomePagerHeaderView(Context context,
                                  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_new_home_page_header,
                this);
        banner = (ConvenientBanner) findViewById(R.id.home_page_banner);
        webView = (SwapshopWebView) findViewById(R.id.home_page_webview);
        quoteTitleLayout = (RelativeLayout) findViewById(R.id.home_page_quote_title);
        quoteRuleView = (TextView) findViewById(R.id.quote_rule);
        quoteRuleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUIHelper.jumpRouter(SysConstant.RULE_QUOTE, context);
            }
        });
        // Every section stays hidden until data arrives, so an empty header takes no space.
        quoteTitleLayout.setVisibility(GONE);
        banner.setVisibility(GONE);
        webView.setVisibility(GONE);
    }

    public void setBanner(List<BannerInfoV2> bannerInfos) {
        // A null or empty list hides the banner and clears the stored list.
        if (bannerInfos == null || bannerInfos.isEmpty()) {
            banner.setVisibility(View.GONE);
            this.bannerInfos = null;
            return;
        }
        // Only the very same list object is skipped; a new list with equal contents still rebuilds
        // the pages.
        if (bannerInfos == this.bannerInfos) {
            return;
        }
        this.bannerInfos = bannerInfos;
        banner.setVisibility(VISIBLE);
        // Each page gets a new NewBannerInfoHolder, and the page indicator uses the two given
        // drawables, centred horizontally.
        banner.setPages(
                new CBViewHolderCreator<NewBannerInfoHolder>() {
                    @Override
                    public NewBannerInfoHolder createHolder() {
                        return new NewBannerInfoHolder();
                    }
                }, bannerInfos)
                .setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        ConfigEntity configEntity = UserCache.getInstant().getConfig(getContext());
        // Auto-rotation starts only when the config flag equals 1 and uses the configured
        // interval. Any other value leaves the paging manual.
        if (configEntity.bannerConfig.isBannerScroll == 1) {
            banner.startTurning(configEntity.bannerConfig.bannerScrollTime);
        }
    }

    public void setQuoteTitleVisibility(int visibility) {
        quoteTitleLayout.setVisibility(visibility);
    }

    public void setContainUrl(final String url, BaseActivity activity) {
        if (TextUtils.isEmpty(url)) {
            webView.setVisibility(View.GONE);
        } else {
            webView.setIntercept(false);
            // The view stays hidden even for a non-empty URL: the page starts loading now, but
            // showing it waits for the status check below.
            webView.setVisibility(View.GONE);
            webView.loadUrl(url, activity);

            // Show the web view only once the page answers with HTTP 200
            ThreadPoolManager.getInstance().executeThread(new Runnable() {
                @Override
                public void run() {
                    HttpClient httpClient = null;
                    try {
                        httpClient = IMUIHelper.getNewHttpClient();
                        // This separate GET runs on a pool thread, which keeps the network call
                        // off the UI thread. Any status other than 200, such as 404, and any
                        // exception leave the web view hidden.
                        HttpResponse response = httpClient.execute(new HttpGet(url));
                        if (response.getStatusLine().getStatusCode() == org.apache.http.HttpStatus.SC_OK) {
                            // post hands the visibility change back to the view's UI thread,
                            // because views must not be changed from the pool thread.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    webView.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.e(e.toString());
                    } finally {
                        if (httpClient != null) {
                            // Shutting down the connection manager releases the client's
                            // connections after every check, whether it succeeded or failed.
                            httpClient.getConnectionManager().shutdown();
                        }
                    }
                }
            });
        }
    }
}
