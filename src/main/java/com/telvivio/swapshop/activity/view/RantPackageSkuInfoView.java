/*
 * Fills one package row with the item's icon, title, deposit price, and a
 * quantity-and-specification line. The views are inflated and looked up once in the constructor.
 * initRantPackageSku writes a SkuPackageInfoV2 into them and leaves the row untouched when the
 * package has no sku info.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.util.TextUtils;

public class RantPackageSkuInfoView extends LinearLayout {
    private Context mContext;
    private ImageView mIvGoodsIcon;
    private TextView mTvGoodsTitle;
    private TextView mTvGoodsProperty;
    private TextView mTvGoodsPrice;
    public RantPackageSkuInfoView(Context context) {
        this(context, null);
    }

    public RantPackageSkuInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantPackageSkuInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }
    /**
     * The container's ids are looked up after inflating; initRantPackageSku relies on all four
     * views being found.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_rant_package_sku_info, this);
        mIvGoodsIcon = (ImageView) findViewById(R.id.tt_view_rant_package_sku_info_icon);
        mTvGoodsTitle = (TextView) findViewById(R.id.tt_view_rant_package_sku_info_name);
        mTvGoodsProperty = (TextView) findViewById(R.id.tt_view_rant_package_sku_info_property);
        mTvGoodsPrice = (TextView) findViewById(R.id.tt_view_rant_package_sku_info_detail);

    }

    /**
     * Returns without changing any view when rant_sku_info is null. A reused row then keeps
     * whatever it showed before.
     */
    public void initRantPackageSku(SkuPackageInfoV2 skuInfo){
        if(skuInfo.rant_sku_info != null) {
            // A non-empty image list loads its first URL with the default goods drawable as
            // placeholder. An empty list sets that drawable directly.
            if (!skuInfo.rant_sku_info.rant_sku_base_info.rant_sku_image_urls.isEmpty()) {
                TTVollyImageManager.getInstant().loadBitmap(skuInfo.rant_sku_info.rant_sku_base_info.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, mIvGoodsIcon);
            } else {
                mIvGoodsIcon.setImageResource(R.drawable.tt_default_goods);
            }
            mTvGoodsTitle.setText(skuInfo.rant_sku_info.rant_sku_base_info.rant_sku_title);
            // The price shown is the deposit fee, formatted by TextUtils.getPrice and then
            // shortened by getFirstShortPrice with 11.
            mTvGoodsPrice.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(skuInfo.rant_sku_info.rant_sku_price_info.rant_sku_deposite_fee), 11));
            // Each segment ends with two spaces. For example, quantity 2 with one color spec whose
            // first item is red gives "数量:2  颜色:红  ".
            String property = "数量:" + skuInfo.rant_sku_num + "  ";
            if(skuInfo.rant_sku_info != null && skuInfo.rant_sku_info.common_spec_infos != null) {
                for (CommonSpecInfo itemInfo : skuInfo.rant_sku_info.common_spec_infos ) {
                    // Only the first item of each spec type is shown. Types with no items are
                    // skipped, and a null spec list leaves just the quantity segment.
                    if (!itemInfo.spec_items.isEmpty()) {
                        property += itemInfo.spec_type.spec_type_desc + ":" +  itemInfo.spec_items.get(0).spec_item_desc + "  ";
                    }
                }
            }

            mTvGoodsProperty.setText(property);
        }
    }
}
