/*
 * Shows a history of QT balance changes, one row per UserBalanceExchangeInfo, with its
 * description, time, signed amount and an income or expense label. Every item has the same view
 * type, so initItemViewHolder always inflates item_wallet_exchange_info and bindItemViewHolder
 * always casts to WalletExchangeHolder.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class QTExchangeAdapter extends WithHeaderViewRecyclerViewAdapter<UserBalanceExchangeInfo> {

    public QTExchangeAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        return new WalletExchangeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet_exchange_info, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position, int viewType) {
        WalletExchangeHolder myHolder = (WalletExchangeHolder) viewHolder;
        UserBalanceExchangeInfo info = adapterItems.get(position);

        myHolder.mExchangeNotice.setText(info.exchange_desc);
        // A null time shows as empty text. Otherwise its int value is formatted by
        // DateUtil.getTime4Evaluation.
        myHolder.mExchangeTime.setText(info.time == null ? "" : DateUtil.getTime4Evaluation(info.time.intValue()));
        // A type equal to 1 is income: qt_fee 20 shows "+20QT" with "收入". Any other type shows
        // "-20QT" with "支出". The sign comes only from type, and qt_fee is printed as it is.
        if (CommonUtil.equal(info.type, 1)) {
            myHolder.mExchangeCount.setText("+" + info.qt_fee + "QT");
            myHolder.mExchangeType.setText("收入");
        } else {
            myHolder.mExchangeCount.setText("-" + info.qt_fee + "QT");
            myHolder.mExchangeType.setText("支出");
        }
    }

    @Override
    public int getItemType(int pos) {
        // The same code 1001 for every position matches initItemViewHolder ignoring viewType.
        return 1001;
    }

    static class WalletExchangeHolder extends BaseRecyclerViewHolder {
        TextView mExchangeCount;
        TextView mExchangeType;
        TextView mExchangeTime;
        TextView mExchangeNotice;

        WalletExchangeHolder(View convertView) {
            super(convertView);
            mExchangeCount = (TextView) convertView.findViewById(R.id.exchange_count);
            mExchangeType = (TextView) convertView.findViewById(R.id.exchange_type);
            mExchangeTime = (TextView) convertView.findViewById(R.id.exchange_time);
            mExchangeNotice = (TextView) convertView.findViewById(R.id.exchange_notice);
        }
    }
}
