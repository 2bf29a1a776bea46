/*
 * Shows reason strings as a single-choice list. A tap on a row stores its string in mSelectReason,
 * passes it to mItemClickListener when one is set, and redraws every row. Each row whose text
 * equals the stored string then shows the pressed icon, and the rest show the normal one.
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
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

public class DestroyReasonAdapter extends ScrollNotDownloadImageRecycleViewAdapter<String> {

    /**
     * Null until the first tap; equals(null) is false, so no row is marked before then and
     * getSelectReason returns null.
     */
    private String mSelectReason;

    public DestroyReasonAdapter(RecyclerView recyclerView, Context cxt) {
        super(recyclerView, cxt);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DestroyReasonHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_destroy_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String reason = adapterItems.get(position);
        DestroyReasonHolder reasonHolder = (DestroyReasonHolder) holder;
        // Matching is by string value, so two rows with the same text would both look selected.
        if (reason.equals(mSelectReason)) {
            reasonHolder.mReasonSelect.setImageResource(R.drawable.select_press);
        } else {
            reasonHolder.mReasonSelect.setImageResource(R.drawable.select_normal);
        }
        reasonHolder.mReasonContent.setText(reason);
        reasonHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectReason = reason;

                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(mSelectReason);
                }
                // Redraws all rows so the previously chosen one loses its mark.
                notifyDataSetChanged();
            }
        });
    }

    public String getSelectReason() {
        return mSelectReason;
    }

    static class DestroyReasonHolder extends BaseRecyclerViewHolder {
        ImageView mReasonSelect;
        TextView  mReasonContent;

        DestroyReasonHolder(View itemView) {
            super(itemView);
            mReasonSelect = (ImageView) itemView.findViewById(R.id.reason_select);
            mReasonContent = (TextView) itemView.findViewById(R.id.reason_content);
        }
    }

}
