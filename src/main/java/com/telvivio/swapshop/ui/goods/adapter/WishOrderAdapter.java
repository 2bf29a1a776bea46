/*
 * Lists wish orders in a RecyclerView. Each row shows the goods' name, description and first
 * picture, the two parties other than the logged-in user, a status notice, and cancel and confirm
 * buttons. onCreateViewHolder inflates a row, WishOrderHolder looks up its views once, and
 * onBindViewHolder fills them from adapterItems on every bind. Which parties appear depends on
 * comparing the login user id from UserCache with the seller, buyer and sharer ids. The Handler
 * given to the constructor goes to each row's WishOrderOperationButton, and tapping a row starts
 * WishOderDetailActivity for that order.
 */
package com.telvivio.swapshop.ui.goods.adapter;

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
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.WishOrder;
import com.telvivio.swapshop.ui.goods.WishOderDetailActivity;
import com.telvivio.swapshop.ui.goods.view.WishOrderOperationButton;
import com.telvivio.swapshop.ui.goods.view.WishOrderPersonView;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class WishOrderAdapter extends ScrollNotDownloadImageRecycleViewAdapter<WishOrder> {
    /**
     * Kept only to hand to each row's WishOrderOperationButton.
     */
    private Handler uiHandler;

    public WishOrderAdapter(RecyclerView recyclerView, Context context,Handler uiHandler) {
        super(recyclerView, context);
        this.uiHandler = uiHandler;
    }

    /**
     * Each bind creates fresh helper objects for the parties and the buttons instead of keeping
     * them in the holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception, such as a missing party, is only logged. The row keeps whatever was bound
        // before it.
        try {
            // The cast holds because onCreateViewHolder only creates WishOrderHolder rows.
            final WishOrderHolder wishOrderHolder = (WishOrderHolder) holder;
            // Declared final so the click listener below can capture this order.
            final WishOrder wishOrder = adapterItems.get(position);

            /** 加载心愿单物品数据 */
            wishOrderHolder.wishOrderGoodsDes.setText(wishOrder.wish_goods_info.goods_Simple_info.desc);
            wishOrderHolder.wishOrderGoodsName.setText(wishOrder.wish_goods_info.goods_Simple_info.name);

            // The listener is replaced on every bind, so a recycled row always opens the order it
            // currently shows.
            wishOrderHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WishOderDetailActivity.class);
                    // The detail screen receives the order's wish_order_id under the key
                    // operation_id.
                    intent.putExtra("operation_id", wishOrder.wish_order_id);
                    mContext.startActivity(intent);
                }
            });
            // Passing isScrolling() lets the image loader take the list's scroll state into
            // account. A goods with no pictures shows the default goods image.
            if (!wishOrder.wish_goods_info.goods_Simple_info.images.isEmpty()) {
                // Only the first picture is used; the seller's uid is passed along with the
                // picture identifier.
                ImageLoadManager.getInstant().displayGoodsImageView(mContext, wishOrderHolder.wishOrderGoodsImage,wishOrder.wish_goods_info.goods_Simple_info.images.get(0), R.drawable.tt_default_goods,wishOrder.seller_info.uid,null, isScrolling());
            } else {
                wishOrderHolder.wishOrderGoodsImage.setImageResource(R.drawable.tt_default_goods);
            }

            // The checks run seller, then buyer, then sharer, and the first match wins, so a user
            // who is both seller and buyer sees the seller layout. If none match, both slots keep
            // what the recycled row showed before.
            WishOrderPersonView firstPersonView;
            WishOrderPersonView secondPersonView;

            // person types: 0 = buyer, 1 = seller, 2 = sharer
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishOrder.seller_info.uid)) {  //登录用户是归属者
                // Seller view: the first slot shows the buyer and the second the sharer. For
                // example, login user 7 with seller 7, buyer 9 and sharer 12 shows 9, then 12.
                firstPersonView = new WishOrderPersonView(wishOrderHolder.firstPersonImage, wishOrderHolder.firstPersonName, wishOrderHolder.firstPeronFlag, wishOrder.buyer_info, WishOrderPersonView.PERSON_TYPE_BUYER, wishOrderHolder.firstPersonView, mContext);
                secondPersonView = new WishOrderPersonView(wishOrderHolder.secondPersonImage, wishOrderHolder.secondPersonName, wishOrderHolder.secondPeronFlag, wishOrder.sharer_info, WishOrderPersonView.PERSON_TYPE_SHARER, wishOrderHolder.secondPersonView, mContext);
                // initView runs only after both wrappers are built; neither wrapper is kept after
                // this bind.
                firstPersonView.initView();
                secondPersonView.initView();
            } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishOrder.buyer_info.uid)) { //登录用户是购买者
                // Buyer view: the first slot shows the seller and the second the sharer.
                firstPersonView = new WishOrderPersonView(wishOrderHolder.firstPersonImage, wishOrderHolder.firstPersonName, wishOrderHolder.firstPeronFlag, wishOrder.seller_info, WishOrderPersonView.PERSON_TYPE_SELLER, wishOrderHolder.firstPersonView, mContext);
                secondPersonView = new WishOrderPersonView(wishOrderHolder.secondPersonImage, wishOrderHolder.secondPersonName, wishOrderHolder.secondPeronFlag, wishOrder.sharer_info, WishOrderPersonView.PERSON_TYPE_SHARER, wishOrderHolder.secondPersonView, mContext);
                firstPersonView.initView();
                secondPersonView.initView();
            } else if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), wishOrder.sharer_info.uid)) { // 登录用户是分享者
                // Sharer view: the first slot shows the buyer and the second the seller.
                firstPersonView = new WishOrderPersonView(wishOrderHolder.firstPersonImage, wishOrderHolder.firstPersonName, wishOrderHolder.firstPeronFlag, wishOrder.buyer_info, WishOrderPersonView.PERSON_TYPE_BUYER, wishOrderHolder.firstPersonView, mContext);
                secondPersonView = new WishOrderPersonView(wishOrderHolder.secondPersonImage, wishOrderHolder.secondPersonName, wishOrderHolder.secondPeronFlag, wishOrder.seller_info, WishOrderPersonView.PERSON_TYPE_SELLER, wishOrderHolder.secondPersonView, mContext);
                firstPersonView.initView();
                secondPersonView.initView();
            }

            /** 加载提示信息 */
            IMUIHelper.initWishOrderStatus(wishOrderHolder.wishOrderStatusNotice, wishOrder.wish_order_status); // 加载订单状态提示

            /** 加载按钮信息 */
            WishOrderOperationButton wishOrderOperationButton = new WishOrderOperationButton(wishOrderHolder.cancel, wishOrderHolder.confirm, uiHandler, wishOrder);
            // The buttons are set up on every bind from this order and the shared uiHandler.
            wishOrderOperationButton.initData();
        } catch (Exception e) {
            Log.e("wishorderadapter onBindViewHolder " + e.toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, because RecyclerView attaches rows itself.
        return new WishOrderHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_wish_order, parent, false));
    }

    /**
     * The fields are private, but the enclosing adapter can still read them because this class is
     * nested inside it.
     */
    public static class WishOrderHolder extends BaseRecyclerViewHolder {
        private ImageView wishOrderGoodsImage;  // 商品图片
        private TextView wishOrderGoodsDes;  // 商品描述
        private TextView wishOrderGoodsName;  // 商品名称

        private View firstPersonView;
        private Button firstPeronFlag;  // 人物类型标记
        private ImageView firstPersonImage;  // 用户头像
        private TextView firstPersonName;  // 用户昵称

        private View secondPersonView;
        private Button secondPeronFlag;  // 人物类型标记
        private ImageView secondPersonImage;  // 用户头像
        private TextView secondPersonName;  // 用户昵称

        private TextView wishOrderStatusNotice;  // 状态提示

        private Button confirm;
        private Button cancel;

        /**
         * All lookups happen once per inflated row; onBindViewHolder only writes into these views.
         */
        public WishOrderHolder(View itemView) {
            super(itemView);
            wishOrderGoodsImage = (ImageView) itemView.findViewById(R.id.tt_item_wish_order_goods_icon);
            wishOrderGoodsName = (TextView) itemView.findViewById(R.id.tt_item_wish_order_goods_name);
            wishOrderGoodsDes = (TextView) itemView.findViewById(R.id.tt_item_wish_order_goods_des);

            firstPeronFlag = (Button) itemView.findViewById(R.id.tt_item_wish_order_first_person_flag);
            firstPersonName = (TextView) itemView.findViewById(R.id.tt_item_wish_order_first_person_name);
            firstPersonImage = (ImageView) itemView.findViewById(R.id.tt_item_wish_order_first_person_icon);
            firstPersonView = (View) itemView.findViewById(R.id.tt_item_wish_order_first_person);

            secondPeronFlag = (Button) itemView.findViewById(R.id.tt_item_wish_order_second_person_flag);
            secondPersonImage = (ImageView) itemView.findViewById(R.id.tt_item_wish_order_second_person_icon);
            secondPersonName = (TextView) itemView.findViewById(R.id.tt_item_wish_order_second_person_name);
            secondPersonView = (View) itemView.findViewById(R.id.tt_item_wish_order_second_person);

            wishOrderStatusNotice = (TextView) itemView.findViewById(R.id.tt_item_wish_order_operation_notice);

            confirm = (Button) itemView.findViewById(R.id.tt_item_wish_order_operation_operation_order);
            cancel = (Button) itemView.findViewById(R.id.tt_item_wish_order_operation_operation_cancel);
        }
    }


}
