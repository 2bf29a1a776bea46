/*
 * Lists one category of the user's own goods, chosen by goodsType, in a pull-to-refresh list fed
 * by MessageInfoManager.getMyGoodsList. A request with true and an empty id list asks for a fresh
 * first page; load-more sends false with the ids already shown. Responses come back through
 * onAction and are kept only when my_goods_type matches goodsType. Their need_update extra decides
 * both whether the list is replaced or extended and which spinner stops. goodsType is saved with
 * the instance state and restored in initLayout.
 */
package com.telvivio.swapshop.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.ui.goods.adapter.GoodsInfoAboutMeAdapter;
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

public class MyGoodsFragment extends ScrollNotLoadFragment implements OnLoadmoreListener, OnRefreshListener {

    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private GoodsInfoAboutMeAdapter goodsAdapter;
    private int pageNo = 0;
    /**
     * Copied from the last successful response. True means that response replaced the list, and
     * onResume refetches while it is true. A failed response keeps the previous value.
     */
    public boolean needUpdate = false;
    /**
     * Ids in adapter order, sent on load-more; cleared whenever a response replaces the list.
     */
    private List<Integer> goodsIds = new ArrayList<>();
    /**
     * Category sent with every request and compared with my_goods_type on every response.
     */
    private int goodsType;
    private Handler handler;

    public MyGoodsFragment() {

    }

    /**
     * The type is held only in the field, so a recreated instance gets it back from the saved
     * bundle in initLayout.
     */
    public MyGoodsFragment(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * With needRefresh the adapter and ids are cleared first; otherwise the page is appended. For
     * example, a refresh with 8 goods followed by a load-more with 8 leaves 16 ids.
     */
    private void updateGoodsList(boolean needRefresh ,ArrayList<GoodsInfo> goodsList) {
        if (needRefresh) {
            goodsAdapter.clearItem();
            goodsIds.clear();
        }
        goodsAdapter.addItems(goodsList);

        for (GoodsInfo goodsInfo : goodsList) {
            goodsIds.add(goodsInfo.goods_simple_info.id);
        }
    }

    /**
     * Requests a fresh first page for the current goodsType.
     */
    public void onLoadDate(){
        MessageInfoManager.getInstant().getMyGoodsList(new ArrayList<Integer>(),goodsType,true);
    }

    @SuppressLint("HandlerLeak")
    private void tryLoadData(){
        handler = new Handler(){

        };
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.imlib.get.about.me.goods.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int myGoodsType = intent.getIntExtra("my_goods_type", 0);
            // Lists of other categories share this action, so each instance keeps only its own.
            if (myGoodsType == goodsType) {
                if (resultCode == ErrorCode.S_OK) {
                    needUpdate = intent.getBooleanExtra("need_update",false);
                    ArrayList<GoodsInfo> newNoticeList = (ArrayList<GoodsInfo>) intent.getSerializableExtra("goods_info");
                    updateGoodsList(needUpdate,newNoticeList);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(getActivity(), "获取列表" + getString(R.string.time_out));
                } else if (resultString != null) {
                    IMUIHelper.showToast(getActivity(), resultString);
                } else {
                    IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                }
                // Runs after every outcome so the spinner always stops, using the flag of the
                // request this response answers.
                if (intent.getBooleanExtra("need_update", false)) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

        } else if (action.equals("com.telvivio.swapshop.action.operation.swap.goods")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // After a successful swap operation, only the type 1 list scrolls to the top and
                // refreshes.
                if (goodsType == 1) {
                    scrollToTop();
                }
            }
        }
    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment recreated by the system comes through the no-argument constructor.
        if (savedInstanceState != null) {
            goodsType = savedInstanceState.getInt("request_goods_type", 0);
        }
        // Runs after goodsType is restored, so the first request asks for the right category.
        onLoadDate();
        tryLoadData();
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        recyclerView = refreshRecyclerView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        goodsAdapter = new GoodsInfoAboutMeAdapter(recyclerView, getActivity(),1, (BaseActivity) getActivity());
        refreshRecyclerView.setAdapter(goodsAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that initLayout reads back.
        outState.putInt("request_goods_type", goodsType);
    }

    @Override
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
        // The 200 passed to autoRefresh delays the refresh, which then runs onRefresh through the
        // listener set in initLayout.
        refreshLayout.autoRefresh(200);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needUpdate) {
            MessageInfoManager.getInstant().getMyGoodsList(new ArrayList<Integer>(),goodsType,true);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // false asks for a further page after the ids currently shown.
        MessageInfoManager.getInstant().getMyGoodsList(goodsIds,goodsType,false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        MessageInfoManager.getInstant().getMyGoodsList(new ArrayList<Integer>(),goodsType,true);
    }

    @Override
    protected void loadData2() {
        MessageInfoManager.getInstant().getMyGoodsList(new ArrayList<Integer>(),goodsType,true);
    }
}
