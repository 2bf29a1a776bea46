/*
 * Static helpers for the photo selector: starting an activity for a result, treating blank text as
 * missing, and reading the screen width.
 */
package com.telvivio.swapshop.photoselector.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class CommonUtils {

    /**
     * Copies the given extras into an explicit intent for clazz and turns off the transition
     * animation. The request code comes back to the caller's onActivityResult.
     */
    public static final void launchActivityForResult(Activity activity,Bundle extras,Class<?> clazz,int request){

        final Intent intent = new Intent(activity,clazz);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent,request);
    }

    /**
     * 启动Activity
     */
    public static final void launchActivityForResult(Activity activity,Intent intent,int request){
        activity.startActivityForResult(intent,request);
    }

    public static boolean isNull(CharSequence message) {
        // True for null, whitespace-only text, or the exact String "null"; the match is
        // case-sensitive, so "NULL" returns false.
        if (message == null || "".equals(message.toString().trim()) || "null".equals(message)) {
            return true;
        }
        return false;
    }

    /**
     * Width in pixels of the default display in its current orientation.
     */
    public static int getWidthPixels(Activity mContext) {
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
