package com.telvivio.swapshop.library.log;

/**
 * The app's logger: writes to android.util.Log under one fixed tag.
 * The one-argument calls log the message under {@link #TAG}; the two-argument
 * calls put the caller's own tag in front of the message.
 */
public class Log {

    public static final String TAG = "Swapshop";

    private Log() {
    }

    public static void v(String msg) {
        android.util.Log.v(TAG, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(TAG, tag + ": " + msg);
    }

    public static void d(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(TAG, tag + ": " + msg);
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(TAG, tag + ": " + msg);
    }

    public static void w(String msg) {
        android.util.Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(TAG, tag + ": " + msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(TAG, tag + ": " + msg);
    }

    /**
     * Makes sure everything logged so far is written out. android.util.Log writes each
     * line at once, so only the standard streams are left to flush.
     */
    public static void flush() {
        System.out.flush();
        System.err.flush();
    }
}
