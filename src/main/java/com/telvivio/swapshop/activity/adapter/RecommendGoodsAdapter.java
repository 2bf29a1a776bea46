/*
 * Binds GoodsCommonInfo items into RecyclerView cards with a rounded image, a name and an
 * operation button. The image comes from TTVollyImageManager, a tap on the card goes to
 * IMUIHelper.jumpGoods, and the button is wired by a new GoodsItemOperation built with the Handler
 * passed in at construction. The list given to the constructor replaces the empty list the base
 * class creates, so the caller and getGoodsCommonInfos share that same list object.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.GoodsItemOperation;
import com.telvivio.swapshop.activity.view.RoundImageView;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class RecommendGoodsAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCommonInfo> {

    /**
     * The handler is only passed on to each GoodsItemOperation. It is not used by the adapter
     * itself.
     */
    private Handler uiHandler;

    /**
     * Returns the live backing list rather than a copy, so changing it changes what the adapter
     * shows, after a notify call.
     */
    public List<GoodsCommonInfo> getGoodsCommonInfos() {
        return adapterItems;
    }

    public RecommendGoodsAdapter(RecyclerView listView, Context context, List<GoodsCommonInfo> goodsInfos, Handler handler) {
        super(listView, context);
        // goodsInfos may be null; getItemCount in the base class then reports 0.
        adapterItems = goodsInfos;
        this.uiHandler = handler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            RecommentGoodsHolder viewHolder = (RecommentGoodsHolder) holder;
            final GoodsCommonInfo goods = adapterItems.get(position);
            // Only the first image is shown; without images the default shows, and without
            // owner_info the uid passed is 0.
            TTVollyImageManager.getInstant().displayGoodsImageView(viewHolder.icon, goods.goods_images.isEmpty() ? null : goods.goods_images.get(0), R.drawable.tt_default_goods, goods.owner_info == null ? 0 : goods.owner_info.uid, null, false, false, R.drawable.tt_goods_bg);
            viewHolder.name.setText(goods.goods_name);
            viewHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The jump is wrapped in its own try because it runs later on click, outside
                    // the try of onBindViewHolder.
                    try {
                        IMUIHelper.jumpGoods(goods, mContext);
                    } catch (Exception e) {
                        Log.e("TopicItemAdapter click " + e.toString());
                    }
                }
            });
            // A new GoodsItemOperation is built on every bind, so the button is rewired for
            // whichever goods item the recycled holder now shows.
            new GoodsItemOperation(mContext, uiHandler, viewHolder.operation, false, goods).initView();
        } catch (Exception e) {
            Log.e("RecommendGoodsAdapter error :" + e.toString());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommentGoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_recommend_goods_item, parent, false));
    }

    private static class RecommentGoodsHolder extends BaseRecyclerViewHolder {
        public RoundImageView icon;
        public Button operation;
        public TextView name;

        public RecommentGoodsHolder(View view) {
            super(view);
            icon = (RoundImageView) convertView.findViewById(R.id.tt_item_recomment_goods_image);
            // The icon's type and corner radius are set once here, when the holder is made, rather
            // than on each bind.
            icon.setType(1);
            icon.setBorderRadius(5);
            operation = (Button) convertView.findViewById(R.id.tt_item_recomment_goods_operation);
            name = (TextView) convertView.findViewById(R.id.tt_item_recomment_goods_name);
        }
    }
}
