/*
 * Shows return orders in five tabs by status, each tab a RantLeaseFragment given one status code.
 * It handles the results of return-order operations delivered through onAction. On success the
 * returned order is passed to every tab, and while the activity is visible a toast names the
 * operation. Failures lead to a login jump, a timeout toast or the server's message. The operation
 * type picks the toast text: types 1, 2 and 3 have their own wording, and any other type shows no
 * success or timeout toast.
 */
package com.telvivio.swapshop.ui.rant;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter.ViewpageFragment;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.telvivio.swapshop.ui.rant.fragment.RantLeaseFragment;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 租期订单管理一览
 * <br>
 */
@Route(value = {"swapshop://platformapi/rantLeaseOrderList",
        "swapshop://rantLeaseOrderList"})
public class RantReturnListActivity extends BaseActivity {

    private ArrayList<ViewpageFragment> showFragments = new ArrayList<>();

    private ViewPager container;

    private ViewPagerFragmentAdapter adapter;

    private TabPageIndicatorEx tabPageIndicator;

    // Status code for each tab, in the same order as titles, passed to each fragment through
    // setOrderStatus.
    private int[] status = new int[]{0, 1, 2, 3, 4};

    private String[] titles = new String[]{"全部", "已申请", "待寄回", "待复审", "已完成"};

    private int currentIndex = 0;//当前index

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("退租订单");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_viewpager, mContentLayout);
        // Defaults to the first tab (0) when the extra is missing.
        currentIndex = getIntent().getIntExtra("current_index", 0);
        mServiceHelper.conn(this, this);
        container = (ViewPager) findViewById(R.id.tt_fragment_pager);
        tabPageIndicator = (TabPageIndicatorEx) findViewById(R.id.tt_fragment_indicator);
        tabPageIndicator.setItemWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this);
        // Keeps one neighbouring page on each side alive, so at most three tab fragments hold
        // views at once.
        container.setOffscreenPageLimit(1);
        // Fragments are built before the adapter receives the list and is attached to the pager.
        initFragment();
        adapter.setFragment(showFragments);
        container.setAdapter(adapter);
        // An index of 5 or more skips binding the indicator to the pager.
        if (currentIndex < titles.length) {
            tabPageIndicator.setViewPager(container, currentIndex);
        }
    }

    private void initFragment() {
        // Five iterations, matching the lengths of status and titles.
        for (int i = 0; i < 5; i++) {
            ViewpageFragment viewpageFragment = new ViewpageFragment();
            RantLeaseFragment fragment = new RantLeaseFragment();
            fragment.setOrderStatus(status[i]);
            viewpageFragment.fragment = fragment;
            viewpageFragment.title = titles[i];
            showFragments.add(viewpageFragment);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_left_container) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.operation.lease.order".equals(action)) {
            // Dismissed whatever the result, even when the activity is not showing.
            dismissDialog();
            int result_code = intent.getIntExtra("result_code", -1);
            // Missing types default to 0, which matches none of the branches below, so no success
            // or timeout toast appears for them.
            int operation_type = intent.getIntExtra("operation_type", 0);
            if (result_code == ErrorCode.S_OK) {
                LeaseOrderInfo rantLeaseOrder = (LeaseOrderInfo) intent.getSerializableExtra("rant_lease_order_info");
                // Every tab's fragment gets the order even when the activity is not showing, so
                // its list is up to date when the user comes back.
                for (ViewpageFragment fragment : showFragments) {
                    ((RantLeaseFragment) fragment.fragment).updateLeaseOrder(rantLeaseOrder);
                }
                if (isShowing) {
                    // Type 3, type 1 and type 2 each get their own success text.
                    if (operation_type == 3) {
                        IMUIHelper.showToast(this, "取消退租成功");
                    } else if (operation_type == 1) {
                        IMUIHelper.showToast(this, "重新提交成功");
                    } else if (operation_type == 2) {
                        IMUIHelper.showToast(this, "确认发货成功");
                    }
                }

            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                // Here the analytics events and the login jump happen only while the activity is
                // showing.
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (result_code < 0) {
                // Negative codes, including the -1 used when no code was sent, count as timeouts;
                // e.g. type 2 with -1 shows the type-2 prefix followed by the timeout string.
                if (isShowing) {
                    if (operation_type == 3) {
                        IMUIHelper.showToast(this, "取消退租" + getString(R.string.time_out));
                    } else if (operation_type == 1) {
                        IMUIHelper.showToast(this, "重新提交" + getString(R.string.time_out));
                    } else if (operation_type == 2) {
                        IMUIHelper.showToast(this, "确认发货" + getString(R.string.time_out));
                    }
                }
            } else {
                if (isShowing) {
                    String result_string = intent.getStringExtra("result_string");
                    // Without a server message, a generic prefix is shown with the numeric code
                    // appended, e.g. code 7 gives that prefix followed by 7.
                    if (result_string != null) {
                        IMUIHelper.showToast(this, result_string);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + result_code);
                    }

                }
            }
        }
    }
}
