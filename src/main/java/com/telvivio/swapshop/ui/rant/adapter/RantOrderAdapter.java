package com.telvivio.swapshop.ui.rant.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.rant.view.LeaseRantGoodsInfoView;
import com.telvivio.swapshop.ui.rant.view.RantOrderOperationView;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

/**
 * 订单Adapter
 */
public class RantOrderAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantOrderInfo> {
    /**
     * Kept with its BaseActivity type because the operation view takes an activity when its mode
     * is set; the base class receives the same object as its context.
     */
    private BaseActivity mActivity;

    public RantOrderAdapter(RecyclerView listView, BaseActivity activity) {
        super(listView, activity);
        mActivity = activity;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Any exception while binding is logged and the row's click is cleared, and the row is left
        // part-filled.
        try {
            RantOrderHolder holder = (RantOrderHolder) holder1;
            final RantOrderInfo orderInfo = adapterItems.get(position);
            int goodsCount = 0;
            // With no package infos the row keeps whatever a recycled holder last showed, and only
            // an error is logged.
            if (orderInfo.rant_sku_package_infos == null) {
                Log.e("get error order info ; rant_sku_package_infos is null");
            } else {
                holder.mLeaseRantGoodsInfoView.setData(orderInfo.rant_sku_package_infos);
                // A missing total fee shows empty text instead of leaving the previous row's price
                // in place.
                if (orderInfo.rant_order_total_fee != null) {
                    holder.mTvLeaseOrderTotalFee.setText(TextUtils.getPrice(orderInfo.rant_order_total_fee));
                } else {
                    holder.mTvLeaseOrderTotalFee.setText("");
                }

                holder.mTvLeaseRantOrderStatus.setText(orderInfo.rant_order_status_show);

                // The item count sums rant_sku_num over all packages: packages of 1 and 2 give
                // "共3件商品".
                for (SkuPackageInfoV2 info : orderInfo.rant_sku_package_infos) {
                    goodsCount = goodsCount + info.rant_sku_num;
                }
                holder.mTvLeaseOrderGoodsCount.setText("共" + goodsCount + "件商品");

                holder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order id is appended as-is to the detail route's query string.
                        Router.build("swapshop://platformapi/rantOrderDetail?orderId=" + orderInfo
                                .rant_order_id).go(mContext);
                    }
                });

                // The list mode is set before the order is handed over. After both calls, the
                // operation view is hidden when it has no child views, so rows without actions
                // take no space.
                holder.mOrderOperationView.setViewShow(RantOrderOperationView.SHOW_LIST, mActivity);
                holder.mOrderOperationView.setRantOrder(orderInfo);
                if (holder.mOrderOperationView.getChildCount() == 0) {
                    holder.mOrderOperationView.setVisibility(View.GONE);
                } else {
                    holder.mOrderOperationView.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            Log.e("bind rant order failed ; " + e);
            // Clears the click so that a row whose bind failed cannot open the order it showed
            // before.
            holder1.itemView.setOnClickListener(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantOrderHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_order, parent, false));
    }

    /**
     * Replaces the first item whose rant_order_id matches, at the same index, and notifies only
     * that position. With no match the list is left unchanged and nothing is notified.
     */
    public void updateRantOrder(RantOrderInfo rantOrderInfo) {
        for (int i = 0; i < adapterItems.size(); i++) {
            if (CommonUtil.equal(adapterItems.get(i).rant_order_id, rantOrderInfo.rant_order_id)) {
                adapterItems.remove(i);
                adapterItems.add(i, rantOrderInfo);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Holder that resolves the row's views once, when the row is created; binding only writes into
     * them.
     */
    public static final class RantOrderHolder extends BaseRecyclerViewHolder {
        public View mLeaseRantOrderStatusView;
        public TextView mTvLeaseRantOrderStatus;
        public LeaseRantGoodsInfoView mLeaseRantGoodsInfoView;
        public TextView mTvLeaseOrderTotalFee;
        public TextView mTvLeaseOrderGoodsCount;
        public RantOrderOperationView mOrderOperationView;

        public RantOrderHolder(View itemView) {
            super(itemView);
            mLeaseRantOrderStatusView = itemView.findViewById(R.id.tt_item_rant_order_status_view);
            mTvLeaseRantOrderStatus = (TextView) itemView.findViewById(R.id.tt_item_rant_order_status);
            mLeaseRantGoodsInfoView = (LeaseRantGoodsInfoView) itemView.findViewById(R.id.tt_item_rant_order_goods_info);
            mTvLeaseOrderTotalFee = (TextView) itemView.findViewById(R.id.tt_item_rant_order_price);
            mTvLeaseOrderGoodsCount = (TextView) itemView.findViewById(R.id.tt_item_rant_order_goods_count);
            mOrderOperationView = (RantOrderOperationView) itemView.findViewById(R.id.tt_item_rant_order_operation);
        }
    }
}
