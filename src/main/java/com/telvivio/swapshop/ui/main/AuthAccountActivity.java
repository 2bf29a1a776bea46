/*
 * Collects a payment password twice, checks it locally, and submits it with the collection account
 * that arrived in the launching intent. The commit click runs its checks in order (non-empty, at
 * least 6 characters, confirmation present, both entries equal) and stops at the first failure
 * with a toast. Only when all checks pass is the encoded password sent through MessageInfoManager
 * and a progress dialog shown. The reply comes back through onAction, which closes the dialog and,
 * on success, returns RESULT_OK with pay_result true before finishing. The back key and the
 * top-left container click open a leave-confirmation dialog instead of closing directly.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.Md5Helper;
import com.chenenyu.router.annotation.Route;

@Route(value ={"swapshop://platformapi/authAccount","swapshop://authAccount"})
public class AuthAccountActivity extends BaseActivity implements View.OnClickListener{
    private EditText passwordFirstInput;
    private EditText passwordSecondInput;
    private Button passwordCommit;
    // Read from the serializable account_info extra in initLayout and passed unchanged to the
    // server call; it is null when the launcher put no such extra.
    private CollectionAccountInfo collectionAccountInfo;
    // Holds the first entry once it is non-empty; this raw text is sent only after passing through
    // Md5Helper.encode.
    private String passWord;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("请设置支付密码");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_auth_account_input_password, mContentLayout);
        collectionAccountInfo= (CollectionAccountInfo) getIntent().getSerializableExtra("account_info");
        passwordFirstInput = (EditText) findViewById(R.id.tt_auth_account_input_account_input_password_first);
        passwordSecondInput = (EditText) findViewById(R.id.tt_auth_account_input_account_input_password_second);
        passwordCommit = (Button) findViewById(R.id.tt_auth_account_input_password_commit);
        passwordCommit.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_container) {
            onBack();
        } else if (id == R.id.tt_auth_account_input_password_commit) {
            if (TextUtils.isEmpty(passwordFirstInput.getText().toString())) {
                IMUIHelper.showToast(AuthAccountActivity.this, "请输入支付密码");
            } else {
                passWord = passwordFirstInput.getText().toString();
                // Length counts chars, so "12345" (5) is rejected while "123456" (6) moves on to
                // the confirmation checks.
                if (passWord.length() < 6) {
                    IMUIHelper.showToast(AuthAccountActivity.this, "您设置的密码长度小于6");
                } else if (TextUtils.isEmpty(passwordSecondInput.getText().toString())) {
                    IMUIHelper.showToast(AuthAccountActivity.this, "请确认支付密码");
                } else if (!passwordFirstInput.getText().toString().equals(passwordSecondInput.getText().toString())) {
                    IMUIHelper.showToast(AuthAccountActivity.this, "两次输入的密码不同");
                } else {
                    // Sends the encoded password, not the raw one, together with the account; the
                    // result arrives later in onAction, which closes the dialog opened next.
                    MessageInfoManager.getInstant().operationCollectionAccount(2,collectionAccountInfo, Md5Helper.encode(passWord));
                    showDialog(AuthAccountActivity.this, "认证中", "请稍后", true);
                }
            }
        }
    }
    private void onBack() {
        // The leave button finishes the activity; confirmCallback is empty, so choosing continue
        // keeps the user on the form.
        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", "您还未完成账号认证", "继续", "离开", new DialogUtil.DialogCallBack() {
            @Override
            public void confirmCallback(Object object) {
            }

            @Override
            public void cancelCallback(Object object) {
                AuthAccountActivity.this.finish();
            }
        });
    }
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Only this action is handled here; every other action is left to the base-class call
        // above.
        if (action.equals("com.telvivio.swapshop.imlib.user,oparetion.collection.info")) {
            // A missing result_code reads as -1 and so takes the timeout branch below.
            int resultCode = intent.getIntExtra("result_code",-1);
            dismissDialog();
            if (resultCode == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "认证成功！");
                Intent returnIntent = new Intent();
                Bundle bundle= new Bundle();
                bundle.putBoolean("pay_result",true);
                returnIntent.putExtras(bundle);
                // The caller receives RESULT_OK with a pay_result extra of true; the failure
                // branches leave the activity open so the user can retry.
                setResult(RESULT_OK,returnIntent);
                finish();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "认证账号" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }

    }
    @Override
    public void onBackPressed() {
        onBack();
    }
}
