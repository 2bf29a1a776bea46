/*
 * Copies the "orderId" extra from the launching intent into OrderDetailInfoActivity.orderId,
 * keeping its current value when absent.
 */
package com.telvivio.swapshop.ui.goods;

import com.chenenyu.router.ParamInjector;

public class OrderDetailInfoActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object obj) {
        OrderDetailInfoActivity activity = (OrderDetailInfoActivity) obj;
        activity.orderId = activity.getIntent().getExtras().getString("orderId", activity.orderId);
    }
}
