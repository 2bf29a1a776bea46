/*
 * Shows sort options by name, and a tap turns the chosen option into a one-element filter list for
 * FilterSelectListener. The filter has type 2 and carries the option's sort type as text. The
 * adapter keeps no selection state, so every tap, even a repeat of the same option, reports again.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.GoodsSortInfo;
import com.telvivio.swapshop.protobuf.GoodsFilterInfo;
import com.telvivio.swapshop.ui.blockchain.view.FilterSelectListener;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FilterSortInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsSortInfo> {

    private FilterSelectListener mListener;

    public void setListener(FilterSelectListener mListener) {
        this.mListener = mListener;
    }

    public FilterSortInfoAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortHolder(LayoutInflater.from(mContext).inflate(R.layout.item_filter_sort_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Held final so the click listener reports the item bound here, not whatever the holder
        // shows later.
        final GoodsSortInfo sortInfo = adapterItems.get(position);
        SortHolder sortHolder = (SortHolder) holder;
        sortHolder.mSortType.setText(sortInfo.getName());
        sortHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list is built on every tap, so the listener may keep it.
                List<GoodsFilterInfo> filterInfoList = new ArrayList<>();
                filterInfoList.add(new GoodsFilterInfo.Builder()
                        .filter_type(2)
                        .filter_desc(""+sortInfo.getSortType())
                        .build());
                // There is no null check, so setListener must be called before any row is tapped.
                mListener.onFilterSelect(filterInfoList);
            }
        });
    }

    static class SortHolder extends BaseRecyclerViewHolder{
        TextView mSortType;
        SortHolder(View view) {
            super(view);
            mSortType = (TextView) view.findViewById(R.id.sortType);
        }
    }
}
