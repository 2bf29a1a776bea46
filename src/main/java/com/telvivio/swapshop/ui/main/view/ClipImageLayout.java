/*
 * Stacks a zoomable image view under a crop-border overlay for choosing and cropping a photo.
 * setPhotModel loads the photo's original path with Glide into a fresh zoom view, and
 * rotationBitmap rebuilds the zoom view around a rotated copy. getBitmap returns either the zoom
 * view's clip or the whole bitmap, depending on whether the border is shown. The bitmap and
 * bitmapOwned fields are shared across these calls, so reycle frees only bitmaps this class
 * created.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.utils.ZoomTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ClipImageLayout extends RelativeLayout {

    /**
     * Replaced rather than reused whenever a new or rotated image is shown, and always kept at
     * child index 0.
     */
    private ClipZoomImageView zoomImageView;
    private ClipImageBorderView borderView;
    private Matrix rotateMatrix = new Matrix();
    private Context context;
    private Bitmap bitmap;
    /**
     * Defaults to false, so getBitmap returns the uncropped bitmap until
     * setClipViewVisibility(true) is called.
     */
    private boolean clipViewVisible;
    private ViewGroup.LayoutParams layoutParams = new LayoutParams(
            LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    private int horizontalPadding = 0;
    /**
     * True only when bitmap is a copy made by rotationBitmap; bitmaps delivered by Glide stay
     * false and are not recycled here.
     */
    private boolean bitmapOwned;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        zoomImageView = new ClipZoomImageView(context);
        borderView = new ClipImageBorderView(context);
        // Added first so the border view, added after it, draws on top.
        addView(zoomImageView, layoutParams);
        addView(borderView, layoutParams);
        // 计算padding的px
        horizontalPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, getResources()
                        .getDisplayMetrics());
        // horizontalPadding is still 0 when it is converted from dp, so both children start with 0
        // px of padding.
        zoomImageView.setHorizontalPadding(horizontalPadding);
        borderView.setHorizontalPadding(horizontalPadding);
    }

    /**
     * Takes the value in pixels with no dp conversion; zoom views later created by setPhotModel or
     * rotationBitmap also receive it.
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.horizontalPadding = mHorizontalPadding;
        zoomImageView.setHorizontalPadding(horizontalPadding);
        borderView.setHorizontalPadding(horizontalPadding);
    }

    public void setImageScale(float scaleMax){
        zoomImageView.setImageScale(scaleMax);
        borderView.setImageScale(scaleMax);
    }

    public void setPhotModel(PhotoModel photMode) {
        this.removeView(zoomImageView);
        zoomImageView = new ClipZoomImageView(context);
        zoomImageView.setHorizontalPadding(horizontalPadding);
        // Index 0 places the new zoom view beneath the border view again.
        addView(zoomImageView, 0, layoutParams);

        // Loading is asynchronous, so until onResourceReady runs, bitmap keeps its previous value
        // or null, and getBitmap or rotationBitmap act on that.
        Glide.with(context)
                .asBitmap()
                .load(photMode.getOriginalPath())
                .apply(new RequestOptions().transforms(new ZoomTransform(context)))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmap = resource;
                        // Glide supplies this bitmap, so it is marked not owned and reycle will
                        // not recycle it.
                        bitmapOwned = false;
                        zoomImageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure only a placeholder drawable is shown, and bitmap is left as
                        // it was.
                        zoomImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture_loadfailed));
                    }
                });
    }

    public Bitmap getBitmap() {
        // With the border shown, the result comes from the zoom view's clip; otherwise it is the
        // whole current bitmap, which is null before any load completes.
        if (clipViewVisible) {
            return zoomImageView.clip();
        }
        return bitmap;
    }

    public void setClipViewVisibility(boolean clipViewVisible) {
        this.clipViewVisible = clipViewVisible;
        if (clipViewVisible) {
            borderView.setVisibility(View.VISIBLE);
        } else {
            borderView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until a bitmap has loaded. createBitmap shifts the rotated result so it starts
     * at 0,0; for example, a 400x300 bitmap rotated by 90 becomes 300x400.
     */
    public void rotationBitmap(int rotationDegree) {
        if (bitmap == null) return;
        rotateMatrix.setRotate(rotationDegree);
        Bitmap rotated = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), rotateMatrix, true);
        // createBitmap can return the source itself when no transform applies, for example 0
        // degrees on an immutable bitmap, and ownership is then left unchanged.
        if (rotated != bitmap) bitmapOwned = true;
        bitmap = rotated;
        // The zoom view is rebuilt rather than updated and reinserted at index 0, under the
        // border.
        this.removeView(zoomImageView);
        zoomImageView = new ClipZoomImageView(context);
        zoomImageView.setHorizontalPadding(horizontalPadding);
        addView(zoomImageView, 0, layoutParams);
        zoomImageView.setImageBitmap(bitmap);
    }

    /**
     * Recycles only an owned bitmap, clearing the zoom view's drawable first so it does not draw a
     * recycled bitmap. A Glide bitmap is only dropped, and a second call finds bitmap null and
     * does nothing.
     */
    public void reycle() {
        if (bitmap != null) {
            if (bitmapOwned) {
                zoomImageView.setImageDrawable(null);
                bitmap.recycle();
            }
            bitmap = null;
            bitmapOwned = false;
        }
    }
}
