/*
 * Resets the account password by phone in two round trips. Get code sends the trimmed phone number
 * to getPhoneAuthcode. Only when onAction reports success for that request does the 60-second
 * resend countdown start. Save checks phone, code and password in that order, requires 6 to 18
 * characters for the password, and then calls authPassWord. Its reply under the authcode action
 * either finishes the screen or shows a toast. Both requests pass type 2, and the screen reuses
 * the registration layout with its button relabelled.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.TimeCountTextView;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneInput;
    private EditText authCodeInput;
    private EditText passwordInput;
    private TextView authCodeButton;
    private Button nextButton;
    private TimeCountTextView countDownText;  // 获取验证码动画
    /**
     * These three fields hold the values from the most recent save attempt. The get-code path uses
     * its own local phone variable instead.
     */
    private String phone;
    private String authCode;
    private String password;

    @Override
    protected void initLayout() {
        setTitle("重置密码");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        layoutInflater.inflate(R.layout.tt_register_phone, topContentView);
        phoneInput = (EditText) findViewById(R.id.register_et_phone);
        authCodeInput = (EditText) findViewById(R.id.register_et_authcode);
        passwordInput = (EditText) findViewById(R.id.register_et_password);
        authCodeButton = (TextView) findViewById(R.id.tt_register_getauthcode);

        // Counts 60000 ms in 1000 ms ticks on authCodeButton. It is started only from onAction
        // after a successful code request, and when it ends the button shows the resend label.
        countDownText = new TimeCountTextView(authCodeButton, this, 60000, 1000, new TimeCountTextView.TimeCountTimer() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
                authCodeButton.setText("重新获取");
            }
        });
        authCodeButton.setOnClickListener(this);
        nextButton = (Button) findViewById(R.id.tt_register_btn_next);
        nextButton.setOnClickListener(this);
        nextButton.setText("保存");
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tt_register_getauthcode) {

            // This local copy shadows the phone field, so requesting a code does not change the
            // values stored for saving.
            String phone = phoneInput.getText().toString().trim();
            if (!TextUtils.isEmpty(phone)) {
                // The reply to this request arrives in onAction under the register authcode
                // action, where the dialog opened below is dismissed.
                mServiceHelper.getService().getMessageInfoManager().getPhoneAuthcode(2, phone);
                inputManager.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
                showDialog(this, "请稍等...", "获取验证码", false);
            } else {
                IMUIHelper.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
                phoneInput.requestFocus();
            }
        } else if (id == R.id.tt_register_btn_next) {
            phone = phoneInput.getText().toString().trim();
            authCode = authCodeInput.getText().toString().trim();
            // The password is not trimmed, so leading or trailing spaces count toward its length
            // and are sent as typed.
            password = passwordInput.getText().toString();

            // Checks phone, then code, then password. The first empty field gets a toast and input
            // focus, and nothing is sent.
            if (!TextUtils.isEmpty(phone)) {
                if (!TextUtils.isEmpty(authCode)) {
                    if (!TextUtils.isEmpty(password)) {
                        // Lengths 6 through 18 are accepted. For example, 6 or 18 characters pass,
                        // while 5 or 19 are rejected.
                        if (password.length() < 6 || password.length() > 18) {
                            IMUIHelper.showToast(this, "密码长度必须大于6小于18", Toast.LENGTH_SHORT);
                            passwordInput.requestFocus();
                        } else {
                            inputManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
                            TTMessageInfoManager.getInstant().authPassWord(2, phone, authCode, password);
                            showDialog(this, "验证中。。。", "请稍候", false);
                        }

                    } else {
                        IMUIHelper.showToast(this, "请输入密码", Toast.LENGTH_SHORT);
                        passwordInput.requestFocus();
                    }
                } else {
                    IMUIHelper.showToast(this, "请输入收到的验证码", Toast.LENGTH_SHORT);
                    authCodeInput.requestFocus();
                }
            } else {
                IMUIHelper.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
                phoneInput.requestFocus();
            }
        } else if (R.id.top_left_container == id) {
            finish();
        }


    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.action.res.authcode")) {
            dismissDialog();
            // A missing result_code reads as -1 and is shown as a timeout. On 0 the screen
            // finishes without returning any result.
            int result = intent.getIntExtra("result_code", -1);
            if (result == 0) {
                IMUIHelper.showToast(this, "修改成功");
                finish();
            } else if (result < 0) {
                IMUIHelper.showToast(this, this.getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString, Toast.LENGTH_SHORT);
            }


        } else if (action.equals("com.telvivio.swapshop.imlib.get.phone.authcode.register")) {
            dismissDialog();
            int result = intent.getIntExtra("result_code", -1);
            if (result == 0) {
                // The countdown starts only on success, so a failed or timed-out request does not
                // start the resend timer.
                countDownText.start();
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取验证码" + this.getString(R.string.time_out), Toast.LENGTH_SHORT);

            } else if (result == 2) {
                IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);

            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString, Toast.LENGTH_SHORT);
            }

        }

    }
}
