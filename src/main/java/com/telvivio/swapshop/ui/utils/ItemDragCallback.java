/*
 * Drag-to-reorder handler for a CreateGoodsImageAdapter list. Dragging is allowed only while the
 * adapter's isEdit flag is set, and swiping is never allowed. getMovementFlags reads isEdit from
 * the RecyclerView's adapter on every query. It returns no movement for items of view type 1 and
 * drag in all four directions for the rest. onMove passes the source and target positions to the
 * adapter given to the constructor. When a drag starts, the selected holder's delete view is made
 * visible.
 */
package com.telvivio.swapshop.ui.utils;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.telvivio.swapshop.ui.blockchain.adapter.CreateGoodsImageAdapter;

public class ItemDragCallback extends ItemTouchHelper.Callback {
    private CreateGoodsImageAdapter mAdapter;
    /**
     * Holds the isEdit value most recently read from the list's adapter.
     */
    private boolean mEdit;

    public ItemDragCallback(CreateGoodsImageAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The list's adapter is cast, so this callback may only be attached to a RecyclerView
        // backed by CreateGoodsImageAdapter.
        CreateGoodsImageAdapter adapter = (CreateGoodsImageAdapter) recyclerView.getAdapter();
        mEdit = adapter.isEdit;
        if (!mEdit) {
            return 0;
        } else {
            int position = viewHolder.getLayoutPosition();
            int viewType = adapter.getItemViewType(position);
            if (viewType == 1) { //该类型的项不能被拖动
                return 0;
            } else {
                final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT |
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                // Swipe flags are 0 in every non-zero return, so ItemTouchHelper never swipes
                // items here.
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        CreateGoodsImageAdapter adapter = (CreateGoodsImageAdapter) recyclerView.getAdapter();
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        int viewType = adapter.getItemViewType(fromPosition);
        // Only the source item's view type is checked. A type-1 source is refused, and returning
        // false leaves the list unchanged.
        if (viewType == 1) {
            return false;
        } else {
            // Returning true tells ItemTouchHelper the move happened, so itemMove must update the
            // data and notify the adapter.
            mAdapter.itemMove(fromPosition, toPosition);
            return true;
        }
    }

    /**
     * Never called, because no swipe direction is ever enabled.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onChildDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // && binds tighter than ||. The flag is re-read when both offsets are non-zero, or
        // whenever the user is still touching.
        if (dX != 0 && dY != 0 || isCurrentlyActive) {
            CreateGoodsImageAdapter adapter = (CreateGoodsImageAdapter) recyclerView.getAdapter();
            mEdit = adapter.isEdit;
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Every draggable holder is assumed to be a CreateGoodsImageHolder, because the cast
            // would fail otherwise.
            CreateGoodsImageAdapter.CreateGoodsImageHolder holder = (CreateGoodsImageAdapter.CreateGoodsImageHolder) viewHolder;
            holder.mDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }
}
