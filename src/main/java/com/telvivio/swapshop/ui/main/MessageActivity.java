/*
 * Runs a chat screen for one contact whose id comes from the launching intent. loadData checks
 * that id and reads the goods and problem extras. initLayout then builds the views, handlers and
 * sensors. Once the service binds, onIMServiceConnected resolves the contact, sets the title and
 * fills the shared static adapter from unread and history messages. Broadcast actions reach
 * onAction and update that adapter, and the send button, photo selector and camera feed outgoing
 * messages into it. During voice playback, msgHandler turns the proximity and accelerometer
 * listeners on and off, and sensorHandler uses their readings to switch audio to the earpiece.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.ui.main.adapter.MessageAdapter;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow.OperationItem;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.UserDbManager;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectorActivity;
import com.telvivio.swapshop.protobuf.CommonLanguageInfo;
import com.telvivio.swapshop.protobuf.MsgContent;
import com.telvivio.swapshop.protobuf.MultiMediaMsg;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.core.task.DealPicTask;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.util.MessageHelper;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Is its own listener for sensor events, text changes, clicks, touches and pull-to-refresh, so
 * each of those callbacks is a method of this class rather than a separate object.
 */
public class MessageActivity extends BaseActivity implements
		SensorEventListener, TextWatcher, OnClickListener, OnTouchListener,
		OnRefreshListener2<ListView> {

	/**
	 * Number of messages in one history page. A pull-down starts at pageOffset * PAGE_SIZE, so the
	 * third call, with pageOffset 2, starts at message 20.
	 */
	private static final int PAGE_SIZE = 10;
	/**
	 * Static, so getMsgHandler can hand it to other classes; sendPhotos passes it to DealPicTask.
	 * initHandler creates it and clearReferences sets it back to null.
	 */
	private static Handler msgHandler = null;
	/**
	 * Static so that the static updateMessageState can reach it. Each run of initViews replaces
	 * it, and onDestroy clears its items.
	 */
	private static MessageAdapter adapter = null;

	private ActivityService imService;
	private Handler sensorHandler = null;

	private PullToRefreshListView messageListView = null;
	private HeaderView mHeaderView;
	private TextView mLeftTextView;
	private EmojiconEditText messageEditText = null;
	private TextView sendButton = null;
	private ImageView volumeImageView = null;

	private View bottomLayout = null;
	private LinearLayout volumeLayout = null;

	private InputMethodManager inputMethodManager = null;
	private Dialog voiceDialog = null;

	private View unreadNotifyView = null;
	private View addOthersPanel = null;

	private static Activity activeInstance = null;
	private boolean isVolumeLocked = false;
	private int pendingCount = 0;
	/**
	 * Set just before the camera is launched and read back in handleCameraResult. An empty value
	 * means no camera shot has been started yet.
	 */
	private String cameraImagePath = "";

	/**
	 * Starts at -1, which means no cached message has been read yet. getCachedMessages sets it to
	 * the create time of the first cached message, and reloadMessages resets it to 0 before a
	 * reload that scrolls to the bottom.
	 */
	private int oldestMsgTime = -1;
	/**
	 * Gates onSensorChanged. It is true only between onResume and onPause.
	 */
	private boolean isVisible = false;
	private boolean isResumed = false;
	private static AudioManager audioManager = null;
	private static SensorManager sensorManager = null;
	private static Sensor proximitySensor = null;
	private static Sensor accelerometer = null;
	/**
	 * Holds the last mode accepted by setAudioMode, which is either MODE_NORMAL or MODE_IN_CALL.
	 */
	private static int audioMode = 0;
	/**
	 * The conversation shown on this screen. initRecentContact replaces it with the cached object
	 * or with a fresh one.
	 */
	private RecentContact recentContact;

	/**
	 * 传感器监听
	 */
	private boolean isMoving = false;
	/**
	 * sensorHandler switches to the earpiece only when this flag and isMoving are both true.
	 */
	private boolean isNear = false;

	/**
	 * Previous accelerometer reading on each axis, truncated to int. onSensorChanged compares the
	 * next reading against these.
	 */
	private int lastX;
	private int lastY;
	private int lastZ;
	private PowerManager powerManager;
	private PowerManager.WakeLock wakeLock;
	/**
	 * Audio mode captured in registerSensors and restored in unregisterSensors. Those two calls
	 * therefore have to come in pairs.
	 */
	private int savedAudioMode;

	private int operationGoodsId;
	private int problemId;
	/**
	 * problemType 2 or 3 makes loadData read rantSkuInfo and makes refreshGoodsInfo show the goods
	 * bar; any other value keeps the bar hidden.
	 */
	private int problemType;
	private RantSkuInfo rantSkuInfo;
	private View goodsInfoView;
	private ImageView goodsIconView;
	private TextView goodsNameView;
	private TextView goodsPriceView;

	/**
	 * Created in loadData and filled by the common-language broadcast. Each successful broadcast
	 * appends to it and earlier entries are kept.
	 */
	private List<CommonLanguageInfo> commonLanguages;
	private TextView commonLanguageView;

	@Override
	public void onIMServiceConnected() {
		// The contact is resolved again here because the cache may now hold a session or user info
		// that was missing when loadData ran.
		imService = mServiceHelper.getService();

		int contactId = recentContact.getContactId();
		int contactType = recentContact.getRecentContactType();
		initRecentContact(contactId, contactType);

		updateTitle();

		// Passes true, so history is reloaded from scratch on the first connection; onResume
		// passes false and adds only unread messages.
		loadSessionMessages(true);
		clearNotification();
	}

	/**
	 * Does nothing until the service is bound. Unread messages are always added, and the history
	 * reload runs only when needReloadHistory is true.
	 */
	private void loadSessionMessages(boolean needReloadHistory) {
		int contactType = recentContact.getRecentContactType();
		int contactId = recentContact.getContactId();

		if (imService != null) {
			loadUnreadMessages(contactId, contactType);
			if (needReloadHistory) {
				reloadMessages(contactId, true);
			}
		}
	}

	private void loadUnreadMessages(int contactId, int contactType) {
		if (imService != null) {
			// The unread count is cleared before the unread list is read; handleMsgReceived does
			// the same two calls in the opposite order.
			MessageCache.getInstant().clearUnreadCnt(contactId);

			List<Messages> unreadMsgsList = MessageCache.getInstant()
					.getUnreadMessage(contactId);
			if ((unreadMsgsList == null) || (unreadMsgsList.isEmpty())) {
				return;
			}
			for (Messages imMessage : unreadMsgsList) {
				adapter.addItem(imMessage);
			}
			// Tells other screens that this contact's recent entry changed, since its unread
			// messages are now shown here.
			IMUIHelper.sendEvent(new Intent(
					"com.telvivio.swapshop.imlib.recentcontact.change"), this);
			adapter.notifyDataSetChanged();
			scrollToBottom(0);
		}
	}

	/**
	 * On E_NEED_LOGIN it logs two analytics events and opens login, but the ack is still passed to
	 * MessageHelper and the list is refreshed afterwards.
	 */
	private void handleMsgAck(Intent intent) {
		int resultCode = intent.getIntExtra("result_code", -1);
		if (resultCode == ErrorCode.E_NEED_LOGIN) {
			MobclickAgent.onEvent(this, "id_need_login");
			MobclickAgent.onEvent(this,
					"id_need_login_send_packet");
			IMUIHelper.jumpToLogin(this);
		}
		MessageHelper.onReceiveMsgACK2(intent);
		adapter.notifyDataSetChanged();
	}

	private void handleMsgReceived(Intent intent) {
		// A missing extra gives 0. That never matches this screen, because loadData finishes the
		// activity when the contact id is 0.
		int sessionId = intent.getIntExtra("session_id", 0);
		// Runs before the session check, so the back label is refreshed even for messages that
		// belong to another conversation.
		setLeftTitle();

		if (sessionId != recentContact.getContactId()) {
			Log.d("messageactivity#not this session msg -> id:" + sessionId);
			return;
		}

		if (imService == null) {
			return;
		}

		List<Messages> unreadMsgsList = MessageCache.getInstant()
				.getUnreadMessage(sessionId);
		MessageCache.getInstant().clearUnreadCnt(sessionId);
		// A null list ends the handler, but an empty list still reaches the refresh and the
		// broadcast below.
		if (unreadMsgsList == null) {
			Log.e("messageactivity#no any unread MessageInfo list");
			return;
		}

		for (Messages imMessage : unreadMsgsList) {
			adapter.addItem(imMessage);
		}

		// Posted through uiHandler instead of refreshing at once, so the adapter updates on the
		// main thread after this handler returns.
		notifyAdapterChanged();
		scrollToBottom(0);
		setLeftTitle();
		IMUIHelper.sendEvent(new Intent(
				"com.telvivio.swapshop.imlib.recentcontact.change"), this);
	}

	/**
	 * Only acts on downloads for this contact. The message is found by the msg_seq_num extra,
	 * which is -1 when the extra is absent.
	 */
	private void handleDownloadComplete(Intent intent) {
		int uid = intent.getIntExtra("uid", 0);
		if (uid != recentContact.getContactId()) { // 不是对应的session
			Log.d("messageactivity#not this session msg -> id:" + uid);
			return;
		}

		int msgSeqNum = intent.getIntExtra("msg_seq_num", -1);
		adapter.updateMessage(msgSeqNum, recentContact.getRecentContactType(),
				uid);
		notifyAdapterChanged();
		scrollToBottom(0);
	}

	@Override
	public void onAction(String action, Intent intent) {
		// super runs first so BaseActivity can handle the action before the message-specific
		// branches do.
		super.onAction(action, intent);
		if (action.equals("com.telvivio.swapshop.imlib.action.msg.ack")) {
			handleMsgAck(intent);
		} else if (action.equals("com.telvivio.swapshop.imlib.action.msg.unack_timeout")) {
			handleMsgUnackTimeout(intent);
		} else if (action.equals("com.telvivio.swapshop.imlib.action.msg.recv")) {
			handleMsgReceived(intent);
		} else if (action.equals("com.telvivio.swapshop.imlib.action.msg.resent")) {
			handleMsgResent(intent);
		} else if (action.equals("com.telvivio.swapshop.imlib.action.msg.status")) {
			handleMsgStatus(intent);
		} else if (action.equals("com.telvivio.swapshop.imlib.action.relogin.result")) {
			int result_code = intent.getIntExtra("result_code", -1);
			// A missing extra gives -1, which fails the >= 0 test, so no toast appears. Only a
			// real non-zero, non-S_OK code shows result_string.
			if (result_code != ErrorCode.S_OK && result_code >= 0) {
				IMUIHelper.showToast(this,
						intent.getStringExtra("result_string"),
						Toast.LENGTH_SHORT);
			}
		} else if (action.equals("com.telvivio.swapshop.imlib.action.msg.download.complete")) {
			handleDownloadComplete(intent);
		} else if (action.equals("com.telvivio.swapshop.imlib.get.user.info")) {
			int result_code = intent.getIntExtra("result_code", -1);
			if (result_code == ErrorCode.S_OK) {
				int uid = intent.getIntExtra("uid", 0);
				if (uid == recentContact.getContactId()) {
					// Re-running initRecentContact lets the user info that has just been cached
					// attach to the contact, so the title can show a nickname instead of the
					// numeric id.
					initRecentContact(recentContact.getContactId(),
							recentContact.getRecentContactType());
					if (adapter != null) {
						adapter.setSession(recentContact);
					}
					updateTitle();
				}
			}
		} else if ("com.telvivio.swapshop.action.get.rant.sku.infos".equals(action)) {
			int resultCode = intent.getIntExtra("result_code", -1);
			if (resultCode == ErrorCode.S_OK) {
				// Redraws from the rantSkuInfo field that is already held; this branch does not
				// replace it with data from the broadcast.
				refreshGoodsInfo();
			}

		} else if ("com.telvivio.swapshop.action.operation.common.language".equals(action)) {
			// Success is tested against the literal 0 here, while the other branches compare
			// against ErrorCode.S_OK.
			if (intent.getIntExtra("result_code", -1) == 0) {
				ArrayList<CommonLanguageInfo> tmpCommonLanguages = (ArrayList<CommonLanguageInfo>) intent
						.getSerializableExtra("common_languages");
				if (tmpCommonLanguages != null && !tmpCommonLanguages.isEmpty()) {
					commonLanguages.addAll(tmpCommonLanguages);
				}
			}
		}
	}

	private void handleMsgStatus(Intent intent) {
		if (intent != null) {
			adapter.notifyDataSetChanged();

		}
	}

	private void handleMsgResent(Intent intent) {
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	/**
	 * A missing message_id gives -1. The matching item is marked STATUS_UPLOAD_FALSE through the
	 * static adapter.
	 */
	private void handleMsgUnackTimeout(Intent intent) {
		int messageId = intent.getIntExtra("message_id", -1);
		updateMessageState(messageId, Messages.STATUS_UPLOAD_FALSE);
	}

	@Override
	protected void loadData() {
		super.loadData();
		int contactType = getIntent().getIntExtra("contact_type", 0);
		int contactId = getIntent().getIntExtra("uid", 0);

		// Rejects a missing uid extra (0) and the logged-in user's own id. Each case shows a
		// toast, sets isDataError and finishes before any other state is set.
		if (contactId == 0) {
			IMUIHelper.showToast(this, "错误的聊天对象");
			isDataError = true;
			finish();
			return;
		}

		if (contactId == UserCache.getInstant().getLoginUserId()) {
			IMUIHelper.showToast(this, "您不能和自己聊天");
			isDataError = true;
			finish();
			return;
		}

		operationGoodsId = getIntent().getIntExtra(
				"operation_goods_id", 0);
		problemId = getIntent().getIntExtra("problem_id", 0);
		problemType = getIntent().getIntExtra("problem_type", 0);
		activeInstance = this;
		initRecentContact(contactId, contactType);

		// Both problem types read the same message_object extra as a RantSkuInfo, and
		// refreshGoodsInfo shows both the same way.
		if (problemType == 2) {
			rantSkuInfo = (RantSkuInfo) getIntent().getSerializableExtra(
					"message_object");
		} else if (problemType == 3) {
			rantSkuInfo = (RantSkuInfo) getIntent().getSerializableExtra(
					"message_object");
		}
		// Must be created here, because onAction and the common-language click both use it without
		// a null check.
		commonLanguages = new ArrayList<CommonLanguageInfo>();
		// Marks this contact as the open session; onDestroy sets it back to 0.
		UserCache.getInstant().setSessionId(contactId);
	}

	@Override
	protected void initLayout() {
		// initViews comes first because it creates the handlers. initSensors then fills the static
		// audio and sensor managers used by sensorHandler and setAudioMode.
		initViews();
		initSensors();
		IMUIHelper.sendEvent(new Intent(
				"com.telvivio.swapshop.imlib.action.ui.refresh"), this);
	}

	@Override
	protected void initHeader() {
		// Clears the base header container and puts a new HeaderView in it. setLeftTitle and
		// updateTitle need this view.
		mHeaderView = new HeaderView(this);
		mHeaderLayout.removeAllViews();
		mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		mHeaderView.setLeftImage(R.drawable.tt_back);
		mHeaderView.setLeftClickListener(new CloseListener(this));
	}

	/**
	 * A cached session is reused, with its type overwritten by contactType. Otherwise a new
	 * contact is built, and for types 0 and 3 it takes the cached UserInfo or requests the user
	 * detail. The get.user.info broadcast later calls this method again to pick that detail up.
	 */
	private void initRecentContact(int contactId, int contactType) {
		RecentContact tmpSession = MessageCache.getInstant()
				.getRecentContact(contactId);
		if (tmpSession == null) {
			recentContact = new RecentContact();
			recentContact.setContactId(contactId);
			recentContact.setRecentContactType(contactType);
			// 用户信息
			if (contactType == 0
					|| contactType == 3) {

				UserInfo user = UserCache.getInstant().getUserInfo(contactId);
				if (user != null) {
					recentContact.setRecentContactInfo(user);
				} else {
					MessageInfoManager.getInstant().getUserDetailByProto(
							contactId);
				}
			}
		} else {
			recentContact = tmpSession;
			recentContact.setRecentContactType(contactType);
		}
	}

	/**
	 * 清除通知栏的消息
	 */
	private void clearNotification() {
		// Returns early when no contact id is set; otherwise it cancels only the notification with
		// id 0, and only while the service is bound.
		if (recentContact.getContactId() == 0) {
			Log.e("chat#notification#sessionId is still empty");
			return;
		}

		if (imService != null) {
			NotificationManager notifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			if (notifyMgr != null) {
				notifyMgr.cancel(0);
			}
		}
	}

	@Override
	protected void onResume() {
		// isVisible is set before super.onResume, so sensor events that arrive during resume are
		// already handled.
		isVisible = true;
		pendingRightAction = false;
		super.onResume();
		MobclickAgent.onResume(this);
		isResumed = true;
		if (mServiceHelper.getService() != null) {
			clearNotification();
			// Passes false so the existing list is kept and only unread messages received while
			// paused are appended.
			loadSessionMessages(false);
		}
		// Fully qualified because this is the app's own NotificationManager class, not the Android
		// one imported above.
		com.telvivio.swapshop.core.local.manager.NotificationManager.getInstant().reset();
	}

	private void onRightButtonClicked(boolean status) {
	}

	private void onBottomBarClicked() {
		// inputMode starts at 1, so a tap on the bottom bar moves focus into the text field.
		if (inputMode == 1) {
			messageEditText.requestFocus();
		}
	}

	private int inputMode = 1;

	private void releaseHandlers() {

	}

	private boolean pendingRightAction = false;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed result is ignored for both request codes.
		if (Activity.RESULT_OK != resultCode) {
			return;
		}
		switch (requestCode) {
		// 3023 is the request code passed to IMUIHelper.takeCamera in onClick, and 2007 is the one
		// used to start PhotoSelectorActivity.
		case 3023:
			handleCameraResult(data);
			break;
		case 2007:
			if (data == null || data.getExtras() == null) {
				break;
			}
			List<PhotoModel> result = (List<PhotoModel>) data.getExtras()
					.getSerializable("photos");
			if (result != null && !result.isEmpty()) {
				sendPhotos(result);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 处理并发送选中的图片
	 * 
	 * @param select
	 */
	private void sendPhotos(List<PhotoModel> select) {
		// The progress dialog stays up until sendImageMessages dismisses it when msgHandler
		// receives PIC_PREPARE_OK with a List<String> of file names. DealPicTask gets msgHandler
		// so it can post there.
		mDialog = ProgressDialog.show(this, "", "图片处理中");
		mDialog.setCancelable(true);
		DealPicTask task = new DealPicTask(1, this);
		task.execute(select, this, msgHandler);
	}

	private Messages buildImageMessage(Activity context, String fileName,
			int type) {
		Messages msg = new Messages();
		// fileName is relative to the app's picture directory. File.length() is 0 when the file
		// does not exist, so the message then reports a length of 0.
		String path = FileUtil.getPicFilePath(this) + fileName;
		File imageFile = new File(path);
		int fileLen = (int) imageFile.length();

		MultiMediaMsg multiMediaMsg = new MultiMediaMsg(fileName,
				fileLen, 0);
		MsgContent msgContent = new MsgContent(type, "", multiMediaMsg, null);
		msg.setFromId(UserCache.getInstant().getLoginUserId());
		msg.setFromUserInfo(UserCache.getInstant().getLoginUserInfo());
		// when sending message, use System.currentTime.
		msg.setCreateTime((int) (System.currentTimeMillis() / 1000));
		msg.setToId(recentContact.getContactId());
		msg.setSessionId(recentContact.getContactId());
		msg.setIsGroup(recentContact.getRecentContactType());
		msg.setStatus(Messages.STATUS_UPLOADING);
		// The local id comes from CommonUtil.getRandnum, and the sequence number starts at 0.
		// preSeqNo is worked out from the finished message, so it has to be the last field set.
		msg.msgId = CommonUtil.getRandnum();
		msg.setSeqNo(0);
		msg.setMsgContent(msgContent);
		msg.setMessageType(Messages.MESSAGE_TYPE_USER);
		msg.preSeqNo = CommonUtil.getPreSeqNo(msg);
		return msg;
	}

	@SuppressLint("HandlerLeak")
	@Override
	protected void initHandler() {

		// Created here and not in a field initializer, because initViews calls initHandler after
		// the views these cases touch have been found.
		msgHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int what = msg.what;
				switch (what) {
				// Playback start registers the sensors, and playback stop unregisters them and
				// restores the saved audio mode.
				case HandlerConstant.START_PLAYING:
					registerSensors();
					break;
				case HandlerConstant.STOP_PLAYING:
					unregisterSensors();
					break;
				case HandlerConstant.PIC_PREPARE_OK:
					@SuppressWarnings(value = { "unchecked" })
					List<String> select = (List<String>) msg.obj;
					sendImageMessages(select);
					break;
				case HandlerConstant.PLAYING_NEXT:
					// Converts an adapter position into a child index of the visible rows. For
					// example, position 5 with 1 header view and first visible position 3 gives
					// child 3. A row that is off screen returns null and stops here.
					int position = msg.arg1;
					View audioItemView = messageListView.getRefreshableView()
							.getChildAt(
									position
											+ messageListView
													.getRefreshableView()
													.getHeaderViewsCount()
											- messageListView
													.getRefreshableView()
													.getFirstVisiblePosition());
					if (audioItemView == null) {
						Log.e("play next audio view is null:" + position);
						return;
					}
					View audioLayout = audioItemView
							.findViewById(com.telvivio.swapshop.R.id.message_layout);
					if (audioLayout == null) {
						Log.e("play next audio content view is null:"
								+ position);
						return;
					}
					// Clicks the row's message layout so the next audio item starts through its
					// own click handling.
					boolean performResult = audioLayout.performClick();
					Log.i("perform click :" + position + ";perform:"
							+ performResult);
					break;
				}
			}

		};

		uiHandler = new Handler() {
			@Override
			@SuppressLint("NewApi")
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				int what = msg.what;
				switch (what) {
				case HandlerConstant.HANDLER_IMAGE_UPLOAD_FAILD:
					handleImageUploadResult(msg.obj);
					break;

				case HandlerConstant.HANDLER_IMAGE_UPLOAD_SUCESS:
					Log.d("pic#upload image ok");
					adapter.notifyDataSetChanged();
					break;
				// Sent by onPullDownToRefresh. Selecting row position, which is the loaded count
				// plus headers, keeps the message that was on top before the load in view, and the
				// list is then scrolled a further 100dp.
				case 431:
					int position = msg.arg1;
					adapter.notifyDataSetChanged();
					messageListView.getRefreshableView()
							.setSelection(position);
					IMUIHelper.scrollVertical(
							messageListView.getRefreshableView(),
							MessageActivity.this,
							CommonUtil.dip2px(100, MessageActivity.this));
					break;
				// Timeout and failure both mark the message with STATUS_UPLOAD_FALSE.
				case HandlerConstant.HANDLER_SEND_MESSAGE_TIMEOUT:
					Messages imMessage1 = (Messages) msg.obj;
					adapter.updateMessageState(imMessage1, Messages.STATUS_UPLOAD_FALSE);
					break;
				case HandlerConstant.HANDLER_SEND_MESSAGE_FAILED:
					Messages imMessage2 = (Messages) msg.obj;
					adapter.updateMessageState(imMessage2, Messages.STATUS_UPLOAD_FALSE);
					break;
				case HandlerConstant.HANDLER_STOP_PLAY:
					String errorPath = (String) msg.obj;
					adapter.stopVoicePlayAnim(errorPath, true);
					break;
				case HandlerConstant.HANDLER_MSG_RECORD_TIME_SHORT:
					showVoiceShortTip();
					break;
				case HandlerConstant.HANDLER_RECORD_START:
					showVoiceDialog();
					break;
				case HandlerConstant.RECEIVE_MAX_VOLUME:
					// msg.obj must be an Integer for this case, and a Float for case 24 below; any
					// other type throws ClassCastException.
					int volume = (Integer) msg.obj;
					updateVolumeIcon(volume);
					break;
				case HandlerConstant.ILLEGAL_RECORD_AUDIO:
					dismissVoiceDialogs();
					break;
				case HandlerConstant.RECORD_AUDIO_TOO_LONG:
					hideVoiceStatus();
					break;
				// Code 32 disables the send button and the text field, and code 29 enables them
				// again.
				case 32:
					disableInput();
					break;
				case 29:
					setInputEnabled(true);
					break;

				case 24:
					float amplitude = (Float) msg.obj;
					onVoiceAmplitude(amplitude);
					break;
				}
			}

		};

		// Keeps the proximity and movement flags in step with the sensor messages. After every
		// message it decides between earpiece and normal audio.
		sensorHandler = new Handler() {
			@SuppressLint("Wakelock")
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
				case HandlerConstant.SENSOR_PROXIMITY_NORMAL:
					isNear = false;
					break;

				case HandlerConstant.SENSOR_PROXIMITY_NEAR:
					isNear = true;
					break;

				case HandlerConstant.SENSOR_ACCELEROMETER:
					isMoving = true;
					break;
				}

				// Near and moving together take the wake lock, which switches the screen off, set
				// MODE_IN_COMMUNICATION and turn the speakerphone off, so playback goes to the
				// earpiece.
				if (isNear && isMoving) {
					if (wakeLock != null && !wakeLock.isHeld()) {
						Log.i("mWakeLock acquire");
						wakeLock.acquire();
					}
					audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
					Log.i("want 切换听筒模式");
					audioManager.setSpeakerphoneOn(false);
					// Only logs whether the mode change took effect; nothing depends on it.
					if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
						Log.i("切换听筒模式");
					}
				} else {
					// Leaving earpiece mode clears both flags, so the phone has to move and be
					// near again before it switches back.
					if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
						isNear = false;
						isMoving = false;
					}
					audioManager.setMode(AudioManager.MODE_NORMAL);
					if (wakeLock != null && wakeLock.isHeld()) {
						Log.i("mWakeLock release");
						wakeLock.release();
					}
				}

			}
		};
	}

	private void sendImageMessages(List<String> select) {

		// Dismisses the progress dialog that sendPhotos opened. mDialog is set to null so a second
		// message does not dismiss it again.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
			mDialog = null;
		}

		List<Messages> tmpImesList = new ArrayList<Messages>();

		ActivityService tmpService;
		for (String path : select) {
			Messages imImesasge = buildImageMessage(this, path, Messages.DISPLAYTYPE_PIC);
			tmpImesList.add(imImesasge);
			tmpService = mServiceHelper.getService();
			// The service is checked for each image. A message built while the service is unbound
			// is neither shown nor sent.
			if (tmpService != null) {
				addMessageToSession(imImesasge);
				tmpService.getMessageInfoManager().sendImages(imImesasge);
			}
		}
	}

	private void disableInput() {
		setInputEnabled(false);
	}

	private void setInputEnabled(boolean enabled) {
		sendButton.setEnabled(enabled);
		messageEditText.setEnabled(enabled);
	}

	/**
	 * Closes the volume dialog if it is open, then resets the icon to its lowest level before
	 * voiceDialog is shown.
	 */
	private void showVoiceDialog() {
		if (soundVolumeDialog.isShowing()) {
			soundVolumeDialog.dismiss();
		}
		volumeImageView.setImageResource(R.drawable.tt_sound_volume_01);
		volumeImageView.setVisibility(View.VISIBLE);

		volumeLayout
				.setBackgroundResource(R.drawable.tt_sound_volume_default_bk);
		voiceDialog.show();
	}

	@SuppressWarnings("deprecation")
	private void initSensors() {
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		proximitySensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_PROXIMITY);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		
		// Without an accelerometer, movement is treated as always present, so the proximity sensor
		// alone switches to the earpiece.
		if(accelerometer == null){
			isMoving = true;
		}
	}

	@SuppressLint("InlinedApi")
	private void registerSensors() {
		// The current mode is saved before anything changes, so unregisterSensors can put it back.
		savedAudioMode = audioManager.getMode();

		sensorManager.registerListener(this, accelerometer,
				SensorManager.SENSOR_DELAY_NORMAL);

		sensorManager.registerListener(this, proximitySensor,
				SensorManager.SENSOR_DELAY_NORMAL);

		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		Log.i("init mWake lock");
		// A new proximity wake lock is made on each registration. unregisterSensors releases it
		// and sets it to null.
		wakeLock = powerManager.newWakeLock(
				PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, getClass()
						.getName());
	}

	/**
	 * Runs in the reverse order of registration: it restores the audio mode, clears both flags,
	 * removes both listeners and then releases the wake lock.
	 */
	private void unregisterSensors() {
		if (audioManager != null) {
			audioManager.setMode(savedAudioMode);
		}
		isMoving = false;
		isNear = false;

		if (sensorManager != null) {
			sensorManager.unregisterListener(this, accelerometer);
			sensorManager.unregisterListener(this, proximitySensor);
		}
		if (wakeLock != null) {

			Log.i("unRegisterSensor release mWakeLock");
			if (wakeLock.isHeld()) {

				Log.i("unRegisterSensor release mWakeLock ok");
				wakeLock.release();
			}
			wakeLock = null;
		}
	}

	@SuppressLint({ "InflateParams", "ClickableViewAccessibility" })
	@SuppressWarnings("deprecation")
	protected void initViews() {

		setLeftTitle();

		LayoutInflater.from(this).inflate(R.layout.tt_activity_message,
				mContentLayout);

		unreadNotifyView = new View(this);
		unreadNotifyView
				.setBackgroundResource(R.drawable.tt_unread_message_notify_bg);
		// 10dp is converted to pixels, for example 20px on a density of 2. The margins are then
		// 16px at the top and 15px at the right.
		int unreadLen = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
						.getDisplayMetrics());
		FrameLayout.LayoutParams unreadLp = new FrameLayout.LayoutParams(
				unreadLen, unreadLen);
		unreadLp.gravity = Gravity.RIGHT | Gravity.TOP;
		unreadLp.topMargin = unreadLen - 4;
		unreadLp.rightMargin = unreadLen - 5;
		unreadNotifyView.setLayoutParams(unreadLp);
		unreadNotifyView.setVisibility(View.GONE);

		inputMethodManager = (InputMethodManager) this
				.getSystemService(INPUT_METHOD_SERVICE);

		messageListView = (PullToRefreshListView) findViewById(com.telvivio.swapshop.R.id.message_list);

		Drawable drawable = this.getResources().getDrawable(
				R.drawable.pull_to_refresh_indicator);
		// 29dp converted to pixels is used as the top and bottom bounds of the loading indicator
		// drawable.
		int pandding = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 29, getResources()
						.getDisplayMetrics());
		drawable.setBounds(new Rect(0, pandding, 0, pandding));// 设置loading 的图片
		   messageListView.getLoadingLayoutProxy().setLoadingDrawable(drawable);
		   messageListView.getRefreshableView().setCacheColorHint(Color.WHITE);
		   messageListView.getRefreshableView().setSelector(new ColorDrawable(Color.WHITE));
		

		// Hides the attachment panel on touch-down and returns false, so the list still scrolls
		// and handles clicks.
		messageListView.getRefreshableView().setOnTouchListener(
				new OnTouchListener() {
					@SuppressLint("ClickableViewAccessibility")
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							hideAddOthersPanel();
							break;
						}
						return false;
					}

				});

		adapter = new MessageAdapter(this);
		adapter.setSession(recentContact);
		adapter.setIMServiceHelper(mServiceHelper);
		messageListView.setAdapter(adapter);
		messageListView.setOnRefreshListener(this);

		sendButton = (TextView) findViewById(com.telvivio.swapshop.R.id.send_message_btn);
		sendButton.setBackgroundColor(getResources().getColor(
				R.color.tab_press));
		messageEditText = (EmojiconEditText) findViewById(com.telvivio.swapshop.R.id.message_text);

		bottomLayout = findViewById(com.telvivio.swapshop.R.id.tt_layout_bottom);
		bottomLayout.setOnClickListener(this);

		messageEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					scrollToBottom(0);

					// addOthersPanel is assigned later in this method. This listener relies on
					// focus changes happening only after initViews has finished.
					if (addOthersPanel.getVisibility() == View.VISIBLE) {
						addOthersPanel.setVisibility(View.GONE);
					}
				}
			}
		});
		messageEditText.setOnTouchListener(this);

		initOthers();

		initVoiceDialog();

		// Needed by the focus listener, hideAddOthersPanel and showKeyboard; of these, only
		// hideAddOthersPanel checks for null.
		addOthersPanel = findViewById(com.telvivio.swapshop.R.id.add_others_panel);

		takePhotoButton = (ImageView) findViewById(com.telvivio.swapshop.R.id.take_photo_btn);
		takePhotoButton.setOnClickListener(this);
		takeCameraButton = (ImageView) findViewById(com.telvivio.swapshop.R.id.take_camera_btn);
		takeCameraButton.setOnClickListener(this);

		View progressLayout = LayoutInflater.from(this).inflate(
				R.layout.tt_progress_ly, null);
		RelativeLayout.LayoutParams progressLayoutLp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// The overlay is added over the whole content with a 50px bottom margin, leaving the
		// bottom bar uncovered.
		progressLayoutLp.bottomMargin = 50;
		addContentView(progressLayout, progressLayoutLp);
		messageEditText.addTextChangedListener(this);
		sendButton.setOnClickListener(this);

		goodsInfoView = findViewById(com.telvivio.swapshop.R.id.tt_activity_message_goods_info);
		goodsIconView = (ImageView) findViewById(com.telvivio.swapshop.R.id.tt_activity_message_goods_info_icon);
		goodsNameView = (TextView) findViewById(com.telvivio.swapshop.R.id.tt_activity_message_goods_info_name);
		goodsPriceView = (TextView) findViewById(com.telvivio.swapshop.R.id.tt_activity_message_goods_info_prize);
		commonLanguageView = (TextView) findViewById(com.telvivio.swapshop.R.id.tt_message_common_language);

		initHandler();
		refreshGoodsInfo();
	}

	/**
	 * Hides the goods bar first, so problem types other than 2 and 3, or a missing rantSkuInfo,
	 * leave it hidden.
	 */
	private void refreshGoodsInfo() {
		goodsInfoView.setVisibility(View.GONE);
		if (problemType == 2 && rantSkuInfo != null) {
			goodsInfoView.setVisibility(View.VISIBLE);
			ImageLoadManager.getInstant().loadBitmap(this,
					rantSkuInfo.rant_sku_base_info.rant_sku_image_urls.isEmpty() ? null
							: rantSkuInfo.rant_sku_base_info.rant_sku_image_urls.get(0),
					R.drawable.tt_default_goods, goodsIconView);
			goodsNameView.setText(rantSkuInfo.rant_sku_base_info.rant_sku_title);
			// The fee is divided by 100 and shown with two decimals, so 12345 becomes ￥123.45. The
			// first image URL is used, and an empty list shows the default picture.
			goodsPriceView.setText("￥"
					+ TextUtils.getNumberFormat(rantSkuInfo.rant_sku_price_info.rant_sku_deposite_fee/100.f,"#0.00"));
		} else if (problemType == 3
				&& rantSkuInfo != null) {
			goodsInfoView.setVisibility(View.VISIBLE);
			ImageLoadManager.getInstant().loadBitmap(this,
					rantSkuInfo.rant_sku_base_info.rant_sku_image_urls.isEmpty() ? null
							: rantSkuInfo.rant_sku_base_info.rant_sku_image_urls.get(0),
					R.drawable.tt_default_goods, goodsIconView);
			goodsNameView.setText(rantSkuInfo.rant_sku_base_info.rant_sku_title);
			goodsPriceView.setText("￥"
					+ TextUtils.getNumberFormat(rantSkuInfo.rant_sku_price_info.rant_sku_deposite_fee/100.f,"#0.00"));
		}
	}

	private void hideAddOthersPanel() {
		if (addOthersPanel != null
				&& addOthersPanel.getVisibility() == View.VISIBLE) {
			addOthersPanel.setVisibility(View.GONE);
		}
	}

	private void showKeyboard() {
		// The soft keyboard is toggled, and the list scrolls 50ms later; scrollToBottom then waits
		// another 100ms, so the list moves after the keyboard has changed the layout.
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		if (uiHandler != null) {
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					scrollToBottom(100);
				}
			}, 50);
		}

		if (addOthersPanel.getVisibility() == View.VISIBLE) {
			addOthersPanel.setVisibility(View.GONE);
		}
	}

	private ImageView takePhotoButton;
	private ImageView takeCameraButton;

	private Dialog soundVolumeDialog;

	private void initOthers() {

	}

	/**
	 * Makes a full-screen dialog with no title that closes when touched outside.
	 */
	private void initVoiceDialog() {
		soundVolumeDialog = new Dialog(this,
				R.style.SoundVolumeStyle);
		soundVolumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		soundVolumeDialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		soundVolumeDialog.setCanceledOnTouchOutside(true);

	}

	/**
	 * Returns a copy of the cached list, or null when the cache has nothing. loadHistoryMessages
	 * uses that null to choose a database-only load, and the copy keeps changes to the result out
	 * of the cache.
	 */
	private List<Messages> getCachedMessages(int contectId) {
		List<Messages> imMsgFormCache = MessageCache.getInstant()
				.getMessages(contectId);

		List<Messages> tmpList = null;

		if (imMsgFormCache != null && !imMsgFormCache.isEmpty()) {
			oldestMsgTime = imMsgFormCache.get(0).getCreateTime();
			tmpList = new ArrayList<Messages>();
			for (int i = 0; i < imMsgFormCache.size(); i++) {
				tmpList.add(imMsgFormCache.get(i));
			}
		}

		return tmpList;
	}

	/**
	 * Does nothing until the service is bound and the adapter exists. It then clears the list and
	 * its index map and fills it from history starting at offset 0.
	 */
	private void reloadMessages(int sessionId, boolean scrollToBottom) {
		if (mServiceHelper.getService() == null) {
			Log.d("messageactivity#still not connected im");
			return;
		}

		if (adapter == null) {
			Log.e("message adapter is null");
			return;
		}

		// need clear old data
		adapter.clearItem();
		adapter.clearMsgIndexMap();

		if (scrollToBottom) {
			// Moves oldestMsgTime off -1, so the next pull-down does not clear the list that is
			// being filled here.
			oldestMsgTime = 0;
		}

		// The scrollToBottom flag doubles as needEnsurePageSize. When the database has nothing
		// older, a reload then shows the whole cached list.
		List<Messages> imMessageList = loadHistoryMessages(0, scrollToBottom);

		if ((imMessageList != null) && (!imMessageList.isEmpty())) {
			CommonUtil.sortMessages(imMessageList);
			adapter.addItem(true, imMessageList);
			adapter.notifyDataSetChanged();
		}

		scrollToBottom(0);

	}

	private void updateTitle() {
		// Only user and server contacts get a title: the nickname when user info is known,
		// otherwise the numeric id, as in "10086".
		if (recentContact.getRecentContactType() == MessageCache.CONTACT_TYPE_USER
				|| recentContact.getRecentContactType() == MessageCache.CONTACT_TYPE_SERVER) {
			if (recentContact.getRecentContactInfo() != null) {

				mHeaderView.setTitle(recentContact.getRecentContactInfo().nickname);
			} else {
				mHeaderView.setTitle(String.valueOf(recentContact.getContactId()));
			}
		}
	}

	/**
	 * 根据新回来的数据决定那条信息需要更新显示
	 * 
	 * @param msgId
	 * @param msgState
	 */
	public static void updateMessageState(int msgId, int msgState) {
		if (adapter != null) {
			adapter.updateItemState(msgId, msgState);
		}
	}

	private void addMessageToSession(Messages Messages) {
		// A message with sender id 0 is only logged, and it is still stored and shown below.
		if (Messages.getFromId() == 0) {
			Log.e("talkerid#empty talkerid");
		}

		if (adapter != null) {
			// Stores the message in the database and the cache before showing it, and does none of
			// the three when there is no adapter yet.
			UserDbManager.getInstant().addMessage(Messages);
			MessageCache.getInstant().addMessage(Messages, true, true);
			adapter.addItem(Messages);
			notifyAdapterChanged();
		}
	}

	/**
	 * Posting moves the refresh onto the main thread and after the current work. Without uiHandler
	 * nothing is refreshed.
	 */
	private void notifyAdapterChanged() {
		if (uiHandler != null) {
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					adapter.notifyDataSetChanged();
				}
			});
		}

	}

	private void hideVoiceStatus() {

	}

	private void dismissVoiceDialogs() {
		// isClosing is set on the first call and is not reset in this class, so only the first
		// call dismisses the dialogs.
		if (!isClosing) {
			isClosing = true;
			if (voiceDialog.isShowing()) {
				voiceDialog.dismiss();
			}
			if (soundVolumeDialog.isShowing()) {
				soundVolumeDialog.dismiss();
			}
		}
	}

	private void updateVolumeIcon(int volume) {
		// Changes are ignored while the icon is locked or the voice dialog is hidden.
		if (isVolumeLocked) {
			return;
		}
		if (voiceDialog.isShowing()) {
			// Steps through nine icons in 50-unit bands from 1300 up. For example, 1420 falls in
			// 1400 to 1450 and shows icon 04, anything below 1300 shows 01, and 1700 shows 09.
			if (volume < 1300) {
				volumeImageView.setImageResource(R.drawable.tt_sound_volume_01);
			} else if (volume > 1300 && volume < 1350) {
				volumeImageView.setImageResource(R.drawable.tt_sound_volume_02);
			} else if (volume > 1350 && volume < 1400) {
				volumeImageView.setImageResource(R.drawable.tt_sound_volume_03);
			} else if (volume > 1400 && volume < 1450) {
				volumeImageView.setImageResource(R.drawable.tt_sound_volume_04);
			} else if (volume > 1450 && volume < 1500) {
				volumeImageView.setImageResource(R.drawable.tt_sound_volume_05);
			} else if (volume > 1500 && volume < 1550) {
				volumeImageView.setImageResource(R.drawable.tt_sound_volume_06);
			} else if (volume > 1550 && volume < 1600) {
				volumeImageView.setImageResource(R.drawable.tt_sound_volume_07);
			} else if (volume > 1600 && volume < 1650) {
				volumeImageView.setImageResource(R.drawable.tt_sound_volume_08);
			} else if (volume > 1650) {
				volumeImageView.setImageResource(R.drawable.tt_sound_volume_09);
			}
		}
	}

	private void handleImageUploadResult(Object imMessageObject) {
		// A null object is ignored; anything else must be a Messages instance and is marked as
		// failed.
		if (imMessageObject != null) {
			Messages imMessage = (Messages) imMessageObject;
			adapter.updateMessageState(imMessage, Messages.STATUS_UPLOAD_FALSE);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * The returned intent is not read. The photo is taken from cameraImagePath, which was given to
	 * takeCamera, and is sent as a single-item selection through the normal photo path.
	 */
	private void handleCameraResult(Intent data) {
		List<PhotoModel> selected = new ArrayList<PhotoModel>();
		PhotoModel model = new PhotoModel();
		model.setOriginalPath(cameraImagePath);
		selected.add(model);

		sendPhotos(selected);
	}

	private void onVoiceAmplitude(float amplitude) {
	}

	@Override
	protected void onDestroy() {
		// Unbinds first and then clears the shared static adapter. The session id is reset so the
		// cache no longer treats this contact as open.
		mServiceHelper.disconn(this);
		releaseHandlers();

		if (adapter != null) {
			adapter.clearItem();
		}
		UserCache.getInstant().setSessionId(0);
		clearReferences();
		super.onDestroy();
	}

	private void clearReferences() {
		// Also nulls the static audio and sensor managers, so setAudioMode throws a
		// NullPointerException if it is called after this screen is destroyed.
		msgHandler = null;
		messageListView = null;
		messageEditText = null;
		sendButton = null;
		voiceDialog = null;
		volumeImageView = null;
		volumeLayout = null;
		inputMethodManager = null;
		voiceDialog = null;
		unreadNotifyView = null;
		addOthersPanel = null;
		audioManager = null;
		proximitySensor = null;
		sensorManager = null;
		cameraImagePath = null;
		imService = null;

		mServiceHelper.disconn(this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	/**
	 * Counts pages already loaded. Every loadHistoryMessages call that reaches its end increments
	 * it, including the one made by reloadMessages.
	 */
	private int pageOffset = 0;

	@Override
	public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
		// The load waits 200ms so the refresh header can appear before the list changes.
		refreshView.postDelayed(new Runnable() {

			@Override
			public void run() {
				// A negative oldestMsgTime means the cache has not been read yet, so any items
				// shown are cleared before the first page is added.
				if (oldestMsgTime < 0) {
					if (adapter.getCount() > 0) {
						adapter.clearItem();
					}
				}

				List<Messages> imMessageList = loadHistoryMessages(
						pageOffset * PAGE_SIZE, false);

				if (imMessageList != null && imMessageList.size() > 0) {
					int afterLoadLen = imMessageList.size();
					// The row to select is the number of loaded messages plus the header count.
					// For example, 10 loaded with 1 header gives 11, the message that was
					// previously on top.
					int position = afterLoadLen
							+ messageListView
									.getRefreshableView()
									.getHeaderViewsCount();
					adapter.addItem(true, imMessageList);
					android.os.Message mesage = uiHandler.obtainMessage();
					mesage.what = 431;
					mesage.arg1 = position;
					uiHandler.sendMessage(mesage);
				}
				// Called whether or not anything was loaded, so the pull-to-refresh header always
				// closes.
				refreshView.onRefreshComplete();
			}
		}, 200);
	}

	/**
	 * Returns up to PAGE_SIZE messages that come before the newest startNum cached ones. For
	 * example, with 25 cached and startNum 10 it returns cache indices 5 to 14, and with no cache
	 * it reads the first page straight from the database.
	 */
	private List<Messages> loadHistoryMessages(int startNum, boolean needEnsurePageSize) {
		List<Messages> retList = new ArrayList<Messages>();
		List<Messages> imMsgFormCache = getCachedMessages(recentContact.getContactId());
		if (imMsgFormCache == null) {
			retList = UserDbManager.getInstant().loadMessageFromDb(recentContact.getContactId(),0,
					PAGE_SIZE, 0 ,recentContact.getRecentContactType());
			// Messages already in the cache are removed from the database result before that
			// result is added to the cache, so the same message is not cached twice.
			MessageCache.getInstant().removeExitMessage(retList,
					recentContact.getContactId());
			MessageCache.getInstant().addMessage(retList, true, false);
			CommonUtil.sortMessages(retList);
			pageOffset ++;
		} else {
			// The boundary case falls here: 20 cached with startNum 10 returns indices 0 to 9
			// without touching the database.
			if (imMsgFormCache.size() >= startNum + PAGE_SIZE) {
				// return all from cache
				int subStartNum = imMsgFormCache.size() - startNum - PAGE_SIZE;
				int subEndOffsetNum = imMsgFormCache.size() - startNum;

				for (int i = subStartNum; i < subEndOffsetNum; i++) {
					retList.add(imMsgFormCache.get(i));
				}
				
			} else if (imMsgFormCache.size() >= startNum && imMsgFormCache.size() >= startNum && imMsgFormCache.size() <= startNum + PAGE_SIZE) {
				// return some from cache and load some from db
				int cacheLen = imMsgFormCache.size() - startNum;
				List<Messages> dbMessages = loadMessagesFromDb(recentContact.getContactId(), PAGE_SIZE - cacheLen);
				if (dbMessages == null) {
					// With no database anchor, a reload returns the whole cached list, while a
					// pull-down returns an empty list. Both return before pageOffset is
					// incremented.
					if (needEnsurePageSize) {
						return imMsgFormCache;
					} else {
						MessageCache.getInstant().removeExitMessage(retList,
								recentContact.getContactId());
						return retList;
					}
				}
				MessageCache.getInstant().removeExitMessage(dbMessages,
						recentContact.getContactId());
				MessageCache.getInstant().addMessage(dbMessages, true, false);
				retList.addAll(dbMessages);

				for (int i = 0; i < cacheLen; i++) {
					retList.add(imMsgFormCache.get(i));
				}
			}
			// Also runs when the cache holds fewer than startNum messages; an empty list is then
			// sorted and returned, and pageOffset still grows.
			CommonUtil.sortMessages(retList);
			pageOffset ++;
		}

		return retList;
	}

	/**
	 * Reads older messages from the database, anchored at the first cached message's seqNo, or at
	 * its preSeqNo when the seqNo is 0, together with its create time.
	 */
	private List<Messages> loadMessagesFromDb(int contectId,
			int pageSize) {

		int id = 0;
		int time = 0;

		if ((MessageCache.getInstant().getMessages(contectId) == null)
				|| (MessageCache.getInstant().getMessages(contectId).size() == 0)) {

		} else {
			id = MessageCache.getInstant().getMessages(contectId).get(0)
					.getSeqNo();
			time = MessageCache.getInstant().getMessages(contectId).get(0)
					.getCreateTime();
			if (id == 0) {
				id = MessageCache.getInstant().getMessages(contectId).get(0).preSeqNo;
			}
		}

		// An empty cache, or an anchor message whose seqNo and preSeqNo are both 0, gives null
		// instead of an empty list; callers check for that null.
		if (id == 0) {
			return null;
		}

		List<Messages> retList = UserDbManager.getInstant().loadMessageFromDb(
				contectId, id, pageSize, time,recentContact.getRecentContactType());
		CommonUtil.sortMessages(retList);

		return retList;
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.left_btn) {
			finish();
		} else if (com.telvivio.swapshop.R.id.top_left_container == viewId) {
			finish();
		} else if (viewId == R.id.right_btn) {
			pendingRightAction = true;
			onRightButtonClicked(true);
		} else if (viewId == com.telvivio.swapshop.R.id.take_photo_btn) {
			// Asks the media scanner to scan the SD card root before the selector opens, so files
			// added recently can be picked. At most 6 photos can be selected.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.parse("file://" + FileUtil.SDCardRoot)));
			Intent intent = new Intent(this, PhotoSelectorActivity.class);
			intent.putExtra("photo_cnt", 6);
			startActivityForResult(intent, 2007);
			overridePendingTransition(com.telvivio.swapshop.R.anim.tt_album_enter, com.telvivio.swapshop.R.anim.tt_stay);
			addOthersPanel.setVisibility(View.GONE);
			scrollToBottom(0);
		} else if (viewId == com.telvivio.swapshop.R.id.take_camera_btn) {
			// The file name is the current millisecond count plus .jpg in the app cache directory,
			// so each shot gets its own name.
			cameraImagePath = FileUtil.getCachePath(getApplicationContext())
					+ String.valueOf(System.currentTimeMillis()) + ".jpg";
			IMUIHelper.takeCamera(this, 3023, cameraImagePath);

			addOthersPanel.setVisibility(View.GONE);
			scrollToBottom(0);
		} else if (viewId == com.telvivio.swapshop.R.id.send_message_btn) {
			String content = messageEditText.getText().toString();
			// The text is cleaned by TextUtils.remove before the empty check, so input that
			// becomes empty only shows the message_null toast.
			content = TextUtils.remove(content);
			if (android.text.TextUtils.isEmpty(content)) {
				IMUIHelper.showToast(this, getResources().getString(
						com.telvivio.swapshop.R.string.message_null), Toast.LENGTH_LONG);
				return;
			}
			Messages textMessage = MessageHelper.obtainTextMessage(recentContact.getContactId(), content,
					recentContact.getRecentContactType());
			// Nothing is shown or sent while the service is unbound, and the typed text then stays
			// in the field.
			if (textMessage != null && imService != null) {
				textMessage.setFromId(UserCache.getInstant().getLoginUserId());
				textMessage.setIsGroup(recentContact.getRecentContactType());
				textMessage.setMessageType(Messages.MESSAGE_TYPE_USER);
				addMessageToSession(textMessage);
				imService.getMessageInfoManager().sendMessage(textMessage);
				messageEditText.setText("");
				messageEditText.requestFocus();
				scrollToBottom(0);
			}
		} else if (viewId == com.telvivio.swapshop.R.id.message_text) {
			showKeyboard();
		} else if (viewId == com.telvivio.swapshop.R.id.tt_layout_bottom) {
			onBottomBarClicked();
		} else if (viewId == com.telvivio.swapshop.R.id.tt_message_common_language) {
			if (commonLanguages.isEmpty()) {
				IMUIHelper.showToast(this, "没有设置常用语");
			} else {
				final ArrayList<OperationItem> items = new ArrayList<OperationListPopupWindow.OperationItem>();
				for (final CommonLanguageInfo language : commonLanguages) {
					OperationItem item = new OperationItem();
					item.mItemName = language.content;
					// Picking a phrase replaces the typed text and puts the cursor at its end; the
					// phrase is not sent until the user presses send.
					item.mOnClickListener = new OnClickListener() {
						
						@Override
						public void onClick(View view) {
							messageEditText.setText(language.content);
							messageEditText.setSelection(language.content.length());
						}
					};
					items.add(item);
				}
				OperationListPopupWindow popupWindow = new OperationListPopupWindow(this, items);
				popupWindow.showAtLocation((View) findViewById(com.telvivio.swapshop.R.id.message_list), Gravity.BOTTOM, 0, 0);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return super.onTouchEvent(event);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int vId = v.getId();
		if (vId == com.telvivio.swapshop.R.id.message_text) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				showKeyboard();
			}
		}
		return false;
	}

	private boolean isClosing = false;

	/**
	 * Hides the volume icon, shows the short-recording background and closes the dialog 700ms
	 * later if it is still open.
	 */
	private void showVoiceShortTip() {
		volumeImageView.setVisibility(View.GONE);
		volumeLayout
				.setBackgroundResource(R.drawable.tt_sound_volume_short_tip_bk);
		voiceDialog.show();
		uiHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (voiceDialog.isShowing()) {
					voiceDialog.dismiss();
				}
			}
		}, 700);
	}

	@Override
	protected void onStop() {
		if(adapter != null){
			// Closes any popup the adapter has open and clears the static playing path, so no item
			// still counts as playing after the screen stops.
			adapter.hidePopup();
		}
		
		MessageAdapter.clearPlayingPath();
		super.onStop();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Any non-empty text hides the common-language entry; clearing the text does not show it
		// again here.
		if(!android.text.TextUtils.isEmpty(s.toString())){
			commonLanguageView.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Non-empty text shows the send button in place of the photo button. addRule on LEFT_OF
		// replaces the earlier anchor, so the text field always stops at whichever button is
		// visible.
		if (s.length() > 0) {
			sendButton.setVisibility(View.VISIBLE);
			((RelativeLayout.LayoutParams) messageEditText.getLayoutParams())
					.addRule(RelativeLayout.LEFT_OF,
							com.telvivio.swapshop.R.id.send_message_btn);
			takePhotoButton.setVisibility(View.GONE);
		} else {
			takePhotoButton.setVisibility(View.VISIBLE);

			((RelativeLayout.LayoutParams) messageEditText.getLayoutParams())
					.addRule(RelativeLayout.LEFT_OF,
							com.telvivio.swapshop.R.id.take_photo_btn);

			sendButton.setVisibility(View.GONE);
		}

	}

	/**
	 * Skips the scroll until the list, adapter and uiHandler all exist. Even a delay of 0 is
	 * posted, so the selection runs after any pending adapter refresh.
	 */
	private void scrollToBottom(final int delay) {
		if (messageListView != null) {
			final ListView listView = messageListView.getRefreshableView();
			if (listView != null && adapter != null) {
				if (uiHandler != null) {
					uiHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							int mCount = adapter.getCount();
							// Selecting the index equal to the item count asks for the end of the
							// list, so the newest message is in view.
							listView.setSelection(mCount);
						}
					}, delay);
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cleared after super.onPause. From then on onSensorChanged ignores readings until the
		// next resume.
		isVisible = false;
		isResumed = false;

		hideAddOthersPanel();
		IMUIHelper.hideInputMethod(this);
		MobclickAgent.onPause(this);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * Accepts only MODE_NORMAL and MODE_IN_CALL; other values are ignored. It uses the static
	 * audioManager, so initSensors must have run first.
	 */
	public static void setAudioMode(int mode) {
		if (mode == AudioManager.MODE_NORMAL
				|| mode == AudioManager.MODE_IN_CALL) {
			audioMode = mode;
			audioManager.setMode(audioMode);
		}
	}

	/**
	 * Returns the last mode accepted by setAudioMode, or 0, MODE_NORMAL, if none has been set.
	 */
	public static int getAudioMode() {
		return audioMode;
	}

	public static Handler getMsgHandler() {
		return msgHandler;
	}

	@Override
	public void onSensorChanged(SensorEvent values) {

		if (isVisible) {
			if (values.sensor.getType() == Sensor.TYPE_PROXIMITY) {

				// A proximity reading equal to the sensor's maximum range counts as far; any
				// smaller value counts as near.
				if (values.values[0] == proximitySensor.getMaximumRange()) {
					sensorHandler.sendEmptyMessage(HandlerConstant.SENSOR_PROXIMITY_NORMAL);
				} else {
					sensorHandler.sendEmptyMessage(HandlerConstant.SENSOR_PROXIMITY_NEAR);
				}
			} else if (values.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
				int x = (int) values.values[0];
				int y = (int) values.values[1];
				int z = (int) values.values[2];
				// Movement is the largest change on any one axis since the last reading. For
				// example, (0,9,1) followed by (3,9,1) gives changes of 3, 0 and 0, and 3 > 2
				// counts as moving.
				int maxAxis = findMaxAxis(Math.abs(lastX - x),
						Math.abs(lastY - y), Math.abs(lastZ - z));
				if (maxAxis > 2) {
					sensorHandler.sendEmptyMessage(HandlerConstant.SENSOR_ACCELEROMETER);
				}
				// The last values are stored even when there was no movement, so each reading is
				// compared only with the one just before it.
				lastX = x;
				lastY = y;
				lastZ = z;
			}
		}
	}

	/**
	 * Returns the value that is strictly larger than the other two. A tie for largest, such as
	 * (3,3,1), returns 0, which onSensorChanged does not count as movement.
	 */
	private int findMaxAxis(int x, int y, int z) {
		int maxAxis = 0;
		if (x > y && x > z) {
			maxAxis = x;
		} else if (y > x && y > z) {
			maxAxis = y;
		} else if (z > x && z > y) {
			maxAxis = z;
		}

		return maxAxis;
	}

	private void setLeftTitle() {
		// Needs mHeaderView from initHeader. Later calls only update the existing label's text, so
		// no second label is added.
		String back = getResources().getString(com.telvivio.swapshop.R.string.back);
		// The back label is added once and then only updated.
		if (mLeftTextView == null) {
			mLeftTextView = mHeaderView.setLeftText(back);
		} else {
			mLeftTextView.setText(back);
		}
	}

	@Override
	public void onBackPressed() {
		// finish is called after super.onBackPressed, so the screen closes even if the base class
		// does not finish it.
		super.onBackPressed();
		finish();
	}

}
