/*
 * Copies the "goodsType" and "goodsTitle" string extras from the activity's launch intent into its
 * fields, keeping each field's current value when an extra is absent.
 */
package com.telvivio.swapshop.ui.goods;

import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

public class GoodsListActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object t) {
        GoodsListActivity target = (GoodsListActivity) t;
        Bundle extras=target.getIntent().getExtras();
        target.goodsType=extras.getString("goodsType",target.goodsType);
        target.goodsTitle=extras.getString("goodsTitle",target.goodsTitle);
    }
}
