/*
 * Hosts a web view that loads the URL passed to initData and supports full-screen video. The
 * chrome client swaps the page out of its parent for the custom view it is given, then swaps the
 * page back when that view is hidden. customView and customViewCallback hold the shown view and
 * its callback between those two calls. onCreateView must run before initData, since webView is
 * found there.
 */
package com.telvivio.swapshop.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.SwapshopWebView;
import com.telvivio.swapshop.util.Log;

/**
 * 俩侃互动组件
 */
public class RantArticleFragment extends Fragment{
    private View contentView;

    private SwapshopWebView webView;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.tt_activity_webview, null);
        webView = (SwapshopWebView) contentView.findViewById(R.id.tt_activity_webview);
        progressBar = (ProgressBar) contentView.findViewById(R.id.tt_activity_webview_progressbar);
        // The progress bar from the shared layout stays hidden in this fragment.
        progressBar.setVisibility(View.GONE);
        // 设置全屏视频播放
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // While a full-screen view is held, a second request releases its own callback
                // and returns without showing the new view. customView keeps the earlier one.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                Log.v("WidgetChromeClient", "jdoe debug in showCustomView Ex: " + Thread.currentThread().getId());

                // The custom view takes the web view's place in the same parent, and both it and
                // its callback are saved so onHideCustomView can undo the swap.
                ViewGroup parent = (ViewGroup)webView.getParent();
                Log.v("WidgetChromeClient", "jdoe debug Ex: " + parent.getClass().getName());
                parent.removeView(webView);
                parent.addView(view);
                customView = view;
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                Log.v("WidgetChromeClient", "jdoe debug in hideCustom Ex: " + Thread.currentThread().getId());
                // A hide request with nothing shown does nothing.
                if (customView == null)
                    return;

                // The callback is told once and then cleared, and the web view goes back into
                // whatever parent held the custom view.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                ViewGroup parent = (ViewGroup)customView.getParent();
                parent.removeView(customView);
                parent.addView(webView);

                customView = null;
            }
        });
        return contentView;
    }

    /**
     * webView is assigned in onCreateView, so this works only after the view has been created.
     */
    public void initData(String url) {
        webView.initConfig(getActivity(), url);
    }

    private View customView = null;
    private WebChromeClient.CustomViewCallback customViewCallback = null;
}
