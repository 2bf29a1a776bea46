/*
 * A full-screen, transparent popup offering five share targets, plus a cancel text and a shade
 * area. The constructor inflates the layout, gives each TweetShareButton its title and icon and
 * routes every tappable view to onClick. onClick turns the tapped id into a SHARE_MEDIA value,
 * hands it to the ShareCallback passed in, and then dismisses the popup; cancel and shade only
 * dismiss it. The caller decides what sharing means, for example SharePlatformCallBack, which runs
 * the Umeng share.
 */
package com.telvivio.swapshop.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享popup
 * 
 * 
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
	private View mMenuView;
	private TweetShareButton sessionButton;
	private TweetShareButton timeLineButton;
	private TweetShareButton weiBoButton;
	private TweetShareButton qqButton;
	private TweetShareButton qzoneButton;
	private TextView cancelTextView;
	private View shadeView;
	private ShareCallback shareCallback;

	@SuppressLint("InflateParams") 
	public SharePopupWindow(Activity context, ShareCallback shareCallback) {
		super(context);
		this.shareCallback = shareCallback;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.tt_popup_share, null);
		this.setContentView(mMenuView);
		// Filling the whole screen lets the shade view cover everything outside the buttons, so a
		// tap there reaches onClick and closes the popup.
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		// Alpha 0 makes the window background fully transparent, so only the inflated layout is
		// drawn.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		sessionButton = (TweetShareButton)mMenuView.findViewById(R.id.tt_share_popup_session);
		sessionButton.setTitle("微信");
		sessionButton.setImage(context.getResources().getDrawable(R.drawable.tt_share_to_session));
		sessionButton.setOnClickListener(this);

		timeLineButton = (TweetShareButton)mMenuView.findViewById(R.id.tt_share_popup_timeline);
		timeLineButton.setTitle("朋友圈");
		timeLineButton.setImage(context.getResources().getDrawable(R.drawable.tt_share_to_timeline));
		timeLineButton.setOnClickListener(this);

		weiBoButton = (TweetShareButton)mMenuView.findViewById(R.id.tt_share_popup_weibo);
		weiBoButton.setTitle("新浪微博");
		weiBoButton.setImage(context.getResources().getDrawable(R.drawable.tt_share_to_weibo));
		weiBoButton.setOnClickListener(this);

		qqButton = (TweetShareButton)mMenuView.findViewById(R.id.tt_share_popup_qq);
		qqButton.setTitle("qq好友");
		qqButton.setImage(context.getResources().getDrawable(R.drawable.tt_share_to_qq));
		qqButton.setOnClickListener(this);

		qzoneButton = (TweetShareButton)mMenuView.findViewById(R.id.tt_share_popup_qzone);
		qzoneButton.setTitle("qq空间");
		qzoneButton.setImage(context.getResources().getDrawable(R.drawable.tt_share_to_qzone));
		qzoneButton.setOnClickListener(this);

		cancelTextView = (TextView) mMenuView.findViewById(R.id.tt_share_popup_cancel);
		cancelTextView.setOnClickListener(this);


		shadeView = (View) mMenuView.findViewById(R.id.tt_share_popup_shade);
		shadeView.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		// Each branch calls the callback before dismiss, so the platform choice is handed over
		// while the popup is still showing. Session maps to WEIXIN and timeline maps to
		// WEIXIN_CIRCLE.
		if(R.id.tt_share_popup_session == viewId){
			 shareCallback.shareCallBack(SHARE_MEDIA.WEIXIN);
             dismiss();
		}else if(R.id.tt_share_popup_timeline == viewId){
			 shareCallback.shareCallBack(SHARE_MEDIA.WEIXIN_CIRCLE);
             dismiss();
		}else if(R.id.tt_share_popup_weibo == viewId){
			 shareCallback.shareCallBack(SHARE_MEDIA.SINA);
             dismiss();
		}else if(R.id.tt_share_popup_qq == viewId){
			shareCallback.shareCallBack(SHARE_MEDIA.QQ);
        	dismiss();
		}else if(R.id.tt_share_popup_qzone == viewId){
			shareCallback.shareCallBack(SHARE_MEDIA.QZONE);
        	dismiss();
		}else if((R.id.tt_share_popup_cancel == viewId) || (R.id.tt_share_popup_shade == viewId)){
			dismiss();
		}
	}

	/**
	 * The owner of the popup implements this to receive the chosen platform, and it is called once
	 * per platform tap.
	 */
	public static interface ShareCallback{
          void shareCallBack(SHARE_MEDIA platform);
    }


}
