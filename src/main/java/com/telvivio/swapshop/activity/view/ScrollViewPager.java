/*
 * A ViewPager whose swiping can be switched off with setNoScroll. When it is off, the pager
 * ignores touches and never intercepts them, while setCurrentItem still changes pages. While
 * swiping is on, onTouchEvent sums the absolute x and y travel of each gesture, starting from its
 * ACTION_DOWN.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 支持滑动事件的viewpager
 * 
 *
 */
public class ScrollViewPager extends ViewPager {

	private boolean noScroll = false;

	public ScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollViewPager(Context context) {
		super(context);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}
	/**
	 * These are reset on each ACTION_DOWN and updated only in ACTION_MOVE.
	 */
	private float xDistance, yDistance, xLast, yLast;  
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (noScroll) {
			return false;
		} else {
			   
		    switch (ev.getAction()) {
		        case MotionEvent.ACTION_DOWN:
		            xDistance = yDistance = 0f;
		            xLast = ev.getX();
		            yLast = ev.getY();
		            break;
		 
		        case MotionEvent.ACTION_MOVE:
		            final float curX = ev.getX();
		            final float curY = ev.getY();

		            xDistance += Math.abs(curX - xLast);
		            yDistance += Math.abs(curY - yLast);
		            xLast = curX;
		            yLast = curY;

		            // A mostly vertical drag lets the parent intercept again. For moves from (0,0)
		            // to (3,10) to (5,14), the x travel is 5 and the y travel is 14, so the parent
		            // is allowed to intercept.
		            if (xDistance < yDistance) {
		                getParent().requestDisallowInterceptTouchEvent(false);
		            }
		             
		    }
			return super.onTouchEvent(ev);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		if (noScroll) {
			return false;
		} else {
			return super.onInterceptTouchEvent(ev);

		}
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}

}
