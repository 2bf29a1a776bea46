/*
 * Shows a row of filter tabs and keeps at most one of them selected. Each bind stores the
 * RantFilterInfoV2 on its holder and sets a click listener. Clicking an unselected filter resets
 * the previous holder, selects the new one and passes its info to the FilterClick callback.
 * Clicking the selected filter clears the selection and passes null. resetSelectInfoHolder lets
 * outside code clear the selection and, optionally, write a summary of the chosen items into the
 * tab text. showSelect and reset turn the arrow half a turn and swap the text colour and icon.
 */
package com.telvivio.swapshop.activity.adapter;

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
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.WithFilterRecyclerView;
import com.telvivio.swapshop.protobuf.RantFilterInfoV2;
import com.telvivio.swapshop.protobuf.RantFilterItemInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

public class FilterInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantFilterInfoV2> {
    /**
     * The holder whose filter is selected now, or null when none is.
     */
    private FilterInfoHolder mLastSelectHolder;
    /**
     * Callback told of each selection change. It has to be set before any tab is clicked, because
     * the click handler calls it without a null check.
     */
    private WithFilterRecyclerView.FilterClick mFilterClick;

    public FilterInfoAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    public void setFilterClick(WithFilterRecyclerView.FilterClick filterClick) {
        this.mFilterClick = filterClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_filter_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            final FilterInfoHolder filterHolder = (FilterInfoHolder) holder;
            final RantFilterInfoV2 filterInfo = adapterItems.get(position);
            filterHolder.mShowContent.setText(filterInfo.filter_name);
            // Kept on the holder so that isLastSelect and resetSelectInfoHolder can read the
            // filter bound to it.
            filterHolder.mFilterInfo = filterInfo;
            filterHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is judged by filter_type, not by holder identity, so another
                    // holder bound to the same type counts as the selected one.
                    if (!isLastSelect(filterHolder)) {
                        //如果有之前保存的view，这需要reset
                        if (mLastSelectHolder != null) {
                            mLastSelectHolder.reset(mContext);
                        }
                        mLastSelectHolder = filterHolder;
                        mLastSelectHolder.showSelect(mContext);
                        mFilterClick.onFilterClick(filterInfo);
                    } else {
                        // Clicking the selected filter again clears it without rewriting its text,
                        // and the callback receives null.
                        resetSelectInfoHolder(null);
                        mFilterClick.onFilterClick(null);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("FilterInfoAdapter onBindViewHolder error:" + e.toString());
        }
    }


    /**
     * True only when something is selected and its filter_type equals the given holder's
     * filter_type, compared through CommonUtil.equal.
     */
    private boolean isLastSelect(FilterInfoHolder filterInfoHolder) {
        return mLastSelectHolder != null && CommonUtil.equal(mLastSelectHolder.mFilterInfo.filter_type, filterInfoHolder.mFilterInfo.filter_type);
    }

    /**
     * Resets the selected tab's arrow and colour, then clears the selection; it does nothing when
     * no tab is selected. With a non-null filterInfo, the tab text becomes its item names joined
     * with no separator, so items "A" and "B" give "AB". If that info has no items, the text
     * becomes the holder's own filter_name. With null the text is left as it was.
     */
    public void resetSelectInfoHolder(RantFilterInfoV2 filterInfo) {
        if (mLastSelectHolder != null) {
            mLastSelectHolder.reset(mContext);
            if (filterInfo != null) {
                String name = "";
                if (filterInfo.filter_items != null && !filterInfo.filter_items.isEmpty()) {
                    for (RantFilterItemInfoV2 filterItem : filterInfo.filter_items) {
                        name += filterItem.filter_item_name;
                    }
                } else {
                    name = mLastSelectHolder.mFilterInfo.filter_name;
                }
                mLastSelectHolder.mShowContent.setText(name);
            }
            mLastSelectHolder = null;
        }
    }

    public static class FilterInfoHolder extends BaseRecyclerViewHolder {
        public TextView mShowContent;
        public ImageView mShowStatus;
        public RantFilterInfoV2 mFilterInfo;

        public FilterInfoHolder(View itemView) {
            super(itemView);
            mShowContent = (TextView) itemView.findViewById(R.id.tt_item_filter_info_text);
            mShowStatus = (ImageView) itemView.findViewById(R.id.tt_item_filter_info_status);
        }

        /**
         * Turns the arrow from 0 to 180 degrees about its centre over 200 ms, and fillAfter keeps
         * it at the end angle afterwards. The text then takes the selected colour and the arrow
         * the red icon.
         */
        public void showSelect(Context context) {
            RotateAnimation rotate = new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            rotate.setDuration(200);
            rotate.setFillAfter(true);
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mShowStatus.startAnimation(rotate);
            mShowContent.setTextColor(context.getResources().getColor(R.color.person_essay));
            mShowStatus.setImageResource(R.drawable.tt_filter_arrow_red);
        }

        /**
         * Mirror of showSelect: rotates the arrow back from 180 to 0 degrees and restores the gray
         * text and the plain arrow icon.
         */
        public void reset(Context context) {
            RotateAnimation rotate = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            rotate.setDuration(200);
            rotate.setFillAfter(true);
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mShowStatus.startAnimation(rotate);
            mShowContent.setTextColor(context.getResources().getColor(R.color.gray_c5));
            mShowStatus.setImageResource(R.drawable.tt_filter_arrow);
        }
    }
}
