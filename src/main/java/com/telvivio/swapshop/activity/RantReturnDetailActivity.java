/*
 * Displays and drives one lease-return order. The order id comes from the launching intent. Once
 * the IM service connects, and again on each pull-to-refresh, the order detail is requested from
 * TTRantManager; the reply arrives as a broadcast that onAction hands to bindLeaseOrder.
 * bindLeaseOrder hides every optional section, then re-shows sections and up to three bottom
 * buttons according to lease_order_state, wiring each button to the help page, another screen or
 * an order operation whose result also comes back through onAction and rebinds the order. Coupon
 * choices return through onActivityResult, which recomputes the displayed fees and keeps the
 * selected coupon ids for the shipment submission, while scrolling fades the custom title bar.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.AutofitButton;
import com.telvivio.swapshop.activity.view.CompanyAddressInfoView;
import com.telvivio.swapshop.activity.view.LeaseRantDetailGoodsInfo;
import com.telvivio.swapshop.activity.view.LeaseRantDetailHeaderView;
import com.telvivio.swapshop.activity.view.LogisticInfoInputView;
import com.telvivio.swapshop.activity.view.ObserveScrollView;
import com.telvivio.swapshop.activity.view.RantReturnImageView;
import com.telvivio.swapshop.activity.view.RantReturnMoneyView;
import com.telvivio.swapshop.entity.SeeLogisticListener;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.LeaseFeeInfo;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退租进度详情
 */
public class RantReturnDetailActivity extends BaseActivity implements OnRefreshListener{
    /**
     * Order id read from the intent extra "operation_id", where -1 means it is absent. Every
     * order-specific broadcast in onAction is matched against it, and it keys the detail, address,
     * coupon and help requests.
     */
    private int operationId;
    /**
     * Scroll view whose vertical offset drives the title-bar fade in updateTitleBar.
     */
    private ObserveScrollView scrollView;

    /**
     * Bottom buttons. bindLeaseOrder decides for each state which of them are visible, along with
     * their labels and listeners, and hideAllViews resets all three to GONE before every rebind.
     */
    private AutofitButton firstButton;
    private AutofitButton operationButton;
    private AutofitButton confirmButton;

    private LeaseRantDetailHeaderView headerView;
    private LeaseRantDetailGoodsInfo goodsInfoView;
    private RantReturnMoneyView moneyView;
    private RantReturnImageView imageInfoView;
    private CompanyAddressInfoView companyAddressView;
    private View couponView;
    private TextView couponSelectText;
    private LogisticInfoInputView logisticInfoView;
    private View returnMoneyDetailView;
    private View leaseInfoView;
    private View logisticInfoLayout;
    private SmartRefreshLayout refreshLayout;

    /**
     * Extra amount from the chosen coupons, computed in onActivityResult as the coupon screen's
     * price minus refund_total_fee. updateCouponText shows it as a discount only when it is
     * positive.
     */
    private int couponDiscount;

    /**
     * Last order bound by bindLeaseOrder. It is null until the first successful detail reply and
     * is replaced on every rebind, so button listeners read it through the activity field and act
     * on the newest copy.
     */
    private LeaseOrderInfo leaseOrderInfo;
    /**
     * Coupon ids picked in the coupon list, attached to the order when shipment is confirmed in
     * state 4. The list starts empty and is replaced by whatever list the coupon screen returns.
     */
    private ArrayList<Integer> couponIds;
    /**
     * Number of usable coupons taken from the coupon-count broadcast. When it is zero, the coupon
     * label switches to the "none available" text.
     */
    private int validCouponCount;
    private View titleView;
    /**
     * Alpha bounds for the title background. They are floats so that the interpolation in
     * updateTitleBar divides without integer truncation.
     */
    private float alphaMax = 255;
    private float alphaMin = 0;
    /**
     * Latest vertical scroll offset in pixels, written by the scroll listener.
     */
    private int scrollY;
    /**
     * Pixel thresholds converted from dp in initLayout. The title text stays hidden up to the
     * first threshold, and the background reaches full alpha at the second.
     */
    private int titleHideThreshold = 0;
    private int titleOpaqueThreshold = 0;
    private View backView;
    private ImageView leftImage;
    private TextView titleText;

    /**
     * Reads the order id. Without an id there is nothing to load, so a toast is shown and the
     * activity finishes. couponIds is created here so it is non-null before any coupon result
     * arrives.
     */
    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        operationId = getIntent().getIntExtra("operation_id" , -1);
        couponIds = new ArrayList<>();
        if(operationId == -1){
            IMUIHelper.showToast(this,"错误的退租信息");
            finish();
        }
    }

    /**
     * Builds the screen. It looks up all views and registers this activity as click and refresh
     * listener, then configures the photo grid and hooks the scroll listener to the title bar.
     * Finally it applies the initial title state and hides every state-dependent section until
     * data arrives.
     */
    @Override
    protected void initLayout() {
        setTitle("申请退租进度");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        setContentView(R.layout.tt_activity_lease_rant_detail_info);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_activity_lease_rant_detail_info_scroll_view_refresh);
        scrollView = (ObserveScrollView) findViewById(R.id.tt_activity_lease_rant_detail_info_scroll_view);
        firstButton = (AutofitButton) findViewById(R.id.tt_activity_lease_rant_detail_info_first);
        operationButton = (AutofitButton) findViewById(R.id.tt_activity_lease_rant_detail_info_operation);
        confirmButton = (AutofitButton) findViewById(R.id.tt_activity_lease_rant_detail_info_confirm);

        headerView = (LeaseRantDetailHeaderView) findViewById(R.id.tt_activity_lease_rant_detail_info_status);
        goodsInfoView = (LeaseRantDetailGoodsInfo) findViewById(R.id.tt_activity_lease_rant_detail_info_goods_info);
        moneyView = (RantReturnMoneyView) findViewById(R.id.tt_activity_lease_rant_detail_info_fee_info);
        imageInfoView = (RantReturnImageView) findViewById(R.id.tt_activity_lease_rant_detail_info_image_info);
        companyAddressView = (CompanyAddressInfoView) findViewById(R.id.tt_activity_lease_rant_detail_info_company_address_info);
        couponView = findViewById(R.id.tt_activity_lease_rant_detail_info_select_coupon);
        couponSelectText = (TextView) findViewById(R.id.tt_activity_lease_rant_detail_info_select_coupon_select);
        logisticInfoView = (LogisticInfoInputView) findViewById(R.id.tt_activity_lease_rant_detail_info_logistic_info);
        returnMoneyDetailView = findViewById(R.id.tt_activity_lease_rant_detail_info_can_return_money_detail);
        leaseInfoView = findViewById(R.id.tt_activity_lease_rant_detail_info_lease_info);
        logisticInfoLayout = findViewById(R.id.tt_activity_lease_rant_detail_info_logistic_info_layout);
        returnMoneyDetailView.setOnClickListener(this);
        // Only pull-down refresh is enabled; load-more is switched off because the page shows a
        // single order.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
        couponView.setOnClickListener(this);
        goodsInfoView.setOnClickListener(this);

        logisticInfoView.setActivity(this);
        imageInfoView.setTitle("商品实拍图","点击图片可放大查看");
        imageInfoView.setGridViewInfo(4, 16, 10);
        imageInfoView.setShowType(1);
        // Tapping a photo opens the picture viewer with a one-element list holding that photo's
        // URL, starting at index 0. A null item is ignored.
        imageInfoView.setImageItemClick(new RantReturnImageView.RantImageClickListener() {
            @Override
            public void onClick(LeaseImageItem item) {
                if(item != null){
                    Intent intent = new Intent(RantReturnDetailActivity.this,
                            PicListShowActivity.class);
                    ArrayList<String> pics = new ArrayList<String>();
                    pics.add(item.image_url);
                    intent.putStringArrayListExtra("pic_md5", pics);
                    intent.putExtra("position", Integer.valueOf(0));
                    intent.putExtra("pic_type", 2);
                    intent.putExtra("IMAGE_TYPE", 5);
                    RantReturnDetailActivity.this.startActivity(intent);
                }
            }
        });


        titleView = findViewById(R.id.tt_activity_rant_goods_order_detail_title);
        backView = findViewById(R.id.tt_activity_back);
        leftImage = (ImageView) findViewById(R.id.tt_activity_left_image);
        backView.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tt_activity_title);
        // Both thresholds are in pixels. At density 2, for example, they come to 20 px and 150 px.
        titleHideThreshold = CommonUtil.dip2px(10, this);
        titleOpaqueThreshold = CommonUtil.dip2px(75, this);
        // Each scroll event stores the new top offset and reapplies the title styling, so the bar
        // follows the content continuously.
        scrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                scrollY = t;
                updateTitleBar();
            }
        });
        titleText.setText("申请退租进度");
        // Applied once while scrollY is still 0, so before any scroll the bar starts transparent,
        // without title text and with the white back icon.
        updateTitleBar();
        // These sections stay hidden until bindLeaseOrder shows the ones the order's state needs.
        hideAllViews();
    }

    /**
     * Fades the title background linearly from alphaMin to alphaMax as scrollY goes from 0 to
     * titleOpaqueThreshold, and holds it at alphaMax beyond that. For example, with a 150 px
     * threshold and scrollY 60 the alpha is 0 + 255*60/150 = 102. Once scrollY passes
     * titleHideThreshold, the title text appears and the back icon changes from the white drawable
     * to the normal one.
     */
    private void updateTitleBar(){
        if (scrollY <= titleOpaqueThreshold){
            titleView.getBackground().setAlpha((int)
                    (alphaMin + (alphaMax - alphaMin) * scrollY / titleOpaqueThreshold));
        }else {
            titleView.getBackground().setAlpha((int) alphaMax);
        }
        if (scrollY <= titleHideThreshold){
            titleText.setVisibility(View.GONE);
            leftImage.setImageResource(R.drawable.tt_white_back);
        }else {
            titleText.setVisibility(View.VISIBLE);
            leftImage.setImageResource(R.drawable.tt_back);
        }
    }

    /**
     * Resets every state-dependent section and button to GONE. Header and goods info are left
     * alone because every bind refills them. bindLeaseOrder calls this first so that sections from
     * a previous state do not linger after the state changes.
     */
    private void hideAllViews(){
        firstButton.setVisibility(View.GONE);
        operationButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);

        moneyView.setVisibility(View.GONE);
        imageInfoView.setVisibility(View.GONE);
        companyAddressView.setVisibility(View.GONE);
        couponView.setVisibility(View.GONE);
        logisticInfoView.setVisibility(View.GONE);
        returnMoneyDetailView.setVisibility(View.GONE);
        leaseInfoView.setVisibility(View.GONE);
        logisticInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Handles clicks on views registered with this activity. The bottom buttons get their own
     * listeners in bindLeaseOrder instead.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_container || R.id.tt_activity_back==id){
            finish();
        }else if (R.id.tt_activity_lease_rant_detail_info_select_coupon == id){
            Intent intent = new Intent(this, CouponListActivity.class);
            intent.putExtra("operation_type", 2);
            intent.putExtra("query_coupon_order_id", operationId);
            intent.putExtra("coupon_use_type", 2);
            startActivityForResult(intent, 3006);
        }else if (R.id.tt_activity_lease_rant_detail_info_can_return_money_detail == id){
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_url", leaseOrderInfo.lease_acceptance_url);
            startActivity(intent);
        }else if (R.id.tt_activity_lease_rant_detail_info_goods_info == id && leaseOrderInfo != null){
            Intent intent = new Intent(this,RantOrderDetailActivity.class);
            intent.putExtra("operation_id",leaseOrderInfo.rant_order_id);
            startActivity(intent);
        }else if (R.id.top_right_container == id){
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_url", "http://www.lease.example/rule_lottery.html");
            startActivity(intent);
        }
    }

    /**
     * These requests are sent only after the IM service is connected. Both answers, the order
     * detail and the valid coupon count, arrive later as broadcasts handled in onAction.
     */
    @Override
    public void onIMServiceConnected() {
        TTRantManager.getInstant().getLeaseOrderDetailInfo(operationId);

        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(operationId);
        TTMessageInfoManager.getInstant().getCanUseCouponNum(2, ids);
    }

    /**
     * Shared contact-support action used by several states. It opens the help page with problem
     * type 4 and this order's id.
     */
    private View.OnClickListener helpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(RantReturnDetailActivity.this,
                    HelpWebViewActivity.class);
            intent.putExtra("problem_type", 4);
            intent.putExtra("problem_id", operationId);
            RantReturnDetailActivity.this.startActivity(intent);
        }
    };

    /**
     * Rebuilds the page for one order. A null order only shows a toast and leaves the previous
     * view as it was. Otherwise all optional sections are hidden, the order is stored, header and
     * goods info are filled, and the branch for lease_order_state re-shows sections and buttons.
     * For state 100, or any state not listed, only header and goods info remain. leaseInfoView is
     * the container made visible whenever any section inside it is shown.
     */
    private void bindLeaseOrder(LeaseOrderInfo leaseOrderInfo) {
        if(leaseOrderInfo == null){
            IMUIHelper.showToast(this,"没有获取到退租进度");
            return;
        }
        hideAllViews();
        this.leaseOrderInfo = leaseOrderInfo;
        headerView.initData(leaseOrderInfo);
        // Deposit passed to the goods view. It stays null when the order carries no fee info.
        Integer caution = null;

        if(leaseOrderInfo.lease_fee_info != null){
            caution = leaseOrderInfo.lease_fee_info.deposit_fee;
        }
        goodsInfoView.initFee(caution);
        goodsInfoView.initData(leaseOrderInfo.rant_package_info_v2);
        // States 1 and 2 render identically: fee and photos when present, a request for the notice
        // value, and a single contact-support button.
        if(CommonUtil.equal(leaseOrderInfo.lease_order_state , 1)){
            if(leaseOrderInfo.lease_fee_info != null) {
                moneyView.setVisibility(View.VISIBLE);
                moneyView.initData(leaseOrderInfo.lease_fee_info);
                leaseInfoView.setVisibility(View.VISIBLE);
            }
            if(leaseOrderInfo.real_lease_image_items != null){
                imageInfoView.setVisibility(View.VISIBLE);
                imageInfoView.setData(leaseOrderInfo.real_lease_image_items);
                leaseInfoView.setVisibility(View.VISIBLE);
            }
            List<KeyValueInfo> keys = new ArrayList<>();
            // Asks the rant manager for the value stored under "rant_lease_notice". Any reply is
            // delivered outside this method.
            keys.add(new KeyValueInfo.Builder().key("rant_lease_notice").build());
            TTRantManager.getInstant().getValueKeyInfo(keys);

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText("联系客服");
            confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            confirmButton.setTextColor(getResources().getColor(R.color.login_type));
            confirmButton.setOnClickListener(helpListener);
        } else if(CommonUtil.equal(leaseOrderInfo.lease_order_state , 2)){
            if(leaseOrderInfo.lease_fee_info != null) {
                moneyView.setVisibility(View.VISIBLE);
                moneyView.initData(leaseOrderInfo.lease_fee_info);
                leaseInfoView.setVisibility(View.VISIBLE);
            }
            if(leaseOrderInfo.real_lease_image_items != null){
                imageInfoView.setVisibility(View.VISIBLE);
                imageInfoView.setData(leaseOrderInfo.real_lease_image_items);
                leaseInfoView.setVisibility(View.VISIBLE);
            }
            List<KeyValueInfo> keys = new ArrayList<>();
            keys.add(new KeyValueInfo.Builder().key("rant_lease_notice").build());
            TTRantManager.getInstant().getValueKeyInfo(keys);

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText("联系客服");
            confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            confirmButton.setTextColor(getResources().getColor(R.color.login_type));
            confirmButton.setOnClickListener(helpListener);
        } else if(CommonUtil.equal(leaseOrderInfo.lease_order_state , 3)){
            if(leaseOrderInfo.lease_fee_info != null) {
                moneyView.setVisibility(View.VISIBLE);
                moneyView.initData(leaseOrderInfo.lease_fee_info);
                leaseInfoView.setVisibility(View.VISIBLE);
            }
            if(leaseOrderInfo.real_lease_image_items != null){
                imageInfoView.setVisibility(View.VISIBLE);
                imageInfoView.setData(leaseOrderInfo.real_lease_image_items);
                leaseInfoView.setVisibility(View.VISIBLE);
            }
            List<KeyValueInfo> keys = new ArrayList<>();
            keys.add(new KeyValueInfo.Builder().key("rant_lease_notice").build());
            TTRantManager.getInstant().getValueKeyInfo(keys);

            firstButton.setVisibility(View.VISIBLE);
            firstButton.setText("联系客服");
            firstButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            firstButton.setTextColor(getResources().getColor(R.color.login_type));
            firstButton.setOnClickListener(helpListener);

            operationButton.setVisibility(View.VISIBLE);
            operationButton.setText("我要发货");
            operationButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            operationButton.setTextColor(getResources().getColor(R.color.login_type));
            operationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ship request needs confirmation in a dialog. On confirm it sends
                    // operation 5 with the current order and shows a non-cancelable progress
                    // dialog, which onAction dismisses when the operation broadcast arrives.
                    IMUIHelper.showHasTitleAlertDialog(RantReturnDetailActivity.this, "提示",
                            "为了您的权益，请按真实情况选择答案，如后期产生异议，以示例平台检验报告为准",
                            "确定", "取消", new IMUIHelper.AlertDialogCallBack() {
                                @Override
                                public void confirmCallback(Object object) {

                                    TTRantManager.getInstant().operationRefundRantOrder(RantReturnDetailActivity.this.leaseOrderInfo, 5);
                                    showDialog(RantReturnDetailActivity.this, "提示", "正在提交发货请求", false);
                                }

                                @Override
                                public void cancelCallback(Object object) {

                                }
                            });
                }
            });
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText("重新提交");
            confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            confirmButton.setTextColor(getResources().getColor(R.color.login_type));
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resubmits by opening the return form with the current order and
                    // operation_type 2.
                    Intent intent = new Intent(RantReturnDetailActivity.this, ApplyRantReturnActivity.class);
                    intent.putExtra("rant_lease_order_info", RantReturnDetailActivity.this.leaseOrderInfo);
                    intent.putExtra("operation_type", 2);
                    RantReturnDetailActivity.this.startActivity(intent);
                }
            });
        } else if(CommonUtil.equal(leaseOrderInfo.lease_order_state , 4)){
            if(leaseOrderInfo.lease_fee_info != null) {
                moneyView.setVisibility(View.VISIBLE);
                moneyView.initData(leaseOrderInfo.lease_fee_info);
                leaseInfoView.setVisibility(View.VISIBLE);
            }
            if(leaseOrderInfo.real_lease_image_items != null){
                imageInfoView.setVisibility(View.VISIBLE);
                imageInfoView.setData(leaseOrderInfo.real_lease_image_items);
                leaseInfoView.setVisibility(View.VISIBLE);
            }
            List<KeyValueInfo> keys = new ArrayList<>();
            keys.add(new KeyValueInfo.Builder().key("rant_lease_notice").build());
            TTRantManager.getInstant().getValueKeyInfo(keys);

            // The official address arrives asynchronously through the address broadcast, and
            // companyAddressView becomes visible only when a non-null address is received.
            TTRantManager.getInstant().getOfficialAddressInfo(operationId);

            // The logistics input and coupon row appear only in this state, so the entered
            // logistics fields and couponIds matter only for the submit button below.
            logisticInfoLayout.setVisibility(View.VISIBLE);
            couponView.setVisibility(View.VISIBLE);
            logisticInfoView.setVisibility(View.VISIBLE);

            operationButton.setVisibility(View.VISIBLE);
            operationButton.setText("联系客服");
            operationButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            operationButton.setTextColor(getResources().getColor(R.color.login_type));
            operationButton.setOnClickListener(helpListener);

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText("立即提交");
            confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            confirmButton.setTextColor(getResources().getColor(R.color.login_type));
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Company and tracking number must both be non-empty before anything is sent.
                    // The first missing field is reported and the click is dropped.
                    if (TextUtils.isEmpty(logisticInfoView.getLogisticCompany())) {
                        IMUIHelper.showToast(RantReturnDetailActivity.this, "请选择物流公司");
                        return;
                    }
                    if (TextUtils.isEmpty(logisticInfoView.getLogisticCode())) {
                        IMUIHelper.showToast(RantReturnDetailActivity.this, "请填写物流单号");
                        return;
                    }

                    LogisticsInfo logisticsInfo = new LogisticsInfo.Builder()
                            .logistics_company(logisticInfoView.getLogisticCompany())
                            .logistics_number(logisticInfoView.getLogisticCode()).build();
                    // Builds a copy of the current order with the logistics info and coupon ids
                    // added, leaving the stored order as it is. The copy is sent as operation 2,
                    // and the progress dialog closes when onAction gets the result.
                    LeaseOrderInfo leaseOrderInfo = RantReturnDetailActivity.this.leaseOrderInfo.newBuilder()
                            .logistics_info(logisticsInfo).coupon_ids(couponIds).build();
                    TTRantManager.getInstant().operationRefundRantOrder(leaseOrderInfo, 2);
                    showDialog(RantReturnDetailActivity.this, "提示", "正在确认发货", false);
                }
            });
        }else if(CommonUtil.equal(leaseOrderInfo.lease_order_state , 5)){
            operationButton.setVisibility(View.VISIBLE);
            operationButton.setText("联系客服");
            operationButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            operationButton.setTextColor(getResources().getColor(R.color.login_type));
            operationButton.setOnClickListener(helpListener);

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText("查看物流");
            confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            confirmButton.setTextColor(getResources().getColor(R.color.login_type));

            confirmButton.setOnClickListener(new SeeLogisticListener(leaseOrderInfo, this));
        }else if(CommonUtil.equal(leaseOrderInfo.lease_order_state , 6)){
            // State 6 retitles the fee view. It shows the acceptance row only when its URL is
            // present, since clicking that row opens the URL.
            if(leaseOrderInfo.lease_fee_info != null) {
                moneyView.setVisibility(View.VISIBLE);
                moneyView.setTitle("退款金额");
                moneyView.initData(leaseOrderInfo.lease_fee_info);
                leaseInfoView.setVisibility(View.VISIBLE);
            }

            // only offer the acceptance detail when there is a page to open
            if(!TextUtils.isEmpty(leaseOrderInfo.lease_acceptance_url)){
                returnMoneyDetailView.setVisibility(View.VISIBLE);
                leaseInfoView.setVisibility(View.VISIBLE);
            }

            operationButton.setVisibility(View.VISIBLE);
            operationButton.setText("联系客服");
            operationButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            operationButton.setTextColor(getResources().getColor(R.color.login_type));
            operationButton.setOnClickListener(helpListener);

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText("领取退款");
            confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            confirmButton.setTextColor(getResources().getColor(R.color.login_type));
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends operation 4 for the current order. The progress dialog is dismissed
                    // when the operation broadcast arrives.
                    TTRantManager.getInstant().operationRefundRantOrder(RantReturnDetailActivity.this.leaseOrderInfo, 4);
                    showDialog(RantReturnDetailActivity.this, "提示", "正在退款", false);
                }
            });
        }else if(CommonUtil.equal(leaseOrderInfo.lease_order_state , 7)){

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText("联系客服");
            confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
            confirmButton.setTextColor(getResources().getColor(R.color.login_type));
            confirmButton.setOnClickListener(helpListener);
        }else if(CommonUtil.equal(leaseOrderInfo.lease_order_state , 8)){
            // State 8 depends on logistics_info. Without it, only support is offered. With it,
            // support moves to the middle button and the confirm button opens the logistics view.
            if(leaseOrderInfo.logistics_info == null) {
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setText("联系客服");
                confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                confirmButton.setTextColor(getResources().getColor(R.color.login_type));
                confirmButton.setOnClickListener(helpListener);
            }else {
                operationButton.setVisibility(View.VISIBLE);
                operationButton.setText("联系客服");
                operationButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                operationButton.setTextColor(getResources().getColor(R.color.login_type));
                operationButton.setOnClickListener(helpListener);

                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setText("查看物流");
                confirmButton.setBackgroundResource(R.drawable.tt_order_button_red_bg);
                confirmButton.setTextColor(getResources().getColor(R.color.login_type));
                confirmButton.setOnClickListener(new SeeLogisticListener(leaseOrderInfo, this));
            }

        }else if(CommonUtil.equal(leaseOrderInfo.lease_order_state , 100)){
        }


    }

    /**
     * Receives broadcast results. Each order-specific action is ignored unless its operation_id
     * matches this page. result_code follows one pattern: 0 is success; -2 logs two analytics
     * events and sends the user to login; any other negative shows a timeout toast; a positive
     * code shows the server message, or an unknown-error text with the code.
     */
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.lease.rant.order.detail")) {
            int operationId = intent.getIntExtra("operation_id", -1);
            if (operationId != this.operationId) {
                return;
            }
            int result_code = intent.getIntExtra("result_code", -1);
            String result_string = intent
                    .getStringExtra("result_string");

            if (result_code == 0) {
                LeaseOrderInfo my = (LeaseOrderInfo) intent.getSerializableExtra("rant_lease_order_info");
                bindLeaseOrder(my);
            } else if (result_code == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "获取我的退租进度"
						+ getString(R.string.time_out));
            } else {
                if (result_string != null) {
                    IMUIHelper.showToast(this, result_string);
                } else {
                    IMUIHelper.showToast(this, getString(R.string.unkown_error)
                            + result_code);
                }
            }
            // Reached for every matching detail reply, success or failure, so the pull-to-refresh
            // spinner always stops.
            refreshLayout.finishRefresh();
        } else if ("com.telvivio.swapshop.action.operation.lease.order".equals(action)) {
            int operationId = intent.getIntExtra("operation_id", -1);
            if (operationId != this.operationId) {
                return;
            }
            // Dismissed before the result is checked, so the progress dialog from any button
            // closes whether the operation succeeded or not.
            dismissDialog();
            int result_code = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", 0);
            if (result_code == 0) {
                LeaseOrderInfo my = (LeaseOrderInfo) intent.getSerializableExtra("rant_lease_order_info");
                bindLeaseOrder(my);
                // isShowing gates only the toasts and the login jump. A successful result still
                // rebinds while the page is not showing, so the page is current when the user
                // returns.
                if(isShowing) {
                    // operationType tells which request finished. The values this page sends to
                    // operationRefundRantOrder are 2, 4 and 5, each matched here to its own
                    // success or timeout text.
                    if(operationType == 3){
                        IMUIHelper.showToast(this,"取消退租成功");
                    }
                    else if(operationType == 1){
                        IMUIHelper.showToast(this,"重新提交成功");
                    }
                    else if(operationType == 2){
                        IMUIHelper.showToast(this,"确认发货成功");
                    }
                    else if(operationType == 4){
                        IMUIHelper.showToast(this,"确认退款成功");
                    }
                    else if(operationType == 5){
                        IMUIHelper.showToast(this,"发货请求提交成功，请填写物流信息");
                    }
                }

            } else if (result_code == -2) {
                if(isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (result_code < 0) {
                if(isShowing) {
                    if(operationType == 3){
                        IMUIHelper.showToast(this,"取消退租" + getString(R.string.time_out));
                    }
                    else if(operationType == 1){
                        IMUIHelper.showToast(this,"重新提交" + getString(R.string.time_out));
                    }
                    else if(operationType == 2){
                        IMUIHelper.showToast(this,"确认发货" + getString(R.string.time_out));
                    }
                    else if(operationType == 4){
                        IMUIHelper.showToast(this,"确认退款" + getString(R.string.time_out));
                    }
                    else if(operationType == 5){
                        IMUIHelper.showToast(this,"发货请求提交" + getString(R.string.time_out));
                    }
                }
            } else {
                if(isShowing) {
                    String msg = intent.getStringExtra("result_string");
                    if(msg != null){
                        IMUIHelper.showToast(this,msg);
                    }else {
                        IMUIHelper.showToast(this,"未知错误" + result_code);
                    }
                }
            }
        } else if("com.telvivio.swapshop.action.get.official.address".equals(action)){
            int operationId = intent.getIntExtra("operation_id", -1);
            if (operationId != this.operationId) {
                return;
            }
            int result_code = intent.getIntExtra("result_code", -1);
            String result_string = intent
                    .getStringExtra("result_string");

            // On success with an address present, the company address section is filled and then
            // shown. A success without an address leaves it hidden.
            if (result_code == 0) {
                AddressInfo info = (AddressInfo) intent.getSerializableExtra("address_info");
                if(info != null) {
                    companyAddressView.initData(info);
                    companyAddressView.setVisibility(View.VISIBLE);
                }
            } else if (result_code == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "获取我的退租列表"
						+ getString(R.string.time_out));
            } else {
                if (result_string != null) {
                    IMUIHelper.showToast(this, result_string);
                } else {
                    IMUIHelper.showToast(this, getString(R.string.unkown_error)
                            + result_code);
                }
            }
        }else if ("com.telvivio.swapshop.action.get.valid.coupon.num".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int type = intent.getIntExtra("operation_type", -1);
            // The coupon-count reply is filtered by operation_type 2 rather than by order id. A
            // negative code other than -2 is ignored silently. The count is the size of the
            // returned list, and a missing list counts as zero.
            if (type == 2) {
                if (resultCode == 0) {
                    ArrayList lists = (ArrayList) intent
                            .getSerializableExtra("valid_coupon");
                    if (lists != null) {
                        validCouponCount = lists.size();
                    } else {
                        validCouponCount = 0;
                    }
                    updateCouponText();
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode >= 0) {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }

        }
    }

    /**
     * Only results that carry data are handled. For 3006, "price" is the refund total after the
     * chosen coupons, and fees are recomputed only when the order has fee info with a
     * refund_total_fee.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (3006 == requestCode) {
                Bundle b = data.getExtras();
                int maxPrice = b.getInt("price", 0);
                if (leaseOrderInfo.lease_fee_info != null && leaseOrderInfo.lease_fee_info.refund_total_fee!=null) {
                    couponIds = (ArrayList) b.getSerializable("select_coupons");
                    // No price and no coupons means the selection was cleared. The discount resets
                    // and the fee view shows the order's original fee info again.
                    if (maxPrice == 0 && (couponIds == null || couponIds.isEmpty())) {
                        couponDiscount = 0;
                        moneyView.initData(leaseOrderInfo.lease_fee_info);
                    } else {
                        // For example, with refund_total_fee 5000 and price 5500, couponDiscount
                        // is 500. An existing discount_fee of 200 makes discountFee 700, so the
                        // fee view shows refund total 5500 with discount 700. The stored order's
                        // fee info is not modified.
                        couponDiscount = maxPrice - leaseOrderInfo.lease_fee_info.refund_total_fee;
                        int discountFee = couponDiscount;
                        if(leaseOrderInfo.lease_fee_info.discount_fee != null){
                            discountFee += leaseOrderInfo.lease_fee_info.discount_fee;
                        }

                        LeaseFeeInfo feeInfo = leaseOrderInfo.lease_fee_info.newBuilder()
                                .refund_total_fee(maxPrice)
                                .discount_fee(discountFee).build();
                        moneyView.initData(feeInfo);
                    }

                }
                // Runs even when fee info is missing. In that case couponIds and couponDiscount
                // keep their earlier values.
                updateCouponText();
            }else if(requestCode == 3055){
                Bundle b = data.getExtras();
                String result = b.getString("result");
                logisticInfoView.setLogisticCode(result);
            }
        }
    }

    /**
     * Picks the coupon label. For example, 3 valid coupons with couponDiscount 0 show "3张可用",
     * while a discount of 500 shows the formatted price instead. With no valid coupons the label
     * turns gray with the "none available" text even if a discount was set.
     */
    private void updateCouponText() {
        if (validCouponCount > 0) {
            couponSelectText.setTextColor(getResources().getColor(R.color.login_type));
            if (couponDiscount > 0) {
                couponSelectText.setText("优惠"
                        + com.telvivio.swapshop.util.TextUtils.getPrice(Integer.valueOf(couponDiscount)));
            } else {
                couponSelectText.setText(validCouponCount + "张可用");
            }
        } else {
            couponSelectText.setTextColor(getResources().getColor(R.color.gray_c7));
            couponSelectText.setText("暂无可用优惠券");
        }
    }

    /**
     * Pull-down refresh repeats only the detail request; the coupon count is not fetched again.
     * The spinner stops in onAction when the detail broadcast arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        TTRantManager.getInstant().getLeaseOrderDetailInfo(operationId);
    }
}
