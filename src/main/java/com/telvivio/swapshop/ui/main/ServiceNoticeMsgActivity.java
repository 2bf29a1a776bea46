/*
 * Shows a paged list of service notice messages for one message type. loadData works out the type
 * and title from intent extras, then the deep-link query, then the injected parameters, with each
 * later source overriding the earlier one; a type of -1 closes the screen. Every fetch goes
 * through MessageInfoManager. The first load and pull-to-refresh request from id 0 with isFresh
 * set, while load-more requests from the smallest id received so far. Replies arrive in onAction,
 * which fills the adapter and ends either the refresh or the load-more animation depending on
 * isFresh.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.NotifyMsgInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.NotifyMsgAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务消息页面
 */
@Route(value = {"swapshop://platformapi/serviceNoticeMsg",  "swapshop://serviceNoticeMsg" })
public class ServiceNoticeMsgActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {
    // -1 means no valid type was found; loadData checks for it at the end.
    private int mMsgUseType;
    private String mMsgTitle;
    private RecyclerView mRecyclerView;
    private NotifyMsgAdapter mAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    // true replaces the list and false appends to it; it also decides which animation onAction
    // ends.
    private boolean isFresh = false;
    // Ids of every message loaded since the last refresh; getMinId uses them as the paging cursor.
    private List<Integer> mReceiveIds = new ArrayList<>();
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    // Filled by the generated injector from a string extra of the same name; these take the
    // highest priority in loadData.
    @InjectParam
    String msgTitle;
    @InjectParam
    String msgUseType;


    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void loadData() {
        super.loadData();
        mMsgUseType = getIntent().getIntExtra("msg_use_type", -1);
        mMsgTitle = getIntent().getStringExtra("msg_title");
        // Deep-link query values override the extras. The title is assigned before the type is
        // parsed, so a link with a title but a missing or non-numeric msgUseType changes the
        // title, keeps the type from the extras, and logs the error.
        Uri uri = getIntent().getData();
        if (uri != null) {
            try {
                mMsgTitle = uri.getQueryParameter("msgTitle");
                mMsgUseType = Integer.parseInt(uri.getQueryParameter("msgUseType"));
            } catch (Exception throwable) {
                Log.e(throwable.toString());
            }
        }
        // A numeric string such as "3" becomes 3; a non-numeric one is ignored and leaves the
        // earlier value.
        if (!TextUtils.isEmpty(msgUseType)) {
            try {
                mMsgUseType = Integer.parseInt(msgUseType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(msgTitle)) {
            mMsgTitle = msgTitle;
        }
        // None of the three sources supplied a type, so the screen is marked as a data error and
        // closes.
        if (mMsgUseType == -1) {
            IMUIHelper.showToast(this, "错误的消息");
            this.isDataError = true;
            finish();
        }

    }
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        // The title comes from loadData, so it must already have run for the header to show it.
        headerView.setTitle(mMsgTitle);
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = ((WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout));
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();

        LinearLayoutManager manager = new LinearLayoutManager(ServiceNoticeMsgActivity.this);
        mRecyclerView.setLayoutManager(manager);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mAdapter = new NotifyMsgAdapter(mRecyclerView, this);
        mWithEmptyViewRefreshRecyclerView.setAdapter(mAdapter);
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
        if ("com.telvivio.swapshop.action.get.notice.msg".equals(action)) {
            // A missing code gives -1. Negative codes show no message but still reach the
            // animation handling below.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                initData((ArrayList<NotifyMsgInfo>)intent.getSerializableExtra("notify_msg_info"));
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode >= 0) {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
            // One of the two animations is always ended, even on error, so the loading indicator
            // does not hang.
            if (isFresh) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadmore();
            }
        }
    }

    // On refresh, the old ids and items are cleared before the new page is added; on load-more the
    // page is appended and its ids are added to the cursor set.
    private void initData(ArrayList<NotifyMsgInfo> mList){
        if (isFresh) {
            mReceiveIds.clear();
            mAdapter.clearItem();
        }
        for (NotifyMsgInfo info : mList) {
            mReceiveIds.add(info.msg_id);
        }
        mAdapter.addItems(mList);
    }



    @Override
    public void onIMServiceConnected() {
        isFresh = true;
        MessageInfoManager.getInstant().getServiceNoticeMsg(mMsgUseType, 0);
    }

    // Returns the smallest loaded id, used as the starting point for the next page. For ids 40, 37
    // and 35 it returns 35; with nothing loaded it returns Integer.MAX_VALUE.
    public int getMinId() {
        int min = Integer.MAX_VALUE;
        for (int i : mReceiveIds) {
            if (i < min) {
                min = i;
            }
        }
        return min;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isFresh = false;
        // Passes the smallest id seen so far so that the next page continues below it.
        MessageInfoManager.getInstant().getServiceNoticeMsg(mMsgUseType, getMinId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isFresh = true;
        // A start id of 0 asks for the first page again, and isFresh makes initData replace the
        // list.
        MessageInfoManager.getInstant().getServiceNoticeMsg(mMsgUseType, 0);
    }
}
