/*
 * Shows a pull-to-refresh, pageable list of blockchain goods offers the user took part in. Each
 * list request goes through SwapShopManager with operation type 2, and the result comes back later
 * through onAction as the get-my-blockchain-goods-list action. A full reload, on service connect
 * or pull-to-refresh, sends an empty id list and sets needUpdate, so the response replaces the
 * adapter contents. Load-more sends the ids already received, and its response is appended. When a
 * response arrives, needUpdate also decides whether the refresh or the load-more spinner is
 * stopped.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.adapter.MyAttendAdapter;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我参与的区块链报价
 */
@Route(value = { "swapshop://platformapi/myBlockchainGoodsAttend","swapshop://myBlockchainGoodsAttend"})
public class MyBlockchainGoodsAttendListActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener
{

	private HeaderView mHeaderView;
	private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
	private SmartRefreshLayout mSmartRefreshLayout;
	private MyAttendAdapter mAdapter;
	private RecyclerView mRecyclerView = null;
	// True while the outstanding list request is a full reload. It must be set before the request
	// is sent, because initData and onAction read it only when the response arrives.
	private boolean needUpdate;
    // The goods_id of every row now in the adapter, in arrival order. It is cleared together with
    // the adapter and is sent as the id list of each load-more request.
    private List<Integer> recieveGoodsId = new ArrayList<>();

	@Override
	protected void initHeader()
	{
		mHeaderView = new HeaderView(this);
		mHeaderLayout.removeAllViews();
		mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		mHeaderView.setLeftImage(R.drawable.tt_back);
		mHeaderView.setLeftClickListener(new CloseListener(this));
		mHeaderView.setTitle("我参与的报价");
	}

	@Override
	protected void initLayout()
	{
		LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview,
				mContentLayout);
		mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
		mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
		mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
		mRecyclerView.addItemDecoration(new SpacesItemDecoration(0, CommonUtil.dip2px(10.0F, this), 0, 0, 0,1));
		mSmartRefreshLayout.setOnLoadmoreListener(this);
		mSmartRefreshLayout.setOnRefreshListener(this);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(manager);
		mAdapter = new MyAttendAdapter(mRecyclerView,this);
		mWithEmptyViewRefreshRecyclerView.setAdapter(mAdapter);

	}

	@Override
	public void onClick(View v)
	{
		if (R.id.top_left_container == v.getId())
		{
			finish();
		}
	}

	// Merges one successful page into the list. A null page is treated as empty. On a full reload,
	// the id list and the adapter are cleared first so they stay in step. For example, a reload
	// returning ids 5 and 7 followed by a load-more returning 9 leaves recieveGoodsId as [5, 7,
	// 9].
	private void initData(List<GoodsCommonInfo> goods)
	{
		if (goods == null)
		{
			goods = new ArrayList<>();
		}
		if (needUpdate)
        {
            recieveGoodsId.clear();
			mAdapter.clearItem();
        }
        mAdapter.addItems(goods);
		if (goods != null)
        {
            for (int i = 0; i < goods.size(); i++)
            {
                recieveGoodsId.add(goods.get(i).goods_id);
            }
        }
	}

	@Override
	public void onIMServiceConnected()
	{
		// The flag is set before the request so that its response replaces the list instead of
		// being appended.
		needUpdate=true;
		SwapShopManager.getInstant().getMyBlockchainGoodsList(2,new ArrayList<Integer>(),0);
	}

	@Override
	public void onLoadmore(RefreshLayout refreshlayout)
	{
        needUpdate = false;
		// Sends the ids collected so far rather than an empty list, and clears the flag so the
		// response is appended.
		SwapShopManager.getInstant().getMyBlockchainGoodsList(2,recieveGoodsId,0);
	}



	@Override public void onRefresh(RefreshLayout refreshlayout) {
		needUpdate=true;
		SwapShopManager.getInstant().getMyBlockchainGoodsList(2,new ArrayList<Integer>(),0);
	}
	@Override
	public void onAction(String action, Intent intent)
	{
		if (action.equals("com.telvivio.swapshop.imlib.get.my.blockchain.goods.list"))
		{
			int code = intent.getIntExtra("result_code", -1);
			String result = intent.getStringExtra("result_string");
			int operationType = intent.getIntExtra("operation_type", -1);
			// Responses with any other operation type are ignored entirely, including stopping the
			// spinner.
			if (operationType==2){
				if (code == ErrorCode.S_OK)
				{
					initData((ArrayList<GoodsCommonInfo>) intent.getSerializableExtra("blockchain_goods_list"));
				}
				else if (code == ErrorCode.E_NEED_LOGIN)
				{
					com.umeng.analytics.MobclickAgent.onEvent(this, "id_need_login");
					com.umeng.analytics.MobclickAgent.onEvent(this, "id_need_login_send_packet");
					IMUIHelper.jumpToLogin(MyBlockchainGoodsAttendListActivity.this);
				}
				else if (code >= 0)
				{
					if (result != null)
					{
						IMUIHelper.showToast(this, result);
					}
					else
					{
						IMUIHelper.showToast(this, getString(R.string.unkown_error)
								+ code);
					}
				}

				// This runs for every outcome of a type-2 response, so the spinner never stays up.
				// needUpdate still holds the value set by the most recent request, so the matching
				// spinner is stopped.
				if (needUpdate) {
					mSmartRefreshLayout.finishRefresh();
				} else {
					mSmartRefreshLayout.finishLoadmore();
				}
			}

		}
		else if (action.equals("com.telvivio.swapshop.action.need.login"))
		{

			com.umeng.analytics.MobclickAgent.onEvent(this, "id_need_login");
			com.umeng.analytics.MobclickAgent.onEvent(this, "id_need_login_send_packet");
			IMUIHelper.jumpToLogin(MyBlockchainGoodsAttendListActivity.this);

		} else if (action.equals("com.telvivio.swapshop.imlib.send.new.goods"))
		{
			int code = intent.getIntExtra("result_code", -1);
			if (code == ErrorCode.S_OK)
			{
				// On success, the adapter row keyed by operation_id is removed; 0 is used when the
				// extra is missing.
				int operationId = intent.getIntExtra("operation_id", 0);
					mAdapter.removeGoodsOrder(operationId);
			}
			else if (code == ErrorCode.E_NEED_LOGIN)
			{
				com.umeng.analytics.MobclickAgent.onEvent(this, "id_need_login");
				com.umeng.analytics.MobclickAgent.onEvent(this, "id_need_login_send_packet");
				IMUIHelper.jumpToLogin(MyBlockchainGoodsAttendListActivity.this);
			}
			else if (code < 0)
			{
				IMUIHelper.showToast(this, "操作物品" + getString(R.string.time_out));
			}
			else
			{
				String result = intent.getStringExtra("result_string");
				if (result != null)
				{
					IMUIHelper.showToast(this, result);
				}
				else
				{
					IMUIHelper.showToast(this, "未知错误" + code);
				}
			}

			// Runs after every outcome of this action, including need-login.
			dismissDialog();
		}
	}
}
