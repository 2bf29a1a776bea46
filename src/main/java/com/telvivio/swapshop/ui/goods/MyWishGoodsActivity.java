/*
 * Shows the user's wish goods as pages in a JazzyViewPager. Each time the IM service connects, it
 * asks for the whole wish list, and the list result broadcast hands the items to
 * WishGoodsFragmentAdapter. The showNext and deleteCurrent overrides from WishOrderBaseActivity
 * move between pages and remove the current one.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.WishGoodsFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.JazzyViewPager;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyWishGoodsActivity extends WishOrderBaseActivity implements View.OnClickListener {

    private JazzyViewPager viewPager;
    private WishGoodsFragmentAdapter adapter;

    @Override
    public void onIMServiceConnected() {
        // Asks for the list on every connection, with no check for items already loaded.
        SwapShopManager.getInstant().getAllMyWishGoods();
    }


    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.my.wish.goods.list".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // The message is used only for positive codes that are neither success nor the login
            // code.
            String result_string = intent.getStringExtra("result_string");
            if (resultCode == ErrorCode.S_OK) {
                // On success the received list goes straight to the adapter through initData; a
                // missing extra passes null.
                ArrayList<WishGoodsInfo> wishGoodsInfos = (ArrayList<WishGoodsInfo>) intent
                        .getSerializableExtra("wish_goods_list");
                initData(wishGoodsInfos);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取我的心愿单" + getString(R.string.time_out));
            } else if (result_string != null) {
                IMUIHelper.showToast(this, result_string);
            } else {
                IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
            }
        }
    }


    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("我的心愿");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_wish_goods_view_pager, mContentLayout);
        viewPager = (JazzyViewPager) findViewById(R.id.tt_view_page);
        // The adapter gets the pager itself as well as the fragment manager.
        adapter = new WishGoodsFragmentAdapter(getSupportFragmentManager(), viewPager);
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);
        viewPager.setAdapter(adapter);
        // Adds a 30-pixel gap between adjacent pages.
        viewPager.setPageMargin(30);
    }

    private void initData(List<WishGoodsInfo> wishGoodsInfos) {
        adapter.addItem(wishGoodsInfos, this);

    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void showNext() {
        try {
            if (viewPager == null) {
                return;
            }
            // Moves forward unless already on the last page, in which case it steps back one. For
            // example, with 3 pages and index 2 it goes to 1; at index 0 it goes to 1.
            if (viewPager.getCurrentItem() < adapter.getCount() - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void deleteCurrent() {
        try {
            if (adapter == null) {
                return;
            }
            // Removes the page at the pager's current index; exceptions are discarded the same way
            // as in showNext.
            adapter.removeItem(viewPager.getCurrentItem());
        } catch (Exception e) {
        }
    }
}
