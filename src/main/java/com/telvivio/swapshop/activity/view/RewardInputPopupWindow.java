/*
 * A full-screen, focusable popup collects a reward amount in an emoji-capable edit field, shows
 * the available score, and passes the typed text to an InputCallback when the send view is tapped.
 * A text watcher caps the number: above rewardMax it drops the last character, above scoreCnt it
 * resets the field to scoreCnt. setDismiss closes the popup, hides the keyboard and resets the
 * field to "0"; it runs on a shade tap (unless the paste view is showing) or when the layout grows
 * by more than 400 pixels. A long press shows a paste view that splices clipboard text in at the
 * cursor.
 */
package com.telvivio.swapshop.activity.view;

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
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.CustomRelativeLayout.OnSizeChangedListener;
import com.telvivio.swapshop.activity.view.InputPopupWindow.InputCallback;
import com.telvivio.swapshop.activity.view.emoji.EmojiconEditText;

/**
 * One onClick serves the send, paste and shade views, telling them apart by view id.
 */
public class RewardInputPopupWindow extends PopupWindow implements OnClickListener {

    private Activity mActivity;

    private View mMenuView;

    private InputMethodManager imm;

    private CustomRelativeLayout mRelativeLayout;

    private View shadeView;

    private InputCallback callback;

    /**
     * Replaces the callback given to the constructor; onClick uses whichever was set last.
     */
    public void setOnElementClickListener(InputCallback callback) {
        this.callback = callback;
    }

    private TextView scoreTextView;

    private EmojiconEditText editText;

    private TextView send;

    private TextView pasteTextView;

    @SuppressLint("InflateParams")
    public RewardInputPopupWindow(final Activity context, InputCallback callback,
                                  final int scoreCnt, final int rewardMax) {
        super(context);

        final Activity activity = context;

        this.callback = callback;

        this.mActivity = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.tt_layout_reward_input, null);

        // 设置SelectPupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPupWindow弹出窗体的宽和高
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置SelectPupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置SelectPupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Kept so setDismiss can hide the soft keyboard before closing.
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        scoreTextView = (TextView) mMenuView.findViewById(R.id.tt_input_reward_cnt);
        // Concatenating with "" passes a String; TextView.setText(int) would treat the number as a
        // resource id.
        scoreTextView.setText(scoreCnt+"");


        editText = (EmojiconEditText) mMenuView.findViewById(R.id.tt_input_text);
        // Select-all on focus lets the first digit typed replace the whole value, such as the "0"
        // left by setDismiss.
        editText.setSelectAllOnFocus(true);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



                // Empty or non-numeric text makes Long.parseLong throw, so the caps below only
                // run on a number. setText here fires this watcher again with the corrected text.
                try {

                    // A digits-only string longer than 18 characters would overflow parseLong, so
                    // it becomes Long.MAX_VALUE and is still trimmed by the rewardMax check. With
                    // rewardMax 500, typing "5001" gives 5001 > 500, so the text becomes "500" and
                    // the nested call finds 500 within range.
                    long v = TextUtils.isDigitsOnly(s) && s.length() > 18 ? Long.MAX_VALUE : Long.parseLong(s.toString());
                    if(v > rewardMax){
                        // Only the last character is dropped, wherever the edit was made; the
                        // nested watcher call rechecks the shorter text and trims again if needed.
                        editText.setText(s.subSequence(0, s.length()-1));


                        IMUIHelper.showToast(activity, "积分不能超过"+rewardMax);
                        // setText puts the cursor at the start, so it is moved back to the end.
                        editText.setSelection(editText.getText().length());
                    }
                    // Runs only when the rewardMax check did not shorten the text; the shortened
                    // text is checked by the nested call. With scoreCnt 300, "400" ends as "300".
                    else if(v > scoreCnt){
                        editText.setText(scoreCnt+"");

                        IMUIHelper.showToast(activity, "您的积分不足");
                        editText.setSelection(editText.getText().length());
                    }
                } catch (Exception e) {
                    // 非数字内容不做处理
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        send = (TextView) mMenuView.findViewById(R.id.tt_input_btn);

        pasteTextView = (TextView) mMenuView.findViewById(R.id.tt_pop_paste);

        send.setOnClickListener(this);

        mRelativeLayout = (CustomRelativeLayout) mMenuView.findViewById(R.id.tt_layout_input_layout);

        mRelativeLayout.setOnSizeChangedListener(new OnSizeChangedListener() {

            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                // 布局高度明显增大说明软键盘已收起，关闭弹窗
                if (400 < (h - oldh) && oldh != 0) {
                    setDismiss();
                }
            }
        });

        editText.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪切板服务
                if (clip.hasPrimaryClip()) {
                    pasteTextView.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the default long-click handling in place.
                return false;
            }
        });

        pasteTextView.setOnClickListener(this);
        shadeView = mMenuView.findViewById(R.id.tt_input_popup_shade);
        shadeView.setOnClickListener(this);
    }

    @SuppressWarnings("deprecation")
    public IBinder getWindowToken() {
        return editText.getWindowToken();
    }

    private void setDismiss() {
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Resetting to "0" means a later showing starts from zero; "0" passes both caps in the
        // watcher.
        editText.setText("0");
        dismiss();
    }

    /**
     * Any text that does not parse as an int counts as no amount: "0", "" and values beyond int
     * range give false, "12" gives true.
     */
    private static boolean isNonZeroAmount(String text) {
        try {
            return Integer.parseInt(text) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Sets the hint, not the text, so the field's value is unchanged.
     */
    public void setText(String sb) {
        editText.setHint(sb);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_input_btn == id) {
            // The callback receives the raw string; empty or zero input only shows a toast and the
            // popup stays open.
            if (!TextUtils.isEmpty(editText.getText().toString()) && isNonZeroAmount(editText.getText().toString())) {
                callback.onInputCallback(editText.getText().toString());
            } else {
                IMUIHelper.showToast(mActivity, "输入金额不能为空");
            }
        } else if (R.id.tt_pop_paste == id) {
            ClipboardManager clip = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪切板服务
            StringBuffer sb = new StringBuffer();
            ClipData primaryClip = clip.getPrimaryClip();// 获得的内容。并保存到primaryClip中
            // All clip items are coerced to text and joined in order into one string.
            int count = primaryClip.getItemCount();
            for (int i = 0; i < count; i++) {
                ClipData.Item item = primaryClip.getItemAt(i); //依次获得剪切内容
                sb.append(item.coerceToText(mActivity));//添加到缓冲区中
            }
            int currentSelction = editText.getSelectionStart(); //获得光标的位置。
            String old = editText.getText().toString(); //获得文本框原有的内容。
            try {
                // If the substring calls throw, for example on a negative selection start, the
                // clipboard text replaces the whole field.
                editText.setText(old.substring(0, currentSelction) + sb + old.substring(currentSelction, old.length())); //将粘贴内容显示出来。
            } catch (Exception e) {
                editText.setText(sb);
            }
            // The watcher may have shortened the pasted text, so the cursor is clamped to the new
            // length.
            editText.setSelection(Math.min(currentSelction + sb.length(), editText.getText().length())); //设置光标移动到合适的位置。
            pasteTextView.setVisibility(View.GONE);
        } else if (R.id.tt_input_popup_shade == id) {
            // With the paste view showing, the first shade tap only hides it and a second tap
            // closes the popup.
            if (pasteTextView.getVisibility() == View.VISIBLE) {
                pasteTextView.setVisibility(View.GONE);
            } else {
                setDismiss();
            }
        }
    }
}
