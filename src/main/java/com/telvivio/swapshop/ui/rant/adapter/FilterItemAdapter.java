/*
 * Adapter for the options of one filter category, with a first row "全部" plus the category name.
 * setData stores the category, the current selection and the click callback, then rebuilds the
 * rows. A tap reports a copy of the category whose filter_items holds just the tapped option, or
 * no options for the "全部" row. Rows whose id is in the current selection are drawn in the
 * highlight colour.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.RantFilterInfoV2;
import com.telvivio.swapshop.protobuf.RantFilterItemInfoV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.WithFilterRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterItemAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantFilterItemInfoV2> {
    /**
     * Id of the synthetic "全部" row, which is how clicks tell it apart from real options.
     */
    private final static int ALL_FILTER_ID    = -1;
    /**
     * Options of the current selection; used only to choose each row's text colour.
     */
    private List<RantFilterItemInfoV2>          mSelectFilterItem = new ArrayList<>();
    private RantFilterInfoV2                    mRantFilterInfo;
    private WithFilterRecyclerView.FilterItemClick mFilterItemClick;
    public FilterItemAdapter(RecyclerView recyclerView, Context mContext) {
        super(recyclerView, mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View                view     = LayoutInflater.from(mContext).inflate(R.layout.tt_item_filter_item_info, parent, false);
        FilterItemHolder holder = new FilterItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        try {
            final FilterItemHolder     holder = (FilterItemHolder) holder_;
            final RantFilterItemInfoV2 item   = adapterItems.get(position);
            holder.mFilterItemName.setText(item.filter_item_name);
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "全部" row reports the category with an empty filter_items list.
                    if (CommonUtil.equal(ALL_FILTER_ID, item.filter_item_id)) {
                        List<RantFilterItemInfoV2> items = new ArrayList<>();
                        RantFilterInfoV2 rantFilterInfoV2 = mRantFilterInfo.newBuilder().filter_items(items).build();
                        mFilterItemClick.onFilterItemClick(rantFilterInfoV2);
                    } else {
                        List<RantFilterItemInfoV2> items     = new ArrayList<>();
                        items.add(item);
                        RantFilterInfoV2           rantFilterInfoV2 = mRantFilterInfo.newBuilder().filter_items(items).build();
                        mFilterItemClick.onFilterItemClick(rantFilterInfoV2);
                    }

                }
            });

            // The colour is set on every bind because reused holders keep the colour from their
            // last row.
            if (isSelect(item)) {
                holder.mFilterItemName.setTextColor(IMUIHelper.getColor(mContext, R.color.person_essay));
            } else {
                holder.mFilterItemName.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c5));
            }
        } catch (Exception e) {
            Log.e("FilterItemAdapter onBindViewHolder error:" + e.toString());
        }
    }

    public void setData(RantFilterInfoV2 filterListInfoV2, RantFilterInfoV2 selectInfo, WithFilterRecyclerView.FilterItemClick filterItemClick) {
        mRantFilterInfo = filterListInfoV2;
        // Clears the old selection and rows before refilling, so repeated calls do not pile up
        // rows.
        mSelectFilterItem.clear();
        clearItem();
        if (selectInfo != null) {
            // Reads selectInfo.filter_items directly, so a non-null selectInfo must carry a list.
            mSelectFilterItem.addAll(selectInfo.filter_items);
        }
        mFilterItemClick = filterItemClick;
        RantFilterItemInfoV2 filterItemInfoV2 = new RantFilterItemInfoV2.Builder().filter_item_id(ALL_FILTER_ID)
                .filter_item_name("全部" + filterListInfoV2.filter_name)
                .build();
        // The "全部" row goes in first at index 0, and the category's real options are appended
        // after it.
        adapterItems.add(filterItemInfoV2);
        addItems(filterListInfoV2.filter_items);
    }

    /**
     * Linear scan by filter_item_id; with an empty selection, no row, including "全部", is
     * highlighted.
     */
    private boolean isSelect(RantFilterItemInfoV2 item) {
        if (mSelectFilterItem != null) {
            for (RantFilterItemInfoV2 rantFilterItemInfoV2 : mSelectFilterItem) {
                if (CommonUtil.equal(item.filter_item_id, rantFilterItemInfoV2.filter_item_id)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class FilterItemHolder extends BaseRecyclerViewHolder {
        public TextView mFilterItemName;
        public FilterItemHolder(View convertView) {
            super(convertView);
            mFilterItemName = (TextView) convertView.findViewById(R.id.tt_item_filter_item_content);
        }
    }
}
