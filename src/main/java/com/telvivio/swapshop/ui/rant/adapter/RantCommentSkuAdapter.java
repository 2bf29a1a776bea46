/*
 * Lists the packages of a rant order for commenting. Each row shows the package's sku image and
 * title and an operation button. The button opens RantCommentEditActivity with the order id stored
 * by setRantOrderId and the row's rant_spu_id; mRantOrderId stays 0 until it is set. Rows with sku
 * info are bound fully, while rows without it are reset so a recycled holder keeps no old image,
 * title or click target. In both cases the split line is hidden only on the first row.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.rant.RantCommentEditActivity;

/**
 * 租赁评论的商品
 */
public class RantCommentSkuAdapter extends ScrollNotDownloadImageRecycleViewAdapter<SkuPackageInfoV2> {
    /**
     * Shared by the buttons of all rows and read only when a button is clicked, so a later
     * setRantOrderId also applies to rows already bound.
     */
    private int mRantOrderId;

    public RantCommentSkuAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    public void setRantOrderId(int rantOrderId) {
        this.mRantOrderId = rantOrderId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantCommentSkuHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_sku_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RantCommentSkuHolder mHolder = (RantCommentSkuHolder) holder;
        // Each item is a SkuPackageInfoV2, and only its rant_sku_info is used. It is final so the
        // click listener can read rant_spu_id.
        final RantSkuInfo skuInfo = adapterItems.get(position).rant_sku_info;
        // Rows whose package has no sku info are reset to the default image, an empty title and no
        // listener.
        if (skuInfo != null) {
            // Only the first image URL is shown; with no URL the default image is used. This
            // assumes base info is present.
            if (skuInfo.rant_sku_base_info.rant_sku_image_urls.isEmpty()) {
                mHolder.mIvSkuImage.setImageResource(R.drawable.tt_default_goods);
            } else {
                ImageLoadManager.getInstant().loadBitmap(mContext, skuInfo.rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, mHolder.mIvSkuImage);
            }
            mHolder.mTvSkuTitle.setText(skuInfo.rant_sku_base_info.rant_sku_title);
            // The split line separates rows, so position 0 has none; for example, three rows show
            // two split lines.
            if (position == 0) {
                mHolder.mSplit.setVisibility(View.GONE);
            } else {
                mHolder.mSplit.setVisibility(View.VISIBLE);
            }
            // A new listener on each bind replaces any listener left from a recycled row.
            mHolder.mBtnOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RantCommentEditActivity.class);
                    // These extras give the edit screen the order id, read at click time, and the
                    // spu id of this row.
                    intent.putExtra("rant_sku_order_id", mRantOrderId);
                    intent.putExtra("operation_id", skuInfo.rant_spu_id);
                    mContext.startActivity(intent);
                }
            });
        } else {
            mHolder.mIvSkuImage.setImageResource(R.drawable.tt_default_goods);
            mHolder.mTvSkuTitle.setText("");
            // The same split rule as in the filled branch.
            mHolder.mSplit.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // Clearing the listener stops a recycled button from opening the edit screen for an
            // earlier row's sku.
            mHolder.mBtnOperation.setOnClickListener(null);
        }
    }

    public static final class RantCommentSkuHolder extends BaseRecyclerViewHolder {
        public ImageView mIvSkuImage;
        public TextView mTvSkuTitle;
        public Button mBtnOperation;
        public View mSplit;

        /**
         * Looks up the row's four views once per inflated row.
         */
        public RantCommentSkuHolder(View itemView) {
            super(itemView);
            mSplit = itemView.findViewById(R.id.tt_item_rant_sku_comment_split);
            mIvSkuImage = itemView.findViewById(R.id.tt_item_rant_sku_comment_image);
            mTvSkuTitle = itemView.findViewById(R.id.tt_item_rant_sku_comment_title);
            mBtnOperation = itemView.findViewById(R.id.tt_item_rant_sku_comment_operation);
        }
    }

}
