/*
 * Shows the signed-in user's wish orders in a pull-to-refresh list and turns each row operation
 * into a confirmation dialog, a popup or a status-change request. The adapter is given uiHandler,
 * and its messages carry the operation in msg.what and usually the WishOrder in msg.obj. List
 * loads start in onIMServiceConnected, onRefresh or onLoadmore, and the reply comes back through
 * onAction into initData. The isUpdate flag decides whether that reply replaces or extends the
 * rows. Status changes mostly report to the shared callback, which calls refresh() on success and
 * so reloads the first page.
 */
package com.telvivio.swapshop.ui.goods;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.spinnerwheel.WheelVerticalView;
import com.telvivio.swapshop.library.widget.spinnerwheel.adapters.ArrayWheelAdapter;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusAns;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusReq;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.WishOrderAdapter;
import com.telvivio.swapshop.ui.main.ExpressInfoActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.ScanBarcodeActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.LogisticsPopupWindow;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through either router path. The activity serves as both SmartRefresh listeners, so
 * pull-down and pull-up each start a list request from here.
 */
@Route({"swapshop://platformapi/wishOrder", "swapshop://wishOrder"})
public class WishOrderActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private WishOrderAdapter adapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    // Ids of every order currently shown, in list order. They are sent with each load-more request
    // and are cleared only when a full-reload reply reaches initData.
    private List<Integer> receiveIds = new ArrayList<>();
    // True when the pending list request is a full reload. It is set just before each request and
    // read when the reply arrives, so one flag serves both refresh and load-more.
    private boolean isUpdate = false;
    // Read again each time the activity resumes and used for every status-change request. List
    // requests read the login id fresh each time instead.
    private int uid = UserCache.getInstant().getLoginUserId();
    // The logistics popup opened most recently. The company picker and the barcode result write
    // into it, and both skip the write when it is null.
    private LogisticsPopupWindow popupWindow;
    // Parallel arrays loaded from resources when the picker opens. A single wheel index selects
    // from both, so they must keep the same length and order.
    private String[] logistCompany = null;
    private String[] logistCompanyCode = null;
    // Wheel of the open company picker; onClick reads its current index on confirm.
    private WheelVerticalView wheelVerticalView;
    // Holds either the payment-agreement dialog or the company picker, whichever was created last.
    // The cancel and confirm handlers dismiss whatever it holds at that moment.
    private AlertDialog dialog;
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        CloseListener closeListener = new CloseListener(this);
        headerView.setLeftClickListener(closeListener);
        headerView.setTitle("心愿订单");
        headerView.setRightText("我的心愿");
        headerView.setRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WishOrderActivity.this, MyWishGoodsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initLayout() {

        // The ids looked up below and the popup anchor tt_fragment_recyclerview_layout come from
        // this inflated layout.
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);

        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);

        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        recyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        // The adapter receives whatever uiHandler holds at this moment, so initHandler has to have
        // run before this for row buttons to reach the handler.
        adapter = new WishOrderAdapter(recyclerView, this, uiHandler);
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        uid = UserCache.getInstant().getLoginUserId();
    }

    @Override
    public void onIMServiceConnected() {
        // The first load counts as a full reload, so its reply clears the held ids and rows before
        // filling them.
        isUpdate = true;
        SwapShopManager.getInstant().getWishOrderList(receiveIds, UserCache.getInstant().getLoginUserId());

    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        // Dispatches on msg.what. Most branches cast msg.obj to WishOrder, but the
        // logistics-confirm branch expects a ready-built request there instead.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                final int type = msg.what;
                //处理各个订单
                if (type == HandlerConstant.HANDLER_WISH_ORDER_OPERATION_CANCEL) {
                    final WishOrder wishOrder = (WishOrder) msg.obj;

                    DialogUtil.getInstance().showHasTitleAlertDialog(WishOrderActivity.this, "提示", "您是否取消订单", "确定", "取消",
                            new DialogUtil.ConfirmCallBack() {

                                @Override
                                public void confirmCallback(Object data) {
                                    SWChangeWishOrderStatusReq sWChangeWishOrderStatusReq = new SWChangeWishOrderStatusReq.Builder()
                                            .uid(uid).wish_order_id(wishOrder.wish_order_id).changeType(SWChangeWishOrderStatusReq.ChangeType.CANCEL).build();
                                    SwapShopManager.getInstant().changeWishOrderStatus(
                                            sWChangeWishOrderStatusReq, callback);
                                    // The blocking progress dialog is opened after the request is
                                    // sent. The callback's dismissDialog closes it on every
                                    // outcome.
                                    showDialog(WishOrderActivity.this, "提示", "取消订单订单中", false);

                                }
                            });

                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_OPERATION_EDIT) {
                    WishOrder wishOrder = (WishOrder) msg.obj;
                    Intent mIntent = new Intent(WishOrderActivity.this, EditWishOrderActivity.class);
                    mIntent.putExtra("wish_order_detail", wishOrder);
                    // Request code 3003 makes onActivityResult refresh the list, but only when the
                    // editor returns an Intent.
                    startActivityForResult(mIntent, 3003);
                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_OPERATION_PAY) {
                    // Payment first shows a custom dialog with an agreement checkbox. The box
                    // starts unchecked each time, so consent is asked for on every payment.
                    final WishOrder wishOrder = (WishOrder) msg.obj;
                    @SuppressLint("InflateParams")
                    View contentView = LayoutInflater.from(WishOrderActivity.this).inflate(
                            R.layout.tt_dialog_wish_service, null);
                    //标题
                    TextView newTitleTv = (TextView) contentView.findViewById(R.id.tt_alert_title);
                    newTitleTv.setText("支付确认");
                    //内容
                    TextView newContentTv = (TextView) contentView.findViewById(R.id.tt_alert_content);
                    newContentTv.setText(Html.fromHtml("支付积分或者现金时，需要同意一下用户协议"));
                    //确定
                    TextView newOKBtn = (TextView) contentView.findViewById(R.id.tt_alert_confirm);
                    newOKBtn.setText("确定");
                    // Kept in a field so the OK listener reads the checkbox of the dialog just
                    // built.
                    userSeriviceCheckBox = (CheckBox) contentView.findViewById(R.id.tt_item_public_point_trade_user_serve_cb);
                    userSeriviceCheckBox.setChecked(false);
                    TextView userSeriviceTv = (TextView) contentView.findViewById(R.id.tt_item_public_point_trade_user_serve);
                    userSeriviceTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    userSeriviceTv.getPaint().setAntiAlias(true);//抗锯齿
                    // Tapping the underlined agreement text goes to this activity's onClick, which
                    // opens the agreement page in a web view.
                    userSeriviceTv.setOnClickListener(WishOrderActivity.this);
                    newOKBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!userSeriviceCheckBox.isChecked()) {
                                IMUIHelper.showToast(WishOrderActivity.this, "请同意用户协议");
                            } else {
                                // With no points involved the payment request goes out at once.
                                // Otherwise a second confirmation names the deduction:
                                // wish_order_point 30 shows a prompt to deduct 30 points and pays
                                // only on confirm.
                                if (CommonUtil.equal(wishOrder.wish_order_point, 0)) {
                                    sendPayForWishGoods(wishOrder);
                                } else {
                                    DialogUtil.getInstance().showHasTitleAlertDialog(WishOrderActivity.this, "提示", "系统将会扣除" + wishOrder.wish_order_point + "积分", "确定", "取消",
                                            new DialogUtil.ConfirmCallBack() {

                                                @Override
                                                public void confirmCallback(Object data) {
                                                    sendPayForWishGoods(wishOrder);
                                                }
                                            });
                                }
                                // The agreement dialog closes as soon as either path starts, so
                                // the points confirmation stands alone.
                                dialog.dismiss();

                            }
                        }
                    });
                    //取消
                    TextView cancelBtn = (TextView) contentView.findViewById(R.id.tt_alert_cancel);
                    cancelBtn.setText("取消");
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog.Builder builder = new AlertDialog.Builder(WishOrderActivity.this)
                            .setView(contentView);
                    // Cancelable by back or outside touch. The created dialog is stored in the
                    // field so the OK and cancel listeners can dismiss it.
                    builder.setCancelable(true);
                    dialog = builder.create();
                    dialog.show();

                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_OPERATION_INPUT_EXPRESS || type == HandlerConstant.HANDLER_WISH_ORDER_OPERATION_RETURN) {
                    WishOrder wishOrder = (WishOrder) msg.obj;
                    popupWindow = new LogisticsPopupWindow(WishOrderActivity.this, uiHandler, wishOrder);
                    // Centred over the list container inflated in initLayout.
                    popupWindow.showAtLocation((View) findViewById(R.id.tt_fragment_recyclerview_layout), Gravity.CENTER, 0, 0);

                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_OPERATION_CONFIRM) {
                    final WishOrder wishOrder = (WishOrder) msg.obj;
                    // Confirming receipt sends GET_PACKAGE after the user agrees. The shared
                    // callback handles the reply.
                    DialogUtil.getInstance().showHasTitleAlertDialog(WishOrderActivity.this, "提示", "您确认收到物品", "确定", "取消",
                            new DialogUtil.ConfirmCallBack() {

                                @Override
                                public void confirmCallback(Object data) {
                                    SWChangeWishOrderStatusReq sWChangeWishOrderStatusReq = new SWChangeWishOrderStatusReq.Builder()
                                            .uid(uid).wish_order_id(wishOrder.wish_order_id).changeType(SWChangeWishOrderStatusReq.ChangeType.GET_PACKAGE).build();
                                    SwapShopManager.getInstant().changeWishOrderStatus(
                                            sWChangeWishOrderStatusReq, callback);
                                    showDialog(WishOrderActivity.this, "提示", "确认收货中", false);

                                }
                            });
                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_OPERATION_FACE_TO_FACE_FASLE) {
                    final WishOrder wishOrder = (WishOrder) msg.obj;
                    // A failed face-to-face trade is reported with the RETURN change type.
                    DialogUtil.getInstance().showHasTitleAlertDialog(WishOrderActivity.this, "提示", "您确认当面交易失败", "确定", "取消",
                            new DialogUtil.ConfirmCallBack() {

                                @Override
                                public void confirmCallback(Object data) {
                                    SWChangeWishOrderStatusReq sWChangeWishOrderStatusReq = new SWChangeWishOrderStatusReq.Builder()
                                            .uid(uid).wish_order_id(wishOrder.wish_order_id).changeType(SWChangeWishOrderStatusReq.ChangeType.RETURN).build();
                                    SwapShopManager.getInstant().changeWishOrderStatus(sWChangeWishOrderStatusReq, callback);
                                    showDialog(WishOrderActivity.this, "提示", "确认当面交易失败中", false);

                                }
                            });
                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_OPERATION_RECEIEVE_RETURN_GOODS) {
                    final WishOrder wishOrder = (WishOrder) msg.obj;
                    // Receiving returned goods sends the same GET_PACKAGE change as confirming
                    // receipt; only the prompt and progress text differ.
                    DialogUtil.getInstance().showHasTitleAlertDialog(WishOrderActivity.this, "提示", "您确认收到退回物品", "确定", "取消",
                            new DialogUtil.ConfirmCallBack() {

                                @Override
                                public void confirmCallback(Object data) {
                                    SWChangeWishOrderStatusReq sWChangeWishOrderStatusReq = new SWChangeWishOrderStatusReq.Builder()
                                            .uid(uid).wish_order_id(wishOrder.wish_order_id).changeType(SWChangeWishOrderStatusReq.ChangeType.GET_PACKAGE).build();
                                    SwapShopManager.getInstant().changeWishOrderStatus(
                                            sWChangeWishOrderStatusReq, callback);
                                    showDialog(WishOrderActivity.this, "提示", "确认收到退回物品中", false);

                                }
                            });
                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_LOGISTICS_COMPANY) {
                    // Reloaded every time the picker opens. onClick later indexes both arrays with
                    // the wheel position.
                    logistCompany = getResources().getStringArray(R.array.logistic_company);
                    logistCompanyCode = getResources().getStringArray(R.array.logistic_company_code);
                    // The activity is the click listener, so the picker's confirm and cancel
                    // buttons land in onClick and are told apart by view id.
                    showOneSelectPicker("请选择快递公司", logistCompany, WishOrderActivity.this);
                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_LOGISTICS_SCAN) {
                    Intent intent = new Intent(WishOrderActivity.this, ScanBarcodeActivity.class);
                    // Request code 3055 returns the scanned tracking number in the "result" extra,
                    // which onActivityResult passes to the popup.
                    WishOrderActivity.this.startActivityForResult(intent, 3055);
                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_LOGISTICS_CONFIRM) {
                    // msg.obj is already a complete status-change request here and is sent
                    // unchanged. Its reply goes to the shared callback.
                    SWChangeWishOrderStatusReq shipRequest = (SWChangeWishOrderStatusReq) msg.obj;
                    SwapShopManager.getInstant().changeWishOrderStatus(
                            shipRequest, callback);
                    showDialog(WishOrderActivity.this, "提示", "确认发货中", false);
                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_OPERATION_CHECK_LOGISTICS) {
                    WishOrder wishOrder = (WishOrder) msg.obj;
                    // Without logistics_info only a toast is shown. Otherwise the tracking screen
                    // opens and a tracking-URL request is sent for the same company and number.
                    if (wishOrder.logistics_info == null) {
                        IMUIHelper.showToast(WishOrderActivity.this, "没有查到物流信息");
                    } else {
                        Intent intent = new Intent(WishOrderActivity.this, ExpressInfoActivity.class);
                        intent.putExtra("goods_info", wishOrder.wish_goods_info.goods_Simple_info);
                        intent.putExtra("logistic_info", wishOrder.logistics_info);
                        intent.putExtra("uid", wishOrder.seller_info.uid);
                        startActivity(intent);
                        SwapShopManager.getInstant().getLogisticUrl(wishOrder.logistics_info.logistics_company, wishOrder.logistics_info.logistics_number);
                    }
                } else if (type == HandlerConstant.HANDLER_WISH_ORDER_OPERATION_MORE) {
                    final WishOrder wishOrder = (WishOrder) msg.obj;
                    // A menu appears only for orders whose wish_order_status is 4; for any other
                    // status this message has no effect.
                    if (wishOrder.wish_order_status == 4) {
                        List<OperationListPopupWindow.OperationItem> list = new ArrayList<OperationListPopupWindow.OperationItem>();
                        OperationListPopupWindow.OperationItem item1 = new OperationListPopupWindow.OperationItem();
                        item1.mItemName = "查看物流";
                        item1.mOnClickListener = new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (wishOrder.logistics_info == null) {
                                    IMUIHelper.showToast(WishOrderActivity.this, "没有查到物流信息");
                                } else {
                                    Intent intent = new Intent(WishOrderActivity.this, ExpressInfoActivity.class);
                                    intent.putExtra("goods_info", wishOrder.wish_goods_info.goods_Simple_info);
                                    intent.putExtra("logistic_info", wishOrder.logistics_info);
                                    intent.putExtra("uid", wishOrder.seller_info.uid);
                                    startActivity(intent);
                                    SwapShopManager.getInstant().getLogisticUrl(wishOrder.logistics_info.logistics_company, wishOrder.logistics_info.logistics_number);
                                }
                            }
                        };
                        list.add(item1);
                        // The return entry opens the same logistics popup as the return operation
                        // and replaces the popupWindow reference.
                        OperationListPopupWindow.OperationItem item2 = new OperationListPopupWindow.OperationItem();
                        item2.mItemName = "退货";
                        item2.mOnClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow = new LogisticsPopupWindow(WishOrderActivity.this, uiHandler, wishOrder);
                                popupWindow.showAtLocation((View) findViewById(R.id.tt_fragment_recyclerview_layout), Gravity.CENTER, 0, 0);
                            }
                        };
                        list.add(item2);
                        OperationListPopupWindow operationListPopupWindow = new OperationListPopupWindow(
                                WishOrderActivity.this, list);
                        // The menu is shown at the bottom of the list container.
                        operationListPopupWindow.showAtLocation((View) findViewById(R.id.tt_fragment_recyclerview_layout), Gravity.BOTTOM, 0, 0);
                    }
                } else if (msg.what == 5009) {
                    int payResult = msg.arg1;
                    WishOrder wishOrder = (WishOrder) msg.obj;
                    if (wishOrder.wish_order_status == 4) {
                        if (payResult == 0) {
                        } else if (payResult == 1) {
                        } else {
                        }
                    }
                }
            }


        };
    }

    //申请支付
    private void sendPayForWishGoods(final WishOrder wishOrder) {

        SWChangeWishOrderStatusReq sWChangeWishOrderStatusReq = new SWChangeWishOrderStatusReq.Builder()
                .uid(uid).wish_order_id(wishOrder.wish_order_id).changeType(SWChangeWishOrderStatusReq.ChangeType.PAY).build();
        SwapShopManager.getInstant().changeWishOrderStatus(
                sWChangeWishOrderStatusReq, new SwapShopManager.SendPacketCallback() {

                    @Override
                    public void sendPackCallback(final int code, final String resultString, final Object model) {
                        // The reply is posted to uiHandler, so dismissing the dialog, starting
                        // activities and showing toasts all run on the thread that created the
                        // handler.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                if (code == 0) {
                                    SWChangeWishOrderStatusAns sWChangeWishOrderStatusAns = (SWChangeWishOrderStatusAns) model;
                                    Intent intentPay = new Intent(WishOrderActivity.this, PayOrderActivity.class);
                                    intentPay.putExtra("pay_order_id", sWChangeWishOrderStatusAns.pre_pay_info.pre_pay_order_id);
                                    intentPay.putExtra("pay_order_no", sWChangeWishOrderStatusAns.pre_pay_info.pre_pay_order_no);
                                    // Cash is divided by 100 to get the fee passed on. For
                                    // example, a wish_order_cash of 1250 gives 12.5.
                                    intentPay.putExtra("pay_order_fee", wishOrder.wish_order_cash.intValue() / 100.f);
                                    startActivityForResult(intentPay, 3001);
                                } else if (code == -2) {
                                    MobclickAgent.onEvent(WishOrderActivity.this, "id_need_login");
                                    MobclickAgent.onEvent(WishOrderActivity.this, "id_need_login_send_packet");
                                    IMUIHelper.jumpToLogin(WishOrderActivity.this);
                                } else if (code < 0) {
                                    IMUIHelper.showToast(WishOrderActivity.this,
                                            "操作订单" + getString(R.string.time_out));
                                } else if (resultString != null) {
                                    IMUIHelper.showToast(WishOrderActivity.this, resultString);
                                } else {
                                    IMUIHelper.showToast(WishOrderActivity.this,
                                            getString(R.string.unkown_error) + code);
                                }
                            }
                        });
                    }
                });
        // The progress dialog opens after the request is issued and is closed by the callback
        // above.
        showDialog(this, "提示", "正在获取支付信息", false);
    }
    @SuppressLint("InflateParams")
    private void showOneSelectPicker(String title, String[] selectItem, View.OnClickListener onClickListener) {
        // 准备页面
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.tt_one_select_item, null);

        // 标题
        TextView titleTv = (TextView) view.findViewById(R.id.tt_one_select_title);
        titleTv.setText(title);

        wheelVerticalView = (WheelVerticalView) view.findViewById(R.id.tt_one_select_01);
        wheelVerticalView.setVisibleItems(5);
        // Using Adapters for wheel
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(WishOrderActivity.this, selectItem);
        wheelVerticalView.setViewAdapter(adapter);

        TextView confirmTv = (TextView) view.findViewById(R.id.tt_one_select_confirm);
        confirmTv.setOnClickListener(onClickListener);
        TextView cancelTv = (TextView) view.findViewById(R.id.tt_one_select_cancel);
        cancelTv.setOnClickListener(onClickListener);
        // Overwrites the dialog field, so the confirm and cancel handlers in onClick dismiss this
        // picker.
        dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored entirely. A child that finishes without setting
        // data therefore causes no refresh and no tracking-number update.
        if (data != null) {
            // Returning from the order editor (3003) or from payment (3001) reloads the list from
            // the top.
            if (requestCode == 3003) {
                refresh();
            } else if (requestCode == 3001) {
                refresh();
            } else if (requestCode == 3055) {
                //发货的物流单号
                Bundle bundle = data.getExtras();
                // The scanned number is written into the logistics popup only if one has been
                // opened.
                String result = bundle.getString("result");
                if (popupWindow != null)
                    popupWindow.setLogisticeCode(result);
            }
        }
    }

    // Scrolls to the top and starts the refresh animation after 200 ms. The layout then calls
    // onRefresh, which reloads the first page.
    private void refresh() {
        recyclerView.smoothScrollToPosition(0);
        mSmartRefreshLayout.autoRefresh(200);
    }

    private CheckBox userSeriviceCheckBox;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_container) {
            finish();
        } else if (id == R.id.top_right_container) {
            Intent intent = new Intent(WishOrderActivity.this, MyWishGoodsActivity.class);
            startActivity(intent);
        } else if (id == R.id.tt_item_public_point_trade_user_serve) {
            //用户协议
            Intent intent = new Intent(WishOrderActivity.this, WebViewActivity.class);
            intent.putExtra("web_title", "用户协议");
            intent.putExtra("web_url", "http://www.shop-vendor.example/wish_disclaimer.html");
            startActivity(intent);

        }
        else if(id == R.id.tt_one_select_cancel){
            dialog.dismiss();
        }
        else if(id == R.id.tt_one_select_confirm){
            // The same wheel index selects the name and the code. With the wheel on row 2,
            // logistCompany[2] and logistCompanyCode[2] are passed to the popup together.
            String s = logistCompany[wheelVerticalView.getCurrentItem()];
            String company_code = logistCompanyCode[wheelVerticalView.getCurrentItem()];
            if (popupWindow != null)
                popupWindow.setLogisticeCompany(s, company_code);
            dialog.dismiss();
        }
    }

    // A null list is treated as empty, so the ids and rows stay consistent. On a full reload both
    // are cleared before the new orders are appended. For example, a refresh returning ids 7, 8, 9
    // leaves [7, 8, 9], and a later load-more returning 10, 11 makes it [7, 8, 9, 10, 11].
    private void initData(List<WishOrder> list) {
        if (list == null)
            list = new ArrayList<>();
        if (isUpdate) {
            receiveIds.clear();
            adapter.clearItem();
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            receiveIds.add(list.get(i).wish_order_id);
        }
        adapter.addItems(list);
    }

    // Shared reply handler for cancel, receipt, face-to-face failure, returned-goods receipt and
    // shipping. It runs on uiHandler, closes the progress dialog, and on S_OK shows a success
    // toast and refreshes.
    private SwapShopManager.SendPacketCallback callback = new SwapShopManager.SendPacketCallback() {

        @Override
        public void sendPackCallback(final int code, final String resultString, final Object model) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    if (code == ErrorCode.S_OK) {
                        IMUIHelper.showToast(WishOrderActivity.this, "操作成功");
                        refresh();
                    } else if (code == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(WishOrderActivity.this, "id_need_login");
                        MobclickAgent.onEvent(WishOrderActivity.this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(WishOrderActivity.this);
                    } else if (code < 0) {
                        IMUIHelper.showToast(WishOrderActivity.this,
                                "操作订单" + getString(R.string.time_out));
                    } else if (resultString != null) {
                        IMUIHelper.showToast(WishOrderActivity.this, resultString);
                    } else {
                        IMUIHelper.showToast(WishOrderActivity.this,
                                getString(R.string.unkown_error) + code);
                    }
                }
            });
        }
    };

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Only the wish-order-list reply is handled here. Other actions are left to the base class
        // call above.
        if ("com.telvivio.swapshop.action.get.wish.order.list".equals(action)) {
            // A missing result_code defaults to -1 and is reported as a timeout.
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");


            if (resultCode == ErrorCode.S_OK) {
                // Only a successful reply changes the rows. Failed replies leave the current list
                // and ids untouched.
                initData((ArrayList<WishOrder>) intent.getSerializableExtra("wish_order_list"));
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this,
                        "获取心愿订单列表" + getString(R.string.time_out));
            } else if (resultString != null) {
                IMUIHelper.showToast(this, resultString);
            } else {
                IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
            }
            // The refresh or load-more animation is ended whatever the result code. isUpdate picks
            // the one belonging to the request that was sent.
            if (isUpdate) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isUpdate = false;
        SwapShopManager.getInstant().getWishOrderList(receiveIds, UserCache.getInstant().getLoginUserId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isUpdate = true;
        // Sends no ids so the first page is returned. Clearing the held ids and the rows waits until
        // the reply reaches initData.
        SwapShopManager.getInstant().getWishOrderList(new ArrayList<Integer>(), UserCache.getInstant().getLoginUserId());
    }

}
