/*
 * Shows the user's goods orders in a ViewPager with one order page, plus a side drawer of order
 * filter options. When the IM service connects, it requests the user's balance and, if none are
 * loaded yet, the filter options. Every server result comes back through onAction, keyed by action
 * string. Each result dismisses a progress dialog, passes changed or deleted orders to every page
 * in `fragments`, fills the filter adapter, or shows a toast or the login screen. Pressing confirm
 * in the drawer sends the selected filters to GoodsOrderFilterActivity.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsOrderFilterInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.ui.goods.adapter.GoodsOrderFilterAdapter;
import com.telvivio.swapshop.ui.goods.adapter.GoodsOrderFragmentAdapter;
import com.telvivio.swapshop.ui.goods.fragment.OrderTypeFragment;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * The router maps both of these URIs to this activity, so either one opens it.
 */
@Route({"swapshop://platformapi/swapshopGoodsOrder", "swapshop://swapshopGoodsOrder"})
public class MyGoodsOrderInfoActivity extends BaseActivity {

    private TextView topTitleTxt;
    private ImageView topLeftBtn;
    private ImageView topRightBtn;
    private TextView letTitleTxt;
    private View topLeftView;
    private View topRightView;
    private TextView rightTitleTxt;

    private DrawerLayout mDrawerLayout;
    private View mFilterLayout;
    private ViewPager mNoScrollViewPager;
    private RecyclerView mRvFilter;
    private TextView mTvConfirm;
    private TextView mTvRecover;

    private GoodsOrderFragmentAdapter mGoodsOrderFragmentAdapter;
    // Page list shared by the pager adapter and the onAction loops; those loops cast each entry's
    // fragment to OrderTypeFragment, so every page added here must be one.
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<>();

    private GoodsOrderFilterAdapter mGoodsOrderFilterAdapter;
    // Stays null until a successful filter result arrives; onIMServiceConnected treats null or
    // empty as "not loaded" and asks for the filters again.
    private ArrayList<GoodsOrderFilterInfo> mGoodsOrderFilterInfos;

    @Override
    public void onIMServiceConnected() {
        // 获取用户余额信息
        MessageInfoManager.getInstant().getUserBalanceInfo();

        // Asks for the filter options only while none are held, so reconnecting after a non-empty
        // list has arrived does not fetch them again.
        if (mGoodsOrderFilterInfos == null || mGoodsOrderFilterInfos.isEmpty()) {
            SwapShopManager.getInstant().getOrderFilter();
        }
    }

    @Override
    protected void initLayout() {
        // Inflates this screen into the content container provided by BaseActivity, so the
        // findViewById calls below only work after this line.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_goods_order, mContentLayout);
        topTitleTxt = (TextView) findViewById(R.id.base_activity_title);
        topLeftBtn = (ImageView) findViewById(R.id.left_btn);
        topRightBtn = (ImageView) findViewById(R.id.right_btn);
        letTitleTxt = (TextView) findViewById(R.id.left_txt);
        topLeftView = findViewById(R.id.top_left_container);
        topRightView = findViewById(R.id.top_right_container);
        rightTitleTxt = (TextView) findViewById(R.id.right_txt);

        letTitleTxt.setVisibility(View.GONE);
        rightTitleTxt.setVisibility(View.GONE);
        topTitleTxt.setText(R.string.swapshop_goods);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.tt_activity_goods_order_drawer);
        mFilterLayout = findViewById(R.id.tt_activity_goods_order_filter_layout);
        mRvFilter = (RecyclerView) findViewById(R.id.tt_activity_goods_order_filter);
        mTvConfirm = (TextView) findViewById(R.id.tt_activity_goods_order_filter_confirm);
        mTvRecover = (TextView) findViewById(R.id.tt_activity_goods_order_filter_recover);

        topLeftBtn.setImageResource(R.drawable.tt_back);
        topLeftView.setOnClickListener(this);
        topRightBtn.setImageResource(R.drawable.tt_order_filter);
        topRightView.setOnClickListener(this);

        mNoScrollViewPager = (ViewPager) findViewById(R.id.tt_activity_fragment_container);
        // initData gives the pager its adapter, so it must run after mNoScrollViewPager is
        // assigned above, or it would dereference null.
        initData();

        mRvFilter.setLayoutManager(new LinearLayoutManager(this));
        // The filter adapter is created before the drawer listener is added, because the
        // listener's callbacks use it.
        mGoodsOrderFilterAdapter = new GoodsOrderFilterAdapter(mRvFilter, this);
        mRvFilter.setAdapter(mGoodsOrderFilterAdapter);

        mTvConfirm.setOnClickListener(this);
        mTvRecover.setOnClickListener(this);

        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Both opening and closing the drawer reset the selection and scroll back to the
                // first option, so each time the drawer opens it starts with nothing picked.
                mGoodsOrderFilterAdapter.setSelectGoodsFilter(new ArrayList<GoodsOrderFilterInfo>());
                mRvFilter.smoothScrollToPosition(0);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mGoodsOrderFilterAdapter.setSelectGoodsFilter(new ArrayList<GoodsOrderFilterInfo>());
                mRvFilter.smoothScrollToPosition(0);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void initData() {
        fragments.clear();
        ViewPagerFragmentAdapter.ViewpageFragment fragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        fragment.title = "获得的订单";
        // This is the only page, so the loops in onAction touch exactly one OrderTypeFragment,
        // built with type 0.
        fragment.fragment = new OrderTypeFragment().setType(0);
        fragments.add(fragment);
        mGoodsOrderFragmentAdapter = new GoodsOrderFragmentAdapter(getSupportFragmentManager(), this);
        mGoodsOrderFragmentAdapter.setFragment(fragments);
        mNoScrollViewPager.setAdapter(mGoodsOrderFragmentAdapter);
    }


    @Override
    protected void initHeader() {
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        // Send-result broadcast. Unlike the other branches, it dismisses the dialog and reacts
        // only while isShowing is set; otherwise the result is ignored.
        if (action.equals("com.telvivio.swapshop.imlib.remind.other.operation.goods")) {
            if (isShowing) {
                dismissDialog();
                // When the extra is missing, the default of -1 falls into the negative branch and
                // shows the timeout toast.
                int sentCode = intent.getIntExtra("result_code", -1);
                if (sentCode == ErrorCode.S_OK) {
                    IMUIHelper.showToast(MyGoodsOrderInfoActivity.this, "发送成功");
                } else if (sentCode == ErrorCode.E_NEED_LOGIN) { // not login
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (sentCode < 0) {// 发送超时等
                    IMUIHelper.showToast(MyGoodsOrderInfoActivity.this, "发送消息" + getString(R.string.time_out));
                } else { //显示具体错误
                    String sentMsg = intent.getStringExtra("result_string");
                    if (sentMsg != null) {
                        IMUIHelper.showToast(MyGoodsOrderInfoActivity.this, sentMsg);
                    } else {
                        IMUIHelper.showToast(MyGoodsOrderInfoActivity.this, "未知错误" + sentCode);
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.get.order.pre.pay.info".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (isShowing) {
                if (resultCode == 0) {
                    NaquPrePayInfo naquPrePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                    Intent intent1 = new Intent(this, PayOrderActivity.class);
                    intent1.putExtra("pay_order_id", naquPrePayInfo.pre_pay_order_id);
                    intent1.putExtra("pay_order_no", naquPrePayInfo.pre_pay_order_no);
                    // The integer fee is divided by the float 100f, so fractions are kept: a
                    // total_fee of 1250 is passed as 12.5.
                    intent1.putExtra("pay_order_fee", naquPrePayInfo.total_fee.intValue() / 100f);
                    // Opens the payment screen with request code 3001, so any result it returns
                    // comes back tagged with that code.
                    startActivityForResult(intent1, 3001);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {// 发送超时等
                    IMUIHelper.showToast(this, "支付" + getString(R.string.time_out));
                } else { //显示具体错误
                    String sentMsg = intent.getStringExtra("result_string");
                    if (sentMsg != null) {
                        IMUIHelper.showToast(this, sentMsg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.order")) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            int operation_type = intent.getIntExtra("operation_type", 0);
            if (resultCode == ErrorCode.S_OK) {
                GoodsOrderInfo order = (GoodsOrderInfo) intent.getSerializableExtra("goods_order_info");
                // With no order in the intent, the method returns early, so neither the page
                // update nor the success toast happens.
                if (order == null) {
                    return;
                }
                // Pages are updated even when the screen is not showing, so the list is current
                // when the user comes back; only the toasts depend on isShowing.
                for (int i = 0; i < fragments.size(); i++) {
                    OrderTypeFragment orderTypeFragment = (OrderTypeFragment) fragments.get(i).fragment;
                    orderTypeFragment.updateItem(order);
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
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (resultCode < 0) {
                if (isShowing) {
                    if (operation_type == 2) {
                        IMUIHelper.showToast(this, "确认收货" + getString(R.string.time_out));
                    } else if (operation_type == 1) {
                        IMUIHelper.showToast(this, "确认发货" + getString(R.string.time_out));
                    } else if (operation_type == 3) {
                        IMUIHelper.showToast(this, "取消订单" + getString(R.string.time_out));
                    }
                }
            } else {
                if (isShowing) {
                    String retMsg = intent.getStringExtra("result_string");
                    if (retMsg != null) {
                        IMUIHelper.showToast(this, retMsg);
                    } else {
                        IMUIHelper.showToast(this, "未知错误" + resultCode);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.delete.goods.order")) {
            int result_code = intent.getIntExtra("result_code", -1);
            dismissDialog();
            // The message is read up front but used only in the final branch, for positive codes
            // other than the login code.
            String result_string = intent.getStringExtra("result_string");
            if (result_code == ErrorCode.S_OK) {
                ArrayList orderIds = (ArrayList) intent.getSerializableExtra("order_id");
                if (orderIds == null) {
                    return;
                }
                for (int i = 0; i < fragments.size(); i++) {
                    OrderTypeFragment orderTypeFragment = (OrderTypeFragment) fragments.get(i).fragment;
                    orderTypeFragment.deleteItem(orderIds);
                }
            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            } else if (result_code < 0) {
                if (isShowing) {
                    IMUIHelper.showToast(this, "删除订单" + getString(R.string.time_out));
                }
            } else {
                if (isShowing) {
                    if (result_string != null) {
                        IMUIHelper.showToast(this, result_string);
                    } else {
                        IMUIHelper.showToast(this, getString(R.string.unkown_error) + result_code);
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.update.goods.order.info".equals(action)) {
            GoodsOrderInfo goodsOrderInfo = (GoodsOrderInfo) intent.getSerializableExtra("goods_order_info");
            if (goodsOrderInfo == null) {
                return;
            }
            for (int i = 0; i < fragments.size(); i++) {
                OrderTypeFragment orderTypeFragment = (OrderTypeFragment) fragments.get(i).fragment;
                orderTypeFragment.updateItem(goodsOrderInfo);
            }
        } else if ("com.telvivio.swapshop.action.get.order.filter".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Keeping the list in this field is what stops onIMServiceConnected from asking
                // again; if the extra is absent the field becomes null and the next connection
                // requests the filters again.
                mGoodsOrderFilterInfos = (ArrayList<GoodsOrderFilterInfo>) intent
                        .getSerializableExtra("order_filter_info");
                // The adapter is cleared before adding, so a repeated result replaces the options
                // instead of appending them.
                mGoodsOrderFilterAdapter.clearItem();
                mGoodsOrderFilterAdapter.addItems(mGoodsOrderFilterInfos);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取筛选项" + getString(R.string.time_out));
            } else {
                String result_string = intent.getStringExtra("result_string");
                if (result_string != null) {
                    IMUIHelper.showToast(this, result_string);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_container) {
            finish();
        } else if (R.id.top_right_container == id) {
            // The right header button toggles the filter drawer, opening it when closed and
            // closing it when open.
            if (mDrawerLayout.isDrawerOpen(mFilterLayout)) {
                mDrawerLayout.closeDrawer(mFilterLayout);
            } else {
                mDrawerLayout.openDrawer(mFilterLayout);
            }
        } else if (R.id.tt_activity_goods_order_filter_confirm == id) {
            // The selection is read before the drawer closes, because the close listener resets it
            // to empty.
            ArrayList<GoodsOrderFilterInfo> goodsOrderFilterInfos = mGoodsOrderFilterAdapter.getSelectGoodsFilter();
            mDrawerLayout.closeDrawer(mFilterLayout);
            Intent intent = new Intent(this, GoodsOrderFilterActivity.class);
            intent.putExtra("order_filter_info", goodsOrderFilterInfos);
            startActivity(intent);
        } else if (R.id.tt_activity_goods_order_filter_recover == id) {
            // Clears the selection but leaves the drawer open.
            mGoodsOrderFilterAdapter.setSelectGoodsFilter(new ArrayList<GoodsOrderFilterInfo>());
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first; only when the drawer is closed does it leave
        // the screen.
        if (mDrawerLayout.isDrawerOpen(mFilterLayout)) {
            mDrawerLayout.closeDrawer(mFilterLayout);
        } else {
            super.onBackPressed();
        }
    }
}
