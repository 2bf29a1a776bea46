/*
 * Copies the optional authType string extra into the activity field, keeping the field's current
 * value when the extra is absent.
 */
package com.telvivio.swapshop.ui.main;

import com.chenenyu.router.ParamInjector;

public class AuthUserActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object object) {
        AuthUserActivity activity = (AuthUserActivity) object;
        activity.authType = activity.getIntent().getExtras().getString("authType", activity.authType);
    }
}
