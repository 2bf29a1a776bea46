/*
 * Keeps detached item views for reuse, with one SparseArray per view type keyed by the position
 * they were scrapped at. setViewTypeCount must run first, because it creates the piles that every
 * other method indexes. Views enter scrap one at a time through addScrapView, or in bulk from the
 * active arrays through moveScrapViewsToCache, which then trims each pile. getScrapView takes
 * views back out, preferring an exact position match.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class RecycleBin {
    /**
     * Rejects counts below 1; with a single type, mCurrentScrap is that one pile, which is also
     * mScrapViews[0].
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        //noinspection unchecked
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<View>();
        }
        mViewTypeCount = viewTypeCount;
        mCurrentScrap = scrapViews[0];
        mScrapViews = scrapViews;
    }

    /**
     * Used on view types as well as positions: any negative value is treated as not recyclable.
     */
    protected boolean isValidPosition(int position) {
        return position >= 0;
    }

    private View[] mActiveItemCache = new View[0];

    /**
     * Read as the view type of the matching slot in mActiveItemCache; -1 marks a cleared slot.
     */
    private int[] mActiveItemPosition = new int[0];

    View getScrapView(int position, int type) {
        if (mViewTypeCount == 1) {
            return retrieveFromScrap(mCurrentScrap, position);
        } else if (type >= 0 && type < mScrapViews.length) {
            return retrieveFromScrap(mScrapViews[type], position);
        }
        return null;
    }

    @SuppressLint("NewApi")
    void addScrapView(View scrap, int recyclerPosition, int viewType) {
        if (mViewTypeCount == 1) {
            mCurrentScrap.put(recyclerPosition, scrap);
        } else {
            mScrapViews[viewType].put(recyclerPosition, scrap);
        }

        if (Build.VERSION.SDK_INT >= 14) {
            scrap.setAccessibilityDelegate(null);
        }
    }

    private SparseArray<View>[] mScrapViews;
    private int mViewTypeCount;
    private SparseArray<View> mCurrentScrap;

    @SuppressLint("NewApi")
    void moveScrapViewsToCache() {
        int classes = mViewTypeCount;
        View[] activeViews = mActiveItemCache;
        int[] activeViewTypes = mActiveItemPosition;
        SparseArray<View> scrap = mCurrentScrap;

        // Each slot is cleared even when its view is not recycled, and scrapped views are keyed by
        // slot index rather than adapter position.
        for (int i = activeViews.length-1; i >= 0; i--) {
            View victim = activeViews[i];
            if (victim != null) {
                int whichScrap = activeViewTypes[i];

                activeViews[i] = null;
                activeViewTypes[i] = -1;

                // views with a negative type are not recycled
                if (!isValidPosition(whichScrap)) {
                    continue;
                }

                if (classes > 1) {
                    scrap = mScrapViews[whichScrap];
                }

                scrap.put(i, victim);

                if (Build.VERSION.SDK_INT >= 14) {
                    victim.setAccessibilityDelegate(null);
                }
            }
        }
        pruneScrap();
    }

    private void pruneScrap() {
        // Each pile is capped at the active array's length; for example, capacity 3 and a pile of
        // 5 gives extras 2, which removes the entries at indexes 4 and then 3, the highest
        // positions. A negative extras skips the loop.
        int capacityPerType = mActiveItemCache.length;
        final int typesWithCaches = mViewTypeCount;
        for (int i = 0; i < typesWithCaches; i++) {
            final SparseArray<View> scrapPile = mScrapViews[i];
            int size = scrapPile.size();
            final int extras = size - capacityPerType;
            // drop entries beyond the active view count, starting from the end
            size--;
            for (int j = 0; j < extras; j++) {
                scrapPile.remove(scrapPile.keyAt(size--));
            }
        }
    }

    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            // See if we still have a view for this position.
            for (int i = 0; i < size; i++) {
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }
            // With no exact match, and SparseArray keys sorted ascending, the view with the
            // highest position is handed out instead; for example, keys 2, 5 and 9 asked for 4
            // return the view at 9.
            int index = size - 1;
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }
    }
}
