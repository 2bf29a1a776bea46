/*
 * Shows the goods of a lease order: a total price and, for each package, a one-pixel divider
 * followed by a LeaseRantGoodsInfoView. initData rebuilds the goods rows, and initFee sets the
 * price text independently of it.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.List;

/**
 * 租赁详情商品信息
 */

public class LeaseRantDetailGoodsInfo extends LinearLayout {


    private Context context;

    /**
     * 总价
     */
    private TextView priceView;
    /**
     * 子商品布局
     */
    private LinearLayout goodsLayout;

    public LeaseRantDetailGoodsInfo(Context context) {
        this(context, null);
    }

    public LeaseRantDetailGoodsInfo(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaseRantDetailGoodsInfo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.tt_view_lease_rant_detail_goods_info, this);

        priceView = findViewById(R.id.tt_view_lease_rant_detail_goods_info_price);
        goodsLayout = findViewById(R.id.tt_view_lease_rant_detail_goods_info_goods_layout);
    }

    public void initData(List<SkuPackageInfoV2> goodsInfoList) {
        // A null list keeps the rows already shown; an empty list clears them.
        if (goodsInfoList == null) {
            return;
        }
        // Old rows are removed first, so repeated calls do not stack duplicates.
        goodsLayout.removeAllViews();
        for (SkuPackageInfoV2 goodsInfo : goodsInfoList) {
            // A divider goes before every package, the first one included, so n packages give 2n
            // children; for example, 3 packages give 6.
            View view = new View(context);
            view.setBackgroundColor(IMUIHelper.getColor(context, R.color.split));
            // The height is 1 raw pixel, because LayoutParams sizes are in pixels.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            goodsLayout.addView(view);

            LeaseRantGoodsInfoView goodsInfoView = new LeaseRantGoodsInfoView(context);
            goodsInfoView.setData(goodsInfo);
            goodsInfoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            goodsLayout.addView(goodsInfoView);
        }
    }

    public void initFee(Integer totalFee) {
        // Formatting is done by the project's TextUtils.getPrice, not the Android class of the
        // same name.
        priceView.setText(TextUtils.getPrice(totalFee));
    }
}
