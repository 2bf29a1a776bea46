/*
 * Shows the recent contacts held by MessageCache in a recycler view, sorted by contact type and
 * then by last message time, both from high to low. Pull-to-refresh is turned off. The list is
 * rebuilt when the layout is built and whenever a recent-contact broadcast arrives, or a
 * notice-list broadcast arrives with result code 0. onIMServiceConnected asks TTMessageInfoManager
 * for recent notice messages, so the first reply from the service also rebuilds the list. The
 * top-right button reads a number from a dialog and opens MessageActivity for that uid. A
 * need-login broadcast sends the user to the login screen.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RecentMessageAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.util.Log;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 最近联系人
 * 按联系人类型和最后消息时间排序
 */
public class RecentContactActivity extends BaseActivity {
    private PullToRefreshRecyclerView pullRefreshView;
    private RecentMessageAdapter adapter;
    private List<RecentContact> contacts;

    private void refreshContacts(boolean isFront) {
        // Each call takes the contact list the cache returns now and sorts that list in place
        // before the adapter sees it.
        contacts = MessageCache.getInstant().getContacts();
        Collections.sort(contacts, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact lhs, RecentContact rhs) {
                // A null entry compares equal to anything, so the sort leaves it where the other
                // rules put it.
                if (lhs == null || rhs == null) {
                    return 0;
                }

                if (rhs == lhs) {
                    return 0;
                }

                // Entries with the same contact id, type and last message time count as equal, so
                // their relative order is left to the sort.
                if(rhs.getContactId() == lhs.getContactId()
                        && rhs.getRecentContactType() == lhs.getRecentContactType()
                        && rhs.getLastMessageTime() == lhs.getLastMessageTime()) {
                    return 0;
                }

                // A higher contact type sorts first: lhs type 2 and rhs type 1 give -(2 - 1) = -1,
                // so lhs comes before rhs.
                if(rhs.getRecentContactType() != lhs.getRecentContactType()) {
                    return -(lhs.getRecentContactType() - rhs.getRecentContactType());
                }

                // Within one type, newer messages come first: lhs time 200 and rhs time 100 give
                // 100 - 200 = -100, so lhs comes before rhs.
                int time1 = lhs.getLastMessageTime();
                int time2 = rhs.getLastMessageTime();
                return (time2 - time1);
            }
        });
        // The adapter is emptied first, so it holds only the freshly sorted list and no leftovers
        // from an earlier refresh.
        adapter.clearItem();
        adapter.addItems(contacts);
    }


    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 5009) {
                    if(msg.arg1 != 0) {

                    }
                }
            }
        };
    }

    @Override
    protected void initLayout() {
        setTitle(getString(R.string.tab_message));
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview, topContentView);
        pullRefreshView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
        pullRefreshView.setLayout(this);
        // With pulling disabled, the list changes only through refreshContacts, called from here
        // and from onAction.
        pullRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter = new RecentMessageAdapter(pullRefreshView.getRefreshableView(), this);
        pullRefreshView.getRefreshableView().setAdapter(adapter);

        // Fills the list from the cache at once, before the IM service has answered.
        refreshContacts(true);
    }

    /**
     * 监听函数,负责UI上的点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {

            // The dialog's text must parse as an int; non-numeric text throws, and the catch only
            // logs it, so no MessageActivity is started.
            IMUIHelper.showChangeNickNameInput(this, "", "", new IMUIHelper.InputDialogConfirmCallBack() {
                @Override
                public void confirmCallback(String str) {
                    try {
                        int uid = Integer.parseInt(str);
                        Intent newIntent = new Intent(RecentContactActivity.this,MessageActivity.class);
                        newIntent.putExtra("uid", uid);
                        RecentContactActivity.this.startActivity(newIntent);
                    } catch (Exception e) {
                        Log.e("MessageFragment initView topRightTitleTxt " + e.toString());
                    }
                }
            }, 1, "不为空");
        }
    }

    @Override
    public void onIMServiceConnected() {
        // The reply arrives as the notice-list broadcast that onAction handles.
        TTMessageInfoManager.getInstant().getRecentNoticeMsg();
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Logs two analytics events before opening the login screen.
        if(action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(this, "id_need_login");
            MobclickAgent.onEvent(this, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(this);
        } else if(action.equals("com.telvivio.swapshop.imlib.get.recent_contact")) {
            refreshContacts(true);
        } else if(action.equals("com.telvivio.swapshop.imlib.recentcontact.change")) {
            refreshContacts(true);
        } else if(action.equals("com.telvivio.swapshop.action.get.notice.msg.list")){
            // A missing result code reads as -1, so only an explicit 0 rebuilds the list.
            int resultCode = intent.getIntExtra("result_code", -1);

            if(resultCode == 0) {
                refreshContacts(true);
            }
        }
    }
}
