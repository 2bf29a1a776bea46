/*
 * Opens the user's QT wallet after phone verification. The user enters an 11-digit phone number,
 * requests an SMS code and confirms with the code and an optional invite code. The request calls
 * go through MessageInfoManager and SwapShopManager, and their results come back to onAction,
 * which closes the wait dialogs opened in onClick. Once the IM service connects, the phone number
 * already bound on the server, if any, is filled in and locked. A 60-second countdown on the
 * get-code text blocks repeat requests.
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
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TimeCountTextView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;

/**
 * 开通钱包
 */
@Route(value = {"swapshop://platformapi/activeBlockchainWallet", "swapshop://activeBlockchainWallet"})
public class OpenBlockchainWalletActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    private EditText mPhone;
    private EditText mAuthCode;
    private TextView mGetAuthCode;

    private EditText mInviteCode;

    private Button mConfirm;

    // Drives the countdown on the get-code text. It is started only after a successful SMS request
    // and cancelled in onDestroy.
    private TimeCountTextView mTimeCountTextView;

    // The phone number captured at the moment a code is requested. Later edits to the field do not
    // change it.
    private String mPhoneNumber;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        mHeaderLayout.addView(headerView, layoutParams);
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("开通QT钱包");
    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.activity_open_blockchain_wallet, mContentLayout);

        mPhone = (EditText) findViewById(R.id.phone);
        mAuthCode = (EditText) findViewById(R.id.auth_code);
        mGetAuthCode = (TextView) findViewById(R.id.get_auth_code);
        mInviteCode = (EditText) findViewById(R.id.invite_code);
        mConfirm = (Button) findViewById(R.id.confirm);

        mConfirm.setOnClickListener(this);
        mGetAuthCode.setOnClickListener(this);

        mPhone.addTextChangedListener(this);
        mAuthCode.addTextChangedListener(this);


        // Run once at setup so the confirm button starts with the greyed background while both
        // fields are empty.
        updateCommitButton();

        // Counts down 60 seconds in 1-second ticks.
        mTimeCountTextView = new TimeCountTextView(mGetAuthCode, this, 60 * 1000L, 1000L, new TimeCountTextView.TimeCountTimer() {
            @Override
            public void onFinished() {
                // Restores the clickable state and shows the retry text once the countdown ends.
                mGetAuthCode.setText("重新获取");
                mGetAuthCode.setClickable(true);
                mGetAuthCode.setBackgroundResource(R.drawable.send_goods_button_bg);
            }

            @Override
            public void onStart() {
                // While the countdown runs, the text is not clickable, which blocks a second SMS
                // request.
                mGetAuthCode.setClickable(false);
                mGetAuthCode.setBackgroundResource(R.drawable.blockchain_auth_button_cannot_do);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left. For example, 59400 ms shows "59s".
                mGetAuthCode.setText(millisUntilFinished / 1000 + "s");
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit to the phone or code field. It also runs when onAction fills in
        // the bound phone.
        updateCommitButton();
    }

    // Only swaps the background. The button stays clickable, which is why onClick checks the same
    // three conditions again. For example, a 10-digit phone keeps the greyed look.
    private void updateCommitButton() {
        if (TextUtils.isEmpty(mPhone.getText().toString()) || TextUtils.isEmpty(mAuthCode.getText().toString())
                || mPhone.getText().toString().length() != 11) {
            mConfirm.setBackgroundResource(R.drawable.blockchain_auth_button_cannot_do);
        } else {
            mConfirm.setBackgroundResource(R.drawable.send_goods_button_bg);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks do not touch views after the activity is gone.
        if (mTimeCountTextView != null) {
            mTimeCountTextView.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.get_auth_code == id) {
            // Only emptiness is checked before requesting a code. The 11-digit length rule applies
            // only to confirming.
            mPhoneNumber = mPhone.getText().toString();
            if (TextUtils.isEmpty(mPhoneNumber)) {
                IMUIHelper.showToast(this, "请输入手机号码");
            } else {
                MessageInfoManager.getInstant().getSMSAuthCode(mPhoneNumber, 3);
                // This dialog is closed by the sms.auth.code branch in onAction.
                showDialog(this, "请稍等...", "获取验证码", false);
            }
        } else if (R.id.confirm == id) {
            // The invite code is not checked and is passed as typed, even when empty.
            if (!TextUtils.isEmpty(mPhone.getText().toString()) && !TextUtils.isEmpty(mAuthCode.getText().toString()) &&
                    mPhone.getText().toString().length() == 11) {
                SwapShopManager.getInstant().activeBlockchainWallet(mAuthCode.getText().toString(), mInviteCode.getText().toString(), mPhone.getText().toString());
                // Closed by the active.blockchain.wallet branch in onAction.
                showDialog();
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Asks for the phone bound on the server. The answer arrives as the bind.blockchain.phone
        // action.
        SwapShopManager.getInstant().getUserBlockchainBindPhone();
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.user.bind.blockchain.phone".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                String phone = intent.getStringExtra("phone");
                // An empty or missing bound phone leaves the field editable for manual entry.
                if (!TextUtils.isEmpty(phone)) {
                    mPhone.setText(phone);
                    // Locks the field so the wallet is opened with the bound number.
                    mPhone.setEnabled(false);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.user.get.sms.auth.code")) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code",
                    -1);
            if (resultCode == ErrorCode.S_OK) {
                // Starts the countdown only on success, so a failed request can be retried at
                // once.
                mTimeCountTextView.start();
            } else if (resultCode < 0) { // 失败
                String msg = "获取验证码" + getString(R.string.time_out);
                IMUIHelper.showToast(this, msg, Toast.LENGTH_SHORT);
            } else if (resultCode == ErrorCode.E_REG_PARAM_ERROR) {
                IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);
            } else {
                String result_string = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, result_string, Toast.LENGTH_SHORT);
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.active.blockchain.wallet")) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code",
                    -1);
            if (resultCode == ErrorCode.S_OK) {
                // The OK result is set before the dialog, so the calling screen sees success
                // however this page closes.
                setResult(RESULT_OK);
                // Refreshes the wallet data now that it exists.
                SwapShopManager.getInstant().getUserBlockchainWallet();
                DialogUtil.getInstance().showOnChooseAlertDialog(this, "开通成功", "我知道了", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object object) {
                        // Closes only after the user acknowledges the success dialog.
                        finish();
                    }
                });
            } else if (resultCode < 0) { // 失败
                String msg = getString(R.string.time_out);
                IMUIHelper.showToast(this, msg, Toast.LENGTH_SHORT);
            } else {
                String result_string = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, result_string, Toast.LENGTH_SHORT);
            }
        }
    }
}
