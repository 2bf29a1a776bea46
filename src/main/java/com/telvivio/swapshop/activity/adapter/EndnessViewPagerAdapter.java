package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.imlib.ImageLoader;
import com.telvivio.swapshop.protobuf.SwapshopLogin;

import java.util.List;

/**
 * Banner adapter that reports an effectively endless count and maps every position back onto the
 * banner list.
 */
public class EndnessViewPagerAdapter extends PagerAdapter
{
	private List<SwapshopLogin.BannerInfo> banners;
	Context context;
	public EndnessViewPagerAdapter(List<SwapshopLogin.BannerInfo> banners , Context context)
	{
		this.banners = banners;
		this.context = context;
	}

	// effectively endless so the pager can keep scrolling through the banners
	@Override
	public int getCount()
	{
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// Each page's key object is its own ImageView.
		return view == object;
	}

	@Override
	public int getItemPosition(Object object)
	{
		return super.getItemPosition(object);
	}

	@Override
	public void destroyItem(View container, int position, Object object)
	{
		ViewPager viewPager = (ViewPager) container;
		View view = (View) object;
		viewPager.removeView(view);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		ImageView image = new ImageView(context);
		// This wraps the position onto the list: with 3 banners, position 7 shows banner 1. At
		// least one banner is required here.
		position %= banners.size();
		SwapshopLogin.BannerInfo bannerInfo = banners.get(position);
		ImageLoader.getInstance().loadImage(image, bannerInfo.getBannerIcon());
		image.setOnClickListener(new BannerClickListener(this, bannerInfo));
		container.addView(image);
		return image;
	}
}
