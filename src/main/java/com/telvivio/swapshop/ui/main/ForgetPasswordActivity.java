/*
 * Resets a password: the user asks for a verification code for a phone number, then submits the
 * phone, the code and a new password. One TextWatcher caches the three field values and enables
 * the confirm button only when all of them are filled, and the confirm handler sends those cached
 * values. Both requests go through MessageInfoManager and are answered in onAction. onAction
 * closes the waiting dialog, starts the 60-second resend countdown once a code has been sent, and
 * closes the screen after a successful reset.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TimeCountTextView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener
{
    private ImageView mPasswordShow;
    private EditText mInputPhone;
    private EditText mInputAuth;
    private TextView mGetAuthCode;
    private EditText mInputPassword;
    private Button mForgetPasswordConfirm;

    private String mPhoneNumber;
    private String mAuthcode;
    private String mPassWord;

    private boolean isOpenEye = false;

    private TimeCountTextView timeCountTextView;

    /**
     * One watcher is attached to all three fields, so an edit in any field re-reads every field;
     * the values it stores are the ones the confirm click sends.
     */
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
            mPhoneNumber = mInputPhone.getText().toString().trim();
            mAuthcode = mInputAuth.getText().toString().trim();
            // Unlike the phone and code, the password is not trimmed, so leading or trailing
            // spaces count toward its length.
            mPassWord = mInputPassword.getText().toString();

            // Any empty field disables confirm. For example, a filled phone and password with a
            // blank code leave the button disabled. A phone made only of spaces trims to empty and
            // counts as blank.
            if (TextUtils.isEmpty(mPhoneNumber))
            {
                mForgetPasswordConfirm.setEnabled(false);
                return;
            }
            if (TextUtils.isEmpty(mAuthcode))
            {
                mForgetPasswordConfirm.setEnabled(false);
                return;
            }
            if (TextUtils.isEmpty(mPassWord))
            {
                mForgetPasswordConfirm.setEnabled(false);
                return;
            }
            mForgetPasswordConfirm.setEnabled(true);
        }
    };

    @Override
    protected void initHeader()
    {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("重置密码");
    }

    @Override
    protected void initLayout()
    {
        LayoutInflater.from(this).inflate(R.layout.activity_forget_password, mContentLayout);

        mInputPhone = (EditText) findViewById(R.id.input_phone);
        mInputAuth = (EditText) findViewById(R.id.input_auth);
        mGetAuthCode = (TextView) findViewById(R.id.get_auth_code);
        mInputPassword = (EditText) findViewById(R.id.input_password);
        mPasswordShow = (ImageView) findViewById(R.id.password_show);
        mForgetPasswordConfirm = (Button) findViewById(R.id.forget_password_confirm);

        mForgetPasswordConfirm.setOnClickListener(this);

        // Counts down 60 seconds in 1-second steps on the get-code label; it starts only after the
        // server accepts a code request.
        timeCountTextView = new TimeCountTextView(mGetAuthCode, this, 60 * 1000L, 1000L, new TimeCountTextView.TimeCountTimer()
        {
            @Override
            public void onStart()
            {
            }

            @Override
            public void onFinished()
            {
                mGetAuthCode.setText("重新获取");
            }

            @Override
            public void onTick(long millisUntilFinished)
            {
                // Integer division drops the fraction, e.g. 59400 ms remaining shows as 59.
                mGetAuthCode.setText(millisUntilFinished / 1000 + "s后重试");
            }
        });

        // The button starts disabled and is enabled only after the watcher sees all three fields
        // filled.
        mForgetPasswordConfirm.setEnabled(false);

        mGetAuthCode.setOnClickListener(this);
        mPasswordShow.setOnClickListener(this);

        mInputAuth.addTextChangedListener(mTextWatcher);
        mInputPassword.addTextChangedListener(mTextWatcher);
        mInputPhone.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void onIMServiceConnected()
    {
    }

    @Override
    public void onClick(View v)
    {
        final int id = v.getId();
        if (id == R.id.get_auth_code)
        {
            String phone = mInputPhone.getText().toString().trim();
            if (!TextUtils.isEmpty(phone))
            {
                // The first argument, 2, is the same value passed to authPassWord; the reply
                // arrives in onAction as the get.phone.authcode.register action.
                mServiceHelper.getService().getMessageInfoManager().getPhoneAuthcode(2, phone);
                inputManager.hideSoftInputFromWindow(mInputPhone.getWindowToken(), 0);
                showDialog(this, "请稍等...", "获取验证码", false);
            }
            else
            {
                IMUIHelper.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
                mInputPhone.requestFocus();
            }
        }
        else if (id == R.id.forget_password_confirm)
        {
            // Confirm can only be clicked after the watcher has run with all fields non-empty, so
            // mPassWord is set here. Lengths 6 through 18 inclusive pass: 5 characters is
            // rejected, 6 and 18 are accepted.
            if (mPassWord.length() < 6 || mPassWord.length() > 18)
            {
                IMUIHelper.showToast(this, "密码长度必须大于6小于18", Toast.LENGTH_SHORT);
                mInputPassword.requestFocus();
                return;
            }

            inputManager.hideSoftInputFromWindow(mInputPassword.getWindowToken(), 0);
            MessageInfoManager.getInstant().authPassWord(2, mPhoneNumber, mAuthcode, mPassWord);
            showDialog(this, "验证中。。。", "请稍候", false);
        }
        else if (R.id.password_show == id)
        {
            // isOpenEye and the icon's selected state change together; the open state shows the
            // password as plain text and the closed state masks it again.
            if (!isOpenEye)
            {
                mPasswordShow.setSelected(true);
                isOpenEye = true;
                mInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            else
            {
                mPasswordShow.setSelected(false);
                isOpenEye = false;
                mInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        // The countdown may still be running when the screen closes, so it is cancelled before the
        // base class tears the activity down.
        if (timeCountTextView != null)
        {
            timeCountTextView.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onAction(String action, Intent intent)
    {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.action.res.authcode"))
        {
            dismissDialog();
            // A missing result_code defaults to -1 and falls into the timeout branch.
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK)
            {
                IMUIHelper.showToast(this, "修改成功");
                // A successful reset shows a toast and closes the screen straight away.
                finish();
            }
            else
            {
                if (code < 0)
                {
                    IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
                }
                else
                {
                    String message = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, message, Toast.LENGTH_SHORT);
                }
            }
        }
        else if (action.equals("com.telvivio.swapshop.imlib.get.phone.authcode.register"))
        {
            dismissDialog();
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK)
            {
                // The countdown starts only on a successful send; a failure leaves the label as it
                // was, so the user can ask again.
                timeCountTextView.start();
            }
            else
            {
                if (code < 0)
                {
                    IMUIHelper.showToast(this, "获取验证码" + getString(R.string.time_out), Toast.LENGTH_SHORT);
                }
                else if (code == ErrorCode.E_REG_PARAM_ERROR)
                {
                    // This error shows a phone-specific string resource instead of the server's
                    // result_string.
                    IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);
                }
                else
                {
                    String message = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, message, Toast.LENGTH_SHORT);
                }
            }
        }
    }

}
