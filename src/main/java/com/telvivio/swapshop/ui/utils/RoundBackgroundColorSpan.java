/*
 * Span that draws its text in textColor on a filled rounded rectangle of backgroundColor. getSize
 * reserves the text width plus 60px and stores it in width, which draw uses to place the text. The
 * background is the text width plus 40px wide and is inset by 1px at the top and bottom. The
 * paint's colour is restored afterwards, but its alignment and anti-aliasing stay changed.
 */
package com.telvivio.swapshop.ui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int width;
    private int backgroundColor;
    private int textColor;
    private int cornerRadius;// 单位px

    public RoundBackgroundColorSpan(int backgroundColor, int textColor, int cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        width = (int) paint.measureText(text, start, end);
        // Example: text that measures 100px gives width 160. draw then fills a 140px background
        // starting at x and centres the text at x+65.
        width += 60;
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();

        paint.setColor(backgroundColor);
        RectF rect = new RectF(x, top + 1, (int) paint.measureText(text, start, end) + 40 + x, bottom - 1);//圆角矩形区域

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);//绘制圆角矩形

        //绘制文字
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // 计算文字x坐标位置
        int textX = (width - 30) / 2;

        // 计算文字y坐标位置，y是baseline的坐标
        int textY = top + (y - top - fm.descent - fm.ascent) / 2 + fm.descent;
        canvas.drawText(text.subSequence(start, end).toString(), textX + x, textY, paint);
        paint.setColor(color);
    }
}
