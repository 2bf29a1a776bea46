/*
 * Copies the "goodsId" string extra of the activity's launching intent into
 * GoodsDrawActivity.goodsId, and leaves the field unchanged when the extra is absent.
 */
package com.telvivio.swapshop.ui.goods;

import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

public class GoodsDrawActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        GoodsDrawActivity target = (GoodsDrawActivity) o;
        Bundle bundle = target.getIntent().getExtras();
        target.goodsId = bundle.getString("goodsId", target.goodsId);
    }
}
