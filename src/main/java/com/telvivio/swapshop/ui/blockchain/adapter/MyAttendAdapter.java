/*
 * Shows goods rows, each with the owner's nickname and avatar above a BlockchainGoodsView that
 * renders the goods itself. onCreateViewHolder inflates the row, and CollectGoodsHolder caches its
 * views. onBindViewHolder fills those views from adapterItems and wires two clicks: tapping the
 * row opens the goods detail, and the delete button asks for confirmation before calling
 * SwapShopManager.operationNewGoods with code 2. removeGoodsOrder drops an entry from the list by
 * goods id.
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
import com.telvivio.swapshop.util.CommonUtil;

/**
 * 我收藏的物品列表
 */
public class MyAttendAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCommonInfo> {

    public MyAttendAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectGoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collect_goods, parent, false));
    }

    /**
     * The cast assumes the holder came from onCreateViewHolder, and position indexes adapterItems
     * directly.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CollectGoodsHolder collectGoodsHolder = (CollectGoodsHolder) holder;
        final GoodsCommonInfo goodsInfo = adapterItems.get(position);

        // Owner fields are written when owner_info is present. Otherwise the name is cleared and
        // the default avatar is shown.
        if (goodsInfo.owner_info != null) {
            collectGoodsHolder.mUserNickname.setText(goodsInfo.owner_info.nickname);
            ImageLoadManager.getInstant().displayHeadImageView(mContext, collectGoodsHolder.mUserIcon, goodsInfo.owner_info.icon, R.drawable.tt_default_user_image, isScrolling());
        } else {
            collectGoodsHolder.mUserNickname.setText("");
            collectGoodsHolder.mUserIcon.setImageResource(R.drawable.tt_default_user_image);
        }

        // All goods content in the row is delegated to setGoodsData on the custom view.
        collectGoodsHolder.mGoodsInfo.setGoodsData(goodsInfo);

        // A new listener is created on every bind so that it captures this row's goodsInfo.
        // Confirming the dialog only sends the request and leaves the row in the list; it
        // disappears only when removeGoodsOrder is called with its id.
        collectGoodsHolder.mDeleteCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               DialogUtil.getInstance().showHasTitleAlertDialog(mContext, "提示", "是否删除该记录？", "删除", "取消", new DialogUtil.ConfirmCallBack() {
                   @Override
                   public void confirmCallback(Object data) {

                       SwapShopManager.getInstant().operationNewGoods(goodsInfo, 2);
                   }
               });
            }
        });

        collectGoodsHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到商品详情界面
                IMUIHelper.jumpGoods(goodsInfo, mContext);
            }
        });
    }

    /**
     * 删除指定物品
     *
     * @param goodsId
     */
    public void removeGoodsOrder(int goodsId) {
        // Only the first entry whose goods_id matches is removed, followed by a full-list refresh.
        // An empty list or an id with no match changes nothing and sends no notification. The
        // break right after remove keeps the loop from running on over indexes that have just
        // shifted down.
        for (int i = 0; i < adapterItems.size(); i++) {
            if (CommonUtil.equal(adapterItems.get(i).goods_id, goodsId)) {
                adapterItems.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Views are looked up once per inflated row. Each cast requires the layout's view at that id
     * to be of the declared type.
     */
    static class CollectGoodsHolder extends BaseRecyclerViewHolder {
        ImageView mUserIcon;
        EmojiconTextView mUserNickname;
        BlockchainGoodsView mGoodsInfo;

        Button   mDeleteCollect;


        CollectGoodsHolder(View view) {
            super(view);

            mUserIcon = (ImageView) view.findViewById(R.id.user_icon);
            mUserNickname = (EmojiconTextView) view.findViewById(R.id.user_nickname);
            mGoodsInfo = (BlockchainGoodsView) view.findViewById(R.id.goods_info);
            mDeleteCollect = (Button) view.findViewById(R.id.delete_collect);

        }
    }

}
