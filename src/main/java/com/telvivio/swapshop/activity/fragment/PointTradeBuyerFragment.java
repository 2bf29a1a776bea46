/*
 * Shows point trades from the buyer side and lets the user publish a buy request, confirm someone
 * else's trade or withdraw their own. Requests go out through TTSwapShopManager, and results come
 * back later through onAction, matched by action string. The handler takes messages from the
 * adapter and the publish dialog, and a successful publish leads to PayOrderActivity, whose result
 * reloads the list. tradeIds holds the ids already shown and is sent with each list request.
 * refreshingFromTop decides whether the next result replaces the adapter or is appended to it.
 * initLayout must run first because it creates tradeIds and the handler.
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
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.util.CommonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PointTradeBuyerFragment extends BaseFragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private PullToRefreshRecyclerView pullRefreshView;
    private ImageView operationView;

    private LinearLayoutManager layoutManager;
    private PointTradeAdapter tradeAdapter;
    private PublicPointTradeView publicTradeView;

    /**
     * True for a load from the top (initial load or pull-down), which makes updateTradeList
     * rebuild the adapter; false for a pull-up, which appends.
     */
    private boolean refreshingFromTop = false;
    /**
     * Ids of trades already in the list, sent with each list request; cleared on a top load and
     * extended after every operation-type-2 result.
     */
    private List<Integer> tradeIds;

    private Handler handler;

    /**
     * Yuan amount of the last published buy request, kept until the publish result arrives so it
     * can be handed to PayOrderActivity.
     */
    private float payFee = 0;
    /**
     * Fee percentage shown in the confirm dialog and passed to the publish dialog; starts at 10
     * and is replaced by point_fee_rate from a successful recent-trade-info result.
     */
    private int pointFeeRate = 10;
    /**
     * Null until the user first pulls, so every onRefreshComplete call is guarded.
     */
    private PullToRefreshBase<RecyclerView> pullRefreshBase;


    /**
     * Builds the handler that the adapter and PublicPointTradeView post to; it must exist before
     * the adapter is created, since the adapter receives it.
     */
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // 7006 carries a PointTrade in obj: if the logged-in user is its buyer, the dialog
                // offers a withdrawal (operation 2), otherwise a confirmation (operation 1).
                if (msg.what == 7006) {
                    final PointTrade pointTrade = (PointTrade) msg.obj;
                    if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), pointTrade.buyer.uid)) {
                        //撤回交易
                        IMUIHelper.showHasTitleAlertDialog(context, "撤回交易", "你确定要撤回此单交易吗？",
                                "确定", "返回",
                                new IMUIHelper.AlertDialogCallBack() {
                                    @Override
                                    public void confirmCallback(Object obj) {
                                        TTSwapShopManager.getInstant().operationPointTrade(pointTrade.point_trade_id,
                                                2,
                                                0);
                                        showProgressDialog(context, "撤回交易中", "请稍后", false);
                                    }

                                    @Override
                                    public void cancelCallback(Object obj) {

                                    }
                                });
                    } else {
                        // cash is stored in hundredths, matching the ×100 applied on publish, so
                        // 1500 is shown as 15 yuan.
                        IMUIHelper.showHasTitleAlertDialog(context, "确认交易", "请你确认用" + pointTrade.point + "积分换取" + (pointTrade.cash / 100) + "元钱，本次交易示例平台将收取" + pointFeeRate + "%的手续费",
                                "确定", "取消",
                                new IMUIHelper.AlertDialogCallBack() {
                                    @Override
                                    public void confirmCallback(Object obj) {
                                        TTSwapShopManager.getInstant().operationPointTrade(pointTrade.point_trade_id,
                                                1,
                                                0);
                                        showProgressDialog(context, "确认交易中", "请稍后", false);
                                    }

                                    @Override
                                    public void cancelCallback(Object obj) {

                                    }
                                });
                    }

                } else if (msg.what == 7007) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("web_title", "用户协议");
                    intent.putExtra("web_url", "http://www.pointtrade.example/expr_point_change_liability.html");
                    startActivity(intent);
                } else if (msg.what == 7008) {  //发布用户求购信息
                    payFee = msg.arg2;
                    final PointTrade.Builder builder = new PointTrade.Builder();
                    builder.buyer(UserCache.getInstant().getLoginUserInfo())
                            .point(msg.arg1)
                            .cash(msg.arg2 * 100);

                    TTSwapShopManager.getInstant().publicPointTradeInfo(builder.build());
                    showProgressDialog(context, "发布求购中", "请稍后", false);

                }

            }
        };
    }

    /**
     * Requests the fee rate (type 0) and both list operations with an emptied id list. Only the
     * operation-type-2 reply fills the list; a reply for operation 1 only goes through the error
     * and refresh-complete handling.
     */
    public void onLoadDate() {
        tradeIds.clear();
        refreshingFromTop = true;
        TTSwapShopManager.getInstant().getSomeRecentTradeInfo(0);
        TTSwapShopManager.getInstant().getSomeTradeList(tradeIds, 1);
        TTSwapShopManager.getInstant().getSomeTradeList(tradeIds, 2);

    }

    @Override
    public void onAction(String action, Intent intent) {
        // Only trade type 0 is handled. Result 0 updates the fee rate, -2 sends the user to login,
        // any other negative value is a timeout, and a positive value shows the server's message.
        if (action.equals("com.telvivio.swapshop.action.get.recent.trade.info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int tradeType = intent.getIntExtra("trade_type", 0);
            if (tradeType == 0) {
                if (resultCode == 0) {
                    pointFeeRate = intent.getIntExtra("point_fee_rate", 10);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent( context, "id_need_login");
                    MobclickAgent.onEvent(context, "id_need_login_see_attend_user");

                    IMUIHelper.jumpToLogin(context);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(context, "获取最近交易" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(context, intent.getStringExtra("result_string"));
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.point.trade.list")) {  //获取交易列表
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            if (resultCode == 0) {
                // The list is filled first and the ids are added afterwards, so the next pull-up
                // sends every id now on screen. Switching to BOTH turns on pull-up loading once a
                // list has arrived.
                if (operationType == 2) {
                    List<PointTrade> pointTradeList = (ArrayList<PointTrade>) intent.getSerializableExtra("trade_list");
                    if (pointTradeList == null) {
                        pointTradeList = new ArrayList<>();
                    }
                    updateTradeList(pointTradeList);
                    for (int i = 0; i < pointTradeList.size(); i++) {
                        tradeIds.add(pointTradeList.get(i).point_trade_id);
                    }
                    pullRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent( context, "id_need_login");
                MobclickAgent.onEvent(context, "id_need_login_see_attend_user");

                IMUIHelper.jumpToLogin(context);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(context, "获取交易列表" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(context, intent.getStringExtra("result_string"));
            }
            // Ends the pull animation whatever the result, so a failed load does not leave the
            // spinner running.
            if (pullRefreshBase != null) {
                pullRefreshBase.onRefreshComplete();
            }
        } else if (action.equals("com.telvivio.swapshop.action.public.point.trade")) {  //发布交易
            // Closes the progress dialog that case 7008 opened.
            dismissProgressDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            // Success opens payment with request code 3001; the outcome is handled in
            // onActivityResult.
            if (resultCode == 0) {
                Intent payIntent = new Intent(context, PayOrderActivity.class);
                int pay_order_id = intent.getIntExtra("pay_order_id", 0);
                String pay_order_no = intent.getStringExtra("pay_order_no");

                payIntent.putExtra("pay_order_id", pay_order_id);
                payIntent.putExtra("pay_order_no", pay_order_no);
                payIntent.putExtra("pay_order_fee", payFee);
                startActivityForResult(payIntent, 3001);
            } else if (resultCode == -2) {
                MobclickAgent.onEvent( context, "id_need_login");
                MobclickAgent.onEvent(context, "id_need_login_see_attend_user");

                IMUIHelper.jumpToLogin(context);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(context, "发布交易" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(context, intent.getStringExtra("result_string"));
            }
            if (pullRefreshBase != null) {
                pullRefreshBase.onRefreshComplete();
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.point.trade")) {  //确认或撤回交易
            // Closes the progress dialog that the confirm or withdraw callback opened.
            dismissProgressDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            int tradeType = intent.getIntExtra("trade_type", 0);
            // Only trade type 0 replies are handled; others leave the list untouched.
            if (tradeType == 0) {
                if (resultCode == 0) {
                    if (operationType == 1) {
                        IMUIHelper.showToast(context, "交易成功");
                    } else if (operationType == 2) {
                        IMUIHelper.showToast(context, "撤回交易成功");
                    }
                    // After a successful confirm or withdrawal, the list is scrolled to the top
                    // and a pull-from-start refresh is started after 100 ms, so the list reloads
                    // from the top.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullRefreshView.getRefreshableView().smoothScrollToPosition(0);
                            pullRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            pullRefreshView.setRefreshing(true);
                        }
                    }, 100);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent( context, "id_need_login");
                    MobclickAgent.onEvent(context, "id_need_login_see_attend_user");

                    IMUIHelper.jumpToLogin(context);
                } else if (resultCode < 0) {
                    // Timeouts are reported only for operation 1 or 2; any other operation type
                    // shows nothing.
                    if (operationType == 1) {
                        IMUIHelper.showToast(context, "交易" + getString(R.string.time_out));
                    } else if (operationType == 2) {
                        IMUIHelper.showToast(context, "取消交易" + getString(R.string.time_out));
                    }
                } else {
                    IMUIHelper.showToast(context, intent.getStringExtra("result_string"));
                }
                if (pullRefreshBase != null) {
                    pullRefreshBase.onRefreshComplete();
                }
            }

        }
    }
    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup group, Bundle bundle){
        // tradeIds and the handler are created before onLoadDate, which clears the list. The
        // replies it triggers arrive later and use pullRefreshView, which is set just below.
        tradeIds = new ArrayList<>();

        initHandler();
        onLoadDate();
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.tt_fragment_point_trade, null);
        pullRefreshView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.tt_fragment_recyclerview);
        operationView = (ImageView) rootView.findViewById(R.id.tt_fragment_recyclerview_operation);

        // The floating button opens the publish dialog in onClick.
        operationView.setImageResource(R.drawable.tt_point_trade_buy);
        operationView.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(context);
        pullRefreshView.getRefreshableView().setLayoutManager(layoutManager);

        pullRefreshView.setOnRefreshListener(this);

    }
    @Override
    public void onClick(View view){
        if (R.id.tt_fragment_recyclerview_operation == view.getId()) {
            // A new dialog is built on each click with the current fee rate. The reference is kept
            // so scrollToTop can dismiss it.
            publicTradeView = new PublicPointTradeView(context, handler, 0,pointFeeRate);
            publicTradeView.showDialog();
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Does the same as onLoadDate but also keeps refreshView, so replies can end the pull
        // animation.
        pullRefreshBase = refreshView;
        refreshingFromTop = true;
        tradeIds.clear();
        TTSwapShopManager.getInstant().getSomeRecentTradeInfo(0);
        TTSwapShopManager.getInstant().getSomeTradeList(tradeIds, 1);
        TTSwapShopManager.getInstant().getSomeTradeList(tradeIds, 2);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Keeps tradeIds, so the request carries the ids already shown. Only operation 2 is
        // requested, and its result is appended because refreshingFromTop is false.
        pullRefreshBase = refreshView;
        refreshingFromTop = false;

        TTSwapShopManager.getInstant().getSomeRecentTradeInfo(0);
        TTSwapShopManager.getInstant().getSomeTradeList(tradeIds, 2);
    }

    @Override
    public void scrollToTop() {
        if (publicTradeView != null) {
            publicTradeView.dismissDialog();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullRefreshView.getRefreshableView().smoothScrollToPosition(0);
                pullRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                pullRefreshView.setRefreshing(true);
            }
        }, 100);
    }

    // A fresh load replaces the adapter; a load of more items appends to it
    private void updateTradeList(List<PointTrade> pointTrades) {
        // The adapter's list starts with an entry of 0 followed by the trades, so 3 trades give 4
        // items.
        if (refreshingFromTop) {
            List<Object> list = new ArrayList<>();
            list.add(0);
            list.addAll(pointTrades);

            tradeAdapter = new PointTradeAdapter(pullRefreshView.getRefreshableView(), context, list, handler, 0);
            pullRefreshView.getRefreshableView().setAdapter(tradeAdapter);
        } else {
            // A pull-up before any adapter exists builds one the same way as a top load, so
            // addItem is never called on null.
            if (tradeAdapter == null) {
                List<Object> list = new ArrayList<>();
                list.add(0);
                list.addAll(pointTrades);

                tradeAdapter = new PointTradeAdapter(pullRefreshView.getRefreshableView(), context, list, handler, 0);
                pullRefreshView.getRefreshableView().setAdapter(tradeAdapter);
            } else {
                tradeAdapter.addItem(pointTrades);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that carry data are processed, including the call to super.
        if (data != null) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 3001) {
                // pay_result defaults to false when missing. Either outcome ends in scrollToTop,
                // so the list reloads whether or not payment succeeded.
                boolean succ = data.getExtras().getBoolean("pay_result", false);
                if (succ) {
                    IMUIHelper.showToast(context, "发布交易成功");
                } else {
                    IMUIHelper.showToast(context, "发布交易失败");
                }
                scrollToTop();
            }
        }
    }
}
