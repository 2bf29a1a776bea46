/*
 * A LinearLayout that inflates its own layout and shows one goods order: the owner's name and
 * avatar, plus one OrderGoodsItemInfo row for each goods. All constructors lead to the
 * three-argument one, which inflates the layout and binds the child views, so initData works right
 * after construction. initData checks the order and passes its goods list to initGoodsInfo.
 * initGoodsInfo rebuilds the rows from scratch, and each row opens JumpToGoodsActivity for its own
 * goods id when tapped.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.JumpToGoodsActivity;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class GoodsOrderGoodsInfo extends LinearLayout {
    private View mGoodsOwnerInfo;
    private TextView mTvGoodsOwnerName;
    private ImageView mIvGoodsOwnerIcon;
    private Context mContext;
    private LinearLayout mLlGoodsInfoLayout;

    public GoodsOrderGoodsInfo(Context context) {
        this(context, null);
    }

    public GoodsOrderGoodsInfo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsOrderGoodsInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why findViewById on this finds them.
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_order_goods_info, this);
        mGoodsOwnerInfo = findViewById(R.id.tt_view_order_goods_info_owner_info);
        mIvGoodsOwnerIcon = (ImageView) findViewById(R.id.tt_view_order_goods_info_user_icon);
        mTvGoodsOwnerName = (TextView) findViewById(R.id.tt_view_order_goods_info_user_name);
        mLlGoodsInfoLayout = (LinearLayout) findViewById(R.id.tt_view_order_goods_info_goods_info_layout);
    }

    public void initData(GoodsOrderInfo goodsOrderInfo) {
        // A null order is logged and returns, leaving whatever was shown before.
        if (goodsOrderInfo == null) {
            Log.e("GoodsOrderGoodsInfo initData error goods order is null");
            return;
        }
        // An order missing either owner or obtainer info, or having no goods, is only logged and
        // the view is left unchanged. obtain_info is required here even though nothing from it is
        // displayed.
        if (goodsOrderInfo.owner_info == null || goodsOrderInfo.obtain_info == null) {
            Log.e("GoodsOrderGoodsInfo initData error user is null");
        } else if (goodsOrderInfo.goods_simple_info == null || goodsOrderInfo.goods_simple_info.isEmpty()) {
            Log.e("GoodsOrderGoodsInfo initData error goods is null");
        } else {
            mTvGoodsOwnerName.setText(goodsOrderInfo.owner_info.nickname);
            TTVollyImageManager.getInstant().displayHeadImageView(mIvGoodsOwnerIcon, goodsOrderInfo.owner_info.icon,
                    R.drawable.tt_default_user_image, false, R.drawable.tt_default_user_image, false);
            initGoodsInfo(goodsOrderInfo.goods_simple_info, goodsOrderInfo.owner_info.uid);
        }
    }

    public void initGoodsInfo(List<GoodsSimpleInfo> goodsInfoList, int ownerId) {
        // An empty or null list keeps the existing rows, since removeAllViews runs only in the
        // non-empty branch.
        if (goodsInfoList == null || goodsInfoList.isEmpty()) {
            Log.e("GoodsOrderGoodsInfo initData error user is null");
        } else {
            // Old rows are cleared first so that repeated initData calls do not stack duplicates.
            mLlGoodsInfoLayout.removeAllViews();
            for (GoodsSimpleInfo goodsSimpleInfo : goodsInfoList) {
                OrderGoodsItemInfo orderGoodsItemInfo = new OrderGoodsItemInfo(mContext);
                // Each row gets the order owner's uid along with its own goods.
                orderGoodsItemInfo.initData(goodsSimpleInfo, ownerId);
                LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // 15 dp is converted to pixels for the current screen density, giving a gap below
                // every row, including the last.
                layoutParams.bottomMargin = CommonUtil.dip2px(15,mContext);
                orderGoodsItemInfo.setLayoutParams(layoutParams);
                mLlGoodsInfoLayout.addView(orderGoodsItemInfo);
                // The listener captures this row's goodsSimpleInfo, so each row opens its own
                // goods id.
                orderGoodsItemInfo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, JumpToGoodsActivity.class);
                        intent.putExtra("operation_goods_id", goodsSimpleInfo.id);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }
}
