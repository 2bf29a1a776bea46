/*
 * Hosts a goods-list fragment under a "hot" title and can be reached through either of two route
 * URIs. The request type may arrive as an int extra or as a string extra, and loadData tries both.
 * When the screen is destroyed with request type 0, the cached goods list for that type is removed
 * from SwapGoodsCache.
 */
package com.telvivio.swapshop.ui.goods;

import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.fragment.SecondTabFragment;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.chenenyu.router.annotation.Route;

@Route(value = {"swapshop://platformapi/swapshopHotGoods", "swapshop://swapshopHotGoods"})
public class HotGoodsListActivity extends BaseActivity {
    private SecondTabFragment goodsListFragment;
    private FragmentManager mFragMgr;
    private int requestType;
    @Override
    protected void loadData() {
        super.loadData();
        requestType = getIntent().getIntExtra("request_type", -1);
        // -1 means there was no int extra, so the string form is parsed; for example, "0" gives 0.
        // A missing or non-numeric string throws, is logged, and leaves -1.
        if (requestType == -1) {
            try {
                requestType = Integer.parseInt(getIntent().getStringExtra("request_type"));
            } catch (Exception e) {
                Log.e("Goods ListActivtiy requestType " + e.toString());
            }
        }


    }

    @Override
    protected void initHeader() {
        final HeaderView headerView = new HeaderView(this);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("热门");
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(-1,-2));
        headerView.setLeftImage(R.drawable.tt_back);
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_hot_goods_list, mContentLayout);
        mFragMgr = getSupportFragmentManager();
        // The fragment is declared in the inflated layout, so it is looked up by id rather than
        // added.
        goodsListFragment = (SecondTabFragment)mFragMgr.findFragmentById(R.id.tt_activty_goods_fragmet);



    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIMServiceConnected() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only type 0 clears its cached list; lists for other types stay cached after the screen
        // closes.
        if (requestType == 0) {
            SwapGoodsCache.getInstant().removeGoodsList(requestType);
        }
    }
}
