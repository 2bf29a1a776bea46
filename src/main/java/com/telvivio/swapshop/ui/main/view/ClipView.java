/*
 * Draws a centered square crop frame and shades the rest of the view, recomputing the frame bounds
 * on every draw and exposing them through public fields.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 剪切用的背景
 */
public class ClipView extends View {

	/**
	 * These bounds are written by onDraw, so they are zero until the first draw and then hold the
	 * latest drawn geometry.
	 */
	public float left;
	public float top;
	public float right;
	public float bottom;
	public float cropWidth;

	public ClipView(Context context) {
		super(context);
	}

	public ClipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ClipView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		// The square side is 800 px, capped at the view width. For example, width 1080 and height
		// 1920 give top 560, bottom 1360, left 140 and right 940, while width 600 gives a side of
		// 600 and left 0.
		cropWidth = 800;
		if (width < cropWidth) {
			cropWidth = width;
		}

		top = (height - cropWidth) / 2;
		bottom = height - top;
		left = (width - cropWidth) / 2;
		right = width - left;

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
		paint.setColor(Color.YELLOW);

		Paint shadePaint = new Paint();
		// 绘制四周阴影，矩形上下左右
		shadePaint.setColor(0xaa000000);
		// Four non-overlapping rectangles cover the areas above, left of, right of and below the
		// square with translucent black.
		canvas.drawRect(0, 0, width, top, shadePaint);
		canvas.drawRect(0, top, left, bottom, shadePaint);
		canvas.drawRect(right, top, width, bottom, shadePaint);
		canvas.drawRect(0, bottom, width, height, shadePaint);
		// 裁切外层方框
		canvas.drawRect(getWindowRectF(left, top, right, bottom), paint);
	}

	/**
	 * Only wraps the given bounds in a new RectF.
	 */
	public RectF getWindowRectF(float left, float top, float right, float bottom) {
		return new RectF(left, top, right, bottom);
	}
}
