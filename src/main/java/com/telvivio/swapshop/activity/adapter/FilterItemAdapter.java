/*
 * Shows the items of one filter group as tappable text rows, with a synthetic entry at the top
 * that stands for the whole group. setData must run first: it stores the group, the current
 * selection and the click callback, then fills the list. A row is coloured as selected when its id
 * matches a selected item's id. A tap passes the callback a copy of the group whose item list
 * holds nothing for the group entry, or just the tapped item.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.WithFilterRecyclerView;
import com.telvivio.swapshop.protobuf.RantFilterInfoV2;
import com.telvivio.swapshop.protobuf.RantFilterItemInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FilterItemAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantFilterItemInfoV2>
{
	private WithFilterRecyclerView.FilterItemClick mFilterItemClick;


	/**
	 * Filled from the last setData call; only each entry's filter_item_id is read, to colour rows.
	 */
	private List<RantFilterItemInfoV2> mSelectFilterItem = new ArrayList<>();
	private RantFilterInfoV2 mRantFilterInfo;
	/**
	 * Id of the synthetic group entry; a real item carrying -1 would be handled the same way on
	 * tap and in highlighting.
	 */
	private final static int mAllFilterId = -1;

	public FilterItemAdapter(RecyclerView recyclerView, Context context)
	{
		super(recyclerView, context);
	}

	public static class FilterItemHolder extends BaseRecyclerViewHolder
	{
		public TextView mFilterItemName;

		public FilterItemHolder(View convertView)
		{
			super(convertView);
			mFilterItemName = (TextView) convertView.findViewById(R.id.tt_item_filter_item_content);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		FilterItemHolder itemHolder = new FilterItemHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_filter_item_info, parent, false));
		return itemHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position)
	{
		try
		{
			FilterItemHolder filterItemHolder = (FilterItemHolder) itemHolder;
			final RantFilterItemInfoV2 filterItem = adapterItems.get(position);
			filterItemHolder.mFilterItemName.setText(filterItem.filter_item_name);
			filterItemHolder.convertView.setOnClickListener(new View.OnClickListener()
			{

				@Override public void onClick(View v)
				{
					if (CommonUtil.equal(mAllFilterId, filterItem.filter_item_id)) { // 全部
						List<RantFilterItemInfoV2> filterItems = new ArrayList<>();
						// The copy keeps the group's other fields but carries an empty item list,
						// so the callback gets the group with no item chosen.
						RantFilterInfoV2 rantFilterInfoV2 = mRantFilterInfo.newBuilder().filter_items(filterItems).build();
						mFilterItemClick.onFilterItemClick(rantFilterInfoV2);
					} else {
						List<RantFilterItemInfoV2> filterItems = new ArrayList<>();
						filterItems.add(filterItem);
						RantFilterInfoV2 rantFilterInfoV2 = mRantFilterInfo.newBuilder().filter_items(filterItems).build();
						mFilterItemClick.onFilterItemClick(rantFilterInfoV2);
					}
				}
			});
			// The group entry is highlighted only if the selection holds id -1; a null or empty
			// selection leaves every row gray.
			if (isSelect(filterItem))
			{
				filterItemHolder.mFilterItemName.setTextColor(mContext.getResources().getColor(R.color.person_essay));
			}
			else
			{
				filterItemHolder.mFilterItemName.setTextColor(mContext.getResources().getColor(R.color.gray_c5));
			}
		}
		catch (Exception ex)
		{
			Log.e("FilterItemAdapter onBindViewHolder error:" + ex.toString());
		}
	}

	/**
	 * Call before the list binds, with a non-null group: its filter_name and filter_items are read
	 * here, and the stored group is copied on each tap.
	 */
	public void setData(RantFilterInfoV2 mRantFilterInfo, RantFilterInfoV2 selected, WithFilterRecyclerView.FilterItemClick filterItemClick)
	{
		this.mRantFilterInfo = mRantFilterInfo;
		mSelectFilterItem.clear();
		clearItem();
		if (selected != null)
		{
			mSelectFilterItem.addAll(selected.filter_items);
		}
		this.mFilterItemClick = filterItemClick;
		RantFilterItemInfoV2 allFilterItemInfo = new RantFilterItemInfoV2.Builder().filter_item_id(mAllFilterId).filter_item_name("全部" + mRantFilterInfo.filter_name)
				.build();
		// Added before the group's own items so it sits at position 0.
		adapterItems.add(allFilterItemInfo);
		addItems(mRantFilterInfo.filter_items);
	}

	private boolean isSelect(RantFilterItemInfoV2 filterItemInfo)
	{
		if (mSelectFilterItem != null)
		{
			for (RantFilterItemInfoV2 filterItemInfoItem : mSelectFilterItem)
			{
				if (CommonUtil.equal(filterItemInfo.filter_item_id, filterItemInfoItem.filter_item_id))
				{
					return true;
				}
			}
		}
		return false;
	}
}
