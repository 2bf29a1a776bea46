/*
 * Shows delivery options as a single-choice list in which the chosen option can also be cleared. A
 * tap on a row changes the select flags on the LogisticMode items and redraws the list.
 * getSelectLogisticMode reads those flags back to report the choice.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.entity.LogisticMode;

// 快递选择Adapter
@SuppressWarnings({"NullableProblems", "unchecked"})
public class LogisticModeAdapter extends ScrollNotDownloadImageRecycleViewAdapter<LogisticMode> {

    public LogisticModeAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogisticModeHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_logistic_mode, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LogisticMode item = adapterItems.get(position);
        LogisticModeHolder logisticModeHolder = (LogisticModeHolder) holder;
        // The icon follows the item's select flag, so the selection state lives in the items, not
        // in the views.
        if (item.isSelect()) {
            logisticModeHolder.mIvStatus.setImageResource(R.drawable.tt_pay_type_select);
        } else {
            logisticModeHolder.mIvStatus.setImageResource(R.drawable.tt_pay_type_unselect);
        }
        logisticModeHolder.mTvName.setText(item.getModeName());
        logisticModeHolder.mTvNotice.setText(item.getModeNotice());
        logisticModeHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected option clears it and leaves nothing selected. Tapping
                // another option first clears all flags, so at most one stays set.
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    for (LogisticMode logisticMode : adapterItems) {
                        logisticMode.setSelect(false);
                    }
                    item.setSelect(true);
                }
                // All rows are redrawn because the row that was selected before must change its
                // icon too.
                notifyDataSetChanged();
            }
        });
    }

    public static final class LogisticModeHolder extends BaseRecyclerViewHolder {
        public ImageView mIvStatus;
        public TextView mTvName;
        public TextView mTvNotice;

        public LogisticModeHolder(View itemView) {
            super(itemView);
            mIvStatus = (ImageView) itemView.findViewById(R.id.tt_item_logistic_mode_status);
            mTvName = (TextView) itemView.findViewById(R.id.tt_item_logistic_mode_name);
            mTvNotice = (TextView) itemView.findViewById(R.id.tt_item_logistic_mode_notice);
        }
    }

    // Returns the mode type of the first selected item, or -1 when none is selected or the list is
    // empty.
    public int getSelectLogisticMode() {
        for (LogisticMode logisticMode : adapterItems) {
            if (logisticMode.isSelect()) {
                return logisticMode.getModeType();
            }
        }
        return -1;
    }
}
