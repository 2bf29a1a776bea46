/*
 * Shows the logged-in user's score. When the IM service connects, it asks the message manager for
 * the score. When the matching broadcast action arrives, it reads the value from UserCache and
 * writes it into the text view. The header's left button closes the screen and the right button
 * opens the rules page in WebViewActivity.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;

public class ScoreActivity extends BaseActivity {
    private TextView scoreText;

    @Override
    protected void initLayout() {
        setTitle(getString(R.string.my_score));
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        setRightText("规则介绍");
        topRightView.setOnClickListener(this);

        // The layout is inflated into topContentView from the base class, so scoreText can only be
        // looked up after this call.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_score, topContentView);
        scoreText = (TextView) findViewById(R.id.tt_my_score);

    }

    private void showScore() {
        // The text comes from UserCache at the moment this runs, not from the intent that
        // triggered it.
        scoreText.setText("当前积分 : " + UserCache.getInstant().getLoginUserScore());
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // This action's intent extras are not read; its arrival is only the signal to refresh the
        // text from the cache.
        if (action.equals("com.telvivio.swapshop.imlib.get.my.score")) {
            showScore();
        }
    }

    @Override
    public void onIMServiceConnected() {
        TTMessageInfoManager.getInstant().getLoginUserScore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the connection is released through the helper
        // inherited from the base class.
        mServiceHelper.disconn(this);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            Intent webIntent = new Intent(this, WebViewActivity.class);
            webIntent.putExtra("web_title", "规则介绍");
            webIntent.putExtra("web_url", "http://www.rules-host.example/rule.html");
            startActivity(webIntent);
        }
    }
}
