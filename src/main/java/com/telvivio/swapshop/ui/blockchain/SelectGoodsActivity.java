/*
 * Shows a goods list narrowed by a keyword box and three drop-down tabs (area, sort, conditions),
 * and opens a quotation popup for a chosen item. Every search, tab choice, pull-to-refresh or
 * load-more calls SwapShopManager.getFilterGoodsInfo with the list that getGoodsFilterInfo
 * rebuilds from the current state. The reply comes back later through onAction, which hands the
 * goods to initData and then ends the pending refresh or load-more. The shared isUpdate flag links
 * request and reply: when true the reply replaces the list, when false it is appended. mReceiveIds
 * holds the ids shown so far and is sent with each load-more request.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsFilterInfo;
import com.telvivio.swapshop.protobuf.GoodsFilterInfoV2;
import com.telvivio.swapshop.ui.blockchain.adapter.BlockChainGoodsAdapter;
import com.telvivio.swapshop.ui.blockchain.view.FilterInfoView;
import com.telvivio.swapshop.ui.blockchain.view.FilterInputView;
import com.telvivio.swapshop.ui.blockchain.view.FilterPositionView;
import com.telvivio.swapshop.ui.blockchain.view.FilterSelectListener;
import com.telvivio.swapshop.ui.blockchain.view.GoodsQuotationInputPopupWindow;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.DropDownMenu;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SmartRefreshLayout reaches this class through onRefresh and onLoadmore, because initDropMenu
 * registers the activity as both listeners.
 */
public class SelectGoodsActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {
    /**
     * Ids of the goods now in the adapter, in arrival order; initData clears it on a replacing
     * reply and appends to it on every reply.
     */
    private List<Integer> mReceiveIds = new ArrayList<>();

    /**
     * Filters passed in through the "filter_info" extra; they stay for the activity's whole life
     * and open every query getGoodsFilterInfo builds.
     */
    private ArrayList<GoodsFilterInfo> mFilterInfos;
    private GoodsQuotationInputPopupWindow popWindow;

    private EmojiconEditText mGoodsSearchInput;
    private TextView mGoodsSearchHint;
    private DropDownMenu mDropMenu;

    /**
     * Tab titles, matched by index to popupViews and to the positions 0, 1 and 2 in onMenuOpen, so
     * all three must keep the same order.
     */
    private String headers[] = {"区域", "排序", "筛选"};
    private List<View> popupViews = new ArrayList<>();

    private FilterPositionView filterPositionView;
    private FilterInfoView filterInfoView;
    private FilterInputView filterInputView;

    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private BlockChainGoodsAdapter mAdapter;

    /**
     * Each of these three is null until its tab makes a choice; the area tab sets it back to null
     * when the user clears the area.
     */
    private List<GoodsFilterInfo> mPositionFilter;//区域筛选
    private List<GoodsFilterInfo> mSortFilter;//排序筛选
    private List<GoodsFilterInfo> mInputFilter;//条件筛选

    private HeaderView mHeaderView;
    /**
     * Read when a goods reply arrives: true means the reply replaces the list and ends a refresh,
     * false means it is appended and ends a load-more.
     */
    private boolean isUpdate;//是否刷新或者加载更多

    @Override
    protected void loadData() {
        super.loadData();
        // Unchecked cast; the field is null when the extra is absent, and getGoodsFilterInfo skips
        // it in that case.
        mFilterInfos = (ArrayList<GoodsFilterInfo>) getIntent().getSerializableExtra("filter_info");

    }

    @Override
    protected void initHeader() {
        mHeaderView = new HeaderView(this);
        // The default header content is removed so that only this HeaderView is shown.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));
        mHeaderView.setTitle("分类列表");
    }

    @Override
    protected void initLayout() {
        setFloatViewVisibility(View.VISIBLE);
        LayoutInflater.from(this).inflate(R.layout.activity_select_goods, mContentLayout);

        mGoodsSearchInput = (EmojiconEditText) findViewById(R.id.goods_search_input);
        mGoodsSearchHint = (TextView) findViewById(R.id.goods_search_hint);
        mDropMenu = (DropDownMenu) findViewById(R.id.drop_menu);

        // On the keyboard's search key, hides the keyboard and queries from scratch; the keyword
        // is read from the box inside getGoodsFilterInfo, and the empty id list marks a first-page
        // request, unlike onLoadmore.
        mGoodsSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean ret = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    IMUIHelper.hideInputMethod(SelectGoodsActivity.this);
                    String text = mGoodsSearchInput.getText().toString();
                    isUpdate = true;
                    SwapShopManager.getInstant().getFilterGoodsInfo(-1, getGoodsFilterInfo(), new ArrayList<Integer>());
                    isUpdate = true;
                    ret = true;
                }
                return ret;
            }
        });
        // The hint acts as a placeholder over the box: it hides on focus and comes back on blur
        // only if the box is still empty.
        mGoodsSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mGoodsSearchHint.setVisibility(View.GONE);
                }else {
                    String text = mGoodsSearchInput.getText().toString();
                    if(TextUtils.isEmpty(text)){
                        mGoodsSearchHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Prefills the box with the desc of the entry IMUIHelper.getGoodsFilterInfo returns from
        // the intent filters for 0, and hides the hint so the two do not overlap.
        GoodsFilterInfo goodsFilterInfo = IMUIHelper.getGoodsFilterInfo(mFilterInfos, 0);
        if(goodsFilterInfo!=null){
            mGoodsSearchHint.setVisibility(View.GONE);
            mGoodsSearchInput.setText(goodsFilterInfo.filter_desc);
            // Puts the cursor after the prefilled text.
            mGoodsSearchInput.setSelection(mGoodsSearchInput.getText().toString().length());
        }

        initDropMenu();
        // Starts the once-a-second adapter refresh loop; the first tick runs one second after
        // layout.
        uiHandler.postDelayed(mRefreshTime, 1000);
    }

    @Override
    protected void initHandler() {
        // Created with no Looper argument, so it is bound to the looper of the thread that calls
        // initHandler; the adapter gets this same handler in initDropMenu.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // quotation button clicked in the goods list
                if (msg.what == 8112) {
                    // Users who are not logged in get no popup; the message is dropped.
                    if(IMUIHelper.isLogin(SelectGoodsActivity.this)){

                        GoodsCommonInfo goods = (GoodsCommonInfo) msg.obj;
                        showQuotationInputPopupWindow(goods);
                    }
                }
            }
        };
    }

    private void showQuotationInputPopupWindow(GoodsCommonInfo goods) {
        // A new popup is made on each click; the field keeps the latest one so a successful quote
        // result can hide it.
        popWindow = new GoodsQuotationInputPopupWindow(SelectGoodsActivity.this);
        popWindow.initGoodsInfo(goods);
        popWindow.showAtLocation(mContentLayout, Gravity.BOTTOM, 0, 0);
    }

    /** Tells the user that the quotation went through; the list keeps its place. */
    private void showQuotationResult() {
        IMUIHelper.showToast(this, getString(R.string.quotation_success));
    }

    private Runnable mRefreshTime = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null) {
                mAdapter.refresh();
            }
            // Reposts itself on every run, even while mAdapter is still null, so the loop keeps
            // ticking about every second.
            uiHandler.postDelayed(this, 1000);
        }
    };

    private void initDropMenu() {

        //init position
        filterPositionView = new FilterPositionView(this);
        // A null selection clears the area: the tab shows the fixed nationwide label and
        // mPositionFilter goes back to null. Otherwise the first entry's desc is turned into a
        // label by CityCache, with "" as the fallback argument.
        filterPositionView.setOnFilterCallBack(new FilterSelectListener() {
            @Override
            public void onFilterSelect(List<GoodsFilterInfo> goodsFilterInfos) {
                if (goodsFilterInfos == null) {
                    mDropMenu.setTabText("全国");
                    mDropMenu.closeMenu();
                    mPositionFilter = goodsFilterInfos;
                    SwapShopManager.getInstant().getFilterGoodsInfo(-1, getGoodsFilterInfo(), new ArrayList<Integer>());
                    isUpdate = true;
                } else {
                    String tabText = CityCache.getInstant().getPositionName(goodsFilterInfos.get(0).filter_desc, "");
                    mDropMenu.setTabText(tabText);
                    mDropMenu.closeMenu();
                    mPositionFilter = goodsFilterInfos;
                    SwapShopManager.getInstant().getFilterGoodsInfo(-1, getGoodsFilterInfo(), new ArrayList<Integer>());
                    isUpdate = true;
                }
            }
        });
        //sort
        filterInfoView = new FilterInfoView(this);
        filterInfoView.setOnFilterCallBack(new FilterSelectListener() {
            @Override
            public void onFilterSelect(List<GoodsFilterInfo> goodsFilterInfos) {
                // The label depends only on the first entry: desc "0" gives the default-sort
                // label, and any other value gives the time-sort label.
                String tabText = "0".equals(goodsFilterInfos.get(0).filter_desc)?"默认排序":"时间排序";
                mDropMenu.setTabText(tabText);
                mDropMenu.closeMenu();
                mSortFilter = goodsFilterInfos;
                SwapShopManager.getInstant().getFilterGoodsInfo(-1, getGoodsFilterInfo(), new ArrayList<Integer>());
                isUpdate = true;
            }
        });
        //input
        filterInputView = new FilterInputView(this);
        filterInputView.setOnFilterCallBack(new FilterSelectListener() {
            @Override
            public void onFilterSelect(List<GoodsFilterInfo> goodsFilterInfos) {
                // Builds the condition tab label from every selected entry.
                StringBuilder stringBuilder = new StringBuilder();
                for (GoodsFilterInfo goodsFilterInfo : goodsFilterInfos) {
                    // price range filter, "start#end" in cents
                    if (CommonUtil.equal(goodsFilterInfo.filter_type, 6)) {
                        String[] priceStr = goodsFilterInfo.filter_desc.split("#");
                        // A missing start defaults to 0 and a missing end to Integer.MAX_VALUE;
                        // the MAX_VALUE end is left out of the label, which gives an open range
                        // such as "10.5-".
                        int startPrice = 0;
                        if (!TextUtils.isEmpty(priceStr[0])) {
                            startPrice = Integer.parseInt(priceStr[0]);
                        }
                        int endPrice = Integer.MAX_VALUE;
                        if (!TextUtils.isEmpty(priceStr[1])) {
                            endPrice = Integer.parseInt(priceStr[1]);
                        }
                        // Cents to units: 1050 becomes the string "10.5" and 20000 becomes "200.0"
                        // before subZeroAndDot gets it.
                        stringBuilder.append(com.telvivio.swapshop.library.utils.TextUtils.subZeroAndDot(startPrice/100f+""));
                        stringBuilder.append("-");
                        if (endPrice != Integer.MAX_VALUE) {
                            stringBuilder.append(com.telvivio.swapshop.library.utils.TextUtils.subZeroAndDot(endPrice/100f+""));
                        }
                    } else {
                        // Any other type shows its desc with '#' changed to '-', then a space that
                        // separates it from the next entry.
                        stringBuilder.append(goodsFilterInfo.filter_desc.replace("#", "-"));
                        stringBuilder.append(" ");
                    }
                }
                String tabText = stringBuilder.toString();

                // An empty label, for example when nothing is selected, falls back to the default
                // condition header text.
                if (TextUtils.isEmpty(tabText)) {
                    tabText = "筛选";
                    mDropMenu.setTabText(tabText);
                } else {
                    mDropMenu.setTabText(tabText);
                }
                mDropMenu.closeMenu();
                // The list is stored as the callback gave it, and onMenuOpen passes it back to
                // filterInputView.initData.
                mInputFilter = goodsFilterInfos;
                SwapShopManager.getInstant().getFilterGoodsInfo(-1, getGoodsFilterInfo(), new ArrayList<Integer>());
                isUpdate = true;
            }
        });
        // Cleared first so that a second call does not leave six views against three headers.
        popupViews.clear();
        popupViews.add(filterPositionView);
        popupViews.add(filterInfoView);
        popupViews.add(filterInputView);

        // This container is the content view under the tabs, given to setDropDownMenu below.
        mWithEmptyViewRefreshRecyclerView = new WithEmptyViewRefreshRecyclerView(this);

        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mAdapter = new BlockChainGoodsAdapter(mRecyclerView, this);
        // The adapter gets uiHandler, the handler whose 8112 branch opens the quotation popup.
        mAdapter.setUiHandler(uiHandler);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // When a tab opens, its view is synced with the stored filter: the area view gets the
        // current area desc or "", the sort view is left as it is, and the condition view is
        // reinitialised from mInputFilter, which may be null.
        mDropMenu.setListener(new DropDownMenu.DropDownMenuOpenListener() {
            @Override
            public void onMenuOpen(int position) {
                switch (position) {
                    case 0:
                        if (mPositionFilter != null) {
                            filterPositionView.setSelectPosition(mPositionFilter.get(0).filter_desc);
                        } else {
                            filterPositionView.setSelectPosition("");
                        }
                        break;
                    case 1:

                        break;
                    case 2:
                        filterInputView.initData(mInputFilter);
                        break;
                }
            }
        });
        mDropMenu.setDropDownMenu(Arrays.asList(headers), popupViews, mWithEmptyViewRefreshRecyclerView);
    }

    /**
     * Builds the query afresh on every call in a fixed order: intent filters, area, sort,
     * condition. Each goes through addGoodsFilterInfo, so later groups follow earlier ones in the
     * list. The keyword entry (type 0) is always appended last, even when the box is empty. The
     * list goes out as the V2 filters that getFilterGoodsInfo sends.
     */
    private List<GoodsFilterInfoV2> getGoodsFilterInfo() {
        List<GoodsFilterInfo> filterInfos = new ArrayList<>();
        if (mFilterInfos != null) {
            for (GoodsFilterInfo goodsFilterInfo : mFilterInfos) {
                IMUIHelper.addGoodsFilterInfo(filterInfos, goodsFilterInfo);
            }
        }
        if (mPositionFilter != null) {
            for (GoodsFilterInfo goodsFilterInfo : mPositionFilter) {
                IMUIHelper.addGoodsFilterInfo(filterInfos, goodsFilterInfo);
            }
        }
        if (mSortFilter != null) {
            for (GoodsFilterInfo goodsFilterInfo : mSortFilter) {
                IMUIHelper.addGoodsFilterInfo(filterInfos, goodsFilterInfo);
            }
        }
        if (mInputFilter != null) {
            for (GoodsFilterInfo goodsFilterInfo : mInputFilter) {
                IMUIHelper.addGoodsFilterInfo(filterInfos, goodsFilterInfo);
            }
        }
        // The keyword is read at call time, so every request sends what the box holds now.
        String input = mGoodsSearchInput.getText().toString();

        // search keyword filter
        GoodsFilterInfo goodsFilterInfo = new GoodsFilterInfo.Builder().filter_type(Integer.valueOf(0)).filter_desc(input).build();
        filterInfos.add(goodsFilterInfo);
        // Copies only filter_type and filter_desc of each entry into the V2 type.
        List<GoodsFilterInfoV2> filterInfoV2s = new ArrayList<>();
        for (GoodsFilterInfo info : filterInfos) {
            filterInfoV2s.add(new GoodsFilterInfoV2.Builder().filter_type(info.filter_type).filter_desc(info.filter_desc).build());
        }
        return filterInfoV2s;
    }

    /**
     * Required by BaseActivity; no click needs handling here.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIMServiceConnected() {
        isUpdate = true;
        SwapShopManager.getInstant().getFilterGoodsInfo(-1, getGoodsFilterInfo(), new ArrayList<Integer>());
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        // Goods reply. A missing result_code reads as -1, and a negative code that is neither
        // success nor login-needed shows no toast.
        if (action.equals("com.telvivio.swapshop.get.filter.goods.info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String errorMessage = intent.getStringExtra("result_string");

            if (resultCode == ErrorCode.S_OK) {
                ArrayList<GoodsCommonInfo> commonGoodsInfoList = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("blockchain_goods_list");
                initData(commonGoodsInfoList);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {//没有登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(SelectGoodsActivity.this);
            } else {
                if (resultCode >= 0) {
                    if (errorMessage != null) {
                        IMUIHelper.showToast(SelectGoodsActivity.this, errorMessage);
                    } else {
                        IMUIHelper.showToast(SelectGoodsActivity.this, getString(R.string.unkown_error) + resultCode);
                    }
                }
            }
            // Runs after success and after every error, so the pull or load-more spinner always
            // stops; isUpdate chooses which one.
            if (isUpdate) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadmore();
            }
        } else if ("com.telvivio.swapshop.action.quote.for.goods".equals(action)) {
            // Quote results are ignored while this screen is not showing (isShowing is kept by
            // BaseActivity).
            if (!isShowing) {
                return;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // On success the popup is closed first, then the success toast is shown.
                popWindow.hiden();
                showQuotationResult();

            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {//没有登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(SelectGoodsActivity.this);
            } else {
                if (resultCode >= 0) {
                    IMUIHelper.showToast(SelectGoodsActivity.this, intent.getStringExtra("result_string"));
                }
            }
        }

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isUpdate = false;
        SwapShopManager.getInstant().getFilterGoodsInfo(-1, getGoodsFilterInfo(), mReceiveIds);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh asks for the first page again; the reply replaces the list and
        // mReceiveIds.
        isUpdate = true;
        SwapShopManager.getInstant().getFilterGoodsInfo(-1, getGoodsFilterInfo(), new ArrayList<Integer>());
    }

    private void initData(List<GoodsCommonInfo> commonGoodsInfoList) {
        // A null reply counts as empty: on a replacing reply the list is still cleared, and an
        // appending reply adds nothing.
        if (commonGoodsInfoList == null) {
            commonGoodsInfoList = new ArrayList<>();
        }
        if (mAdapter != null) {
            if (isUpdate) {
                // Ids are cleared with the items so that mReceiveIds keeps matching what the
                // adapter shows. For example, a refresh that returns ids 7 and 9 leaves
                // mReceiveIds as [7, 9], and a later load-more that returns 12 makes it [7, 9,
                // 12].
                mReceiveIds.clear();
                mAdapter.clearItem();
            }

            mAdapter.addItems(commonGoodsInfoList);
            if (commonGoodsInfoList != null) {
                for (int i = 0; i < commonGoodsInfoList.size(); i++) {
                    GoodsCommonInfo commonGoodsInfo = commonGoodsInfoList.get(i);
                    mReceiveIds.add(commonGoodsInfo.goods_id);
                }
            }
        }

    }

    @Override
    protected void scrollTop() {
        super.scrollTop();
        mRecyclerView.smoothScrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }
}
