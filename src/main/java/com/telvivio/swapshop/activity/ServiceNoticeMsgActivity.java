/*
 * Shows a paged list of notice messages of one type in a pull-to-refresh RecyclerView. The type
 * and title come from intent extras, or from the query parameters when the intent carries a data
 * URI; a missing type closes the screen. Each load asks TTMessageInfoManager for messages, passing
 * 0 for a fresh load or the smallest loaded id to fetch further ones, and the reply comes back as
 * a broadcast in onAction. clearOnLoad, set by whichever request was issued last, decides whether
 * a reply replaces or extends the list, and msgIds mirrors the adapter so getMinId can compute the
 * next page boundary.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.NotifyMsgAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.NotifyMsgInfo;
import com.telvivio.swapshop.util.Log;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息
 */
public class ServiceNoticeMsgActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private PullToRefreshRecyclerView refreshRecyclerView;

    /**
     * Stored from the last pull gesture so its spinner can be stopped when the reply arrives; it
     * stays null for the initial load started from the service connection.
     */
    private PullToRefreshBase refreshBase;

    private NotifyMsgAdapter msgAdapter;

    /**
     * Written just before each request and read when a reply arrives, so it always reflects the
     * most recent request.
     */
    private boolean clearOnLoad =false;//加载后是否清除移至初始状态，默认为否

    /**
     * Holds the id of every message in the adapter; addNotifyMsgs clears and appends it together
     * with the adapter.
     */
    private List<Integer> msgIds = new ArrayList<>();

    private int msgUseType;//消息内容使用类型
    private String msgTitle;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // -1 marks an absent type and is checked below.
        msgUseType = getIntent().getIntExtra("msg_use_type", -1);
        msgTitle = getIntent().getStringExtra("msg_title");

        // A data URI overrides the extras; the title is assigned before the type is parsed, so it
        // is replaced even when parsing then fails, for example because parseInt throws on an
        // absent parameter, in which case the error is only logged.
        Uri url = getIntent().getData();
        if (url!= null)
        {
            try {
                msgTitle = url.getQueryParameter("msgTitle");
                msgUseType = Integer.parseInt(url.getQueryParameter("msgUseType"));
            }catch (Exception e){
                Log.e(e.toString());
            }
        }
        // A type still at -1, whether the extra was absent or the URI did not supply a parsable
        // one, shows an error toast and closes the screen.
        if (msgUseType == -1)
        {
            IMUIHelper.showToast(this,"错误的消息");
            finish();
        }
    }

    @Override
    protected void initLayout() {
        setTitle(msgTitle);

        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        mLayoutInflater.inflate(R.layout.tt_fragment_recyclerview, topContentView);

        refreshRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh below.
        refreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshRecyclerView.setLayout(this);
        refreshRecyclerView.setOnRefreshListener(this);
        msgAdapter = new NotifyMsgAdapter(refreshRecyclerView.getRefreshableView(), this);
        refreshRecyclerView.getRefreshableView().setAdapter(msgAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_left_container) {
            finish();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.notice.msg".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // Success adds the received list, -2 goes to login, other non-negative codes toast the
            // server text, and any other negative code, including a missing one, shows nothing.
            if (resultCode == 0) {
                ArrayList<NotifyMsgInfo> msgs = (ArrayList<NotifyMsgInfo>) intent.getSerializableExtra("notify_msg_info");
                addNotifyMsgs(msgs);
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode >= 0) {
                String result = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, result);
            }
            // Runs after every outcome so a pull indicator does not keep spinning once a reply is
            // in.
            if (refreshBase!= null)
            {
                refreshBase.onRefreshComplete();
            }
        }
    }


    /**
     * Expects a non-null list; it either replaces or extends the displayed items according to
     * clearOnLoad.
     */
    private void  addNotifyMsgs(ArrayList<NotifyMsgInfo> msgs){
        if (clearOnLoad)
        {
            // Clearing ids and adapter together keeps getMinId in step with what is displayed.
            msgIds.clear();
            msgAdapter.clearItem();
        }
        for (NotifyMsgInfo notifyMsgInfo:msgs)
        {
            msgIds.add(notifyMsgInfo.msg_id);
        }
        msgAdapter.addItems(msgs);
    }

    @Override
    public void onIMServiceConnected() {
        // On the first connection msgIds is still empty, so getMinId returns 0 and this behaves
        // like a pull-down reload.
        clearOnLoad = true;
        TTMessageInfoManager.getInstant().getServiceNoticeMsg(msgUseType,getMinId());
    }

    /**
     * Returns the smallest loaded id, or 0 when no message has been loaded yet.
     */
    public int getMinId() {
        // Seeding with the first element lets an empty list return 0; ids [12, 7, 9] give 7.
        int minId = msgIds.isEmpty() ? 0 : msgIds.get(0);
        for (int id : msgIds) {
            if (id < minId) {
                minId = id;
            }
        }
        return minId;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        // Pull-down asks with 0 and the reply replaces the whole list.
        clearOnLoad = true;
        TTMessageInfoManager.getInstant().getServiceNoticeMsg(msgUseType,0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        // Pull-up keeps existing items and asks relative to the smallest loaded id; with ids [12,
        // 7, 9] the request carries 7.
        clearOnLoad = false;
        TTMessageInfoManager.getInstant().getServiceNoticeMsg(msgUseType,getMinId());
    }
}
