package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager whose swiping can be switched off, so pages change only through setCurrentItem, and
 * whose page change animation can be given a fixed duration.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true ignores every touch, so neither a swipe nor a drag turns the page.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Every smooth page change, from a swipe or from setCurrentItem(item, true), then lasts
     * duration milliseconds. The pager keeps its own scroller if it cannot be replaced.
     */
    public void setScrollTime(int duration) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Interpolator interpolator = null;
            try {
                Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
                interpolatorField.setAccessible(true);
                interpolator = (Interpolator) interpolatorField.get(null);
            } catch (Exception e) {
                // The scroller's default interpolator is used instead.
            }
            scrollerField.set(this, new FixedDurationScroller(getContext(), interpolator, duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scroller that replaces the duration ViewPager asks for with a fixed one.
     */
    private static class FixedDurationScroller extends Scroller {
        private final int duration;

        FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
