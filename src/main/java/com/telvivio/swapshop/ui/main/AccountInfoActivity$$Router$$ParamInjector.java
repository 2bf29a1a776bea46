/*
 * Copies the "fromType" string extra from the launching intent into AccountInfoActivity.fromType,
 * and keeps the field's current value when that extra is absent.
 */
package com.telvivio.swapshop.ui.main;

import com.chenenyu.router.ParamInjector;

public class AccountInfoActivity$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object o) {
        AccountInfoActivity target = (AccountInfoActivity) o;
        target.fromType = target.getIntent().getExtras().getString("fromType", target.fromType);
    }

}
