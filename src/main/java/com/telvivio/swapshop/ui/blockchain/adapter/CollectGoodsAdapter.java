/*
 * Lists favourited goods, one row per item. Each row shows the owner's avatar and nickname, and
 * hands the goods itself to BlockchainGoodsView.setGoodsData. The delete button opens a
 * confirmation dialog; confirming sends the item's goods_id to
 * SwapShopManager.operationFavoriteGoods with operation code 2. Tapping the row opens the goods
 * page through IMUIHelper.jumpGoods.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.view.BlockchainGoodsView;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodsAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCommonInfo> {

    public CollectGoodsAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collect_goods, parent, false);
        return new CollectGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is only one row type, so every holder can be cast to CollectGoodsHolder.
        CollectGoodsHolder collectHolder = (CollectGoodsHolder) holder;
        final GoodsCommonInfo goodsInfo = adapterItems.get(position);
        // With no owner_info, the nickname is cleared and the default avatar is shown.
        if (goodsInfo.owner_info != null) {
            collectHolder.mUserNickname.setText(goodsInfo.owner_info.nickname);
            ImageLoadManager.getInstant().displayHeadImageView(mContext, collectHolder.mUserIcon, goodsInfo.owner_info.icon, R.drawable.tt_default_user_image, isScrolling());
        } else {
            collectHolder.mUserNickname.setText("");
            collectHolder.mUserIcon.setImageResource(R.drawable.tt_default_user_image);
        }
        collectHolder.mGoodsInfo.setGoodsData(goodsInfo);
        collectHolder.mDeleteCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a confirm callback is given, so choosing the negative button sends nothing.
                DialogUtil.getInstance().showHasTitleAlertDialog(mContext, "提示", "是否删除该收藏物品？", "删除", "取消", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object data) {
                        // The request carries a list holding only this row's goods_id, taken from
                        // the item captured when the row was bound.
                        List<Integer> list = new ArrayList<>();
                        list.add(goodsInfo.goods_id);
                        SwapShopManager.getInstant().operationFavoriteGoods(list, 2);
                    }
                });

            }
        });
        collectHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IMUIHelper.jumpGoods(goodsInfo, mContext);
            }
        });

    }

    /**
     * Looks up the avatar, nickname, goods view and delete button by id once, when the holder is
     * created.
     */
    static class CollectGoodsHolder extends BaseRecyclerViewHolder {
        ImageView mUserIcon;
        EmojiconTextView mUserNickname;
        BlockchainGoodsView mGoodsInfo;
        Button mDeleteCollect;


        CollectGoodsHolder(View itemView) {
            super(itemView);
            mUserIcon = (ImageView) itemView.findViewById(R.id.user_icon);
            mUserNickname = (EmojiconTextView) itemView.findViewById(R.id.user_nickname);
            mGoodsInfo = (BlockchainGoodsView) itemView.findViewById(R.id.goods_info);
            mDeleteCollect = (Button) itemView.findViewById(R.id.delete_collect);
        }
    }
}
