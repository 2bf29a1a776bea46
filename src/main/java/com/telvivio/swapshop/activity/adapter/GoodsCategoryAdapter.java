/*
 * Fills a list or grid with goods category cells, each showing an icon, a name and a description,
 * and opens GoodsListActivity for that category when one is tapped. getView reuses recycled rows
 * through a CategoryHolder kept in the view tag. An item whose goodsCategory is 0 becomes a blank
 * white filler cell with no click action.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.GoodsListActivity;
import com.telvivio.swapshop.entity.GoodsCategory;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class GoodsCategoryAdapter extends ScrollNotDownloadImageAdapter<GoodsCategory> {

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes to it appear after the
     * next refresh.
     */
    public GoodsCategoryAdapter(AbsListView listView, List<GoodsCategory> goodsList, Context context) {
        super(listView, context);
        this.adapterItems = goodsList;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertViews = convertView;

        try {
            CategoryHolder holder;
            if (convertView != null) {
                convertViews = convertView;
                holder = (CategoryHolder) convertViews.getTag();
            } else {
                // Inflated without a parent, so layout params on the item's root are not applied;
                // the SuppressLint annotation silences the lint warning for this.
                convertViews = LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_category, null);
                holder = new CategoryHolder();
                holder.categoryIcon = (ImageView) convertViews.findViewById(R.id.tt_item_goods_category_title_image);
                holder.categoryName = (TextView) convertViews.findViewById(R.id.tt_item_goods_category_title_name);
                holder.categoryDes = (TextView) convertViews.findViewById(R.id.tt_item_goods_category_title_des);
                convertViews.setTag(holder);
            }

            final GoodsCategory category = adapterItems.get(position);

            // Category 0 is a filler: every field and the listener are cleared because a recycled
            // view may still show an earlier category.
            if (category.goodsCategory == 0) {//占位
                convertViews.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.categoryIcon.setImageDrawable(null);
                holder.categoryName.setText("");
                holder.categoryDes.setText("");
                convertViews.setOnClickListener(null);
            } else {
                convertViews.setBackgroundResource(R.drawable.tt_white_press_bg);
                holder.categoryIcon.setImageResource(category.categoryIcon);
                holder.categoryName.setText(category.categoryName);
                holder.categoryDes.setText(category.categoryDes);

                // Opens GoodsListActivity with this category as request_goods_type, request_type
                // 10 and the category name as the screen title.
                convertViews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (category.goodsCategory != 0) {
                            Intent intent = new Intent(mContext, GoodsListActivity.class);
                            intent.putExtra("request_goods_type", category.goodsCategory);
                            intent.putExtra("request_type", 10);
                            intent.putExtra("activity_title", category.categoryName);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }

        } catch (Exception e) {
            // On any exception the view is returned as far as it was prepared, which is null if
            // inflation itself failed on a fresh row.
            Log.e("GoodsCategoryAdapter " + e.toString());
        }
        return convertViews;
    }


    /**
     * Cached child views of one category cell, stored in the cell's tag.
     */
    static class CategoryHolder {
        public ImageView categoryIcon;
        public TextView categoryName;
        public TextView categoryDes;
    }

}
