/*
 * Shows the logged-in user's points. When the service connects, it asks MessageInfoManager for the
 * score. When the "get.my.score" broadcast arrives, initData reads the value from UserCache, not
 * from the intent. The header's right button opens WebViewActivity with the rules title and
 * SysConstant.HELP_URL.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.SysConstant;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;

public class ScoreActivity extends BaseActivity {

    private TextView myScore;

    @Override
    protected void initHeader() {
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle(getString(R.string.my_score));
        mHeaderView.setRightText("规则介绍");
        mHeaderView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScoreActivity.this, WebViewActivity.class);
                intent.putExtra("web_title", "规则介绍");
                intent.putExtra("web_url", SysConstant.HELP_URL);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_score, mContentLayout);
        myScore = (TextView) findViewById(R.id.tt_my_score);
    }

    private void initData() {
        // Reads the cached score, so it shows whatever UserCache holds at the moment the broadcast
        // is handled.
        myScore.setText("当前积分 : " + UserCache.getInstant().getLoginUserScore());
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.get.my.score")) {
            initData();
        }
    }

    @Override
    public void onIMServiceConnected() {
        MessageInfoManager.getInstant().getLoginUserScore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mServiceHelper.disconn(this);
    }

    @Override
    public void onClick(View view) {
        if (R.id.top_left_container == view.getId()) {
            finish();
        }
    }
}
