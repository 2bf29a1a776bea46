/*
 * Shows a paged list of QT balance exchange records in a pull-to-refresh list, with a header that
 * shows blockchain wallet details. Refresh and the service-connected callback ask SwapShopManager
 * for the first page and for the wallet. Load-more passes minTime as its cursor. Replies arrive
 * later through onAction, which reads the records from UserCache, sorts them newest first, keeps
 * the oldest time as the next cursor and fills the adapter. The isUpdating flag is set by
 * whichever gesture started the request; it decides whether the list is replaced or appended and
 * which refresh indicator is closed.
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
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.BlockchainWallet;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.QTExchangeAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.QTWalletHeader;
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
 * The activity can be opened through either of these two router paths.
 */
@Route({"swapshop://platformapi/QTWallet","swapshop://QTWallet"})
public class MyQTWalletInfoActivity extends BaseActivity implements OnLoadmoreListener,OnRefreshListener{
    private static final String TAG = "ChangeBalanceInfoActivity";

    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private RecyclerView mRecyclerView;
    private QTWalletHeader mMyWalletHeader;
    private SmartRefreshLayout mSmartRefreshLayout;
    // True while the pending list request is a full refresh, including the first load, and false
    // for a load-more. Both initData and the indicator-closing step in onAction read it.
    private boolean isUpdating = true;

    // Time of the oldest record loaded so far, sent as the cursor for the next load-more. Refresh
    // sends 0 instead.
    private int minTime = 0;

    private QTExchangeAdapter adapter;

    @Override
    protected void initHeader() {
        HeaderView userNotifyHeader = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(userNotifyHeader, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        userNotifyHeader.setLeftImage(R.drawable.tt_back);
        userNotifyHeader.setLeftClickListener(new CloseListener(this));
        userNotifyHeader.setTitle("QT明细");
    }

    @Override
    protected void initLayout() {
        // Inflates into mContentLayout, which is inherited from BaseActivity, so the header built
        // in initHeader sits outside the scrolling list.
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);

        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();

        mMyWalletHeader = new QTWalletHeader(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);

        adapter = new QTExchangeAdapter(mRecyclerView,this);
        // The wallet header is added to the adapter as a header view, so it scrolls together with
        // the records. The blockchain wallet reply fills it in later.
        adapter.setHeaderViews(mMyWalletHeader);
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);
    }



    // Clears the adapter on a refresh and appends on a load-more, so earlier pages stay visible
    // while paging.
    private void initData(List<UserBalanceExchangeInfo> infoList){
        if (isUpdating) {
            adapter.clearItem();
        }
        adapter.addItems(infoList);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.qt.balance.exchange.info")) {
            // A missing code reads as -1, which falls into the negative branch and shows the
            // time-out toast.
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                try {
                    List<UserBalanceExchangeInfo> balanceInfos = UserCache.getInstant().getUserBalanceExchangeInfos();

                    if (balanceInfos != null){

                        // Returns rhs.time - lhs.time, which sorts newest first: times 100, 300,
                        // 200 become 300, 200, 100. A null on either side compares as equal.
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
                        // After the descending sort the last element holds the smallest time. With
                        // 300, 200, 100, minTime becomes 100 and is the argument of the next
                        // load-more.
                        UserBalanceExchangeInfo newBalanceInfo = balanceInfos.get(balanceInfos.size() - 1);
                        minTime = newBalanceInfo.time;

                        initData(balanceInfos);
                    }
                } catch (Exception e) {
                    // A failure while sorting or filling the list is only logged. The indicator
                    // step below still runs.
                    Log.e(TAG + " : " + e.toString());
                }
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                // An expired login sends the user to the login screen and closes this one.
                IMUIHelper.jumpToLogin(this);
                finish();
            } else if (result < 0) {
                String disPlay = "获取钱包明细" + getString(R.string.time_out);
                IMUIHelper.showToast(this, disPlay);
            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }

            // Runs for every result code, so the spinner stops whether or not data arrived.
            if (isUpdating) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadmore();
            }
        }else if("com.telvivio.swapshop.action.get.user.blockchain.wallet".equals(action)){
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // The wallet object is handed to the header as it is. Any other result code leaves
                // the header unchanged.
                BlockchainWallet blockchainWallet  = (BlockchainWallet) intent.getSerializableExtra("blockchain_wallet");
             mMyWalletHeader.setBlockchainWalletInfo(blockchainWallet);

            }
        }
    }

    @Override
    public void onClick(View view) {
        if (R.id.top_left_container == view.getId()) {
            this.finish();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The request goes out first and the flag is cleared right after. The reply is handled
        // later in onAction.
        SwapShopManager.getInstant().getUserQTExchangeBalanceInfo(minTime);
        isUpdating = false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isUpdating = true;
        // Cursor 0 asks for the first page. The wallet is fetched again so the header is refreshed
        // along with the list.
        SwapShopManager.getInstant().getUserQTExchangeBalanceInfo(0);
        SwapShopManager.getInstant().getUserBlockchainWallet();

    }

    @Override
    public void onIMServiceConnected() {
        // Initial load once the service connects. With isUpdating at its initial true, the reply
        // replaces the list and closes the refresh indicator.
        SwapShopManager.getInstant().getUserQTExchangeBalanceInfo(0);
        SwapShopManager.getInstant().getUserBlockchainWallet();
    }
}
