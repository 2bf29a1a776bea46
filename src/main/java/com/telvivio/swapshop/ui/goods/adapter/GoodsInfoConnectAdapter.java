/*
 * Backs an AbsListView (list or grid) of goods using the tt_item_merge_goods_order row layout and
 * a holder type from GoodsOrderCanMergeActivity. Each row shows the goods name, description and
 * first image, with the last-time row always hidden.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.ui.goods.GoodsOrderCanMergeActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;

import java.util.List;

public class GoodsInfoConnectAdapter extends ScrollNotDownloadImageAdapter<GoodsInfo> {
    private int type;

    public GoodsInfoConnectAdapter(AbsListView gridView, List<GoodsInfo> datas, Context mContext, int type) {
        super(gridView, mContext);
        // The caller's list is assigned as adapterItems itself, so later changes the caller makes
        // to that list show up here after the view refreshes.
        this.adapterItems = datas;
        this.type = type;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            final GoodsInfo info = adapterItems.get(position);
            GoodsOrderCanMergeActivity.GoodsOrderInfoHolder holder;

            // A recycled row carries its holder in its tag; a new row is inflated, its views are
            // found once, and the holder is stored with setTag so later calls skip the lookups.
            if (convertView != null) {
                holder = (GoodsOrderCanMergeActivity.GoodsOrderInfoHolder) convertView.getTag();
            } else {
                holder = new GoodsOrderCanMergeActivity.GoodsOrderInfoHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_merge_goods_order, parent, false);
                holder.goodsImage = (ImageView) convertView.findViewById(R.id.tt_activity_goods_order_goods_image);

                holder.goodsName = (TextView) convertView.findViewById(R.id.tt_activity_goods_order_goods_name);
                holder.goodsDesc = (TextView) convertView.findViewById(R.id.tt_activity_goods_order_goods_detail);
                holder.goodsOrderTime = convertView.findViewById(R.id.tt_activity_goods_order_last_time);
                holder.goodsOrderTimeText = (TextView) convertView.findViewById(R.id.tt_activity_goods_order_last_time_text);
                convertView.setTag(holder);
            }

            // The time row is hidden on every bind, including on recycled rows.
            holder.goodsOrderTime.setVisibility(View.GONE);
            holder.goodsName.setText(info.goods_simple_info.name);
            holder.goodsDesc.setText(info.goods_simple_info.desc);

            // Only the first image is shown; an empty image list shows the default picture. false
            // is passed for the scrolling flag, so the load is not deferred during scrolling.
            if (info.goods_simple_info.images.isEmpty()) {
                holder.goodsImage.setImageResource(R.drawable.tt_default_goods);
            } else {
                ImageLoadManager.getInstant().displayGoodsImageView(mContext, holder.goodsImage, info.goods_simple_info.images.get(0), R.drawable.tt_default_goods,
                        info.owner_info.uid, null, false);
            }
        } catch (Exception e) {
            // Any exception while binding is only logged, and getView still returns whatever
            // convertView holds at that point.
            Log.e("goodsorder goods list " + e.toString());
        }
        return convertView;
    }


}
