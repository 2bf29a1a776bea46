/*
 * Supplies rows of title and content text pairs to a list view, one row per RantSkuBaseProperty,
 * reusing row views through a holder stored as the view tag. Any exception during inflation or
 * binding is logged and caught, so a failing row does not stop the list. In that case the method
 * returns whatever view it holds at that point, which may be the recycled view left unbound.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.RantSkuBaseProperty;
import com.telvivio.swapshop.util.Log;

public class RantGoodsPropertyAdapter extends ScrollNotDownloadImageAdapter<RantSkuBaseProperty> {

    public RantGoodsPropertyAdapter(AbsListView ownerView, Context context) {
        super(ownerView, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View infoView = convertView;

        try {
            PropertyHolder holder = null;

            // A recycled view's tag is read back as the holder. A new view gets a holder created
            // and stored as its tag.
            if (convertView != null) {
                holder = (PropertyHolder) convertView.getTag();
            } else {
                infoView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_goods_property, parent, false);
                holder = new PropertyHolder();
                holder.propertyTitle = (TextView) infoView.findViewById(R.id.tt_item_rant_goods_property_title);
                holder.propertyContent = (TextView) infoView.findViewById(R.id.tt_item_rant_goods_property_content);
                infoView.setTag(holder);
            }

            // Covers a recycled view that carries no holder tag by inflating a new row in its
            // place.
            if (holder == null) {
                infoView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_repurchase_info, parent, false);
                holder = new PropertyHolder();
                holder.propertyTitle = (TextView) infoView.findViewById(R.id.tt_item_rant_goods_property_title);
                holder.propertyContent = (TextView) infoView.findViewById(R.id.tt_item_rant_goods_property_content);
                infoView.setTag(holder);
            }

            RantSkuBaseProperty rantGoodsProperty = adapterItems.get(position);

            // Both texts are set on every bind, so a reused row never shows the values of its
            // previous position.
            holder.propertyTitle.setText(rantGoodsProperty.property_title);
            holder.propertyContent.setText(rantGoodsProperty.property_content);

        } catch (Exception e) {
            Log.e("RepurchaseAdapter error:" + e.toString());
        }

        return infoView;
    }

    public static class PropertyHolder {
        public TextView propertyTitle;
        public TextView propertyContent;
    }
}
