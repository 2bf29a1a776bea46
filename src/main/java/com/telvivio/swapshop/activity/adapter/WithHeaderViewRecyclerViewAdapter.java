/*
 * Gives a RecyclerView adapter a list of header views placed before the data items. Positions
 * below the header count are header rows and the rest map to item indexes by subtracting that
 * count. Subclasses supply item view types, holders and binding through the abstract methods. Each
 * header holder is an empty FrameLayout that gets its header view at bind time.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class WithHeaderViewRecyclerViewAdapter<T> extends ScrollNotDownloadImageRecycleViewAdapter<T> {
    /**
     * Every header row reports type 1000; a subclass item type equal to 1000 would be taken for a
     * header, so getItemType must return other values.
     */
    public static final int VIEW_TYPE_HEADER = 1000;
    public static final int VIEW_TYPE_ITEM = 1001;
    public List<View> mHeaderViews = new ArrayList<View>();

    public WithHeaderViewRecyclerViewAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public int getItemCount() {
        // Either list may be null here; a null list adds nothing to the count.
        int counts = 0;
        if (adapterItems != null) {
            counts += adapterItems.size();
        }
        if (mHeaderViews != null) {
            counts += mHeaderViews.size();
        }
        return counts;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderViews.size()) {
            return VIEW_TYPE_HEADER;
        } else {
            // Example: with 2 headers, position 5 maps to item index 3.
            return getItemType(getRealPosition(position));
        }
    }

    public abstract int getItemType(int position);

    public void addHeaderView(View headerView) {
        mHeaderViews.add(headerView);
        // Each header change calls notifyDataSetChanged because every item position shifts with
        // the header count.
        notifyDataSetChanged();
    }

    /**
     * Replaces all headers with the one given view.
     */
    public void setHeaderViews(View headerViews) {
        mHeaderViews.clear();
        mHeaderViews.add(headerViews);
        notifyDataSetChanged();
    }

    public void clearHeaderView() {
        mHeaderViews.clear();
        notifyDataSetChanged();
    }

    public int getRealPosition(int position) {
        return position - mHeaderViews.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int realPosition = getRealPosition(position);
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_HEADER) {
            bindHeaderView((ViewGroup) holder.itemView, mHeaderViews.get(position));
        } else {
            bindItemViewHolder(holder, realPosition, type);
        }
    }

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int realPosition, int type);

    private void bindHeaderView(ViewGroup container, View headerView) {
        // Nothing is done when the header already sits in this container, so rebinding the same
        // row leaves the view in place.
        if (headerView.getParent() == container) {
            return;
        }
        container.removeAllViews();
        // A view can have only one parent, so the header is detached from any earlier container
        // before it is added here.
        if (headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        // The header's width and height are copied onto the container so the row takes the
        // header's size.
        if (params != null) {
            container.setLayoutParams(new RecyclerView.LayoutParams(params.width, params.height));
        }
        container.addView(headerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps an empty container; the header view for its position is put in at bind time.
        if (viewType == VIEW_TYPE_HEADER) {
            return new BaseRecyclerViewHolder(new FrameLayout(parent.getContext()));
        } else {
            return initItemViewHolder(parent, viewType);
        }
    }

    public abstract RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType);

    public boolean isHeader(int position) {
        return getItemViewType(position) == VIEW_TYPE_HEADER;
    }

}
