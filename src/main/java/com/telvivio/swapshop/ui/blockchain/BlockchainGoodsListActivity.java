/*
 * Shows goods split into category tabs in a ViewPager, together with the user's QT balance. When
 * the service connects it requests the wallet and the categories of operation type 1. The
 * responses arrive in onAction: the category list rebuilds the tabs, with one GoodsListFragment
 * per category, and the wallet response refreshes the balance line from UserCache. Each fragment
 * is given uiHandler, and a quote-click message it sends opens the quotation popup for a logged-in
 * user. Tapping the search field opens SearchActivity, and scrollTop is passed to the fragment on
 * the current page.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.BlockchainWallet;
import com.telvivio.swapshop.protobuf.GoodsCategoryInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.fragment.GoodsListFragment;
import com.telvivio.swapshop.ui.blockchain.view.GoodsQuotationInputPopupWindow;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter.ViewpageFragment;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;

@Route(value = {"swapshop://platformapi/blockchainGoodsList",
        "swapshop://blockchainGoodsList"})
public class BlockchainGoodsListActivity  extends BaseActivity {
    private TextView mGoodsSearchInput;
    private TabLayout mGoodsCategoryTab;
    private TextView mQtCount;
    private ViewPager mGoodsInfo;

    // Created once in initLayout; initTab later replaces its fragment list.
    private ViewPagerFragmentAdapter adapter;
    // Holds the most recently shown popup; a new one is built for each quote click.
    private GoodsQuotationInputPopupWindow popWindow;


    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(BlockchainGoodsListActivity.this));
        headerView.setTitle("宝贝列表");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_goods_list, mContentLayout);
        mGoodsSearchInput = (TextView)findViewById(R.id.goods_search_input);
        mGoodsCategoryTab = (TabLayout) findViewById(R.id.goods_category_tab);
        mQtCount = (TextView) findViewById(R.id.qt_count);
        mGoodsInfo = (ViewPager)findViewById(R.id.goods_info);

        // uiHandler must already be non-null here; the runnable keeps rescheduling itself on it
        // every second.
        uiHandler.postDelayed(mRefreshTime,1000);

        mGoodsSearchInput.setOnClickListener(this);

        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),this);
        mGoodsInfo.setAdapter(adapter);

        // Links the tabs and the pager, so selecting a tab changes the page and swiping changes
        // the selected tab.
        mGoodsCategoryTab.setupWithViewPager(mGoodsInfo);
        // Scrollable tabs let any number of categories fit in one row.
        mGoodsCategoryTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        mGoodsCategoryTab.setTabGravity(TabLayout.GRAVITY_FILL);
        mGoodsCategoryTab.setSelectedTabIndicatorColor(IMUIHelper.getColor(this,R.color.normal_color));
        // The 3 dp indicator height is converted to pixels for the current screen density.
        mGoodsCategoryTab.setSelectedTabIndicatorHeight(CommonUtil.dip2px(3f,this));
        // The first color is used for unselected tabs and the second for the selected tab.
        mGoodsCategoryTab.setTabTextColors(IMUIHelper.getColor(this,R.color.gray_c6),IMUIHelper.getColor(this,R.color.gray_c5));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if  (R.id.goods_search_input == id) {
            Intent intent = new Intent(BlockchainGoodsListActivity.this,SearchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void initHandler() {
        // The no-argument Handler binds to the looper of the thread that runs initHandler, and
        // messages from the fragments are handled there.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // For this message obj must be a GoodsCommonInfo; the cast fails for any other
                // type.
                if (msg.what == HandlerConstant.HANDLER_QUOTE_GOODS_CLICK) {
                    // If the user is not logged in, no popup is shown here.
                    if (IMUIHelper.isLogin(BlockchainGoodsListActivity.this)) {  // 判断是否登录
                        showQuotationInputPopupWindow((GoodsCommonInfo)msg.obj);
                    }
                }
            }

        };
    }

    private void showQuotationInputPopupWindow(GoodsCommonInfo goodsCommonInfo) {
        popWindow = new GoodsQuotationInputPopupWindow(this);
        popWindow.initGoodsInfo(goodsCommonInfo);
        // Anchored to the content layout at the bottom, with no offset.
        popWindow.showAtLocation(mContentLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onIMServiceConnected() {
        SwapShopManager.getInstant().getUserBlockchainWallet(); //获取宝贝QT
        // The 1 here matches the operation_type filter in onAction, which ignores category
        // responses of other types.
        SwapShopManager.getInstant().getGoodsCategory(1);   //获取宝贝分类
    }

    @Override
    public void onAction(String action, Intent data) {
        super.onAction(action, data);
        if ("com.telvivio.swapshop.get.goods.category".equals(action)) {
            int oper = data.getIntExtra("operation_type", 0);
            if (oper == 1) {
                int result = data.getIntExtra("result_code", -1);
                if (result == ErrorCode.S_OK) {
                    // initTab iterates this list directly, so it must not be null on success.
                    ArrayList<GoodsCategoryInfo> list = (ArrayList<GoodsCategoryInfo>) data.getSerializableExtra("goods_category_info");
                    initTab(list);
                } else {
                    // Negative codes, including the -1 default, mean a time-out; code 2 shows the
                    // phone-parameter message; any other code shows the server's result_string.
                    if (result < 0) {
                        IMUIHelper.showToast(this, "获取物品品类" + getString(R.string.time_out),
                                Toast.LENGTH_SHORT);
                    } else if (result == 2) {
                        IMUIHelper.showToast(this, R.string.register_error_param_phone,
                                Toast.LENGTH_SHORT);
                    } else {
                        IMUIHelper.showToast(this,
                                data.getStringExtra("result_string"),
                                Toast.LENGTH_SHORT);
                    }
                }
            }
        } else if ("com.telvivio.swapshop.action.get.user.blockchain.wallet".equals(action)) {
            // The balance is read from UserCache, not from the intent, so it depends on the wallet
            // response having already updated the cache.
            initQtNotice();
        }
    }

    private void initQtNotice() {
        BlockchainWallet blockchainWallet = UserCache.getInstant().getUserBlockchainWallet();
        // The line is shown only when a wallet exists and its RMB value is non-empty; otherwise it
        // is hidden.
        if (blockchainWallet != null && !TextUtils.isEmpty(blockchainWallet.equal_value_RMB)) {
            mQtCount.setVisibility(View.VISIBLE);
            // Html.fromHtml renders the coin amount and the RMB value in red font tags inside the
            // sentence.
            mQtCount.setText(Html.fromHtml("您当前有<font color='#fa0b0b'>"+blockchainWallet.wallet_coin_amount_show+
                    "</font>QT,相当于人民币<font color='#fa0b0b'>"+blockchainWallet.equal_value_RMB+"</font>元"));
        } else {
            mQtCount.setVisibility(View.GONE);
        }
    }

    private void initTab(ArrayList<GoodsCategoryInfo> list) {
        // Old tabs are removed first so that a repeated category response does not stack duplicate
        // tabs.
        mGoodsCategoryTab.removeAllTabs();
        ArrayList<ViewpageFragment> viewpageFragments = new ArrayList<>();
        for(int i = 0; i < list.size(); i++) {
            GoodsCategoryInfo goodsCategoryInfo = list.get(i);
            TabLayout.Tab tab = mGoodsCategoryTab.newTab().setText(goodsCategoryInfo.category_title);
            // Tabs are added without selection; the first tab is selected once the adapter has its
            // fragments.
            mGoodsCategoryTab.addTab(tab,false);
            ViewpageFragment viewpageFragment = new ViewpageFragment();
            // Each fragment gets its category id and the activity's handler, which it uses to
            // report quote clicks.
            viewpageFragment.fragment = new GoodsListFragment().setCategory(goodsCategoryInfo.category_id,uiHandler);
            viewpageFragment.title = goodsCategoryInfo.category_title;
            viewpageFragments.add(viewpageFragment);
        }
        adapter.setFragment(viewpageFragments);
        // Guards an empty category list, where getTabAt(0) would return null.
        if (mGoodsCategoryTab.getTabCount() > 0) {
            mGoodsCategoryTab.getTabAt(0).select();
        }
    }

    // Re-posts itself every second while the handler lives
    private Runnable mRefreshTime = new Runnable() {
        @Override
        public void run() {
            uiHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void scrollTop() {
        super.scrollTop();
        // The page fragment is cast to GoodsListFragment; any failure, such as an empty adapter,
        // is only printed and the scroll is skipped.
        try {
            int currentItem = mGoodsInfo.getCurrentItem();
            GoodsListFragment fragment = (GoodsListFragment) adapter.getItem(currentItem);
            fragment.scrollToTop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
