/*
 * Shows goods categories as an icon and a title. Tapping one opens SelectGoodsActivity with a
 * one-element GoodsFilterInfo list stored under the "filter_info" extra. That filter has type 7
 * and carries the category's goodsCategory value as text. The adapter itself holds no state
 * besides the inherited item list.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.GoodsCategory;
import com.telvivio.swapshop.protobuf.GoodsFilterInfo;
import com.telvivio.swapshop.ui.blockchain.SelectGoodsActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCategory> {

    public GoodsCategoryAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        final GoodsCategory category = adapterItems.get(position);
        categoryHolder.mTvTitle.setText(category.categoryName);
        // categoryIcon is used directly as a drawable resource id, so it must name a valid
        // drawable.
        categoryHolder.mIvIcon.setImageResource(category.categoryIcon);
        categoryHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectGoodsActivity.class);
                List<GoodsFilterInfo> filterInfoList = new ArrayList<>();
                // Concatenating with "" gives the decimal text of goodsCategory; a value of 12
                // becomes "12".
                filterInfoList.add(new GoodsFilterInfo.Builder()
                        .filter_desc(""+category.goodsCategory)
                        .filter_type(7)
                        .build());

                // The cast to ArrayList selects the putExtra(String, Serializable) overload, so
                // every element must be serializable when the intent is sent. The receiving
                // activity must read the same "filter_info" key.
                intent.putExtra("filter_info", (ArrayList)filterInfoList);
                // The activity is started from the adapter's context, so outside an Activity
                // context Android requires FLAG_ACTIVITY_NEW_TASK.
                mContext.startActivity(intent);
            }
        });
    }

    public final static class CategoryHolder extends BaseRecyclerViewHolder{
        public ImageView mIvIcon;
        public TextView mTvTitle;

        public CategoryHolder(View convertView) {
            super(convertView);
            mIvIcon = (ImageView) convertView.findViewById(R.id.category_icon);
            mTvTitle = (TextView) convertView.findViewById(R.id.category_title);
        }
    }
}
