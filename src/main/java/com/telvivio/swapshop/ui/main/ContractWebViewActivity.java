/*
 * Shows a contract page in a web view and returns an OK result, with pay_result set to true, only
 * after the user ticks the agreement box and presses confirm. loadData reads the page title and
 * URL from the launching intent. initHeader and initLayout then use those values, so both need
 * loadData to have run first. While the page loads, a Chrome client drives the progress bar. Back
 * steps through the web history before it leaves the screen.
 */
package com.telvivio.swapshop.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

/**
 * 展示合同的webview页面
 */

public class ContractWebViewActivity extends BaseActivity {
    /**
     * Created in initLayout, so it is null before that; onDestroy checks for null before releasing
     * it.
     */
    private SwapshopWebView webView = null;
    private ProgressBar progressBar = null;
    /**
     * The agreement checkbox; confirm does nothing but show a toast until it is checked.
     */
    private CheckBox isContract;
    private TextView confirm;
    private String title;
    private String url;
    @Override
    protected void initHeader() {
        // The title comes from the web_title extra, so title must already be set by loadData or
        // the header shows null.
        HeaderView titleBar = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        titleBar.setLeftImage(R.drawable.tt_back);
        titleBar.setLeftClickListener(new CloseListener(this));
        titleBar.setTitle(title);
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_contract_webview, mContentLayout);
        webView = (SwapshopWebView) findViewById(R.id.tt_activity_webview);
        progressBar = (ProgressBar) findViewById(R.id.tt_activity_webview_progressbar);
        isContract = (CheckBox) findViewById(R.id.tt_activity_contact_operation_cb);
        confirm = (TextView) findViewById(R.id.tt_activity_contact_operation_confirm);
        confirm.setOnClickListener(this);

        // The URL comes from the web_url extra read in loadData; this activity is passed along
        // with it.
        webView.loadUrl(url, this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar becomes GONE; any later page load shows it again.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    // Only switches the bar back to visible when it was hidden, so repeated
                    // progress ticks do not reset its visibility.
                    if (View.VISIBLE != progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        title = getIntent().getStringExtra("web_title");
        url = getIntent().getStringExtra("web_url");
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onBackPressed() {
        // Back first walks back through pages visited inside the web view, and closes the activity
        // only when there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.onDestroy();
        }
        ((ViewGroup)this.getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    public void onClick(View v) {
        // The header's back area and the confirm text both route clicks here.
        int viewId = v.getId();
        if (R.id.top_left_container == viewId) {
            finish();
        } else if (R.id.tt_activity_contact_operation_confirm == viewId) {
            if (!isContract.isChecked()) {
                // Toast text asks the user to read and agree to the contract first.
                IMUIHelper.showToast(this, "请先阅读并同意该合同");
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads pay_result from the returned extras; true means the contract
                // was accepted.
                bundle.putBoolean("pay_result", true);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
