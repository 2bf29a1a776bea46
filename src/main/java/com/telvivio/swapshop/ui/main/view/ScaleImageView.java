/*
 * ImageView that keeps the measured size of one axis and derives the other from aspectRatio, which
 * is read from the ScaleRelativeLayout styleable attributes.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.telvivio.swapshop.R;

/**
 * 基于ImageView的固定某一轴的尺寸的控件。
 * 
 */
public class ScaleImageView extends ImageView {

    /**
     * 固定宽度
     */
    public static final int FIXED_WIDTH = 0;
    /**
     * 固定高度
     */
    public static final int FIXED_HEIGHT = 1;

    private int fixedAxis = FIXED_HEIGHT;
    private float aspectRatio = 1.f;

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleRelativeLayout,
                defStyle, 0);

        // Every constructor reaches this one, so when the attribute is missing the axis is
        // FIXED_WIDTH, not the field's FIXED_HEIGHT initialiser.
        fixedAxis = a.getInt(R.styleable.ScaleRelativeLayout_fixedAxis, FIXED_WIDTH);
        aspectRatio = a.getFloat(R.styleable.ScaleRelativeLayout_aspectRatio, 1.f);

        a.recycle();
    }

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (fixedAxis == FIXED_WIDTH) {
            int width = getMeasuredWidth();
            // Here aspectRatio is height over width: width 300 with ratio 0.5 gives height 150,
            // and the cast truncates any fraction.
            int height = (int) (width * (aspectRatio));
            setMeasuredDimension(width, height);

        } else if (fixedAxis == FIXED_HEIGHT) {
            int height = getMeasuredHeight();
            // Here the ratio is width over height: height 200 with ratio 1.5 gives width 300. Any
            // other fixedAxis value keeps the size that super measured.
            int width = (int) (height * (aspectRatio));
            setMeasuredDimension(width, height);
        }
    }
}
