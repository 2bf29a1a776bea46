/*
 * Builds the goods part of an order row in code: an 80dp image beside a weighted column of name,
 * count, amount and postage lines. setGoodsData takes the first goods of the order for the image
 * and name, and counts all of them. It then picks the amount from three sources in a fixed order
 * of preference and shows the postage when one is set. Each line's visibility is set on every
 * call, and a missing order hides both money lines.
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
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.GoodsOrderV2;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * Goods part of an order row: the first goods' image and name (with the count when the order
 * holds several), and the order's amount and postage. Its child views are built in code; fill it
 * with setGoodsData.
 */
public class BlockchainOrderView extends LinearLayout {

    /**
     * Needed for dip conversion, creating child views and image loading.
     */
    private Context context;
    private ImageView iconView;
    private TextView nameView;
    private TextView countView;
    private TextView priceView;
    private TextView postFeeView;

    public BlockchainOrderView(Context context) {
        this(context, null);
    }

    public BlockchainOrderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockchainOrderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = CommonUtil.dip2px(10, context);
        setPadding(padding, padding, padding, padding);

        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int iconSize = CommonUtil.dip2px(80, context);
        addView(iconView, new LayoutParams(iconSize, iconSize));

        LinearLayout infoLayout = new LinearLayout(context);
        infoLayout.setOrientation(VERTICAL);
        // Width 0 with weight 1 gives the text column all the width left after the image.
        LayoutParams infoParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        infoParams.leftMargin = padding;
        addView(infoLayout, infoParams);

        nameView = newTextView(infoLayout, 15, Color.BLACK);
        nameView.setMaxLines(2);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        countView = newTextView(infoLayout, 12, Color.GRAY);
        priceView = newTextView(infoLayout, 15, Color.RED);
        postFeeView = newTextView(infoLayout, 12, Color.GRAY);
    }

    /**
     * Each new line is appended to parent, so the call order in initViews (name, count, price,
     * postage) is the top-to-bottom order.
     */
    private TextView newTextView(LinearLayout parent, int sizeSp, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        parent.addView(textView);
        return textView;
    }

    /**
     * An order without goods shows the default picture and no name. The amount is the really paid
     * one when the order has it, else the goods total.
     */
    public void setGoodsData(GoodsOrderInfoV2 orderInfo) {
        // A null order leaves the row as it was.
        if (orderInfo == null) {
            return;
        }
        GoodsCommonInfo goodsInfo = null;
        int goodsCount = 0;
        // goodsCount is the list size, and 0 when the list is null or empty.
        if (orderInfo.goods_common_infos != null && !orderInfo.goods_common_infos.isEmpty()) {
            goodsInfo = orderInfo.goods_common_infos.get(0);
            goodsCount = orderInfo.goods_common_infos.size();
        }
        String image = null;
        // With no goods or no images, image stays null and the default picture is loaded.
        if (goodsInfo != null && goodsInfo.goods_images != null && !goodsInfo.goods_images.isEmpty()) {
            image = goodsInfo.goods_images.get(0);
        }
        ImageLoadManager.getInstant().displayGoodsImageView(context, iconView, image, R.drawable.tt_default_goods, 0, null, false);
        nameView.setText(goodsInfo == null ? "" : goodsInfo.goods_name);
        // The count shows only for more than one goods item; for example, 3 items give 共3件, while
        // 1 item hides the line.
        if (goodsCount > 1) {
            countView.setVisibility(VISIBLE);
            countView.setText("共" + goodsCount + "件");
        } else {
            countView.setVisibility(GONE);
        }

        GoodsOrderV2 order = orderInfo.goods_order;
        // Without an order part, both money lines are hidden and nothing further is read.
        if (order == null) {
            priceView.setVisibility(GONE);
            postFeeView.setVisibility(GONE);
            return;
        }
        // Preference order: the order_real_pay_qt text as given, then order_real_pay_fee when it
        // is above 0, then goods_total_fee even when it is 0. For example, a real pay fee of 0
        // with a goods total of 1500 shows getPrice(1500).
        if (!TextUtils.isEmpty(order.order_real_pay_qt)) {
            priceView.setVisibility(VISIBLE);
            priceView.setText(order.order_real_pay_qt);
        } else if (order.order_real_pay_fee != null && order.order_real_pay_fee > 0) {
            priceView.setVisibility(VISIBLE);
            priceView.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.order_real_pay_fee));
        } else if (order.goods_total_fee != null) {
            priceView.setVisibility(VISIBLE);
            priceView.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.goods_total_fee));
        } else {
            priceView.setVisibility(GONE);
        }
        // Any non-null postage is shown, including 0.
        if (order.order_post_fee != null) {
            postFeeView.setVisibility(VISIBLE);
            postFeeView.setText("邮费 " + com.telvivio.swapshop.library.utils.TextUtils.getPrice(order.order_post_fee));
        } else {
            postFeeView.setVisibility(GONE);
        }
    }
}
