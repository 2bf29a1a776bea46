package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Long-press menu of a chat message, drawn as a dark row of buttons above the message. Which
 * buttons show depends on the message: copy for text (type 1), speaker mode for voice (type 3),
 * resend for a message that failed to send, and re-get where the caller allows it. A tap closes
 * the popup and then calls the listener.
 */
public class MessageOperatePopup implements View.OnClickListener {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_AUDIO = 3;

    public interface OnItemClickListener {
        void onCopyClick();

        void onResendClick();

        void onSpeakerClick();

        void onReGetClick();
    }

    private final Context context;
    private final View parent;
    private PopupWindow popupWindow;
    private OnItemClickListener listener;
    private final LinearLayout contentView;
    private final TextView copyButton;
    private final TextView resendButton;
    private final TextView speakerButton;
    private final TextView regetButton;
    private final int itemWidth;
    private final int popupHeight;
    private int popupWidth;
    private final int parentTopY;

    public MessageOperatePopup(Context context, View parent) {
        this.context = context;
        this.parent = parent;
        itemWidth = (int) context.getResources().getDimension(R.dimen.message_item_popup_width_single_short);
        popupHeight = (int) context.getResources().getDimension(R.dimen.message_item_popup_height);

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(dp(4));
        contentView.setBackgroundDrawable(background);

        copyButton = createButton("复制");
        resendButton = createButton("重发");
        speakerButton = createButton("");
        regetButton = createButton("重新获取");

        // The list's top on screen is taken once; show() places the popup below a message that
        // sits too close to it.
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        parentTopY = location[1];
    }

    private TextView createButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(this);
        return button;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    /**
     * Shows the buttons that fit the message, centred over anchor. bResend offers resend for a
     * failed message; bReget offers re-get.
     */
    public void show(View anchor, int type, boolean bResend, boolean bReget) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        List<TextView> buttons = new ArrayList<TextView>();
        if (type == TYPE_TEXT) {
            buttons.add(copyButton);
        }
        if (type == TYPE_AUDIO) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            boolean inCall = audioManager != null && audioManager.getMode() == AudioManager.MODE_IN_CALL;
            speakerButton.setText(inCall ? "扬声器模式" : "听筒模式");
            buttons.add(speakerButton);
        }
        if (bResend) {
            buttons.add(resendButton);
        }
        if (bReget && type != TYPE_TEXT) {
            buttons.add(regetButton);
        }
        if (buttons.isEmpty()) {
            return;
        }
        contentView.removeAllViews();
        for (TextView button : buttons) {
            contentView.addView(button, new LinearLayout.LayoutParams(itemWidth, popupHeight));
        }
        popupWidth = itemWidth * buttons.size();
        popupWindow = new PopupWindow(contentView, popupWidth, popupHeight);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Outside touches close the popup only when it has a background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + anchor.getWidth() / 2 - popupWidth / 2;
        int y = location[1] - popupHeight;
        if (y < parentTopY) {
            // No room above the message inside the list: the popup goes below it.
            y = location[1] + anchor.getHeight();
        }
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v == copyButton) {
            listener.onCopyClick();
        } else if (v == resendButton) {
            listener.onResendClick();
        } else if (v == speakerButton) {
            listener.onSpeakerClick();
        } else if (v == regetButton) {
            listener.onReGetClick();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
