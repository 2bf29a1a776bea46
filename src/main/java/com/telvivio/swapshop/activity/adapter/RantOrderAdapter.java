/*
 * Shows rental orders as rows with goods summary, total fee, status text, item count and an
 * operation bar, and opens the order detail screen when a row is tapped. The adapter keeps the
 * hosting BaseActivity so it can start that screen with startActivityForResult under request code
 * 3005 and hand the activity to the operation bar. updateRantOrder lets the activity swap in a
 * refreshed order by id and redraw only that row.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.RantOrderDetailActivity;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.LeaseRantGoodsInfoView;
import com.telvivio.swapshop.activity.view.RantOrderOperationView;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.TextUtils;

public class RantOrderAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantOrderInfo> {
	/**
	 * The same object as the base adapter's context, kept with its BaseActivity type for
	 * startActivityForResult and for the operation view.
	 */
	private BaseActivity mActivity;

	public RantOrderAdapter(RecyclerView recyclerView, BaseActivity ctx) {
		super(recyclerView, ctx);
		mActivity = ctx;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// Any exception while binding is logged and the row's click is cleared, so a bad order
		// leaves its row partly bound instead of ending the list.
		try {
			final RantOrderHolder holder = (RantOrderHolder) viewHolder;
			final RantOrderInfo orderInfo = adapterItems.get(i);
			// An order with no package list is logged and skipped before any view is set.
			if (orderInfo.rant_sku_package_infos == null) {
				Log.e("get error order info ; rant_sku_package_infos is null");
				return;
			}
			holder.mLeaseRantGoodsInfoView.setData(orderInfo.rant_sku_package_infos);
			// A null total clears the fee text so a recycled row does not keep the previous
			// order's price.
			if (orderInfo.rant_order_total_fee != null) {
				holder.mTvLeaseOrderTotalFee.setText(TextUtils.getPrice(orderInfo.rant_order_total_fee));
			} else {
				holder.mTvLeaseOrderTotalFee.setText("");
			}
			holder.mTvLeaseRantOrderStatus.setText(orderInfo.rant_order_status_show);

			// The goods count is the sum of rant_sku_num over all packages, e.g. packages with 2
			// and 1 items give "3".
			int count = 0;
			for (SkuPackageInfoV2 item : orderInfo.rant_sku_package_infos) {
				count += item.rant_sku_num;
			}
			holder.mTvLeaseOrderGoodsCount.setText("共" + count + "件商品");
			holder.convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only the order id goes to the detail screen; request code 3005 is how the
					// activity recognises this result when it returns.
					Intent intent = new Intent(mContext, RantOrderDetailActivity.class);
					intent.putExtra("operation_id", orderInfo.rant_order_id);
					mActivity.startActivityForResult(intent, 3005);
				}
			});

			// The bar is given mode 1 and the activity before the order; its child count after
			// setRantOrder decides visibility, so a bar with no child views is hidden.
			holder.mOrderOperationView.setViewShow(1, mActivity);
			holder.mOrderOperationView.setRantOrder(orderInfo);
			if (holder.mOrderOperationView.getChildCount() == 0) {
				holder.mOrderOperationView.setVisibility(View.GONE);
			} else {
				holder.mOrderOperationView.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			Log.e("bind rant order failed ; " + e);
			// Removing the listener means a row that failed part-way cannot open another order
			// through a click handler left from an earlier bind.
			viewHolder.itemView.setOnClickListener(null);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int arg1) {
		RantOrderHolder holder = new RantOrderHolder(LayoutInflater.from(mContext).inflate(
				R.layout.tt_item_rant_order, viewGroup, false));
		return holder;
	}

	/**
	 * Replaces the first row whose rant_order_id matches and notifies only that position. Removing
	 * and then re-adding at the same index keeps list order and size; an id not in the list
	 * changes nothing.
	 */
	public void updateRantOrder(RantOrderInfo rantOrderInfo) {
		for (int i = 0; i < adapterItems.size(); i++) {
			if (CommonUtil.equal(adapterItems.get(i).rant_order_id, rantOrderInfo.rant_order_id)) {
				adapterItems.remove(i);
				adapterItems.add(i, rantOrderInfo);
				notifyItemChanged(i);
				break;
			}
		}
	}

	/**
	 * Caches the row's views once per inflated layout; the status container is looked up but not
	 * used in binding.
	 */
	public static final class RantOrderHolder extends BaseRecyclerViewHolder {
		public View mLeaseRantOrderStatusView;
		public TextView mTvLeaseRantOrderStatus;
		public LeaseRantGoodsInfoView mLeaseRantGoodsInfoView;
		public TextView mTvLeaseOrderTotalFee;
		public TextView mTvLeaseOrderGoodsCount;
		public RantOrderOperationView mOrderOperationView;

		public RantOrderHolder(View view) {
			super(view);
			mLeaseRantOrderStatusView = view.findViewById(R.id.tt_item_rant_order_status_view);
			mTvLeaseRantOrderStatus = (TextView) view.findViewById(R.id.tt_item_rant_order_status);
			mLeaseRantGoodsInfoView = (LeaseRantGoodsInfoView) view
					.findViewById(R.id.tt_item_rant_order_goods_info);
			mTvLeaseOrderTotalFee = (TextView) view.findViewById(R.id.tt_item_rant_order_price);
			mTvLeaseOrderGoodsCount = (TextView) view.findViewById(R.id.tt_item_rant_order_goods_count);
			mOrderOperationView = (RantOrderOperationView) view.findViewById(R.id.tt_item_rant_order_operation);
		}
	}
}
