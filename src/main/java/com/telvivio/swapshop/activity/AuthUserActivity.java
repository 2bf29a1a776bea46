/*
 * Collects real-name verification data: a phone number with an SMS code, an ID name and number, or
 * both, depending on the requested type. The "user_auth_type" extra picks which input sections are
 * shown and checked. The get-code button asks the service for an SMS code. A successful reply
 * starts a 60-second countdown and allows submission. Submitting checks each visible section, then
 * sends all four inputs through TTSwapShopManager. Both replies come back as onAction broadcasts
 * that close the progress dialog and report the result.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.TimeCountTextView;
import com.telvivio.swapshop.imlib.TTSwapShopManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户账号实名认证
 */
public class AuthUserActivity extends BaseActivity {

    // 手机号码验证显示控件
    private View phoneInfoView;
    private EditText phoneNumberInput;
    private EditText phoneAuthCodeInput;
    private TextView getAuthCodeButton;
    private TimeCountTextView authCodeTimer;
    /**
     * Set only when a code request succeeds; submission with the phone section is refused until
     * then, even if a code was typed.
     */
    private boolean authCodeRequested = false;

    // 身份证验证显示控件
    private View idInfoView;
    private EditText idNameInput;
    private EditText idNumberInput;

    // 验证类型
    private int authType;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        authType = getIntent().getIntExtra("user_auth_type", 0);
        if (authType == 0) {
            finish();
        }
    }

    @Override
    protected void initLayout() {
        setTitle("实名认证");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        setRightText("去认证");
        topRightView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_user_auth, topContentView);

        phoneInfoView = findViewById(R.id.tt_activity_auth_user_phone_info);
        phoneNumberInput = (EditText) findViewById(R.id.tt_activity_auth_user_phone_number);
        phoneAuthCodeInput = (EditText) findViewById(R.id.tt_activity_auth_user_phone_authcode);
        getAuthCodeButton = (TextView) findViewById(R.id.tt_activity_auth_user_phone_getauthcode);
        getAuthCodeButton.setOnClickListener(this);

        // Built for 60000 ms in 1000 ms steps on the get-code button; it is started only by a
        // successful code reply.
        authCodeTimer = new TimeCountTextView(getAuthCodeButton, this, 60000L, 1000L);

        idInfoView = findViewById(R.id.tt_activity_auth_user_id_info);
        idNameInput = (EditText) findViewById(R.id.tt_activity_auth_user_id_name);
        idNumberInput = (EditText) findViewById(R.id.tt_activity_auth_user_id_number);

        // Both sections start hidden and are revealed by type. A nonzero type other than 1 to 3,
        // say 4, shows neither section, and submission then skips every check.
        phoneInfoView.setVisibility(View.GONE);
        idInfoView.setVisibility(View.GONE);

        if (authType == 1 || authType == 2) {
            phoneInfoView.setVisibility(View.VISIBLE);
        }

        if (authType == 1 || authType == 3) {
            idInfoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {

            // The phone check runs before the ID check, so with type 1 a phone problem is reported
            // first.
            if (authType == 1 || authType == 2) {
                // 验证电话号码信息
                if (TextUtils.isEmpty(phoneNumberInput.getText().toString().trim())) {
                    IMUIHelper.showToast(AuthUserActivity.this, "请输入手机号码");
                    return;
                }
                // This check sits between the number check and the code check, so a code typed
                // before any request is still refused.
                if (!authCodeRequested) {
                    IMUIHelper.showToast(AuthUserActivity.this, "请输获取验证码");
                    return;
                }
                if (TextUtils.isEmpty(phoneAuthCodeInput.getText().toString().trim())) {
                    IMUIHelper.showToast(AuthUserActivity.this, "请输入验证码");
                    return;
                }
            }

            if (authType == 1 || authType == 3) {
                // 验证身份证信息
                if (TextUtils.isEmpty(idNameInput.getText().toString().trim())) {
                    IMUIHelper.showToast(AuthUserActivity.this, "请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(idNumberInput.getText().toString().trim())) {
                    IMUIHelper.showToast(AuthUserActivity.this, "请输入身份证号码");
                    return;
                }

                // The regex accepts 15 or 18 characters: 14 or 17 digits followed by one digit or
                // letter. Seventeen digits followed by "X" matches; 16 characters never match.
                Pattern pattern = Pattern.compile("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");
                Matcher matcher = pattern.matcher(idNumberInput.getText().toString().trim());
                if (!matcher.matches()) {
                    IMUIHelper.showToast(AuthUserActivity.this, "请检查您的身份证号码");
                    return;
                }
            }

            // All four inputs are sent whatever the type, as typed and without the trimming used
            // by the checks; hidden sections send whatever text they hold.
            TTSwapShopManager.getInstant().authUser(idNameInput.getText().toString(), phoneNumberInput.getText()
                    .toString(), phoneAuthCodeInput.getText().toString(), idNumberInput.getText().toString());
            showDialog(AuthUserActivity.this, "请稍等...", "验证中", false);

        } else if (R.id.tt_activity_auth_user_phone_getauthcode == id) {

            String phoneNumber = phoneNumberInput.getText().toString().trim();
            if (!TextUtils.isEmpty(phoneNumber)) {
                // The code request uses type 3 and the trimmed number; the keyboard is hidden so
                // the progress dialog is not covered.
                mServiceHelper.getService().getMessageInfoManager().getPhoneAuthcode(3,
                        phoneNumber);
                inputManager.hideSoftInputFromWindow(phoneNumberInput.getWindowToken(), 0);
                showDialog(this, "请稍等...", "获取验证码", false);
            } else {
                IMUIHelper.showToast(AuthUserActivity.this, "请输入手机号", 0);
                phoneNumberInput.requestFocus();
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.phone.authcode.register")) {
            dismissDialog();
            int result = intent.getIntExtra("result_code", -1);
            // Result codes are shared by both replies: 0 is success, a negative value is a
            // timeout, 2 shows the phone-parameter error string, and anything else shows the
            // server's "result_string".
            if (result == 0) { // 请求验证码成功
                authCodeTimer.start();
                authCodeRequested = true;
            } else if (result < 0) {
                IMUIHelper.showToast(AuthUserActivity.this, "获取验证码" + getString(R.string.time_out), 0);
            } else if (result == 2) {
                IMUIHelper.showToast(AuthUserActivity.this, R.string.register_error_param_phone, 0);
            } else {
                IMUIHelper.showToast(AuthUserActivity.this, intent.getStringExtra("result_string"), 0);
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.upload.user.auth.info")) {
            dismissDialog();
            int result = intent.getIntExtra("result_code", -1);
            // Only a successful verification closes the screen; every failure keeps the inputs so
            // the user can retry.
            if (result == 0) { // 验证成功
                IMUIHelper.showToast(AuthUserActivity.this, "验证成功");
                finish();
            } else if (result < 0) {
                IMUIHelper.showToast(AuthUserActivity.this, "验证" + getString(R.string.time_out), 0);
            } else if (result == 2) {
                IMUIHelper.showToast(AuthUserActivity.this, R.string.register_error_param_phone, 0);
            } else {
                IMUIHelper.showToast(AuthUserActivity.this, intent.getStringExtra("result_string"), 0);
            }
        }
    }
}
