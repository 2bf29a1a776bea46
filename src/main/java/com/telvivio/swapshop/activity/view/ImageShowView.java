/*
 * A CardView that wraps one ImageView. setUrl loads a URL into the image with Glide, applying
 * rounded corners, and installs the click handler on the whole card.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageShowView extends CardView {
    private Context mContext;
    private ImageView mImageView;

    public ImageShowView(Context context) {
        this(context, null);
    }

    public ImageShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_item_image, this);
        mImageView = (ImageView) findViewById(R.id.tt_item_image);
    }

    /**
     * Each call starts a new Glide load with a corner radius of 3 and a margin of 0. The listener
     * goes on the card rather than the inner image, so a tap anywhere on the card fires it.
     */
    public void setUrl(String url, View.OnClickListener listener) {
        Glide.with(mContext)
                .load(url)
                .bitmapTransform(new RoundedCornersTransformation(mContext, 3, 0))
                .into(mImageView);
        setOnClickListener(listener);
    }
}
