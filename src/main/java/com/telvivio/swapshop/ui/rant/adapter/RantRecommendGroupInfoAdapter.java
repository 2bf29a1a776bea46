/*
 * Binds recommended rental goods as cards that show an image, a title, prices and an action
 * button, and opens the goods page on a tap. Each bind first resets the row. It then walks from
 * CommonRantInfo to its RantSpuInfo, to the SKU chosen by IMUIHelper.getRecommendSkuInfo, and to
 * that SKU's base info, stopping at the first level that is missing. The shared fields are filled
 * from the SKU. Rant type 3 then reads group-buy info, and type 2 reads sec-kill info with stock
 * counts. updateItem swaps in a fresh copy of an item that has the same rant_spu_id.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.ProgressView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class RantRecommendGroupInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<CommonRantInfo> {
    /**
     * Holds every view a card needs, looked up once per inflated row.
     */
    public static final class RantRecommendGroupInfoHolder extends BaseRecyclerViewHolder {
        ImageView mGoodsInfoIcon;
        ImageView mGoodsInfoWatermark;
        EmojiconTextView mGoodsInfoName;
        ProgressView mGoodsInfoProcess;
        TextView mGoodsInfoAttendCount;
        TextView mGoodsInfoPrice;
        TextView mGoodsInfoOldPrice;
        ImageView mGoodsInfoSurplusIcon;
        TextView mGoodsInfoSurplus;
        LinearLayout mGoodsInfoSurplusLayout;
        TextView mGoodsInfoAttend;
        public RantRecommendGroupInfoHolder(View itemView) {
            super(itemView);
            mGoodsInfoIcon = (ImageView)itemView.findViewById(R.id.goods_info_icon);
            mGoodsInfoWatermark = (ImageView)itemView.findViewById(R.id.goods_info_watermark);
            mGoodsInfoName = (EmojiconTextView)itemView.findViewById(R.id.goods_info_name);
            mGoodsInfoProcess = (ProgressView)itemView.findViewById(R.id.goods_info_process);
            mGoodsInfoAttendCount = (TextView)itemView.findViewById(R.id.goods_info_attend_count);
            mGoodsInfoPrice = (TextView)itemView.findViewById(R.id.goods_info_price);
            mGoodsInfoOldPrice = (TextView)itemView.findViewById(R.id.goods_info_old_price);
            mGoodsInfoSurplusIcon = (ImageView)itemView.findViewById(R.id.goods_info_surplus_icon);
            mGoodsInfoSurplus = (TextView)itemView.findViewById(R.id.goods_info_surplus);
            mGoodsInfoSurplusLayout = (LinearLayout) itemView.findViewById(R.id.goods_info_surplus_layout);
            mGoodsInfoAttend = (TextView)itemView.findViewById(R.id.goods_info_attend);
        }
    }


    public RantRecommendGroupInfoAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantRecommendGroupInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_recommend_group_info_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CommonRantInfo rantInfo = adapterItems.get(position);
        RantRecommendGroupInfoHolder holder1 = (RantRecommendGroupInfoHolder)holder;
        // The listener is set before any early return below, so even a card that shows only
        // defaults opens the goods page.
        holder1.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Uses the rant type, the SPU's rant_sku_id and the activity id; any
                            // exception, such as from missing SPU info, is only printed, so a tap
                            // cannot bring the list down.
                            IMUIHelper.jumpToRantGoods(rantInfo.getRantType(), rantInfo.getRantSpuInfo().rant_sku_id, rantInfo.getActivityId(), mContext);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Cleared first, so a recycled row that returns early below does not show the item it
        // showed before.
        holder1.mGoodsInfoIcon.setImageResource(R.drawable.tt_default_goods);
        holder1.mGoodsInfoWatermark.setVisibility(View.GONE);
        holder1.mGoodsInfoName.setText("");
        holder1.mGoodsInfoOldPrice.setText("");
        holder1.mGoodsInfoPrice.setText("");
        RantSpuInfo rantSpuInfo = rantInfo.getRantSpuInfo();
        if (rantSpuInfo == null) {
            return;
        }
        // The SKU shown on the card is picked from the SPU by IMUIHelper; with no SKU the card
        // keeps the reset defaults.
        RantSkuInfo rantSkuInfo = IMUIHelper.getRecommendSkuInfo(rantSpuInfo);
        if (rantSkuInfo == null) {
            Log.e("RantRecommendGroupInfoAdapter no RantSkuInfo");
            return;
        }
        RantSkuBaseInfo rantSkuBaseInfo = rantSkuInfo.rant_sku_base_info;
        if (rantSkuBaseInfo == null) {
            Log.e("RantRecommendGroupInfoAdapter no RantSkuBaseInfo");
            return;
        }

        // The watermark is shown only when a URL is present, so a recycled row never keeps an
        // earlier item's watermark visible.
        if (!TextUtils.isEmpty(rantSkuInfo.image_watermark_url)) {
            holder1.mGoodsInfoWatermark.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstant().loadBitmap(mContext, rantSkuInfo.image_watermark_url, 0, holder1.mGoodsInfoWatermark);
        } else {
            holder1.mGoodsInfoWatermark.setVisibility(View.GONE);
        }
        // Only the first image URL is used; the default goods drawable acts both as the empty case
        // and as the placeholder while loading.
        if (rantSkuBaseInfo.rant_sku_image_urls.isEmpty()) {
            holder1.mGoodsInfoIcon.setImageResource(R.drawable.tt_default_goods);
        } else {
            ImageLoadManager.getInstant().loadBitmap(mContext, rantSkuBaseInfo.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, holder1.mGoodsInfoIcon);
        }
        holder1.mGoodsInfoName.setText(rantSkuBaseInfo.rant_sku_title);

        // The SKU's minimum rent description is shown in the old-price view, and the current price
        // is cleared until a type branch fills it.
        if (rantSkuInfo.rant_sku_price_info == null
                || TextUtils.isEmpty(rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des)) {
            holder1.mGoodsInfoOldPrice.setText("");
        } else {
            holder1.mGoodsInfoOldPrice.setText(rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des);
        }
        holder1.mGoodsInfoPrice.setText("");
        // Called on every bind, even when the old price is empty.
        TextViewUtil.addCenterLine(holder1.mGoodsInfoOldPrice);

        // Only types 3 and 2 get a price, a button style and stock views; any other type keeps the
        // cleared price and whatever button and stock styling the recycled row had.
        if (CommonUtil.equal(rantInfo.getRantType(), 3)) {
            final RantSpuGroupBuyInfoV2 rantSpuGroupBuyInfoV2 = rantInfo.getRantSpuGroupBuyInfoV2();
            if (rantSpuGroupBuyInfoV2 == null) {
                return;
            }

            if (rantSpuGroupBuyInfoV2.group_buy_price_info == null
                    || TextUtils.isEmpty(rantSpuGroupBuyInfoV2.group_buy_price_info.rant_sku_rent_price_min_des)) {
                holder1.mGoodsInfoPrice.setText("");
            } else {
                // A fullwidth currency sign is prepended before shortening with
                // getFirstShortPrice, and the suffix is appended to the result.
                holder1.mGoodsInfoPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice("\uFFE5" + rantSpuGroupBuyInfoV2.group_buy_price_info.rant_sku_rent_price_min_des, 12).append("起"));
            }
            // Group-buy cards show no sales progress, so the progress bar and sold count are
            // hidden and the remaining-stock text is cleared.
            holder1.mGoodsInfoProcess.setVisibility(View.GONE);
            holder1.mGoodsInfoAttendCount.setVisibility(View.GONE);
            holder1.mGoodsInfoAttend.setText("去参团");
            holder1.mGoodsInfoSurplus.setText("");
            // When getTimeType returns 1 the active drawables and normal colour are used; any
            // other value gets the inactive grey set.
            int timeType = DateUtil.getTimeType(rantSpuGroupBuyInfoV2.group_buy_start_time, rantSpuGroupBuyInfoV2.group_buy_end_time);
            if (timeType == 1) {
                holder1.mGoodsInfoAttend.setBackgroundResource(R.drawable.goods_info_attend_use_bg);
                holder1.mGoodsInfoSurplusLayout.setBackgroundResource(R.drawable.goods_info_surplus_use_bg);
                holder1.mGoodsInfoSurplusIcon.setImageResource(R.drawable.goods_info_surplus_use);
                holder1.mGoodsInfoSurplus.setTextColor(IMUIHelper.getColor(mContext, R.color.normal_color));
            } else {
                holder1.mGoodsInfoAttend.setBackgroundResource(R.drawable.goods_info_attend_unuse_bg);
                holder1.mGoodsInfoSurplusLayout.setBackgroundResource(R.drawable.goods_info_surplus_unuse_bg);
                holder1.mGoodsInfoSurplusIcon.setImageResource(R.drawable.goods_info_surplus_unuse);
                holder1.mGoodsInfoSurplus.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
            }
        } else if (CommonUtil.equal(rantInfo.getRantType(), 2)) {
            final RantSpuSecKillInfo rantSkuSeckillInfo = rantInfo.getRantSkuSeckillInfo();
            if (rantSkuSeckillInfo == null) {
                return;
            }
            if (rantSkuSeckillInfo.sec_kill_price_info == null
                    || TextUtils.isEmpty(rantSkuSeckillInfo.sec_kill_price_info.rant_sku_rent_price_min_des)) {
                holder1.mGoodsInfoPrice.setText("");
            } else {
                holder1.mGoodsInfoPrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice("\uFFE5" + rantSkuSeckillInfo.sec_kill_price_info.rant_sku_rent_price_min_des, 12).append("起"));
            }
            // Sec-kill cards show the progress bar and sold count that the group-buy branch hides,
            // so both are made visible again here.
            holder1.mGoodsInfoProcess.setVisibility(View.VISIBLE);
            holder1.mGoodsInfoAttendCount.setVisibility(View.VISIBLE);
            holder1.mGoodsInfoAttend.setText("去抢租");
            holder1.mGoodsInfoProcess.setPaint(IMUIHelper.getColor(mContext, R.color.list_item_sel_color), IMUIHelper.getColor(mContext, R.color.text_color_goods_type));
            holder1.mGoodsInfoProcess.setRoundRadius(CommonUtil.dip2px(3.0f, mContext));
            // Without stock info the progress bar keeps its colours but no counts are set, and the
            // button keeps its default text and styling.
            if (rantSkuSeckillInfo.sec_kill_stock_info == null) {
                return;
            }
            // The bar is filled as sold out of total; for example, total 50 with 20 sold fills two
            // fifths of it.
            holder1.mGoodsInfoProcess.setMaxCount(rantSkuSeckillInfo.sec_kill_stock_info.rant_sku_total_num);
            holder1.mGoodsInfoProcess.setCurrentCount(rantSkuSeckillInfo.sec_kill_stock_info.rant_sku_sell_count);
            holder1.mGoodsInfoAttendCount.setText("已抢" + rantSkuSeckillInfo.sec_kill_stock_info.rant_sku_sell_count + "件");
            int timeType = DateUtil.getTimeType(rantSkuSeckillInfo.sec_kill_start_time, rantSkuSeckillInfo.sec_kill_end_time);

            if (timeType == 1) {
                holder1.mGoodsInfoAttend.setBackgroundResource(R.drawable.goods_info_attend_use_bg);
                // Remaining stock is total minus sold; for example, 50 and 42 give 8, shown as the
                // remaining count.
                int surplus = rantSkuSeckillInfo.sec_kill_stock_info.rant_sku_total_num - rantSkuSeckillInfo.sec_kill_stock_info.rant_sku_sell_count;
                // Zero or a negative difference, when sold exceeds total, both switch to the
                // sold-out text and grey styling, and the remaining count is shown as a fixed 0.
                if (surplus <= 0) {
                    holder1.mGoodsInfoAttend.setText("已抢光");
                    holder1.mGoodsInfoAttend.setBackgroundResource(R.drawable.goods_info_attend_unuse_bg);
                    holder1.mGoodsInfoSurplus.setText("仅剩0件");
                    holder1.mGoodsInfoSurplus.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
                    holder1.mGoodsInfoSurplusLayout.setBackgroundResource(R.drawable.goods_info_surplus_unuse_bg);
                    holder1.mGoodsInfoSurplusIcon.setImageResource(R.drawable.goods_info_surplus_unuse);
                } else {
                    holder1.mGoodsInfoSurplus.setText("仅剩" + surplus + "件");
                    holder1.mGoodsInfoSurplus.setTextColor(IMUIHelper.getColor(mContext, R.color.normal_color));
                    holder1.mGoodsInfoSurplusLayout.setBackgroundResource(R.drawable.goods_info_surplus_use_bg);
                    holder1.mGoodsInfoSurplusIcon.setImageResource(R.drawable.goods_info_surplus_use);
                }
            } else {
                // In this branch the difference is not clamped, and it stays 0 if computing it
                // throws.
                int surplus = 0;
                try {
                    surplus = rantSkuSeckillInfo.sec_kill_stock_info.rant_sku_total_num - rantSkuSeckillInfo.sec_kill_stock_info.rant_sku_sell_count;
                } catch ( Exception e) {
                    e.printStackTrace();
                }
                holder1.mGoodsInfoAttend.setText("已结束");
                holder1.mGoodsInfoAttend.setBackgroundResource(R.drawable.goods_info_attend_unuse_bg);
                holder1.mGoodsInfoSurplus.setText("仅剩" + surplus + "件");
                holder1.mGoodsInfoSurplus.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
                holder1.mGoodsInfoSurplusLayout.setBackgroundResource(R.drawable.goods_info_surplus_unuse_bg);
                holder1.mGoodsInfoSurplusIcon.setImageResource(R.drawable.goods_info_surplus_unuse);
            }
        }
    }

    /**
     * Scans the list in order and replaces only the first item whose SPU's rant_spu_id matches,
     * keeping its position, then redraws the whole list; with no match nothing changes. The SPU
     * info of the argument and of each item scanned must be non-null.
     */
    public void updateItem(CommonRantInfo rantInfo) {
        for (int i = 0; i < adapterItems.size(); i++) {
            CommonRantInfo info = adapterItems.get(i);
            if (CommonUtil.equal(
                    rantInfo.getRantSpuInfo().rant_spu_id,
                    info.getRantSpuInfo().rant_spu_id)) {
                adapterItems.remove(i);
                adapterItems.add(i, rantInfo);
                notifyDataSetChanged();
                break;
            }
        }
    }


}
