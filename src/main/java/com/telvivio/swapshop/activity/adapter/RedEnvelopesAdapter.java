/*
 * Lists SpringEnvelopeInfo records in a RecyclerView, each row showing the envelope's time and
 * amount. Items are added through the base class, for example with addItems, since the constructor
 * passes no data. Binding formats the time with DateUtil and turns the fee into a decimal amount
 * followed by the currency character.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.protobuf.SpringEnvelopeInfo;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;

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
        try {
            SpringEnvelopeInfo springEnvelopeInfo = adapterItems.get(position);
            RedEnvelopesHolder viewHolder = (RedEnvelopesHolder) holder;
            // envelope_time is narrowed with intValue before DateUtil.getDate. The pattern uses
            // colons between year, month and day and two spaces before the hour.
            viewHolder.mRedEnvelopesTime.setText(DateUtil.getDay(DateUtil.getDate(springEnvelopeInfo.envelope_time.intValue()), "yyyy:MM:dd  HH:mm"));
            // The fee is divided by 100 as a float, so 1250 shows as "12.5元" and 100 as "1.0元".
            float fee = springEnvelopeInfo.envelope_fee.intValue() / 100.0F;
            viewHolder.mRedEnvelopesCnt.setText(fee + "元");
        } catch (Exception e) {
            Log.e("RedEnvelopesAdapter onBindViewHolder error :" + e.toString());
        }
    }

    public static class RedEnvelopesHolder extends BaseRecyclerViewHolder {
        public TextView mRedEnvelopesCnt;
        public TextView mRedEnvelopesTime;

        public RedEnvelopesHolder(View view) {
            super(view);
            mRedEnvelopesCnt = (TextView) view.findViewById(R.id.tt_item_red_envelopes_cnt);
            mRedEnvelopesTime = (TextView) view.findViewById(R.id.tt_item_red_envelopes_time);
        }
    }
}
