/*
 * Shows recommended goods followed by one extra trailing row that opens the full buy list.
 * getItemCount adds one to the item count, and getItemViewType marks positions below the list size
 * as goods and the rest as the trailing row. onCreateViewHolder and onBindViewHolder branch on
 * that type. A goods row opens that goods page, and the trailing row calls
 * IMUIHelper.jumpToBuyGoodsList.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BlockchainRecommendBuyAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCommonInfo> {

	/**
	 * The view types. ITEM_TYPE_MORE only ever appears at the last position.
	 */
	public static final int ITEM_TYPE_GOODS = 1;
	public static final int ITEM_TYPE_MORE = 2;

	public BlockchainRecommendBuyAdapter(RecyclerView recyclerView, Context context) {
		super(recyclerView, context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Any type other than ITEM_TYPE_GOODS gets the trailing-row layout in a plain
		// BaseRecyclerViewHolder, which has no fields to bind.
		if (viewType == ITEM_TYPE_GOODS) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_buy_goods, parent, false);
			return new RecommendBuyGoodsHolder(view);
		} else {
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_buy_goods_more, parent, false);
			return new BaseRecyclerViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Exceptions are logged and swallowed. A missing goods_extend_property leaves the row
		// partly bound; an empty goods_images shows the default picture.
		try {
			// The type is worked out again from the position. For example, with 3 items, positions
			// 0 to 2 are goods and position 3 is the trailing row.
			int type = getItemViewType(position);
			if (type == ITEM_TYPE_GOODS) {
				RecommendBuyGoodsHolder goodsHolder = (RecommendBuyGoodsHolder) holder;
				final GoodsCommonInfo goodsInfo = adapterItems.get(position);
				goodsHolder.mGoodsTitle.setText(goodsInfo.goods_name);
				goodsHolder.mGoodsPrice.setText(TextUtils.getPrice(goodsInfo.goods_extend_property.price) );
				// An empty image list passes a null address, so the default goods picture is used.
				// Only the top corners are rounded, by 5dp, and isScrolling() goes to the loader.
				ImageLoadManager.getInstant().displayGoodsImageViewRound(mContext, goodsHolder.mGoodsIcon,
						goodsInfo.goods_images.isEmpty() ? null : goodsInfo.goods_images.get(0), R.drawable.tt_default_goods, 0, isScrolling(),new RoundedCornersTransformation(CommonUtil.dip2px(5f, mContext), 0, RoundedCornersTransformation.CornerType.TOP));
				goodsHolder.convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						IMUIHelper.jumpGoods(goodsInfo, mContext);
					}
				});
			} else {
				// The trailing row only gets a click listener and shows no item data.
				BaseRecyclerViewHolder baseRecyclerViewHolder = (BaseRecyclerViewHolder) holder;
				baseRecyclerViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						IMUIHelper.jumpToBuyGoodsList(mContext);
					}
				});
			}
		} catch (Exception e) {
			Log.e(e.toString());
		}

	}

	@Override
	public int getItemCount() {
		// Always one more than the list size, to leave room for the trailing row. For example, 4
		// items give 5 rows, and a null list gives just the trailing row.
		return adapterItems != null ? adapterItems.size() + 1 : 1;
	}

	@Override
	public int getItemViewType(int position) {
		return position < adapterItems.size() ? ITEM_TYPE_GOODS : ITEM_TYPE_MORE;
	}

	/**
	 * Caches the icon, title and price views once, when the holder is created.
	 */
	static class RecommendBuyGoodsHolder extends BaseRecyclerViewHolder {
		ImageView mGoodsIcon;
		EmojiconTextView mGoodsTitle;
		TextView mGoodsPrice;

		RecommendBuyGoodsHolder(View itemView) {
			super(itemView);
			mGoodsIcon = (ImageView) itemView.findViewById(R.id.goods_icon);
			mGoodsTitle = (EmojiconTextView) itemView.findViewById(R.id.goods_title);
			mGoodsPrice = (TextView) itemView.findViewById(R.id.goods_price);
		}
	}
}
