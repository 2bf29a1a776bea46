/*
 * Lists the user's wallet transactions page by page with pull-to-refresh. The first page is
 * requested once the IM service connects, and pulling down requests it again with cursor 0.
 * Pulling up requests older entries using lastTime, the time of the oldest row so far. Every reply
 * comes back through onAction: rows are read from UserCache, sorted, and the refreshing flag
 * decides whether they replace the adapter or are appended to it. After an append a handler
 * message restores the scroll position saved when the pull-up began.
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
import com.telvivio.swapshop.activity.adapter.ExchangeBalanceAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChangeBalanceInfoActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView listView;
    private ExchangeBalanceAdapter balanceAdapter;
    /**
     * True means the next reply rebuilds the adapter. It starts true so the first page creates it,
     * and only a pull-up sets it false.
     */
    private boolean refreshing = true;
    /**
     * First visible row captured at pull-up time, so appending does not jump the list back to the
     * top.
     */
    private int savedPosition;
    /**
     * Kept so the reply can end the pull animation; it stays null for the load triggered by the
     * service connection.
     */
    private PullToRefreshBase<ListView> refreshView;
    /**
     * Paging cursor: the time of the last row in the sorted reply. For example, times 300, 200 and
     * 100 give 100, and the next pull-up asks for entries relative to 100.
     */
    private int lastTime = 0;

    @Override
    protected void initLayout() {
        setTitle("钱包明细");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_exchange_pull_list, topContentView);
        listView = (PullToRefreshListView) findViewById(R.id.tt_activity_list);
        listView.setOnRefreshListener(this);
    }

    @Override
    public void onIMServiceConnected() {
        TTMessageInfoManager.getInstant().getUserExchangeBalanceInfo(0);
    }

    /**
     * Copies the rows into a fresh list so the adapter never holds the cache's own list object.
     */
    private void updateList(List<UserBalanceExchangeInfo> list) {
        List<UserBalanceExchangeInfo> activityList = new ArrayList<>();
        for (int i=0;i<list.size();i++) {
            activityList.add(list.get(i));
        }
        // Appending needs both a prior adapter and a pull-up; if no adapter exists yet, even a
        // pull-up reply builds a new one.
        if (!refreshing && (null != balanceAdapter)) {
            balanceAdapter.addItems(activityList);
            // Posted rather than run directly, so the selection is applied after the adapter has
            // taken the new rows.
            uiHandler.sendEmptyMessage(6001);
        } else {
            balanceAdapter = new ExchangeBalanceAdapter(listView.getRefreshableView(),ChangeBalanceInfoActivity.this,activityList);
            listView.setAdapter(balanceAdapter);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.balance.exchange.info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                try {
                    // The reply carries no rows itself; the data is read from the shared cache
                    // that the IM layer fills.
                    List<UserBalanceExchangeInfo> list = UserCache.getInstant().getUserBalanceExchangeInfos();
                    if (null != list) {
                        // newest first
                        Collections.sort(list, new Comparator<UserBalanceExchangeInfo>() {

                            @Override
                            public int compare(UserBalanceExchangeInfo lhs, UserBalanceExchangeInfo rhs) {
                                // Null or identical entries compare as equal. Otherwise a positive
                                // result puts rhs first, so a time of 300 sorts before 200.
                                if (lhs == null || rhs == null || (rhs == lhs)) {
                                    return 0;
                                }
                                return (rhs.time - lhs.time);
                            }
                        });
                    }
                    // An empty reply changes neither the cursor nor the list, so pulling up at the
                    // end leaves the rows as they are.
                    if (list != null && !list.isEmpty()) {
                        lastTime = list.get(list.size()-1).time;
                        updateList(list);
                    }
                } catch (Exception e) {
                    Log.e("ChangeBalanceInfoActivity : " + e.toString());
                }
            } else {
                // -2 opens login and closes this screen. Other negatives, including a missing code
                // read as -1, show a timeout toast, and positive codes show the server's message.
                if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper
                            .jumpToLogin(this);
                    this.finish();
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(
                            this,
                            "获取钱包明细" + this.getString(R.string.time_out));
                } else {
                    String errorMessage = intent
                            .getStringExtra("result_string");
                    IMUIHelper.showToast(this, errorMessage);
                }
            }
            // Runs for success and for every error, so the pull indicator never stays spinning
            // after a reply.
            if (refreshView != null) {
                refreshView.onRefreshComplete();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // restore the scroll position after more items were appended
                if (msg.what == 6001) {
                    listView.getRefreshableView().setSelection(savedPosition);
                }
            }
        };
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.refreshView = refreshView;
        refreshing = true;
        TTMessageInfoManager.getInstant().getUserExchangeBalanceInfo(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.refreshView = refreshView;
        // Saved before the request so the position reflects the list as the user left it.
        savedPosition = listView.getRefreshableView().getFirstVisiblePosition();
        TTMessageInfoManager.getInstant().getUserExchangeBalanceInfo(lastTime);
        // Set after the request call. The reply arrives later through onAction, where this flag is
        // read.
        refreshing = false;
    }

    @Override
    public void onClick(View view) {
        if (R.id.top_left_container == view.getId()) {
            finish();
        }
    }
}
