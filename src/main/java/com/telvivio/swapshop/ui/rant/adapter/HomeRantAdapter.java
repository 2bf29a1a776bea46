/*
 * Binds a list of rental product entries into home-page rows, all of a single row type. For each
 * entry it asks IMUIHelper for the recommended SKU, then fills the image, watermark, title, price
 * and a fixed action label from that SKU and its base info. Entries that lack either the SKU or
 * its base info are shown as cleared rows. A flag set from outside can hide the top divider of the
 * first row. A tap on a row opens the rental goods page for the entry's rant_sku_id.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class HomeRantAdapter extends WithHeaderViewRecyclerViewAdapter<RantSpuInfo> {
    /**
     * Holds the views of one row, looked up once when the row is inflated so that binding does not
     * search the view tree again.
     */
    public static final class HomeRantHolder extends BaseRecyclerViewHolder {
        public View mSplitTop;
        public ImageView mIvImage;
        public TextView mTvPrice;
        public TextView mTvTitle;
        public TextView mTvOperation;
        public ImageView mIvWatermark;

        public HomeRantHolder(View itemView) {
            super(itemView);
            mSplitTop = itemView.findViewById(R.id.tt_item_home_page_rant_goods_split_top);
            mIvImage = itemView.findViewById(R.id.tt_item_home_page_rant_goods_image);
            mTvPrice = itemView.findViewById(R.id.tt_layout_home_page_rant_goods_price);
            mTvTitle = itemView.findViewById(R.id.tt_item_home_page_rant_goods_title);
            mTvOperation = itemView.findViewById(R.id.tt_layout_home_page_rant_goods_rant);
            mIvWatermark = itemView.findViewById(R.id.tt_item_home_page_rant_goods_watermark);
        }
    }

    /**
     * When false, only the row at position 0 hides its top divider; every other row still shows
     * it. The flag is read on each bind, so a change shows only after rows are bound again.
     */
    private boolean isTopSplitShow = true;

    public HomeRantAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is, which matches the single type
        // returned by getItemType.
        return new HomeRantHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_home_page_rant_goods, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int viewType) {
        RantSpuInfo spuInfo = adapterItems.get(position);
        HomeRantHolder homeRantHolder = (HomeRantHolder) holder;
        // The SKU shown comes from IMUIHelper.getRecommendSkuInfo rather than from a field read
        // here, and a null result means the entry cannot be drawn.
        RantSkuInfo rantSkuInfo = IMUIHelper.getRecommendSkuInfo(spuInfo);
        // Before returning early, the holder is cleared so it does not keep the image, texts and
        // click listener of the row it was last bound to.
        if (rantSkuInfo == null) {
            Log.e("HomeRantAdapter bindItemViewHolder no RantSkuInfo");
            clearHolder(homeRantHolder);
            return;
        }
        RantSkuBaseInfo rantSkuBaseInfo = rantSkuInfo.rant_sku_base_info;
        if (rantSkuBaseInfo == null) {
            Log.e("HomeRantAdapter bindItemViewHolder no RantSkuBaseInfo");
            clearHolder(homeRantHolder);
            return;
        }
        // Visibility is set on both branches because a recycled holder may still carry the state
        // of the row it showed before.
        if (TextUtils.isEmpty(rantSkuInfo.image_watermark_url)) {
            homeRantHolder.mIvWatermark.setVisibility(View.GONE);
        } else {
            homeRantHolder.mIvWatermark.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstant().loadBitmap(mContext, rantSkuInfo.image_watermark_url, 0, homeRantHolder.mIvWatermark);
        }

        // Example: with the flag false, position 0 gets GONE and position 1 gets VISIBLE; with the
        // flag true, both are VISIBLE.
        if (!isTopSplitShow && position == 0) {
            homeRantHolder.mSplitTop.setVisibility(View.GONE);
        } else {
            homeRantHolder.mSplitTop.setVisibility(View.VISIBLE);
        }
        // With no image URLs the default goods drawable is set directly. Otherwise only the first
        // URL is loaded, with the same drawable as placeholder.
        if (rantSkuBaseInfo.rant_sku_image_urls.isEmpty()) {
            homeRantHolder.mIvImage.setImageResource(R.drawable.tt_default_goods);
        } else {
            ImageLoadManager.getInstant().loadBitmap(mContext, rantSkuBaseInfo.rant_sku_image_urls.get(0),
                    R.drawable.tt_default_goods, homeRantHolder.mIvImage);
        }
        homeRantHolder.mTvTitle.setText(rantSkuBaseInfo.rant_sku_title);
        // The lowest rent description gets a currency prefix, is passed through getFirstShortPrice
        // with 11, and then has a suffix appended. An empty description clears the price text so
        // no stale value stays.
        if (!android.text.TextUtils.isEmpty(rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des)) {
            homeRantHolder.mTvPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(
                    "￥" + rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des, 11).append("起"));
        } else {
            homeRantHolder.mTvPrice.setText("");
        }
        homeRantHolder.mTvOperation.setText("立即租");
        // A new listener is set on every bind, replacing the one left by the row's previous entry;
        // it captures this entry's spuInfo.
        homeRantHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUIHelper.jumpToRantGoods(1, spuInfo.rant_sku_id,-1,mContext);
            }
        });
    }

    /**
     * Resets the image, watermark, title, price and click listener to a blank row; it is used when
     * an entry lacks SKU data.
     */
    private static void clearHolder(HomeRantHolder holder) {
        holder.mIvImage.setImageResource(R.drawable.tt_default_goods);
        holder.mIvWatermark.setVisibility(View.GONE);
        holder.mTvTitle.setText("");
        holder.mTvPrice.setText("");
        holder.convertView.setOnClickListener(null);
    }

    /**
     * Only stores the flag; rows already on screen keep their divider until they are bound again.
     */
    public void setTopSplitShow(boolean topSplitShow) {
        isTopSplitShow = topSplitShow;
    }

    @Override
    public int getItemType(int position) {
        // Returns the same type for every position, so all rows share one holder kind.
        return 1001;
    }
}
