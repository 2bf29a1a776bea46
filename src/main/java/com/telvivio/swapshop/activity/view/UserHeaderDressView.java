/*
 * Shows a user's head icon in an ImageView. A later initView call is skipped when it is for the
 * same user and the cached current dress info is still the same object.
 */
package com.telvivio.swapshop.activity.view;

import android.os.Handler;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.UserCurrentDressInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class UserHeaderDressView {

	private boolean isLoadDressInfo = false;
	private ImageView userHeadView;
	private ImageView userHeadBg;
	private ImageView userTopLineView;
	private Handler uiHandler;
	private UserInfo mUserInfo;
	private UserCurrentDressInfo mUserCurrentDressInfo;
	private ImageView userHeadDefualtBg;

	public UserHeaderDressView(ImageView userHeadView, ImageView userHeadBg,
			ImageView userTopLineView, Handler uiHandler,
			ImageView userHeadDefualtBg) {
		this.userHeadView = userHeadView;
		this.userHeadBg = userHeadBg;
		this.userTopLineView = userTopLineView;
		this.uiHandler = uiHandler;
		this.userHeadDefualtBg = userHeadDefualtBg;
	}

	public void initView(UserInfo userInfo) {

		// The dress check compares object identity with ==, not contents, so an equal but newly
		// cached object still counts as a change.
		if ((mUserInfo != null && CommonUtil.equal(mUserInfo.uid, userInfo.uid)
				&& mUserCurrentDressInfo != null && UserCache.getInstant()
				.getUserCurrentDressInfo(mUserInfo.uid) == mUserCurrentDressInfo)) {
			return;
		}
		// The flag is reset for the new user before the icon load starts.
		isLoadDressInfo  = false;
		mUserInfo = userInfo;

		TTVollyImageManager.getInstant().displayHeadImageView(userHeadView,
				mUserInfo.icon, R.drawable.tt_default_user_image, true,
				R.drawable.tt_default_user_image, false);
	}

}
