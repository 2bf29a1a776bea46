/*
 * Compound LinearLayout that inflates tt_view_order_goods_item into itself and shows one goods
 * entry as an image plus a name. Each constructor funnels into the three-argument one, which
 * inflates the layout and looks up the views, so initData can be called at any time after
 * construction.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;

public class OrderGoodsItemInfo extends LinearLayout {
    private Context context;
    private ImageView mIvGoodsIcon;
    private TextView mTvGoodsName;

    public OrderGoodsItemInfo(Context context) {
        this(context, null);
    }

    public OrderGoodsItemInfo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderGoodsItemInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_view_order_goods_item, this);
        mIvGoodsIcon = (ImageView) findViewById(R.id.tt_view_order_goods_item_info_icon);
        mTvGoodsName = (TextView) findViewById(R.id.tt_view_order_goods_item_info_name);
    }

    /**
     * Loads the first entry of goodsSimpleInfo.images, so that list must hold at least one item.
     * tt_default_goods is passed as the fallback drawable, and bigImage is forwarded unchanged to
     * ImageLoadManager.
     */
    public void initData(GoodsSimpleInfo goodsSimpleInfo, int bigImage) {
        ImageLoadManager.getInstant().displayGoodsImageView(context, mIvGoodsIcon, goodsSimpleInfo.images.get(0), R.drawable.tt_default_goods,
                bigImage, null, false);
        mTvGoodsName.setText(goodsSimpleInfo.name);
    }
}
