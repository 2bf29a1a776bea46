/*
 * Serves a ViewPager from a list of ready-made page views, either recommended goods views or image
 * views. Each setter replaces the whole list and notifies the pager.
 */
package com.telvivio.swapshop.activity.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.activity.view.ImageShowView;
import com.telvivio.swapshop.activity.view.swapshop.SwapshopRecommendGoodsView;

import java.util.ArrayList;
import java.util.List;

public class SwapshopRecommendAdapter extends PagerAdapter {
    private List<View> views;

    public SwapshopRecommendAdapter(){
        views = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * Returning POSITION_NONE makes the pager drop and rebuild every page after
     * notifyDataSetChanged. This is needed because the setters swap in entirely new views.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is the
        // right test.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {


        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = views.get(position);
        container.addView(view);
        return view;
    }

    public void setSwapshopRecommendGoodsViews(List<SwapshopRecommendGoodsView> swapshopRecommendGoodsViewList) {
        // A null list is ignored and the current pages stay, while an empty list clears them.
        // Whichever setter runs last decides the pages.
        if(swapshopRecommendGoodsViewList == null){
            return;
        }
        views.clear();
        views.addAll(swapshopRecommendGoodsViewList);
        notifyDataSetChanged();
    }

    public void setImageShowViews(List<ImageShowView> imageShowViews) {
        if(imageShowViews == null){
            return;
        }
        views.clear();
        views.addAll(imageShowViews);
        notifyDataSetChanged();
    }
}
