/*
 * Lists the SKU packages of a rental order, each drawn by one RantPackageSkuInfoView, and can make
 * the rows open the goods page for their SKU. Clickability is read on every bind, so setCanClick
 * has to be called before items are bound.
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
import com.telvivio.swapshop.activity.view.RantPackageSkuInfoView;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;

public class RantPackageInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<SkuPackageInfoV2> {

	/**
	 * Defaults to false, so rows get no click handler unless setCanClick(true) is called.
	 */
	private boolean mCanClick;

	public RantPackageInfoAdapter(RecyclerView recyclerView, Context ctx) {
		super(recyclerView, ctx);
	}

	public void setCanClick(boolean canClick) {
		mCanClick = canClick;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new RantPackageInfoHolder(LayoutInflater.from(mContext).inflate(
				R.layout.tt_item_rant_package_sku_info, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		RantPackageInfoHolder holder = (RantPackageInfoHolder) viewHolder;
		final SkuPackageInfoV2 packageInfo = adapterItems.get(i);
		holder.mRantPackageSkuInfoView.initRantPackageSku(packageInfo);
		// Only the true branch touches the listener; the false branch neither sets nor clears it
		// on the recycled holder.
		if (mCanClick) {
			holder.convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the goods page with type 1, activity id -1 and the package's SKU id.
					IMUIHelper.jumpToRantGoods(1, packageInfo.rant_sku_info.rant_sku_id, -1, mContext);
				}
			});
		}
	}

	public static final class RantPackageInfoHolder extends BaseRecyclerViewHolder {

		public RantPackageSkuInfoView mRantPackageSkuInfoView;

		public RantPackageInfoHolder(View convertView) {
			super(convertView);
			mRantPackageSkuInfoView = (RantPackageSkuInfoView) convertView
					.findViewById(R.id.tt_item_rant_package_sku_info);
		}
	}
}
