/*
 * Draws a horizontal rounded progress bar: a track filling the measured size and, over it, a bar
 * whose width is currentCount / maxCount of the view width. Callers set the colors, corner radius
 * and maxCount before currentCount, because setCurrentCount clamps to the current maxCount and
 * triggers the redraw.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private float maxCount;
    private float currentCount;
    private Paint paint;
    private int trackColor;
    private int progressColor;
    private int viewWidth;
    private int viewHeight;
    private int roundRadius;

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context) {
        super(context);
    }

    /**
     * 设置最大值
     */

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public double getMaxCount() {
        return this.maxCount;
    }


    public void setCurrentCount(float currentCount) {
        // Values above maxCount are cut to maxCount, so maxCount has to be set first. For example,
        // with maxCount still 0, any positive count becomes 0.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        this.invalidate();
    }

    public void setPaint(int trackColor, int progressColor) {
        this.trackColor = trackColor;
        this.progressColor = progressColor;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 先画背景
        paint = new Paint();

        // 抗锯齿
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        RectF bounds = new RectF(0, 0, viewWidth, viewHeight);
        // White is drawn under the track, so a translucent track color blends with white rather
        // than with whatever is behind the view.
        canvas.drawRoundRect(bounds, roundRadius, roundRadius, paint);

        //画背景 

        paint.setColor(trackColor);
        canvas.drawRoundRect(bounds, roundRadius, roundRadius, paint);

        // 画进度
        float percent = currentCount / maxCount;
        // Example: currentCount 30 of maxCount 120 gives 0.25, so a 400 px wide view fills 100 px.
        percent = percent > 1 ? 1 : percent;

        RectF progress = new RectF(0, 0, viewWidth * percent, viewHeight);
        if (percent != 0) {
            paint.setColor(progressColor);
        } else {
            // Zero progress is drawn transparently instead of as a zero-width rounded shape in
            // progressColor.
            paint.setColor(Color.TRANSPARENT);
        }
        canvas.drawRoundRect(progress, roundRadius, roundRadius, paint);

    }

    //dp2px转化
    private int dp2px(int size) {

        int scale = size >= 0 ? 1 : -1;
        // The signed 0.5 makes the cast round to the nearest pixel: 7 dp at density 1.5 gives 10.5
        // + 0.5 = 11.
        return (int) (scale * 0.5f + size * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wideSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int wideSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);


        if (wideSpecMode == MeasureSpec.EXACTLY || wideSpecMode == MeasureSpec.AT_MOST) {
            viewWidth = wideSpecSize;

        } else {
            viewWidth = 0;
        }

        // wrap_content and unspecified heights get a fixed 20 dp, and only an exact height is
        // taken from the spec. Width uses the spec size unless the mode is unspecified, in which
        // case it is 0.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            viewHeight = dp2px(20);
        } else {
            viewHeight = heightSpecSize;

        }

        setMeasuredDimension(viewWidth, viewHeight);
    }
}
