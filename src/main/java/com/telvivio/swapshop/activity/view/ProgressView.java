/*
 * Draws a rounded horizontal progress bar whose filled width is currentCount / maxCount of the
 * measured width. Callers set maxCount, the colors and the corner radius, then call
 * setCurrentCount, which clamps the value and requests a redraw. onMeasure stores the width and
 * height that onDraw paints with.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    /**
     * Upper bound used by setCurrentCount when it clamps, so the maximum has to be set before the
     * current value.
     */
    private float maxCount;
    private int mHeight;
    private int mWidth;
    private Paint mPaint;
    private int mPaintColorBg;
    private int mPaintColorSelect;
    private int mRoundRadius;
    private float currentCount;

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context) {
        super(context);
    }
    public void setMaxCount(float count){
    	maxCount = count;
    }
    public double getMaxCount(){
    	return maxCount;
    }
    
    public void setCurrentCount(float count){
    	// Values above maxCount are stored as maxCount; for example, max 100 and count 130 store
    	// 100.
    	currentCount = count>maxCount?maxCount:count;
    	invalidate();
    }
    
    /**
     * 画笔颜色属性
     * @param bgColor
     *            背景颜色
     * @param selectColor
     *            已选中颜色
     */
    public void setPaint(int bgColor, int selectColor){
        // Neither this setter nor setRoundRadius calls invalidate, so their values show on the
        // next draw.
        mPaintColorBg = bgColor;
        mPaintColorSelect = selectColor;
    }
    
    /**
     * 设置圆角半径
     * @param radius
     */
    public void setRoundRadius(int radius){
        mRoundRadius = radius;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFFFFFFFF);
        // A white layer goes under the background color, so a translucent mPaintColorBg is blended
        // over white instead of the parent.
        canvas.drawRoundRect(new RectF(0, 0, mWidth, mHeight), mRoundRadius, mRoundRadius, mPaint);
        mPaint.setColor(mPaintColorBg);
        canvas.drawRoundRect(new RectF(0, 0, mWidth, mHeight), mRoundRadius, mRoundRadius, mPaint);
        // For example, maxCount 200, currentCount 50 and width 400 give percent 0.25, which is a
        // 100 px fill.
        float percent = currentCount/maxCount;
        if(percent > 1.0f){
        	percent = 1.0f;
        }
        RectF rect = new RectF(0, 0, mWidth * percent, mHeight) ;
		// At zero progress the fill is painted fully transparent, so no rounded stub appears at
		// the left edge.
		if(percent != 0.0f){
		   mPaint.setColor(mPaintColorSelect);
		}else{
			mPaint.setColor(0x00000000);
		}
        canvas.drawRoundRect(rect, mRoundRadius, mRoundRadius, mPaint);

    }

    private int dipToPx(int dip) {
        // Rounds half away from zero: at density 1.33, 20 dip gives 26.6 + 0.5 = 27.1, which
        // truncates to 27.
        return (int) ((dip >= 0 ? 1 : -1) * 0.5f + dip * getContext().getResources().getDisplayMetrics().density);
    }
    
    

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Width takes the offered size under EXACTLY or AT_MOST and becomes 0 when unspecified.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            mWidth = widthSize;
        } else {
            mWidth = 0;
        }

        // Height is a fixed 20 dip unless the parent asks for an exact height.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(20);
        }else{
            mHeight = heightSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }
}
