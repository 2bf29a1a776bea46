/*
 * Hosts a RantGoodsFragment declared in the layout; once the IM service connects, the activity
 * passes the service to the fragment and then starts the fragment's setup.
 */
package com.telvivio.swapshop.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.fragment.RantGoodsFragment;

public class RantGoodsListActivity extends BaseActivity {

    private RantGoodsFragment goodsFragment;
    private FragmentManager fragmentManager;

    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_rant_sku_activity);
        fragmentManager = getSupportFragmentManager();
        goodsFragment = (RantGoodsFragment) fragmentManager.findFragmentById(R.id.tt_activity_rant_sku_fragment);
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onIMServiceConnected() {
        // The service must be set before initActivity runs.
        goodsFragment.setTTService(mServiceHelper.getService());
        goodsFragment.initActivity();
    }
}
