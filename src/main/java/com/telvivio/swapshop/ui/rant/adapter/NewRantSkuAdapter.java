/*
 * Feeds a two-column rental product grid whose list mixes two kinds of element: an optional
 * banner, stored as a List of BannerInfo at index 0, and RantSpuInfo entries after it. getItemType
 * tells them apart by runtime type and splits products into left and right types by their distance
 * from the first product. Both product types inflate the same row layout. Binding a product draws
 * the recommended SKU's image, price and title and opens its goods page on tap. Binding the banner
 * reads banner data from SwapGoodsCache and may start auto-turning based on user config.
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
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.convenientbanner.ConvenientBanner;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.ui.essay.adapter.EssayHomePageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.BannerInfoHolder;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class NewRantSkuAdapter extends WithHeaderViewRecyclerViewAdapter<Object> {
    /**
     * The left and right product types share one holder and layout; having two values lets the
     * columns be told apart by type.
     */
    private static final int RANT_TYPE_ITEM_LEFT = 2;
    private static final int RANT_TYPE_ITEM_RIGHT = 3;
    private static final int RANT_TYPE_BANNER = 1;
    /**
     * Matches the -1 that getItemType returns for an element that is neither a List nor a
     * RantSpuInfo.
     */
    private static final int RANT_TYPE_ERROR = -1;


    public NewRantSkuAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView, context);
        // The list is replaced with a new ArrayList that holds both banner lists and products,
        // hence the Object type argument.
        adapterItems = new ArrayList<>();
    }



    /**
     * Scans linearly for the first product and returns -1 when the list holds none. Example: with
     * a banner at index 0, the result is 1.
     */
    private int getFirstRantIndex() {
        int tmpIndex = -1;
        for (int i = 0; i < adapterItems.size(); i++) {
            if (adapterItems.get(i) instanceof RantSpuInfo) {
                tmpIndex = i;
                break;
            }
        }
        return tmpIndex;

    }

    /**
     * Products are appended after any existing entries, and a null list changes nothing.
     * needShowEmptyView from the base class runs before the full refresh.
     */
    public void addItem(List<RantSpuInfo> list) {
        if (list != null) {
            this.adapterItems.addAll(list);
            needShowEmptyView();
            notifyDataSetChanged();
        }
    }

    /**
     * add banner
     */
    public void addBanner(List<BannerInfo> list) {
        // A null or empty banner list is ignored, so any existing banner stays. Otherwise an old
        // banner at index 0 is removed first, which keeps at most one banner and keeps it at the
        // front.
        if (list != null && !list.isEmpty()) {
            if (!adapterItems.isEmpty() && getItemViewType(0) == RANT_TYPE_BANNER) {
                adapterItems.remove(0);
            }
            // The banner list itself becomes a single element, which is why getItemType checks for
            // instanceof List.
            this.adapterItems.add(0,list);
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        // Both product types build the same holder from the same layout; the banner uses the essay
        // adapter's banner holder.
        if (viewType ==RANT_TYPE_ITEM_LEFT){
            return new RantSKUInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_sku_info, parent, false));
        }else if (viewType == RANT_TYPE_ITEM_RIGHT){
            return new RantSKUInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_sku_info, parent, false));
        }else if (viewType ==RANT_TYPE_BANNER){
            return new EssayHomePageRecycleViewAdapter.EssayBannerHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_essay_home_page_banner, parent, false));
        }
        return null;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int viewType) {
        // Any exception while binding is logged and swallowed. A product row is then cleared
        // so it does not show or open the previous product.
        try {
            switch (viewType) {
                case RANT_TYPE_ITEM_LEFT:
                case RANT_TYPE_ITEM_RIGHT:
                    // The cast relies on product types being given only to RantSpuInfo elements,
                    // which getItemType ensures.
                    final RantSpuInfo spuInfo = (RantSpuInfo) adapterItems.get(position);
                    RantSKUInfoHolder skuInfoHolder = (RantSKUInfoHolder) holder;
                    RantSkuInfo rantSkuInfo = IMUIHelper.getRecommendSkuInfo(spuInfo);
                    // A product without a recommended SKU or its base info is logged and blanked,
                    // since the holder may still show another product.
                    if (rantSkuInfo == null) {
                        Log.e("HomeRantAdapter bindItemViewHolder no RantSkuInfo");
                        clearRow(skuInfoHolder);
                        return;
                    }
                    RantSkuBaseInfo rantSkuBaseInfo = rantSkuInfo.rant_sku_base_info;
                    if (rantSkuBaseInfo == null) {
                        Log.e("HomeRantAdapter bindItemViewHolder no RantSkuBaseInfo");
                        clearRow(skuInfoHolder);
                        return;
                    }
                    // Only the first image URL is used; an empty list sets the default drawable
                    // without starting a load.
                    if (rantSkuBaseInfo.rant_sku_image_urls.isEmpty()) {
                        skuInfoHolder.mRantImage.setImageResource(R.drawable.tt_default_goods);
                    } else {
                        ImageLoadManager.getInstant().loadBitmap(mContext, rantSkuBaseInfo.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, skuInfoHolder.mRantImage);
                    }
                    String priceString ="";
                    // The lowest rent description is used as it is when present. Otherwise the
                    // deposit fee is divided by 100 and formatted with two decimals; for example,
                    // a fee of 1999 gives 19.99 and the text ￥19.99.
                    if (!android.text.TextUtils.isEmpty(rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des)) {
                        priceString = rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des;
                    }else {
                        float deposite_fee=Float.valueOf(rantSkuInfo.rant_sku_price_info.rant_sku_deposite_fee)/100;
                        priceString="￥"+ com.telvivio.swapshop.library.utils.TextUtils.getNumberFormat(deposite_fee, "#0.00");

                    }
                    // Either form of the price then passes through getFirstShortPrice with 11
                    // before it is shown.
                    skuInfoHolder.mRantSidePrice.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(priceString,11));
                    skuInfoHolder.mRantSideName.setText(rantSkuBaseInfo.rant_sku_title);
                    // A new listener on each bind replaces the previous product's listener; it
                    // opens the goods page with this entry's rant_sku_id.
                    skuInfoHolder.convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IMUIHelper.jumpToRantGoods(1,spuInfo.rant_sku_id,-1,mContext);

                        }
                    });
                    break;
                case RANT_TYPE_BANNER:
                    // The banner content is read from SwapGoodsCache with key 1, not from the list
                    // stored at index 0.
                    List<BannerInfo> bannerEntities = SwapGoodsCache.getInstant().getBannerInfo(1);
                    EssayHomePageRecycleViewAdapter.EssayBannerHolder bannerHolder = (EssayHomePageRecycleViewAdapter.EssayBannerHolder) holder;
                    // A missing or empty cache hides the whole banner row instead of showing an
                    // empty pager.
                    if (bannerEntities != null && !bannerEntities.isEmpty()) {
                        bannerHolder.convertView.setVisibility(View.VISIBLE);
                        // setPages returns the banner, so the indicator images and alignment are
                        // set in the same call chain.
                        bannerHolder.banner.setPages(
                                new CBViewHolderCreator<BannerInfoHolder>() {
                                    @Override
                                    public BannerInfoHolder createHolder() {
                                        return new BannerInfoHolder();
                                    }
                                }, bannerEntities)
                                        //设置指示器图片
                                .setPageIndicator(new int[]{R.drawable.tt_image_unselected, R.drawable.tt_image_selected})
                                        //设置指示器位置（左、中、右）
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        ConfigEntity configEntity = UserCache.getInstant().getConfig(mContext);
                        // Auto-turning starts only when the config flag is 1, using
                        // bannerScrollTime as the interval; otherwise the banner pages only by
                        // hand.
                        if (configEntity.bannerConfig.isBannerScroll == 1) {
                            bannerHolder.banner.startTurning(configEntity.bannerConfig.bannerScrollTime);
                        }
                    } else {
                        bannerHolder.convertView.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("RantSKUAdapter error:" + e.toString());
            // Only product rows are cleared here; a failed banner bind is left as it was.
            if (holder instanceof RantSKUInfoHolder) {
                clearRow((RantSKUInfoHolder) holder);
            }
        }

    }

    /**
     * Blanks a product row: default image, empty texts and no click action.
     */
    private static void clearRow(RantSKUInfoHolder holder) {
        holder.mRantImage.setImageResource(R.drawable.tt_default_goods);
        holder.mRantSidePrice.setText("");
        holder.mRantSideName.setText("");
        holder.convertView.setOnClickListener(null);
    }

    @Override
    public int getItemType(int position) {
        int type = -1;
        Object object =adapterItems .get(position);
        // Any List element is taken as the banner, whatever it contains.
        if (object instanceof List){
            type = RANT_TYPE_BANNER;
            return type;
        }
        if (object instanceof RantSpuInfo){
            // Example: with a banner at index 0 the first product is at 1, so position 1 is left,
            // 2 is right and 3 is left. Without a banner, position 0 is left.
            if ((position-getFirstRantIndex())%2==0){
                type = RANT_TYPE_ITEM_LEFT;
            }else {
                type = RANT_TYPE_ITEM_RIGHT;
            }
        }
        return type;

    }

    /**
     * Views of one product cell, found once when the cell is inflated.
     */
    public static class RantSKUInfoHolder extends BaseRecyclerViewHolder {
        public ImageView mRantImage;
        public TextView mRantSidePrice;
        public TextView mRantSideName;

        public RantSKUInfoHolder(View itemView) {
            super(itemView);
            mRantImage = itemView.findViewById(R.id.tt_layout_rant_sku_image);
            mRantSideName = itemView.findViewById(R.id.tt_layout_rant_sku_side_name);
            mRantSidePrice = itemView.findViewById(R.id.tt_layout_rant_sku_side_prize);
        }
    }

    /**
     * Matches products by rant_sku_id, replaces the first match at the same index and refreshes
     * all rows. Non-product elements are skipped, and with no match nothing changes.
     */
    public void updateItem(RantSpuInfo rantSpuInfo) {
        for (int i = 0; i < adapterItems.size(); i++) {
            Object object = adapterItems.get(i);
            if (object instanceof RantSpuInfo){
                RantSpuInfo tempInfo = (RantSpuInfo) object;
                if (CommonUtil.equal(rantSpuInfo.rant_sku_id, tempInfo.rant_sku_id)) {
                    adapterItems.remove(i);
                    adapterItems.add(i, rantSpuInfo);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
