/*
 * Lists recent point purchases in a ListView, one line per trade: the buyer's nickname in color
 * followed by the number of points bought. getView builds a small HTML string from the PointTrade
 * at the position and renders it with Html.fromHtml into the holder's single text view.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

import java.util.List;

public class RecentPointTradeInfoAdapter extends ScrollNotDownloadImageAdapter<PointTrade> {

    public static class RecentPointTradeInfoHolder extends BaseRecyclerViewHolder {

        public TextView tradeInfo;

        public RecentPointTradeInfoHolder(View itemView) {
            super(itemView);
            tradeInfo = (TextView) convertView.findViewById(R.id.tt_item_recent_point_trade_info_detail);
        }
    }

    private int tradeSource;

    public RecentPointTradeInfoAdapter(ListView lv, Context context, List<PointTrade> resource, int tradeSource) {
        super(lv, context);
        this.adapterItems = resource;
        this.tradeSource = tradeSource;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        try {
            RecentPointTradeInfoHolder recentPointTradeInfoHolder;
            if (view != null) {
                recentPointTradeInfoHolder = (RecentPointTradeInfoHolder) view.getTag();
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_recent_point_trade_info, viewGroup, false);
                recentPointTradeInfoHolder = new RecentPointTradeInfoHolder(view);
            }

            PointTrade pointTrade = adapterItems.get(position);

            // A null entry returns the row unchanged, so a recycled view keeps the previous
            // trade's text.
            if (pointTrade == null) {
                return view;
            }
            String content = "";
            // With buyer nickname "abc" and 50 points the text is abc in #ff4b6c followed by
            // 成功购买了50积分; without a buyer only the second part appears.
            if (pointTrade.buyer != null) {
                content += "<font color='#ff4b6c'>";
                content += pointTrade.buyer.nickname;

                content += "</font>";
            }
            content += "成功购买了" + pointTrade.point + "积分";
            recentPointTradeInfoHolder.tradeInfo.setText(Html.fromHtml(content));

            return view;
        } catch (Exception e) {
            // Exceptions are logged and the view is returned as it stands.
            Log.e("RecentPointTradeInfoAdapter getView " + e.toString());
        }

        return view;
    }
}
