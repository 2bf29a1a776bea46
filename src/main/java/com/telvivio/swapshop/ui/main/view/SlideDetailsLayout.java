/*
 * Stacks two full-size pages vertically and moves both by slideOffset, so a vertical pull switches
 * from the front page to the details page and back. onInterceptTouchEvent records the down point.
 * It takes over a mostly vertical move only when the page being pulled cannot scroll further that
 * way, which canScroll finds by walking into its visible children. onTouchEvent turns the finger
 * offset into slideOffset and requests a layout, and onLayout places the pages at -slideOffset. On
 * release animateTo runs a ValueAnimator to 0 or the full height, and setStatus fires the listener
 * on the last frame if the status changed.
 */
package com.telvivio.swapshop.ui.main.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages stacked on top of each other, each as tall as the layout: the first child is the
 * front page, the second the details page below it. Pulling up past the end of the front page
 * slides the details page in (OPEN); pulling down at the top of the details page slides back
 * (CLOSE). A pull shorter than PERCENT of the height springs back.
 */
public class SlideDetailsLayout extends ViewGroup {
    /**
     * Fraction of the height a release must exceed to switch pages; on a 1000 px layout the pull
     * must be more than 200 px.
     */
    private static final float PERCENT = 0.2f;
    private static final long DURATION = 300;

    public enum Status {
        OPEN,
        CLOSE
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /**
     * Changed only by setStatus at the end of an animation, so it keeps the old value through a
     * drag and picks which formula maps the finger to slideOffset.
     */
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener onSlideDetailsListener;
    /**
     * Minimum vertical travel in px before a pull is claimed, taken from the platform touch slop.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * How far the pages are moved up: 0 when closed, the layout height when open.
     */
    private float slideOffset = 0;
    /**
     * Last settle animation, kept so isAnimating can block touches while it runs.
     */
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.onSlideDetailsListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full size offered whatever the spec mode and gives every child exactly that
        // size, so each page is as tall as this layout.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        // A new size while open keeps the details page in full view.
        if (changed && status == Status.OPEN && !isAnimating()) {
            slideOffset = height;
        }
        // Pages are placed one height apart from -slideOffset: with height 800 and slideOffset 300
        // the front page spans -300..500 and the details page 500..1300. Children past the second
        // are measured but not laid out.
        int top = (int) -slideOffset;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            child.layout(0, top, r - l, top + height);
            top += height;
        }
    }

    private boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    private View getFrontView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View getBehindView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two pages there is nothing to slide to, and during an animation touches
        // are left to the children.
        if (getChildCount() < 2 || isAnimating()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The down event is not intercepted, so children still get taps; its point is the
                // origin for the move checks.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Moves within the slop, or more horizontal than vertical, stay with the children.
                if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
                    return false;
                }
                if (status == Status.CLOSE && dy < 0) {
                    // Up pull at the end of the front page.
                    return !canScrollDown(getFrontView());
                } else if (status == Status.OPEN && dy > 0) {
                    // Down pull at the top of the details page.
                    return !canScrollUp(getBehindView());
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2 || isAnimating()) {
            // Consumes the gesture while animating, so a drag cannot start mid-animation.
            return true;
        }
        int height = getHeight();
        // Measured from downY, set either by onInterceptTouchEvent or by the ACTION_DOWN case
        // below when no child took the down event.
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (status == Status.CLOSE) {
                    // Closed: an upward pull (negative dy) becomes a positive offset clamped to
                    // 0..height, so a 250 px pull up gives 250.
                    slideOffset = Math.max(0, Math.min(height, -dy));
                } else {
                    // Open: the full height minus a downward pull, so with height 800 a 250 px
                    // pull down gives 550.
                    slideOffset = Math.max(0, Math.min(height, height - dy));
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A short pull keeps the current status: with height 800 a 150 px pull is under
                // the 160 px threshold and springs back.
                boolean passed = Math.abs(dy) > height * PERCENT;
                Status target = status;
                if (passed && status == Status.CLOSE && dy < 0) {
                    target = Status.OPEN;
                } else if (passed && status == Status.OPEN && dy > 0) {
                    target = Status.CLOSE;
                }
                // Also runs when target equals status, returning a partial drag to 0 or the full
                // height.
                animateTo(target);
                return true;
        }
        return true;
    }

    private void animateTo(final Status target) {
        float end = target == Status.OPEN ? getHeight() : 0;
        // Starts from the current offset, so the pages continue from where the finger left them.
        animator = ValueAnimator.ofFloat(slideOffset, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slideOffset = (Float) animation.getAnimatedValue();
                requestLayout();
                // Status switches only on the final frame, so it does not report OPEN while the
                // details page is still sliding in.
                if (animation.getAnimatedFraction() >= 1f) {
                    setStatus(target);
                }
            }
        });
        animator.start();
    }

    private void setStatus(Status newStatus) {
        // A spring-back leaves status unchanged and so fires nothing.
        if (status != newStatus) {
            status = newStatus;
            if (onSlideDetailsListener != null) {
                onSlideDetailsListener.onStatucChanged(newStatus);
            }
        }
    }

    /**
     * true when the view, or the first scrollable view inside it, can still scroll towards its
     * end.
     */
    private static boolean canScrollDown(View view) {
        return canScroll(view, 1);
    }

    private static boolean canScrollUp(View view) {
        return canScroll(view, -1);
    }

    /**
     * Depth-first: true if the view or any visible descendant can scroll in direction, 1 towards
     * the end and -1 towards the start; null counts as not scrollable.
     */
    private static boolean canScroll(View view, int direction) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
