/*
 * Hosts a single MyGoodsFragment in a ViewPager whose tab indicator is hidden, showing either
 * published goods (type 1) or joined goods (type 2). loadData resolves the type, and initLayout
 * builds the fragment and the titles from it, so mType must be set before initLayout runs. When
 * request 3056 returns with need_update, the fragment is flagged and a fresh goods list is
 * requested for the same type.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.fragment.MyGoodsFragment;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;

@Route(value = { "swapshop://platformapi/myGoodsList", "swapshop://myGoodsList" })
public class MyGoodsInfoActivity extends BaseActivity
{
	private ViewPager container;
	private TabPageIndicatorEx tabPageIndicator;
	private ViewPagerFragmentAdapter adapter;
	private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> showFragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();
	private HeaderView mHeaderView;
	@InjectParam
	String type;
	// Resolved in loadData. For values other than 1 or 2, the fragment gets no title and the
	// header keeps the title set in initHeader.
	private int mType;

	@Override
	protected boolean needLoadData() {
		return true;
	}
	@Override
	protected void loadData() {
		super.loadData();
		// The routed string overrides the int extra. For example, type "2" gives mType 2 even when
		// goods_type is 1. A non-numeric string makes parseInt throw NumberFormatException.
		mType = getIntent().getIntExtra("goods_type",1);
		if (!TextUtils.isEmpty(type)){
			mType =Integer.parseInt(type);
		}
	}

	@Override
	protected void initHeader()
	{
		mHeaderView = new HeaderView(this);
		mHeaderLayout.removeAllViews();
		mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		mHeaderView.setLeftImage(R.drawable.tt_back);
		mHeaderView.setLeftClickListener(new CloseListener(this));
		// Interim title, replaced in initLayout when mType is 1 or 2.
		mHeaderView.setTitle("关于");
	}

	@Override
	protected void initLayout()
	{
		LayoutInflater.from(this).inflate(R.layout.tt_activity_viewpager, mContentLayout);
		if (mType==1){
			mHeaderView.setTitle("我发布的");
		}else if (mType==2){
			mHeaderView.setTitle("我参与的");
		}

		container = (ViewPager) findViewById(R.id.tt_fragment_pager);
		tabPageIndicator = (TabPageIndicatorEx) findViewById(R.id.tt_fragment_indicator);
		tabPageIndicator.setVisibility(View.GONE);
		adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this);
		container.setOffscreenPageLimit(1);
		ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
			// The only page in the pager. It is built with mType and given the activity's service.
			MyGoodsFragment myGoodsFragment = new MyGoodsFragment(mType);
			myGoodsFragment.setActivityService(mServiceHelper.getService());
			viewpageFragment.fragment = myGoodsFragment;
			if (mType==1){
				viewpageFragment.title = "我发布的";
				mHeaderView.setTitle("我发布的");
			}else if (mType==2){
				mHeaderView.setTitle("我参与的");
				viewpageFragment.title = "我参与的";
			}
			showFragments.add(viewpageFragment);

		adapter.setFragment(showFragments);
		container.setAdapter(adapter);
		// The indicator stays bound to page 0 even though it is hidden.
		tabPageIndicator.setViewPager(container, 0);

		MessageInfoManager.getInstant().getUserBalanceInfo();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results without data return before super is called, so the base class never sees them.
		if (data == null)
			return;
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 3056)
		{
			boolean needUpdate = data.getExtras().getBoolean("need_update", false);
			if (needUpdate)
			{
				try
				{
					// Item 0 is the single MyGoodsFragment. The cast and the request sit inside
					// the try, so any failure is logged instead of crashing.
					MyGoodsFragment mygoodsFragmentCurrentFragments = (MyGoodsFragment) adapter
							.getItem(0);
					mygoodsFragmentCurrentFragments.needUpdate = true;
					// An empty id list requests a full list for the same type, and the flag set
					// just above makes the fragment treat the response as a reload.
					MessageInfoManager.getInstant().getMyGoodsList(new ArrayList<Integer>(), mType,true);
				}
				catch (Exception e)
				{
					Log.e("update MyGoodsOrder error:" + e.toString());
				}
			}
		}
	}

	@Override
	public void onIMServiceConnected()
	{
	}

	@Override
	public void onClick(View v)
	{

	}

}
