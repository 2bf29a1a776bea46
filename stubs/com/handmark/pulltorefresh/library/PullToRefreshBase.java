/*
 * Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshBase), which the
 * build cannot fetch: a vertical layout holding a refreshable view (getRefreshableView, also the field
 * mRefreshableView) with a loading indicator above and below it. Depending on the Mode (by default
 * PULL_FROM_START, as in the library), pulling the view down at its top, or up at its end, past the
 * indicator's height and releasing starts a refresh: OnRefreshListener.onRefresh, or
 * OnRefreshListener2.onPullDownToRefresh / onPullUpToRefresh. onRefreshComplete ends it and hides the
 * indicator.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Each indicator here is a bare ImageView with no text labels, where the library's loading layouts
 * show pull, release and refreshing labels. Every move of the header, list and footer is an
 * instant translation in moveTo, where the library scrolls them with an animation, so releasing
 * and onRefreshComplete snap back rather than slide.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH,
        MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    public final T mRefreshableView;
    private final ImageView headerView;
    private final ImageView footerView;
    private final int indicatorHeight;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    /** 1 while pulling down from the start, -1 while pulling up from the end, 0 otherwise. */
    private int dragging;
    private float downY;
    private float dragStartY;
    private int offset;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorHeight = (int) (60 * getResources().getDisplayMetrics().density);

        headerView = newIndicator(context);
        LayoutParams headerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight);
        headerParams.topMargin = -indicatorHeight;
        super.addView(headerView, -1, headerParams);

        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mRefreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        footerView = newIndicator(context);
        LayoutParams footerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight);
        footerParams.bottomMargin = -indicatorHeight;
        super.addView(footerView, -1, footerParams);
    }

    private static ImageView newIndicator(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its start (so a pull down refreshes). */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its end (so a pull up refreshes). */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLoadingDrawable(Drawable drawable) {
                headerView.setImageDrawable(drawable);
                footerView.setImageDrawable(drawable == null || drawable.getConstantState() == null
                        ? drawable : drawable.getConstantState().newDrawable(getResources()));
            }
        };
    }

    public final void setMode(Mode mode) {
        this.mode = mode == null ? Mode.PULL_FROM_START : mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            animate(headerView, false);
            animate(footerView, false);
            moveTo(0);
        }
    }

    /**
     * A pull starts on vertical distance alone, even when the finger moved further sideways; by
     * default the library also requires the vertical move to exceed the horizontal one.
     */
    private boolean tryStartDrag(float y) {
        if (refreshing) {
            return false;
        }
        float dy = y - downY;
        if (dy > touchSlop && mode.permitsPullFromStart() && isReadyForPullStart()) {
            dragging = 1;
            dragStartY = downY + touchSlop;
        } else if (dy < -touchSlop && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
            dragging = -1;
            dragStartY = downY - touchSlop;
        }
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging != 0 || tryStartDrag(event.getY());
            default:
                return dragging != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != 0 || tryStartDrag(event.getY())) {
                    float pulled = (event.getY() - dragStartY) / FRICTION;
                    moveTo((int) (dragging > 0 ? Math.max(0, pulled) : Math.min(0, pulled)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    int direction = dragging;
                    dragging = 0;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= indicatorHeight) {
                        startRefresh(direction > 0);
                    } else {
                        moveTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        moveTo(fromStart ? indicatorHeight : -indicatorHeight);
        animate(fromStart ? headerView : footerView, true);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * Only a drawable that is itself Animatable moves here; the library's default loading layout
     * rotates whatever drawable it is given.
     */
    private static void animate(ImageView indicator, boolean start) {
        Drawable drawable = indicator.getDrawable();
        if (drawable instanceof Animatable) {
            if (start) {
                ((Animatable) drawable).start();
            } else {
                ((Animatable) drawable).stop();
            }
        }
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        headerView.setTranslationY(newOffset);
        mRefreshableView.setTranslationY(newOffset);
        footerView.setTranslationY(newOffset);
    }
}
