/*
 * Copies the string extra "uid" into the activity's uid field, keeping the field's current value
 * when the extra is absent.
 */
package com.telvivio.swapshop.ui.essay;

import com.chenenyu.router.ParamInjector;

/**
 * This class is generated. DO NOT modify.
 */
public class UserEssayActivity$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object o) {
        UserEssayActivity t = (UserEssayActivity) o;
        t.uid = t.getIntent().getExtras().getString("uid", t.uid);
    }
}
