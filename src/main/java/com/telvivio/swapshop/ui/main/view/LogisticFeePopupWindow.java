/*
 * Shows a full-screen, focusable popup with one text field, a confirm button, a paste button that
 * appears on demand, and a shade around the input. Confirm passes the field's current text to the
 * InputCallback, and the popup stays open. Dismissal goes through setDismiss, which hides the
 * keyboard and empties the field; it is triggered by tapping the shade or by the input layout
 * growing as the soft keyboard closes. A long press reveals the paste button when the clipboard
 * holds a clip, and pasting splices the clipboard text in at the cursor.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;

public class LogisticFeePopupWindow extends PopupWindow implements View.OnClickListener {
	private View contentView;
	private CustomRelativeLayout inputLayout;
	/**
	 * Receives the text on confirm, so it must be non-null before the confirm button is tapped;
	 * setOnElementClickListener can replace it.
	 */
	private InputPopupWindow.InputCallback callback;
	private EmojiconEditText inputEditText;
	private View shadeView;
	private TextView confirmButton;
	private TextView pasteButton;
	private Activity activity;
	private InputMethodManager inputMethodManager;

	@SuppressWarnings("deprecation")
	@SuppressLint("InflateParams")
	public LogisticFeePopupWindow(Activity activity, InputPopupWindow.InputCallback callback) {
		super(activity);
		this.callback = callback;
		this.activity = activity;
		LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.tt_logistic_input, null);
		setContentView(contentView);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// Focusability lets the EditText inside the popup receive keyboard input.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0000));
		inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputEditText = (EmojiconEditText)contentView.findViewById(R.id.tt_tweet_stub_comment_input_text);
		// Selecting all on focus makes typing replace the previous entry instead of appending to
		// it.
		inputEditText.setSelectAllOnFocus(true);
		TextViewUtil.setPricePoint(inputEditText);
		confirmButton = (TextView)contentView.findViewById(R.id.tt_tweet_stub_comment_input_btn);
		pasteButton = (TextView)contentView.findViewById(R.id.tt_pop_paste);
		confirmButton.setOnClickListener(this);
		inputLayout = (CustomRelativeLayout)contentView.findViewById(R.id.tt_comment_input_layout);
		inputLayout.setOnSizeChangedListener(new CustomRelativeLayout.OnSizeChangedListener() {

			@Override
			public void onSizeChanged(int w, int h, int oldw, int oldh) {
				// 软键盘收起时关闭弹窗
				if (400 < (h - oldh) && oldh != 0) {
					// Growth of more than 400 pixels counts as the keyboard closing, and an oldh
					// of zero means the first layout pass, which is ignored. For example, a change
					// from 1100 to 1800 dismisses the popup, but a change from 0 to 1800 does not.
					setDismiss();
				}
			}
		});

		inputEditText.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				ClipboardManager cmb = (ClipboardManager)LogisticFeePopupWindow.this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
				// The paste button only appears when the clipboard has a clip. Returning false
				// below lets the EditText's own long-click handling still run.
				if (cmb.hasPrimaryClip()) {
					pasteButton.setVisibility(View.VISIBLE);
				}
				return false;
			}
		});
		pasteButton.setOnClickListener(this);
		shadeView = contentView.findViewById(R.id.tt_input_popup_shade);
		shadeView.setOnClickListener(this);
	}

	public void setOnElementClickListener(InputPopupWindow.InputCallback callback) {
		this.callback = callback;
	}

	public IBinder getWindowToken() {
		return inputEditText.getWindowToken();
	}

	public void setDismiss() {

		// Hides the soft keyboard attached to the field's window before the popup goes away.
		if (inputMethodManager.isActive()) {
			inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
		}
		// Clearing the text makes the next showing of this same popup start empty.
		inputEditText.setText("");
		dismiss();
	}

	/**
	 * Sets only the hint shown while the field is empty and leaves any typed text untouched.
	 */
	public void setText(String text) {
		inputEditText.setHint(text);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.tt_tweet_stub_comment_input_btn == id) {
			// The callback gets the raw string, which may be empty. The popup is not dismissed
			// here, so the caller decides whether to close it.
			callback.onInputCallback(inputEditText.getText().toString());
		} else if (R.id.tt_pop_paste == id) {
			ClipboardManager clip = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪切板管理器
			StringBuffer pastedText = new StringBuffer();
			// 取得剪切内容
			ClipData data = clip.getPrimaryClip();
			// Every clip item is coerced to text and the results are joined, so non-text items
			// such as URIs add their string form.
			int cnt = data.getItemCount();
			for (int i = 0; i < cnt; i++) {
				ClipData.Item item = data.getItemAt(i);
				pastedText.append(item.coerceToText(activity));
			}
			int position = inputEditText.getSelectionStart();
			String src = inputEditText.getText().toString();
			// Splices the paste in at the cursor: with text 12.5, the cursor at 2 and a paste of
			// 9, the result is 129.5 and the cursor moves to 3. If the substring bounds are
			// invalid, for example a start of -1, the catch replaces the whole text with the
			// pasted text.
			try {
				inputEditText.setText(src.substring(0, position) + pastedText + src.substring(position, src.length()));
			} catch (Exception e) {
				inputEditText.setText(pastedText);
			}
			inputEditText.setSelection(position + pastedText.length());
			pasteButton.setVisibility(View.GONE);
		} else if (R.id.tt_input_popup_shade == id) {
			// A shade tap first hides a visible paste button; only a tap made while it is hidden
			// dismisses the popup.
			if (View.VISIBLE == pasteButton.getVisibility()) {
				pasteButton.setVisibility(View.GONE);
			} else {
				setDismiss();
			}

		}
	}

}
