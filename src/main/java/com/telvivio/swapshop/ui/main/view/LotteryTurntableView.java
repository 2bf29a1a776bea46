/*
 * Draws a wheel bitmap scaled to the view's height and rotated about the view centre, and spins it
 * on a background thread. starRotate resets the angle and speed and starts a loop that adds the
 * speed to the angle every 50 ms. The wheel speeds up during the first three turns, holds speed in
 * the middle and slows after twelve turns, until the angle reaches targetAngle. setTotalPrizeCnt
 * or setPrizeIndex sets that target from a prize index, and the stop listener is told when the
 * wheel halts.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class LotteryTurntableView extends View {
    private static final int MAX_SPEED = 15;
    private static final int MIN_SPEED = 3;
    private int prizeCount;
    private Bitmap bitmap;
    /**
     * Accumulated rotation in degrees, not wrapped at 360; it runs from 0 up to targetAngle.
     */
    private int angle;
    private int speed;
    private boolean rotating;
    private int targetAngle;
    private int slowThreshold;
    private int fastThreshold;
    private TurntableStopRotateListener stopListener;
    private Matrix matrix = new Matrix();


    public LotteryTurntableView(Context context) {
        super(context);
        init();
    }

    public LotteryTurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LotteryTurntableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rotating = false;
        // Default target of fifteen full turns, used until a prize index is set.
        targetAngle = (360 * 15);
        speed = 5;
        // The wheel accelerates below 1080 degrees and decelerates above 4320.
        slowThreshold = 360 * 3;
        fastThreshold = 360 * 12;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (bitmap != null) {
            float viewHeight = getHeight();
            // Scaling by height makes the bitmap fill the view vertically, and the width follows
            // by the same factor.
            float scale = viewHeight / bitmap.getHeight();
            matrix.setScale(scale, scale);
            matrix.postRotate(angle, getWidth() / 2, getHeight() / 2);
            canvas.drawBitmap(bitmap, matrix, new Paint());
        }
        canvas.restore();
    }

    public boolean getRotate() {
        return rotating;
    }

    public void setBitmap(Bitmap bmp, Handler h) {
        bitmap = bmp;
        postInvalidate();
    }

    /**
     * 设置旋转的圆盘数据
     *
     * @param totalPrizeCnt 奖品数
     * @param prizeIdx      中奖圆盘的ID
     */
    public void setTotalPrizeCnt(int totalPrizeCnt, int prizeIdx) {
        prizeCount = totalPrizeCnt;
        // Sixteen turns minus the prize's share of a turn: with 8 prizes and index 2, 2*360/8 =
        // 90, so the target is 5760 - 90 = 5670. The multiplication runs before the integer
        // division, and a count of zero throws ArithmeticException.
        targetAngle = (360 * 16 - prizeIdx * 360 / prizeCount);
    }

    public void setPrizeIndex(int prizeIdx) {
        // Uses the count stored by setTotalPrizeCnt, so that method must have been called first
        // with a non-zero count.
        targetAngle = (360 * 16 - prizeIdx * 360 / prizeCount);
    }

    public void setTurntableListener(TurntableStopRotateListener listener) {
        stopListener = listener;
    }

    public void starRotate() {
        rotating = true;
        // Resetting sets the angle to 0 and the speed to 5, so each spin starts from the same
        // pose.
        reset();
        RotateRunnable runnable = new RotateRunnable();
        Thread thread = new Thread(runnable);
        thread.start();
    }

    private void reset() {
        matrix.reset();
        postInvalidate();
        angle = 0;
        speed = 5;
    }

    private class RotateRunnable implements Runnable {
        private int tickCounter = 10;

        @Override
        public void run() {
            while (rotating) {
                // tickCounter counts down from 10, so the speed changes once every 11 ticks, about
                // every 550 ms.
                if (angle < slowThreshold) {
                    //角度小的时候，越转越快
                    if (tickCounter == 0) {
                        speed += 2;
                        tickCounter = 10;
                    } else {
                        --tickCounter;
                    }
                } else if (angle > fastThreshold) {
                    //角度大了之后，开始减速
                    if (tickCounter == 0) {
                        // Speed starts at 5 and moves in steps of 2, so it stays odd and the
                        // slowing stops at 5.
                        if (speed > 6) {
                            speed -= 2;
                        }

                        tickCounter = 10;
                    } else {
                        --tickCounter;
                    }

                }
                //角度累加
                angle += speed;
                if (angle > targetAngle) {
                    rotating = false;
                    // On overshoot the angle is clamped to the target, and the speed is cut by the
                    // overshoot so it equals the last step actually taken. For example, angle 5660
                    // plus speed 15 gives 5675, past a target of 5670, so the speed becomes 10.
                    speed += (targetAngle - angle);
                    angle = targetAngle;
                }
                postInvalidate();
                if (!rotating && stopListener != null) {
                    // Runs on the rotation thread, once, on the tick that reaches the target; the
                    // loop then ends.
                    stopListener.onStop();
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public interface TurntableStopRotateListener {
        void onStop();
    }
}
