/*
 * Shows the user's coupons, either for plain viewing (operation type 0) or for picking coupons
 * against an order (types 1 and 2). loadIntentData reads the extras first, and initLayout builds
 * the adapter from them. Once the messaging service connects, onIMServiceConnected asks the
 * message manager for usable coupons for the stored use type and sku ids. The answer comes back
 * through onAction, which fills the adapter with valid coupons followed by invalid ones. In
 * picking mode the confirm button returns the chosen coupon ids and the adapter's price to the
 * caller; the top-right button opens the exchange screen and refetches after a successful
 * exchange.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.CouponInfoAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.Coupon;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class CouponListActivity extends BaseActivity {
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private CouponInfoAdapter couponAdapter;
    private RecyclerView recyclerView;
    /**
     * Set in initLayout from operationType and handed to the adapter: 1 for viewing, 2 for
     * selecting, and left at 0 for any other operation type.
     */
    private int displayMode;
    private int operationType;//0,直接查看
    private int distributionTime;
    private ArrayList<SkuPackageInfoV2> skuPackageInfos;
    private int orderId;
    private int couponUseType;
    private TextView confirmButton;
    /**
     * Spu ids taken from each package in skuPackageInfos, in list order with duplicates kept; they
     * go with every coupon request.
     */
    private ArrayList<Integer> skuIds;
    private boolean connected = false;


    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // Defaults when the caller passes nothing: operation 0, use type 0, distribution time 0,
        // order id -1.
        operationType = getIntent().getIntExtra("operation_type", 0);
        couponUseType = getIntent().getIntExtra("coupon_use_type",0);
        skuPackageInfos = (ArrayList<SkuPackageInfoV2>) getIntent().getSerializableExtra
                ("query_coupon_packet_ids");
        distributionTime = getIntent().getIntExtra("distribution_time", 0);
        orderId = getIntent().getIntExtra("query_coupon_order_id", -1);
        // A missing package list becomes empty, so the loop below and the adapter never get null;
        // the request then carries no sku ids.
        if(skuPackageInfos == null){
            skuPackageInfos = new ArrayList<>();
        }
        skuIds = new ArrayList<>();
        for(SkuPackageInfoV2 skuPackageInfo : skuPackageInfos){
            skuIds.add(skuPackageInfo.rant_sku_info.rant_spu_id);
        }
    }

    @Override
    protected void initLayout() {
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        // Both top-bar views route their clicks to onClick, which tells them apart by container
        // id.
        topLeftView.setOnClickListener(this);
        setRightText("兑换");
        topRightView.setOnClickListener(this);
        // The shared refresh-list layout is inflated into the base class content area, and its
        // operation view serves as the confirm button.
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, topContentView);
        confirmButton = (TextView) findViewById(R.id.tt_fragment_refresh_refresh_operation);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        // Only types 1 and 2 show the confirm button; any other value leaves the title unset and
        // the button hidden.
        if (operationType == 0) {
            setTitle("我的卡券");
            displayMode = 1;
        } else if (operationType == 1) {
            displayMode = 2;
            setTitle("卡券选择");
            confirmButton.setVisibility(View.VISIBLE);
        } else if (operationType == 2) {
            displayMode = 2;
            setTitle("卡券选择");
            confirmButton.setVisibility(View.VISIBLE);
        }
        recyclerView = refreshRecyclerView.getRecyclerView();
        confirmButton.setText("确定");
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        // Pull-to-refresh and load-more are both off, so the list changes only when
        // onIMServiceConnected fetches again.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty here and is filled later by showCoupons once the coupon reply
        // arrives.
        couponAdapter = new CouponInfoAdapter(recyclerView, this, displayMode, skuPackageInfos, orderId, uiHandler,couponUseType,
                distributionTime);
        recyclerView.setAdapter(couponAdapter);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Replaces the list with valid coupons first, then invalid ones, with the split index set to
     * the valid count. For example, 3 valid and 2 invalid coupons put the split at 3, so rows 0 to
     * 2 are valid. validCoupon must be non-null because its size is read.
     */
    private void showCoupons(ArrayList<Coupon> validCoupon, ArrayList<Coupon> invalidCoupon) {
        couponAdapter.clearItem();
        couponAdapter.addItems(validCoupon);
        couponAdapter.setSplitIndex(validCoupon.size());
        couponAdapter.addItems(invalidCoupon);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.user.coupon.list".equals(action)) {
            // A missing code reads as -1 and matches no branch, so it is ignored. -2 sends the
            // user to login, and any other non-negative code shows the server's result string.
            int code = intent.getIntExtra("result_code", -1);
            if (code == 0) {
                ArrayList<Coupon> couponList = (ArrayList<Coupon>) intent.getSerializableExtra("coupon_list");
            } else if (code == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);

            } else if (code >= 0) {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }
        } else if ("com.telvivio.swapshop.action.get.use.coupon.prize".equals(action)) {

        } else if ("com.telvivio.swapshop.action.get.valid.coupon.num".equals(action)) {
            int code = intent.getIntExtra("result_code", -1);
            int couponUseType = intent.getIntExtra("operation_type", -1);
            // Only replies for this screen's coupon use type are handled; a reply for another use
            // type is dropped.
            if (couponUseType == this.couponUseType) {
                if (code == 0) {
                    ArrayList<Coupon> validCoupon = (ArrayList<Coupon>) intent.getSerializableExtra("valid_coupon");
                    ArrayList<Coupon> invalidCoupon = (ArrayList<Coupon>) intent.getSerializableExtra("invalid_coupon");
                    showCoupons(validCoupon, invalidCoupon);
                } else if (code == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);

                } else if (code >= 0) {
                    String resultString = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultString);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 3007 is the request code onClick uses to launch the exchange screen; a true
        // exchange_result refetches the coupons.
        if (intent != null && requestCode == 3007) {
            boolean isExchanged = intent.getBooleanExtra("exchange_result", false);
            if (isExchanged) {
                onIMServiceConnected();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            Intent intent = new Intent(this,ExchangeCouponActivity.class);
            startActivityForResult(intent,3007);
        } else if (R.id.tt_fragment_refresh_refresh_operation == id) {
            // Only in picking modes: select_coupons carries the adapter's chosen ids and price its
            // computed price, returned with RESULT_OK. In view mode the button does nothing.
            if ((operationType == 1||operationType ==2)&& couponAdapter != null) {
                ArrayList<Integer> couponIds = couponAdapter.getSelectCoupon();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("select_coupons", couponIds);
                bundle.putInt("price",couponAdapter.getPrice());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        connected = true;
        // Also called after a successful exchange, so every reload goes through this request.
        TTMessageInfoManager.getInstant().getCanUseCouponNum(couponUseType,skuIds);
    }

}
