/*
 * Shows one user's essays in a pull-to-refresh RecyclerView and pages through them by essay id.
 * Requests go to TTSwapShopManager with the user id and a cursor. Replies come back through
 * onAction, which sorts the list, advances the cursor and hands the items to PersonInfoAdapter.
 * The isRefresh flag is set by whichever method sent the request and tells showEssays whether to
 * replace the items or append to them. currentRefresh remembers which pull gesture to close when a
 * reply arrives.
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
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserEssayActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<RecyclerView> {

	/**
	 * Read from the "uid" extra and stays 0 when that extra is absent.
	 */
	private int userId;

	/**
	 * Paging cursor: 0 asks for the first page, and after a reply it holds the smallest id already
	 * received.
	 */
	private int lastEssayId = 0;
	private PersonInfoAdapter adapter;
	/**
	 * This class only ever sets it to 0, so a 6001 message always scrolls to the top.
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
		setTitle("发布的晒晒");
		setLeftButton(R.drawable.tt_back);
		setLeftText(getResources().getString(R.string.back));
		topLeftView.setOnClickListener(this);

		LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview,
				topContentView);
		pullRefreshView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
		pullRefreshView.setLayout(this);
		pullRefreshView.setOnRefreshListener(this);

		// The adapter receives uiHandler, so any message it posts reaches the handler built in
		// initHandler.
		adapter = new PersonInfoAdapter(pullRefreshView.getRefreshableView(),
				this, userId, uiHandler);

		pullRefreshView.getRefreshableView().setAdapter(adapter);
	}

	private void showEssays(List<EssayInfo> list) {
		// The first load or a pull-down clears the old items first, while a pull-up appends.
		if (isRefresh) {
			adapter.clearItem();
		}
		adapter.addEssays(list);
	}

	@Override
	protected void initHandler() {
		uiHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Only message 6001 is handled, and every other message is ignored.
				if (msg.what == 6001) {
					pullRefreshView.getRefreshableView().smoothScrollToPosition(
							scrollPosition);
				}
			}
		};
	}

	@Override
	public void onIMServiceConnected() {
		// The first load starts at cursor 0 and is marked as a refresh, so its reply replaces any
		// items already shown.
		TTSwapShopManager.getInstant().getMoreUserEssays(userId, lastEssayId);
		isRefresh = true;
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if (action
				.equals("com.telvivio.swapshop.action.get.user.essay")) {

			// Closes the pull indicator before the result code is checked, so it is closed on
			// success, on error and on the login path alike.
			if(currentRefresh != null)
			{
				currentRefresh.onRefreshComplete();
			}
			
			// A missing extra reads as -1 and ends in the time-out toast below.
			int resultCode = intent.getIntExtra("result_code", -1);

			if (resultCode == 0) {
				try {
					ArrayList<EssayInfo> essayList = (ArrayList<EssayInfo>) intent
							.getSerializableExtra("essay_list");

					{
						// A null list returns without changing the cursor or the adapter.
						if (essayList == null)
							return;
						{
							// Newest first; the last id is the cursor for the next page
							Collections.sort(essayList,
									new Comparator<EssayInfo>() {
										@Override
										public int compare(EssayInfo lhs,
												EssayInfo rhs) {
											int result = 0;
											if (lhs != null && rhs != null
													&& rhs != lhs) {
												// Sorts in descending order, so ids 5, 9, 7 become
												// 9, 7, 5 and lastEssayId becomes 5.
												result = (rhs.essay_id - lhs.essay_id);
											}
											return result;
										}
									});
							// An empty page keeps the old cursor but still reaches showEssays, so
							// a refresh that returns nothing clears the list.
							if (!essayList.isEmpty()) {
								lastEssayId = essayList.get(
										essayList.size() - 1).essay_id;
							}

							showEssays(essayList);
						}
					}
				} catch (Exception e) {
				}
			} else if (resultCode == -2) {
				// A code of -2 logs two analytics events, opens the login screen and closes this
				// one.
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_send_packet");
				IMUIHelper.jumpToLogin(this);
				finish();
			} else {
				// Other negative codes mean a time-out, and positive codes show the server's
				// result_string.
				if (resultCode < 0) {
					IMUIHelper.showToast(UserEssayActivity.this,
							"获取用户资料" + getString(R.string.time_out));
				} else {
					IMUIHelper.showToast(
							UserEssayActivity.this,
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
		// Resetting the cursor to 0 fetches the first page again, and showEssays then puts that
		// page in place of the old items.
		lastEssayId = 0;
		scrollPosition = 0;
		isRefresh = true;
		TTSwapShopManager.getInstant()
		.getMoreUserEssays(userId,
				lastEssayId);
}

@Override
public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		currentRefresh = refreshView;

		// Keeps the cursor from the last reply, so the next page is appended after it.
		isRefresh = false;
		TTSwapShopManager.getInstant().getMoreUserEssays(userId,
				lastEssayId);
}
	
}
