/*
 * Builds a goods card entirely in code: a fixed-size image on the left and a weighted column
 * holding name, price and state lines. setGoodsData fills the card from one goods record. It loads
 * the first image or a default picture, and chooses between the original price and the deal price
 * by goods state. It also hides the price or state line when there is nothing to show, setting
 * every line's visibility again on each call.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * Goods card used in the collected, attended and sent goods lists: first image on the left, then
 * name, price and state. Its child views are built in code; fill it with setGoodsData.
 */
public class BlockchainGoodsView extends LinearLayout {

    /**
     * Kept for dip conversion, view creation and the image loader.
     */
    private Context context;
    private ImageView iconView;
    private TextView nameView;
    private TextView priceView;
    private TextView stateView;

    public BlockchainGoodsView(Context context) {
        this(context, null);
    }

    public BlockchainGoodsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockchainGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The 10dp padding is also reused as the gap between the image and the text column.
        int padding = CommonUtil.dip2px(10, context);
        setPadding(padding, padding, padding, padding);

        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int iconSize = CommonUtil.dip2px(80, context);
        addView(iconView, new LayoutParams(iconSize, iconSize));

        LinearLayout infoLayout = new LinearLayout(context);
        infoLayout.setOrientation(VERTICAL);
        // Width 0 with weight 1 makes the text column take whatever width the 80dp image leaves.
        LayoutParams infoParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        infoParams.leftMargin = padding;
        addView(infoLayout, infoParams);

        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        nameView.setTextColor(Color.BLACK);
        // Long names are cut after two lines and end in an ellipsis.
        nameView.setMaxLines(2);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        infoLayout.addView(nameView);

        priceView = new TextView(context);
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        priceView.setTextColor(Color.RED);
        infoLayout.addView(priceView);

        stateView = new TextView(context);
        stateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        stateView.setTextColor(Color.GRAY);
        infoLayout.addView(stateView);
    }

    /**
     * Every part is optional: without images the default picture shows, and without
     * goods_extend_property the price line is hidden.
     */
    public void setGoodsData(GoodsCommonInfo goodsInfo) {
        // A null record changes nothing, so the card keeps whatever it showed before.
        if (goodsInfo == null) {
            return;
        }
        // image stays null when the list is null or empty, and the loader then shows
        // tt_default_goods.
        String image = null;
        if (goodsInfo.goods_images != null && !goodsInfo.goods_images.isEmpty()) {
            image = goodsInfo.goods_images.get(0);
        }
        ImageLoadManager.getInstant().displayGoodsImageView(context, iconView, image, R.drawable.tt_default_goods, 0, null, false);
        nameView.setText(goodsInfo.goods_name);

        if (goodsInfo.goods_extend_property != null) {
            // Visibility is set again here because an earlier call may have hidden the line.
            priceView.setVisibility(VISIBLE);
            // States 1 and 6 have no deal yet, so the original price is shown; otherwise the
            // deal price.
            if (CommonUtil.equal(goodsInfo.goods_state, 1) || CommonUtil.equal(goodsInfo.goods_state, 6)) {
                priceView.setText("原价 " + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.origin_price));
            } else {
                priceView.setText("交易价 " + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.price));
            }
        } else {
            priceView.setVisibility(GONE);
        }

        // Covers both null and empty descriptions; each branch sets visibility so a card filled a
        // second time shows the right lines.
        if (TextUtils.isEmpty(goodsInfo.goods_state_desc)) {
            stateView.setVisibility(GONE);
        } else {
            stateView.setVisibility(VISIBLE);
            stateView.setText(goodsInfo.goods_state_desc);
        }
    }
}
