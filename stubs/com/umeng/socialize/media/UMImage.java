/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMImage): an image to share, given by url,
 * resource, bitmap or file.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {

    private int resId;
    private Bitmap bitmap;
    private File file;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, File file) {
        this.file = file;
    }
}
