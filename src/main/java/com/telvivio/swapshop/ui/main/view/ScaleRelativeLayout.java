/*
 * RelativeLayout that measures its children normally and then sets one axis from the other by
 * aspectRatio, using the same attributes and rule as ScaleImageView.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;

/**
 * 基于RelativeLayout的固定某一轴的尺寸的布局。
 * 
 */
public class ScaleRelativeLayout extends RelativeLayout {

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

	public ScaleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ScaleRelativeLayout, defStyle, 0);

		// Every constructor ends here, so a missing attribute gives FIXED_WIDTH rather than the
		// field initialiser.
		fixedAxis = a.getInt(R.styleable.ScaleRelativeLayout_fixedAxis,
				FIXED_WIDTH);
		aspectRatio = a.getFloat(R.styleable.ScaleRelativeLayout_aspectRatio,
				1.f);

		a.recycle();
	}

	public ScaleRelativeLayout(Context context) {
		this(context, null);
	}

	public ScaleRelativeLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (fixedAxis == FIXED_WIDTH) {
			int width = getMeasuredWidth();
			// Height is width times aspectRatio, truncated; a measured width of 360 with ratio
			// 0.75 gives 270.
			int height = (int) (width * (aspectRatio));
			setMeasuredDimension(width, height);

		} else if (fixedAxis == FIXED_HEIGHT) {
			int height = getMeasuredHeight();
			// Children keep the sizes that super measured, since only this layout's own size
			// changes; height 100 with ratio 2 gives width 200.
			int width = (int) (height * (aspectRatio));
			setMeasuredDimension(width, height);
		}
	}
}
