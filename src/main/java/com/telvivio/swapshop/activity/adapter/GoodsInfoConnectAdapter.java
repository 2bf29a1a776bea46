/*
 * Shows a list of goods records in the mergeable-order row layout, reusing the holder class
 * defined in GoodsOrderCanMergeActivity. getView inflates each row only once and stores its holder
 * in the row's tag. On every call it rebinds the name, description and image, and keeps the
 * last-time area hidden.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.GoodsOrderCanMergeActivity;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class GoodsInfoConnectAdapter extends ScrollNotDownloadImageAdapter<GoodsInfo> {
	private int sourceType;

	public GoodsInfoConnectAdapter(AbsListView listView, List<GoodsInfo> goodsInfos, Context context, int sourceType) {
		super(listView, context);
		// The given list becomes the backing list directly, without a copy.
		this.adapterItems = goodsInfos;
		this.sourceType = sourceType;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		try {
			GoodsInfo info = adapterItems.get(position);
			GoodsOrderCanMergeActivity.GoodsOrderInfoHolder holder;
			// A recycled row already carries its holder in its tag, so only new rows are inflated
			// and have their child views looked up.
			if (convertView != null) {
				holder = (GoodsOrderCanMergeActivity.GoodsOrderInfoHolder) convertView.getTag();
			} else {
				holder = new GoodsOrderCanMergeActivity.GoodsOrderInfoHolder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_merge_goods_order, parent, false);
				holder.goodsImage = (ImageView) convertView.findViewById(R.id.tt_activity_goods_order_goods_image);
				holder.goodsName = (TextView) convertView.findViewById(R.id.tt_activity_goods_order_goods_name);
				holder.goodsDesc = (TextView) convertView.findViewById(R.id.tt_activity_goods_order_goods_detail);
				holder.goodsOrderTime = (View) convertView.findViewById(R.id.tt_activity_goods_order_last_time);
				holder.goodsOrderTimeText = (TextView) convertView.findViewById(R.id.tt_activity_goods_order_last_time_text);

				convertView.setTag(holder);

			}
			// This is hidden on every bind, so no row of this adapter shows the time area.
			holder.goodsOrderTime.setVisibility(View.GONE);
			holder.goodsName.setText(info.goods_simple_info.name);
			holder.goodsDesc.setText(info.goods_simple_info.desc);
			// Only the first image is shown; an empty image list shows the default picture.
			if (info.goods_simple_info.images.isEmpty()) {
				holder.goodsImage.setImageResource(R.drawable.tt_default_goods);
			} else {
				TTVollyImageManager.getInstant().displayGoodsImageView(holder.goodsImage, info.goods_simple_info.images.get(0), R.drawable.tt_default_goods,
						info.owner_info.uid, null, false, false, 0);
			}

		} catch (Exception e) {
			// Binding errors, such as a record without simple info, are only logged, and the row
			// is returned as far as it was filled.
			Log.e("goodsorder goods list " + e.toString());
		}

		return convertView;
	}
}
