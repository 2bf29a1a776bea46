/*
 * Shows one image in a card with rounded corners, plus an optional watermark image over it. setUrl
 * loads both images through the shared image manager, shows or hides the watermark, and sets the
 * card's click handler, so one call fully rebinds the view.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageShowView extends CardView {

    private Context mContext;
    private ImageView mImageView,mIvWatermark;

    public ImageShowView(Context context) {
        this(context, null);
    }

    public ImageShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors both lead here, so the layout is inflated once whichever
     * constructor is used.
     */
    public ImageShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_item_image, this);
        mImageView = (ImageView)findViewById(R.id.tt_item_image);
        mIvWatermark = (ImageView)findViewById(R.id.tt_item_watermark);
    }

    public void setUrl(String url,String watermark, View.OnClickListener listener){

        // RoundedCornersTransformation(3, 0) rounds the loaded image with a corner radius of 3 and
        // no margin.
        ImageLoadManager.getInstant().loadBitmap(mContext,url,0,mImageView,new RoundedCornersTransformation(3,0));
        // Visibility is set in both branches, so a view bound earlier with a watermark hides it
        // when rebound with a null or empty one.
        if (TextUtils.isEmpty(watermark)){
            mIvWatermark.setVisibility(GONE);
        }else{
            mIvWatermark.setVisibility(VISIBLE);
            ImageLoadManager.getInstant().loadBitmap(mContext,watermark,0,mIvWatermark);
        }
        // Each call replaces the card's previous click listener.
        setOnClickListener(listener);
    }
}
