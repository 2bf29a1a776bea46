/*
 * Shows a pull-to-refresh list of point trades offered for sale and lets the user publish a sale,
 * withdraw their own offer, or buy another user's offer. Requests go out through
 * TTSwapShopManager, and their replies come back through onAction, matched by action string. Taps
 * from the adapter and the publish dialog arrive as messages on the shared handler. isFirstPage
 * and tradeIds carry paging state between a request and its reply: a first-page reply rebuilds the
 * adapter and later replies append to it. A successful buy opens a payment screen whose result,
 * like a successful publish or withdrawal, reloads the list from the top.
 */
package com.telvivio.swapshop.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.PayOrderActivity;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.activity.adapter.PointTradeAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.PublicPointTradeView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.util.CommonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PointTradeSellFragment extends BaseFragment implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    /**
     * Set only by the two pull callbacks, so it stays null until the user first pulls, and replies
     * before that skip onRefreshComplete.
     */
    private PullToRefreshBase<RecyclerView> refreshView;
    private PointTradeAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * True while a list reply should replace the whole list; onLoadDate and pull-down set it,
     * pull-up clears it.
     */
    private boolean isFirstPage = false;
    /**
     * point_trade_id of each trade loaded since the last first-page load; it is passed with every
     * list request and cleared before a fresh load.
     */
    private List<Integer> tradeIds;

    private PullToRefreshRecyclerView refreshRecyclerView;
    private ImageView operationButton;

    /**
     * Passed to the adapter and to each publish dialog; initHandler handles messages 7006, 7007
     * and 7008 on it.
     */
    private Handler handler;

    /**
     * Latest publish dialog, kept so scrollToTop can dismiss it; null until the operation button
     * is first clicked.
     */
    private PublicPointTradeView publicTradeView;

    /**
     * Holds arg2 of the last 7008 message, the amount before it is multiplied by 100 for the
     * publish request.
     */
    private float sellAmount = 0;

    /**
     * Fee rate given to each new publish dialog; starts at 10 and is replaced by point_fee_rate
     * from a successful recent-trade-info reply of trade type 1.
     */
    private int pointFeeRate = 10;
    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tradeIds must exist before onLoadDate, which clears it and sends it with the list
        // requests; the handler is also built before any request goes out.
        tradeIds = new ArrayList<Integer>();
        initHandler();
        onLoadDate();
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.tt_fragment_point_trade, null);
        refreshRecyclerView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.tt_fragment_recyclerview);
        operationButton = (ImageView) rootView.findViewById(R.id.tt_fragment_recyclerview_operation);
        operationButton.setImageResource(R.drawable.tt_point_trade_sell);
        operationButton.setOnClickListener(this);
        // No adapter is set here; updateTradeList creates it when the first list reply arrives.
        layoutManager = new LinearLayoutManager(context);
        refreshRecyclerView.getRefreshableView().setLayoutManager(layoutManager);
        refreshRecyclerView.setOnRefreshListener(this);
    }

    /**
     * Dismisses any open publish dialog, then after 100 ms scrolls to the first row and puts the
     * view into its pull-from-start refreshing state; used after a payment result and after a
     * successful publish.
     */
    @Override
    public void scrollToTop() {
        if (publicTradeView != null) {
            publicTradeView.dismissDialog();
        }
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                refreshRecyclerView.getRefreshableView().smoothScrollToPosition(0);
                refreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                refreshRecyclerView.setRefreshing(true);
            }
        }, 100);
    }

    @Override
    public void onClick(View v) {
        // Only the operation button is handled; each click builds a new dialog with type 1 and the
        // current fee rate, replacing the one held in publicTradeView.
        if (R.id.tt_fragment_recyclerview_operation == v.getId()) {
            publicTradeView  = new PublicPointTradeView(context, handler, 1, pointFeeRate);
            publicTradeView.showDialog();
        }
    }


    /**
     * Same requests as onPullDownToRefresh without storing a refresh view: recent trade info for
     * type 1, then list requests 1 and 2 with the emptied id list.
     */
    public void onLoadDate() {
        tradeIds.clear();
        isFirstPage = true;
        TTSwapShopManager.getInstant().getSomeRecentTradeInfo(1);
        TTSwapShopManager.getInstant().getSellPointTradeList(tradeIds, 1);
        TTSwapShopManager.getInstant().getSellPointTradeList(tradeIds, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With null data nothing runs, not even the superclass call. Request code 3001 matches the
        // payment screen launched from onAction; its pay_result extra picks the success or failure
        // toast, then the list reloads.
        if (null != data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 3001) {
                if (data.getExtras().getBoolean("pay_result", false)) {
                    IMUIHelper.showToast(context, "交易成功");
                } else {
                    IMUIHelper.showToast(context, "交易失败");
                }
                scrollToTop();
            }
        }
    }
    /**
     * The adapter list always holds an Integer 0 at position 0, ahead of the trades. A first-page
     * reply replaces the adapter with a new one. A later reply goes to addItem, or builds an
     * adapter the same way if none exists yet. Example: after pull-down with trades A and B the
     * adapter holds [0, A, B]; a following pull-up reply with C is passed to addItem on that same
     * adapter.
     */
    private void updateTradeList(List<PointTrade> trades) {
        if (isFirstPage) {
            List<Object> listVos = new ArrayList<Object>();
            listVos.add(0);
            listVos.addAll(trades);
            adapter = new PointTradeAdapter(refreshRecyclerView.getRefreshableView(), context, listVos, handler, 1);
            refreshRecyclerView.getRefreshableView().setAdapter(adapter);
        } else {
            if (adapter == null) {
                List<Object> listVos = new ArrayList<Object>();
                listVos.add(0);
                listVos.addAll(trades);
                adapter = new PointTradeAdapter(refreshRecyclerView.getRefreshableView(), context, listVos, handler, 1);
                refreshRecyclerView.getRefreshableView().setAdapter(adapter);
            } else {
                adapter.addItem(trades);
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Trade list reply. Only a success with operation_type 2 touches the list, and a missing
        // trade_list becomes an empty list, so a first page still rebuilds the adapter. Switching
        // to BOTH afterwards enables pull-up.
        if (action.equals("com.telvivio.swapshop.action.get.sell.public.point.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            if (resultCode == 0) {
                if (operationType == 2) {
                    List<PointTrade> trades = (ArrayList<PointTrade>) intent
                            .getSerializableExtra("trade_list");
                    if (trades == null) {
                        trades = new ArrayList<PointTrade>();
                    }
                    updateTradeList(trades);
                    // Ids are recorded after updateTradeList, so the next pull-up sends every id
                    // loaded so far.
                    for (int i = 0; i < trades.size(); i++) {
                        tradeIds.add(trades.get(i).point_trade_id);
                    }
                    refreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(context, "id_need_login");
                MobclickAgent.onEvent(context, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(context);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(context, "获取交易列表" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(context, intent.getStringExtra("result_string"));
            }
            // Ends the pull animation for every outcome, including success replies whose
            // operation_type is not 2.
            if (refreshView != null) {
                refreshView.onRefreshComplete();
            }

        } else if (action.equals("com.telvivio.swapshop.action.user.public.point.sell")) {
            // Publish reply: the progress shown for message 7008 is hidden first, and on success
            // the list reloads through scrollToTop.
            hideProgress();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                IMUIHelper.showToast(context, "发布交易成功");
                scrollToTop();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(context, "id_need_login");
                MobclickAgent.onEvent(context, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(context);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(context, "发布交易" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(context, intent.getStringExtra("result_string"));
            }
            if (refreshView != null) {
                refreshView.onRefreshComplete();
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.point.trade")) {
            // Buy or withdraw reply. The progress from the confirm dialog is hidden for any trade
            // type, but only trade_type 1 is handled further.
            hideProgress();
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            int tradeType = intent.getIntExtra("trade_type", 0);
            if (tradeType == 1) {
                if (resultCode == 0) {
                    if (operationType == 1) {
                        // A buy (operation 1) needs pre-pay info to open the payment screen with
                        // request code 3001. total_fee is in hundredths, so 1999 becomes a fee of
                        // 19.99. Without pre-pay info the failure toast shows instead.
                        NaquPrePayInfo prePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                        if (prePayInfo != null) {
                            Intent payIntent = new Intent(context, PayOrderActivity.class);
                            payIntent.putExtra("pay_order_id", prePayInfo.pre_pay_order_id);
                            payIntent.putExtra("pay_order_no", prePayInfo.pre_pay_order_no);
                            payIntent.putExtra("pay_order_fee", prePayInfo.total_fee.intValue() / 100.0F);
                            startActivityForResult(payIntent, 3001);
                        } else {
                            IMUIHelper.showToast(context, "交易失败");
                        }
                    } else if (operationType == 2) {
                        IMUIHelper.showToast(context, "撤回交易成功");
                    }

                    // Any success, buy or withdraw, repeats the delayed scroll-and-refresh of
                    // scrollToTop without dismissing the dialog.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshRecyclerView.getRefreshableView().smoothScrollToPosition(0);
                            refreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            refreshRecyclerView.setRefreshing(true);
                        }
                    }, 100);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(context, "id_need_login");
                    MobclickAgent.onEvent(context, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(context);
                } else if (resultCode < 0) {
                    // Timeout toasts name the operation; a negative code with any other operation
                    // type shows nothing.
                    if (operationType == 1) {
                        IMUIHelper.showToast(context, "交易" + getString(R.string.time_out));
                    } else if (operationType == 2) {
                        IMUIHelper.showToast(context, "取消交易" + getString(R.string.time_out));
                    }
                } else {
                    IMUIHelper.showToast(context, intent.getStringExtra("result_string"));
                }
                if (refreshView != null) {
                    refreshView.onRefreshComplete();
                }
            }
        }  else if (action.equals("com.telvivio.swapshop.action.get.recent.trade.info")) {
            // Recent trade info for type 1 supplies the fee rate for the next publish dialog; this
            // branch never ends a pull refresh.
            int resultCode = intent.getIntExtra("result_code", -1);
            int tradeType = intent.getIntExtra("trade_type", 0);
            if (tradeType == 1) {
                if (resultCode == 0) {
                    pointFeeRate = intent.getIntExtra("point_fee_rate", 10);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(context, "id_need_login");
                    MobclickAgent.onEvent(context, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(context);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(context, "获取最近交易" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(context, intent.getStringExtra("result_string"));
                }
            }
        }
    }

    /**
     * Restarts paging: stores the refresh view, clears tradeIds, and requests recent trade info
     * plus list requests 1 and 2.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        this.refreshView = refreshView;
        isFirstPage = true;
        tradeIds.clear();
        TTSwapShopManager.getInstant().getSomeRecentTradeInfo(1);
        TTSwapShopManager.getInstant().getSellPointTradeList(tradeIds, 1);
        TTSwapShopManager.getInstant().getSellPointTradeList(tradeIds, 2);
    }

    /**
     * Loads more: isFirstPage false makes the reply append, and tradeIds is kept so the request
     * carries every id already shown; only list request 2 is sent.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        this.refreshView = refreshView;
        isFirstPage = false;
        TTSwapShopManager.getInstant().getSomeRecentTradeInfo(1);
        TTSwapShopManager.getInstant().getSellPointTradeList(tradeIds, 2);
    }

    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // 7006 carries the tapped PointTrade, and trades without a seller are ignored. The
                // logged-in user's own trade gets a withdraw confirmation (operation 2), and
                // anyone else's gets a buy confirmation (operation 1). Both use trade type 1 and
                // show progress until the onAction reply hides it.
                if (msg.what == 7006) {
                    final PointTrade trade = (PointTrade) msg.obj;
                    if (trade.seller == null) {
                        return;
                    }
                    if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), trade.seller.uid)) {
                        IMUIHelper.showHasTitleAlertDialog(context, "撤回交易", "你确定要撤回此单交易吗？",
                                "确定", "返回", new IMUIHelper.AlertDialogCallBack() {
                                    @Override
                                    public void confirmCallback(Object o) {
                                        TTSwapShopManager.getInstant().operationPointTrade(trade.point_trade_id,
                                                2, 1);
                                        showProgress(context, "撤回交易中", "请稍后", false);
                                    }

                                    @Override
                                    public void cancelCallback(Object o) {

                                    }
                                });

                    } else {
                        // cash is in hundredths and uses integer division, so 1050 shows as 10.
                        IMUIHelper.showHasTitleAlertDialog(context, "确认交易", "请你确认用" +
                                ((trade.cash.intValue()) / 100) + "元钱" + "购买" + trade.point + "积分", "确定",
                                "取消", new IMUIHelper.AlertDialogCallBack() {
                                    @Override
                                    public void confirmCallback(Object o) {
                                        TTSwapShopManager.getInstant().operationPointTrade(trade.point_trade_id,
                                                1, 1);
                                        showProgress(context, "确认交易中", "请稍后", false);
                                    }

                                    @Override
                                    public void cancelCallback(Object o) {

                                    }
                                });

                    }

                } else if (msg.what == 7007) {
                    // 7007 opens the agreement page in WebViewActivity.
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("web_title", "用户协议");
                    intent.putExtra("web_url", "http://www.vendor.example/expr_point_change_liability.html");
                    startActivity(intent);
                } else if (msg.what == 7008) {
                    // 7008 publishes a sale: arg1 is passed as is and arg2 is multiplied by 100,
                    // so an arg2 of 5 is sent as 500.
                    sellAmount = msg.arg2;
                    TTSwapShopManager.getInstant().userPublicSellTrade(msg.arg1, msg.arg2 * 100);
                    showProgress(context, "发布出售信息中", "请稍后", false);
                }

            }
        };

    }


}
