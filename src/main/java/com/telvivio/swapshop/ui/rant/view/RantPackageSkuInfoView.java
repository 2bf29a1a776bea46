/*
 * Fills one package row (image, title, deposit price and a quantity-and-specs line) from a
 * SkuPackageInfoV2. The constructors inflate the row layout once and keep its four child views.
 * initRantPackageSku writes into them and can be called again to reuse the row for another
 * package.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;

public class RantPackageSkuInfoView extends LinearLayout {
    private Context context;
    private ImageView iconView;
    private TextView nameText;
    private TextView propertyText;
    private TextView detailText;

    public RantPackageSkuInfoView(Context context) {
        this(context, null);
    }

    public RantPackageSkuInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantPackageSkuInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_view_rant_package_sku_info, this);
        iconView = (ImageView) findViewById(R.id.tt_view_rant_package_sku_info_icon);
        nameText = (TextView) findViewById(R.id.tt_view_rant_package_sku_info_name);
        propertyText = (TextView) findViewById(R.id.tt_view_rant_package_sku_info_property);
        detailText = (TextView) findViewById(R.id.tt_view_rant_package_sku_info_detail);
    }

    /**
     * If rant_sku_info is null, nothing is updated, so the views keep whatever they showed before.
     * The first image URL and each spec's first item are read; an empty list is skipped.
     */
    public void initRantPackageSku(SkuPackageInfoV2 info) {
        if (info.rant_sku_info != null) {
            if (!info.rant_sku_info.rant_sku_base_info.rant_sku_image_urls.isEmpty()) {
                // The default goods drawable is passed as the placeholder while the first image
                // loads.
                ImageLoadManager.getInstant().loadBitmap(context,
                        info.rant_sku_info.rant_sku_base_info.rant_sku_image_urls.get(0),
                        R.drawable.tt_default_goods, iconView);
            } else {
                // With no image URLs the default drawable is set explicitly, so a reused row never
                // keeps the previous sku's picture.
                iconView.setImageResource(R.drawable.tt_default_goods);
            }
            nameText.setText(info.rant_sku_info.rant_sku_base_info.rant_sku_title);
            // The deposit fee is formatted by TextUtils.getPrice and then passed to
            // getFirstShortPrice with 11.
            detailText.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(info.rant_sku_info.rant_sku_price_info.rant_sku_deposite_fee), 11));
            // For example, rant_sku_num 2 and one spec with type desc "Color" whose first item is
            // "Red" give "数量:2  Color:Red  " (数量 is quantity). Each part ends in two spaces.
            String property = "数量:" + info.rant_sku_num + "  ";
            if (info.rant_sku_info != null && info.rant_sku_info.common_spec_infos != null) {
                // A null spec list adds nothing. A spec with an empty item list is skipped, and
                // only the first item of each spec is shown even when more exist.
                for (CommonSpecInfo spec : info.rant_sku_info.common_spec_infos) {
                    if (!spec.spec_items.isEmpty()) {
                        property += spec.spec_type.spec_type_desc + ":" + spec.spec_items.get(0).spec_item_desc +
                                "  ";
                    }
                }
            }
            propertyText.setText(property);

        }
    }
}
