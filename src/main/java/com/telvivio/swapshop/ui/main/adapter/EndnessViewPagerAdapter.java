/*
 * Pager adapter that loops a banner list without end. It reports Integer.MAX_VALUE pages and maps
 * each page position onto a banner by remainder. It builds a new view for each page through
 * BannerInfoHolder and removes it when the pager destroys that page.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.ui.main.view.BannerInfoHolder;

import java.util.List;

public class EndnessViewPagerAdapter extends PagerAdapter
{
	private List<BannerInfo> banners;
	Context context;
	public EndnessViewPagerAdapter(List<BannerInfo> banners , Context context)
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
		// instantiateItem returns the page view itself as the key object, so identity is enough.
		return view == object;
	}

	@Override
	public int getItemPosition(Object object)
	{
		// The PagerAdapter default treats every page as unchanged, so notifyDataSetChanged does
		// not rebuild the existing pages.
		return super.getItemPosition(object);
	}

	@Override
	public void destroyItem(View container, int position, Object object)
	{
		ViewPager viewPager = (ViewPager) container;
		View view = (View) object;
		// Removes the same view that instantiateItem added for this page.
		viewPager.removeView(view);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		// Example: with 5 banners, page 12 maps to banner 2. An empty list makes the remainder
		// divide by zero and throw ArithmeticException, so the list must not be empty.
		position %= banners.size();
		BannerInfo bannerInfo = banners.get(position);
		// The current banner holder loads the icon and opens the banner's target on click.
		BannerInfoHolder holder = new BannerInfoHolder();
		View image = holder.createView(context);
		// The holder receives the reduced index, in the range 0 to size minus 1, not the raw pager
		// position.
		holder.UpdateUI(context, position, bannerInfo);
		container.addView(image);
		return image;
	}
}
