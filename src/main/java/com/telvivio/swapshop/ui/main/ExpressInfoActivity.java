/*
 * Shows the logistics tracking page for a goods item: a header summarising the goods and shipment,
 * followed by a list of tracking entries. Goods, logistics and uid come from Intent extras. When
 * the IM service connects, the logistics company and number go to SwapShopManager to get a query
 * URL, which comes back through onAction. That URL, its HTTP headers and the WebView user agent
 * are passed to IMUIHelper.queryExpressForNumber, whose results reach uiHandler and rebuild the
 * list through initData.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.ExpressInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.ExpressInfoAdapter;
import com.telvivio.swapshop.ui.main.view.ExpressInfoHeaderView;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpressInfoActivity extends BaseActivity
{

    private ListView listView;

    private GoodsSimpleInfo goodsSimpleInfo;
    /**
     * Read from the operation_type extra, defaulting to 0; 0 makes the header show
     * goodsSimpleInfo, 1 makes it show mImageUrl, and any other value leaves the header without an
     * update call.
     */
    private int goodsType;
    private String mImageUrl;
    private LogisticsInfo logisticsInfo;
    
    /**
     * Tracking entries from the last successful query; null until HANDLER_EXPRESS_OK arrives, so
     * until then the list holds only the header.
     */
    private List<ExpressInfo> expressInfos;
    /**
     * Stays -1 until the handler copies msg.arg1 from a successful query, so the first header
     * render always receives -1.
     */
    private int status = -1;
    
    private int uid;

    @Override
    protected void loadData()
    {
        super.loadData();
        goodsSimpleInfo = (GoodsSimpleInfo) getIntent().getSerializableExtra("goods_info");
        goodsType = getIntent().getIntExtra("operation_type", 0);
        mImageUrl = getIntent().getStringExtra("image_url");
        logisticsInfo = (LogisticsInfo) getIntent().getSerializableExtra("logistic_info");
        uid = getIntent().getIntExtra("uid", 0);
    }

    @Override
    protected void initHeader()
    {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("查看物流");
    }

    @Override
    protected void initLayout()
    {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_pulltorefresh_list, mContentLayout);
        listView = (ListView) findViewById(R.id.tt_fragment_list);
        initHandler();
        initData();
        // The dialog opens after the first initData, so the header is already on screen; it is
        // closed by uiHandler or by an error result in onAction.
        showDialog(this, getString(R.string.wait), "查询中", true);
    }

    /**
     * Builds a new header and a new adapter on every call instead of updating the old ones, so it
     * serves both the first empty page and the page with results. Item 0 of the adapter data is
     * always the header view, followed by any ExpressInfo entries.
     */
    private void initData()
    {
        ExpressInfoHeaderView expressInfoHeaderView = new ExpressInfoHeaderView(this);
        if (goodsType == 0)
        {
            expressInfoHeaderView.update(status, goodsSimpleInfo, logisticsInfo, uid);
        }
        else if(goodsType == 1)
        {
            expressInfoHeaderView.update(status, mImageUrl, logisticsInfo, uid);
        }
        List<Object> datas = new ArrayList<Object>();
        datas.add(expressInfoHeaderView);
        if (expressInfos != null)
        {
            datas.addAll(expressInfos);
        }

        ExpressInfoAdapter expressInfoAdapter = new ExpressInfoAdapter(listView, datas, this);
        listView.setAdapter(expressInfoAdapter);
    }
    
    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.logistic.url"))
        {
            // A missing result_code extra defaults to -1 and is then reported as a timeout.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK)
            {
                String logisticUrl = intent.getStringExtra("logistic_url");
                Serializable serializable = intent.getSerializableExtra("logistic_http_header");
                ArrayList headers = (ArrayList) serializable;
                // A temporary WebView is made only to read its default user agent string and is
                // destroyed at once, so the HTTP query can send that User-Agent.
                WebView wv = new WebView(this);
                WebSettings settings = wv.getSettings();
                String ua = settings.getUserAgentString();// 获取WebView User-Agent
                wv.destroy();
                // The dialog stays open on this path; uiHandler dismisses it when the query
                // reports success or failure.
                IMUIHelper.queryExpressForNumber(this, uiHandler, logisticUrl, headers, ua);
            }
            else
            {
                if (resultCode == ErrorCode.E_NEED_LOGIN)
                {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
                else if (resultCode < 0)
                {
                    IMUIHelper.showToast(this, "查询物流" + getString(R.string.time_out));
                }
                else
                {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null)
                    {
                        IMUIHelper.showToast(this, resultString);
                    }
                    else
                    {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
                dismissDialog();
            }
        }
    }

    @Override
    public void onIMServiceConnected()
    {
        // logisticsInfo must be non-null here, so the logistic_info extra is required for this
        // screen.
        SwapShopManager.getInstant().getLogisticUrl(logisticsInfo.logistics_company, logisticsInfo.logistics_number);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler()
    {
        uiHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                if (msg.what == HandlerConstant.HANDLER_EXPRESS_OK)
                {
                    // arg1 carries the shipment status and obj the entry list; both are stored
                    // before initData so the rebuilt header and list use them.
                    status = msg.arg1;
                    expressInfos = (List<ExpressInfo>) msg.obj;
                    initData();
                    dismissDialog();
                }
                else if (msg.what == HandlerConstant.HANDLER_EXPRESS_HTTP_ERROR)
                {
                    dismissDialog();
                    IMUIHelper.showToast(ExpressInfoActivity.this, "查询物流失败");
                }
                else if (msg.what == HandlerConstant.HANDLER_EXPRESS_CHAT_ERROR)
                {
                    dismissDialog();
                    // For this message obj carries the text to show, not a list.
                    IMUIHelper.showToast(ExpressInfoActivity.this, (String) msg.obj);
                }

            }
        };
    }

    @Override
    public void onClick(View v)
    {
        if (R.id.top_left_container == v.getId())
        {
            finish();
        }
    }
}
