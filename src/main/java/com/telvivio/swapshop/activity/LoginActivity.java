/*
 * Runs a login screen that offers password login, SMS-code login and third-party login through the
 * Umeng social SDK. Clicks arrive in onClick. The phone-and-password or code path goes through
 * attemptLogin, and the WEIXIN, SINA and QQ paths go through thirdPartyLogin. Each path hands its
 * credentials to TTService.loginByProtoBuf. Results come back later as actions in onAction, which
 * saves the phone number and closes the screen on success. A 1201 result with a nonzero login_type
 * instead sends the profile gathered by the third-party callback for registration, and a
 * successful registration triggers a second login with the same openId and token. The fields
 * loginType, openId, accessToken, unionId, gender, nickname and avatarUrl are shared between the
 * auth callback, onAction and registerUserInfo.
 */
package com.telvivio.swapshop.activity;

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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.TimeCountTextView;
import com.telvivio.swapshop.imlib.TTLocationManager;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.service.TTService;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.Md5Helper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText usernameEdit = null;

    private EditText passwordEdit = null;

    private Button loginButton = null;

    private InputMethodManager inputMethodManager;

    private ImageView closeImage = null;

    private TextView forgotPasswordView = null;

    private TextView getAuthCodeView = null;

    private TimeCountTextView authCodeTimer;

    private View weixinLoginView = null;

    private View qqLoginView = null;

    private View weiboLoginView = null;

    /**
     * Type value passed to the service. The login button copies it from loginMode (0 or 5), and
     * the third-party callback sets it to 1, 2 or 3 for WEIXIN, QQ and SINA.
     */
    private int loginType = 0;

    /**
     * Filled by the third-party callback and reused both by registerUserInfo and by the login that
     * follows a successful registration.
     */
    private String openId = "";

    private String accessToken = "";

    private String unionId = "";

    /**
     * Ends up 1 or 2 from the "gender" key, or whatever integer the "sex" key parses to.
     */
    private int gender;

    private String nickname;

    private String avatarUrl;

    private UMShareAPI shareApi;

    /**
     * Serves as both the shared preferences file name and the key of the stored phone number.
     */
    public static final String SP_PHONE = "phone";

    /**
     * True only between onResume and onPause; the handler reads it before showing a progress
     * dialog.
     */
    private boolean resumed = false;

    /**
     * Lets onResume send the open event once per activity instance, not on every resume.
     */
    private boolean firstOpen = true;

    private TextView loginTypeView;

    private static final int LOGIN_TYPE_SMS = 5;//短信验证码登录
    private static final int LOGIM_TYPE_PWD = 0;//密码登录

    /**
     * Mode the next button login uses. The login type view toggles it between the two constants
     * above.
     */
    private int loginMode = LOGIM_TYPE_PWD;

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler(){
        uiHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what ){
                    // Sent by the third-party auth callback just before it calls loginByProtoBuf;
                    // the dialog appears only if the activity is currently resumed.
                    case 5010:{
                        if(resumed) {
                            mDialog = ProgressDialog.show(LoginActivity.this,
                                        getString(R.string.wait), getString(R.string.logining),
                                        true);
                        }
                        break;
                    }

                    default:
                        break;
                }
            }
        };
    }

    @Override
    protected void initLayout() {

        inputMethodManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        firstOpen = true;
        shareApi = UMShareAPI.get(this);

        setContentView(R.layout.tt_activity_login);
        setTitle(getString(R.string.login));
        setLeftButton(R.drawable.tt_back);

        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        usernameEdit = (EditText) findViewById(R.id.login_et_username);
        passwordEdit = (EditText) findViewById(R.id.login_et_password);

        loginButton = (Button) findViewById(R.id.login_btn_login);
        loginButton.setOnClickListener(this);

        forgotPasswordView = (TextView) findViewById(R.id.tt_login_forgotten);
        forgotPasswordView.setOnClickListener(this);

        weixinLoginView = findViewById(R.id.tt_third_login_weixin);
        weixinLoginView.setOnClickListener(this);
        weiboLoginView = findViewById(R.id.tt_third_login_weibo);
        weiboLoginView.setOnClickListener(this);
        qqLoginView = findViewById(R.id.tt_third_login_qq);
        qqLoginView.setOnClickListener(this);

        closeImage = (ImageView) findViewById(R.id.tt_activity_login_close);
        closeImage.setOnClickListener(this);

        getAuthCodeView = (TextView) findViewById(R.id.login_tv_get_auth_code);
        getAuthCodeView.setOnClickListener(this);

        // Counts down 60000 ms in 1000 ms steps, that is 60 ticks, on the get-code view. It is
        // started only when onAction sees a successful SMS code request.
        authCodeTimer = new TimeCountTextView(getAuthCodeView, this, 60000, 1000,
                new TimeCountTextView.TimeCountTimer() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {
                        // When the countdown ends, the view offers a retry; its click listener
                        // stays attached throughout.
                        getAuthCodeView.setText("点击重试");

                    }
                });

        loginTypeView = (TextView) findViewById(R.id.tt_activity_login_login_type);
        loginTypeView.setOnClickListener(this);
        // Must run after passwordEdit, getAuthCodeView, forgotPasswordView and loginTypeView are
        // found, because it changes all four.
        updateLoginModeUI();


        // Both watchers call updateLoginButton, so the button background tracks whether both
        // fields are filled after every edit.
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });

        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    /**
     * Changes only the background; the button stays clickable, and onClick does its own emptiness
     * check.
     */
    private void updateLoginButton() {
        if (!TextUtils.isEmpty(usernameEdit.getText().toString())
                && !TextUtils.isEmpty(passwordEdit.getText().toString())
                ) {
            loginButton.setBackgroundResource(R.drawable.tt_login_used_bg);
        } else {

            loginButton.setBackgroundResource(R.drawable.tt_login_unused_bg);
        }
    }

    /**
     * Called from every onResume, so returning to the screen overwrites the username field with
     * the stored phone whenever one was saved. The empty default means nothing is stored.
     */
    private void loadSavedPhone() {
        SharedPreferences sharedPreferences = getSharedPreferences(
                SP_PHONE, MODE_MULTI_PROCESS);
        String phone = sharedPreferences.getString(SP_PHONE, "");
        if (!"".equals(phone)) {
            usernameEdit.setText(phone);
        }

    }

    /**
     * Validates the login form and, if it is complete, starts the login.
     * If fields are missing or the password is too short, a hint is shown
     * and no login attempt is made.
     */
    private void attemptLogin() {
        String loginName = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();

        if (TextUtils.isEmpty(loginName)) {
            IMUIHelper.showToast(this, "请输入账号", Toast.LENGTH_SHORT);

            return;
        }

        if (TextUtils.isEmpty(password)) {
            IMUIHelper.showToast(this, "请输入密码", Toast.LENGTH_SHORT);
            return;
        }

        // The length rule applies only in password mode. For example, "12345" is rejected as a
        // password but sent as-is as an SMS code.
        if (loginType == LOGIM_TYPE_PWD) {
            if (password.length() < 6) {
                IMUIHelper.showToast(this, "您输入的密码长度不够", Toast.LENGTH_SHORT);
                return;
            }
        }

        if (null != mDialog) {
            mDialog = null;
        }
        mDialog = ProgressDialog.show(LoginActivity.this,
                getString(R.string.wait), getString(R.string.logining),
                true);
        mDialog.setProgressStyle(R.style.dialog);
        // The service is null when it is not bound. The error is reported to analytics, the dialog
        // is closed and the user sees a generic error.
        TTService ttService = mServiceHelper.getService();

        if (ttService == null) {
            MobclickAgent.reportError(getApplicationContext(), "Messagesend service = null,cannot login");
            Log.e("IMService = null");
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            IMUIHelper.showToast(LoginActivity.this, "登录错误", Toast.LENGTH_SHORT);
        } else {
            // Password mode sends the plain password together with Md5Helper.encode of it. SMS
            // mode sends the code unchanged in both positions.
            if (loginType == LOGIM_TYPE_PWD) {
                ttService.loginByProtoBuf(loginName, password ,
                        loginType,Md5Helper.encode(password) , unionId);
            } else if (loginType == LOGIN_TYPE_SMS) {
                ttService.loginByProtoBuf(loginName, password ,
                        loginType,password  , unionId);
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.login.result")) {

            // A missing extra defaults to -1 and so falls into the timeout branch below.
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == 0) {
                MobclickAgent.onEvent(LoginActivity.this, "id_login_seccess");
                savePhoneAndFinish();

            } else if (result_code == 1201) {
                // This local shadows the field and reads the type from the result itself. Type 0
                // shows the server message; any other type starts registration with the stored
                // third-party profile.
                int loginType = intent.getIntExtra("login_type", 0);
                if (loginType == 0) {
                    dismissDialog();
                    IMUIHelper.showToast(LoginActivity.this, intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);
                } else {
                    registerUserInfo();
                }
            } else if (result_code < 0) {// login exception, time out
                IMUIHelper.showToast(LoginActivity.this,
                        "登录" + getString(R.string.time_out));

            } else {
                IMUIHelper.showToast(LoginActivity.this,
                        intent.getStringExtra("result_string"));

            }
            // Runs after every login result, including a 1201 that has just started registration.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        } else if (action.equals("com.telvivio.swapshop.action.user.get.sms.auth.code")) {
            // Operation type 1 matches the value onClick passes to getSMSAuthCode, so only code
            // requests made from this screen are handled here.
            int operationType = intent.getIntExtra("operation_type", -1);
            if (operationType == 1) {
                dismissDialog();
                int result_code = intent.getIntExtra("result_code", -1);
                if (result_code == 0) {
                    // The countdown starts only on result 0. Timeouts (negative codes) and server
                    // errors just show a message.
                    authCodeTimer.start();

                } else if (result_code < 0) {
                    IMUIHelper.showToast(LoginActivity.this,
                            "获取验证码" + getString(R.string.time_out));

                } else {
                    IMUIHelper.showToast(LoginActivity.this,
                            intent.getStringExtra("result_string"));

                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.action.res.resgiterresult")) {
            if(mDialog != null) {
                mDialog.dismiss();
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                //去login，再去跳转到mainactivity
                TTService ttService = mServiceHelper.getService();
                // Logs in again with the third-party openId and token. loginType still holds the
                // platform value set by the auth callback.
                ttService.loginByProtoBuf(openId, accessToken,loginType ,accessToken ,unionId);
                mDialog = ProgressDialog.show(this, "请稍等...", "跳转主界面中...",
                        true);
                mDialog.setCancelable(false);
                mDialog.setOnKeyListener(onKeyListener);

            } else if (resultCode == -1) {
                IMUIHelper.showToast(LoginActivity.this,
                        getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(LoginActivity.this, "id_register_time_out");
            }else if (resultCode == -3) {
                IMUIHelper.showToast(LoginActivity.this,
                        getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(LoginActivity.this, "id_register_connect_time_out");
            }else if (resultCode == -4) {
                IMUIHelper.showToast(LoginActivity.this,
                        getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(LoginActivity.this, "id_register_send_packet_error");
            } else {
                IMUIHelper.showToast(LoginActivity.this,
                        "注册失败！"+intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(LoginActivity.this, "id_register_error");
            }
            // The activity finishes after every registration result, whatever branch ran above.
            finish();
        }
    }

    /**
     * Stores whatever the username field holds, including after a third-party login. apply writes
     * asynchronously, so finish does not wait for disk.
     */
    private void savePhoneAndFinish() {
        SharedPreferences sharedPreferences = getSharedPreferences(
                SP_PHONE, MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SP_PHONE, usernameEdit.getText().toString());
        editor.apply();

        finish();
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        loadSavedPhone();
        MobclickAgent.onResume(this);

        // Sends the open-activity event on the first resume only, then clears the flag.
        if (firstOpen) {
            MobclickAgent.onEvent(this, "id_open_login_activity");
            firstOpen = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so third-party authorization can reach the listener
        // registered in thirdPartyLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.login_btn_login:

                // Hides the keyboard before any checks, so it is dismissed even when validation
                // fails.
                inputMethodManager.hideSoftInputFromWindow(
                        passwordEdit.getWindowToken(), 0);
                final String pw = passwordEdit.getText().toString();
                final String un = usernameEdit.getText().toString();

                if (!TextUtils.isEmpty(pw) && !TextUtils.isEmpty(un)) {
                    // Resets loginType from the selected mode, because an earlier third-party
                    // attempt may have left it at 1, 2 or 3, and attemptLogin branches on it.
                    loginType = loginMode;
                    // Without a network connection, only an alert is shown and no dialog or
                    // request starts.
                    if (CommonUtil.isNetworkConnected(this)) {
                        attemptLogin();
                    } else {
                        IMUIHelper.showOnChooseAlertDialog(this, getString(R.string.no_net), getString(R.string.yes), null);
                    }

                } else {
                    IMUIHelper.showToast(LoginActivity.this,
                            "请填写用户名、密码！", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tt_login_forgotten:
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tt_third_login_weixin:
                thirdPartyLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tt_third_login_weibo:
                thirdPartyLogin(SHARE_MEDIA.SINA);
                break;
            case R.id.tt_third_login_qq:
                thirdPartyLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.top_left_container:
                finish();
                break;
            case R.id.tt_activity_login_close:
                finish();
                break;
            // Needs a phone number in the username field. Type 1 marks the request as coming from
            // login, and onAction filters replies on it.
            case R.id.login_tv_get_auth_code:
                if (TextUtils.isEmpty(usernameEdit.getText().toString())) {
                    IMUIHelper.showToast(this, "请填写手机号码");
                } else {
                    TTMessageInfoManager.getInstant().getSMSAuthCode(usernameEdit.getText().toString(), 1);
                    showDialog(this, "提示", "正在获取验证码", false);
                }
                break;
            // Flips between the two modes; updateLoginModeUI then clears the password field and
            // swaps hints and visible views.
            case R.id.tt_activity_login_login_type:
                if (loginMode == LOGIM_TYPE_PWD) {
                    loginMode = LOGIN_TYPE_SMS;
                } else if (loginMode == LOGIN_TYPE_SMS) {
                    loginMode = LOGIM_TYPE_PWD;
                }
                updateLoginModeUI();
                break;
            default:
                break;
        }
    }
    private void updateLoginModeUI(){
        // Clears the field so text typed in one mode is not submitted in the other.
        passwordEdit.setText("");
        if (loginMode == LOGIM_TYPE_PWD) {
            // Password mode hides the get-code view but keeps its space (INVISIBLE), while SMS
            // mode removes the forgot-password view entirely (GONE).
            getAuthCodeView.setVisibility(View.INVISIBLE);
            loginTypeView.setText("用短信验证码登录");
            passwordEdit.setHint("请填写密码");
            forgotPasswordView.setVisibility(View.VISIBLE);
        } else if (loginMode == LOGIN_TYPE_SMS) {

            getAuthCodeView.setVisibility(View.VISIBLE);
            loginTypeView.setText("用密码登录");
            passwordEdit.setHint("请填写验证码");
            forgotPasswordView.setVisibility(View.GONE);
        }
    }

    private void thirdPartyLogin(SHARE_MEDIA shareMedia) {
        shareApi = UMShareAPI.get(LoginActivity.this);
        if (null != shareApi) {
            // Only WEIXIN is checked for an installed app; SINA and QQ go straight to the platform
            // request.
            if (shareMedia == SHARE_MEDIA.WEIXIN) {//检查是否安装微信
                if (!shareApi.isInstall(LoginActivity.this, SHARE_MEDIA.WEIXIN)) {
                    IMUIHelper.showToast(LoginActivity.this, "需要安装微信", Toast.LENGTH_SHORT);
                    return;
                }
            }
            // The request is asynchronous; the profile arrives in onComplete, whose fields feed
            // the login call and later registration.
            shareApi.getPlatformInfo(LoginActivity.this, shareMedia, new UMAuthListener() {

                @Override
                public void onStart(SHARE_MEDIA media) {

                }

                @Override
                public void onCancel(SHARE_MEDIA media, int action) {
                    Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT)
                            .show();

                }

                @Override
                public void onComplete(SHARE_MEDIA media, int action,
                                       Map<String, String> info) {

                    if (info != null) {
                        try {
                            // Each field is overwritten only when its key is present, so values
                            // from an earlier attempt can remain.
                            if (info.get("unionid") != null) {
                                unionId = info.get("unionid");
                            }
                            if (info.get("gender") != null) {
                                String genderValue = info.get("gender");
                                // "m", "男" or "1" map to 1 and any other value, such as "f", maps
                                // to 2.
                                if (genderValue.equals("m")
                                        || genderValue.equals("男")
                                        || genderValue.equals("1")) {
                                    gender = 1;
                                } else {
                                    gender = 2;
                                }
                            }
                            if (info.get("sex") != null) {
                                // A "sex" key overrides the mapping above, so "2" gives 2. A
                                // non-numeric value throws, which skips every later assignment in
                                // this block; openId, accessToken and loginType then keep their
                                // earlier values.
                                gender = Integer.parseInt(info.get("sex"));
                            }
                            if (info.get("screen_name") != null) {
                                nickname = info.get("screen_name");
                            }

                            // When both keys are present, "nickname" wins over "screen_name".
                            // Likewise "headimgurl" wins over "profile_image_url" below.
                            if (info.get("nickname") != null) {
                                nickname = info.get("nickname");
                            }
                            if (info.get("profile_image_url") != null) {
                                avatarUrl = info.get("profile_image_url");
                            }
                            if (info.get("headimgurl") != null) {
                                avatarUrl = info.get("headimgurl");
                            }

                            // Prefers "openid" and falls back to "uid" when it is missing.
                            openId = info.get("openid");
                            if (openId == null) {
                                openId = info.get("uid");
                            }

                            if (media == SHARE_MEDIA.SINA) {
                                // SINA takes "access_token", falling back to "access_key", and
                                // type 3. QQ and WEIXIN take only "access_token", with types 2 and
                                // 1.
                                accessToken = info.get("access_token");
                                if (accessToken == null) {
                                    accessToken = info.get("access_key");
                                }
                                loginType = 3;
                            } else if (media == SHARE_MEDIA.QQ) {
                                accessToken = info.get("access_token");
                                loginType = 2;

                            } else if (media == SHARE_MEDIA.WEIXIN) {
                                loginType = 1;
                                accessToken = info.get("access_token");
                            }

                        } catch (NumberFormatException e) {
                            // an unparsable "sex" value is ignored
                        }
                    } else {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }

                        // The callback's action value is shown in the toast; no login is
                        // attempted.
                        IMUIHelper.showToast(LoginActivity.this, "获取第三方登录信息失败，错误码：" + action, Toast.LENGTH_SHORT);
                        Log.d("TestData", "发生错误：" + action);
                        return;
                    }

                    // This check runs only when info was non-null.
                    if (accessToken == null || TextUtils.isEmpty(accessToken)
                            || openId == null || TextUtils.isEmpty(openId)) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        IMUIHelper.showToast(LoginActivity.this, "授权错误", Toast.LENGTH_SHORT);
                    } else {

                        // The service is null when it is not bound. In that case the user sees the
                        // same generic error as in attemptLogin.
                        if (mServiceHelper.getService() == null) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }

                            IMUIHelper.showToast(LoginActivity.this, "登录错误", Toast.LENGTH_SHORT);
                        } else {
                            // Queues message 5010 so the progress dialog shows on the UI thread.
                            // The token is passed both as the password and in the hashed-password
                            // position.
                            uiHandler.sendEmptyMessage(5010);
                            mServiceHelper.getService().loginByProtoBuf(openId, accessToken, loginType, accessToken, unionId);
                        }

                    }
                }

                @Override
                public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "授权错误", Toast.LENGTH_SHORT)
                            .show();

                }
            });
        }
    }

    /**
     * Sends the third-party profile together with the GPS city code from TTLocationManager. The
     * nickname is trimmed before sending, and onAction handles the reply under the registration
     * result action.
     */
    private void registerUserInfo() {
        TTService ttService = mServiceHelper.getService();
        ttService.getMessageInfoManager()
                .registerInfo(openId, accessToken, TTLocationManager.getInstance().getGPSCityCode(),  nickname.trim(), avatarUrl,loginType,gender);
    }
}
