/*
 * Lists rent-duration price rows. Each row shows the duration text, the formatted price, and an
 * optional old price with a line through it. The old price comes from a separate list that callers
 * supply through setOldRepurchases and that lines up with the items by position. Holders are plain
 * objects kept in the view's tag, and a new row is inflated when a recycled view has none. Any
 * exception while binding is logged, and the view is returned as far as it was bound.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.protobuf.RantSkuBaseRentPrice;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;

import java.util.List;

public class RePurchaseAdapter extends ScrollNotDownloadImageAdapter<RantSkuBaseRentPrice> {


    public RePurchaseAdapter(AbsListView mAbsListView, Context mContext) {
        super(mAbsListView, mContext);
        this.mContext = mContext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            RepurchaseHolder repurchaseHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_repurchase_info, parent, false);
                repurchaseHolder = new RepurchaseHolder();

                repurchaseHolder.repurchaseTitle = (TextView) convertView.findViewById(R.id.tt_item_repurchase_title);
                repurchaseHolder.repurchaseContent = (TextView) convertView.findViewById(R.id.tt_item_repurchase_content);
                repurchaseHolder.repurchaseOld = (TextView) convertView.findViewById(R.id.tt_item_repurchase_content_old);

                convertView.setTag(repurchaseHolder);
            } else {
                repurchaseHolder = (RepurchaseHolder) convertView.getTag();
            }

            // This is the fallback for a recycled view whose tag is null. The row is inflated
            // again and gets a new holder, just like a fresh row.
            if (repurchaseHolder == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_repurchase_info, parent, false);
                repurchaseHolder = new RepurchaseHolder();

                repurchaseHolder.repurchaseTitle = (TextView) convertView.findViewById(R.id.tt_item_repurchase_title);
                repurchaseHolder.repurchaseContent = (TextView) convertView.findViewById(R.id.tt_item_repurchase_content);
                repurchaseHolder.repurchaseOld = (TextView) convertView.findViewById(R.id.tt_item_repurchase_content_old);

                convertView.setTag(repurchaseHolder);
            }

            RantSkuBaseRentPrice rantAgain = adapterItems.get(position);
            repurchaseHolder.repurchaseTitle.setText(rantAgain.rent_time_desc);
            // The price passes through getPrice, subZeroAndDot and getFirstShortPrice with 10. The
            // old price below skips the last step and is set as plain text.
            String rePurchasePrice = com.telvivio.swapshop.library.utils.TextUtils.subZeroAndDot(com.telvivio.swapshop.library.utils.TextUtils.getPrice(rantAgain.rent_price));
            repurchaseHolder.repurchaseContent.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(rePurchasePrice, 10));

            // The old price is hidden first, so a recycled row never keeps the old-price text of
            // the row it showed before. The strike-through line is applied on every bind.
            repurchaseHolder.repurchaseOld.setVisibility(View.GONE);
            TextViewUtil.addCenterLine(repurchaseHolder.repurchaseOld);

            // The old price is paired to this row only by position. If the old list is null,
            // shorter than this position or holds null here, the old price stays hidden.
            RantSkuBaseRentPrice oldRantAgain = getOldRepurchase(position);
            if (oldRantAgain != null) {
                repurchaseHolder.repurchaseOld.setVisibility(View.VISIBLE);
                String rePurchaseOldPrice = com.telvivio.swapshop.library.utils.TextUtils.subZeroAndDot(com.telvivio.swapshop.library.utils.TextUtils.getPrice(oldRantAgain.rent_price));
                repurchaseHolder.repurchaseOld.setText(rePurchaseOldPrice);
            }

        } catch (Exception e) {
            Log.e("RepurchaseAdapter error:" + e.toString());
        }
        return convertView;
    }

    /**
     * This only stores the list and does not refresh. Call it before the rows are drawn, or call
     * notifyDataSetChanged afterwards.
     */
    public void setOldRepurchases(List<RantSkuBaseRentPrice> oldRepurchases) {
        this.oldRepurchases = oldRepurchases;
    }

    /**
     * Any exception, such as a null list or an index out of range, comes back as null. Callers
     * treat that the same as having no old price.
     */
    public RantSkuBaseRentPrice getOldRepurchase(int position) {
        try {
            return oldRepurchases.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Holds old prices that line up with adapterItems by position. It stays null until
     * setOldRepurchases is called.
     */
    private List<RantSkuBaseRentPrice> oldRepurchases;

    public static class RepurchaseHolder {
        public TextView repurchaseTitle;
        public TextView repurchaseContent;
        public TextView repurchaseOld;
    }
}
