/*
 * Pages through wish goods in a pager with a zoom transition. If the launching intent carries a
 * single wish, only that one is shown. Otherwise pages of wishes are requested; each reply's ids
 * are added to receiveIds and its items are handed to the adapter. Selecting a page near the end
 * requests more. showNext and deleteCurrent move away from or remove the page now showing.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.support.v4.view.ViewPager;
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

public class WishGoodsListActivity extends WishOrderBaseActivity implements View.OnClickListener {
    private JazzyViewPager viewPager;
    private WishGoodsFragmentAdapter adapter;
    private WishGoodsInfo wishGoodsInfo;

    /**
     * Ids of every wish received from list replies, sent with each list request. It is created in
     * initLayout and cleared before the first request.
     */
    private List<Integer> receiveIds;

    @Override
    protected void loadData() {
        super.loadData();
        // Optional. When present, no list request is made at connect time and only this wish is
        // shown.
        wishGoodsInfo = (WishGoodsInfo) getIntent().getSerializableExtra("wish_goods");
    }

    @Override
    public void onIMServiceConnected() {
        if (wishGoodsInfo == null) {
            // Cleared so the first request starts with no received ids.
            receiveIds.clear();

            SwapShopManager.getInstant().getWishGoodsList(receiveIds);
        } else {
            List<WishGoodsInfo> wishGoodsInfos = new ArrayList<WishGoodsInfo>();
            wishGoodsInfos.add(wishGoodsInfo);
            initData(wishGoodsInfos);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Failures only report and leave the screen open: a login jump for E_NEED_LOGIN; a timeout
        // toast for negative codes, including the -1 default; otherwise the server text, or an
        // unknown-error message with the code.
        if ("com.telvivio.swapshop.action.get.wish.goods.list".equals(action)) {
            int result_code = intent.getIntExtra("result_code", -1);
            String result_string = intent.getStringExtra("result_string");
            if (result_code == ErrorCode.S_OK) {
                ArrayList<WishGoodsInfo> wishGoodsInfos = (ArrayList<WishGoodsInfo>) intent.getSerializableExtra("wish_goods_list");
                if (wishGoodsInfos == null)
                    wishGoodsInfos = new ArrayList<>();
                // The page's ids join receiveIds, so later requests leave out the wishes shown; an
                // empty page adds none.
                for (WishGoodsInfo wishInfo :
                        wishGoodsInfos) {
                    receiveIds.add(wishInfo.wish_goods_id);
                }
                initData(wishGoodsInfos);

            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "获取我的心愿单" + getString(R.string.time_out));
            } else if (result_string != null) {
                IMUIHelper.showToast(this, result_string);
            } else {
                IMUIHelper.showToast(this, getString(R.string.unkown_error) + result_code);
            }
        }
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("TA的心愿");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_wish_goods_view_pager, mContentLayout);
        viewPager = (JazzyViewPager) findViewById(R.id.tt_view_page);
        adapter = new WishGoodsFragmentAdapter(getSupportFragmentManager(), viewPager);
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);
        viewPager.setAdapter(adapter);
        // Leaves a 30-pixel gap between pages.
        viewPager.setPageMargin(30);
        receiveIds = new ArrayList<Integer>();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Prefetches when the selected page is within the last two received. With 10 ids
                // received, selecting position 8 or 9 sends a request, but position 7 does not. In
                // single-wish mode receiveIds stays empty, so size minus 3 is -3 and every
                // selection sends a request.
                if (position > receiveIds.size() - 3)
                SwapShopManager.getInstant().getWishGoodsList(receiveIds);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initData(List<WishGoodsInfo> wishGoodsInfos) {
        // Hands each batch to the adapter together with this activity.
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
        // Any exception from the pager or adapter is swallowed.
        try {
            if (viewPager != null){
                // Moves forward unless on the last page, in which case it steps back one. Example:
                // with 3 pages, it goes from 0 to 1, and from 2 to 1.
                if(viewPager.getCurrentItem()< adapter.getCount() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }else{
                    viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void deleteCurrent() {
        try {
            if (adapter != null){
                // Removes the page at the current index. Nothing happens while the adapter is
                // null, and errors are swallowed.
                adapter.removeItem(viewPager.getCurrentItem());
            }
        } catch (Exception e) {
        }
    }
}
