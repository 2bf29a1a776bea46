/*
 * Shows one kind of goods related to the user, chosen by goodsType, in a pull-to-refresh list.
 * Requests go through TTMessageInfoManager.getMyGoodsList, and the results come back as broadcasts
 * to onAction, which ignores any carrying a different goods type. Pull-down asks for the first
 * page with an empty id list and the replace flag, while pull-up passes the ids already shown and
 * appends. goodsType survives recreation through the saved instance state.
 */
package com.telvivio.swapshop.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.GoodsInfoAboutMeAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyGoodsFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private GoodsInfoAboutMeAdapter goodsAdapter;
    private PullToRefreshRecyclerView refreshView;
    private Handler handler;
    private int pageIndex = 0;
    private int goodsType;
    /**
     * Public flag: when true, onResume requests a full reload, and the next result for this goods
     * type clears it.
     */
    public boolean needUpdate = false;
    /**
     * Ids of the listed goods in display order, sent with a pull-up request as the point to
     * continue from.
     */
    private List<Integer> goodsIds = new ArrayList<>();
    /**
     * Widget from the latest pull gesture; it stays null until the user first pulls, so results
     * before then complete no refresh.
     */
    private PullToRefreshBase<RecyclerView> refreshBase;

    public MyGoodsFragment() {

    }

    /**
     * goodsType comes only from this constructor or from saved state; the no-argument form leaves
     * it at 0.
     */
    public MyGoodsFragment(int goodsType) {
        this.goodsType = goodsType;
    }

    private void addGoods(boolean needUpdate, ArrayList<GoodsInfo> itemList) {
        // The flag here is the parameter taken from the broadcast, not the field: true replaces
        // both the items and the ids, false appends to them.
        if (needUpdate) {
            goodsAdapter.clearItem();
            goodsIds.clear();
        }
        goodsAdapter.addItems(itemList);
        for (GoodsInfo info : itemList) {
            goodsIds.add(info.goods_simple_info.id);
        }
    }

    public void onLoadDate() {
        // The empty id list with true asks for a first page that replaces the list, the same
        // request a pull-down sends.
        TTMessageInfoManager.getInstant().getMyGoodsList(new ArrayList<>(), goodsType, true);
    }

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        handler = new Handler() {
        };
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.imlib.get.about.me.goods.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int goodsType = intent.getIntExtra("my_goods_type", 0);
            if (goodsType == this.goodsType) {
                // BOTH re-enables pull-up, which scrollToTop narrows to pull-from-start only.
                refreshView.setMode(PullToRefreshBase.Mode.BOTH);
                needUpdate = false;
                if (resultCode == 0) {
                    // The broadcast's need_update flag, not which gesture ran, decides between
                    // replacing and appending.
                    boolean needUpdateShow = intent.getBooleanExtra("need_update", false);
                    ArrayList<GoodsInfo> itemList = (ArrayList<GoodsInfo>) intent.getSerializableExtra("goods_info");
                    addGoods(needUpdateShow, itemList);
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(getActivity(), "获取列表" + getString(R.string.time_out));
                } else {
                    if (resultString != null) {
                        IMUIHelper.showToast(getActivity(), resultString);
                    } else {
                        IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);

                    }
                }

                if (refreshBase != null) {
                    refreshBase.onRefreshComplete();
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.swap.goods")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                // After a successful swap operation, only a type-1 list reloads itself.
                if (goodsType == 1) {
                    scrollToTop();
                }
            }
        }
    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // A fragment recreated by the system comes through the no-argument constructor.
        if (savedInstance != null) {
            // Reads the value onSaveInstanceState wrote under the same key; with no saved value
            // the type falls back to 0.
            goodsType = savedInstance.getInt("request_goods_type", 0);
        }
        // The first page is requested here, before the views below are created.
        onLoadDate();
        initHandler();
        rootView = inflater.inflate(R.layout.tt_fragment_recyclerview, null);
        refreshView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.tt_fragment_recyclerview);
        refreshView.setLayout(getActivity());
        refreshView.setOnRefreshListener(this);
        goodsAdapter = new GoodsInfoAboutMeAdapter(refreshView.getRefreshableView(), getActivity(), 1, (BaseActivity) getActivity());
        refreshView.getRefreshableView().setAdapter(goodsAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("request_goods_type", goodsType);
    }

    @Override
    public void scrollToTop() {
        pageIndex = 0;
        // The refresh starts 100 ms after this message is posted, limited to pull-from-start until
        // onAction sets BOTH again.
        handler.sendEmptyMessage(6001);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                refreshView.setRefreshing(true);
            }
        }, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload replaces the whole list, because the id list is empty and the replace flag is
        // true.
        if (needUpdate) {
            TTMessageInfoManager.getInstant().getMyGoodsList(new ArrayList<>(), goodsType, true);
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        // Pull-down always restarts from an empty id list with the replace flag.
        TTMessageInfoManager.getInstant().getMyGoodsList(new ArrayList<>(), goodsType, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        // Pull-up passes the ids already shown and asks for results to be appended.
        TTMessageInfoManager.getInstant().getMyGoodsList(goodsIds, goodsType, false);
    }
}
