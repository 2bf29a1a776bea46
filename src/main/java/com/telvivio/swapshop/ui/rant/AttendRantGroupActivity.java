/*
 * Shows the detail page of a group-buy for a rental product, with recommended products paged in
 * below it. loadData takes the product and the group info from the launching intent, and
 * initLayout shows both in a header view above the list. Each page of recommendations is requested
 * through RantManager with query type 1 and the ids received so far. The result comes back through
 * onAction: it appends the items, records their ids and ends the load-more animation. A
 * payment-success action closes the page.
 */
package com.telvivio.swapshop.ui.rant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.GroupBuyUserInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SharePlatformCallBack;
import com.telvivio.swapshop.ui.main.view.SharePopupWindow;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.adapter.HomeRantAdapter;
import com.telvivio.swapshop.ui.rant.view.RantGroupAttendInfoView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;
import java.util.List;

public class AttendRantGroupActivity extends BaseActivity implements OnLoadmoreListener {
    private GroupBuyUserInfoV2 mGroupbuyUserInfo;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private HomeRantAdapter mAdapter;
    private RantGroupAttendInfoView mRantGroupAttendInfoView;
    /**
     * Grows by one entry per item on each successful page and is never cleared here. Every
     * request, the first included, therefore carries every id received during this activity's
     * life; the first request carries an empty list.
     */
    private List<Integer> mReceivedIds = new ArrayList<>();
    private RantSpuGroupBuyInfoV2 mRantSKU;

    @Override
    protected void loadData() {
        super.loadData();

        mRantSKU = (RantSpuGroupBuyInfoV2) getIntent().getSerializableExtra("rant_sku_info");
        mGroupbuyUserInfo = (GroupBuyUserInfoV2) getIntent().getSerializableExtra("rant_buy_group_info");
        // Both extras are required, because initLayout and the share button dereference mRantSKU
        // and initLayout also passes mGroupbuyUserInfo on. If either is missing, the activity
        // finishes and sets isDataError.
        if (mRantSKU == null || mGroupbuyUserInfo == null) {
            finish();
            isDataError = true;
        }
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("拼团详情");
        headerView.setRightImage(R.drawable.tt_activity_share);
        headerView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share content comes from the product's group_buy_share_info, so this handler
                // depends on mRantSKU being set by loadData.
                ShareAction shareAction = CommonUtil.initShareContent(AttendRantGroupActivity.this, mRantSKU.group_buy_share_info);
                SharePopupWindow mShareWindow = new SharePopupWindow(AttendRantGroupActivity.this, new SharePlatformCallBack(AttendRantGroupActivity.this, 6, "", shareAction));
                mShareWindow.showAtLocation((View) findViewById(R.id.top_right_container), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();

        // Pull-to-refresh is off, so the only fetch after the first one is load-more at the bottom
        // of the list, which calls onLoadmore.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeRantAdapter(mRecyclerView, this);

        mRantGroupAttendInfoView = new RantGroupAttendInfoView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRantGroupAttendInfoView.setLayoutParams(layoutParams);
        mRantGroupAttendInfoView.setActivity(this);
        // The header is filled with the intent data before it is added as the adapter's header.
        // The specification info is set only after the adapter is attached.
        mRantGroupAttendInfoView.initData(mRantSKU, mGroupbuyUserInfo);
        mAdapter.addHeaderView(mRantGroupAttendInfoView);

        mRecyclerView.setAdapter(mAdapter);
        mRantGroupAttendInfoView.setSpecificationsInfos(mRantSKU.group_buy_spu_info.common_spec_infos_list, mRantSKU.group_buy_spu_info.rant_sku_infos);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_left_container) {
            finish();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if ("com.telvivio.swapshop.action.get.rant.recommend.list".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // Only results for query type 1, the type this page sends, are handled. Results for
            // other types neither add items nor stop the load-more animation.
            int rantSPUInfoQueryType = intent.getIntExtra("query_type", -1);
            if (rantSPUInfoQueryType == 1) {
                if (resultCode == ErrorCode.S_OK) {
                    List<RantSpuInfo> items = (List<RantSpuInfo>) intent.getSerializableExtra("rant_sku_list");
                    mAdapter.addItems(items);
                    // remember already shown items so the next page excludes them
                    for (RantSpuInfo info : items) {
                        mReceivedIds.add(info.rant_spu_id);
                    }
                    // The recommendation title in the header becomes visible only after a page has
                    // loaded successfully.
                    mRantGroupAttendInfoView.setTvRecommendVisibility(View.VISIBLE);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
                // Runs for every type-1 result, success or failure, so the load-more animation
                // always stops. A failure adds no items and no ids.
                mSmartRefreshLayout.finishLoadmore();
            }
        } else if ("com.telvivio.swapshop.action.rant.pay.ok".equals(action)){
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Requests the first page once the service connects; mReceivedIds is still empty at this
        // point unless load-more has already fired.
        RantManager.getInstant().getRantRecommendList(1, mReceivedIds);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        RantManager.getInstant().getRantRecommendList(1, mReceivedIds);
    }
}
