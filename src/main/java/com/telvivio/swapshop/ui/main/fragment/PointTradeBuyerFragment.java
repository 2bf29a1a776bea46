/*
 * Lists point trades in a pull-to-refresh list and lets the user publish a purchase request,
 * accept another user's trade or withdraw their own. Every server call goes through
 * SwapShopManager, and its result comes back through onAction, keyed by action string. A Handler
 * built in createHandler carries taps from the adapter and the publish dialog back into the
 * fragment. The refreshing flag and tradeIds link requests to results: refreshes clear the ids so
 * the next list result replaces the list, while load-more sends the shown ids and appends. A
 * successful publish opens a payment screen, and its result under request code 3001 scrolls the
 * list to the top and reloads it.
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

public class PointTradeBuyerFragment extends BaseFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    private PointTradeAdapter tradeAdapter;

    /**
     * Most recently opened publish dialog, kept so scrollToTop can dismiss it.
     */
    private PublicPointTradeView publicTradeView;


    private ImageView operationButton;


    /**
     * Receives taps from the adapter and the publish dialog; it is created in createHandler before
     * either of them is built.
     */
    private Handler handler;

    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;


    /**
     * Ids of the trades shown, sent with load-more requests; null until initLayout creates it.
     */
    private List<Integer> tradeIds ;
    private LinearLayoutManager layoutManager;


    /**
     * True when the next type-2 list result should replace the list instead of appending to it.
     */
    private boolean refreshing=false;

    /**
     * Cash value from the last publish confirmation; it is later passed to the payment screen as
     * pay_order_fee.
     */
    private float tradeAmount = 0;

    /**
     * Fee percentage shown in the dialogs; it starts at 10 and is replaced by recent-trade-info
     * results.
     */
    private int feeRate = 10;



    public void onLoadDate() {

        // The ids are cleared and refreshing is set first so the results replace the list; fee
        // info and both list types are requested, though onAction displays only type 2.
        tradeIds.clear();
        refreshing=true;
        SwapShopManager.getInstant().getSomeRecentTradeInfo(0);
        SwapShopManager.getInstant().getSomeTradeList(tradeIds, 1);
        SwapShopManager.getInstant().getSomeTradeList(tradeIds, 2);

    }

    private void showTradeList(List<PointTrade> list) {
        // Rows are built in a separate list so that, on refresh, an Integer 0 comes first in the
        // adapter, ahead of the trades.
        List<Object> rows=new ArrayList<>();
        if(refreshing) {
            rows.add(0);
            tradeAdapter.clearItem();
            tradeIds.clear();
        }

        // The list must not be null; the caller replaces a null extra with an empty list.
        rows.addAll(list);
        tradeAdapter.addItems(rows);


        // Ids are added after any clear above, so tradeIds ends up matching the trades in the
        // adapter.
        for (int i = 0; i < list.size(); i++) {
            tradeIds.add(list.get(i).point_trade_id);
        }
    }




    @Override
    public void onAction(String action, Intent intent) {

        // Each branch handles one request's result. Login-required codes open the login screen,
        // and negative codes, including the -1 default, show a timeout toast.
        if (action.equals("com.telvivio.swapshop.action.get.recent.trade.info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int tradeType = intent.getIntExtra("trade_type", 0);
            // Only trade type 0 results are handled here; feeRate feeds the publish dialog and the
            // accept confirmation text.
            if(tradeType == 0) {
                if (resultCode == ErrorCode.S_OK) {
                    feeRate = intent.getIntExtra("point_fee_rate", 10);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(activity, "id_need_login");
                    MobclickAgent.onEvent(activity, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(activity);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(activity, "获取最近交易" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(activity, intent.getStringExtra("result_string"));
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.point.trade.list")) {

            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Type 1 list results are not displayed, but they still stop the indicators below.
                if(operationType==2) {
                    ArrayList<PointTrade> list = (ArrayList<PointTrade>) intent.getSerializableExtra("trade_list");
                    if(list == null)
                        list = new ArrayList<>();
                    showTradeList(list);
                }

            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(activity);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(activity, "获取交易列表" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(activity, intent.getStringExtra("result_string"));
            }

            // Both indicators are stopped for every list result, whatever the code, so neither
            // stays running.
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();

        } else if (action.equals("com.telvivio.swapshop.action.public.point.trade")) {
            // Closes the progress dialog shown when the publish was confirmed in the handler.
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {

                Intent payIntent=new Intent(activity, PayOrderActivity.class);

                int pay_order_id=intent.getIntExtra("pay_order_id",0);
                String pay_order_no=intent.getStringExtra("pay_order_no");

                payIntent.putExtra("pay_order_id",pay_order_id);
                payIntent.putExtra("pay_order_no",pay_order_no);
                // tradeAmount was stored in the handler just before the publish request, so it
                // belongs to this order.
                payIntent.putExtra("pay_order_fee",tradeAmount);

                // Request code 3001 is matched in onActivityResult.
                startActivityForResult(payIntent,3001);

            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(activity);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(activity, "发布交易" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(activity, intent.getStringExtra("result_string"));
            }

            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();

        } else if (action.equals("com.telvivio.swapshop.action.operation.point.trade")) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            int tradeType = intent.getIntExtra("trade_type", 0);

            // Operation type 1 is accept and 2 is withdraw, matching the calls in the handler,
            // which always pass trade type 0.
            if(tradeType == 0) {
                if (resultCode == ErrorCode.S_OK) {
                    if (operationType == 1) {
                        IMUIHelper.showToast(activity, "交易成功");
                    } else if (operationType == 2) {
                        IMUIHelper.showToast(activity, "撤回交易成功");
                    }

                    // A successful operation changes the list, so it scrolls to the top and
                    // reloads after a short delay.
                    recyclerView.smoothScrollToPosition(0);
                    refreshLayout.autoRefresh( 100);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(activity, "id_need_login");
                    MobclickAgent.onEvent(activity, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(activity);
                } else if (resultCode < 0) {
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


        // tradeIds must exist before onLoadDate clears it, and the handler must exist before the
        // adapter receives it below.
        tradeIds = new ArrayList<>();
        createHandler();
        // Requests are sent before the views are inflated; their results are handled later in
        // onAction.
        onLoadDate();


        layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.tt_fragment_point_trade, null);


        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_recyclerview);
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        recyclerView = refreshRecyclerView.getRecyclerView();

        operationButton = (ImageView) layoutView.findViewById(R.id.tt_fragment_recyclerview_operation);
        operationButton.setImageResource(R.drawable.tt_point_trade_buy);
        operationButton.setOnClickListener(this);


        layoutManager= new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        tradeAdapter = new PointTradeAdapter(recyclerView,activity, handler,0);

        refreshRecyclerView.setAdapter(tradeAdapter);

    }

    @Override
    public void onClick(View v) {

        if (R.id.tt_fragment_recyclerview_operation == v.getId()) {
            // A new dialog is built on each tap, so it uses the latest feeRate.
            publicTradeView = new PublicPointTradeView(activity, handler, 0,feeRate);
            publicTradeView.showDialog();
        }

    }



    @SuppressLint("HandlerLeak")
    protected void createHandler() {
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == HandlerConstant.HANDLER_TRADE_INFO_CLICK) {
                    // 自己发布的交易可撤回，他人的交易需确认
                    PointTrade pointTrade= (PointTrade) msg.obj;
                    // The logged-in user is compared with the trade's buyer to choose between the
                    // withdraw and accept dialogs.
                    if(CommonUtil.equal(UserCache.getInstant().getLoginUserId(), pointTrade.buyer.uid)){

                        DialogUtil.getInstance().showHasTitleAlertDialog(activity, "撤回交易", "你确定要撤回此单交易吗？",
                                "确定", "返回", new DialogUtil.ConfirmCallBack() {
                                    @Override
                                    public void confirmCallback(Object result) {
                                        // Operation 2 withdraws; the result arrives as the
                                        // operation action with trade type 0, which dismisses the
                                        // progress dialog.
                                        SwapShopManager.getInstant().operationPointTrade(pointTrade.point_trade_id, 2,0);
                                        showDialog(activity, "撤回交易中", "请稍后", false);
                                    }
                                });

                    }else{
                        // Cash is held in hundredths: a cash value of 5000 shows as 50 (5000 /
                        // 100.0 with #0.##), and 1234 shows as 12.34.
                        DialogUtil.getInstance().showHasTitleAlertDialog(activity, "确认交易",
                                "请你确认用" + pointTrade.point + "积分换取" + TextUtils.getNumberFormat(pointTrade.cash / 100.0, "#0.##") +"元钱，本次交易易物平台将收取"+feeRate+"%的手续费", "确定",
                                "取消", new DialogUtil.ConfirmCallBack() {
                                    @Override
                                    public void confirmCallback(Object result) {

                                        // Operation 1 accepts another user's trade; the progress
                                        // dialog stays open until the operation result calls
                                        // dismissDialog.
                                        SwapShopManager.getInstant().operationPointTrade(pointTrade.point_trade_id, 1,0);
                                        showDialog(activity, "确认交易中", "请稍后", false);
                                    }
                                });

                    }



                }else if (msg.what == HandlerConstant.HANDLER_PUBLIC_POINT_TRADE_USER_SERIVICE) {
                    Intent intent=new Intent(activity,WebViewActivity.class);
                    intent.putExtra("web_title","用户协议");
                    intent.putExtra("web_url","http://www.shop-host.example/expr_point_change_liability.html");
                    startActivity(intent);


                }else if (msg.what == HandlerConstant.HANDLER_PUBLIC_POINT_TRADE_USER_CONFIRM) {

                    // arg1 carries the points and arg2 the cash amount, which is scaled by 100 to
                    // match how trades store cash. For example, arg2 = 50 gives cash 5000 and a
                    // payment fee of 50.0.
                    tradeAmount = msg.arg2;
                    PointTrade.Builder builder = new PointTrade.Builder()
                            .buyer(UserCache.getInstant().getLoginUserInfo())
                            .point(msg.arg1)
                            .cash(msg.arg2 * 100);
                    SwapShopManager.getInstant().publicPointTradeInfo(builder.build());
                    showDialog(activity, "发布求购中", "请稍后", false);
                }
            }
        };
    }

    @Override
    public void scrollToTop() {
        // Closes any publish dialog still open before reloading.
        if(publicTradeView != null) publicTradeView.dismissDialog();
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.autoRefresh( 100);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Without a result intent nothing runs, including the super call.
        if (data != null) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 3001) {
                // pay_result defaults to false, so a missing flag is reported as failure.
                boolean isPaySuccess = data.getExtras().getBoolean("pay_result",false);

                if(isPaySuccess){

                    IMUIHelper.showToast(activity, "发布交易成功");
                }else{
                    IMUIHelper.showToast(activity, "发布交易失败");
                }

                // In both cases the list is reloaded from the top.
                scrollToTop();

            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more requests only type 2 and sends the ids shown; refreshing is false, so the
        // result is appended.
        refreshing=false;
        SwapShopManager.getInstant().getSomeRecentTradeInfo(0);
        SwapShopManager.getInstant().getSomeTradeList(tradeIds, 2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Same steps as onLoadDate: the ids are cleared before they are passed, so these requests
        // carry no shown ids.
        refreshing=true;
        tradeIds.clear();
        SwapShopManager.getInstant().getSomeRecentTradeInfo(0);
        SwapShopManager.getInstant().getSomeTradeList(tradeIds, 1);
        SwapShopManager.getInstant().getSomeTradeList(tradeIds, 2);
    }

}
