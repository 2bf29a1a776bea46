/*
 * Shows a list of point trades offered for sale and lets the user publish a sell offer, buy
 * another user's offer or withdraw their own, handing a purchase off to a payment screen. Requests
 * go out through SwapShopManager, and every reply comes back through onAction, keyed by action
 * string, which updates the list, shows a toast or routes to login. The reloading flag and
 * tradeIds are shared between the request side and the reply side. A refresh clears both and makes
 * the next list reply replace the adapter's contents, while load-more passes the ids already shown
 * and appends. Dialog and list-item clicks reach the fragment as Handler messages.
 */
package com.telvivio.swapshop.ui.main.fragment;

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
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.adapter.PointTradeAdapter;
import com.telvivio.swapshop.ui.main.view.PublicPointTradeView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PointTradeSellFragment extends BaseFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {
    private ImageView operationButton;
    private WithEmptyViewRefreshRecyclerView emptyRefreshRecyclerView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private Handler handler;
    private PublicPointTradeView publicTradeView;
    private LinearLayoutManager layoutManager;
    private PointTradeAdapter adapter;
    /**
     * Ids of the trades currently in the adapter, in display order, passed with each list request
     * so load-more can ask for what follows them; it is created in initLayout before the first
     * load because onLoadDate clears it.
     */
    private List<Integer> tradeIds;
    /**
     * When true, the next list reply with operation type 2 replaces the adapter contents; only
     * onLoadmore sets it back to false, so every reply after a refresh replaces until a load-more
     * starts.
     */
    private boolean reloading = false;
    private float pointAmount = 0;
    /**
     * Fee rate handed to the publish dialog; it stays 10 until a successful recent-trade-info
     * reply of trade type 1 overwrites it.
     */
    private int pointFeeRate = 10;

    public PointTradeSellFragment() {
    }

    /**
     * Sends the same three requests as onRefresh: recent trade info for type 1, then the sell list
     * with operation types 1 and 2, with tradeIds emptied first so the list starts from the
     * beginning. Only replies with operation type 2 are rendered by onAction.
     */
    public void onLoadDate() {
        tradeIds.clear();
        reloading = true;
        SwapShopManager.getInstant().getSomeRecentTradeInfo(1);
        SwapShopManager.getInstant().getSellPointTradeList(tradeIds, 1);
        SwapShopManager.getInstant().getSellPointTradeList(tradeIds, 2);
    }

    private void showTradeList(List<PointTrade> tempList) {
        List<Object> dataList = new ArrayList<>();
        // On a reload a leading 0 entry goes into the adapter's list ahead of the trades, and both
        // the adapter and tradeIds are emptied so stale rows and ids are dropped. For example, a
        // refresh returning 10 trades leaves the adapter with 0 followed by those 10 and tradeIds
        // with their 10 ids; a later load-more returning 5 appends 5 rows and 5 ids with no extra
        // 0.
        if (reloading) {
            dataList.add(0);
            adapter.clearItem();
            tradeIds.clear();
        }
        dataList.addAll(tempList);
        adapter.addItems(dataList);
        for (int i = 0; i < tempList.size(); i++) {
            PointTrade pointTrade = tempList.get(i);
            tradeIds.add(pointTrade.point_trade_id);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.action.get.recent.trade.info")) {
            // A missing result_code defaults to -1, which falls into the code < 0 branch and shows
            // the timeout toast.
            int code = intent.getIntExtra("result_code", -1);
            int trade_type = intent.getIntExtra("trade_type", 0);
            // Only replies for trade type 1 are handled; any other trade type is ignored without a
            // toast.
            if (trade_type == 1) {
                if (code == ErrorCode.S_OK) {
                    pointFeeRate = intent.getIntExtra("point_fee_rate", 10);
                } else if (code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(activity, "id_need_login");
                    MobclickAgent.onEvent(activity, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(activity);
                } else if (code < 0) {
                    IMUIHelper.showToast(activity, "获取最近交易" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(activity, intent.getStringExtra("result_string"));
                }
            }

        } else if (action.equals("com.telvivio.swapshop.action.get.sell.public.point.list")) {
            int code = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            if (code == ErrorCode.S_OK) {
                // Successful replies for operation type 1 are not rendered; only type 2 feeds
                // showTradeList. A null trade_list becomes an empty list, so a reload still clears
                // the old rows.
                if (operationType == 2) {
                    ArrayList<PointTrade> tempList = (ArrayList<PointTrade>) intent.getSerializableExtra("trade_list");
                    if (tempList == null) {
                        tempList = new ArrayList<PointTrade>();
                    }
                    showTradeList(tempList);
                }
            } else if (code == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(activity);
            } else if (code < 0) {
                IMUIHelper.showToast(activity, "获取交易列表" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(activity, intent.getStringExtra("result_string"));
            }
            // Both spinners are stopped on every list reply, whatever the code, since the same
            // action answers refresh and load-more.
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        } else if (action.equals("com.telvivio.swapshop.action.user.public.point.sell")) {
            dismissDialog();
            int code = intent.getIntExtra("result_code", -1);
            // On success scrollToTop closes the publish dialog and starts a refresh so the list is
            // reloaded.
            if (code == ErrorCode.S_OK) {
                IMUIHelper.showToast(activity, "发布交易成功");
                scrollToTop();
            } else if (code == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(activity);
            } else if (code < 0) {
                IMUIHelper.showToast(activity, "发布交易" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(activity, intent.getStringExtra("result_string"));
            }
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        } else if (action.equals("com.telvivio.swapshop.action.operation.point.trade")) {
            dismissDialog();
            int code = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            int trade_type = intent.getIntExtra("trade_type", 0);
            // Trade type 1 matches the third argument the handler passes to operationPointTrade;
            // replies for any other trade type are ignored here, including the spinner calls
            // below.
            if (trade_type == 1) {
                if (code == ErrorCode.S_OK) {
                    // Operation type 1 is sent when the user is not the seller and continues on
                    // the payment screen; operation type 2 is sent by the seller and only needs a
                    // toast.
                    if (operationType == 1) {
                        NaquPrePayInfo prePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                        if (prePayInfo != null) {
                            // Fee arrives in cents, the pay screen expects yuan
                            Intent payIntent = new Intent(activity, PayOrderActivity.class);
                            payIntent.putExtra("pay_order_id", prePayInfo.pre_pay_order_id);
                            payIntent.putExtra("pay_order_no", prePayInfo.pre_pay_order_no);
                            // For example, a total_fee of 1250 becomes 12.5; the payment result
                            // returns in onActivityResult under request code 3001.
                            payIntent.putExtra("pay_order_fee", prePayInfo.total_fee.intValue() / 100.0F);
                            startActivityForResult(payIntent, 3001);
                        } else {
                            IMUIHelper.showToast(activity, "交易失败");
                        }
                    } else if (operationType == 2) {
                        IMUIHelper.showToast(activity, "撤回交易成功");
                    }
                    // After either operation the list scrolls to the top and refreshes after 100
                    // ms so it reflects the change.
                    recyclerView.smoothScrollToPosition(0);
                    refreshLayout.autoRefresh(100);
                } else if (code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(activity, "id_need_login");
                    MobclickAgent.onEvent(activity, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(activity);
                } else if (code < 0) {
                    if (operationType == 1) {
                        IMUIHelper.showToast(activity, "交易" + getString(R.string.time_out));
                    } else if (operationType == 2) {
                        IMUIHelper.showToast(activity, "取消交易" + getString(R.string.time_out));
                    }
                } else {
                    IMUIHelper.showToast(activity, intent.getStringExtra("result_string"));
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tradeIds and the handler must exist before onLoadDate runs and before the adapter is
        // built, since onLoadDate clears the list and the adapter receives the handler.
        tradeIds = new ArrayList<>();
        initHandler();
        onLoadDate();
        layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.tt_fragment_point_trade, null);
        emptyRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_recyclerview);
        recyclerView = emptyRefreshRecyclerView.getRecyclerView();
        refreshLayout = emptyRefreshRecyclerView.getSmartRefreshLayout();
        operationButton = (ImageView) layoutView.findViewById(R.id.tt_fragment_recyclerview_operation);
        operationButton.setImageResource(R.drawable.tt_point_trade_sell);
        operationButton.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // The final 1 matches the trade type used by every request this fragment sends.
        adapter = new PointTradeAdapter(recyclerView, activity, handler, 1);
        emptyRefreshRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (R.id.tt_fragment_recyclerview_operation == v.getId()) {
            // A new dialog is built on each click so it picks up the latest pointFeeRate; it is
            // kept in publicTradeView so scrollToTop can close it after a successful publish.
            publicTradeView = new PublicPointTradeView(activity, handler, 1, pointFeeRate);
            publicTradeView.showDialog();
        }
    }

    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == HandlerConstant.HANDLER_TRADE_INFO_CLICK) {
                    final PointTrade trade = (PointTrade) msg.obj;
                    // Items without a seller are ignored. If the logged-in user is the seller, the
                    // click offers a withdrawal (operation 2), otherwise a purchase (operation 1);
                    // both use trade type 1 and show a non-cancelable progress dialog that the
                    // operation reply dismisses.
                    if (trade.seller != null) {
                        if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), trade.seller.uid)) {
                            DialogUtil.getInstance().showHasTitleAlertDialog(activity, "撤回交易", "你确定要撤回此单交易吗？", "确定", "返回", new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object obj) {
                                    SwapShopManager.getInstant().operationPointTrade(trade.point_trade_id, 2, 1);
                                    showDialog(activity, "撤回交易中", "请稍后", false);
                                }
                            });
                        } else {
                            // cash is divided by 100 and formatted with at most two decimals, so a
                            // cash of 1050 reads 10.5 and 1000 reads 10.
                            DialogUtil.getInstance().showHasTitleAlertDialog(activity, "确认交易", "请你确认用" + TextUtils.getNumberFormat(trade.cash / 100.0, "#0.##") + "元钱" + "购买" + trade.point + "积分", "确定", "取消", new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object obj) {
                                    SwapShopManager.getInstant().operationPointTrade(trade.point_trade_id, 1, 1);
                                    showDialog(activity, "确认交易中", "请稍后", false);
                                }
                            });
                        }
                    }
                } else if (msg.what == HandlerConstant.HANDLER_PUBLIC_POINT_TRADE_USER_SERIVICE) {
                    Intent i = new Intent(activity, WebViewActivity.class);
                    i.putExtra("web_title", "用户协议");
                    i.putExtra("web_url", "http://www.shop.example/expr_point_change_liability.html");
                    startActivity(i);
                } else if (msg.what == HandlerConstant.HANDLER_PUBLIC_POINT_TRADE_USER_CONFIRM) {
                    // arg2 is kept in pointAmount and sent multiplied by 100, so an arg2 of 5 goes
                    // out as 500; arg1 is passed through unchanged.
                    pointAmount = msg.arg2;
                    SwapShopManager.getInstant().userPublicSellTrade(msg.arg1, msg.arg2 * 100);
                    showDialog(activity, "发布出售信息中", "请稍后", false);
                }
            }
        };
    }

    @Override
    public void scrollToTop() {
        // publicTradeView stays null until the publish button has been pressed once.
        if (publicTradeView != null) {
            publicTradeView.dismissDialog();
        }
        recyclerView.smoothScrollToPosition(0);
        // autoRefresh starts the refresh animation after 100 ms and calls onRefresh, which reloads
        // from the first page.
        refreshLayout.autoRefresh(100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored entirely, including the super call, so a payment screen
        // closed without a result shows no toast and triggers no refresh.
        if (data != null) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 3001) {
                Bundle bundle = data.getExtras();
                // A missing pay_result counts as failure; either way scrollToTop refreshes the
                // list.
                boolean result = bundle.getBoolean("pay_result", false);
                if (result) {
                    IMUIHelper.showToast(activity, "交易成功");
                } else {
                    IMUIHelper.showToast(activity, "交易失败");
                }
                scrollToTop();
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Switches to appending, so the next list reply is added below the current rows; only
        // operation type 2 is requested, with the ids already shown.
        reloading = false;
        SwapShopManager.getInstant().getSomeRecentTradeInfo(1);
        SwapShopManager.getInstant().getSellPointTradeList(tradeIds, 2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Issues the same requests as onLoadDate, so a pull-down restarts the list from the first
        // page.
        reloading = true;
        tradeIds.clear();
        SwapShopManager.getInstant().getSomeRecentTradeInfo(1);
        SwapShopManager.getInstant().getSellPointTradeList(tradeIds, 1);
        SwapShopManager.getInstant().getSellPointTradeList(tradeIds, 2);
    }
}
