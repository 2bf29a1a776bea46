/*
 * Shows the signed-in user's balance change history as a pull-to-refresh list that pages by time.
 * When the service connects, or on refresh, it asks MessageInfoManager for records with a cursor
 * of 0. Load-more passes the oldest time seen so far. The reply arrives through onAction, which
 * reads the records from UserCache, sorts them newest first and remembers the oldest time. It then
 * hands them to the adapter, which replaces or appends depending on the isUpdating flag.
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
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.ExchangeBalanceAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 账户余额详情
 */

@Route({"swapshop://platformapi/balanceChangeDetail","swapshop://balanceChangeDetail"})
public class ChangeBalanceInfoActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener{
    // True while a refresh is pending, so onAction clears the adapter before adding and ends the
    // refresh animation. False after load-more, so items are appended and the load-more animation
    // ends. It starts true so the first reply fills the empty list.
    private boolean isUpdating = true;
    // Time of the oldest record received, sent as the cursor on load-more. It stays 0 until a
    // non-empty reply arrives.
    private int     minTime    = 0;
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;

    private ExchangeBalanceAdapter  adapter;

    @Override
    protected void initHeader() {
        HeaderView view = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        view.setLeftImage(R.drawable.tt_back);
        view.setLeftClickListener(new CloseListener(this));
        view.setTitle("钱包明细");
    }

    @Override
    protected void initLayout() {
        // Inflates into the inherited mContentLayout. The recycler and the refresh layout both
        // come from the wrapper view found here.
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);

        adapter = new ExchangeBalanceAdapter(mRecyclerView, this);
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onIMServiceConnected() {
        // The first page is requested with time 0, the same cursor that pull-to-refresh uses;
        // isUpdating is already true from its initializer.
        MessageInfoManager.getInstant().getUserExchangeBalanceInfo(0);
    }

    // Replaces the list on refresh and appends on load-more; the only caller passes non-empty
    // lists.
    private void initData(List<UserBalanceExchangeInfo> infos) {
        if (isUpdating) {
            adapter.clearItem();
        }
        adapter.addItems(infos);
    }

    @Override
    public void onAction(String action, Intent data) {
        super.onAction(action, data);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.balance.exchange.info")) {
            // A missing result_code reads as -1 and so falls into the timeout branch below.
            int code = data.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                try {
                    // The records are read from UserCache, not from the intent; the action only
                    // marks that the request has finished.
                    List<UserBalanceExchangeInfo> infos = UserCache.getInstant().getUserBalanceExchangeInfos();
                    if (infos != null) {
                        Collections.sort(infos, new Comparator<UserBalanceExchangeInfo>() {
                            @Override
                            public int compare(UserBalanceExchangeInfo o1, UserBalanceExchangeInfo o2) {
                                if (o1 == null || o2 == null || o1 == o2) {
                                    return 0;
                                }
                                // Sorts by time, newest first. For o1.time 250 and o2.time 100
                                // this returns 100 - 250 = -150, so the 250 record comes first.
                                return o2.time - o1.time;
                            }
                        });
                    }
                    // With no records, minTime and the list stay as they were, but the refresh or
                    // load-more indicator is still finished below.
                    if (infos != null && !infos.isEmpty()) {
                        // After the descending sort the last element is the oldest. For example,
                        // times 300, 200, 150 give minTime 150 for the next load-more.
                        minTime = infos.get(infos.size() - 1).time;
                        initData(infos);
                    }
                } catch (Exception e) {
                    Log.e("ChangeBalanceInfoActivity : "+e.toString());
                }
            } else if (code == ErrorCode.E_NEED_LOGIN) {
                // The session needs login, so this logs two analytics events, opens login and
                // closes this screen.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                finish();

            } else if (code < 0) {
                IMUIHelper.showToast(this, "获取钱包明细" + getString(R.string.time_out));
            } else {
                String resultString = data.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }
            //结束刷新或加载更多
            if (isUpdating) {
                // Runs after every result code, including failures and empty replies, so the
                // refresh or load-more spinner does not stay on screen.
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadmore();
            }
        }
    }
    @Override
    public void onClick(View view) {
        if (R.id.top_left_container == view.getId()) {
            finish();
        }
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Requests records older than minTime; the flag is cleared so the reply is appended rather
        // than replacing the list.
        MessageInfoManager.getInstant().getUserExchangeBalanceInfo(minTime);
        isUpdating = false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set before the request so the reply clears the adapter and finishes the refresh
        // animation.
        isUpdating = true;
        MessageInfoManager.getInstant().getUserExchangeBalanceInfo(0);
    }
}
