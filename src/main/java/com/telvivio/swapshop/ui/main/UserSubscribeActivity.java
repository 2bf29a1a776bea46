/*
 * Lists either the users a given user follows or that user's followers. loadData reads the user id
 * and request type from the launching intent. initHeader and initLayout then use the type to pick
 * the title and empty-state text. onIMServiceConnected asks SwapShopManager for the list, and the
 * answer arrives as a broadcast action in onAction. A successful answer goes to the adapter;
 * failures either send the user to login, show a retry view or show a toast.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.SubScribeUserAdapter;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class UserSubscribeActivity extends BaseActivity {
	private SubScribeUserAdapter adapter;
	private WithEmptyViewRefreshRecyclerView listView;
	private SmartRefreshLayout mSmartRefreshLayout;
	private EmptyView mEmptyView;
	private RecyclerView mRecyclerView;

	private int userId;
	/**
	 * 1 means followed users and 2 means followers. Any other value, including 0 when the extra is
	 * missing, keeps the generic title and sets no empty-state text.
	 */
	private int requestType;

	@Override
	protected void loadData() {
		super.loadData();
		requestType = getIntent().getIntExtra("request_type", 0);// 1:关注,2:粉丝
		// Compared with the logged-in user's id to choose between the "you" wording and the "TA"
		// wording; it defaults to 0 when absent.
		userId = getIntent().getIntExtra("uid", 0);
	}

	@Override
	protected void initHeader() {
		HeaderView headerView = new HeaderView(this);
		mHeaderLayout.removeAllViews();
		mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		headerView.setLeftImage(R.drawable.tt_back);
		headerView.setLeftClickListener(new CloseListener(this));
		headerView.setTitle("关于");

		// Replaces the default title set just above, so requestType must already have been read by
		// loadData.
		if (requestType == 1) {
			headerView.setTitle("TA的关注");
		} else if (requestType == 2) {
			headerView.setTitle("TA的粉丝");
		}
	}

	@Override
	protected void initLayout() {
		LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
		listView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_layout);
		mEmptyView = new EmptyView(this);

		mRecyclerView = listView.getRecyclerView();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		mSmartRefreshLayout = listView.getSmartRefreshLayout();
		// Pull-to-refresh and load-more are both off, so a new request happens only through
		// onIMServiceConnected or the retry button.
		mSmartRefreshLayout.setEnableLoadmore(false);
		mSmartRefreshLayout.setEnableRefresh(false);

		// The empty view is attached here; its image and message are filled in below according to
		// requestType.
		listView.setEmptyView(mEmptyView);
		adapter = new SubScribeUserAdapter(mRecyclerView, this, uiHandler);
		listView.setAdapter(adapter);

		if (requestType == 1) {
			String string = "哦噢，TA还没有关注哦";
			if (userId == UserCache.getInstant().getLoginUserId()) {
				string = "哦噢，您还没有关注哦";
			}
			mEmptyView.setDataView(R.drawable.tt_empty_no_like, string, "", null);
		} else if (requestType == 2) {
			String string = "哦噢，TA还没有粉丝哦";
			if (userId == UserCache.getInstant().getLoginUserId()) {
				string = "哦噢，您还没有粉丝哦";
			}
			mEmptyView.setDataView(R.drawable.tt_empty_no_subsribe, string, "", null);
		}

	}

	@Override
	public void onIMServiceConnected() {
		// The reply does not come back from this call; it arrives as the get.subscribe.user.list
		// action handled in onAction.
		SwapShopManager.getInstant().getSubscribeUserList(userId, requestType);
	}

	private void initData(List<UserInfo> list) {
		adapter.addItems(list);
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if (action.equals("com.telvivio.swapshop.action.get.subscribe.user.list")) {
			// A missing result code reads as -1, which falls into the network-error branch.
			// Examples: 0 fills the list, -2 sends the user to login, -5 shows the retry view, and
			// 3 shows a toast with result_string.
			int resultCode = intent.getIntExtra("result_code", -1);
			if (0 == resultCode) {
				// The list travels as a Serializable extra and is cast back to List<UserInfo>
				// without a check.
				List<UserInfo> userList = (List<UserInfo>) intent.getSerializableExtra("user_list");
				initData(userList);
			} else if (-2 == resultCode) {
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
				IMUIHelper.jumpToLogin(this);
			} else if (resultCode < 0) {
				// The retry button sends the same request again, and its answer comes back through
				// this method.
				mEmptyView.setDataView(R.drawable.tt_empty_no_net,"您的网络好像不给力，请稍后再试", "立即刷新", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SwapShopManager.getInstant().getSubscribeUserList(userId, requestType);
					}
				});
			} else {
				IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.top_left_container == v.getId()) {
			finish();
		}
	}
}
