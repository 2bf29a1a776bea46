/*
 * Shows the details of a group purchase the user has joined, with recommended items listed under
 * it. initLayout builds a list whose header is a RantGroupAttendInfoView filled from the two
 * Intent extras that loadIntentData stores. Recommended items are requested through TTRantManager
 * when the IM service connects, and again on every load-more pull. Each reply comes back as an
 * onAction broadcast, which appends the items, records their ids and stops the load-more spinner.
 * The share button opens a share popup built from the group's share info. A payment-success
 * broadcast closes the screen.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.HomeRantAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.RantGroupAttendInfoView;
import com.telvivio.swapshop.activity.view.SharePlatformCallBack;
import com.telvivio.swapshop.activity.view.SharePopupWindow;
import com.telvivio.swapshop.activity.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.GroupBuyUserInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class AttendRantGroupActivity extends BaseActivity implements OnLoadmoreListener {

    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private HomeRantAdapter adapter;
    private RantGroupAttendInfoView attendInfoView;
    private RantSpuGroupBuyInfoV2 spuGroupBuyInfo;
    private GroupBuyUserInfoV2 groupBuyUserInfo;
    /**
     * Ids of every recommended item received so far; it grows with each successful batch and is
     * handed to each later request.
     */
    private List<Integer> recommendedSpuIds = new ArrayList<>();
    private Timer timer;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        spuGroupBuyInfo = (RantSpuGroupBuyInfoV2) getIntent().getSerializableExtra("rant_sku_info");
        groupBuyUserInfo = (GroupBuyUserInfoV2) getIntent().getSerializableExtra("rant_buy_group_info");

        // If either extra is missing the screen closes, because initLayout and onClick dereference
        // both objects.
        if (spuGroupBuyInfo == null || groupBuyUserInfo == null) {
            finish();
        }
    }

    @Override
    protected void initLayout() {

        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, topContentView);
        setTitle("拼团详情");
        setLeftButton(R.drawable.tt_back);
        topLeftView.setOnClickListener(this);

        setRightButton(R.drawable.tt_activity_share);
        topRightView.setOnClickListener(this);

        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);

        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        recyclerView = refreshRecyclerView.getRecyclerView();

        // Pull-to-refresh is off, so the only way to reach onLoadmore is the load-more gesture at
        // the bottom of the list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadmoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new HomeRantAdapter(recyclerView, this);
        attendInfoView = new RantGroupAttendInfoView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        attendInfoView.setLayoutParams(params);
        attendInfoView.setActivity(this);

        // The header is filled before it is attached, and the adapter is set after the header is
        // added, so recommended items added later appear below the header.
        attendInfoView.initData(spuGroupBuyInfo, groupBuyUserInfo);
        adapter.addHeaderView(attendInfoView);
        recyclerView.setAdapter(adapter);
        // The specification list and the SKU list both come from the nested group_buy_spu_info, so
        // that object must be present in the extra.
        attendInfoView.setSpecificationsInfos(spuGroupBuyInfo.group_buy_spu_info.common_spec_infos_list, spuGroupBuyInfo
                .group_buy_spu_info.rant_sku_infos);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_container) {
            finish();
        } else if (id == R.id.top_right_container) {

            // The share content is built from the group's own share info, not from the recommended
            // items.
            ShareAction shareAction = CommonUtil.initShareContent(this, spuGroupBuyInfo
                    .group_buy_share_info);

            SharePopupWindow popupWindow = new SharePopupWindow(this, new SharePlatformCallBack(this, 5, "",
                    shareAction));
            // The popup is anchored to the share button's container, which is the view whose click
            // brought control here.
            popupWindow.showAtLocation((View) findViewById(R.id.top_right_container), Gravity.BOTTOM, 0, 0);

        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.rant.recommend.list".equals(action)) {
            int result = intent.getIntExtra("result_code", -1);
            int queryType = intent.getIntExtra("query_type", -1);
            // Only replies tagged with query type 1 are handled, matching the 1 this screen sends.
            // Replies of any other type are ignored and leave the spinner running.
            if (queryType == 1) {
                // A result of 0 carries the item list; -2 means the user must log in, which logs
                // two analytics events and opens the login screen; any other code only stops the
                // spinner.
                if (result == 0) {
                    List<RantSpuInfo> rantSpuInfos = (List<RantSpuInfo>) intent
                            .getSerializableExtra("rant_sku_list");
                    adapter.addItems(rantSpuInfos);
                    for (RantSpuInfo rantSpuInfo : rantSpuInfos) {
                        recommendedSpuIds.add(rantSpuInfo.rant_spu_id);
                    }
                    // The recommendation title in the header is hidden until a batch succeeds, so
                    // an empty first page never shows a heading.
                    attendInfoView.setTvRecommendVisibility(View.VISIBLE);
                } else if (result == -2) {
                    MobclickAgent.onEvent(AttendRantGroupActivity.this, "id_need_login");
                    MobclickAgent.onEvent(AttendRantGroupActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(AttendRantGroupActivity.this);
                }
                // The spinner is stopped for every query-type-1 reply, success or failure, so a
                // failed page does not leave it stuck.
                smartRefreshLayout.finishLoadmore();
            }
        } else if ("com.telvivio.swapshop.action.rant.pay.ok".equals(action)) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // The first batch is requested here; on a first connection recommendedSpuIds is still
        // empty.
        TTRantManager.getInstant().getRantRecommendList(1, recommendedSpuIds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Each load-more request sends the ids collected so far along with query type 1.
        TTRantManager.getInstant().getRantRecommendList(1, recommendedSpuIds);
    }
}
