/*
 * Binds one recommended rental item, a CommonRantInfo, onto a card that shows an image, a title,
 * prices and an action button. The constructor inflates the layout and caches its child views
 * once, and each initData call reuses them. initData picks a branch by rant type. Type 3 reads
 * group-buy info and hides the progress row, while type 2 reads seckill info and shows sold and
 * remaining stock. setPriceShowInfo and setAttendShow restyle the price and button from outside,
 * and initData may overwrite the price text that setPriceShowInfo sets.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.TextViewUtil;

public class RantRecommendGroupView extends LinearLayout {

    private Context mContext;
    private ImageView mIvGoodsIcon;
    private TextView mTvGoodsName;
    private TextView mTvGoodsOldPrice;
    private TextView mTvGoodsPrice;
    private TextView mTvGoodsAttend;
    /**
     * Only seckill items show this progress bar and the attend count beside it; the group-buy
     * branch sets both to GONE.
     */
    private ProgressView mProgressView;
    private TextView mTvAttendCount;
    private View mSplit;
    private TextView mTvGoodsSurplus;
    private TextView mTvGoodsPriceTitle;

    public RantRecommendGroupView(Context context) {
        this(context, null);
    }

    public RantRecommendGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantRecommendGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initView();
    }

    /**
     * Inflating with this as root makes the layout's views children of this LinearLayout, which is
     * why the findViewById calls below can find them.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_recommend_group_info, this);

        mTvGoodsPriceTitle = (TextView)findViewById(R.id.tt_item_rant_recommend_group_info_price_title);
        mIvGoodsIcon = (ImageView)findViewById(R.id.tt_item_rant_recommend_group_info_icon);
        mTvGoodsName = (TextView)findViewById(R.id.tt_item_rant_recommend_group_info_name);
        mTvGoodsPrice = (TextView)findViewById(R.id.tt_item_rant_recommend_group_info_price);
        mTvGoodsOldPrice = (TextView)findViewById(R.id.tt_item_rant_recommend_group_info_old_price);
        mTvGoodsAttend = (TextView)findViewById(R.id.tt_item_rant_recommend_group_info_attend);
        mProgressView = (ProgressView) findViewById(R.id.tt_item_rant_recommend_group_info_process);
        mTvAttendCount = (TextView)findViewById(R.id.tt_item_rant_recommend_group_info_attend_count);
        mSplit = (View) findViewById(R.id.tt_item_rant_recommend_group_info_split);
        mTvGoodsSurplus = (TextView)findViewById(R.id.tt_item_rant_recommend_group_info_surplus);

        TextViewUtil.addCenterLine(mTvGoodsOldPrice);
    }

    /**
     * Returns early, leaving whatever the previous binding showed, when the SPU, its recommended
     * SKU (chosen by IMUIHelper.getRecommendSkuInfo) or that SKU's base info is missing. Only the
     * last two cases are logged.
     */
    public void initData(CommonRantInfo commonRantInfo) {

        RantSpuInfo rantSpuInfo = commonRantInfo.getRantSpuInfo();
        if (rantSpuInfo == null) {
            return;
        }
        RantSkuInfo rantSkuInfo = IMUIHelper.getRecommendSkuInfo(rantSpuInfo);
        if (rantSkuInfo == null) {
            Log.e("RantRecommendGroupView no RantSkuInfo");
            return;
        }
        RantSkuBaseInfo rantSkuBaseInfo = rantSkuInfo.rant_sku_base_info;
        if (rantSkuBaseInfo == null) {
            Log.e("RantRecommendGroupView no RantSkuBaseInfo");
            return;
        }

        // Takes the first image URL. The default goods drawable is passed along with it to
        // loadBitmap, and is shown directly when there is no image URL.
        if (rantSkuBaseInfo.rant_sku_image_urls.isEmpty()) {
            mIvGoodsIcon.setImageResource(R.drawable.tt_default_goods);
        } else {
            TTVollyImageManager.getInstant().loadBitmap(rantSkuBaseInfo.rant_sku_image_urls.get(0),
                    R.drawable.tt_default_goods, mIvGoodsIcon);
        }
        mTvGoodsName.setText(rantSkuBaseInfo.rant_sku_title);
        // The old price is the SKU's own minimum rent description. It is cleared to an empty
        // string when absent so a reused card does not keep another item's text.
        if (rantSkuInfo.rant_sku_price_info != null && !TextUtils.isEmpty(rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des)) {
            mTvGoodsOldPrice.setText(rantSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des);

        } else {
            mTvGoodsOldPrice.setText("");
        }

        // The remaining-stock text is cleared first because only the seckill branch, inside an
        // active time window, writes it again.
        mTvGoodsSurplus.setText("");
        // Group-buy branch. If the group-buy info is null it returns after the name, image and old
        // price are set, so the price, button and progress views keep their earlier state.
        if (CommonUtil.equal(commonRantInfo.getRantType(), 3)) {

            RantSpuGroupBuyInfoV2 rantSpuGroupBuyInfoV2 = commonRantInfo.getRantSpuGroupBuyInfoV2();
            if (rantSpuGroupBuyInfoV2 == null) {
                return;
            }

            if (rantSpuGroupBuyInfoV2.group_buy_price_info != null && !TextUtils.isEmpty(rantSpuGroupBuyInfoV2.group_buy_price_info.rant_sku_rent_price_min_des)) {
                // Same shortening rule as the seckill branch and setPriceShowInfo: the first price
                // in the description, with a limit of 12 passed to getFirstShortPrice.
                mTvGoodsPrice.setText(com.telvivio.swapshop.util.TextUtils.getFirstShortPrice(rantSpuGroupBuyInfoV2.group_buy_price_info.rant_sku_rent_price_min_des, 12));

            } else {
                mTvGoodsPrice.setText("");
            }
            mProgressView.setVisibility(View.GONE);
            mTvAttendCount.setVisibility(View.GONE);
            // Group-buy cards have no progress row, so the name may wrap to two lines. Seckill
            // cards limit it to one.
            mTvGoodsName.setMaxLines(2);
            mTvGoodsAttend.setText("去参团");
            // Only a time type of 1 gets the btn_zu_bg background with white text. Any other value
            // gets the btn_zu_bg_over background with gray_c6 text.
            int type = DateUtil.getTimeType(rantSpuGroupBuyInfoV2.group_buy_start_time, rantSpuGroupBuyInfoV2.group_buy_end_time);
            if (type == 1) {
                mTvGoodsAttend.setBackgroundResource(R.drawable.btn_zu_bg);
                mTvGoodsAttend.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                mTvGoodsAttend.setBackgroundResource(R.drawable.btn_zu_bg_over);
                mTvGoodsAttend.setTextColor(mContext.getResources().getColor(R.color.gray_c6));
            }
        } else if (CommonUtil.equal(commonRantInfo.getRantType(), 2)) {

            RantSpuSecKillInfo rantSpuSecKillInfo = commonRantInfo.getRantSkuSeckillInfo();

            if (rantSpuSecKillInfo == null) {
                return;
            }

            if (rantSpuSecKillInfo.sec_kill_price_info != null && !TextUtils.isEmpty(rantSpuSecKillInfo.sec_kill_price_info.rant_sku_rent_price_min_des)) {
                mTvGoodsPrice.setText(com.telvivio.swapshop.util.TextUtils.getFirstShortPrice(rantSpuSecKillInfo.sec_kill_price_info.rant_sku_rent_price_min_des, 12));

            } else {
                mTvGoodsPrice.setText("");
            }

            mProgressView.setVisibility(View.VISIBLE);
            mTvAttendCount.setVisibility(View.VISIBLE);
            mTvGoodsName.setMaxLines(1);
            mTvGoodsAttend.setText("去抢租");
            // The progress colors and the 3dp corner radius, converted to pixels, are set again on
            // each bind rather than once in initView.
            mProgressView.setPaint(mContext.getResources().getColor(R.color.list_item_sel_color),
                    mContext.getResources().getColor(R.color.text_color_goods_type));
            mProgressView.setRoundRadius(CommonUtil.dip2px(3.0F, mContext));
            // When the stock info is null, the progress counts, the sold count, the button style
            // and the remaining-stock text are all left unchanged.
            if (rantSpuSecKillInfo.sec_kill_stock_info != null) {
                mProgressView.setMaxCount(rantSpuSecKillInfo.sec_kill_stock_info.rant_sku_total_num);
                mProgressView.setCurrentCount(rantSpuSecKillInfo.sec_kill_stock_info.rant_sku_sell_count);
                mTvAttendCount.setText("已抢" + rantSpuSecKillInfo.sec_kill_stock_info.rant_sku_sell_count + "件");
                int type = DateUtil.getTimeType(rantSpuSecKillInfo.sec_kill_start_time, rantSpuSecKillInfo.sec_kill_end_time);
                if (type == 1) {
                    mTvGoodsAttend.setBackgroundResource(R.drawable.btn_zu_bg);
                    mTvGoodsAttend.setTextColor(mContext.getResources().getColor(R.color.white));

                    // Remaining stock is total minus sold. For example, total 50 and sold 20 gives
                    // 30, which is shown in login_type color. Total 50 and sold 50 gives 0, which
                    // switches to the sold-out label and greyed styles. A sold count above the
                    // total gives a negative value and also takes the sold-out path.
                    int surPlus = rantSpuSecKillInfo.sec_kill_stock_info.rant_sku_total_num - rantSpuSecKillInfo.sec_kill_stock_info.rant_sku_sell_count;

                    if (surPlus <= 0) {
                        mTvGoodsAttend.setText("已抢光");
                        mTvGoodsAttend.setBackgroundResource(R.drawable.btn_zu_bg_over);
                        mTvGoodsAttend.setTextColor(mContext.getResources().getColor(R.color.gray_c6));
                        mTvGoodsSurplus.setText("仅剩0件");
                        mTvGoodsSurplus.setTextColor(getResources().getColor(R.color.gray_c7));
                        mTvGoodsPrice.setTextColor(getResources().getColor(R.color.gray_c7));
                    } else {
                        mTvGoodsSurplus.setText("仅剩" + surPlus + "件");
                        mTvGoodsPrice.setTextColor(getResources().getColor(R.color.login_type));
                        mTvGoodsSurplus.setTextColor(getResources().getColor(R.color.login_type));
                    }

                } else {
                    mTvGoodsAttend.setBackgroundResource(R.drawable.btn_zu_bg_over);
                    mTvGoodsAttend.setTextColor(mContext.getResources().getColor(R.color.gray_c6));
                }
            }

        }
    }

    /**
     * prieColor is a resolved color value, not a resource id, and priceSize is read in dip units.
     * showVisibility applies to both the old price and the split view, so they appear and
     * disappear together.
     */
    public void setPriceShowInfo(String title, String price, int prieColor, int priceSize, int showVisibility) {
        mTvGoodsPriceTitle.setText(title);
        mTvGoodsPrice.setText(com.telvivio.swapshop.util.TextUtils.getFirstShortPrice(price, 12));
        mTvGoodsPrice.setTextColor(prieColor);
        mTvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, priceSize);
        mTvGoodsOldPrice.setVisibility(showVisibility);
        mSplit.setVisibility(showVisibility);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setAttendShow(int showVisibility) {
        mTvGoodsAttend.setVisibility(showVisibility);
    }
}
