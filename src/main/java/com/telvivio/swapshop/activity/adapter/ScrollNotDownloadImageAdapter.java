/*
 * Base for ListView adapters that know whether the list is scrolling. The constructor installs the
 * adapter as the list's single OnScrollListener. Because of that, other code gets scroll events
 * through setOnAdapterScrollListener, which receives each event forwarded from here. When
 * scrolling stops, the adapter rebinds all rows with isScrolling() already false.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.widget.AbsListView;

public abstract class ScrollNotDownloadImageAdapter<T> extends TTBaseAdapter<T> implements AbsListView.OnScrollListener {
    /**
     * The flag is true for any state other than SCROLL_STATE_IDLE, including touch scrolling and
     * fling.
     */
    private boolean isScrolling;

    protected AbsListView mAbsListView;

    public boolean isScrolling() {
        return isScrolling;
    }

    /**
     * AbsListView keeps one scroll listener, so calling setOnScrollListener on the list later
     * would remove this adapter and the isScrolling tracking.
     */
    public ScrollNotDownloadImageAdapter(AbsListView absListView, Context context) {
        super(context);
        this.mAbsListView = absListView;
        absListView.setOnScrollListener(this);
    }

    private AbsListView.OnScrollListener onAdapterScrollListener;

    public void setOnAdapterScrollListener(AbsListView.OnScrollListener onScrollListener) {
        this.onAdapterScrollListener = onScrollListener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (onAdapterScrollListener != null) {
            onAdapterScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The forwarded listener is called before the flag changes, so during this callback
        // isScrolling() still reports the old state.
        if (onAdapterScrollListener != null) {
            onAdapterScrollListener.onScrollStateChanged(view, scrollState);
        }
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            isScrolling = false;
            // Rebinding on idle gives getView a pass with isScrolling() false for every visible
            // row.
            notifyDataSetChanged();
        } else {
            isScrolling = true;
        }
    }
}
