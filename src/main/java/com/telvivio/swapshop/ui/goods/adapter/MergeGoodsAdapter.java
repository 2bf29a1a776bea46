/*
 * Shows goods that can be merged into an order as list rows, using the holder type from
 * GoodsOrderCanMergeActivity. Each row shows the name, the description and the first image, and
 * hides the order time view. Row views are reused through the view's tag, and the fixed imageSize
 * is passed to the image loader for every row.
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
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.ui.goods.GoodsOrderCanMergeActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;

import java.util.List;

public class MergeGoodsAdapter extends ScrollNotDownloadImageAdapter<GoodsSimpleInfo> {

    private int imageSize;

    /**
     * The given list becomes adapterItems as it is, so changes the caller makes to it show after
     * the adapter is notified.
     */
    public MergeGoodsAdapter(AbsListView lvGoodsList, List<GoodsSimpleInfo> goodsList,
                             Context ctx, int imageSize) {
        super(lvGoodsList, ctx);
        this.adapterItems = goodsList;
        this.imageSize = imageSize;
    }

    /**
     * A reused view gets its holder back from its tag. A new view is inflated against the parent
     * without attaching and gets a fresh holder stored as its tag. Any exception is logged, and
     * convertView is returned as it stands at that point.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // A goods with an empty image list shows the default goods image.
            GoodsSimpleInfo goodsInfo = this.adapterItems.get(position);
            GoodsOrderCanMergeActivity.GoodsOrderInfoHolder holder = null;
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

            //成交时间先置为隐藏
            holder.goodsOrderTime.setVisibility(View.GONE);
            //商品名
            holder.goodsName.setText(goodsInfo.name);
            //商品描述
            holder.goodsDesc.setText(goodsInfo.desc);
            //商品图片
            if (goodsInfo.images.isEmpty()) {
                holder.goodsImage.setImageResource(R.drawable.tt_default_goods);
            } else {
                // Only the first image is loaded, with the default goods drawable and this
                // adapter's imageSize.
                ImageLoadManager.getInstant().displayGoodsImageView(mContext, holder.goodsImage,
                        goodsInfo.images.get(0), R.drawable.tt_default_goods, this.imageSize, null,false);
            }

            return convertView;
        } catch (Exception e) {
            Log.e("goodsorder goods list " + e.toString());
        }
        return convertView;
    }

}
