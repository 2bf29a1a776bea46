/*
 * Shows lease orders in rows that reuse RantOrderAdapter's holder and layout. Each bind fills in
 * the package view, the deposit fee, a status label chosen from lease_order_state and the total
 * number of SKUs across the order's packages. A tap routes to the order's detail page by
 * lease_order_id. Two updateItem overloads refresh rows after data changes: one swaps in a newer
 * copy of an order, and the other rebinds every order that holds a given SPU. A nested listener
 * asks the user to confirm before sending a cancel request for an order.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

public class LeaseRantOrderAdapter extends ScrollNotDownloadImageRecycleViewAdapter<LeaseOrderInfo> {
    public LeaseRantOrderAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantOrderAdapter.RantOrderHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RantOrderAdapter.RantOrderHolder rantOrderHolder = (RantOrderAdapter.RantOrderHolder) holder;
        LeaseOrderInfo leaseOrder = adapterItems.get(position);
        // A row with no order data returns before any view is touched.
        if (leaseOrder == null || rantOrderHolder == null) {
            return;
        }
        // All packages of the order are handed to the goods view at once.
        rantOrderHolder.mLeaseRantGoodsInfoView.setData(leaseOrder.rant_package_info_v2);
        if (leaseOrder.lease_fee_info != null) {
            // Only deposit_fee is shown in this field. Without fee info the text is cleared, so a
            // reused row shows no old amount.
            rantOrderHolder.mTvLeaseOrderTotalFee.setText(TextUtils.getPrice(leaseOrder.lease_fee_info.deposit_fee));
        } else {
            rantOrderHolder.mTvLeaseOrderTotalFee.setText("");
        }
        String mTvLeaseRantOrderStatus = "";
        // The operation area is hidden for every lease order row, whatever its state.
        rantOrderHolder.mOrderOperationView.setVisibility(View.GONE);
        // Each known state code from 1 to 9, plus 100, maps to a fixed label, with 3 and 8 sharing
        // the same one. Any other code keeps the empty string and clears the label.
        if (CommonUtil.equal(leaseOrder.lease_order_state, 1)) {
            mTvLeaseRantOrderStatus = "申请退租";
        } else if (CommonUtil.equal(leaseOrder.lease_order_state, 2)) {
            mTvLeaseRantOrderStatus = "审核中";
        } else if (CommonUtil.equal(leaseOrder.lease_order_state, 3)) {
            mTvLeaseRantOrderStatus = "审核未通过";
        } else if (CommonUtil.equal(leaseOrder.lease_order_state, 4)) {
            mTvLeaseRantOrderStatus = "待寄回";
        } else if (CommonUtil.equal(leaseOrder.lease_order_state, 5)) {
            mTvLeaseRantOrderStatus = "待官方收货";
        } else if (CommonUtil.equal(leaseOrder.lease_order_state, 6)) {
            mTvLeaseRantOrderStatus = "待官方复审";
        } else if (CommonUtil.equal(leaseOrder.lease_order_state, 7)) {
            mTvLeaseRantOrderStatus = "审核通过";
        } else if (CommonUtil.equal(leaseOrder.lease_order_state, 8)) {
            mTvLeaseRantOrderStatus = "审核未通过";
        } else if (CommonUtil.equal(leaseOrder.lease_order_state, 9)) {
            mTvLeaseRantOrderStatus = "已完成";
        } else if (CommonUtil.equal(leaseOrder.lease_order_state, 100)) {
            mTvLeaseRantOrderStatus = "已取消退租";
        }
        rantOrderHolder.mTvLeaseRantOrderStatus.setText(mTvLeaseRantOrderStatus);
        // Sums rant_sku_num over all packages; for packages holding 2 and 3 items, the text
        // reports 5. An order with no packages shows 0.
        int count = 0;
        for (SkuPackageInfoV2 skuPackageInfo : leaseOrder.rant_package_info_v2) {
            count += skuPackageInfo.rant_sku_num;
        }
        rantOrderHolder.mTvLeaseOrderGoodsCount.setText("共" + count + "件商品");
        rantOrderHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order id is placed into the route's query string as it is.
                Router.build("swapshop://platformapi/rantLeaseOrderDetail?leaseOrderId=" + leaseOrder.lease_order_id).go(mContext);
            }
        });
    }


    /**
     * 取消退租
     */
    public class CancelLeaseOrderListener implements View.OnClickListener {
        /**
         * The order this listener acts on, fixed when the listener is constructed.
         */
        private LeaseOrderInfo leaseOrder;

        public CancelLeaseOrderListener(LeaseOrderInfo leaseOrder) {
            this.leaseOrder = leaseOrder;
        }

        @Override
        public void onClick(View v) {
            // Nothing is sent until the user confirms. The confirm callback passes the order and 3
            // to RantManager, then opens a second dialog on the adapter's activity.
            DialogUtil.getInstance().showHasTitleAlertDialog(mActivity, "提示", "是否确认取消退租", "确认取消", "暂不取消", new DialogUtil.ConfirmCallBack() {
                @Override
                public void confirmCallback(Object object) {
                    RantManager.getInstant().operationRefundRantOrder(leaseOrder, 3);
                    mActivity.showDialog(mActivity, "提示", "正在取消退租", false);
                }
            });

        }
    }

    //用订单号相同的新数据替换列表中的订单并刷新
    public void updateItem(LeaseOrderInfo leaseOrderInfo) {
        // A null order is ignored.
        if (leaseOrderInfo == null) {
            return;
        }

        // Matches on lease_order_id and swaps only the first match in place, then notifies that
        // single position. With no match the list is unchanged.
        for (int i = 0; i < getItemCount(); i++) {
            LeaseOrderInfo tempInfo = adapterItems.get(i);
            if (CommonUtil.equal(tempInfo.lease_order_id, leaseOrderInfo.lease_order_id)) {
                adapterItems.remove(i);
                adapterItems.add(i, leaseOrderInfo);
                notifyItemChanged(i);
                return;
            }
        }

    }

    public void updateItem(int rantSpuId) {
        // Scans every order and each of its packages, notifying a row once per matching package,
        // so one row can be notified several times. No data is replaced here; rows rebind from the
        // objects already in the list.
        for (int i = 0; i < getItemCount(); i++) {
            LeaseOrderInfo tempInfo = adapterItems.get(i);
            for (SkuPackageInfoV2 skuPackageInfo : tempInfo.rant_package_info_v2) {
                if (CommonUtil.equal(skuPackageInfo.rant_sku_info.rant_spu_id, rantSpuId)) {
                    notifyItemChanged(i);
                }
            }
        }
    }
}
