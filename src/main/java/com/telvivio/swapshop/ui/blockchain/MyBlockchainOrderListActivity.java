/*
 * Lists the user's blockchain goods orders, either sold or bought, in five tabs by order status.
 * loadData fixes the order type. initLayout sets the header title and builds one
 * BlockchainGoodsOrderFragment per status inside a ViewPager. onAction handles broadcast service
 * results: a prepay result opens a payment screen, and a changed order is pushed to every tab
 * through updateItem. Toasts and login jumps appear only while the screen is showing, except in
 * the post-fee branch.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.fragment.BlockchainGoodsOrderFragment;
import com.telvivio.swapshop.ui.main.BlockchainPayActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through either router URI; an optional orderType value is injected into the orderType
 * field.
 */
@Route({"swapshop://platformapi/myBlockchainOrderList", "swapshop://myBlockchainOrderList"})
public class MyBlockchainOrderListActivity extends BaseActivity {
    private HeaderView mHeaderView;
    private TabPageIndicatorEx tabPageIndicator;
    private ViewPager container;
    private ViewPagerFragmentAdapter adapter;
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> showFragments = new ArrayList<>();

    // status[i] and titles[i] pair up by index: tab 0 uses status 0 and the title "全部", then
    // statuses 1 to 4 follow.
    private int[]status = new int[]{0,1,2,3,4};
    private String[]titles = new String[]{"全部","待付款","待发货","待收货","已完成"};
    private int currentIndex = 0;
    private int mOrderType;
    // String set by the router injector; when it is non-empty it overrides the int extra.
    @InjectParam
    String orderType;

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Defaults to 1, which titles the screen "我卖出的". A router value such as "2" replaces it,
        // and a non-numeric value makes parseInt throw NumberFormatException.
        mOrderType = getIntent().getIntExtra("order_type",1);
        if (!TextUtils.isEmpty(orderType)){
            mOrderType = Integer.parseInt(orderType);
        }
    }

    @Override
    protected void initHeader() {
        mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
    }

    @Override
    protected void initLayout() {
        // mHeaderView is created in initHeader, so that method must have run first. Order types
        // other than 1 or 2 leave the title unset.
        if (mOrderType == 1){
            mHeaderView.setTitle("我卖出的");
        }else if (mOrderType == 2){
            mHeaderView.setTitle("我买到的");
        }
        LayoutInflater.from(this).inflate(R.layout.tt_activity_viewpager, mContentLayout);
        container = (ViewPager) findViewById(R.id.tt_fragment_pager);
        tabPageIndicator = (TabPageIndicatorEx) findViewById(R.id.tt_fragment_indicator);
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this);
        tabPageIndicator.setItemWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps one page on each side of the current tab alive.
        container.setOffscreenPageLimit(1);
        initFragment();
        adapter.setFragment(showFragments);
        container.setAdapter(adapter);
        // currentIndex is 0 here, so the first tab, "全部", is selected.
        if (currentIndex < titles.length) {
            tabPageIndicator.setViewPager(container, currentIndex);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    // Builds exactly five tabs, matching the lengths of status and titles. Every entry holds a
    // BlockchainGoodsOrderFragment, which the casts in updateItem and deleteItem rely on.
    private void initFragment() {
        for (int i = 0; i < 5; i++) {
            ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment = new ViewPagerFragmentAdapter.ViewpageFragment();
            BlockchainGoodsOrderFragment fragment = new BlockchainGoodsOrderFragment(mOrderType,status[i]);
            viewpageFragment.fragment = fragment;
            viewpageFragment.title = titles[i];
            showFragments.add(viewpageFragment);
        }
    }

    // Hands the order to all five tabs; each fragment's own updateItem receives it.
    public void updateItem(GoodsOrderInfoV2 order){
        for (int j = 0; j < showFragments.size(); j++) {
            ViewPagerFragmentAdapter.ViewpageFragment fragment = showFragments.get(j);
            ((BlockchainGoodsOrderFragment)fragment.fragment).updateItem(order);
        }
    }

    public void deleteItem(List<Integer>orderIdList){
        for (int j = 0; j < showFragments.size(); j++) {
            ViewPagerFragmentAdapter.ViewpageFragment fragment = showFragments.get(j);
            ((BlockchainGoodsOrderFragment)fragment.fragment).deleteItem(orderIdList);
        }
    }


    @Override
    public void onAction(String action, Intent intent) {

        // Prepay results are dropped while the screen is not showing. Code 0 opens a payment
        // screen chosen by pay_type, with request code 3001 in both cases. Positive codes show the
        // service message, and negative codes show nothing in this branch.
        if ("com.telvivio.swapshop.imlib.get.blockchain.goods.order.prepay.info".equals(action)){
            if (!isShowing){
                return;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                int payType = intent.getIntExtra("pay_type",1);
                if (payType == 1){
                    NaquPrePayInfo info = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                    Intent intent1 = new Intent(this,PayOrderActivity.class);
                    intent1.putExtra("pay_order_id",info.pre_pay_order_id);
                    intent1.putExtra("pay_order_no",info.pre_pay_order_no);
                    // total_fee is divided by 100 as a float, so 1999 becomes 19.99.
                    intent1.putExtra("pay_order_fee",info.total_fee/100f);
                    startActivityForResult(intent1,3001);
                }else if (payType == 2) {
                    //区块链钱包支付
                    BlockchainWalletPrePayInfo info = (BlockchainWalletPrePayInfo) intent.getSerializableExtra("blockchain_prepay_info");
                    Intent intent2 = new Intent(this, BlockchainPayActivity.class);
                    intent2.putExtra("blockchain_prepay_info", info);
                    startActivityForResult(intent2, 3001);
                }
            }else if(resultCode >= 0) {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }
        }else if (action.equals("com.telvivio.swapshop.imlib.operation.blockchain.goods.order")){
            // The progress dialog is closed for every result before the code is checked. On
            // success the order is pushed to the tabs even when the screen is hidden, but messages
            // appear only while it is showing.
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                GoodsOrderInfoV2 orderInfo = (GoodsOrderInfoV2) intent.getSerializableExtra("goods_order_info");
                if (orderInfo != null){
                    updateItem(orderInfo);
                }

                if (isShowing) {
                    IMUIHelper.showToast(this, "操作订单成功");
                }

            }else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                }
            }else if(resultCode < 0) {
                if (isShowing) {
                    IMUIHelper.showToast(this, "操作订单详情"+getString(R.string.time_out));
                }
            } else {
                if (isShowing) {
                    String resultString = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultString);
                }
            }
        }else if ("com.telvivio.swapshop.imlib.get.blockchain.goods.order.detail".equals(action)){
            // Handled like the operation result, but without closing a dialog or showing a success
            // toast.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                GoodsOrderInfoV2 orderInfo = (GoodsOrderInfoV2) intent.getSerializableExtra("goods_order_info");
                if (orderInfo != null){
                    updateItem(orderInfo);
                }
            }else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                }
            }else if(resultCode < 0) {
                if (isShowing) {
                    IMUIHelper.showToast(this, "获取订单详情"+getString(R.string.time_out));
                }
            } else {
                if (isShowing) {
                    String resultString = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultString);
                }
            }
        }else if (action.equals("com.telvivio.swapshop.modify.quote.goods.post.fee")){
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type",0);
            // Passed below as the id of the order to request again.
            int operationUserId = intent.getIntExtra("operation_id",0);

            // Only operation type 2 is handled. On success the order's detail is requested again
            // through getBlockchainGoodsOrderDetail.
            if (operationType == 2){
                if (resultCode == ErrorCode.S_OK) {
                    IMUIHelper.showToast(this, "修改成功");

                    SwapShopManager.getInstant().getBlockchainGoodsOrderDetail(operationUserId);
                }else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }else if(resultCode < 0) {
                    IMUIHelper.showToast(this, "修改"+getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    // Falls back to "未知错误" followed by the result code when the service sent no
                    // message.
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    }else{
                        IMUIHelper.showToast(this, "未知错误"+resultCode);
                    }
                }
            }
        }
    }
}
