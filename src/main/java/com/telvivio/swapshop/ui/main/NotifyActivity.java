/*
 * Shows a one-button notice built from intent extras, or closes at once. loadData copies the type,
 * title and content out of the intent, and initLayout decides by notifyType, so it depends on
 * loadData having run first. Only type 1 shows content; every other type finishes the activity
 * without showing anything.
 */
package com.telvivio.swapshop.ui.main;

import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;

public class NotifyActivity extends BaseActivity {
    private int notifyType;
    private String notifyTitle;
    private String notifyContent;

    @Override
    protected void loadData() {
        super.loadData();
        // A missing notify_type defaults to 0, which closes the screen.
        notifyType = getIntent().getIntExtra("notify_type", 0);
        notifyTitle = getIntent().getStringExtra("notify_title");
        notifyContent = getIntent().getStringExtra("notify_content");
    }

    @Override
    protected void initHeader() {

    }

    @Override
    protected void initLayout() {
        if (notifyType == 0) {
            closeNotify();
        } else if (notifyType == 1) {
            // Replaces the window content with the dialog layout directly and puts the
            // notify_content text into its content view.
            setContentView(R.layout.tt_dialog_notice_choose);
            TextView noticeTextView = (TextView) findViewById(R.id.tt_alert_content);
            noticeTextView.setText(notifyContent);
            TextView confirmBtn = (TextView) findViewById(R.id.tt_alert_confirm);
            confirmBtn.setText("确定");
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeNotify();
                }
            });
        } else {
            closeNotify();

        }

    }

    private void closeNotify() {
        // Any exception thrown by finish is swallowed, so a close request never crashes the
        // screen.
        try {
            finish();
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIMServiceConnected() {

    }
}
