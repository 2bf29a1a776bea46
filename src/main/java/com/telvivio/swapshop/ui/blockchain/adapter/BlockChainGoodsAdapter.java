/*
 * Binds goods records into rows that show the owner, the price, the pay type, a state label and a
 * countdown, and it remembers each bound holder. Each holder keeps the position it was last bound
 * to, so refresh() can rewrite only the countdown text through setTime without a full rebind.
 * getItemType returns the same type for every position, so initItemViewHolder always builds a
 * BlockchainGoodsHolder. clearItem drops the remembered holders before the base list is cleared,
 * so refresh() does not look up items by old positions.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.RoundBackgroundColorSpan;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BlockChainGoodsAdapter extends WithHeaderViewRecyclerViewAdapter<GoodsCommonInfo> {
	/**
	 * Holders bound through the 1001 branch, each added once. refresh() walks this list and
	 * clearItem empties it, so the list grows with the number of holders created, not with the
	 * number of binds.
	 */
	private ArrayList<BlockchainGoodsHolder> mBlockchainGoodsHolders = new ArrayList<>();
	private Handler uiHandler;

	public void setUiHandler(Handler uiHandler) {
		this.uiHandler = uiHandler;
	}

	public BlockChainGoodsAdapter(RecyclerView recyclerView, Context context) {
		super(recyclerView, context);
	}

	@Override
	public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
		// getItemType returns 1001 for every position, so this branch is always taken. Any other
		// type would return null.
		if (1001 == viewType) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_blockchain_goods, parent, false);
			return new BlockchainGoodsHolder(view);
		}
		return null;
	}

	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int type) {
		// Any exception while binding is logged and swallowed, so the row can stay half-filled.
		// The title, time and click listeners are cleared first, so such a row never keeps
		// what the recycled holder showed before.
		try {
			if (1001 == type) {
				final BlockchainGoodsHolder goodsHolder = (BlockchainGoodsHolder) holder;
				// The contains check stops a recycled holder from being added again each time it
				// is rebound.
				if (!mBlockchainGoodsHolders.contains(goodsHolder)) {
					mBlockchainGoodsHolders.add(goodsHolder);
				}
				// Overwritten on every rebind, so refresh() reads the item this holder shows now
				// and not the one it showed before it was recycled.
				goodsHolder.position = position;
				goodsHolder.mGoodsTitle.setText("");
				goodsHolder.mTimeLast.setText("");
				goodsHolder.convertView.setOnClickListener(null);
				goodsHolder.mGoodsQuote.setOnClickListener(null);
				final GoodsCommonInfo goodsInfo = adapterItems.get(position);

				UserInfo owner_info = goodsInfo.owner_info;
				// With no owner_info, the avatar, nickname and their click targets are reset so the
				// recycled holder does not keep what it last showed.
				if (owner_info != null) {
					ImageLoadManager.getInstant().displayHeadImageView(mContext, goodsHolder.mUserIcon, owner_info.icon, R.drawable.tt_default_user_image, isScrolling());
					goodsHolder.mUserName.setText(owner_info.nickname);
					goodsHolder.mUserIcon.setOnClickListener(new JumpToPersonClickListener(mContext, owner_info.uid));
					goodsHolder.mUserName.setOnClickListener(new JumpToPersonClickListener(mContext, owner_info.uid));
				} else {
					goodsHolder.mUserIcon.setImageResource(R.drawable.tt_default_user_image);
					goodsHolder.mUserName.setText("");
					goodsHolder.mUserIcon.setOnClickListener(null);
					goodsHolder.mUserName.setOnClickListener(null);
				}
				goodsHolder.mUserPosition.setText("");
				goodsHolder.mGoodsUsedDes.setVisibility(View.GONE);
				GoodsExtendProperty goods_extend_property = goodsInfo.goods_extend_property;
				goodsHolder.mGoodsOldPrice.setText("");
				// The strike-through is added on every bind, so a recycled holder cannot lose it.
				TextViewUtil.addCenterLine(goodsHolder.mGoodsOldPrice);
				goodsHolder.mGoodsPrice.setText("");
				// With an extend property, the city, the wear description and the original price
				// are filled. The current price is set only when price is non-null, shortened
				// through getFirstShortPrice with a limit of 11, and otherwise stays as the empty
				// text set above.
				if (goods_extend_property != null) {
					goodsHolder.mUserPosition.setText(CityCache.getInstant().getBlockchainGoodsShowPosition(goods_extend_property.city_code));
					goodsHolder.mGoodsUsedDes.setVisibility(View.VISIBLE);
					goodsHolder.mGoodsUsedDes.setText(goods_extend_property.old_rate_desc);
					goodsHolder.mGoodsOldPrice.setText(TextUtils.getPrice(goods_extend_property.origin_price));
					if (goods_extend_property.price != null) {
						goodsHolder.mGoodsPrice.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(goods_extend_property.price), 11));
					}
				}
				// only_trade_by_cash picks the icon: 0 gives one drawable and 1 gives the other.
				// Any other value, or no extend property, hides the icon.
				if (goods_extend_property != null && CommonUtil.equal(goods_extend_property.only_trade_by_cash, 0)) {
					goodsHolder.mPayType.setImageResource(R.drawable.goods_pay_type_qt);
					goodsHolder.mPayType.setVisibility(View.VISIBLE);
				} else if (goods_extend_property != null && CommonUtil.equal(goods_extend_property.only_trade_by_cash, 1)) {
					goodsHolder.mPayType.setImageResource(R.drawable.goods_pay_type_cash);
					goodsHolder.mPayType.setVisibility(View.VISIBLE);
				} else {
					goodsHolder.mPayType.setVisibility(View.GONE);
				}
				if (goodsInfo.goods_images != null && !goodsInfo.goods_images.isEmpty()) {
					ImageLoadManager.getInstant().loadBitmap(mContext, goodsInfo.goods_images.get(0), R.drawable.tt_default_goods, goodsHolder.mGoodsIcon, new RoundedCornersTransformation(CommonUtil.dip2px(5f, mContext), 0));
				} else {
					goodsHolder.mGoodsIcon.setImageResource(R.drawable.tt_default_goods);
				}
				// These are the defaults before the state branches: price shown, original price
				// and its title hidden, button hidden. State 1 swaps the two prices and shows the
				// button; state 10 only shows the button. Any other state keeps these defaults and
				// adds no label.
				goodsHolder.mGoodsPrice.setVisibility(View.VISIBLE);
				goodsHolder.mGoodsOldPriceTitle.setVisibility(View.GONE);
				goodsHolder.mGoodsOldPrice.setVisibility(View.GONE);
				goodsHolder.mGoodsQuote.setVisibility(View.GONE);
				// A matching state puts a small label (8dip text on a rounded coloured background)
				// in front of the title. For example, state 10 with name "A" and desc "B" gives
				// the label followed by " A B". With no matching state the title starts with the
				// space.
				SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
				if (CommonUtil.equal(goodsInfo.goods_state, 1)) {
					SpannableString buildingStr = new SpannableString("报价中");
					AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(8, true);
					RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(Color.parseColor("#ffae21"), Color.WHITE, CommonUtil.dip2px(10f, mContext));
					buildingStr.setSpan(sizeSpan, 0, buildingStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					buildingStr.setSpan(roundBackgroundColorSpan, 0, buildingStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannableStringBuilder.append(buildingStr);
					goodsHolder.mGoodsPrice.setVisibility(View.GONE);
					goodsHolder.mGoodsOldPrice.setVisibility(View.VISIBLE);
					goodsHolder.mGoodsOldPriceTitle.setVisibility(View.VISIBLE);
					goodsHolder.mGoodsQuote.setVisibility(View.VISIBLE);
					goodsHolder.mGoodsQuote.setText("报价");
				} else if (CommonUtil.equal(goodsInfo.goods_state, 10)) {
					SpannableString buildingStr = new SpannableString("交易中");
					AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(8, true);
					RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(Color.parseColor("#f43939"), Color.WHITE, CommonUtil.dip2px(10f, mContext));
					buildingStr.setSpan(sizeSpan, 0, buildingStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					buildingStr.setSpan(roundBackgroundColorSpan, 0, buildingStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannableStringBuilder.append(buildingStr);
					goodsHolder.mGoodsQuote.setVisibility(View.VISIBLE);
					goodsHolder.mGoodsQuote.setText("立即抢");
				}
				spannableStringBuilder.append(" " + goodsInfo.goods_name + " " + goodsInfo.goods_desc);
				goodsHolder.mGoodsTitle.setText(spannableStringBuilder);
				// Runs after the state is known, because setTime shows a countdown only for state
				// 1 and clears it otherwise.
				setTime(goodsHolder, goodsInfo);
				// A count of 0 clears the line. Otherwise the count is placed inside a fixed
				// phrase, so a count of 3 gives that phrase with 3 in it.
				if (CommonUtil.equal(goodsInfo.obtain_user_count, 0)) {
					goodsHolder.mGoodsAttend.setText("");
				} else {
					goodsHolder.mGoodsAttend.setText(Html.fromHtml("已有" + goodsInfo.obtain_user_count + "人参与报价"));
				}
				// The whole row and the button open the same goods page for the item captured at
				// this bind.
				goodsHolder.convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						IMUIHelper.jumpGoods(goodsInfo, mContext);
					}
				});
				goodsHolder.mGoodsQuote.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						IMUIHelper.jumpGoods(goodsInfo, mContext);
					}
				});
			}
		} catch (Exception e) {
			Log.e(e.toString());
		}

	}

	/**
	 * Clears the text first, so rows in any state other than 1 show no countdown. For state 1 it
	 * shows the prefix plus DateUtil.getGoodsLastTime of end_time as an int. It is shared by bind
	 * and refresh(), so the two cannot disagree.
	 */
	private void setTime(BlockchainGoodsHolder holder, GoodsCommonInfo goodsInfo) {
		holder.mTimeLast.setText("");
		if (CommonUtil.equal(goodsInfo.goods_state, 1)) {
			holder.mTimeLast.setText("剩余" + DateUtil.getGoodsLastTime(goodsInfo.end_time.intValue()));
		}
	}

	/**
	 * Updates only the countdown of every remembered holder, using the item at the holder's stored
	 * position, and touches no other view. Holders scrolled off screen are included, because they
	 * stay in the list.
	 */
	public void refresh() {
		for (int i = 0; i < mBlockchainGoodsHolders.size(); i++) {
			BlockchainGoodsHolder goodsHolder = mBlockchainGoodsHolders.get(i);
			GoodsCommonInfo commonInfo = adapterItems.get(goodsHolder.position);
			setTime(goodsHolder, commonInfo);
		}
	}

	/**
	 * Empties the holder list before the base clear, so a later refresh() has no holders that
	 * point at positions in the cleared list.
	 */
	@Override
	public void clearItem() {
		mBlockchainGoodsHolders.clear();
		super.clearItem();
	}

	/**
	 * Looks up every row view by id once, when the holder is created, so binding only sets values.
	 */
	static class BlockchainGoodsHolder extends BaseRecyclerViewHolder {

		ImageView mUserIcon;
		EmojiconTextView mUserName;
		TextView mUserPosition;
		ImageView mGoodsIcon;
		EmojiconTextView mGoodsTitle;
		TextView mGoodsUsedDes;
		TextView mGoodsOldPriceTitle;
		TextView mGoodsOldPrice;
		TextView mGoodsPrice;
		TextView mGoodsAttend;
		TextView mTimeLast;
		Button mGoodsQuote;
		ImageView mPayType;
		/**
		 * The adapter position this holder was last bound to. It is written in bindItemViewHolder
		 * and read in refresh().
		 */
		int position;

		BlockchainGoodsHolder(View itemView) {
			super(itemView);
			mUserIcon = (ImageView) itemView.findViewById(R.id.user_icon);
			mUserName = (EmojiconTextView) itemView.findViewById(R.id.user_name);
			mUserPosition = (TextView) itemView.findViewById(R.id.user_position);
			mGoodsIcon = (ImageView) itemView.findViewById(R.id.goods_icon);
			mGoodsTitle = (EmojiconTextView) itemView.findViewById(R.id.goods_title);
			mGoodsUsedDes = (TextView) itemView.findViewById(R.id.goods_used_des);
			mGoodsOldPriceTitle = (TextView) itemView.findViewById(R.id.goods_old_price_title);
			mGoodsOldPrice = (TextView) itemView.findViewById(R.id.goods_old_price);
			mGoodsPrice = (TextView) itemView.findViewById(R.id.goods_price);
			mGoodsAttend = (TextView) itemView.findViewById(R.id.goods_attend);
			mTimeLast = (TextView) itemView.findViewById(R.id.time_last);
			mGoodsQuote = (Button) itemView.findViewById(R.id.goods_quote);
			mPayType = (ImageView) itemView.findViewById(R.id.goods_pay_type);
		}
	}


	/**
	 * A single type for all rows. It must match the 1001 checks in initItemViewHolder and
	 * bindItemViewHolder.
	 */
	@Override
	public int getItemType(int position) {
		return 1001;
	}
}
