package com.telvivio.swapshop.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;

/**
 * Static rules page with a back button over the help layout. It loads no server data.
 */
public class LuckDrawActivity extends BaseActivity
{
    @Override
    protected void initLayout() {
        setTitle("夺宝规则");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        //初始化View
        LayoutInflater.from(this).inflate(R.layout.tt_activity_user_help, topContentView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Nothing needs loading when the service connects.
     */
    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()){
            finish();
        }
    }
}
