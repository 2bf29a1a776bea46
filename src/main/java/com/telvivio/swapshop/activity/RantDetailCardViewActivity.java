/*
 * Shows one rant item on a two-page view pager: a detail fragment and an article fragment,
 * switched by the change button with a flip transform. The item id, type and activity id come from
 * intent extras, or from the rantId, rantType and activityId query parameters of a data URI, which
 * take precedence. Once the IM service connects, it requests the SKU detail and a key-value entry.
 * The detail reply is decoded by rantType, wrapped in CommonRantInfo and bound. Binding stores it
 * and requests deposit discount info for its rant_sku_id, and that reply is applied only if it
 * matches. The share button appears once setShareUrlInfo receives a non-null value.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.activity.fragment.RantArticleFragment;
import com.telvivio.swapshop.activity.fragment.RantDetailFragment;
import com.telvivio.swapshop.activity.util.FlipHorizontalTransformer;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.util.TransformUtil;
import com.telvivio.swapshop.activity.view.NoScrollViewPager;
import com.telvivio.swapshop.activity.view.SharePlatformCallBack;
import com.telvivio.swapshop.activity.view.SharePopupWindow;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.protobuf.ShareUrlInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class RantDetailCardViewActivity extends BaseActivity {
	private int rantId;
	/**
	 * Stays 1 when neither the intent nor the URI gives a type.
	 */
	private int rantType = 1;
	private int activityId;
	private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> pageFragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();
	private RantDetailFragment detailFragment;
	private ViewPagerFragmentAdapter pagerAdapter;
	private NoScrollViewPager viewPager;
	private RantArticleFragment articleFragment;
	private ImageView changeButton;
	private SharePopupWindow sharePopup;
	private Timer timer;
	private ShareUrlInfo shareUrlInfo;
    private CommonRantInfo rantInfo;
	@Override
	protected void loadIntentData() {
		super.loadIntentData();
		rantId = getIntent().getIntExtra("operation_id", 0);
		rantType = getIntent().getIntExtra("rant_type", 1);
		activityId = getIntent().getIntExtra("rant_activity_id", 0);
		Uri rantUri = getIntent().getData();
		if (rantUri != null) {
			// All three parses share one try block. If rantType is missing or not a number, rantId
			// already holds the URI value while rantType and activityId keep their extras values.
			// A missing parameter makes parseInt(null) throw NumberFormatException.
			try{
			    rantId = Integer.parseInt(rantUri.getQueryParameter("rantId"));
			    rantType = Integer.parseInt(rantUri.getQueryParameter("rantType"));
			    activityId = Integer.parseInt(rantUri.getQueryParameter("activityId"));
			}catch(Exception e){
			    Log.e(e.toString());
			}
		}
		
		// 0 means neither the extras nor the URI gave an item id.
		if(rantId == 0){
			Log.e("RantGoodsDetailActivity error goodsId");
			finish();
		}
		
	}

	@Override
	protected void initLayout() {
		// The requests go out from onIMServiceConnected. The loading dialog stays up until
		// bindRantInfo or an error branch dismisses it.
		mServiceHelper.conn(this, this);
		showDialog(this, "提示", "正在加载物品详情", false);
		LayoutInflater.from(this).inflate(
				R.layout.tt_activity_rant_detail_cardview_info, topContentView);
		changeButton = (ImageView) findViewById(R.id.tt_activity_rant_detail_info_change);
		viewPager = (NoScrollViewPager) findViewById(R.id.tt_activity_rant_detail_info_layout);
		// Paging here is driven by the change button in onClick.
		viewPager.setNoScroll(true);
		viewPager.setScrollTime(2000);
		TransformUtil.reverse(viewPager,
				new FlipHorizontalTransformer());
		  
		setLeftButton(R.drawable.tt_back);
		topLeftView.setOnClickListener(this);
		setTitle("物品详情");
		changeButton.setOnClickListener(this);

		detailFragment = new RantDetailFragment();
		detailFragment.setBaseActivity(this);
		
	    articleFragment = new RantArticleFragment();
	    
		pagerAdapter = new ViewPagerFragmentAdapter(
				getSupportFragmentManager());

		// Page order matters: index 0 is the detail page and index 1 the article page, matching
		// the getCurrentItem check in onClick.
		ViewPagerFragmentAdapter.ViewpageFragment viewf = new ViewPagerFragmentAdapter.ViewpageFragment();
		viewf.fragment = detailFragment;
		viewf.title = "物品详情";
		pageFragments.add(viewf);
		
		ViewPagerFragmentAdapter.ViewpageFragment articlePage = new ViewPagerFragmentAdapter.ViewpageFragment();
		articlePage.fragment = articleFragment;
		articlePage.title = "惠用荐意";
		pageFragments.add(articlePage);
		
		pagerAdapter.setFragment(pageFragments);
	    viewPager.setAdapter(pagerAdapter);
	    
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.top_left_container == id) {
			finish();
		} else if(R.id.tt_activity_rant_detail_info_change == id){
			// Toggles pages; the button icon and title switch together with the page.
			if(viewPager.getCurrentItem() == 0){
				changeButton.setImageResource(R.drawable.tt_rant_detail_back);
				viewPager.setCurrentItem(1);
				setTitle("惠用荐意");
			} else {
				viewPager.setCurrentItem(0);
				changeButton.setImageResource(R.drawable.tt_rant_article);
				setTitle("物品详情");
			}
		} else if (R.id.top_right_container == id) {
			// Sharing does nothing until setShareUrlInfo has supplied a value.
			if(shareUrlInfo == null){
				return;
			}
			ShareAction shareAction = CommonUtil.initShareContent(this, shareUrlInfo);
			SharePlatformCallBack callBack = new SharePlatformCallBack(this,
					1, "", shareAction);
			sharePopup = new SharePopupWindow(this, callBack);
			sharePopup.showAtLocation((View) findViewById(R.id.tt_activity_rant_detail_info_layout),
					Gravity.BOTTOM, 0, 0);
		}
	}

	@Override
	public void onIMServiceConnected() {
		TTRantManager.getInstant().requestSKUDetail(rantId, rantType,activityId);
		List<KeyValueInfo> keyList = new ArrayList<KeyValueInfo>();
		KeyValueInfo keyValueInfo = new KeyValueInfo.Builder().key("rant_goods_mechanics").build();
		keyList.add(keyValueInfo);
		TTRantManager.getInstant().getValueKeyInfo(keyList);
	}

	/**
	 * rantInfo must be stored before the deposit request, because the deposit reply handler
	 * compares against its rant_sku_id.
	 */
	private void bindRantInfo(CommonRantInfo goodsInfo) {
		rantInfo = goodsInfo;
		dismissDialog();
		detailFragment.setData(goodsInfo);
		articleFragment.initData(goodsInfo.getRantSpuInfo().rant_spu_recommand.recommand_url);
		TTRantManager.getInstant().getRantDepositDiscountInfo(goodsInfo.getRantSpuInfo().rant_sku_id,1);
	}

	/**
	 * The right button and its listener are set up only for a non-null value; passing null clears
	 * the field but leaves any existing button.
	 */
	public void setShareUrlInfo(ShareUrlInfo shareUrlInfo) {
		this.shareUrlInfo = shareUrlInfo;
		if (shareUrlInfo != null) {
			setRightButton(R.drawable.tt_activity_share);
			topRightView.setOnClickListener(this);
		}
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if (action.equals("com.telvivio.swapshop.action.get.rant.sku.detail")) {
			int resultCode = intent.getIntExtra("result_code", -1);
			String errorString = intent.getStringExtra("result_string");
			if(resultCode == 0){
				// The reply's class depends on the type: 1 is RantSpuInfo, 2 is
				// RantSpuSecKillInfo, 3 is RantSpuGroupBuyInfoV2. All three are normalised through
				// CommonRantInfo.
				if(rantType == 1){
					RantSpuInfo rantSpuInfo = (RantSpuInfo) intent.getSerializableExtra("rant_sku_info");
					bindRantInfo(new CommonRantInfo(rantSpuInfo));
				} else if(rantType == 3){
					RantSpuGroupBuyInfoV2 rantSpuGroupBuyInfoV2 = (RantSpuGroupBuyInfoV2) intent.getSerializableExtra("rant_sku_info");
					bindRantInfo(new CommonRantInfo(rantSpuGroupBuyInfoV2));
				} else if(rantType == 2){
					RantSpuSecKillInfo rantSpuSecKillInfo = (RantSpuSecKillInfo) intent.getSerializableExtra("rant_sku_info");
					bindRantInfo(new CommonRantInfo(rantSpuSecKillInfo));
				}
			} else if (resultCode == -2) {
        		MobclickAgent.onEvent(this, "id_need_login");
        		MobclickAgent.onEvent(this, "id_need_login_send_packet");
        		dismissDialog();
        		IMUIHelper.jumpToLogin(this);
			} else if(resultCode < 0){
				dismissDialog();
				IMUIHelper.showToast(this, "获取商品详情" + getString(R.string.time_out));
			} else if (errorString != null) {
				IMUIHelper.showToast(this, errorString);
				finish();
			} else {
				IMUIHelper.showToast(this, getString(R.string.unkown_error)
						+ resultCode);
				finish();
			}
		} else if ("com.telvivio.swapshop.action.get.key.value.content".equals(action)) {
			int resultCode = intent.getIntExtra("result_code", -1);
			if (resultCode == 0) {
			}
		} else if (action.equals("com.telvivio.swapshop.action.login.result")) {
			int resultCode = intent.getIntExtra("result_code", -1);
			if (resultCode == 0) {
				TTRantManager.getInstant().requestSKUDetail(rantId, rantType,activityId);
			}
		} else if("com.telvivio.swapshop.action.rant.pay.ok".equals(action)){
		    finish();
		} else if("com.telvivio.swapshop.action.get.rant.deposit.discount.info".equals(action)){
			int resultCode = intent.getIntExtra("result_code", -1);
			int rantSkuId = intent.getIntExtra("operation_id", -1);
			// Only a successful reply for the current sku is applied, so a reply for a different
			// sku is ignored.
			if(rantSkuId == rantInfo.getRantSpuInfo().rant_sku_id.intValue() && resultCode == 0){
				ArrayList rantCardDepositInfos = (ArrayList) intent.getSerializableExtra("rant_deposit_discount_info");
				detailFragment.setDepositInfo(rantCardDepositInfos);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels and clears the timer if one was set.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
