/*
 * Resets the pay password by proving control of a linked collection account through a small paid
 * order. Step 0 of a ViewFlipper takes the new password twice and checks it; step 1 lets the user
 * pick the linked account type as payType 1 (ali) or 2 (wx) and starts verification. onAction
 * handles a chain of broadcast actions: get.pay.order returns an order id, which is passed to
 * payOrder. pay.order then returns the payment details, which go to the SDK for that type. Success
 * arrives as an SDK_PAY_FLAG handler message for type 1 or the wx.pay.result action for type 2,
 * and sends the MD5 of newPassword with the order number to changePassWordByPayAccount. The
 * closing change.password.by.account action finishes the screen on success, while currentStep,
 * newPassword, payType and payOrderInfo carry state between these callbacks.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.PayResult;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.PayOrderInfo;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.protobuf.WXPreOrderInfo;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.PayUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;

public class ChangePasswordByAccount extends BaseActivity implements View.OnClickListener {

    private ViewFlipper stepFlipper;
    private View inputPasswordLayout;
    private View authAccountLayout;
    private EditText newPasswordFirst;
    private EditText newPasswordSecond;
    private Button commitButton;

    /**
     * Index of the ViewFlipper child on screen; only 0 (password input) and 1 (account
     * verification) are used, and back navigation goes from 1 to 0.
     */
    private int currentStep = 0;
    private UserBalanceAccountInfo balanceAccountInfo;

    private View aliAccountLayout;
    private View wxAccountLayout;
    private TextView aliAccountText;
    private TextView aliNameText;
    private TextView wxNameText;
    private ImageView aliSelectImage;
    private ImageView wxSelectImage;

    /**
     * Both flags are set while scanning the cached collection accounts and are read only to choose
     * the default payType.
     */
    private boolean hasWxAccount = false;
    private boolean hasAliAccount = false;

    /**
     * Taken from the first field during step 0 checks; it is hashed with Md5Helper only after
     * payment reports success.
     */
    private String newPassword;
    private Button authButton;
    /**
     * Null until a successful pay.order action fills it; its pay_order_number goes with the
     * password change request.
     */
    private PayOrderInfo payOrderInfo;
    /**
     * 0 means no account chosen, and the auth button refuses to start until it is 1 or 2.
     */
    private int payType = 0;

    @Override
    protected void initLayout() {
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_activity_exchange_password_by_account, topContentView);

        stepFlipper = (ViewFlipper) findViewById(R.id.tt_activity_exchange_password_flipper);
        inputPasswordLayout = findViewById(R.id.exchange_password_input_password);
        authAccountLayout = findViewById(R.id.exchange_password_auth_account);
        newPasswordFirst = (EditText) inputPasswordLayout.findViewById(R.id.tt_exchange_password_new_password_first);
        newPasswordSecond = (EditText) inputPasswordLayout.findViewById(R.id.tt_exchange_password_new_password_second);
        commitButton = (Button) inputPasswordLayout.findViewById(R.id.tt_exchange_password_commit);

        aliAccountLayout = findViewById(R.id.tt_activity_account_info_ali);
        wxAccountLayout = findViewById(R.id.tt_activity_account_info_wx);

        aliAccountText = (TextView) findViewById(R.id.tt_activity_account_ali);
        aliNameText = (TextView) findViewById(R.id.tt_activity_account_ali_name);
        wxNameText = (TextView) findViewById(R.id.tt_activity_account_wx_name);
        aliSelectImage = (ImageView) findViewById(R.id.tt_activity_account_ali_select);
        wxSelectImage = (ImageView) findViewById(R.id.tt_activity_account_wx_select);
        aliAccountLayout.setOnClickListener(this);
        wxAccountLayout.setOnClickListener(this);
        authButton = (Button) authAccountLayout.findViewById(R.id.tt_activity_exchange_password_btn);

        commitButton.setOnClickListener(this);
        authButton.setOnClickListener(this);
        // Step 0 is shown first so the title and flipper match currentStep before the account data
        // is read.
        showCurrentStep();
        balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();

        // Without cached balance info or with an empty account list, the screen toasts that an
        // account must be verified first and closes.
        if(balanceAccountInfo != null && balanceAccountInfo.user_collection_account_info != null && balanceAccountInfo.user_collection_account_info.size() > 0){

            if(balanceAccountInfo.user_collection_account_info.size() > 0){
                // Both rows start hidden, and each is shown only when an account of its pay_type
                // is found in the list.
                aliAccountLayout.setVisibility(View.GONE);
                wxAccountLayout.setVisibility(View.GONE);
                for(int i=0;i<balanceAccountInfo.user_collection_account_info.size();i++){
                    CollectionAccountInfo accountInfo = balanceAccountInfo.user_collection_account_info.get(i);
                    if(accountInfo.pay_type == 1){
                        aliAccountLayout.setVisibility(View.VISIBLE);
                        aliAccountText.setText(accountInfo.pay_account_id);
                        // Masks the account name by replacing its first character with "*", e.g.
                        // "Lina" becomes "*ina".
                        aliNameText.setText("*" + accountInfo.pay_account_name.substring(1, accountInfo.pay_account_name.length()));
                        hasAliAccount = true;
                    }else if(accountInfo.pay_type == 2){
                        wxAccountLayout.setVisibility(View.VISIBLE);
                        wxNameText.setText("*" + accountInfo.pay_account_name.substring(1, accountInfo.pay_account_name.length()));
                        hasWxAccount = true;
                    }
                }
            }
            // wx is checked before ali, so when both accounts exist ali ends up selected with
            // payType 1 because it is set last.
            if(hasWxAccount){
                payType = 2;
                aliSelectImage.setImageResource(R.drawable.tt_pay_type_unselect);
                wxSelectImage.setImageResource(R.drawable.tt_pay_type_select);
            }
            if(hasAliAccount){
                payType = 1;
                aliSelectImage.setImageResource(R.drawable.tt_pay_type_select);
                wxSelectImage.setImageResource(R.drawable.tt_pay_type_unselect);
            }
        }else{
            IMUIHelper.showToast(this, "您还没有认证账号，请先认证账号");
            finish();
        }
    }

    /**
     * Flips to the child for currentStep, sets the title bar for that step and hides the soft
     * keyboard; any exception from hiding the keyboard is swallowed, so the step change itself
     * goes through.
     */
    private void showCurrentStep(){
        stepFlipper.setDisplayedChild(currentStep);
        if(currentStep == 0){
            setTitle("重置支付密码");
            rightTitleTxt.setVisibility(View.GONE);
        }else if(currentStep == 1){
            setTitle("支付宝验证");
            // Only step 1 wires the right title to onClick, where it opens the verification
            // explanation page.
            setRightText("验证说明");
            topRightView.setOnClickListener(this);
        }
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        // uiHandler is passed to sendAliPayInfo in onAction; messages with what equal to
        // SDK_PAY_FLAG are expected to carry the result string in obj.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        final PayResult payResult = new PayResult((String) msg.obj);

                        // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                        final String status = payResult.getResultStatus();
                        // The status is acted on 200 ms later on the same handler, not inside
                        // handleMessage.
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (TextUtils.equals(status, "9000")) {
                                    // The progress dialog stays up on success; the
                                    // change.password.by.account action dismisses it.
                                    TTMessageInfoManager.getInstant().changePassWordByPayAccount(Md5Helper.encode(newPassword), payOrderInfo.pay_order_number);
                                } else {
                                    // 判断resultStatus 为非“9000”则代表可能支付失败
                                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                                    if (TextUtils.equals(status, "8000")) {
                                        IMUIHelper.showToast(ChangePasswordByAccount.this, "支付结果确认中", 0);

                                    } else {
                                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                                        IMUIHelper.showToast(ChangePasswordByAccount.this, "支付失败 :" + payResult.getMemo(), 0);
                                    }
                                    // Only the non-success branches dismiss the dialog here.
                                    dismissDialog();
                                }
                            }
                        }, 200);
                        break;
                    }
                }
            }

        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tt_activity_exchange_password_btn){
            // payType can be 0 here only if no account was found to set a default in initLayout.
            if(payType == 0){
                IMUIHelper.showToast(this, "请选择验证方式");
                return;
            }
            // Passes 1 and 0.01 to getPayOrder; the reply comes back as the get.pay.order action,
            // and the dialog shown next stays up until a later action dismisses it.
            int price = 1;
            TTSwapShopManager.getInstant().getPayOrder(price, (float)0.01);
            showDialog(this, "验证中", "请稍候", false);
        }else if(id == R.id.tt_exchange_password_commit){
            // Checks run in order (first field empty, shorter than 6, second field empty,
            // mismatch) and each failure toasts and stays on step 0; e.g. "12345" in both fields
            // fails on length.
            if(TextUtils.isEmpty(newPasswordFirst.getText().toString())){
                IMUIHelper.showToast(this, "请输入密码");
                return;
            }
            newPassword = newPasswordFirst.getText().toString();
            if(newPassword.length() < 6){
                IMUIHelper.showToast(this, "您输入的密码长度小于6");
                return;
            }
            if(TextUtils.isEmpty(newPasswordSecond.getText().toString())){
                IMUIHelper.showToast(this, "请确认密码");
                return;
            }
            if(!newPassword.equals(newPasswordSecond.getText().toString())){
                IMUIHelper.showToast(this, "两次密码不一致");
                return;
            }
            // Step 1 is reached only after every check passes.
            currentStep = 1;
            showCurrentStep();
        }else if(R.id.top_left_container == id ){
            // Mirrors onBackPressed: from step 1 it returns to step 0 instead of closing.
            if(currentStep == 1){
                currentStep = 0;
                showCurrentStep();
            }else{
                finish();
            }
        }else if(R.id.top_right_container == id){
            // Opens WebViewActivity with the page title and address passed in the web_title and
            // web_url extras.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "验证说明");
            intent.putExtra("web_url", "http://www.shop-host.example/rule_pay_verification.html");
            startActivity(intent);
        }else if(id == R.id.tt_activity_account_info_ali){
            // Tapping a row switches payType and swaps the two select icons, so exactly one shows
            // as selected.
            payType = 1;
            aliSelectImage.setImageResource(R.drawable.tt_pay_type_select);
            wxSelectImage.setImageResource(R.drawable.tt_pay_type_unselect);
        }else if(id == R.id.tt_activity_account_info_wx){
            payType = 2;
            aliSelectImage.setImageResource(R.drawable.tt_pay_type_unselect);
            wxSelectImage.setImageResource(R.drawable.tt_pay_type_select);
        }
    }


    /**
     * Message code matched in the uiHandler switch to recognise results from sendAliPayInfo.
     */
    private static final int SDK_PAY_FLAG = 5023;
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // result_code 0 carries pay_type, notify_url and pay_order_info; -2 logs analytics events
        // and jumps to login; other negatives toast a timeout; positives show result_string or
        // "unknown error" with the code.
        if(action.equals("com.telvivio.swapshop.action.pay.order")){
            int resultCode = intent.getIntExtra("result_code", -1);
            if(resultCode == 0){
                int pay_type = intent.getIntExtra("pay_type", 0);
                String notifyUrl = intent.getStringExtra("notify_url");
                payOrderInfo = (PayOrderInfo) intent.getSerializableExtra("pay_order_info");
                Log.i("order id :" + payOrderInfo.pay_order_number);
                // The SDK path is chosen by the pay_type in the intent, not by this.payType.
                if(pay_type == 1){
                    String ali_info = PayUtil.getAliOrderInfo(payOrderInfo, notifyUrl);
                    final String orderInfo = ali_info;   // 订单信息
                    IMUIHelper.sendAliPayInfo(this, orderInfo, uiHandler);
                }else if(pay_type == 2){

                    // Builds a PayReq from the returned prepay id and a freshly generated nonce.
                    WXPreOrderInfo wxPreOrderInfo = (WXPreOrderInfo) intent.getSerializableExtra("weixin_prepay_id");
                    PayReq pay_req = new PayReq();
                    String nonce = PayUtil.genNonceStr();
                    PayUtil.getWXPayReq(pay_req, wxPreOrderInfo.wx_prepay_id, nonce);
                    IMUIHelper.sendWeixinPayInfo(this, pay_req);
                }
            }else if(resultCode == -2){
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            }else if(resultCode < 0){
                IMUIHelper.showToast(this, "修改密码" + this.getString(R.string.time_out));
            }else{
                String resultString = intent.getStringExtra("result_string");
                if(resultString != null){
                    IMUIHelper.showToast(this, resultString);
                }else{
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }
            // Runs for every result code, so the dialog closes before the payment SDK reports
            // back.
            dismissDialog();
        }else if(action.equals("com.telvivio.swapshop.imlib.user.change.password.by.account")){
            int resultCode = intent.getIntExtra("result_code", -1);
            // Dismissed before the result code is read, so every outcome closes the dialog.
            dismissDialog();
            if(resultCode == 0){
                IMUIHelper.showToast(this, "修改密码完成");
                finish();
            }else if(resultCode == -2){
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            }else if(resultCode < 0){
                IMUIHelper.showToast(this, "修改密码超时");
            }else{
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }else if(action.equals("com.telvivio.swapshop.action.get.pay.order")){
            // On success the order id, trade number and the currently selected payType are passed
            // to payOrder with an empty last argument, and the reply arrives as pay.order; only
            // failures dismiss the dialog here.
            int resultCode = intent.getIntExtra("result_code", -1);
            if(resultCode == 0){
                int order_id = intent.getIntExtra("order_id", 0);
                String out_trade_no = intent.getStringExtra("order_trade_num");
                TTSwapShopManager.getInstant().payOrder(order_id, out_trade_no, payType,"");
            }else{
                if(resultCode == -2){
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }else if(resultCode < 0){
                    IMUIHelper.showToast(this, "修改密码超时");
                }else{
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
                dismissDialog();
            }
        }else if(action.equals("com.telvivio.swapshop.action.wx.pay.result")){
            // Only result code 0 acts; any other code leaves the screen as it is, with no message.
            int resultCode = intent.getIntExtra("result_code", -1);
            if(resultCode == 0){
                TTMessageInfoManager.getInstant().changePassWordByPayAccount(Md5Helper.encode(newPassword), payOrderInfo.pay_order_number);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back from step 1 returns to password entry; from step 0 it closes the screen.
        if(currentStep == 1){
            currentStep = 0;
            showCurrentStep();
        }else{
            finish();
        }
    }
}
