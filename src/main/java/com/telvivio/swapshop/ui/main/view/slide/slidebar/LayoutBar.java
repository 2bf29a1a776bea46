/*
 * A scroll bar whose view is inflated from a layout resource. Sizes fixed in that layout are kept,
 * and any size that is not fixed is taken from the indicator. The bar ignores scrolling, so it
 * stays the same while pages move.
 */
package com.telvivio.swapshop.ui.main.view.slide.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 用自定义view作为indicatorbar<br>
 * 可多次调用view.getLayoutParams()获取布局参数进行动态修改但是不能用于新建<br>
 * 要新建请用滚动条的方法getWidth(int w)和getHeight(int h)获取大小<br>
 */
public class LayoutBar implements ScrollBar{
	protected View view;
	protected Context context;
	protected int height,width,layoutId;
	protected Gravity gravity;
	private ViewGroup.LayoutParams layoutParams;
	public LayoutBar(Context context, int layoutId) {
		this(context, layoutId, Gravity.BOTTOM);
	}
	public LayoutBar(Context context, int layoutId, Gravity gravity) {
		super();
		this.context = context;
		this.layoutId = layoutId;
		// Inflating against a throwaway LinearLayout without attaching gives the view layout
		// params built from the resource's own width and height, which the next lines read.
		this.view=LayoutInflater.from(context).inflate(layoutId, new LinearLayout(context),false);
		layoutParams = this.view.getLayoutParams();
		this.height=this.view.getLayoutParams().height;
		this.width=this.view.getLayoutParams().width;
		this.gravity=gravity;
	}
	@Override
	public int getHeight(int h) {
		// A height of zero or less, such as match_parent or wrap_content, takes the indicator's
		// value: wrap_content with h 40 sets the params to 40 and returns 40, while a fixed 6 px
		// returns 6.
		if(height<=0){
			layoutParams.height=h;
		}else {
			h=height;
		}
		return h;
	}
	@Override
	public int getWidth(int w) {
		if(width<=0){
			layoutParams.width=w;
		}else {
			w=width;
		}
		return w;
	}
	@Override
	public View getSlideView() {
		return view;
	}
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}
	@Override
	public Gravity getGravity() {
		return gravity;
	}
}
