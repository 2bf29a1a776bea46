/*
 * Shows the goods of a return order from a list of SKU packages. With one package it shows the
 * first package's image, title, count and spec text. With several it hides the text and shows
 * thumbnails for up to the first three packages. The single-package overload wraps its argument in
 * a list and goes through the same path.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;

import java.util.ArrayList;
import java.util.List;

public class LeaseRantGoodsInfoView extends RelativeLayout {
    private Context mContext;
    private ImageView mIvGoodsImageOne;
    private ImageView mIvGoodsImageTwo;
    private ImageView mIvGoodsImageThree;
    private TextView mTvGoodsName;
    private TextView mTvGoodsCount;
    private TextView mTvGoodsSpecifications;

    public LeaseRantGoodsInfoView(Context context) {
        this(context, null);
    }

    public LeaseRantGoodsInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaseRantGoodsInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_lease_rant_goods_info, this);

        mIvGoodsImageOne = (ImageView) findViewById(R.id.tt_view_lease_rant_goods_info_image_one);
        mIvGoodsImageTwo = (ImageView) findViewById(R.id.tt_view_lease_rant_goods_info_image_two);
        mIvGoodsImageThree = (ImageView) findViewById(R.id.tt_view_lease_rant_goods_info_image_three);
        mTvGoodsName = (TextView) findViewById(R.id.tt_view_lease_rant_goods_info_name);
        mTvGoodsCount = (TextView) findViewById(R.id.tt_view_lease_rant_goods_info_count);
        mTvGoodsSpecifications = (TextView) findViewById(R.id.tt_view_lease_rant_goods_info_specifications);
    }

    public void setData(List<SkuPackageInfoV2> skuDataList) {
        // A null or empty list, or a first entry without SKU info or base info, leaves the view
        // untouched.
        if (skuDataList == null || skuDataList.isEmpty()) {
            return;
        }
        if (skuDataList.get(0).rant_sku_info == null) {
            return;
        }
        RantSkuInfo leaseRantSkuInfo = skuDataList.get(0).rant_sku_info;
        if (leaseRantSkuInfo.rant_sku_base_info == null) {
            return;
        }
        // The first image URL of the first package goes into the first image view, with
        // tt_default_goods as the placeholder. The URL list must hold at least one entry, since
        // get(0) throws otherwise.
        TTVollyImageManager.getInstant().loadBitmap(leaseRantSkuInfo.rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, mIvGoodsImageOne);
        mTvGoodsName.setText(leaseRantSkuInfo.rant_sku_base_info.rant_sku_title);
        mTvGoodsCount.setText("数量:" + skuDataList.get(0).rant_sku_num);
        // Each spec adds its type description, a colon, the description of its first item and two
        // spaces. For example, two specs give "A:x  B:y  ".
        String skuSpecName = "";
        if (skuDataList.get(0).rant_sku_info != null) {
            if (skuDataList.get(0).rant_sku_info.common_spec_infos != null) {
                for (CommonSpecInfo specs : skuDataList.get(0).rant_sku_info.common_spec_infos) {
                    skuSpecName += specs.spec_type.spec_type_desc + ":" + specs.spec_items.get(0).spec_item_desc + "  ";
                }
            }
        }
        mTvGoodsSpecifications.setText(skuSpecName);
        // Exactly one package shows the text fields and hides the extra thumbnails.
        if (skuDataList.size() == 1) {
            mIvGoodsImageTwo.setVisibility(GONE);
            mIvGoodsImageThree.setVisibility(GONE);
            mTvGoodsName.setVisibility(VISIBLE);
            mTvGoodsCount.setVisibility(VISIBLE);
            mTvGoodsSpecifications.setVisibility(VISIBLE);
        } else {
            // Both extra thumbnails are hidden first and then re-shown as needed, so a view reused
            // after a longer list keeps no stale third image.
            mTvGoodsName.setVisibility(GONE);
            mTvGoodsCount.setVisibility(GONE);
            mTvGoodsSpecifications.setVisibility(GONE);

            mIvGoodsImageTwo.setVisibility(GONE);
            mIvGoodsImageThree.setVisibility(GONE);
            if (skuDataList.size() >= 2) {
                // The second thumbnail becomes visible before its data is checked. A second
                // package without SKU info returns early, which also skips the third thumbnail.
                mIvGoodsImageTwo.setVisibility(VISIBLE);
                RantSkuInfo leaseRantSkuInfo1 = skuDataList.get(1).rant_sku_info;
                if (leaseRantSkuInfo1 == null || leaseRantSkuInfo1.rant_sku_base_info == null) {
                    return;
                }
                TTVollyImageManager.getInstant().loadBitmap(leaseRantSkuInfo1.rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, mIvGoodsImageTwo);
            }
            // The third thumbnail appears only with three or more packages; packages after the
            // third are not shown.
            if (skuDataList.size() > 2) {
                mIvGoodsImageThree.setVisibility(VISIBLE);
                RantSkuInfo leaseRantSkuInfo2 = skuDataList.get(2).rant_sku_info;
                if (leaseRantSkuInfo2 == null || leaseRantSkuInfo2.rant_sku_base_info == null) {
                    return;
                }
                TTVollyImageManager.getInstant().loadBitmap(leaseRantSkuInfo2.rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, mIvGoodsImageThree);
            }
        }
    }

    /**
     * A null package is ignored; otherwise the one-element list takes the single-package branch.
     */
    public void setData(SkuPackageInfoV2 skuData) {
        if (skuData == null) {
            return;
        }
        List<SkuPackageInfoV2> skuDataList = new ArrayList<>();
        skuDataList.add(skuData);
        setData(skuDataList);
    }
}
