/*
 * Shows a RecyclerView list of SpringEnvelopeInfo records, one row per item in the inherited
 * adapterItems list, each row giving the envelope's time and fee. Rows are inflated into
 * RedEnvelopesHolder, which looks up its two text views once, and onBindViewHolder fills them from
 * the item at the bound position.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.SpringEnvelopeInfo;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.DateUtil;

public class RedEnvelopesAdapter extends ScrollNotDownloadImageRecycleViewAdapter<SpringEnvelopeInfo> {

    public RedEnvelopesAdapter(RecyclerView listView, Context context) {
        super(listView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RedEnvelopesHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_red_envelopes, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure while formatting one row is logged and swallowed, so that row keeps whatever
        // text the recycled holder last showed instead of stopping the list.
        try {
            final SpringEnvelopeInfo info = adapterItems.get(position);
            RedEnvelopesHolder redEnvelopesHolder = (RedEnvelopesHolder) holder;
            redEnvelopesHolder.mRedEnvelopesTime.setText(DateUtil.getDay(DateUtil.getDate(info.envelope_time), "yyyy:MM:dd  HH:mm"));
            // The fee is divided by 100 as a float before the suffix is appended, so a fee of 1250
            // shows as "12.5元" and 100 shows as "1.0元".
            redEnvelopesHolder.mRedEnvelopesCnt.setText(info.envelope_fee / 100f + "元");
        } catch (Exception e) {
            Log.e("RedEnvelopesAdapter onBindViewHolder error :" + e.toString());
        }
    }

    public static class RedEnvelopesHolder extends BaseRecyclerViewHolder {
        public TextView mRedEnvelopesCnt;
        public TextView mRedEnvelopesTime;

        public RedEnvelopesHolder(View convertView) {
            super(convertView);
            mRedEnvelopesCnt = (TextView) convertView.findViewById(R.id.tt_item_red_envelopes_cnt);
            mRedEnvelopesTime = (TextView) convertView.findViewById(R.id.tt_item_red_envelopes_time);
        }
    }
}
