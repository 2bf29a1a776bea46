/*
 * Lists comment notices through a pull-to-refresh list whose adapter reads MessageCache's comment
 * list. Pulling down asks TTMessageInfoManager for the first page with an empty id list, and
 * pulling up asks for more using the cached notice ids. Results come back as a broadcast action
 * handled in onAction, which refreshes the list and then uses a handler message to restore the
 * scroll position. While the screen is open the user session id is set to -100, and it goes back
 * to 0 in onDestroy.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.AboutMeCommentAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class AboutMeCommentActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshBase<ListView> refreshView;
    private PullToRefreshListView listView;
    private AboutMeCommentAdapter adapter;
    /**
     * Index the list returns to after a load: 0 after a pull-down, and the first visible row
     * before a pull-up, so rows that appear below keep the reader in place.
     */
    private int savedScrollPosition = 0;

    @Override
    protected void initLayout() {
        setTitle(getString(R.string.goods_comment));
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_pulltorefresh_list, topContentView);
        listView = (PullToRefreshListView) findViewById(R.id.tt_fragment_list);
        listView.setOnRefreshListener(this);
        // The adapter is built over the cache's comment list, so later loads are shown by calling
        // notifyDataSetChanged rather than creating a new adapter.
        adapter = new AboutMeCommentAdapter(listView.getRefreshableView(), this, MessageCache.getInstant()
                .getCommentNotice());
        listView.setAdapter(adapter);
        // Fetches on entry only when the cache holds no notices; otherwise the cached list is
        // shown until the user pulls.
        if (MessageCache.getInstant().getCommentNotice().isEmpty()) {
            TTMessageInfoManager.getInstant().getCommentNotice(new ArrayList<>(), true);
        }
        // Clears the unread count kept under -100, the same value that becomes the session id on
        // the next line.
        MessageCache.getInstant().clearUnreadCnt(-100);
        UserCache.getInstant().setSessionId(-100);

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.more.comment")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // Result codes: 0 means success, -2 means a login is needed, any other negative value
            // is shown as a timeout, and a positive value shows the text from "result_string".
            if (resultCode == 0) {
                adapter.notifyDataSetChanged();
                // Sending message 6001 through the handler delays setSelection until this callback
                // has returned.
                uiHandler.sendEmptyMessage(6001);

            } else if (resultCode == -2) {
                MobclickAgent.onEvent(AboutMeCommentActivity.this, "id_need_login");
                MobclickAgent.onEvent(AboutMeCommentActivity.this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(AboutMeCommentActivity.this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(AboutMeCommentActivity.this,
                        "获取评论" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(AboutMeCommentActivity.this,
                        intent.getStringExtra("result_string"));
            }
            // refreshView is set only once the user has pulled, so the automatic load on entry has
            // no refresh indicator to stop.
            if (refreshView != null)
            refreshView.onRefreshComplete();
        } else if (action.equals("com.telvivio.swapshop.action.recieve.comment.notify")) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                // A new comment arriving while this screen is open counts as read right away.
                MessageCache.getInstant().clearUnreadCnt(-100);
            }
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        uiHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // restore the list position after new comments were loaded
                if (msg.what == 6001) {
                    ((ListView) listView.getRefreshableView()).setSelection(savedScrollPosition);
                }

            }
        };
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.refreshView=refreshView;
        // A fresh first page starts at the top of the list.
        savedScrollPosition = 0;
        TTMessageInfoManager.getInstant().getCommentNotice(new ArrayList<>(), true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.refreshView=refreshView;
        savedScrollPosition = listView.getRefreshableView().getFirstVisiblePosition();
        // false together with the known ids asks for more notices, where the pull-down passes an
        // empty list and true.
        TTMessageInfoManager.getInstant().getCommentNotice(MessageCache.getInstant().getCommentNoticeId(), false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the -100 session id set in initLayout.
        UserCache.getInstant().setSessionId(0);

    }

}
