/*
 * Full-screen popup for typing an amount, with a send button, a paste button and a shade area.
 * Send passes the text to the InputCallback. A long press on the input shows the paste button when
 * the clipboard holds something, and paste inserts the clip text at the cursor. Tapping the shade
 * first hides the paste button, then dismisses. A large growth of the layout, taken as the
 * keyboard closing, also dismisses. setDismiss hides the keyboard, clears the input and closes the
 * window.
 */
package com.telvivio.swapshop.activity.view;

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
import com.telvivio.swapshop.activity.view.emoji.EmojiconEditText;
import com.telvivio.swapshop.util.TextViewUtil;

public class LogisticFeePopupWindow extends PopupWindow implements
		View.OnClickListener {

	private View mMenuView;
	/**
	 * Receives the entered text on send; it can be swapped later through
	 * setOnElementClickListener.
	 */
	private InputPopupWindow.InputCallback callback;
	private EmojiconEditText editText;
	private TextView send;
	private TextView pasteTextView;
	private CustomRelativeLayout mRelativeLayout;
	private InputMethodManager imm;
	private View shadeView;
	private Activity mActivity;

	@SuppressLint("InflateParams")
	public LogisticFeePopupWindow(Activity context, InputPopupWindow.InputCallback callback) {
		super(context);
		this.callback = callback;
		this.mActivity = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.tt_logistic_input, null);
		this.setContentView(mMenuView);
		// MATCH_PARENT in both directions makes the popup cover the screen, so taps outside the
		// input land on the shade.
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// The popup must be focusable for the edit text to get keyboard input.
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(0));
		imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		editText = (EmojiconEditText) mMenuView
				.findViewById(R.id.tt_tweet_stub_comment_input_text);
		// Selecting all on focus lets new typing replace the previous amount.
		editText.setSelectAllOnFocus(true);
		TextViewUtil.setPricePoint(editText);
		send = (TextView) mMenuView
				.findViewById(R.id.tt_tweet_stub_comment_input_btn);
		pasteTextView = (TextView) mMenuView.findViewById(R.id.tt_pop_paste);
		send.setOnClickListener(this);
		mRelativeLayout = (CustomRelativeLayout) mMenuView
				.findViewById(R.id.tt_comment_input_layout); 
		mRelativeLayout
				.setOnSizeChangedListener(new CustomRelativeLayout.OnSizeChangedListener() {

					// The 400-pixel threshold applies to height growth only. The oldh check skips
					// the first layout pass, where the old height is zero.
					@Override
					public void onSizeChanged(int w, int h, int oldw, int oldh) {
						// the layout grew a lot: the soft keyboard was hidden
						if (400 < (h - oldh) && oldh != 0) {
							setDismiss();
						}
					}
				});
		// Returning false lets the normal long-click handling, such as text selection, continue
		// after the paste button is shown.
		editText.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				ClipboardManager cmb = (ClipboardManager) mActivity
						.getSystemService(Context.CLIPBOARD_SERVICE);
				if (cmb.hasPrimaryClip()) {
					pasteTextView.setVisibility(View.VISIBLE);
				}
				return false;
			}
		});
		pasteTextView.setOnClickListener(this);
		shadeView = mMenuView.findViewById(R.id.tt_input_popup_shade);
		shadeView.setOnClickListener(this);
	}

	public void setOnElementClickListener(InputPopupWindow.InputCallback callback) {
		this.callback = callback;
	}

	/**
	 * Exposes the input's window token so callers can hide the keyboard themselves.
	 */
	public IBinder getWindowToken() {
		return this.editText.getWindowToken();
	}

	/**
	 * The keyboard is hidden first, and the text is cleared so the next showing starts empty.
	 */
	public void setDismiss() {
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
		editText.setText("");
		dismiss();
	}

	/**
	 * Despite its name, this sets the hint shown in the empty input, not its content.
	 */
	public void setText(String text) {
		editText.setHint(text);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.tt_tweet_stub_comment_input_btn == id) {
			// Sends the text as typed; the popup stays open until the caller or the user dismisses
			// it.
			callback.onInputCallback(editText.getText().toString());
		} else if (R.id.tt_pop_paste == id) {
			ClipboardManager cmb = (ClipboardManager) mActivity
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// Every clip item is coerced to text and joined in order.
			StringBuffer sb = new StringBuffer();
			ClipData data = cmb.getPrimaryClip();
			int n = data.getItemCount();
			for (int i = 0; i < n; i++) {
				sb.append(data.getItemAt(i).coerceToText(mActivity));
			}
			// The clip text is inserted at the selection start. For example, old text "12", cursor
			// 1 and clip "5" give "152", with the cursor moved to 2. If substring throws, the
			// whole content is replaced by the clip text.
			int index = editText.getSelectionStart();
			String oldStr=editText.getText().toString();
			try{
				editText.setText(oldStr.substring(0, index) + sb + oldStr.substring(index, oldStr.length()) );
			}catch(Exception e){
				editText.setText(sb);
			}
			editText.setSelection(index+sb.length());
			pasteTextView.setVisibility(View.GONE);	}else if(R.id.tt_input_popup_shade == id){
				// A shade tap first hides a visible paste button; only a tap with it hidden
				// dismisses the popup.
				if(pasteTextView.getVisibility()==View.VISIBLE){
					pasteTextView.setVisibility(View.GONE);
				}else{
					setDismiss();
				}
		}

	}
}
