/*
 * Shows a pull-to-refresh, paged list of activity goods, opened by the router with a title
 * parameter. Pull to refresh asks the server for the list from the start, with an empty id list.
 * Load more sends the ids already shown. Replies arrive as an action broadcast that appends items,
 * or replaces them on refresh, and ends whichever gesture is pending. The needUpdate flag, set by
 * the last gesture, decides both whether old items are cleared and which finish call is made.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.HomePageSwapshopGoodsAdapter;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The router opens this screen for either URI and fills title through the generated ParamInjector.
 */
@Route({"swapshop://platformapi/goodsActivityList", "swapshop://goodsActivityList"})
public class GoodsActivityListActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {

    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private EmptyView mEmptyView;

    private HeaderView mHeaderView;
    private RecyclerView mRecyclerView = null;
    private HomePageSwapshopGoodsAdapter adapter = null;
    @InjectParam
    String title;
    // True after a refresh and false after a load more; read when the matching reply arrives.
    private boolean needUpdate;
    // Ids of every item currently in the list, sent with a load-more request. For example, after a
    // refresh returning goods 5 and 6 it holds [5, 6], and the next load more sends [5, 6].
    private List<Integer> recieveGoodsId = new ArrayList<Integer>();
    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {
        mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeaderLayout.addView(mHeaderView,params);
        mHeaderView.setLeftImage(R.drawable.tt_back);
        CloseListener closeListener = new CloseListener(this);
        mHeaderView.setLeftClickListener(closeListener);
        // Placeholder title; initLayout replaces it with the routed title, so mHeaderView must
        // already exist when initLayout runs.
        mHeaderView.setTitle("关于");
    }

    @Override
    protected void initLayout() {
        mHeaderView.setTitle(title);
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView= (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mRecyclerView=mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout= mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new HomePageSwapshopGoodsAdapter(mRecyclerView,this);
        mWithEmptyViewRefreshRecyclerView.setAdapter(adapter);
        mEmptyView = new EmptyView(this);
        mWithEmptyViewRefreshRecyclerView.setEmptyView(mEmptyView);

    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Starts the first load by triggering a refresh, which calls onRefresh.
        mSmartRefreshLayout.autoRefresh();
    }

    // A null list is treated as empty. On a refresh, the adapter and the id list are cleared
    // before appending, so both stay in step with what is shown.
    private void initData(List<GoodsCommonInfo> data) {
        // Set before the items are added, so an empty result shows the "no goods" message rather
        // than an earlier network error view.
        mEmptyView.setDataView(R.drawable.tt_empty_no_goods, "正在努力筹备中~敬请期待", "", null);

        if (data==null){
            data = new ArrayList<GoodsCommonInfo>();
        }

        if (needUpdate){
            recieveGoodsId.clear();
            adapter.clearItem();

        }
        adapter.addItems(data);

        if (data!=null){
            for (int i=0;i< data.size();i++) {
                recieveGoodsId.add(data.get(i).goods_id);
            }
        }

    }



    /**
     * Handles the result of the activity goods list request.
     */
    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.activity.goods.list")) {
            int code = intent.getIntExtra("result_code", -1);
            String errorMsg = intent.getStringExtra("result_string");
            if (code == ErrorCode.S_OK) {
                List<GoodsCommonInfo> goodsList = (ArrayList<GoodsCommonInfo>) intent
                        .getSerializableExtra("goods_list");
                initData(goodsList);
            } else {
                if (code == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(this);
                } else if (code < 0) {
                    // A negative code shows a network error view whose button retries with a full
                    // refresh.
                    mEmptyView.setDataView(R.drawable.tt_empty_no_net, "您的网络好像不给力，请稍后再试", "立即刷新", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSmartRefreshLayout.autoRefresh();
                        }
                    });
                    adapter.needShowEmptyView();
                } else {
                    if (errorMsg != null) {
                        IMUIHelper.showToast(this, errorMsg);
                    } else {
                        IMUIHelper.showToast(
                                this, getString(R.string.unkown_error) + code);
                    }
                }
            }
            // Runs for every result code, so the refresh or load-more indicator never stays
            // spinning.
            if(needUpdate){
                mSmartRefreshLayout.finishRefresh();
            }else {
                mSmartRefreshLayout.finishLoadmore();
            }
        }
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        needUpdate = false;
        SwapShopManager.getInstant().getActivityGoodsList(recieveGoodsId);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        needUpdate = true;
        // An empty id list asks for the list from the start; initData then replaces the current
        // items.
        SwapShopManager.getInstant().getActivityGoodsList(new ArrayList<Integer>());
    }
}
