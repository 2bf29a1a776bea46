/*
 * Glide transformation that masks the loaded image with the shape of the drawable resource resId.
 * The resource is scaled by 1/ratio so it fits inside the image in both dimensions, then drawn
 * onto a new bitmap. The image's central area is drawn over it with SRC_ATOP, so the image appears
 * only where the resource has pixels. If the resource cannot be decoded, the input bitmap is
 * returned unchanged. The cache identity depends only on resId, so Glide caches one result per
 * image and resource pair.
 */
package com.telvivio.swapshop.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BubbleTransform extends BitmapTransformation {
    private Context context;
    private int resId;
    private static final String className = "com.telvivio.swapshop.ui.utils.BubbleTransform";
    /**
     * The class name, encoded with Glide's CHARSET, is the fixed prefix of the disk cache key.
     */
    private static final byte[] cacheKeyBytes = className.getBytes(CHARSET);
    public BubbleTransform(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight) {
        Bitmap avatarBitmap = toTransform;
        // A null input yields null.
        if (avatarBitmap == null) {
            return null;
        }

        // The resource is decoded again on every transform call.
        Bitmap resBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (resBitmap != null) {

            Bitmap result = pool.get(avatarBitmap.getWidth(), avatarBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(avatarBitmap.getWidth(), avatarBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            float smallwidth = avatarBitmap.getWidth();
            float smallheight = avatarBitmap.getHeight();

            float reswidth = resBitmap.getWidth();
            float resheight = resBitmap.getHeight();
            float disWidth = reswidth / smallwidth;
            float disHeight = resheight / smallheight;

            // The larger of the two ratios is used, so the scaled resource never exceeds the
            // image. Example: a 100x100 image and a 200x400 resource give disWidth 2 and disHeight
            // 4, so ratio is 4 and the result is 50x100.
            float ratio = disHeight > disWidth ? disHeight : disWidth;

            Bitmap newSmallBitmap = Bitmap.createScaledBitmap(avatarBitmap, (int) smallwidth, (int) smallheight, true);//缩放
            Bitmap.Config config = resBitmap.getConfig();
            // Bitmap.getConfig returns null for formats it cannot describe, so the code falls back
            // to ARGB_8888.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            result = Bitmap.createBitmap((int) (resBitmap.getWidth() / ratio), (int) (resBitmap.getHeight() / ratio), config);
            Canvas canvas = new Canvas(result);
            Matrix matrix = new Matrix();

            float scale = 1f / ratio;
            matrix.postScale(scale, scale);
            Bitmap extractThumbnailBit = Bitmap.createBitmap(resBitmap, 0, 0, resBitmap.getWidth(), resBitmap.getHeight(), matrix, true);
            canvas.drawBitmap(extractThumbnailBit, 0, 0, null);
            Paint p = new Paint();
            // SRC_ATOP keeps the mask's alpha and paints image colours only over the mask's opaque
            // pixels.
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            int left = 0;
            int right = newSmallBitmap.getWidth();
            int top = 0;
            int bottom = newSmallBitmap.getHeight();
            // When the image is wider or taller than the mask, only its centred part is used as
            // the source. In the 100x100 and 50x100 example, left is 25 and right is 75, while top
            // and bottom stay 0 and 100.
            if (newSmallBitmap.getWidth() > extractThumbnailBit.getWidth()) {
                left = (newSmallBitmap.getWidth() - extractThumbnailBit.getWidth()) / 2;
                right = newSmallBitmap.getWidth() - left;
            }
            if (newSmallBitmap.getHeight() > extractThumbnailBit.getHeight()) {
                top = (newSmallBitmap.getHeight() - extractThumbnailBit.getHeight()) / 2;
                bottom = newSmallBitmap.getHeight() - top;
            }

            canvas.drawBitmap(newSmallBitmap, new Rect(left, top, right, bottom), new Rect(0, 0, extractThumbnailBit.getWidth(), extractThumbnailBit.getHeight()), p);
            return result;
        }

        // Fallback when the resource cannot be decoded: the original image is used without a mask.
        return avatarBitmap;
    }

    /**
     * Equality, hashCode and the disk-cache key depend on the class and on resId.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BubbleTransform && ((BubbleTransform) o).resId == resId;
    }

    @Override
    public int hashCode() {
        return className.hashCode() * 31 + resId;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
        // resId is appended as four big-endian bytes, the ByteBuffer default, after the class-name
        // bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(resId).array());
    }

}
