/*
 * Configures an ItemTouchHelper for drag only, with no swipe and no long-press start, so drags
 * must be started explicitly through the touch helper. A move is accepted only between items of
 * the same view type and never onto a fixed item. Accepted moves go to the adapter as adapter
 * positions through OnItemMoveListener. View holders that implement OnDragVHListener are told when
 * a drag begins and ends.
 */
package com.telvivio.swapshop.ui.essay.view.channel.helper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.telvivio.swapshop.ui.essay.adapter.ChannelAdapter;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

	@Override
	public boolean isLongPressDragEnabled() {
		return false;
	}

	@Override
	public boolean isItemViewSwipeEnabled() {
		return false;
	}

	@Override
	public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		int swipeFlag = 0;
		int dragFlags;
		final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		// Grid layouts allow dragging in all four directions, while any other layout manager
		// allows only up and down.
		if (manager instanceof GridLayoutManager ||
				manager instanceof StaggeredGridLayoutManager) {
			dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
					| ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
		} else {
			dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
		}

		// A fixed holder gets no drag flags at all, so it can never be picked up.
		if (viewHolder instanceof ChannelAdapter.MyViewHolder && ((ChannelAdapter.MyViewHolder) viewHolder).isFixed()) {
			dragFlags = 0;
		}
		return makeMovementFlags(dragFlags, swipeFlag);
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
	                      RecyclerView.ViewHolder target) {
		// Refusing moves across view types keeps each item within its own group of the list.
		if (source.getItemViewType() != target.getItemViewType())
			return false;

		if (target instanceof ChannelAdapter.MyViewHolder && ((ChannelAdapter.MyViewHolder) target).isFixed()) {
			return false;
		}
		if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
			((OnItemMoveListener) recyclerView.getAdapter()).
					onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
		}
		// Returns true even when the adapter does not implement OnItemMoveListener, in which case
		// no data is moved.
		return true;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
	}

	@Override
	public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
		// Any non-idle state, which here can only be a drag, marks the start of the holder's
		// interaction.
		if (actionState != ItemTouchHelper.ACTION_STATE_IDLE &&
				viewHolder instanceof OnDragVHListener) {
			((OnDragVHListener) viewHolder).onItemSelected();
		}
		super.onSelectedChanged(viewHolder, actionState);
	}

	@Override
	public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		// ItemTouchHelper calls clearView once the interaction ends, so this pairs with the
		// onItemSelected call made when the drag started.
		if (viewHolder instanceof OnDragVHListener) {
			((OnDragVHListener) viewHolder).onItemFinish();
		}
		super.clearView(recyclerView, viewHolder);
	}
}
