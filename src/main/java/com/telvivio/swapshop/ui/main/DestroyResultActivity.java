/*
 * Shows the result screen after an account is deleted, then logs out and opens MainActivity with
 * choose_index 0. The header back button, the back key and a ten-second timer all lead to
 * finishResult, whichever happens first.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;

public class DestroyResultActivity extends BaseActivity {
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishResult();
            }
        });
        headerView.setTitle("注销账户");
    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.activity_destroy_result, mContentLayout);
        // 10 * 1000 ms is ten seconds; the user leaves this screen on their own if they do
        // nothing.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishResult();
            }
        }, 10 * 1000);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onBackPressed() {
        // Besides the default back handling, finishResult still runs, so leaving by back also logs
        // out and opens MainActivity.
        super.onBackPressed();
        finishResult();
    }

    /**
     * Logs out first, then starts MainActivity with choose_index 0 and closes this screen.
     */
    private void finishResult() {
        //退出
        MessageInfoManager.getInstant().logout();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("choose_index", 0);
        startActivity(intent);
        finish();
    }
}
