/*
 * Lists a user's balance exchange records, one row each with a description, a time and a signed
 * amount. getView reuses rows through a holder kept in the view tag and fills them from the record
 * at the position. It also sets a click listener that opens BalanceDetailInfoActivity with that
 * record attached. Errors during binding are logged rather than thrown.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.BalanceDetailInfoActivity;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class ExchangeBalanceAdapter extends ScrollNotDownloadImageAdapter<UserBalanceExchangeInfo> {

    public ExchangeBalanceAdapter(AbsListView absListView, Context context,
            List<UserBalanceExchangeInfo> list) {
        super(absListView, context);
        this.adapterItems = list;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            // The three TextViews are looked up once, when a row is first inflated, and reused
            // through the tag after that.
            ExchangeBalanceViewHolder holder;
            if (view != null) {
                holder = (ExchangeBalanceViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_exchange_balance_info, null);
                holder = new ExchangeBalanceViewHolder();
                holder.exchangeDes = (TextView) view.findViewById(R.id.tt_item_exchange_balance_des);
                holder.exchangeTime = (TextView) view.findViewById(R.id.tt_item_exchange_balance_time);
                holder.exchangeCount = (TextView) view.findViewById(R.id.tt_item_exchange_balance_count);
                view.setTag(holder);
            }
            UserBalanceExchangeInfo exchangeInfo = adapterItems.get(position);
            holder.exchangeDes.setText(exchangeInfo.exchange_desc);
            // The record's time is narrowed to int before it is formatted.
            holder.exchangeTime.setText(DateUtil.getTime4Evaluation(exchangeInfo.time.intValue()));
            // Type 1 is shown as income: a fee of 12 reads "+12元" in the tab_press colour. Every
            // other type reads "-12元" in gray_c5. Both branches set the colour, so a recycled row
            // never keeps the previous row's colour.
            if (CommonUtil.equal(exchangeInfo.type, 1)) {
                holder.exchangeCount.setText("+" + exchangeInfo.fee + "元");
                holder.exchangeCount.setTextColor(mContext.getResources().getColor(R.color.tab_press));
            } else {
                holder.exchangeCount.setText("-" + exchangeInfo.fee + "元");
                holder.exchangeCount.setTextColor(mContext.getResources().getColor(R.color.gray_c5));
            }
            // The listener is set again on each bind, so it always refers to the record now shown
            // in this row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BalanceDetailInfoActivity.class);
                    intent.putExtra("user_balance_info", exchangeInfo);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            // The exception is logged and the view is still returned.
            Log.e("ExchangeBalanceAdapter" + e.toString());
        }
        return view;
    }

    static class ExchangeBalanceViewHolder {
        TextView exchangeDes;
        TextView exchangeTime;
        TextView exchangeCount;
    }

}
