/*
 * Shows the user's blockchain goods orders on two swipeable pages: a BlockchainOrderTypeFragment
 * of type 2 for bought orders and one of type 1 for published orders. The screen opens through
 * either route URI. Order actions report back through onAction broadcasts. A prepay-info result
 * opens one of two payment screens, chosen by pay_type. Operation and detail results pass the
 * returned GoodsOrderInfoV2 to every page's updateItem. A successful payment result from request
 * 3001 scrolls the visible page to the top. The fragments list built in initLayout is shared by
 * all these handlers, so they rely on the layout having been initialized first.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.NaquPrePayInfo;
import com.telvivio.swapshop.ui.goods.fragment.BlockchainOrderTypeFragment;
import com.telvivio.swapshop.ui.main.BlockchainPayActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.adapter.HomePageViewPagerAdapter;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.IndicatorViewPager;
import com.telvivio.swapshop.ui.main.view.ScrollIndicatorView;
import com.telvivio.swapshop.ui.main.view.slide.util.OnTransitionTextListener;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@Route(value = {"swapshop://platformapi/blockchainGoodsOrderList", "swapshop://blockchainGoodsOrderList"})
public class BlockchainGoodsOrderListActivity extends BaseActivity {
    // Left empty because the inflated layout has its own back view, which onClick handles.
    @Override protected void initHeader() {
    }

    private ImageView mBack;
    private ScrollIndicatorView mFragmentHomePageIndicator;
    private ViewPager mFragmentHomePageViewPager;
    private IndicatorViewPager mIndicatorViewPager;
    // Position i in this list matches pager page i; onActivityResult relies on that to find the
    // visible fragment.
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments;

    @Override protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_viewpage, mContentLayout);
        mBack = (ImageView) findViewById(R.id.back);
        mFragmentHomePageIndicator = (ScrollIndicatorView) findViewById(R.id.tt_fragment_home_page_indicator);
        mFragmentHomePageViewPager = (ViewPager) findViewById(R.id.tt_fragment_home_page_view_pager);

        mBack.setOnClickListener(this);
        // 0xFFFFFFFF is opaque white in ARGB.
        mFragmentHomePageIndicator.setBackgroundColor(0xFFFFFFFF);
        // Selected and unselected tabs differ only in color, because the same text-size dimension
        // is given for both states.
        mFragmentHomePageIndicator.setOnTransitionListener(new OnTransitionTextListener().setColorId
                (this, R.color.login_type, R.color.gray_c5) .setSizeId(this,R.dimen.text_size_normal,R.dimen.text_size_normal ));
        // With only two pages, a limit of 2 keeps both fragments alive, so updateItem always has
        // both to update.
        mFragmentHomePageViewPager.setOffscreenPageLimit(2);
        mIndicatorViewPager = new IndicatorViewPager(mFragmentHomePageIndicator, mFragmentHomePageViewPager);
        HomePageViewPagerAdapter adapter = new HomePageViewPagerAdapter(getSupportFragmentManager(), this);

        fragments = new ArrayList<>();

        ViewPagerFragmentAdapter.ViewpageFragment buy_fragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        // setType returns the fragment itself, which lets it be assigned in one expression.
        buy_fragment.fragment = new BlockchainOrderTypeFragment().setType(2);
        buy_fragment.title = "买到的订单";
        fragments.add(buy_fragment);

        ViewPagerFragmentAdapter.ViewpageFragment sell_fragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        sell_fragment.title = "发布的订单";
        sell_fragment.fragment = new BlockchainOrderTypeFragment().setType(1);
        fragments.add(sell_fragment);

        adapter.setFragment(fragments);
        mIndicatorViewPager.setAdapter(adapter);
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (R.id.back == id) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        SwapShopManager.getInstant().getQTTokenExchangeRate();
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // The prepay result is acted on only while the screen is showing. Code 0 opens a payment
        // screen, a positive code shows the server's message, and a negative code is ignored.
        if ("com.telvivio.swapshop.imlib.get.blockchain.goods.order.prepay.info".equals(action)) {
            if (isShowing) {
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    // A missing pay_type defaults to 1, so it takes the PayOrderActivity path.
                    int pay_type = intent.getIntExtra("pay_type", 1);
                    if (pay_type == 1) {
                        NaquPrePayInfo prePayInfo = (NaquPrePayInfo) intent.getSerializableExtra("pre_pay_info");
                        Intent naquIntent = new Intent(BlockchainGoodsOrderListActivity.this, PayOrderActivity
                                .class);
                        naquIntent.putExtra("pay_order_id", prePayInfo.pre_pay_order_id);
                        naquIntent.putExtra("pay_order_no", prePayInfo.pre_pay_order_no);
                        // total_fee is divided by 100 as a float, so 1250 is passed as 12.5.
                        naquIntent.putExtra("pay_order_fee", prePayInfo.total_fee.intValue() / 100f);
                        startActivityForResult(naquIntent, 3001);
                    } else if (pay_type == 2) {
                        BlockchainWalletPrePayInfo prePayInfo = (BlockchainWalletPrePayInfo) intent.getSerializableExtra("blockchain_prepay_info");
                        Intent blockchainIntent = new Intent(BlockchainGoodsOrderListActivity.this,
                                BlockchainPayActivity.class);
                        blockchainIntent.putExtra("blockchain_prepay_info", prePayInfo);
                        // Both payment screens use request 3001, so onActivityResult treats their
                        // results the same way.
                        startActivityForResult(blockchainIntent, 3001);
                    }

                } else if (resultCode >= 0) {
                    IMUIHelper.showToast(BlockchainGoodsOrderListActivity.this, intent.getStringExtra("result_string"));
                }
            }
        }
        else if ("com.telvivio.swapshop.imlib.operation.blockchain.goods.order".equals(action)) {
            // The progress dialog is dismissed before the result is examined, so it closes on
            // every outcome.
            dismissDialog();
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {
                GoodsOrderInfoV2 orderInfo = (GoodsOrderInfoV2) intent.getSerializableExtra("goods_order_info");
                // A null order skips the fragment updates, but the success toast still shows.
                if(orderInfo!=null)
                {
                    // The same order is handed to both pages; each fragment's updateItem decides
                    // how it is applied.
                    for (ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment : fragments) {
                        BlockchainOrderTypeFragment blockchainOrderTypeFragment = (BlockchainOrderTypeFragment)viewpageFragment.fragment;
                        blockchainOrderTypeFragment.updateItem(orderInfo);
                    }
                }
                if (isShowing) {
                    IMUIHelper.showToast(BlockchainGoodsOrderListActivity.this, "操作订单成功");
                }

            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(BlockchainGoodsOrderListActivity.this);
                    return;
                }

            } else if (result_code < 0) {
                if (isShowing) {
                    IMUIHelper.showToast(BlockchainGoodsOrderListActivity.this, "操作订单详情" + getString(R.string.time_out));
                    return;
                }
            } else {
                if (isShowing) {
                    IMUIHelper.showToast(BlockchainGoodsOrderListActivity.this, intent.getStringExtra("result_string"));
                }
            }
        }else if ("com.telvivio.swapshop.imlib.get.blockchain.goods.order.detail".equals(action)){
            // Unlike the operation branch, this one dismisses no dialog and shows no success
            // toast; it only refreshes the pages.
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {
                GoodsOrderInfoV2 orderInfo = (GoodsOrderInfoV2)intent.getSerializableExtra("goods_order_info");
                if(orderInfo!=null)
                {
                    for (ViewPagerFragmentAdapter.ViewpageFragment viewpageFragment : fragments) {
                        BlockchainOrderTypeFragment blockchainOrderTypeFragment = (BlockchainOrderTypeFragment)viewpageFragment.fragment;
                        blockchainOrderTypeFragment.updateItem(orderInfo);
                    }
                }

            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                if (isShowing) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(BlockchainGoodsOrderListActivity.this);
                    return;
                }

            } else if (result_code < 0) {
                if (isShowing) {
                    IMUIHelper.showToast(BlockchainGoodsOrderListActivity.this, "获取订单详情" + getString(R.string.time_out));
                    return;
                }
            } else {
                if (isShowing) {
                    IMUIHelper.showToast(BlockchainGoodsOrderListActivity.this, intent.getStringExtra("result_string"));
                }
            }
        }
    }

    // A payment screen that returns no data is ignored. pay_result defaults to false, so only an
    // explicit true scrolls the visible page, found through the pager's current index, back to the
    // top.
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 3001) {
            Bundle b = data.getExtras();
            boolean pay_result = b.getBoolean("pay_result", false);
            if (pay_result) {
                BlockchainOrderTypeFragment blockchainOrderTypeFragment = (BlockchainOrderTypeFragment)fragments.get(mFragmentHomePageViewPager.getCurrentItem()).fragment;
                blockchainOrderTypeFragment.scrollToTop();

            }
        }
    }
}
