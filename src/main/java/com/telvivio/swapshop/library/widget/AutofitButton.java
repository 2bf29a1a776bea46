package com.telvivio.swapshop.library.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

/**
 * Single-line button whose text shrinks, down to {@link #MIN_TEXT_SIZE_SP}sp, until it fits the
 * button's width. The size set with setTextSize (or in the layout) is the largest it uses.
 */
public class AutofitButton extends Button {

    private static final float MIN_TEXT_SIZE_SP = 8f;

    /** The text size asked for, in pixels; refitting never goes above it. */
    private float maxTextSize;
    private final TextPaint testPaint = new TextPaint();
    private boolean refitting;

    public AutofitButton(Context context) {
        this(context, null);
    }

    public AutofitButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public AutofitButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxTextSize = getTextSize();
        setSingleLine(true);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!refitting) {
            maxTextSize = getTextSize();
            refitText(getWidth());
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(w);
        }
    }

    private void refitText(int width) {
        // maxTextSize is 0 while the super constructor is still running.
        if (width <= 0 || maxTextSize <= 0) {
            return;
        }
        int targetWidth = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (targetWidth <= 0) {
            return;
        }
        String text = getText().toString();
        float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        float size = maxTextSize;
        testPaint.set(getPaint());
        testPaint.setTextSize(size);
        while (size > minTextSize && testPaint.measureText(text) > targetWidth) {
            size = Math.max(minTextSize, size - 1);
            testPaint.setTextSize(size);
        }
        if (size != getTextSize()) {
            refitting = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            refitting = false;
        }
    }
}
