/*
 * Copies the "rantId" string extra from the launching intent into the activity's rantId field,
 * keeping the field's current value when that key is absent.
 */
package com.telvivio.swapshop.ui.rant;

import com.chenenyu.router.ParamInjector;

public class RantCommentActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        RantCommentActivity _target = (RantCommentActivity) target;
        _target.rantId = _target.getIntent().getExtras().getString("rantId", _target.rantId);

    }
}
