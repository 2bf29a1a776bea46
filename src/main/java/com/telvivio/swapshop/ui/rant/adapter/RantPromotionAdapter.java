package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

public class RantPromotionAdapter extends ScrollNotDownloadImageRecycleViewAdapter<CommonRantInfo> {

    public RantPromotionAdapter(RecyclerView listView, Context context) {
        super(listView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantPromotionHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_promotion, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {
        final RantPromotionHolder holder = (RantPromotionHolder) holder1;
        final CommonRantInfo promotionInfo = adapterItems.get(position);

        // Without a recommended sku or its base info, binding stops early after the recycled row's
        // image, watermark, title, price and click listener are cleared.
        RantSkuInfo rantSkuInfo = IMUIHelper.getRecommendSkuInfo(promotionInfo.getRantSpuInfo());
        if(rantSkuInfo == null){
            Log.e("RantPromotionAdapter bindItemViewHolder no RantSkuInfo");
            clearRow(holder);
            return;
        }
        RantSkuBaseInfo rantSkuBaseInfo = rantSkuInfo.rant_sku_base_info;
        if(rantSkuBaseInfo == null){
            Log.e("RantPromotionAdapter bindItemViewHolder no RantSkuBaseInfo");
            clearRow(holder);
            return;
        }

        // A null or empty watermark URL hides the overlay; only a present URL shows it and starts
        // a load.
        if(TextUtils.isEmpty(rantSkuInfo.image_watermark_url)){
            holder.mIvWatermark.setVisibility(View.GONE);
        }else{
            holder.mIvWatermark.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstant().loadBitmap(mContext, rantSkuInfo.image_watermark_url, 0, holder.mIvWatermark);
        }
        // Only the first image URL is used; with none the default image is shown.
        if (rantSkuBaseInfo.rant_sku_image_urls.isEmpty()) {
            holder.mIvImage.setImageResource(R.drawable.tt_default_goods);
        } else {
            ImageLoadManager.getInstant().loadBitmap(mContext, rantSkuBaseInfo.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, holder.mIvImage);
        }
        holder.mTvTitle.setText(rantSkuBaseInfo.rant_sku_title);
        // The price text is the fullwidth yen sign plus the minimum fee, formatted by
        // getFirstShortPrice with 11. It is followed by "起", shrunk to 11 dp because
        // AbsoluteSizeSpan's second argument marks the size as dip.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString price = new SpannableString("\uffe5" + promotionInfo.getRantMinFee());
        ssb.append(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(price.toString(), 11));
        SpannableString day = new SpannableString("起");
        AbsoluteSizeSpan spannableSecondDay = new AbsoluteSizeSpan(11, true);
        day.setSpan(spannableSecondDay, 0, day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(day);
        holder.mPrice.setText(ssb);

        // The listener takes the sku id directly from the spu info, not from the recommended sku
        // chosen above.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUIHelper.jumpToRantGoods(promotionInfo.getRantType(), promotionInfo.getRantSpuInfo().rant_sku_id, promotionInfo
                        .getActivityId(),
                        mContext);
            }
        });
    }

    /**
     * Resets every field a bind writes, including the click, so an incomplete item shows a blank
     * default card that does nothing when tapped.
     */
    private void clearRow(RantPromotionHolder holder) {
        holder.mIvImage.setImageResource(R.drawable.tt_default_goods);
        holder.mIvWatermark.setVisibility(View.GONE);
        holder.mTvTitle.setText("");
        holder.mPrice.setText("");
        holder.convertView.setOnClickListener(null);
    }

    /**
     * Holder that looks up the image, title, price and watermark views once, when the card is
     * created.
     */
    public final static class RantPromotionHolder extends BaseRecyclerViewHolder {
        public ImageView mIvImage;
        public TextView mTvTitle;
        public TextView mPrice;
        public ImageView mIvWatermark;

        public RantPromotionHolder(View rootView) {
            super(rootView);
            mIvImage = (ImageView) rootView.findViewById(R.id.tt_item_rant_promotion_image);
            mTvTitle = (TextView) rootView.findViewById(R.id.tt_item_rant_promotion_name);
            mPrice = (TextView) rootView.findViewById(R.id.tt_item_rant_promotion_price);
            mIvWatermark = (ImageView) rootView.findViewById(R.id.tt_item_rant_promotion_watermark);
        }
    }
}
