/*
 * Shows the user agreement screen: a header with a back arrow and the agreement title, and a
 * static layout inflated into the content area, with nothing fetched from the service.
 */
package com.telvivio.swapshop.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;

public class UserSeriviceActivity extends BaseActivity{

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("用户协议");
    }
    @Override
    protected void initLayout() {
      LayoutInflater.from(this).inflate(R.layout.activity_user_serivice, mContentLayout);

    }

    /**
     * Nothing is requested here, since all of the page content comes from the inflated layout.
     */
    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        // Only a click whose view id is top_left_container closes the screen; clicks from any
        // other view are ignored.
        if(R.id.top_left_container == v.getId()){
            finish();
        }
    }
}
