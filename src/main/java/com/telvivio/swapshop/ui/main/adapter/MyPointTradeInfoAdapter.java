/*
 * Adapts point trades for an AbsListView, reusing PointTradeAdapter's row holder and the
 * tt_item_trade_info layout. tradeType, fixed at construction, picks what each row shows. With 0
 * it shows the buyer and a buying label, and with 1 it shows the seller and a selling label. Both
 * show the cash amount. Tapping a row sends a HANDLER_TRADE_INFO_CLICK message carrying the trade
 * to the Handler given to the constructor, and that Handler decides what happens next.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.PointTrade;

import java.util.ArrayList;
import java.util.List;

public class MyPointTradeInfoAdapter extends ScrollNotDownloadImageAdapter<PointTrade> {
    /**
     * Receives the row click messages, so it must be non-null for any click to work.
     */
    private Handler handler;
    /**
     * Only 0 and 1 bind anything. Any other value leaves each row with whatever it showed before.
     */
    private int tradeType;

    public MyPointTradeInfoAdapter(AbsListView mAbsListView, Context mContext, List<PointTrade> aAdapterItems, Handler handler, int tradeType) {
        super(mAbsListView, mContext);
        // The items are copied into a new list, so adding or removing items in the caller's list
        // later does not change this adapter. A null list throws here.
        adapterItems = new ArrayList<PointTrade>(aAdapterItems);
        this.handler = handler;
        this.tradeType = tradeType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        PointTradeAdapter.PointTradeInfoHolder mPointTradeInfoHolder = null;
        try {
            // A recycled row's tag is cast to the shared holder type. If the tag is anything else,
            // the cast fails and the catch below logs it.
            if (convertView != null) {
                mPointTradeInfoHolder = (PointTradeAdapter.PointTradeInfoHolder) convertView.getTag();
            } else {
                rowView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_trade_info, parent, false);
                mPointTradeInfoHolder = new PointTradeAdapter.PointTradeInfoHolder(rowView);
            }
            final PointTrade trade = adapterItems.get(position);

            if (tradeType == 0) {
                // A null buyer resets icon and name, so a recycled row does not show the previous
                // user.
                if (trade.buyer != null) {
                    // The last argument here is false, while the seller branch passes
                    // isScrolling().
                    ImageLoadManager.getInstant().displayHeadImageView(mContext, mPointTradeInfoHolder.userIcon, trade.buyer.icon, R.drawable.tt_default_user_image, false);
                    mPointTradeInfoHolder.userName.setText(trade.buyer.nickname);
                } else {
                    mPointTradeInfoHolder.userIcon.setImageResource(R.drawable.tt_default_user_image);
                    mPointTradeInfoHolder.userName.setText("");
                }
                mPointTradeInfoHolder.tradeScore.setText("求购" + trade.point + "积分");
                // cash is divided by 100.0 and formatted with two decimals. Example: a cash of
                // 1250 gives 12.5, shown as "￥12.50". A null cash throws, and the catch stops
                // binding the rest of the row.
                mPointTradeInfoHolder.tradeCash.setText("￥" + TextUtils.getNumberFormat(trade.cash.intValue() / 100.0, "#0.00"));
                // The listener is replaced on each bind so a recycled row sends its current trade,
                // not the trade it showed before.
                mPointTradeInfoHolder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_TRADE_INFO_CLICK;
                        message.obj = trade;
                        handler.sendMessage(message);
                    }
                });
            } else if (tradeType == 1) {
                if (trade.seller != null) {
                    ImageLoadManager.getInstant().displayHeadImageView(mContext, mPointTradeInfoHolder.userIcon, trade.seller.icon, R.drawable.tt_default_user_image, isScrolling());
                    mPointTradeInfoHolder.userName.setText(trade.seller.nickname);
                } else {
                    mPointTradeInfoHolder.userIcon.setImageResource(R.drawable.tt_default_user_image);
                    mPointTradeInfoHolder.userName.setText("");
                }
                mPointTradeInfoHolder.tradeScore.setText("出售" + trade.point + "积分");
                // The cash amount is formatted the same way as in the buyer branch.
                mPointTradeInfoHolder.tradeCash.setText("￥" + TextUtils.getNumberFormat(trade.cash.intValue() / 100.0, "#0.00"));
                mPointTradeInfoHolder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Message message = handler.obtainMessage();
                        message.what = HandlerConstant.HANDLER_TRADE_INFO_CLICK;
                        message.obj = trade;
                        handler.sendMessage(message);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions are only logged, and the row is returned bound only as far as binding
            // got.
            Log.e("RecentPointTradeInfoAdapter getView " + e.toString());
        }
        return rowView;
    }
}
