/*
 * Hosts two tabs of rental orders: rent orders and return orders, each one a fragment in a
 * ViewPager. onAction sends results from RantManager to these tabs by list position. Order updates
 * go to position 0 and return-order operations go to position 1. A repurchase result opens the
 * payment screen. A contract result opens a contract web page with request code 3004. When that
 * page returns OK, onActivityResult requests prepay info for the order id saved from the contract
 * result.
 */
package com.telvivio.swapshop.ui.rant;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.ui.main.ContractWebViewActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.adapter.HomePageViewPagerAdapter;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.IndicatorViewPager;
import com.telvivio.swapshop.ui.main.view.ScrollIndicatorView;
import com.telvivio.swapshop.ui.main.view.slide.util.OnTransitionTextListener;
import com.telvivio.swapshop.ui.rant.fragment.LeaseOrderListFragment;
import com.telvivio.swapshop.ui.rant.fragment.RantOrderListFragment;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@Route(value = {"swapshop://platformapi/rantOrderList", "swapshop://rantOrderList"})
public class NewRantGoodsOrderListActivity extends BaseActivity {
    private ScrollIndicatorView mFragmentHomePageIndicator;
    private ImageView mBack;
    private ViewPager mFragmentHomePageViewPager;
    private IndicatorViewPager mIndicatorViewPager;
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments;
    // Holds the order id from the most recent contract result, or 0 if that extra was absent.
    // onActivityResult reads it after the contract page returns.
    private int rantOrderId;


    // The header is left empty because the inflated layout has its own back button (R.id.back),
    // which onClick handles.
    @Override
    protected void initHeader() {
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_viewpage, mContentLayout);
        mBack = (ImageView) findViewById(R.id.back);
        mFragmentHomePageIndicator = (ScrollIndicatorView) findViewById(R.id.tt_fragment_home_page_indicator);
        mFragmentHomePageViewPager = (ViewPager) findViewById(R.id.tt_fragment_home_page_view_pager);
        mBack.setOnClickListener(this);
        mFragmentHomePageIndicator.setBackgroundColor(Color.WHITE);
        mFragmentHomePageIndicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColorId(NewRantGoodsOrderListActivity.this, R.color.login_type, R.color.gray_c5)
                .setSizeId(NewRantGoodsOrderListActivity.this, R.dimen.text_size_normal, R.dimen.text_size_normal));

        // There are only two pages, so a limit of 2 keeps the view of each tab retained while
        // switching between them.
        mFragmentHomePageViewPager.setOffscreenPageLimit(2);
        mIndicatorViewPager = new IndicatorViewPager(mFragmentHomePageIndicator, mFragmentHomePageViewPager);

        HomePageViewPagerAdapter viewPagerAdapter = new HomePageViewPagerAdapter(getSupportFragmentManager(), this);
        fragments = new ArrayList<>();
        // The order matters: position 0 must be RantOrderListFragment and position 1
        // LeaseOrderListFragment. onAction casts by position, so swapping them would throw a
        // ClassCastException.
        ViewPagerFragmentAdapter.ViewpageFragment for_rent = new ViewPagerFragmentAdapter.ViewpageFragment();
        for_rent.fragment = new RantOrderListFragment();
        for_rent.title = "租赁订单";
        fragments.add(for_rent);
        ViewPagerFragmentAdapter.ViewpageFragment for_leasing = new ViewPagerFragmentAdapter.ViewpageFragment();
        for_leasing.title = "退租订单";
        for_leasing.fragment = new LeaseOrderListFragment();
        fragments.add(for_leasing);
        viewPagerAdapter.setFragment(fragments);

        mIndicatorViewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if ("com.telvivio.swapshop.action.update.rant.order.info".equals(action)) {
            // The dialog is dismissed and the fragment updated even when isShowing is false; only
            // the success toast depends on isShowing.
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                RantOrderInfo rantOrderInfo =
                        (RantOrderInfo) intent.getSerializableExtra("rant_sku_order_info");
                if (rantOrderInfo != null) {
                    RantOrderListFragment fragment = (RantOrderListFragment) fragments.get(0).fragment;
                    fragment.updateItem(rantOrderInfo);
                }
                if (isShowing) {
                    IMUIHelper.showToast(this, "操作订单成功");
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "操作订单详情" + getString(R.string.time_out));
            } else {
                String resultStr = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultStr);
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.repurchase.order".equals(action)) {
            // When isShowing is false, this whole branch does nothing, and that includes
            // dismissDialog.
            if (isShowing) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    NaquPrePayInfo naquPrePayInfo =
                            (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");

                    Intent payIntent = new Intent(this, PayOrderActivity.class);
                    payIntent.putExtra("pay_order_id", naquPrePayInfo.pre_pay_order_id);
                    payIntent.putExtra("pay_order_no", naquPrePayInfo.pre_pay_order_no);
                    // fee is delivered in cents
                    payIntent.putExtra("pay_order_fee", naquPrePayInfo.total_fee.intValue() / 100f);
                    startActivityForResult(payIntent, 3001);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    String resultStr = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultStr);
                }
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.contract".equals(action)) {
            if (isShowing) {
                // The id is saved before the result code is checked, so a failed contract result
                // still replaces the previous id.
                rantOrderId = intent.getIntExtra("operation_id", 0);
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    String pageUrl = intent.getStringExtra("contract_url");
                    Intent payIntent = new Intent(this, ContractWebViewActivity.class);
                    payIntent.putExtra("web_title", "合同确认页");
                    payIntent.putExtra("web_url", pageUrl);
                    // Request code 3004 is the value onActivityResult matches to go on to fetching
                    // payment info.
                    startActivityForResult(payIntent, 3004);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    String resultStr = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultStr);
                }
            }
        } else if ("com.telvivio.swapshop.action.operation.lease.order".equals(action)) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            // Going by the toast texts, type 1 means resubmit, 2 means confirm shipment and 3
            // means cancel the return. Any other type gets no toast.
            int operationLeaseOrderType = intent.getIntExtra("operation_type", 0);
            if (resultCode == ErrorCode.S_OK) {
                LeaseOrderInfo leaseOrderInfo =
                        (LeaseOrderInfo) intent.getSerializableExtra("rant_lease_order_info");
                // A successful operation always updates the return-order tab, whether or not
                // isShowing is true.
                LeaseOrderListFragment fragment = (LeaseOrderListFragment) fragments.get(1).fragment;
                fragment.updateItem(leaseOrderInfo);
                // This brace-less if covers the whole else-if chain below, so no toast of any type
                // appears unless isShowing is true.
                if (isShowing)
                    if (operationLeaseOrderType == 3) {
                        IMUIHelper.showToast(this, "取消退租成功");
                    } else if (operationLeaseOrderType == 1) {
                        IMUIHelper.showToast(this, "重新提交成功");
                    } else if (operationLeaseOrderType == 2) {
                        IMUIHelper.showToast(this, "确认发货成功");
                    }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (resultCode < 0) {
                if (isShowing) if (operationLeaseOrderType == 3) {
                    IMUIHelper.showToast(this, "取消退租" + getString(R.string.time_out));
                } else if (operationLeaseOrderType == 1) {
                    IMUIHelper.showToast(this, "重新提交" + getString(R.string.time_out));
                } else if (operationLeaseOrderType == 2) {
                    IMUIHelper.showToast(this, "确认发货" + getString(R.string.time_out));
                }
            } else {
                // If no result_string is sent, the toast falls back to "未知错误" plus the code; for
                // example, code 7 shows "未知错误7".
                if (isShowing) {
                    String reason = intent.getStringExtra("result_string");
                    if (reason != null) {
                        IMUIHelper.showToast(this, reason);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Prepay info for rantOrderId is fetched only when the contract page returns RESULT_OK.
        if (3004 == requestCode && resultCode == RESULT_OK) {
            // after the contract page, continue with fetching the payment info
            RantManager.getInstant().getRantOrderPrepayInfo(rantOrderId);
            // The progress dialog is shown after the prepay request has been sent.
            showDialog(this,"请稍后","正在获取付款信息",false);
        }
    }
}
