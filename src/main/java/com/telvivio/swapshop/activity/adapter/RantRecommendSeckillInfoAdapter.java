/*
 * Binds seckill items (RantSpuSecKillInfo) to RecyclerView rows showing a goods image, a title, an
 * optional price and a looping animation. Each bind first clears the row. It then takes the sku
 * chosen by IMUIHelper.getRecommendSkuInfo from the item's spu info and fills the row from that
 * sku's base info. The click listener is attached only when the bind reaches its end. A tap passes
 * rant type 2, the sku id and the seckill id to IMUIHelper.jumpToRantGoods.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.util.Log;

public class RantRecommendSeckillInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantSpuSecKillInfo> {

    public RantRecommendSeckillInfoAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantRecommentSeckillInfoHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.tt_item_rant_recommend_seckill_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RantSpuSecKillInfo seckillInfo;
        // The whole bind runs in one try block. Any exception, such as a background that is not
        // an AnimationDrawable, is logged and the rest of the bind is skipped.
        try {
            seckillInfo = adapterItems.get(position);
            RantRecommentSeckillInfoHolder infoHolder = (RantRecommentSeckillInfoHolder) holder;
            // Holders are recycled, so listener, image and title are cleared first. If the bind
            // stops early, the row shows the default image and an empty title, and a tap does
            // nothing. The price view is not touched before the early returns, so it keeps what
            // the previous bind left.
            infoHolder.convertView.setOnClickListener(null);
            infoHolder.mIvRantGoodsImage.setImageResource(R.drawable.tt_default_goods);
            infoHolder.mTvRantGoodsTitle.setText("");

            RantSkuInfo recommendSkuInfo = IMUIHelper.getRecommendSkuInfo(seckillInfo.sec_kill_spu_info);
            // Without a recommended sku, or below without its base info, the bind logs and
            // returns, leaving the cleared row.
            if (recommendSkuInfo == null) {
                Log.e("HomeRantAdapter bindItemViewHolder no RantSkuInfo");
                return;
            }

            RantSkuBaseInfo rant_sku_base_info = recommendSkuInfo.rant_sku_base_info;
            if (rant_sku_base_info == null) {
                Log.e("HomeRantAdapter bindItemViewHolder no RantSkuBaseInfo");
                return;
            }

            // Only the first image URL is loaded, with the default goods image as placeholder. An
            // empty URL list keeps the default image set above.
            if (!rant_sku_base_info.rant_sku_image_urls.isEmpty()) {
                TTVollyImageManager.getInstant().loadBitmap(rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable
                        .tt_default_goods, infoHolder.mIvRantGoodsImage);
            }
            infoHolder.mTvRantGoodsTitle.setText(rant_sku_base_info.rant_sku_title);
            // The price row shows only when price info exists and its minimum rent price
            // description is non-empty. Otherwise it is GONE and takes no space. The shown text is
            // the description passed through getFirstShortPrice.
            if (seckillInfo.sec_kill_price_info != null && !TextUtils.isEmpty(seckillInfo.sec_kill_price_info
                    .rant_sku_rent_price_min_des)) {
                infoHolder.mRantPriceView.setVisibility(View.VISIBLE);
                infoHolder.mTvRantGoodsPrice.setText(com.telvivio.swapshop.util.TextUtils.getFirstShortPrice(
                        seckillInfo.sec_kill_price_info.rant_sku_rent_price_min_des, 11));
            } else {
                infoHolder.mRantPriceView.setVisibility(View.GONE);
            }
            // The anim view's background must be an AnimationDrawable. Otherwise the cast throws,
            // the outer catch logs it, and the click listener below is never set. The isRunning
            // check stops a recycled row from restarting an animation that is already running;
            // setOneShot(false) makes it loop.
            AnimationDrawable ivRantAnim = (AnimationDrawable) infoHolder.mIvRantAnim.getBackground();
            if (!ivRantAnim.isRunning()) {
                ivRantAnim.setOneShot(false);
                ivRantAnim.start();
            }
            ((RantRecommentSeckillInfoHolder) holder).convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 2: seckill rant type
                    IMUIHelper.jumpToRantGoods(2, seckillInfo
                            .sec_kill_spu_info.rant_sku_id, seckillInfo.sec_kill_id, mContext);
                }
            });
        } catch (Exception e) {
            // Only the exception text is logged. The row keeps whatever the bind had set before
            // the failure.
            Log.e("RantRecommendSeckillInfoAdapter error:" + e.toString());
        }
    }

    public static final class RantRecommentSeckillInfoHolder extends BaseRecyclerViewHolder {

        public ImageView mIvRantGoodsImage;
        public TextView mTvRantGoodsTitle;
        public TextView mTvRantGoodsPrice;
        public View mRantPriceView;
        public ImageView mIvRantAnim;

        /**
         * All five views are looked up once by id. The layout must contain them with these types,
         * or the casts fail when the holder is created.
         */
        public RantRecommentSeckillInfoHolder(View convertView) {
            super(convertView);
            mIvRantGoodsImage = (ImageView) convertView.findViewById(R.id
                    .tt_item_rant_recommend_seckill_info_image);
            mTvRantGoodsTitle = (TextView) convertView.findViewById(R.id
                    .tt_item_rant_recommend_seckill_info_name);
            mTvRantGoodsPrice = (TextView) convertView.findViewById(R.id
                    .tt_item_rant_recommend_seckill_info_price);
            mRantPriceView = convertView.findViewById(R.id.tt_item_rant_recommend_seckill_info_price_layout);
            mIvRantAnim = (ImageView) convertView.findViewById(R.id.tt_item_rant_recommend_seckill_info_anim);
        }
    }
}
