/*
 * Binds one goods' image strip in a recycler view, where each item is an image string. Each string
 * is turned into a URL by FileUtil.getRealGoodsUrl together with mUid and loaded with the default
 * goods drawable. HomePageSwapshopGoodsAdapter sets mUid and mOnClickListener and fills the items
 * for each row.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.util.FileUtil;

public class SwapshopGoodsImageAdapter extends ScrollNotDownloadImageRecycleViewAdapter<String> {

    /**
     * Applied to each cell when it is bound, so a change reaches only cells bound afterwards. When
     * it is null, the cells get no click listener.
     */
    public View.OnClickListener mOnClickListener;
    /**
     * Read when each cell is bound. Changing it does not reload cells already shown, which is why
     * the owning row clears and re-adds the items when the uid changes.
     */
    public int mUid;

    public SwapshopGoodsImageAdapter(RecyclerView rvView, Context context) {
        super(rvView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.tt_item_swapshop_goods_image, parent, false);
        return new SwapshopGoodsImageHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String value = adapterItems.get(position);
        SwapshopGoodsImageHolder goodsHolder = (SwapshopGoodsImageHolder) holder;

        // The URL depends on both the stored string and mUid, so the same string under a different
        // uid can resolve to a different image.
        ImageLoadManager.getInstant().loadBitmap(mContext, FileUtil.getRealGoodsUrl(value,mUid), R.drawable.tt_default_goods,
                goodsHolder.mIvGoodsImage);

        goodsHolder.convertView.setOnClickListener(mOnClickListener);

    }

    public static final class SwapshopGoodsImageHolder extends BaseRecyclerViewHolder {

        public RoundImageView mIvGoodsImage;

        public SwapshopGoodsImageHolder(View convertView) {
            super(convertView);
            mIvGoodsImage = (RoundImageView) convertView.findViewById(R.id.tt_item_swapshop_goods_image_view);
        }
    }

}
