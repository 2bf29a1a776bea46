/*
 * Copies the router's "goodsId" string extra into the activity's goodsId field, and keeps the
 * field's current value when that extra is absent.
 */
package com.telvivio.swapshop.ui.goods;

import com.chenenyu.router.ParamInjector;

public class GoodsDetailInfoActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        GoodsDetailInfoActivity target = (GoodsDetailInfoActivity) o;
        target.goodsId = target.getIntent().getExtras().getString("goodsId", target.goodsId);
    }
}
