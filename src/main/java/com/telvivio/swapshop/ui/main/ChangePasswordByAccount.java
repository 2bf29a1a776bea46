/*
 * Resets the pay password in two steps that share one ViewFlipper: the user types the new password
 * twice, then proves ownership by paying an order through a bound Alipay or WeChat collection
 * account. Confirming asks SwapShopManager for a pay order, and the reply to that triggers
 * payOrder. The reply to payOrder launches the chosen payment app. A successful payment, reported
 * through uiHandler for Alipay or through a broadcast action for WeChat, sends the encoded
 * password and the order number to MessageInfoManager. The fields index, payType, passwordContent
 * and payOrderInfo carry state between these asynchronous steps, so the password and the order
 * must both be set before a payment success arrives.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.PayResult;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.PayOrderInfo;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.protobuf.WXPreOrderInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.PayUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;

public class ChangePasswordByAccount extends BaseActivity implements View.OnClickListener {
    private ViewFlipper viewFlipper;
    private View setPasswordView;
    private View authAccountView;
    /**
     * Current step: 0 is the password entry page and 1 is the account verification page. It is
     * used both as the ViewFlipper child position and as the header mode.
     */
    private int index = 0;
    private EditText password;
    private EditText authPassword;
    private Button commitPassword;
    private Button sureButton;
    private UserBalanceAccountInfo balanceAccountInfo;
    private View mBindAliAccountInfoView;
    private View mBindWXAccountInfoView;
    private TextView mBindAliAccountInfoTextView;
    private TextView mBindAliAccountNameTextView;
    private TextView mBindWXAccountNameTextView;
    private ImageView mBindWXAccountSelect;
    private ImageView mBindAliAccountSelect;
    /**
     * Set while scanning the bound accounts in initLayout. They decide which method is
     * preselected.
     */
    private boolean bindWX = false;
    private boolean bindAli = false;

    @Override
    protected void initHeader() {
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle("关于");
        // The header is rebuilt on every step change, so the right-hand explanation action exists
        // only on step 1.
        if (index == 0) {
            mHeaderView.setTitle("重置支付密码");
        } else if (index == 1) {
            mHeaderView.setTitle("支付宝验证");
            mHeaderView.setRightText("验证说明");
            mHeaderView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ChangePasswordByAccount.this, WebViewActivity.class);
                    intent.putExtra("web_title", "验证说明");
                    intent.putExtra("web_url", "http://www.shop.example/rule_pay_verification.html");
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_exchange_password_by_account, mContentLayout);
        viewFlipper = (ViewFlipper) findViewById(R.id.tt_activity_exchange_password_flipper);
        setPasswordView = findViewById(R.id.exchange_password_input_password);
        authAccountView = findViewById(R.id.exchange_password_auth_account);
        password = (EditText) setPasswordView.findViewById(R.id.tt_exchange_password_new_password_first);
        authPassword = (EditText) setPasswordView.findViewById(R.id.tt_exchange_password_new_password_second);
        commitPassword = (Button) setPasswordView.findViewById(R.id.tt_exchange_password_commit);
        mBindAliAccountInfoView = findViewById(R.id.tt_activity_account_info_ali);
        mBindWXAccountInfoView = findViewById(R.id.tt_activity_account_info_wx);
        mBindAliAccountInfoTextView = (TextView) findViewById(R.id.tt_activity_account_ali);
        mBindAliAccountNameTextView = (TextView) findViewById(R.id.tt_activity_account_ali_name);
        mBindWXAccountNameTextView = (TextView) findViewById(R.id.tt_activity_account_wx_name);
        mBindAliAccountSelect = (ImageView) findViewById(R.id.tt_activity_account_ali_select);
        mBindWXAccountSelect  = (ImageView) findViewById(R.id.tt_activity_account_wx_select);
        //绑定选择方式
        mBindAliAccountInfoView.setOnClickListener(this);
        mBindWXAccountInfoView.setOnClickListener(this);
        sureButton = (Button) authAccountView.findViewById(R.id.tt_activity_exchange_password_btn);
        commitPassword.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        initTitle();
        // Bound collection accounts come from the user cache. With no accounts the screen closes
        // right away, because step 1 has nothing to verify with.
        balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        //用户进行了认证
        if (balanceAccountInfo != null && balanceAccountInfo.user_collection_account_info != null && balanceAccountInfo.user_collection_account_info.size() > 0) {
            if(balanceAccountInfo.user_collection_account_info.size() > 0){
                mBindAliAccountInfoView.setVisibility(View.GONE);
                mBindWXAccountInfoView.setVisibility(View.GONE);
                // Each pay_type 1 account fills and shows the Alipay row, and each pay_type 2
                // account fills and shows the WeChat row. Other types leave both rows hidden and
                // payType at 0.
                for(int i = 0;i<balanceAccountInfo.user_collection_account_info.size();i++){
                    CollectionAccountInfo accountInfo = balanceAccountInfo.user_collection_account_info.get(i);
                    if(accountInfo.pay_type ==1){
                        mBindAliAccountInfoView.setVisibility(View.VISIBLE);
                        mBindAliAccountInfoTextView.setText(accountInfo.pay_account_id);
                        // Masks the first character of the holder name: "abc" becomes "*bc".
                        // Math.min keeps substring in range for an empty name, which becomes just
                        // "*".
                        mBindAliAccountNameTextView.setText("*"+ accountInfo.pay_account_name.substring(Math.min(1, accountInfo.pay_account_name.length())));
                        bindAli = true;
                    }else if(accountInfo.pay_type ==2){
                        mBindWXAccountInfoView.setVisibility(View.VISIBLE);
                        mBindWXAccountNameTextView.setText("*"+ accountInfo.pay_account_name.substring(Math.min(1, accountInfo.pay_account_name.length())));
                        bindWX = true;
                    }
                }

            }
            // The Alipay block runs after this one, so when both kinds are bound, Alipay ends up
            // selected with payType 1.
            if(bindWX){
                payType =2;
                mBindAliAccountSelect.setImageResource(R.drawable.tt_pay_type_unselect);
                mBindWXAccountSelect.setImageResource(R.drawable.tt_pay_type_select);
            }
            if(bindAli){
                payType =1;
                mBindAliAccountSelect.setImageResource(R.drawable.tt_pay_type_select);
                mBindWXAccountSelect.setImageResource(R.drawable.tt_pay_type_unselect);
            }

        }else{
            IMUIHelper.showToast(ChangePasswordByAccount.this, "您还没有认证账号，请先认证账号");
            finish();
        }
    }

    private void initTitle() {
        // Switches the visible page first, then rebuilds the header for the same index.
        viewFlipper.setDisplayedChild(index);
        initHeader();
        try {
            // Hides the soft keyboard on each page change. A failure here is swallowed so the step
            // change still completes.
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    /**
     * Chosen verification method: 0 means none, 1 means Alipay and 2 means WeChat. It is sent to
     * payOrder when the pay order arrives.
     */
    private int payType = 0;

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        // Receives the Alipay result string posted back by IMUIHelper.sendAliPayInfo and checks it
        // after a 200 ms delay. On success the progress dialog stays up until the password change
        // reply dismisses it.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 支付宝支付结果
                if (msg.what == 5023) {
                    final PayResult payResult = new PayResult((String) msg.obj);
                    final String resultStatus = payResult.getResultStatus();
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                // 支付成功后修改密码
                                MessageInfoManager.getInstant().changePassWordByPayAccount(Md5Helper.encode
                                        (passwordContent), payOrderInfo.pay_order_number);
                            } else {
                                // “8000”代表支付结果确认中
                                if (TextUtils.equals(resultStatus, "8000")) {
                                    IMUIHelper.showToast(ChangePasswordByAccount
                                            .this, "支付结果确认中", 0);
                                } else {
                                    // 其他值判断为支付失败
                                    IMUIHelper.showToast(ChangePasswordByAccount
                                            .this, "支付失败 :" + payResult.getMemo(), 0);
                                }
                                // Only the pending and failure paths close the dialog here.
                                dismissDialog();
                            }
                        }
                    }, 200L);
                }

            }
        };

    }

    /**
     * New password in plain text, kept from step 0 so it can be encoded and sent once payment
     * succeeds.
     */
    private String passwordContent;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tt_activity_exchange_password_btn) {
            // payType stays 0 only when no type 1 or type 2 account was found and no row was
            // tapped.
            if(payType ==0){
                IMUIHelper.showToast(ChangePasswordByAccount.this, "请选择验证方式");
            }else{
                // 确认
                SwapShopManager.getInstant().getPayOrder(1, 0.01f);
                showDialog(this, "验证中", "请稍候", false);
            }

        } else if (id == R.id.tt_exchange_password_commit) {
            // Checks run in this order: empty, shorter than 6, confirmation empty, then mismatch.
            // For example, "12345" stops at the length check, while "123456" typed twice moves on
            // to step 1.
            if (TextUtils.isEmpty(password.getText().toString())) {
                IMUIHelper.showToast(this, "请输入密码");
            } else {
                passwordContent = password.getText().toString();
                if (passwordContent.length() < 6) {
                    IMUIHelper.showToast(this, "您输入的密码长度小于6");
                } else {
                    if (TextUtils.isEmpty(authPassword.getText().toString())) {
                        IMUIHelper.showToast(this, "请确认密码");
                    } else {
                        if (!passwordContent.equals(authPassword.getText().toString())) {
                            IMUIHelper.showToast(this, "两次密码不一致");
                        } else {
                            index = 1;
                            initTitle();
                        }
                    }

                }

            }

        } else if (R.id.top_left_container == id) { // 取消
            // On the verification page, the header's back action returns to password entry with
            // the typed text still in place. On the first page it closes the screen.
            if (index == 1) {
                index = 0;
                initTitle();
            } else {
                finish();
            }
        } else if (R.id.top_right_container == id) { // 验证说明
            Intent intent = new Intent(ChangePasswordByAccount.this, WebViewActivity.class);
            intent.putExtra("web_title", "验证说明");
            intent.putExtra("web_url", "http://www.shop.example/rule_pay_verification.html");
            startActivity(intent);
        }else if(id == R.id.tt_activity_account_info_ali){
            //支付宝支付
            payType =1;
            mBindAliAccountSelect.setImageResource(R.drawable.tt_pay_type_select);
            mBindWXAccountSelect.setImageResource(R.drawable.tt_pay_type_unselect);
        }else if(id == R.id.tt_activity_account_info_wx){
            //微信支付
            payType =2;
            mBindAliAccountSelect.setImageResource(R.drawable.tt_pay_type_unselect);
            mBindWXAccountSelect.setImageResource(R.drawable.tt_pay_type_select);
        }
    }

    private PayOrderInfo payOrderInfo;

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Reply to payOrder. A missing result_code reads as -1 and takes the timeout branch, and
        // -2 sends the user to login.
        if (action.equals("com.telvivio.swapshop.action.pay.order")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                //订单支付方式
                int orderPayType = intent.getIntExtra("pay_type", 0);
                String notifyUrl = intent.getStringExtra("notify_url");
                // Stored for the success handlers, which read pay_order_number from it when
                // changing the password.
                payOrderInfo = (PayOrderInfo) intent.getSerializableExtra("pay_order_info");
                Log.i("order id :" + payOrderInfo.pay_order_number);
                if (orderPayType == 1) {
                    //支付宝支付
                    IMUIHelper.sendAliPayInfo(ChangePasswordByAccount.this, PayUtil.getAliOrderInfo(payOrderInfo, notifyUrl), uiHandler);
                } else if (orderPayType == 2) {
                    //微信支付
                    WXPreOrderInfo wxPreOrderInfo = (WXPreOrderInfo) intent.getSerializableExtra("weixin_prepay_id");
                    PayReq req = new PayReq();
                    // Builds the WeChat request from the prepay id and a freshly generated nonce
                    // string.
                    PayUtil.getWXPayReq(req, wxPreOrderInfo.wx_prepay_id, PayUtil.genNonceStr());
                    IMUIHelper.sendWeixinPayInfo(this,req);
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(ChangePasswordByAccount
                        .this, "id_need_login");
                MobclickAgent.onEvent(ChangePasswordByAccount
                        .this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(ChangePasswordByAccount.this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(ChangePasswordByAccount
                        .this, "修改密码" + getString(R.string
                        .time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null) {
                    IMUIHelper.showToast(ChangePasswordByAccount
                            .this, resultString);
                } else {
                    IMUIHelper.showToast(ChangePasswordByAccount
                            .this, "未知错误" + resultCode);
                }

            }
            // Runs for every outcome, including success, so the dialog closes before the payment
            // app reports back.
            dismissDialog();
        }else if (action.equals("com.telvivio.swapshop.imlib.user.change.password.by.account")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // Dismissed before branching, so every outcome of the password change clears the
            // dialog.
            dismissDialog();
            if (resultCode == 0) {
                IMUIHelper.showToast(ChangePasswordByAccount
                        .this, "修改密码完成");
                // Closing only on code 0 leaves the user on the verification page to retry after
                // any error.
                finish();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(ChangePasswordByAccount
                        .this, "id_need_login");
                MobclickAgent.onEvent(ChangePasswordByAccount
                        .this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(ChangePasswordByAccount
                        .this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(ChangePasswordByAccount
                        .this, "修改密码超时");
            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(ChangePasswordByAccount
                        .this, resultString);
            }
        }else if (action.equals("com.telvivio.swapshop.action.get.pay.order")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // On success, the order id and trade number are passed to payOrder along with the
            // user's chosen payType. The dialog stays up for the next reply.
            if (resultCode == 0) {
                //订单id
                int orderId = intent.getIntExtra("order_id", 0);
                //订单交易单号
                String orderTradeNumber = intent.getStringExtra("order_trade_num");
                String code = "";
                SwapShopManager.getInstant().payOrder(orderId, orderTradeNumber, payType, code);

            } else {
                if (resultCode == -2) {
                    MobclickAgent.onEvent(ChangePasswordByAccount
                            .this, "id_need_login");
                    MobclickAgent.onEvent(ChangePasswordByAccount
                            .this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(ChangePasswordByAccount
                            .this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(ChangePasswordByAccount
                            .this, "修改密码超时");
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(ChangePasswordByAccount
                            .this, resultString);
                }
                dismissDialog();
            }

        } else if (action.equals("com.telvivio.swapshop.action.wx.pay.result")) {
            // Only code 0 acts here and changes the password with the order saved from the
            // pay.order reply. Other codes do nothing because the dialog was already dismissed.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                MessageInfoManager.getInstant().changePassWordByPayAccount(Md5Helper.encode
                        (passwordContent), payOrderInfo.pay_order_number);
            }
        }

    }
    @Override
    public void onBackPressed() { // 返回
        // Mirrors the header back action: it steps back from verification to password entry before
        // leaving.
        if (index == 1) {
            index = 0;
            initTitle();
        } else {
            finish();
        }
    }
}
