/*
 * Shows a rental goods list, which either of two router URIs can open. initLayout inflates a
 * layout that holds the goods fragment into the base content area and keeps a reference to that
 * fragment. When the IM service connects, its service object is passed to the fragment.
 */
package com.telvivio.swapshop.ui.rant;

import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.rant.fragment.RantGoodsFragment;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;

@Route(value = {
        "swapshop://platformapi/rantGoodsList",
        "swapshop://rantGoodsList"
})
public class RantGoodsListActivity extends BaseActivity {

    // Set from the intent extra of the same name by the router's param injector, and left
    // unchanged when that extra is absent.
    @InjectParam
    String activityId;
    @InjectParam
    String activityName;

    private FragmentManager mFragMgr;
    private RantGoodsFragment mFragment;

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(
                R.layout.tt_activity_rant_sku_activity, mContentLayout);
        mFragMgr = getSupportFragmentManager();
        mFragment = (RantGoodsFragment) mFragMgr
                .findFragmentById(R.id.tt_activity_rant_sku_fragment);
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {

    }

    @Override
    public void onIMServiceConnected() {
        // Depends on initLayout having already looked up the fragment, because mFragment is only
        // assigned there.
        mFragment.setActivityService(mServiceHelper.getService());
    }

    @Override
    public void onClick(View v) {

    }
}
