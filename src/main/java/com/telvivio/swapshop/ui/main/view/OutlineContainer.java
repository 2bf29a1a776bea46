/*
 * Frame container that pads its content by 10dp and draws a rectangular stroke 5dp in from its
 * edges. Before start the stroke is fully opaque; start fades its alpha to 0 over 500 ms. A
 * runnable posted to the view's own queue about every 16 ms sets outlineAlpha and invalidates, and
 * dispatchDraw then paints the rectangle with that alpha in the colour held by
 * JazzyViewPager.sOutlineColor.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * A container for an outline/edge drawn around the content of the container.
 * The outline defaults to blue and 2dp in width.
 */
public class OutlineContainer extends FrameLayout implements Animatable {
    private Paint paint;

    private boolean running = false;
    private float outlineAlpha = 1f;
    private long startTime;
    private final static long ANIMATION_DURATION = 500;
    /**
     * Integer division gives 16 ms, roughly 60 frames per second.
     */
    private final static long FRAME_DELAY = 1000 / 60;

    private final Interpolator interpolator = new Interpolator() {
        // Cubic ease-out: input 1 gives 1, 0.5 gives 0.875 and 0.2 gives 0.488, so the outline
        // stays bright early and drops quickly near the end.
        public float getInterpolation(float t) { // cubic
            t -= 1.0f;
            return t * t * t + 1.0f;
        }
    };

    private final Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            long deltaTime = currentTime - startTime;

            // Past the duration the alpha is pinned to exactly 0 and no further frame is posted.
            if (deltaTime >= ANIMATION_DURATION) {
                outlineAlpha = 0.0f;
                invalidate();
                stop();
            } else {
                // The input runs from 1 down to 0. At 250 ms it is 0.5, which gives alpha 0.875,
                // drawn as 223 out of 255.
                outlineAlpha = interpolator.getInterpolation(1 - (float) deltaTime / ANIMATION_DURATION);
                invalidate();
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public OutlineContainer(Context context) {
        super(context);
        initPaint();
    }

    public OutlineContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public OutlineContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(CommonUtil.dpToPx(getResources(), 2));
        paint.setColor(IMUIHelper.getColor(getContext(), R.color.holo_blue));
        paint.setStyle(Paint.Style.STROKE);

        int padding = CommonUtil.dpToPx(getResources(), 10);
        setPadding(padding, padding, padding, padding);
    }

    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        int padding = CommonUtil.dpToPx(getResources(), 5);

        if (paint.getColor() != JazzyViewPager.sOutlineColor) {
            paint.setColor(JazzyViewPager.sOutlineColor);
        }
        // setColor also replaces the alpha channel, so the fade alpha has to be applied after it
        // on every draw.
        paint.setAlpha((int)(outlineAlpha * 255));
        canvas.drawRect(new Rect(padding, padding, getMeasuredWidth() - padding, getMeasuredHeight() - padding), paint);
    }

    /**
     * Takes effect on the next draw only, because this setter does not invalidate the view.
     */
    public void setOutlineAlpha(float alpha) {
        outlineAlpha = alpha;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (!running) {
            running = true;
            startTime = AnimationUtils.currentAnimationTimeMillis();

            post(animationRunnable);
        }
    }

    public void stop() {
        if (running) {
            running = false;
        }
    }
}
