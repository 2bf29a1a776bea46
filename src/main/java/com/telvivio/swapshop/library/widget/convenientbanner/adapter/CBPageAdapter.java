package com.telvivio.swapshop.library.widget.convenientbanner.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.library.widget.convenientbanner.holder.CBViewHolderCreator;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.Holder;

import java.util.List;

/**
 * Pager adapter over the banner data. With two or more pages, the pager sees {@link #MULTIPLE_COUNT} times
 * the real pages and position p shows real page p % realCount, so the user can keep swiping in
 * either direction.
 */
public class CBPageAdapter<T> extends PagerAdapter {

    public static final int MULTIPLE_COUNT = 300;

    protected List<T> mDatas;
    protected CBViewHolderCreator holderCreator;

    public CBPageAdapter(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.mDatas = datas;
    }

    public void setDatas(List<T> datas) {
        this.mDatas = datas;
    }

    public int getRealCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public int toRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        return position % realCount;
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        // A single page does not loop: there is nothing to swipe to.
        return realCount > 1 ? realCount * MULTIPLE_COUNT : realCount;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = toRealPosition(position);
        Holder<T> holder = (Holder<T>) holderCreator.createHolder();
        View view = holder.createView(container.getContext());
        if (mDatas != null && !mDatas.isEmpty()) {
            holder.UpdateUI(container.getContext(), realPosition, mDatas.get(realPosition));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Rebuilds every page on notifyDataSetChanged, so new data shows at once.
        return POSITION_NONE;
    }
}
