/*
 * Backs an AbsListView of goods categories, drawn as cells with icon, name and description that
 * open a goods list for their category. The adapter uses the caller's list object directly, so
 * later changes to it show on the next redraw. Entries with goodsCategory 0 are drawn as blank
 * cells that do nothing on tap. Any exception while building a cell is logged and the current
 * convertView is returned.
 */
package com.telvivio.swapshop.ui.goods.adapter;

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
import com.telvivio.swapshop.entity.GoodsCategory;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.goods.GoodsListActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.List;

/**
 * 商品分类适配器
 */
public class GoodsCategoryAdapter extends ScrollNotDownloadImageAdapter<GoodsCategory> {

    public GoodsCategoryAdapter(AbsListView view, List<GoodsCategory> categoryList, Context context) {
        super(view, context);
        adapterItems = categoryList;
    }


    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView, ViewGroup parent) {


        try {
            final CategoryHolder itemHolder;
            // A reused view already carries its CategoryHolder in the tag; a new one is inflated
            // without a parent and tagged.
            if (convertView != null) {
                itemHolder = (CategoryHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_category, null);
                itemHolder = new CategoryHolder();
                itemHolder.categoryIcon = (ImageView) convertView.findViewById(R.id.tt_item_goods_category_title_image);
                itemHolder.categoryName = (TextView) convertView.findViewById(R.id.tt_item_goods_category_title_name);
                itemHolder.categoryDes = (TextView) convertView.findViewById(R.id.tt_item_goods_category_title_des);
                convertView.setTag(itemHolder);
            }
            final GoodsCategory category = adapterItems.get(position);
            // Category 0 is a blank filler cell: it gets a plain white background and its icon,
            // texts and click listener are cleared.
            if (category.goodsCategory == 0) {
                convertView.setBackgroundColor(IMUIHelper.getColor(mContext, R.color.white));
                itemHolder.categoryIcon.setImageDrawable(null);
                itemHolder.categoryName.setText("");
                itemHolder.categoryDes.setText("");
                convertView.setOnClickListener(null);
                convertView.setClickable(false);

            } else {


                // Real categories get a pressable background and a fresh listener;
                // setOnClickListener also makes the view clickable again if a blank cell had
                // turned that off.
                convertView.setBackgroundResource(R.drawable.tt_white_press_bg);
                itemHolder.categoryIcon.setImageResource(category.categoryIcon);
                itemHolder.categoryName.setText(category.categoryName);
                itemHolder.categoryDes.setText(category.categoryDes);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (category.goodsCategory != 0) {
                            // Opens GoodsListActivity with the category id, request_type 10 and
                            // the category name as the screen title.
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
            Log.e("GoodsCategoryAdapter " + e.toString());
        }

        return convertView;
    }

    static class CategoryHolder {
        public ImageView categoryIcon;

        public TextView categoryName;

        public TextView categoryDes;
    }


}
