/*
 * Shows a list of goods for one operation type that can be pulled to refresh or scrolled to load
 * more, and adds a header when the type is 1. The refresh and load-more callbacks set isRefresh
 * and ask SwapShopManager for goods. The answer arrives later in onAction as a broadcast action
 * and is filtered by operation type. showGoodsList then turns it into rows, and the matching
 * spinner is closed. goodsIds holds the ids shown so far and is what load-more sends.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.goods.adapter.HomePageSwapshopGoodsAdapter;
import com.telvivio.swapshop.ui.goods.view.BlockchainListHeader;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BlockchainGoodsListFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener {
    /**
     * Set when a request is sent and read when its answer arrives, so it decides both whether old
     * rows are replaced and which spinner is finished.
     */
    private boolean isRefresh;
    private EmptyView emptyView;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView = null;
    private HomePageSwapshopGoodsAdapter goodsAdapter = null;
    /**
     * Ids of the goods rows added since the last refresh, in display order; cleared when a refresh
     * answer arrives.
     */
    private List<Integer> goodsIds = new ArrayList<Integer>();
    private int operationType = 1; // 1 shows the blockchain list header

    /**
     * Only lasts until initLayout runs, because initLayout overwrites operationType from the
     * activity intent.
     */
    public void setType(int type) {
        operationType = type;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // The activity's operation_type extra overrides setType, and a missing extra gives 1. For
        // example, setType(2) followed by an intent without the extra ends with operationType 1
        // and the header shown.
        operationType = getActivity().getIntent().getIntExtra("operation_type", 1);
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        smartRefreshLayout.setOnLoadmoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new HomePageSwapshopGoodsAdapter(recyclerView, activity);
        recyclerView.setAdapter(goodsAdapter);
        emptyView = new EmptyView(activity);
        refreshRecyclerView.setEmptyView(emptyView);
        goodsAdapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());
        // Starts the first load after 50 ms; the library calls onRefresh, so the first answer
        // replaces the list.
        smartRefreshLayout.autoRefresh(50);


        if (operationType == 1) {
            BlockchainListHeader header = new BlockchainListHeader(activity);
            header.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            goodsAdapter.addHeaderView(header);
        }


    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Sets the no-goods placeholder first, so an empty result shows it instead of a leftover
     * network-error view. A null list counts as empty, so a refresh with no data still clears old
     * rows. A load-more answer appends both its rows and its ids.
     */
    private void showGoodsList(List<GoodsCommonInfo> goodsInfoList) {
        emptyView.setDataView(R.drawable.tt_empty_no_goods, "正在努力筹备中~敬请期待", "", null);
        if (goodsInfoList == null) {
            goodsInfoList = new ArrayList<GoodsCommonInfo>();
        }
        if (goodsAdapter != null) {
            if (isRefresh) {
                goodsIds.clear();
                goodsAdapter.clearItem();
            }
            goodsAdapter.addItems(goodsInfoList);
            if (goodsInfoList != null) {
                for (int i = 0; i < goodsInfoList.size(); i++) {
                    goodsIds.add(goodsInfoList.get(i).goods_id);
                }
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        FragmentActivity activity = getActivity();
        // Broadcasts can arrive after the fragment is detached; this guard stops getString and the
        // views from being used without an activity.
        if (activity == null || !isAdded()) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.get.blockchain.goods.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            // Answers for other operation types use the same action and are dropped here, so a
            // type-2 answer leaves a type-1 list and its spinner untouched.
            int operationType = intent.getIntExtra("operation_type", -1);
            if (operationType != this.operationType) {
                return;
            }
            if (resultCode == ErrorCode.S_OK) {
                List<GoodsCommonInfo> goodsInfoList = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("blockchain_goods_list");

                showGoodsList(goodsInfoList);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            } else if (resultCode < 0) {
                emptyView.setDataView(R.drawable.tt_empty_no_net, "您的网络好像不给力，请稍后再试", "立即刷新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        smartRefreshLayout.autoRefresh();
                    }
                });
                goodsAdapter.needShowEmptyView();
            } else {
                if (resultString != null) {
                    IMUIHelper.showToast(getActivity(), resultString);
                } else {
                    IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                }
            }
            // Every answer that passed the filter stops the spinner that its request started.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadmore();
            }

        } else if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(activity, "id_need_login");
            MobclickAgent.onEvent(activity, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(getActivity());
        }
    }

    @Override
    public void scrollToTop() {
        // Scrolls to the first row, then refreshes 100 ms later to reload from the start.
        recyclerView.smoothScrollToPosition(0);
        smartRefreshLayout.autoRefresh(100);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isRefresh = false;
        // Sends every id shown so far, with 0 as the last argument. Because isRefresh is false,
        // the answer is appended.
        SwapShopManager.getInstant().getBlockchainGoodsList(operationType, goodsIds, 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        // An empty id list asks for the first page; the answer then clears goodsIds and the
        // adapter before adding rows.
        SwapShopManager.getInstant().getBlockchainGoodsList(operationType, new ArrayList<Integer>(), 0);

    }
}
