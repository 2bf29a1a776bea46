/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which the
 * build cannot fetch. A layout that pages the list inside it:
 * - pulling the content down at its top past the header's height and releasing starts a refresh
 *   (OnRefreshListener.onRefresh); autoRefresh() does the same from code, posted to the main looper;
 * - the list reaching its end (scrolled to the bottom), or pulling up there and releasing, starts a
 *   load (OnLoadmoreListener.onLoadmore); autoLoadmore() does the same from code;
 * - finishRefresh/finishLoadmore end them (immediately unless a delay is given); the header's
 *   onFinish delay is waited before the header is retracted.
 * The header is the first child implementing RefreshHeader (e.g. ui/main/view/LoadingHeader placed
 * as the first child in XML). It is laid out above the content
 * and moves down with it. There is no footer view. Like the library, loading more turns on by
 * itself when an OnLoadmoreListener is set, unless setEnableLoadmore was called.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.NestedScrollingChild;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayDeque;

/**
 * Every change of the spinner (the shared offset of header and content) is an instant translation
 * set in applySpinner, where the library animates it. Releases, retractions and finishes therefore
 * jump rather than slide.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Finger movement is halved into content movement, as the library's default drag rate does. */
    private static final float DRAG_RATE = 0.5f;
    /** The library's default header max drag rate: the header may be pulled to 2.5 times its height. */
    private static final float HEADER_MAX_DRAG_RATE = 2.5f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    /** Pull-up distance that starts a load; there is no footer to measure it from. */
    private final int mLoadmoreTriggerHeight;

    private RefreshHeader mHeader;
    private boolean mHeaderInitialized;
    private int mHeaderHeight;

    private View mScrollTarget;
    private RecyclerView.OnScrollListener mRecyclerScrollListener;
    private ViewTreeObserver.OnScrollChangedListener mTreeScrollListener;
    private int mLastScrollPosition;

    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = false;
    private boolean mManualLoadmore = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private int mSpinner;
    private float mDownY;
    private float mDragStartY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDragging;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            notifyStateChanged(state);
            return this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner) {
            SmartRefreshLayout.this.moveSpinner(spinner);
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLoadmoreTriggerHeight = DensityUtil.dp2px(60);
        setClipToPadding(false);
    }

    // ---------------------------------------------------------------- children and layout

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findHeader();
    }

    /**
     * Without a RefreshHeader child no header is used, and a pull down then triggers at 80 dp
     * (getRefreshTriggerHeight); the library instead creates its default header.
     */
    private void findHeader() {
        if (mHeader != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
                mHeaderInitialized = false;
                return;
            }
        }
    }

    private boolean isHeaderView(View child) {
        return mHeader != null && mHeader.getView() == child;
    }

    /** The first child that is not the header. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isHeaderView(child)) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findHeader();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (isHeaderView(child)) {
                // The header takes its own height (an exact one, or what its content needs), never
                // the layout's.
                int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                int childHeightSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidthSpec, childHeightSpec);
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (isHeaderView(child)) {
                // The header waits just above the content and comes into view as it moves down.
                child.layout(cl, top - h, cl + w, top);
            } else {
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + w, ct + h);
            }
        }
        if (mHeader != null) {
            int height = mHeader.getView().getMeasuredHeight();
            if (height > 0 && (!mHeaderInitialized || height != mHeaderHeight)) {
                mHeaderHeight = height;
                mHeaderInitialized = true;
                mHeader.onInitialized(mKernel, mHeaderHeight, getExtendHeight());
            }
        }
        attachScrollTarget();
        applySpinner();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---------------------------------------------------------------- the scrolling view inside

    /** The list (or other scrolling view) inside the content that decides top and end. */
    private View findScrollTarget() {
        View content = getContentView();
        if (content == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view.getVisibility() == VISIBLE && isScrollingView(view)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    private static boolean isScrollingView(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollingChild || view instanceof WebView;
    }

    private void attachScrollTarget() {
        View target = findScrollTarget();
        if (target == mScrollTarget) {
            return;
        }
        if (mScrollTarget instanceof RecyclerView && mRecyclerScrollListener != null) {
            ((RecyclerView) mScrollTarget).removeOnScrollListener(mRecyclerScrollListener);
        }
        mScrollTarget = target;
        mLastScrollPosition = target == null ? 0 : scrollPosition(target);
        if (target instanceof RecyclerView) {
            if (mRecyclerScrollListener == null) {
                mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0) {
                            checkAutoLoadmore();
                        }
                    }
                };
            }
            ((RecyclerView) target).addOnScrollListener(mRecyclerScrollListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTreeScrollListener == null) {
            // Lists other than RecyclerView report their scrolling through the view tree.
            mTreeScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (mScrollTarget == null || mScrollTarget instanceof RecyclerView) {
                        return;
                    }
                    // Only a move of this layout's own list towards its end counts.
                    int position = scrollPosition(mScrollTarget);
                    int last = mLastScrollPosition;
                    mLastScrollPosition = position;
                    if (position > last) {
                        checkAutoLoadmore();
                    }
                }
            };
        }
        getViewTreeObserver().addOnScrollChangedListener(mTreeScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTreeScrollListener != null) {
            getViewTreeObserver().removeOnScrollChangedListener(mTreeScrollListener);
        }
        if (mDragging != 0) {
            cancelDrag();
        }
    }

    /** How far a list other than RecyclerView is scrolled, growing towards its end. */
    private static int scrollPosition(View target) {
        if (target instanceof AbsListView) {
            AbsListView list = (AbsListView) target;
            int top = list.getChildCount() > 0 ? list.getChildAt(0).getTop() : 0;
            return list.getFirstVisiblePosition() * 100000 - top;
        }
        return target.getScrollY();
    }

    private boolean canScrollUp() {
        return mScrollTarget != null && mScrollTarget.canScrollVertically(-1);
    }

    private boolean canScrollDown() {
        return mScrollTarget != null && mScrollTarget.canScrollVertically(1);
    }

    /** The end of a list that fills the view was reached: load the next page. */
    private void checkAutoLoadmore() {
        if (mEnableLoadmore && mState == RefreshState.None
                && mScrollTarget != null && !canScrollDown() && canScrollUp()) {
            startLoadmore();
        }
    }

    // ---------------------------------------------------------------- dragging

    private boolean canPullDown() {
        return mEnableRefresh && mState == RefreshState.None && getContentView() != null && !canScrollUp();
    }

    private boolean canPullUp() {
        return mEnableLoadmore && mState == RefreshState.None && getContentView() != null
                && !canScrollDown();
    }

    private boolean tryStartDrag(float y) {
        float dy = y - mDownY;
        if (mScrollTarget == null) {
            attachScrollTarget();
        }
        if (dy > mTouchSlop && canPullDown()) {
            mDragging = 1;
            mDragStartY = mDownY + mTouchSlop;
            return true;
        }
        if (dy < -mTouchSlop && canPullUp()) {
            mDragging = -1;
            mDragStartY = mDownY - mTouchSlop;
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragging != 0 || tryStartDrag(ev.getY());
            default:
                return mDragging != 0;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The list inside asks for every move once it scrolls; pulling at its edges must still
        // reach this layout, so only the parents are told.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = 0;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0 && !tryStartDrag(ev.getY())) {
                    return true;
                }
                onDrag((ev.getY() - mDragStartY) * DRAG_RATE);
                return true;
            case MotionEvent.ACTION_UP:
                onRelease();
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelDrag();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void onDrag(float offset) {
        if (mDragging > 0) {
            // The pull stops hard at 2.5 times the header height; the library damps the pull, so
            // the header nears that limit gradually instead of stopping at it.
            int maxOffset = mHeaderHeight > 0 ? (int) (mHeaderHeight * HEADER_MAX_DRAG_RATE) : Integer.MAX_VALUE;
            int spinner = (int) Math.min(Math.max(0, offset), maxOffset);
            moveSpinner(spinner);
            int threshold = getRefreshTriggerHeight();
            notifyStateChanged(spinner >= threshold ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (mHeader != null) {
                mHeader.onPullingDown(spinner / (float) threshold, spinner, mHeaderHeight, getExtendHeight());
            }
        } else if (mDragging < 0) {
            int spinner = (int) Math.min(0, offset);
            moveSpinner(spinner);
            notifyStateChanged(-spinner >= mLoadmoreTriggerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullToUpLoad);
        }
    }

    private void onRelease() {
        int dragging = mDragging;
        mDragging = 0;
        if (dragging > 0) {
            if (mState == RefreshState.ReleaseToRefresh) {
                if (mHeader != null) {
                    mHeader.onRefreshReleased(this, mHeaderHeight, getExtendHeight());
                }
                startRefresh();
            } else {
                cancelPull(RefreshState.PullDownCanceled);
            }
        } else if (dragging < 0) {
            if (mState == RefreshState.ReleaseToLoad) {
                startLoadmore();
            } else {
                cancelPull(RefreshState.PullUpCanceled);
            }
        }
    }

    private void cancelDrag() {
        int dragging = mDragging;
        mDragging = 0;
        if (dragging > 0) {
            cancelPull(RefreshState.PullDownCanceled);
        } else if (dragging < 0) {
            cancelPull(RefreshState.PullUpCanceled);
        }
    }

    private void cancelPull(RefreshState canceled) {
        if (mState != RefreshState.None) {
            if (mHeader != null && canceled == RefreshState.PullDownCanceled) {
                mHeader.onReleasing(0, 0, mHeaderHeight, getExtendHeight());
            }
            notifyStateChanged(canceled);
            moveSpinner(0);
            notifyStateChanged(RefreshState.None);
        }
    }

    private int getRefreshTriggerHeight() {
        return mHeaderHeight > 0 ? mHeaderHeight : DensityUtil.dp2px(80);
    }

    private int getExtendHeight() {
        return (int) (mHeaderHeight * (HEADER_MAX_DRAG_RATE - 1));
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isHeaderView(child)) {
                child.setTranslationY(Math.max(0, mSpinner));
            } else {
                child.setTranslationY(mSpinner);
            }
        }
    }

    private void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
    }

    // ---------------------------------------------------------------- refreshing and loading

    private void startRefresh() {
        moveSpinner(mHeaderHeight);
        notifyStateChanged(RefreshState.Refreshing);
        if (mHeader != null) {
            mHeader.onStartAnimator(this, mHeaderHeight, getExtendHeight());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            // Nobody will end it: the library closes a listener-less refresh after three seconds.
            finishRefresh(3000, true);
        }
    }

    private void startLoadmore() {
        // The content drops back to its resting place while loading; the library keeps it lifted
        // by the footer's height until finishLoadmore.
        moveSpinner(0);
        notifyStateChanged(RefreshState.Loading);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        } else {
            finishLoadmore(2000, true);
        }
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // After the delay the layout goes straight to Refreshing with the header at full height;
        // the library first animates the header down before releasing it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableRefresh) {
                    if (mHeader != null) {
                        mHeader.onRefreshReleased(SmartRefreshLayout.this, mHeaderHeight, getExtendHeight());
                    }
                    startRefresh();
                }
            }
        }, Math.max(0, delayed));
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        return autoLoadmore(0);
    }

    public boolean autoLoadmore(int delayed) {
        if (mState != RefreshState.None || !mEnableLoadmore) {
            return false;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableLoadmore) {
                    startLoadmore();
                }
            }
        }, Math.max(0, delayed));
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    /** Ends a refresh after delayed milliseconds (at once for 0). */
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                int wait = mHeader != null ? mHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                notifyStateChanged(RefreshState.RefreshFinish);
                Runnable retract = new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.RefreshFinish) {
                            moveSpinner(0);
                            notifyStateChanged(RefreshState.None);
                        }
                    }
                };
                if (wait > 0) {
                    mHandler.postDelayed(retract, wait);
                } else {
                    retract.run();
                }
            }
        };
        runOrPost(finish, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(0, true);
    }

    /** Ends a load after delayed milliseconds (at once for 0). */
    public SmartRefreshLayout finishLoadmore(int delayed, boolean success) {
        runOrPost(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Loading) {
                    notifyStateChanged(RefreshState.LoadFinish);
                    moveSpinner(0);
                    notifyStateChanged(RefreshState.None);
                }
            }
        }, delayed);
        return this;
    }

    private void runOrPost(Runnable runnable, int delayed) {
        if (delayed > 0) {
            mHandler.postDelayed(runnable, delayed);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    // ---------------------------------------------------------------- settings

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mManualLoadmore = true;
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        mEnableLoadmore = mEnableLoadmore || (!mManualLoadmore && listener != null);
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }
}
