/*
 * Shows one row per order-filter type, each with a title and a flow of tags for that type's items,
 * and records which item the user picked for each type. onBindViewHolder turns a type's items into
 * TagInfo entries and marks a tag selected when isSelect finds its item id under the same type id
 * in mSelectGoodsFilter. Tapping a tag swaps that type's saved entry for a copy that holds only
 * the tapped item, then rebinds every row. The choice list goes in through setSelectGoodsFilter
 * and comes out through getSelectGoodsFilter.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.TagInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderFilterInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderFilterItem;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.FlowTagLayout;
import com.telvivio.swapshop.ui.main.view.OnTagSelectListener;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

// 订单筛选
public class GoodsOrderFilterAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsOrderFilterInfo> {
    /**
     * Saved choices, one GoodsOrderFilterInfo per filter type carrying its chosen items; isSelect
     * reads it and the tag listener edits it.
     */
    private ArrayList<GoodsOrderFilterInfo> mSelectGoodsFilter = new ArrayList<>();

    public GoodsOrderFilterAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    public void setSelectGoodsFilter(ArrayList<GoodsOrderFilterInfo> selectGoodsFilter) {
        // Keeps the caller's list itself, not a copy, so later taps change that same list; the
        // rebind redraws every tag state from it.
        mSelectGoodsFilter = selectGoodsFilter;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsOrderFilterHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_order_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsOrderFilterInfo filterInfo = adapterItems.get(position);
        GoodsOrderFilterHolder orderFilterHolder = (GoodsOrderFilterHolder) holder;
        orderFilterHolder.mTvTitle.setText(filterInfo.goods_order_filter_type_info.goods_order_filter_type_desc);
        // Example: a type with id 3 and items with ids 1 and 2, while mSelectGoodsFilter holds
        // type 3 with item 2, gives two tags where only the second is selected.
        List<TagInfo> infoList = new ArrayList<>();
        if (filterInfo.goods_order_filter_item_infos != null) {
            for (GoodsOrderFilterItem filterItem : filterInfo.goods_order_filter_item_infos) {
                TagInfo tagInfo = new TagInfo(filterItem.goods_order_filter_item_desc);
                boolean isSelect = isSelect(filterInfo, filterItem);
                tagInfo.setSelect(isSelect);
                // Every tag is marked checked; only the select flag depends on the saved choice.
                tagInfo.setChecked(true);
                infoList.add(tagInfo);
            }
        }
        // A new tag adapter is built on each bind, so a reused holder shows this row's items and
        // not those of the type it showed before.
        GoodsFilterTagAdapter filterTagAdapter = new GoodsFilterTagAdapter(mContext, infoList);
        // single selection
        orderFilterHolder.mFlowTagLayout.setTagCheckedMode(1);
        orderFilterHolder.mFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // The first selected position indexes this type's item list, which matches the
                // order the tags were built in above.
                int selectPosition = selectedList.get(0);
                GoodsOrderFilterItem orderFilterItem = filterInfo.goods_order_filter_item_infos.get(selectPosition);
                // Drops the saved entry for this type by comparing type ids before the new choice
                // is added.
                for (int i = 0; i < mSelectGoodsFilter.size(); i++) {
                    GoodsOrderFilterInfo selectedFilterInfo = mSelectGoodsFilter.get(i);
                    if (CommonUtil.equal(filterInfo.goods_order_filter_type_info.goods_order_filter_type_id, selectedFilterInfo.goods_order_filter_type_info.goods_order_filter_type_id)) {
                        mSelectGoodsFilter.remove(i);
                    }
                }

                List<GoodsOrderFilterItem> goodsOrderFilterItems = new ArrayList<>();
                goodsOrderFilterItems.add(orderFilterItem);
                // Builds from this type's info but replaces its item list with only the tapped
                // item, so the saved entry names exactly one choice.
                GoodsOrderFilterInfo goodsOrderFilterInfo = filterInfo.newBuilder()
                        .goods_order_filter_item_infos(goodsOrderFilterItems)
                        .build();
                mSelectGoodsFilter.add(goodsOrderFilterInfo);
                // Rebinding all rows makes isSelect run again for every tag, so the old tag loses
                // its highlight and the new one gains it.
                notifyDataSetChanged();
            }
        });
        orderFilterHolder.mFlowTagLayout.setAdapter(filterTagAdapter);
        filterTagAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when some saved entry with the same type id lists an item whose id equals
     * filterItem's id; entries of other types are skipped. With an empty saved list the result is
     * false.
     */
    private boolean isSelect(GoodsOrderFilterInfo filterInfo, GoodsOrderFilterItem filterItem) {
        boolean isSelect = false;
        for (GoodsOrderFilterInfo selectedFilterInfo : mSelectGoodsFilter) {
            if (!CommonUtil.equal(filterInfo.goods_order_filter_type_info.goods_order_filter_type_id, selectedFilterInfo.goods_order_filter_type_info.goods_order_filter_type_id)) {
                continue;
            }
            for (GoodsOrderFilterItem orderFilterItem : selectedFilterInfo.goods_order_filter_item_infos) {
                if (CommonUtil.equal(orderFilterItem.goods_order_filter_item_id, filterItem.goods_order_filter_item_id)) {
                    isSelect = true;
                    break;
                }
            }
        }
        return isSelect;
    }

    /**
     * Returns the live list, so callers see and can change the adapter's state.
     */
    public ArrayList<GoodsOrderFilterInfo> getSelectGoodsFilter() {
        return mSelectGoodsFilter;
    }

    /**
     * Holds the title, tag layout and divider views found in the inflated row.
     */
    public static final class GoodsOrderFilterHolder extends BaseRecyclerViewHolder {
        public TextView mTvTitle;
        public FlowTagLayout mFlowTagLayout;
        public View mSplit;

        public GoodsOrderFilterHolder(View itemView) {
            super(itemView);

            mSplit = itemView.findViewById(R.id.tt_item_goods_order_filter_split);
            mFlowTagLayout = (FlowTagLayout) itemView.findViewById(R.id.tt_item_goods_order_filter_content);
            mTvTitle = (TextView) itemView.findViewById(R.id.tt_item_goods_order_filter_name);
        }
    }
}
