/*
 * Shows the logged-in user's avatar, name and current dress in a header above a pull-to-refresh
 * list of dresses, and runs the buy and gift flows for them. List pages are requested through
 * SwapShopManager and come back as broadcasts in onAction, which appends to or replaces the
 * adapter's items depending on replaceOnLoad. The adapter reports taps by sending messages to
 * uiHandler. The gift path asks for a numeric recipient code and waits for that user's info if it
 * is not cached, then uses the same offer-picker dialog as the buy path. Cash offers continue on
 * PayOrderActivity; its returned result, like a non-cash success, triggers a getDressOwnInfo
 * request for the chosen dress.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.DressAllCommodityInfo;
import com.telvivio.swapshop.protobuf.DressCommodityInfo;
import com.telvivio.swapshop.protobuf.DressInfo;
import com.telvivio.swapshop.protobuf.DressSellType;
import com.telvivio.swapshop.protobuf.OperationDressType;
import com.telvivio.swapshop.protobuf.PrePayinfo;
import com.telvivio.swapshop.protobuf.SWOperationDressReq;
import com.telvivio.swapshop.protobuf.UserCurrentDressInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.DressCommodityAdapter;
import com.telvivio.swapshop.ui.main.adapter.DressInfoAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.UpdateHeaderDressView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 个性装扮
 */
@SuppressLint("InflateParams")
public class DressInfoActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

	private ImageView ownerUserImage;
	private ImageView ownerUserImageBg;
	private ImageView ownerUserImageTopline;

	private TextView ownerUserName;

	private PullToRefreshRecyclerView dressListView;
	private UpdateHeaderDressView headerDressView;

	/**
	 * Set by either pull callback and read in onAction to stop the spinner; stays null until the
	 * first pull, so the initial load ends no spinner.
	 */
	private PullToRefreshBase<RecyclerView> pullToRefreshView;

	/**
	 * When true, the next list response clears the adapter before adding items. addDressList does
	 * not reset it, so it stays in effect for later responses until a pull-up sets it false.
	 */
	private boolean replaceOnLoad = false;

	private LinearLayoutManager layoutManager;

	/**
	 * Ids of every dress added so far, passed with each getDressInfo request; only a pull-down
	 * empties it.
	 */
	private List<Integer> dressIds;
	private DressInfoAdapter dressInfoAdapter;

	private Dialog giftConfirmDialog;
	private Dialog commodityConfirmDialog;

	/**
	 * Recipient code typed in the gift dialog; onAction compares incoming user-info broadcasts
	 * against it, and showGiftConfirmDialog reads it.
	 */
	private int giftRecvUid;
	/**
	 * Dress chosen by the last 8106 or 8107 message; the gift dialog and onActivityResult both
	 * read it later.
	 */
	private DressInfo selectedDressInfo;

	/**
	 * Replaced each time the offer dialog is built, so the confirm click reads the selection of
	 * the dialog currently shown.
	 */
	private DressCommodityAdapter dressCommodityAdapter;

	@Override
	protected void initHeader() {
		HeaderView headerView = new HeaderView(this);
		mHeaderLayout.removeAllViews();
		mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		headerView.setTitle("个性装扮");
		headerView.setLeftImage(R.drawable.tt_back);
		headerView.setLeftText(getResources().getString(R.string.back));
		headerView.setLeftClickListener(new CloseListener(this));
		headerView.setRightText("我的装扮");
		headerView.setRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DressInfoActivity.this, MyDressInfoActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initLayout() {
		dressIds = new ArrayList<>();

		LayoutInflater.from(this).inflate(R.layout.tt_activity_dress_info,
				mContentLayout);

		ownerUserImage = (ImageView) findViewById(R.id.tt_activity_dress_info_owner_user_image);
		ownerUserImageBg = (ImageView) findViewById(R.id.tt_activity_dress_info_owner_user_image_bg);
		ownerUserImageTopline = (ImageView) findViewById(R.id.tt_activity_dress_info_owner_user_image_topline);

		ownerUserName = (TextView) findViewById(R.id.tt_activity_dress_info_owner_user_name);
		dressListView = (PullToRefreshRecyclerView) findViewById(R.id.tt_activity_dress_info_list);

		// The header is filled only when login info is cached; otherwise the layout's own views
		// stay as they are.
		UserInfo info = UserCache.getInstant().getLoginUserInfo();
		if (info != null) {
			// The default image is set first so it shows until the loader delivers the icon.
			ownerUserImage.setImageResource(R.drawable.tt_default_user_image);
			ImageLoadManager.getInstant().displayHeadImageView(this,
					ownerUserImage, info.icon,
					R.drawable.tt_default_user_image, false);
			ownerUserName.setText(info.nickname);
		}

		layoutManager = new LinearLayoutManager(this);
		dressListView.getRefreshableView().setLayoutManager(layoutManager);

		dressListView.setOnRefreshListener(this);

		// Must be created before refreshHeaderDress, whose posted runnable writes to it.
		headerDressView = new UpdateHeaderDressView(ownerUserImage,
				ownerUserImageBg, ownerUserImageTopline);

		refreshHeaderDress();

		// uiHandler is given to the adapter so its item taps return as the messages handled in
		// initHandler; the same value 1 is passed to clearDressInfoObserver in onDestroy.
		dressInfoAdapter = new DressInfoAdapter(dressListView.mRefreshableView,
				1, uiHandler, this);
		dressListView.mRefreshableView.setAdapter(dressInfoAdapter);

	}

	/**
	 * Reads the login user's current dress from UserCache on uiHandler's thread; on a cache miss
	 * it requests the info and, on success, posts itself again to read the now-filled cache.
	 */
	private void refreshHeaderDress() {
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				UserCurrentDressInfo info = UserCache.getInstant()
						.getUserCurrentDressInfo(
								UserCache.getInstant().getLoginUserId());
				if (info == null) {
					// not cached yet: fetch it, then try again
					SwapShopManager.getInstant().getUserCurrentDressInfo(
							UserCache.getInstant().getLoginUserId(),
							new SwapShopManager.SendPacketCallback() {
								@Override
								public void sendPackCallback(int resultCode,
										String resultString, Object content) {
									// Only a zero result retries; any failure leaves the header as
									// it is.
									if (resultCode == 0) {
										refreshHeaderDress();
									}
								}
							});
				} else {
					if (info.current_dress_info != null) {
						headerDressView.setDressInfo(info.current_dress_info);
					}
				}
			}
		});
	}

	/**
	 * Records the new ids first, so with replaceOnLoad set the id list keeps the ids and the
	 * adapter shows only this page.
	 */
	private void addDressList(List<DressInfo> dressInfoList) {
		for (int i = 0; i < dressInfoList.size(); i++) {
			dressIds.add(dressInfoList.get(i).dress_id);
		}
		if (replaceOnLoad) {
			dressInfoAdapter.clearItems();
		}
		dressInfoAdapter.addItems(dressInfoList);
	}

	@Override
	public void onIMServiceConnected() {
        // The first load replaces the list; dressIds is sent as it stands, without being cleared.
        replaceOnLoad = true;
        SwapShopManager.getInstant().getDressInfo(0, dressIds);
	}

	@Override
	@SuppressLint("HandlerLeak")
	protected void initHandler() {
		uiHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int eventID = msg.what;
				if (eventID == 8105) {
					// show the description of the condition-type offer
					DressInfo dressInfo = (DressInfo) msg.obj;
					DressAllCommodityInfo allInfo = UserCache.getInstant()
							.getAllCommodityInfo(dressInfo.dress_id);
					DressCommodityInfo dressCommodityInfo = null;
					// Keeps the last CONDITION entry: for [CASH, CONDITION A, CONDITION B] each
					// non-CONDITION step keeps the previous value, so B is chosen.
					for (int i = 0; allInfo != null && allInfo.dress_commodity_infos != null
							&& i < allInfo.dress_commodity_infos.size(); i++) {
						dressCommodityInfo = allInfo.dress_commodity_infos
								.get(i).dress_sell_type == DressSellType.CONDITION ? allInfo.dress_commodity_infos
								.get(i) : dressCommodityInfo;
					}
					// With no cached offers or no CONDITION offer, nothing is shown.
					if (dressCommodityInfo != null) {
						DialogUtil.getInstance().showOnChooseAlertDialog(DressInfoActivity.this,
								dressCommodityInfo.dress_desc, "我知道了", null);
					}

				} else if (eventID == 8106) {
					selectedDressInfo = (DressInfo) msg.obj;
					// The entered code is kept in giftRecvUid because both onAction and the later
					// dialogs read it from there.
					// The input dialog has no hint line, so the title asks for the recipient's code.
					DialogUtil.getInstance().showChangeNickNameInput(
							DressInfoActivity.this, "赠送装扮(请输入对方活动码)", "",
							new DialogUtil.ConfirmCallBack() {
								@Override
								public void confirmCallback(Object title) {
									try {
										// Empty text or a number beyond int range, such as
										// 99999999999, throws, shows the toast and stops before
										// any dialog.
										giftRecvUid = Integer.parseInt((String) title);
									} catch (NumberFormatException e) {
										IMUIHelper.showToast(DressInfoActivity.this, "活动码不正确");
										return;
									}
									showGiftConfirmDialog();
								}
							}, InputType.TYPE_CLASS_NUMBER, "不为空");
				} else if (eventID == 8107) {
					selectedDressInfo = (DressInfo) msg.obj;
					DressAllCommodityInfo allInfo = UserCache.getInstant()
							.getAllCommodityInfo(selectedDressInfo.dress_id);
					// A purchase goes straight to the offer picker with recipient 0, skipping the
					// recipient lookup used for gifts.
					showCommodityConfirmDialog(selectedDressInfo, allInfo,
							OperationDressType.BUY, 0);
				} else if (eventID == 8110) {
					DressInfo dressInfo = (DressInfo) msg.obj;
					// Updates the header with the dress carried by the message.
					headerDressView.updateDressInfo(dressInfo);
				}
			}
		};
	}

	/**
	 * Lists every cached offer of the dress in a picker; confirm sends an SWOperationDressReq
	 * built from the picked offer, optType and recipient, then routes the reply by result code on
	 * uiHandler.
	 */
	private void showCommodityConfirmDialog(final DressInfo dressInfo,
			DressAllCommodityInfo allInfo, final OperationDressType optType,
			final int giftRecvUid) {
		// Without cached offers no dialog is shown.
		if (allInfo == null || allInfo.dress_commodity_infos == null) {
			return;
		}
		View view = LayoutInflater.from(this).inflate(
				R.layout.tt_dialog_dress_commodity_confirm, null);

		ListView listView = (ListView) view
				.findViewById(R.id.tt_dialog_dress_commodity_content);
		dressCommodityAdapter = new DressCommodityAdapter(listView, this,
				allInfo.dress_commodity_infos);
		listView.setAdapter(dressCommodityAdapter);

		TextView textView = (TextView) view
				.findViewById(R.id.tt_alert_confirm);
		textView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final DressCommodityInfo mInfo = dressCommodityAdapter
						.getSelectInfo();
				// The dialog stays open until an offer is picked.
				if (mInfo == null) {
					IMUIHelper.showToast(DressInfoActivity.this, "请选择一种装扮时限支付");
				} else {
					commodityConfirmDialog.dismiss();
					// This progress dialog is closed in the reply runnable before any result is
					// handled.
					showDialog(DressInfoActivity.this, "请稍后", "支付中", false);
                    SWOperationDressReq req = new SWOperationDressReq.Builder()
                            .dress_commodity_info(mInfo).dress_id(dressInfo.dress_id)
                            .gift_recv_uid(giftRecvUid).operation_type(optType)
                            .uid(UserCache.getInstant().getLoginUserId())
                            .build();
					SwapShopManager.getInstant().operationDressCommodity(req,
							new SwapShopManager.SendPacketCallback() {
								@Override
								public void sendPackCallback(
										final int resultCode,
										final String resultString,
										final Object content) {
									// The reply is posted to uiHandler so the dialogs, toasts and
									// activity starts run on that handler's thread.
									uiHandler.post(new Runnable() {
										@Override
										public void run() {
											dismissDialog();
											if (resultCode == 0) {
												if (mInfo.dress_sell_type == DressSellType.CASH) {
													// cash purchase continues on the pay screen
													PrePayinfo info = (PrePayinfo) content;
													Intent intent = new Intent(
															DressInfoActivity.this,
															PayOrderActivity.class);
													intent.putExtra(
															"pay_order_id",
															info.pre_pay_order_id);
													intent.putExtra(
															"pay_order_no",
															info.pre_pay_order_no);
													// The cash value is divided by 100 for the pay
													// screen: a cash of 1999 is passed as 19.99.
													intent.putExtra(
															"pay_order_fee",
															mInfo.cash
																	.intValue() / 100.0f);
													// Request code 3001 is the one onActivityResult
													// checks to refresh ownership after paying.
													startActivityForResult(
															intent, 3001);
												} else {
													IMUIHelper.showToast(
															DressInfoActivity.this,
															"支付成功");
													// A non-cash success needs no payment, so ownership
													// of the dress is requested at once.
													List<Integer> dress_ids = new ArrayList<>();
													dress_ids
															.add(dressInfo.dress_id);
													SwapShopManager
															.getInstant()
															.getDressOwnInfo(
                                                                    dress_ids,
																	null);
												}
											} else if (resultCode == -2) {
												// login required
												MobclickAgent
														.onEvent(
																DressInfoActivity.this,
																"id_need_login");
												MobclickAgent
														.onEvent(
																DressInfoActivity.this,
																"id_need_login_send_packet");
												IMUIHelper
														.jumpToLogin(DressInfoActivity.this);
												finish();
											} else if (resultCode < 0) {
												// Any negative code other than -2 shows the timeout
												// toast.
												IMUIHelper
														.showToast(
																DressInfoActivity.this,
																"支付"
																		+ getString(R.string.time_out));
											} else {
												// Positive codes show the server's own message.
												IMUIHelper.showToast(
														DressInfoActivity.this,
														resultString);
											}
										}
									});
								}
							});

				}
			}
		});

		textView = (TextView) view.findViewById(R.id.tt_alert_cancel);
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				commodityConfirmDialog.dismiss();
			}
		});

		// Created after the listeners, which read this field only when clicked, and before show so
		// dismiss has a target.
		commodityConfirmDialog = new AlertDialog.Builder(this).setView(view)
				.create();

		commodityConfirmDialog.show();
	}

	/**
	 * With the recipient's info cached, shows their icon, name and code for confirmation;
	 * otherwise requests it and shows a wait dialog, and onAction calls this method again when the
	 * matching reply arrives.
	 */
	private void showGiftConfirmDialog() {
		final UserInfo userInfo = UserCache.getInstant()
				.getUserInfo(giftRecvUid);
		if (userInfo == null) {
			// the dialog is shown once the user info arrives in onAction
			MessageInfoManager.getInstant().getUserDetailByProto(
					giftRecvUid);
			showDialog(this, "请稍后", "查询用户中", false);
		} else {
			View view = LayoutInflater.from(this).inflate(
					R.layout.tt_dialog_person_confirm, null);
			TextView textView = (TextView) view
					.findViewById(R.id.tt_dialog_input);
			// The recipient code is shown highlighted in the confirmation sentence.
			textView.setText(Html.fromHtml("您确定赠送装扮给活动码为<font color='#ff4b6c'>"
					+ giftRecvUid + "</font>吗?"));
			ImageView imageView = (ImageView) view
					.findViewById(R.id.tt_dialog_person_confirm_user_image);
			TextView nameView = (TextView) view
					.findViewById(R.id.tt_dialog_person_confirm_user_name);
			ImageLoadManager.getInstant().displayHeadImageView(this, imageView,
					userInfo.icon, R.drawable.tt_default_user_image, false);
			nameView.setText(userInfo.nickname);
			textView = (TextView) view
					.findViewById(R.id.tt_dialog_input_confirm);
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					giftConfirmDialog.dismiss();
					DressAllCommodityInfo allInfo = UserCache
							.getInstant()
							.getAllCommodityInfo(
									selectedDressInfo.dress_id);
					// The gift reuses the buy path's offer picker, passing GIFT and the field's
					// recipient code.
					showCommodityConfirmDialog(selectedDressInfo,
							allInfo, OperationDressType.GIFT,
							giftRecvUid);
				}
			});

			textView = (TextView) view.findViewById(R.id.tt_dialog_input_cancel);
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					giftConfirmDialog.dismiss();
				}
			});

			giftConfirmDialog = new AlertDialog.Builder(this).setView(view)
					.create();

			giftConfirmDialog.show();
		}

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		// Kept so onAction can end the refresh animation when the response arrives.
		pullToRefreshView = refreshView;
		// Clearing the ids and setting replaceOnLoad makes the request start over and the response
		// replace the whole list.
		dressIds.clear();
		replaceOnLoad = true;
		SwapShopManager.getInstant().getDressInfo(0, dressIds);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		pullToRefreshView = refreshView;
		// Keeps the loaded ids and appends the response below the current items.
		replaceOnLoad = false;
		SwapShopManager.getInstant().getDressInfo(0, dressIds);
	}

	@Override
	public void onAction(String action, Intent data) {
		super.onAction(action, data);
		Intent intent = data;
		if (action.equals("com.telvivio.swapshop.action.get.user.dress.info")) {
			int userId = intent.getIntExtra("uid", 0);
			// Only responses with uid 0 are handled here; those carrying another uid are ignored.
			if (userId == 0) {
				// A missing result_code reads as -1 and so falls into the timeout branch.
				int resultCode = intent.getIntExtra("result_code", -1);
				if (resultCode == 0) {
					@SuppressWarnings("unchecked")
					List<DressInfo> dressInfoList = (List<DressInfo>) intent
							.getSerializableExtra("dress_info_list");
					addDressList(dressInfoList);
				} else if (resultCode == -2) {
					MobclickAgent.onEvent(this,
							"id_need_login");
					MobclickAgent.onEvent(this,
							"id_need_login_see_attend_user");
					IMUIHelper.jumpToLogin(this);
				} else if (resultCode < 0) {
					IMUIHelper.showToast(this,
							"获取个人装扮" + getString(R.string.time_out));
				} else {
					IMUIHelper.showToast(this,
							intent.getStringExtra("result_string"));
				}
				// Runs for every outcome so the spinner never stays open after a failed load.
				if (pullToRefreshView != null) {
					pullToRefreshView.onRefreshComplete();
				}
			}
		} else if (action.equals("com.telvivio.swapshop.imlib.get.user.info")) {
			int resultCode = intent.getIntExtra("result_code", -1);
			int uid = intent.getIntExtra("uid", 0);
			// Replies for other users are ignored; only the pending gift recipient ends the wait
			// dialog.
			if (uid == giftRecvUid) {
				dismissDialog();
				if (resultCode == 0) {
					// Runs the lookup again, which now reads the cache to build the confirmation
					// dialog.
					showGiftConfirmDialog();
				} else if (resultCode == -2) {
					MobclickAgent.onEvent(this,
							"id_need_login");
					MobclickAgent
							.onEvent(this,
									"id_need_login_send_packet");
					IMUIHelper.jumpToLogin(this);
					finish();
				} else if (resultCode < 0) {
					IMUIHelper.showToast(this,
							"获取用户资料" + getString(R.string.time_out));
				} else {
					IMUIHelper.showToast(this,
							intent.getStringExtra("result_string"));
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results without data are ignored entirely, including the superclass call.
		if (data != null) {
			super.onActivityResult(requestCode, resultCode, data);
			if (requestCode == 3001) {
				boolean result = data.getExtras().getBoolean("pay_result",
						false);
				if (result) {
				}
				// refresh ownership whatever the pay result was
				List<Integer> dress_ids = new ArrayList<>();
				// Ownership is refreshed for the dress picked in the handler, whatever pay_result
				// says.
				dress_ids.add(selectedDressInfo.dress_id);
				SwapShopManager.getInstant().getDressOwnInfo(dress_ids,
						null);
			}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Uses the same value 1 that was given to DressInfoAdapter in initLayout.
		UserCache.getInstant().clearDressInfoObserver(1);
	}

}
