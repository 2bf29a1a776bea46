/*
 * Shows rental categories as rows with an icon and a title. Binding sets the title and loads the
 * category image, using the default goods drawable as placeholder. It also sets a click action
 * chosen by rant_jump_type: 0 opens the recommend list for that category, and any other value
 * routes to the full category list page.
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
import com.chenenyu.router.Router;

public class RantCategoryAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantCategoryV2> {
    public RantCategoryAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantCategoryHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RantCategoryHolder rantCategoryHolder = (RantCategoryHolder) holder;
        // Declared final so the click listener can capture this row's category.
        final RantCategoryV2 category = adapterItems.get(position);
        rantCategoryHolder.mTvTitle.setText(category.rant_category_title);
        ImageLoadManager.getInstant().loadBitmap(mContext, category.rant_category_image_url,
                R.drawable.tt_default_goods,rantCategoryHolder.mIvIcon);
        // The listener is replaced on every bind, so a recycled row never opens the category it
        // showed before.
        rantCategoryHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only jump type 0 passes the category's id and title on; every other value opens
                // the same fixed route with no category data.
                if (CommonUtil.equal(category.rant_jump_type,0)){
                    IMUIHelper.jumpToRantRecommendList(category.rant_category_id, mContext,category.rant_category_title);
                }else {
                    Router.build("swapshop://platformapi/rantCategoryList").go(mContext);
                }

            }
        });
    }

    /**
     * Holds the icon and title views, looked up once per inflated row from the base holder's
     * convertView.
     */
    public static final class RantCategoryHolder extends BaseRecyclerViewHolder {
        public ImageView mIvIcon;
        public TextView mTvTitle;

        public RantCategoryHolder(View itemView) {
            super(itemView);
            mIvIcon = convertView.findViewById(R.id.tt_item_rant_category_icon);
            mTvTitle = convertView.findViewById(R.id.tt_item_rant_category_title);
        }
    }
}
