/*
 * Hosts a three-column grid RecyclerView of channel items, inflated from a layout, with an
 * ItemTouchHelper that uses ItemDragHelperCallback attached during construction. The adapter is
 * only created in setDataChangeListener, which hands it the touch helper and the listener. The
 * span lookup and isUpdate both read the adapter, so setDataChangeListener has to be called before
 * the grid lays out or before isUpdate is queried.
 */
package com.telvivio.swapshop.ui.essay.view.channel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.essay.adapter.ChannelAdapter;
import com.telvivio.swapshop.ui.essay.view.channel.helper.ItemDragHelperCallback;

public class ChannelManagerView extends FrameLayout {
	private ChannelAdapter adapter;
	RecyclerView recyclerView;
	private GridLayoutManager layoutManager;
	private ItemDragHelperCallback dragCallback;
	private ItemTouchHelper touchHelper;

	public ChannelManagerView(Context context) {
		this(context, null);
	}

	public ChannelManagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.tt_view_channel_manager, this);
		initViews();
	}

	public void setDataChangeListener(
			@NonNull ChannelAdapter.DataChangeListener listener) {
		// touchHelper was already built by initViews in the constructor, so the adapter receives a
		// live helper attached to this RecyclerView.
		adapter = new ChannelAdapter(getContext(), touchHelper, listener);
		recyclerView.setAdapter(adapter);
	}

	private void initViews() {
		recyclerView = (RecyclerView) findViewById(R.id.tt_view_channel_manager_content);
		// The span count of 3 must match the 3 returned by getSpanSize below, so that full-row
		// items cover every column.
		layoutManager = new GridLayoutManager(getContext(), 3);
		recyclerView.setLayoutManager(layoutManager);
		dragCallback = new ItemDragHelperCallback();
		touchHelper = new ItemTouchHelper(dragCallback);
		touchHelper.attachToRecyclerView(recyclerView);
		layoutManager
				.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
					@Override
					public int getSpanSize(int position) {
						// view types 1 and 3 fill one column, all others span the whole row
						int type = adapter.getItemViewType(position);
						return type == 1
								|| type == 3 ? 1 : 3;
					}
				});
	}

	/**
	 * Reads the change flag straight from the adapter; it is valid only after
	 * setDataChangeListener has created one.
	 */
	public boolean isUpdate(){
		return adapter.IsUpdate();
	}
}
