/*
 * Shows a web page in a SwapshopWebView below a back-arrow header, sometimes with a share button.
 * loadData reads the title, url and operation type from the intent, and a jumpUrl query parameter
 * in the intent's data URI replaces the url. initLayout then sets up the share button and the web
 * view's title, progress and file-chooser callbacks, and loads the url. When the page asks for a
 * file, its callback is stored in a field until onActivityResult hands back the picked Uri. The
 * back key steps back through the page's history before it leaves the screen.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SharePlatformCallBack;
import com.telvivio.swapshop.ui.main.view.SharePopupWindow;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebViewActivity extends BaseActivity {
	private HeaderView mHeaderView;
	private SwapshopWebView webView = null;
	private ProgressBar progressBar = null;
	private String url;
	private String mTitle;
	/**
	 * Comes from the operation_type extra: 1 and 2 add a share button, and the value is -1 when
	 * the extra is missing.
	 */
	private int type;
	private SharePopupWindow popupWindow;
	/**
	 * Request code used to start the file picker and matched again in onActivityResult.
	 */
	private final static int FILECHOOSER_RESULTCODE = 1;
	/**
	 * Page callbacks waiting for a picked file; each one is cleared after it gets a value, so it
	 * is answered only once.
	 */
	private ValueCallback<Uri> mUploadMessage;
	private ValueCallback<Uri[]> uploadMessageAboveL;

	@Override
	protected void initHeader() {
		mHeaderView = new HeaderView(this);
		mHeaderLayout.removeAllViews();
		mHeaderLayout.addView(mHeaderView,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));

		mHeaderView.setLeftImage(R.drawable.tt_back);
		mHeaderView.setLeftClickListener(new CloseListener(this));

	}

	@Override
	@SuppressLint("NewApi")
	protected void initLayout() {
		// Uses mHeaderView from initHeader and mTitle from loadData; an empty title is later
		// replaced by the page's own title.
		mHeaderView.setTitle(mTitle);
		if (type == 1 || type == 2) {
			mHeaderView.setRightText("分享");
			mHeaderView.setRightClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Type 1 shares straight to SHARE_MEDIA.WEIXIN_CIRCLE, while type 2 lets the
					// user pick a platform from a popup.
					if (type == 1) {
						shareSpringFestival();
					} else if (type == 2) {
						shareSpringFestivalViewShare();
					}
				}
			});
		}

		LayoutInflater.from(this).inflate(R.layout.tt_activity_webview, mContentLayout);
		// With no url the activity closes and webView stays null, which is why onDestroy checks
		// it.
		if (TextUtils.isEmpty(url)) {
			IMUIHelper.showToast(this, "错误的链接地址");
			finish();
		} else {
			webView = (SwapshopWebView) findViewById(R.id.tt_activity_webview);
			progressBar = (ProgressBar) findViewById(R.id.tt_activity_webview_progressbar);
			webView.setWebChromeClient(new WebChromeClient() {
				@Override
				public boolean onShowFileChooser( WebView webView,ValueCallback<Uri[]> filePathCallback,FileChooserParams fileChooserParams ){
					// Returning true below means this activity must answer the callback, which
					// onActivityResult does with the chosen Uri or with null.
					uploadMessageAboveL=filePathCallback;
					Intent i = new Intent(Intent.ACTION_GET_CONTENT);
					i.addCategory(Intent.CATEGORY_OPENABLE);
					// Only the first accepted MIME type is used to filter the picker.
					i.setType(fileChooserParams.getAcceptTypes()[0]);
					startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
					return true;
				}

				@Override
				public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
					mUploadMessage=uploadMsg;
					Intent i = new Intent(Intent.ACTION_GET_CONTENT);
					i.addCategory(Intent.CATEGORY_OPENABLE);
					i.setType(acceptType);
					startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
				}

				// These overloads have no @Override; like the one above they store a single-Uri
				// callback in mUploadMessage, and the last one limits the picker to images.
				public void openFileChooser(ValueCallback uploadMsg, String acceptType){
					mUploadMessage=uploadMsg;
					Intent i = new Intent(Intent.ACTION_GET_CONTENT);
					i.addCategory(Intent.CATEGORY_OPENABLE);
					i.setType(acceptType);
					startActivityForResult(Intent.createChooser(i,"File Browser"), FILECHOOSER_RESULTCODE);
				}

				public void openFileChooser(ValueCallback<Uri> uploadMsg){
					mUploadMessage=uploadMsg;
					Intent i = new Intent(Intent.ACTION_GET_CONTENT);
					i.addCategory(Intent.CATEGORY_OPENABLE);
					i.setType("image/*");
					startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
				}

				@Override
				public void onReceivedTitle(WebView view, String title) {
					super.onReceivedTitle(view, title);
					// The page's title is used only when the intent gave no title.
					if (TextUtils.isEmpty(mTitle)) {
						mHeaderView.setTitle(title);
					}
				}

				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					// At 100 the bar is set to GONE. Below 100, only an INVISIBLE bar is made
					// visible again; a GONE bar stays hidden but still gets its progress value.
					if (newProgress == 100) {
						progressBar.setVisibility(View.GONE);
					} else {
						if (View.INVISIBLE == progressBar.getVisibility()) {
							progressBar.setVisibility(View.VISIBLE);
						}
						progressBar.setProgress(newProgress);
					}
					super.onProgressChanged(view, newProgress);
				}
			});

			// When a page finishes loading, the same title fallback is applied using the finished
			// page's title.
			webView.addWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					if (TextUtils.isEmpty(mTitle)) {
						mHeaderView.setTitle(view.getTitle());
					}
				}
			});
			loadUrl();
		}
	}

	private void loadUrl() {
		webView.loadUrl(url,this);
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		// After a successful login a web access ticket is requested; any other result code,
		// including -1 when the extra is missing, is ignored.
		if ("com.telvivio.swapshop.action.login.result".equals(action)) {
			int resultCode = intent.getIntExtra("result_code", -1);
			if (0 == resultCode) {
				MessageInfoManager.getInstant().getWebAccessTicket();
			}
		}
	}

	@Override
	protected void loadData() {
		super.loadData();
		mTitle = getIntent().getStringExtra("web_title");
		url = getIntent().getStringExtra("web_url");
		type = getIntent().getIntExtra("operation_type", -1);

		// A jumpUrl query parameter in the launching data URI takes priority over web_url.
		Uri uri = getIntent().getData();
		if (uri != null) {
			// getQueryParameter throws for URIs that are not hierarchical; in that case the error
			// is logged and web_url is kept.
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

	@Override
	public void onIMServiceConnected() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A result for request code 1000 reloads the current url.
		if (1000 == requestCode) {
			loadUrl();
		} else if (requestCode == FILECHOOSER_RESULTCODE) {
			Uri uri = null;
			// A cancelled pick or a missing intent leaves uri null, and null is still passed on so
			// the page's pending chooser finishes.
			if(intent != null && resultCode==RESULT_OK){
				uri = intent.getData();
			}

			if(null != mUploadMessage){
				mUploadMessage.onReceiveValue(uri);
				mUploadMessage=null;
			}

			// The array callback gets null, not an empty array, when nothing was picked.
			if(uploadMessageAboveL != null){
				if(uri == null){
					uploadMessageAboveL.onReceiveValue(null);
				} else{
					uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
				}
				uploadMessageAboveL = null;
			}

		}
	}

	/**
	 * 按返回键，如果网页可以回退就回退网页
	 */
	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((ViewGroup) getWindow().getDecorView()).removeAllViews();
		if(null != webView) {
			webView.onDestroy();
		}
		super.finish();
	}

	@Override
	public void onClick(View v) {
		if (R.id.top_left_container == v.getId()) {
			finish();
		}
	}

	/**
	 * Builds a web share of the current url with the app icon as thumbnail, then shows
	 * SharePopupWindow at the bottom of the web view so the user can choose a platform.
	 */
	private void shareSpringFestivalViewShare() {
		UMImage urlImage = new UMImage(this, R.drawable.icon);

		UMWeb web = new UMWeb(url);
		web.setTitle("拿你所爱，趣享2016");// 标题
		web.setThumb(urlImage); // 缩略图
		web.setDescription("上拿趣看看你的所有温暖瞬间，念念不忘，必有惊喜！分享温暖，赢好礼，你会玩么？听说有毛爷爷拿哦");// 描述
		ShareAction shareAction = new ShareAction(this).withText("上拿趣看看你的所有温暖瞬间，念念不忘，必有惊喜！分享温暖，赢好礼，你会玩么？听说有毛爷爷拿哦").withMedia(web);
		SharePlatformCallBack sharePlatformCallBack = new SharePlatformCallBack(this, 4,"", shareAction);
		popupWindow = new SharePopupWindow(this, sharePlatformCallBack);
		popupWindow.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Builds the same share content as shareSpringFestivalViewShare but sends it straight through
	 * SharePlatformCallBack to WEIXIN_CIRCLE, with no popup.
	 */
	private void shareSpringFestival() {
		UMImage urlImage = new UMImage(this, R.drawable.icon);
		UMWeb web = new UMWeb(url);
		web.setTitle("拿你所爱，趣享2016");// 标题
		web.setThumb(urlImage); // 缩略图
		web.setDescription("上拿趣看看你的所有温暖瞬间，念念不忘，必有惊喜！分享温暖，赢好礼，你会玩么？听说有毛爷爷拿哦");// 描述

		ShareAction shareAction = new ShareAction(this).withText("上拿趣看看你的所有温暖瞬间，念念不忘，必有惊喜！分享温暖，赢好礼，你会玩么？听说有毛爷爷拿哦").withMedia(web);
		SharePlatformCallBack sharePlatformCallBack = new SharePlatformCallBack(this, 4,"", shareAction);
		sharePlatformCallBack.shareCallBack(SHARE_MEDIA.WEIXIN_CIRCLE);
	}
}
