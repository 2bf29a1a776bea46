/*
 * Installs a page transformer on a ViewPager and skips a null pager; reverse passes true for
 * reverse drawing order, forward passes false.
 */
package com.telvivio.swapshop.activity.util;

import android.support.v4.view.ViewPager;

/**
 * 为ViewPager设置页面变换效果（倒序或正序绘制）
 */
public class TransformUtil
{
	public static void reverse(ViewPager pager, ViewPager.PageTransformer transformer)
	{
		if (pager != null)
		{
			pager.setPageTransformer(true, transformer);
		}
	}

	public static void forward(ViewPager pager, ViewPager.PageTransformer transformer)
	{
		if (pager != null)
		{
			pager.setPageTransformer(false, transformer);
		}
	}

}
