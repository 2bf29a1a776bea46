/*
 * Shows one group-buy offer that the user can join: product image, title and deposit price, rent
 * prices, how many people are still needed, member avatars and a countdown to the group's end.
 * initData fills all of these from the two protobuf messages and keeps the offer message for
 * onClick. onClick opens the rule page, shares through WeChat or Moments, copies the share link,
 * or opens the specification picker for joining. Every click path first checks that initData has
 * stored an offer. The share, copy and join paths also pass on the activity stored by setActivity,
 * so it should be set before those buttons are used.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.GroupBuyUserInfoV2;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.RantSpecificationHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class RantGroupAttendInfoView extends LinearLayout implements View.OnClickListener {

	private Context context;

	private ImageView groupIcon;
	private TextView  groupName;
	private TextView  groupPrice;
	private RantRepurchaseInfoView repurchaseInfoView;
	private TextView  lastCountView;
	private RantGroupUserInfoView userInfoView;
	private TextView  lastTimeTitleView;
	private Button  attendButton;
	private RantLastTimeView lastTimeView;
	private View   ruleView;
	private View   shareWeixinView;
	private View   shareFriendView;
	private View   shareCopyView;
	private View   recommendView;


	private RantSpuGroupBuyInfoV2 spuGroupBuyInfo;
	private GroupBuyUserInfoV2 groupBuyUserInfo;

	/**
	 * Host activity for sharing, clipboard copy and the specification popup; only setActivity sets
	 * it, the constructors don't.
	 */
	private BaseActivity activity;

	private List<RantSkuInfo> skuInfos;
	private List<CommonSpecInfo> specInfos;

	public RantGroupAttendInfoView(Context context) {
		this(context, null);
	}

	public RantGroupAttendInfoView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RantGroupAttendInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initViews();
	}

	private void initViews() {
		// Inflates into this LinearLayout itself, so the findViewById calls below search the
		// layout just inflated.
		LayoutInflater.from(context).inflate(R.layout.tt_layout_rant_group_attend_info, this);

		groupIcon = (ImageView) findViewById(R.id.tt_layout_rant_group_icon);
		groupName = (TextView) findViewById(R.id.tt_layout_rant_group_name);
		groupPrice = (TextView) findViewById(R.id.tt_layout_rant_group_price);

		repurchaseInfoView = (RantRepurchaseInfoView) findViewById(R.id.tt_layout_rant_group_attend_info_repurchase_info);
		lastCountView = (TextView) findViewById(R.id.tt_layout_rant_group_attend_info_last_count);
		userInfoView = (RantGroupUserInfoView) findViewById(R.id.tt_layout_rant_group_attend_info_user_info);
		lastTimeTitleView = (TextView) findViewById(R.id.tt_layout_rant_group_attend_info_last_time_title);
		attendButton = (Button) findViewById(R.id.tt_layout_group_attend_info_attend);
		lastTimeView = (RantLastTimeView) findViewById(R.id.tt_layout_rant_group_attend_info_last_time);

		ruleView = findViewById(R.id.tt_layout_rant_group_attend_info_rule);
		shareWeixinView = findViewById(R.id.tt_layout_rant_group_attend_info_share_weixin);
		shareFriendView = findViewById(R.id.tt_layout_rant_group_attend_info_share_friend);
		shareCopyView = findViewById(R.id.tt_layout_rant_group_attend_info_share_copy);
		recommendView = findViewById(R.id.tt_layout_rant_group_attend_info_recommend);
		// The recommend label starts hidden; only setTvRecommendVisibility can show it.
		recommendView.setVisibility(GONE);

		ruleView.setOnClickListener(this);
		shareWeixinView.setOnClickListener(this);
		shareCopyView.setOnClickListener(this);
		shareFriendView.setOnClickListener(this);
		// The five clickable children share this view as their listener, and onClick tells them
		// apart by id. The recommend view gets no listener.
		attendButton.setOnClickListener(this);
	}

	public void setActivity(BaseActivity activity) {
		this.activity = activity;
	}

	public void initData(RantSpuGroupBuyInfoV2 spuGroupBuyInfo, GroupBuyUserInfoV2 groupBuyUserInfo) {
		// If either message is null, nothing is stored or redrawn, so the view keeps what an
		// earlier call showed and onClick keeps acting on the earlier offer.
		if (spuGroupBuyInfo == null || groupBuyUserInfo == null) {
			return;
		}
		this.spuGroupBuyInfo = spuGroupBuyInfo;
		this.groupBuyUserInfo = groupBuyUserInfo;
		// The recommended SKU drives the header image, title and deposit price.
		RantSkuInfo skuInfo = IMUIHelper.getRecommendSkuInfo(spuGroupBuyInfo.group_buy_spu_info);
		RantSkuBaseInfo skuBaseInfo = skuInfo.rant_sku_base_info;
		// Without base info only an error is logged, so price, rent info, member count, avatars
		// and countdown all stay unfilled.
		if (skuBaseInfo == null) {
			Log.e("RantRecommendGroupView no RantSkuBaseInfo");
		} else {
			// 有sku信息
			if (!skuBaseInfo.rant_sku_image_urls.isEmpty()) {
				// Only the first image URL is used, with the default goods image as placeholder.
				ImageLoadManager.getInstant().loadBitmap(context, skuBaseInfo.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, groupIcon);
			} else {
				groupIcon.setImageResource(R.drawable.tt_default_goods);
			}
			groupName.setText(skuBaseInfo.rant_sku_title);
			// 使用押金显示价格
			groupPrice.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(skuInfo.rant_sku_price_info.rant_sku_deposite_fee), 12));

			// The second price list comes from the first SKU in the offer, not the recommended
			// one; with no SKUs, null is passed in its place.
			if (spuGroupBuyInfo.group_buy_spu_info.rant_sku_infos == null || spuGroupBuyInfo.group_buy_spu_info.rant_sku_infos.isEmpty()) {
				repurchaseInfoView.setRepurchaseInfo(spuGroupBuyInfo.group_buy_price_info.rant_sku_rent_prices, null);
			} else {
				// Any exception while reading the first SKU's price info falls back to the same
				// call with null as the second list.
				try {
					repurchaseInfoView.setRepurchaseInfo(spuGroupBuyInfo.group_buy_price_info.rant_sku_rent_prices, spuGroupBuyInfo.group_buy_spu_info.rant_sku_infos.get(0).rant_sku_price_info.rant_sku_rent_prices);
				} catch (Exception e) {
					e.printStackTrace();
					repurchaseInfoView.setRepurchaseInfo(spuGroupBuyInfo.group_buy_price_info.rant_sku_rent_prices, null);
				}
			}
			repurchaseInfoView.setTitleVisibility(GONE);
			repurchaseInfoView.setRepurchaseNotice("");

			// The admin is counted on top of group_users, so 2 members and a max of 5 give
			// oldCount 3 and lastCount 2. With no member list oldCount is 0, and with no max
			// lastCount is 0.
			int oldCount = groupBuyUserInfo.group_users != null ? groupBuyUserInfo.group_users.size() + 1 : 0;
			int lastCount = groupBuyUserInfo.group_user_max != null ? groupBuyUserInfo.group_user_max - oldCount : 0;
			SpannableStringBuilder builder = new SpannableStringBuilder();
			builder.append("仅差");
			String countStr = "" + lastCount;
			SpannableString countSpan = new SpannableString(countStr);
			// Only the number is coloured; the text around it keeps the view's own colour.
			countSpan.setSpan(new ForegroundColorSpan(IMUIHelper.getColor(context, R.color.login_type)), 0, countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.append(countSpan);
			builder.append("人成团");
			lastCountView.setText(builder);

			// The avatar row gets the raw admin, list and max; it draws nothing if any of them is
			// null or the group is already full.
			userInfoView.initUserIcon(groupBuyUserInfo.group_admin, groupBuyUserInfo.group_users, groupBuyUserInfo.group_user_max);
			lastTimeTitleView.setText("距离结束还剩");
			// The end time is in seconds; the countdown view turns it into milliseconds and first
			// refreshes one second later.
			lastTimeView.setTime(this.spuGroupBuyInfo.group_buy_end_time);
		}
	}

	public void setSpecificationsInfos(List<CommonSpecInfo> specInfos, List<RantSkuInfo> skuInfos) {
		this.specInfos = specInfos;
		this.skuInfos = skuInfos;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The rule page opens in the in-app web view, started through the stored context rather
		// than the activity.
		if (id == R.id.tt_layout_rant_group_attend_info_rule) {
			if (spuGroupBuyInfo == null || spuGroupBuyInfo.group_buy_rule_url == null) {
				return;
			}
			Intent intent = new Intent(context, WebViewActivity.class);
			intent.putExtra("web_url", spuGroupBuyInfo.group_buy_rule_url);
			context.startActivity(intent);
		} else if (R.id.tt_layout_rant_group_attend_info_share_weixin == id) {
			if (spuGroupBuyInfo == null) {
				return;
			}
			// Share content comes from the offer's share info; this button and the next differ
			// only in target, WeChat chat versus WeChat Moments.
			CommonUtil.initShareContent(activity, spuGroupBuyInfo.group_buy_share_info).setPlatform(SHARE_MEDIA.WEIXIN).share();
		} else if (R.id.tt_layout_rant_group_attend_info_share_friend == id) {
			if (spuGroupBuyInfo == null) {
				return;
			}
			CommonUtil.initShareContent(activity, spuGroupBuyInfo.group_buy_share_info).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
		} else if (R.id.tt_layout_rant_group_attend_info_share_copy == id) {
			if (spuGroupBuyInfo == null) {
				return;
			}
			// Copies only the share URL, not the rest of the share info.
			IMUIHelper.copyContentToClipborad(activity, spuGroupBuyInfo.group_buy_share_info.share_url);
		} else if (R.id.tt_layout_group_attend_info_attend == id) {
			if (spuGroupBuyInfo == null) {
				return;
			}
			// Joining opens a popup built around the recommended SKU, anchored to this view; the
			// selection callback is empty, so a chosen specification is not reported back here.
			CommonRantInfo commonRantInfo = new CommonRantInfo(spuGroupBuyInfo);
			RantSpecificationHelper specificationHelper = new RantSpecificationHelper(commonRantInfo,
					RantGroupAttendInfoView.this, activity, IMUIHelper.getRecommendSkuInfo(spuGroupBuyInfo.group_buy_spu_info),
					new RantSpecificationHelper.RantSpecificationSelectListener() {
						@Override
						public void onSpecificationSelect(RantSkuInfo skuInfo) {
						}
					});
			specificationHelper.showPop();
		}
	}

	/**
	 * Lets the host show or hide the recommend label that initViews hid.
	 */
	public void setTvRecommendVisibility(int visibility) {
		recommendView.setVisibility(visibility);
	}
}
