/*
 * Binds lease return orders into RecyclerView rows and keeps them current. Each bind fills a row
 * from a LeaseOrderInfo with its goods packages, deposit fee, state label and summed item count,
 * and a tap on the row opens RantReturnDetailActivity for that order. Callers refresh rows through
 * the two updateItem overloads: one swaps in a new order object with the same id, and the other
 * redraws rows that contain a given spu id. CancelLeaseOrderListener asks for confirmation before
 * it sends a cancel request through TTRantManager and shows a waiting dialog.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.RantReturnDetailActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.LeaseRantGoodsInfoView;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.TextUtils;

@SuppressWarnings({"NullableProblems", "unchecked"})
public class LeaseRantOrderAdapter extends ScrollNotDownloadImageRecycleViewAdapter<LeaseOrderInfo> {

    public LeaseRantOrderAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built with RantOrderAdapter.RantOrderHolder on the tt_item_rant_order layout,
        // and onBindViewHolder casts back to that same type, so the two must change together.
        RantOrderAdapter.RantOrderHolder orderHolder = new RantOrderAdapter.RantOrderHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_order, parent, false));
        return orderHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RantOrderAdapter.RantOrderHolder orderHolder = (RantOrderAdapter.RantOrderHolder) holder;
        final LeaseOrderInfo orderInfo = adapterItems.get(position);
        // A null item or holder leaves the row untouched, so it keeps whatever the recycled view
        // last showed.
        if (orderInfo == null || orderHolder == null) {
            return;
        }
        orderHolder.mLeaseRantGoodsInfoView.setData(orderInfo.rant_package_info_v2);
        // Without fee info the text is cleared, so a recycled row does not keep the previous
        // order's amount.
        if (orderInfo.lease_fee_info != null) {
            orderHolder.mTvLeaseOrderTotalFee.setText(TextUtils.getPrice(orderInfo.lease_fee_info.deposit_fee));
        } else {
            orderHolder.mTvLeaseOrderTotalFee.setText("");
        }

        String orderState = "";
        // The operation area is hidden on every bind, and nothing in this method shows it again.
        orderHolder.mOrderOperationView.setVisibility(View.GONE);

        // Each known lease_order_state from 1 to 9, plus 100, maps to one label, and states 3 and
        // 8 get the same label. Any other value leaves orderState empty, so the status text is
        // cleared.
        if (CommonUtil.equal(orderInfo.lease_order_state, 1)) {
            orderState = "申请退租";
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 2)) {
            orderState = "审核中";
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 3)) {
            orderState = "审核未通过";
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 4)) {
            orderState = "待寄回";
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 5)) {
            orderState = "待官方收货";
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 6)) {
            orderState = "待官方复审";
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 7)) {
            orderState = "审核通过";
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 8)) {
            orderState = "审核未通过";
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 9)) {
            orderState = "已完成";
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 100)) {
            orderState = "已取消退租";
        }
        orderHolder.mTvLeaseRantOrderStatus.setText(orderState);

        // Sums rant_sku_num over all packages. For example, packages with 2 and 3 items show a
        // count of 5, and an empty package list shows 0.
        int goodsCount = 0;
        for (SkuPackageInfoV2 info : orderInfo.rant_package_info_v2) {
            goodsCount += info.rant_sku_num;
        }
        orderHolder.mTvLeaseOrderGoodsCount.setText("共" + goodsCount + "件商品");

        // The listener captures this bind's orderInfo and is replaced on each rebind, so a tap
        // opens the order the row currently shows.
        orderHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext, RantReturnDetailActivity.class);
                // The detail screen receives the order id under the key operation_id.
                it.putExtra("operation_id", orderInfo.lease_order_id);
                mContext.startActivity(it);
            }
        });
    }


    // Holds view references for one lease row, each found once by id so that binding does not
    // search the layout again.
    public static final class LeaseRantOrderHolder extends BaseRecyclerViewHolder {
        public TextView mRvLeaseOrderTime;
        public TextView mTvLeaseRantOrderStatus;
        public View mLeaseRantOrderStatusView;
        public TextView mTvLeaseRantOrderNum;
        public TextView mTvLeaseOrderTotalFee;
        public TextView mTvLeaseOrderGoodsCount;
        public LeaseRantGoodsInfoView mLeaseRantGoodsInfoView;
        public Button mBtnLeaseOperation;

        public LeaseRantOrderHolder(View itemView) {
            super(itemView);
            mTvLeaseRantOrderNum = (TextView) itemView.findViewById(R.id.tt_item_lease_rant_order_num);
            mLeaseRantOrderStatusView = itemView.findViewById(R.id.tt_item_lease_rant_order_status_view);
            mTvLeaseRantOrderStatus = (TextView) itemView.findViewById(R.id.tt_item_lease_rant_order_status);
            mLeaseRantGoodsInfoView = (LeaseRantGoodsInfoView) itemView.findViewById(R.id.tt_item_lease_rant_order_goods_info);
            mRvLeaseOrderTime = (TextView) itemView.findViewById(R.id.tt_item_lease_rant_order_time);
            mTvLeaseOrderTotalFee = (TextView) itemView.findViewById(R.id.tt_item_lease_rant_order_price);
            mTvLeaseOrderGoodsCount = (TextView) itemView.findViewById(R.id.tt_item_lease_rant_order_goods_count);
            mBtnLeaseOperation = (Button) itemView.findViewById(R.id.tt_item_lease_rant_order_operation);
        }
    }

    // Replaces the first item whose lease_order_id matches and redraws only that row. A null
    // argument or no match changes nothing.
    public void updateItem(LeaseOrderInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            LeaseOrderInfo itemOrderInfo = adapterItems.get(i);
            if (CommonUtil.equal(itemOrderInfo.lease_order_id, orderInfo.lease_order_id)) {
                // Removing and then adding at the same index keeps the list order, size and the
                // row's position unchanged.
                adapterItems.remove(i);
                adapterItems.add(i, orderInfo);
                notifyItemChanged(i);
                break;
            }
        }

    }

    // Redraws every row holding a package whose rant_spu_id equals the given id, without changing
    // any data. A row is notified once for each matching package it holds.
    public void updateItem(int rantSkuInfoId) {
        for (int i = 0; i < getItemCount(); i++) {
            LeaseOrderInfo itemOrderInfo = adapterItems.get(i);
            for (SkuPackageInfoV2 skuPackageInfoV2 : itemOrderInfo.rant_package_info_v2) {
                if (CommonUtil.equal(skuPackageInfoV2.rant_sku_info.rant_spu_id, rantSkuInfoId)) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    // Click handler for cancelling a return. It keeps the order it was built with and acts on that
    // order only if the user confirms.
    public class CancelLeaseOrderListener implements View.OnClickListener {
        private LeaseOrderInfo order;

        public CancelLeaseOrderListener(LeaseOrderInfo order) {
            this.order = order;
        }

        @Override
        public void onClick(View v) {
            IMUIHelper.showHasTitleAlertDialog(mActivity,
                    "提示", "是否确认取消退租", "确认取消",
                    "暂不取消", new IMUIHelper.AlertDialogCallBack() {

                        @Override
                        public void confirmCallback(Object o) {
                            // The request is sent with operation code 3, and then a waiting dialog
                            // is shown. Choosing the cancel button of the prompt does nothing.
                            TTRantManager.getInstant().operationRefundRantOrder(order, 3);
                            mActivity.showDialog(mActivity,
                                    "提示", "正在取消退租", false);
                        }

                        @Override
                        public void cancelCallback(Object o) {

                        }
                    });

        }
    }

}
