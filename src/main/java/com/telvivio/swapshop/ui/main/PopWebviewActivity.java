/*
 * Loads a page in a web view with a transparent background, taking the URL from the "web_url"
 * extra unless the launching URI carries a non-empty jumpUrl query parameter.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;

public class PopWebviewActivity extends BaseActivity{
    private SwapshopWebView webView = null;
    private String url;
    @Override
    protected void initHeader() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_pop_webview);

        webView = (SwapshopWebView) findViewById(R.id.tt_activity_webview);
        // Colour 0 plus alpha 0 makes the web view fully transparent, so whatever lies under the
        // window shows through.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        loadUrl();

    }


    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {

    }

    private void loadUrl(){
        webView.loadUrl(url, PopWebviewActivity.this);
    }

    @Override
    protected void loadData() {
        super.loadData();

        Intent intent = getIntent();
        url = intent.getStringExtra("web_url");
        Uri uri = intent.getData();
        // A non-empty jumpUrl replaces web_url; if reading it throws, as Uri does for opaque URIs,
        // the error is logged and web_url is kept.
        if (uri != null) {
            try {
                String jumpUrl = uri.getQueryParameter("jumpUrl");
                if (!TextUtils.isEmpty(jumpUrl)) {
                    url = jumpUrl;
                }
            } catch (Exception e) {
                Log.e(e.toString());
            }
        }
    }
}
