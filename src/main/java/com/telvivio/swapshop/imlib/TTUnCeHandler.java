/*
 * Crash handler that logs the uncaught exception's message, flushes the log, then passes the
 * exception to whatever handler was the default when this object was created.
 */
package com.telvivio.swapshop.imlib;

import com.telvivio.swapshop.util.Log;

public class TTUnCeHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CatchExcep";
    IMApplication application;
    // 系统默认的UncaughtException处理类 
    private Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    public TTUnCeHandler(IMApplication app) {
        application = app;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("crash " + ex.getMessage());
        // Flushed first so the message is written out before the default handler runs.
        Log.flush();
        mDefaultHandler.uncaughtException(thread, ex);
    }
}
