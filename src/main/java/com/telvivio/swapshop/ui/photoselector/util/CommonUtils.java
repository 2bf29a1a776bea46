/*
 * Static helpers for starting an activity for a result, testing for a blank or "null" string, and
 * reading the screen width in pixels.
 */
package com.telvivio.swapshop.ui.photoselector.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * 常用工具类
 */

public class CommonUtils {

    /**
     * 启动activity
     */
    public static void launchActivityForResult(Activity curActivity, Bundle bundle,
                                               Class<?> targetActivity, int requestCode) {
        Intent intent = new Intent(curActivity, targetActivity);
        intent.putExtras(bundle);
        // Suppresses the window transition animation when the target activity opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        curActivity.startActivityForResult(intent, requestCode);
    }

    public static void launchActivityForResult(Activity curActivity, Intent intent, int requestCode) {
        curActivity.startActivityForResult(intent, requestCode);

    }

    /**
     * 判断是否为空字符串
     */
    public static boolean isNull(CharSequence str) {
        // True for null, whitespace-only text such as "  ", or the literal "null"; that last check
        // only matches a String, not another CharSequence holding those letters.
        return (str == null || "".equals(str.toString().trim()) || "null".equals(str));
    }
    // 获取屏幕宽度像素
    public static int getWidthPixels(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        // Fills the metrics from the default display of the activity's window.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels; // 屏幕宽度（像素）
    }

}
