/*
 * Scrolls its own content horizontally, with scrollX between 0 and the menu's measured width, so
 * the menu laid out past the right edge slides into view. onInterceptTouchEvent claims a
 * horizontal move past the touch slop and asks parents not to intercept. onTouchEvent then moves
 * scrollX by each finger step and, on release, animates open or closed through the Scroller, which
 * computeScroll advances frame by frame. The SwipeLayoutManager singleton holds the open row:
 * openDeleteMenu sets it, closeDeleteMenu and onDetachedFromWindow clear it when it is this row,
 * and touches first check isCouldSwipe.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.telvivio.swapshop.ui.main.view.slide.util.SwipeLayoutManager;

/**
 * List row that reveals a delete menu when swiped left. The first child is the row content and
 * fills the layout; the second child is the menu, laid out just right of the content. Releasing
 * past half the menu width opens it, otherwise it closes. Only one row is open at a time, kept by
 * SwipeLayoutManager: touching another row closes the open one first.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private final Scroller scroller;
    private float downX;
    private float downY;
    /**
     * Previous move position, so onTouchEvent scrolls by increments rather than by total distance.
     */
    private float lastX;
    /**
     * True once the current gesture is recognised as a horizontal swipe.
     */
    private boolean swiping;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        // Uses the measured width, valid before the menu is laid out; without a menu it is 0 and
        // the row cannot move.
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getContentView();
        int width = right - left;
        int height = bottom - top;
        if (content != null) {
            // Content fills the row; the menu starts at the right edge, off screen until scrollX
            // grows.
            content.layout(0, 0, width, height);
        }
        View menu = getMenuView();
        if (menu != null) {
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                swiping = false;
                SwipeLayoutManager manager = SwipeLayoutManager.getInstance();
                if (!manager.isCouldSwipe(this)) {
                    // Another row is open: this touch only closes it.
                    manager.closeOpenInstance();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly horizontal move past the slop becomes a swipe, leaving vertical
                // moves to the list.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes it instead of clicking the content.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    closeDeleteMenu();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While swiping is blocked the whole gesture is swallowed, so this row neither scrolls nor
        // clicks.
        if (!SwipeLayoutManager.getInstance().isCouldSwipe(this)) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Step since the last event, not since the down point.
                float dx = ev.getX() - lastX;
                if (!swiping && Math.abs(ev.getX() - downX) > touchSlop) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    // A leftward move (negative dx) raises scrollX, clamped to 0..menu width, so
                    // with a 160 px menu the content moves at most 160 px.
                    int scrollX = (int) (getScrollX() - dx);
                    scrollX = Math.max(0, Math.min(scrollX, getMenuWidth()));
                    scrollTo(scrollX, 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 160 px menu a release at scrollX 81 opens and at 80 closes.
                if (getScrollX() > getMenuWidth() / 2) {
                    openDeleteMenu();
                } else {
                    closeDeleteMenu();
                }
                swiping = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void openDeleteMenu() {
        // Animates over 200 ms to the full menu width; the Scroller only computes positions, and
        // invalidate leads to computeScroll applying them.
        scroller.startScroll(getScrollX(), 0, getMenuWidth() - getScrollX(), 0, 200);
        SwipeLayoutManager.getInstance().setOpenInstance(this);
        invalidate();
    }

    public void closeDeleteMenu() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        // Cleared only when the manager points at this row, so closing it never drops another
        // row's record.
        if (SwipeLayoutManager.getInstance().isOpenInstance(this)) {
            SwipeLayoutManager.getInstance().setOpenInstance(null);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Applies the Scroller's position and schedules another frame until the animation
            // ends.
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    /**
     * A recycled row comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (SwipeLayoutManager.getInstance().isOpenInstance(this)) {
            SwipeLayoutManager.getInstance().setOpenInstance(null);
        }
        // Stopping the animation first keeps computeScroll from moving the row again after the
        // reset.
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
