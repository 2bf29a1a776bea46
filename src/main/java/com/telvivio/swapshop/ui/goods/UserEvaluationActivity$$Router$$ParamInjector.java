/*
 * Copies the "uid" string extra into the activity's uid field, keeping its current value when the
 * extra is absent.
 */
package com.telvivio.swapshop.ui.goods;

import com.chenenyu.router.ParamInjector;

public class UserEvaluationActivity$$Router$$ParamInjector implements ParamInjector {
    @Override public void inject(Object target) {
        UserEvaluationActivity t = (UserEvaluationActivity) target;
        t.uid = t.getIntent().getExtras().getString("uid", t.uid);
    }
}
