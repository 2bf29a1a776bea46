/*
 * Feeds a RecyclerView with an optional banner row at the front and rental goods cells after it,
 * kept together in one untyped item list. addBanner puts a List of BannerInfo at index 0 and
 * replaces any earlier one. addItem appends RantSpuInfo entries, and updateItem swaps one in place
 * by rant_sku_id. getItemType tells the kinds apart by runtime class and alternates left and right
 * types by distance from the first goods entry; initItemViewHolder and bindItemViewHolder then
 * switch on those types.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BannerInfoHolder;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class NewRantSkuAdapter extends WithHeaderViewRecyclerViewAdapter<Object>
{

    /**
     * View type codes from getItemType. Left and right share one layout and holder and differ only
     * by parity.
     */
    private static final int RANT_TYPE_BANNER = 1;
    /**
     * Same value as the -1 that getItemType falls back to for an entry that is neither a List nor
     * a RantSpuInfo; initItemViewHolder has no branch for it and returns null.
     */
    private static final int RANT_TYPE_ERROR = -1;
    private static final int RANT_TYPE_ITEM_LEFT = 2;
    private static final int RANT_TYPE_ITEM_RIGHT = 3;

    public NewRantSkuAdapter(Context context, RecyclerView recyclerView)
    {
        super(recyclerView, context);
        adapterItems = new ArrayList<Object>();
    }

    /**
     * Returns the index of the first RantSpuInfo, or -1 when there is none: 1 with a banner at
     * index 0, 0 with goods only. getItemType calls it only for goods positions, so it never gets
     * -1 there.
     */
    private int getFirstRantIndex()
    {
        int result = -1;
        int size = adapterItems.size();
        for (int i = 0; i < size; i++)
        {
            if (adapterItems.get(i) instanceof RantSpuInfo)
            {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Appends in the given order and ignores null. An empty list still runs the empty-state check
     * and a refresh.
     */
    public void addItem(List<RantSpuInfo> rantSpuInfos)
    {
        if (rantSpuInfos != null)
        {
            adapterItems.addAll(rantSpuInfos);
            needShowEmptyView();
            notifyDataSetChanged();
        }
    }

    public void addBanner(List<BannerInfo> bannerInfos)
    {
        if ((bannerInfos == null) || (bannerInfos.isEmpty()))
            return;
        // 判断是否有banner,从第一个判断
        if (!adapterItems.isEmpty() && getItemViewType(0) == RANT_TYPE_BANNER)
        {
            // Drops the previous banner list so repeated calls keep a single one at the front
            // instead of stacking them.
            adapterItems.remove(0);
        }
        // The list object itself becomes the item, and getItemType recognises it with instanceof
        // List.
        adapterItems.add(0, bannerInfos);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent,
            int viewType)
    {
        // An unknown type matches no branch, so this stays null.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == RANT_TYPE_ITEM_LEFT)
        {
            viewHolder = new NewRantSkuAdapter.RantSKUInfoHolder(
                    LayoutInflater.from(mContext).inflate(
                            R.layout.tt_item_rant_sku_info, parent, false));
        }
        else if (viewType == RANT_TYPE_ITEM_RIGHT)
        {
            viewHolder = new NewRantSkuAdapter.RantSKUInfoHolder(
                    LayoutInflater.from(mContext).inflate(
                            R.layout.tt_item_rant_sku_info, parent, false));
        }
        else if (viewType == RANT_TYPE_BANNER)
        {
            viewHolder = new EssayHomePageRecycleViewAdapter.EssayBannerHolder(
                    LayoutInflater.from(mContext).inflate(
                            R.layout.tt_item_essay_home_page_banner, parent,
                            false));
        }
        return viewHolder;
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder holder,
            final int position, int type)
    {
        // An exception from a missing field or an empty list is caught and logged, and the row
        // keeps whatever was set before the failure.
        try
        {
            // 针对子item进行处理
            if (type == RANT_TYPE_ITEM_LEFT || type == RANT_TYPE_ITEM_RIGHT)
            {
                final RantSpuInfo spuInfo = (RantSpuInfo) adapterItems
                        .get(position);
                RantSKUInfoHolder rantSKUInfoHolder = (RantSKUInfoHolder) holder;
                // Picks the one SKU of the goods entry to show. Without it, or without its base
                // info, the row is left unbound.
                RantSkuInfo rantSkuInfo = IMUIHelper
                        .getRecommendSkuInfo(spuInfo);
                if (rantSkuInfo == null)
                {
                    Log.e("HomeRantAdapter bindItemViewHolder no RantSkuInfo");
                    return;
                }
                RantSkuBaseInfo rant_sku_base_info = rantSkuInfo.rant_sku_base_info;
                if(rant_sku_base_info == null){
                    Log.e("HomeRantAdapter bindItemViewHolder no RantSkuBaseInfo");
                    return;
                }


                // Only the first image URL is used. An empty URL list throws here and the catch
                // below logs it.
                TTVollyImageManager.getInstant().loadBitmap(rant_sku_base_info.rant_sku_image_urls.get(0),R.drawable.tt_default_goods,rantSKUInfoHolder.mRantImage);
                        String priceStr = "";
                // A non-empty minimum rent description wins. Otherwise the deposit fee is read as
                // cents, so 12345 becomes ￥123.45.
                if (!TextUtils.isEmpty(rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des)) {
                    priceStr = rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des;
                }else {
                    priceStr = "￥"+ com.telvivio.swapshop.util.TextUtils.getNumberFormat(rantSkuInfo.rant_sku_price_info.rant_sku_deposite_fee/100f, "#0.00");
                }
                rantSKUInfoHolder.mRantSidePrice.setText(com.telvivio.swapshop.util.TextUtils.getFirstShortPrice(priceStr,11));
                rantSKUInfoHolder.mRantSideName.setText(rant_sku_base_info.rant_sku_title);
                // The listener is set again on every bind so a recycled cell opens the goods entry
                // it now shows.
                rantSKUInfoHolder.convertView
                        .setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                IMUIHelper.jumpToRantGoods(1,spuInfo.rant_sku_id,-1,mContext);
                            }
                        });
            }
            else if (type == RANT_TYPE_BANNER)
            {
                // The pages come from the cache for key 1, not from the list stored at this
                // position; the stored list only marks the banner slot.
                List<BannerInfo> bannerInfos = SwapGoodsCache.getInstant().getBannerInfo(1);
                EssayHomePageRecycleViewAdapter.EssayBannerHolder essayBannerHolder = (EssayHomePageRecycleViewAdapter.EssayBannerHolder) holder;
                // The row is hidden rather than removed, so the item count stays the same.
                if((bannerInfos == null)||(bannerInfos.isEmpty())){
                    essayBannerHolder.convertView.setVisibility(View.GONE);
                    return;
                }
                essayBannerHolder.convertView.setVisibility(View.VISIBLE);

                essayBannerHolder.banner.setPages(new CBViewHolderCreator<BannerInfoHolder>() {

                    @Override
                    public BannerInfoHolder createHolder() {
                        return new BannerInfoHolder();
                    }
                }, bannerInfos).setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

                // 设置自动滚屏
                ConfigEntity configEntity = UserCache.getInstant().getConfig(mContext);
                // A null config throws here, after the pages are set, and the outer catch logs it.
                if (configEntity.bannerConfig.isBannerScroll == 1) {
                    // 按配置的间隔自动滚动
                    essayBannerHolder.banner.startTurning(configEntity.bannerConfig.bannerScrollTime);
                }
            }
        }
        catch (Exception e)
        {
            Log.e("RantSKUAdapter error:" + e.toString());
        }
    }

    @Override
    public int getItemType(int position)
    {

        // Example with a banner at 0: positions 1 and 3 are left (distance 0 and 2), and 2 and 4
        // are right (distance 1 and 3). Without a banner, position 0 is left.
        int type = -1;
        Object item = adapterItems.get(position);
        if (item instanceof List)
        {
            type = RANT_TYPE_BANNER;
        }
        else if (item instanceof RantSpuInfo)
        {
            if ((position - getFirstRantIndex()) % 2 == 0)
            {
                type = RANT_TYPE_ITEM_LEFT;
            }
            else
            {
                type = RANT_TYPE_ITEM_RIGHT;
            }
        }
        return type;
    }


    /**
     * Replaces the first entry with the same rant_sku_id at its own index, refreshes once and
     * stops. With no match nothing changes and there is no refresh. The argument must not be null,
     * since its id is read for each goods entry.
     */
    public void updateItem(RantSpuInfo spuSkuInfo)
    {
        int size = adapterItems.size();
        RantSpuInfo msg;
        for (int i = 0; i < size; i++)
        {
            if (adapterItems.get(i) instanceof RantSpuInfo)
            {
                msg = (RantSpuInfo) adapterItems.get(i);
                // 更新数据
                if (CommonUtil.equal(spuSkuInfo.rant_sku_id,
                        msg.rant_sku_id))
                {
                    adapterItems.remove(i);
                    adapterItems.add(i, spuSkuInfo);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Looks up the image, name and price views once per inflated cell so every bind reuses them.
     */
    public static class RantSKUInfoHolder extends BaseRecyclerViewHolder
    {
        public ImageView mRantImage;
        public TextView mRantSideName;
        public TextView mRantSidePrice;

        public RantSKUInfoHolder(View convertView)
        {
            super(convertView);
            mRantImage = (ImageView) convertView
                    .findViewById(R.id.tt_layout_rant_sku_image);
            mRantSideName = (TextView) convertView
                    .findViewById(R.id.tt_layout_rant_sku_side_name);
            mRantSidePrice = (TextView) convertView
                    .findViewById(R.id.tt_layout_rant_sku_side_prize);
        }
    }

}
