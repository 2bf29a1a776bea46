/*
 * Shows a user's balance exchange records as rows in a RecyclerView, built from the items and
 * context kept by the base adapter. Each row shows the record's description, its formatted time
 * and a signed fee in 元, colored by the record's type. Tapping a row opens
 * BalanceDetailInfoActivity with that record attached. Any exception while binding is caught and
 * printed, so a bad record does not stop the list from drawing.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.ui.main.BalanceDetailInfoActivity;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class ExchangeBalanceAdapter extends ScrollNotDownloadImageRecycleViewAdapter<UserBalanceExchangeInfo> {

    public ExchangeBalanceAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExchangeBalanceHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_exchange_balance_info,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            ExchangeBalanceHolder holder = (ExchangeBalanceHolder) viewHolder;
            final UserBalanceExchangeInfo balance = adapterItems.get(position);

            holder.exchangeDes.setText(balance.exchange_desc);
            // A missing time shows as an empty string; otherwise the boxed value is narrowed with
            // intValue before formatting.
            holder.exchangeTime.setText(balance.time == null ? "" : DateUtil.getTime4Evaluation(balance.time.intValue()));
            // Only type 1 gets the plus sign and the tab_press color; every other type value is
            // shown as a deduction. For example, fee 5 gives "+5元" for type 1 and "-5元" for type
            // 2.
            if (CommonUtil.equal(balance.type, 1)) {
                holder.exchangeCount.setText("+" + balance.fee + "元");
                holder.exchangeCount.setTextColor(IMUIHelper.getColor(mContext, R.color.tab_press));
            } else {
                holder.exchangeCount.setText("-" + balance.fee + "元");
                holder.exchangeCount.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c5));
            }

            // The listener is set again on each bind, replacing the one left from the holder's
            // earlier row, and it captures the final balance of this position.
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BalanceDetailInfoActivity.class);
                    // The whole record is sent under the key "user_balance_info", so the detail
                    // screen must read it back under that same key.
                    intent.putExtra("user_balance_info", balance);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class ExchangeBalanceHolder extends BaseRecyclerViewHolder {
        public ExchangeBalanceHolder(View convertView) {
            super(convertView);
        }

        /**
         * Field initializers run after the super constructor returns, so these lookups use the
         * convertView that the base holder already holds.
         */
        public TextView exchangeDes = (TextView) convertView.findViewById(R.id.tt_item_exchange_balance_des);
        public TextView exchangeTime = (TextView) convertView.findViewById(R.id.tt_item_exchange_balance_time);
        public TextView exchangeCount = (TextView) convertView.findViewById(R.id.tt_item_exchange_balance_count);
    }
}
