/*
 * Lets the user verify a phone number with an SMS code and, once the code is accepted, opens
 * RealNameAuthenticationActivity. When the service connects, it asks for a phone number already
 * bound to the user. If one arrives, the input field is hidden and that number is used instead of
 * typed text. Tapping the get-code view sends an SMS request and shows a wait dialog. Confirm
 * sends the phone and code for checking. Every server result comes back asynchronously through
 * onAction, keyed by action string, and there the countdown starts or the next screen opens.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TimeCountTextView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;

@Route(value = {"swapshop://platformapi/blockchainAuthPhone",
        "swapshop://blockchainAuthPhone"})
public class AuthPhoneActivity  extends BaseActivity implements TextWatcher, View.OnClickListener {
    private TextView mAuthPhone;
    private EditText mInputPhone;
    private EditText mInputCode;
    private TextView mGetAuthCode;
    private Button mConfirm;

    // 0 means the phone comes from the input field; 1 means a bound phone arrived in onAction, so
    // onClick stops reading the field.
    private int mPhoneType = 0;
    // Number sent with the SMS request; set either from the input field or from the bound-phone
    // response.
    private String mPhone;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        // The header container is cleared first so only this header view is shown in it.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(AuthPhoneActivity.this));
        headerView.setTitle("手机认证");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.layout_blockchain_auth_phone, mContentLayout);
        mAuthPhone = (TextView)findViewById(R.id.auth_phone);
        mInputPhone = (EditText) findViewById(R.id.input_phone);
        mInputCode = (EditText) findViewById(R.id.input_code);
        mGetAuthCode = (TextView) findViewById(R.id.get_auth_code);
        mGetAuthCode.setOnClickListener(this);
        mConfirm = (Button) findViewById(R.id.confirm);
        mConfirm.setOnClickListener(this);

        // Both fields are watched, so the confirm button background is recomputed on every edit of
        // either one.
        mInputPhone.addTextChangedListener(this);
        mInputCode.addTextChangedListener(this);

        // Sets the initial look; with both fields empty at start this picks the cannot_do
        // background.
        updateCommitButton();

        // Counts 60000 ms in 1000 ms ticks; onTick divides the remaining milliseconds by 1000 with
        // integer division, so 59400 ms shows as 59. onStart makes the view unclickable and
        // onFinished makes it clickable again, which blocks repeat requests during the countdown.
        mTimeCountTextView = new TimeCountTextView(mGetAuthCode,this, 60000L, 1000L,
                new TimeCountTextView.TimeCountTimer() {
                    @Override
                    public void onFinished() {
                        mGetAuthCode.setText("重新获取");
                        mGetAuthCode.setClickable(true);
                        mGetAuthCode.setTextColor(IMUIHelper.getColor(AuthPhoneActivity.this,R.color.blockchain_get_auth_code));
                        mGetAuthCode.setBackgroundResource(R.drawable.button_yanz_normal);
                    }

                    @Override
                    public void onStart() {
                        mGetAuthCode.setClickable(false);
                        mGetAuthCode.setTextColor(IMUIHelper.getColor(AuthPhoneActivity.this,R.color.phone_hint));
                        mGetAuthCode.setBackgroundResource(R.drawable.button_yanz_pressd);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        mGetAuthCode.setText("重发" + "(" + millisUntilFinished / 1000 + ")");
                    }
                });

    }
    // Assigned only in initLayout, so it may still be null earlier; onDestroy checks for that.
    private TimeCountTextView mTimeCountTextView;

    @Override
    protected void onDestroy() {
        if (mTimeCountTextView != null) {
            // Stops the timer so no tick or finish callback touches the views after the activity
            // is gone.
            mTimeCountTextView.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (R.id.get_auth_code == vId) {
            // Only the typed number is validated; with a bound phone (type 1) mPhone is already
            // set and the request is sent directly.
            if(mPhoneType == 0){
                mPhone = mInputPhone.getText().toString();
                if(TextUtils.isEmpty(mPhone)){
                    IMUIHelper.showToast(this,"请输入手机号码");
                    return;
                }
            }

            // The request is asynchronous and its result arrives as the sms.auth.code action; 3 is
            // passed as given.
            MessageInfoManager.getInstant().getSMSAuthCode(mPhone, 3);
            showDialog(this, "请稍等...", "获取验证码", false);
        } else if (R.id.confirm == vId) {
            //进入人名认证页面
            if (!TextUtils.isEmpty(mInputCode.getText().toString()) && !TextUtils.isEmpty(mInputPhone.getText().toString())){
                // Nothing is sent unless both fields are non-empty; a bound phone passes this
                // check because onAction also writes it into the hidden input.
                MessageInfoManager.getInstant().authPassWord(1,mInputPhone.getText().toString(),mInputCode.getText().toString(), "");
            }

        } else if (R.id.top_left_container == vId) {
            // The header's left container closes the screen.
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // The reply arrives in onAction as the bind.blockchain.phone action.
        SwapShopManager.getInstant().getUserBlockchainBindPhone(); //获取绑定的手机号码
    }

    @Override
    public void onAction(String action, Intent data) {

        super.onAction(action, data);
        if("com.telvivio.swapshop.action.get.user.bind.blockchain.phone".equals(action)){
            int resultCode = data.getIntExtra("result_code", -1);
            if(resultCode == ErrorCode.S_OK){
                String phone = data.getStringExtra("phone");
                if (!TextUtils.isEmpty(phone)){
                    mAuthPhone.setVisibility(View.VISIBLE);
                    mPhone = phone;
                    mInputPhone.setVisibility(View.GONE);
                    // The number is written into the hidden field so that the confirm check and
                    // updateCommitButton see a non-empty phone; setText also fires
                    // afterTextChanged.
                    mInputPhone.setText(phone);
                    mPhoneType = 1;
                    mAuthPhone.setText(mPhone);
                }
            }
        }else if (action.equals("com.telvivio.swapshop.action.user.get.sms.auth.code")) {
            dismissDialog();
            int result = data.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // The countdown starts only on success, so after a failure the view stays
                // clickable for another try.
                mTimeCountTextView.start();
            } else {
                // Negative codes, including the -1 default when the extra is missing, are reported
                // as a time-out.
                if (result < 0) {
                    IMUIHelper.showToast(this, "获取验证码" + getString(R.string.time_out),
                            Toast.LENGTH_SHORT);
                } else if (result == ErrorCode.E_REG_PARAM_ERROR) {
                    IMUIHelper.showToast(this, R.string.register_error_param_phone,
                            Toast.LENGTH_SHORT);
                } else {
                    IMUIHelper.showToast(this,
                            data.getStringExtra("result_string"),
                            Toast.LENGTH_SHORT);
                }
            }
        }
        else if (action.equals("com.telvivio.swapshop.imlib.action.res.authcode")) {
            dismissDialog();
            int result = data.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // This activity is not finished, so going back returns here.
                startActivity(new Intent(AuthPhoneActivity.this,RealNameAuthenticationActivity.class));
            } else {
                if (result < 0) {
                    IMUIHelper.showToast(this, getString(R.string.time_out),
                            Toast.LENGTH_SHORT);
                } else {
                    IMUIHelper.showToast(this,
                            data.getStringExtra("result_string"),
                            Toast.LENGTH_SHORT);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateCommitButton();
    }

    private void updateCommitButton(){
        // The enabled background needs both fields non-empty; for example, a phone with an empty
        // code gives cannot_do. Only the background changes, and the button itself stays
        // clickable.
        if (!TextUtils.isEmpty(mInputCode.getText().toString()) && !TextUtils.isEmpty(mInputPhone.getText().toString())){
            mConfirm.setBackgroundResource(R.drawable.blockchain_auth_button_can_do);
        } else {
            mConfirm.setBackgroundResource(R.drawable.blockchain_auth_button_cannot_do);
        }
    }
}
