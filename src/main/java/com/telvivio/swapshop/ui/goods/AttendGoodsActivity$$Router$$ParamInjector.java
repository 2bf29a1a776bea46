/*
 * Copies the goodsId and goodsCategory string extras from the launching intent into
 * AttendGoodsActivity's injected fields. A missing key keeps the field's current value.
 */
package com.telvivio.swapshop.ui.goods;

import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

/*
      {@link AttendGoodsActivity}
 */
public class AttendGoodsActivity$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object _t) {
        AttendGoodsActivity t = (AttendGoodsActivity) _t;
        Bundle bundle = t.getIntent().getExtras();
        t.goodsId = bundle.getString("goodsId", t.goodsId);
        t.goodsCategory = bundle.getString("goodsCategory", t.goodsCategory);
    }
}
