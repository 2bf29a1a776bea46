/*
 * Lists the purchase options for a dress in a ListView and lets the user pick exactly one of them.
 * The constructor wraps each DressCommodityInfo in a DressCommodityWithSelect that starts
 * unselected. getView draws each row's select icon, price and description, and a tap on a row
 * calls selectDress. selectDress clears every other flag, sets the tapped one, asks the list to
 * redraw, and stores that option so getSelectInfo can return it; before the first selection
 * getSelectInfo returns null.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.DressCommodityInfo;
import com.telvivio.swapshop.protobuf.DressSellType;
import com.telvivio.swapshop.library.log.Log;

import java.util.List;

public class DressCommodityAdapter extends ScrollNotDownloadImageAdapter<DressCommodityAdapter.DressCommodityWithSelect> {

    /**
     * The option last picked through selectDress. It is null until the first selection, and no
     * code in this class resets it.
     */
    private DressCommodityInfo selectedInfo = null;

    public DressCommodityAdapter(ListView listView, Context context,
                                 List<DressCommodityInfo> items) {
        super(listView, context);
        // Items are copied in order, so adapter positions match the caller's list. An empty list
        // gives an empty adapter.
        for (int i = 0; i < items.size(); i++) {
            DressCommodityWithSelect dressCommodityWithSelect = new DressCommodityWithSelect();
            dressCommodityWithSelect.dressCommodityInfo = items.get(i);
            dressCommodityWithSelect.isSelect = false;
            adapterItems.add(dressCommodityWithSelect);
        }
    }


    /**
     * Cached row views, stored as the row's tag so that a recycled row skips the findViewById
     * lookups.
     */
    public static class DressCommodityHolder {
        public ImageView isSelect;
        public TextView dressLastTime;
        public TextView dressPay;
    }

    /**
     * Pairs an option with its selection flag. After a successful selectDress, exactly one flag is
     * true.
     */
    public static class DressCommodityWithSelect {
        public DressCommodityInfo dressCommodityInfo;
        public boolean isSelect = false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        try {
            DressCommodityWithSelect dressCommodityWithSelect = adapterItems.get(position);
            DressCommodityHolder holder;
            if (convertView == null) {
                holder = new DressCommodityHolder();
                convertView = LayoutInflater.from(mContext)
                        .inflate(R.layout.tt_item_dress_commodity_select, viewGroup, false);
                holder.isSelect = (ImageView) convertView.findViewById(R.id.tt_item_dress_commodity_select);
                holder.dressLastTime = (TextView) convertView.findViewById(R.id.tt_item_dress_commodity_time);
                holder.dressPay = (TextView) convertView.findViewById(R.id.tt_item_dress_commodity_pay);
                convertView.setTag(holder);
            } else {
                holder = (DressCommodityHolder) convertView.getTag();
            }

            updateSelectIcon(holder.isSelect, dressCommodityWithSelect.isSelect);
            final DressCommodityInfo dressCommodityInfo = dressCommodityWithSelect.dressCommodityInfo;
            // Cleared first because rows are recycled. Without this, an option whose sell type is
            // neither CASH nor POINT, or whose amount is null, would show the previous row's
            // price.
            holder.dressPay.setText("");
            if (dressCommodityInfo.dress_sell_type == DressSellType.CASH) {
                if (dressCommodityInfo.cash != null) {
                    // cash is divided by 100.0. For example, a cash value of 1250 becomes 12.5 and
                    // is shown with the currency suffix appended.
                    holder.dressPay.setText(dressCommodityInfo.cash.intValue() / 100.0 + "元");
                }
            } else if (dressCommodityInfo.dress_sell_type == DressSellType.POINT) {
                if (dressCommodityInfo.point != null) {
                    holder.dressPay.setText(dressCommodityInfo.point + "积分");
                }
            }
            holder.dressLastTime.setText(dressCommodityInfo.dress_desc);

            // Set on every bind so that a recycled row selects its current position, not the
            // position it was first drawn for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectDress(position);
                }
            });

        } catch (Exception e) {
            // A failure while binding is only logged, and the row is returned as far as it was
            // built.
            Log.e("Goods order can merge " + e.toString());
        }
        return convertView;
    }

    private void updateSelectIcon(ImageView imageView, boolean isSelected) {
        if (isSelected) {
            imageView.setImageResource(R.drawable.tt_pay_type_select);
        } else {
            imageView.setImageResource(R.drawable.tt_pay_type_unselect);
        }
    }

    /**
     * Works by index. With three items and position 1, the flags become false, true, false. The
     * redraw is requested before selectedInfo is set. A position outside the list leaves every
     * flag false and then throws at the final get.
     */
    public void selectDress(final int position) {
        for (int i = 0; i < adapterItems.size(); i++) {
            if (i == position) {
                adapterItems.get(i).isSelect = true;
            } else {
                adapterItems.get(i).isSelect = false;
            }
        }
        notifyDataSetChanged();
        selectedInfo = adapterItems.get(position).dressCommodityInfo;
    }

    public DressCommodityInfo getSelectInfo() {
        return selectedInfo;
    }
}
