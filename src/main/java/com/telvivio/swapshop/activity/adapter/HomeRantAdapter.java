/*
 * Binds RantSpuInfo items into the item rows of a header-capable adapter. For each item it asks
 * IMUIHelper.getRecommendSkuInfo for one sku and shows that sku's first image, its title and its
 * minimum rent price. Tapping a row calls IMUIHelper.jumpToRantGoods with the item's rant_sku_id.
 * setTopSplitShow lets a caller hide the divider above the first item, and it takes effect on the
 * next bind.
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
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.util.Log;

public class HomeRantAdapter extends WithHeaderViewRecyclerViewAdapter<RantSpuInfo> {

    public HomeRantAdapter(RecyclerView view, Context context) {
        super(view, context);
    }

    /**
     * Defaults to true, so the top divider shows on every row unless a caller turns it off.
     */
    private boolean isTopSplitShow = true;

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        return new HomeRantHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_home_page_rant_goods, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int realPosition) {
        final RantSpuInfo rantSpuInfo = adapterItems.get(position);
        HomeRantHolder homeRantHolder = (HomeRantHolder) holder;
        RantSkuInfo recommendSkuInfo = IMUIHelper.getRecommendSkuInfo(rantSpuInfo);
        // When there is no sku, or no base info for it, the method logs and returns. The holder's
        // views then stay as they were.
        if (recommendSkuInfo == null) {
            Log.e("HomeRantAdapter bindItemViewHolder no RantSkuInfo");
            return;
        }
        RantSkuBaseInfo rant_sku_base_info = recommendSkuInfo.rant_sku_base_info;
        if (rant_sku_base_info == null) {
            Log.e("HomeRantAdapter bindItemViewHolder no RantSkuBaseInfo");
            return;
        }
        // The divider is hidden only for the item at position 0, and only when the flag is off.
        if (!isTopSplitShow && position == 0) {
            homeRantHolder.mSplitTop.setVisibility(View.GONE);
        } else {
            homeRantHolder.mSplitTop.setVisibility(View.VISIBLE);
        }
        // Only the first image URL is loaded, with tt_default_goods as the placeholder.
        TTVollyImageManager.getInstant().loadBitmap(rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, homeRantHolder.mIvImage);
        homeRantHolder.mTvTitle.setText(rant_sku_base_info.rant_sku_title);
        homeRantHolder.mTvPrice.setText(recommendSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des);
        homeRantHolder.mTvOperation.setText("立即租");
        homeRantHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the rant_sku_id of the RantSpuInfo, not of the recommended sku, together
                // with the fixed arguments 1 and -1.
                IMUIHelper.jumpToRantGoods(1,rantSpuInfo.rant_sku_id,-1,mContext);
            }
        });
    }

    public void setTopSplitShow(boolean topSplitShow) {
        isTopSplitShow = topSplitShow;
    }

    @Override
    public int getItemType(int position) {
        // Every item row reports the same type, 1001.
        return 1001;
    }

    public static final class HomeRantHolder extends BaseRecyclerViewHolder {

        public View mSplitTop;
        public ImageView mIvImage;
        public TextView mTvTitle;
        public TextView mTvPrice;
        public TextView mTvOperation;

        public HomeRantHolder(View view) {
            super(view);
            mSplitTop = view.findViewById(R.id.tt_item_home_page_rant_goods_split_top);
            mIvImage = (ImageView) view.findViewById(R.id.tt_item_home_page_rant_goods_image);
            mTvPrice = (TextView) view.findViewById(R.id.tt_layout_home_page_rant_goods_price);
            mTvTitle = (TextView) view.findViewById(R.id.tt_item_home_page_rant_goods_title);
            mTvOperation = (TextView) view.findViewById(R.id.tt_layout_home_page_rant_goods_rant);
        }
    }
}
