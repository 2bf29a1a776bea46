/*
 * Extends RelativeLayout to report size changes to a single registered listener after the normal
 * size handling. The measure and layout overrides simply pass through to RelativeLayout.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 *
 * ClassName: CustomRelativeLayout <br/>
 * Function: 自定义RelativeLayout，添加SizeChangedListener. <br/>
 */
public class CustomRelativeLayout extends RelativeLayout {

    private OnSizeChangedListener listener;

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The listener runs after super, so it sees the view at its new size; nothing is called while
     * no listener is set.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    /**
     * Keeps only one listener, so each call replaces the previous one, and passing null stops the
     * callbacks.
     */
    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.listener = listener;
    }

    /**
     *
     * ClassName: OnSizeChangedListener <br/>
     * Function: 回调函数. <br/>
     */
    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
