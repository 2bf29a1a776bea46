/*
 * Shows the customer-service help page in a web view and turns a problem picked on that page into
 * a chat with a support agent. loadData builds the page URL from the problem type and goods id
 * passed in the intent, and initLayout loads it and exposes JsInteration to the page. When the
 * page calls callCustom, the chosen problem id is kept and a custom-service request goes out
 * through IMUIHelper. The answer arrives as the "get.custom.service" action in onAction, which on
 * success caches the agent uid and opens MessageActivity with the goods id, problem id and problem
 * type.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.umeng.analytics.MobclickAgent;

/**
 * Either route URI opens this screen; callers pass problem_type and problem_id as int extras, and
 * both default to 0 when absent.
 */
@Route({"swapshop://platformapi/contactCustomerService", "swapshop://contactCustomerService"})
public class HelpWebViewActivity extends BaseActivity
{
    private SwapshopWebView webView = null;
    private ProgressBar progressBar = null;
    // Read from the problem_type extra and used both in the page URL and when opening the support
    // chat.
    private int problemType = 0;
    /**
     * 出现问题的商品id
     */
    private int goodsId = 0;
    /**
     * 页面传过来的问题id
     */
    private int problemId = 0;
    // Built once in loadData and loaded by initLayout, so loadData has to have run before the
    // layout is created.
    private String url;
    @Override
    protected void loadData()
    {
        super.loadData();
        problemType = getIntent().getIntExtra("problem_type", 0);
        // The problem_id extra holds the goods id, not a problem id; the real problem id only
        // comes later from the page through callCustom.
        goodsId = getIntent().getIntExtra("problem_id",0);
        url = "https://"+ ProtocolConstant.LOGIN_IP1+"/web-swapshop/web/xianzhi/nqHelp/nqCustomer.html?problemType="+problemType + "&&bussinessId="+goodsId;
    }

    @Override
    protected void initHeader()
    {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("客服中心");
    }

    @Override
    protected void initLayout()
    {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_webview, mContentLayout);
        webView = (SwapshopWebView) findViewById(R.id.tt_activity_webview);
        progressBar = (ProgressBar) findViewById(R.id.tt_activity_webview_progressbar);

        webView.loadUrl(url, this);
        webView.setDefaultHandler(new DefaultHandler());
        // Exposes JsInteration to page scripts under the name "control", so the page calls
        // control.callCustom(id) or control.jsCallApp(text).
        webView.addJavascriptInterface(new JsInteration(), "control");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // After the bar is set GONE at 100, a later page load makes it visible again.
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
    public void onIMServiceConnected()
    {
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's history, so the activity only closes once the first page
        // is showing.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        // Answer to the custom-service request sent from callCustom.
        if(action.equals("com.telvivio.swapshop.imlib.get.custom.service"))
        {
            // Any pending dialog is dismissed and cleared before the result is looked at, whatever
            // the code turns out to be.
            if(mDialog!=null)
            {
                mDialog.dismiss();
                mDialog=null;
            }
            // A missing result_code reads as -1. Codes are tested in order: success, login
            // required, then any other negative value as a timeout, and last the server's message
            // or, without one, the raw code.
            int resultCode = intent.getIntExtra("result_code",-1);
            if(resultCode==ErrorCode.S_OK)
            {
                int uId = intent.getIntExtra("uid",0);
                UserCache.getInstant().setCustomServiceUid(uId);
                // The chat carries the goods id, the problem id and the problem type, so it stays
                // tied to the problem chosen on the page.
                Intent it=new Intent(HelpWebViewActivity.this,MessageActivity.class);
                it.putExtra("uid",uId);
                it.putExtra("contact_type",MessageCache.CONTACT_TYPE_SERVER);
                it.putExtra("operation_goods_id",goodsId);
                it.putExtra("problem_id",problemId);
                it.putExtra("problem_type",problemType);
                startActivity(it);
            }else if(resultCode==ErrorCode.E_NEED_LOGIN)
            {
                // 需要登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            }else if(resultCode<0)
            {
                IMUIHelper.showToast(this, "连接客服"+getString(R.string.time_out));
            }else
            {
                String resultString = intent.getStringExtra("result_string");
                if(resultString!=null)
                {
                    IMUIHelper.showToast(HelpWebViewActivity.this, resultString);
                }else {
                    IMUIHelper.showToast(HelpWebViewActivity.this, "未知错误"+resultCode);
                }
            }
        }

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (webView != null) {
            webView.onDestroy();
        }
        super.finish();
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(R.id.top_left_container == id) {
            finish();
        }
    }

    public class JsInteration {

        @JavascriptInterface
        public void callCustom(int problemId)
        {
            // Kept in the field because onAction reads it when the request's answer comes back.
            // Bridge methods like this are called on a WebView background thread, not on the UI
            // thread.
            HelpWebViewActivity.this.problemId = problemId;
            IMUIHelper.openCustomMessageActivity(HelpWebViewActivity.this, goodsId, problemId, problemType, null);
        }

        @JavascriptInterface
        public void jsCallApp(String data)
        {
            // Shows whatever text the page passes as a toast.
            IMUIHelper.showToast(HelpWebViewActivity.this, data);
        }
    }

}
