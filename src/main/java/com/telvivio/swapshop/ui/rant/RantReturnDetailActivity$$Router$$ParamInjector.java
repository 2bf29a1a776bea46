/*
 * Generated router injector that copies the "leaseOrderId" string extra into the activity's field,
 * keeping the existing value when the extra is absent.
 */
package com.telvivio.swapshop.ui.rant;

import com.chenenyu.router.ParamInjector;

public class RantReturnDetailActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        RantReturnDetailActivity activity = (RantReturnDetailActivity) o;
        activity.leaseOrderId = activity.getIntent().getExtras().getString("leaseOrderId", activity.leaseOrderId);
    }
}
