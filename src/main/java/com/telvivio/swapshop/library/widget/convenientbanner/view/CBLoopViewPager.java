package com.telvivio.swapshop.library.widget.convenientbanner.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.telvivio.swapshop.library.widget.convenientbanner.adapter.CBPageAdapter;

/**
 * ViewPager for a {@link CBPageAdapter}: a looping adapter starts in the middle of its pages so
 * both directions can be swiped.
 */
public class CBLoopViewPager extends ViewPager {

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof CBPageAdapter) {
            setCurrentItem(getFirstItem(), false);
        }
    }

    /**
     * The pager position of the first real page: the middle of a looping adapter, else 0.
     */
    public int getFirstItem() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof CBPageAdapter) {
            CBPageAdapter pageAdapter = (CBPageAdapter) adapter;
            int realCount = pageAdapter.getRealCount();
            if (pageAdapter.getCount() > realCount && realCount > 0) {
                return realCount * (CBPageAdapter.MULTIPLE_COUNT / 2);
            }
        }
        return 0;
    }

    /**
     * The real page shown at pager position.
     */
    public int getRealItem() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof CBPageAdapter) {
            return ((CBPageAdapter) adapter).toRealPosition(getCurrentItem());
        }
        return getCurrentItem();
    }
}
