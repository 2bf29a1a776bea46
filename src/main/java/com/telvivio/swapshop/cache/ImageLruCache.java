package com.telvivio.swapshop.cache;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

public class ImageLruCache {
    private static ImageLruCache instance;
    private  LruCache<String, Bitmap> cache;
    /**
     * The size limit and sizeOf both count bytes, so entries are weighed by bitmap memory rather
     * than number of items.
     */
    private ImageLruCache() {
        // Maximum heap size of this process; exceeding it throws an
        // OutOfMemoryError.
        final int maxMemory = (int) Runtime.getRuntime().maxMemory();

        // Use 1/16 of the available memory for this memory cache.
        final int cacheSize = maxMemory / 16;

        cache = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // The cache size will be measured in bytes rather than number
                // of items.
                return bitmapSize(key, bitmap);
            }

            protected int bitmapSize(String key, Bitmap bitmap) {
                int bitmapSize;
                // getByteCount exists from API level 12; before that, row bytes times height gives
                // the same pixel byte count.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                    bitmapSize = bitmap.getByteCount();
                } else {
                    bitmapSize = bitmap.getRowBytes() * bitmap.getHeight();
                }
                return bitmapSize;
            }

        };

    }

    public static synchronized ImageLruCache getInstant() {
        if (instance == null) {
            instance = new ImageLruCache();
        }
        return instance;
    }

    /**
     * The cache size will be measured in bytes rather than number of items.
     */
    public LruCache<String, Bitmap> getLruImageCache() {
        return cache;
    }
}
