/*
 * Lists PrizeInfo records in a RecyclerView, one text row per prize: onCreateViewHolder inflates
 * the row layout into RedPacketRainResultHolder, and onBindViewHolder copies prize_desc from the
 * item at that position into the holder's single text view.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.PrizeInfo;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

public class RedPacketRainResultAdapter extends ScrollNotDownloadImageRecycleViewAdapter<PrizeInfo> {
    public RedPacketRainResultAdapter(RecyclerView mRecyclerView, Context context) {
        super(mRecyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RedPacketRainResultHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_red_packet_rain_result, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrizeInfo prizeInfo = adapterItems.get(position);
        RedPacketRainResultHolder redPacketRainResultHolder = (RedPacketRainResultHolder) holder;
        // No exception handling wraps this step; the item is read straight from adapterItems,
        // which must hold more entries than the bound position.
        redPacketRainResultHolder.mTvRedPacketDes.setText(prizeInfo.prize_desc);
    }

    public static final class RedPacketRainResultHolder extends BaseRecyclerViewHolder {
        public TextView mTvRedPacketDes;
        public RedPacketRainResultHolder(View convertView) {
            super(convertView);
            // The text view is looked up once per holder and reused each time RecyclerView rebinds
            // the holder to a new position.
            mTvRedPacketDes = (TextView) convertView.findViewById(R.id.tt_item_red_packet_rain_result_content);
        }
    }
}
