/*
 * Binds a phone number and password to the current account, and the screen is reachable through
 * two router URIs. Tapping the get-code label asks MessageInfoManager to send an SMS code and
 * shows a progress dialog. The reply action dismisses that dialog and, on success, starts a
 * 60-second countdown on the label. The confirm button checks the phone, code and password in that
 * order, then sends the phone and an MD5 of the password with the code through bindThirdLogin. Its
 * reply finishes the screen on success or shows an error, and the countdown is cancelled in
 * onDestroy.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TimeCountTextView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.Md5Helper;
import com.chenenyu.router.annotation.Route;

@Route({
        "swapshop://platformapi/bindPhone", "swapshop://bindPhone"
})
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    private String mPhoneNumber;
    private String mAuthcode;
    private String mPassWord;

    private EditText passwordEditText;
    private EditText phoneEditText;
    private EditText authcodEditText;

    private TextView getAuthcodeTextView;
    // Drives the countdown on the get-code label: it is created in initLayout, started only by a
    // successful SMS reply and cancelled in onDestroy.
    private TimeCountTextView timeCountTextView;

    private Button registerNextButton;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("绑定手机号");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_register_phone, mContentLayout);
        phoneEditText = (EditText) findViewById(R.id.register_et_phone);
        authcodEditText = (EditText) findViewById(R.id.register_et_authcode);
        passwordEditText = (EditText) findViewById(R.id.register_et_password);

        getAuthcodeTextView = (TextView) findViewById(R.id.tt_register_getauthcode);

        // A total of 60000 ms with a 1000 ms tick, so the label counts down once per second.
        timeCountTextView = new TimeCountTextView(getAuthcodeTextView, this, 60000, 1000, new TimeCountTextView.TimeCountTimer() {
            @Override
            public void onStart() {

            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 59400 ms shows "59s后重试".
                getAuthcodeTextView.setText(millisUntilFinished / 1000 + "s后重试");
            }

            @Override
            public void onFinished() {
                // When the countdown ends, the label asks the user to request a new code.
                getAuthcodeTextView.setText("重新获取");
            }
        });
        getAuthcodeTextView.setOnClickListener(this);

        registerNextButton = (Button) findViewById(R.id.tt_register_btn_next);
        registerNextButton.setOnClickListener(this);
        // The shared register layout is reused here, so its next button is relabelled as confirm.
        registerNextButton.setText("确定");
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_register_getauthcode) {
            // The phone number is trimmed and only checked for emptiness; a bad format comes back
            // from the server as E_REG_PARAM_ERROR.
            String phoneNumber = phoneEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(phoneNumber)) {
                MessageInfoManager.getInstant().getSMSAuthCode(phoneNumber, 2);
                // The keyboard is hidden and a progress dialog is shown until the SMS reply
                // dismisses it.
                inputManager.hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0);
                showDialog(this, "请稍等...", "获取验证码", false);
            } else {
                IMUIHelper.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
                phoneEditText.requestFocus();
            }
        } else if (id == R.id.tt_register_btn_next) {
            mPhoneNumber = phoneEditText.getText().toString().trim();
            mAuthcode = authcodEditText.getText().toString().trim();
            // The password is not trimmed, so leading or trailing spaces count toward its length.
            mPassWord = passwordEditText.getText().toString();
            if (TextUtils.isEmpty(mPhoneNumber)) {
                IMUIHelper.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
                phoneEditText.requestFocus();
            } else if (TextUtils.isEmpty(mAuthcode)) {
                IMUIHelper.showToast(this, "请输入收到的验证码", Toast.LENGTH_SHORT);
                authcodEditText.requestFocus();
            } else if (TextUtils.isEmpty(mPassWord)) {
                IMUIHelper.showToast(this, "请输入密码", Toast.LENGTH_SHORT);
                passwordEditText.requestFocus();
            } else if (mPassWord.length() < 6 || mPassWord.length() > 18) {
                IMUIHelper.showToast(this, "密码长度必须大于6小于18", Toast.LENGTH_SHORT);
                passwordEditText.requestFocus();
            } else {
                inputManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
                // Only the MD5 hash of the password is sent, with login type 0 and the phone
                // number as the login id.
                UserPlatformInfo platformInfo = new UserPlatformInfo.Builder()
                        .login_type(0)
                        .login_id(mPhoneNumber)
                        .login_passwd_token(Md5Helper.encode(mPassWord))
                        .build();
                MessageInfoManager.getInstant().bindThirdLogin(1, platformInfo, mAuthcode);
                // This dialog stays up until the bind reply arrives in onAction.
                showDialog(this, "绑定手机号码中。。。", "请稍候", false);
            }
        } else if (R.id.top_left_container == id) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the ticks from updating the label after the activity is destroyed.
        if (timeCountTextView != null) {
            timeCountTextView.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onAction(String action, Intent data) {
        super.onAction(action, data);
        if (action.equals("com.telvivio.swapshop.action.bind.third.platform")) {
            // Every bind reply dismisses the progress dialog, whatever its code.
            dismissDialog();
            // A missing code defaults to -1 and is reported as a timeout.
            int resultCode = data.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "绑定手机号码成功");
                finish();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else {
                String errorString = data.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorString, Toast.LENGTH_SHORT);
            }
        } else if (action.equals("com.telvivio.swapshop.action.user.get.sms.auth.code")) {
            dismissDialog();
            int resultCode = data.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // The countdown starts only once the server confirms the SMS request, not on the
                // tap itself.
                timeCountTextView.start();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取验证码" + getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else if (resultCode == ErrorCode.E_REG_PARAM_ERROR) {
                // Parameter errors get a local phone-number message instead of the server text.
                IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);
            } else {
                String errorString = data.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorString, Toast.LENGTH_SHORT);
            }
        }
    }
}
