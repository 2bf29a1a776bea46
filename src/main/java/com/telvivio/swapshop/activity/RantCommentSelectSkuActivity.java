/*
 * Shows the rant_sku_package_infos of the RantOrderInfo passed as rant_sku_order_info in a list
 * with pull-to-refresh turned off. The adapter also gets the order's rant_order_id, and the back
 * button closes the screen.
 */
package com.telvivio.swapshop.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantCommentSkuAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class RantCommentSelectSkuActivity extends BaseActivity {
	private PullToRefreshRecyclerView recyclerView;
	private RantOrderInfo orderInfo;
	private RantCommentSkuAdapter skuAdapter;
	@Override
	protected void loadIntentData() {
		super.loadIntentData();
		orderInfo = (RantOrderInfo) getIntent().getSerializableExtra("rant_sku_order_info");
		// A missing or unreadable extra shows an error toast and finishes the screen.
		if(orderInfo == null){
			IMUIHelper.showToast(this, "错误的订单");
			finish();
		}
	}
	
	@Override
	public void onIMServiceConnected() {
		
	}

	@Override
	protected void initLayout() {
		LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview, topContentView);
		setLeftButton(R.drawable.tt_back);
		setLeftText(getResources().getString(R.string.back));
		topLeftView.setOnClickListener(this);
		setTitle("晒单评价");
		
		recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
		recyclerView.setLayout(this);
		// Refresh is off because all items come from the intent at once.
		recyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
		skuAdapter = new RantCommentSkuAdapter(recyclerView.getRefreshableView(),this);
		// The order id is given to the adapter before its items are added.
		skuAdapter.setRantOrderId(orderInfo.rant_order_id);
		recyclerView.getRefreshableView().setAdapter(skuAdapter);
		skuAdapter.addItems(orderInfo.rant_sku_package_infos);
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(R.id.top_left_container == id){
			finish();
			return;
		} 
		
	}
}
