/*
 * Shows a full-screen transparent popup with an emoji-capable text field, a send button, a paste
 * button and a shade behind them. Sending hands the current text to the InputCallback. The popup
 * clears and closes itself when the shade is tapped, or when the layout grows sharply because the
 * soft keyboard went away. Long-pressing the field reveals the paste button if the clipboard holds
 * something, and pasting inserts every clipboard item's text at the cursor.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;

public class InputPopupWindow extends PopupWindow implements View.OnClickListener {
    private InputMethodManager inputMethodManager;
    private EmojiconEditText inputText;// 输入区域
    private TextView sendButton;// 输入完成按钮
    private View contentView;// 填充根view
    private InputCallback callback;// 回调接口
    private TextView pasteButton;
    private View shadeView;
    private Activity activity;
    private CustomRelativeLayout inputLayout;

    @SuppressLint("InflateParams")
    public InputPopupWindow(Activity context, InputCallback callback) {
        super(context);

        this.callback = callback;
        this.activity = context;

        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        contentView = mLayoutInflater.inflate(R.layout.tt_comment_input,null);
        this.setContentView(contentView);
        // Filling the whole window lets the shade cover the screen, so taps outside the input area
        // reach it.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the text field inside the popup can take keyboard input.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        inputMethodManager = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputText = (EmojiconEditText) contentView
                .findViewById(R.id.tt_tweet_stub_comment_input_text);
        inputText.setSelectAllOnFocus(true);
        sendButton = (TextView) contentView
                .findViewById(R.id.tt_tweet_stub_comment_input_btn);
        pasteButton = (TextView) contentView.findViewById(R.id.tt_pop_paste);
        sendButton.setOnClickListener(this);
        inputLayout = (CustomRelativeLayout) contentView.findViewById(R.id.tt_comment_input_layout);
        inputLayout
                .setOnSizeChangedListener(new CustomRelativeLayout.OnSizeChangedListener() {
                    @Override
                    public void onSizeChanged(int w, int h, int oldw, int oldh) {
                        // 布局高度明显增大（软键盘收起）时关闭弹窗
                        int keyboardHeight = h - oldh;
                        // Only growth of more than 400 pixels counts, which ignores small layout
                        // changes, and an oldh of 0 marks the first layout pass rather than a
                        // keyboard closing.
                        if (400 < keyboardHeight && oldh != 0) {
                            clearAndDismiss();
                        }
                    }
                });

        inputText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) activity
                        .getSystemService(Activity.CLIPBOARD_SERVICE);
                if (clipboard
                        .hasPrimaryClip()) {
                    pasteButton.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the long press to the field's own handling, such as text
                // selection, after the paste button is shown.
                return false;
            }
        });

        pasteButton.setOnClickListener(this);

        shadeView = contentView.findViewById(R.id.tt_input_popup_shade);
        shadeView.setOnClickListener(this);
    }

    public void setOnElementClickListener(InputCallback inputCallback) {
        this.callback = inputCallback;
    }

    /**
     * Gives out the field's window token, for example so a caller can hide the keyboard.
     */
    public IBinder getWindowToken() {
        return inputText.getWindowToken();
    }

    /**
     * Hides the keyboard only when the input method is active, then empties the field so the next
     * showing starts blank.
     */
    private void clearAndDismiss() {
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(
                    inputText.getWindowToken(), 0);
        }
        inputText.setText("");
        dismiss();
    }

    /**
     * Sets the hint, not the content, so this prompt shows while the field is empty.
     */
    public void setText(String text) {
        inputText.setHint(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_tweet_stub_comment_input_btn == id) {
            // The popup is not dismissed here and the text stays in the field.
            callback.onInputCallback(inputText.getText().toString());
        } else if (R.id.tt_pop_paste == id) {
            ClipboardManager clipboard = (ClipboardManager) activity
                    .getSystemService(Activity.CLIPBOARD_SERVICE);
            StringBuffer sb = new StringBuffer();
            ClipData clip = clipboard.getPrimaryClip();
            // All clipboard items are joined, each coerced to text so that non-text clips still
            // yield something to insert.
            for (int i = 0, count = clip.getItemCount(); i < count; i++) {
                ClipData.Item item = clip.getItemAt(i);
                sb.append(item.coerceToText(activity));
            }
            int position = inputText.getSelectionStart();
            String text = inputText.getText().toString();
            // Inserts at the cursor: with text "abcd", cursor 2 and clip "X", the field becomes
            // "abXcd" and the cursor moves to 3. If the cut throws, for example when the selection
            // start is -1, the whole field is replaced by the pasted text.
            try {
                inputText.setText(text.substring(0, position)
                        + sb.toString()
                        + text.substring(position, text.length()));
            } catch (Exception e) {
                inputText.setText(sb);
            }
            inputText.setSelection(position + sb.length());
            pasteButton.setVisibility(View.GONE);
        } else if (R.id.tt_input_popup_shade == id) {
            // A first tap on the shade only hides an open paste button; the next tap closes the
            // popup.
            if (pasteButton.getVisibility() == View.VISIBLE) {
                pasteButton.setVisibility(View.GONE);
            } else {
                this.clearAndDismiss();
            }
        }
    }

    public interface InputCallback {
        void onInputCallback(String text);
    }
}
