/*
 * Copies the rantId, rantType and activityId strings from the launching intent's extras into
 * RantDetailCardViewActivity's fields. A field keeps its current value when its key is absent.
 */
package com.telvivio.swapshop.ui.rant;

import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

public class RantDetailCardViewActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object t) {
        RantDetailCardViewActivity extra = (RantDetailCardViewActivity) t;
        Bundle bundle = extra.getIntent().getExtras();
        extra.rantId = bundle.getString("rantId", extra.rantId);
        extra.rantType = bundle.getString("rantType", extra.rantType);
        extra.activityId = bundle.getString("activityId", extra.activityId);
    }
}
