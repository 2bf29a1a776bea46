/*
 * Copies the router's "orderType" string extra into MyBlockchainOrderListActivity, keeping the
 * field's current value when the extra is absent.
 */
package com.telvivio.swapshop.ui.blockchain;

import com.chenenyu.router.ParamInjector;

public class MyBlockchainOrderListActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object instance) {
        MyBlockchainOrderListActivity derived = (MyBlockchainOrderListActivity) instance;
        derived.orderType = derived.getIntent().getExtras().getString("orderType", derived.orderType);
    }
}
