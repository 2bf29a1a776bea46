package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * ViewPager that animates the two pages taking part in a swipe with a transition effect. Adapters
 * record the object of each page with setObjectForPosition, so the page views can be found while
 * scrolling.
 */
public class JazzyViewPager extends ViewPager {
    /**
     * Colour of the outline OutlineContainer draws around a page.
     */
    public static int sOutlineColor = Color.WHITE;

    private static final float ZOOM_MIN = 0.5f;

    public enum TransitionEffect {
        Standard,
        ZoomIn
    }

    private TransitionEffect effect = TransitionEffect.Standard;
    private final HashMap<Integer, Object> objects = new HashMap<Integer, Object>();

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect == null ? TransitionEffect.Standard : effect;
        requestLayout();
    }

    /**
     * The page object (the adapter's instantiateItem result, e.g. a Fragment) shown at position.
     */
    public void setObjectForPosition(Object obj, int position) {
        objects.put(position, obj);
    }

    /**
     * The child view holding the page at position, or null when it is not attached.
     */
    public View findViewFromObject(int position) {
        Object o = objects.get(position);
        PagerAdapter adapter = getAdapter();
        if (o == null || adapter == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (adapter.isViewFromObject(child, o)) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        View left = findViewFromObject(position);
        View right = findViewFromObject(position + 1);
        // An offset this close to 0 counts as resting on the left page.
        float effectOffset = offset < 0.0001f ? 0 : offset;
        if (effect == TransitionEffect.ZoomIn) {
            animateZoomIn(left, right, effectOffset);
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }

    /**
     * The leaving page shrinks towards ZOOM_MIN while the coming page grows back to full size;
     * both are drawn at full size once the pager rests.
     */
    private void animateZoomIn(View left, View right, float offset) {
        if (left != null) {
            float scale = 1 - (1 - ZOOM_MIN) * offset;
            left.setPivotX(left.getWidth() * 0.5f);
            left.setPivotY(left.getHeight() * 0.5f);
            left.setScaleX(scale);
            left.setScaleY(scale);
        }
        if (right != null) {
            float scale = ZOOM_MIN + (1 - ZOOM_MIN) * offset;
            if (offset == 0) {
                scale = 1;
            }
            right.setPivotX(right.getWidth() * 0.5f);
            right.setPivotY(right.getHeight() * 0.5f);
            right.setScaleX(scale);
            right.setScaleY(scale);
        }
    }
}
