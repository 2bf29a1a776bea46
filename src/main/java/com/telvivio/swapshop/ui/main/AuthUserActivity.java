/*
 * Runs a real-name verification form whose visible sections depend on an integer auth type.
 * loadData resolves that type from the routed authType string or an intent extra and finishes when
 * it is 0; initLayout then shows the matching sections. Requesting an SMS code goes through the
 * service, and its reply, handled in onAction, starts a countdown and unlocks submission. The
 * header's right button checks the fields for the type and sends all four values through
 * SwapShopManager, whose reply also returns through onAction and finishes the activity on success.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TimeCountTextView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(value = {"swapshop://platformapi/authUser","swapshop://authUser"})
public class AuthUserActivity extends BaseActivity {
    // Matches 15- or 18-character ID card numbers
    private static String ID_CARD_PATTERN = "(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])";
    @InjectParam
    String authType;
    private View authPhoneInfoView;
    private View authIDInfoView;
    private int mAuthType;
    private EditText userPhone;
    private EditText userPhoneAuth;
    private TextView getUserPhoneAuth;
    private TimeCountTextView timeCountTextView;
    // Becomes true only after a successful SMS code reply and is never reset; the submit check
    // refuses phone-based types until then.
    private boolean isGetAuthCode = false;
    private EditText userName;
    private EditText userIDCardNumber;


    @Override
    protected void loadData() {
        super.loadData();
        // The 1-9 digit guard keeps parseInt from throwing: "3" gives 3, while null, "abc" or a
        // 10-digit string fall back to the user_auth_type extra, default 0.
        mAuthType = authType != null && authType.matches("\\d{1,9}") ? Integer.parseInt(authType)
                : getIntent().getIntExtra("user_auth_type", 0);
        // Zero means no usable type, so isDataError is flagged and the activity finishes; any
        // nonzero value, including ones outside 1-3, passes.
        if (mAuthType == 0) {
            isDataError = true;
            finish();
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }


    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();

        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("实名认证");
        headerView.setRightText("去认证");
        headerView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1: phone and ID card, type 2: phone only, type 3: ID card only
                if (mAuthType == 1 || mAuthType == 2) {
                    // Checks run in screen order and stop at the first problem with a toast;
                    // trim() makes whitespace-only input count as empty.
                    if (TextUtils.isEmpty(userPhone.getText().toString().trim())) {
                        IMUIHelper.showToast(AuthUserActivity.this, "请输入手机号码");
                        return;
                    }

                    // Blocks submission until a code request has succeeded at least once, even if
                    // the user typed a code by hand.
                    if (!isGetAuthCode) {
                        IMUIHelper.showToast(AuthUserActivity.this, "请输获取验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(userPhoneAuth.getText().toString().trim())) {
                        IMUIHelper.showToast(AuthUserActivity.this, "请输入验证码");
                        return;
                    }
                }
                if (mAuthType == 1 || mAuthType == 3) {
                    if (TextUtils.isEmpty(userName.getText().toString().trim())) {
                        IMUIHelper.showToast(AuthUserActivity.this, "请输入姓名");
                        return;
                    }

                    if (TextUtils.isEmpty(userIDCardNumber.getText().toString().trim())) {
                        IMUIHelper.showToast(AuthUserActivity.this, "请输入身份证号码");
                        return;
                    } else {
                        Pattern pattern = Pattern.compile(ID_CARD_PATTERN);
                        Matcher matcher = pattern.matcher(userIDCardNumber.getText().toString().trim());
                        // matches() anchors the whole string, so 17 digits followed by X passes,
                        // while 16 digits plus a letter, or extra trailing characters, fail.
                        if (!matcher.matches()) {
                            IMUIHelper.showToast(AuthUserActivity.this, "请检查您的身份证号码");
                            return;
                        }
                    }

                }

                // All four fields are sent for every type, untrimmed, so fields from a hidden
                // section go as whatever text they currently hold.
                SwapShopManager.getInstant().authUser(userName.getText().toString(),userPhone.getText().toString(),userPhoneAuth.getText().toString(),userIDCardNumber.getText().toString());
                // The dialog stays up until the upload.user.auth.info action arrives in onAction
                // and dismisses it.
                showDialog(AuthUserActivity.this, "请稍等...", "验证中", false);
            }
        });
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_user_auth, mContentLayout);

        authPhoneInfoView = findViewById(R.id.tt_activity_auth_user_phone_info);
        userPhone = (EditText) findViewById(R.id.tt_activity_auth_user_phone_number);
        userPhoneAuth = (EditText) findViewById(R.id.tt_activity_auth_user_phone_authcode);
        getUserPhoneAuth = (TextView) findViewById(R.id.tt_activity_auth_user_phone_getauthcode);

        // Clicks on the get-code text reach this activity's onClick, which requests the SMS code.
        getUserPhoneAuth.setOnClickListener(this);
        // Created with 60 000 ms and 1 000 ms arguments but started only in onAction after a
        // successful code request; onDestroy cancels it.
        timeCountTextView = new TimeCountTextView(getUserPhoneAuth, this, 60 * 1000, 1 * 1000);

        authIDInfoView = findViewById(R.id.tt_activity_auth_user_id_info);
        userName = (EditText) findViewById(R.id.tt_activity_auth_user_id_name);
        userIDCardNumber = (EditText) findViewById(R.id.tt_activity_auth_user_id_number);


        // Both sections start hidden and are reopened by type: with mAuthType 1 both show, and
        // with a type outside 1-3 neither does.
        authPhoneInfoView.setVisibility(View.GONE);
        authIDInfoView.setVisibility(View.GONE);


        if (mAuthType == 1 || mAuthType == 2) {
            authPhoneInfoView.setVisibility(View.VISIBLE);
        }


        if (mAuthType == 1 || mAuthType == 3) {
            authIDInfoView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    protected void onDestroy() {
        if (timeCountTextView != null) {
            timeCountTextView.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {

        } else if (R.id.tt_activity_auth_user_phone_getauthcode == id) {// 获取验证码
            // The phone number is trimmed before the empty check and before sending, unlike the
            // values sent on final submission.
            String phoneNumber = userPhone.getText().toString().trim();
            if (!TextUtils.isEmpty(phoneNumber)) {
                mServiceHelper.getService().getMessageInfoManager().getPhoneAuthcode(3,phoneNumber);
                inputManager.hideSoftInputFromWindow(userPhone.getWindowToken(), 0);
                showDialog(AuthUserActivity.this, "请稍等...", "获取验证码", false);
            } else {
                IMUIHelper.showToast(AuthUserActivity.this, "请输入手机号", Toast.LENGTH_SHORT);
                userPhone.requestFocus();
            }

        }
    }


    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.phone.authcode.register")) {
            dismissDialog();
            // A missing result_code becomes -1 and is handled as a timeout.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Success starts the resend countdown and unlocks submission through
                // isGetAuthCode.
                timeCountTextView.start();
                isGetAuthCode = true;
            } else if (resultCode < 0) {// 超时
                IMUIHelper.showToast(this, "获取验证码" + getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else if (resultCode == ErrorCode.E_REG_PARAM_ERROR) {
                IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);
            }

        } else if (action.equals("com.telvivio.swapshop.action.get.upload.user.auth.info")) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "验证成功");
                // On success the form closes without setting a result; the failure branches keep
                // it open for another attempt.
                finish();
            } else if (resultCode < 0) {// 超时
                IMUIHelper.showToast(this, "验证" + getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else if (resultCode == ErrorCode.E_REG_PARAM_ERROR) {
                IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);
            }

        }
    }
}
