/*
 * Shows the auction details of one goods item passed in the intent and lets a logged-in user who
 * is not the owner place a point bid. Once the IM service connects, or the user pulls down to
 * refresh, a detail request goes to TTSwapShopManager. The broadcast reply handled in onAction
 * stores auctionInfo and auctionInfoWithMe and calls bindGoodsData to fill the views. Bidding runs
 * through onClick: the attend button opens a popup whose buttons raise bidPoint, and confirm sends
 * the bid. The bid's result broadcast then triggers a fresh detail request. A one-second timer
 * rewrites the remaining-time text through uiHandler until onDestroy cancels it.
 */
package com.telvivio.swapshop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.UserAttendAuctionAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.NoScrollListView;
import com.telvivio.swapshop.activity.view.OperationListPopupWindow;
import com.telvivio.swapshop.activity.view.goodsdetail.GoodsDetailImageView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTUserDbManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForAuction;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForAuctionWithMe;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 竞拍界面Activity
 */
public class GoodsAuctionActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<ScrollView> {

	private GoodsDetailImageView goodsImageView;
	private TextView lastTimeText;
	private TextView goodsNameText;
	private ImageView ownerIconView;
	private TextView ownerNameText;
	private TextView goodsDescText;
	private View obtainerUserView;
	private ImageView obtainerTitleView;
	private ImageView obtainerImageView;
	private ImageView obtainerUserTitleView;
	private TextView obtainerNameText;
	private TextView obtainerPointText;
	private TextView obtainerPointTitleText;
	private TextView noObtainerNoticeText;
	private View myAttendInfoView;
	private View myNotAttendView;
	private TextView myNotAttendNoticeText;
	private NoScrollListView attendListView;
	private PullToRefreshScrollView refreshScrollView;
	private View myPointInfoView;
	private TextView myPointText;
	private TextView myPointTitleText;
	private TextView noAttendNoticeText;
	private ImageView attendButton;

	/**
	 * Goods read from the intent; loadIntentData finishes the activity when it is null, and the
	 * request, reply and click code read goods_id and owner_info from it directly.
	 */
	private GoodsCommonInfo goodsInfo;
	/**
	 * Auction details from the latest successful detail reply; null until one arrives, and both
	 * bindGoodsData and onClick treat null as "bidding not possible".
	 */
	private GoodsCommonInfoForAuction auctionInfo;
	/**
	 * The current user's own auction data from the same reply; null means the user's point panel
	 * is hidden and the status notice is shown instead.
	 */
	private GoodsCommonInfoForAuctionWithMe auctionInfoWithMe;
	/**
	 * Refresh view remembered from the last pull-down so onAction can stop its spinner; stays null
	 * until the user pulls once.
	 */
	private PullToRefreshBase<ScrollView> pullRefreshBase;
	private Dialog dialog;
	/**
	 * Bid popup, created when the attend button opens it and set back to null on cancel, shade tap
	 * or confirm.
	 */
	private PopupWindow auctionPopupWindow;
	/**
	 * Amount text inside the current bid popup; the step buttons rewrite it with bidPoint.
	 */
	private TextView alertContentText;
	/**
	 * Step sizes the popup's two buttons add to bidPoint.
	 */
	private int point100 = 100;
	private int point1000 = 1000;
	/**
	 * Amount to bid, seeded when the popup opens and raised only by the step buttons; e.g. a top
	 * bid of 1500, then +100 and +1000, gives 2600.
	 */
	private int bidPoint;
	/**
	 * Drives the countdown text; created in initLayout and cancelled in onDestroy.
	 */
	private Timer refreshTimer;

	@Override
	protected void loadIntentData() {
		// Reads the goods from the "goods_info" extra; an optional "activity_title" extra replaces
		// the title. Without goods it shows a toast and finishes.
		super.loadIntentData();
		goodsInfo = (GoodsCommonInfo) getIntent().getSerializableExtra("goods_info");
		if (goodsInfo != null) {
			final String title = getIntent().getStringExtra("activity_title");
			if (title != null) {
				setTitle(title);
			}
		} else {
			IMUIHelper.showToast(this, "错误的物品");
			finish();
		}
	}

	@Override
	protected void initLayout() {
		setBackgroundRed();
		setTitle("竞拍详情");
		setLeftButton(R.drawable.tt_back);
		setLeftText(getResources().getString(R.string.back));
		topLeftView.setOnClickListener(this);
		topRightView.setOnClickListener(this);
		setRightButton(R.drawable.tt_menu);
		// The screen layout is inflated into topContentView, so the lookups below find views from
		// it; obtainer and attend sub-views are resolved inside their own container views.
		LayoutInflater.from(this).inflate(R.layout.tt_activity_goods_draw, topContentView);
		goodsImageView = (GoodsDetailImageView) findViewById(R.id.tt_activity_goods_draw_image);
		lastTimeText = (TextView) findViewById(R.id.tt_activity_goods_draw_tv_last_time);
		goodsNameText = (TextView) findViewById(R.id.tt_activity_goods_draw_tv_goods_name);
		ownerIconView = (ImageView) findViewById(R.id.tt_activity_goods_draw_iv_owner_user_icon);
		ownerNameText = (TextView) findViewById(R.id.tt_activity_goods_draw_tv_owner_user_name);
		goodsDescText = (TextView) findViewById(R.id.tt_activity_goods_draw_tv_goods_des);
		obtainerUserView = findViewById(R.id.tt_activity_goods_draw_goods_detail_info_obtainer_user);
		obtainerTitleView = (ImageView) obtainerUserView.findViewById(R.id.tt_iteM_goods_draw_obtain_user_title);
		obtainerImageView = (ImageView) obtainerUserView
				.findViewById(R.id.tt_item_goods_draw_obtainer_user_image);
		obtainerUserTitleView = (ImageView) obtainerUserView
				.findViewById(R.id.tt_item_goods_draw_obtainer_user_title);
		obtainerNameText = (TextView) obtainerUserView
				.findViewById(R.id.tt_item_goods_draw_obtainer_user_name);
		obtainerPointText = (TextView) obtainerUserView
				.findViewById(R.id.tt_item_goods_draw_obtainer_user_point);
		obtainerPointTitleText = (TextView) obtainerUserView
				.findViewById(R.id.tt_item_goods_draw_obtainer_user_point_title);
		noObtainerNoticeText = (TextView) obtainerUserView
				.findViewById(R.id.tt_item_goods_draw_obtainer_user_no_user_notice);
		myAttendInfoView = findViewById(R.id.tt_activity_goods_draw_goods_detail_info_my_attend_info);
		myNotAttendView = myAttendInfoView.findViewById(R.id.tt_item_goods_draw_my_not_attend);
		myNotAttendNoticeText = (TextView) myAttendInfoView
				.findViewById(R.id.tt_item_goods_draw_my_not_attend_notice);
		attendListView = (NoScrollListView) myAttendInfoView
				.findViewById(R.id.tt_item_goods_draw_my_attend_info);
		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.tt_activity_goods_draw_info);
		myPointInfoView = findViewById(R.id.tt_activity_goods_draw_my_ponit_info);
		myPointText = (TextView) findViewById(R.id.tt_activity_goods_draw_my_point);
		myPointTitleText = (TextView) findViewById(R.id.tt_activity_goods_draw_my_point_title);
		noAttendNoticeText = (TextView) findViewById(R.id.tt_activity_goods_draw_no_attend_notice);
		attendButton = (ImageView) findViewById(R.id.tt_activity_goods_draw_attend);
		// Only pull-from-start is enabled, which is why onPullUpToRefresh is left empty.
		refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		refreshScrollView.setOnRefreshListener(this);
		refreshTimer = new Timer();
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				// The task runs on the Timer's background thread, so view updates are posted to
				// uiHandler; a tick is skipped if the handler is not there.
				if (uiHandler != null) {
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							// Skips the update until goods with an end time are present, so no
							// text is set from a null end time.
							if(goodsInfo != null && goodsInfo.end_time != null) {
								lastTimeText.setText(DateUtil.getLastTime("距离结束还剩", goodsInfo.end_time));
							}
						}
					});
				}
			}
		};
		// First run after 1000 ms, then every 1000 ms until cancelled.
		refreshTimer.schedule(timerTask, 1000, 1000);// 1s后执行task,经过1s再次执行
	}

	/**
	 * Fills the screen from goodsInfo and the latest auction replies. It runs after every
	 * successful detail reply, so each branch sets visibilities both ways to undo the previous
	 * state. Any exception is logged and leaves the screen partly bound instead of crashing.
	 */
	private void bindGoodsData() {
		try {
			goodsImageView.setGoodsInfo(null, this, uiHandler);
			ArrayList<String> urls = new ArrayList<String>();
			// Each stored image name becomes a full URL using the owner's uid before the image
			// view is updated.
			for (String url : goodsInfo.goods_images) {
				url = IMUIHelper.getRealGoodsUrl(url, goodsInfo.owner_info.uid);
				urls.add(url);
			}
			goodsImageView.setImageUrls(urls);
			goodsImageView.update();
			ownerNameText.setText(goodsInfo.owner_info.nickname);
			TTVollyImageManager.getInstant().displayHeadImageView(ownerIconView,
					goodsInfo.owner_info.icon, R.drawable.tt_default_user_image, true,
					R.drawable.tt_default_user_image, false);
			ownerIconView.setOnClickListener(this);
			goodsNameText.setText(goodsInfo.goods_name);
			goodsDescText.setText(goodsInfo.goods_desc);
			// With a top bidder, their avatar, name and bid are shown; otherwise those views are
			// hidden and a prompt to join is shown.
			if (auctionInfo != null && auctionInfo.luckyman_info != null) {// 标王相关
				obtainerImageView.setVisibility(View.VISIBLE);
				obtainerNameText.setVisibility(View.VISIBLE);
				obtainerPointText.setVisibility(View.VISIBLE);
				obtainerPointTitleText.setVisibility(View.VISIBLE);
				noObtainerNoticeText.setVisibility(View.GONE);
				TTVollyImageManager.getInstant().displayHeadImageView(obtainerImageView,
						auctionInfo.luckyman_info.user_info.icon, R.drawable.tt_default_user_image, true,
						R.drawable.tt_default_user_image, false);
				obtainerNameText.setText(auctionInfo.luckyman_info.user_info.nickname);
				obtainerPointText.setText("" + auctionInfo.luckyman_info.auction_point);
				obtainerPointTitleText.setText("积分:");
				obtainerTitleView.setImageResource(R.drawable.tt_auction_goods_obtainer_image);
				obtainerUserTitleView.setVisibility(View.VISIBLE);
			} else {
				obtainerImageView.setVisibility(View.GONE);
				obtainerNameText.setVisibility(View.GONE);
				obtainerUserTitleView.setVisibility(View.GONE);
				obtainerPointText.setVisibility(View.GONE);
				obtainerPointTitleText.setVisibility(View.GONE);
				noObtainerNoticeText.setVisibility(View.VISIBLE);
				noObtainerNoticeText.setText("当前暂无标王，快去参加竞拍吧");
				obtainerTitleView.setImageResource(R.drawable.tt_auction_goods_obtainer_image);
			}
			// Listeners are set even when these views are hidden; onClick checks luckyman_info
			// again before opening a profile.
			obtainerImageView.setOnClickListener(this);
			obtainerNameText.setOnClickListener(this);
			// The bid history list is shown only when non-empty; otherwise the container stays
			// visible with an empty-record notice.
			if (auctionInfo != null && auctionInfo.history_infos != null
					&& !auctionInfo.history_infos.isEmpty()) {
				myAttendInfoView.setVisibility(View.VISIBLE);
				myNotAttendView.setVisibility(View.GONE);
				attendListView.setVisibility(View.VISIBLE);
				UserAttendAuctionAdapter adapter = new UserAttendAuctionAdapter(attendListView,
						auctionInfo.history_infos, this);
				attendListView.setAdapter(adapter);
			} else {
				myAttendInfoView.setVisibility(View.VISIBLE);
				myNotAttendView.setVisibility(View.VISIBLE);
				attendListView.setVisibility(View.GONE);
				myNotAttendNoticeText.setText("暂无记录，快去参加竞拍吧");
			}
			
			// Without the user's own auction data, the point panel is hidden and the goods status
			// message takes its place.
			if (auctionInfoWithMe == null) {
				myPointInfoView.setVisibility(View.GONE);
				noAttendNoticeText.setVisibility(View.VISIBLE);
				if(auctionInfo != null) {
					noAttendNoticeText.setText(auctionInfo.goods_status_show_msg);
				}
				
			} else {
				myPointInfoView.setVisibility(View.VISIBLE);
				noAttendNoticeText.setVisibility(View.GONE);
				myPointText.setText("" + auctionInfoWithMe.my_auction_point);
				myPointTitleText.setText("我的积分");
			}
			// The status text is refreshed whether or not auctionInfoWithMe is null; the
			// visibility set further down decides if it is seen.
			if (auctionInfo != null) {
				noAttendNoticeText.setText(auctionInfo.goods_status_show_msg);
			}
			// The button looks active only when auction data exists, the viewer is not the owner
			// and goods_status is 1. This is the same test onClick uses, except that onClick also
			// requires login.
			if (auctionInfo == null) {
				attendButton.setBackgroundResource(R.drawable.tt_goods_auction_attended);
			} else if (!CommonUtil.equal(UserCache.getInstant().getLoginUserId(),
					goodsInfo.owner_info.uid) && CommonUtil.equal(auctionInfo.goods_status, 1)) {
				attendButton.setBackgroundResource(R.drawable.tt_goods_auction_can_attend);
			} else {
				attendButton.setBackgroundResource(R.drawable.tt_goods_auction_attended);

			}
			// Final say on the notice: visible exactly when auctionInfoWithMe is null.
			noAttendNoticeText.setVisibility(auctionInfoWithMe == null ? View.VISIBLE : View.GONE);
			attendButton.setOnClickListener(this);
			// Posted to the handler rather than run inline, so the scroll to top happens after the
			// current work on the UI thread, including the view changes above.
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					((ScrollView) refreshScrollView.getRefreshableView()).scrollTo(0, 0);
				}
			});
		} catch (Exception e) {
			Log.e("Goods draw initData : " + e.toString());
		}
	}

	@Override
	public void onIMServiceConnected() {
		// First detail request once the service is available; the reply comes back through
		// onAction.
		TTSwapShopManager.getInstant().getGoodsInfoAuction(goodsInfo.goods_id);
	}

	@Override
	public void onClick(View v) {
		// One handler serves the screen and the bid popup, dispatching on the clicked view's id.
		int id = v.getId();
		if (R.id.top_left_container == id) {
			finish();
		} else if (R.id.tt_item_goods_draw_obtainer_user_image == id
				|| R.id.tt_item_goods_draw_obtainer_user_name == id) {// 查看标王信息
			// Opens the top bidder's profile only when a top bidder exists.
			if (auctionInfo != null && auctionInfo.luckyman_info != null) {
				Intent intent = new Intent(this, PersonInfoActivity.class);
				intent.putExtra("uid", auctionInfo.luckyman_info.user_info.uid);
				startActivity(intent);
			}
		} else if (R.id.tt_activity_goods_draw_attend == id) {// 参与竞拍
			// The popup opens only when logged in, auction data is loaded, the viewer is not the
			// owner and goods_status is 1; otherwise the tap does nothing.
			if (IMUIHelper.isLogin(this) && auctionInfo != null
					&& !CommonUtil.equal(UserCache.getInstant().getLoginUserId(), goodsInfo.owner_info.uid)
					&& CommonUtil.equal(auctionInfo.goods_status, 1)) {
				// The bid starts at the current top bid, e.g. 1500 shows 1500; with no top bidder
				// it starts at 1000.
				if (auctionInfo.luckyman_info != null) {
					bidPoint = auctionInfo.luckyman_info.auction_point;
				} else {
					bidPoint = 1000;
				}
				View contentView = LayoutInflater.from(this).inflate(R.layout.tt_dialog_auction_goods,
						topContentView, false);
				contentView.findViewById(R.id.tt_dialog_auction_goods_shade).setOnClickListener(this);
				alertContentText = (TextView) contentView.findViewById(R.id.tt_alert_content);
				ImageView alert100Image = (ImageView) contentView.findViewById(R.id.tt_alert_100);
				ImageView alert1000Image = (ImageView) contentView.findViewById(R.id.tt_alert_1000);
				TextView alertCancelText = (TextView) contentView.findViewById(R.id.tt_alert_cancel);
				TextView alertConfirmText = (TextView) contentView.findViewById(R.id.tt_alert_confirm);
				alert100Image.setOnClickListener(this);
				alert1000Image.setOnClickListener(this);
				alertCancelText.setOnClickListener(this);
				alertConfirmText.setOnClickListener(this);
				alertContentText.setText("" + bidPoint);
				alertCancelText.setText("取消");
				alertConfirmText.setText("确定");
				// Full-screen, focusable popup with a transparent background, anchored at the
				// bottom; its shade view closes it through onClick.
				auctionPopupWindow = new PopupWindow(contentView);
				auctionPopupWindow.setContentView(contentView);
				auctionPopupWindow.setHeight(LayoutParams.MATCH_PARENT);
				auctionPopupWindow.setWidth(LayoutParams.MATCH_PARENT);
				auctionPopupWindow.setFocusable(true);
				ColorDrawable dw = new ColorDrawable(0);
				auctionPopupWindow.setBackgroundDrawable(dw);
				auctionPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_goods_draw_attend),
						Gravity.BOTTOM, 0, 0);
			}
		} else if (R.id.tt_alert_100 == id) {// 增加积分
			// Each tap adds the step with no upper bound and updates the amount text in the open
			// popup.
			bidPoint = bidPoint + point100;
			alertContentText.setText("" + bidPoint);
		} else if (R.id.tt_alert_1000 == id) {// 增加积分
			bidPoint = bidPoint + point1000;
			alertContentText.setText("" + bidPoint);
		} else if (R.id.tt_alert_cancel == id || R.id.tt_dialog_auction_goods_shade == id) {// 关闭积分调整界面
			if (auctionPopupWindow != null) {
				auctionPopupWindow.dismiss();
				auctionPopupWindow = null;
			}
		} else if (R.id.tt_alert_confirm == id) {// 确认
			// The popup is closed first; the bid is then sent with the current bidPoint and a
			// progress dialog stays up until the bid reply reaches onAction.
			if (auctionPopupWindow != null) {
				auctionPopupWindow.dismiss();
				auctionPopupWindow = null;
			}
			TTSwapShopManager.getInstant().operationAuctionGoods(goodsInfo.goods_id, bidPoint);
			showDialog(GoodsAuctionActivity.this, "提示", "竞拍中", false);
		} else if (R.id.top_right_container == id) {
			// Menu with a single report entry; it checks login again when tapped and opens the
			// report screen for this goods id.
			if (IMUIHelper.isLogin(this)) {
				List<OperationListPopupWindow.OperationItem> operations = new ArrayList<OperationListPopupWindow.OperationItem>();
				OperationListPopupWindow.OperationItem item = new OperationListPopupWindow.OperationItem();
				item.mItemName = "举报";
				item.mOnClickListener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (IMUIHelper.isLogin(GoodsAuctionActivity.this)) {
							Intent intent = new Intent(GoodsAuctionActivity.this, ReportActivity.class);
							intent.putExtra("report_id", goodsInfo.goods_id);
							intent.putExtra("report_type", 3);
							startActivity(intent);
						}
					}
				};
				operations.add(item);
				OperationListPopupWindow popupWindow = new OperationListPopupWindow(this, operations);
				popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_goods_draw_info), Gravity.BOTTOM,
						0, 0);
			}
		}
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if ("com.telvivio.swapshop.action.get.auction.goods.info".equals(action)) {
			if(intent.getIntExtra("operation_id", 0) == goodsInfo.goods_id) {
				// Result codes: 0 success, -2 needs login, other negatives (including a missing
				// extra, defaulting to -1) give a timeout toast, and positives show the server's
				// message.
				int resultCode = intent.getIntExtra("result_code", -1);
				if (resultCode == 0) {
					auctionInfo = (GoodsCommonInfoForAuction) intent
							.getSerializableExtra("auction_goods_info");
					auctionInfoWithMe = (GoodsCommonInfoForAuctionWithMe) intent
							.getSerializableExtra("auction_goods_info_with_me");
					bindGoodsData();
				} else if (resultCode == -2) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
					IMUIHelper.jumpToLogin(this);
				} else if (resultCode < 0) {
					IMUIHelper.showToast(GoodsAuctionActivity.this, "获取夺宝详情" + getString(R.string.time_out));
				} else {
					String resultString = intent.getStringExtra("result_string");
					IMUIHelper.showToast(GoodsAuctionActivity.this, resultString);
				}
				// Ends the pull-to-refresh spinner whatever the result, if the user has pulled.
				if (pullRefreshBase != null) {
					pullRefreshBase.onRefreshComplete();
				}
			}
		} else if ("com.telvivio.swapshop.action.operation.auction.goods.info".equals(action)) {
			if(intent.getIntExtra("operation_id", 0) == goodsInfo.goods_id) {
				// The progress dialog shown on confirm is closed before the result is reported.
				dismissDialog();
				int resultCode = intent.getIntExtra("result_code", -1);
				if (resultCode == 0) {
					IMUIHelper.showToast(GoodsAuctionActivity.this, "竞价成功");
				} else if(resultCode == 1) {
					IMUIHelper.showHasTitleAlertDialog(this, "提示", intent.getStringExtra("result_string"), "求购积分", "取消", new IMUIHelper.AlertDialogCallBack() {
						
						@Override
						public void confirmCallback(Object obj) {
							//跳到积分交易界面
							AnalyzeInfo pointTradeAnalyze = new AnalyzeInfo.Builder().key("GoodsViewModel8999").value("1").build();
							TTUserDbManager.getInstant().addAnalyze(pointTradeAnalyze);
							Intent intent = new Intent(GoodsAuctionActivity.this, PointTradeActivity.class);
							startActivity(intent);
						}
						
						@Override
						public void cancelCallback(Object obj) {
						}
					});
					AnalyzeInfo analyzeInfo = new AnalyzeInfo.Builder().key("GoodsViewModel8998").value("1").build();
					TTUserDbManager.getInstant().addAnalyze(analyzeInfo);
				} else if (resultCode == -2) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
					IMUIHelper.jumpToLogin(this);
				} else if (resultCode < 0) {
					IMUIHelper.showToast(GoodsAuctionActivity.this, "获取夺宝详情" + getString(R.string.time_out));
				} else {
					String resultString = intent.getStringExtra("result_string");
					IMUIHelper.showToast(GoodsAuctionActivity.this, resultString);
				}
				// After any bid result the details are fetched again, so the top bidder, history
				// and points reflect the bid.
				TTSwapShopManager.getInstant().getGoodsInfoAuction(goodsInfo.goods_id);
			}
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// Kept so onAction can call onRefreshComplete when the reply arrives.
		this.pullRefreshBase = refreshView;
		TTSwapShopManager.getInstant().getGoodsInfoAuction(goodsInfo.goods_id);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(refreshTimer != null) {
			// Stops the countdown task so it no longer posts to uiHandler after the activity is
			// destroyed.
			refreshTimer.cancel();
		}
	}
}
