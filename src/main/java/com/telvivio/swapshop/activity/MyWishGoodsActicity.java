/*
 * Loads the user's wish goods and shows them as pages in a zooming view pager. The request is sent
 * once the IM service connects, and the answer comes back later as a broadcast action. A result
 * code of 0 passes the list to the fragment adapter, and -2 sends the user to login. Any other
 * negative code shows a timeout toast, and a positive code shows the server's message or an
 * unknown-error text. showNext and deleteCurrent move through or remove pages of that same
 * adapter.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.WishGoodsFragmentAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.JazzyViewPager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyWishGoodsActicity extends WishOrderBaseActivity implements
		View.OnClickListener {
	private JazzyViewPager viewPager;
	private WishGoodsFragmentAdapter adapter;

	@Override
	public void onIMServiceConnected() {
		// Only starts the request; the list is delivered asynchronously to onAction under the wish
		// goods list action.
		TTSwapShopManager.getInstant().getAllMyWishGoods();
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if ("com.telvivio.swapshop.action.get.my.wish.goods.list".equals(action)) {
			int resultCode = intent.getIntExtra("result_code", -1);
			String resultString = intent.getStringExtra("result_string");
			// Order matters: -2 is tested before the general negative branch, so a login failure
			// is not reported as a timeout.
			if (resultCode == 0) {				
				showWishGoods((ArrayList<WishGoodsInfo>) intent
						.getSerializableExtra("wish_goods_list"));
			}  else if (resultCode == -2) {
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_send_packet");
				IMUIHelper.jumpToLogin(this);
			}else if (resultCode < 0) {
				IMUIHelper.showToast(this, "获取我的心愿单"+getString(R.string.time_out));
			}else if (resultString != null) {
				IMUIHelper.showToast(this, resultString);
			} else {
				IMUIHelper.showToast(this,getString(R.string.unkown_error) + resultCode);

			}
		}
	}

	@Override
	protected void initLayout() {
		LayoutInflater.from(this).inflate(R.layout.tt_activity_wish_goods_view_pager, topContentView);
		viewPager = (JazzyViewPager) findViewById(R.id.tt_view_page);
		
		setTitle("我的心愿");
		setLeftButton(R.drawable.tt_back);
		setLeftText(getResources().getString(R.string.back));
		topLeftView.setOnClickListener(this);
		
		adapter = new WishGoodsFragmentAdapter(getSupportFragmentManager(),
				viewPager);
		viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);
		viewPager.setAdapter(adapter);
		viewPager.setPageMargin(30);
	}

	/**
	 * 将心愿商品添加到适配器
	 */
	private void showWishGoods(List<WishGoodsInfo> wishGoodsList) {
		adapter.addItem(wishGoodsList, this);
	}

	@Override
	public void onClick(View v) {
		if (R.id.top_left_container == v.getId()) {
			finish();
		}

	}

	@Override
	public void showNext() {
		try {
			if (viewPager != null) {
				// Advances unless already on the last page, in which case it steps back. With 3
				// pages, index 0 goes to 1, but index 2 goes to 1.
				if (viewPager.getCurrentItem() < adapter.getCount() - 1) {
					viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
				} else {
					viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

				}
			}
		} catch (Exception e) {
		}

	}

	@Override
	public void deleteCurrent() {
		try {
			if (adapter != null) {
				// Removes the page at the current index; the adapter and pager stay in step
				// because they share the view pager.
				adapter.removeItem(viewPager.getCurrentItem());
			}
		} catch (Exception e) {
		}

	}
}
