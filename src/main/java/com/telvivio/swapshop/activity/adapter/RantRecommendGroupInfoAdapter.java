/*
 * Shows CommonRantInfo items as RecyclerView rows, each a RantRecommendGroupView filled from one
 * item. Rows are inflated from the group info layout and bound by position from adapterItems.
 * Tapping a row passes the item's rant type, sku id and activity id to IMUIHelper.jumpToRantGoods.
 * updateItem swaps in a changed item matched by spu id and then redraws the whole list.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.RantRecommendGroupView;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class RantRecommendGroupInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<CommonRantInfo> {

    public RantRecommendGroupInfoAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantRecommendGroupInfoHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.tt_item_rant_recommend_group_info_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // info is final so the click listener below captures this bind's item; when a recycled
        // holder is bound again, its listener is replaced by one for the new item.
        final CommonRantInfo info = adapterItems.get(position);
        RantRecommendGroupInfoHolder groupInfoHolder = (RantRecommendGroupInfoHolder) holder;
        groupInfoHolder.mRantRecommendGroupView.initData(info);
        groupInfoHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while reading the item or jumping, for example when getRantSpuInfo
                // returns null, is printed and the tap does nothing.
                try {
                    IMUIHelper.jumpToRantGoods(info.getRantType(), info.getRantSpuInfo().rant_sku_id, info.getActivityId
                            (), mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void updateItem(CommonRantInfo info) {
        for (int i = 0; i < adapterItems.size(); i++) {
            CommonRantInfo itemInfo = adapterItems.get(i);
            // Items match on rant_spu_id through CommonUtil.equal, so info and every item scanned
            // before the match need non-null spu info. Only the first match is replaced; with no
            // match the list stays unchanged and nothing is redrawn.
            if (CommonUtil.equal(info.getRantSpuInfo().rant_spu_id, itemInfo.getRantSpuInfo().rant_spu_id)) {
                // Removing and then adding at the same index keeps the position. For example, a
                // match at index 2 of five items leaves five items with the new one at index 2.
                adapterItems.remove(i);
                adapterItems.add(i, info);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public static final class RantRecommendGroupInfoHolder extends BaseRecyclerViewHolder {

        public RantRecommendGroupView mRantRecommendGroupView;

        public RantRecommendGroupInfoHolder(View convertView) {
            super(convertView);
            // The inflated layout must contain a RantRecommendGroupView with this id, or the cast
            // fails when the holder is created.
            mRantRecommendGroupView = (RantRecommendGroupView) convertView.findViewById(R.id
                    .tt_item_rant_recommend_group_info);
        }
    }
}
