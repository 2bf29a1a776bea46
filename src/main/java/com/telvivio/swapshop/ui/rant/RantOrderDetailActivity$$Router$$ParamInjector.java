/*
 * Copies the intent's "orderId" extra into RantOrderDetailActivity.orderId, keeping the field's
 * existing value when that extra is absent.
 */
package com.telvivio.swapshop.ui.rant;

import com.chenenyu.router.ParamInjector;

public class RantOrderDetailActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object obj) {
        RantOrderDetailActivity t = (RantOrderDetailActivity) obj;
        t.orderId = t.getIntent().getExtras().getString("orderId", t.orderId);
    }
}
