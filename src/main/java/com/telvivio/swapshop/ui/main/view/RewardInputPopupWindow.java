/*
 * Full-screen popup for entering a whole-number reward amount, capped by both maxReward and the
 * caller's rewardCount balance. A text watcher clamps each edit, a long press on the field reveals
 * a paste button, and the confirm button hands the text to the InputPopupWindow.InputCallback. The
 * popup closes through dismissInput, which hides the keyboard and resets the field to "0". That
 * happens when the shade is tapped or when the layout grows as the keyboard goes away.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class RewardInputPopupWindow extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private EmojiconEditText inputText;
    private TextView confirmButton;
    private TextView pasteButton;
    /**
     * Receives the confirmed text; setOnElementClickListener can replace it after construction.
     */
    private InputPopupWindow.InputCallback inputCallback;
    private InputMethodManager inputMethodManager;
    private TextView rewardCountView;
    private View contentView;
    private View shadeView;
    /**
     * Reports its size changes, which are used to detect the soft keyboard closing.
     */
    private CustomRelativeLayout inputLayout;

    @SuppressLint("InflateParams")
    public RewardInputPopupWindow(final Activity activity, InputPopupWindow.InputCallback inputCallback, final int rewardCount, final int maxReward) {
        super(activity);
        this.inputCallback = inputCallback;
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.tt_layout_reward_input, null);
        setContentView(contentView);

        setHeight(LayoutParams.MATCH_PARENT);
        setWidth(LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A colour value of zero is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x0000000));

        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        rewardCountView = (TextView)contentView.findViewById(R.id.tt_input_reward_cnt);
        // Concatenating with an empty string turns the int into its decimal text; the clamp below
        // does the same.
        rewardCountView.setText(rewardCount + "");

        inputText = (EmojiconEditText) contentView
                .findViewById(R.id.tt_input_text);
        // Focusing the field selects all of its text, so the first key typed replaces the current
        // amount instead of appending to it.
        inputText.setSelectAllOnFocus(true);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty or non-numeric text throws here and is swallowed, so neither limit is
                    // applied to it. Digits beyond long range count as Long.MAX_VALUE.
                    long input = TextUtils.isDigitsOnly(s) && s.length() > 18 ? Long.MAX_VALUE : Long.parseLong(s.toString());
                    // The last character is dropped wherever the cursor is; with maxReward 500,
                    // "5001" becomes "500".
                    if (input > maxReward) {
                        inputText.setText(s.subSequence(0, s.length() - 1));
                        IMUIHelper.showToast(activity, "积分不能超过" + maxReward);
                        // setText resets the cursor, so it is put back at the end of the text.
                        inputText.setSelection(inputText.getText().length());
                    }

                    // Runs only when the maxReward check did not shorten the text; the shortened
                    // text is checked by the nested call. For example, with a balance of 30,
                    // typing "45" becomes "30".
                    else if (input > rewardCount) {
                        inputText.setText(rewardCount + "");
                        IMUIHelper.showToast(activity, "您的积分不足");
                        inputText.setSelection(inputText.getText().length());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        confirmButton = (TextView) contentView
                .findViewById(R.id.tt_input_btn);
        pasteButton = (TextView) contentView.findViewById(R.id.tt_pop_paste);

        confirmButton.setOnClickListener(this);

        inputLayout = (CustomRelativeLayout) contentView.findViewById(R.id.tt_layout_input_layout);
        inputLayout.setOnSizeChangedListener(new CustomRelativeLayout.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                // 软键盘收起时布局变高，关闭输入面板
                if (400 < h - oldh && oldh != 0) {
                    dismissInput();
                }
            }
        });
        inputText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clip.hasPrimaryClip()) {
                    // The paste button is shown only when the clipboard holds a clip; it is hidden
                    // again after a paste or on a shade tap.
                    pasteButton.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the long press unconsumed, so the field's own long-click
                // handling still runs.
                return false;
            }
        });

        pasteButton.setOnClickListener(this);
        shadeView = contentView.findViewById(R.id.tt_input_popup_shade);
        shadeView.setOnClickListener(this);
    }

    public void setOnElementClickListener(InputPopupWindow.InputCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    /**
     * 获取输入框的窗口Token
     */
    public IBinder getWindowToken() {
        // Returns the field's token, which callers can pass to hideSoftInputFromWindow; it is null
        // while the field is not attached to a window.
        return inputText.getWindowToken();
    }

    /*
     * 关闭输入面板
     */
    private void dismissInput() {
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(
                    inputText.getWindowToken(), 0); // 隐藏键盘
        }
        // With nonnegative limits, "0" passes the watcher unchanged, so the next showing starts at
        // zero.
        inputText.setText("0");
        dismiss();
    }

    public void setText(String text) {
        // Sets only the hint, which is shown while the field is empty; the field's text is left
        // unchanged.
        inputText.setHint(text);
    }

    /**
     * Returns true for any int other than zero; "0", "000", empty text, non-digit text and numbers
     * beyond int range all give false.
     */
    private static boolean isNonZeroAmount(String text) {
        try {
            return Integer.parseInt(text) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_input_btn == id) {
            // An empty amount and a zero amount show the same toast and keep the popup open.
            if (TextUtils.isEmpty(inputText.getText().toString()) || !isNonZeroAmount(inputText.getText().toString())) {
                IMUIHelper.showToast(activity, "输入金额不能为空");
            } else {
                // The popup is not dismissed here; the raw text, already clamped by the watcher,
                // goes to the callback.
                inputCallback.onInputCallback(inputText.getText().toString());
            }
        } else if (R.id.tt_pop_paste == id) {
            ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Gathers the text of every clip item in order, coercing items that are not text, such
            // as URIs, to text.
            StringBuffer sb = new StringBuffer();
            ClipData data = clip.getPrimaryClip();
            int count = data.getItemCount();
            for (int i = 0; i < count; i++) {
                ClipData.Item item = data.getItemAt(i);
                sb.append(item.coerceToText(activity));
            }

            // The paste goes in at the cursor or at the selection start, and any selected text
            // stays in place.
            int selectionStart = inputText.getSelectionStart();
            String source = inputText.getText().toString();
            try {
                inputText.setText(source.substring(0, selectionStart) + sb
                        + source.substring(selectionStart, source.length()));
            } catch (Exception e) {
                inputText.setText(sb);
            }

            // The watcher may have shortened the text, so the cursor is capped at the new length;
            // with rewardCount 30 and a large maxReward, pasting "999" into an empty field leaves
            // "30" and the cursor at min(3, 2) = 2.
            inputText.setSelection(Math.min(selectionStart + sb.length(), inputText.getText().length()));
            pasteButton.setVisibility(View.GONE);
        } else if (R.id.tt_input_popup_shade == id) {
            // A shade tap first closes an open paste button; only a tap while it is hidden closes
            // the popup.
            if (pasteButton.getVisibility() == View.VISIBLE) {
                pasteButton.setVisibility(View.GONE);
            } else {
                dismissInput();
            }
        }
    }
}
