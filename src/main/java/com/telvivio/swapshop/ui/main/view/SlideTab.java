/*
 * Draws a rounded track split into one equal cell per name, a thumb one cell wide, and the names
 * centred in their cells, with the name under the thumb in the selected colour. onTouchEvent tells
 * a tap from a drag by the touch slop. A drag writes dragLeft, which onDraw uses in place of the
 * selected cell, and release turns the tap position or the dragged thumb into an index. select
 * stores that index, redraws, and calls SlideTabSelect only when it differs from the previous one.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Segmented slider: the tab names sit in equal cells along a rounded track and a highlighted
 * thumb covers the selected one. A tap moves the thumb to the tapped cell; a drag slides it and
 * it snaps to the nearest cell on release. Each change of selection is reported through
 * SlideTabSelect.
 */
public class SlideTab extends View {
    private static final int TRACK_COLOR = 0xFFF2F2F2;
    private static final int THUMB_COLOR = 0xFFFF6A00;
    private static final int TEXT_COLOR = 0xFF666666;
    private static final int SELECTED_TEXT_COLOR = 0xFFFFFFFF;

    /**
     * Never null, because setTabNames swaps null for an empty array; drawing and touch handling
     * return early when it is empty.
     */
    private String[] tabNames = new String[0];
    private int selectedIndex = 0;
    private SlideTabSelect slideTabSelect;
    /**
     * Left edge of the thumb while it is dragged; negative when not dragging.
     */
    private float dragLeft = -1;
    private float downX;
    /**
     * Set once a move passes the touch slop; until then the gesture counts as a tap.
     */
    private boolean dragging;
    private final int touchSlop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SlideTab(Context context) {
        this(context, null);
    }

    public SlideTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is 14sp converted to px for the current display.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface SlideTabSelect {
        void onSlideTabSelect(int position);
    }

    public void setSlideTabSelect(SlideTabSelect slideTabSelect) {
        this.slideTabSelect = slideTabSelect;
    }

    public void setTabNames(String[] tabNames) {
        this.tabNames = tabNames == null ? new String[0] : tabNames;
        // A selection past the end of the new names falls back to the first tab without calling
        // the listener.
        if (selectedIndex >= this.tabNames.length) {
            selectedIndex = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * Moves the thumb without calling the listener; an index outside the tabs is ignored.
     */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= tabNames.length) {
            return;
        }
        selectedIndex = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred height is 36dp plus vertical padding, which resolveSize keeps unless the
        // parent imposes a size; the width takes the whole size offered.
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        int height = resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float getCellWidth() {
        if (tabNames.length == 0) {
            return 0;
        }
        // Inner width shared equally: 300 px between the paddings and 3 names give 100 px cells.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) tabNames.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabNames.length == 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Half the track height as radius gives round ends to both track and thumb.
        float radius = (bottom - top) / 2f;
        float cellWidth = getCellWidth();

        paint.setColor(TRACK_COLOR);
        rect.set(left, top, getWidth() - getPaddingRight(), bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        float thumbLeft = dragLeft >= 0 ? dragLeft : left + cellWidth * selectedIndex;
        paint.setColor(THUMB_COLOR);
        rect.set(thumbLeft, top, thumbLeft + cellWidth, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // to centre the glyphs vertically.
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        // Highlights the cell nearest the thumb, so during a drag the selected text colour follows
        // it: a thumb 130 px past the left edge with 100 px cells rounds to index 1.
        int thumbIndex = Math.round((thumbLeft - left) / cellWidth);
        for (int i = 0; i < tabNames.length; i++) {
            paint.setColor(i == thumbIndex ? SELECTED_TEXT_COLOR : TEXT_COLOR);
            canvas.drawText(tabNames[i] == null ? "" : tabNames[i], left + cellWidth * i + cellWidth / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tabNames.length == 0 || !isEnabled()) {
            return false;
        }
        float cellWidth = getCellWidth();
        float left = getPaddingLeft();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                // Keeps parents such as a scrolling list from taking the gesture away.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Centres the thumb on the finger and clamps it between the first and last
                    // cell: with 3 cells of 100 px and no padding, dragLeft stays within 0..200.
                    float thumbLeft = event.getX() - cellWidth / 2f;
                    dragLeft = Math.max(left, Math.min(thumbLeft, left + cellWidth * (tabNames.length - 1)));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int index;
                // A drag snaps to the nearest cell by rounding, while a tap picks the cell under
                // the finger by truncating: at x = 150 with 100 px cells a tap selects 1.
                if (dragging) {
                    index = Math.round((dragLeft - left) / cellWidth);
                } else {
                    index = (int) ((event.getX() - left) / cellWidth);
                }
                // Brings taps on the padding or past the last cell back into range.
                index = Math.max(0, Math.min(index, tabNames.length - 1));
                // Clearing dragLeft makes onDraw return to the selected cell.
                dragLeft = -1;
                dragging = false;
                select(index);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the drag and leaves the selection unchanged.
                dragLeft = -1;
                dragging = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int index) {
        // A tap on the current tab only redraws; the listener hears real changes.
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        invalidate();
        if (changed && slideTabSelect != null) {
            slideTabSelect.onSlideTabSelect(index);
        }
    }
}
