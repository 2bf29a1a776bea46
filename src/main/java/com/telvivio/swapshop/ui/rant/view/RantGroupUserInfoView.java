/*
 * Draws a row of round avatars for a group: the admin first, then members, then placeholder icons
 * for seats still open. initUserIcon adds these views to the inflated inner layout. It needs the
 * admin, member list and maximum, and does nothing if any is null. Below 6 seats the icons are
 * 32dp apart by 14dp gaps, below 11 they are 25dp with 10dp gaps, and from 11 seats on the row is
 * capped at ten icons.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class RantGroupUserInfoView extends LinearLayout {
	private Context context;
	private LinearLayout userLayout;

	public RantGroupUserInfoView(Context context) {
		this(context, null);
	}

	public RantGroupUserInfoView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RantGroupUserInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		LayoutInflater.from(this.context).inflate(R.layout.tt_layout_rant_group_user_info, this);
		userLayout = (LinearLayout) findViewById(R.id.tt_layout_rant_group_user_info_layout);
	}

	public void initUserIcon(UserInfo adminInfo, List<UserInfo> userInfos, Integer userMax) {
		if (userInfos == null || adminInfo == null || userMax == null) {
			return;
		}
		int userCount = userInfos.size();
		// 空白按钮的数量
		int lastCount = userMax - userCount - 1;
		// Open seats exclude the admin: a max of 5 with 2 members leaves 2 placeholders. A full or
		// overfull group draws nothing at all, not even the admin.
		if (lastCount < 0) {
			return;
		}
		// 小于6人
		if (userMax < 6) {
			// 群主头像显示
			RoundImageView iconView = new RoundImageView(context);
			iconView.setType(0);

			int size = CommonUtil.dip2px(32, context);
			int margin = CommonUtil.dip2px(14, context);
			ImageLoadManager.getInstant().displayHeadImageView(context, iconView, adminInfo.icon, R.drawable.tt_default_user_image, false);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
			iconView.setLayoutParams(layoutParams);
			// The admin icon has no left margin, so it sits at the start of the row, and each
			// later icon carries the gap.
			userLayout.addView(iconView);

			// In this branch and the next, the icon count is 1 + members + open seats, which
			// equals userMax, e.g. 5 icons for a group of 5.
			for (UserInfo userInfo : userInfos) {
				RoundImageView userIcon = new RoundImageView(context);
				userIcon.setType(0);
				ImageLoadManager.getInstant().displayHeadImageView(context, userIcon, userInfo.icon, R.drawable.tt_default_user_image, false);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
				params.leftMargin = margin;
				userIcon.setLayoutParams(params);
				userLayout.addView(userIcon);
			}
			for (int i = 0; i < lastCount; i++) {
				RoundImageView userIcon = new RoundImageView(context);
				userIcon.setType(0);
				// Placeholders show a fixed drawable instead of loading a URL.
				userIcon.setImageResource(R.drawable.tt_rant_attend_user_icon);
				userIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
				params.leftMargin = margin;
				userIcon.setLayoutParams(params);
				userLayout.addView(userIcon);
			}
		} else if (userMax < 11) {
			// 群主头像显示
			RoundImageView iconView = new RoundImageView(context);
			iconView.setType(0);

			int size = CommonUtil.dip2px(25, context);
			int margin = CommonUtil.dip2px(10, context);
			ImageLoadManager.getInstant().displayHeadImageView(context, iconView, adminInfo.icon, R.drawable.tt_default_user_image, false);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
			iconView.setLayoutParams(layoutParams);
			userLayout.addView(iconView);

			// Same steps as the first branch, only with smaller icons and gaps.
			for (UserInfo userInfo : userInfos) {
				RoundImageView userIcon = new RoundImageView(context);
				userIcon.setType(0);
				ImageLoadManager.getInstant().displayHeadImageView(context, userIcon, userInfo.icon, R.drawable.tt_default_user_image, false);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
				params.leftMargin = margin;
				userIcon.setLayoutParams(params);
				userLayout.addView(userIcon);
			}

			for (int i = 0; i < lastCount; i++) {
				RoundImageView userIcon = new RoundImageView(context);
				userIcon.setType(0);
				userIcon.setImageResource(R.drawable.tt_rant_attend_user_icon);
				userIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
				params.leftMargin = margin;
				userIcon.setLayoutParams(params);
				userLayout.addView(userIcon);
			}
		} else {
			// 群主头像显示
			RoundImageView iconView = new RoundImageView(context);
			iconView.setType(0);

			int size = CommonUtil.dip2px(25, context);
			int margin = CommonUtil.dip2px(10, context);
			ImageLoadManager.getInstant().displayHeadImageView(context, iconView, adminInfo.icon, R.drawable.tt_default_user_image, false);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
			iconView.setLayoutParams(layoutParams);
			userLayout.addView(iconView);
			// 显示前 9 - lastCount 个用户
			// With more than 9 open seats, up to 9 members are shown and the rest of the nine are
			// placeholders.
			int shownCount = 9 - lastCount;
			// Example: a max of 20 with 3 members gives 16 open seats and shownCount -7, so the
			// clamp shows all 3 members and 6 placeholders.
			if (shownCount < 0) {
				shownCount = Math.min(userCount, 9);
				lastCount = 9 - shownCount;
			}
			// Without the clamp, e.g. a max of 12 with 5 members, lastCount 6 and shownCount 3
			// keep only the first 3 members. Because userMax is at least 11 here, shownCount is at
			// most userCount - 1, so get(i) stays in range. Either way the row ends up with
			// exactly 10 icons including the admin.
			for (int i = 0; i < shownCount; i++) {
				UserInfo userInfo = userInfos.get(i);
				RoundImageView userIcon = new RoundImageView(context);
				userIcon.setType(0);
				ImageLoadManager.getInstant().displayHeadImageView(context, userIcon, userInfo.icon, R.drawable.tt_default_user_image, false);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
				params.leftMargin = margin;
				userIcon.setLayoutParams(params);
				userLayout.addView(userIcon);
			}

			for (int i = 0; i < lastCount; i++) {
				RoundImageView userIcon = new RoundImageView(context);
				userIcon.setType(0);
				userIcon.setImageResource(R.drawable.tt_rant_attend_user_icon);
				userIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
				params.leftMargin = margin;
				userIcon.setLayoutParams(params);
				userLayout.addView(userIcon);
			}
		}
	}
}
