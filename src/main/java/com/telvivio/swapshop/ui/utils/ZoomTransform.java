/*
 * A Glide transformation that scales a bitmap uniformly so that the whole image fits the screen,
 * using the screen size and ignoring the requested output size.
 */
package com.telvivio.swapshop.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.annotation.NonNull;

import com.telvivio.swapshop.util.CommonUtil;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ZoomTransform extends BitmapTransformation {

    private static final String classId = "com.telvivio.swapshop.ui.utils.ZoomTransform";
    private static final byte[] classIdBytes = classId.getBytes(CHARSET);
    private Context context;

    public ZoomTransform(Context context){
        this.context = context;
    }

    @Override
    protected  Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        Bitmap result = null;

        Matrix m = new Matrix();
        float sx = (float) CommonUtil.getScreenWidth(context) / width;
        float sy = (float) CommonUtil.getScreenHeight(context) / height;

        // 取较小的缩放比例，使图片完整显示在屏幕内
        if(!(sy>sx)){
            sx = sy;
        }
        m.postScale(sx, sx);
        // Smaller images are scaled up as well as larger ones scaled down, and the filter flag
        // smooths the resampling.
        result = Bitmap.createBitmap(toTransform, 0, 0, width, height,m,true);

        return result;

    }


    /**
     * Every instance is equal, hashes alike and writes the same disk cache key, so Glide's caches
     * treat all ZoomTransforms as one transformation.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ZoomTransform;
    }

    @Override
    public int hashCode() {
        return classId.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        digest.update(classIdBytes);
    }
}
