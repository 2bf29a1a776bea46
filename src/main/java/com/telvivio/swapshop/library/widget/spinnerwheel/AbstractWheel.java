package com.telvivio.swapshop.library.widget.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.telvivio.swapshop.library.widget.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items that the user drags or flings along one axis. It always comes to rest on an
 * item; the scroll listeners hear when a scroll starts and when it has settled.
 * <p>
 * The scroll position is kept in pixels along the axis: item i is centred at position
 * i * {@link #getItemDimension()}.
 */
public abstract class AbstractWheel extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int SETTLE_DURATION = 200;

    protected ArrayWheelAdapter<?> viewAdapter;
    protected int visibleItems = DEFAULT_VISIBLE_ITEMS;
    protected int currentItem;
    /** Scroll position in pixels along the axis. */
    protected int scrollPosition;

    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private boolean isScrollingPerformed;
    private boolean isDragging;
    private float downPosition;
    private int downScrollPosition;

    public AbstractWheel(Context context) {
        this(context, null);
    }

    public AbstractWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setClickable(true);
    }

    /**
     * Size of one item along the scroll axis, in pixels.
     */
    protected abstract int getItemDimension();

    /**
     * Position of the event along the scroll axis.
     */
    protected abstract float getMotionEventPosition(MotionEvent event);

    /**
     * Sets how many items the wheel shows at once; it takes that many item heights.
     */
    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    /**
     * Sets the items. The current item is kept when still in range, otherwise it becomes the last
     * one (or 0 for no items).
     */
    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        viewAdapter = adapter;
        stopScrolling();
        currentItem = clampItem(currentItem);
        scrollPosition = currentItem * getItemDimension();
        requestLayout();
        invalidate();
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return viewAdapter;
    }

    protected int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Moves the wheel to index at once (clamped to the items). A running scroll is stopped
     * without telling the listeners it finished.
     */
    public void setCurrentItem(int index) {
        stopScrolling();
        currentItem = clampItem(index);
        scrollPosition = currentItem * getItemDimension();
        invalidate();
    }

    /**
     * The item at the centre of the wheel (the one it settles or has settled on).
     */
    public int getCurrentItem() {
        if (isScrollingPerformed) {
            return nearestItem(scrollPosition);
        }
        return currentItem;
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        if (listener != null) {
            scrollingListeners.add(listener);
        }
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    private int clampItem(int index) {
        int count = getItemsCount();
        if (count <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private int nearestItem(int position) {
        int dimension = getItemDimension();
        if (dimension <= 0) {
            return currentItem;
        }
        return clampItem(Math.round(position / (float) dimension));
    }

    private int maxScrollPosition() {
        return Math.max(0, getItemsCount() - 1) * getItemDimension();
    }

    private void stopScrolling() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        isDragging = false;
        isScrollingPerformed = false;
    }

    private void startScrollingIfNeeded() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        currentItem = nearestItem(scrollPosition);
        scrollPosition = currentItem * getItemDimension();
        invalidate();
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }

    /**
     * Animates from the current position to the centre of the nearest item to target.
     */
    private void settleTo(int target) {
        int end = nearestItem(target) * getItemDimension();
        if (end == scrollPosition) {
            finishScrolling();
            return;
        }
        scroller.startScroll(0, scrollPosition, 0, end - scrollPosition, SETTLE_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!isScrollingPerformed || isDragging) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollPosition = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else {
            finishScrolling();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float position = getMotionEventPosition(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (!scroller.isFinished()) {
                    // Catching a moving wheel keeps the scroll going under the finger.
                    scroller.forceFinished(true);
                    isDragging = true;
                }
                downPosition = position;
                downScrollPosition = scrollPosition;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging && Math.abs(position - downPosition) > touchSlop) {
                    isDragging = true;
                    downPosition = position;
                    downScrollPosition = scrollPosition;
                }
                if (isDragging) {
                    startScrollingIfNeeded();
                    int target = downScrollPosition + (int) (downPosition - position);
                    scrollPosition = Math.max(0, Math.min(target, maxScrollPosition()));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = getAxisVelocity(velocityTracker);
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, scrollPosition, 0, (int) -velocity, 0, 0, 0, maxScrollPosition());
                        // The fling ends on the centre of the item nearest to where it would stop.
                        scroller.setFinalY(nearestItem(scroller.getFinalY()) * getItemDimension());
                        postInvalidateOnAnimation();
                    } else {
                        settleTo(scrollPosition);
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the centre moves the wheel by that many items.
                    int offset = (int) (position - getCenterPosition());
                    int dimension = getItemDimension();
                    int steps = dimension > 0 ? Math.round(offset / (float) dimension) : 0;
                    if (steps != 0) {
                        startScrollingIfNeeded();
                        settleTo(scrollPosition + steps * dimension);
                    }
                    performClick();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Velocity along the scroll axis in pixels per second.
     */
    protected abstract float getAxisVelocity(VelocityTracker tracker);

    /**
     * Position of the wheel's centre along the scroll axis, in view coordinates.
     */
    protected abstract float getCenterPosition();

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
