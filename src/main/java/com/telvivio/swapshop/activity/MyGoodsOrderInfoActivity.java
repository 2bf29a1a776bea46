/*
 * Order-management screen: a pager of five GoodsOrderFragment tabs, one per order status from 0
 * (all) to 4 (awaiting receipt), under a red top bar. Unlike the goods screen, fragments and
 * adapter are built in initLayout, and onIMServiceConnected only hands each fragment the service
 * and requests the balance. onAction reacts to broadcast results: it closes the wait dialog, shows
 * toasts or jumps to login, opens PayOrderActivity for a prepayment, and pushes changed or deleted
 * orders into every fragment so each status tab stays in step.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.activity.fragment.GoodsOrderFragment;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.util.Log;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class MyGoodsOrderInfoActivity extends BaseActivity {

    private ViewPager pager;

    private TabPageIndicator indicator;

    private ViewPagerFragmentAdapter pagerAdapter;

    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();

    /**
     * Parallel to statusTitles; initFragments walks statusTitles while onActivityResult walks
     * statusTypes, so the two lengths must match.
     */
    private int[] statusTypes = new int[]{0, 1, 2, 3, 4};

    private String[] statusTitles = new String[]{"全部", "待确认",
            "待付费", "待发货", "待收货"};

    /**
     * Tab to open first, taken from the launching Intent's current_index extra; e.g. 2 opens the
     * awaiting-payment tab.
     */
    private int currentIndex = 0;

    /**
     * Appends to fragments, so it must run only once; a second call would add five more tabs.
     */
    private void initFragments() {
        for (int i = 0; i < statusTitles.length; i++) {
            ViewPagerFragmentAdapter.ViewpageFragment viewFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
            GoodsOrderFragment fragment = new GoodsOrderFragment(
                    statusTypes[i]);
            viewFragment.fragment = fragment;
            viewFragment.title = statusTitles[i];
            fragments.add(viewFragment);
        }
    }

    private void initTopBar() {
        setBackgroundRed();
        setTitle("订单管理");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onIMServiceConnected() {
        // The fragments already exist from initLayout; here each one only receives the service.
        for (ViewPagerFragmentAdapter.ViewpageFragment fragment : fragments) {
            ((BaseFragment) fragment.fragment).setTTService(mServiceHelper
                    .getService());
        }
        TTMessageInfoManager.getInstant().getUserBalanceInfo();
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_viewpager,
                topContentView);
        currentIndex = getIntent().getIntExtra("current_index", 0);
        initTopBar();
        pager = (ViewPager) findViewById(R.id.tt_fragment_pager);
        indicator = (TabPageIndicator) findViewById(R.id.tt_fragment_indicator);
        // Adapter and fragments are built here, before the service connects, so
        // onIMServiceConnected always finds the fragments list filled.
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager());
        // Keeps the neighbouring page on each side of the current tab loaded while swiping.
        pager.setOffscreenPageLimit(1);
        initFragments();
        pagerAdapter.setFragment(fragments);
        pager.setAdapter(pagerAdapter);

        // An index of 5 or more leaves the indicator unbound instead of failing.
        if (currentIndex < statusTitles.length) {
            indicator.setViewPager(pager, currentIndex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Same refresh as the goods screen: every status tab is flagged needUpdate and only the
        // visible tab's status is fetched, e.g. tab 3 fetches status 3.
        if (requestCode == 3056) {
            boolean needUpdate = data.getExtras().getBoolean("need_update", false);
            if (needUpdate) {
                try {
                    for (int i = 0; i < statusTypes.length; i++) {
                        // getItem(i) is cast to GoodsOrderFragment, the only fragment type
                        // initFragments adds; any exception in this block is caught and logged
                        // below.
                        GoodsOrderFragment fragment = (GoodsOrderFragment) pagerAdapter
                                .getItem(i);
                        fragment.needUpdate = true;
                    }
                    ArrayList<Integer> every_type = new ArrayList<>();
                    TTMessageInfoManager.getInstant().getMyGoodsOrderList(every_type, true, statusTypes[pager.getCurrentItem()]);
                } catch (Exception e) {
                    Log.e("update MyGoodsOrder error:" + e.toString());
                }

            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // result_code follows one scheme in each branch: 0 is success, -2 needs login, any other
        // negative (including the -1 default when the extra is absent) is a time-out, and positive
        // codes show result_string or an unknown-error toast with the code.
        if (action.equals("com.telvivio.swapshop.imlib.remind.other.operation.goods")) {
            // When the screen is not showing, this branch returns before dismissDialog, so the
            // dialog is left as it is.
            if (!isShowing) {
                return;
            }
            dismissDialog();
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == 0) {
                IMUIHelper.showToast(this, "发送成功");
            } else if (result_code == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "发送消息" + getString(R.string.time_out));
            } else {
                String errorTip = intent.getStringExtra("result_string");
                if (errorTip != null) {
                    IMUIHelper.showToast(this, errorTip);
                } else {
                    IMUIHelper
                            .showToast(this, "未知错误" + result_code);
                }
            }
        } else if ("com.telvivio.swapshop.action.get.order.pre.pay.info".equals(action)) {
            int result_code = intent.getIntExtra("result_code", -1);
            // Here the dialog is dismissed before the isShowing check, so it closes even when the
            // screen is hidden.
            dismissDialog();
            if (!isShowing) {
                return;
            }
            if (result_code == 0) {
                NaquPrePayInfo prepayInfo = (NaquPrePayInfo) intent
                        .getSerializableExtra("pre_pay_info");
                Intent payIntent = new Intent(this, PayOrderActivity.class);
                payIntent.putExtra("pay_order_id", prepayInfo.pre_pay_order_id);
                payIntent.putExtra("pay_order_no", prepayInfo.pre_pay_order_no);
                // total_fee is divided by 100f, so 1250 is passed as 12.5.
                payIntent.putExtra("pay_order_fee",
                        prepayInfo.total_fee.intValue() / 100f);
                startActivityForResult(payIntent, 3001);
            } else if (result_code == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "支付" + getString(R.string.time_out));
            } else {
                String errorTip = intent.getStringExtra("result_string");
                if (errorTip != null) {
                    IMUIHelper.showToast(this, errorTip);
                } else {
                    IMUIHelper
                            .showToast(this, "未知错误" + result_code);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.order")) {
            dismissDialog();
            int result_code = intent.getIntExtra("result_code", -1);
            int operation_type = intent.getIntExtra("operation_type", 0);
            // operation_type picks the toast text: 1 shipment confirmed, 2 receipt confirmed, 3
            // order cancelled; other values show no toast.
            if (result_code == 0) {
                GoodsOrderInfo orderInfo = (GoodsOrderInfo) intent
                        .getSerializableExtra("goods_order_info");
                // Each fragment receives the updated order even when the screen is hidden; only
                // the toasts depend on isShowing.
                if (orderInfo != null) {
                    for (int i = 0; i < fragments.size(); i++) {
                        GoodsOrderFragment fragment = (GoodsOrderFragment) fragments
                                .get(i).fragment;
                        fragment.updateItem(orderInfo);
                    }
                    if (isShowing) {
                        if (operation_type == 2) {
                            IMUIHelper.showToast(this, "确认收货成功");
                        } else if (operation_type == 1) {
                            IMUIHelper.showToast(this, "确认发货成功");
                        } else if (operation_type == 3) {
                            IMUIHelper.showToast(this, "取消订单成功");
                        }
                    }
                }
            } else if (result_code == -2) {
                // Unlike the success path, login jumps and failure toasts only happen while the
                // screen is showing.
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (result_code < 0) {
                if (isShowing) {
                    if (operation_type == 2) {
                        IMUIHelper.showToast(this, "确认收货"
                                + getString(R.string.time_out));
                    } else if (operation_type == 1) {
                        IMUIHelper.showToast(this, "确认发货"
                                + getString(R.string.time_out));
                    } else if (operation_type == 3) {
                        IMUIHelper.showToast(this, "取消订单"
                                + getString(R.string.time_out));
                    }
                }
            } else {
                if (isShowing) {
                    String errorTip = intent.getStringExtra("result_string");
                    if (errorTip != null) {
                        IMUIHelper.showToast(this, errorTip);
                    } else {
                        IMUIHelper.showToast(this,
                                "未知错误" + result_code);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.delete.goods.order")) {
            int result_code = intent.getIntExtra("result_code", -1);
            dismissDialog();
            String result_string = intent.getStringExtra("result_string");
            if (result_code == 0) {
                // The deleted ids arrive as a serialized ArrayList<Integer> under order_id; each
                // fragment is asked to drop them, and success shows no toast.
                ArrayList<Integer> order_ids = (ArrayList<Integer>) intent
                        .getSerializableExtra("order_id");
                if (order_ids != null) {
                    for (int i = 0; i < fragments.size(); i++) {
                        GoodsOrderFragment fragment = (GoodsOrderFragment) fragments
                                .get(i).fragment;
                        fragment.deleteItem(order_ids);
                    }
                }
            } else if (result_code == -2) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (result_code < 0) {
                if (isShowing) {
                    IMUIHelper.showToast(this, "删除订单"
                            + getString(R.string.time_out));
                }
            } else {
                if (isShowing) {
                    if (result_string != null) {
                        IMUIHelper.showToast(this, result_string);
                    } else {
                        IMUIHelper.showToast(this,
                                getString(R.string.unkown_error) + result_code);
                    }
                }
            }
        }  else if("com.telvivio.swapshop.action.update.goods.order.info".equals(action)){
            // Pushes an order change into every tab without touching the dialog or checking a
            // result code; a missing goods_order_info is ignored.
            GoodsOrderInfo goodsOrderInfo = (GoodsOrderInfo) intent.getSerializableExtra("goods_order_info");
            if(goodsOrderInfo != null){
                for (int i = 0; i < fragments.size(); i++) {
                    GoodsOrderFragment fragment = (GoodsOrderFragment) fragments
                            .get(i).fragment;
                    fragment.updateItem(goodsOrderInfo);
                }
            }

        }
    }
}
