/*
 * Shows the signed-in user's wish orders in a pull-to-refresh list and turns each order action
 * into a status-change request. List pages are requested through TTSwapShopManager along with the
 * ids already loaded, and the results come back in onAction. There setOrderList either replaces
 * the adapter (on service connect or pull-down, when needReload is true) or appends to it (on
 * pull-up). The adapter and the logistics popup are handed uiHandler, whose handleMessage branches
 * on message codes to show dialogs, open other activities or call changeWishOrderStatus. Replies
 * pass through sendPacketCallback or payOrder's own callback, both posted back to uiHandler, and a
 * successful change scrolls to the top and refreshes.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import antistatic.spinnerwheel.WheelVerticalView;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.WishOrderAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.LogisticsPopupWindow;
import com.telvivio.swapshop.activity.view.OperationListPopupWindow;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusAns;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusReq;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.util.CommonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 心愿订单列表页面
 *
 */
public class WishOrderActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private PullToRefreshRecyclerView refreshView;
    /**
     * The refresh view passed to the most recent pull callback; onAction calls onRefreshComplete
     * on it. It stays null until the first pull, so a list result that follows only
     * onIMServiceConnected ends no refresh.
     */
    private PullToRefreshBase<RecyclerView> pullRefreshBase;
    private WishOrderAdapter adapter;
    /**
     * The last logistics popup created, by code 8004 or 8006 or by the return item of code 8012.
     * Scan results (request 3055) and company choices from the wheel dialog are written into it
     * only when it is non-null.
     */
    private LogisticsPopupWindow logisticsPopup;
    /**
     * Shared by the payment-confirm dialog and the company wheel dialog, so each dismiss acts on
     * whichever of the two was created last.
     */
    private AlertDialog alertDialog;
    /**
     * Wheel of the company dialog; onClick reads its current index to pick the same entry from
     * both company arrays.
     */
    private WheelVerticalView wheelView;
    private LinearLayoutManager layoutManager;
    /**
     * Checkbox of the most recently built payment dialog; that dialog's confirm button reads it
     * before any request is sent.
     */
    private CheckBox agreementCheckBox;
    /**  已加载的心愿订单id，作为列表接口参数**/
    private List<Integer>wishOrderIds = new ArrayList<Integer>();
    /**
     * True when the next list result must replace the adapter instead of appending to it.
     * onIMServiceConnected and pull-down set it, and pull-up clears it.
     */
    private boolean needReload = false;
    /**
     * Read again each time the activity resumes; the list requests instead read the login id at
     * each call.
     */
    private int userId = UserCache.getInstant().getLoginUserId();
    /**
     * Parallel arrays loaded from resources at code 8101. The same wheel index is used on both, so
     * they must have equal length and matching order.
     */
    private String[] logisticCompanies = null;
    private String[] logisticCompanyCodes = null;

    @Override
    protected void initLayout() {
        setTitle("心愿订单");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        setRightText("我的心愿");
        topRightView.setOnClickListener(this);


        LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview, topContentView);
        refreshView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        refreshView.getRefreshableView().setLayoutManager(layoutManager);

        /*******下拉刷新上啦加载监听*********/
        refreshView.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        userId = UserCache.getInstant().getLoginUserId();
    }

    @Override
    public void onIMServiceConnected() {
        needReload = true;
        TTSwapShopManager.getInstant().getWishOrderList(wishOrderIds,UserCache.getInstant().getLoginUserId());
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler(){
        // Runs on the main thread. Every branch reads its payload from msg.obj, so the sender must
        // put the matching type there: a WishOrder for most codes, and a built
        // SWChangeWishOrderStatusReq for 8103.
        uiHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                //确认取消
                if(what == 8001){
                    final WishOrder wishOrder = (WishOrder)msg.obj;
                    // Cancelling needs a second confirmation. Only the confirm callback builds the
                    // CANCEL request with the current userId, then shows a non-cancelable progress
                    // dialog that sendPacketCallback dismisses.
                    IMUIHelper.showHasTitleAlertDialog(WishOrderActivity.this, "提示", "您是否取消订单", "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                        @Override
                        public void confirmCallback(Object value) {
                            // 发送取消订单请求
                            SWChangeWishOrderStatusReq changeWishOrderStatus = new SWChangeWishOrderStatusReq.Builder()
                                    .uid(userId)
                                    .wish_order_id(wishOrder.wish_order_id)
                                    .changeType(SWChangeWishOrderStatusReq.ChangeType.CANCEL)
                                    .build();
                            TTSwapShopManager.getInstant().changeWishOrderStatus(changeWishOrderStatus, sendPacketCallback);
                            showDialog(WishOrderActivity.this, "提示", "取消订单订单中",false);
                        }

                        @Override
                        public void cancelCallback(Object value) {
                        }
                    });
                }
                //编辑
                else if(what == 8002){
                    WishOrder wishOrder = (WishOrder)msg.obj;
                    // Opens the editor with the whole order. The result comes back as request
                    // 3003, which refreshes the list only if a result intent is returned.
                    Intent intent = new Intent(WishOrderActivity.this,EditWishOrderActivity.class);
                    intent.putExtra("wish_order_detail",wishOrder);
                    startActivityForResult(intent, 3003);
                }
                //支付确认
                else if(what == 8003){
                    final WishOrder wishOrder = (WishOrder)msg.obj;
                    // Builds the payment dialog from a custom layout. The agreement box starts
                    // unchecked every time, so the user must tick it again for each payment.
                    View alertView = LayoutInflater.from(WishOrderActivity.this).inflate(R.layout.tt_dialog_wish_service, null);
                    ((TextView) alertView.findViewById(R.id.tt_alert_title)).setText("支付确认");
                    String message = "支付积分或者现金时，需要同意一下用户协议";
                    TextView contentView = ((TextView) (alertView.findViewById(R.id.tt_alert_content)));
                    contentView.setText(Html.fromHtml(message));
                    TextView confirmView = ((TextView) (alertView.findViewById(R.id.tt_alert_confirm)));
                    confirmView.setText("确定");
                    agreementCheckBox = (CheckBox) alertView.findViewById(R.id.tt_item_public_point_trade_user_serve_cb);
                    agreementCheckBox.setChecked(false);

                    TextView serveView = (TextView) alertView.findViewById(R.id.tt_item_public_point_trade_user_serve);
                    serveView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    serveView.getPaint().setAntiAlias(true);//抗锯齿
                    // The agreement link is handled in onClick under its view id, which opens the
                    // agreement page in a web view.
                    serveView.setOnClickListener(WishOrderActivity.this);

                    confirmView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Without the agreement ticked, only a toast appears and the dialog
                            // stays open.
                            if(!agreementCheckBox.isChecked()){
                                IMUIHelper.showToast(WishOrderActivity.this, "请同意用户协议");
                                return;
                            }
                            // When CommonUtil.equal reports the order's points differ from 0, a
                            // second dialog states the points to be deducted, and payOrder runs
                            // only if that dialog is confirmed. With 0 points, payment starts at
                            // once.
                            if(!CommonUtil.equal(wishOrder.wish_order_point,0)){
                                IMUIHelper.showHasTitleAlertDialog(WishOrderActivity.this, "提示", "系统将会扣除" + (wishOrder.wish_order_point) + "积分", "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                                    @Override
                                    public void confirmCallback(Object data) {
                                        payOrder(wishOrder);
                                    }
                                    @Override
                                    public void cancelCallback(Object data) {

                                    }
                                });
                            }else{
                                payOrder(wishOrder);
                            }
                            // Runs on both paths, so the payment dialog closes before the points
                            // dialog is answered. Cancelling that second dialog sends nothing.
                            alertDialog.dismiss();

                        }
                    });
                    TextView cancelView = ((TextView) (alertView.findViewById(R.id.tt_alert_cancel)));
                    cancelView.setText("取消");
                    cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();

                        }
                    });

                    // Cancelable, so the back key closes the dialog without sending any request.
                    AlertDialog.Builder builder = new AlertDialog.Builder(WishOrderActivity.this).setView(alertView);
                    builder.setCancelable(true);
                    alertDialog = builder.create();
                    alertDialog.show();
                }
                //确认收货
                else if(what == 8005){
                    final WishOrder wishOrder = (WishOrder)msg.obj;
                    // Confirming sends a GET_PACKAGE status change for this order, and the reply
                    // goes through sendPacketCallback.
                    IMUIHelper.showHasTitleAlertDialog(WishOrderActivity.this, "提示", "您确认收到物品", "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                        @Override
                        public void confirmCallback(Object value) {
                            // 发送确认收货请求
                            SWChangeWishOrderStatusReq changeWishOrderStatus = new SWChangeWishOrderStatusReq.Builder()
                                    .uid(userId)
                                    .wish_order_id(wishOrder.wish_order_id)
                                    .changeType(SWChangeWishOrderStatusReq.ChangeType.GET_PACKAGE)
                                    .build();
                            TTSwapShopManager.getInstant().changeWishOrderStatus(changeWishOrderStatus, sendPacketCallback);
                            showDialog(WishOrderActivity.this, "提示", "确认收货中", false);
                        }
                        @Override
                        public void cancelCallback(Object value) {
                        }
                    });
                }
                //确认当面交易失败
                else if(what == 8007){
                    final WishOrder wishOrder = (WishOrder)msg.obj;
                    // Confirming sends a RETURN status change for this order, and the reply is
                    // handled like the other status changes.
                    IMUIHelper.showHasTitleAlertDialog(WishOrderActivity.this, "提示", "您确认当面交易失败", "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                        @Override
                        public void confirmCallback(Object value) {
                            // 发送退回请求
                            SWChangeWishOrderStatusReq changeWishOrderStatus = new SWChangeWishOrderStatusReq.Builder()
                                    .uid(userId)
                                    .wish_order_id(wishOrder.wish_order_id)
                                    .changeType(SWChangeWishOrderStatusReq.ChangeType.RETURN)
                                    .build();
                            TTSwapShopManager.getInstant().changeWishOrderStatus(changeWishOrderStatus, sendPacketCallback);
                            showDialog(WishOrderActivity.this, "提示", "确认当面交易失败中", false);
                        }

                        @Override
                        public void cancelCallback(Object value) {
                        }
                    });
                }
                //确认收到退回物品
                else if(what == 8008){
                    final WishOrder wishOrder = (WishOrder)msg.obj;
                    // Also sent as GET_PACKAGE; apart from the dialog and progress text, the
                    // request matches code 8005.
                    IMUIHelper.showHasTitleAlertDialog(WishOrderActivity.this, "提示", "您确认收到退回物品", "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                        @Override
                        public void confirmCallback(Object value) {
                            // 发送确认收货请求
                            SWChangeWishOrderStatusReq changeWishOrderStatus = new SWChangeWishOrderStatusReq.Builder()
                                    .uid(userId)
                                    .wish_order_id(wishOrder.wish_order_id)
                                    .changeType(SWChangeWishOrderStatusReq.ChangeType.GET_PACKAGE)
                                    .build();
                            TTSwapShopManager.getInstant().changeWishOrderStatus(changeWishOrderStatus, sendPacketCallback);
                            showDialog(WishOrderActivity.this, "提示", "确认收到退回物品中", false);
                        }

                        @Override
                        public void cancelCallback(Object value) {
                        }
                    });
                }
                //选择物流
                else if(what == 8101){
                    // The company names and codes are reloaded before each wheel dialog. onClick
                    // later picks the entry at the wheel index and passes both name and code to
                    // logisticsPopup.
                    logisticCompanies = getResources().getStringArray(R.array.logistic_company);
                    logisticCompanyCodes = getResources().getStringArray(R.array.logistic_company_code);

                    showSelectDialog("请选择快递公司",logisticCompanies,WishOrderActivity.this);
                }
                //扫描物流
                else if(what == 8102){
                    // The scanned value comes back as request 3055 and is written into
                    // logisticsPopup, if one exists.
                    Intent intent = new Intent(WishOrderActivity.this,ScanBarcodeActivity.class);
                    startActivityForResult(intent,3055);
                }
                //运单发货
                else if(what == 8103){
                    // The sender has already built the request, so it is sent unchanged and its
                    // reply is handled by sendPacketCallback.
                    SWChangeWishOrderStatusReq req = (SWChangeWishOrderStatusReq)msg.obj;
                    // 发请求
                    TTSwapShopManager.getInstant().changeWishOrderStatus(req, sendPacketCallback);
                    showDialog(WishOrderActivity.this, "提示", "确认发货中", false);
                }
                //显示物流信息
                else if(what == 8013){
                    WishOrder wishOrder = (WishOrder)msg.obj;
                    // With no logistics info, only a toast appears. Otherwise the tracking screen
                    // opens with the goods, logistics and seller uid, and a logistics URL is
                    // requested using the company and the tracking number.
                    if(wishOrder.logistics_info == null){
                        IMUIHelper.showToast(WishOrderActivity.this,"没有查到物流信息");
                    }
                    else{
                        Intent intent = new Intent(WishOrderActivity.this, ExpressInfoActivity.class);
                        intent.putExtra("goods_info", wishOrder.wish_goods_info.goods_Simple_info);
                        intent.putExtra("logistic_info", wishOrder.logistics_info);
                        intent.putExtra("uid", wishOrder.seller_info.uid);
                        startActivity(intent);
                        // 获取物流链接
                        TTSwapShopManager.getInstant().getLogisticUrl(wishOrder.logistics_info.logistics_company,
                                wishOrder.logistics_info.logistics_number);
                    }
                }
                //订单操作菜单
                else if(what == 8012){
                    WishOrder wishOrder = (WishOrder)msg.obj;
                    // The menu is built only for orders with status 4; for any other status this
                    // code does nothing. It has two items: viewing logistics, which behaves like
                    // code 8013, and returning, which opens a logistics popup for the order.
                    if(wishOrder.wish_order_status.intValue() == 4){
                        List<OperationListPopupWindow.OperationItem> operationItems = new ArrayList<>();
                        OperationListPopupWindow.OperationItem operationItem1 = new OperationListPopupWindow.OperationItem();
                        operationItem1.mItemName = "查看物流";
                        operationItem1.mOnClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(wishOrder.logistics_info == null){
                                    IMUIHelper.showToast(WishOrderActivity.this,"没有查到物流信息");
                                }
                                else{
                                    Intent intent = new Intent(WishOrderActivity.this, ExpressInfoActivity.class);
                                    intent.putExtra("goods_info", wishOrder.wish_goods_info.goods_Simple_info);
                                    intent.putExtra("logistic_info", wishOrder.logistics_info);
                                    intent.putExtra("uid", wishOrder.seller_info.uid);
                                    startActivity(intent);
                                    // 获取物流链接
                                    TTSwapShopManager.getInstant().getLogisticUrl(wishOrder.logistics_info.logistics_company,
                                            wishOrder.logistics_info.logistics_number);
                                }
                            }
                        };
                        operationItems.add(operationItem1);
                        OperationListPopupWindow.OperationItem operationItem2 = new OperationListPopupWindow.OperationItem();
                        operationItem2.mItemName = "退货";
                        //显示弹窗
                        operationItem2.mOnClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Stored in logisticsPopup so that a later scan result or company
                                // choice can reach this popup.
                                logisticsPopup = new LogisticsPopupWindow(WishOrderActivity.this,uiHandler, wishOrder);
                                logisticsPopup.showAtLocation((View) findViewById(R.id.tt_fragment_recyclerview_layout), Gravity.CENTER,0,0);
                            }
                        };
                        operationItems.add(operationItem2);
                        OperationListPopupWindow listPopupWindow = new OperationListPopupWindow(WishOrderActivity.this,operationItems);
                        // Both menu items are shown together at the bottom of the list layout.
                        listPopupWindow.showAtLocation((View) findViewById(R.id.tt_fragment_recyclerview_layout), Gravity.BOTTOM,0,0);
                    }

                }
                //显示物流弹窗
                else if(what == 8004 || what == 8006){
                    WishOrder wishOrder = (WishOrder)msg.obj;
                    // Codes 8004 and 8006 both open the logistics popup centred on the list
                    // layout. It is kept in logisticsPopup so the wheel and scanner results can be
                    // filled into it.
                    logisticsPopup = new LogisticsPopupWindow(WishOrderActivity.this,uiHandler, wishOrder);
                    logisticsPopup.showAtLocation((View) findViewById(R.id.tt_fragment_recyclerview_layout), Gravity.CENTER,0,0);
                }
                else if(msg.what == 5009) {
                    int event = msg.arg1;
                    if(((WishOrder) msg.obj).wish_order_status.intValue() == 4 && event != 0 && event == 1){
                    }
                }
            }
        };
    }

    /**
     * 发起心愿订单支付请求，成功后跳转到支付页面
     */
    private void payOrder(final WishOrder wishOrder){
        // The PAY request uses its own callback instead of sendPacketCallback, because success
        // must open the payment screen with the pre-pay id and number from the answer rather than
        // refresh the list.
        SWChangeWishOrderStatusReq changeWishOrderStatus = new SWChangeWishOrderStatusReq.Builder()
                .uid(userId)
                .wish_order_id(wishOrder.wish_order_id)
                .changeType(SWChangeWishOrderStatusReq.ChangeType.PAY)
                .build();
        TTSwapShopManager.getInstant().changeWishOrderStatus(changeWishOrderStatus, new TTSwapShopManager.SendPacketCallback() {
            @Override
            public void sendPackCallback(final int code, final String codeMsg, final Object data) {
                // Posted to uiHandler so dismissing the dialog, showing toasts and starting
                // activities all happen on the main thread.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (code == 0) {
                            SWChangeWishOrderStatusAns ans = (SWChangeWishOrderStatusAns)data;
                            Intent intent = new Intent(WishOrderActivity.this,PayOrderActivity.class);
                            intent.putExtra("pay_order_id",ans.pre_pay_info.pre_pay_order_id);
                            intent.putExtra("pay_order_no",ans.pre_pay_info.pre_pay_order_no);
                            // The fee is the order's cash value divided by 100 as a float, so 1250
                            // gives 12.5. The payment screen's result returns as request 3001 and
                            // refreshes the list.
                            intent.putExtra("pay_order_fee",wishOrder.wish_order_cash.intValue()/100.f);
                            startActivityForResult(intent, 3001);
                        } else if (code == -2) {
                            MobclickAgent.onEvent(WishOrderActivity.this, "id_need_login");
                            MobclickAgent.onEvent(WishOrderActivity.this, "id_need_login_send_packet");
                            IMUIHelper.jumpToLogin(WishOrderActivity.this);

                        } else if (code < 0) {
                            IMUIHelper.showToast(WishOrderActivity.this, "操作订单" + getString(R.string.time_out));
                        } else if (codeMsg != null) {
                            IMUIHelper.showToast(WishOrderActivity.this, codeMsg);
                        } else {
                            IMUIHelper.showToast(WishOrderActivity.this, getString(R.string.unkown_error) + code);
                        }
                    }
                });
            }
        });
        // Shows the progress dialog that the callback's dismissDialog closes.
        showDialog(WishOrderActivity.this, "提示", "正在获取支付信息", false);
    }


    /**
     * Shared callback for every status change except payment. It posts to uiHandler so its UI work
     * runs on the main thread.
     */
    private TTSwapShopManager.SendPacketCallback sendPacketCallback = new TTSwapShopManager.SendPacketCallback() {
        @Override
        public void sendPackCallback(final int code, final String codeMsg, final Object data) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    // Result codes: 0 is success and refreshes from the top. -2 records two
                    // analytics events and jumps to login. Any other negative code is shown as a
                    // timeout. A positive code shows the server message, or, if there is none, the
                    // unknown-error text with the code appended, such as 7.
                    if (code == 0) {
                        IMUIHelper.showToast(WishOrderActivity.this, "操作成功");
                        // 下拉刷新
                        scrollToTopAndRefresh();
                    } else if (code == -2) {
                        MobclickAgent.onEvent(WishOrderActivity.this, "id_need_login");
                        MobclickAgent.onEvent(WishOrderActivity.this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(WishOrderActivity.this);

                    } else if (code < 0) {
                        IMUIHelper.showToast(WishOrderActivity.this, "操作订单" + getString(R.string.time_out));
                    } else if (codeMsg != null) {
                        IMUIHelper.showToast(WishOrderActivity.this, codeMsg);
                    } else {
                        IMUIHelper.showToast(WishOrderActivity.this, getString(R.string.unkown_error) + code);
                    }
                }
            });
        }
    };

    @SuppressLint("InflateParams")
    private void showSelectDialog(String title, String[] selectes,
                                  View.OnClickListener onClickListener) {

        View alertView = LayoutInflater.from(this).inflate(R.layout.tt_one_select_item,null);
        ((TextView) alertView.findViewById(R.id.tt_one_select_title)).setText(title);

        wheelView = ((WheelVerticalView) alertView.findViewById(R.id.tt_one_select_01));
        wheelView.setVisibleItems(5);
        ArrayWheelAdapter<String> webrwinteradapter = new ArrayWheelAdapter<String>(this, selectes);
        wheelView.setViewAdapter(webrwinteradapter);

        ((TextView)alertView.findViewById(R.id.tt_one_select_confirm)).setOnClickListener(onClickListener);
        ((TextView)alertView.findViewById(R.id.tt_one_select_cancel)).setOnClickListener(onClickListener);
        alertDialog = new AlertDialog.Builder(this).setView(alertView).create();
        alertDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null){
            return;
        }
        if (requestCode == 3003) {
            scrollToTopAndRefresh();
        }
        // 下拉刷新
        else if(requestCode == 3001){
            scrollToTopAndRefresh();
        }
        else if (requestCode == 3055) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            if(logisticsPopup != null){
                logisticsPopup.setLogisticeCode(result);
            }
        }
    }

    private void scrollToTopAndRefresh(){
        // Delayed 100 ms on uiHandler. It scrolls to position 0, limits the mode to
        // pull-from-start and shows the list refreshing from the top; onAction sets the mode back
        // to BOTH when the list result arrives.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView refreshableView = refreshView.getRefreshableView();
                refreshableView.smoothScrollToPosition(0);
                refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                refreshView.setRefreshing(true);

            }
        }, 100);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the top bar buttons, the agreement link in the payment dialog,
        // and the confirm and cancel buttons of the company wheel dialog.
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if(id == R.id.top_right_container){
            startActivity(new Intent(this,MyWishGoodsActicity.class));
        }
        else if (R.id.tt_item_public_point_trade_user_serve == id) {

            Intent intent = new Intent(WishOrderActivity.this, WebViewActivity.class);
            intent.putExtra("web_title", "用户协议");
            intent.putExtra("web_url", "http://www.company.example/wish_disclaimer.html");
            startActivity(intent);
        }
        else if(id == R.id.tt_one_select_cancel){
            alertDialog.dismiss();
        }
        else if(id == R.id.tt_one_select_confirm) {
            // The same wheel index selects both the name and the code, which relies on the two
            // arrays being parallel.
            String company = logisticCompanies[wheelView.getCurrentItem()];
            String companyCode = logisticCompanyCodes[wheelView.getCurrentItem()];
            if(logisticsPopup != null){
                logisticsPopup.setLogisticeCompany(company, companyCode);
            }
            alertDialog.dismiss();
        }
    }

    /**
     * A null list becomes empty, so the adapter always receives a list. When needReload is true, a
     * new adapter replaces the old one and its rows. Otherwise rows are appended, except that the
     * first result with no adapter yet creates one.
     */
    private void setOrderList(List<WishOrder> wishOrderList){
        if(wishOrderList == null){
            wishOrderList = new ArrayList<WishOrder>();
        }
        if(needReload){
            adapter = new WishOrderAdapter(refreshView.getRefreshableView(),wishOrderList,WishOrderActivity.this,uiHandler);
            refreshView.getRefreshableView().setAdapter(adapter);
        }
        else if(adapter == null){
            adapter = new WishOrderAdapter(refreshView.getRefreshableView(),wishOrderList,WishOrderActivity.this,uiHandler);
            refreshView.getRefreshableView().setAdapter(adapter);
        }
        else{
            // 添加到尾部
            adapter.addItems(wishOrderList);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        needReload = true;
        wishOrderIds.clear();
        pullRefreshBase = refreshView;
        // 重新刷新数据
        TTSwapShopManager.getInstant().getWishOrderList(wishOrderIds, UserCache.getInstant().getLoginUserId());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        needReload = false;
        pullRefreshBase = refreshView;
        TTSwapShopManager.getInstant().getWishOrderList(wishOrderIds, UserCache.getInstant().getLoginUserId());
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        //订单列表
        if ("com.telvivio.swapshop.action.get.wish.order.list".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            if (resultCode == 0) {
                // The loop below skips a null list, which setOrderList turns into an empty
                // list.
                List<WishOrder> wishOrderList = (ArrayList<WishOrder>)(intent.getSerializableExtra("wish_order_list"));
                setOrderList(wishOrderList);
                // Collects each returned id in order.
                for(int i = 0;wishOrderList != null && i < wishOrderList.size();i++){
                    wishOrderIds.add(wishOrderList.get(i).wish_order_id);
                }
            }

            else if (resultCode == -2) {
                // Same result-code handling as the status callbacks, with a list-specific timeout
                // message.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);

            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取心愿订单列表" + getString(R.string.time_out));
            } else if (resultString != null) {
                IMUIHelper.showToast(this, resultString);
            } else {
                IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
            }

            // 结束刷新
            refreshView.setMode(PullToRefreshBase.Mode.BOTH);
            // Whatever the result, the refresh mode returns to BOTH, undoing the limit set by
            // scrollToTopAndRefresh, and the last pulled view ends its refresh.
            if (pullRefreshBase != null) {
                pullRefreshBase.onRefreshComplete();
            }

        }
    }
}
