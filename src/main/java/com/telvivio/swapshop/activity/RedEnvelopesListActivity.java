/*
 * Lists the user's red envelopes in a recycler view that refreshes when the user pulls down from
 * the top. The list is requested through TTRantManager when the IM service connects and again on
 * each pull-down. The result comes back as a broadcast to onAction. There, result code 0 replaces
 * the list. Code -2 sends the user to login. Other negative codes show a time-out toast, and
 * positive codes show the server's message, or an unknown-error text with the code. Only a
 * pull-down sets refreshBase, so the refresh indicator is closed only after a pull made by the
 * user.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RedEnvelopesAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.SpringEnvelopeInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class RedEnvelopesListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private PullToRefreshRecyclerView pullRefreshView;
    private RedEnvelopesAdapter adapter;
    /**
     * The view from the last pull-down, kept so onAction can end its refresh animation when the
     * reply arrives; it stays null until the first pull.
     */
    private PullToRefreshBase refreshBase;

    @Override
    protected void initLayout() {
        setTitle("我的红包");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview, topContentView);
        pullRefreshView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
        // Only pulling from the start is allowed, so onPullUpToRefresh is never triggered.
        pullRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefreshView.setLayout(this);
        adapter = new RedEnvelopesAdapter(pullRefreshView.getRefreshableView(), this);
        pullRefreshView.getRefreshableView().setAdapter(adapter);
        pullRefreshView.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        }
    }

    /**
     * Replaces the whole list, dropping everything shown before, rather than appending.
     */
    private void showEnvelopes(ArrayList<SpringEnvelopeInfo> list) {
        adapter.clearItem();
        adapter.addItems(list);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if(action.equals("com.telvivio.swapshop.action.get.user.red.envelopes.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            if(resultCode == 0) {
                // The envelope list travels as a serializable extra and is cast back to the
                // ArrayList type that the adapter gets.
                ArrayList<SpringEnvelopeInfo> envelopeInfos = (ArrayList<SpringEnvelopeInfo>)intent.getSerializableExtra("user_red_envelopes_list");
                 showEnvelopes(envelopeInfos);
            } else if(resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if(resultCode < 0) {
                IMUIHelper.showToast(this, "获取红包" + this.getString(R.string.time_out));
            } else {
                if(resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, getString(R.string.unkown_error)+resultCode);
                }
            }
            // Runs after every outcome, failures included, so the pull indicator stops either way.
            if(refreshBase != null) {
                refreshBase.onRefreshComplete();
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        TTRantManager.getInstant().getRedEnvelopesList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;

        // Sends the same request as the first load; the reply replaces the list in onAction.
        TTRantManager.getInstant().getRedEnvelopesList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
    }
}
