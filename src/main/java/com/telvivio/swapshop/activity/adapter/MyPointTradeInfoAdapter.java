/*
 * Shows point trade offers in an AbsListView, with tradeType choosing the side. Type 0 shows the
 * buyer and a buy label, and type 1 shows the seller and a sell label. A tap on a row does not act
 * here: it posts a message with what 7006 and the trade to the Handler given at construction,
 * which decides what follows.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyPointTradeInfoAdapter extends ScrollNotDownloadImageAdapter<PointTrade> {

    private Handler messageHandler;

    private int tradeType;

    public MyPointTradeInfoAdapter(AbsListView absListView, Context context, List<PointTrade> list, Handler messageHandler, int type) {
        super(absListView, context);
        // The list is copied, so later changes the caller makes to its own list do not reach this
        // adapter.
        adapterItems = new ArrayList<>(list);
        this.messageHandler = messageHandler;
        this.tradeType = type;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        try {
            PointTradeAdapter.PointTradeInfoHolder pointTradeInfoHolder = null;
            final PointTrade trade;
            // Reused views must carry a PointTradeInfoHolder as their tag. A new view builds one
            // from the inflated layout.
            if (view != null) {
                pointTradeInfoHolder = (PointTradeAdapter.PointTradeInfoHolder)view.getTag();
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_trade_info, viewGroup, false);
                pointTradeInfoHolder = new PointTradeAdapter.PointTradeInfoHolder(view);
            }
            trade = adapterItems.get(position);
            if (tradeType == 0) {
                // With no buyer, the icon and name keep whatever the recycled row last showed.
                if (trade.buyer != null) {
                    TTVollyImageManager.getInstant().displayHeadImageView(pointTradeInfoHolder.userIcon, trade.buyer.icon, R.drawable.tt_default_user_image, true,R.drawable.tt_default_user_image,true);
                    pointTradeInfoHolder.userName.setText(trade.buyer.nickname);
                }
                pointTradeInfoHolder.tradeScore.setText("求购" + trade.point + "积分");
                // cash is in cents and is divided as a fraction, so 1250 shows as ￥12.50.
                pointTradeInfoHolder.tradeCash.setText("￥" + new DecimalFormat("#0.00").format(trade.cash / 100.0));
                pointTradeInfoHolder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The message is obtained from the same handler it is sent to, and the
                        // trade travels as obj.
                        Message message = messageHandler.obtainMessage();
                        message.what = 7006;
                        message.obj = trade;
                        messageHandler.sendMessage(message);
                    }
                });
            } else if (tradeType == 1) {
                if (trade.seller != null) {
                    TTVollyImageManager.getInstant().displayHeadImageView(pointTradeInfoHolder.userIcon, trade.seller.icon, R.drawable.tt_default_user_image, true,R.drawable.tt_default_user_image,true);
                    pointTradeInfoHolder.userName.setText(trade.seller.nickname);
                }
                pointTradeInfoHolder.tradeScore.setText("出售" + trade.point + "积分");
                pointTradeInfoHolder.tradeCash.setText("￥" + new DecimalFormat("#0.00").format(trade.cash / 100.0));
                pointTradeInfoHolder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = messageHandler.obtainMessage();
                        message.what = 7006;
                        message.obj = trade;
                        messageHandler.sendMessage(message);
                    }
                });
            }
        } catch (Exception e) {
            // Errors are logged and the possibly partial view is still returned.
            Log.e("RecentPointTradeInfoAdapter getView " + e.toString());
        }

        return view;
    }

}
