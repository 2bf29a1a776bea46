/*
 * Base for RecyclerView adapters that own a list of items, track whether the view is scrolling and
 * can swap the list for an empty view. The constructor adds a scroll listener that updates
 * isScrolling, rebinds everything when scrolling stops, and forwards events to an optional
 * listener set with setScrollListener. addItems and needShowEmptyView keep the list and empty view
 * in step once setEmptyView has been called.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class ScrollNotDownloadImageRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * True while the RecyclerView is dragging or settling, and false once it reaches
     * SCROLL_STATE_IDLE.
     */
    private boolean isScrolling;

    public boolean isScrolling() {
        return isScrolling;
    }

    protected Context mContext;
    /**
     * Public and replaceable. Subclasses may assign their own list, even null, after the
     * constructor sets an empty ArrayList.
     */
    public List<T> adapterItems;
    protected BaseActivity mActivity;
    private View mRecyclerView;
    private RecyclerView.OnScrollListener onScrollListener;

    /**
     * Uses addOnScrollListener, so the tracking coexists with other scroll listeners on the same
     * RecyclerView.
     */
    public ScrollNotDownloadImageRecycleViewAdapter(RecyclerView recyclerView, Context context) {
        mContext = context;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onScrollListener != null)
                    onScrollListener.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The flag and the rebind happen before the forwarded listener runs, so that
                // listener already sees the new state. The list adapter does this in the opposite
                // order.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false;
                    notifyDataSetChanged();
                } else {
                    isScrolling = true;
                }
                if (onScrollListener != null)
                    onScrollListener.onScrollStateChanged(recyclerView, newState);

            }
        });
        // Starts non-null, so addItems and clearItem work even on an adapter that was never given
        // a list.
        adapterItems = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of throwing.
        return adapterItems != null ? adapterItems.size() : 0;
    }

    public void setScrollListener(RecyclerView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void addItems(List<T> data) {
        // The first call syncs visibility even when data is null or empty. For example, with an
        // empty list and an empty view set, addItems(null) hides the RecyclerView and shows the
        // empty view.
        needShowEmptyView();
        if (data != null && !data.isEmpty()) {
            adapterItems.addAll(data);
            needShowEmptyView();
            notifyDataSetChanged();
        }
    }

    public void clearItem() {
        adapterItems.clear();
        notifyDataSetChanged();
    }

    private View mEmptyView;

    /**
     * 通知adapter什么时候使用空view,或者要显示的view
     *
     * @param recycleView 需要想显示的或隐藏的view
     * @param emptyView   展示看的view
     */
    public void setEmptyView(View recycleView, View emptyView) {
        mRecyclerView = recycleView;
        mEmptyView = emptyView;
    }

    /**
     * Does nothing until setEmptyView has been called. After that, mRecyclerView, set in the same
     * call, is the view hidden when the list is empty.
     */
    protected void needShowEmptyView() {
        if (mEmptyView == null)
            return;
        if (adapterItems.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * mActivity stays null until this is called.
     */
    public void setActivity(BaseActivity activity) {
        mActivity = activity;
    }

}
