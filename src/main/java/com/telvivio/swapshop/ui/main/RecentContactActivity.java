/*
 * Runs the recent-contacts screen: it lists the contacts held in MessageCache, sorted by contact
 * type and then by newest message. `initLayout` builds the list and loads it once.
 * `onIMServiceConnected` asks MessageInfoManager for recent notice messages. Broadcast actions
 * handled in `onAction` reload from the cache when contacts are fetched or changed, or when a
 * notice-message fetch succeeds. Pull-to-refresh and load-more are both turned off, so those
 * actions are the only reloads after the first one.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.RecentMessageAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Route({"swapshop://platformapi/recentContact", "swapshop://recentContact"})
public class RecentContactActivity extends BaseActivity {
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private List<RecentContact> recentContacts;
    private RecentMessageAdapter adapter;

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both gestures are disabled because the list is only refreshed by broadcast actions, not
        // by the user.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        adapter = new RecentMessageAdapter(mRecyclerView, this);
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);
        // The adapter must be set before this call, because `initData` writes into it.
        initData(true);
    }

    // Reads the current contacts from the cache and sorts that returned list in place with
    // `Collections.sort`. It then clears the adapter and adds the sorted contacts, so each call
    // replaces the rows instead of appending to them.
    private void initData(boolean isNeedQueryIfEmpty) {
        recentContacts = MessageCache.getInstant().getContacts();
        Collections.sort(recentContacts, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact o1, RecentContact o2) {
                // A null element, or the same object on both sides, compares as equal and keeps
                // its relative place.
                if (o1 == null || o2 == null || o2 == o1)
                    return 0;
                if (o2.getRecentContactType() != o1.getRecentContactType()) {
                    // A higher contact type sorts first: with o1 of type 1 and o2 of type 2 the
                    // result is -(1 - 2) = 1, so o1 goes after o2.
                    return -(o1.getRecentContactType() - o2.getRecentContactType());
                }
                int last1 = o1.getLastMessageTime();
                int last2 = o2.getLastMessageTime();
                // Within one type, the newer message sorts first: last1 = 100 and last2 = 200 give
                // 100, placing o1 after o2.
                return last2 - last1;
            }
        });
        // Clearing first stops repeated actions from showing duplicate rows.
        adapter.clearItem();
        adapter.addItems(recentContacts);

    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                int what = msg.what;
                // Only the recent-contact click code is looked at; other message codes are passed
                // to the base `Handler` and nothing more.
                if (what == HandlerConstant.HANDLER_RECENT_CONTACT_CLICK) {
                    int event = msg.arg1;
                    if (event != 0) {
                    }
                }
            }
        };
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        // The back image closes the screen through CloseListener; `onClick` also finishes when the
        // same top-left container id is clicked.
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle(getString(R.string.tab_message));
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Starts a fetch whose completion comes back as the `notice.msg.list` action in
        // `onAction`, where success reloads the cached contacts.
        MessageInfoManager.getInstant().getRecentNoticeMsg();
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Records two analytics events before sending the user to the login screen.
        if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(this, "id_need_login");
            MobclickAgent.onEvent(this, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(this);
        } else if (action.equals("com.telvivio.swapshop.imlib.get.recent_contact")) {
            initData(true);
        } else if (action.equals("com.telvivio.swapshop.imlib.recentcontact.change")) {
            initData(true);
        } else if (action.equals("com.telvivio.swapshop.action.get.notice.msg.list")) {
            // A missing `result_code` extra reads as -1. The list is only reloaded on S_OK; any
            // other code is ignored here.
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                initData(true);
            }
        }
    }
}
