/*
 * Copies the "title" extra from the launching intent into GoodsActivityListActivity.title, keeping
 * the field's current value when the key is absent.
 */
package com.telvivio.swapshop.ui.goods;

import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

public class GoodsActivityListActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        GoodsActivityListActivity t = (GoodsActivityListActivity) o;
        Bundle extras = t.getIntent().getExtras();
        t.title = extras.getString("title", t.title);
    }
}
