/*
 * Shows a user's balance transactions as rows below any header views that the base adapter
 * manages. Each row shows the description, the time, a signed amount with the balance after it,
 * and an income or expense label. Tapping a row opens BalanceDetailInfoActivity with that row's
 * record.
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
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class WalletExchangeAdapter extends WithHeaderViewRecyclerViewAdapter<UserBalanceExchangeInfo> {
    public WalletExchangeAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false takes the layout params from the RecyclerView but leaves
        // attaching the row to the RecyclerView.
        return new WalletExchangeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet_exchange_info, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int pos, int viewType) {
        WalletExchangeHolder walletExchangeHolder = (WalletExchangeHolder) holder;
        // The base class has already subtracted the header count, so pos indexes adapterItems
        // directly.
        final UserBalanceExchangeInfo info = adapterItems.get(pos);
        walletExchangeHolder.mExchangeNotice.setText(info.exchange_desc);
        // A missing time shows an empty string instead of being passed to the date formatter.
        walletExchangeHolder.mExchangeTime.setText(info.time == null ? "" : DateUtil.getTime4Evaluation(info.time));
        // Only type 1 counts as income; any other value, null included, falls to the expense
        // branch. For example, fee 5 and balance 20 as income read "+5元(余额20元)".
        if (CommonUtil.equal(info.type, 1)) { //收入
            walletExchangeHolder.mExchangeCount.setText("+"+info.fee+"元(余额"+info.balance+"元)");
            walletExchangeHolder.mExchangeType.setText("收入");

        } else { //支出
            walletExchangeHolder.mExchangeCount.setText("-"+info.fee+"元(余额"+info.balance+"元)");
            walletExchangeHolder.mExchangeType.setText("支出");
        }
        // The listener is replaced on every bind, so a recycled row opens the record it was last
        // bound to. The final local lets the anonymous class capture that record.
        walletExchangeHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BalanceDetailInfoActivity.class);
                // The receiving activity reads the record under the key "user_balance_info".
                intent.putExtra("user_balance_info", info);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemType(int position) {
        // Every data row has the same type, so this adapter only uses VIEW_TYPE_HEADER and
        // VIEW_TYPE_ITEM.
        return VIEW_TYPE_ITEM;
    }

    /**
     * Caches the four text views found once per inflated row, so binding does not repeat
     * findViewById.
     */
    static class WalletExchangeHolder extends BaseRecyclerViewHolder {
        TextView mExchangeCount;
        TextView mExchangeType;
        TextView mExchangeTime;
        TextView mExchangeNotice;

        WalletExchangeHolder(View itemView) {
            super(itemView);
            mExchangeCount = (TextView) itemView.findViewById(R.id.exchange_count);
            mExchangeType = (TextView) itemView.findViewById(R.id.exchange_type);
            mExchangeTime = (TextView) itemView.findViewById(R.id.exchange_time);
            mExchangeNotice = (TextView) itemView.findViewById(R.id.exchange_notice);
        }
    }

}
