/*
 * Binds a list of property title and content pairs into two-TextView rows for an AbsListView,
 * reusing recycled rows through a holder kept in the row's tag. A row is inflated and its two text
 * views cached only when no view is passed in. The item at the position is then copied into the
 * cached views. Any exception is logged, and whatever view exists at that point is returned.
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
import com.telvivio.swapshop.protobuf.RantSkuBaseProperty;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;

public class RantGoodsPropertyAdapter extends ScrollNotDownloadImageAdapter<RantSkuBaseProperty> {

    public RantGoodsPropertyAdapter(AbsListView listView, Context context) {
        super(listView, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            PropertyHolder holder = null;
            // A recycled row carries its PropertyHolder in its tag, so the findViewById lookups
            // run once per inflated row rather than on every bind.
            if (null != convertView) {
                holder = (PropertyHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_goods_property, parent, false);
                holder = new PropertyHolder();
                holder.propertyTitle = (TextView) convertView.findViewById(R.id.tt_item_rant_goods_property_title);
                holder.propertyContent = (TextView) convertView.findViewById(R.id.tt_item_rant_goods_property_content);
                convertView.setTag(holder);
            }
            // Reached when a recycled view's tag holds no holder: a new row is inflated and
            // tagged, so later binds of that row find a holder.
            if (null == holder) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_repurchase_info, parent, false);
                holder = new PropertyHolder();
                holder.propertyTitle = (TextView) convertView.findViewById(R.id.tt_item_rant_goods_property_title);
                holder.propertyContent = (TextView) convertView.findViewById(R.id.tt_item_rant_goods_property_content);
                convertView.setTag(holder);
            }
            // The title and content are copied straight from the item, so a recycled row always
            // shows only the current position's values.
            final RantSkuBaseProperty rantSKUProperty = adapterItems.get(position);
            holder.propertyTitle.setText(rantSKUProperty.property_title);
            holder.propertyContent.setText(rantSKUProperty.property_content);
        } catch (Exception e) {
            Log.e("RepurchaseAdapter error:" + e.toString());
        }
        return convertView;
    }

    /**
     * Plain holder stored in each row's tag; its fields are filled once, when the row is inflated.
     */
    public static class PropertyHolder {
        public TextView propertyTitle;
        public TextView propertyContent;
    }
}
