/*
 * Draws a square crop window centred in the view, darkens everything around it with a translucent
 * black fill, and outlines the window in yellow. The window's edges and size are stored in public
 * fields each time the view draws, so other code can read where the window lies.
 */
package com.telvivio.swapshop.activity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 *
 * @ClassName: ClipView
 * @Description:裁剪图片 View
 */
public class ClipView extends View
{

    /**
     * These hold the crop window from the most recent onDraw, and all are 0 before the first draw.
     */
    public float top, bottom, left, right, cropWidth;

    public ClipView(Context context)
    {
        super(context);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public ClipView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // The window side is 800 px, or the view width when the view is narrower. For example,
        // width 600 and height 1000 give size 600, top 200, bottom 800, left 0 and right 600.
        int size = 800;
        if (width < size)
            size = width;
        top = (height - size) / 2.0f;
        bottom = height - top;
        left = (width - size) / 2.0f;
        right = width - left;

        cropWidth = size;
        Paint borederPaint = new Paint();
        borederPaint.setAntiAlias(true);
        borederPaint.setStyle(Paint.Style.STROKE);
        borederPaint.setStrokeWidth(3);
        borederPaint.setColor(Color.YELLOW);

        // 绘制阴影部分
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(0xaa000000);

        // The four shadow rectangles cover the strips above, left of, right of and below the
        // window, and leave the window itself clear.
        canvas.drawRect(0, 0, width, top, shadowPaint);
        canvas.drawRect(0, top, left, bottom, shadowPaint);
        canvas.drawRect(right, top, width, bottom, shadowPaint);
        canvas.drawRect(0, bottom, width, height, shadowPaint);

        // 绘制外面的border
        canvas.drawRect(getWindowRectF(left, top, right, bottom), borederPaint);
    }

    public RectF getWindowRectF(float left, float top, float right, float bottom)
    {
        RectF rectF = new RectF(left, top, right, bottom);
        return rectF;
    }

}
