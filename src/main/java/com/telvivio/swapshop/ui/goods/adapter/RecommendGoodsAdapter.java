/*
 * Binds recommended goods into recycler items that show the first image rounded, the goods name
 * and an operation button. The button's setup is handed to a new GoodsItemOperation on each bind,
 * which receives the shared uiHandler and the bound goods. Tapping an item opens the goods through
 * IMUIHelper.jumpGoods.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.goods.view.GoodsItemOperation;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.List;

public class RecommendGoodsAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCommonInfo> {

    /**
     * Not used here except to pass to each GoodsItemOperation built during binding.
     */
    private Handler uiHandler;

    /**
     * The given list is assigned as it is, and getGoodsCommonInfos returns that same list object.
     */
    public RecommendGoodsAdapter(RecyclerView rvView, Context context, List<GoodsCommonInfo> list, Handler uiHandler) {
        super(rvView, context);
        this.adapterItems = list;
        this.uiHandler = uiHandler;
    }

    public List<GoodsCommonInfo> getGoodsCommonInfos() {
        return adapterItems;
    }

    /**
     * 加载itemview
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hoder, int position) {
        // The whole bind is guarded, and any error is logged.
        try {
            final RecommendGoodsHolder holder = (RecommendGoodsHolder) hoder;
            final GoodsCommonInfo goodsInfo = adapterItems.get(position);
            // Only the first image is shown, and the owner's uid (0 without owner info) is passed
            // along with it. A goods without images shows the default goods image.
            if (goodsInfo.goods_images.isEmpty()) {
                holder.icon.setImageResource(R.drawable.tt_default_goods);
            } else {
                ImageLoadManager.getInstant().displayGoodsImageView(mContext, holder.icon, goodsInfo.goods_images.get(0),
                        R.drawable.tt_default_goods, goodsInfo.owner_info == null ? 0 : goodsInfo.owner_info.uid, null, false);
            }
            holder.name.setText(goodsInfo.goods_name);

            // Replaced on every bind so a recycled item opens the goods it now shows. A failure
            // during the jump is caught and logged inside the click itself.
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        IMUIHelper.jumpGoods(goodsInfo, mContext);
                    } catch (Exception e) {
                        Log.e("TopicItemAdapter click " + e.toString());
                    }
                }
            });

            // A fresh GoodsItemOperation is built on every bind for this holder's button, so the
            // button reflects the goods being bound and not a recycled one.
            new GoodsItemOperation(mContext, uiHandler, holder.operation, false, goodsInfo).initView();

        } catch (Exception e) {
            Log.e("RecommendGoodsAdapter error :" + e.toString());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.tt_item_recommend_goods_item, parent, false);
        return new RecommendGoodsHolder(v);
    }

    private static class RecommendGoodsHolder extends BaseRecyclerViewHolder {

        public RoundImageView icon;
        public TextView name;
        public Button operation;


        /**
         * The rounded image is set up once here with setType(1) and a border radius of 5, so
         * binding only changes its content.
         */
        public RecommendGoodsHolder(View view) {
            super(view);
            icon = (RoundImageView) convertView.findViewById(R.id.tt_item_recomment_goods_image);
            icon.setType(1);
            icon.setBorderRadius(5);
            operation = (Button) convertView.findViewById(R.id.tt_item_recomment_goods_operation);
            this.name = (TextView) convertView.findViewById(R.id.tt_item_recomment_goods_name);
        }
    }


}
