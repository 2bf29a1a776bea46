/*
 * Shows RantCategoryV2 entries in a RecyclerView as icon-and-title cards and routes taps by each
 * entry's jump type. Every row uses one layout, so onCreateViewHolder ignores the view type.
 * onBindViewHolder fills the title, loads the image with a default goods placeholder and sets the
 * click action.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.RantCategoryActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.util.CommonUtil;

public class RantCategoryAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantCategoryV2> {

    public RantCategoryAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_category, parent, false);
        return new RantCategoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RantCategoryHolder rantCategoryHolder = (RantCategoryHolder) holder;
        // final so the click listener reads this row's entry when tapped.
        final RantCategoryV2 tranCt = adapterItems.get(position);
        rantCategoryHolder.mTvTitle.setText(tranCt.rant_category_title);
        // tt_default_goods is shown until the image from the URL loads.
        TTVollyImageManager.getInstant().loadBitmap(tranCt.rant_category_image_url, R.drawable.tt_default_goods, rantCategoryHolder.mIvIcon);
        // The listener is replaced on each bind, so a reused holder never keeps the previous row's
        // action.
        rantCategoryHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump type 0 opens the recommend list for this category's id and title; every
                // other value opens RantCategoryActivity with no extras.
                if (CommonUtil.equal(tranCt.rant_jump_type, 0)) {
                    IMUIHelper.jumpToRantRecommendList(tranCt.rant_category_id, mContext, tranCt.rant_category_title);
                } else {
                    Intent intent = new Intent(mContext, RantCategoryActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Holder for one card; the icon and title views are looked up once.
     */
    public static final class RantCategoryHolder extends BaseRecyclerViewHolder {
        public ImageView mIvIcon;
        public TextView  mTvTitle;

        public RantCategoryHolder(View itemView) {
            super(itemView);
            mIvIcon = (ImageView) convertView.findViewById(R.id.tt_item_rant_category_icon);
            mTvTitle = (TextView) convertView.findViewById(R.id.tt_item_rant_category_title);
        }
    }
}
