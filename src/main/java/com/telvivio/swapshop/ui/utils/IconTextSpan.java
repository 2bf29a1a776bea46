/*
 * Span that replaces its text with the same text drawn at its own size and colour inside a stroked
 * rounded rectangle. getSize measures the text at textSize, adds padding and stores the total in
 * width. draw then uses width for both the border's right edge and the text centre, so getSize
 * must run before draw. draw first strokes the border in borderColor, then fills the text in
 * textColor on the shared Paint, and leaves that Paint changed.
 */
package com.telvivio.swapshop.ui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.style.ReplacementSpan;

public class IconTextSpan extends ReplacementSpan {
    private int width;
    private int borderColor;
    private int textColor;
    private int textSize; // 单位px
    private int cornerRadius;// 单位px
    private int padding;// 单位px

    public IconTextSpan(int textColor, int borderColor, int textSize, int cornerRadius, int padding) {
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Measured with a copy of the incoming paint set to textSize, so width follows the size
        // drawText uses.
        Paint measurePaint = new Paint(paint);
        measurePaint.setTextSize(textSize);
        width = (int) measurePaint.measureText(charSequence, start, end);
        // Example: text that measures 40px with padding 10 gives width 50. The border spans about
        // 40px, the trailing 10px stays empty, and the text centre sits at x+20.
        width += padding;
        return width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        drawBorder(canvas, x, y, paint);
        drawText(canvas, charSequence, x, start, end, y, paint);
    }

    private void drawBorder(Canvas canvas, float x, int y, Paint paint) {
        paint.setColor(borderColor);

        paint.setAntiAlias(true);
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        float borderWidth = paint.getStrokeWidth();
        // The box runs from the font's ascent to its descent around baseline y. It is shifted
        // right by the stroke width plus half a pixel, and its right edge excludes the padding.
        RectF rec = new RectF(borderWidth + x + 0.5f, y + metricsInt.ascent, x + width + borderWidth + 0.5f - padding, y + metricsInt.descent);
        paint.setStyle(Paint.Style.STROKE); // 设置中空的样式

        canvas.drawRoundRect(rec, cornerRadius, cornerRadius, paint);
    }

    private void drawText(Canvas canvas, CharSequence charSequence, float x, int start, int end, int y, Paint paint) {
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        // With CENTER alignment, textX is the midpoint of the text, and the text is drawn on the
        // caller's baseline y.
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // 计算文字x坐标位置
        int textX = (int) x + (width - padding) / 2;

        // 计算文字y坐标位置，y是baseline的坐标
        int textY = y;

        canvas.drawText(charSequence.subSequence(start, end).toString(), textX, textY, paint);
    }
}
