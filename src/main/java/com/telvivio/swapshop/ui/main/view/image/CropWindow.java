package com.telvivio.swapshop.ui.main.view.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Crop frame for an avatar: a square centred in the view, as large as the view allows but never
 * smaller than DEFAULT_MIN_WDITH x DEFAULT_MIN_HEIGHT, with everything outside it dimmed. Cropped
 * avatars are scaled to that default size before upload.
 */
public class CropWindow extends View {
    /**
     * Not final: the crop screen sets them per picture type (400 or 800, capped at the screen
     * width), and the setting holds for every CropWindow after it.
     */
    public static float DEFAULT_MIN_WDITH = 400f;
    public static float DEFAULT_MIN_HEIGHT = 400f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF window = new RectF();

    public CropWindow(Context context) {
        super(context);
    }

    public CropWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float side = Math.min(width, height);
        side = Math.max(side, Math.max(DEFAULT_MIN_WDITH, DEFAULT_MIN_HEIGHT));
        window.set((width - side) / 2f, (height - side) / 2f, (width + side) / 2f, (height + side) / 2f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#99000000"));
        canvas.drawRect(0, 0, width, window.top, paint);
        canvas.drawRect(0, window.bottom, width, height, paint);
        canvas.drawRect(0, window.top, window.left, window.bottom, paint);
        canvas.drawRect(window.right, window.top, width, window.bottom, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        canvas.drawRect(window, paint);
    }
}
