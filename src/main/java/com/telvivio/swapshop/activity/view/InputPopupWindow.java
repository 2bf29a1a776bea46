/*
 * Shows a full-screen, focusable popup holding an emoji-capable text box, a send button, a paste
 * button and a shade, and hands the typed text to an InputCallback when send is tapped. The
 * constructor inflates the layout and wires the listeners, and onClick routes taps by view id. A
 * long press on the box reveals the paste button when the clipboard has a primary clip. Tapping
 * paste splices the clip's text in at the cursor, while tapping the shade hides a visible paste
 * button or else closes the popup. Closing goes through setDismiss, which hides the keyboard and
 * clears the text.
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
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.emoji.EmojiconEditText;

public class InputPopupWindow extends PopupWindow implements View.OnClickListener {
	private View mMenuView;
	private InputCallback callback;
	private EmojiconEditText editText;
	private TextView send;
	private InputMethodManager imm;
	private CustomRelativeLayout mRelativeLayout;
	private Activity mActivity;
	private TextView pasteTextView;
	private View shadeView;

	public interface InputCallback {
		void onInputCallback(String text);
	}

	/**
	 * Replaces the callback passed to the constructor; the send button calls whichever was set
	 * last.
	 */
	public void setOnElementClickListener(InputCallback callback) {
		this.callback = callback;
	}

	@SuppressLint("InflateParams")
	public InputPopupWindow(Activity context, InputCallback callback) {
		super(context);
		this.callback = callback;
		mActivity = context;
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = mInflater.inflate(R.layout.tt_comment_input, null);
		//设置弹出窗体的View  
		setContentView(mMenuView);
		//设置弹出窗体的高  
		setHeight(LayoutParams.MATCH_PARENT);
		//设置弹出窗体的宽  
		setWidth(LayoutParams.MATCH_PARENT);
		//设置弹出窗体可点击  
		setFocusable(true);
		//实例化一个ColorDrawable颜色为透明  
		ColorDrawable dw = new ColorDrawable(0x0000000);
		//设置弹出窗体的背景  
		setBackgroundDrawable(dw);
		imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		//初始化页面
		editText = (EmojiconEditText) mMenuView.findViewById(R.id.tt_tweet_stub_comment_input_text);
		// When the box gains focus its whole content is selected, so typing replaces what was
		// there.
		editText.setSelectAllOnFocus(true);
		send = (TextView) mMenuView.findViewById(R.id.tt_tweet_stub_comment_input_btn);
		pasteTextView = (TextView) mMenuView.findViewById(R.id.tt_pop_paste);
		send.setOnClickListener(this);
		mRelativeLayout = (CustomRelativeLayout) mMenuView.findViewById(R.id.tt_comment_input_layout);
		// Closes when the layout grows by more than 400 pixels from a nonzero old height: 900 to
		// 1500 (+600) closes, while the first layout from 0 is ignored.
		mRelativeLayout.setOnSizeChangedListener(new CustomRelativeLayout.OnSizeChangedListener() {
			@Override
			public void onSizeChanged(int w, int h, int oldw, int oldh) {
				// 布局明显变高（软键盘收起）时关闭
				if (400 < h - oldh && oldh != 0) {
					setDismiss();
				}
			}
		});
		editText.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
				//剪切版中有数据时显示粘贴按钮  
				if(cm.hasPrimaryClip()) {
					pasteTextView.setVisibility(View.VISIBLE);
				}
				// Returning false leaves the long press unconsumed, so the box's own long-press
				// handling still runs.
				return false;
			}
		});
		pasteTextView.setOnClickListener(this);
		shadeView = mMenuView.findViewById(R.id.tt_input_popup_shade);
		shadeView.setOnClickListener(this);
	}

	/**
	 * Exposes the text box's window token, the same one setDismiss passes to
	 * hideSoftInputFromWindow.
	 */
	public IBinder getWindowToken() {
		return editText.getWindowToken();
	}

	private void setDismiss() {
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
		// Cleared so the next showing starts empty.
		editText.setText("");
		dismiss();
	}

	/**
	 * Sets only the hint shown while the box is empty; typed text is untouched.
	 */
	public void setText(String hint) {
		editText.setHint(hint);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.tt_tweet_stub_comment_input_btn == id) {
			// Passes the current text without clearing or closing; what happens next is up to the
			// callback.
			callback.onInputCallback(editText.getText().toString());
		} else if (R.id.tt_pop_paste == id) {
			//先获取剪切版  
			ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
			StringBuffer txt = new StringBuffer();
			//取出剪切版数据类，拼接所有条目的文本
			ClipData clipData = clipboardManager.getPrimaryClip();
			// Every item is coerced to text and the pieces are joined with no separator, so items
			// "ab" and "cd" give "abcd".
			int count = clipData.getItemCount();
			for (int i = 0; i < count; i++) {
				CharSequence addedText = clipData.getItemAt(i).coerceToText(mActivity);
				txt.append(addedText);
			}
			int index = editText.getSelectionStart();
			String editTextTTText = editText.getText().toString();
			try {
				// Inserts at the cursor: text "hello", cursor 2 and clip "XY" give "heXYllo", and
				// the cursor then moves to 4; if substring throws, for example on a start of -1,
				// the whole text becomes the clip text.
				editText.setText(editTextTTText.substring(0, index) + txt + editTextTTText.substring(index, editTextTTText.length()));
			}catch (Exception e) {
				editText.setText(txt);
			}
			editText.setSelection(index + txt.length());
			// Hidden after each paste; it only reappears on the next long press.
			pasteTextView.setVisibility(View.GONE);
		}else if (R.id.tt_input_popup_shade == id) {
			// A first tap on the shade only hides the paste button; a further tap closes the
			// popup.
			if(pasteTextView.getVisibility() == View.VISIBLE) {
				pasteTextView.setVisibility(View.GONE);
			}else {
				setDismiss();
			}
		}
	}
}
