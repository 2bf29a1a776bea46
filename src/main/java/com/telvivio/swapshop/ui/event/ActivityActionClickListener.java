/*
 * Forwards a view click to the held activity's doAction with the action string fixed at
 * construction, so one activity can route many buttons through a single handler.
 */
package com.telvivio.swapshop.ui.event;

import android.view.View;

import com.telvivio.swapshop.BaseActivity;

public class ActivityActionClickListener implements View.OnClickListener {
    private BaseActivity activity;
    private String action;

    public ActivityActionClickListener(BaseActivity activity, String action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.doAction(action);
    }
}
