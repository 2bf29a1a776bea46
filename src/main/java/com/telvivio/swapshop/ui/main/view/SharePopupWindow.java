/*
 * A full-screen share sheet with five platform buttons, a cancel button and a shade area. Each of
 * these views is wired to this window's onClick. For a platform button, onClick maps the clicked
 * view id to a share platform, hands it to the ShareCallback given at construction and then closes
 * the window; cancel and the shade only close it. The callback is used without a null check, so it
 * must be supplied.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

	private View contentView; 
	
	private TweetShareButton sessionButton;
	private TweetShareButton timelineButton;
	private TweetShareButton weiboButton;
	private TweetShareButton qqButton;
	private TweetShareButton qzoneButton;
	
	private TextView cancelButton;
	
	private View     shadeView;
	
	private ShareCallback callback;
	
	/**
	 * Receives the platform the user picked; it is called before the window is dismissed.
	 */
	public interface ShareCallback
	{
		void shareCallBack(SHARE_MEDIA platform);
	}

	@SuppressLint("InflateParams")
    public SharePopupWindow(Activity context, ShareCallback callback)
	{
		super(context);

		this.callback = callback;
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflating without a parent means the layout's root params are ignored, which the
		// SuppressLint above acknowledges; the window size is therefore set explicitly below.
		contentView = inflater.inflate(R.layout.tt_popup_share, null);

		this.setContentView(contentView);
		this.setHeight(RelativeLayout.LayoutParams.FILL_PARENT);
		this.setWidth(RelativeLayout.LayoutParams.FILL_PARENT);
		// Focusable lets the popup take input focus, so key events such as Back go to it while it
		// is shown.
		this.setFocusable(true);
		
		// A fully transparent background, so only the layout's own shade and panel are visible.
		ColorDrawable dw=new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
		
        sessionButton     = (TweetShareButton)contentView.findViewById(R.id.tt_share_popup_session);
        sessionButton     .setTitle("微信");
        sessionButton     .setImage(context.getResources().getDrawable(R.drawable.tt_share_to_session));
        sessionButton     .setOnClickListener(this);
        
        
        timelineButton     = (TweetShareButton)contentView.findViewById(R.id.tt_share_popup_timeline);
        timelineButton     .setTitle("朋友圈");
        timelineButton     .setImage(context.getResources().getDrawable(R.drawable.tt_share_to_timeline));
        timelineButton     .setOnClickListener(this);
        
        
        weiboButton     = (TweetShareButton)contentView.findViewById(R.id.tt_share_popup_weibo);
        weiboButton     .setTitle("新浪微博");
        weiboButton     .setImage(context.getResources().getDrawable(R.drawable.tt_share_to_weibo));
        weiboButton     .setOnClickListener(this);
        
        
        qqButton     = (TweetShareButton)contentView.findViewById(R.id.tt_share_popup_qq);
        qqButton     .setTitle("qq好友");
        qqButton     .setImage(context.getResources().getDrawable(R.drawable.tt_share_to_qq));
        qqButton     .setOnClickListener(this);
        
        
        qzoneButton     = (TweetShareButton)contentView.findViewById(R.id.tt_share_popup_qzone);
        qzoneButton     .setTitle("qq空间");
        qzoneButton     .setImage(context.getResources().getDrawable(R.drawable.tt_share_to_qzone));
        qzoneButton     .setOnClickListener(this);
        
        
        cancelButton     = (TextView)contentView.findViewById(R.id.tt_share_popup_cancel);
        
        cancelButton     .setOnClickListener(this);

		
		// Tapping the shade view closes the window the same way as cancel.
		shadeView     = (View)contentView.findViewById(R.id.tt_share_popup_shade);
        
        shadeView     .setOnClickListener(this);

        
		
	}
	
	@Override
	public void onClick(View v) {
		
		
		int viewId = v.getId();
		// Buttons map to platforms as session to WEIXIN, timeline to WEIXIN_CIRCLE, weibo to SINA,
		// qq to QQ and qzone to QZONE; a click on any other id does nothing.
		if(R.id.tt_share_popup_session == viewId)
		{
			callback.shareCallBack(SHARE_MEDIA.WEIXIN);
			// Dismissal follows the callback, so the share starts while the window is still
			// showing.
			SharePopupWindow.this.dismiss();
		}else if(R.id.tt_share_popup_timeline == viewId)
		{
			callback.shareCallBack(SHARE_MEDIA.WEIXIN_CIRCLE);
			SharePopupWindow.this.dismiss();
		}else if(R.id.tt_share_popup_weibo == viewId)
		{
			callback.shareCallBack(SHARE_MEDIA.SINA);
			SharePopupWindow.this.dismiss();
		}else if(R.id.tt_share_popup_qq == viewId)
		{
			callback.shareCallBack(SHARE_MEDIA.QQ);
			SharePopupWindow.this.dismiss();
		}else if(R.id.tt_share_popup_qzone == viewId)
		{
			callback.shareCallBack(SHARE_MEDIA.QZONE);
			SharePopupWindow.this.dismiss();
		}else if(R.id.tt_share_popup_cancel == viewId 
				|| R.id.tt_share_popup_shade == viewId)
		{
			SharePopupWindow.this.dismiss();
		}
		
	}

}
