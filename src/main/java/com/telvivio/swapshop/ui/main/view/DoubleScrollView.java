/*
 * Extends ScrollView to scroll by hand during vertical drags seen in onInterceptTouchEvent and to
 * report its scroll position to a ScrollListener during touch moves. Whether children lose their
 * touch events depends only on the flag set through setIntercept. After each touch event, it
 * clears any request that stopped ancestors from intercepting.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.telvivio.swapshop.library.log.Log;

public class DoubleScrollView extends ScrollView {

    //移动触摸点触发的x、y方向距离
    private float xDistance, yDistance;
    //上次触摸点的x、y坐标
    private float xLast, yLast;
    private boolean isIntercept;
    
    private ScrollListener mScrollListener;
    

    public void setScrollListener(ScrollListener mScrollListener) {
        this.mScrollListener = mScrollListener;
    }

    public DoubleScrollView(Context context) {
        super(context);
    }
    public DoubleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public DoubleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN resets the drag origin so the first move measures from the
                // touch-down point.
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                
                // The deltas are negated so that dragging a finger up gives a positive distance,
                // which scrolls the content down through scrollBy.
                xDistance = -(curX - xLast);
                yDistance = -(curY - yLast);
                xLast = curX;
                yLast = curY;
                // Scrolls only when the move is more vertical than horizontal. For example, a move
                // of 3 px in x and 10 px in y scrolls, while 10 in x and 3 in y does not.
                if(Math.abs(xDistance) <  Math.abs(yDistance))
                    scrollBy((int) xDistance, (int) yDistance);
                break;
                
        }

        // Returns the caller's flag whatever the gesture, and it defaults to false, so children
        // keep receiving events.
        return isIntercept;
    }
    
    public void setIntercept(boolean isIntercept)
    {
        this.isIntercept = isIntercept;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_MOVE:
                if (mScrollListener != null)
                {
                    // The first child is taken as the scrolled content, so the view must have a
                    // child when a move event arrives with a listener set.
                    int scrollHeight = getChildAt(0).getHeight();
                    int contentHeight = getHeight();
                    
                    Log.d("scrollY:"+getScrollY()+"contentHeight:" + scrollHeight + " scrollHeight" + contentHeight + "object:"+this);
                    int scrollY = getScrollY();
                    
                    mScrollListener.onScroll(scrollY);
                    
                    // With a child height of 2000, a view height of 800 and a scrollY of 1200, the
                    // sum 2000 is not below 2000, so onScrollToBottom fires. Content no taller
                    // than the view always counts as at the bottom.
                    if(scrollY + contentHeight < scrollHeight && scrollHeight > contentHeight)
                    {
                        mScrollListener.notBottom();
                    }else{
                        mScrollListener.onScrollToBottom();
                    }
                    // At scrollY 0 with short content, both onScrollToBottom and onScrollToTop
                    // fire for the same move.
                    if (scrollY == 0)
                    {
                        mScrollListener.onScrollToTop();
                    }
                }
                break;
            default:
                break;
        }
        boolean ret = super.onTouchEvent(ev);
        // This runs after super, on every event, so an ancestor may intercept later gestures even
        // if a child asked it not to.
        requestDisallowInterceptTouchEvent(false);
        return ret;
    }
    
    
    /**
     * Each callback runs only on ACTION_MOVE inside onTouchEvent, and never while a fling is
     * settling.
     */
    public interface ScrollListener
    {
        void onScroll(int scrollY);
        void notBottom();

        void onScrollToBottom();

        void onScrollToTop();
    }
}
