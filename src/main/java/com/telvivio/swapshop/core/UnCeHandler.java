/*
 * Logs an uncaught exception's message and flushes the log before passing the crash on to the
 * handler that was default when this object was built.
 */
package com.telvivio.swapshop.core;

import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.library.log.Log;

public class UnCeHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CatchExcep";

    private Thread.UncaughtExceptionHandler defaultHandler;
    SwapshopApplication application;

    public UnCeHandler(SwapshopApplication application) {
        // Captured at construction, so create this before installing it as the default handler, or
        // it would forward to itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("crash " + ex.getMessage());
        Log.flush();
        defaultHandler.uncaughtException(thread, ex);
    }
}
