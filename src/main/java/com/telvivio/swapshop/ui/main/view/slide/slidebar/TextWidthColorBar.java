/*
 * A color bar whose width follows the title text of the tab under it. During a page swipe it
 * blends the text widths of the two tabs involved, and before any scrolling it measures the
 * current tab's text.
 */
package com.telvivio.swapshop.ui.main.view.slide.slidebar;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.TextView;

import com.telvivio.swapshop.ui.main.view.ScrollIndicatorView;
import com.telvivio.swapshop.ui.main.view.slide.util.OnTransitionTextListener;

public class TextWidthColorBar extends ColorBar {
	private ScrollIndicatorView indicator;
	private int realWidth = 0;

	public TextWidthColorBar(Context context, ScrollIndicatorView indicator,int color, int height) {
		super(context, color, height);
		this.indicator=indicator;
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		// This blends linearly between the two titles: widths 40 and 60 at an offset of 0.25 give
		// 40 × 0.75 + 60 × 0.25 = 45.
		realWidth = (int) (getTextWidth(getTextView(position)) * (1 - positionOffset)+ getTextWidth(getTextView(position + 1)) * (positionOffset));
	}
	
	@Override
	public int getWidth(int w) {
		// The indicator's width w is ignored. Until a scroll has set realWidth, the current tab's
		// text is measured, as long as the indicator has an adapter.
		if (realWidth == 0 && indicator.getIndicatorAdapter() != null) {
			TextView tv = getTextView(indicator.getCurrentItem());
			if (tv != null) {
				realWidth = getTextWidth(tv);
			}
		}
		return realWidth;
	}
	
	protected TextView getTextView(int position) {
		// A tab may wrap its title in a layout, so the first TextView inside it is measured.
		return OnTransitionTextListener.findTextView(indicator.getItemView(position));
	}
	
	private int getTextWidth(TextView textView) {
		// A missing TextView measures as 0.
		int w = 0;
		if (textView != null) {
			Rect bounds = new Rect();
			String text = textView.getText().toString();
			Paint paint = textView.getPaint();
			paint.getTextBounds(text, 0, text.length(), bounds);
			// left plus width is the right edge of the text bounds, so any leading side bearing is
			// included in the width.
			w = bounds.left + bounds.width();
		}
		return w;
	}
}
