/*
 * Opens the express tracking screen for one logistics record. Right after starting it, the
 * listener asks SwapShopManager for the tracking URL using the logistics company and number. The
 * screen receives operation type 1, the image URL, the logistics record and the logged-in user's
 * id as extras.
 */
package com.telvivio.swapshop.ui.event;

import android.content.Intent;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.ui.main.ExpressInfoActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

/**
 * 跳转到物流
 */
public class JumpToChatLogisticsListener implements View.OnClickListener {
    private BaseActivity activity;
    private LogisticsInfo logisticsInfo;
    private String imageUrl;

    public JumpToChatLogisticsListener(BaseActivity activity, LogisticsInfo logisticsInfo, String imageUrl) {
        this.activity = activity;
        this.logisticsInfo = logisticsInfo;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        // Without an activity or a logistics record there is nothing to show, so a toast is shown
        // and nothing is launched.
        if (null == activity || null == logisticsInfo) {
            IMUIHelper.showToast(activity, "没有获取到物流信息");
            return;
        }

        Intent intent= new Intent(activity,ExpressInfoActivity.class);
        intent.putExtra("operation_type",1);
        intent.putExtra("image_url",imageUrl);
        intent.putExtra("logistic_info",logisticsInfo);
        intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
        activity.startActivity(intent);
        SwapShopManager.getInstant().getLogisticUrl(logisticsInfo.logistics_company,logisticsInfo.logistics_number);

    }
}
