/*
 * Copies the activityId and activityName string extras from the launching intent into a
 * RantGoodsListActivity, keeping each field's current value when its key is absent.
 */
package com.telvivio.swapshop.ui.rant;

import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

public class RantGoodsListActivity$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        RantGoodsListActivity t = (RantGoodsListActivity) target;
        Bundle extras = t.getIntent().getExtras();

        t.activityId = extras.getString("activityId", t.activityId);
        t.activityName = extras.getString("activityName", t.activityName);
    }
}
