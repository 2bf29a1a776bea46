/*
 * A ViewPager whose paging can be switched off and which hands mostly vertical drags back to its
 * parent. While noScroll is set, it neither intercepts nor consumes touches, so they reach its
 * children or fall through. Otherwise, each gesture's horizontal and vertical travel is summed,
 * and when vertical travel leads, the parent is allowed to intercept again.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollViewPager extends ViewPager {
	private boolean       noScroll = false;
	private float         lastX;
	private float         lastY;
	private float         totalDx;
	private float         totalDy;
	
	public ScrollViewPager(Context context) {
		super(context);
	}
	
	public ScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}
	
	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// 当可以滑动的时候才处理
		if (!noScroll) {
			boolean ret = true;
			float x;
			float y;
			float dx;
			float dy;
			
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Reset per gesture so travel from an earlier drag does not tip the comparison
					// below.
					totalDx = 0;
					totalDy = 0;
					lastX = ev.getX();
					lastY = ev.getY();
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					break;
				case MotionEvent.ACTION_MOVE:
					x = ev.getX();
					y = ev.getY();
					dx = x - lastX;
					dy = y - lastY;
					
					if (dx < 0) ///左移滑动
					{
						dx = Math.abs(dx);
					}
					if (dy < 0) ///上移滑动
					{
						dy = Math.abs(dy);
					}
					totalDx += dx;
					totalDy += dy;
					lastX = x;
					lastY = y;
					// Example: moves of (-5, 2) then (3, 8) give totalDx 8 and totalDy 10; since 8
					// < 10, the parent may take over the gesture.
					if (totalDx < totalDy) {
						this.getParent().requestDisallowInterceptTouchEvent(false);
					}
					break;
			}
			
			ret = super.onTouchEvent(ev);
			return ret;
		}
		// Returning false leaves the event unconsumed while paging is off.
		return false;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return !noScroll && super.onInterceptTouchEvent(ev);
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
