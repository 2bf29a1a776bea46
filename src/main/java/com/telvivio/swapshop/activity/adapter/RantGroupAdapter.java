/*
 * Binds each group-buy entry of one shared SKU into a row showing the group admin's avatar and
 * nickname, how many more people the group needs, and a join action. setRantSKU has to be called
 * before rows are bound, because every bind reads the end time from the stored SKU and every tap
 * passes that SKU, along with the row's own entry, to the join screen. The avatar loader is given
 * the base adapter's isScrolling() flag.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.AttendRantGroupActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.RoundImageView;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.GroupBuyUserInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.util.DateUtil;

public class RantGroupAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GroupBuyUserInfoV2> {
	/**
	 * Set once through setRantSKU and shared by all rows: read on each bind and captured by each
	 * row's click handler.
	 */
	private RantSpuGroupBuyInfoV2 mRantSKU;

	public RantGroupAdapter(RecyclerView recyclerView, Context ctx) {
		super(recyclerView, ctx);
	}

	public void setRantSKU(RantSpuGroupBuyInfoV2 rantSKU) {
		mRantSKU = rantSKU;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
		return new RantGroupHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_group_info,
				viewGroup, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// The entry is read before the null check; a null entry returns before any view is
		// touched.
		final GroupBuyUserInfoV2 item = adapterItems.get(i);
		RantGroupHolder holder = (RantGroupHolder) viewHolder;
		if (item == null) {
			return;
		}
		// Avatar and nickname are set only when group_admin is present.
		if (item.group_admin != null) {
			TTVollyImageManager.getInstant().displayHeadImageView(
					holder.mIvUserIcon,
					item.group_admin.icon,
					R.drawable.tt_default_user_image, false, 0,
					isScrolling());
			holder.mTvUserName.setText(item.group_admin.nickname);
		}

		// The member count is the list size plus one, e.g. 2 listed users give 3; a null list
		// gives 0 rather than 1.
		int groupUsers = item.group_users != null ? item.group_users.size() + 1 : 0;
		// Remaining slots are the maximum minus that count: a maximum of 5 with 2 listed users
		// gives 5 - 3 = 2. A null maximum gives 0.
		int lastCount = item.group_user_max != null ? item.group_user_max.intValue() - groupUsers : 0;
		SpannableStringBuilder style = new SpannableStringBuilder();
		style.append("仅差");
		String count = lastCount + "";
		SpannableString countString = new SpannableString(count);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources()
				.getColor(R.color.login_type));
		// The span runs from 0 to count.length(), so only the number ("2" in the example) takes
		// the login_type color. SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto the
		// fixed text appended on either side.
		countString.setSpan(foregroundColorSpan, 0, count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		style.append(countString);
		style.append("人成团");
		holder.mTvLastCount.setText(style);
		// The time text is filled only when the SKU has an end time; the view is then set to GONE
		// on the next line either way.
		if (mRantSKU.group_buy_end_time != null) {
			holder.mTvLastTime.setText("剩余" + DateUtil.getGoodsLastTime(mRantSKU.group_buy_end_time));
		}
		holder.mTvLastTime.setVisibility(View.GONE);
		holder.mTvAttendGroup.setText("去拼团");
		holder.convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a login the tap does nothing; otherwise the shared SKU and this row's
				// entry go to AttendRantGroupActivity as extras.
				if (IMUIHelper.isLogin(mContext)) {
					Intent intent = new Intent(mContext, AttendRantGroupActivity.class);
					intent.putExtra("rant_sku_info", mRantSKU);
					intent.putExtra("rant_buy_group_info", item);
					mContext.startActivity(intent);
				}
			}
		});

	}


	/**
	 * Looks up the five row views once per inflated layout, so each bind only sets values on them.
	 */
	public static final class RantGroupHolder extends BaseRecyclerViewHolder {
		public RoundImageView mIvUserIcon;
		public TextView mTvUserName;
		public TextView mTvLastCount;
		public TextView mTvLastTime;
		public TextView mTvAttendGroup;

		public RantGroupHolder(View convertView) {
			super(convertView);
			mIvUserIcon = (RoundImageView) convertView.findViewById(R.id.tt_item_rant_group_info_user_icon);
			mTvUserName = (TextView) convertView.findViewById(R.id.tt_item_rant_group_info_user_name);
			mTvLastCount = (TextView) convertView.findViewById(R.id.tt_item_rant_group_info_count);
			mTvLastTime = (TextView) convertView.findViewById(R.id.tt_item_rant_group_info_time);
			mTvAttendGroup = (TextView) convertView.findViewById(R.id.tt_item_rant_group_info_rant);
		}
	}
}
