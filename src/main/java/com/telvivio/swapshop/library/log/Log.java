package com.telvivio.swapshop.library.log;

/**
 * The app's logger: writes to android.util.Log under one fixed tag.
 * The one-argument calls log the message under {@link #TAG}; the two-argument
 * calls put the caller's own tag in front of the message.
 */
public class Log {

    public static final String TAG = "Swapshop";

    /**
     * The file that every line is also appended to, once the application has set it; the about
     * screen uploads it.
     */
    public static String logFileName;

    private Log() {
    }

    public static void v(String msg) {
        android.util.Log.v(TAG, String.valueOf(msg));
        toFile("V", msg);
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(TAG, tag + ": " + msg);
        toFile("V", tag + ": " + msg);
    }

    public static void d(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
        toFile("D", msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(TAG, tag + ": " + msg);
        toFile("D", tag + ": " + msg);
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, String.valueOf(msg));
        toFile("I", msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(TAG, tag + ": " + msg);
        toFile("I", tag + ": " + msg);
    }

    public static void w(String msg) {
        android.util.Log.w(TAG, String.valueOf(msg));
        toFile("W", msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(TAG, tag + ": " + msg);
        toFile("W", tag + ": " + msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
        toFile("E", msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(TAG, tag + ": " + msg);
        toFile("E", tag + ": " + msg);
    }

    /** Logs a format string with its arguments, as String.format fills them in. */
    public static void i(String format, Object... args) {
        i(String.format(format, args));
    }

    public static void e(String format, Object... args) {
        e(String.format(format, args));
    }

    private static synchronized void toFile(String level, String msg) {
        if (logFileName == null) {
            return;
        }
        try (java.io.FileWriter writer = new java.io.FileWriter(logFileName, true)) {
            writer.write(level + " " + msg + "\n");
        } catch (java.io.IOException e) {
            android.util.Log.w(TAG, "log file: " + e);
        }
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
