/*
 * Adapts a ViewPager to reuse page views. Pages that leave the pager are handed to a RecycleBin by
 * view type. When a page is created, a stored view of that type is offered back to the subclass's
 * getView as convertView. Subclasses supply getView and may override the view type methods.
 * IGNORE_ITEM_VIEW_TYPE opts a position out of reuse.
 */
package com.telvivio.swapshop.ui.main.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
	public static final int IGNORE_ITEM_VIEW_TYPE = -1;

	private final RecycleBin recycleBin;

	public RecyclingPagerAdapter() {
		this(new RecycleBin());
	}

	RecyclingPagerAdapter(RecycleBin recycleBin) {
		this.recycleBin = recycleBin;
		// The bin is sized from getViewTypeCount while this constructor runs, so an override must
		// return a fixed count that does not depend on subclass fields.
		this.recycleBin.setViewTypeCount(getViewTypeCount());
	}

	@Override
	public void notifyDataSetChanged() {
		// Stored scrap views are moved into the bin's cache before the pager rebinds its pages.
		recycleBin.moveScrapViewsToCache();
		super.notifyDataSetChanged();
	}

	public int getViewTypeCount() {
		return 1;
	}

	public int getItemViewType(int position) {
		return 0;
	}

	public abstract View getView(int position, View convertView, ViewGroup container);

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		View view = null;
		int viewType = getItemViewType(position);
		if (viewType != IGNORE_ITEM_VIEW_TYPE) {
			View recycledView = recycleBin.getScrapView(position, viewType);
			view = getView(position, recycledView, container);
		} else {
			view = getView(position, null, container);
		}

		container.addView(view);
		return view;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		// The type is recomputed from the position, so getItemViewType must give the same answer
		// here as it did when the page was instantiated.
		int viewType = getItemViewType(position);
		if (viewType != IGNORE_ITEM_VIEW_TYPE) {
			recycleBin.addScrapView(view, position, viewType);
		}
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
