/*
 * Pages through wish goods in a JazzyViewPager. When opened with a single wish goods in the
 * intent, it shows just that item. Otherwise it fetches a list from TTSwapShopManager once the IM
 * service connects, and each successful reply adds its ids to wishGoodsIds and its items to the
 * pager adapter. Selecting a page near the end of the loaded ids asks for more, passing the same
 * id list. showNext and deleteCurrent move or remove pages in the pager.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.WishGoodsFragmentAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.JazzyViewPager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WishGoodsListActicity extends WishOrderBaseActivity implements View.OnClickListener{
    private WishGoodsInfo wishGoods;
    private JazzyViewPager viewPager;
    /**
     * Ids of every loaded batch, passed to each fetch and used as the count in the near-end check;
     * it is created in initLayout, which onIMServiceConnected and the page listener rely on.
     */
    private List<Integer> wishGoodsIds;

    private WishGoodsFragmentAdapter pagerAdapter;


    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        wishGoods = (WishGoodsInfo) getIntent().getSerializableExtra("wish_goods");
    }

    @Override
    public void onIMServiceConnected() {
        // Without an intent item, the id list is emptied before the first fetch. With one, the
        // item goes straight to the pager and its id is not added to wishGoodsIds.
        if (wishGoods==null){
            wishGoodsIds.clear();
            TTSwapShopManager.getInstant().getWishGoodsList(wishGoodsIds);
        }else{
            List<WishGoodsInfo> list=new ArrayList<>();
            list.add(wishGoods);
            addWishGoods(list);
        }

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.wish.goods.list".equals(action)){
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");

            // For non-zero codes, -2 records analytics and opens login. Other negatives, including
            // -1 when no code came, show a time-out toast. Positives show the server text, or an
            // unknown-error message with the code.
            if (resultCode == 0) {
                ArrayList<WishGoodsInfo> wishGoodsList = (ArrayList<WishGoodsInfo>) intent.getSerializableExtra("wish_goods_list");
                if (wishGoodsList==null){
                    wishGoodsList=new ArrayList<>();
                }
                // The batch's ids join the loaded ones, so later fetches leave those out; an empty
                // batch adds none. The batch is still handed to the adapter.
                for (WishGoodsInfo info:wishGoodsList){
                    wishGoodsIds.add(info.wish_goods_id);
                }
                addWishGoods(wishGoodsList);

            } else {
                if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else {
                    if (resultCode < 0) {
                        IMUIHelper.showToast(this, "获取我的心愿单" + getString(com.telvivio.swapshop.R.string.time_out));
                    } else {
                        if (resultString != null) {
                            IMUIHelper.showToast(this, resultString);
                        } else {
                            IMUIHelper.showToast(this, getString(com.telvivio.swapshop.R.string.unkown_error) + resultCode);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_wish_goods_view_pager, topContentView);
        viewPager = (JazzyViewPager) findViewById(R.id.tt_view_page);
        setTitle("TA的心愿");
        setLeftButton(com.telvivio.swapshop.R.drawable.tt_back);
        setLeftText(getResources().getString(com.telvivio.swapshop.R.string.back));
        topLeftView.setOnClickListener(this);

        // The adapter receives the pager itself alongside the fragment manager.
        pagerAdapter = new WishGoodsFragmentAdapter(getSupportFragmentManager(), viewPager);
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageMargin(30);

        wishGoodsIds = new ArrayList<>();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // load more when close to the end of the list
                if (position > wishGoodsIds.size() - 3) {
                    TTSwapShopManager.getInstant().getWishGoodsList(wishGoodsIds);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    private void addWishGoods(List<WishGoodsInfo> wishGoodsList) {

        // Passes this activity to the adapter along with the batch.
        pagerAdapter.addItem(wishGoodsList,this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.top_left_container) {
            finish();
        }
    }

    @Override
    public void showNext() {
        try {
            if (viewPager != null) {
                if (viewPager.getCurrentItem() < pagerAdapter.getCount()) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void deleteCurrent() {
        try {
            if (pagerAdapter != null) {
                pagerAdapter.removeItem(viewPager.getCurrentItem());

            }
        } catch (Exception e) {

        }
    }
}
