/*
 * Shows a paged list of balance exchange records in a pull-to-refresh list, with a wallet-count
 * header on top. Refresh and the service-connected callback ask MessageInfoManager for the first
 * page and for the balance account info. Load-more passes minTime as its cursor. Replies arrive
 * through onAction. Records are read from UserCache, sorted newest first, the oldest time is kept
 * for the next page, and the adapter is filled. A successful balance account reply only redraws
 * the header count. isUpdating records whether the pending list request was a refresh, which
 * decides between clearing and appending and which indicator is finished.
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
import com.telvivio.swapshop.ui.main.adapter.WalletExchangeAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.MyWalletHeader;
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

@Route({"swapshop://platformapi/myWallet","swapshop://myWallet"})
public class MyWalletInfoActivity extends BaseActivity implements OnLoadmoreListener,OnRefreshListener{
    private static final String TAG = "ChangeBalanceInfoActivity";

    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private RecyclerView mRecyclerView;
    private MyWalletHeader mMyWalletHeader;
    private SmartRefreshLayout mSmartRefreshLayout;
    // True for a refresh, including the first load, and false after a load-more. It selects
    // between clearing and appending and between finishRefresh and finishLoadmore.
    private boolean isUpdating = true;
    // Smallest record time seen in the latest list reply, passed to the next load-more. Refresh
    // uses 0.
    private int minTime = 0;

    private WalletExchangeAdapter adapter;

    @Override
    protected void initHeader() {
        HeaderView userNotifyHeader = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(userNotifyHeader, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        userNotifyHeader.setLeftImage(R.drawable.tt_back);
        userNotifyHeader.setLeftClickListener(new CloseListener(this));
        userNotifyHeader.setTitle("明细");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);

        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();

        mMyWalletHeader = new MyWalletHeader(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);

        adapter = new WalletExchangeAdapter(mRecyclerView,this);
        // The header is registered with the adapter, so it scrolls above the records.
        adapter.setHeaderViews(mMyWalletHeader);
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);
        // Draws the header count once at setup, before any reply. A successful balance account
        // reply draws it again.
        initView();
    }

    // A refresh replaces the adapter contents; a load-more adds to them.
    private void initData(List<UserBalanceExchangeInfo> infoList){
        if (isUpdating) {
            adapter.clearItem();
        }
        adapter.addItems(infoList);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.balance.exchange.info")) {
            // A missing result code reads as -1 and ends in the time-out toast branch.
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                try {
                    List<UserBalanceExchangeInfo> balanceInfos = UserCache.getInstant().getUserBalanceExchangeInfos();

                    if (balanceInfos != null){

                        // Sorts in descending time: rhs.time - lhs.time is positive when rhs is
                        // newer. For example 50, 90, 70 becomes 90, 70, 50. Null entries compare
                        // as equal.
                        Collections.sort(balanceInfos, new Comparator<UserBalanceExchangeInfo>() {
                            @Override
                            public int compare(UserBalanceExchangeInfo lhs, UserBalanceExchangeInfo rhs) {
                                int newTime = 0;
                                if (lhs != null && rhs != null) {
                                    if (rhs != lhs) {
                                        newTime = rhs.time - lhs.time;
                                    }
                                }
                                return newTime;
                            }
                        });
                    }

                    if (balanceInfos != null && !balanceInfos.isEmpty()) {
                        // The last element is the oldest after sorting. In the 90, 70, 50 example
                        // minTime becomes 50.
                        UserBalanceExchangeInfo newBalanceInfo = balanceInfos.get(balanceInfos.size() - 1);
                        minTime = newBalanceInfo.time;

                        initData(balanceInfos);
                    }
                } catch (Exception e) {
                    // Errors in this block are logged only, and the indicator below is still
                    // finished.
                    Log.e(TAG + " : " + e.toString());
                }
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                // The user is sent to log in and this screen is closed.
                finish();
            } else if (result < 0) {
                String disPlay = "获取钱包明细" + getString(R.string.time_out);
                IMUIHelper.showToast(this, disPlay);
            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }

            // Runs for every result of the list request, so the spinner always stops.
            if (isUpdating) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadmore();
            }
        }

        // A separate check rather than an else branch. Only success redraws the header; other
        // codes are ignored.
        if (action.equals("com.telvivio.swapshop.imlib.get.user.balance_account_info")) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                initView();
            }
        }

    }

    // Shared by initLayout and the balance account reply, so both redraw the header the same way.
    private void initView() {
        mMyWalletHeader.setMyWalletCount();
    }

    @Override
    public void onClick(View view) {
        if (R.id.top_left_container == view.getId()) {
            this.finish();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // minTime is sent as the cursor. The flag is cleared after the call; the reply is read
        // later in onAction.
        MessageInfoManager.getInstant().getUserExchangeBalanceInfo(minTime);
        isUpdating = false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isUpdating = true;
        // Cursor 0 asks for the first page, and the balance account info is requested again so the
        // header count is redrawn too.
        MessageInfoManager.getInstant().getUserExchangeBalanceInfo(0);
        MessageInfoManager.getInstant().getUserBalanceInfo();
    }

    @Override
    public void onIMServiceConnected() {
        // First load after the service connects. isUpdating still holds its initial true, so the
        // reply replaces the list.
        MessageInfoManager.getInstant().getUserExchangeBalanceInfo(0);
        MessageInfoManager.getInstant().getUserBalanceInfo();
    }

}
