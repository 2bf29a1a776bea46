/*
 * Collects the selling terms for a goods record passed in through the intent extra
 * "blockchain_goods_info" and submits the record through SwapShopManager. loadData reads the
 * record and the quote-time tables, and initLayout then wires the views. The user picks a mode: 0
 * is valuation with an original price and a quote time, and 1 is a fixed price. Prices and the
 * postage fee come from popup windows, and category and weight come back from
 * CreateGoodsInfoActivity. The confirm button validates these fields, rebuilds the record and
 * sends it. onAction then handles the broadcast result, either finishing the screen or showing the
 * error.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.StartActivityCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCategoryInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.CreateGoodsInfoActivity;
import com.telvivio.swapshop.ui.goods.view.LogisticFeeInputPopupWindow;
import com.telvivio.swapshop.ui.goods.view.QuotationInputPopupWindow;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SlideTab;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * The activity's fields hold the user's choices between clicks, and only the confirm branch of
 * onClick reads them together to build the submitted record.
 */
public class BlockchainGoodsSendInfoActivity extends BaseActivity implements View.OnClickListener{
    private EmojiconTextView mCreateGoodsOriginalPriceContent;
    private RelativeLayout mCreateGoodsOriginalPrice;
    private EmojiconTextView mCreateGoodsQuoteTimeContent;
    private RelativeLayout mCreateGoodsQuoteTime;
    private EmojiconTextView mCreateGoodsOriginalInfoContent;
    private RelativeLayout mCreateGoodsOriginalInfo;
    private ImageView mOnlyCrashStatus;
    private EmojiconTextView mCreateGoodsFixedPricePriceContent;
    private RelativeLayout mCreateGoodsFixedPricePrice;
    private EmojiconTextView mCreateGoodsFixedPriceInfoContent;
    private RelativeLayout mCreateGoodsFixedPriceInfo;
    private EmojiconTextView mTtCreateGoodsOriginalFeeContent;
    private RelativeLayout mTtCreateGoodsFee;
    private Button mTtSendGoodsConfirm;
    private TextView mTtActivitySendGoodsImageNotice;

    private TextView mSendGoodsTypeValuation;
    private TextView mSendGoodsTypeFixedPrice;

    private LinearLayout mSendGoodsFixedPriceLayout;
    private LinearLayout mSendGoodsValuationLayout;

    /**
     * Shared by the original-price and fixed-price popups, so each callback's hiden() call targets
     * whichever popup was created most recently.
     */
    private QuotationInputPopupWindow mPopupWindow;
    private LogisticFeeInputPopupWindow mLogisticFeeInputPopupWindow;

    /**
     * The three amounts hold the integer returned by CommonUtil.changeY2F, not the typed text; 0
     * means not entered for the two prices.
     */
    private int mOriginalPrice;
    private int mFixedPrice;
    private int mLogisticsFee;
    /**
     * mTime holds the tab labels and mTimeValue the matching hour counts at the same index;
     * mTimeSelect indexes both arrays.
     */
    private String[] mTime;
    private int[] mTimeValue;
    private int mTimeSelect;
    private SlideTab mTimeSlide;

    /**
     * Written into no_need_quote on submit, so the stored flag equals this mode number.
     */
    private int mGoodsType = 0;//0--估价卖,1--一口价
    private boolean isCashOnly = false;
    /**
     * Both stay unset until CreateGoodsInfoActivity returns a result; confirm refuses to submit
     * while mType is null.
     */
    private GoodsCategoryInfo mType;
    private int mWeight;

    /**
     * Replaced by the rebuilt record on confirm, so after a send it holds the submitted version.
     */
    private GoodsCommonInfo mGoodsCommonInfo;

    /**
     * Runs before initLayout, which reads mTime and mTimeSelect, so these arrays must be filled
     * here.
     */
    @Override
    protected void loadData() {
        super.loadData();
        mTime = new String[]{"12小时","24小时","36小时","48小时"};
        mTimeValue = new int[]{12, 24, 36, 48};
        // Index 1 preselects the second tab, which pairs the "24" label with a value of 24 hours.
        mTimeSelect = 1;

        mGoodsCommonInfo = (GoodsCommonInfo) getIntent().getSerializableExtra("blockchain_goods_info");
        // Without a record there is nothing to price, so the screen closes and sets the
        // isDataError flag inherited from BaseActivity.
        if(mGoodsCommonInfo == null)
        {
            finish();
            isDataError = true;
        }
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        // Clears any header already in place so that only this HeaderView is shown.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView,new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("设置价格");
    }

    @Override
    protected void initLayout() {
        // Inflates the layout shared with the regular goods screen into the base content
        // container. Both the valuation and fixed-price panels live in it and are toggled by
        // refreshGoodsType.
        LayoutInflater.from(this).inflate(R.layout.activity_create_goods_info,mContentLayout);

        mTtActivitySendGoodsImageNotice = (TextView)findViewById(R.id.tt_activity_send_goods_image_notice);

        mSendGoodsTypeValuation = (TextView)findViewById(R.id.send_goods_type_valuation);
        mSendGoodsTypeValuation.setOnClickListener(this);
        mSendGoodsTypeFixedPrice = (TextView)findViewById(R.id.send_goods_type_fixed_price);
        mSendGoodsTypeFixedPrice.setOnClickListener(this);

        mCreateGoodsOriginalPriceContent = (EmojiconTextView)findViewById(R.id.create_goods_original_price_content);
        mCreateGoodsOriginalPrice = (RelativeLayout)findViewById(R.id.create_goods_original_price);
        mCreateGoodsOriginalPrice.setOnClickListener(this);

        // The tab names must be set before the selected index, so the index refers to existing
        // tabs.
        mTimeSlide = (SlideTab) findViewById(R.id.time_slide);
        mTimeSlide.setTabNames(mTime);
        mTimeSlide.setSelectedIndex(mTimeSelect);

        mCreateGoodsQuoteTimeContent = (EmojiconTextView)findViewById(R.id.create_goods_quote_time_content);
        mCreateGoodsQuoteTime = (RelativeLayout)findViewById(R.id.create_goods_quote_time);

        mCreateGoodsOriginalInfoContent = (EmojiconTextView)findViewById(R.id.create_goods_original_info_content);
        mCreateGoodsOriginalInfo = (RelativeLayout)findViewById(R.id.create_goods_original_info);
        mCreateGoodsOriginalInfo.setOnClickListener(this);

        mOnlyCrashStatus = (ImageView)findViewById(R.id.only_crash_status);
        mOnlyCrashStatus.setOnClickListener(this);

        mCreateGoodsFixedPricePriceContent = (EmojiconTextView)findViewById(R.id.create_goods_fixed_price_price_content);
        mCreateGoodsFixedPricePrice = (RelativeLayout)findViewById(R.id.create_goods_fixed_price_price);
        mCreateGoodsFixedPricePrice.setOnClickListener(this);

        mCreateGoodsFixedPriceInfoContent = (EmojiconTextView)findViewById(R.id.create_goods_fixed_price_info_content);
        mCreateGoodsFixedPriceInfo = (RelativeLayout)findViewById(R.id.create_goods_fixed_price_info);
        mCreateGoodsFixedPriceInfo.setOnClickListener(this);

        mSendGoodsFixedPriceLayout = (LinearLayout)findViewById(R.id.send_goods_fixed_price_layout);
        mSendGoodsValuationLayout = (LinearLayout)findViewById(R.id.send_goods_valuation_layout);

        mTtCreateGoodsOriginalFeeContent = (EmojiconTextView)findViewById(R.id.tt_create_goods_original_fee_content);
        mTtCreateGoodsFee = (RelativeLayout)findViewById(R.id.tt_create_goods_fee);
        mTtCreateGoodsFee.setOnClickListener(this);

        mTtSendGoodsConfirm = (Button)findViewById(R.id.tt_send_goods_confirm);
        mTtSendGoodsConfirm.setOnClickListener(this);

        // Keeps mTimeSelect and the displayed label in step. For example, position 2 stores 2,
        // shows mTime[2], and later submits mTimeValue[2] = 36.
        mTimeSlide.setSlideTabSelect(new SlideTab.SlideTabSelect(){
            @Override
            public void onSlideTabSelect(int position) {
                mTimeSelect = position;
                mCreateGoodsQuoteTimeContent.setText(mTime[position]);
            }
        });
        // Shows the initial label, because the listener only fires on later selections.
        mCreateGoodsQuoteTimeContent.setText(mTime[mTimeSelect]);

        // Applies the default mode and cash-only state to the freshly inflated views.
        refreshGoodsType();
        refreshCashOnly();
    }
    /**
     * Mirrors isCashOnly on the toggle icon. onClick flips the flag before calling this.
     */
    private void refreshCashOnly(){
        if(isCashOnly){
            mOnlyCrashStatus.setImageResource(R.drawable.status_on);
        }else{
            mOnlyCrashStatus.setImageResource(R.drawable.status_off);
        }
    }

    /**
     * Highlights the chosen half of the two-part selector, shows only that mode's panel and sets
     * the matching notice. Values other than 0 or 1 leave the views unchanged.
     */
    private void refreshGoodsType(){
        if(mGoodsType == 0){
            mSendGoodsTypeValuation.setBackgroundResource(R.drawable.send_goods_type_left_select);
            mSendGoodsTypeFixedPrice.setBackgroundResource(R.drawable.send_goods_type_right_normal);
            mSendGoodsValuationLayout.setVisibility(View.VISIBLE);
            mSendGoodsFixedPriceLayout.setVisibility(View.GONE);
            mTtActivitySendGoodsImageNotice.setText("估价卖：由平台用户为宝贝报价，更快出手，还能获得额外奖励~");
        }else if(mGoodsType == 1){
            mSendGoodsTypeValuation.setBackgroundResource(R.drawable.send_goods_type_left_normal);
            mSendGoodsTypeFixedPrice.setBackgroundResource(R.drawable.send_goods_type_right_select);
            mSendGoodsValuationLayout.setVisibility(View.GONE);
            mSendGoodsFixedPriceLayout.setVisibility(View.VISIBLE);
            mTtActivitySendGoodsImageNotice.setText("一口价：不支持现金交易，定价将转化为QT价格出售");
        }
    }

    /**
     * Dispatches on the clicked view's id. Both category rows open the same screen with the same
     * request code, so either panel's result updates both labels.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(R.id.send_goods_type_valuation == id){
            mGoodsType = 0;
            refreshGoodsType();
        }else if(R.id.send_goods_type_fixed_price == id){
            mGoodsType = 1;
            refreshGoodsType();
        }else if (R.id.create_goods_original_price == id) {
            showQuotationInputPopupWindow();
        }else if (R.id.create_goods_original_info == id) {
            Intent goodsInfoIntent = new Intent(this, CreateGoodsInfoActivity.class);
            startActivityForResult(goodsInfoIntent, StartActivityCode.CREATE_GOODS_INFO);
        }else if (R.id.only_crash_status == id) {
            // Only this tap changes the flag; it is sent as 1 or 0 in only_trade_by_cash.
            isCashOnly = !isCashOnly;
            refreshCashOnly();
        }else if (R.id.create_goods_fixed_price_price == id) {
            // The fixed-price popup is built inline. It applies the same limits as the
            // original-price popup but writes mFixedPrice.
            mPopupWindow = new QuotationInputPopupWindow(this, "一口价", "确定", new QuotationInputPopupWindow.InputCallBack() {
                @Override
                public void callBack(String msg) {
                    // A result of 0 is rejected, as is 1000000000/10 = 100000000 or more. For
                    // example, 99999999 is accepted and 100000000 shows the limit toast.
                    int mPrice = CommonUtil.changeY2F(msg);
                    if (mPrice == 0) {
                        IMUIHelper.showToast(BlockchainGoodsSendInfoActivity.this, "一口价居然是0元！我帮不了你~");
                    } else if (mPrice >= 1000000000/10) {
                        IMUIHelper.showToast(BlockchainGoodsSendInfoActivity.this, "一口价居然超过了1百万元！我帮不了你~");
                    } else {
                        mFixedPrice = mPrice;
                        mCreateGoodsFixedPricePriceContent.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(Integer.valueOf(mFixedPrice)));
                        // The popup stays open on a rejected value, so the user can correct it in
                        // place.
                        mPopupWindow.hiden();
                    }
                }
            });
            // Anchors the popup to the bottom of the window via the confirm button's window.
            mPopupWindow.showAtLocation(mTtSendGoodsConfirm, Gravity.BOTTOM, 0, 0);
        }else if (R.id.create_goods_fixed_price_info == id) {
            Intent goodsInfoIntent = new Intent(this, CreateGoodsInfoActivity.class);
            startActivityForResult(goodsInfoIntent, StartActivityCode.CREATE_GOODS_INFO);
        }else if (R.id.tt_create_goods_fee == id) {
            showLogisticsFeeInputPopupWindow();
        }else if (R.id.tt_send_goods_confirm == id) {
            // Only the price belonging to the current mode is required; the other mode's price may
            // stay 0.
            if (mGoodsType == 0 && mOriginalPrice == 0) {
                IMUIHelper.showToast(BlockchainGoodsSendInfoActivity.this, "请描述宝贝原价");
                return;
            }else if (mGoodsType == 1 && mFixedPrice == 0) {
                IMUIHelper.showToast(BlockchainGoodsSendInfoActivity.this, "请描述宝贝一口价");
                return;
            }
            // Category and weight are required in both modes.
            if (mType == null) {
                IMUIHelper.showToast(BlockchainGoodsSendInfoActivity.this, "请描述宝贝信息");
                return;
            }
            if (mLogisticsFee == -1) {
                IMUIHelper.showToast(BlockchainGoodsSendInfoActivity.this, "请描述宝贝邮费");
                return;
            }

            // Starts a builder from the existing extend property and overwrites the pricing
            // fields. Both prices are written whatever the mode, so an unused one is sent as
            // stored, normally 0. Quote hours come from mTimeValue, so selected index 1 yields 24.
            GoodsExtendProperty goodsExtendProperty = mGoodsCommonInfo.goods_extend_property.newBuilder()
                    .post_fee(mLogisticsFee)
                    .post_fee_desc(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mLogisticsFee))
                    .weight(String.valueOf(mWeight))
                    .origin_price(mOriginalPrice)
                    .no_need_quote(mGoodsType)
                    .price(mFixedPrice)
                    .quote_time_hours(mTimeValue[mTimeSelect])
                    .only_trade_by_cash(isCashOnly ? 1 : 0)
                    .build();
            // Attaches the new extend property and the chosen category; all other fields of the
            // record carry over from the intent.
            mGoodsCommonInfo = mGoodsCommonInfo.newBuilder().goods_extend_property(goodsExtendProperty).goods_category_info(mType).build();

            // Sending is asynchronous: the outcome arrives later through onAction with the
            // send.new.goods action.
            SwapShopManager.getInstant().operationNewGoods(
                    mGoodsCommonInfo,
                    1
            );
            // The non-cancelable progress dialog stays up until onAction calls dismissDialog for
            // the send result.
            showDialog(BlockchainGoodsSendInfoActivity.this, "请稍候", "发送中", false);
        }
    }

    /**
     * Unlike the price popups, a fee of 0 is accepted, and only values of 100000000 or more are
     * rejected.
     */
    private void showLogisticsFeeInputPopupWindow() {
        mLogisticFeeInputPopupWindow = new LogisticFeeInputPopupWindow(this, new LogisticFeeInputPopupWindow.InputCallBack() {
            @Override
            public void callBack(String msg) {
                int mPrice = CommonUtil.changeY2F(msg);
                if (mPrice >= 1000000000/10) {
                    IMUIHelper.showToast(BlockchainGoodsSendInfoActivity.this, "邮费居然超过了1百万元！我帮不了你~");
                } else {
                    mLogisticsFee = mPrice;
                    // Shows the text exactly as typed rather than the value formatted by
                    // TextUtils.getPrice.
                    mTtCreateGoodsOriginalFeeContent.setText(msg);
                    mLogisticFeeInputPopupWindow.hiden();
                }
            }
        });
        mLogisticFeeInputPopupWindow.showAtLocation(mTtSendGoodsConfirm, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Handles only the category screen's result. Any other request code, such as the wallet
     * screen's, is handled only by the super call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing data intent, for example when the user backs out, leaves the previous category
        // and weight untouched.
        if(StartActivityCode.CREATE_GOODS_INFO == requestCode && data != null){
            mType = (GoodsCategoryInfo) data.getSerializableExtra("goods_type");
            // Defaults to 1 when the extra is absent.
            mWeight = data.getIntExtra("goods_weight", 1);
            // With category "Books" and weight 2, both labels read "Books 2" followed by the
            // weight-unit string.
            if (mType != null) {
                String backendTypeData = mType.category_title;
                mCreateGoodsOriginalInfoContent.setText(backendTypeData + " " + mWeight + getString(R.string.weight_unit));
                mCreateGoodsFixedPriceInfoContent.setText(backendTypeData + " " + mWeight + getString(R.string.weight_unit));
            }
        }
    }

    /**
     * Refills the fields and labels from the record's stored extend property and category,
     * including the mode, original price, weight and postage fee.
     */
    private void initResendView() {
        try {
            if (mGoodsCommonInfo != null) {
                GoodsExtendProperty goodsExtendProperty = mGoodsCommonInfo.goods_extend_property;
                if (goodsExtendProperty != null) {
                    // A null no_need_quote falls back to valuation mode 0.
                    mGoodsType = mGoodsCommonInfo.goods_extend_property.no_need_quote == null?0:mGoodsCommonInfo.goods_extend_property.no_need_quote.intValue();
                    mOriginalPrice = goodsExtendProperty.origin_price;
                    mCreateGoodsOriginalPriceContent.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(Integer.valueOf(mOriginalPrice)));
                    // Integer.parseInt throws on a null or non-numeric weight. The catch below
                    // then logs the error, leaving any fields assigned before this point in place.
                    mWeight = Integer.parseInt(goodsExtendProperty.weight);

                    mType = mGoodsCommonInfo.goods_category_info;
                    mLogisticsFee = goodsExtendProperty.post_fee;
                    if (mType != null) {
                        String backendTypeData = mType.category_title;
                        mCreateGoodsOriginalInfoContent.setText(backendTypeData + " " + mWeight + getString(R.string.weight_unit));
                        mCreateGoodsFixedPriceInfoContent.setText(backendTypeData + " " + mWeight + getString(R.string.weight_unit));
                    }
                    mTtCreateGoodsOriginalFeeContent.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(Integer.valueOf(mLogisticsFee)));
                }
            }
        } catch (Exception e) {
            // This catch is reachable only with a non-null record, because the check above guards
            // the whole block.
            Log.e("BlockchainGoodsSendActivity initResendView goodsInfo :" + mGoodsCommonInfo.toString() + ";error" + e.toString());
        }
    }

    /**
     * The original-price popup rejects 0 and any value of 100000000 or more, and closes only after
     * a valid value is stored.
     */
    private void showQuotationInputPopupWindow() {
        mPopupWindow = new QuotationInputPopupWindow(this, "原价", "确定", new QuotationInputPopupWindow.InputCallBack() {

            @Override
            public void callBack(String msg) {
                int mPrice = CommonUtil.changeY2F(msg);
                if (mPrice == 0) {
                    IMUIHelper.showToast(BlockchainGoodsSendInfoActivity.this, "原价居然是0元！我帮不了你~");
                } else if (mPrice >= 1000000000/10) {
                    IMUIHelper.showToast(BlockchainGoodsSendInfoActivity.this, "原价居然超过了1百万元！我帮不了你~");
                } else {
                    mOriginalPrice = mPrice;
                    mCreateGoodsOriginalPriceContent.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(Integer.valueOf(mOriginalPrice)));
                    mPopupWindow.hiden();
                }
            }
        });
        mPopupWindow.showAtLocation(mTtSendGoodsConfirm, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing when the IM service connects; the goods are sent only through the confirm
     * button.
     */
    @Override
    public void onIMServiceConnected() {

    }

    /**
     * Handles three broadcast actions: a login request, the result of sending the goods, and the
     * wallet lookup result.
     */
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // The same two analytics events are recorded here and on the E_NEED_LOGIN result before
        // jumping to login.
        if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(this, "id_need_login");
            MobclickAgent.onEvent(this, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(this);
        } else if (action.equals("com.telvivio.swapshop.imlib.send.new.goods")) {
            // The default is -1, so a broadcast without a result code falls into the negative
            // branch and shows the timeout message.
            int resultCode = intent.getIntExtra("result_code", -1);
            // On success the screen closes. Any other positive code shows the server's
            // result_string or, without one, a generic message carrying the code.
            if (resultCode == ErrorCode.S_OK) {

                finish();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "上传物品" + getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }

            }
            // Runs after every send result, including success, so the progress dialog from confirm
            // never outlives the reply.
            dismissDialog();
        }else if ("com.telvivio.swapshop.action.get.user.blockchain.wallet".equals(action)) {
            int rescode = intent.getIntExtra("result_code", -1);
            // Only the inactive-wallet code opens OpenBlockchainWalletActivity; every other code
            // for this action is ignored here.
            if(rescode == ErrorCode.E_NOT_ACTIVE_BLOCKCHAIN_WALLET){
                Intent wallet = new Intent(BlockchainGoodsSendInfoActivity.this, OpenBlockchainWalletActivity.class);
                startActivityForResult(wallet, StartActivityCode.OPEN_BLOCKCHAIN_WALLET);
            }
        }
    }
}
