/*
 * Lists the item packages of one rant order so the user can choose which one to review. The order
 * arrives whole as a serializable intent extra, so the list is filled once and both
 * pull-to-refresh and load-more are turned off. A missing order closes the screen and sets the
 * base-class data-error flag. The adapter is given the order id before its items.
 */
package com.telvivio.swapshop.ui.rant;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.adapter.RantCommentSkuAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RantCommentSelectSkuActivity extends BaseActivity {
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private RantCommentSkuAdapter mRantCommentSkuAdapter;
    /**
     * Set only in loadData from the "rant_sku_order_info" extra; initLayout dereferences it, so it
     * must be non-null by then.
     */
    private RantOrderInfo mRantOrder;
    @Override
    protected void loadData() {
        super.loadData();
        mRantOrder = (RantOrderInfo) getIntent().getSerializableExtra("rant_sku_order_info");
        if (mRantOrder == null){
            IMUIHelper.showToast(this, "错误的订单");
            finish();
            // Marks the data as unusable for BaseActivity; together with finish, this ends the
            // screen before any list is built from a null order.
            isDataError = true;
        }

    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("晒单评价");

    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) this.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both gestures are off because there is no source to reload or page from beyond the
        // intent's order.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadmore(false);
        mRantCommentSkuAdapter = new RantCommentSkuAdapter(mRecyclerView, this);
        // The adapter needs the order id alongside each package, so it is set before the items are
        // added.
        mRantCommentSkuAdapter.setRantOrderId(mRantOrder.rant_order_id);
        mWithEmptyViewRefreshRecyclerView.setAdapter(mRantCommentSkuAdapter);
        mRantCommentSkuAdapter.addItems(mRantOrder.rant_sku_package_infos);
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_left_container) {
            finish();
        }
    }
}
