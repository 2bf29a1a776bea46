/*
 * Full-screen transparent popup that collects a password and hands the trimmed text to an
 * InputPopupWindow.InputCallback. The constructor inflates the layout and wires the cancel,
 * confirm and forgot-password views to onClick. It also sets a listener for the field's IME done
 * action and posts a keyboard toggle to the given handler 50 ms later. Both the done key and the
 * confirm button clear the field before they invoke the callback, and neither submits empty input.
 * Neither path dismisses the popup; only setDismiss closes it.
 */
package com.telvivio.swapshop.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.ChangePasswordByAccount;
import com.telvivio.swapshop.activity.util.IMUIHelper;

public class PasswordInputView extends PopupWindow implements
		View.OnClickListener {

	private View mMenuView;
	private ImageView dismissImageView;
	private TextView sureInput;
	private TextView forgetPassword;
	private EditText passwordInput;
	private RelativeLayout softInputHeight;
	private InputMethodManager imm;
	private InputPopupWindow.InputCallback callback;
	private Activity activity;
	
	@SuppressLint("InflateParams")
	public PasswordInputView(Activity context,InputPopupWindow.InputCallback callback,Handler handler,String sureText) {
		super(context);
		this.activity = context;
		this.callback = callback;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.tt_popwindow_password_input, null);
		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);

		// Adjust-pan shifts the window content so the focused field stays visible when the
		// keyboard opens, instead of resizing the full-screen layout.
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		dismissImageView = (ImageView) mMenuView.findViewById(R.id.tt_pop_cancel);
		dismissImageView.setOnClickListener(this);
		passwordInput = (EditText) mMenuView.findViewById(R.id.tt_pop_input);
		forgetPassword = (TextView) mMenuView.findViewById(R.id.tt_pop_forgotten);
		softInputHeight = (RelativeLayout) mMenuView.findViewById(R.id.tt_pop_soft);
		sureInput = (TextView) mMenuView.findViewById(R.id.tt_pop_sure);
		sureInput.setOnClickListener(this);
		sureInput.setText(sureText);
		forgetPassword.setOnClickListener(this);
		passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean flag = false;
				String passwordStr = passwordInput.getText().toString().trim();
				// Only the done action is consumed (returns true). An empty trimmed entry, such as
				// spaces alone, shows a toast and skips the callback.
				if(actionId == EditorInfo.IME_ACTION_DONE){
					if(passwordStr == null || "".equals(passwordStr)){
						IMUIHelper.showToast(PasswordInputView.this.activity, "请输入密码");
					}else{
						passwordInput.setText("");
						PasswordInputView.this.callback.onInputCallback(passwordStr);
					}
					flag = true;
				}
				return flag;
			}
		});
		passwordInput.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			// The confirm label turns gray_c7 while the field is empty and tab_press once it holds
			// any character, spaces included, because this check does not trim.
			@Override
			public void afterTextChanged(Editable s) {
				
				if (TextUtils.isEmpty(s.toString())) {
					sureInput.setTextColor(PasswordInputView.this.activity.getResources()
							.getColor(R.color.gray_c7));
				} else {
					sureInput.setTextColor(PasswordInputView.this.activity.getResources()
							.getColor(R.color.tab_press));
				}
			}
		});
		// The keyboard toggle runs 50 ms after construction on the caller's handler, so it happens
		// only if that handler's looper is still running at that point.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}, 50);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.tt_pop_cancel) {
			setDismiss();

		} else if (id == R.id.tt_pop_forgotten) {
			setDismiss();
			Intent intent = new Intent(PasswordInputView.this.activity,
					ChangePasswordByAccount.class);
			PasswordInputView.this.activity.startActivity(intent);

		} else if (id == R.id.tt_pop_sure) {
			// Unlike the done key, an empty entry here shows no toast and does nothing.
			String passwordStr = passwordInput.getText().toString().trim();
			if (passwordStr == null || "".equals(passwordStr)) {
				
			} else {
				passwordInput.setText("");
				callback.onInputCallback(passwordStr);
			}
			
		}

	}

	/**
	 * Hides the keyboard when the input method is active and clears the typed password so it does
	 * not stay in the field, then dismisses the popup.
	 */
	public void setDismiss(){
		if(imm.isActive()){
			imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
		}
		passwordInput.setText("");
		this.dismiss();
	}
	
}
