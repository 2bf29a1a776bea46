/*
 * Shows the user's posted listings in two swipeable tabs, on shelf and off shelf, and reacts to
 * broadcast actions that concern them. initLayout builds both MyGoodsSendFragment tabs through
 * initFragment, hands the list to the pager adapter and binds the tab indicator. onAction handles
 * three action results: an order pre-pay result that opens one of two payment screens, a post-fee
 * change that triggers a refetch of the goods, and a single-goods fetch whose result goes to every
 * tab through updateGoodsInfo.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.ui.blockchain.fragment.MyGoodsSendFragment;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.BlockchainPayActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 发布的闲置列表（在架 / 下架）
 */
@Route(value = {"swapshop://platformapi/myBlockchainSend", "swapshop://myBlockchainSend"})
public class MyBlockchainSendListActivity extends BaseActivity {

    private HeaderView mHeaderView;

    private TabPageIndicatorEx tabPageIndicator;
    private ViewPager container;
    private ViewPagerFragmentAdapter adapter;
    // Its order is the tab order: index 0 holds the stats 1 (on shelf) fragment and index 1 the
    // stats 2 (off shelf) fragment. updateGoodsInfo walks the whole list.
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> showFragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();

    // Index of the tab selected at start. It is never changed in this class, so it stays 0. Only
    // values below 2 bind the indicator, because there are two tabs.
    private int currentIndex = 0;

    @Override
    protected void initHeader() {
        mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        mHeaderLayout.addView(mHeaderView, layoutParams);
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle("发布的闲置");
    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The pager and indicator ids looked up below come from this layout, so it must be
        // inflated first.
        inflater.inflate(R.layout.tt_activity_viewpager, mContentLayout);

        container = (ViewPager) findViewById(R.id.tt_fragment_pager);
        tabPageIndicator = (TabPageIndicatorEx) findViewById(
                R.id.tt_fragment_indicator);

        adapter = new ViewPagerFragmentAdapter(
                getSupportFragmentManager(), this);

        // Each of the two tabs gets half the screen width. For example, 1080 px gives 540 px per
        // tab.
        tabPageIndicator.setItemWidth(CommonUtil.getScreenWidth(this) / 2);
        // Keeps one page on each side alive. With only two pages, both fragments stay created, so
        // updateGoodsInfo can update the tab that is not visible.
        container.setOffscreenPageLimit(1);

        // initFragment has to fill showFragments before setFragment runs. Otherwise the adapter
        // would get an empty list.
        initFragment();
        adapter.setFragment(showFragments);
        container.setAdapter(adapter);

        // Binds the indicator to the pager and selects the start tab. An index of 2 or more would
        // skip the binding.
        if (currentIndex < 2) {
            tabPageIndicator.setViewPager(container, currentIndex);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    // Adds a new ViewpageFragment for each tab. The tab reference is reused after the first add,
    // so the list ends up holding two distinct entries.
    private void initFragment() {
        ViewPagerFragmentAdapter.ViewpageFragment fragmentTab = new ViewPagerFragmentAdapter.ViewpageFragment();

        fragmentTab.fragment = new MyGoodsSendFragment().setStats(1);
        fragmentTab.title = "在架宝贝";

        showFragments.add(fragmentTab);

        fragmentTab = new ViewPagerFragmentAdapter.ViewpageFragment();

        fragmentTab.fragment = new MyGoodsSendFragment().setStats(2);
        fragmentTab.title = "下架宝贝";

        showFragments.add(fragmentTab);
    }

    // Casts every entry to MyGoodsSendFragment, which holds because initFragment adds only that
    // type. Each tab receives the same goods object and decides in updateItem what to change.
    public void updateGoodsInfo(GoodsCommonInfo goodsCommonInfo) {
        for (int i = 0; i < showFragments.size(); i++) {
            MyGoodsSendFragment sendFragment = (MyGoodsSendFragment) showFragments.get(i).fragment;
            sendFragment.updateItem(goodsCommonInfo);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Reacts only when this screen is showing, so a prepay result broadcast while another
        // screen is on top does not open a payment page from here.
        if ("com.telvivio.swapshop.imlib.get.blockchain.goods.order.prepay.info".equals(action)) {      // 物品订单预支付信息
            if (isShowing) {
                int resultCode = intent.getIntExtra("result_code",
                        -1);
                if (resultCode == 0) {
                    // A missing pay_type counts as 1, the in-app payment path. Any value other
                    // than 1 or 2 does nothing.
                    int payType = intent.getIntExtra("pay_type",
                            1);
                    if (payType == 1) {     // app 里面支付
                        NaquPrePayInfo prePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");

                        Intent payActIntent = new Intent(this, PayOrderActivity.class);
                        payActIntent.putExtra("pay_order_id", prePayInfo.pre_pay_order_id);
                        payActIntent.putExtra("pay_order_no", prePayInfo.pre_pay_order_no);
                        // The fee arrives as an integer in hundredths and is sent as a float. For
                        // example, 1250 becomes 12.5f.
                        payActIntent.putExtra("pay_order_fee", prePayInfo.total_fee.intValue() / 100f);
                        startActivityForResult(payActIntent, 3001);
                    } else if (payType == 2) {      // 钱包里面支付
                        BlockchainWalletPrePayInfo prePayInfo = (BlockchainWalletPrePayInfo) intent.getSerializableExtra("blockchain_prepay_info");
                        Intent payActIntent = new Intent(this, BlockchainPayActivity.class);
                        payActIntent.putExtra("blockchain_prepay_info", prePayInfo);
                        startActivityForResult(payActIntent, 3001);
                    }
                } else if (resultCode >= 0) {
                    String msg = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, msg);
                }
            }
        } else if ("com.telvivio.swapshop.modify.quote.goods.post.fee".equals(action)) {     // 修改邮费
            // Runs whether or not the screen is showing. Only operation_type 1 is handled, and
            // operation_id carries the goods id that is refetched after a successful change.
            int resultCode = intent.getIntExtra("result_code",
                    -1);
            int operationType = intent.getIntExtra("operation_type", 0);
            int goodsId = intent.getIntExtra("operation_id", 0);
            if (operationType == 1) {
                if (resultCode == ErrorCode.S_OK) {
                    IMUIHelper.showToast(this, "修改成功");
                    // 修改成功后重新获取物品信息
                    SwapShopManager.getInstant().getGoodsCommonInfo(goodsId);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {        // 需要登录
                    // Logs two analytics events before sending the user to login.
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else {
                    // A negative code shows the timeout text. A positive code prefers the server
                    // message and otherwise shows the code itself, so 7 with no message gives
                    // "未知错误7".
                    if (resultCode < 0) { // 失败
                        String msg = "修改" + getString(R.string.time_out);
                        IMUIHelper.showToast(this, msg);
                    } else {
                        String msg = intent.getStringExtra("result_string");
                        if (msg != null) {
                            IMUIHelper.showToast(this, msg);
                        } else {
                            msg = "未知错误" + resultCode;
                            IMUIHelper.showToast(this, msg);
                        }
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.get.goods.common.info".equals(action)) {// 获取单个商品详情
            // When a single goods record arrives, it is passed to updateGoodsInfo, so both tabs
            // refresh together, including after a post-fee change.
            int resultCode = intent.getIntExtra("result_code",
                    -1);
            if (resultCode == ErrorCode.S_OK) {
                GoodsCommonInfo goodsCommonInfo = (GoodsCommonInfo) intent.getSerializableExtra("goods_info");
                updateGoodsInfo(goodsCommonInfo);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {        // 需要登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取物品详情" + getString(R.string.time_out));
            } else {
                String result_string = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, result_string);
            }
        }
    }

}
