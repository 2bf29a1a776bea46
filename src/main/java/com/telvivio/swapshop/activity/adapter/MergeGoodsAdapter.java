/*
 * Shows goods in an AbsListView for the order merge screen, with each row showing a name, a
 * description and the first image. Rows reuse convert views through a holder stored as the view
 * tag, so views are looked up by id only when a new row is inflated.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.GoodsOrderCanMergeActivity;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class MergeGoodsAdapter extends ScrollNotDownloadImageAdapter<GoodsSimpleInfo> {

    private int imageMode;

    public MergeGoodsAdapter(AbsListView absListView, List<GoodsSimpleInfo> list, Context context, int imgMode) {
        super(absListView, context);
        // The caller's list is not copied, so changes the caller makes to it affect this adapter.
        adapterItems = list;
        // imageMode is passed unchanged to the image loader for each row.
        imageMode = imgMode;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        try {
            GoodsOrderCanMergeActivity.GoodsOrderInfoHolder goodsOrderInfoHolder = null;
            final GoodsSimpleInfo goodsInfo = adapterItems.get(position);

            if (view != null) {
                // A reused view carries the holder stored in its tag when it was first inflated,
                // so no lookup is needed.
                goodsOrderInfoHolder = (GoodsOrderCanMergeActivity.GoodsOrderInfoHolder) view.getTag();
            } else {
                goodsOrderInfoHolder = new GoodsOrderCanMergeActivity.GoodsOrderInfoHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_merge_goods_order, parent, false);

                goodsOrderInfoHolder.goodsImage = (ImageView) view.findViewById(R.id.tt_activity_goods_order_goods_image);
                goodsOrderInfoHolder.goodsName = (TextView) view.findViewById(R.id.tt_activity_goods_order_goods_name);
                goodsOrderInfoHolder.goodsDesc = (TextView) view.findViewById(R.id.tt_activity_goods_order_goods_detail);
                goodsOrderInfoHolder.goodsOrderTime = view.findViewById(R.id.tt_activity_goods_order_last_time);
                goodsOrderInfoHolder.goodsOrderTimeText = (TextView) view.findViewById(R.id.tt_activity_goods_order_last_time_text);

                view.setTag(goodsOrderInfoHolder);
            }
            // The time area is hidden on every row, whether the row is new or reused.
            goodsOrderInfoHolder.goodsOrderTime.setVisibility(View.GONE);
            goodsOrderInfoHolder.goodsName.setText(goodsInfo.name);
            goodsOrderInfoHolder.goodsDesc.setText(goodsInfo.desc);

            // Only the first image is shown. An empty images list shows the default goods image.
            if (goodsInfo.images.isEmpty()) {
                goodsOrderInfoHolder.goodsImage.setImageResource(R.drawable.tt_default_goods);
            } else {
                TTVollyImageManager.getInstant().displayGoodsImageView(goodsOrderInfoHolder.goodsImage, goodsInfo.images.get(0), R.drawable.tt_default_goods, imageMode, null, false,false,0);
            }
        } catch (Exception e) {
           // Errors are logged and the view is still returned, possibly only partly filled.
           Log.e("goodsorder goods list " + e.toString());
        }
        return view;
    }


}
