/*
 * Copies the intent's "essayId" string extra into the activity's essayId field, keeping the
 * field's current value when that extra is missing.
 */
package com.telvivio.swapshop.ui.essay;

import com.chenenyu.router.ParamInjector;

@SuppressWarnings("all")
public class EssayDetailActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object activity) {
        EssayDetailActivity target = (EssayDetailActivity) activity;
        target.essayId = target.getIntent().getExtras().getString("essayId", target.essayId);
    }
}
