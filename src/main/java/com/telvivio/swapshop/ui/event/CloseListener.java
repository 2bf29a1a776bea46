/*
 * Click handler that finishes the activity given at construction, used for close buttons such as a
 * header's left image.
 */
package com.telvivio.swapshop.ui.event;

import android.view.View;

import com.telvivio.swapshop.BaseActivity;

// 关闭当前Activity
public class CloseListener implements View.OnClickListener {
    private BaseActivity activity;
    public CloseListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
