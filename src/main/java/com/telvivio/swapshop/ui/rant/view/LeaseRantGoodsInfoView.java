/*
 * Shows the goods of a rental order in one row. For a single SKU package it shows the first SKU's
 * image, title, quantity and spec summary. For two or more it hides the text and shows up to three
 * thumbnails, one per package. The constructors inflate the layout and cache the child views,
 * which every setData overload then writes into. The single-package overload wraps its argument in
 * a list and reuses the list path, while the GoodsSimpleInfo overload fills the same views on its
 * own.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;

import java.util.ArrayList;
import java.util.List;

public class LeaseRantGoodsInfoView extends RelativeLayout {
    private Context context;
    /**
     * Image slots for the first three packages; with a single package or a GoodsSimpleInfo only
     * imageOne is shown.
     */
    private ImageView imageOne, imageTwo, imageThree;
    private TextView nameView, countView, specificationsView;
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

    /**
     * Inflates the layout with this view as parent and attaches it, then looks up the children;
     * every setData overload depends on these fields being set here.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(
                R.layout.tt_view_lease_rant_goods_info, this);
        imageOne = (ImageView) findViewById(R.id.tt_view_lease_rant_goods_info_image_one);
        imageTwo = (ImageView) findViewById(R.id.tt_view_lease_rant_goods_info_image_two);
        imageThree = (ImageView) findViewById(R.id.tt_view_lease_rant_goods_info_image_three);
        nameView = (TextView) findViewById(R.id.tt_view_lease_rant_goods_info_name);
        countView = (TextView) findViewById(R.id.tt_view_lease_rant_goods_info_count);
        specificationsView = (TextView) findViewById(R.id.tt_view_lease_rant_goods_info_specifications);
    }

    /**
     * Returns with nothing changed if the list is null or empty, or if the first package lacks SKU
     * info or base info, so whatever an earlier call showed stays. Otherwise the first package
     * always fills imageOne, the name, the count and the spec text, even when those text views are
     * hidden below.
     */
    public void setData(List<SkuPackageInfoV2> list) {
        if (list == null || list.isEmpty() || list.get(0).rant_sku_info == null) {
            return;
        }
        RantSkuInfo rantSkuInfo = list.get(0).rant_sku_info;
        if (rantSkuInfo.rant_sku_base_info == null) {
            return;
        }
        // Only the first image URL of the first SKU is shown; with none the default image shows.
        if (rantSkuInfo.rant_sku_base_info.rant_sku_image_urls.isEmpty()) {
            imageOne.setImageResource(R.drawable.tt_default_goods);
        } else {
            ImageLoadManager.getInstant().loadBitmap(context, rantSkuInfo.rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, imageOne);
        }

        nameView.setText(rantSkuInfo.rant_sku_base_info.rant_sku_title);
        // The count text is a fixed prefix followed by the first package's SKU number.
        countView.setText("数量:" + list.get(0).rant_sku_num);
        // Builds one "type:item" pair for each spec that has at least one item, using only that
        // spec's first item and ending each pair with two spaces. For example, specs Color[Red,
        // Blue] and Size[] give "Color:Red  ". Specs with no items add nothing, so the text can
        // stay empty.
        String specifications = "";
        if (list.get(0).rant_sku_info != null && list.get(0).rant_sku_info.common_spec_infos != null) {
            for (CommonSpecInfo commonSpecInfo : list.get(0).rant_sku_info.common_spec_infos) {
                if (!commonSpecInfo.spec_items.isEmpty()) {
                    specifications += commonSpecInfo.spec_type.spec_type_desc + ":" + commonSpecInfo.spec_items.get(0).spec_item_desc + "  ";
                }
            }
        }
        specificationsView.setText(specifications);
        // Visibilities are set in both branches on every call, so a reused view that switches
        // between one and many packages shows the right parts.
        if (list.size() == 1) {
            imageTwo.setVisibility(GONE);
            imageThree.setVisibility(GONE);
            specificationsView.setVisibility(VISIBLE);
            countView.setVisibility(VISIBLE);
            nameView.setVisibility(VISIBLE);
        } else {
            // All text is hidden and the extra slots are reset to GONE, then shown by count. For
            // example, size 2 shows imageTwo only, and size 5 shows imageTwo and imageThree;
            // packages past the third are never drawn.
            specificationsView.setVisibility(GONE);
            countView.setVisibility(GONE);
            nameView.setVisibility(GONE);
            imageTwo.setVisibility(GONE);
            imageThree.setVisibility(GONE);
            if (list.size() >= 2) {
                imageTwo.setVisibility(VISIBLE);
                RantSkuInfo rantSkuInfoTwo = list.get(1).rant_sku_info;
                // A second package missing SKU info, base info or image URLs falls back to the
                // default image instead of returning, unlike the first package.
                if (rantSkuInfoTwo == null || rantSkuInfoTwo.rant_sku_base_info == null
                        || rantSkuInfoTwo.rant_sku_base_info.rant_sku_image_urls.isEmpty()) {
                    imageTwo.setImageResource(R.drawable.tt_default_goods);
                } else {
                    ImageLoadManager.getInstant().loadBitmap(context, rantSkuInfoTwo.rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, imageTwo);
                }
            }
            if (list.size() > 2) {
                imageThree.setVisibility(VISIBLE);
                // The third package gets the same fallback to the default image when any level of
                // its data is missing.
                if (list.get(2).rant_sku_info != null && list.get(2).rant_sku_info.rant_sku_base_info != null) {
                    if (list.get(2).rant_sku_info.rant_sku_base_info.rant_sku_image_urls.isEmpty()) {
                        imageThree.setImageResource(R.drawable.tt_default_goods);
                    } else {
                        ImageLoadManager.getInstant().loadBitmap(context, list.get(2).rant_sku_info.rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, imageThree);
                    }
                } else {
                    imageThree.setImageResource(R.drawable.tt_default_goods);
                }
            }
        }
    }

    /**
     * A null package is ignored; otherwise the one-element list always takes the single-package
     * layout of the list overload.
     */
    public void setData(SkuPackageInfoV2 skuPackageInfo) {
        if (skuPackageInfo == null) {
            return;
        }
        List<SkuPackageInfoV2> skuPackageInfoV2List = new ArrayList<>();
        skuPackageInfoV2List.add(skuPackageInfo);
        setData(skuPackageInfoV2List);
    }

    /**
     * Shows a plain goods summary: the image, the name, and the description in the count slot,
     * with spec text and extra images hidden. Only the first entry of images is loaded, through
     * the goods-image loader, together with the logged-in user's id from UserCache.
     */
    public void setData(GoodsSimpleInfo goodsSimpleInfo) {
        if (goodsSimpleInfo == null) {
            return;
        }
        imageTwo.setVisibility(GONE);
        imageThree.setVisibility(GONE);
        specificationsView.setVisibility(GONE);
        countView.setVisibility(VISIBLE);
        nameView.setVisibility(VISIBLE);
        ImageLoadManager.getInstant().displayGoodsImageView(context, imageOne, goodsSimpleInfo.images.get(0), R.drawable.tt_default_goods, UserCache.getInstant().getLoginUserId(), null, false);
        nameView.setText(goodsSimpleInfo.name);
        countView.setText(goodsSimpleInfo.desc);
    }
}
