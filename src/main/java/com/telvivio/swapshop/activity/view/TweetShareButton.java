/*
 * A FrameLayout that inflates an image-and-title item layout into itself and lets callers set the
 * picture and the caption.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;

public class TweetShareButton extends FrameLayout {

    private ImageView mImage;

    private TextView mTitle;

    public TweetShareButton(Context context) {
        // Both shorter constructors chain to the three-argument one, so the layout is inflated
        // whichever constructor is used.
        this(context, null);
    }

    public TweetShareButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TweetShareButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated children its descendants, which is why
        // findViewById below can reach them.
        inflater.inflate(R.layout.tt_item_tweet_share_button, this, true);
        mImage = (ImageView) findViewById(R.id.tt_tweet_share_item_image);
        mTitle = (TextView) findViewById(R.id.tt_tweet_share_item_title);
    }

    public void setImage(Drawable drawable) {
        mImage.setImageDrawable(drawable);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

}
