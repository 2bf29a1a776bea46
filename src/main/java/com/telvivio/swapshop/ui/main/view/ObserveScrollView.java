/*
 * A ScrollView that passes each scroll position change, with new and old offsets, to one optional
 * listener.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObserveScrollView extends ScrollView {

    private ScrollListener mListener;

    public ObserveScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObserveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserveScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, scroll changes are ignored.
        if (mListener != null) {
            mListener.scrollOritention(x, y, oldx, oldy);
        }

    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setScrollListener(ScrollListener listener) {
        mListener = listener;
    }

    public interface ScrollListener {
        /**
         * Receives the new horizontal and vertical offsets followed by the previous ones.
         */
        void scrollOritention(int l, int t, int oldl, int oldt);
    }
}
