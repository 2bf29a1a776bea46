/*
 * Shows a help web page chosen by the problem type and id in the intent, with a progress bar that
 * follows page loading. The page's JavaScript calls callCustom with a chosen problem id, which
 * stores that id and asks IMUIHelper to open a custom-service conversation. The reply comes back
 * through onAction as a broadcast action. On success the returned service uid is cached and
 * MessageActivity is started with the problem id, the type and the selected id; other results send
 * the user to login or show a toast.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.SwapshopWebView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.umeng.analytics.MobclickAgent;

public class HelpWebViewActivity extends BaseActivity
{

	private SwapshopWebView webView = null;
	private String helpUrl;
	private ProgressBar progressBar = null;
	private int problemType=0;
	private int problemId=0;
	/**
	 * Written by the JavaScript callback and read later in onAction, so MessageActivity gets the
	 * id the page chose last; it stays 0 if the page never called callCustom.
	 */
	private int selectedProblemId=0;

	@Override
	protected void loadIntentData() {
		super.loadIntentData();
		problemType=getIntent().getIntExtra("problem_type", 0);
		problemId=getIntent().getIntExtra("problem_id", 0);
		// Missing extras default to 0; for example, type 2 and id 15 give a query ending in
		// type=2&&id=15 on port 8080 of the login host.
		helpUrl  = "http://"+ProtocolConstant.LOGIN_IP1+":8080/swapshop_service_help/src/mainhelp.php?type="+problemType+"&&id="+problemId;
	}

	@Override
	protected void initLayout() {
		setTitle("客服中心");
		setLeftButton(R.drawable.tt_back);
		setLeftText(getResources().getString(R.string.back));
		topLeftView.setOnClickListener(this);

		LayoutInflater.from(this).inflate(R.layout.tt_activity_webview, topContentView);
		webView  = (SwapshopWebView)findViewById(R.id.tt_activity_webview);
		progressBar = (ProgressBar) findViewById(R.id.tt_activity_webview_progressbar);
		// Loads the URL that loadIntentData built from the intent extras.
		webView.initConfig(this, helpUrl);
		// The name "control" is the object name the page's script must use to reach callCustom.
		webView.addJavascriptInterface(new JsInteration(), "control");
		webView.setWebChromeClient(new WebChromeClient(){

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar is hidden, and any lower value shows it again, so a later
				// navigation inside the page brings the bar back.
				if(newProgress==100){
					progressBar.setVisibility(View.GONE);

				}else {
					if(View.VISIBLE != progressBar.getVisibility()){
						progressBar.setVisibility(View.VISIBLE);
					}

					progressBar.setProgress(newProgress);
				}
				super.onProgressChanged(view, newProgress);
			}
			
		});
	}
	
	
	@Override
	public void onIMServiceConnected() {
		
	}

	@Override
	public void onClick(View view) {
		if (R.id.top_left_container == view.getId()) {
			finish();
		}
	}
	
	
	
	@Override
	public void onBackPressed() {
		// The back key steps through the page's own history before it leaves the activity.
		if (webView.canGoBack()) {
			webView.goBack();
		}else{
			super.onBackPressed();
		}
	}


	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if (action.equals("com.telvivio.swapshop.imlib.get.custom.service")) {
			// The waiting dialog is closed before any result code is handled.
			if (mDialog!=null) {
				mDialog.dismiss();
				mDialog = null;
			}

			// A missing code defaults to -1. Then 0 means success and -2 means login is needed;
			// other negatives are reported as a timeout, and positive codes show the server's text
			// or "unknown error" with the code.
			int result = intent.getIntExtra("result_code", -1);
			if (result ==0) {
				int customUId = intent.getIntExtra("uid", 0);
				UserCache.getInstant().setCustomServiceUid(customUId);
				Intent i2 = new Intent(this,MessageActivity.class);
				i2.putExtra("uid", customUId);
				i2.putExtra("contact_type", 3);
				i2.putExtra("operation_goods_id", problemId);
				i2.putExtra("problem_id", selectedProblemId);
				i2.putExtra("problem_type",problemType);
				startActivity(i2);	
			} else if (result == -2) {
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_send_packet");
				IMUIHelper.jumpToLogin(this);			
			}else if(result < 0)
			{
				IMUIHelper.showToast(this, "连接客服"+getString(R.string.time_out));
			}else {
				String msg = intent.getStringExtra("result_string");				
				if (msg !=null) {
					IMUIHelper.showToast(this, msg);
				} else {
					IMUIHelper.showToast(this, "未知错误"+result);
				}
			}
		}
	}
	
	// Exposed to the help page's JavaScript under the name "control".
	public class JsInteration {       

	    @JavascriptInterface  
	    public void callCustom(int selectedId) {  
	    	// Stored before the request so that onAction can pass the same id on when the reply
	    	// arrives.
	    	selectedProblemId = selectedId;
	        IMUIHelper.openCustomMessageActivity(HelpWebViewActivity.this, problemId, selectedId, problemType,null);

	    }  
	} 
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the window's whole view tree, including the WebView, once the activity is
		// destroyed.
		ViewGroup rootView = (ViewGroup)getWindow().getDecorView();
		rootView.removeAllViews();
		super.finish();
	}
}
