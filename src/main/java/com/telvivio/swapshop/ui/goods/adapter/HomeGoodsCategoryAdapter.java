/*
 * Shows home-screen category entries, each with an icon resource and a name, and opens the goods
 * list for a category on tap. Binding sets the name and icon and attaches a click listener to the
 * whole row. The tap starts GoodsListActivity with the category code, a fixed request type and the
 * name as the screen title. This happens only when the code is non-zero.
 */
package com.telvivio.swapshop.ui.goods.adapter;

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
import com.telvivio.swapshop.ui.goods.GoodsListActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

// 首页商品分类
public class HomeGoodsCategoryAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCategory> {

    public HomeGoodsCategoryAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeGoodsCategoryHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_home_goods_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsCategory category = adapterItems.get(position);
        HomeGoodsCategoryHolder homeGoodsCategoryHolder = (HomeGoodsCategoryHolder) holder;
        homeGoodsCategoryHolder.mTvCategoryName.setText(category.categoryName);
        // categoryIcon is used as a drawable resource id, so the icon comes from app resources and
        // not from a download.
        homeGoodsCategoryHolder.mIvCategoryIcon.setImageResource(category.categoryIcon);
        homeGoodsCategoryHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A goodsCategory of zero leaves the row inert, so tapping it starts nothing.
                if (category.goodsCategory != 0) {
                    Intent intent = new Intent(mContext, GoodsListActivity.class);
                    // These extra keys must match the ones GoodsListActivity reads; renaming a key
                    // here alone breaks the hand-off.
                    intent.putExtra("request_goods_type", category.goodsCategory);
                    intent.putExtra("request_type", 10);
                    intent.putExtra("activity_title", category.categoryName);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Views are found through the base holder's convertView, which is also the view that receives
     * the row's click listener.
     */
    public static final class HomeGoodsCategoryHolder extends BaseRecyclerViewHolder {
        public ImageView mIvCategoryIcon;
        public TextView mTvCategoryName;

        public HomeGoodsCategoryHolder(View itemView) {
            super(itemView);

            mIvCategoryIcon = (ImageView) convertView.findViewById(R.id.tt_item_home_goods_category_icon);
            mTvCategoryName = (TextView) convertView.findViewById(R.id.tt_item_home_goods_category_name);
        }
    }
}
