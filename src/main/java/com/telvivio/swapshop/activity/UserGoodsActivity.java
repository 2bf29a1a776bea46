/*
 * Shows the goods one user has published in a pull-to-refresh RecyclerView, fetched page by page
 * by goods id. Requests go through TTSwapShopManager with a cursor. onAction takes each reply,
 * sorts it, advances lastGoodsId and passes it to showGoods. showGoods clears PersonInfoAdapter
 * first when isRefresh is set and appends otherwise. The pull gesture that started a request is
 * kept in currentRefresh so its indicator can be closed when the reply comes.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.PersonInfoAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserGoodsActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<RecyclerView> {

	/**
	 * Read from the "uid" extra and 0 when that extra is absent.
	 */
	private int userId;
	/**
	 * 0 asks for the first page, and afterwards it holds the smallest goods id received.
	 */
	private int lastGoodsId = 0;
	private PersonInfoAdapter adapter;
	/**
	 * Only ever set to 0 in this class, so a 6001 message scrolls to the top.
	 */
	private int scrollPosition = 0;
	private PullToRefreshRecyclerView pullRefreshView;
	private PullToRefreshBase<RecyclerView> currentRefresh;
	private boolean isRefresh = false;

	@Override
	protected void loadIntentData() {
		super.loadIntentData();
		userId = getIntent().getIntExtra("uid",
				0);
	}

	@Override
	protected void initLayout() {
		setTitle("发布的物品");
		setLeftButton(R.drawable.tt_back);
		setLeftText(getResources().getString(R.string.back));
		topLeftView.setOnClickListener(this);

		LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview,
				topContentView);
		pullRefreshView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
		pullRefreshView.setLayout(this);
		pullRefreshView.setOnRefreshListener(this);

		// The adapter receives uiHandler, which reacts to message 6001 by scrolling.
		adapter = new PersonInfoAdapter(pullRefreshView.getRefreshableView(),
				this, userId, uiHandler);

		pullRefreshView.getRefreshableView().setAdapter(adapter);
	}

	private void showGoods(List<GoodsSimpleInfo> list) {
		// Clearing first turns a refresh into a replacement instead of an append.
		if (isRefresh) {
			adapter.clearItem();
		}
		adapter.addItem(list);
	}

	@Override
	protected void initHandler() {
		uiHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 6001) {
					pullRefreshView.getRefreshableView().smoothScrollToPosition(
							scrollPosition);
				}
			}
		};
	}

	@Override
	public void onIMServiceConnected() {
		// The first load starts at cursor 0 and counts as a refresh, so its reply replaces any
		// shown goods.
		TTSwapShopManager.getInstant().getMoreUserPublicGoodsInfo(userId,
				lastGoodsId);
		isRefresh = true;
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if (action
				.equals("com.telvivio.swapshop.imlib.get.user.more.public.goods.info")) {

        	// Closes the pull indicator before the result code is read, so it is closed on every
        	// result path, including the null-list return.
        	if(currentRefresh != null)
        	{
				currentRefresh.onRefreshComplete();
        	}
			
			// A missing code reads as -1 and is reported as a time-out.
			int resultCode = intent.getIntExtra("result_code", -1);

			if (resultCode == 0) {
				try {
					ArrayList<GoodsSimpleInfo> goodsList = (ArrayList<GoodsSimpleInfo>) intent
							.getSerializableExtra("user_public_goods_info");

					{
						// A null list returns without touching the cursor or the items.
						if (goodsList == null)
							return;
						{
							// Newest first; the last id is the cursor for the next page
							Collections.sort(goodsList,
									new Comparator<GoodsSimpleInfo>() {
										@Override
										public int compare(
												GoodsSimpleInfo lhs,
												GoodsSimpleInfo rhs) {
											int result = 0;
											if (lhs != null && rhs != null
													&& rhs != lhs) {
												// Sorts in descending order, so goods 12, 40, 25
												// become 40, 25, 12 and lastGoodsId becomes 12.
												result = (rhs.id - lhs.id);
											}
											return result;
										}
									});
							// An empty page still reaches showGoods, so a refresh that returns
							// nothing clears the list while the cursor stays where it was.
							if (!goodsList.isEmpty()) {
								lastGoodsId = goodsList.get(
										goodsList.size() - 1).id;
							}
							showGoods(goodsList);
						}
					}
				} catch (Exception e) {
				}
			} else if (resultCode == -2) {
				// A code of -2 logs two analytics events, opens the login screen and finishes this
				// screen.
				MobclickAgent.onEvent(this,
						"id_need_login");
				MobclickAgent.onEvent(this,
						"id_need_login_send_packet");

				IMUIHelper.jumpToLogin(this);
				finish();
			} else {
				// Other negative codes mean a time-out, and positive codes show the server's
				// result_string.
				if (resultCode < 0) {
					IMUIHelper.showToast(UserGoodsActivity.this,
							"获取用户物品" + getString(R.string.time_out));
				} else {
					IMUIHelper
							.showToast(
									UserGoodsActivity.this,
									intent.getStringExtra("result_string"));
				}
			}
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.top_left_container:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		currentRefresh = refreshView;
		// Resets the cursor to 0 so the request fetches the first page, which then replaces the
		// shown goods.
		lastGoodsId = 0;
		scrollPosition = 0;
		isRefresh = true;
		TTSwapShopManager.getInstant()
				.getMoreUserPublicGoodsInfo(userId, lastGoodsId);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		currentRefresh = refreshView;

		// Leaves the cursor as it is, so the next page follows the last one received.
		isRefresh = false;
		TTSwapShopManager.getInstant().getMoreUserPublicGoodsInfo(userId,
				lastGoodsId);
	}
}
