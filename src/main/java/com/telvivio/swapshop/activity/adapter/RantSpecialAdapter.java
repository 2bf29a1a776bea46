/*
 * Binds CommonRantInfo items to RecyclerView rows of image, title and minimum fee. Each bind first
 * clears the row. It then picks the recommended sku from the item's spu info with
 * IMUIHelper.getRecommendSkuInfo and fills the row from that sku's base info. The click listener
 * is attached only after that succeeds. A tap passes the item's rant type, sku id and activity id
 * to IMUIHelper.jumpToRantGoods.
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
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.util.Log;

public class RantSpecialAdapter extends ScrollNotDownloadImageRecycleViewAdapter<CommonRantInfo> {

    public RantSpecialAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantSpecialHolder(LayoutInflater.from(mContext).inflate(R.layout
                .tt_item_rant_special, parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RantSpecialHolder infoHolder = (RantSpecialHolder) holder;
        // rantInfo is final so the click listener below captures this bind's item.
        final CommonRantInfo rantInfo = adapterItems.get(position);
        // Binding stops without a recommended sku or its base info, so image, title, price and
        // click listener stay cleared in this bind.
        infoHolder.mIvImage.setImageResource(R.drawable.tt_default_goods);
        infoHolder.mTvTitle.setText("");
        infoHolder.mPrice.setText("");
        // Clearing the listener first means a recycled row does not keep the tap action of its
        // previous item.
        infoHolder.convertView.setOnClickListener(null);
        RantSkuInfo spuInfo = IMUIHelper.getRecommendSkuInfo(rantInfo.getRantSpuInfo());
        if (spuInfo == null) {
            Log.e("RantPromotionAdapter bindItemViewHolder no RantSkuInfo");
            return;
        }
        RantSkuBaseInfo skuInfoBase = spuInfo.rant_sku_base_info;
        if (skuInfoBase == null) {
            Log.e("RantPromotionAdapter bindItemViewHolder no RantSkuBaseInfo");
            return;
        }
        // Only the first image URL is shown; an empty URL list keeps the default image.
        if (!skuInfoBase.rant_sku_image_urls.isEmpty()) {
            TTVollyImageManager.getInstant().loadBitmap(skuInfoBase.rant_sku_image_urls.get(0), R.drawable
                    .tt_default_goods, infoHolder.mIvImage);
        }
        infoHolder.mTvTitle.setText(skuInfoBase.rant_sku_title);
        // The price comes from the item's getRantMinFee, not from the sku base info, and is shown
        // as given.
        infoHolder.mPrice.setText(rantInfo.getRantMinFee());
        infoHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No exception handling wraps this call, so an exception here, for example from
                // null spu info, is not caught in this adapter.
                IMUIHelper.jumpToRantGoods(rantInfo.getRantType(), rantInfo
                        .getRantSpuInfo().rant_sku_id, rantInfo.getActivityId
                        (), mContext);
            }
        });

    }

    public static final class RantSpecialHolder extends BaseRecyclerViewHolder {

        public ImageView mIvImage;
        public TextView mTvTitle;
        public TextView mPrice;

        public RantSpecialHolder(View convertView) {
            // The three views are looked up once by id, and the layout must contain them with
            // these types.
            super(convertView);
            mIvImage = (ImageView) convertView.findViewById(R.id.tt_item_rant_special_image);
            mTvTitle = (TextView) convertView.findViewById(R.id.tt_item_rant_special_name);
            mPrice = (TextView) convertView.findViewById(R.id.tt_item_rant_special_price);
        }
    }
}
