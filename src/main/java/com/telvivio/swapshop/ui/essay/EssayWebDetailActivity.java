/*
 * Shows the web page named by the routed url parameter inside a pull-to-refresh layout and passes
 * refresh gestures on to that page. initLayout inflates the view, registers this activity as both
 * refresh listeners and loads url, so url must be injected before it runs. Pulling down or up
 * sends refreshEssay to the page's JavaScript bridge with refreshType 0 or 1. The layout's spinner
 * stops only when the page answers through the callback. Back walks the page's history first, and
 * onDestroy releases the web view.
 */
package com.telvivio.swapshop.ui.essay;

import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

@Route({"swapshop://platformapi/essayWebDetail", "swapshop://essayWebDetail"})
public class EssayWebDetailActivity extends BaseActivity implements View.OnClickListener,OnLoadmoreListener,OnRefreshListener {
    private SmartRefreshLayout mSmartRefreshLayout;
    private SwapshopWebView mSwapshopWebView;

    @InjectParam
    String url;
    @Override
    protected void initHeader() {

    }

    @Override
    protected void initLayout() {
        // Inflates into mContentLayout from BaseActivity; the two lookups below depend on this
        // inflation having run first.
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_webview, mContentLayout);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_fragment_fresh_webview_layout);
        mSwapshopWebView = (SwapshopWebView) findViewById(R.id.tt_fragment_fresh_webview);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSwapshopWebView.loadUrl(url, this);
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBackPressed() {
        // Back walks the page's own history first; for example, after following two in-page links,
        // three presses are needed to leave the activity.
        if (mSwapshopWebView.canGoBack()) {
            mSwapshopWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        JSONObject object = new JSONObject();
        try {
            object.put("refreshType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSwapshopWebView.callHandler("refreshEssay", object.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                // This runs only once the page answers the handler; if the page never calls back,
                // the load-more spinner keeps running.
                mSmartRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        JSONObject object = new JSONObject();
        try {
            object.put("refreshType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSwapshopWebView.callHandler("refreshEssay", object.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guarded because the field is assigned only in initLayout.
        if (mSwapshopWebView != null) {
            mSwapshopWebView.onDestroy();
        }
    }
}
