/*
 * Runs a SurfaceView render loop. surfaceCreated starts a worker thread that repeatedly locks the
 * holder's canvas and posts it back. surfaceDestroyed clears the running flag, which ends the
 * loop. If locking throws, that frame is abandoned, and a null canvas is never unlocked.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class LuckyPanView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    private SurfaceHolder surfaceHolder;
    private Canvas canvas;
    private Thread thread;
    /**
     * Declared volatile so the worker loop sees the flag cleared by surfaceDestroyed on another
     * thread.
     */
    private volatile boolean running;

    public LuckyPanView(Context context) {
        this(context, null);
    }

    public LuckyPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        running = true;
        thread = new Thread(this);
        thread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        running = false;
    }

    @Override
    public void run() {
        while (running) {
            drawFrame();
        }
    }

    private void drawFrame() {
        try {
            canvas = surfaceHolder.lockCanvas();
        } catch (Exception e) {
            return;
        } finally {
            if (canvas != null) {
                surfaceHolder.unlockCanvasAndPost(canvas);
            }

        }


    }
}
