/*
 * Shows rental orders in five tabs by status, each tab a RantOrderFragment given one status code,
 * and reacts to results delivered through onAction. A successful order update is passed to every
 * tab's fragment. A contract result opens a web page, and when that page returns OK the payment
 * info is requested for the remembered order id. The reply to that request then opens the payment
 * screen. Each failure leads to a login jump, a timeout toast or the server's message.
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
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.ContractWebViewActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter.ViewpageFragment;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.telvivio.swapshop.ui.rant.fragment.RantOrderFragment;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 商品租赁订单一览
 * <br>
 */
@Route(value = {"swapshop://platformapi/rantOrderList",
        "swapshop://rantOrderList"})
public class RantOrderListActivity extends BaseActivity {

    // Tab descriptors handed to the adapter, filled once by initFragment; entry i pairs status[i]
    // with titles[i].
    private ArrayList<ViewpageFragment> showFragments = new ArrayList<>();

    private ViewPager container;

    private ViewPagerFragmentAdapter adapter;

    private TabPageIndicatorEx tabPageIndicator;

    // Status code for each tab, in the same order as titles, passed to each tab's fragment through
    // setOrderStatus.
    private int[] status = new int[]{0, 1, 2, 3, 4};

    private String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "完成"};

    private int currentIndex = 0;//当前index

    // Order id taken from the contract result and kept so onActivityResult can request payment
    // info for that order after the contract page returns.
    private int rantOrderId;

    @Override
    protected void initLayout() {
        setTitle("租赁订单");
        LayoutInflater.from(this).inflate(R.layout.tt_activity_viewpager, mContentLayout);
        // Defaults to the first tab (0) when the extra is missing.
        currentIndex = getIntent().getIntExtra("current_index", 0);
        // Starts the IM service connection; onIMServiceConnected does nothing in this screen.
        mServiceHelper.conn(this, this);
        container = (ViewPager) findViewById(R.id.tt_fragment_pager);
        tabPageIndicator = (TabPageIndicatorEx) findViewById(R.id.tt_fragment_indicator);
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this);
        tabPageIndicator.setItemWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps one page on each side of the current page alive, so at most three tab fragments
        // hold views at once.
        container.setOffscreenPageLimit(1);
        // Fragments must be built before the list is given to the adapter and the adapter is
        // attached, or the pager would start with no pages.
        initFragment();
        adapter.setFragment(showFragments);
        container.setAdapter(adapter);
        // An index of 5 or more, e.g. current_index 7, skips this call, so the indicator is not
        // bound to the pager.
        if (currentIndex < titles.length) {
            tabPageIndicator.setViewPager(container, currentIndex);
        }
    }

    private void initFragment() {
        // The bound of 5 matches the lengths of status and titles, giving one tab per status.
        for (int i = 0; i < 5; i++) {
            ViewpageFragment viewpageFragment = new ViewpageFragment();
            RantOrderFragment fragment = new RantOrderFragment();
            fragment.setOrderStatus(status[i]);
            viewpageFragment.fragment = fragment;
            viewpageFragment.title = titles[i];
            showFragments.add(viewpageFragment);
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("租赁订单");
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // The progress dialog is hidden for this action whether or not the activity is showing.
        if ("com.telvivio.swapshop.action.update.rant.order.info".equals(action)) {
            dismissDialog();
            // The -1 default sends a reply without a code into the negative-code timeout branch
            // below.
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {
                RantOrderInfo rantSkuOrderInfo = (RantOrderInfo) intent.getSerializableExtra("rant_sku_order_info");
                if (rantSkuOrderInfo != null) {
                    // Each tab's fragment receives the updated order so any list that holds it can
                    // refresh; the cast holds because initFragment stores only RantOrderFragment
                    // instances.
                    for (ViewpageFragment fragment : showFragments) {
                        ((RantOrderFragment) fragment.fragment).updateItem(rantSkuOrderInfo);
                    }
                }

                // The list update above runs regardless, but the success toast appears only while
                // the activity is showing.
                if (isShowing) {
                    IMUIHelper.showToast(this, "操作订单成功");
                }
            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "操作订单详情" + getString(R.string.time_out));
            } else {
                String result_string = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, result_string);
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.repurchase.order".equals(action)) {
            if (isShowing) {
                dismissDialog();
                int result_code = intent.getIntExtra("result_code", -1);
                if (result_code == ErrorCode.S_OK) {
                    NaquPrePayInfo naquPrePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                    Intent intent1 = new Intent(this, PayOrderActivity.class);
                    intent1.putExtra("pay_order_id", naquPrePayInfo.pre_pay_order_id);
                    intent1.putExtra("pay_order_no", naquPrePayInfo.pre_pay_order_no);
                    // total_fee is divided by 100 into a float, e.g. 1999 becomes 19.99f.
                    float order_fee = naquPrePayInfo.total_fee.intValue() / 100.0f;
                    intent1.putExtra("pay_order_fee", order_fee);

                    // onActivityResult here checks only request code 3004, so the result for 3001
                    // goes no further than the base class.
                    startActivityForResult(intent1, 3001);
                } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (result_code < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    String result_string = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, result_string);
                }
            }
        } else if ("com.telvivio.swapshop.action.get.rant.order.contract".equals(action)) {
            if (isShowing) {
                // Read before the result check, so rantOrderId always holds the id from the latest
                // contract reply, or 0 when the extra is missing.
                rantOrderId = intent.getIntExtra("operation_id", 0);
                dismissDialog();
                int result_code = intent.getIntExtra("result_code", -1);
                if (result_code == ErrorCode.S_OK) {
                    String contract_url = intent.getStringExtra("contract_url");
                    Intent intent1 = new Intent(this, ContractWebViewActivity.class);
                    intent1.putExtra("web_title", "合同确认页");
                    intent1.putExtra("web_url", contract_url);
                    // Request code 3004 lets onActivityResult move on to payment once the contract
                    // page reports RESULT_OK.
                    startActivityForResult(intent1, 3004);
                } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (result_code < 0) {
                    IMUIHelper.showToast(this, "获取付款信息" + getString(R.string.time_out));
                } else {
                    String result_string = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, result_string);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the header's left container closes the screen.
        if (v.getId() == R.id.top_left_container) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Payment info is requested only when the contract page returns RESULT_OK.
        if (3004 == requestCode && resultCode == RESULT_OK) {
            //去支付
            RantManager.getInstant().getRantOrderPrepayInfo(rantOrderId);
            // The dialog cannot be cancelled; the repurchase branch of onAction dismisses it, but
            // only while the activity is showing.
            showDialog(RantOrderListActivity.this, "请稍后", "正在获取付款信息", false);
        }
    }
}
