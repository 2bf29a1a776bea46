package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Frame drawn over ClipZoomImageView: the clip box is as wide as the view less horizontalPadding
 * on each side, imageScale times as high as it is wide, and centred vertically. Outside the box
 * the picture is dimmed; the box itself gets a white border.
 */
public class ClipImageBorderView extends View {
    private int horizontalPadding;
    private float imageScale = 1.0f;
    private final int borderWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipImageBorderView(Context context) {
        this(context, null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
    }

    /**
     * Room in px left on each side of the clip box.
     */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        invalidate();
    }

    /**
     * Height of the clip box over its width; 1 gives a square.
     */
    public void setImageScale(float imageScale) {
        if (imageScale > 0) {
            this.imageScale = imageScale;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int boxWidth = width - 2 * horizontalPadding;
        int boxHeight = (int) (boxWidth * imageScale);
        if (boxHeight > height) {
            boxHeight = height;
        }
        int top = (height - boxHeight) / 2;
        int left = horizontalPadding;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#aa000000"));
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, top + boxHeight, width, height, paint);
        canvas.drawRect(0, top, left, top + boxHeight, paint);
        canvas.drawRect(left + boxWidth, top, width, top + boxHeight, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(borderWidth);
        canvas.drawRect(left, top, left + boxWidth, top + boxHeight, paint);
    }
}
