/*
 * Shows a goods list fragment under a title taken from the intent, with a back button that
 * finishes the activity. The request type can arrive as an int extra or as a numeric string extra.
 * On destroy, the cached goods list for request type 0 is removed from SwapGoodsCache.
 */
package com.telvivio.swapshop.activity;

import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.fragment.SecondTabFragment;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.util.Log;

public class HotGoodsListActivity extends BaseActivity {

	private FragmentManager fragmentManager;
	private SecondTabFragment goodsFragment;
	private int requestType;
	@Override
	protected void loadIntentData() {
		super.loadIntentData();
		// -1 marks that no int extra was present.
		requestType = getIntent().getIntExtra("request_type", -1);
		if (requestType ==-1)
		{
			// The request type may also arrive as a string extra
			try {
				// For example, "3" parses to 3. A missing string gives null, which fails parsing;
				// the error is logged and requestType stays -1.
				requestType = Integer.parseInt(getIntent().getStringExtra("request_type"));
			} catch (Exception e) {
				Log.e("Goods ListActivtiy requestType " + e.toString());
			}
		}
	}

	@Override
	public void onClick(View view) {

	}



	@Override
	public void onIMServiceConnected() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the list cached for type 0 is dropped, and lists for other types stay in the cache.
		if (requestType==0) {
			SwapGoodsCache.getInstant().removeGoodsList(requestType);
		}
	}

	@Override
	protected void initLayout() {
		LayoutInflater.from(this).inflate(R.layout.tt_activity_hot_goods_list, topContentView);
		fragmentManager = getSupportFragmentManager();
		// The fragment is declared in the inflated layout, so it can be looked up by id right
		// after inflating.
		goodsFragment = (SecondTabFragment) fragmentManager.findFragmentById(R.id.tt_activty_goods_fragmet);

		setTitle(getIntent().getStringExtra("activity_title"));
		setLeftButton(R.drawable.tt_back);
		setLeftText(getResources().getString(R.string.back));

		topLeftView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HotGoodsListActivity.this.finish();
			}
		});
	}
}
