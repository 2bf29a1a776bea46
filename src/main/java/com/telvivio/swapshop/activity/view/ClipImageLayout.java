/*
 * Stacks a zoomable image under a crop-border overlay and returns either the cropped region or the
 * whole scaled bitmap. setPhotModel loads a photo asynchronously with Glide into a fresh zoom
 * view. rotationBitmap rotates the stored bitmap and shows it in another fresh zoom view.
 * setClipViewVisibility decides whether getBitmap returns the cropped region or the stored bitmap.
 * reycle releases the stored bitmap.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.photoselector.model.PhotoModel;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.PicUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 包含图片和剪切图层
 */
public class ClipImageLayout extends RelativeLayout
{

    /**
     * Holds the screen-scaled copy of the loaded photo; it is null until a load succeeds, and null
     * again after reycle.
     */
    private Bitmap mBitmap;
    private ClipZoomImageView mZoomImageView;
    private ClipImageBorderView mClipImageView;
    /**
     * Set only by setClipViewVisibility; it decides what getBitmap returns.
     */
    private boolean isCrop;
    private Matrix matrix = new Matrix();
    private Context mContext;

    /**
     * Both children share these match-parent params so they overlap exactly.
     */
    private ViewGroup.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    // This is the padding on the left and right sides of the cropping view.
    private int mHorizontalPadding = 0;
    
    public ClipImageLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        mZoomImageView = new ClipZoomImageView(context);
        mClipImageView = new ClipImageBorderView(context);

        // The zoom view is added first so it sits below the border overlay.
        addView(mZoomImageView, lp);
        addView(mClipImageView, lp);

        mHorizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHorizontalPadding, getResources().getDisplayMetrics());
        mZoomImageView.setHorizontalPadding(mHorizontalPadding);
        mClipImageView.setHorizontalPadding(mHorizontalPadding);
    }

    /**
     * Stores the padding on the left and right sides of the cropping view.
     *
     * @param horizontalPadding
     *            The padding to be given on the left and right sides of the
     *            cropping view.
     */
    public void setHorizontalPadding(int horizontalPadding) {
        // Only stores the value; the children keep the padding they were given in the constructor.
        mHorizontalPadding = horizontalPadding;
    }

    /**
     * Replacing the zoom view, instead of reusing it, drops any zoom or pan state left by the
     * previous photo.
     */
    public void setPhotModel(final PhotoModel photoModel){
        removeView(mZoomImageView);
        mZoomImageView = new ClipZoomImageView(mContext);
        // Index 0 keeps the new zoom view under the border overlay.
        addView(mZoomImageView, 0, lp);

        Glide.with(mContext).load(photoModel.getOriginalPath()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                mZoomImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture_loadfailed));
            }

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // mBitmap gets a copy scaled to the screen size, while the view shows the bitmap
                // exactly as loaded.
                mBitmap = PicUtil.zoomBitmap(CommonUtil.getScreenWidth(mContext), CommonUtil.getScreenHeight(mContext), bitmap);
                mZoomImageView.setImageBitmap(bitmap);
            }
        });

    }

    /**
     * Before a load finishes, and with cropping off, this returns null.
     */
    public Bitmap getBitmap()
    {
        return isCrop ?  mZoomImageView.clip() : mBitmap;
    }
    
    /**
     * 设置剪切视图显示或隐藏
     * 
     * @param show
     */
    public void setClipViewVisibility(boolean show)
    {
        isCrop = show;
        if(show)
            mClipImageView.setVisibility(VISIBLE);
        else
            mClipImageView.setVisibility(GONE);
    }
    
    
    /**
     * Does nothing before a photo has loaded. Rotating by 90 on a 400x300 bitmap gives 300x400,
     * because createBitmap rotates and resizes the result.
     */
    public void rotationBitmap(int angle)
    {
        if (mBitmap != null)
        {
            matrix.setRotate(angle);
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            // A new zoom view is swapped in at index 0 so the rotated image starts from a fresh
            // zoom and pan state.
            removeView(mZoomImageView);
            mZoomImageView = new ClipZoomImageView(mContext);
            addView(mZoomImageView, 0, lp);
            mZoomImageView.setImageBitmap(mBitmap);
        }
    }

    /**
     * After this call, getBitmap with cropping off returns null until another photo loads.
     */
    public void reycle(){
        if(mBitmap != null){
            mBitmap.recycle();
            mBitmap = null;
        }
    }
}
