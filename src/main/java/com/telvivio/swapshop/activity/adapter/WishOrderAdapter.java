/*
 * Binds each WishOrder in the list into a RecyclerView row: the goods name, description and first
 * image, two participant views, a status notice and the operation buttons. Which two parties
 * appear depends on how the logged-in user's id compares with the seller, buyer and sharer ids of
 * that order. Tapping a row opens the order detail screen for that order's id. The Handler given
 * to the constructor is handed to every row's operation buttons. Views are looked up once per
 * holder in WishOrderHolder and then reused on each bind.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.WishOderDetailActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.WishOrderOperationButton;
import com.telvivio.swapshop.activity.view.WishOrderPersonView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class WishOrderAdapter extends ScrollNotDownloadImageRecycleViewAdapter<WishOrder> {
    /**
     * Held only so it can be passed to each row's WishOrderOperationButton; the adapter itself
     * posts nothing to it.
     */
    private Handler uiHandler = null;

    public WishOrderAdapter(RecyclerView recyclerView, List<WishOrder> resultList, Context context, Handler handler) {
        super(recyclerView, context);
        // The caller's list is kept by reference, so rows reflect later changes to that list once
        // the adapter is notified.
        this.adapterItems = resultList;
        uiHandler = handler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is only logged. The steps after the failing one are skipped
        // for this row.
        try {
            WishOrderHolder wishOrderHolder = (WishOrderHolder) holder;
            // The position indexes adapterItems directly, because this adapter adds no header rows
            // in front of the items.
            final WishOrder wishOrder = adapterItems.get(position);


            wishOrderHolder.wishOrderGoodsDes.setText(wishOrder.wish_goods_info.goods_Simple_info.desc);
            wishOrderHolder.wishOrderGoodsName.setText(wishOrder.wish_goods_info.goods_Simple_info.name);

            // A new listener is set on every bind so it captures this row's order; the detail
            // screen receives wish_order_id under the "operation_id" key.
            wishOrderHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WishOderDetailActivity.class);
                    intent.putExtra("operation_id", wishOrder.wish_order_id);
                    mContext.startActivity(intent);
                }
            });

            // Only the first goods image is shown; with an empty image list the default goods image
            // is shown instead. The current scroll state is passed to the loader on each bind.
            if (!wishOrder.wish_goods_info.goods_Simple_info.images.isEmpty()) {
                TTVollyImageManager.getInstant().displayGoodsImageView(wishOrderHolder.wishOrderGoodsImage,
                        wishOrder.wish_goods_info.goods_Simple_info.images.get(0), R.drawable.tt_default_goods,
                        wishOrder.seller_info.uid, null, isScrolling(), false, 0);
            } else {
                wishOrderHolder.wishOrderGoodsImage.setImageResource(R.drawable.tt_default_goods);
            }
            // The user's own party is left out and the other two are shown. Across the three
            // branches the buyer always gets role 0, the seller 1 and the sharer 2. Example: a
            // logged-in seller sees the buyer (0) first and the sharer (2) second. The seller test
            // runs first, so it wins when one uid fills two roles. If the user matches none of the
            // three, the person views are not touched on this bind.
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishOrder.seller_info.uid)) {
                WishOrderPersonView wishOrderPerson1 = new WishOrderPersonView(wishOrderHolder.firstPersonImage, wishOrderHolder.firstPersonName,
                        wishOrderHolder.firstPeronFlag, wishOrder.buyer_info, 0, wishOrderHolder.firstPersonView, mContext);
                WishOrderPersonView wishOrderPerson2 = new WishOrderPersonView(wishOrderHolder.secondPersonImage, wishOrderHolder.secondPersonName,
                        wishOrderHolder.secondPeronFlag, wishOrder.sharer_info, 2, wishOrderHolder.secondPersonView, mContext);
                wishOrderPerson1.initView();
                wishOrderPerson2.initView();
            } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishOrder.buyer_info.uid)) {
                WishOrderPersonView wishOrderPerson1 = new WishOrderPersonView(wishOrderHolder.firstPersonImage, wishOrderHolder.firstPersonName,
                        wishOrderHolder.firstPeronFlag, wishOrder.seller_info, 1, wishOrderHolder.firstPersonView, mContext);
                WishOrderPersonView wishOrderPerson2 = new WishOrderPersonView(wishOrderHolder.secondPersonImage, wishOrderHolder.secondPersonName,
                        wishOrderHolder.secondPeronFlag, wishOrder.sharer_info, 2, wishOrderHolder.secondPersonView, mContext);
                wishOrderPerson1.initView();
                wishOrderPerson2.initView();
            } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishOrder.sharer_info.uid)) {
                WishOrderPersonView wishOrderPerson1 = new WishOrderPersonView(wishOrderHolder.firstPersonImage, wishOrderHolder.firstPersonName,
                        wishOrderHolder.firstPeronFlag, wishOrder.buyer_info, 0, wishOrderHolder.firstPersonView, mContext);
                WishOrderPersonView wishOrderPerson2 = new WishOrderPersonView(wishOrderHolder.secondPersonImage, wishOrderHolder.secondPersonName,
                        wishOrderHolder.secondPeronFlag, wishOrder.seller_info, 1, wishOrderHolder.secondPersonView, mContext);
                wishOrderPerson1.initView();
                wishOrderPerson2.initView();
            }
            IMUIHelper.initWishOrderStatus(wishOrderHolder.wishOrderStatusNotice, wishOrder.wish_order_status);
            // A fresh button helper is built on each bind around this row's cancel and confirm
            // buttons, the shared handler and the current order.
            WishOrderOperationButton wishOrderOperationButton = new WishOrderOperationButton(wishOrderHolder.cancel, wishOrderHolder.confirm, uiHandler, wishOrder);
            wishOrderOperationButton.initData();

        } catch (Exception e) {
            Log.e("wishorderadapter onBindViewHolder " + e.toString());
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The parent is passed so the root's layout params are resolved, but attachToRoot is false
        // because RecyclerView attaches item views itself.
        WishOrderHolder viewHolder = new WishOrderHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.tt_item_wish_order, parent, false));
        return viewHolder;
    }

    /**
     * Holds the row's sub-views, each found once in the constructor, so that binding does not
     * search the view tree again.
     */
    public static class WishOrderHolder extends BaseRecyclerViewHolder {
        private ImageView wishOrderGoodsImage;
        private TextView wishOrderGoodsName;
        private TextView wishOrderGoodsDes;
        private Button firstPeronFlag;
        private TextView firstPersonName;
        private ImageView firstPersonImage;
        private Button secondPeronFlag;
        private ImageView secondPersonImage;
        private TextView secondPersonName;
        private TextView wishOrderStatusNotice;
        private Button confirm;
        private Button cancel;
        private View firstPersonView;
        private View secondPersonView;


        public WishOrderHolder(View itemView) {
            super(itemView);
            wishOrderGoodsImage = (ImageView) itemView.findViewById(R.id.tt_item_wish_order_goods_icon);
            wishOrderGoodsName = (TextView) itemView.findViewById(R.id.tt_item_wish_order_goods_name);
            wishOrderGoodsDes = (TextView) itemView.findViewById(R.id.tt_item_wish_order_goods_des);
            firstPeronFlag = (Button) itemView.findViewById(R.id.tt_item_wish_order_first_person_flag);
            firstPersonName = (TextView) itemView.findViewById(R.id.tt_item_wish_order_first_person_name);
            firstPersonImage = (ImageView) itemView.findViewById(R.id.tt_item_wish_order_first_person_icon);
            firstPersonView = itemView.findViewById(R.id.tt_item_wish_order_first_person);
            secondPeronFlag = (Button) itemView.findViewById(R.id.tt_item_wish_order_second_person_flag);
            secondPersonImage = (ImageView) itemView.findViewById(R.id.tt_item_wish_order_second_person_icon);
            secondPersonName = (TextView) itemView.findViewById(R.id.tt_item_wish_order_second_person_name);
            secondPersonView = itemView.findViewById(R.id.tt_item_wish_order_second_person);
            wishOrderStatusNotice = (TextView) itemView.findViewById(R.id.tt_item_wish_order_operation_notice);
            confirm = (Button) itemView.findViewById(R.id.tt_item_wish_order_operation_operation_order);
            cancel = (Button) itemView.findViewById(R.id.tt_item_wish_order_operation_operation_cancel);
        }


    }

}
