package com.telvivio.swapshop.library.widget.flingswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A stack of cards from an adapter: item 0 is the top card, up to {@link #MAX_VISIBLE} cards are
 * stacked under it. The top card leaves to the left or right, either through
 * {@link FlingCardListener#selectLeft()} / {@link FlingCardListener#selectRight()} or, when
 * {@link #setCanScroll(boolean)} allows it, by being dragged past a quarter of the view's width.
 * <p>
 * When a card has left, the listener hears removeFirstObjectInAdapter (it must drop item 0 and
 * notify the adapter), then onLeftCardExit or onRightCardExit with the card's item, and
 * onAdapterAboutToEmpty once no card is left.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    public static final int MAX_VISIBLE = 4;
    private static final int EXIT_DURATION = 300;
    private static final int RESET_DURATION = 200;
    private static final float MAX_ROTATION = 15f;

    /**
     * Hears cards leave and the top card move.
     */
    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        /**
         * @param scrollProgressPercent -1 (fully left) to 1 (fully right), 0 at rest
         */
        void onScroll(float scrollProgressPercent);
    }

    /**
     * Hears whether a swipe is in progress: true when the top card starts moving, false when it
     * has come back to rest or has left.
     */
    public interface OnFlingCallBack {
        void onFling(boolean bFlingFromLeft);
    }

    /**
     * Touches that a card's own scrolling content took; the container uses the lift (ACTION_UP)
     * to finish a drag of the top card.
     */
    public interface OnScrollViewOnTouchListener {
        void onTouch(MotionEvent event);
    }

    private Adapter mAdapter;
    private onFlingListener mFlingListener;
    private OnFlingCallBack mFlingCallBack;
    private final AdapterDataSetObserver mDataSetObserver = new AdapterDataSetObserver();
    private boolean mInLayout;
    /** The adapter or its data changed since the cards were built. */
    private boolean dataChanged;
    private boolean canScroll = true;

    private View mActiveCard;
    private FlingCardListener topCardListener;
    /** The top card is being dragged or animated; layouts leave the cards alone meanwhile. */
    private boolean cardMoving;
    private boolean dragging;
    private float downX;
    private float downY;
    private final int touchSlop;

    private final OnScrollViewOnTouchListener scrollViewOnTouchListener = new OnScrollViewOnTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
                releaseDrag();
            }
        }
    };

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Whether the top card follows the finger. When false, cards leave only through the
     * {@link #getTopCardListener() top card listener}.
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setFlingListener(onFlingListener onFlingListener) {
        this.mFlingListener = onFlingListener;
    }

    public void setOnFlingCallBack(OnFlingCallBack callBack) {
        this.mFlingCallBack = callBack;
    }

    public OnScrollViewOnTouchListener getOnScrollViewOnTouchListener() {
        return scrollViewOnTouchListener;
    }

    /**
     * The listener of the current top card, or null when there is no card.
     */
    public FlingCardListener getTopCardListener() {
        return mActiveCard == null ? null : topCardListener;
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return mActiveCard;
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public void requestLayout() {
        if (!mInLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        mInLayout = true;
        if (dataChanged && !cardMoving) {
            // The cards are built again only after the data changed, not on every layout pass:
            // a card's own requestLayout (an image arriving) must not rebuild the stack.
            dataChanged = false;
            rebuildCards();
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                layoutCard(getChildAt(i));
            }
        }
        mInLayout = false;
    }

    private void rebuildCards() {
        removeAllViewsInLayout();
        mActiveCard = null;
        int count = Math.min(mAdapter.getCount(), MAX_VISIBLE);
        // The deepest card is added first so item 0 is drawn on top.
        for (int position = count - 1; position >= 0; position--) {
            View card = mAdapter.getView(position, null, this);
            ViewGroup.LayoutParams lp = card.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(card, -1, lp, true);
            card.setTranslationX(0);
            card.setTranslationY(0);
            card.setRotation(0);
            layoutCard(card);
            if (position == 0) {
                mActiveCard = card;
            }
        }
        topCardListener = mActiveCard == null ? null : new FlingCardListener(mActiveCard, mAdapter.getItem(0));
    }

    /**
     * Measures the card against this view's content area and centres it there.
     */
    private void layoutCard(View card) {
        ViewGroup.LayoutParams lp = card.getLayoutParams();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0, lp.width);
        int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0, lp.height);
        card.measure(childWidthSpec, childHeightSpec);
        int childLeft = getPaddingLeft() + (width - card.getMeasuredWidth()) / 2;
        int childTop = getPaddingTop() + (height - card.getMeasuredHeight()) / 2;
        card.layout(childLeft, childTop, childLeft + card.getMeasuredWidth(), childTop + card.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroll || mActiveCard == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && !cardMoving && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    startDrag();
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll || mActiveCard == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !cardMoving && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    float dx = ev.getX() - downX;
                    mActiveCard.setTranslationX(dx);
                    mActiveCard.setTranslationY(ev.getY() - downY);
                    mActiveCard.setRotation(MAX_ROTATION * dx / Math.max(1, getWidth()));
                    notifyScroll(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    releaseDrag();
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag() {
        dragging = true;
        cardMoving = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (mFlingCallBack != null) {
            mFlingCallBack.onFling(true);
        }
    }

    /**
     * Ends a drag: past a quarter of the width the card leaves to that side, otherwise it goes
     * back to its place.
     */
    private void releaseDrag() {
        dragging = false;
        if (mActiveCard == null || topCardListener == null) {
            cardMoving = false;
            return;
        }
        float dx = mActiveCard.getTranslationX();
        if (dx < -getWidth() / 4f) {
            topCardListener.selectLeft();
        } else if (dx > getWidth() / 4f) {
            topCardListener.selectRight();
        } else {
            final View card = mActiveCard;
            card.animate().translationX(0).translationY(0).rotation(0).setDuration(RESET_DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            cardMoving = false;
                            if (dataChanged) {
                                requestLayout();
                            }
                            notifyScroll(0);
                            if (mFlingCallBack != null) {
                                mFlingCallBack.onFling(false);
                            }
                        }
                    }).start();
        }
    }

    private void notifyScroll(float dx) {
        if (mFlingListener != null) {
            float progress = dx / Math.max(1f, getWidth() / 2f);
            mFlingListener.onScroll(Math.max(-1f, Math.min(1f, progress)));
        }
    }

    /**
     * Sends the top card it was made for out of the view.
     */
    public class FlingCardListener {

        private final View card;
        private final Object dataObject;
        private boolean exiting;

        FlingCardListener(View card, Object dataObject) {
            this.card = card;
            this.dataObject = dataObject;
        }

        public void selectLeft() {
            exit(true);
        }

        public void selectRight() {
            exit(false);
        }

        private void exit(final boolean left) {
            if (exiting || card != mActiveCard) {
                return;
            }
            exiting = true;
            cardMoving = true;
            dragging = false;
            float distance = getWidth() + card.getWidth();
            card.animate().translationX(left ? -distance : distance)
                    .rotation(left ? -MAX_ROTATION : MAX_ROTATION)
                    .setDuration(EXIT_DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            onCardExited(left);
                        }
                    }).start();
        }

        private void onCardExited(boolean left) {
            cardMoving = false;
            mActiveCard = null;
            if (mFlingCallBack != null) {
                mFlingCallBack.onFling(false);
            }
            if (mFlingListener != null) {
                mFlingListener.removeFirstObjectInAdapter();
                if (left) {
                    mFlingListener.onLeftCardExit(dataObject);
                } else {
                    mFlingListener.onRightCardExit(dataObject);
                }
                if (mAdapter == null || mAdapter.getCount() == 0) {
                    mFlingListener.onAdapterAboutToEmpty(mAdapter == null ? 0 : mAdapter.getCount());
                }
            }
            dataChanged = true;
            requestLayout();
        }
    }

    private class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            dataChanged = true;
            requestLayout();
        }
    }
}
