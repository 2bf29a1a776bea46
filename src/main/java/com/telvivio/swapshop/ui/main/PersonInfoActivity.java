/*
 * Shows a user's profile (avatar, nickname and sex) and lets the logged-in user change their own
 * avatar and nickname and log out. loadData picks the uid, and initLayout binds the views and
 * registers the edit clicks only for the user's own profile. initData then fills the views from
 * UserCache. When the IM service connects, fresh details are requested; a successful reply, or a
 * successful profile change, makes onAction run initData again. An avatar change goes through the
 * photo selector (request 7), then cropping (request 1), then dealCropImage, which decodes and
 * scales the image and uploads it on the thread pool. uiHandler then sends the uploaded URL as
 * profile item 8.
 */
package com.telvivio.swapshop.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.task.UploadPhotoThread;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.ItemSettingInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.image.CropWindow;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectorActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.PicUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@Route({"swapshop://platformapi/personInfo","swapshop://personInfo"})
public class PersonInfoActivity extends BaseActivity {
	private UserInfo userInfo;
	private int uid;
	private HeaderView mHeaderView;
	private View userAvator;
	private View UserNickname;
	private ImageView avator;
	private EmojiconTextView nickname;
	private ImageView avatorMore;
	private ImageView nicknameMore;
	private TextView sex;
	private Bitmap avatorBitmap;
	// Holds the upload job most recently started by dealCropImage, which clears it before each new
	// decode.
	private UploadPhotoThread uploadTask;
	private View accountAndSafe;
	private String avator_url;
	private int uploadTime = 5;
	private Button exitButton = null;
	private View position;
	private View mBindInfo;

	@Override
	protected void loadData() {
		super.loadData();
		// If the intent carries no "uid", the logged-in user's own profile is shown.
		uid = getIntent().getIntExtra("uid",
				UserCache.getInstant().getLoginUserId());
	}

	@Override
	protected void initHeader() {
		/* 个人页头部导航 */
		mHeaderView = new HeaderView(this);
		mHeaderLayout.removeAllViews();
		mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		mHeaderView.setLeftImage(R.drawable.tt_back);
		mHeaderView.setLeftClickListener(new CloseListener(this));
	}

	@Override
	protected void initLayout() {
		LayoutInflater.from(this).inflate(R.layout.tt_activity_user_info, mContentLayout);
		userAvator = findViewById(R.id.tt_person_info_user_avator);
		UserNickname = findViewById(R.id.tt_person_info_user_nickname);
		avator = (ImageView) findViewById(R.id.tt_personinfo_avator);
		nickname = (EmojiconTextView) findViewById(R.id.tt_person_info_nickname);
		avatorMore = (ImageView) findViewById(R.id.tt_person_info_avator_more);
		nicknameMore = (ImageView) findViewById(R.id.tt_person_info_nickname_more);
		sex = (TextView) findViewById(R.id.tt_person_info_sex);
		exitButton = (Button) findViewById(R.id.tt_about_exit);

		exitButton.setVisibility(View.GONE);

		mBindInfo = findViewById(R.id.tt_activity_user_info_bind_info);
		// uid 0 means nobody is logged in, so the user is sent to the login screen. finish() does
		// not return, so the rest of initLayout still runs.
		if (uid == 0) {
			MobclickAgent.onEvent(PersonInfoActivity.this, "id_need_login");
			MobclickAgent.onEvent(PersonInfoActivity.this,
					"id_need_login_send_packet");
			IMUIHelper.jumpToLogin(PersonInfoActivity.this);
			finish();
		}
		// The avatar, nickname and exit click handlers are registered only in this branch. On
		// another user's profile those rows therefore ignore taps.
		if (uid == UserCache.getInstant().getLoginUserId()) {

			exitButton.setVisibility(View.VISIBLE);

			avatorMore.setVisibility(View.VISIBLE);
			nicknameMore.setVisibility(View.VISIBLE);

			userAvator.setOnClickListener(this);
			UserNickname.setOnClickListener(this);
			exitButton.setOnClickListener(this);

			mHeaderView.setTitle("个人资料");
		} else {
			mHeaderView.setTitle("用户资料");

			exitButton.setVisibility(View.GONE);

			avatorMore.setVisibility(View.GONE);
			nicknameMore.setVisibility(View.GONE);
		}
		accountAndSafe = findViewById(R.id.tt_activity_setting_account_and_safe);
		accountAndSafe.setOnClickListener(this);

		position = findViewById(R.id.tt_activity_setting_address_info);
		position.setOnClickListener(this);

		exitButton.setVisibility(View.GONE);

		mBindInfo.setOnClickListener(this);


		initData();
	}

	private void initData() {
		// Either cache may still lack the user, in which case userInfo is null and the views stay
		// blank. initData runs again when the get.user.info reply for this uid succeeds.
		if (uid == UserCache.getInstant().getLoginUserId()) {
			userInfo = UserCache.getInstant().getLoginUserInfo();
		} else {
			userInfo = UserCache.getInstant().getUserInfo(uid);
		}
		if (userInfo != null) {

			ImageLoadManager.getInstant().displayHeadImageView(mContext, avator,
					userInfo.icon, R.drawable.tt_default_user_image, false);
			nickname.setText(userInfo.nickname);
			// A sex value of 1 shows "男"; any other value, including 0, shows "女".
			sex.setText(userInfo.sex == 1 ? "男" : "女");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored, as is any request code not listed below.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
			// Returned by CropImageActivity for an avatar crop started from case 7. The cropped
			// image's Uri is read from the "output" extra.
			case 1:// 编辑头像，选择相册
				showDialog(this, "请稍等...", "上传头像中...", false);
				Bundle extras = data.getExtras();
				Uri bitmap = extras.getParcelable("output");
				dealCropImage(bitmap, true);
				break;

			// Only the first selected photo is used. It is sent to cropping with request code
			// 2005, so the crop result lands in that case. If the Uri cannot be parsed, showNoPic
			// is called and nothing else happens.
			case 5:
			{
				if (data != null && data.getExtras() != null) {
					List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
					if (photos != null && !photos.isEmpty()) {
						//相册选取的图片
						PhotoModel photoModel = photos.get(0);
						Uri uri = null;
						try {
							uri = Uri.parse(photoModel.getUri());
							startCropImage(uri, 2005);
						} catch (Exception exception) {
							showNoPic();
							return;
						}
					}
				}
			}
			break;
				// Result of the photo selector opened by an avatar tap. The first photo is cropped
				// with request code 1, so the crop result is handled by case 1.
				case 7:// 上传头像
				{
					if (data != null && data.getExtras() != null) {
						List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
						if (photos != null && !photos.isEmpty()) {
							//相册选取的图片
							PhotoModel photoModel = photos.get(0);
							Uri uri = null;
                            try {
                                uri = Uri.parse(photoModel.getUri());
                                startCropImage(uri, 1);
                            } catch (Exception exception) {
								showNoPic();
                                return;
                            }
						}
					}
				}
				break;
				// Same decode and upload as case 1, but with isAvatar false and a different
				// progress message.
				case 2005:
				showDialog(this, "请稍等...", "上传图片中...", false);
				dealCropImage((Uri) data.getExtras().getParcelable("output"), false);
				break;


			}
		}
	}

	/**
	 * 开始裁剪
	 * @param uri
	 */
	private void startCropImage(Uri uri, int requestCode) {
		// Every crop is written to the same test.jpg file in the external cache directory, so each
		// crop overwrites the last. pic_type is always 2005, whatever the request code; only the
		// request code decides which onActivityResult case handles the result.
		Intent intent = new Intent(this, CropImageActivity.class);
		intent.setData(uri);
		File file = new File(getExternalCacheDir().getAbsolutePath() + File.separator + "test.jpg");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		intent.putExtra("pic_type", 2005);
		startActivityForResult(intent , requestCode);
	}

	// Decodes the cropped image from its Uri with subsampling, scales it, and starts an
	// UploadPhotoThread. The outcome arrives in uiHandler. When available() reports more than
	// 1048576 bytes, inSampleSize 2 halves each dimension, so a 2000x2000 image decodes at
	// 1000x1000.
	private void dealCropImage(Uri uri, final boolean isAvatar) {
		InputStream is = null;
		try {
			is = getContentResolver().openInputStream(uri);
			// Results of any earlier crop are cleared before the new decode.
			avatorBitmap = null;
			avator_url = null;
			if (uploadTask != null) {
				uploadTask = null;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			try {

				if (is.available() > 1048576) {
					options.inSampleSize = 2;
				}
				avatorBitmap = BitmapFactory.decodeStream(is, null, options);

			} catch (OutOfMemoryError error) {

				// The first decode has already consumed part of the stream, so it is reopened
				// before the retry. The retry uses a sample size of 4 for inputs over 1048576
				// bytes and 2 otherwise.
				try {
					is.close();
					is = getContentResolver().openInputStream(uri);
					if (is.available() > 1048576) {
						options.inSampleSize = 4;
					} else {
						options.inSampleSize = 2;
					}

				} catch (IOException e1) {
					e1.printStackTrace();
				}

				avatorBitmap = BitmapFactory.decodeStream(is, null, options);
			} catch (IOException e) {
				e.printStackTrace();
				if (mDialog != null && mDialog.isShowing()) {
					dismissDialog();

					IMUIHelper.showToast(PersonInfoActivity.this, "上传失败", Toast.LENGTH_SHORT);
				}

				return;

			}


			// The bitmap is resized to the CropWindow default minimum height and width before
			// upload.
			avatorBitmap = PicUtil.zoomBitmap((int) CropWindow.DEFAULT_MIN_HEIGHT, (int) CropWindow
					.DEFAULT_MIN_WDITH, avatorBitmap);
			uploadTask = new UploadPhotoThread(avatorBitmap, this, uiHandler, 1);
			ThreadPoolManager.getInstance().executeThread(uploadTask);
		} catch (Exception e) {
			e.printStackTrace();
			dismissDialog();
			IMUIHelper.showToast(PersonInfoActivity.this, "上传失败", Toast.LENGTH_SHORT);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void initHandler() {
		super.initHandler();
		uiHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int what = msg.what;
				// Upload results arrive from a pool thread at any time, so messages that come
				// after the activity has begun finishing are dropped.
				if(PersonInfoActivity.this.isFinishing()){
					return;
				}
				if (what == HandlerConstant.UPLOAD_IMAGE_FAIL) {

					dismissDialog();
					IMUIHelper.showToast(PersonInfoActivity.this, "上传图片失败");

				} else if (what == HandlerConstant.UPLOAD_IMAGE_OK) {

					// The uploaded URL is saved as profile setting item 8. The server's reply
					// comes back as the change.user.info action, which dismisses the dialog.
					BitmapUploadEntity temp = (BitmapUploadEntity) msg.obj;
					ItemSettingInfo itemSettingInfo = new ItemSettingInfo.Builder().item_no(8).item_value(temp.uploadUrl).build();
					MessageInfoManager.getInstant().uploadUserInfoChange(itemSettingInfo);
					showDialog(PersonInfoActivity.this, "请稍等...", "修改头像...", false);
				} else if (what == HandlerConstant.PIC_PREPARE_ERROR) {

					dismissDialog();
					IMUIHelper.showToast(PersonInfoActivity.this, "处理图片失败");
				}
			}
		};
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		// Handles replies to both the avatar change (item 8) and the nickname change (item 4). On
		// success the views are reloaded from the cache, and a refresh event is broadcast for the
		// "my" fragment.
		if (action.equals("com.telvivio.swapshop.imlib.change.user.info")) {
			dismissDialog();
			int resultCode = intent.getIntExtra("result_code",
					-1);
			if (resultCode == ErrorCode.S_OK) {
				initData();
				Intent intent1 = new Intent("com.telvivio.swapshop.imlib.action.refresh_my_frament");

				IMUIHelper.sendEvent(intent1, PersonInfoActivity.this);
			} else {
				if (resultCode == ErrorCode.E_NEED_LOGIN) {
					MobclickAgent.onEvent(PersonInfoActivity.this,
							"id_need_login");
					MobclickAgent.onEvent(PersonInfoActivity.this,
							"id_need_login_send_packet");
					IMUIHelper.jumpToLogin(PersonInfoActivity.this);
					finish();
				} else if (resultCode < 0) {
					IMUIHelper.showToast(PersonInfoActivity.this, "修改资料"
							+ getString(R.string.time_out));
				} else {
					String resultString = intent
							.getStringExtra("result_string");
					if (resultString != null) {
						IMUIHelper.showToast(PersonInfoActivity.this,
								resultString);
					} else {
						IMUIHelper.showToast(PersonInfoActivity.this, "未知错误");
					}
				}
			}
		} else if (action.equals("com.telvivio.swapshop.imlib.get.user.info")) {
			int resultCode = intent.getIntExtra("result_code",
					-1);
			int userId = intent.getIntExtra("uid", 0);
			// Replies for any other uid are ignored, so only this profile's request can update or
			// close the screen.
			if (userId == uid) {
				if (resultCode == ErrorCode.S_OK) {
					initData();
				} else {
					if (resultCode == ErrorCode.E_NEED_LOGIN) {
						MobclickAgent.onEvent(PersonInfoActivity.this,
								"id_need_login");
						MobclickAgent.onEvent(PersonInfoActivity.this,
								"id_need_login_send_packet");
						IMUIHelper.jumpToLogin(PersonInfoActivity.this);
						finish();
					} else if (resultCode < 0) {
						IMUIHelper.showToast(PersonInfoActivity.this, "获取用户资料"
								+ getString(R.string.time_out));
					} else {
						String resultString = intent
								.getStringExtra("result_string");
						IMUIHelper.showToast(PersonInfoActivity.this,
								resultString);
					}
				}
			}
		} else if (action.equals("com.telvivio.swapshop.imlib.login.out")) {
			dismissDialog();
			int resultCode = intent.getIntExtra("result_code",
					-1);
			// On success the IM service exits and MainActivity opens with "choose_index" 0 before
			// this screen finishes.
			if (resultCode == ErrorCode.S_OK) {
				mServiceHelper.getService().exit();
				Intent intent1 = new Intent(this, MainActivity.class);
				intent1.putExtra("choose_index", 0);
				startActivity(intent1);
				finish();
			} else {
				if (resultCode == ErrorCode.E_NEED_LOGIN) {
					MobclickAgent.onEvent(PersonInfoActivity.this,
							"id_need_login");
					MobclickAgent.onEvent(PersonInfoActivity.this,
							"id_need_login_send_packet");
					IMUIHelper.jumpToLogin(PersonInfoActivity.this);
					finish();
				} else if (resultCode < 0) {
					IMUIHelper.showToast(PersonInfoActivity.this, "退出"
							+ PersonInfoActivity.this
									.getString(R.string.time_out));
				} else {
					String resultString = intent
							.getStringExtra("result_string");
					IMUIHelper.showToast(PersonInfoActivity.this, resultString);
				}
			}
		}
	}

	@Override
	public void onIMServiceConnected() {
		// The reply arrives in onAction as the get.user.info action.
		MessageInfoManager.getInstant().getUserDetailByProto(
				uid);

	}

	@Override
	public void onClick(View view) {
		int vid = view.getId();
		if (R.id.top_left_container == vid) {
			finish();
		} else if (R.id.tt_person_info_user_avator == vid) {
			// A media scan of FileUtil.SDCARD_ROOT is requested before the photo selector opens.
			// The selector is started with request code 7, so its result is handled by case 7 of
			// onActivityResult.
			sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.parse("file://" + FileUtil.SDCARD_ROOT)));
			Intent intent = new Intent(this, PhotoSelectorActivity.class);
			intent.putExtra("photo_cnt", 6);
			intent.putExtra("is_head", true);
			startActivityForResult(intent, 7);

		} else if (R.id.tt_person_info_user_nickname == vid) {
			// The dialog starts with the current nickname. On confirm, the entered text is sent as
			// profile item 4, and the reply is handled by the change.user.info branch of onAction.
			DialogUtil.getInstance().showChangeNickNameInput(this, "修改昵称",
					nickname.getText().toString(),
					new DialogUtil.ConfirmCallBack() {
						@Override
						public void confirmCallback(Object object) {
							ItemSettingInfo itemSettingInfo = new ItemSettingInfo.Builder().item_no(4).item_value((String) object).build();
							MessageInfoManager.getInstant().uploadUserInfoChange(itemSettingInfo);
							showDialog(PersonInfoActivity.this, "请稍等...", "修改昵称...", false);
						}
					}, 1, "昵称不能为空");
		} else if (R.id.tt_about_exit == vid) {
			// The progress dialog stays open until the login.out action reaches onAction.
			showDialog(this, getString(R.string.exiting),
					getString(R.string.wait), true);
			MessageInfoManager.getInstant().logout();
		} else if (R.id.top_right_container == vid) {
			// When nobody is logged in, the saved login-state flag decides what happens. If it is
			// false, the user goes to the login screen and the report page does not open. If it is
			// true, relogin is called and the report page still opens with this profile's uid and
			// report type 1.
			if (UserCache.getInstant().getLoginUserId() == 0) {
				boolean ifReLogin = SharePreferenceUtil
						.getSharedPreferencesBoolean(false,
								"sp_data_file",
								"sp_login_state", this, false);
				if (!ifReLogin) {
					MobclickAgent.onEvent(PersonInfoActivity.this,
							"id_need_login");
					MobclickAgent.onEvent(PersonInfoActivity.this,
							"id_need_login_report");
					IMUIHelper.jumpToLogin(PersonInfoActivity.this);
					return;
				}
				IMUIHelper.relogin(PersonInfoActivity.this);
			}
			Intent it2 = new Intent(this, ReportActivity.class);
			it2.putExtra("report_id", userInfo.uid);
			it2.putExtra("report_type", 1);
			startActivity(it2);
		} else if (R.id.tt_activity_setting_account_and_safe == vid) {
			Router.build("swapshop://platformapi/accountAndSafe").go(this);
		} else if (R.id.tt_activity_setting_address_info == vid) {
			Intent modifyIntent = new Intent(this, PositionActivity.class);
			startActivity(modifyIntent);
		} else if (R.id.tt_activity_user_info_bind_info == vid) {
			Router.build("swapshop://platformapi/thirdPlatform").go(this);
		}
	}
}
