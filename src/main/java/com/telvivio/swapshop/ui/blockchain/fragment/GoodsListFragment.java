/*
 * Shows one category of blockchain goods in a pull-to-refresh list with three filter checkboxes,
 * at most one of which is checked at a time. Both refresh and load-more ask SwapShopManager for
 * goods, sending the category and filter list built by tryLoadData. The results are handled in
 * onAction, which skips results for other categories. Handled results are either appended or, on
 * refresh, replace the list, and then the matching refresh or load-more animation is ended.
 * goodsIds collects the ids already shown and is sent with load-more requests, while refresh sends
 * an empty list.
 */
package com.telvivio.swapshop.ui.blockchain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsFilterInfoV2;
import com.telvivio.swapshop.ui.blockchain.adapter.BlockChainGoodsAdapter;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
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
 * 区块链-商品列表
 */

public class GoodsListFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {
    private RecyclerView recyclerView;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private BlockChainGoodsAdapter blockChainAdapter;
    private int category;
    private Handler handler;
    private List<Integer> goodsIds = new ArrayList<>();
    private LinearLayout filterLayout;
    private CheckBox filterNew;
    private CheckBox filterPrice;
    private CheckBox filterPayCash;
    private boolean isRefreshing;

    /**
     * Returns this so calls can be chained. It must run before initLayout, which gives the handler
     * to the adapter, and before any request, since category selects the goods.
     */
    public GoodsListFragment setCategory(int category, Handler handler) {
        this.handler = handler;
        this.category = category;
        return this;
    }

    @Override
    protected void loadData2() {
        // Reloading means scrolling to the first row and starting the layout's auto refresh. The
        // auto refresh calls onRefresh through the listener set in initLayout.
        scrollToTop();
    }

    @Override
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onAction(String action, Intent data) {
        if (action.equals("com.telvivio.swapshop.get.filter.goods.info")) {
            // A missing result_code reads as -1. It matches neither S_OK nor E_NEED_LOGIN, and it
            // falls outside the >= 0 toast branch, so it shows nothing.
            int resultCode = data.getIntExtra("result_code", -1);
            String resultMsg = data.getStringExtra("result_string");
            int currenttype = data.getIntExtra("operation_type", -1);
            // Every list fragment receives the same action name. operation_type carries the
            // requesting category, so each instance handles only its own results.
            if (currenttype != category) {
                return;
            }
            if (resultCode == ErrorCode.S_OK) {
                ArrayList<GoodsCommonInfo> listGoods = (ArrayList<GoodsCommonInfo>) data.getSerializableExtra("blockchain_goods_list");
                showGoodsList(listGoods);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                //需要登录
                MobclickAgent.onEvent(context, "id_need_login");
                MobclickAgent.onEvent(context, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(context);
            } else if (resultCode >= 0) {
                if (resultMsg != null) {
                    IMUIHelper.showToast(context, resultMsg);
                } else {
                    IMUIHelper.showToast(context, getString(R.string.unkown_error) + resultCode);
                }
            }
            // isRefreshing tells which request was made last, so this ends the matching animation
            // whatever the result code was.
            if (isRefreshing) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadmore();
            }
        }
    }

    /**
     * A null list is treated as empty, so the refresh animation still ends with an empty list. On
     * refresh the ids and items are cleared before the new page is added, which keeps goodsIds in
     * step with the adapter's items.
     */
    private void showGoodsList(List<GoodsCommonInfo> infos) {
        if (infos == null) {
            infos = new ArrayList<>();
        }
        if (blockChainAdapter != null) {
            if (isRefreshing) {
                goodsIds.clear();
                blockChainAdapter.clearItem();
            }
            blockChainAdapter.addItems(infos);
            if (infos != null) {
                for (int i = 0; i < infos.size(); i++) {
                    goodsIds.add(infos.get(i).goods_id);
                }
            }

        }
    }


    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_goods, container, false);
        filterLayout = (LinearLayout) rootView.findViewById(R.id.goods_filter);
        filterNew = (CheckBox) rootView.findViewById(R.id.filter_new);
        filterPrice = (CheckBox) rootView.findViewById(R.id.filter_price);
        filterPayCash = (CheckBox) rootView.findViewById(R.id.filter_pay_cash);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) rootView.findViewById(R.id.goods_list_refresh);

        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        recyclerView = refreshRecyclerView.getRecyclerView();
        // The adapter is created only here. The handler it receives is whatever setCategory stored
        // beforehand.
        blockChainAdapter = new BlockChainGoodsAdapter(recyclerView, context);
        blockChainAdapter.setUiHandler(handler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(blockChainAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // Checking one box unchecks the other two. Each setChecked(false) that actually changes a
        // box fires that box's own listener, so a single tap can call loadData2 more than once.
        // Unchecking a box also reloads.
        filterNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    filterPrice.setChecked(false);
                    filterPayCash.setChecked(false);
                }
                loadData2();
            }
        });
        filterPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    filterNew.setChecked(false);
                    filterPayCash.setChecked(false);
                }
                loadData2();
            }
        });
        filterPayCash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    filterNew.setChecked(false);
                    filterPrice.setChecked(false);
                }
                loadData2();
            }
        });


    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The ids gathered so far go with the request, and isRefreshing is set to false, so
        // onAction appends the reply and ends load-more.
        SwapShopManager.getInstant().getFilterGoodsInfo(category, tryLoadData(), goodsIds);
        isRefreshing = false;
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // An empty id list asks for a fresh first page. isRefreshing true makes showGoodsList
        // clear the old rows first.
        SwapShopManager.getInstant().getFilterGoodsInfo(category, tryLoadData(), new ArrayList<Integer>());
        isRefreshing = true;
    }

    /**
     * Always adds a type-1 filter whose desc is the category as a decimal string. It then adds one
     * type-2 filter per checked box: "1" for new, "2" for price and "3" for cash payment. For
     * example, category 4 with the price box checked gives [(1, "4"), (2, "2")].
     */
    private List<GoodsFilterInfoV2> tryLoadData() {
        List<GoodsFilterInfoV2> filterInfoV2List = new ArrayList<>();
        filterInfoV2List.add(new GoodsFilterInfoV2.Builder().filter_type(1).filter_desc(category + "").build());
        if (filterNew.isChecked()) {
            filterInfoV2List.add(new GoodsFilterInfoV2.Builder().filter_type(2).filter_desc("1").build());
        }
        if (filterPrice.isChecked()) {
            filterInfoV2List.add(new GoodsFilterInfoV2.Builder().filter_type(2).filter_desc("2").build());
        }
        if (filterPayCash.isChecked()) {
            filterInfoV2List.add(new GoodsFilterInfoV2.Builder().filter_type(2).filter_desc("3").build());
        }

        return filterInfoV2List;
    }
}
