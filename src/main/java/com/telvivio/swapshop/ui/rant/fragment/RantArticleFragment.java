/*
 * Shows a web page in a SwapshopWebView and supports full-screen content. When the page asks for a
 * custom view, the web view is taken out of its parent and the custom view put there; hiding it
 * swaps them back. The views exist only after onCreateView, so initData must come after it, and
 * onDestroy releases the web view.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;

public class RantArticleFragment extends Fragment   {


        private SwapshopWebView webView;
        private ProgressBar progressBar;
        private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tt_activity_webview, null);
        webView = (SwapshopWebView) rootView.findViewById(R.id.tt_activity_webview);
        progressBar = (ProgressBar) rootView.findViewById(R.id.tt_activity_webview_progressbar);
        // The progress bar is hidden here and nothing in this class shows it again.
        progressBar.setVisibility(View.GONE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                // If a custom view is already up, the new request only releases its own callback;
                // the new view is not shown and the earlier one stays.
                if (customView != null) {
                    callback.onCustomViewHidden();
                } else {
                    Log.v("WidgetChromeClient", "dev debug in showCustomView Ex: " + Thread.currentThread().getId());

                    ViewGroup parent = (ViewGroup) webView.getParent();

                    Log.v("WidgetChromeClient", "dev debug Ex: "+ parent.getClass().getName());

                    // The custom view goes into the web view's parent; addView without an index
                    // appends it as the last child rather than at the web view's old position.
                    parent.removeView(webView);
                    parent.addView(view);

                    // Both are kept for onHideCustomView, which needs the view to find its parent
                    // and the callback to report the hide.
                    customView = view;
                    customViewCallback = callback;
                }
            }

            @Override
            public void onHideCustomView() {
                Log.v("WidgetChromeClient", "dev debug in hideCustom Ex: " + Thread.currentThread().getId());

                // Returns when no custom view is up, so a hide request without a shown view does
                // nothing; the callback is cleared after one use so it is not called twice.
                if (customView == null) {
                    return;
                }
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }

                ViewGroup parent = (ViewGroup) customView.getParent();
                parent.removeView(customView);
                // The web view goes back into whichever parent holds the custom view, again as the
                // last child.
                parent.addView(webView);
                customView = null;
            }

        });
        return rootView;
    }

    private View customView = null;
    private WebChromeClient.CustomViewCallback customViewCallback = null;
    public void initData(String url) {
        webView.loadUrl(url,(BaseActivity) getActivity());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.onDestroy();
        }
    }
}
