/*
 * Shows a paged list of goods with pull-to-refresh and load-more. Each refresh or load-more sends
 * a goods-list request with the list type, the goods type and the ids already loaded. The reply
 * comes back as a broadcast to onAction, which keeps only replies whose type matches this
 * fragment's request type. isRefreshing, set by the refresh or load-more callback, decides whether
 * the reply replaces or extends the list and which spinner to stop. The two request types come
 * from the constructor, then from saved state, then from the launching intent, and each later
 * nonzero value overrides the earlier one.
 */
package com.telvivio.swapshop.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.HomePageSwapshopGoodsAdapter;
import com.telvivio.swapshop.activity.util.AdsAddHelper;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.util.Log;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener {
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView = null;
    private HomePageSwapshopGoodsAdapter goodsAdapter = null;
    private Handler handler = null;
    private int pageIndex = 0;

    /**
     * Cleared when a successful refresh reply arrives, and extended with the returned ids on every
     * successful reply.
     */
    private List<Integer> goodsIds = new ArrayList<>();//已加载商品的id，分页请求商品列表时传给后台
    private int goodsCount = 0;
    /**
     * Set by onRefresh or onLoadmore and read when the matching reply arrives.
     */
    private boolean isRefreshing;
    private boolean hasGoodsLoaded = false;
    private int requestType;
    private int requestGoodsType;
    private AdsAddHelper adsAddHelper;

    public GoodsListFragment() {
    }

    /**
     * These values can be replaced in initLayout by nonzero saved-state or intent values.
     */
    public GoodsListFragment(int requestType, int requestGoodsType) {
        this.requestType = requestType;
        this.requestGoodsType = requestGoodsType;
    }

    @Override
    @SuppressLint("InflateParams")
    public void initLayout(LayoutInflater inflater, ViewGroup contentView, Bundle savedInstanceState) {
        // A saved value of 0 is treated as absent, so the current field is kept.
        if (savedInstanceState != null) {
            int requestType_savedInstanceState = savedInstanceState.getInt("request_type", 0);
            int requestGoodsType_savedInstanceState = savedInstanceState.getInt("request_goods_type", 0);
            if (requestType_savedInstanceState != 0) {
                requestType = requestType_savedInstanceState;
            }
            if (requestGoodsType_savedInstanceState != 0) {
                requestGoodsType = requestGoodsType_savedInstanceState;
            }
        }
        createHandler();
        rootView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) rootView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        refreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The intent may carry request_type as a string; getIntExtra then returns the default 0,
        // and the string is parsed below. A failed parse is only logged and leaves 0, so the
        // earlier value stays.
        int request_type = getActivity().getIntent().getIntExtra("request_type", 0);
        adsAddHelper = new AdsAddHelper(getActivity());

        if (request_type == 0) {
            try {
                request_type = Integer.parseInt(getActivity().getIntent().getStringExtra("request_type"));
            } catch (Exception e) {
                Log.e("GoodsListFragment :" + e.toString());
            }
        }
        int request_goods_type = getActivity().getIntent().getIntExtra("request_goods_type", 0);

        if (request_type != 0) {
            requestType = request_type;
        }
        if (request_goods_type != 0) {
            requestGoodsType = request_goods_type;
        }
        goodsAdapter = new HomePageSwapshopGoodsAdapter(recyclerView, context);
        recyclerView.setAdapter(goodsAdapter);
        // Starts a refresh after 50 ms, which calls onRefresh and loads the first page.
        refreshLayout.autoRefresh(50);


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("request_type", requestType);
        outState.putInt("request_goods_type", requestGoodsType);

    }


    /**
     * A null reply becomes an empty list, so a refresh with no goods still empties the adapter.
     */
    private void addGoodsList(List<GoodsCommonInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (isRefreshing) {
            goodsAdapter.clearItem();
            goodsAdapter.addItems(list);
        } else {
            if (goodsAdapter != null) {
                goodsAdapter.addItems(list);
            }
        }
    }


    @SuppressLint("HandlerLeak")
    private void createHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Message 6004 carries the toast text as a String in msg.obj; other message
                    // codes are ignored.
                    case 6004:
                        String msgstring = (String) (msg.obj);
                        IMUIHelper.showToast(getActivity(), msgstring);
                        break;
                    default:
                        break;
                }
            }
        };
    }


    @Override
    public void onAction(String action, Intent intent) {
        FragmentActivity activity = getActivity();
        if (activity == null || !isAdded()) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.get.goods.list")) {
            int errorCode = intent.getIntExtra("result_code", -1);
            int my_goods_type = intent.getIntExtra("my_goods_type", 0);//检查是哪个请求的回复
            // The broadcast is shared, so a reply is taken only when my_goods_type equals this
            // fragment's requestType.
            if (my_goods_type == requestType) {
                String errorMsg = intent.getStringExtra("result_string");
                if (errorCode == 0) {
                    List<GoodsCommonInfo> goodsList = (ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("goods_list");
                    goodsCount = 0;
                    if (isRefreshing) {
                        goodsIds.clear();
                    }
                    if (goodsList != null) {
                        for (int i = 0; i < goodsList.size(); i++) {
                            goodsIds.add(goodsList.get(i).goods_id);
                        }
                        goodsCount = goodsList.size();
                    }

                    hasGoodsLoaded = true;
                    addGoodsList(goodsList);

                } else if (errorCode == -2) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());

                } else if (errorCode < 0) {
                    IMUIHelper.showToast(getActivity(), "获取商品列表" + getString(R.string.time_out));
                } else {
                    if (errorMsg != null) {
                        IMUIHelper.showToast(getActivity(), errorMsg);
                    } else {
                        IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + errorCode);
                    }
                }
                // Runs for every matched reply, error or success, so the spinner that started the
                // request is always stopped.
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(activity, "id_need_login");
            MobclickAgent.onEvent(activity, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(getActivity());
        }
    }


    @Override
    public void scrollToTop() {
        // pageIndex is reset and, 100 ms later, a refresh is started on the handler, which reloads
        // the first page.
        pageIndex = 0;
        handler.sendEmptyMessage(6001);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The ids gathered so far go with the request so that the next page follows them.
        isRefreshing = false;
        TTSwapShopManager.getInstant().getGoodsList(goodsIds, requestType, requestGoodsType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefreshing = true;
        // The request carries no ids so the first page comes back; the loaded ids are cleared only
        // when a successful reply arrives.
        TTSwapShopManager.getInstant().getGoodsList(new ArrayList<Integer>(), requestType, requestGoodsType);


    }
}
