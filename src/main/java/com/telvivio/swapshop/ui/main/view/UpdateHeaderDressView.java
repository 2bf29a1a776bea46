/*
 * Keeps the login user's avatar decorations and redraws three image views from them. The head
 * shows the user's icon or an AVATAR item, and a border and a top line appear only when items of
 * those types exist. setDressInfo replaces the whole list and updateDressInfo replaces the entries
 * of one type; both redraw at once.
 */
package com.telvivio.swapshop.ui.main.view;

import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.DressInfo;
import com.telvivio.swapshop.protobuf.DressType;
import com.telvivio.swapshop.protobuf.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UpdateHeaderDressView {

	private ImageView userHeadView;
	private ImageView userHeadBg;
	private ImageView userTopLineView;
	private List<DressInfo> dressInfos;

	public UpdateHeaderDressView(ImageView userHeadView, ImageView userHeadBg,
			ImageView userTopLineView) {
		this.userHeadView = userHeadView;
		this.userHeadBg = userHeadBg;
		this.userTopLineView = userTopLineView;
		this.userHeadBg.setVisibility(View.GONE);
		this.userTopLineView.setVisibility(View.GONE);

		dressInfos = new ArrayList<DressInfo>();
	}

	public void setDressInfo(List<DressInfo> dressInfos) {
		// Copies into the owned list, so later changes to the caller's list have no effect; null
		// gives an empty list.
		this.dressInfos.clear();
		if (dressInfos != null) {
			this.dressInfos.addAll(dressInfos);
		}
		initView();
	}

	private void initView() {
		// Hiding first means a border or top line that was removed from the list no longer shows.
		userHeadBg.setVisibility(View.GONE);
		userTopLineView.setVisibility(View.GONE);
		UserInfo loginUserInfo = UserCache.getInstant().getLoginUserInfo();
		if (loginUserInfo != null) {
			// The login icon loads first and an AVATAR item then loads over it; with several items
			// of one type, the last one in the list wins.
			ImageLoadManager.getInstant().displayHeadImageView(userHeadView.getContext(), userHeadView,
					loginUserInfo.icon, R.drawable.tt_default_user_image, false);
		}

		for (int i = 0; i < dressInfos.size(); i++) {
			DressInfo dressInfo = dressInfos.get(i);
			if (dressInfo.dress_type == DressType.AVATAR) {
				ImageLoadManager.getInstant().displayCompleteUrlImageView(userHeadView.getContext(),
						userHeadView, dressInfo.dress_url,
						R.drawable.tt_default_user_image, null, false);
			} else if (dressInfo.dress_type == DressType.BORDER) {
				userHeadBg.setVisibility(View.VISIBLE);
				ImageLoadManager.getInstant().displayCompleteUrlImageView(userHeadBg.getContext(),
						userHeadBg, dressInfo.dress_url, 0, null, false);
			} else if (dressInfo.dress_type == DressType.TOPLINE) {
				userTopLineView.setVisibility(View.VISIBLE);
				ImageLoadManager.getInstant().displayCompleteUrlImageView(userTopLineView.getContext(),
						userTopLineView, dressInfo.dress_url, 0, null, false);
			}
		}
	}

	public void updateDressInfo(DressInfo dressInfo) {
		// Walking backwards keeps removals from shifting items not yet checked: for types [BORDER,
		// AVATAR, BORDER], updating BORDER removes index 2 and then index 0.
		for (int i = dressInfos.size() - 1; i >= 0; i--) {
			if (dressInfos.get(i).dress_type == dressInfo.dress_type) {
				dressInfos.remove(i);
			}
		}
		// The new item is appended last, so it is applied after the rest.
		dressInfos.add(dressInfo);
		initView();
	}
}
