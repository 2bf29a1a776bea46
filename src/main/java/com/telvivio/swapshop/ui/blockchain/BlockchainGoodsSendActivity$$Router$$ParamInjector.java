/*
 * Copies the "goodsCategory" string extra from the launching intent into the activity's
 * goodsCategory field, keeping the field's current value when that extra is absent.
 */
package com.telvivio.swapshop.ui.blockchain;

import com.chenenyu.router.ParamInjector;

public class BlockchainGoodsSendActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        BlockchainGoodsSendActivity activity = (BlockchainGoodsSendActivity) o;
        activity.goodsCategory = activity.getIntent().getExtras().getString("goodsCategory", activity.goodsCategory);
    }
}
