/*
 * Fills a ListView with one row of styled text per PointTrade, saying who bought how many points.
 * getView reuses the holder stored on a recycled row or inflates a new row, then builds an HTML
 * string from the trade and renders it with Html.fromHtml. The trade list and context arrive
 * through the constructor, and the base ScrollNotDownloadImageAdapter registers the adapter as the
 * list's scroll listener.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class RecentPointTradeInfoAdapter extends ScrollNotDownloadImageAdapter<PointTrade> {
    private int tradeType;

    public RecentPointTradeInfoAdapter(ListView mAbsListView, Context context, List<PointTrade> data, int currentType) {
        super(mAbsListView, context);
        this.adapterItems = data;
        this.tradeType = currentType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            RecentPointTradeInfoHolder holder;
            // A recycled row already carries its holder as the view tag, so the findViewById
            // lookups in the holder run only for freshly inflated rows.
            if (convertView != null) {
                holder = (RecentPointTradeInfoHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_recent_point_trade_info, parent, false);
                holder = new RecentPointTradeInfoHolder(convertView);
            }
            PointTrade pointTrade = adapterItems.get(position);
            // A null entry returns the row unchanged, so a recycled row keeps the text of the
            // trade it showed before.
            if (pointTrade == null) {
                return convertView;
            }
            // Without a buyer the text starts directly with the purchase phrase. For example,
            // buyer "abc" and point 50 give the colored "abc" followed by the phrase holding 50.
            String tradeDetailInfo = "";
            if (pointTrade.buyer != null) {
                // the nickname is user input, escape it before it goes into the markup
                tradeDetailInfo = "<font color='#ff4b6c'>" + TextUtils.htmlEncode(String.valueOf(pointTrade.buyer.nickname)) + "</font>";
            }
            tradeDetailInfo = tradeDetailInfo + "成功购买了" + pointTrade.point + "积分";
            holder.tradeInfo.setText(Html.fromHtml(tradeDetailInfo));
        } catch (Exception e) {
            Log.e("RecentPointTradeInfoAdapter getView " + e.toString());
        }
        return convertView;
    }

    public static class RecentPointTradeInfoHolder extends BaseRecyclerViewHolder {
        public TextView tradeInfo;

        public RecentPointTradeInfoHolder(View itemView) {
            super(itemView);
            tradeInfo = (TextView) convertView.findViewById(R.id.tt_item_recent_point_trade_info_detail);
        }
    }
}
