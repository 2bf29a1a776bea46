/*
 * Shows one picture full-size inside an inflated layout, with a progress indicator that is visible
 * from construction until a load ends. setImageView picks the source from a BitmapUploadEntity:
 * the local file at locationPath when that path is non-empty and the file exists, otherwise the
 * remote uploadUrl. Either source is loaded by Glide as a bitmap with ZoomTransform applied, and
 * every outcome hides the progress indicator. Success stores the bitmap in mBitmap and shows it in
 * the TouchImageView; failure shows a fixed error drawable.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.ui.utils.ZoomTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * 图片选择详情界面
 */
public class PictureShowView extends LinearLayout {
    private Context context;
    /**
     * Last bitmap Glide delivered. It stays null until a load succeeds, and a failed load leaves
     * it unchanged.
     */
    public Bitmap mBitmap;
    public TouchImageView mImageView;
    public MGProgressbar mProgressbar;


    public PictureShowView(Context context) {
        this(context, null);
    }

    public PictureShowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_item_pic_detail, this);
        mProgressbar = (MGProgressbar) findViewById(R.id.tt_big_image_progress);
        mImageView = (TouchImageView) findViewById(R.id.detail_portrait);
        // Progress starts visible, so the view shows loading until setImageView finishes; a null
        // entity hides it without loading anything.
        mProgressbar.showProgress();
    }

    /**
     * Glide loads asynchronously, so this returns before the picture appears. The three request
     * blocks share the same callbacks and differ only in what they load.
     */
    public void setImageView(BitmapUploadEntity bitmapUploadEntity) {
        if (bitmapUploadEntity == null) {
            mProgressbar.hideProgress();
        } else if (!TextUtils.isEmpty(bitmapUploadEntity.locationPath)) {
            // Stays false when locationPath names a file that does not exist, so the request falls
            // back to uploadUrl. When the file exists, uploadUrl is never requested.
            boolean isSet = false;
            File file = new File(bitmapUploadEntity.locationPath);
            if (file.exists()) {
                isSet = true;
                // Only the local file is requested here. If it exists but fails to load,
                // onLoadFailed shows the error drawable and no remote retry happens.
                Glide.with(context).asBitmap().load(file)
                        .apply(new RequestOptions().transforms(new ZoomTransform(context))).
                        into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mProgressbar.hideProgress();
                                mBitmap = resource;
                                mImageView.setImageBitmap(mBitmap);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                mProgressbar.hideProgress();
                                // Replaces whatever the image view showed with the error drawable,
                                // while mBitmap keeps any earlier result.
                                mImageView.setImageDrawable(getResources().getDrawable(R.drawable.tt_load_false_mine));
                            }
                        });
            }
            if (!isSet) {
                Glide.with(context).asBitmap().load(bitmapUploadEntity.uploadUrl)
                        .apply(new RequestOptions().transforms(new ZoomTransform(context)))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mProgressbar.hideProgress();
                                mBitmap = resource;
                                mImageView.setImageBitmap(mBitmap);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                mProgressbar.hideProgress();
                                mImageView.setImageDrawable(getResources().getDrawable(R.drawable.tt_load_false_mine));
                            }
                        });
            }
        } else {
            // Reached when locationPath is null or empty; uploadUrl is handed to Glide as given,
            // with no check here.
            Glide.with(context).asBitmap().load(bitmapUploadEntity.uploadUrl)
                    .apply(new RequestOptions().transforms(new ZoomTransform(context)))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mProgressbar.hideProgress();
                            mBitmap = resource;
                            mImageView.setImageBitmap(mBitmap);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            mProgressbar.hideProgress();
                            mImageView.setImageDrawable(getResources().getDrawable(R.drawable.tt_load_false_mine));
                        }
                    });
        }
    }
}
