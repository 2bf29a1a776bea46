/*
 * A RelativeLayout that reports each size change to one optional listener after the framework
 * records the new size; measuring and layout only pass through.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout
{
    // 创建回调接口
    public interface OnSizeChangedListener
    {
        /**
         * Receives the new and previous width and height in pixels; the old values are 0 on the
         * first layout.
         */
        public void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    // 创建监听权对象
    private OnSizeChangedListener sizeChangedListener;

    public CustomRelativeLayout(Context context)
    {
        super(context);
    }
    public CustomRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // 大小改变回调
        if (sizeChangedListener != null)
        {
            // The null check lets the layout work with no listener set.
            sizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    /**
     * 设置大小改变监听
     *
     * @param listener
     */
    public void setOnSizeChangedListener(OnSizeChangedListener listener)
    {
        // Only one listener is kept, so a later call replaces it and passing null stops the
        // callbacks.
        this.sizeChangedListener = listener;
    }
}
