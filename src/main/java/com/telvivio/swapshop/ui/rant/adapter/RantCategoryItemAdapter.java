/*
 * Shows rant categories as rows, each with an icon and a title. onCreateViewHolder inflates one
 * row layout, and RantCategoryItemHolder finds its two views. onBindViewHolder fills them from the
 * RantCategoryV2 at that position in adapterItems and attaches a click listener. A click opens the
 * recommend list for that category only when its rant_jump_type equals 0; rows of other jump types
 * do nothing when clicked.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class RantCategoryItemAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantCategoryV2> {

    public RantCategoryItemAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantCategoryItemHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RantCategoryItemHolder mHolder = (RantCategoryItemHolder) holder;
        // Final so the click listener below captures this exact item. Each bind sets a new
        // listener, which replaces the one a recycled holder carried from an earlier row.
        final RantCategoryV2 item = adapterItems.get(position);
        //租赁分类名称
        mHolder.mTvName.setText(item.rant_category_title);
        //租赁分类图标
        ImageLoadManager.getInstant().loadBitmap(mContext, item.rant_category_image_url, 0, mHolder.mIvIcon);

        mHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CommonUtil.equal compares the jump type with 0, so rows of any other type stay
                // clickable but start nothing.
                if (CommonUtil.equal(item.rant_jump_type, 0)) {
                    // The title is passed along with the id so the list screen has the category
                    // name to show.
                    IMUIHelper.jumpToRantRecommendList(item.rant_category_id, mContext, item.rant_category_title);
                }
            }
        });
    }

    public static final class RantCategoryItemHolder extends BaseRecyclerViewHolder {
        //租赁分类名称
        public TextView mTvName;
        //租赁分类图标
        public ImageView mIvIcon;

        /**
         * Both views are looked up once per inflated row, so binding never searches the view tree
         * again.
         */
        public RantCategoryItemHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.tt_item_rant_category_item_icon);
            mTvName = itemView.findViewById(R.id.tt_item_rant_category_item_name);

        }
    }

}
