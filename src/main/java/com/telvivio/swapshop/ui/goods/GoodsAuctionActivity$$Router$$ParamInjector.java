/*
 * Copies the "goodsId" intent extra into the activity's goodsId field, keeping the field's current
 * value when the extra is absent.
 */
package com.telvivio.swapshop.ui.goods;

import com.chenenyu.router.ParamInjector;

public class GoodsAuctionActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        GoodsAuctionActivity target = (GoodsAuctionActivity) o;
        target.goodsId = target.getIntent().getExtras().getString("goodsId", target.goodsId);
    }
}
