/*
 * Pays one order, with the order id, number and fee read from the launching intent. When the IM
 * service connects, it requests the user's balance and the order's supported pay types; replies
 * arrive as broadcast actions in onAction. The pay-type reply draws the screen as either
 * wallet-only payment or wallet plus an external method. Confirming calls
 * SwapShopManager.payOrder, with an MD5-hashed password when the balance is positive. The
 * pay-order reply either finishes on success or hands off to the Ali SDK (through uiHandler) or to
 * WeChat, whose outcomes trigger requestPayResult and a final pay.result broadcast.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.PayResult;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.PayOrderInfo;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.protobuf.WXPreOrderInfo;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.main.view.PasswordInputView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.PayUtil;
import com.chenenyu.router.Router;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PayOrderActivity extends BaseActivity {
    /**
     * Set only by the pay-order reply whose pay_result is 2. The WeChat result handler and the Ali
     * handler later read its pay_order_number to ask the server for the final result.
     */
    private PayOrderInfo payOrderInfo;

    /**
     * Matched against operation_goods_id in pay-order replies, so only broadcasts for this order
     * are acted on.
     */
    private int payOrderId;
    private String payOrderNum;
    /**
     * Order fee from the intent, compared against the wallet balance in initView to choose
     * wallet-only or mixed payment.
     */
    private float payCnt;
    private TextView payCntTextView;
    private TextView walletCntView;
    private View payTypeAli;
    private View payTypeWx;
    private ImageView payTypeWxSelect;
    private ImageView payTypeAliSelect;
    private Button payConfirm;
    // 1: Alipay (also used for balance-only payment), 2: WeChat Pay
    private int payType = 0;
    /**
     * Kept so the pay-order reply can dismiss the password popup whatever the outcome.
     */
    private PasswordInputView inputView;
    private TextView walletNotEnough;
    /**
     * Null until the pay-type reply arrives; initView iterates it, so initView must not run before
     * it is set. The first entry is the default method.
     */
    private ArrayList<Integer> mSupportPayType;

    @Override
    protected void loadData() {
        super.loadData();
        // The field still holds its initial 0 here, so a missing extra gives id 0.
        payOrderId = getIntent().getIntExtra("pay_order_id", payOrderId);
        payOrderNum = getIntent().getStringExtra("pay_order_no");
        // Normalised to empty so the pre-pay request and the result extras always get a non-null
        // number.
        if (payOrderNum == null) {
            payOrderNum = "";
        }
        // A missing fee reads as 0, which any balance of 0 or more covers, giving the wallet-only
        // layout.
        payCnt = getIntent().getFloatExtra("pay_order_fee", 0);
    }

    @Override
    protected void initHeader() {
        // Replaces the base header; the back arrow goes through onBackPressed, so it also asks for
        // confirmation before leaving.
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mHeaderView.setTitle("支付");
    }

    @Override
    protected void initLayout() {
        // Inflates into the content container supplied by BaseActivity; the findViewById lookups
        // below depend on this having run first.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_pay_order,
                mContentLayout);

        payCntTextView = (TextView) findViewById(R.id.tt_activity_pay_order_cnt);
        walletCntView = (TextView) findViewById(R.id.tt_activty_pay_order_wallet_cnt);
        walletNotEnough = (TextView) findViewById(R.id.tt_activty_pay_order_wallet_cannot_pay);

        payTypeAli = findViewById(R.id.tt_activity_send_goods_recieve_type_ali);
        // Both pay-type rows use this activity as listener; onClick tells them apart by view id.
        payTypeAli.setOnClickListener(this);
        payTypeWx = findViewById(R.id.tt_activity_send_goods_recieve_type_wx);
        payTypeWx.setOnClickListener(this);
        payTypeWxSelect = (ImageView) findViewById(R.id.tt_activity_send_goods_recieve_type_wx_select);
        payTypeAliSelect = (ImageView) findViewById(R.id.tt_activity_send_goods_recieve_type_ali_select);

        // The confirm button gets its listener only in initView, so tapping it does nothing until
        // the pay types have arrived.
        payConfirm = (Button) findViewById(R.id.tt_activity_pay_order);
    }

    /**
     * Reads the cached balance, using 0 when either the account or its count is missing. Example:
     * fee 30, balance 50 hides both external rows and fixes payType to 1. Fee 30, balance 10 shows
     * the remainder line and the supported rows; with a support list [2, 1], WeChat is
     * preselected.
     */
    private void initView() {
        float walletNum = 0.0f;
        UserBalanceAccountInfo userBalanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        if (userBalanceAccountInfo != null) {
            if (userBalanceAccountInfo.user_balance_count != null) {
                walletNum = userBalanceAccountInfo.user_balance_count;
            }
        }
        // The "0.00" pattern prints two decimals, so a fee of 12.5 shows as ￥12.50.
        payCntTextView.setText("￥" + TextUtils.getNumberFormat(payCnt, "0.00"));
        // The font tag colours only the amount; Html.fromHtml turns the markup into styled text
        // for the TextView.
        String walletCntStr = "钱包余额支付(可用余额<font color='#ee3530'>￥" + TextUtils.getNumberFormat(walletNum, "0.00") + "</font>)";
        walletCntView.setText(Html.fromHtml(walletCntStr));
        payTypeAli.setOnClickListener(this);
        payConfirm.setOnClickListener(this);
        // The test is strictly less-than, so a balance exactly equal to the fee takes the
        // wallet-only branch.
        if (walletNum < payCnt) {
            walletNotEnough.setVisibility(View.VISIBLE);
            // Amount still owed after the wallet, as computed by CommonUtil.getFloatIntDes, shown
            // in the hint line.
            float other = CommonUtil.getFloatIntDes(payCnt, walletNum);
            walletNotEnough.setText(Html.fromHtml("剩余<font color='#ee3530'>￥" + TextUtils.getNumberFormat(other, "0.00") + "</font>使用以下方式支付"));
            if (isPayTypeSupport(1)) {
                payTypeAli.setVisibility(View.VISIBLE);
            } else {
                payTypeAli.setVisibility(View.GONE);
            }
            if (isPayTypeSupport(2)) {
                payTypeWx.setVisibility(View.VISIBLE);
            } else {
                payTypeWx.setVisibility(View.GONE);
            }
            // A first entry other than 1 or 2 changes no selection, leaving payType as before (0
            // on first draw), so confirm then asks the user to pick a method.
            if (!mSupportPayType.isEmpty()) {
                int defaultPayType = mSupportPayType.get(0);
                if (defaultPayType == 1) {
                    payType = 1;
                    payTypeAliSelect.setImageResource(R.drawable.tt_pay_type_select);
                    payTypeWxSelect.setImageResource(R.drawable.tt_pay_type_unselect);
                } else if (defaultPayType == 2) {
                    payType = 2;
                    payTypeAliSelect.setImageResource(R.drawable.tt_pay_type_unselect);
                    payTypeWxSelect.setImageResource(R.drawable.tt_pay_type_select);
                }
            }
        } else {
            walletNotEnough.setText("");
            walletNotEnough.setVisibility(View.GONE);
            // Wallet-only payment is sent with type code 1, and both external rows are hidden
            // because there is nothing left to cover.
            payType = 1;
            payTypeWx.setVisibility(View.GONE);
            payTypeAli.setVisibility(View.GONE);
        }

    }

    /**
     * Linear scan of the server's list; relies on mSupportPayType being non-null, which callers of
     * initView ensure.
     */
    private boolean isPayTypeSupport(int type) {
        boolean hasType = false;
        for (int supportType : mSupportPayType) {
            if (supportType == type) {
                hasType = true;
                break;
            }
        }
        return hasType;
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Reply to payOrder. Broadcasts for other orders are ignored entirely, including the
        // dialog dismissal at the end.
        if (action.equals("com.telvivio.swapshop.action.pay.order")) {
            int operationGoodsId = intent.getIntExtra("operation_goods_id", -1);
            if (operationGoodsId == payOrderId) {
                if (inputView != null) {
                    inputView.setDismiss();
                }
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    // This local shadows the field; the external method is taken from the reply,
                    // not from the on-screen selection.
                    int payType = intent.getIntExtra("pay_type", 0);
                    int payResult = intent.getIntExtra("pay_result", 0);
                    // pay_result 1 means the order is settled without an external step. The caller
                    // gets pay_result true, and PayResultActivity opens with the order number and
                    // id.
                    if (payResult == 1) {
                        IMUIHelper.showToast(this, "支付成功！");
                        Intent intentResult = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("pay_result", true);
                        intentResult.putExtras(bundle);
                        setResult(Activity.RESULT_OK, intentResult);
                        finish();

                        Intent finishIntent = new Intent(this, PayResultActivity.class);
                        finishIntent.putExtra("pay_order_no", payOrderNum);
                        finishIntent.putExtra("pay_order_id", payOrderId);
                        startActivity(finishIntent);

                    } else if (payResult == 2) {
                        // pay_result 2 needs an external payment. The balance is refreshed first
                        // because part of it may have been taken. The order info from the reply is
                        // kept in the field for the later result query.
                        MessageInfoManager.getInstant().getUserBalanceInfo();
                        String notifyUrl = intent.getStringExtra("notify_url");
                        payOrderInfo = (PayOrderInfo) intent.getSerializableExtra("pay_order_info");
                        Log.i("order id :" + payOrderInfo.pay_order_number);
                        if (payType == 1) {
                            // Builds the Ali order string from the order and notify URL; the SDK
                            // outcome comes back to uiHandler as a message with what 5023.
                            String aliOrderInfo = PayUtil.getAliOrderInfo(payOrderInfo, notifyUrl);
                            IMUIHelper.sendAliPayInfo(this, aliOrderInfo, uiHandler);
                        } else if (payType == 2) {
                            WXPreOrderInfo wxPrePayInfo = (WXPreOrderInfo) intent.getSerializableExtra("weixin_prepay_id");
                            PayReq payReq = new PayReq();
                            // Fills the PayReq from the prepay id and a fresh nonce; the WeChat
                            // outcome arrives later as the wx.pay.result action.
                            PayUtil.getWXPayReq(payReq, wxPrePayInfo.wx_prepay_id, PayUtil.genNonceStr());
                            IMUIHelper.sendWeixinPayInfo(this, payReq);
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        }
                        // the third-party payment is still pending, keep the dialog
                        return;
                    }
                } else if (resultCode == 1406) {
                    String resultReason = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultReason);
                    MessageInfoManager.getInstant().getUserBalanceInfo();
                } else if (resultCode == 1409) {
                    String resultReason = intent.getStringExtra("result_string");
                    DialogUtil.getInstance().showOnChooseAlertDialog(this, resultReason,
                            "知道了", new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object obj) {

                                }
                            });
                } else if (resultCode == -2) {
                    // -2 is handled as a lost login: two analytics events are logged, then the
                    // login screen opens. The same pattern appears in the other branches.
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "支付" + this.getString(R.string.time_out));
                } else {
                    String resultReason = intent.getStringExtra("result_string");
                    if (resultReason != null) {
                        IMUIHelper.showToast(this, resultReason);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
                // Runs for every outcome of a matching reply except the pay_result 2 branch, which
                // returns above.
                dismissDialog();
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.request.pay.result")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == 0) {
                PayOrderInfo orderInfo = (PayOrderInfo) intent.getSerializableExtra("pay_order_info");
                if (orderInfo != null && CommonUtil.equal(orderInfo.status, 2)) {
                    IMUIHelper.showToast(this, "支付成功");
                    Intent intentResult = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("pay_result", true);
                    intentResult.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intentResult);
                    finish();

                    Intent finishIntent = new Intent(this, PayResultActivity.class);
                    finishIntent.putExtra("pay_order_no", payOrderNum);
                    finishIntent.putExtra("pay_order_id", payOrderId);
                    startActivity(finishIntent);
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "支付" + getString(R.string.time_out));
            } else {
                String resultReason = intent.getStringExtra("result_string");
                if (resultReason != null) {
                    IMUIHelper.showToast(this, resultReason);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.user.balance_account_info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                // Redraws the amounts whenever a fresh balance arrives, once the pay types are known.
                if (mSupportPayType != null) {
                    initView();
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.wx.pay.result")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode != 0) {
                Intent intentResult = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("pay_result", false);
                intentResult.putExtras(bundle);
                setResult(Activity.RESULT_OK, intentResult);
                finish();
            } else {
                SwapShopManager.getInstant().requestPayResult(payOrderInfo.pay_order_number);
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.prepay.order.pay.type")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                // An unchecked cast; the extra is expected to hold a list of integer type codes.
                mSupportPayType = (ArrayList<Integer>) intent.getSerializableExtra("support_pay_type");
                if (mSupportPayType == null || mSupportPayType.isEmpty()) {
                    IMUIHelper.showToast(this, "支付服务暂时不用");
                    finish();
                    return;
                }
                initView();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                finish();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取支付方式" + this.getString(R.string.time_out));
                finish();
            } else {
                String resultReason = intent.getStringExtra("result_string");
                if (resultReason != null) {
                    IMUIHelper.showToast(this, resultReason);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
                finish();
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        MessageInfoManager.getInstant().getUserBalanceInfo();
        MessageInfoManager.getInstant().getPrepayOrderPayType(new NaquPrePayInfo.Builder().pre_pay_order_id(payOrderId).pre_pay_order_no(payOrderNum).build());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            // The "离开" button is wired to the dialog's cancel side, so cancelCallback is the one
            // that leaves.
            DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示",
                    "您还没有完成支付,是否离开", "先想想", "离开", new DialogUtil.DialogCallBack() {
                        @Override
                        public void confirmCallback(Object obj) {
                        }

                        @Override
                        public void cancelCallback(Object obj) {
                            PayOrderActivity.this.finish();
                        }
                    });
        } else if (R.id.tt_activity_pay_order == id) {
            // 0 means no method has been chosen yet: the balance covered nothing and no default
            // was applied.
            if (payType == 0) {
                IMUIHelper.showToast(this, "请先选择支付方式");
                return;
            }
            IMUIHelper.getApplication(this);
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, SwapshopApplication.WEIXIN_APP_ID);
            // The WeChat installation check only applies when WeChat is the chosen method.
            if (payType == 2 && !msgApi.isWXAppInstalled()) {
                IMUIHelper.showToast(this, "微信支付需要先安装微信APP");
                return;
            }
            UserBalanceAccountInfo userBalanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
            // If no balance info is cached, the tap has no effect.
            if (userBalanceAccountInfo != null) {
                // A positive balance will be spent, so a payment password is required. That needs
                // at least one collection account; otherwise the user is offered the binding
                // screen through Router.
                if ((userBalanceAccountInfo.user_balance_count != null && userBalanceAccountInfo.user_balance_count > 0)) {
                    if (userBalanceAccountInfo.user_collection_account_info.size() != 0) {
                        inputView = new PasswordInputView(this, new InputPopupWindow.InputCallback() {
                            @Override
                            public void onInputCallback(String value) {
                                // The password is sent only as an MD5 hash. The blocking "支付中"
                                // dialog stays up until a reply calls dismissDialog or the
                                // pay-result path clears it.
                                SwapShopManager.getInstant().payOrder(payOrderId, payOrderNum, payType, Md5Helper.encode(value));
                                showDialog(PayOrderActivity.this, "提示", "支付中", false);
                            }
                        }, uiHandler, "确定");
                        inputView.setFocusable(true);
                        inputView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        inputView.showAtLocation((View) findViewById(R.id.tt_activity_pay_order_view), Gravity.BOTTOM, 0, 0);
                    } else {
                        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示",
                                "余额付款请先完成支付认证", "去认证", "先想想", new DialogUtil.ConfirmCallBack() {
                                    @Override
                                    public void confirmCallback(Object obj) {
                                        Router.build("swapshop://platformapi/bindPayAccountInfo?fromType=2").go(PayOrderActivity.this);
                                    }
                                });
                    }
                } else {
                    // With a zero or missing balance, nothing is drawn from the wallet, so the
                    // order is sent with an empty password.
                    SwapShopManager.getInstant().payOrder(payOrderId, payOrderNum, payType, "");
                    showDialog(this, "提示", "支付中", false);
                }
            }
        } else if (R.id.tt_activity_send_goods_recieve_type_ali == id) {
            // A manual pick overrides the default chosen in initView.
            payType = 1;
            payTypeAliSelect.setImageResource(R.drawable.tt_pay_type_select);
            payTypeWxSelect.setImageResource(R.drawable.tt_pay_type_unselect);
        } else if (R.id.tt_activity_send_goods_recieve_type_wx == id) {
            payType = 2;
            payTypeAliSelect.setImageResource(R.drawable.tt_pay_type_unselect);
            payTypeWxSelect.setImageResource(R.drawable.tt_pay_type_select);
        }
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        // Handles the Ali SDK outcome. After a 200 ms delay it always queries the server. Status
        // 9000 then leaves the screen open for the pay.result broadcast; any other status closes
        // the dialog and finishes with pay_result false.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                if (msg.what == 5023) {
                    // The result string is parsed once here, and its status is captured for use
                    // inside the delayed runnable.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SwapShopManager.getInstant().requestPayResult(payOrderInfo.pay_order_number);
                            if (android.text.TextUtils.equals(resultStatus, "9000")) {
                                // resultStatus 为“9000”则代表支付成功

                            } else {
                                // "8000"代表支付结果还在等待确认
                                if (android.text.TextUtils.equals(resultStatus, "8000")) {
                                    IMUIHelper.showToast(PayOrderActivity.this, "支付结果确认中",
                                            Toast.LENGTH_SHORT);
                                } else {
                                    // 其他值判断为支付失败
                                    IMUIHelper.showToast(PayOrderActivity.this, "支付失败 :" + payResult.getMemo(),
                                            Toast.LENGTH_SHORT);
                                }
                                if (PayOrderActivity.this.mDialog != null) {
                                    PayOrderActivity.this.mDialog.dismiss();
                                    PayOrderActivity.this.mDialog = null;
                                }
                                Intent intentResult = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("pay_result", false);
                                intentResult.putExtras(bundle);
                                setResult(Activity.RESULT_OK, intentResult);
                                finish();
                            }
                        }
                    }, 200L);

                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示",
                "您还没有完成支付，是否离开？", "再想想", "离开", new DialogUtil.DialogCallBack() {
                    @Override
                    public void confirmCallback(Object obj) {
                    }

                    @Override
                    public void cancelCallback(Object obj) {
                        PayOrderActivity.this.finish();
                    }
                });

    }
}
