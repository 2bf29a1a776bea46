/*
 * Renders one goods card in a list: first image, name, price tag and pay-type icon. Construction
 * inflates the card layout into this view and binds the widgets. setGoodsData then fills them from
 * a GoodsCommonInfo. For goods_state 1 or 6 it shows a small gray original price; otherwise it
 * shows a larger trade price whose form depends on only_trade_by_cash. Each branch sets text size,
 * color, line style and tag style explicitly, so a reused card switches fully between the two
 * looks.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class BlockchainGoodsItemView extends RelativeLayout {
    RoundImageView iconView;
    TextView countView;
    EmojiconTextView nameView;
    TextView priceTitleView;
    TextView priceView;
    LinearLayout priceLayout;
    ImageView payTypeIcon;

    private Context context;
    public BlockchainGoodsItemView(Context context) {
        this(context, null);
    }

    public BlockchainGoodsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the widgets are bound whether the view is created from XML or
     * from code.
     */
    public BlockchainGoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(context).inflate(R.layout.layout_blockchain_goods_item,this);
        iconView = (RoundImageView) findViewById(R.id.goods_info_icon);
        countView = (TextView) findViewById(R.id.goods_count);
        nameView = (EmojiconTextView) findViewById(R.id.goods_info_name);
        priceTitleView = (TextView) findViewById(R.id.goods_price_title);
        priceView = (TextView) findViewById(R.id.goods_price);
        priceLayout = (LinearLayout) findViewById(R.id.goods_price_layout);
        payTypeIcon = (ImageView) findViewById(R.id.goods_pay_type);
    }

    public void setGoodsData(GoodsCommonInfo goodsInfo){
        // Shows only the first image, so goods_images must hold at least one entry.
        ImageLoadManager.getInstant().displayGoodsImageView(context, iconView, goodsInfo.goods_images.get(0), R.drawable.tt_default_goods, 0, null, false);
        nameView.setText(goodsInfo.goods_name);
        // This is the default price text and every branch below overwrites it. The compound
        // drawables are cleared so that a reused card drops any earlier icon.
        priceView.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(TextUtils.getPrice(goodsInfo.goods_extend_property.price), 15));
        priceView.setCompoundDrawables(null, null, null, null);
        // States 1 and 6 show the struck-through original price
        if (CommonUtil.equal(goodsInfo.goods_state, 1)
                || CommonUtil.equal(goodsInfo.goods_state, 6)) {
            priceTitleView.setText("原价");
            priceTitleView.setBackgroundResource(R.drawable.home_price_default);
            ViewGroup.LayoutParams lp = priceTitleView.getLayoutParams();
            lp.height = CommonUtil.dip2px(12, context);
            lp.width = CommonUtil.dip2px(29, context);

            // Shows origin_price at 13 dp in gray with TextViewUtil.addLine applied. The other
            // branch calls removeLine, so reused cards do not keep it.
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            priceView.setText(TextUtils.getPrice(goodsInfo.goods_extend_property.origin_price));
            priceView.setTextColor(IMUIHelper.getColor(context, R.color.gray_c6));
            TextViewUtil.addLine(priceView);

        } else {
            priceTitleView.setText("交易价");
            priceTitleView.setBackgroundResource(R.drawable.home_jioayi);
            ViewGroup.LayoutParams lp = priceTitleView.getLayoutParams();
            lp.height = CommonUtil.dip2px(15, context);
            lp.width = CommonUtil.dip2px(36, context);

            // A value of 1 shows the cash price shortened with limit 13. A value of 0 with a
            // non-empty qt_price shows qt_price as given, with icon_qt on its left. Any other
            // case, including 0 without a qt_price, falls back to the cash price.
            if(CommonUtil.equal(goodsInfo.goods_extend_property.only_trade_by_cash, 1)){
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                priceView.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(goodsInfo.goods_extend_property.price), 13));
                priceView.setTextColor(IMUIHelper.getColor(context, R.color.connect_user));
            } else if(CommonUtil.equal(goodsInfo.goods_extend_property.only_trade_by_cash, 0)
                    && !android.text.TextUtils.isEmpty(goodsInfo.goods_extend_property.qt_price)){
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                priceView.setText(goodsInfo.goods_extend_property.qt_price);
                priceView.setTextColor(IMUIHelper.getColor(context, R.color.normal_color));
                priceView.setCompoundDrawables(null, null, null, null);
                priceView.setCompoundDrawablePadding(CommonUtil.dip2px(5, context));
                // setCompoundDrawables draws only within the drawable's bounds, so the drawable is
                // sized to its own minimum width and height before it is attached.
                Drawable left = context.getResources().getDrawable(R.drawable.icon_qt);
                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                priceView.setCompoundDrawables(left, null, null, null);
            } else {
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                priceView.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(goodsInfo.goods_extend_property.price), 13));
                priceView.setTextColor(IMUIHelper.getColor(context, R.color.connect_user));
            }

            // Removes any line added while the card showed an original price.
            TextViewUtil.removeLine(priceView);
            priceTitleView.setVisibility(VISIBLE);
        }

        // The pay-type icon depends only on only_trade_by_cash, not on goods_state. A value of 0
        // shows icon_pay_type_qt, 1 shows the cash icon, and any other value hides the icon.
        if(CommonUtil.equal(goodsInfo.goods_extend_property.only_trade_by_cash, 0)){
            payTypeIcon.setImageResource(R.drawable.icon_pay_type_qt);
            payTypeIcon.setVisibility(VISIBLE);
        } else if(CommonUtil.equal(goodsInfo.goods_extend_property.only_trade_by_cash, 1)){
            payTypeIcon.setImageResource(R.drawable.icon_pay_type_cash);
            payTypeIcon.setVisibility(VISIBLE);
        } else {
            payTypeIcon.setVisibility(GONE);
        }
    }
}
