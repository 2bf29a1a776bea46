/*
 * Copies the discountType string from the launching intent's extras into RantDiscountActivity,
 * keeping the field's existing value when the key is missing.
 */
package com.telvivio.swapshop.ui.rant;

import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

public class RantDiscountActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object t) {
        RantDiscountActivity extra = (RantDiscountActivity) t;
        Bundle bundle = extra.getIntent().getExtras();
        extra.discountType = bundle.getString("discountType", extra.discountType);
    }
}
