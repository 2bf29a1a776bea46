/*
 * Hosts a GoodsListFragment declared in its layout and sets it up from the intent: request_type
 * chooses the list kind and activity_title sets the title. Once the IM service connects, the
 * fragment receives the service. For request type 7 a right-side button opens the rules page in
 * WebViewActivity. For type 0 the cached goods list is removed when the activity is destroyed.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.fragment.GoodsListFragment;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.util.Log;

public class GoodsListActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    private GoodsListFragment goodsListFragment;
    private int requestType;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // request_type may arrive as an int or as a string. -1 means no int extra was found, so
        // the string form is parsed, for example "7" becomes 7. If parsing fails or the extra is
        // absent, the value stays -1.
        requestType = getIntent().getIntExtra("request_type", -1);
        if (requestType == -1) {
            try {
                requestType = Integer.parseInt(getIntent().getStringExtra("request_type"));
            } catch (Exception e) {
                Log.e("Goods ListActivtiy requestType " + e.toString());
            }
        }
        setTitle(getIntent().getStringExtra("activity_title"));

    }

    @Override
    public void onIMServiceConnected() {
        // goodsListFragment is assigned in initLayout, so this assumes the layout was built before
        // the service connected.
        goodsListFragment.setTTService(mServiceHelper.getService());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the type-0 list is dropped from SwapGoodsCache; other types stay cached.
        if(requestType == 0){
            SwapGoodsCache.getInstant().removeGoodsList(requestType);
        }

    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_goods_list,
                topContentView);

        fragmentManager = getSupportFragmentManager();
        // The fragment is declared in the inflated layout, so it can be found by id only after the
        // inflate above.
        goodsListFragment = (GoodsListFragment) fragmentManager
                .findFragmentById(R.id.tt_activty_goods_fragmet);

        try {
            if (requestType == 7) {
                setRightText("夺宝规则");
                topRightView.setOnClickListener(this);
            }
        } catch (Exception e) {
            Log.e("Goods ListActivtiy initTitle " + e.toString());
        }

        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_right_container == id) {
            Intent intent = new Intent(GoodsListActivity.this,WebViewActivity.class);
            intent.putExtra("web_title", "夺宝规则");
            intent.putExtra("web_url", "http://www.shop.example/rule_duobao.html");
            startActivity(intent);

        } else if (R.id.top_left_container == id) {
            finish();
        }
    }
}
