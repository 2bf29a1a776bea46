/*
 * Draws a circular countdown: a filled circle of the configured radius, a progress arc stroked
 * around it, and the remaining amount (total minus progress) as centred text. The constructor
 * reads sizes and colours from the XML attributes and then builds the paints from them, so
 * readAttributes must run before initPaints. setProgress stores the value and requests a redraw.
 * setTotalProgress only stores the total, which takes effect at the next draw.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telvivio.swapshop.R;

public class TasksCompletedView extends View {
    // 画笔对象引用
    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint textPaint;

    private int centerX;
    private int centerY;

    // 精度条半径
    private float radius;
    // 弧形的半径
    private float arcRadius;

    // 画笔宽度
    private float strokeWidth;
    // 字的长度
    private float textWidth;
    // 字的高度
    private float textBaseline;

    private int circleColor;
    private int progressColor;

    // 当前进度
    private int progress;
    /**
     * This total is the denominator of the arc's sweep and the start of the countdown text: with
     * 100 and a progress of 25, the arc spans 90 degrees and the text reads 75.
     */
    private int totalProgress = 100;

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * 读取属性转换资源
     *
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // The attributes are resolved against the theme, and the TypedArray is recycled once the
        // values have been copied into fields.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        // The defaults are 80 and 10 pixels.
        radius = ta.getDimension(R.styleable.TasksCompletedView_circleRadius, 80);
        strokeWidth = ta.getDimension(R.styleable.TasksCompletedView_ringStrokeWidth, 10);
        circleColor = ta.getColor(R.styleable.TasksCompletedView_circleFillColor, 0xffffffff);
        progressColor = ta.getColor(R.styleable.TasksCompletedView_ringProgressColor, 0xffffffff);
        ta.recycle();
        // A stroke is centred on its path, so half the stroke width is added to the radius; with
        // the defaults, 80 + 10 / 2 = 85 puts the ring between 80 and 90, just outside the filled
        // circle.
        arcRadius = radius + strokeWidth / 2;
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(circleColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(getResources().getDimension(R.dimen.x20));

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Holds the full text height, descent minus ascent rounded up; onDraw moves the text down
        // by a quarter of it to centre it vertically.
        textBaseline = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre is recomputed on every draw from the current size, so the circle follows any
        // change in layout.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // 背景
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        // A negative progress draws only the background circle, with no arc and no text.
        if (progress >= 0) {
            RectF oval = new RectF();
            // The bounds are a square of side 2 * arcRadius around the centre; for a centre at
            // (100, 100) and an arcRadius of 85, they run from 15 to 185 on both axes.
            oval.left = (centerX - arcRadius);// 左上角x
            oval.top = (centerY - arcRadius);// 左上角y
            oval.right = arcRadius * 2 + (centerX - arcRadius);// 右下角x
            oval.bottom = arcRadius * 2 + (centerY - arcRadius);// 右下角y
            // The arc starts at -90 degrees, the top of the circle, and sweeps clockwise; a
            // progress of 50 out of 100 draws a half ring.
            canvas.drawArc(oval, -90, 360 * ((float) progress / totalProgress), false, progressPaint);

            // Shows what is left, not what is done: a total of 60 and a progress of 15 give "45".
            String txt = totalProgress - progress + "";
            textWidth = textPaint.measureText(txt, 0, txt.length());
            // Subtracting half the measured width centres the text horizontally on centerX.
            canvas.drawText(txt, centerX - textWidth / 2, centerY + textBaseline / 4, textPaint);
        }
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate queues the redraw, so this can be called from threads other than the UI
        // thread.
        postInvalidate();
    }

    /**
     * 设置总进度
     *
     * @param progress
     */
    public void setTotalProgress(int progress) {
        // No invalidate here; the new total appears only at the next draw, for example after the
        // next setProgress.
        this.totalProgress = progress;
    }

}
