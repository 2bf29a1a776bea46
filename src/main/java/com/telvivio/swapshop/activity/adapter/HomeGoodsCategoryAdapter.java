/*
 * Shows each GoodsCategory item as an icon and a name in a RecyclerView, on top of the
 * scroll-aware base adapter. Tapping a row opens GoodsListActivity for that category, and the
 * category name becomes the screen title.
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
import com.telvivio.swapshop.activity.GoodsListActivity;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.entity.GoodsCategory;

public class HomeGoodsCategoryAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCategory>{

    public HomeGoodsCategoryAdapter(RecyclerView view, Context context) {
        super(view, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params but leaves
        // attaching it to the RecyclerView.
        HomeGoodsCategoryHolder holder = new HomeGoodsCategoryHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_home_goods_category, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsCategory category = adapterItems.get(position);
        HomeGoodsCategoryHolder goodsCategoryHolder = (HomeGoodsCategoryHolder) holder;
        goodsCategoryHolder.mTvCategoryName.setText(category.categoryName);
        goodsCategoryHolder.mIvCategoryIcon.setImageResource(category.categoryIcon);
        // The listener is set again on every bind, so a recycled holder always opens the category
        // it now shows, not the one it showed before.
        goodsCategoryHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A goodsCategory of 0 makes the row do nothing when tapped.
                if(category.goodsCategory!=0) {
                    Intent start1 = new Intent(mContext,GoodsListActivity.class);
                    start1.putExtra("request_goods_type",category.goodsCategory);
                    // The same extras, with request_type fixed at 10, are sent by the category
                    // link in HomePageSwapshopGoodsAdapter.
                    start1.putExtra("request_type",10);
                    start1.putExtra("activity_title", category.categoryName);
                    mContext.startActivity(start1);
                }
            }
        });
    }

    public static final class HomeGoodsCategoryHolder extends BaseRecyclerViewHolder{

        public ImageView mIvCategoryIcon;
        public TextView mTvCategoryName;

        public HomeGoodsCategoryHolder(View view) {
            super(view);
            mIvCategoryIcon = (ImageView) convertView.findViewById(R.id.tt_item_home_goods_category_icon);
            mTvCategoryName = (TextView) convertView.findViewById(R.id.tt_item_home_goods_category_name);
        }
    }
}
