/*
 * Shows the user's Rant orders as five swipeable tabs, with one RantOrderFragment per order
 * status, and reacts to the result actions handled in onAction. An order-update result goes to
 * every tab, so the same order refreshes wherever it is listed. A contract result opens
 * ContractWebViewActivity. Coming back from that page (request 3004) asks TTRantManager for prepay
 * info, using the operationId saved from the contract result. A repurchase result opens
 * PayOrderActivity with the payment details. Every handled action maps result_code this way: 0 is
 * success, -2 leads to login, other negatives are timeouts, and positives show the server's
 * message.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.activity.fragment.RantOrderFragment;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class RantOrderListActivity extends BaseActivity {
    // 绑定ViewPager
    private ViewPager viewPager;

    // Tab指示器
    private TabPageIndicator tabIndicator;

    private ViewPagerFragmentAdapter pagerAdapter;

    /**
     * Operation id from the last contract result received while the screen was showing.
     * onActivityResult for request 3004 reuses it to ask for prepay info, so it must be set before
     * the contract page returns.
     */
    private int operationId;

    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();

    /**
     * Status given to each fragment, paired by index with tabTitles. The loop in initFragments
     * runs a fixed five times, so both arrays must keep five entries.
     */
    private int[] orderStatuses = {0, 1, 2, 3, 4};
    private String[] tabTitles = {"全部", "待付款", "待发货", "待收货", "完成"};

    private int currentIndex = 0;

    @Override
    protected void initLayout() {
        setTitle("惠用订单");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(RantOrderListActivity.this).inflate(R.layout.tt_activity_viewpager, topContentView);

        // Tab to open first, read from the caller's current_index extra; it is 0, the first tab,
        // when the extra is absent.
        currentIndex = getIntent().getIntExtra("current_index", 0);
        mServiceHelper.conn(this, this);
        viewPager = (ViewPager) findViewById(R.id.tt_fragment_pager);
        tabIndicator = (TabPageIndicator) findViewById(R.id.tt_fragment_indicator);
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager());

        // Keeps one page on each side of the current tab alive, so neighbouring tabs are not
        // rebuilt when the user swipes between them.
        viewPager.setOffscreenPageLimit(1);

        initFragments();

        pagerAdapter.setFragment(fragments);
        viewPager.setAdapter(pagerAdapter);
        // Only an index below the tab count binds the indicator. An out-of-range index such as 7
        // leaves the indicator unbound to the pager.
        if (currentIndex < tabTitles.length) {
            tabIndicator.setViewPager(viewPager, currentIndex);
        }
    }

    /**
     * Builds the five tab entries in order, pairing fragment i with orderStatuses[i] and
     * tabTitles[i]. Each call appends to fragments rather than replacing it, and initLayout calls
     * it once.
     */
    private void initFragments() {
        for (int i = 0; i < 5; i++) {
            ViewPagerFragmentAdapter.ViewpageFragment myFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
            RantOrderFragment rantOrderFragment = new RantOrderFragment();
            rantOrderFragment.setOrderStatus(orderStatuses[i]);
            myFragment.fragment = rantOrderFragment;
            myFragment.title = tabTitles[i];
            fragments.add(myFragment);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Top-left is the back control. Top-right opens RantReturnListActivity, but only for a
        // user that IMUIHelper.isLogin reports as logged in.
        if (i == R.id.top_left_container) {
            finish();
        } else if (i == R.id.top_right_container && IMUIHelper.isLogin(this)) {
            Intent intent = new Intent(RantOrderListActivity.this, RantReturnListActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Result of an order operation. It is handled whether or not the screen is showing, so the
        // tabs stay current in the background; only the toast depends on isShowing.
        if ("com.telvivio.swapshop.action.update.rant.order.info".equals(action)) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                RantOrderInfo rantOrderInfo = (RantOrderInfo) intent.getSerializableExtra("rant_sku_order_info");
                if (rantOrderInfo != null) {
                    // Each of the five fragments receives the updated order through updateItem.
                    for (ViewPagerFragmentAdapter.ViewpageFragment fragment : fragments) {
                        ((RantOrderFragment) fragment.fragment).updateItem(rantOrderInfo);
                    }
                }
                if (isShowing) {
                    IMUIHelper.showToast(this, "操作订单成功");
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(RantOrderListActivity.this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "操作订单详情" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.repurchase.order".equals(action)) {
            // The repurchase result is ignored entirely, dialog included, when the screen is not
            // showing.
            if (isShowing) {
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    NaquPrePayInfo prePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                    Intent pay_intent = new Intent(this,
                            PayOrderActivity.class);
                    pay_intent.putExtra("pay_order_id", prePayInfo.pre_pay_order_id);
                    pay_intent.putExtra("pay_order_no", prePayInfo.pre_pay_order_no);
                    // total_fee is divided by 100 as a float for the payment screen; for example,
                    // 1999 becomes 19.99.
                    pay_intent.putExtra("pay_order_fee", (float) prePayInfo.total_fee / 100.0f);
                    // Request code 3001 has no case in onActivityResult, so the return from the
                    // payment screen is not handled here.
                    startActivityForResult(pay_intent, 3001);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(RantOrderListActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.contract".equals(action)) {
            if (isShowing) {
                // operationId is recorded before the result code is checked, so even a failed
                // contract request overwrites it.
                operationId = intent.getIntExtra("operation_id", 0);
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    String contractUrl = intent.getStringExtra("contract_url");
                    Intent contract_intent = new Intent(this,
                            ContractWebViewActivity.class);
                    contract_intent.putExtra("web_title", "合同确认页");
                    contract_intent.putExtra("web_url", contractUrl);
                    // Request code 3004 links the return from the contract page to the prepay
                    // request in onActivityResult.
                    startActivityForResult(contract_intent, 3004);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(RantOrderListActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The contract page's result code is not checked. Returning from that page by any
            // means requests prepay info for operationId and shows a non-cancelable progress
            // dialog.
            case 3004:
                TTRantManager.getInstant().getRantOrderPrepayInfo(operationId);
                showDialog(RantOrderListActivity.this, "请稍后", "正在获取付款信息", false);
                break;
        }
    }
}
