/*
 * Fills a list of rental price rows, each showing a period description and its formatted price,
 * plus an earlier price taken from a second list matched by position and passed through
 * TextViewUtil.addCenterLine. setOldRepurchases supplies that second list, and getView asks
 * getOldRepurchase for the entry at the same index.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.RantSkuBaseRentPrice;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.TextUtils;
import com.telvivio.swapshop.util.TextViewUtil;

import java.util.List;

/**
 * 取回价格列表
 */

public class RePurchaseAdapter extends ScrollNotDownloadImageAdapter<RantSkuBaseRentPrice> {

    private List<RantSkuBaseRentPrice> oldRepurchases;

    public RePurchaseAdapter(AbsListView adapterView, Context context) {
        super(adapterView, context);
        mContext = context;
    }
    @Override public View getView(int position, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        RepurchaseHolder holder = null;
        try {

            // Recycled rows carry their holder as the view tag; a row without one falls to the
            // block below and is inflated fresh.
            if (v != null) {
                holder = (RepurchaseHolder) v.getTag();
            } else {
                v = LayoutInflater.from(mContext).inflate(R.layout.tt_item_repurchase_info, viewGroup, false);
                holder = new RepurchaseHolder();
                holder.repurchaseTitle = (TextView) v.findViewById(R.id.tt_item_repurchase_title);
                holder.repurchaseContent = (TextView) v.findViewById(R.id.tt_item_repurchase_content);
                holder.repurchaseOld = (TextView) v.findViewById(R.id.tt_item_repurchase_content_old);
                v.setTag(holder);
            }
            if (holder == null) {
                v = LayoutInflater.from(mContext).inflate(R.layout.tt_item_repurchase_info, viewGroup, false);
                holder = new RepurchaseHolder();
                holder.repurchaseTitle = (TextView) v.findViewById(R.id.tt_item_repurchase_title);
                holder.repurchaseContent = (TextView) v.findViewById(R.id.tt_item_repurchase_content);
                holder.repurchaseOld = (TextView) v.findViewById(R.id.tt_item_repurchase_content_old);
                v.setTag(holder);
            }
            final RantSkuBaseRentPrice repurchase = adapterItems.get(position);
            holder.repurchaseTitle.setText(repurchase.rent_time_desc);
            holder.repurchaseContent.setText(TextUtils.getFirstShortPrice(TextUtils.subZeroAndDot(TextUtils.getPrice(repurchase.rent_price)), 10));
            // The old price is hidden on every bind because rows are recycled; it is shown again
            // only when the parallel list has an entry at this position.
            holder.repurchaseOld.setVisibility(View.GONE);
            TextViewUtil.addCenterLine(holder.repurchaseOld);
            RantSkuBaseRentPrice oldRepurchase = getOldRepurchase(position);
            if(oldRepurchase != null){
                holder.repurchaseOld.setVisibility(View.VISIBLE);
                holder.repurchaseOld.setText(TextUtils.subZeroAndDot(TextUtils.getPrice(oldRepurchase.rent_price)));
            }

        } catch (Exception e) {
            // Errors are logged, and the view is returned as far as it was filled.
            Log.e("RepurchaseAdapter error:" + e.toString());
        }

        return v;
    }

    public void setOldRepurchases(List<RantSkuBaseRentPrice> oldRepurchases) {
        this.oldRepurchases = oldRepurchases;
    }

    /**
     * Any failure, such as no list set or an index past its end, yields null, which getView reads
     * as no old price.
     */
    public RantSkuBaseRentPrice getOldRepurchase(int position) {
        RantSkuBaseRentPrice oldRepurchase = null;
        try {
            oldRepurchase = oldRepurchases.get(position);
        } catch (Exception e) {
        }
        return oldRepurchase;
    }

    public static class RepurchaseHolder {


        public TextView repurchaseContent;
        public TextView repurchaseTitle;
        public TextView repurchaseOld;

    }
}
