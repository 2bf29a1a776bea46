/*
 * Binds each GoodsCommonInfo in the adapter's list to a goods card. The card shows the cover
 * image, the title, a count of people who have quoted, the used-condition description, and a
 * status badge or icon. It also shows a price line whose label, colour, size and strike-through
 * depend on goods_state. onCreateViewHolder inflates item_user_goods into a UserGoodsHolder that
 * looks up the child views once. onBindViewHolder first resets the styles that some state branches
 * change, then applies exactly one branch chosen by goods_state. A tap on the row opens the goods
 * through IMUIHelper.jumpGoods.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.ScaleImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 用户商品列表
 *
 */
public class UserGoodsAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCommonInfo> {

    /**
     * The RecyclerView and context go to the base adapter, which supplies the mContext,
     * adapterItems and isScrolling() members that the methods below use.
     */
    public UserGoodsAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // RecyclerView passes the view type as the second argument. It is ignored, so every row
        // uses item_user_goods. attachToRoot is false because RecyclerView attaches the row view
        // itself.
        return new UserGoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only UserGoodsHolder instances for
        // this adapter.
        UserGoodsHolder goodsHolder = (UserGoodsHolder) holder;
        final GoodsCommonInfo goodsInfo = adapterItems.get(position);

        // The first image is the card cover; without images the default picture shows. Only the
        // top corners are rounded, with a 5dp radius, and the scroll state is passed on to the
        // loader.
        ImageLoadManager.getInstant().displayGoodsImageViewRound(mContext, goodsHolder.mGoodsIcon, goodsInfo.goods_images.isEmpty() ? null : goodsInfo.goods_images.get(0), R.drawable.tt_default_goods, 0, isScrolling(), new RoundedCornersTransformation(CommonUtil.dip2px(5.0F, mContext), 0, RoundedCornersTransformation.CornerType.TOP));
        goodsHolder.mGoodsTitle.setText(goodsInfo.goods_name);
        // Builds the "N people have quoted" text. For example, a count of 3 gives 已有3人参与报价, and a
        // count of 0 takes the fixed text.
        if (CommonUtil.equal(goodsInfo.obtain_user_count, 0)) {
            goodsHolder.mGoodsAttend.setText("已有0人参与报价");
        } else {
            goodsHolder.mGoodsAttend.setText("已有" + goodsInfo.obtain_user_count + "人参与报价");
        }
        // goods_state is read once here, and the if/else chain below picks a single branch from
        // it.
        int goodsState = goodsInfo.goods_state;
        GoodsExtendProperty goods_extend_property = goodsInfo.goods_extend_property;
        if (goods_extend_property != null) {
            goodsHolder.mGoodsUsedDes.setVisibility(View.VISIBLE);
            goodsHolder.mGoodsUsedDes.setText(goods_extend_property.old_rate_desc);
        } else {
            // Without the property the row hides the used description and the state branches
            // below read an empty one, whose absent prices show as 0.
            goodsHolder.mGoodsUsedDes.setVisibility(View.GONE);
            goods_extend_property = new GoodsExtendProperty.Builder().build();
        }


        // Rows are recycled, so this block restores the defaults before any branch runs. It hides
        // the badge and icon, sets the price to 20dp, removes the strike-through and resets the
        // title colour. Without it, a row that last showed a quoting item would keep its 15dp
        // struck-through price.
        goodsHolder.mGoodsStatus.setVisibility(View.GONE);

        goodsHolder.mGoodsStatusIcon.setVisibility(View.GONE);
        goodsHolder.mGoodsOriginalPriceContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        TextViewUtil.removeLine(goodsHolder.mGoodsOriginalPriceContent);
        goodsHolder.mGoodsTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c5));

        // This is the default description background. The ended and unknown states below replace
        // it with goods_des_unuse_bg.
        goodsHolder.mGoodsUsedDes.setBackgroundResource(R.drawable.goods_des_bg);
        // States 1 and 6 share one look. no_need_quote equal to 1 selects the fixed-price
        // "trading" look instead of the quoting one.
        if (goodsState == 1 || goodsState == 6) {//报价中
            // This branch and all the ones below read goods_extend_property, which is never null
            // here.
            if (!CommonUtil.equal(goods_extend_property.no_need_quote, 1)) {//需要报价
                goodsHolder.mGoodsStatus.setVisibility(View.VISIBLE);
                goodsHolder.mGoodsStatus.setText("报价中");
                goodsHolder.mGoodsStatus.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c5));
                goodsHolder.mGoodsStatus.setBackgroundResource(R.drawable.goods_status_quote_bg);

                // While quoting, the line shows the original price, labelled 原价. It is shrunk from
                // the reset 20dp to 15dp and struck through.
                goodsHolder.mGoodsPriceTitle.setText("原价");
                goodsHolder.mGoodsPriceTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
                goodsHolder.mGoodsOriginalPriceContent.setText(TextUtils.getPrice(goods_extend_property.origin_price));
                goodsHolder.mGoodsOriginalPriceContent.setTextColor(IMUIHelper.getColor(mContext, R.color.tab_press));
                goodsHolder.mGoodsOriginalPriceContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                TextViewUtil.addCenterLine(goodsHolder.mGoodsOriginalPriceContent);
            } else {//不需要报价
                goodsHolder.mGoodsStatus.setVisibility(View.VISIBLE);
                goodsHolder.mGoodsStatus.setText("交易中");
                goodsHolder.mGoodsStatus.setTextColor(IMUIHelper.getColor(mContext, R.color.white));
                goodsHolder.mGoodsStatus.setBackgroundResource(R.drawable.goods_status_buy_bg);

                goodsHolder.mGoodsPriceTitle.setText("交易价:");
                goodsHolder.mGoodsPriceTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.tab_press));
                // The trade price is formatted by getPrice and then passed through
                // getFirstShortPrice with 13. Every trade-price branch below uses the same value.
                goodsHolder.mGoodsOriginalPriceContent.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(goods_extend_property.price), 13));
                goodsHolder.mGoodsOriginalPriceContent.setTextColor(IMUIHelper.getColor(mContext, R.color.tab_press));
            }
        } else if (goodsState == 10) {//交易中
            goodsHolder.mGoodsStatus.setVisibility(View.VISIBLE);
            goodsHolder.mGoodsStatus.setText("交易中");
            goodsHolder.mGoodsStatus.setTextColor(IMUIHelper.getColor(mContext, R.color.white));
            goodsHolder.mGoodsStatus.setBackgroundResource(R.drawable.goods_status_buy_bg);

            goodsHolder.mGoodsPriceTitle.setText("交易价:");
            goodsHolder.mGoodsPriceTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.tab_press));
            goodsHolder.mGoodsOriginalPriceContent.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(goods_extend_property.price), 13));
            goodsHolder.mGoodsOriginalPriceContent.setTextColor(IMUIHelper.getColor(mContext, R.color.tab_press));
        } else if (goodsState == 11) {//交易完成
            goodsHolder.mGoodsStatusIcon.setVisibility(View.VISIBLE);
            goodsHolder.mGoodsStatusIcon.setImageResource(R.drawable.goods_status_complete);
            goodsHolder.mGoodsUsedDes.setBackgroundResource(R.drawable.goods_des_unuse_bg);
            goodsHolder.mGoodsTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));

            goodsHolder.mGoodsPriceTitle.setText("交易价:");
            goodsHolder.mGoodsPriceTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
            goodsHolder.mGoodsOriginalPriceContent.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(goods_extend_property.price), 13));
            goodsHolder.mGoodsOriginalPriceContent.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
        } else if (goodsState == 12) {
            // State 12 uses the same grey layout as state 11, with the goods_status_no_price icon.
            goodsHolder.mGoodsStatusIcon.setVisibility(View.VISIBLE);
            goodsHolder.mGoodsStatusIcon.setImageResource(R.drawable.goods_status_no_price);
            goodsHolder.mGoodsUsedDes.setBackgroundResource(R.drawable.goods_des_unuse_bg);
            goodsHolder.mGoodsTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));

            goodsHolder.mGoodsPriceTitle.setText("交易价:");
            goodsHolder.mGoodsPriceTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
            goodsHolder.mGoodsOriginalPriceContent.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(goods_extend_property.price), 13));
            goodsHolder.mGoodsOriginalPriceContent.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
        } else if (goodsState == 7 || goodsState == 8 || goodsState == 13) {//下架
            goodsHolder.mGoodsStatusIcon.setVisibility(View.VISIBLE);
            goodsHolder.mGoodsStatusIcon.setImageResource(R.drawable.goods_status_off);
            goodsHolder.mGoodsUsedDes.setBackgroundResource(R.drawable.goods_des_unuse_bg);
            goodsHolder.mGoodsTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));

            goodsHolder.mGoodsPriceTitle.setText("交易价:");
            goodsHolder.mGoodsPriceTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
            goodsHolder.mGoodsOriginalPriceContent.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(goods_extend_property.price), 13));
            goodsHolder.mGoodsOriginalPriceContent.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
        } else {
            goodsHolder.mGoodsStatusIcon.setVisibility(View.GONE);
            goodsHolder.mGoodsUsedDes.setBackgroundResource(R.drawable.goods_des_unuse_bg);
            goodsHolder.mGoodsTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));

            goodsHolder.mGoodsPriceTitle.setText("交易价:");
            goodsHolder.mGoodsPriceTitle.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
            goodsHolder.mGoodsOriginalPriceContent.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(goods_extend_property.price), 13));
            goodsHolder.mGoodsOriginalPriceContent.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
        }
        // A new listener is set on each bind. It captures the final goodsInfo, so a tap opens the
        // item bound most recently to this recycled row.
        goodsHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUIHelper.jumpGoods(goodsInfo, mContext);
            }
        });
    }


    /**
     * Holds the card's child views so that findViewById runs once per inflated row, not on every
     * bind. convertView, used for the click listener, comes from BaseRecyclerViewHolder.
     */
    static class UserGoodsHolder extends BaseRecyclerViewHolder {
        ScaleImageView mGoodsIcon;
        ImageView mGoodsStatusIcon;
        TextView mGoodsStatus;
        EmojiconTextView mGoodsTitle;
        TextView mGoodsUsedDes;
        TextView mGoodsAttend;
        TextView mGoodsOriginalPriceContent;
        LinearLayout mGoodsOriginalPrice;
        TextView mGoodsPriceTitle;

        /**
         * The casts must match the view types declared in item_user_goods. If the layout changes,
         * a ClassCastException is thrown here.
         */
        UserGoodsHolder(View convertView) {
            super(convertView);
            mGoodsIcon = (ScaleImageView) convertView.findViewById(R.id.goods_icon);
            mGoodsStatusIcon = (ImageView) convertView.findViewById(R.id.goods_status_icon);
            mGoodsStatus = (TextView) convertView.findViewById(R.id.goods_status);
            mGoodsTitle = (EmojiconTextView) convertView.findViewById(R.id.goods_title);
            mGoodsUsedDes = (TextView) convertView.findViewById(R.id.goods_used_des);
            mGoodsAttend = (TextView) convertView.findViewById(R.id.goods_attend);
            mGoodsOriginalPriceContent = (TextView) convertView.findViewById(R.id.goods_original_price_content);
            mGoodsOriginalPrice = (LinearLayout) convertView.findViewById(R.id.goods_original_price);
            mGoodsPriceTitle = (TextView) convertView.findViewById(R.id.goods_original_price_title);
        }
    }

}
