/*
 * Draws the wheel as rows of text, one fixed row height apart, shifted along y by the scroll
 * position that the base class moves. It gives the base class its vertical axis: touch y, y
 * velocity and the view's middle height. Measuring asks for the visible row count times the row
 * height, and enough width for the widest item text plus one row height. Drawing places row i at
 * the middle plus i rows minus the scroll position, darkens the row nearest the middle and fades
 * the others with distance.
 */
package com.telvivio.swapshop.library.widget.spinnerwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * Vertical wheel: the items are rows of centred text, the middle row (between two lines) is the
 * current item, rows further from it fade.
 */
public class WheelVerticalView extends AbstractWheel {

    private static final int ITEM_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 17;
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_DIVIDER = Color.parseColor("#e5e5e5");

    private final TextPaint textPaint;
    private final Paint dividerPaint;
    private final int itemHeight;

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Row height in pixels from 40dp; at density 2 that is 80 px, so item i is centred at
        // scroll position i * 80.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics()));
        dividerPaint = new Paint();
        dividerPaint.setColor(COLOR_DIVIDER);
        // Lines are at least one pixel thick, one dp on denser screens.
        dividerPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected int getItemDimension() {
        return itemHeight;
    }

    @Override
    protected float getMotionEventPosition(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected float getAxisVelocity(VelocityTracker tracker) {
        return tracker.getYVelocity();
    }

    @Override
    protected float getCenterPosition() {
        return getHeight() / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 5 visible rows of 80 px the wheel asks for 400 px plus padding; the parent's spec
        // may still limit it.
        int desiredHeight = visibleItems * itemHeight + getPaddingTop() + getPaddingBottom();
        int desiredWidth = getPaddingLeft() + getPaddingRight();
        int count = getItemsCount();
        float widest = 0;
        for (int i = 0; i < count; i++) {
            CharSequence text = viewAdapter.getItemText(i);
            if (text != null) {
                widest = Math.max(widest, textPaint.measureText(text, 0, text.length()));
            }
        }
        // Each text is measured with the same paint that draws it; one extra row height is added
        // as side room.
        desiredWidth += (int) Math.ceil(widest) + itemHeight;
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        // The two lines sit half a row above and below the middle, marking the current row, and
        // are drawn even with no items.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        if (count == 0) {
            return;
        }

        // Only rows near the centre are tried: the nearest row plus half the visible count and two
        // more on each side. With 5 visible, scroll 200 and 80 px rows, centerItem is round(2.5) =
        // 3 and range is 4, so rows -1 to 7 are tried and -1 is skipped.
        int centerItem = Math.round(scrollPosition / (float) itemHeight);
        int range = visibleItems / 2 + 2;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Moving the baseline by minus half of ascent plus descent centres the glyphs on the row
        // centre instead of standing them above it.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = centerItem - range; i <= centerItem + range; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            // With scroll 200, 80 px rows and a height of 400, item 3 centres at 200 + 240 - 200 =
            // 240, which is 40 px below the middle, so its distance is 0.5.
            float itemCenter = centerY + i * itemHeight - scrollPosition;
            float distance = Math.abs(itemCenter - centerY) / itemHeight;
            CharSequence text = viewAdapter.getItemText(i);
            if (text == null) {
                continue;
            }
            // At distance exactly 0.5 the row already takes the normal colour.
            textPaint.setColor(distance < 0.5f ? COLOR_SELECTED : COLOR_NORMAL);
            // setColor also sets alpha, so the fade must come after it; distance 0.5 gives 0.85
            // (216), and the 0.25 floor is reached at distance 2.5.
            textPaint.setAlpha((int) (255 * Math.max(0.25f, 1f - distance * 0.3f)));
            // Text wider than the padded width is cut with an ellipsis at the end.
            CharSequence shown = TextUtils.ellipsize(text, textPaint, availableWidth, TextUtils.TruncateAt.END);
            canvas.drawText(shown, 0, shown.length(), centerX, itemCenter + baselineShift, textPaint);
        }
    }
}
