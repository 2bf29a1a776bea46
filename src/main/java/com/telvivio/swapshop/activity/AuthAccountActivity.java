/*
 * Lets the user set a payment password for a collection account, then sends it for account
 * authentication. The commit button checks the two inputs in order: the first is not empty, it has
 * at least 6 characters, the confirmation is not empty, and the two match. Only then is the
 * Md5Helper.encode result of the password sent, through TTMessageInfoManager with operation 2 and
 * the account from the Intent, while a progress dialog is shown. The reply arrives in onAction,
 * which closes the dialog and either returns RESULT_OK to the caller or shows an error. Both the
 * back button and the top-left button ask for confirmation before leaving.
 */
package com.telvivio.swapshop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.util.Md5Helper;

public class AuthAccountActivity extends BaseActivity implements View.OnClickListener {

    private EditText firstPasswordInput;
    private EditText secondPasswordInput;
    private Button commitButton;

    /**
     * Taken from the "account_info" extra and passed unchanged to the authentication request.
     */
    private CollectionAccountInfo accountInfo;
    /**
     * Holds the first input only between the length check and hashing.
     */
    private String password;

    @Override
    protected void initLayout() {
        setLeftButton(R.drawable.tt_back);
        setTitle("请设置支付密码");
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_auth_account_input_password, topContentView);

        accountInfo = (CollectionAccountInfo) getIntent().getSerializableExtra("account_info");

        firstPasswordInput = (EditText) findViewById(R.id.tt_auth_account_input_account_input_password_first);
        secondPasswordInput = (EditText) findViewById(R.id.tt_auth_account_input_account_input_password_second);
        commitButton = (Button) findViewById(R.id.tt_auth_account_input_password_commit);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.top_left_container) {
            showExitConfirmDialog();
        } else if (id == R.id.tt_auth_account_input_password_commit) {
            if (TextUtils.isEmpty(firstPasswordInput.getText().toString())) {
                IMUIHelper.showToast(this, "请输入支付密码");
                return;
            }

            password = firstPasswordInput.getText().toString();

            // Length counts characters, so "12345" is rejected and "123456" passes.
            if (password.length() < 6) {
                IMUIHelper.showToast(this, "您设置的密码长度小于6");
                return;
            }

            if (TextUtils.isEmpty(secondPasswordInput.getText().toString())) {
                IMUIHelper.showToast(this, "请确认支付密码");
                return;
            }

            // The raw texts are compared without trimming, so "123456 " and "123456" count as
            // different.
            if (!firstPasswordInput.getText().toString().equals(secondPasswordInput.getText().toString())) {
                IMUIHelper.showToast(this, "两次输入的密码不同");
                return;
            }
            // Operation code 2 goes with the account and the hashed password; the result is
            // reported back through onAction.
            TTMessageInfoManager.getInstant().operationCollectionAccount
                    (2, accountInfo, Md5Helper.encode(password));

            // The dialog stays up until onAction dismisses it when the reply arrives.
            showDialog(this, "认证中", "请稍后", true);
        }
    }

    private void showExitConfirmDialog() {
        // The positive button ("继续", continue) does nothing and keeps the user here; only the
        // negative button ("离开", leave) closes the screen.
        IMUIHelper.showHasTitleAlertDialog(AuthAccountActivity.this, "提示", "您还未完成账号认证", "继续", "离开", new IMUIHelper.AlertDialogCallBack() {
            @Override
            public void confirmCallback(Object o) {

            }

            @Override
            public void cancelCallback(Object o) {
                finish();
            }
        });
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.user,oparetion.collection.info")) {
            int result = intent.getIntExtra("result_code", -1);
            dismissDialog();
            // A result of 0 means success, a negative result is treated as a timeout, and a
            // positive result shows the server's own message from "result_string".
            if (result == 0) {
                IMUIHelper.showToast(this, "认证成功！");
                Intent dataIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("pay_result", true);
                dataIntent.putExtras(bundle);
                // The caller receives RESULT_OK with "pay_result" set to true in the extras; on
                // failure the screen stays open and no result is set.
                setResult(Activity.RESULT_OK, dataIntent);
                finish();
            } else if (result < 0) {
                IMUIHelper.showToast(this, "认证账号" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation as the top-left button instead of
        // closing directly.
        showExitConfirmDialog();
    }
}
