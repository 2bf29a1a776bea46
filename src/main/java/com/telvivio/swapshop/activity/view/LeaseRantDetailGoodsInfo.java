/*
 * Compound view that inflates a goods-info layout into itself, then fills a list of package rows
 * and a total fee on demand. initData rebuilds the goods container from scratch and puts a
 * one-pixel divider above each row. initFee formats the fee through the app's price helper. Both
 * rely on the views looked up in initView, which every constructor reaches through the
 * three-argument one.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.util.TextUtils;

import java.util.List;

public class LeaseRantDetailGoodsInfo extends LinearLayout {

    private LinearLayout mLlGoodsLayout;
    private Context mContext;
    private TextView mTvTotalFee;

    public LeaseRantDetailGoodsInfo(Context context) {
        this(context, null);
    }

    public LeaseRantDetailGoodsInfo(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaseRantDetailGoodsInfo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_lease_rant_detail_goods_info, this);
        mTvTotalFee = (TextView) findViewById(R.id.tt_view_lease_rant_detail_goods_info_price);
        mLlGoodsLayout = (LinearLayout) findViewById(R.id.tt_view_lease_rant_detail_goods_info_goods_layout);
    }

    public void initData(List<SkuPackageInfoV2> goodsList) {
        // A null list leaves the existing rows in place, while an empty list clears them and adds
        // none.
        if (goodsList == null) {
            return;
        }
        // Cleared first so repeated calls replace the rows instead of appending to them.
        mLlGoodsLayout.removeAllViews();
        for (SkuPackageInfoV2 goodsInfo : goodsList) {
            View splitView = new View(mContext);
            splitView.setBackgroundColor(getResources().getColor(R.color.split));
            // LayoutParams resolves to LinearLayout.LayoutParams here, and the height of 1 is in
            // pixels; three packages yield six children: divider, row, divider, row, divider, row.
            splitView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            mLlGoodsLayout.addView(splitView);
            LeaseRantGoodsInfoView infoView = new LeaseRantGoodsInfoView(mContext);
            infoView.setData(goodsInfo);
            infoView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mLlGoodsLayout.addView(infoView);
        }
    }

    public void initFee(Integer fee) {
        mTvTotalFee.setText(TextUtils.getPrice(fee));
    }
}
