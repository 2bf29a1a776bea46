/*
 * A ScrollView that never intercepts touch events, so its child views receive every gesture first.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewExtend extends ScrollView {

	public ScrollViewExtend(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	 @Override

	  public boolean onInterceptTouchEvent(MotionEvent ev) {



	    // 不执行父类点击事件

	    return false;

	  }

}
