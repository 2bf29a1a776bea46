/*
 * Base for AbsListView adapters that tracks whether the list is moving: the constructor installs
 * the adapter itself as the list's scroll listener, and each scroll state change sets isScrolling,
 * which subclasses can read while binding rows. When the list comes to rest, notifyDataSetChanged
 * makes it redraw its rows with isScrolling false. Code that also needs scroll events registers
 * through setOnAdapterScrollListener, because setting another listener on the list directly would
 * replace this adapter's.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.widget.AbsListView;

public abstract class ScrollNotDownloadImageAdapter<T> extends TTBaseAdapter<T>
        implements AbsListView.OnScrollListener {

    private boolean isScrolling;

    public boolean isScrolling() {
        return isScrolling;
    }

    private AbsListView.OnScrollListener onAdapterScrollListener;

    public void setOnAdapterScrollListener(AbsListView.OnScrollListener onAdapterScrollListener) {
        this.onAdapterScrollListener = onAdapterScrollListener;
    }

    protected AbsListView mAbsListView;

    public ScrollNotDownloadImageAdapter(AbsListView listView, Context context) {
        super(context);
        mAbsListView = listView;
        listView.setOnScrollListener(this);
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
        // The extra listener is called before isScrolling changes, so inside its callback
        // isScrolling still holds the previous state.
        if (onAdapterScrollListener != null) {
            onAdapterScrollListener.onScrollStateChanged(view, scrollState);
        }

        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                isScrolling = false;
                notifyDataSetChanged();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                isScrolling = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                isScrolling = true;
                break;
            default:
                isScrolling = true;
                break;
        }
    }
}
