package com.telvivio.swapshop.entity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.ui.main.ExpressInfoActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

/**
 * Opens the logistics of a rant return (lease) order, the way JumpToChatLogisticsListener does
 * for goods orders: the express screen with the order's logistics info, then a request for the
 * tracking URL.
 */
public class SeeLogisticListener implements View.OnClickListener {

    private LeaseOrderInfo leaseOrderInfo;
    private Activity activity;

    public SeeLogisticListener(LeaseOrderInfo leaseOrderInfo, Activity activity) {
        this.leaseOrderInfo = leaseOrderInfo;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity == null) {
            return;
        }
        LogisticsInfo logisticsInfo = leaseOrderInfo == null ? null : leaseOrderInfo.logistics_info;
        if (logisticsInfo == null) {
            IMUIHelper.showToast(activity, "没有获取到物流信息");
            return;
        }
        Intent intent = new Intent(activity, ExpressInfoActivity.class);
        intent.putExtra("operation_type", 1);
        intent.putExtra("logistic_info", logisticsInfo);
        intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
        activity.startActivity(intent);
        SwapShopManager.getInstant().getLogisticUrl(logisticsInfo.logistics_company, logisticsInfo.logistics_number);
    }
}
