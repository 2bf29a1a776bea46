/*
 * Full-screen popup for entering a password. The trimmed text goes to
 * InputCallback.onInputCallback from either the keyboard's Done action or the confirm button, and
 * the field is cleared first. The confirm button's text colour tracks whether the field is empty.
 * Cancel closes the popup through setDismiss, and the forgotten-password link closes it and opens
 * ChangePasswordByAccount. The constructor only builds the window and schedules the keyboard
 * toggle, and the caller must show the popup.
 */
package com.telvivio.swapshop.ui.main.view;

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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.ChangePasswordByAccount;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class PasswordInputView extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private InputPopupWindow.InputCallback callback;// 输入框回调
    private ImageView cancelButton;
    private TextView sureButton;// 确定
    private TextView forgottenText;// 忘记密码
    private EditText inputEdit;// 输入框
    private RelativeLayout softLayout;// 输入框和确定layout
    private InputMethodManager inputMethodManager;
    private View contentView;

    @SuppressLint("InflateParams")
    public PasswordInputView(Activity activity, InputPopupWindow.InputCallback callback, Handler handler, String strSure) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        // 加载View
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = mInflater.inflate(R.layout.tt_popwindow_password_input, null);
        setContentView(contentView);
        // Both dimensions match the parent, so the popup covers the whole window, and the
        // transparent background set below lets the screen behind show through.
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // Focusable lets the EditText inside the popup take keyboard input, and ADJUST_PAN moves
        // the window so the focused field stays above the keyboard.
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // 初始化View
        cancelButton = (ImageView) contentView.findViewById(R.id.tt_pop_cancel);
        cancelButton.setOnClickListener(this);
        inputEdit = (EditText) contentView.findViewById(R.id.tt_pop_input);
        forgottenText = (TextView) contentView.findViewById(R.id.tt_pop_forgotten);
        softLayout = (RelativeLayout) contentView.findViewById(R.id.tt_pop_soft);
        sureButton = (TextView) contentView.findViewById(R.id.tt_pop_sure);
        sureButton.setOnClickListener(this);
        sureButton.setText(strSure);
        forgottenText.setOnClickListener(this);
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // 从软件盘“完成”按键监听回调数据
                String value = inputEdit.getText().toString().trim();
                // Only IME_ACTION_DONE is consumed; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    handled = true;
                    // Blank or whitespace-only input only shows a toast and leaves the popup open,
                    // though the Done action still counts as handled.
                    if (value == null || "".equals(value)) {
                        IMUIHelper.showToast(PasswordInputView.this.activity, "请输入密码");
                    } else {
                        // The field is cleared before the callback runs, and the popup stays open;
                        // closing it is left to the caller or to setDismiss.
                        inputEdit.setText("");
                        PasswordInputView.this.callback.onInputCallback(value);
                    }
                }
                return handled;
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Grey when empty and the pressed-tab colour otherwise; until the first edit the
            // button keeps the colour set in the layout.
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    sureButton.setTextColor(IMUIHelper.getColor(PasswordInputView.this.activity, R.color.gray_c7));
                } else {
                    sureButton.setTextColor(IMUIHelper.getColor(PasswordInputView.this.activity, R.color.tab_press));
                }
            }
        });
        // 开启软件键盘
        handler.postDelayed(new Runnable() {

            public void run() {
                // toggleSoftInput flips the keyboard's current state, so this opens the keyboard
                // only if it is hidden when the runnable fires 50 ms after construction.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 50);
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tt_pop_cancel) {
            setDismiss();
        } else if (i == R.id.tt_pop_forgotten) {
            setDismiss();
            // 跳转忘记密码页面
            Intent localIntent = new Intent(activity, ChangePasswordByAccount.class);
            activity.startActivity(localIntent);
        } else if (i == R.id.tt_pop_sure) {
            // 确定，回调数据
            String value = inputEdit.getText().toString().trim();
            // Unlike the Done path, empty input here is ignored without any toast.
            if (value != null && !"".equals(value)) {
                inputEdit.setText("");
                callback.onInputCallback(value);
            }
        }
    }

    /**
     * 隐藏popupwindow
     */
    public void setDismiss() {
        // The keyboard is hidden with the input field's window token before the window goes away,
        // and the field is cleared so a reused popup starts empty.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
        inputEdit.setText("");
        dismiss();
    }

}
