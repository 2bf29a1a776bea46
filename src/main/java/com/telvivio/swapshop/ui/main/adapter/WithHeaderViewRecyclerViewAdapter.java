/*
 * Puts a list of header views ahead of the data items in one RecyclerView adapter and shifts
 * adapter positions so subclasses see only data indexes. Subclasses inflate, bind and type the
 * data rows. The base class decides header versus item by comparing the position with the header
 * count. Grid and staggered layouts are set up so a header takes a whole row.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 带头布局的RecyclerView适配器
 */
public abstract class WithHeaderViewRecyclerViewAdapter<T> extends ScrollNotDownloadImageRecycleViewAdapter<T> {

    /**
     * Subclasses must not return these values from getItemType for data rows, or a data row would
     * be treated as a header.
     */
    public static final int VIEW_TYPE_HEADER = 1000;
    public static final int VIEW_TYPE_ITEM = 1001;

    /**
     * Headers fill positions 0 to size minus 1 in list order.
     */
    public List<View> mHeaderViews = new ArrayList<View>();

    public WithHeaderViewRecyclerViewAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public int getItemCount() {
        // A null item list or header list counts as zero.
        int nCount = 0;
        if (adapterItems != null) {
            nCount += adapterItems.size();
        }
        if (mHeaderViews != null) {
            nCount += mHeaderViews.size();
        }
        return nCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With two headers, positions 0 and 1 are headers and position 4 is asked as item 2.
        if (position < mHeaderViews.size()) {
            return VIEW_TYPE_HEADER;
        }
        return getItemType(getRealPosition(position));
    }

    /**
     * Existing layout params on the view are replaced with full width and content height.
     * notifyDataSetChanged rebinds every row, since all item positions shift.
     */
    public void addHeaderView(View view) {
        view.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    /**
     * Clears any existing headers and leaves the given view as the only one.
     */
    public void setHeaderViews(View view) {
        view.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderViews.clear();
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }


    public void clearHeaderView() {
        mHeaderViews.clear();
        notifyDataSetChanged();
    }

    /**
     * Header positions give a negative result, so this is only a valid index for data rows.
     */
    public int getRealPosition(int position) {
        return position - mHeaderViews.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both values come from the adapter position. pos is negative for headers but is only used
        // in the item branch.
        final int pos = getRealPosition(position);
        final int viewType = getItemViewType(position);
        if(viewType == VIEW_TYPE_HEADER) {
            new BaseRecyclerViewHolder(mHeaderViews.get(position));
        }else{
            bindItemViewHolder(viewHolder, pos, viewType);
        }
    }

    public abstract RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int pos, int viewType);

    public abstract int getItemType(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header holders wrap an existing header view instead of inflating a layout.
        if (viewType == VIEW_TYPE_HEADER) {
            return new BaseRecyclerViewHolder(mHeaderViews.get(0));
        }
        return initItemViewHolder(parent, viewType);
    }

    public boolean isHeader(int position) {
        return getItemViewType(position) == VIEW_TYPE_HEADER;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 支持GridLayoutManager
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gm = (GridLayoutManager) lm;
            // Headers take every span and items take one. With a span count of 3, a header spans 3
            // columns. Any SpanSizeLookup already set on the manager is replaced.
            gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == VIEW_TYPE_HEADER ? gm.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 支持StaggeredGridLayoutManager，头布局占满整行
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered layouts use these params, so other managers skip this step.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(getItemViewType(holder.getLayoutPosition()) == VIEW_TYPE_HEADER);
        }
    }
}
