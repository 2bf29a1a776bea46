/*
 * Changes either the login password or the payment password, chosen by the password_type extra.
 * The same form serves both: initLayout relabels it for the chosen type, and only the payment
 * variant offers a forgotten-password link. On commit the inputs are checked locally, both
 * passwords are encoded and sent through TTMessageInfoManager, and a progress dialog is shown. The
 * result comes back as a broadcast in onAction, which closes the dialog and reports the outcome.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.util.Md5Helper;
import com.umeng.analytics.MobclickAgent;

public class ChangePassWordActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText oldPasswordInput;
	private EditText newPasswordInput;
	private EditText confirmPasswordInput;
	private TextView passwordLabel;
	private TextView passwordHint;
	private Button commitButton;
	private TextView forgetPasswordView;
	/**
	 * Sent unchanged to the server. A value other than 1 or 2 leaves the title unset and the
	 * forgotten-password view in its layout state.
	 */
	private int passwordType;

	@Override
	protected void loadIntentData() {
		super.loadIntentData();
		// 1: login password, 2: payment password
		passwordType = getIntent().getIntExtra("password_type", 1);
	}

	@Override
	protected void initLayout() {
		setLeftButton(R.drawable.tt_back);
		setLeftText(getResources().getString(R.string.back));
		topLeftView.setOnClickListener(this);
		LayoutInflater.from(this).inflate(
				R.layout.tt_activity_exchange_login_password, topContentView);
		passwordLabel = (TextView) findViewById(R.id.tt_activity_exchange_login_password_old_password_notice);
		passwordHint = (TextView) findViewById(R.id.tt_activity_exchange_password_type_notice);
		forgetPasswordView = (TextView) findViewById(R.id.tt_activity_exchange_password_forget_password);
		oldPasswordInput = (EditText) findViewById(R.id.tt_activity_exchange_login_password_old_password);
		newPasswordInput = (EditText) findViewById(R.id.tt_activity_exchange_login_password_new_password_first);
		confirmPasswordInput = (EditText) findViewById(R.id.tt_activity_exchange_login_password_new_password_second);
		commitButton = (Button) findViewById(R.id.tt_activity_exchange_login_password_commit);
		if (passwordType == 1) {
			setTitle("修改登陆密码");
			passwordLabel.setText("登录密码");
			passwordHint.setText("请重新设置登录密码");
			oldPasswordInput.setHint("请填写原登录密码");
			forgetPasswordView.setVisibility(View.GONE);
		} else if (passwordType == 2) {
			setTitle("修改支付密码");
			passwordLabel.setText("支付密码");
			passwordHint.setText("请重新设置支付密码");
			oldPasswordInput.setHint("请填写原支付密码");
			forgetPasswordView.setVisibility(View.VISIBLE);
			forgetPasswordView.setOnClickListener(this);
		}
		commitButton.setOnClickListener(this);
	}

	@Override
	public void onIMServiceConnected() {

	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if (action.equals("com.telvivio.swapshop.imlib.user.change.password")) {
			int resultCode = intent.getIntExtra("result_code", -1);
			// Dismissed before checking the result so no outcome leaves the progress dialog on
			// screen.
			dismissDialog();
			if (resultCode == 0) {
				IMUIHelper.showToast(this, "修改密码成功");
				finish();
			} else if (resultCode == -2) {
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
				IMUIHelper.jumpToLogin(this);
			} else if (resultCode < 0) {
				IMUIHelper.showToast(this, "修改密码" + this.getString(R.string.time_out));
			} else {
				String errorMessage = intent.getStringExtra("result_string");
				IMUIHelper.showToast(this, errorMessage);
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tt_activity_exchange_password_forget_password:
			// This screen is closed before the account-based reset screen starts, so going back
			// from that screen skips this one.
			finish();
			startActivity(new Intent(this, ChangePasswordByAccount.class));
			break;
		case R.id.tt_activity_exchange_login_password_commit:
			// The fields are checked in order and only the first problem is reported.
			if (TextUtils.isEmpty(oldPasswordInput.getText().toString())) {
				IMUIHelper.showToast(this, "请输入原密码");
			} else if (TextUtils.isEmpty(newPasswordInput.getText().toString())) {
				IMUIHelper.showToast(this, "请输入新密码");
			} else if (TextUtils.isEmpty(confirmPasswordInput.getText()
					.toString())) {
				IMUIHelper.showToast(this, "请确认新密码");
			} else {
				String oldPW = oldPasswordInput.getText().toString();
				String newPW = newPasswordInput.getText().toString();
				// The length limit applies only to the new password and counts characters, so
				// "abc12" (5) is rejected while "abc123" passes.
				if (newPW.length() < 6) {
					IMUIHelper.showToast(this, "您输入的密码长度小于6");
				} else if (!newPW.equals(confirmPasswordInput.getText()
						.toString())) {
					IMUIHelper.showToast(this, "两次输入的密码不一致");
				} else if (oldPW.equals(newPW)) {
					IMUIHelper.showToast(this, "新旧密码不能一样！");
				} else {
					// Only the encoded forms of the old and new passwords are sent; the type tells
					// the server which password to change.
					TTMessageInfoManager.getInstant().changeUserPassword(
							passwordType, Md5Helper.encode(oldPW),
							Md5Helper.encode(newPW));
					showDialog(this, "", "修改密码中", false);
				}
			}
			break;
		case R.id.top_left_container:
			finish();
			break;
		}
	}
}
