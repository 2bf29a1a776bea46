/*
 * Shows a one-button alert when the intent's notify_type is 1 and closes itself for any other
 * type. loadIntentData copies the extras into fields, and initLayout reads them to decide between
 * inflating the alert and finishing.
 */
package com.telvivio.swapshop.activity;

import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;

public class NotifyActivity extends BaseActivity {

    private int notifyType;
    private String notifyTitle;
    private String notifyContent;

    @Override
    protected void initLayout() {
        // Type 0, which is also the value when the extra is absent, closes the screen at once.
        if (notifyType == 0) {
            closeActivity();
        } else if (notifyType == 1) {        //系统单确定
            // Replaces the whole content view with the single-choice dialog layout.
            setContentView(R.layout.tt_activity_dialog_one_choose);
            TextView contentText = (TextView) findViewById(R.id.tt_alert_content);
            contentText.setText(notifyContent);

            TextView confirmText = (TextView) findViewById(R.id.tt_alert_confirm);
            confirmText.setText("确定");
            confirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeActivity();
                }
            });
        } else {
            closeActivity();
        }
    }

    /**
     * Swallows any exception thrown by finish.
     */
    private void closeActivity() {
        try {
            finish();
        } catch (Exception e) {

        }
    }

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // Defaults to 0 so that an intent without the extra ends up closing the screen.
        notifyType = getIntent().getIntExtra("notify_type", 0);
        notifyTitle = getIntent().getStringExtra("notify_title");
        notifyContent = getIntent().getStringExtra("notify_content");
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {

    }
}
