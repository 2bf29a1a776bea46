/*
 * Binds sec-kill goods as compact cards with an image, a title, an optional shortened price and a
 * looping animation. Each bind resets the row, then reads the SKU that
 * IMUIHelper.getRecommendSkuInfo picks from the item's sec_kill_spu_info and fills the views from
 * it and from the sec-kill price info. A tap opens the goods page as rant type 2 with the SKU id
 * and the sec_kill_id.
 */
package com.telvivio.swapshop.ui.rant.adapter;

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
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class RantRecommendSeckillInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantSpuSecKillInfo> {
    /**
     * Caches the image, title, price and animation views of one card; mRantPriceView is the
     * container that is hidden when there is no price.
     */
    public static final class RantRecommentSeckillInfoHolder extends BaseRecyclerViewHolder {
        public ImageView mIvRantGoodsImage;
        public TextView mTvRantGoodsTitle;
        public TextView mTvRantGoodsPrice;
        public View mRantPriceView;
        public ImageView mIvRantAnim;
        public RantRecommentSeckillInfoHolder(View itemView) {
            super(itemView);
            mIvRantGoodsImage = (ImageView)itemView.findViewById(R.id.tt_item_rant_recommend_seckill_info_image);
            mTvRantGoodsTitle = (TextView)itemView.findViewById(R.id.tt_item_rant_recommend_seckill_info_name);
            mTvRantGoodsPrice = (TextView)itemView.findViewById(R.id.tt_item_rant_recommend_seckill_info_price);
            mRantPriceView = itemView.findViewById(R.id.tt_item_rant_recommend_seckill_info_price_layout);
            mIvRantAnim = (ImageView)itemView.findViewById(R.id.tt_item_rant_recommend_seckill_info_anim);
        }
    }

    public RantRecommendSeckillInfoAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantRecommentSeckillInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_recommend_seckill_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The whole bind sits in one try block. Any exception is logged, and the row keeps the
        // default image, empty title, hidden price and no click listener it is reset to first.
        try {
            final RantSpuSecKillInfo rantSpuSecKillInfo = adapterItems.get(position);
            RantRecommentSeckillInfoHolder holder1 = (RantRecommentSeckillInfoHolder)holder;
            // Clearing the listener first means a row whose bind stops early cannot open the goods
            // page of the item it showed before.
            holder1.convertView.setOnClickListener(null);
            holder1.mIvRantGoodsImage.setImageResource(R.drawable.tt_default_goods);
            holder1.mTvRantGoodsTitle.setText("");
            holder1.mRantPriceView.setVisibility(View.GONE);
            // The card shows the SKU picked from the item's sec_kill_spu_info; with no SKU or no
            // base info the row stays in its reset state.
            RantSkuInfo rantSkuInfo = IMUIHelper.getRecommendSkuInfo(rantSpuSecKillInfo.sec_kill_spu_info);
            if (rantSkuInfo == null) {
                Log.e("HomeRantAdapter bindItemViewHolder no RantSkuInfo");
                return;
            }
            RantSkuBaseInfo rantSkuBaseInfo = rantSkuInfo.rant_sku_base_info;
            if (rantSkuBaseInfo == null) {
                Log.e("HomeRantAdapter bindItemViewHolder no RantSkuBaseInfo");
                return;
            }

            // With no image URLs the default drawable set during the reset stays in place.
            if (!rantSkuBaseInfo.rant_sku_image_urls.isEmpty()) {
                ImageLoadManager.getInstant().loadBitmap(mContext, rantSkuBaseInfo.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, holder1.mIvRantGoodsImage);
            }
            holder1.mTvRantGoodsTitle.setText(rantSkuBaseInfo.rant_sku_title);
            // The price container is shown only when a non-empty minimum rent description exists;
            // it is shortened with a limit of 11 and has no currency sign prepended.
            if (rantSpuSecKillInfo.sec_kill_price_info != null && !TextUtils.isEmpty(rantSpuSecKillInfo.sec_kill_price_info.rant_sku_rent_price_min_des)) {
                holder1.mRantPriceView.setVisibility(View.VISIBLE);
                holder1.mTvRantGoodsPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(rantSpuSecKillInfo.sec_kill_price_info.rant_sku_rent_price_min_des, 11));
            } else {
                holder1.mRantPriceView.setVisibility(View.GONE);
            }

            // The animation view's background must be an AnimationDrawable, or the cast throws and
            // the outer catch leaves the row without a click listener.
            AnimationDrawable anim = (AnimationDrawable) holder1.mIvRantAnim.getBackground();
            // Starting it only when it is not running keeps rebinds from restarting the frames,
            // and setOneShot(false) makes it loop.
            if (!anim.isRunning()) {
                anim.setOneShot(false);
                anim.start();
            }

            ((RantRecommentSeckillInfoHolder) holder).convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The rant type is always 2 here, unlike the group adapter, which
                            // passes the item's own type.
                            IMUIHelper.jumpToRantGoods(2, rantSpuSecKillInfo.sec_kill_spu_info.rant_sku_id, rantSpuSecKillInfo.sec_kill_id, mContext);
                        }
                    });
        } catch (Exception e) {
            Log.e("RantRecommendSeckillInfoAdapter error:" + e.toString());
        }

    }
}
