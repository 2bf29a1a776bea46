/*
 * Shrinks its text size so the text fits the view width. When shrinking alone is not enough, it
 * also allows as many lines as the height can hold. The size is fitted again whenever the text
 * changes or the view changes size. The search starts at maxTextSize, steps down 1 px at a time
 * while the measured width reaches the available width, and stops at minTextSize.
 */
package com.telvivio.swapshop.library.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoFitTextView extends TextView {

    private static float DEFAULT_MIN_TEXT_SIZE = 15f;
    private static float DEFAULT_MAX_TEXT_SIZE = 500f;

    /**
     * minimum text size to apply
     */
    private float minTextSize;
    /**
     * maximum text size to apply
     */
    private float maxTextSize;
    /**
     * text paint for testing
     */
    private TextPaint testPaint;

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialise();
    }

    /**
     * A separate TextPaint copied from the view's paint lets text be measured at trial sizes
     * without changing how the view draws.
     */
    private void initialise() {
        testPaint = new TextPaint();
        testPaint.set(this.getPaint());
        // max size defaults to the intially specified text size unless it is too small
        maxTextSize = this.getTextSize();
        // An initial size of 15 px or less is treated as unset, so the search then starts at 500
        // px.
        if(maxTextSize <= DEFAULT_MIN_TEXT_SIZE) {
            //不设置的最大值时 最大值为DEFAULT_MAX_TEXT_SIZE
            maxTextSize = DEFAULT_MAX_TEXT_SIZE;
        }
        minTextSize = DEFAULT_MIN_TEXT_SIZE;
    }

    private void refitText(String text, int textWidth, int textHeight) {
        // Before layout, width and height are 0, and fitting is skipped until onSizeChanged
        // supplies real sizes.
        if (textWidth <= 0 || textHeight <= 0) {
            return;
        }
        final int targetWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
        final int targetHeight = textHeight - this.getPaddingBottom() - this.getPaddingTop();
        int lines = 1;
        float textSize = 0;
        int fontLineSpacing = 0;
        float lineSpacingExtra = 0;
        float lineSpacingMultiplier = 1;
        // Line spacing settings are read only above API 16; older devices keep a multiplier of 1
        // and an extra of 0.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN){
            lineSpacingMultiplier = getLineSpacingMultiplier();
            lineSpacingExtra = getLineSpacingExtra();
        }

        textSize = maxTextSize;
        testPaint.setTextSize(textSize);
        // shrink the text until it fits the width or reaches the minimum size
        while (textSize > minTextSize){
            int textSizeWtih = (int) testPaint.measureText(text);
            fontLineSpacing = round(testPaint
                    .getFontMetricsInt(null) * lineSpacingMultiplier + lineSpacingExtra);
            // lines is worked out from the line height at the size before the step down. For
            // example, a targetHeight of 100 and a line spacing of 30 give 3 lines.
            if(textSizeWtih >= targetWidth){
                lines = targetHeight/fontLineSpacing;
                textSize -= 1;
                // The size never goes below minTextSize, even when the text still does not fit.
                if(textSize <= minTextSize){
                    textSize = minTextSize;
                    break;
                }
                testPaint.setTextSize(textSize);
            }else {
                break;
            }
        }

        // A multi-line layout is turned on only when at least two lines fit; otherwise the
        // single-line setting stays as it was.
        if(lines >=2){
            this.setSingleLine(false);
            this.setMaxLines(lines);
        }

        // Applied in pixels, because every size computed here is a pixel value from the paint.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Rounds half up using 24-bit fixed point, since 1.6777216E7 is 2^24 and 8388608 is 2^23.
     * Addition happens before the shift, so 2.5 becomes 41943040 + 8388608 = 50331648, and
     * shifting right by 24 gives 3.
     */
    public static int round(float value) {
        return (int)((long)(value * 1.6777216E7F) + 8388608L >> 24);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        refitText(text.toString(), this.getWidth(), this.getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.e("TagSizeChange", "new("+w +','+h +") old("+oldw+oldh+")");
        // Fitting runs again only when a dimension has actually changed.
        if (w != oldw || h != oldh) {
            refitText(this.getText().toString(), w, h);
        }
    }
}
