/*
 * Shows one paged list of discounted items, either flash sales or group buys, chosen by the
 * query_type extra (1 or 2), with pull-to-refresh and load-more. Requests go out through
 * TTRantManager, and results come back as broadcast actions in onAction. There each entry is
 * wrapped in a CommonRantInfo, its ID is recorded for the next page request, and the entry is
 * handed to the adapter. The refreshing flag, set by onRefresh and onLoadmore, decides whether a
 * response replaces or extends the list. A one-second timer redraws the remaining-time banner from
 * the last received item's window.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantRecommendGroupInfoAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.util.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RantDiscountActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    /**
     * IDs of every item currently listed, sent with load-more requests; cleared on refresh just
     * before the fresh page is added.
     */
    private List<Integer> rantIds = new ArrayList<>();
    private int queryType; //1-秒杀，2-团购
    private RantRecommendGroupInfoAdapter adapter;
    /**
     * True after pull-to-refresh and false after load-more; it starts false, so the first load
     * from onIMServiceConnected appends and ends with finishLoadmore.
     */
    private boolean refreshing;
    private RecyclerView recyclerView;
    private TextView lastTimeContent;
    private Timer timer;
    /**
     * Time window of the last item in the most recent successful response; zero in either means
     * nothing has loaded yet and keeps the countdown hidden.
     */
    private int startTime,endTime;
    private TextView noticeText;
    private View lastTimeLayout;
    @Override
    protected void loadIntentData() {

        super.loadIntentData();
        // A missing extra gives -1 and closes the screen; any other value besides 1 or 2 is kept,
        // leaving the title unset and sending no requests.
        queryType=getIntent().getIntExtra("query_type",-1);
        if (queryType==-1){
            finish();
        }

    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_rant_discount_list, topContentView);
        noticeText=(TextView)findViewById(R.id.tt_activity_rant_discount_notice);
        lastTimeContent=(TextView)findViewById(R.id.tt_activity_rant_discount_last_time_content);
        lastTimeLayout=findViewById(R.id.tt_activity_rant_discount_last_time_layout);
        refreshLayout=(SmartRefreshLayout)findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView=(RecyclerView)findViewById(R.id.tt_fragment_refresh_refresh_recycler_view);
        setLeftButton(R.drawable.tt_back);
        if (queryType==1){
            setTitle("惠用秒杀");
            noticeText.setText("秒杀中~先到先得");
        }else if (queryType==2){
            setTitle("惠用团购");
            noticeText.setText("限时团购中~");
        }
        topLeftView.setOnClickListener(this);
        timer=new Timer();
        // The task runs on the timer's background thread, so it posts to uiHandler because views
        // may only be touched on the main thread.
        TimerTask timerTask=new TimerTask() {
            @Override
            public void run() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateCountdown();
                    }
                });
            }
        };
        // First tick after one second, then every second until onDestroy cancels the timer.
        timer.schedule(timerTask,1000,1000);
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter=new RantRecommendGroupInfoAdapter(recyclerView,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }
    private void updateCountdown(){
        // Before any successful response both values are still 0, so the banner stays hidden.
        if (endTime==0 || startTime==0){
            lastTimeLayout.setVisibility(View.GONE);
        }else {
            lastTimeLayout.setVisibility(View.VISIBLE);
            lastTimeContent.setText(DateUtil.getTimeTypeString(startTime,endTime));
        }
    }

    /**
     * Clears the adapter and the ID list on refresh, then records the IDs of the given items and
     * appends them. A null list leaves the adapter untouched but still clears it when refreshing.
     */
    private void showRantList(List<CommonRantInfo>commonRantInfos){
        if (refreshing){
            adapter.clearItem();
            rantIds.clear();
        }
        if (commonRantInfos != null) {
            for (int i = 0; i < commonRantInfos.size(); i++) {
                // Type 3 entries take their group-buy ID and type 2 entries their flash-sale ID;
                // entries of any other type get no ID but are still shown.
                if (commonRantInfos.get(i).getRantType()==3){
                    rantIds.add(commonRantInfos.get(i).getRantSpuGroupBuyInfoV2().group_buy_id);
                }else if (commonRantInfos.get(i).getRantType()==2){
                   rantIds.add(commonRantInfos.get(i).getRantSkuSeckillInfo().sec_kill_id);
                }
            }
            adapter.addItems(commonRantInfos);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        // Flash-sale results are ignored unless this screen is in flash-sale mode, so a group-buy
        // screen never shows them.
        if (action.equals("com.telvivio.swapshop.action.get.rant.seckill.list")) {
            if (queryType == 1) {

                int resultCode;
                String resultString;
                List<CommonRantInfo> showRantList = new ArrayList<>();
                // A missing code reads as -1 and falls into the timeout branch. Code 0 is success
                // and -2 means login is needed. Other negative codes show a timeout toast, and
                // positive codes show the server text or the code itself.
                resultCode = intent.getIntExtra("result_code", -1);
                resultString = intent.getStringExtra("result_string");
                if (resultCode == 0) {

                    final ArrayList<RantSpuSecKillInfo> rantSkuSeckillList = (ArrayList<RantSpuSecKillInfo>) intent.getSerializableExtra("rant_sku_list");
                    // Each pass overwrites the window, so the countdown follows the last item; an
                    // empty list leaves the previous window in place.
                    for (RantSpuSecKillInfo rantSkuSeckillInfo : rantSkuSeckillList) {
                        startTime=rantSkuSeckillInfo.sec_kill_start_time;
                        endTime=rantSkuSeckillInfo.sec_kill_end_time;
                        showRantList.add(new CommonRantInfo(rantSkuSeckillInfo));
                    }
                    showRantList(showRantList);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(RantDiscountActivity.this, "id_need_login");
                    MobclickAgent.onEvent(RantDiscountActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(RantDiscountActivity.this);

                } else if (resultCode < 0) {

                    IMUIHelper.showToast(this, "获取商品列表" + this.getString(R.string.time_out));
                } else {
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, this.getString(R.string.unkown_error) + resultCode);
                    }
                }
                // Stops whichever spinner started this request, whatever the result code, so the
                // indicator never stays spinning after a response.
                if (refreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }

            }
        }else if ("com.telvivio.swapshop.action.get.rant.group.buy.list".equals(action)) {
            if (queryType == 2) {

                int resultCode;
                String resultString;
                List<CommonRantInfo> showRantList = new ArrayList<>();
                resultCode = intent.getIntExtra("result_code", -1);
                resultString = intent.getStringExtra("result_string");
                if (resultCode == 0) {

                    // Same handling as the flash-sale branch, reading the group-buy time fields
                    // instead.
                    final ArrayList<RantSpuGroupBuyInfoV2> rantSkuSeckillList = (ArrayList<RantSpuGroupBuyInfoV2>) intent.getSerializableExtra("rant_sku_list");
                    for (RantSpuGroupBuyInfoV2 rantSkuSeckillInfo : rantSkuSeckillList) {
                        startTime=rantSkuSeckillInfo.group_buy_start_time;
                        endTime=rantSkuSeckillInfo.group_buy_end_time;
                        showRantList.add(new CommonRantInfo(rantSkuSeckillInfo));
                    }
                    showRantList(showRantList);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(RantDiscountActivity.this, "id_need_login");
                    MobclickAgent.onEvent(RantDiscountActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(RantDiscountActivity.this);

                } else if (resultCode < 0) {

                    IMUIHelper.showToast(this, "获取商品列表" + this.getString(R.string.time_out));
                } else {
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, this.getString(R.string.unkown_error) + resultCode);
                    }
                }
                if (refreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }

            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from posting to views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer=null;
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left_container:
                finish();
                break;
        }
    }

    @Override
    public void onIMServiceConnected() {
        if (queryType == 1) {
            // An empty ID list asks for the first page.
            TTRantManager.getInstant().getRantSeckillList(new ArrayList<Integer>());
        }
        else if (queryType == 2) {
            TTRantManager.getInstant().getRantGroupBuyList(new ArrayList<Integer>());

        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Cleared before the request so the response is appended and finishLoadmore ends the
        // spinner.
        refreshing=false;
        if (queryType == 1) {
            // The IDs already shown go with the request.
            TTRantManager.getInstant().getRantSeckillList(rantIds);
        }
        else if (queryType == 2) {
            TTRantManager.getInstant().getRantGroupBuyList(rantIds);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Set before the request so the response replaces the list and finishRefresh ends the
        // spinner.
        refreshing=true;
        if (queryType == 1) {
            TTRantManager.getInstant().getRantSeckillList(new ArrayList<Integer>());
        }
        else if (queryType == 2) {
            TTRantManager.getInstant().getRantGroupBuyList(new ArrayList<Integer>());
        }
    }
}
