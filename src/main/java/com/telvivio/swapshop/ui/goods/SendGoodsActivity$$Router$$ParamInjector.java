/*
 * Copies the "goodsCategory" intent extra into the activity's field, keeping the field's existing
 * value when the extra is absent.
 */
package com.telvivio.swapshop.ui.goods;

import com.chenenyu.router.ParamInjector;

public class SendGoodsActivity$$Router$$ParamInjector implements ParamInjector {
    @Override public void inject(Object target) {
        SendGoodsActivity t = (SendGoodsActivity) target;
        t.goodsCategory = t.getIntent().getExtras().getString("goodsCategory", t.goodsCategory);
    }
}
