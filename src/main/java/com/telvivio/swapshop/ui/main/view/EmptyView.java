package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty state shown in place of a list: a picture, a line of text and an optional action button,
 * centred in the space it is given.
 */
public class EmptyView extends LinearLayout {
    private ImageView imageView;
    private TextView textView;
    private TextView actionButton;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The children are built here, so the view needs no layout file.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int padding = dp(context, 20);
        setPadding(padding, padding, padding, padding);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF999999);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 15);
        addView(textView, textParams);

        actionButton = new TextView(context);
        actionButton.setGravity(Gravity.CENTER);
        actionButton.setTextColor(0xFFFF6A00);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        actionButton.setBackgroundColor(Color.TRANSPARENT);
        int buttonPadding = dp(context, 8);
        actionButton.setPadding(buttonPadding * 3, buttonPadding, buttonPadding * 3, buttonPadding);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(context, 15);
        addView(actionButton, buttonParams);
        actionButton.setVisibility(GONE);
    }

    /**
     * Shows the picture and the text. The button shows only when buttonText is not empty, and a
     * tap on it runs listener; an empty buttonText hides the button and drops any earlier listener.
     * A resId of 0 hides the picture.
     */
    public void setDataView(int resId, String text, String buttonText, View.OnClickListener listener) {
        if (resId != 0) {
            imageView.setImageResource(resId);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        if (TextUtils.isEmpty(buttonText)) {
            actionButton.setVisibility(GONE);
            actionButton.setOnClickListener(null);
        } else {
            actionButton.setText(buttonText);
            actionButton.setOnClickListener(listener);
            actionButton.setVisibility(VISIBLE);
        }
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
