/*
 * Binds a list of order records to rows that show the other party of each order, the order status,
 * the goods view and an operation bar. For each row the adapter compares the logged-in user id
 * with the buyer's uid to decide whose name and avatar to show and whom the chat button messages.
 * The activity and UI handler given through setActivity and setUiHandler are handed to every
 * operation bar at bind time, so both should be set before rows are bound. removeGoodsOrder and
 * updateItem edit the list by order id and then refresh the view.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.GoodsOrderV2;
import com.telvivio.swapshop.ui.blockchain.view.BlockchainOrderView;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.goods.view.GoodsOrderOperationView;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class BlockchainOrderInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsOrderInfoV2> {

    /**
     * Passed to each row's operation bar in onBindViewHolder; it stays null until setActivity is
     * called.
     */
    private BaseActivity mActivity;

    @Override
    public void setActivity(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * Handed to each row's operation bar when the row is bound; rows bound before setUiHandler get
     * null.
     */
    private Handler  uiHandler;
    public BlockchainOrderInfoAdapter(RecyclerView recyclerView, Context context ) {
        super(recyclerView, context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new BuyOrderHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_order_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final GoodsOrderInfoV2 item = adapterItems.get(position);
        BuyOrderHolder orderHolder = (BuyOrderHolder)holder;
        // When the logged-in user is the buyer the row shows the owner, otherwise the buyer; a
        // null buyer_info falls into the else branch, where the inner check leaves the name and
        // avatar untouched.
        if (item.buyer_info != null && UserCache.getInstant().getLoginUserId() == item.buyer_info.uid ) {

            if (item.owner_info != null) {
                orderHolder.mUserName.setText(item.owner_info.nickname);
                ImageLoadManager.getInstant().displayHeadImageView(mContext, orderHolder.mUserIcon, item.owner_info.icon, R.drawable.tt_default_user_image, isScrolling());
                // Both the avatar and the name open the shown user's profile.
                orderHolder.mUserIcon.setOnClickListener(new JumpToPersonClickListener(mContext, item.owner_info.uid));
                orderHolder.mUserName.setOnClickListener(new JumpToPersonClickListener(mContext, item.owner_info.uid));
            }
        } else{

            if (item.buyer_info != null) {
                orderHolder.mUserName.setText(item.buyer_info.nickname);
                ImageLoadManager.getInstant().displayHeadImageView(mContext, orderHolder.mUserIcon, item.buyer_info.icon, R.drawable.tt_default_user_image, isScrolling());
                orderHolder.mUserIcon.setOnClickListener(new JumpToPersonClickListener(mContext, item.buyer_info.uid));
                orderHolder.mUserName.setOnClickListener(new JumpToPersonClickListener(mContext, item.buyer_info.uid));
            }
        }
        // Status, goods view, chat button, operation bar and row click are only set up when the
        // order part is present.
        if (item.goods_order != null) {
            GoodsOrderV2 goods_order = item.goods_order;
            orderHolder.mGoodsOrderStatus.setText(goods_order.order_status_show);
            GoodsCommonInfo info = item.goods_common_infos.get(0);
            orderHolder.mBlockchainGoodsItemView.setGoodsData(item);
            orderHolder.mCommunication.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The peer is chosen again at click time with the same rule as the header: the
                    // owner uid when the user is the buyer, otherwise the buyer uid; a missing
                    // side ends the click without opening anything.
                    int uid = 0;
                    if (item.buyer_info == null) {
                        return;
                    }
                    if (UserCache.getInstant().getLoginUserId() == item.buyer_info.uid ) {
                        if (item.owner_info == null) {
                            return;
                        }
                        uid = item.owner_info.uid;
                    }else {
                        uid = item.buyer_info.uid;
                    }
                   // The chosen uid goes to the message screen under the extra key "uid".
                   Intent intent =   new Intent(mContext, MessageActivity.class);
                    intent.putExtra("uid",uid);
                    mContext.startActivity(intent);
                }

            });

            // The bar is put in list mode with the activity first, then given the order and the
            // handler.
            orderHolder.mOrderOperation.setViewShow(GoodsOrderOperationView.SHOW_LIST, mActivity);
            orderHolder.mOrderOperation.setOrder(item);
            orderHolder.mOrderOperation.setUiHandler(uiHandler);
            orderHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row opens the order screen by its goods_order_id.
                    IMUIHelper.jumpToNewOrder(item.goods_order.goods_order_id, mContext);
                }
            });
        }
    }

    /**
     * Removes the first entry whose order id equals goodsOrderId and redraws the whole list; if no
     * id matches, nothing changes. Each scanned entry's goods_order is read to compare ids.
     */
    public void removeGoodsOrder(int goodsOrderId) {
        for (int i = 0; i < adapterItems.size(); i++) {
            if (CommonUtil.equal(adapterItems.get(i).goods_order.goods_order_id, goodsOrderId)) {
                adapterItems.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Replaces, at the same index, every entry whose order id matches the given record's and
     * refreshes only that row, so positions stay as they were. Example: with ids [5, 7, 9] and a
     * new record for 7, index 1 is swapped and notifyItemChanged(1) runs.
     */
    public void updateItem(GoodsOrderInfoV2 goodsOrderInfoV2) {
        for (int i = 0; i < adapterItems.size(); i++) {
            GoodsOrderInfoV2 item = adapterItems.get(i);
            if (CommonUtil.equal(goodsOrderInfoV2.goods_order.goods_order_id, item.goods_order.goods_order_id)) {
                adapterItems.remove(i);
                adapterItems.add(i, goodsOrderInfoV2);
                notifyItemChanged(i);
            }
        }
    }

    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    /**
     * Caches the row's child views, looked up once from item_goods_order_info.
     */
    static class BuyOrderHolder extends BaseRecyclerViewHolder {
        RoundImageView mUserIcon;
        EmojiconTextView mGoodsOrderStatus;
        EmojiconTextView mUserName;

        TextView mCommunication;

        BlockchainOrderView mBlockchainGoodsItemView;
        GoodsOrderOperationView mOrderOperation;

        LinearLayout mTtItemGoodsGoodsDetailInfo;

        BuyOrderHolder (View v) {
            super(v);
            mUserIcon = (RoundImageView) v.findViewById(R.id.user_icon);
            mGoodsOrderStatus = ( EmojiconTextView ) v.findViewById(R.id.goods_order_status);
            mUserName = ( EmojiconTextView ) v.findViewById(R.id.user_name);
            mCommunication = (TextView) v.findViewById(R.id.communication);
            mBlockchainGoodsItemView = (BlockchainOrderView) v.findViewById(R.id.blockchain_goods);
            mOrderOperation = (GoodsOrderOperationView) v.findViewById(R.id.order_operation);
            mTtItemGoodsGoodsDetailInfo = (LinearLayout) v.findViewById(R.id.tt_item_goods_goods_detail_info);
        }
    }


}
