/*
 * Shows the user's red envelopes in a pull-to-refresh list. RantManager is asked for the list when
 * the IM service connects and again on every pull. The reply comes back as a broadcast action in
 * `onAction`. On success it replaces the adapter contents; otherwise it sends the user to login or
 * shows a toast. In every case it then ends the refresh animation. Load-more is disabled, so the
 * whole list is always replaced rather than paged.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.SpringEnvelopeInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.RedEnvelopesAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Implements OnRefreshListener so the pull gesture on the SmartRefreshLayout calls `onRefresh`.
 */
public class RedEnvelopesListActivity extends BaseActivity implements OnRefreshListener {
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RedEnvelopesAdapter mAdapter;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("我的红包");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mSmartRefreshLayout.setEnableLoadmore(false);
        // Registering this activity ties the pull gesture to a new server request.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RedEnvelopesAdapter(mRecyclerView, this);
        mWithEmptyViewRefreshRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left_container:
                finish();
                break;
        }
    }

    /**
     * Clears and refills the adapter, so every successful reply shows exactly the latest list.
     */
    private void initData(ArrayList<SpringEnvelopeInfo> infos) {
        mAdapter.clearItem();
        mAdapter.addItems(infos);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.user.red.envelopes.list")) {
            // A missing code defaults to -1, which falls into the negative-code timeout branch
            // unless it equals one of the named codes.
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            if (resultCode == ErrorCode.S_OK) {
                // The list is read as a Serializable extra and cast to
                // `ArrayList<SpringEnvelopeInfo>`.
                ArrayList<SpringEnvelopeInfo> infos = (ArrayList<SpringEnvelopeInfo>) intent.getSerializableExtra("user_red_envelopes_list");
                initData(infos);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取红包" + getString(R.string.time_out));
            } else {
                // Prefers the reply's own message; without one it shows the generic error text
                // with the numeric code appended, e.g. code 7 is shown as that text followed by 7.
                if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                }
            }
            // Runs after every branch for this action, so a pull that fails still stops the
            // refresh spinner instead of leaving it running.
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // The first load happens here, once the service is connected, not in `initLayout`.
        RantManager.getInstant().getRedEnvelopesList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        RantManager.getInstant().getRedEnvelopesList();
    }
}
