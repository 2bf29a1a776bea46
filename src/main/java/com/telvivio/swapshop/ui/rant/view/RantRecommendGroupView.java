/*
 * Renders one recommended rental product card from a CommonRantInfo and lets the host adjust the
 * price display and button visibility afterwards. The constructors chain to the three-argument
 * one, which stores the context, inflates the layout and caches the child views, so every later
 * method can use those fields. initData gets the recommended SKU through IMUIHelper and fills the
 * image, watermark, name and old price. It then branches on the rant type: type 3 reads group-buy
 * info and hides the progress bar, and type 2 reads seckill info and drives the progress bar and
 * remaining-stock text from the stock numbers. setPriceShowInfo also writes the price text and
 * colour that initData sets, so whichever runs last decides what shows.
 */
package com.telvivio.swapshop.ui.rant.view;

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
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.main.view.ProgressView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class RantRecommendGroupView extends LinearLayout {
    private View splitView;
    private ImageView iconImage;
    private ImageView watermarkImage;

    private TextView nameText;
    private TextView priceText;
    private TextView oldPriceText;
    private TextView priceTitleText;
    private TextView attendButton;
    private TextView surplusText;
    private TextView attendCountText;
    private ProgressView progressView;
    /**
     * Kept from the constructor because image loading, colour lookup and dip conversion in
     * initData all need it.
     */
    private Context context;

    public RantRecommendGroupView(Context context) {
        this(context,null);
    }

    public RantRecommendGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RantRecommendGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before initViews because initViews inflates the layout through this context.
        this.context = context;
        initViews();
    }

    /**
     * Inflates the item layout into this view itself, so the findViewById calls below search the
     * inflated children; an id missing from the layout leaves its field null.
     */
    private void initViews(){
        LayoutInflater.from(context).inflate(R.layout.tt_item_rant_recommend_group_info,this);
        priceTitleText = (TextView) findViewById(R.id.tt_item_rant_recommend_group_info_price_title);
        iconImage = (ImageView) findViewById(R.id.tt_item_rant_recommend_group_info_icon);
        nameText = (TextView) findViewById(R.id.tt_item_rant_recommend_group_info_name);
        priceText = (TextView) findViewById(R.id.tt_item_rant_recommend_group_info_price);
        oldPriceText = (TextView) findViewById(R.id.tt_item_rant_recommend_group_info_old_price);
        attendButton = (TextView) findViewById(R.id.tt_item_rant_recommend_group_info_attend);
        progressView = (ProgressView) findViewById(R.id.tt_item_rant_recommend_group_info_process);
        attendCountText = (TextView) findViewById(R.id.tt_item_rant_recommend_group_info_attend_count);

        splitView = findViewById(R.id.tt_item_rant_recommend_group_info_split);
        surplusText = (TextView) findViewById(R.id.tt_item_rant_recommend_group_info_surplus);
        watermarkImage = (ImageView) findViewById(R.id.tt_item_rant_recommend_group_info_watermark);
        // The old price is struck through once here, so later setText calls keep the line without
        // applying it again.
        TextViewUtil.addCenterLine(oldPriceText);
    }

    /**
     * Stops at the first missing piece: no SPU info, no recommended SKU, or no SKU base info,
     * logging the last two; in these cases no view is touched.
     */
    public void initData(CommonRantInfo commonInfo){
        RantSpuInfo spuInfo = commonInfo.getRantSpuInfo();
        if (spuInfo == null){
            return;
        }
        RantSkuInfo recommendSkuInfo = IMUIHelper.getRecommendSkuInfo(spuInfo);
        if (recommendSkuInfo == null){
            Log.e("RantRecommendGroupView no RantSkuInfo");
            return;
        }
        RantSkuBaseInfo baseInfo = recommendSkuInfo.rant_sku_base_info;
        if(baseInfo == null){
            Log.e("RantRecommendGroupView no RantSkuBaseInfo");
            return;
        }
        // TextUtils.isEmpty treats both null and "" as no watermark, which hides the view;
        // otherwise the view is shown and loaded with placeholder 0.
        if(TextUtils.isEmpty(recommendSkuInfo.image_watermark_url)){
            watermarkImage.setVisibility(GONE);
        }else{
            watermarkImage.setVisibility(VISIBLE);
            ImageLoadManager.getInstant().loadBitmap(context,recommendSkuInfo.image_watermark_url,0,watermarkImage);
        }
        // Only the first image URL is used; an empty list sets the default goods drawable
        // directly, while a non-empty list passes the same drawable to the loader as its
        // placeholder.
        if (baseInfo.rant_sku_image_urls.isEmpty()) {
            iconImage.setImageResource(R.drawable.tt_default_goods);
        } else {
            ImageLoadManager.getInstant().loadBitmap(context,baseInfo.rant_sku_image_urls.get(0),
                    R.drawable.tt_default_goods,iconImage);
        }
        nameText.setText(baseInfo.rant_sku_title);
        // Set to an empty string rather than skipped, so a repeated initData call does not keep
        // the previous item's old price.
        if (recommendSkuInfo.rant_sku_price_info != null && !TextUtils.isEmpty(recommendSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des)){
            oldPriceText.setText(recommendSkuInfo.rant_sku_price_info.rant_sku_rent_price_min_des);
        }else{
            oldPriceText.setText("");
        }
        // Reset here and refilled only in the seckill branch, when stock info exists and
        // getTimeType returns 1.
        surplusText.setText("");

        // Only rant types 3 and 2 reach a branch; any other type leaves price, progress and button
        // exactly as they were.
        if(CommonUtil.equal(commonInfo.getRantType(),3)){
            RantSpuGroupBuyInfoV2 groupBuyInfo = commonInfo.getRantSpuGroupBuyInfoV2();
            if(groupBuyInfo == null){
                return;
            }
            if (groupBuyInfo.group_buy_price_info != null && !TextUtils.isEmpty(groupBuyInfo.group_buy_price_info.rant_sku_rent_price_min_des)){
                // The minimum price description gets a yuan sign in front, goes through
                // getFirstShortPrice with 11, and "起" is appended to the result; a missing price
                // info or empty description clears the price.
                priceText.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice("￥" + groupBuyInfo.group_buy_price_info.rant_sku_rent_price_min_des,11).append("起"));
            }else{
                priceText.setText("");
            }

            // The group-buy card hides the progress bar and count and lets the name use two lines.
            progressView.setVisibility(GONE);
            attendCountText.setVisibility(GONE);
            nameText.setMaxLines(2);
            attendButton.setText("去参团");
            priceText.setTextColor(IMUIHelper.getColor(context,R.color.login_type));
            // getTimeType is given the group-buy start and end time; only a result of 1 gets the
            // normal button background with white text, and every other result gets the over
            // background with grey text.
            long time = DateUtil.getTimeType(groupBuyInfo.group_buy_start_time, groupBuyInfo.group_buy_end_time);
            if(time == 1){
                attendButton.setBackgroundResource(R.drawable.btn_zu_bg);
                attendButton.setTextColor(IMUIHelper.getColor(context,R.color.white));
            }else{
                attendButton.setBackgroundResource(R.drawable.btn_zu_bg_over);
                attendButton.setTextColor(IMUIHelper.getColor(context,R.color.gray_c6));
            }
        }else if(CommonUtil.equal(commonInfo.getRantType(),2)) {
            RantSpuSecKillInfo seckillInfo = commonInfo.getRantSkuSeckillInfo();
            if(seckillInfo == null){
                return;
            }
            if (seckillInfo.sec_kill_price_info != null && !TextUtils.isEmpty(seckillInfo.sec_kill_price_info.rant_sku_rent_price_min_des)){
                priceText.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice("￥" + seckillInfo.sec_kill_price_info.rant_sku_rent_price_min_des,11).append("起"));
            }else{
                priceText.setText("");
            }


            // The seckill card shows the progress bar and count, limits the name to one line, and
            // gives the bar its two colours and a 3 dp corner radius converted to pixels.
            progressView.setVisibility(VISIBLE);
            attendCountText.setVisibility(VISIBLE);
            nameText.setMaxLines(1);
            attendButton.setText("去抢租");
            progressView.setPaint(IMUIHelper.getColor(context,R.color.list_item_sel_color),IMUIHelper.getColor(context,R.color.text_color_goods_type));
            progressView.setRoundRadius(CommonUtil.dip2px(3.0F,context));

            // Without stock info, the bar limits, the count text and the button state are all left
            // unset.
            if(seckillInfo.sec_kill_stock_info != null) {
                progressView.setMaxCount(seckillInfo.sec_kill_stock_info.rant_sku_total_num);
                progressView.setCurrentCount(seckillInfo.sec_kill_stock_info.rant_sku_sell_count);
                attendCountText.setText("已抢"+ seckillInfo.sec_kill_stock_info.rant_sku_sell_count +"件");

                long time = DateUtil.getTimeType(seckillInfo.sec_kill_start_time, seckillInfo.sec_kill_end_time);
                if(time == 1){
                    attendButton.setBackgroundResource(R.drawable.btn_zu_bg);
                    attendButton.setTextColor(IMUIHelper.getColor(context,R.color.white));

                    // Remaining stock is total minus sold: total 10, sold 3 gives 7 and the text
                    // reads 仅剩7件; total 10, sold 10 gives 0.
                    int surplusNum = seckillInfo.sec_kill_stock_info.rant_sku_total_num - seckillInfo.sec_kill_stock_info.rant_sku_sell_count;
                    // The check uses <= 0 rather than == 0, so a sold count above the total also
                    // shows the sold-out label, the greyed button and 仅剩0件.
                    if(surplusNum <= 0 ){
                        attendButton.setText("已抢光");
                        attendButton.setBackgroundResource(R.drawable.btn_zu_bg_over);
                        attendButton.setTextColor(IMUIHelper.getColor(context,R.color.gray_c6));
                        surplusText.setText("仅剩0件");
                        surplusText.setTextColor(IMUIHelper.getColor(context,R.color.gray_c7));
                        priceText.setTextColor(IMUIHelper.getColor(context,R.color.gray_c7));
                    }else{
                        surplusText.setText("仅剩"+ surplusNum +"件");
                        priceText.setTextColor(IMUIHelper.getColor(context,R.color.login_type));
                        surplusText.setTextColor(IMUIHelper.getColor(context,R.color.login_type));
                    }
                }else{
                    // Any other getTimeType result only greys the button; the surplus text stays
                    // empty from the reset above.
                    attendButton.setBackgroundResource(R.drawable.btn_zu_bg_over);
                    attendButton.setTextColor(IMUIHelper.getColor(context,R.color.gray_c6));
                }
            }
        }
    }

    /**
     * 价格展示方式
     */
    public void setPriceShowInfo(String title, String price, int priceColor, int priceSize, int visibility){
        // The price goes through getFirstShortPrice with 12 and its size is set in dip units; the
        // one visibility value is applied to both the old price and the split view, so they appear
        // or hide together.
        priceTitleText.setText(title);
        priceText.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(price,12));
        priceText.setTextColor(priceColor);
        priceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,priceSize);
        oldPriceText.setVisibility(visibility);
        splitView.setVisibility(visibility);
    }

    //参团按钮是否显示
    public void setAttendShow(int showType){
        // Takes a View visibility constant such as VISIBLE or GONE and passes it straight to the
        // button.
        attendButton.setVisibility(showType);
    }
}
