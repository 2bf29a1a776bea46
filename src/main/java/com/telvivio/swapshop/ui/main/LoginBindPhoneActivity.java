/*
 * Lets a user who signed in through a third-party platform bind a phone number to that account.
 * loadData takes the platform's UserPlatformInfo from the intent and closes the screen if it is
 * absent. The user asks for an SMS code for the typed number (operation type 4), and a successful
 * answer starts a 60-second resend countdown. Once both phone and code are filled in, confirm
 * sends the platform record together with a phone record to loginBindPhone. Both requests are
 * answered in onAction: a successful bind logs in with the returned record, and a number already
 * in use leads to ChooseAccountActivity.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;

public class LoginBindPhoneActivity extends BaseActivity implements View.OnClickListener
{
    private EditText mInputPhone;
    private LinearLayout mInputPhoneLayout;
    private EditText mInputAuth;
    private TextView mGetAuthCode;
    private LinearLayout mInputAuthLayout;
    private Button mForgetPasswordConfirm;
    private TimeCountTextView timeCountTextView;
    private String mPhoneNumber;
    private String mAuthcode;
    /**
     * Third-party account record from the user_platform extra; it goes first in the bind list,
     * ahead of the phone record.
     */
    private UserPlatformInfo mThirdPlatform;
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);

        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("绑定手机号");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_login_bind_phone, mContentLayout);
        mInputPhone = (EditText) findViewById(R.id.input_phone);
        mInputPhoneLayout = (LinearLayout) findViewById(R.id.input_phone_layout);

        mInputAuth = (EditText) findViewById(R.id.input_auth);
        mGetAuthCode = (TextView) findViewById(R.id.get_auth_code);
        mInputAuthLayout = (LinearLayout) findViewById(R.id.input_auth_layout);
        mForgetPasswordConfirm = (Button) findViewById(R.id.forget_password_confirm);
        mForgetPasswordConfirm.setOnClickListener(this);
        mGetAuthCode.setOnClickListener(this);

        mGetAuthCode.setOnClickListener(this);

        // Countdown of 60000 ms that ticks every 1000 ms on the code button; only a successful
        // SMS-code answer in onAction starts it.
        timeCountTextView = new TimeCountTextView(mGetAuthCode,this,60000L,1000L,new TimeCountTextView.TimeCountTimer()
        {

            @Override
            public void onStart()
            {

            }

            @Override
            public void onTick(long millisUntilFinished)
            {
                // Whole seconds left come from integer division, e.g. 45999 ms gives 45 and shows
                // as "45s后重试".
                mGetAuthCode.setText((millisUntilFinished / 1000) + "s后重试");
            }

            @Override
            public void onFinished()
            {
            // When the countdown ends the button text invites a new code request.
            mGetAuthCode.setText("重新获取");
            }
        });

        mInputPhone.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Highlights the phone field's container while it has focus and clears its
                // background when focus leaves.
                if(hasFocus)
                {
                    mInputPhoneLayout.setBackgroundResource(R.drawable.edittext_select_bg);
                }else
                {
                    mInputPhoneLayout.setBackground(null);
                }
            }
        });

        mInputAuth.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Same focus highlight, applied to the code field's container.
                if(hasFocus)
                {
                    mInputAuthLayout.setBackgroundResource(R.drawable.edittext_select_bg);
                }else
                {
                    mInputAuthLayout.setBackground(null);
                }
            }
        });
        // Confirm starts disabled; mTextWatcher enables it only when both fields hold text.
        mForgetPasswordConfirm.setEnabled(false);
        mGetAuthCode.setOnClickListener(this);
        // One watcher serves both fields, so an edit in either one re-reads both values.
        mInputAuth.addTextChangedListener(mTextWatcher);
        mInputPhone.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void loadData()
    {
        super.loadData();
        mThirdPlatform = (UserPlatformInfo) getIntent().getSerializableExtra("user_platform");
        if(mThirdPlatform ==null)
        {
            // Without a platform record there is nothing to bind, so the screen is flagged as a
            // data error and closed.
            isDataError =true;
            finish();
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher()
    {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // Both values are trimmed, so input made only of spaces counts as empty and keeps
            // confirm disabled.
            mPhoneNumber = mInputPhone.getText().toString().trim();
            mAuthcode = mInputAuth.getText().toString().trim();

            if (TextUtils.isEmpty(mPhoneNumber))
            {
                mForgetPasswordConfirm.setEnabled(false);
            } else if(TextUtils.isEmpty(mAuthcode))
            {
                mForgetPasswordConfirm.setEnabled(false);
            } else
            {
                mForgetPasswordConfirm.setEnabled(true);
            }
        }
    };
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.get_auth_code)
        {
            // An empty or spaces-only number shows a prompt and moves focus to the phone field
            // instead of requesting a code.
            CharSequence phone=mInputPhone.getText().toString().trim();
            if(!TextUtils.isEmpty(phone))
            {
                // 获取验证码
                mServiceHelper.getService().getMessageInfoManager().getSMSAuthCode(phone.toString(), 4);
                // The keyboard is hidden and a waiting dialog is shown; onAction dismisses it when
                // the answer for operation type 4 arrives.
                inputManager.hideSoftInputFromWindow(mInputPhone.getWindowToken(), 0);
                showDialog(this, "请稍等...", "获取验证码", false);
            }else {
                IMUIHelper.showToast(this, "请输入手机号",Toast.LENGTH_SHORT);
                mInputPhone.requestFocus();
            }
        }else if(id ==R.id.forget_password_confirm)
        {
            // The phone record uses login type 5, with the number as login id and the SMS code as
            // the password token.
            UserPlatformInfo bindPhoneInfo =new UserPlatformInfo.Builder()
                    .login_type(5)
                    .login_id(mInputPhone.getText().toString().trim())
                    .login_passwd_token(mInputAuth.getText().toString().trim())
                    .build();

            ArrayList<UserPlatformInfo> userPlatformInfoList =new ArrayList<UserPlatformInfo>();
            // The list holds the third-party record first and the phone record second.
            userPlatformInfoList.add(mThirdPlatform);
            userPlatformInfoList.add(bindPhoneInfo);
            MessageInfoManager.getInstant().loginBindPhone(userPlatformInfoList);
            // The waiting dialog stays up until the bind answer reaches onAction.
            showDialog();

        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before the activity is destroyed, so no tick writes to the button
        // afterwards.
        if (timeCountTextView != null) {
            timeCountTextView.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Answer to the loginBindPhone request sent from confirm.
        if(action.equals("com.telvivio.swapshop.imlib.login.bind.phone"))
        {
            dismissDialog();
            // A missing result_code reads as -1. After the success and already-bound checks, any
            // negative code is reported as a timeout, and any other code shows the server's
            // message.
            int responseCode =intent.getIntExtra("result_code",-1);
            if(responseCode ==ErrorCode.S_OK)
            {
                UserPlatformInfo userPlatformInfo=(UserPlatformInfo)intent.getSerializableExtra("user_platform");
                // Logs in with the record the server returned, using its login_passwd_token as the
                // credential, then closes this screen.
                mServiceHelper.getService().loginByProtoBuf(userPlatformInfo, userPlatformInfo.login_passwd_token);
                finish();
            }else if(responseCode==ErrorCode.E_PHONE_IS_BIND)
            {
                // The number already belongs to an account. The account list from the answer is
                // handed to ChooseAccountActivity, and this screen closes.
                ArrayList accountlist = (ArrayList)intent.getSerializableExtra("user_account");
                Intent popupAccountIntent = new Intent(LoginBindPhoneActivity.this, ChooseAccountActivity.class);
                popupAccountIntent.putExtra("user_account", accountlist);
                startActivity(popupAccountIntent);
                finish();
            }else if(responseCode<0)
            {
                IMUIHelper.showToast(this, getString(R.string.time_out),Toast.LENGTH_SHORT);
            }else
            {
                IMUIHelper.showToast(LoginBindPhoneActivity.this, intent.getStringExtra("result_string"),Toast.LENGTH_SHORT);
            }
        }else if(action.equals("com.telvivio.swapshop.action.user.get.sms.auth.code"))
        {
           // Only answers for operation type 4, the type this screen sends, are handled here; any
           // other type is ignored.
           if(intent.getIntExtra("operation_type", -1)==4)
            {
                dismissDialog();
                int responseCode = intent.getIntExtra("result_code", -1);
                // 0表示成功获取验证码
                if(responseCode==ErrorCode.S_OK)
                {
                    // Only a successful request starts the resend countdown.
                    timeCountTextView.start();
                }else if(responseCode<0)
                {
                    IMUIHelper.showToast(this, "获取验证码"+getString(R.string.time_out),Toast.LENGTH_SHORT);
                }else if(responseCode==ErrorCode.E_REG_PARAM_ERROR)
                {
                    // A parameter error is shown as an invalid-phone message.
                    IMUIHelper.showToast(this, R.string.register_error_param_phone,Toast.LENGTH_SHORT);
                }else
                {
                    IMUIHelper.showToast(LoginBindPhoneActivity.this, intent.getStringExtra("result_string"),Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
