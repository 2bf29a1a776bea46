/*
 * Shows promoted rental goods as rows with image, title and minimum fee. The data comes from the
 * SKU that IMUIHelper picks as recommended for each entry's SPU. Tapping a row opens the goods
 * page with the entry's type, SKU id and activity id. Entries that have no usable SKU data are
 * blanked out by clearRow.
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
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.util.Log;

public class RantPromotionAdapter extends ScrollNotDownloadImageRecycleViewAdapter<CommonRantInfo> {

	public RantPromotionAdapter(RecyclerView recyclerView, Context ctx) {
		super(recyclerView, ctx);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new RantPromotionHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_promotion,
				viewGroup, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		RantPromotionHolder holder = (RantPromotionHolder) viewHolder;

		final CommonRantInfo commonRantInfo = adapterItems.get(i);
		// The recommended SKU is resolved again on every bind from the entry's SPU info.
		RantSkuInfo recommendSkuInfo = IMUIHelper.getRecommendSkuInfo(commonRantInfo.getRantSpuInfo());
		// Rows with no recommended SKU, or no base info, log, clear the recycled holder's image,
		// title, price and click handler, and return.
		if (recommendSkuInfo == null) {
			Log.e("RantPromotionAdapter bindItemViewHolder no RantSkuInfo");
			clearRow(holder);
			return;
		}
		RantSkuBaseInfo rant_sku_base_info = recommendSkuInfo.rant_sku_base_info;
		if (rant_sku_base_info == null) {
			Log.e("RantPromotionAdapter bindItemViewHolder no RantSkuBaseInfo");
			clearRow(holder);
			return;
		}
		// Only the first image URL is loaded, with tt_default_goods as the default image.
		TTVollyImageManager.getInstant().loadBitmap(rant_sku_base_info.rant_sku_image_urls.get(0),
				R.drawable.tt_default_goods, holder.mIvImage);
		holder.mTvTitle.setText(rant_sku_base_info.rant_sku_title);
		// The price text is used exactly as getRantMinFee returns it.
		holder.mPrice.setText(commonRantInfo.getRantMinFee());
		holder.convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The SKU id for the jump comes from getRantSpuInfo(), not from the recommended
				// SKU shown in the row.
				IMUIHelper.jumpToRantGoods(commonRantInfo.getRantType(), commonRantInfo.getRantSpuInfo().rant_sku_id,
						commonRantInfo.getActivityId(),
						mContext);
			}
		});
	}

	/**
	 * Resets everything onBindViewHolder sets, including the click handler, so a holder reused
	 * from a complete row cannot show or open stale data. Any field added to the bind needs a
	 * reset here too.
	 */
	private void clearRow(RantPromotionHolder holder) {
		holder.mIvImage.setImageResource(R.drawable.tt_default_goods);
		holder.mTvTitle.setText("");
		holder.mPrice.setText("");
		holder.convertView.setOnClickListener(null);
	}

	/**
	 * Caches the image, title and price views once per inflated layout.
	 */
	public static final class RantPromotionHolder extends BaseRecyclerViewHolder {
		public ImageView mIvImage;
		public TextView mTvTitle;
		public TextView mPrice;

		public RantPromotionHolder(View convertView) {
			super(convertView);
			mIvImage = (ImageView) convertView.findViewById(R.id.tt_item_rant_promotion_image);
			mTvTitle = (TextView) convertView.findViewById(R.id.tt_item_rant_promotion_name);
			mPrice = (TextView) convertView.findViewById(R.id.tt_item_rant_promotion_price);
		}
	}
}
