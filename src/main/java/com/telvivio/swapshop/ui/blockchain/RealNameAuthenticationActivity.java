/*
 * Collects a name and an ID card number and submits them for real-name authentication, then waits
 * for the result to arrive as an action. Both text fields share one watcher, which only recolours
 * the confirm button to show whether both fields are filled. A click re-checks the inputs, runs
 * CommonUtil.isCardCodeVerify on the number, sends the request and shows a progress dialog.
 * onAction later dismisses the dialog and either closes the screen or shows a message.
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
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.annotation.Route;

/**
 * 区块链实名认证
 */
@Route(value = {"swapshop://platformapi/blockchainRealNameAuthentication", "swapshop://blockchainRealNameAuthentication"})
public class RealNameAuthenticationActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    // Both fields must be non-empty before a request can be sent.
    private EditText mName, mIdNumber;
    private Button mConfirm;

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("身份证认证");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.layout_real_name_authentication, mContentLayout);
        mName = (EditText) findViewById(R.id.name);
        mIdNumber = (EditText) findViewById(R.id.id_number);
        mConfirm = (Button) findViewById(R.id.confirm);
        // The activity itself is the watcher for both fields, so typing in either field re-runs
        // updateCommitButton.
        mIdNumber.addTextChangedListener(this);
        mName.addTextChangedListener(this);

        mConfirm.setOnClickListener(this);
        // Sets the starting look once, since no text change has fired yet; with both fields empty
        // this is the disabled background.
        updateCommitButton();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.confirm == id) {
            // The button only changes background and stays clickable, so emptiness is checked
            // again here; with either field empty the click does nothing and shows no message.
            if (!TextUtils.isEmpty(mName.getText().toString()) && !TextUtils.isEmpty(mIdNumber.getText().toString())) {
                if (CommonUtil.isCardCodeVerify(mIdNumber.getText().toString())) {
                    SwapShopManager.getInstant().realNameAuthentication(mName.getText().toString(), mIdNumber.getText().toString());
                    // The dialog stays up until the matching action arrives in onAction.
                    showDialog(this, "", "", false);
                } else {
                    IMUIHelper.showToast(this, "请输入正确的身份证号");
                }
            }
        } else if (R.id.top_left_container == id) {
            finish();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.user.real.name.authentication")) {
            dismissDialog();
            // A missing result code reads as -1, so it lands in the negative branch below.
            int resultCode = intent.getIntExtra("result_code", -1);
            // Success closes the screen, with no toast.
            if (resultCode == ErrorCode.S_OK) {
                finish();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "验证身份证" + getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);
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

    // Changes only the background drawable; the enabled state and click listener are left as they
    // are.
    private void updateCommitButton() {
        if (!TextUtils.isEmpty(mName.getText().toString()) && !TextUtils.isEmpty(mIdNumber.getText().toString())) {
            mConfirm.setBackgroundResource(R.drawable.blockchain_auth_button_can_do);
        } else {
            mConfirm.setBackgroundResource(R.drawable.blockchain_auth_button_cannot_do);
        }
    }
}
