package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ExtendedViewPager extends ViewPager {

  public ExtendedViewPager(Context context) {
    super(context);
  }

  public ExtendedViewPager(Context context, AttributeSet attrs){
    super(context, attrs);
  }
  
  /**
   * Keeps the page from turning while a TouchImageView can still scroll in the drag direction.
   * Other views fall back to the pager's default check. The image
   * check gets -dx, the same sign ViewPager uses for its own child scroll tests.
   */
  @Override
  protected boolean canScroll(View view, boolean checkView, int dx, int x, int y) {
    if (view instanceof TouchImageView) {
      return ((TouchImageView) view).canScrollHorizontallyFroyo(-dx);
    }
    else {
      return super.canScroll(view, checkView, dx, x, y);
    }
  }

}
