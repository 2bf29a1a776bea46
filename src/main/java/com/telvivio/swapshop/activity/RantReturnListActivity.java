/*
 * Shows the user's Rant return orders in five swipeable tabs, with one RantLeaseFragment per
 * status, set up in the same way as the order list screen. Results of lease order operations
 * arrive in onAction. A success pushes the returned LeaseOrderInfo into every tab, and
 * operation_type chooses which message the user sees.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.activity.fragment.RantLeaseFragment;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class RantReturnListActivity extends BaseActivity {
    // 绑定ViewPager
    private ViewPager viewPager;

    // Tab指示器
    private TabPageIndicator tabIndicator;

    private ViewPagerFragmentAdapter pagerAdapter;

    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();

    /**
     * Status for each tab, paired by index with tabTitles. initFragments loops a fixed five times,
     * so both arrays need five entries.
     */
    private int[] orderStatuses = {0, 1, 2, 3, 4};
    private String[] tabTitles = {"全部", "已申请", "待寄回", "待复审", "已完成"};

    private int currentIndex = 0;

    @Override
    protected void initLayout() {
        setTitle("惠用退租");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(RantReturnListActivity.this).inflate(R.layout.tt_activity_viewpager, topContentView);

        // Initial tab from the current_index extra, defaulting to 0. The indicator is bound only
        // when this value is below the number of titles, five.
        currentIndex = getIntent().getIntExtra("current_index", 0);
        mServiceHelper.conn(this, this);
        viewPager = (ViewPager) findViewById(R.id.tt_fragment_pager);
        tabIndicator = (TabPageIndicator) findViewById(R.id.tt_fragment_indicator);
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager());

        viewPager.setOffscreenPageLimit(1);

        initFragments();

        pagerAdapter.setFragment(fragments);
        viewPager.setAdapter(pagerAdapter);
        if (currentIndex < tabTitles.length) {
            tabIndicator.setViewPager(viewPager, currentIndex);
        }
    }

    /**
     * Creates one RantLeaseFragment per status in tab order and appends it to fragments. onAction
     * casts every entry to RantLeaseFragment, so the list must hold only that type.
     */
    private void initFragments() {
        for (int i = 0; i < 5; i++) {
            ViewPagerFragmentAdapter.ViewpageFragment myFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
            RantLeaseFragment leaseOrderFragment = new RantLeaseFragment();
            leaseOrderFragment.setOrderStatus(orderStatuses[i]);
            myFragment.fragment = leaseOrderFragment;
            myFragment.title = tabTitles[i];
            fragments.add(myFragment);
        }
    }

    /**
     * Only the back control is handled; it closes the screen.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.top_left_container) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Handles every lease operation result. The dialog is dismissed first, whether or not the
        // screen is showing.
        if ("com.telvivio.swapshop.action.operation.lease.order".equals(action)) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", 0);

            if (resultCode == 0) {
                LeaseOrderInfo rantOrderInfo = (LeaseOrderInfo) intent.getSerializableExtra("rant_lease_order_info");
                // Every tab is updated even while the screen is hidden; only the toasts below
                // depend on isShowing.
                for (ViewPagerFragmentAdapter.ViewpageFragment fragment : fragments) {
                    ((RantLeaseFragment) fragment.fragment).updateLeaseOrder(rantOrderInfo);
                }
                if (isShowing) {
                    // operation_type 1, 2 and 3 each have a message. Any other type, including the
                    // default 0, shows nothing.
                    if (operationType == 3) {
                        IMUIHelper.showToast(this, "取消退租成功");
                    } else if (operationType == 1) {
                        IMUIHelper.showToast(this, "重新提交成功");
                    } else if (operationType == 2) {
                        IMUIHelper.showToast(this, "确认发货成功");
                    }
                }
            } else if (resultCode == -2) {

                // Unlike the tab update on success, the analytics events and the login jump happen
                // only while the screen is visible.
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (resultCode < 0) {
                // Negative codes other than -2, including -1 when result_code is absent, are
                // reported as timeouts for the same three operation types.
                if (isShowing) {
                    if (operationType == 3) {
                        IMUIHelper.showToast(this, "取消退租" + getString(R.string.time_out));
                    } else if (operationType == 1) {
                        IMUIHelper.showToast(this, "重新提交" + getString(R.string.time_out));
                    } else if (operationType == 2) {
                        IMUIHelper.showToast(this, "确认发货" + getString(R.string.time_out));
                    }
                }
            } else {
                if (isShowing) {
                    String errorString = intent.getStringExtra("result_string");
                    // A positive code shows the server's result_string. If none was sent, a
                    // fallback text with the raw code is shown; code 7, for example, shows the
                    // fallback followed by 7.
                    if (errorString != null) {
                        IMUIHelper.showToast(this, errorString);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }
        }

    }
}
