/*
 * Lists the current user's comment notifications, taken from the MessageCache comment list. The
 * first page is requested through MessageInfoManager only if that list is empty when the screen
 * opens. Pull-to-refresh asks for a fresh first page, passing an empty id list and true. Load-more
 * passes the cached notice ids and false. Results come back asynchronously as broadcasts handled
 * in onAction, which refreshes the adapter and stops both refresh indicators. While the screen is
 * open, UserCache holds session id -100; onDestroy sets it back to 0.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.AboutMeCommentAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@Route({"swapshop://platformapi/commentNotify", "swapshop://commentNotify"})
public class AboutMeCommentActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {


    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private AboutMeCommentAdapter adapter;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle(getString(R.string.goods_comment));
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview,
                mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView)findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // The adapter is built on the cache's comment list, so later changes appear through
        // notifyDataSetChanged alone.
        adapter = new AboutMeCommentAdapter(mRecyclerView, this, MessageCache.getInstant().getCommentNotice());
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);

        // Cached notices are shown as they are, and no request is made until the user refreshes or
        // loads more.
        if(MessageCache.getInstant().getCommentNotice().isEmpty()){
            MessageInfoManager.getInstant().getCommentNotice(new ArrayList<>(), true);
        }
        // The same -100 value is passed to clearUnreadCnt again when a new notice arrives while
        // this screen is open.
        MessageCache.getInstant().clearUnreadCnt(-100);
        UserCache.getInstant().setSessionId(-100);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if(action.equals("com.telvivio.swapshop.imlib.get.more.comment")){
            int resultCode = intent.getIntExtra("result_code", -1);
            // A missing "result_code" extra reads as -1. That takes the timeout branch below,
            // unless -1 equals one of the codes tested before it.
            if(resultCode == ErrorCode.S_OK) {
                adapter.notifyDataSetChanged();
                uiHandler.sendEmptyMessage(6001);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(AboutMeCommentActivity.this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(AboutMeCommentActivity.this, "获取评论" + getString(
                        R.string.time_out));
            } else {
                String errorString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(AboutMeCommentActivity.this, errorString);
            }
            // Reached for every result code, so the refresh or load-more spinner always stops,
            // whichever request started it.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }else if(action.equals("com.telvivio.swapshop.action.recieve.comment.notify")){
            if(adapter != null){
                adapter.notifyDataSetChanged();
                MessageCache.getInstant().clearUnreadCnt(-100);
            }

        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserCache.getInstant().setSessionId(0);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Passing the cached notice ids with false requests the next page after those already
        // held.
        MessageInfoManager.getInstant().getCommentNotice(MessageCache.getInstant().getCommentNoticeId(), false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        MessageInfoManager.getInstant().getCommentNotice(new ArrayList<>(), true);
    }
}
