/*
 * Hosts a web page in a SwapshopWebView inside a refresh layout, and the page itself does the
 * loading for refresh and load-more. Both gestures call the page's refreshEssay bridge handler
 * with a JSON refreshType: 0 for refresh and 1 for load-more. The matching spinner stops only when
 * the page calls back. The URL comes from the fragment's arguments and is loaded in the deferred
 * loadData2 step, not when the layout is built.
 */
package com.telvivio.swapshop.ui.essay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicWebFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private SwapshopWebView webView;
    private String url;

    @Override
    public void scrollToTop() {

    }

    @Override
    public void onAction(String action, Intent intent) {

    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_webview, container, false);

        refreshLayout = (SmartRefreshLayout) layoutView.findViewById(R.id.tt_fragment_fresh_webview_layout);
        webView = (SwapshopWebView) layoutView.findViewById(R.id.tt_fragment_fresh_webview);
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        Bundle args = getArguments();
        // Arguments carrying a web_url string must be set before the layout is built; getArguments
        // returns null when none were set.
        url = args.getString("web_url");
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("refreshType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The load-more spinner is stopped only inside the page's callback, and the data the
        // callback returns is not used.
        webView.callHandler("refreshEssay", jsonObject.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                TopicWebFragment.this.refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("refreshType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The same bridge call as load-more with refreshType 0; here the callback stops the
        // refresh spinner.
        webView.callHandler("refreshEssay", jsonObject.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                TopicWebFragment.this.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void loadData2() {
        // The hosting activity must be a BaseActivity, since the cast requires it.
        webView.loadUrl(url, (BaseActivity) getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the fragment's own teardown, so the web view is destroyed along with the
        // fragment.
        webView.onDestroy();
    }
}
