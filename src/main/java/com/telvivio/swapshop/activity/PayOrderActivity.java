/*
 * Pays one prepay order, named by the id, number and fee in the launching intent, from wallet
 * balance and, when that falls short, an external method. When the IM service connects it asks for
 * the user's balance and the order's supported pay types. Those replies and most later results
 * arrive as actions in onAction, which redraws the view through updatePayView. The pay button
 * sends payOrder. A reply with pay_result 2 hands off to Alipay (result back through uiHandler) or
 * WeChat (result back as its own action), and each is followed by requestPayResult. payOrderInfo
 * is set only by that hand-off reply.
 */
package com.telvivio.swapshop.activity;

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
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.InputPopupWindow;
import com.telvivio.swapshop.activity.view.PasswordInputView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.PayResult;
import com.telvivio.swapshop.imlib.IMApplication;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.PayOrderInfo;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.protobuf.WXPreOrderInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.PayUtil;
import com.telvivio.swapshop.util.TextUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PayOrderActivity extends BaseActivity
{
    /**
     * Matched against operation_goods_id in replies so that results for other orders are ignored;
     * stays 0 if the intent has no pay_order_id extra.
     */
    private int payOrderId;
    /**
     * Never null after loadIntentData; an absent extra becomes an empty string before it is sent
     * in requests or passed on to PayResultActivity.
     */
    private String payOrderNo;
    private float payOrderFee;

    /**
     * 0 means no method chosen yet and blocks the pay button; 1 is Alipay and 2 is WeChat, set
     * either by a tap on an option or by the preselection in updatePayView.
     */
    private int payType = 0;

    private TextView amountText;
    private TextView walletAmountText;
    private TextView walletTipText;
    private View aliOption;
    private View wxOption;
    private ImageView wxSelectIcon;
    private ImageView aliSelectIcon;
    private Button payButton;

    private PasswordInputView passwordInputView;
    /**
     * Filled only by a pay_result 2 reply; the Alipay handler and the WeChat result action both
     * read its pay_order_number afterwards.
     */
    private PayOrderInfo payOrderInfo;

    /**
     * Stays null until the pay-type reply arrives; updatePayView iterates it, so every caller
     * checks for null before calling it.
     */
    private ArrayList<Integer> supportedPayTypes;

    @Override
    protected void loadIntentData()
    {
        super.loadIntentData();
        // The field's own default (0) is passed as the fallback, so a missing extra leaves the id
        // at 0.
        payOrderId = getIntent().getIntExtra("pay_order_id", payOrderId);
        payOrderNo = getIntent().getStringExtra("pay_order_no");
        if (payOrderNo == null)
        {
            payOrderNo = "";
        }
        payOrderFee = getIntent().getFloatExtra("pay_order_fee", 0);
    }

    @Override
    protected void initLayout()
    {
        setTitle("支付");
        setLeftButton(R.drawable.tt_back);
        setLeftText(this.getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_pay_order, topContentView);
        amountText = (TextView) findViewById(R.id.tt_activity_pay_order_cnt);
        walletAmountText = (TextView) findViewById(R.id.tt_activty_pay_order_wallet_cnt);
        walletTipText = (TextView) findViewById(R.id.tt_activty_pay_order_wallet_cannot_pay);
        aliOption = findViewById(R.id.tt_activity_send_goods_recieve_type_ali);
        aliOption.setOnClickListener(this);
        wxOption = findViewById(R.id.tt_activity_send_goods_recieve_type_wx);
        wxOption.setOnClickListener(this);
        wxSelectIcon = (ImageView) findViewById(R.id.tt_activity_send_goods_recieve_type_wx_select);
        aliSelectIcon = (ImageView) findViewById(R.id.tt_activity_send_goods_recieve_type_ali_select);
        payButton = (Button) findViewById(R.id.tt_activity_pay_order);
    }

    /**
     * Called again on every balance reply and pay-type reply, so it recomputes the whole payment
     * section from the cached balance, payOrderFee and supportedPayTypes rather than keeping
     * earlier state.
     */
    private void updatePayView()
    {
        UserBalanceAccountInfo tmpInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        // A missing account record or a null balance counts as 0, so any fee above zero then goes
        // through the external-method branch.
        float userMoney = 0;
        if (tmpInfo != null)
        {
            if (tmpInfo.user_balance_count != null)
            {
                userMoney = tmpInfo.user_balance_count;
            }
        }
        amountText.setText("￥" + TextUtils.getNumberFormat(payOrderFee, "0.00"));
        String payFormat = "钱包余额支付(可用余额<font color='#ee3530'>￥" + TextUtils.getNumberFormat(userMoney, "0.00")
                + "</font>)";

        walletAmountText.setText(Html.fromHtml(payFormat));
        aliOption.setOnClickListener(this);
        payButton.setOnClickListener(this);

        // A short balance shows the remaining amount, which comes from getFloatIntDes, and offers
        // the external options; a sufficient balance hides them.
        if (userMoney < payOrderFee)
        {
            walletTipText.setVisibility(View.VISIBLE);
            float margin = CommonUtil.getFloatIntDes(payOrderFee, userMoney);
            walletTipText.setText(Html.fromHtml("剩余<font color='#ee3530'>￥"
                    + TextUtils.getNumberFormat(margin, "0.00") + "</font>使用以下方式支付"));

            // 1: 支付宝, 2: 微信
            if (supportsPayType(1))
            {
                aliOption.setVisibility(View.VISIBLE);
            }
            else
            {
                aliOption.setVisibility(View.GONE);
            }
            if (supportsPayType(2))
            {
                wxOption.setVisibility(View.VISIBLE);
            }
            else
            {
                wxOption.setVisibility(View.GONE);
            }
            // The first listed type is preselected. For example, [2, 1] shows both options and
            // selects WeChat. A first entry that is neither 1 nor 2 leaves payType as it was, so
            // the user must tap an option.
            if (!supportedPayTypes.isEmpty())
            {
                int type = supportedPayTypes.get(0);
                if (type == 1)
                {
                    payType = 1;
                    aliSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
                    wxSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
                }
                else if (type == 2)
                {
                    payType = 2;
                    aliSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
                    wxSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
                }
            }
        }
        else
        {
            walletTipText.setText("");
            walletTipText.setVisibility(View.GONE);
            // Forced to 1 so that the payType == 0 check on the pay button does not block a
            // wallet-only payment while both external options are hidden.
            payType = 1;
            wxOption.setVisibility(View.GONE);
            aliOption.setVisibility(View.GONE);

        }
    }

    /**
     * Linear scan with unboxed comparison; the parameter shadows the payType field, so the field
     * is neither read nor changed here.
     */
    private boolean supportsPayType(int payType)
    {
        for (Integer type : supportedPayTypes)
        {
            if (type == payType)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.pay.order"))
        {
            int operationId = intent.getIntExtra("operation_goods_id", -1);
            // The password popup is dismissed for any reply about this order, success or not, so
            // the user can't enter the password twice.
            if (operationId == payOrderId)
            {

                if (passwordInputView != null)
                {
                    passwordInputView.setDismiss();
                }
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0)// 有回复
                {
                    int payWay = intent.getIntExtra("pay_type", 0);
                    int payResult = intent.getIntExtra("pay_result", 0);

                    if (payResult == 1)// 支付成功
                    {
                        // setResult is called before finish so the caller receives pay_result
                        // true; PayResultActivity is then started with the same order number and
                        // id.
                        IMUIHelper.showToast(this, "支付成功！");
                        Intent resultIntent = new Intent();
                        Bundle b = new Bundle();
                        b.putBoolean("pay_result", true);
                        resultIntent.putExtras(b);
                        this.setResult(Activity.RESULT_OK, resultIntent);
                        this.finish();
                        Intent goPayResultIntent = new Intent(this, PayResultActivity.class);
                        goPayResultIntent.putExtra("pay_order_no", payOrderNo);
                        goPayResultIntent.putExtra("pay_order_id", payOrderId);
                        this.startActivity(goPayResultIntent);
                    }
                    else if (payResult == 2)// 调用第三方支付
                    {
                        // The balance is requested again so that a later balance reply redraws the
                        // view with the current figure.
                        TTMessageInfoManager.getInstant().getUserBalanceInfo();

                        String notifyUrl = intent.getStringExtra("notify_url");
                        payOrderInfo = (PayOrderInfo) intent.getSerializableExtra("pay_order_info");
                        // Throws if the reply carries no pay_order_info, because payOrderInfo is
                        // dereferenced straight away.
                        Log.i("order id :" + payOrderInfo.pay_order_number);
                        if (payWay == 1)// 支付宝支付
                        {
                            IMUIHelper.sendAliPayInfo(this,
                                    PayUtil.getAliOrderInfo(payOrderInfo, notifyUrl), uiHandler);
                        }
                        else if (payWay == 2)// 微信支付
                        {
                            WXPreOrderInfo wxPreOrderInfo = (WXPreOrderInfo) intent
                                    .getSerializableExtra("weixin_prepay_id");

                            PayReq req = new PayReq();
                            // A fresh nonce is generated for each request, and the WeChat prepay
                            // id from the reply is put into the PayReq.
                            PayUtil.getWXPayReq(req, wxPreOrderInfo.wx_prepay_id, PayUtil.genNonceStr());
                            IMUIHelper.sendWeixinPayInfo(this, req);
                            // On the WeChat path the loading dialog is closed here, because the
                            // outcome arrives later as a separate action.
                            if (mDialog != null)
                            {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        }
                        // Returning here skips dismissDialog below. On the Alipay path the paying
                        // dialog stays up until the pay-result reply or the failure branch in
                        // uiHandler closes it.
                        return;
                    }
                }
                else if (resultCode == 1406)
                {
                    // Shows the server's own message and refreshes the balance, without choosing a
                    // toast by code.
                    String resultString = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultString);
                    TTMessageInfoManager.getInstant().getUserBalanceInfo();
                }
                else if (resultCode == -2)
                {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
                else if (resultCode < 0)
                {
                    // Any other negative code, including -1 when result_code is missing, is
                    // reported as a payment timeout.
                    IMUIHelper.showToast(this, "支付" + getString(R.string.time_out));
                }
                else
                {
                    String resultString = intent.getStringExtra("result_string");
                    if (resultString != null)
                    {
                        IMUIHelper.showToast(this, resultString);
                    }
                    else
                    {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }

                // Closes the paying dialog for every outcome of this order except the external
                // hand-off, which returned above.
                dismissDialog();
            }
        }
        else if (action.equals("com.telvivio.swapshop.imlib.request.pay.result"))
        {
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == 0)// 有回复
            {
                IMUIHelper.showToast(this, "支付成功");
                Intent resultIntent = new Intent();
                Bundle b = new Bundle();
                b.putBoolean("pay_result", true);
                resultIntent.putExtras(b);
                this.setResult(Activity.RESULT_OK, resultIntent);
                this.finish();
                Intent goPayResultIntent = new Intent(this, PayResultActivity.class);
                goPayResultIntent.putExtra("pay_order_no", payOrderNo);
                goPayResultIntent.putExtra("pay_order_id", payOrderId);
                this.startActivity(goPayResultIntent);
            }
            else if (resultCode == -2)
            {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            }
            else if (resultCode < 0)
            {
                IMUIHelper.showToast(this, "支付" + getString(R.string.time_out));
            }
            else
            {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null)
                {
                    IMUIHelper.showToast(this, resultString);
                }
                else
                {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }
        }
        else if ("com.telvivio.swapshop.imlib.get.user.balance_account_info".equals(action))
        {
            int resultCode = intent.getIntExtra("result_code", -1);
            // 支付方式未返回前不刷新，返回后会再刷新
            if (resultCode == 0 && supportedPayTypes != null)
            {
                updatePayView();
            }
        }
        else if ("com.telvivio.swapshop.action.wx.pay.result".equals(action))
        {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0)// 有回复
            {
                // A WeChat result of 0 still needs the server to confirm; its answer comes back as
                // the pay-result action above. Any other code returns pay_result false and closes
                // the screen.
                TTSwapShopManager.getInstant().requestPayResult(payOrderInfo.pay_order_number);
            }
            else
            {
                Intent resultIntent = new Intent();
                Bundle b = new Bundle();
                b.putBoolean("pay_result", false);
                resultIntent.putExtras(b);
                this.setResult(Activity.RESULT_OK, resultIntent);
                this.finish();
            }
        }
        else if ("com.telvivio.swapshop.action.get.prepay.order.pay.type".equals(action))
        {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0)// 有回复
            {

                // An unchecked cast of the serialized extra; a null or empty list means no method
                // can be offered, so the screen closes.
                supportedPayTypes = (ArrayList<Integer>) intent.getSerializableExtra("support_pay_type");
                if (supportedPayTypes == null || supportedPayTypes.isEmpty())
                {
                    IMUIHelper.showToast(this, "支付服务暂时不用");
                    finish();
                }
                else
                {
                    updatePayView();
                }
            }
            else if (resultCode == -2)
            {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                finish();
            }
            else if (resultCode < 0)
            {
                IMUIHelper.showToast(this, "获取支付方式" + getString(R.string.time_out));
                finish();
            }
            else
            {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null)
                {
                    IMUIHelper.showToast(this, resultString);
                }
                else
                {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
                finish();
            }

        }
    }

    @Override
    public void onIMServiceConnected()
    {
        // The two requests are sent together and their replies can arrive in either order, which
        // is why the balance handler waits for supportedPayTypes.
        TTMessageInfoManager.getInstant().getUserBalanceInfo();
        TTMessageInfoManager.getInstant().getPrepayOrderPayType(
                new NaquPrePayInfo.Builder().pre_pay_order_id(payOrderId).pre_pay_order_no(payOrderNo).build());

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.top_left_container:
            // finish is reached only from cancelCallback; confirmCallback is empty, so that choice
            // keeps the user on the payment screen.
            IMUIHelper.showHasTitleAlertDialog(PayOrderActivity.this, "提示", "您还没有完成支付,是否离开", "先想想", "离开",
                    new IMUIHelper.AlertDialogCallBack()
                    {

                        @Override
                        public void confirmCallback(Object object)
                        {
                        }

                        @Override
                        public void cancelCallback(Object object)
                        {
                            finish();
                        }
                    });

            break;
        case R.id.tt_activity_pay_order:
            if (payType == 0)
            {
                IMUIHelper.showToast(PayOrderActivity.this, "请先选择支付方式");
            }
            else
            {
                IMUIHelper.getApplication(PayOrderActivity.this);
                IWXAPI api = WXAPIFactory.createWXAPI(this, IMApplication.WEIXIN_APP_ID);
                // The WeChat install check runs only when WeChat is the selected type; Alipay
                // continues without any app check.
                if (payType == 2 && !api.isWXAppInstalled())
                {
                    IMUIHelper.showToast(PayOrderActivity.this, "微信支付需要先安装微信APP");
                }
                else
                {
                    UserBalanceAccountInfo info = UserCache.getInstant().getUserBalanceAccountInfo();
                    // With no cached account info, nothing is sent and no message is shown.
                    if (info != null)
                    {
                        // A positive balance means wallet funds are used, which needs an entry in
                        // the collection account list and then a password. A zero or null balance
                        // pays with an empty password.
                        if (info.user_balance_count != null && info.user_balance_count > 0)
                        {
                            if (info.user_collection_account_info.size() == 0)// 要先完成认证
                            {
                                IMUIHelper.showHasTitleAlertDialog(PayOrderActivity.this, "提示",
                                        "余额付款请先完成支付认证", "去认证", "先想想", new IMUIHelper.AlertDialogCallBack()
                                        {

                                            @Override
                                            public void confirmCallback(Object object)
                                            {
                                                Intent intent = new Intent(PayOrderActivity.this,
                                                        AccountInfoActivity.class);
                                                // operation_type 2 is passed to AccountInfoActivity
                                                // to open the account verification screen.
                                                intent.putExtra("operation_type", 2);
                                                PayOrderActivity.this.startActivity(intent);
                                            }

                                            @Override
                                            public void cancelCallback(Object object)
                                            {
                                            }
                                        });
                            }
                            else
                            {
                                passwordInputView = new PasswordInputView(PayOrderActivity.this, new InputPopupWindow.InputCallback()
                                {
                                    @Override
                                    public void onInputCallback(String password)
                                    {
                                        // The password is MD5-hashed before payOrder, so the plain
                                        // text is never passed to the manager; the paying dialog
                                        // opens only after the request has been sent.
                                        password = Md5Helper.encode(password);
                                        TTSwapShopManager.getInstant().payOrder(payOrderId, payOrderNo, payType,
                                                password);
                                        showDialog(PayOrderActivity.this, "提示", "支付中", false);
                                    }
                                }, uiHandler, "确定");
                                passwordInputView.setFocusable(true);
                                passwordInputView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                                // The popup is anchored to the bottom of the order view, and
                                // ADJUST_PAN keeps it visible above the soft keyboard.
                                passwordInputView.showAtLocation((View) findViewById(R.id.tt_activity_pay_order_view),
                                        Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
                            }
                        }
                        else
                        {
                            TTSwapShopManager.getInstant().payOrder(payOrderId, payOrderNo, payType, "");
                            showDialog(PayOrderActivity.this, "提示", "支付中", false);
                        }
                    }

                }
            }
            break;

        // A manual choice overrides the preselection from updatePayView; the icons are swapped so
        // that exactly one shows as selected.
        case R.id.tt_activity_send_goods_recieve_type_ali:
            payType = 1;
            aliSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
            wxSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
            break;
        case R.id.tt_activity_send_goods_recieve_type_wx:
            payType = 2;
            aliSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
            wxSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
            break;
        default:
            break;
        }
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler()
    {
        // An anonymous Handler that holds the activity; the Alipay code is given it through
        // sendAliPayInfo and returns its result in a message.
        uiHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                switch (msg.what)
                {
                case 5023:// 支付宝支付结果
                    // msg.obj is expected to be the raw result string, which PayResult parses to
                    // get the status and memo.
                    String resultInfo = (String) msg.obj;

                    final PayResult payResult = new PayResult(resultInfo);

                    final String resultStatus = payResult.getResultStatus();

                    // After a 200 ms delay the server is asked for the final state in every case.
                    // For status 9000 nothing else happens here, and the pay-result action later
                    // closes the screen and opens PayResultActivity.
                    uiHandler.postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            TTSwapShopManager.getInstant().requestPayResult(payOrderInfo.pay_order_number);
                            // 判断resultStatus 为9000则代表支付成功
                            if (android.text.TextUtils.equals(resultStatus, "9000"))
                            {

                            }
                            else
                            {
                                // 判断resultStatus 为非“9000”则代表可能支付失败
                                // “8000”代表支付结果还在等待确认
                                if (android.text.TextUtils.equals(resultStatus, "8000"))
                                {
                                    // 8000 is reported as still being confirmed, yet it still
                                    // takes the failure path below and closes the screen with
                                    // pay_result false.
                                    IMUIHelper.showToast(PayOrderActivity.this, "支付结果确认中", Toast.LENGTH_SHORT);

                                }
                                else
                                {
                                    IMUIHelper.showToast(PayOrderActivity.this, "支付失败 :" + payResult.getMemo(),
                                            Toast.LENGTH_SHORT);
                                }
                                if (mDialog != null)
                                {
                                    mDialog.dismiss();
                                    mDialog = null;
                                }
                                Intent resultIntent = new Intent();
                                Bundle b = new Bundle();
                                b.putBoolean("pay_result", false);
                                resultIntent.putExtras(b);
                                PayOrderActivity.this.setResult(Activity.RESULT_OK, resultIntent);
                                PayOrderActivity.this.finish();
                            }
                        }
                    }, 200);
                    break;

                default:
                    break;
                }

            }

        };
    }

}
