/*
 * Runs the login screen, where a user signs in with a phone number and either a password or an SMS
 * code, or with a Weixin, QQ or Weibo account fetched through UMShareAPI. Phone-mode input is
 * checked in the activity, turned into a UserPlatformInfo and passed to
 * ActivityService.loginByProtoBuf. Results come back later through onAction, keyed by action
 * strings for login, SMS code and registration. When a third-party login reports no such user, the
 * third-party fields are used to register, and a successful registration logs in again with those
 * same fields. The mDialog progress dialog is shared by all these paths: each request shows it and
 * its result handler dismisses it.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.config.SysConstant;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.local.manager.LocationManager;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.ui.main.view.TimeCountTextView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Md5Helper;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Screen reachable by the router under both listed URIs; it hides the base header and inflates its
 * own layout, so the close icon is its visible exit.
 */
@Route(value = {"swapshop://platformapi/login", "swapshop://login"})
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mThirdLoginWeixin;
    private TextView mTtLoginForgotten;
    private ImageView mTtThirdLoginQq;
    private ImageView mTtThirdLoginWeibo;
    private ImageView mActivityLoginClose;
    private EditText mLoginPhone;
    private EditText mLoginPassword;
    private EditText mLoginAuth;
    private Button mLoginConfirm;
    private TextView mAuthNotice;
    private TextView mTtActivityLoginLoginType;
    private LinearLayout mInputPhoneLayout;
    private LinearLayout mInputPasswordLayout;
    private LinearLayout mInputAuthLayout;
    private TextView mUserServe;

    // Used as the name of the preferences file, while the saved value is stored under the literal
    // key "phone".
    public static final String SP_PHONE = "phone";

    private UMShareAPI mShareAPI;

    // Login type sent to the server with the request. Phone modes use 0 (password) and 5 (SMS
    // code), copied from loginPhoneType on confirm; thirdLogin sets 1 for Weixin, 2 for QQ and 3
    // for Weibo.
    private int login_type = 0;

    /**
     * 微信 微博 qq 登录 Start
     */
    private String openId = "";
    // Token and union id from the last third-party authorization. unionId stays empty until a
    // platform returns "unionid", and it is also sent with phone logins.
    private String access_token = "";
    private String unionId = "";
    private String nickname;
    private int sex;
    private String avator_url;
    // True only between onResume and onPause; the handler reads it before showing a dialog.
    private boolean isResume = false;

    /**
     * 微信 微博 qq 登录 End
     */
    private boolean isFirst = true;
    // Mode the phone form shows: 0 for password and 5 for SMS code. It only becomes login_type
    // when the confirm button is pressed.
    private int loginPhoneType = 0;
    private InputMethodManager mInputManager;
    // Last request built. On result code 1206 it is handed to the bind-phone screen, so it must be
    // set before any login is sent.
    private UserPlatformInfo mUserPlatformInfo;

    // Handles the message that thirdLogin's callback sends before logging in. The dialog is shown
    // only while the activity is resumed; otherwise the message is dropped and no dialog appears.
    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                int type = msg.what;

                if (type == HandlerConstant.HANDLER_LOGIN_SHOW_DIALOG && isResume) {
                    mDialog = ProgressDialog.show(LoginActivity.this,
                            getString(R.string.wait),
                            getString(R.string.logining), true);
                }
            }
        };
    }

    @Override
    protected void initHeader() {

    }

    // Builds the form and wires every listener. The text watchers must be attached before
    // loadPhone, because setting the saved phone fires the phone watcher and so sets the confirm
    // button's initial state.
    @Override
    protected void initLayout() {
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        isFirst = true;
        mShareAPI = UMShareAPI.get(this);

        View.inflate(this, R.layout.tt_activity_login, mContentLayout);
        mHeaderLayout.setVisibility(View.GONE);

        mActivityLoginClose = (ImageView) findViewById(R.id.activity_login_close);
        mActivityLoginClose.setOnClickListener(this);

        mLoginPhone = (EditText) findViewById(R.id.login_phone);
        mInputPhoneLayout = (LinearLayout) findViewById(R.id.input_phone_layout);
        mLoginPassword = (EditText) findViewById(R.id.login_password);
        mPasswordShow = (ImageView) findViewById(R.id.password_show);
        mInputPasswordLayout = (LinearLayout) findViewById(R.id.input_password_layout);
        mLoginAuth = (EditText) findViewById(R.id.login_auth);
        mGetAuthCode = (TextView) findViewById(R.id.get_auth_code);
        mGetAuthCode.setOnClickListener(this);
        mInputAuthLayout = (LinearLayout) findViewById(R.id.input_auth_layout);
        mTtActivityLoginLoginType = (TextView) findViewById(R.id.tt_activity_login_login_type);
        mTtActivityLoginLoginType.setOnClickListener(this);
        // 忘记密码
        mTtLoginForgotten = (TextView) findViewById(R.id.tt_login_forgotten);
        mTtLoginForgotten.setOnClickListener(this);
        // 添加地下划线
        TextViewUtil.addButtomLine(mTtLoginForgotten);
        TextViewUtil.addButtomLine(mTtActivityLoginLoginType);
        // 登录
        mLoginConfirm = (Button) findViewById(R.id.login_confirm);
        mLoginConfirm.setOnClickListener(this);
        mAuthNotice = (TextView) findViewById(R.id.auth_notice);
        // 微信登录
        mThirdLoginWeixin = (ImageView) findViewById(R.id.third_login_weixin);
        mThirdLoginWeixin.setOnClickListener(this);
        // qq登录
        mTtThirdLoginQq = (ImageView) findViewById(R.id.tt_third_login_qq);
        mTtThirdLoginQq.setOnClickListener(this);
        // 微博登录
        mTtThirdLoginWeibo = (ImageView) findViewById(R.id.tt_third_login_weibo);
        mTtThirdLoginWeibo.setOnClickListener(this);
        // 用户服务协议
        mUserServe = (TextView) findViewById(R.id.user_serve);
        mUserServe.setOnClickListener(this);
        mPasswordShow.setOnClickListener(this);

        // Countdown of 60,000 ms that ticks every 1,000 ms on the get-code label. It is started
        // only from onAction after the server accepts an SMS request.
        mTimeCountTextView = new TimeCountTextView(mGetAuthCode, LoginActivity.this, 60 * 1000, 1000,
                new TimeCountTextView.TimeCountTimer() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division gives whole seconds: 59,400 ms left shows "59s后重试"
                        // (retry in 59s).
                        mGetAuthCode.setText(millisUntilFinished / 1000 + "s后重试");
                    }

                    @Override
                    public void onFinished() {
                        mGetAuthCode.setText("点击重试");
                    }
                });
        // Applies mode 0 (password) visibility and focus, and sets the button state before any
        // text exists.
        updateLoginType();
        mLoginPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitButton();
            }
        });
        mLoginPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitButton();
            }
        });
        mLoginAuth.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitButton();
            }
        });
        // Each of the three focus listeners highlights only the row that owns the focused field
        // and clears the background when focus leaves.
        mLoginPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mInputPhoneLayout.setBackgroundResource(R.drawable.edittext_select_bg);
                } else {
                    mInputPhoneLayout.setBackground(null);
                }
            }
        });

        mLoginAuth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mInputAuthLayout.setBackgroundResource(R.drawable.edittext_select_bg);
                } else {
                    mInputAuthLayout.setBackground(null);
                }
            }
        });

        mLoginPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mInputPasswordLayout.setBackgroundResource(R.drawable.edittext_select_bg);
                } else {
                    mInputPasswordLayout.setBackground(null);
                }
            }
        });
        // Runs last so the watcher above re-evaluates the button once a saved phone is filled in.
        loadPhone();
    }

    // Enables confirm only when the phone and the field for the current mode are both non-empty.
    // For example, phone "13800000000" with an empty SMS code in mode 5 disables it. The password
    // field is ignored in mode 5, and the code field in mode 0. For any other mode value the
    // button keeps its current state.
    private void updateCommitButton() {
        if (TextUtils.isEmpty(mLoginPhone.getText().toString())) {
            mLoginConfirm.setEnabled(false);
        } else if (loginPhoneType == 0) {
            if (TextUtils.isEmpty(mLoginPassword.getText())) {
                mLoginConfirm.setEnabled(false);
            } else {
                mLoginConfirm.setEnabled(true);
            }
        } else if (loginPhoneType == 5) {
            if (TextUtils.isEmpty(mLoginAuth.getText())) {
                mLoginConfirm.setEnabled(false);
            } else {
                mLoginConfirm.setEnabled(true);
            }

        }
    }

    // Restores the phone that onLoginSuccess saved. An empty stored value means nothing was saved,
    // and the field is left untouched.
    private void loadPhone() {
        SharedPreferences shared = getSharedPreferences(SP_PHONE,
                MODE_MULTI_PROCESS);
        String phone = shared.getString("phone", "");
        if (!"".equals(phone)) {
            mLoginPhone.setText(phone);
        }
    }

    // Expects onClick to have copied loginPhoneType into login_type already. The checks run in
    // order: account, then secret, then a minimum length of 6 that applies only to passwords. An
    // SMS code of any length passes.
    private void attemptLogin() {
        String name = mLoginPhone.getText().toString();
        String password = "";
        if (login_type == 0) {
            password = mLoginPassword.getText().toString();
        } else if (login_type == 5) {
            password = mLoginAuth.getText().toString();
        }

        if (TextUtils.isEmpty(name)) {
            IMUIHelper.showToast(this, "请输入账号", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(password)) {
            IMUIHelper.showToast(this, "请输入密码", Toast.LENGTH_SHORT);
        } else if (login_type == 0 && password.length() < 6) {
            IMUIHelper.showToast(this, "您输入的密码长度不够", Toast.LENGTH_SHORT);
        } else {
            if (mDialog != null) {
                mDialog = null;
            }

            // Dismissed by the login-result branch of onAction, or right below if no service is
            // bound.
            mDialog = ProgressDialog.show(this, getString(R.string.wait),
                    getString(R.string.logining), true);
            mDialog.setProgressStyle(R.style.dialog);

            // With no bound service, the error is reported to analytics and the dialog is closed,
            // and the method returns before any request is built.
            ActivityService service = mServiceHelper.getService();
            if (service == null) {
                MobclickAgent.reportError(getApplicationContext(),"Messagesend service = null,cannot login");
                Log.e("IMService = null");
                dismissDialog();
                IMUIHelper.showToast(this, "登录错误", Toast.LENGTH_SHORT);
                return;
            }
            // In password mode the token is the Md5Helper encoding of the password. In SMS mode
            // the raw code is the token.
            if (login_type == 0) {
                mUserPlatformInfo = new UserPlatformInfo.Builder()
                        .login_type(login_type).login_id(name)
                        .login_passwd_token(Md5Helper.encode(password)).wx_union_id(unionId).build();
            } else if (login_type == 5) {
                mUserPlatformInfo = new UserPlatformInfo.Builder()
                        .login_type(login_type).login_id(name)
                        .login_passwd_token(password).wx_union_id(unionId).build();
            }
            // The outcome arrives asynchronously as the login-result action handled in onAction.
            service.loginByProtoBuf(mUserPlatformInfo, password);
        }
    }

    // Dispatches three kinds of broadcast result. In each branch a missing "result_code" reads as
    // -1, so it falls into the time-out message wherever a code < 0 branch exists.
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.login.result")) {
            // 登录结果
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                MobclickAgent.onEvent(this, "id_login_seccess");
                onLoginSuccess();
            } else if (code == ErrorCode.E_LOGIN_NO_USER) {
                if (intent.getIntExtra("login_type", 0) == 0) {
                    dismissDialog();
                    IMUIHelper.showToast(this,
                            intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);

                } else {
                    turnToRegister();
                }
            } else if (code == 1206) {
                Intent bindphone = new Intent(this, LoginBindPhoneActivity.class);
                bindphone.putExtra("user_platform", mUserPlatformInfo);
                startActivity(bindphone);
            } else if (code < 0) {
                IMUIHelper.showToast(this, "登录" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this,
                        intent.getStringExtra("result_string"));
            }

            // Closes the progress dialog after every login-result branch, including success, which
            // has already called finish.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        } else if (action.equals("com.telvivio.swapshop.action.user.get.sms.auth.code")) {
            // Type 1 is the value passed to getSMSAuthCode from the get-code click. Results of
            // other types are ignored here and leave any dialog as it is.
            int type = intent.getIntExtra("operation_type", -1);
            if (type == 1) {
                dismissDialog();
                int code = intent.getIntExtra("result_code", -1);
                // The countdown starts only on success, so a failed request leaves the label
                // clickable for an immediate retry.
                if (code == ErrorCode.S_OK) {
                    // 开始计时
                    mTimeCountTextView.start();
                } else if (code < 0) {
                    IMUIHelper.showToast(this, "获取验证码" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this,
                            intent.getStringExtra("result_string"));
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.action.res.resgiterresult")) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            int code = intent.getIntExtra("result_code", -1);
            // On success it logs in again with the same openId and access_token, behind a dialog
            // that cannot be cancelled. The dialog is dismissed when the login-result action
            // arrives.
            if (code == ErrorCode.S_OK) {
                mUserPlatformInfo = new UserPlatformInfo.Builder()
                        .login_type(login_type).login_id(openId)
                        .login_passwd_token(access_token).wx_union_id(unionId).build();
                mServiceHelper.getService().loginByProtoBuf(mUserPlatformInfo, access_token);
                mDialog = ProgressDialog.show(this, "请稍等...", "跳转主界面中...",
                        true);
                mDialog.setCancelable(false);
                mDialog.setOnKeyListener(onKeyListener);
            } else if (code == ErrorCode.E_TIME_OUT) {
                IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_register_time_out");
            } else if (code == ErrorCode.E_NOT_CONNECT) {
                IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_register_connect_time_out");
            } else if (code == ErrorCode.E_SEND_PACKET_ERROR) {
                IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_register_send_packet_error");
            } else {
                IMUIHelper.showToast(this,
                        "注册失败！" + intent.getStringExtra("result_string"),
                        Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_register_error");
            }
            // Every failed registration closes the login screen after the toast.
            if (code != ErrorCode.S_OK) {
                finish();
            }
        }
    }

    // Stores whatever is in the phone field, even after a third-party login, so that loadPhone
    // shows it next time. apply writes in the background before the screen closes.
    private void onLoginSuccess() {

        // 保存phone
        SharedPreferences shared = getSharedPreferences(SP_PHONE, MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = shared.edit();
        edit.putString("phone", mLoginPhone.getText().toString());
        edit.apply();


        finish();
    }

    @Override
    public void onIMServiceConnected() {

    }

    // isFirst is reset in initLayout, so the open event is logged once for each activity instance
    // rather than on every resume.
    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        MobclickAgent.onResume(this);
        if (isFirst) {
            MobclickAgent.onEvent(this, "id_open_login_activity");
            isFirst = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
        MobclickAgent.onPause(this);
    }

    // Stops the countdown before teardown so it no longer writes to the get-code label.
    @Override
    protected void onDestroy() {
        if (mTimeCountTextView != null) {
            mTimeCountTextView.cancel();
        }
        super.onDestroy();
    }

    // Forwards results to UMShareAPI so the third-party authorization started in thirdLogin can
    // reach its listener.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode,data);
    }

    // Routes clicks by view id. Only the confirm branch validates input and sends a login.
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.login_confirm) {
            // Hides the keyboard using the password field's window token, which belongs to the
            // same window in both modes.
            mInputManager.hideSoftInputFromWindow(mLoginPassword.getWindowToken(), 0);
            String password = "";
            if (loginPhoneType == 0) {
                password = mLoginPassword.getText().toString();
            } else if (loginPhoneType == 5) {
                password = mLoginAuth.getText().toString();
            }
            String phone = mLoginPhone.getText().toString();
            // Stops here, before any network check, if the phone or the current mode's field is
            // empty.
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone)) {
                // Overwrites any third-party type left by an earlier attempt, so attemptLogin
                // builds a phone-mode request.
                login_type = loginPhoneType;
                if (CommonUtil.isNetworkConnected(this)) {
                    attemptLogin();
                } else {
                    // Offline: only an alert is shown and no login is attempted.
                    DialogUtil.getInstance().showOnChooseAlertDialog(this, getString(R.string.no_net),
                            getString(R.string.yes), null);
                }
            } else {
                IMUIHelper.showToast(this, "请填写用户名、密码！", Toast.LENGTH_SHORT);
            }
        } else if (id == R.id.tt_login_forgotten) {
            startActivity(new Intent(this,
                    ForgetPasswordActivity.class));
        } else if (id == R.id.third_login_weixin) {
            thirdLogin(SHARE_MEDIA.WEIXIN);

        } else if (id == R.id.tt_third_login_weibo) {
            thirdLogin(SHARE_MEDIA.SINA);

        } else if (id == R.id.tt_third_login_qq) {
            thirdLogin(SHARE_MEDIA.QQ);

        } else if (R.id.top_left_container == id) {
            finish();

        } else if (R.id.activity_login_close == id) {
            finish();
        } else if (R.id.get_auth_code == id) {

            // The code request needs a phone number. It uses operation type 1, which onAction
            // matches, and the dialog shown here is dismissed by that result branch.
            if (TextUtils.isEmpty(mLoginPhone.getText().toString())) {
                IMUIHelper.showToast(this, "请填写手机号码");
            } else {
                MessageInfoManager.getInstant().getSMSAuthCode(mLoginPhone.getText().toString(), 1);
                showDialog(this, "提示", "正在获取验证码", false);
            }

        } else if (R.id.tt_activity_login_login_type == id) {
            // Toggles between the two phone modes, then redraws the form.
            if (loginPhoneType == 0) {
                loginPhoneType = 5;
            } else if (loginPhoneType == 5) {
                loginPhoneType = 0;
            }
            updateLoginType();
        } else if (R.id.user_serve == id) {
            IMUIHelper.jumpRouter(SysConstant.USER_SERVER, this);
        } else if (R.id.password_show == id) {
            // isOpenEye tracks whether the password is shown as plain text. The icon's selected
            // state mirrors it on every toggle.
            if (!isOpenEye) {
                mPasswordShow.setSelected(true);
                isOpenEye = true;
                mLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            } else {
                mPasswordShow.setSelected(false);
                isOpenEye = false;
                mLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    // Shows the input row for the current mode and hides the other, along with the forgot-password
    // link in mode 0 and the notice in mode 5. It then moves focus to the visible field and
    // recomputes the button, since the required field has changed.
    private void updateLoginType() {
        if (loginPhoneType == 0) {
            //密码登录
            mInputPasswordLayout.setVisibility(View.VISIBLE);
            mInputAuthLayout.setVisibility(View.GONE);
            mTtActivityLoginLoginType.setText("用短信验证码登录");
            mTtLoginForgotten.setVisibility(View.VISIBLE);
            mAuthNotice.setVisibility(View.GONE);
            mLoginPassword.requestFocus();
        } else if (loginPhoneType == 5) {
            //短信验证登录
            mInputPasswordLayout.setVisibility(View.GONE);
            mInputAuthLayout.setVisibility(View.VISIBLE);
            mTtActivityLoginLoginType.setText("用密码登录");
            mTtLoginForgotten.setVisibility(View.GONE);
            mAuthNotice.setVisibility(View.VISIBLE);
            mLoginAuth.requestFocus();
        }
        updateCommitButton();
    }

    // Fields declared here are assigned in initLayout and used in onClick and onAction.
    private TextView mGetAuthCode;
    private TimeCountTextView mTimeCountTextView;
    private ImageView mPasswordShow;
    private boolean isOpenEye = false;

    // Asks UMShareAPI for the user's profile on the chosen platform. Only Weixin is checked for
    // being installed first. The listener fills the shared third-party fields and, if the token
    // and id are present, sends a login.
    private void thirdLogin(SHARE_MEDIA media) {
        mShareAPI = UMShareAPI.get(this);
        if (mShareAPI != null) {
            if (media == SHARE_MEDIA.WEIXIN) {
                if (!mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    IMUIHelper.showToast(this, "需要安装微信", Toast.LENGTH_SHORT);
                    return;
                }
            }
            mShareAPI.getPlatformInfo(this, media, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // A null map means the profile fetch failed: the error code i is shown and no
                    // login is sent.
                    if (map != null) {
                        try {
                            if (map.get("unionid") != null) {
                                unionId = (map.get("unionid"));
                            }
                            // "gender" values "m", "男" or "1" map to 1; any other value maps to 2.
                            // A numeric "sex" that comes after it overrides this: gender "m" with
                            // sex "2" ends as 2, while an unparseable sex keeps the gender result.
                            if (map.get("gender") != null) {
                                String gender_str = (map.get("gender"));
                                if ("m".equals(gender_str) || "男".equals(gender_str)
                                        || "1".equals(gender_str)) {
                                    sex = 1;
                                } else {
                                    sex = 2;
                                }
                            }

                            if (map.get("sex") != null) {
                                try {
                                    sex = Integer.parseInt(map.get("sex"));
                                } catch (NumberFormatException e) {
                                }
                            }

                            // When both keys are present, "nickname" wins over "screen_name" and
                            // "headimgurl" wins over "profile_image_url", because the later
                            // assignment overwrites the earlier.
                            if (map.get("screen_name") != null) {
                                nickname = map.get("screen_name");
                            }
                            if (map.get("nickname") != null) {
                                nickname = map.get("nickname");
                            }
                            if (map.get("profile_image_url") != null) {
                                avator_url = map.get("profile_image_url");
                            }
                            if (map.get("headimgurl") != null) {
                                avator_url = map.get("headimgurl");
                            }

                            // The id is read from "openid", with "uid" as fallback. It is sent as
                            // login_id and reused by turnToRegister.
                            openId = map.get("openid");
                            if (openId == null) {
                                openId = map.get("uid");
                            }

                            // Weibo reads the token from "access_token", with "access_key" as
                            // fallback. QQ and Weixin read only "access_token". Each branch sets
                            // its own login_type.
                            if (share_media == SHARE_MEDIA.SINA) {
                                access_token = map.get("access_token");
                                if (access_token == null) {
                                    access_token = map.get("access_key");
                                }
                                login_type = 3;
                            } else if (share_media == SHARE_MEDIA.QQ) {
                                access_token = map.get("access_token");
                                login_type = 2;
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                login_type = 1;
                                access_token = map.get("access_token");
                            }
                        } catch (NumberFormatException e) {

                        }
                    } else {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        IMUIHelper.showToast(LoginActivity.this,
                                "获取第三方登录信息失败，错误码：" + i, Toast.LENGTH_SHORT);
                        Log.d("TestData", "发生错误：" + i);
                        return;
                    }
                    // Logs in only when both token and id are non-empty; otherwise authorization
                    // is reported as failed.
                    if ((access_token != null) && (!TextUtils.isEmpty(access_token)
                            && (openId != null && !TextUtils.isEmpty(openId)))) {
                        if ((mServiceHelper.getService()) == null) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                            IMUIHelper.showToast(LoginActivity.this, "登录错误", Toast.LENGTH_SHORT);
                            return;
                        }
                        mUserPlatformInfo = new UserPlatformInfo.Builder()
                                .login_type(login_type).login_id(openId)
                                .login_passwd_token(access_token).wx_union_id(unionId).build();
                        // The dialog is requested through the handler so it appears only if the
                        // screen is still resumed. The login result then comes through onAction
                        // like a phone login.
                        uiHandler.sendEmptyMessage(HandlerConstant.HANDLER_LOGIN_SHOW_DIALOG);
                        mServiceHelper.getService().loginByProtoBuf(mUserPlatformInfo, access_token);
                    } else {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        IMUIHelper.showToast(LoginActivity.this, "授权错误", Toast.LENGTH_SHORT);
                    }
                }

                // Failures and cancellations from the platform only show a toast, and the fields
                // keep their earlier values.
                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "授权错误", Toast.LENGTH_SHORT)
                            .show();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT)
                            .show();
                }

            });
        }
    }

    // Registers the third-party user with the fields thirdLogin stored plus the GPS city code. The
    // outcome arrives as the registration-result action in onAction.
    private void turnToRegister() {
        mServiceHelper.getService().getMessageInfoManager().registerInfo(openId, access_token,
                LocationManager.getInstance().getGPSCityCode(), nickname.trim(),
                avator_url, login_type, sex);
    }
}
