/*
 * A share button that inflates an icon-and-title layout into itself and lets callers set the image
 * and the title text.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class TweetShareButton extends FrameLayout {

	private ImageView iconView;
	private TextView titleView;

	public TweetShareButton(Context context) {
		this(context, null);
	}

	public TweetShareButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TweetShareButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, the inflated views become children of this FrameLayout, which is
		// why findViewById on this view finds them below.
		inflater.inflate(R.layout.tt_item_tweet_share_button, this, true);

		iconView = (ImageView) findViewById(R.id.tt_tweet_share_item_image);
		titleView = (TextView) findViewById(R.id.tt_tweet_share_item_title);
	}

	public void setImage(Drawable drawable) {
		iconView.setImageDrawable(drawable);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}
}
