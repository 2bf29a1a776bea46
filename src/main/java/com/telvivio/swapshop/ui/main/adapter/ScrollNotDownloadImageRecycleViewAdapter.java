/*
 * Base for RecyclerView adapters that keeps its items in the public adapterItems list and tracks
 * whether the list is moving. Its own scroll listener sets isScrolling from each scroll state,
 * calls notifyDataSetChanged once the list is idle so subclasses rebind rows with isScrolling
 * false, then forwards the event to the one listener given by setScrollListener. addItems appends,
 * switches the optional empty view set through setEmptyView, and notifies. The item-click listener
 * and activity are only stored here, for subclasses.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class ScrollNotDownloadImageRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean isScrolling;
    protected Context mContext;
    protected BaseActivity mActivity;
    protected RecyclerView mRecyclerView;
    protected onItemClickListener<T> mItemClickListener;
    public List<T> adapterItems;
    private View mEmptyView;
    private View mRecyclerLayout;

    public boolean isScrolling() {
        return isScrolling;
    }

    private RecyclerView.OnScrollListener onScrollListener;

    public void setScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public ScrollNotDownloadImageRecycleViewAdapter(RecyclerView mRecyclerView, Context mContext) {
        this.mContext = mContext;
        this.mRecyclerView = mRecyclerView;
        // The list holds the first focus, not a row's view, so it does not scroll back to that view
        // each time it stops and rebinds its rows; a row's view still takes focus when touched.
        mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // addOnScrollListener adds to the RecyclerView's listeners rather than replacing them, so
        // other code can still listen on the list itself.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onScrollListener != null) {
                    onScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isScrolling = false;
                        notifyDataSetChanged();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isScrolling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isScrolling = true;
                        break;
                    default:
                        isScrolling = true;
                        break;
                }
                // The forwarded listener is called after isScrolling is updated, so it sees the
                // new state.
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
        adapterItems = new ArrayList<T>();
    }

    @Override
    public int getItemCount() {
        // adapterItems is public and can be replaced by callers, so a null list counts as zero
        // rows.
        return adapterItems != null ? adapterItems.size() : 0;
    }

    public void addItems(List<T> itemList) {
        // This first call runs before the empty-input check, so even addItems(null) switches
        // between the list and the empty view according to the items already held.
        needShowEmptyView();
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        adapterItems.addAll(itemList);
        // Called again after the append so that, for example, a first page of 10 items hides the
        // empty view that was shown for the earlier 0 items.
        needShowEmptyView();
        notifyDataSetChanged();
    }

    /**
     * The empty view is not switched here; the next addItems call does that.
     */
    public void clearItem() {
        adapterItems.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(View recyclerContentView, View emptyView) {
        mRecyclerLayout = recyclerContentView;
        mEmptyView = emptyView;
    }



    /**
     * Does nothing until setEmptyView has supplied an empty view; that call must also supply the
     * content view, since both branches change its visibility.
     */
    public void needShowEmptyView() {
        if (mEmptyView != null) {
            if (adapterItems.isEmpty()) {
                mRecyclerLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setActivity(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }

    public interface onItemClickListener<T> {
        public void onItemClick(T t);
    }

    public void setItemClickListener(onItemClickListener<T> listener) {
        mItemClickListener = listener;
    }
}
