/*
 * Adapter for a row of filter categories that allows at most one selected entry. Tapping an entry
 * resets the previous one, highlights the new one with a red label and an arrow turned 180
 * degrees, and reports it through FilterClick. Tapping the selected entry again clears the
 * selection and reports null. The selected holder is kept in mLastSelectHolder, and
 * resetSelectInfoHolder lets the caller clear it and optionally write the chosen option names into
 * its label.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.RantFilterInfoV2;
import com.telvivio.swapshop.protobuf.RantFilterItemInfoV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.WithFilterRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class FilterInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantFilterInfoV2> {
    /**
     * Used without a null check on every tap, so it must be set before rows can be clicked.
     */
    private WithFilterRecyclerView.FilterClick mFilterClick;
    /**
     * Holder of the selected category, or null when none is selected; its mFilterInfo is what
     * identifies the selection.
     */
    private FilterInfoHolder                   mLastSelectHolder;
    public void setFilterClick(WithFilterRecyclerView.FilterClick filterClick) {
        mFilterClick = filterClick;
    }
    public FilterInfoAdapter(RecyclerView recyclerView, Context mContext) {
        super(recyclerView, mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View                view     = LayoutInflater.from(mContext).inflate(R.layout.tt_item_filter_info, parent, false);
        FilterInfoHolder holder = new FilterInfoHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder_, int position) {
        try {
            final FilterInfoHolder holder     = (FilterInfoHolder) holder_;
            // adapterItems is the item list kept by the base adapter.
            final RantFilterInfoV2 filterInfo = adapterItems.get(position);
            holder.mShowContent.setText(filterInfo.filter_name);
            // Kept on the holder so isLastSelect and resetSelectInfoHolder can read the bound
            // filter later.
            holder.mFilterInfo = filterInfo;
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: tap A selects A and reports A; tap A again clears it and reports
                    // null; tap B while A is selected resets A, selects B and reports B.
                    if (!isLastSelect(holder)) {
                        if (mLastSelectHolder != null) {
                            mLastSelectHolder.reset(mContext);
                        }
                        mLastSelectHolder = holder;
                        mLastSelectHolder.showSelect(mContext);
                        mFilterClick.onFilterClick(filterInfo);
                    } else {
                        resetSelectInfoHolder(null);
                        mFilterClick.onFilterClick(null);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("FilterInfoAdapter onBindViewHolder error:" + e.toString());
        }

    }

    private boolean isLastSelect(FilterInfoHolder testHolder) {
        // Identity is filter_type, so two categories with the same type count as the same
        // selection.
        if (mLastSelectHolder != null && CommonUtil.equal(mLastSelectHolder.mFilterInfo.filter_type, testHolder.mFilterInfo.filter_type)) {
            return true;
        }
        return false;
    }

    /**
     * With null, only deselects. Otherwise the label becomes the option names joined with no
     * separator, e.g. "A" and "B" give "AB", and an empty option list restores the holder's own
     * filter_name.
     */
    public void resetSelectInfoHolder(RantFilterInfoV2 filterInfoV2) {
        if (mLastSelectHolder != null) {
            mLastSelectHolder.reset(mContext);
            if (filterInfoV2 != null) {
                String choiceContent = "";
                if (filterInfoV2.filter_items != null && !filterInfoV2.filter_items.isEmpty()) {
                    for (RantFilterItemInfoV2 itemInfoV2 : filterInfoV2.filter_items) {
                        choiceContent += itemInfoV2.filter_item_name;
                    }
                } else {
                    choiceContent = mLastSelectHolder.mFilterInfo.filter_name;
                }
                mLastSelectHolder.mShowContent.setText(choiceContent);
            }
            // Clearing the field means the next tap on any category counts as a new selection.
            mLastSelectHolder = null;
        }
    }
    public static class FilterInfoHolder extends BaseRecyclerViewHolder {
        public TextView         mShowContent;
        public ImageView        mShowStatus;
        public RantFilterInfoV2 mFilterInfo;
        public FilterInfoHolder(View convertView) {
            super(convertView);
            mShowContent = (TextView) convertView.findViewById(R.id.tt_item_filter_info_text);
            mShowStatus = (ImageView) convertView.findViewById(R.id.tt_item_filter_info_status);
        }

        /**
         * Turns the arrow from 0 to 180 degrees about its centre over 200 ms; fillAfter keeps the
         * final angle after the animation ends.
         */
        public void showSelect(Context context) {
            RotateAnimation animation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);//以控件自身 0－180度顺时针旋转
            animation.setDuration(200);//设置动画的过渡时间
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
            mShowStatus.startAnimation(animation);
            mShowContent.setTextColor(IMUIHelper.getColor(context, R.color.person_essay));
            mShowStatus.setImageResource(R.drawable.tt_filter_arrow_red);
        }

        /**
         * Mirror of showSelect: turns the arrow back from 180 to 0 and restores the grey text and
         * plain arrow.
         */
        public void reset(Context context) {
            RotateAnimation animation = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);//以控件自身 180－0度逆时针旋转
            animation.setDuration(200);//设置动画的过渡时间
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
            mShowStatus.startAnimation(animation);
            mShowContent.setTextColor(IMUIHelper.getColor(context, R.color.gray_c5));
            mShowStatus.setImageResource(R.drawable.tt_filter_arrow);
        }
    }
}
