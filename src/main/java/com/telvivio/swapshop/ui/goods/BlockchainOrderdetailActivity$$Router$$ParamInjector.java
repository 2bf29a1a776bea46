/*
 * Copies the "orderId" string extra from the activity's launch intent into its orderId field,
 * keeping the current value when the extra is absent.
 */
package com.telvivio.swapshop.ui.goods;

import com.chenenyu.router.ParamInjector;

public class BlockchainOrderdetailActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object object) {
        BlockchainOrderdetailActivity target = (BlockchainOrderdetailActivity) object;
        target.orderId = target.getIntent().getExtras().getString("orderId", target.orderId);
    }
}
