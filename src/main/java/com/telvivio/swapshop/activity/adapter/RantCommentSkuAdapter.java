/*
 * Lists the SKU packages of one rant order. Each row shows the SKU's first image and its title,
 * plus a button that opens RantCommentEditActivity for that SKU. The order id is kept in the
 * adapter and read when the button is tapped, not when the row is bound. The first row hides its
 * divider and every other row shows it.
 */
package com.telvivio.swapshop.activity.adapter;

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
import com.telvivio.swapshop.activity.RantCommentEditActivity;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;

public class RantCommentSkuAdapter extends ScrollNotDownloadImageRecycleViewAdapter<SkuPackageInfoV2> {

    /**
     * Sent to the edit screen as "rant_sku_order_id". It stays 0 until setRantOrderId is called.
     */
    private int mRantOrderId;

    public RantCommentSkuAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    /**
     * 设置当前租期id
     */
    public void setRantOrderId(int mRantOrderId) {
        this.mRantOrderId = mRantOrderId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantCommentSkuHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_sku_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RantCommentSkuHolder skuHolder = (RantCommentSkuHolder) holder;
        // Only the wrapped RantSkuInfo of each package is used for the row. It is final so the
        // button listener can capture it.
        final RantSkuInfo sku = adapterItems.get(position).rant_sku_info;

        // When rant_sku_info is null the row is reset to the default image, an empty title and no
        // listener.
        if (sku != null) {
            // Only the first image URL is shown; with no URL the default image is used.
            if (sku.rant_sku_base_info.rant_sku_image_urls.isEmpty()) {
                skuHolder.mIvSkuImage.setImageResource(R.drawable.tt_default_goods);
            } else {
                TTVollyImageManager.getInstant().loadBitmap(sku.rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, skuHolder.mIvSkuImage);
            }
            // The title is set on every bind, so a recycled row never keeps the title of the SKU
            // it showed before.
            skuHolder.mTvSkuTitle.setText(sku.rant_sku_base_info.rant_sku_title);

            if (position == 0) {
                skuHolder.mSplit.setVisibility(View.GONE);
            } else {
                skuHolder.mSplit.setVisibility(View.VISIBLE);
            }

            // The listener reads mRantOrderId at tap time, so an id set after the rows were bound
            // is still sent without rebinding.
            skuHolder.mBtnOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RantCommentEditActivity.class);
                    intent.putExtra("rant_sku_order_id", mRantOrderId);
                    // The edit screen receives this SKU's rant_spu_id under "operation_id".
                    intent.putExtra("operation_id", sku.rant_spu_id);
                    mContext.startActivity(intent);
                }
            });
        } else {
            skuHolder.mIvSkuImage.setImageResource(R.drawable.tt_default_goods);
            skuHolder.mTvSkuTitle.setText("");
            // The divider follows the same first-row rule as the non-null branch, so a recycled
            // row gets the right state either way.
            skuHolder.mSplit.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // Clearing the listener stops a recycled row from opening the edit screen for the SKU
            // it showed before.
            skuHolder.mBtnOperation.setOnClickListener(null);
        }
    }

    public static final class RantCommentSkuHolder extends BaseRecyclerViewHolder {
        public View mSplit;
        public ImageView mIvSkuImage;
        public TextView mTvSkuTitle;
        public Button mBtnOperation;

        public RantCommentSkuHolder(View itemView) {
            super(itemView);
            mSplit = itemView.findViewById(R.id.tt_item_rant_sku_comment_split);
            mIvSkuImage = (ImageView) itemView.findViewById(R.id.tt_item_rant_sku_comment_image);
            mTvSkuTitle = (TextView) itemView.findViewById(R.id.tt_item_rant_sku_comment_title);
            mBtnOperation = (Button) itemView.findViewById(R.id.tt_item_rant_sku_comment_operation);
        }
    }
}
