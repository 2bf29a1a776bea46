/*
 * Draws a prize-wheel bitmap and spins it on a background thread until a chosen slot reaches the
 * top. starRotate resets the angle and starts a loop that adds a step to the accumulated angle
 * every 50 ms and calls postInvalidate, so onDraw redraws at the new angle. The loop speeds up
 * over the first three turns, holds steady, and slows over the last stretch. The prize count must
 * be non-zero before setPrizeIndex is called, because the stop angle divides by it; without either
 * call the wheel stops after 15 whole turns.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class LotteryTurntableView extends View {

    private Bitmap mBitmap;
    private Matrix mMatrix;

    private boolean isRotate;
    private int mTotalRotateAngle;
    private int mRotateAngle;
    private int mRotateAngleCnt;
    private int mAccelerateRotateAngle;
    private int mSlowDownRotateAngle;
    private static final int mAccelerateRotateCnt = 3;
    private static final int mTotalRotateCnt = 15;
    private int mTotalPrizeCnt;
    private TurntableStopRotateListener mListener;

    public interface TurntableStopRotateListener {
        void onStop();
    }

    public void setTurntableListener(TurntableStopRotateListener l) {
        this.mListener = l;
    }

    public void setPrizeIndex(int prizeIndex) {
        // 最后显示转盘上最上面的一个块
        mTotalRotateAngle = (mTotalRotateCnt + 1) * 360 - (360 * prizeIndex / mTotalPrizeCnt);
    }

    public void setTotalPrizeCnt(int totalPrizeCnt, int prizeIndex) {
        this.mTotalPrizeCnt = totalPrizeCnt;
        setPrizeIndex(prizeIndex);
    }

    public LotteryTurntableView(Context context) {
        super(context);
        mMatrix = new Matrix();
        initData();
    }

    public LotteryTurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMatrix = new Matrix();
        initData();
    }

    public LotteryTurntableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMatrix = new Matrix();
        initData();
    }

    private void initData() {
        isRotate = false;
        // 转15圈才会停
        mTotalRotateAngle = 360 * mTotalRotateCnt;
        // 每次转的角度
        mRotateAngle = 5;
        // 加速转的角度
        mAccelerateRotateAngle = mAccelerateRotateCnt * 360;
        // 减速转的角度
        mSlowDownRotateAngle = mTotalRotateCnt * 360 - mAccelerateRotateAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (mBitmap != null) {
            float scale = (float) getHeight() / (float) mBitmap.getHeight();
            mMatrix.setScale(scale, scale);
            // Rotates about the view's centre after the bitmap is scaled to the view height; the
            // angle is not wrapped, and 5670 draws the same as 270.
            mMatrix.postRotate(mRotateAngleCnt, getWidth() / 2, getHeight() / 2);
            canvas.drawBitmap(mBitmap, mMatrix, new Paint());
        }
        canvas.restore();
    }

    public boolean getRotate() {
        return isRotate;
    }

    public void setBitmap(Bitmap b, Handler handler) {
        mBitmap = b;
        postInvalidate();
    }

    public void starRotate() {
        isRotate = true;
        reset();
        Runnable rotateRunnable = new RotateThread();
        // Each start builds a new runnable, so its tick counter restarts at 10; the shared
        // isRotate flag is what ends the loop.
        Thread rotateThread = new Thread(rotateRunnable);
        rotateThread.start();
    }

    private void reset() {
        mMatrix.reset();
        postInvalidate();
        // 履历清空
        mRotateAngleCnt = 0;
        // 每次转的角度
        mRotateAngle = 5;
    }

    private class RotateThread implements Runnable {
        private int accelerateCnt = 10;

        @Override
        public void run() {
            while (isRotate) {
                if (mRotateAngleCnt < mAccelerateRotateAngle) {
                    // The counter runs from 10 down to 0 and the speed changes on the following
                    // tick, so the step grows by 2 every 11 ticks: 5, 7, 9 and so on.
                    if (accelerateCnt == 0) {
                        mRotateAngle = mRotateAngle + 2;
                        accelerateCnt = 10;
                    } else {
                        accelerateCnt--;
                    }
                } else if (mRotateAngleCnt > mSlowDownRotateAngle) {
                    if (accelerateCnt == 0) {
                        // Only steps above 6 shrink, and since steps stay odd, the slowest speed
                        // is 5 degrees per tick.
                        if (mRotateAngle > 6) {
                            mRotateAngle = mRotateAngle - 2;
                        }
                        accelerateCnt = 10;
                    } else {
                        accelerateCnt--;
                    }
                }
                mRotateAngleCnt = mRotateAngleCnt + mRotateAngle;
                // On overshoot the angle is clamped to the exact stop angle so the chosen slot
                // lines up, and the step is trimmed to the distance actually covered.
                if (mRotateAngleCnt > mTotalRotateAngle) {
                    isRotate = false;
                    mRotateAngle = mRotateAngle + mTotalRotateAngle - mRotateAngleCnt;
                    mRotateAngleCnt = mTotalRotateAngle;
                }
                postInvalidate();
                if (!isRotate) {
                    if (mListener != null) {
                        // Called on this background thread, not the UI thread.
                        mListener.onStop();
                    }
                }
                try {
                    // Also sleeps once after stopping before the loop exits.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
