/*
 * Binds a RecyclerView of goods image URLs, one RoundImageView per item. Each URL is turned into a
 * full address by IMUIHelper.getRealGoodsUrl using mUid and loaded through TTVollyImageManager,
 * with the default goods drawable as placeholder.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.RoundImageView;
import com.telvivio.swapshop.imlib.TTVollyImageManager;

public class SwapshopGoodsImageAdapter extends ScrollNotDownloadImageRecycleViewAdapter<String> {

    /**
     * Owner id passed to the URL builder. Set it before items are bound, since it defaults to 0.
     */
    public int mUid;
    /**
     * One listener shared by every item. It is attached to each row's root view on bind.
     */
    public View.OnClickListener mOnClickListener;
    public static final class SwapshopGoodsImageHolder extends BaseRecyclerViewHolder {
        public RoundImageView mIvGoodsImage;


        public SwapshopGoodsImageHolder(View itemView) {
            super(itemView);
            mIvGoodsImage = (RoundImageView) convertView.findViewById(R.id.tt_item_swapshop_goods_image_view);
        }
    }

    public SwapshopGoodsImageAdapter(RecyclerView recyclerView, Context mContext) {
        super(recyclerView, mContext);

    }

    /**
     * Only one item type exists, so the second argument is not used.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        return new SwapshopGoodsImageHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_swapshop_goods_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String url = adapterItems.get(position);

        SwapshopGoodsImageHolder swapshopGoodsImageHolder = (SwapshopGoodsImageHolder) holder;

        TTVollyImageManager.getInstant().loadBitmap(IMUIHelper.getRealGoodsUrl(url,mUid), R.drawable.tt_default_goods, swapshopGoodsImageHolder.mIvGoodsImage);
        swapshopGoodsImageHolder.convertView.setOnClickListener(mOnClickListener);


    }

}
