/*
 * Shows RantCategoryV2 entries as a RecyclerView of icon-and-name items, all built from one
 * layout. Binding sets the name, loads the image and attaches a click listener. The listener opens
 * the recommend list only for jump type 0, and taps on items with any other jump type do nothing.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.util.CommonUtil;

public class RantCategoryItemAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantCategoryV2> {
    public RantCategoryItemAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_category_item, parent, false);
        return new RantCategoryItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RantCategoryV2 categoryV2 = adapterItems.get(position);
        RantCategoryItemHolder rantCategoryItemHolder = (RantCategoryItemHolder) holder;
        rantCategoryItemHolder.mTvName.setText(categoryV2.rant_category_title);
        // Unlike RantCategoryAdapter, no placeholder drawable is named; 0 is passed in that
        // argument.
        TTVollyImageManager.getInstant().loadBitmap(categoryV2.rant_category_image_url, 0, rantCategoryItemHolder.mIvIcon);
        // Set on every bind so a reused holder takes the current entry's action.
        rantCategoryItemHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only jump type 0 navigates, using this entry's id and title.
                if (CommonUtil.equal(categoryV2.rant_jump_type, 0)) {
                    IMUIHelper.jumpToRantRecommendList(categoryV2.rant_category_id, mContext, categoryV2.rant_category_title);
                }
            }
        });
    }

    /**
     * Holder for one item; the views are looked up once from the inflated layout.
     */
    public static final class RantCategoryItemHolder extends BaseRecyclerViewHolder {
        public ImageView mIvIcon;
        public TextView  mTvName;

        public RantCategoryItemHolder(View view) {
            super(view);
            mIvIcon = (ImageView) view.findViewById(R.id.tt_item_rant_category_item_icon);
            mTvName = (TextView) view.findViewById(R.id.tt_item_rant_category_item_name);
        }
    }
}
