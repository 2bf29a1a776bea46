/*
 * Shows the shipping progress for one order as a list: a header row built from the goods or image,
 * followed by one row per tracking entry. Lookup runs in two steps. Once the IM service connects,
 * the activity asks TTSwapShopManager for a tracking URL from the company and number in the passed
 * LogisticsInfo. onAction then hands that URL, its HTTP headers and the WebView user agent to
 * IMUIHelper.queryExpressForNumber. The outcome comes back as uiHandler messages, which store the
 * status and entries and rebuild the adapter. The progress dialog opened in initLayout stays up
 * until a handler message or an onAction error branch closes it.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.ExpressInfoAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.ExpressInfoHeaderView;
import com.telvivio.swapshop.entity.ExpressInfo;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ExpressInfoActivity extends BaseActivity {

    private PullToRefreshListView listView;
    /**
     * Holds -1 until a successful query delivers a status in msg.arg1. It is passed to the header
     * on every rebuild, so the first header is drawn with -1.
     */
    private int logisticsStatus = -1;
    private List<ExpressInfo> expressInfos;
    private LogisticsInfo logisticsInfo;

    private GoodsSimpleInfo goodsInfo;
    private String imageUrl;
    /**
     * When this is 0 the header is updated with goodsInfo, and when it is 1 with imageUrl. Any
     * other value leaves the header without an update call.
     */
    private int operationType;
    private int userId;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        goodsInfo = (GoodsSimpleInfo) getIntent().getSerializableExtra("goods_info");
        operationType = getIntent().getIntExtra("operation_type", 0);
        imageUrl = getIntent().getStringExtra("image_url");
        logisticsInfo = (LogisticsInfo) getIntent().getSerializableExtra("logistic_info");
        userId = getIntent().getIntExtra("uid",0);
    }

    @Override
    protected void initLayout() {


        setTitle("查看物流");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_pulltorefresh_list, topContentView);
        listView = (PullToRefreshListView) findViewById(R.id.tt_fragment_list);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        // The handler must exist before the service reply can trigger queryExpressForNumber, which
        // posts its results to uiHandler.
        initHandler();
        refreshAdapter();
        showDialog(this, getString(R.string.wait), "查询中", true);

    }

    /**
     * Creates a new header and a new adapter on every call instead of updating in place. It serves
     * both the first, header-only list (expressInfos still null) and the later one with results.
     * The header is always item 0, followed by the ExpressInfo rows.
     */
    private void refreshAdapter() {

        ExpressInfoHeaderView headerView = new ExpressInfoHeaderView(this);
        if (operationType == 0) {
            headerView.update(logisticsStatus, goodsInfo, logisticsInfo, userId);
        } else if (operationType == 1) {
            headerView.update(logisticsStatus, imageUrl, logisticsInfo, userId);
        }
        List<Object> list = new ArrayList<>();
        list.add(headerView);
        if (expressInfos != null) {
            list.addAll(expressInfos);
        }
        ExpressInfoAdapter expressInfoAdapter = new ExpressInfoAdapter(listView.getRefreshableView(), list, this);
        listView.setAdapter(expressInfoAdapter);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.logistic.url")) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == 0) {
                String logisticUrl = intent.getStringExtra("logistic_url");
                // The raw header list from the intent is passed on unchanged to the query.
                ArrayList httpHeaders = (ArrayList) intent.getSerializableExtra("logistic_http_header");
                //根据url去查询物流
                WebView webView = new WebView(this);
                // A throwaway WebView supplies the device's default browser user agent string,
                // which is sent along with the query.
                String userAgent = webView.getSettings().getUserAgentString();
                // The dialog is not dismissed on this path. It stays open until handleMessage
                // receives a success or failure code.
                IMUIHelper.queryExpressForNumber(this, uiHandler, logisticUrl, httpHeaders, userAgent);
            } else {
                // As in the other screens, a missing result_code reads as -1 and is treated as a
                // timeout. The value -2 means login is required.
                if (result == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "查询物流" + this.getString(R.string.time_out));

                } else {
                    String resultString = intent.getStringExtra("result_string");
                    if(resultString != null){
                        IMUIHelper.showToast(this, resultString);
                    }else{
                        IMUIHelper.showToast(this, "未知错误"+result);
                    }

                }
                // This single dismiss covers every failure branch above, since no query was
                // started.
                dismissDialog();
            }
        }
    }

    /**
     * Requires the logistic_info intent extra, because its company and number fields are read
     * directly here.
     */
    @Override
    public void onIMServiceConnected() {

        //请求i查询物流
        TTSwapShopManager.getInstant().getLogisticUrl(logisticsInfo.logistics_company, logisticsInfo.logistics_number);

    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {

        // Message codes are 6003 for success (arg1 holds the status, obj the entry list), 6001 for
        // a plain failure, and 6002 for a failure whose obj is the error text to show. Other codes
        // are ignored and leave the dialog open.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 6003) {
                    logisticsStatus = msg.arg1;
                    expressInfos = (List<ExpressInfo>) msg.obj;
                    refreshAdapter();
                    dismissDialog();

                } else if (msg.what == 6001) {
                    dismissDialog();
                    IMUIHelper.showToast(ExpressInfoActivity.this, "查询物流失败");

                } else if (msg.what == 6002) {
                    dismissDialog();
                    String error = (String) msg.obj;
                    IMUIHelper.showToast(ExpressInfoActivity.this, error);
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_left_container:
                finish();
                break;
        }

    }
}
