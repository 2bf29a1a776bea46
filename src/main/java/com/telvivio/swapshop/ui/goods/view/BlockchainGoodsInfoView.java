/*
 * Shows the detail header for one goods item: image pager, name, owner avatar and nickname,
 * description, wear text, price block, shipping city and a category-and-weight line. The
 * constructors inflate and bind the widgets once. initData must then be called with the host
 * activity and the item; it stores both and fills the widgets, and refreshPriceInfo chooses a
 * price layout from goods_state. A tap on the avatar opens the owner's profile, and a tap on the
 * share row opens a share popup. Both taps depend on initData having run. In state 1, a
 * self-reposting runnable refreshes the countdown every second.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.main.UserInfoActivity;
import com.telvivio.swapshop.ui.main.view.ImageViewPager;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.main.view.SharePlatformCallBack;
import com.telvivio.swapshop.ui.main.view.SharePopupWindow;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;

public class BlockchainGoodsInfoView extends LinearLayout implements View.OnClickListener{
    /**
     * Set by initData. While it is null, onClick ignores taps and refreshPriceInfo returns early.
     */
    private GoodsCommonInfo goodsInfo;
    private ImageViewPager goodsIcon;
    private TextView lastTimeView;
    private TextView priceAmountView;
    private LinearLayout priceLayout;
    private LinearLayout shareLayout;
    private EmojiconTextView goodsNameView;
    private RoundImageView ownerIconView;
    private EmojiconTextView ownerNameView;
    private EmojiconTextView goodsDescView;
    private EmojiconTextView usedTitleView;
    private EmojiconTextView usedView;
    private ImageView sendPositionIcon;
    private EmojiconTextView ownerPositionView;
    private TextView originalPriceView;
    private TextView logisticsFeeView;
    private TextView priceTitleView;
    private TextView goodsInfoView;
    private SharePopupWindow sharePopup;


    private Context context;
    /**
     * The host activity from initData. The share popup and its callback are built on it rather
     * than on the plain context.
     */
    private BaseActivity activity;
    public BlockchainGoodsInfoView(Context context) {
        this(context, null);
    }

    public BlockchainGoodsInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockchainGoodsInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        // Inflates with this view as the parent, so the layout's children become children of this
        // LinearLayout and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_blockchain_goods_info,this);
        goodsIcon = (ImageViewPager) findViewById(R.id.goods_icon);
        lastTimeView = (TextView) findViewById(R.id.goods_last_time);
        priceAmountView = (TextView) findViewById(R.id.goods_price_amount);
        priceLayout = (LinearLayout) findViewById(R.id.goods_price);
        shareLayout = (LinearLayout) findViewById(R.id.goods_detail_info_ll_share);
        goodsNameView = (EmojiconTextView) findViewById(R.id.goods_detail_info_tv_goods_name);
        ownerIconView = (RoundImageView) findViewById(R.id.goods_detail_info_iv_owner_user_icon);
        ownerNameView = (EmojiconTextView) findViewById(R.id.goods_detail_info_tv_owner_user_name);
        goodsDescView = (EmojiconTextView) findViewById(R.id.goods_detail_info_tv_goods_des);
        usedTitleView = (EmojiconTextView) findViewById(R.id.goods_detail_info_tv_goods_used_title);
        usedView = (EmojiconTextView) findViewById(R.id.goods_detail_info_tv_goods_used);
        sendPositionIcon = (ImageView) findViewById(R.id.goods_detail_info_send_position);
        ownerPositionView = (EmojiconTextView) findViewById(R.id.goods_detail_info_owner_position);
        originalPriceView = (TextView) findViewById(R.id.goods_original_price);
        logisticsFeeView = (TextView) findViewById(R.id.goods_logistics_fee);
        priceTitleView = (TextView) findViewById(R.id.goods_price_title);
        goodsInfoView = (TextView) findViewById(R.id.goods_info);
    }

    /**
     * activity is stored even when info is null, but nothing else changes in that case.
     */
    public void initData(BaseActivity activity, GoodsCommonInfo info){
        this.activity = activity;
        if(info != null){
            goodsInfo = info;

            ArrayList<String> images = new ArrayList<String>();
            // Everything below, including the price block, is filled only when the item has an
            // image list.
            if(info != null && info.goods_images != null){
                for(String url : info.goods_images){
                    // Each stored image name is turned into a full URL using the owner's uid, so
                    // owner_info must be present.
                    images.add(FileUtil.getRealGoodsUrl(url, goodsInfo.owner_info.uid));
                }
                goodsIcon.setImageUrls(images);

                goodsNameView.setText(goodsInfo.goods_name);
                ImageLoadManager.getInstant().displayHeadImageView(context, ownerIconView, goodsInfo.owner_info.icon, R.drawable.tt_default_user_image, false);
                ownerNameView.setText(goodsInfo.owner_info.nickname);
                ownerIconView.setOnClickListener(this);

                // A null description leaves whatever text the view already had.
                if(goodsInfo.goods_desc != null){
                    goodsDescView.setText(goodsInfo.goods_desc);
                }

                shareLayout.setOnClickListener(this);
                // This method only ever makes the wear rows visible; it never hides them.
                if(goodsInfo.goods_extend_property != null && !TextUtils.isEmpty(goodsInfo.goods_extend_property.old_rate_desc)){
                    usedView.setVisibility(View.VISIBLE);
                    usedTitleView.setVisibility(View.VISIBLE);
                    usedView.setText(goodsInfo.goods_extend_property.old_rate_desc);
                }
                // Hidden here; refreshPriceInfo shows them again only when the item has a city
                // code.
                sendPositionIcon.setVisibility(View.GONE);
                ownerPositionView.setVisibility(View.GONE);

                refreshPriceInfo();
            }
        }
    }

    /**
     * Rewrites the countdown and then reposts itself one second later through the view's
     * postDelayed, so once started it keeps ticking. It reads goodsInfo on every run, so it
     * follows the item set most recently.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            lastTimeView.setText(DateUtil.getLastTime("距结束", goodsInfo.end_time));
            postDelayed(this, 1000);
        }
    };

    /**
     * Hides the countdown and price block first so that each branch shows only what it needs.
     * goods_state 1 or 6, state 10, and every other value each get their own layout.
     */
    private void refreshPriceInfo() {
        lastTimeView.setVisibility(View.GONE);
        priceLayout.setVisibility(View.GONE);
        if (goodsInfo == null) {
            return;
        }
        // States 1 and 6 show only the original price; state 1 also shows a countdown
        if (CommonUtil.equal(goodsInfo.goods_state, 1)
                || CommonUtil.equal(goodsInfo.goods_state, 6)) {
            // Only state 1 gets the countdown. The first text is set at once, and the runnable
            // takes over one second later.
            if (CommonUtil.equal(goodsInfo.goods_state, 1)) {
                lastTimeView.setText(DateUtil.getLastTime("距结束", goodsInfo.end_time));
                lastTimeView.setVisibility(View.VISIBLE);
                postDelayed(timerRunnable, 1000);
            }

            priceLayout.setVisibility(View.VISIBLE);
            priceTitleView.setText("原价");
            priceAmountView.setVisibility(GONE);
            priceTitleView.setBackgroundResource(R.drawable.home_price_default);
            // Resizes the price tag in place to 12 by 29 dp for the original-price style; the
            // trade-price branches use 15 by 36 dp.
            ViewGroup.LayoutParams lp = priceTitleView.getLayoutParams();
            lp.height = CommonUtil.dip2px(12, context);
            lp.width = CommonUtil.dip2px(29, context);

            // The postage text uses the numeric post_fee when it is set, and falls back to the
            // free-text post_fee_desc when that is non-empty.
            if (goodsInfo.goods_extend_property.post_fee != null) {
                logisticsFeeView.setText("邮费" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.post_fee));
            } else if (!TextUtils.isEmpty(goodsInfo.goods_extend_property.post_fee_desc)) {
                logisticsFeeView.setText("邮费" + goodsInfo.goods_extend_property.post_fee_desc);
            } else {
                logisticsFeeView.setText("邮费" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.post_fee));
            }
            // In this branch originalPriceView holds the bare price, while the other branches
            // prefix it with the original-price label.
            originalPriceView.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.origin_price));
        } else if (CommonUtil.equal(goodsInfo.goods_state, 10)) {
            priceLayout.setVisibility(View.VISIBLE);
            priceAmountView.setVisibility(View.VISIBLE);
            priceTitleView.setText("交易价");
            priceTitleView.setBackgroundResource(R.drawable.home_jioayi);
            ViewGroup.LayoutParams lp = priceTitleView.getLayoutParams();
            lp.height = CommonUtil.dip2px(15, context);
            lp.width = CommonUtil.dip2px(36, context);
            originalPriceView.setText("原价" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.origin_price));
            if (goodsInfo.goods_extend_property.post_fee != null) {
                logisticsFeeView.setText("邮费" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.post_fee));
            } else if (!TextUtils.isEmpty(goodsInfo.goods_extend_property.post_fee_desc)) {
                logisticsFeeView.setText("邮费" + goodsInfo.goods_extend_property.post_fee_desc);
            } else {
                logisticsFeeView.setText("邮费" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.post_fee));
            }
            priceAmountView.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.price), 15));
        } else {
            priceAmountView.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.VISIBLE);
            // Overwritten by the shortened form at the end of this branch.
            priceAmountView.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.price));
            priceTitleView.setText("交易价");
            priceTitleView.setBackgroundResource(R.drawable.home_jioayi);
            ViewGroup.LayoutParams lp = priceTitleView.getLayoutParams();
            lp.height = CommonUtil.dip2px(15, context);
            lp.width = CommonUtil.dip2px(36, context);
            originalPriceView.setText("原价" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.origin_price));
            if (goodsInfo.goods_extend_property.post_fee != null) {
                logisticsFeeView.setText("邮费" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.post_fee));
            } else if (!TextUtils.isEmpty(goodsInfo.goods_extend_property.post_fee_desc)) {
                logisticsFeeView.setText("邮费" + goodsInfo.goods_extend_property.post_fee_desc);
            } else {
                logisticsFeeView.setText("邮费" + com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.post_fee));
            }

            priceAmountView.setText(com.telvivio.swapshop.library.utils.TextUtils.getFirstShortPrice(com.telvivio.swapshop.library.utils.TextUtils.getPrice(goodsInfo.goods_extend_property.price), 15));
        }
        // Shows the icon and city name, which initData hid, only when a city code is present.
        if (!TextUtils.isEmpty(goodsInfo.goods_extend_property.city_code)) {
            sendPositionIcon.setVisibility(View.VISIBLE);
            ownerPositionView.setVisibility(View.VISIBLE);
            ownerPositionView.setText(CityCache.getInstant().getPositionName(
                    goodsInfo.goods_extend_property.city_code, ""));
        }
        // Index 0 is an empty placeholder so that category types map straight onto indexes 1 to 8.
        // Type 0, and types of 9 or more, leave goodsInfoView unchanged.
        String[] dropdownData = new String[]{"", context.getString(R.string.goods_type_maternal),
                context.getString(R.string.goods_type_shoes_clothes), context.getString(R.string.goods_type_livelihood),
                context.getString(R.string.goods_type_luggage), context.getString(R.string.goods_type_books),
                context.getString(R.string.goods_type_digital), context.getString(R.string.goods_type_beauty),
                context.getString(R.string.goods_type_others)};
        int categoryType = IMUIHelper.getCategoryType(goodsInfo.goods_category_type);
        String weight = goodsInfo.goods_extend_property.weight;
        if (categoryType != 0 && categoryType < dropdownData.length) {
            String category = dropdownData[categoryType];
            // For example, type 6 with weight "2" gives the goods_type_digital string, a space, 2,
            // and then the weight_unit string.
            goodsInfoView.setText(category + " " + weight + context.getString(R.string.weight_unit));
        }
    }

    @Override
    public void onClick(View v) {
        if(goodsInfo != null){
            int id = v.getId();
            if(R.id.goods_detail_info_iv_owner_user_icon == id){
                Intent intent = new Intent(context, UserInfoActivity.class);
                // Opens the owner's profile and passes the owner uid under the key uid.
                intent.putExtra("uid", goodsInfo.owner_info.uid);
                context.startActivity(intent);

            } else if(R.id.goods_detail_info_ll_share == id){

                if(goodsInfo == null){
                    return;
                }
                // Builds the share content from the item and wraps it in a callback before the
                // popup is created. A new popup replaces sharePopup on every tap.
                ShareAction sa = CommonUtil.initShareContent(activity, goodsInfo);
                SharePlatformCallBack shareCallBack = new SharePlatformCallBack(activity, 2, "", sa);
                sharePopup = new SharePopupWindow(activity, shareCallBack);
                // The share row serves as the anchor, and the gravity places the popup at the
                // bottom of its window.
                sharePopup.showAtLocation((View) findViewById(R.id.goods_detail_info_ll_share),
                        Gravity.BOTTOM, 0, 0);

            }
        }
    }
}
