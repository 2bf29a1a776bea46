/*
 * Binds rent product cards in a RecyclerView. Each card shows the recommended SKU's first image,
 * an optional watermark, a title, and a price built from the item's minimum rent fee with a small
 * 11 dp suffix. Every bind first resets the holder. It then picks the SKU with
 * IMUIHelper.getRecommendSkuInfo and stops early if the SKU or its base info is absent. The click
 * handler, which opens the goods page, is attached only after a card binds fully.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class RantSpecialAdapter extends ScrollNotDownloadImageRecycleViewAdapter<CommonRantInfo> {

    public RantSpecialAdapter(RecyclerView mRecyclerView, Context mContext) {
        super(mRecyclerView, mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantSpecialHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_special, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder here creates only RantSpecialHolder.
        RantSpecialHolder specialHolder = (RantSpecialHolder) holder;
        final CommonRantInfo rantInfo = adapterItems.get(position);
        // If the SKU or its base info is missing, binding stops early and a reused holder stays
        // cleared.
        specialHolder.mIvImage.setImageResource(R.drawable.tt_default_goods);
        specialHolder.mIvWatermark.setVisibility(View.GONE);
        specialHolder.mTvTitle.setText("");
        specialHolder.mPrice.setText("");
        specialHolder.convertView.setOnClickListener(null);
        // The recommended SKU is chosen from the item's SPU info by the helper. Image, watermark
        // and title all come from that SKU, not from the SPU.
        RantSkuInfo skuInfo = IMUIHelper.getRecommendSkuInfo(rantInfo.getRantSpuInfo());
        if (skuInfo == null) {
            Log.e("RantPromotionAdapter bindItemViewHolder no RantSkuInfo");
            return;
        }
        RantSkuBaseInfo baseInfo = skuInfo.rant_sku_base_info;
        if (baseInfo == null) {
            Log.e("RantPromotionAdapter bindItemViewHolder no RantSkuBaseInfo");
            return;
        }

        // With an empty watermark URL the watermark stays hidden. Otherwise it is shown and
        // loaded, with 0 passed where the goods image passes a default drawable.
        if (TextUtils.isEmpty(skuInfo.image_watermark_url)) {
            specialHolder.mIvWatermark.setVisibility(View.GONE);
        } else {
            specialHolder.mIvWatermark.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstant().loadBitmap(mContext, skuInfo.image_watermark_url, 0, specialHolder.mIvWatermark);
        }
        // Only the first image URL is shown; an empty URL list keeps the default image.
        if (!baseInfo.rant_sku_image_urls.isEmpty()) {
            ImageLoadManager.getInstant().loadBitmap(mContext, baseInfo.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, specialHolder.mIvImage);
        }

        // The price text is a fixed leading character followed by getRantMinFee(). It goes through
        // getFirstShortPrice with 11, the same number the suffix span uses as its dp size.
        String rantPrice = "\uffe5" + rantInfo.getRantMinFee();
        SpannableStringBuilder priceStringBuilder = new SpannableStringBuilder();
        priceStringBuilder.append(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(rantPrice, 11));

        String resourceString = "\u8d77";
        SpannableString rantString = new SpannableString(resourceString);
        AbsoluteSizeSpan ab1 = new AbsoluteSizeSpan(11, true);

        // The size span covers the whole suffix. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
        // later from inheriting the 11 dp size.
        rantString.setSpan(ab1, 0, rantString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceStringBuilder.append(rantString);

        specialHolder.mTvTitle.setText(baseInfo.rant_sku_title);
        specialHolder.mPrice.setText(priceStringBuilder);
        // Cards that returned early keep the null listener set during the reset, so they do not
        // respond to taps. The jump passes the rant type, the SPU's rant_sku_id and the activity
        // id.
        specialHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUIHelper.jumpToRantGoods(rantInfo.getRantType(), rantInfo.getRantSpuInfo().rant_sku_id, rantInfo.getActivityId(), mContext);
            }
        });

    }

    public static final class RantSpecialHolder extends BaseRecyclerViewHolder {

        public ImageView mIvImage;
        public TextView mTvTitle;
        public TextView mPrice;
        public ImageView mIvWatermark;

        public RantSpecialHolder(View view) {
            super(view);
            mIvImage = (ImageView) convertView.findViewById(R.id.tt_item_rant_special_image);
            mTvTitle = (TextView) convertView.findViewById(R.id.tt_item_rant_special_name);
            mPrice = (TextView) convertView.findViewById(R.id.tt_item_rant_special_price);
            mIvWatermark = (ImageView) convertView.findViewById(R.id.tt_item_rant_special_watermark);
        }

    }
}
