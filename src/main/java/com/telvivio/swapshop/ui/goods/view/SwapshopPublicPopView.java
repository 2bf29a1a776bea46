/*
 * A panel hosted in a Dialog for choosing how to publish goods. showView slides the type panel and
 * the close button up into place, and hideView slides them back down and dismisses the dialog
 * shortly afterwards. The background and close button hide the panel, the rule links open web
 * pages, and each publish choice closes the dialog and starts SendGoodsActivity with its own
 * operation_type. hideView dismisses the dialog set through setParent, so setParent must be called
 * before it.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.goods.SendGoodsActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.util.CommonUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class SwapshopPublicPopView extends RelativeLayout implements View.OnClickListener {
	private View mBg;
	private View mSnatchRule;
	private View mAuctionRule;
	private View mSelectTypeView;
	private View mIvClose;
	private View mSnatch;
	private View mAuction;
	private View mAuctionRuleSplit;
	private View mNormal;
	private Dialog mParent;

	private static final int ANIMATION_DURATION = 300;
	private static final float INTERPOLATOR_WEIGHT = 3f;
	private Context mContext;
	/**
	 * Both interpolators use a tension of 3. Anticipate pulls back before moving away when hiding,
	 * and overshoot passes the target and settles back when showing.
	 */
	private AnticipateInterpolator anticipation = new AnticipateInterpolator(INTERPOLATOR_WEIGHT);
	private OvershootInterpolator overshoot = new OvershootInterpolator(INTERPOLATOR_WEIGHT);

	public SwapshopPublicPopView(Context context) {
		this(context, null);
	}

	public SwapshopPublicPopView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwapshopPublicPopView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		initView();
	}

	private void initView() {
		LayoutInflater.from(mContext).inflate(R.layout.tt_pop_send_swapshop_goods, this);
		mBg = findViewById(R.id.tt_pop_send_swapshop_goods_bg);
		mSnatchRule = findViewById(R.id.tt_pop_send_swapshop_goods_snatch_rule);
		mAuctionRule = findViewById(R.id.tt_pop_send_swapshop_goods_auction_rule);
		mSelectTypeView = findViewById(R.id.tt_pop_send_swapshop_goods_public_type);
		mIvClose = findViewById(R.id.tt_pop_send_swapshop_goods_close);
		mSnatch = findViewById(R.id.tt_pop_send_swapshop_goods_snatch);
		mAuction = findViewById(R.id.tt_pop_send_swapshop_goods_auction);
		mNormal = findViewById(R.id.tt_pop_send_swapshop_goods_normal);
		mAuctionRuleSplit = findViewById(R.id.tt_pop_send_swapshop_goods_auction_rule_split);

		mBg.setOnClickListener(this);
		mSnatchRule.setOnClickListener(this);
		mAuctionRule.setOnClickListener(this);
		mIvClose.setOnClickListener(this);
		mSnatch.setOnClickListener(this);
		mAuction.setOnClickListener(this);
		mNormal.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tt_pop_send_swapshop_goods_bg
				|| id == R.id.tt_pop_send_swapshop_goods_close) {
			// A tap on the dimmed background counts the same as the close button.
			hideView();
		} else if (id == R.id.tt_pop_send_swapshop_goods_snatch_rule) {
			// The rule pages open on top without closing the dialog, so the user returns to the
			// panel afterwards.
			Intent webIntent = new Intent(mContext, WebViewActivity.class);
			webIntent.putExtra("web_title", "夺宝规则");
			webIntent.putExtra("web_url", "http://www.shop.example/rule_snatch_goods.html");
			mContext.startActivity(webIntent);
		} else if (id == R.id.tt_pop_send_swapshop_goods_auction_rule) {
			Intent webIntent = new Intent(mContext, WebViewActivity.class);
			webIntent.putExtra("web_title", "竞拍规则");
			webIntent.putExtra("web_url", "http://www.shop.example/rule_auction_goods.html");
			mContext.startActivity(webIntent);
		} else if (id == R.id.tt_pop_send_swapshop_goods_snatch) {
			// The publish choices dismiss the dialog at once, without the slide-down animation.
			if(mParent != null){
				mParent.dismiss();
			}
			Intent send = new Intent(mContext, SendGoodsActivity.class);
			// The choices differ only in operation_type: snatch passes 3, normal passes 0 and
			// auction passes 4.
			send.putExtra("operation_type", 3);
			mContext.startActivity(send);
		} else if (id == R.id.tt_pop_send_swapshop_goods_normal) {
			if(mParent != null){
				mParent.dismiss();
			}
			Intent send = new Intent(mContext, SendGoodsActivity.class);
			send.putExtra("operation_type", 0);
			mContext.startActivity(send);
		} else if (id == R.id.tt_pop_send_swapshop_goods_auction) {
			if(mParent != null){
				mParent.dismiss();
			}
			Intent send = new Intent(mContext, SendGoodsActivity.class);
			send.putExtra("operation_type", 4);
			mContext.startActivity(send);
		}
	}

	private boolean mExpanded;
	private Animator.AnimatorListener ON_EXPAND_COLLAPSE_LISTENER = new Animator.AnimatorListener() {
		@Override
		public void onAnimationStart(Animator animation) {

		}

		@Override
		public void onAnimationEnd(Animator animation) {

		}

		@Override
		public void onAnimationCancel(Animator animation) {

		}

		@Override
		public void onAnimationRepeat(Animator animation) {

		}
	};

	public void hideView() {
		mExpanded = false;
		// translationYBy moves relative to the current offset, so showView and hideView must
		// alternate. Two showView calls in a row would move the panel 414 dp up instead of 207.
		ViewPropertyAnimator.animate(mSelectTypeView).setDuration(ANIMATION_DURATION)
				.translationYBy(CommonUtil.dip2px(207, mContext))
				.setInterpolator(anticipation)
				.setListener(ON_EXPAND_COLLAPSE_LISTENER);
		ViewPropertyAnimator.animate(mIvClose).setDuration(ANIMATION_DURATION)
				.translationYBy(CommonUtil.dip2px(60, mContext))
				.setInterpolator(anticipation)
				.setListener(ON_EXPAND_COLLAPSE_LISTENER);
		// The 75 ms delay is shorter than the 300 ms animation, so the dialog closes while the
		// slide is still under way.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				mParent.dismiss();
			}
		}, 75);
	}



	public void showView() {
		mExpanded = true;
		ViewPropertyAnimator.animate(mSelectTypeView).setDuration(ANIMATION_DURATION)
				.translationYBy(-CommonUtil.dip2px(207, mContext))
				.setInterpolator(overshoot)
				.setListener(ON_EXPAND_COLLAPSE_LISTENER);
		ViewPropertyAnimator.animate(mIvClose).setDuration(ANIMATION_DURATION)
				.translationYBy(-CommonUtil.dip2px(60, mContext))
				.setInterpolator(overshoot)
				.setListener(ON_EXPAND_COLLAPSE_LISTENER);
	}

	public void setParent(Dialog dialog) {
		this.mParent = dialog;
	}

	/**
	 * Hiding uses GONE for the auction button so its space is freed, but INVISIBLE for the split
	 * and rule link so they still take up their space in the layout.
	 */
	public void setShowAuction(boolean isShow) {
		if (isShow) {
			mAuction.setVisibility(View.VISIBLE);
			mAuctionRuleSplit.setVisibility(View.VISIBLE);
			mAuctionRule.setVisibility(View.VISIBLE);
		} else {
			mAuction.setVisibility(View.GONE);
			mAuctionRuleSplit.setVisibility(View.INVISIBLE);
			mAuctionRule.setVisibility(View.INVISIBLE);
		}
	}
}
