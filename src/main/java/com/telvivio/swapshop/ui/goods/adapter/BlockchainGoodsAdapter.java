/*
 * Binds a list of GoodsCommonInfo entries into rows showing the owner's nickname and avatar, the
 * item's state description, and a BlockchainGoodsItemView filled from the whole item. Tapping a
 * row hands the item to IMUIHelper.jumpGoods. The avatar load receives the base class's
 * isScrolling() flag, and the adapter uses a single row layout.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.goods.view.BlockchainGoodsItemView;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class BlockchainGoodsAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCommonInfo> {

    public BlockchainGoodsAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlockchainGoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Declared final so the click listener created below can capture it. Each bind replaces
        // the listener, so a recycled row opens the item it currently shows.
        final GoodsCommonInfo goodsInfo = adapterItems.get(position);
        BlockchainGoodsHolder blockchainGoodsHolder = (BlockchainGoodsHolder) viewHolder;
        // Without owner info the name is cleared and the default avatar set, so a recycled row
        // does not keep the previous owner.
        if (goodsInfo.owner_info != null) {
            blockchainGoodsHolder.mUserName.setText(goodsInfo.owner_info.nickname);
            ImageLoadManager.getInstant().displayHeadImageView(mContext, blockchainGoodsHolder.mUserIcon, goodsInfo.owner_info.icon, R.drawable.tt_default_user_image, isScrolling());
        } else {
            blockchainGoodsHolder.mUserName.setText("");
            blockchainGoodsHolder.mUserIcon.setImageResource(R.drawable.tt_default_user_image);
        }
        blockchainGoodsHolder.mGoodsOrderStatus.setText(goodsInfo.goods_state_desc);
        // The item view receives the whole item and does its own field mapping.
        blockchainGoodsHolder.mBlockchainGoods.setGoodsData(goodsInfo);


        blockchainGoodsHolder.convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                IMUIHelper.jumpGoods(goodsInfo, mContext);
            }
        });
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated from item_goods_info.
     */
    static class BlockchainGoodsHolder extends BaseRecyclerViewHolder {

        RoundImageView mUserIcon;
        EmojiconTextView mGoodsOrderStatus;
        ImageView mInfoStatusIcon;
        EmojiconTextView mUserName;
        BlockchainGoodsItemView mBlockchainGoods;

        BlockchainGoodsHolder(View convertView) {
            super(convertView);
            mUserIcon = (RoundImageView) convertView.findViewById(R.id.user_icon);
            mGoodsOrderStatus = (EmojiconTextView) convertView.findViewById(R.id.goods_order_status);
            mInfoStatusIcon = (ImageView) convertView.findViewById(R.id.info_status_icon);
            mUserName = (EmojiconTextView) convertView.findViewById(R.id.user_name);
            mBlockchainGoods = (BlockchainGoodsItemView) convertView.findViewById(R.id.blockchain_goods);
        }
    }
}
