/*
 * Shows a small fixed-size popup with a single re-get button over a message view, and passes a tap
 * on that button to a listener typed by MessageOperatePopup. The constructor inflates the layout,
 * reads the width and height from dimension resources and records the parent view's top on screen.
 * show later compares the parent's current top with that recorded value to choose where to place
 * the popup. A tap on the button dismisses the popup before it calls the listener.
 */
package com.telvivio.swapshop.activity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class OtherMessageOperatePopup implements
		android.view.View.OnClickListener {
	private MessageOperatePopup.OnItemClickListener mListener;
	private PopupWindow mPopup;
	private TextView regetTv;
	/**
	 * Popup size in pixels, taken from dimension resources, and the parent's screen y captured at
	 * construction, which show uses as its baseline.
	 */
	private int       mWidth, mHeight, mParentTop;
	private Context context = null;

	@SuppressLint("InflateParams")
	public OtherMessageOperatePopup(Context pContext, View parentView) {
		/** 获取LayoutInflater实例 */
		LayoutInflater inflater = LayoutInflater.from(pContext);
		/** 调用inflate方法加载popupwindow布局 */
		View layout = inflater.inflate(R.layout.tt_popup_other_list, null);
		context = pContext;
		/** 布局中每个按钮的引用要以调用findViewById的方式获取 */
		regetTv = (TextView) layout.findViewById(R.id.reget_btn);
		regetTv.setOnClickListener(this);
		regetTv.setPadding(0, 13, 0, 8);
		mWidth = (int) context.getResources().getDimension(
				R.dimen.message_item_popup_width_single_short);
		mHeight = (int) context.getResources().getDimension(
				R.dimen.message_item_popup_height);
		/** 记录父view在屏幕上的顶部位置 */
		int[] location = new int[2];
		parentView.getLocationOnScreen(location);
		mParentTop = location[1];
		/** 初始化popupwindow对象并指定宽高 */
		mPopup = new PopupWindow(layout, mWidth, mHeight);
		/** 点击popupwindow之外的地方，使popupwindow消失 */
		mPopup.setOutsideTouchable(true);
		// A background drawable is set together with setOutsideTouchable so that a touch outside
		// the popup can close it.
		mPopup.setBackgroundDrawable(new BitmapDrawable());
	}

	/** 设置listener */
	public void setOnItemClickListener(
			MessageOperatePopup.OnItemClickListener listener) {
		this.mListener = listener;
	}

	@SuppressLint("NewApi")
	public void show(View parentView) {
		/** 显示前先判断popupwindow是否已经显示 */
		if (mPopup != null && !mPopup.isShowing()) {
			int[] location = new int[2];
			parentView.getLocationOnScreen(location);
			// If the parent now sits lower than it did at construction (recorded 200, now 260), y
			// is lifted by 10 to 250. A difference of 10 or less becomes zero or negative after
			// this shift and takes the else branch below.
			if (location[1] - mParentTop > 0) {
				location[1] -= 10;
			}

			if (location[1] - mParentTop > 0) {
				// The popup is drawn with its bottom at the adjusted y (250 minus mHeight) and is
				// centred horizontally on the parent by adding half the parent width and
				// subtracting half the popup width.
				mPopup.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0]
						+ (parentView.getWidth() / 2 - mWidth / 2), location[1]
						- mHeight);
			} else {
				// Otherwise the popup is pinned at y equal to mHeight/2 from the top of the
				// screen, using the same horizontal centring.
				mPopup.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0]
						+ (parentView.getWidth() / 2 - mWidth / 2), 0
						+ mHeight / 2);
			}
		}
	}

	private void dismiss() {
		if (mPopup != null && mPopup.isShowing()) {
			mPopup.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.reget_btn == v.getId()) {
			dismiss();
			if (mListener != null) {
				mListener.onReGetClick();
			}

		}
	}

}
