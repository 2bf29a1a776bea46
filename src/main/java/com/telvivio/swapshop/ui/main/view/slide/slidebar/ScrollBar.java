package com.telvivio.swapshop.ui.main.view.slide.slidebar;

import android.view.View;

/**
 * 滚动条的接口，LayoutBar已经实现此接口。
 */
public interface ScrollBar {
	/**
	 * 告诉indicator当前条的高度是多少
	 * @param w indicator的高度
	 * @return 当前条的高度
	 */
	int getHeight(int w);

	/**
	 * 告诉indicator当前条的宽度是多少
	 * @param w indicator的宽度
	 * @return 当前条的宽度
	 */
	int getWidth(int w);
	
	/**
	 * 获取被indicator盛装的view
	 */
	View getSlideView();
	
	/**
	 * 每次viewpager滚动的时候都会回调此方法
	 * @param position 页卡的位置
	 * @param positionOffset 0-1之间的数，表示页卡的偏移值
	 * @param positionOffsetPixels	像素偏移值
	 */
	void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
	
	/**
	 * 设置条的宽度和indicator布局高度对齐会有六种情况<br>
	 * {@link Gravity#TOP}、{@link Gravity#TOP_FLOAT}、{@link Gravity#BOTTOM}、
	 * {@link Gravity#BOTTOM_FLOAT}、{@link Gravity#CENTENT}、{@link Gravity#CENTENT_BACKGROUND}
	 */
	Gravity getGravity();
	
	/**
	 * 设置条的宽度和indicator布局高度对齐会有六种情况
	 */
	public enum Gravity{
		/**此条位于indicator布局的上方,且布局会让出条的空间*/
		TOP,
		/**此条位于indicator布局的上方,且布局底部和条对其，不会遮挡TextView*/
		TOP_FLOAT,
		/**此条位于indicator布局的下方,且布局会让出条的空间*/
		BOTTOM,
		/**此条位于indicator布局的下方,且布局顶部和条对其，不会遮挡TextView*/
		BOTTOM_FLOAT,
		/**此条位于indicator布局的中间,且布局会让出条的空间*/
		CENTENT,
		/**此条位于indicator布局的中间,且布局不会让出条的空间*/
		CENTENT_BACKGROUND;
	}
}
