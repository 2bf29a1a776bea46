/*
 * Lists goods matching a search text and one of three exclusive filter boxes, with pull-to-refresh
 * and load-more paging. loadData reads the query from the intent, and initLayout wires the views,
 * puts that query in the box and shows an empty view when there are no results. Each refresh or
 * page request calls SwapShopManager.getFilterGoodsInfo with filters built by getFilterInfo. The
 * answer comes back in onAction and goes to initData. Two pieces of state link request and reply:
 * isUpdate tells onAction which loading state to end, and mReceiveIds holds the ids already shown,
 * which are sent with each load-more.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsFilterInfoV2;
import com.telvivio.swapshop.ui.blockchain.adapter.BlockChainGoodsAdapter;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity serves as the refresh and load-more listener of its own refresh layout.
 */
public class SearchGoodsResultActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {
    private EditText mGoodsSearchInput;

    private TextView mGoodsSearchHint;

    private BlockChainGoodsAdapter mAdapter;
    private CheckBox mFilterNew, mFilterPrice, mFilterPayCash;
    private LinearLayout mGoodsFilter;
    private SmartRefreshLayout mSmartRefreshLayout;
    private WithEmptyViewRefreshRecyclerView mGoodsListRefresh;
    /**
     * Query passed in as "input_info"; may be null or empty.
     */
    private String mInput;
    /**
     * True after a refresh request and false after a load-more; decides whether a reply replaces
     * or extends the list and which loading state ends.
     */
    private boolean isUpdate;
    private RecyclerView mRecyclerView;
    /**
     * goods_id values of every item now in the adapter, in arrival order; cleared on each refresh
     * reply.
     */
    private List<Integer> mReceiveIds = new ArrayList<>();

    /**
     * Runs before initLayout, which reads mInput to pre-fill the search box.
     */
    @Override
    protected void loadData() {
        super.loadData();
        mInput = getIntent().getStringExtra("input_info");
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("宝贝列表");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_search_result, mContentLayout);

        mGoodsSearchInput = (EditText) findViewById(R.id.goods_search_input);
        mFilterNew = (CheckBox) findViewById(R.id.filter_new);
        mFilterPrice = (CheckBox) findViewById(R.id.filter_price);
        mFilterPayCash = (CheckBox) findViewById(R.id.filter_pay_cash);
        mGoodsFilter = (LinearLayout) findViewById(R.id.goods_filter);

        mGoodsSearchHint = (TextView) findViewById(R.id.search_hint);
        mGoodsListRefresh = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.goods_list_refresh);

        mGoodsSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mGoodsSearchHint.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(mGoodsSearchInput.getText().toString())) {
                        mGoodsSearchHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mGoodsSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    IMUIHelper.hideInputMethod(SearchGoodsResultActivity.this);
                    // Pressing search starts a full refresh using whatever text the box holds now.
                    mSmartRefreshLayout.autoRefresh();
                    handled = true;
                }
                return handled;
            }
        });

        // The refresh layout and recycler are taken from the composite view, so the listeners set
        // below attach to its inner widgets.
        mSmartRefreshLayout = mGoodsListRefresh.getSmartRefreshLayout();
        mRecyclerView = mGoodsListRefresh.getRecyclerView();
        mAdapter = new BlockChainGoodsAdapter(mRecyclerView, this);
        mAdapter.setUiHandler(uiHandler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGoodsListRefresh.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);

        // The three filter boxes act as a radio group that can also be fully unchecked. Checking
        // one unchecks the others, and each box that really changes fires its own listener, so one
        // tap can trigger several refresh calls. For example, checking New while Price is on
        // refreshes once from Price's listener and once from New's.
        mFilterNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mFilterPrice.setChecked(false);
                    mFilterPayCash.setChecked(false);
                }
                // Reuses onIMServiceConnected to scroll to the top and reload with the new filter,
                // whether the box was checked or unchecked.
                onIMServiceConnected();
            }
        });

        mFilterPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mFilterNew.setChecked(false);
                    mFilterPayCash.setChecked(false);
                }
                onIMServiceConnected();
            }
        });

        mFilterPayCash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mFilterNew.setChecked(false);
                    mFilterPrice.setChecked(false);
                }
                onIMServiceConnected();
            }
        });

        // Setting the text programmatically does not start a search by itself; the first load
        // comes from onIMServiceConnected.
        if (!TextUtils.isEmpty(mInput)) {
            mGoodsSearchHint.setVisibility(View.GONE);
            mGoodsSearchInput.setText(mInput);
        }

        // Inflated without attaching to the content layout; the list view decides when to show it.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_goods_empty_view, mContentLayout, false);
        mGoodsListRefresh.setEmptyView(emptyView);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIMServiceConnected() {
        // Scrolls back to the first row so a fresh result set is not shown at an old scroll
        // position.
        mRecyclerView.smoothScrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Sends the ids already shown, so this request is for further goods rather than the first
        // page again.
        SwapShopManager.getInstant().getFilterGoodsInfo(-1, getFilterInfo(), mReceiveIds);
        isUpdate = false;

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // An empty id list asks for results from the start; isUpdate is set so the reply clears
        // the old rows.
        SwapShopManager.getInstant().getFilterGoodsInfo(-1, getFilterInfo(), new ArrayList<Integer>());
        isUpdate = true;
    }

    /**
     * Builds one type-0 entry for non-empty search text, then one type-2 entry per checked box
     * with the codes "1", "2" or "3". For example, the text "lamp" with Price checked gives [(0,
     * "lamp"), (2, "2")]. An empty box with nothing checked gives an empty list.
     */
    private List<GoodsFilterInfoV2> getFilterInfo() {
        List<GoodsFilterInfoV2> list = new ArrayList<>();
        String keyword = mGoodsSearchInput.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            list.add(new GoodsFilterInfoV2.Builder().filter_type(0).filter_desc(keyword).build());

        }

        if (mFilterNew.isChecked()) {
            list.add(new GoodsFilterInfoV2.Builder().filter_type(2).filter_desc("1").build());
        }

        if (mFilterPrice.isChecked()) {
            list.add(new GoodsFilterInfoV2.Builder().filter_type(2).filter_desc("2").build());
        }

        if (mFilterPayCash.isChecked()) {
            list.add(new GoodsFilterInfoV2.Builder().filter_type(2).filter_desc("3").build());
        }
        return list;
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if (action.equals("com.telvivio.swapshop.get.filter.goods.info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int operationType = intent.getIntExtra("operation_type", -1);
            // Only replies with operation type -1 are handled; a missing extra also reads as -1.
            if (operationType == -1) {
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList<GoodsCommonInfo> list = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("blockchain_goods_list");
                    initData(list);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode >= 0) {
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        // With no server text, the generic error string is shown with the numeric
                        // code appended.
                        IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                    }
                }

                // Runs for every outcome, so the spinner stops even when the request failed.
                if (isUpdate) {
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadmore();
                }

            }

        }
    }

    /**
     * On a refresh reply, clears both the adapter and the stored ids, then appends the new goods
     * and records their ids. A load-more reply only appends. For example, a first page of 10 goods
     * leaves 10 ids, and the next load-more sends all 10. A null list is treated as empty, so a
     * refresh with no results still clears the old rows.
     */
    private void initData(List<GoodsCommonInfo> list) {
        if (null == list ) {
            list = new ArrayList<>();
        }

        if (null != mAdapter) {
            if (isUpdate) {
                mReceiveIds.clear();
                mAdapter.clearItem();
            }

            mAdapter.addItems(list);

            if (null != list) {
                for (int i = 0; i < list.size(); i++) {
                    mReceiveIds.add(list.get(i).goods_id);
                }
            }
        }
    }
}
