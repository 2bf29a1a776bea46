/*
 * Shows the recent-contact list as a message screen, read from MessageCache, ordered by contact
 * type and then by newest message, and pushed into RecentMessageAdapter. initLayout builds the
 * list and fills it once, loadData asks TTMessageInfoManager for recent notice messages, and
 * onAction rebuilds the list whenever a contact or notice broadcast arrives. A header click opens
 * a numeric-id dialog that starts a chat.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.MessageActivity;
import com.telvivio.swapshop.activity.adapter.RecentMessageAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.util.Log;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @Description 最近联系人界面
 */
public class RecentContactFragment extends ScrollNotLoadFragment  implements View.OnClickListener {
	private WithEmptyViewRefreshRecyclerView recyclerContainer;
	private RecyclerView recyclerView;
	private SmartRefreshLayout refreshLayout;
	private RecentMessageAdapter adapter;
	/**
	 * Holds the last list read from the cache. It is replaced on every reload.
	 */
	private List<RecentContact> contacts;
	/**
	 * This method is private, so it does not override the parent's private loadIfVisible and is
	 * never called by ScrollNotLoadFragment; it runs only from initLayout and onAction. It needs
	 * adapter to be set, so it must not run before initLayout.
	 */
	private void loadIfVisible(){
		contacts = MessageCache.getInstant().getContacts();
		// Sorts the returned list in place. Higher contact types come first: types 2 and 1 give
		// -(2-1) = -1, so type 2 leads. Within one type, newer messages come first: times 100 and
		// 200 give 200-100 = 100, so the 200 contact leads. Null entries and equal ids compare as
		// 0.
		Collections.sort(contacts, new Comparator<RecentContact>() {
			@Override
			public int compare(RecentContact contact1, RecentContact contact2) {
				int result = 0;
				if (contact1 == null
						||  contact2 == null
						|| contact2 == contact1
						|| contact2.getContactId() == contact1.getContactId()) {
					result = 0;
				} else {
					if(contact2.getRecentContactType() != contact1.getRecentContactType()){
						result = -(contact1.getRecentContactType() - contact2.getRecentContactType() );
					}else{
						int lastMessageTime1 = contact1.getLastMessageTime();
						int lastMessageTime2 = contact2.getLastMessageTime();
						result = lastMessageTime2 - lastMessageTime1;
					}
				}
				return result;
			}
		});
		// Clearing before adding keeps the adapter from holding duplicates across reloads.
		adapter.clearItem();
		adapter.addItems(contacts);
	}
	@Override
	public void onClick(View v){
		if (R.id.right_layout == v.getId()) {
			IMUIHelper.showChangeNickNameInput(context,"","",new IMUIHelper.InputDialogConfirmCallBack() {
				@Override
				public void confirmCallback(String nickName) {
					try
					{
						// Input that is not a number throws NumberFormatException, which is caught
						// and logged, so no chat opens.
						int toUserId = Integer.parseInt(nickName);
						Intent intent = new Intent(context, MessageActivity.class);
						intent.putExtra("uid", toUserId);
						startActivity(intent);
					}catch (Exception e)
					{
						Log.e("MessageFragment initView topRightTitleTxt " + e.toString());
					}
				}
			},1,"不为空");
		}
	}

	@Override
	public void scrollToTop() {

	}

	@Override
	public void onAction(String action, Intent intent) {
		if(action.equals("com.telvivio.swapshop.action.need.login")){
			MobclickAgent.onEvent(context,"id_need_login");
			MobclickAgent.onEvent(context,"id_need_login_send_packet");
			IMUIHelper.jumpToLogin(context);
		}else if(action.equals("com.telvivio.swapshop.imlib.get.recent_contact")){
			loadIfVisible();
		}else if(action.equals("com.telvivio.swapshop.imlib.recentcontact.change")){
			loadIfVisible();
		}else if(action.equals("com.telvivio.swapshop.action.get.notice.msg.list")){
			// A missing extra defaults to -1, so the list is reloaded only on an explicit
			// result_code of 0.
			int resultCode =intent.getIntExtra("result_code",-1);
			if(resultCode == 0){
				loadIfVisible();
			}
		}

	}
	@Override
	protected void loadData() {
		//请求最近的消息
		TTMessageInfoManager.getInstant().getRecentNoticeMsg();
	}


	@Override
	public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With a non-null root, inflate attaches the layout to contentContainer and returns that
		// container, so the lookups below search inside it.
		contentView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, contentContainer);
		recyclerContainer = (WithEmptyViewRefreshRecyclerView) contentView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
		recyclerView = recyclerContainer.getRecyclerView();
		refreshLayout = recyclerContainer.getSmartRefreshLayout();
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// Both pull gestures are off, so this list changes only through loadIfVisible.
		refreshLayout.setEnableLoadmore(false);
		refreshLayout.setEnableRefresh(false);
		adapter = new RecentMessageAdapter(recyclerView,context);
		recyclerView.setAdapter(adapter);
		setTitle("消息");
		loadIfVisible();
	}
}
