/*
 * Shows a contract page in SwapshopWebView and, once the user ticks the agree checkbox and
 * confirms, returns RESULT_OK with pay_result set to true. loadIntentData fills pageTitle and
 * pageUrl from the web_title and web_url extras, and initLayout uses both, so they are null if
 * initLayout runs first. A top progress bar follows the page load, and back navigation steps
 * through the web history before leaving.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.SwapshopWebView;

public class ContractWebViewActivity extends BaseActivity {

    private SwapshopWebView webView = null;
    private String pageUrl;
    private String pageTitle;
    private ProgressBar progressBar = null;
    private CheckBox agreeCheckBox;
    private TextView confirmButton;

    @Override
    protected void initLayout() {
        setTitle(pageTitle);
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);


        LayoutInflater.from(ContractWebViewActivity.this).inflate(R.layout.tt_activity_contract_webview, topContentView);
        webView = (SwapshopWebView) findViewById(R.id.tt_activity_webview);
        progressBar = (ProgressBar) findViewById(R.id.tt_activity_webview_progressbar);
        agreeCheckBox = (CheckBox) findViewById(R.id.tt_activity_contact_operation_cb);
        confirmButton = (TextView) findViewById(R.id.tt_activity_contact_operation_confirm);
        confirmButton.setOnClickListener(this);
        webView.initConfig(this, pageUrl);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; below that it is made visible if needed and set to the
                // current value.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (View.VISIBLE != progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
    }

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        pageTitle = getIntent().getStringExtra("web_title");
        pageUrl = getIntent().getStringExtra("web_url");
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onBackPressed() {

        // Back moves through the web view's history first and leaves the activity only when there
        // is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup)getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Leaving by the top-left button sets no result, so the caller receives the default
        // cancelled result.
        if (R.id.top_left_container == viewId ) {
            finish();
        } else if (R.id.tt_activity_contact_operation_confirm == viewId) {
            // Confirming without the checkbox ticked only toasts and keeps the page open; with it
            // ticked, pay_result true is returned with RESULT_OK.
            if (!agreeCheckBox.isChecked()) {
                IMUIHelper.showToast(this, "请先阅读并同意该合同");
            } else {
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("pay_result", true);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }
}
