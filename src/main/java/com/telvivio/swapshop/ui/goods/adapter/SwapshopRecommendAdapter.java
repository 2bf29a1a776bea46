/*
 * Serves ViewPager pages from a list of views that were built beforehand. instantiateItem adds the
 * view at the position to the container and returns it as the page key, and destroyItem removes
 * it. Each setter replaces the whole list, and POSITION_NONE makes the pager rebuild all pages
 * after notifyDataSetChanged.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.goods.view.SwapshopRecommendGoodsView;
import com.telvivio.swapshop.ui.main.view.ImageShowView;

import java.util.ArrayList;
import java.util.List;

public class SwapshopRecommendAdapter extends PagerAdapter {

    /**
     * Holds only View objects, either recommend goods views or image show views, depending on
     * which setter ran last.
     */
    private List<View> views = new ArrayList<>();

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is its view itself.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // A failed removal is logged, so paging continues.
            container.removeView((View) object);
        } catch (Exception e) {
            Log.e("SwapshopRecommendAdapter destroyItem error:" + e.toString());
        }

    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged drop and re-create all pages, so
        // a replaced list becomes visible.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    public void setSwapshopRecommendGoodsViews(List<SwapshopRecommendGoodsView> listViews) {
        // A null list is ignored and the current pages stay. An empty list clears all pages.
        if(listViews != null) {
            views.clear();
            views.addAll(listViews);
            notifyDataSetChanged();
        }

    }

    public void setImageShowViews(List<ImageShowView> listViews) {
        // Same replacement rule as for goods views: null keeps the current pages, and an empty
        // list clears them.
        if(listViews != null) {
            views.clear();
            views.addAll(listViews);
            notifyDataSetChanged();
        }

    }

}
