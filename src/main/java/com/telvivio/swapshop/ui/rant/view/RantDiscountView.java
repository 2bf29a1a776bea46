/*
 * Shows a rental goods card for the SKU chosen by IMUIHelper.getRecommendSkuInfo: its image, its
 * title, its minimum rent price struck through, and a promotion price picked by rant type.
 * Clicking the card opens a fixed in-app route through Router. setRantInfo drives everything after
 * the constructor has found the child views. It can stop at several points, leaving the later
 * parts as an earlier call set them.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

public class RantDiscountView extends LinearLayout {
    private Context context;
    private ImageView iconView;
    private TextView titleView, priceView, oldPriceView;

    public RantDiscountView(Context context) {
        this(context, null);
    }

    public RantDiscountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantDiscountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_rant_discount_info, this);
        iconView = (ImageView) findViewById(R.id.rant_icon);
        titleView = (TextView) findViewById(R.id.rant_title);
        priceView = (TextView) findViewById(R.id.rant_price);
        oldPriceView = (TextView) findViewById(R.id.rant_old_price);

    }

    /**
     * Returns with no change when the SPU, the recommended SKU or the SKU's base info is missing;
     * the last two cases are logged. The click listener is set at the end, so an early return in
     * the group-buy or seckill branch leaves the card without this call's listener.
     */
    public void setRantInfo(CommonRantInfo info) {
        RantSpuInfo rantSpuInfo = info.getRantSpuInfo();
        if (rantSpuInfo == null) {
            return;
        }
        RantSkuInfo rantSkuInfo = IMUIHelper.getRecommendSkuInfo(rantSpuInfo);
        if (rantSkuInfo == null) {
            Log.e("RantDiscountView no RantSkuInfo");
            return;
        }
        RantSkuBaseInfo rantSkuBaseInfo = rantSkuInfo.rant_sku_base_info;
        if (rantSkuBaseInfo == null) {
            Log.e("RantDiscountView no RantSkuBaseInfo");
            return;
        }
        // With no image URLs the default drawable is shown directly; otherwise only the first URL
        // is loaded.
        if (rantSkuBaseInfo.rant_sku_image_urls.isEmpty()) {
            iconView.setImageResource(R.drawable.tt_default_goods);
        } else {
            ImageLoadManager.getInstant().loadBitmap(context, rantSkuBaseInfo.rant_sku_image_urls.get(0), R.drawable.tt_default_goods, iconView);
        }
        titleView.setText(rantSkuBaseInfo.rant_sku_title);

        // The struck-through price is the SKU's minimum rent price description, or empty when the
        // price info or its text is missing.
        if (rantSkuInfo.rant_sku_price_info != null && !TextUtils.isEmpty(rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des)) {
            oldPriceView.setText(rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des);
        } else {
            oldPriceView.setText("");
        }
        // Cleared before the type branches, so a type other than 2 or 3, or missing promotion
        // price text, shows no current price instead of a stale one.
        priceView.setText("");
        TextViewUtil.addCenterLine(oldPriceView);
        // rant type 3: group buy, rant type 2: seckill
        if (CommonUtil.equal(info.getRantType(), 3)) {
            RantSpuGroupBuyInfoV2 rantSpuGroupBuyInfoV2 = info.getRantSpuGroupBuyInfoV2();
            if (rantSpuGroupBuyInfoV2 == null) {
                return;
            }
            if (rantSpuGroupBuyInfoV2.group_buy_price_info != null && !TextUtils.isEmpty(rantSpuGroupBuyInfoV2.group_buy_price_info.rant_sku_rent_price_min_des)) {
                // The text is the currency sign plus the group-buy minimum price description,
                // passed to getFirstShortPrice with 12; a fixed suffix is then appended to the
                // returned builder.
                priceView.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice("￥" + rantSpuGroupBuyInfoV2.group_buy_price_info.rant_sku_rent_price_min_des, 12).append("起"));
            } else {
                priceView.setText("");
            }
        } else if (CommonUtil.equal(info.getRantType(), 2)) {
            // Seckill data comes from getRantSkuSeckillInfo and is formatted the same way as the
            // group-buy price.
            RantSpuSecKillInfo rantSpuSecKillInfo = info.getRantSkuSeckillInfo();
            if (rantSpuSecKillInfo == null) {
                return;
            }
            if (rantSpuSecKillInfo.sec_kill_price_info != null && !TextUtils.isEmpty(rantSpuSecKillInfo.sec_kill_price_info.rant_sku_rent_price_min_des)) {
                priceView.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice("￥" + rantSpuSecKillInfo.sec_kill_price_info.rant_sku_rent_price_min_des, 12).append("起"));
            } else {
                priceView.setText("");
            }
        }

        // A new listener replaces the one from a previous call. It ignores the shown item and
        // always opens the same route. Any exception from building or starting the route is
        // printed and swallowed.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = "swapshop://platformapi/rantDiscountList?discountType=" + "1";
                    Router.build(url).go(context);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
