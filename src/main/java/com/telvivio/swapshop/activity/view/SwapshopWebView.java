/*
 * A WebView that loads a page with synced cookies and shares vertical drags with the view two
 * levels above it. initConfig syncs cookies before loading, then applies the settings from
 * initWebView and installs the URL and download handlers. onScrollChanged records the vertical
 * offset, and onTouchEvent uses it to decide when that ancestor may take over a gesture.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvivio.swapshop.util.CommonUtil;

public class SwapshopWebView extends WebView {
	private float oldX;
	public float oldY;
	/**
	 * Last vertical offset from onScrollChanged. A value of 0 means the page is at its top.
	 */
	private int scrollY;
	public SwapshopWebView(Context context) {
		this(context,null);
	}
	public SwapshopWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	//初始化配置信息
	public void initConfig(final Context context, String url){
		//同步cookies
		CommonUtil.synCookies(context,url);
		initWebView();
		loadUrl(url);
		setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// URLs starting with "http", which includes https, load inside this view. For any
				// other scheme, returning false leaves the URL to the WebView's default handling.
				if(url.startsWith("http")){
					view.loadUrl(url);
					return true; 
				}else{
					return false;
				}
			}
		});
		setDownloadListener(new DownloadListener() {
			
			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				// Downloads are handed to another app through ACTION_VIEW. The context passed to
				// initConfig must be able to start activities.
				Uri uri = Uri.parse(url);
	            Intent intent = new Intent(Intent.ACTION_VIEW,uri);   
	            context.startActivity(intent); 
			}
		});
	} 
	public  void initWebView() {

		// 1. 缓存模式
		getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		// 2. 垂直滚动条
		setVerticalScrollbarOverlay(true);

		// 3. 设置webview
		final WebSettings wSet = getSettings();
		if (wSet != null) {
			// a. 设置"双击变大，双击变小"功能。
			wSet.setUseWideViewPort(true);
			wSet.setLoadWithOverviewMode(true);
			wSet.setSupportZoom(true);

			// b.设置webview的大小适应屏幕
			getSettings().setUseWideViewPort(true);

			// c.js支持
			getSettings().setJavaScriptEnabled(true);
			
			// d.支持dom
			getSettings().setDomStorageEnabled(true);
			
			// e.文件
			getSettings().setAllowFileAccess(true);
			// f.启用数据库
			getSettings().setDatabaseEnabled(true);
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float diffY = 0;
		float diffx = 0;
		switch(ev.getAction()){
		case MotionEvent.ACTION_DOWN:
			// Touch handling reaches two levels up the view tree, so this view needs a
			// grandparent. On press, that ancestor is stopped from intercepting the gesture.
			this.getParent().getParent()
			.requestDisallowInterceptTouchEvent(true);
			oldY = ev.getY();
			oldX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			diffY = ev.getY() - oldY;
			diffx = ev.getX() - oldX;
			// 已滚动到顶部且向下拖动时，交由父容器处理
			if(diffY > 0 && scrollY == 0){
				this.getParent().getParent()
				.requestDisallowInterceptTouchEvent(false);
			}
			break;
		case MotionEvent.ACTION_UP:
			// Release restores the blocking state for the next gesture.
			this.getParent().getParent()
			.requestDisallowInterceptTouchEvent(true);
			break;
		}
		return super.onTouchEvent(ev);
	}
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The offset is stored before calling super, so the next move event sees the current
		// position.
		this.scrollY = t;
		super.onScrollChanged(l, t, oldl, oldt);
	}
}
