/*
 * Shows each logistic mode as a row with a selected or unselected icon, a name and a notice. It
 * also keeps a single-choice selection that the user can clear. The selection lives in each
 * LogisticMode's select flag inside adapterItems. The row click handler writes those flags, and
 * getSelectLogisticMode reads them later to report the chosen mode type.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.LogisticMode;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

public class LogisticModeAdapter extends ScrollNotDownloadImageRecycleViewAdapter<LogisticMode> {
    public LogisticModeAdapter(RecyclerView mRecyclerView, Context mContext) {
        super(mRecyclerView, mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogisticModeHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_logistic_mode, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is captured as final so the click listener below acts on the item this row was
        // bound to.
        final LogisticMode item = adapterItems.get(position);
        final LogisticModeHolder logisticModeHolder = (LogisticModeHolder)holder;
        if (item.isSelect()) {
            logisticModeHolder.mIvStatus.setImageResource(R.drawable.tt_pay_type_select);
        } else {
            logisticModeHolder.mIvStatus.setImageResource(R.drawable.tt_pay_type_unselect);
        }
        logisticModeHolder.mTvName.setText(item.getModeName());
        logisticModeHolder.mTvNotice.setText(item.getModeNotice());

        // The listener is replaced on every bind, so a recycled row never acts on an item it
        // showed earlier.
        logisticModeHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected row clears it, leaving no selection, so
                // getSelectLogisticMode then returns -1.
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    // Clearing every item before selecting this one keeps at most one item
                    // selected after any tap.
                    for (LogisticMode logisticMode : adapterItems) {
                        logisticMode.setSelect(false);
                    }
                    item.setSelect(true);
                }
                // A full refresh is needed because a tap can also change the icon of another row,
                // the one that lost its selection.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Scans in list order and returns the mode type of the first selected item, or -1 when none is
     * selected or the list is empty. Example: items with types 3 and 5 where only the second is
     * selected give 5.
     */
    public int getSelectLogisticMode(){
        for (LogisticMode logisticMode : adapterItems) {
            if (logisticMode.isSelect()){
                return logisticMode.getModeType();
            }
        }
        return -1;
    }

    /**
     * Looks up the three child views once per inflated row so that binding does not search the
     * layout again.
     */
    public static final class LogisticModeHolder extends BaseRecyclerViewHolder {
        public ImageView mIvStatus;
        public TextView mTvName;
        public TextView mTvNotice;


        public LogisticModeHolder(View convertView) {
            super(convertView);
            mIvStatus = (ImageView) convertView.findViewById(R.id.tt_item_logistic_mode_status);
            mTvName = (TextView) convertView.findViewById(R.id.tt_item_logistic_mode_name);
            mTvNotice = (TextView) convertView.findViewById(R.id.tt_item_logistic_mode_notice);
        }
    }
}
