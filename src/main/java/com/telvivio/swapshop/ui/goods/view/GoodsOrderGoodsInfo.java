/*
 * Shows one trade order: a user section with avatar, name and chat button, and a list of goods
 * rows. The constructors chain into initViews, which inflates the layout and looks up the child
 * views. initData then checks the order, fills the user section when IMUIHelper.getOrderUserInfo
 * returns a user, and passes the goods list and the order owner's uid to initGoodsInfo. Each goods
 * row is an OrderGoodsItemInfo that opens the goods page through Router when clicked.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.chenenyu.router.Router;

import java.util.List;

/**
 * 物品交换用户信息 和物品信息
 */
public class GoodsOrderGoodsInfo extends LinearLayout{
    /**
     * Container for the user section. It is hidden unless a user is found for the order.
     */
    private View ownerInfoView;
    private ImageView userIconView;
    private TextView userNameView;
    private Button connectButton;

    private LinearLayout goodsInfoLayout;

    private Context context;

    /**
     * All three constructors end in initViews, so the child view fields are set before initData
     * can run.
     */
    public GoodsOrderGoodsInfo(Context context) {
        this(context, null);

    }

    public GoodsOrderGoodsInfo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsOrderGoodsInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.tt_view_order_goods_info, this);
        ownerInfoView = this.findViewById(R.id.tt_view_order_goods_info_owner_info);
        userIconView = (ImageView) this.findViewById(R.id.tt_view_order_goods_info_user_icon);
        userNameView = (TextView) this.findViewById(R.id.tt_view_order_goods_info_user_name);
        connectButton  = (Button) this.findViewById(R.id.tt_view_order_goods_info_connect);

        goodsInfoLayout = (LinearLayout) this.findViewById(R.id.tt_view_order_goods_info_goods_info_layout);
    }

    /**
     * Each early return only logs and leaves the views showing whatever they showed before.
     */
    public void initData(GoodsOrderInfo goodsOrderInfo) {
        if (goodsOrderInfo == null) {
            Log.e("GoodsOrderGoodsInfo initData error goods order is null");
            return;
        }

        if (goodsOrderInfo.owner_info == null) {
            Log.e("GoodsOrderGoodsInfo initData error user is null");
            return;
        }

        if (goodsOrderInfo.goods_simple_info == null || goodsOrderInfo.goods_simple_info.isEmpty()) {
            Log.e("GoodsOrderGoodsInfo initData error goods is null");
            return;
        }
        // Hidden first so that a reused view shows no stale user when getOrderUserInfo returns
        // null.
        ownerInfoView.setVisibility(GONE);
        final UserInfo userInfo = IMUIHelper.getOrderUserInfo(goodsOrderInfo);

        if (userInfo != null) {
            ownerInfoView.setVisibility(VISIBLE);
            userNameView.setText(userInfo.nickname);
            ImageLoadManager.getInstant().loadBitmap(context, FileUtil.getRealAvatarUrl(userInfo.icon), R.drawable.tt_default_user_image, userIconView);

            // The chat button opens MessageActivity for this user's uid, captured through the
            // final userInfo.
            connectButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MessageActivity.class);
                    intent.putExtra("uid", userInfo.uid);
                    context.startActivity(intent);
                }
            });
            // Tapping either the name or the avatar opens the same person page.
            userNameView.setOnClickListener(new JumpToPersonClickListener(context, userInfo.uid));
            userIconView.setOnClickListener(new JumpToPersonClickListener(context, userInfo.uid));
        }

        // The rows get the order owner's uid, not the uid of the user shown above.
        initGoodsInfo(goodsOrderInfo.goods_simple_info, goodsOrderInfo.owner_info.uid);
    }

    /**
     * Public, so a caller can refresh only the goods rows. A null or empty list logs and keeps the
     * existing rows.
     */
    public void initGoodsInfo(List<GoodsSimpleInfo> goodsSimpleInfoList,final int ownerUid) {
        if (goodsSimpleInfoList == null || goodsSimpleInfoList.isEmpty()) {
            Log.e("GoodsOrderGoodsInfo initData error user is null");
            return;
        }

        // Cleared first so that repeated calls replace the rows instead of adding to them.
        goodsInfoLayout.removeAllViews();

        for (final GoodsSimpleInfo goodsSimpleInfo : goodsSimpleInfoList) {
            OrderGoodsItemInfo orderGoodsItemInfo = new OrderGoodsItemInfo(context);
            orderGoodsItemInfo.initData(goodsSimpleInfo, ownerUid);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 10dp gap below each row, converted to pixels for this context.
            layoutParams.bottomMargin = CommonUtil.dip2px(10.0F, context);
            orderGoodsItemInfo.setLayoutParams(layoutParams);
            goodsInfoLayout.addView(orderGoodsItemInfo);

            orderGoodsItemInfo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the goods page by route, passing the row's id as the goodsId query
                    // parameter.
                    Router.build("swapshop://platformapi/swapshopGoods" + "?goodsId=" + goodsSimpleInfo.id)
                            .go(context);
                }
            });
        }
    }
}
