/*
 * Lists recent conversations taken from MessageCache, sorted by contact type and then by last
 * message time, with pull-to-refresh and load-more turned off. The list is rebuilt whenever a
 * recent-contact broadcast arrives or a notice-message request succeeds. That request is sent once
 * through loadData2, which the base class runs on first visibility. The private tryLoadData here
 * is separate from the base class's private method of the same name and is called directly.
 * Tapping the right_layout view asks for a user id and opens a MessageActivity for it.
 */
package com.telvivio.swapshop.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.adapter.RecentMessageAdapter;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentContactFragment extends ScrollNotLoadFragment implements View.OnClickListener {

    private WithEmptyViewRefreshRecyclerView emptyRefreshRecyclerView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private RecentMessageAdapter adapter;
    private List<RecentContact> contacts;

    private void tryLoadData() {
        contacts = MessageCache.getInstant().getContacts();
        Log.i("RecentContactFragment initData ：" + contacts.size());
        // Sorts higher contact types first and, within one type, newer last-message times first;
        // nulls, the same object and equal contact ids compare as 0. For example, types 1 and 2
        // give -(1 - 2) = 1, placing the type 1 contact after the type 2 one; times 2000 and 1000
        // of the same type give 1000 - 2000 = -1000, placing the 2000 contact first.
        Collections.sort(contacts, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact lhs, RecentContact rhs) {
                int compare = 0;
                if (lhs != null && rhs != null) {
                    if (rhs == lhs) {

                    } else {
                        if (rhs.getContactId() == lhs.getContactId()) {

                        } else {
                            if (rhs.getRecentContactType() != lhs.getRecentContactType()) {
                                compare = -(lhs.getRecentContactType() - rhs.getRecentContactType());
                            } else {
                                long lhsLastMsgTime = Long.valueOf(lhs.getLastMessageTime());
                                long rhsLastMsgTime = Long.valueOf(rhs.getLastMessageTime());
                                compare = (int) (rhsLastMsgTime - lhsLastMsgTime);
                            }
                        }
                    }
                }
                return compare;
            }
        });
        // The adapter is emptied before refilling so repeated broadcasts do not duplicate rows.
        adapter.clearItem();
        adapter.addItems(contacts);
    }
    @Override
    public void onClick(View v) {
        if (R.id.right_layout == v.getId()) {
            DialogUtil.getInstance().showChangeNickNameInput(activity, "", "", new DialogUtil.ConfirmCallBack() {
                @Override
                public void confirmCallback(Object obj) {
                    try {
                        // Input that is not a whole number throws and is only logged, so no screen
                        // opens.
                        int touid = Integer.parseInt((String) obj);
                        Intent i = new Intent(activity, MessageActivity.class);
                        i.putExtra("uid", touid);
                        startActivity(i);
                    } catch (Exception e) {
                        Log.e("MessageFragment initView topRightTitleTxt " + e.toString());
                    }
                }
            }, 1, "不为空");
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        // A login-required broadcast goes straight to the login screen, after two analytics events
        // are recorded.
        if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(activity, "id_need_login");
            MobclickAgent.onEvent(activity, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(activity);
        } else if (action.equals("com.telvivio.swapshop.imlib.get.recent_contact")) {
            Log.i("RecentContactFragment initData ACTION_GET_RECENT_CONTACT");
            tryLoadData();
        } else if (action.equals("com.telvivio.swapshop.imlib.recentcontact.change")) {
            Log.i("RecentContactFragment initData ACTION_RECENTCONTACT_CHANGE");
            tryLoadData();
        } else if (action.equals("com.telvivio.swapshop.action.get.notice.msg.list")) {
            int code = intent.getIntExtra("result_code", -1);
            // Only a successful notice-list reply rebuilds the list; a failure leaves the current
            // rows as they are.
            if (code == ErrorCode.S_OK) {
                Log.i("RecentContactFragment initData ACTION_GET_NOTICE_MSG_LIST");
                tryLoadData();
            }
        }
    }

    @Override
    public void scrollToTop() {

    }

    @Override
    protected void loadData2() {
        // Runs once per fragment through the base class; its reply comes back as the
        // notice-message-list action handled in onAction.
        MessageInfoManager.getInstant().getRecentNoticeMsg();
    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, rootView);
        emptyRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = emptyRefreshRecyclerView.getRecyclerView();
        refreshLayout = emptyRefreshRecyclerView.getSmartRefreshLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Both gestures are disabled since the rows come only from the cache, rebuilt on
        // broadcasts.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        adapter = new RecentMessageAdapter(recyclerView, activity);
        recyclerView.setAdapter(adapter);
        setTitle("消息");
        EmptyView emptyView = new EmptyView(activity);
        emptyView.setDataView(R.drawable.tt_empty_no_message, "哦噢~您还没有消息哦", "", null);
        emptyRefreshRecyclerView.setEmptyView(emptyView);
        adapter.setEmptyView(recyclerView, emptyRefreshRecyclerView.getEmptyLayout());
        // The first fill reads the cache as it is now, before any notice request returns; the
        // adapter must already exist at this point because tryLoadData writes to it.
        tryLoadData();
    }
}
