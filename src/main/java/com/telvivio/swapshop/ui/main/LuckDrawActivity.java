/*
 * Shows a fixed rules screen by filling the base activity's header and content containers through
 * its initHeader and initLayout hooks, then inflating the help layout. A back press or a click on
 * the top-left container both call finish().
 */
package com.telvivio.swapshop.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;

/**
 * Static rules page with a back button over the help layout. It loads no server data.
 */
public class LuckDrawActivity extends BaseActivity
{
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        // Clearing first leaves only this header in the container, even if the hook runs again.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftText(getResources().getString(R.string.back));
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("夺宝规则");
    }

    @Override
    protected void initLayout() {
        //初始化View
        LayoutInflater.from(this).inflate(R.layout.tt_activity_user_help, mContentLayout);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish() after the base handling ends the screen whatever the base class does on
        // back.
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
        // Clicks on any other view are ignored.
        if (R.id.top_left_container == v.getId()){
            finish();
        }
    }
}
