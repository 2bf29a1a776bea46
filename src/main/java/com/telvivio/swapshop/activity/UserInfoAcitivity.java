/*
 * Shows a user's profile (avatar, nickname, sex) from UserCache. The logged-in user can change
 * their avatar and nickname and log out; for anyone else the screen offers a report button. Edits
 * never change the views directly: each change goes through
 * TTMessageInfoManager.uploadUserInfoChange, and the views are refreshed only when the result
 * broadcast reaches onAction. An avatar change is a chain of activity results: the photo selector
 * (request 7), then CropImageActivity (request 1), then uploadImage decodes and shrinks the
 * picture. AvatarUploadTask then posts it over HTTP and sends the returned path as a profile
 * change.
 */
package com.telvivio.swapshop.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.register.image.CropImageActivity;
import com.telvivio.swapshop.activity.register.image.CropWindow;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.emoji.EmojiconTextView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.http.TTHttpClient;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.photoselector.model.PhotoModel;
import com.telvivio.swapshop.photoselector.ui.PhotoSelectorActivity;
import com.telvivio.swapshop.protobuf.ItemSettingInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.PicUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * @ 个人资料
 */
public class UserInfoAcitivity extends BaseActivity {
    /**
     * Owner of the profile shown here; 0 means nobody is logged in and the screen sends the user
     * to login instead.
     */
    private int userId;
    /**
     * Last record read from UserCache by updateUserInfoView; null while the cache has no entry for
     * this user.
     */
    private UserInfo userInfo;

    /**
     * Decoded and scaled picture kept on the activity so AvatarUploadTask can resubmit the same
     * bitmap when an upload returns no path.
     */
    private Bitmap avatarBitmap;
    private String picturePath;

    private View avatarContainer;
    private View nicknameContainer;

    private ImageView avatarView;
    private EmojiconTextView nicknameView;
    private TextView sexView;

    /**
     * Retries left for failed avatar uploads. It is only decremented in onPostExecute, so these
     * five retries are shared by all uploads made while this activity lives.
     */
    private int retryCount = 5;

    // 上传头像
    private AvatarUploadTask uploadTask;
    private ImageView avatarMoreArrow;
    private ImageView nicknameMoreArrow;
    private View accountSafeView;
    private View addressView;

    private Button exitButton = null;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // Without a "uid" extra the screen shows the logged-in user's own profile.
        userId = getIntent().getIntExtra("uid", UserCache.getInstant().getLoginUserId());

    }

    @Override
    protected void initLayout() {
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_activity_user_info, topContentView);
        avatarContainer = (View) findViewById(R.id.tt_person_info_user_avator);
        nicknameContainer = (View) findViewById(R.id.tt_person_info_user_nickname);
        avatarView = (ImageView) findViewById(R.id.tt_personinfo_avator);
        nicknameView = (EmojiconTextView) findViewById(R.id.tt_person_info_nickname);
        avatarMoreArrow = (ImageView) findViewById(R.id.tt_person_info_avator_more);
        nicknameMoreArrow = (ImageView) findViewById(R.id.tt_person_info_nickname_more);
        sexView = (TextView) findViewById(R.id.tt_person_info_sex);
        exitButton = (Button) findViewById(R.id.tt_about_exit);
        exitButton.setVisibility(View.GONE);
        // A zero id here means there was no uid extra and no logged-in user, so the login screen
        // is opened.
        if (userId == 0) {
            MobclickAgent.onEvent(this, "id_need_login");
            MobclickAgent.onEvent(this, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(this);
            finish();
        }
        // Only the owner gets clickable avatar and nickname rows and the arrows that mark them;
        // other users get a report button on the right instead.
        if (userId == UserCache.getInstant().getLoginUserId()) {
            exitButton.setVisibility(View.VISIBLE);
            avatarMoreArrow.setVisibility(View.VISIBLE);
            nicknameMoreArrow.setVisibility(View.VISIBLE);

            avatarContainer.setOnClickListener(this);//自己
            nicknameContainer.setOnClickListener(this);
            exitButton.setOnClickListener(this);
            setTitle("个人资料");
        } else {
            setTitle("用户资料");//别人
            exitButton.setVisibility(View.GONE);
            avatarMoreArrow.setVisibility(View.GONE);
            nicknameMoreArrow.setVisibility(View.GONE);
            setRightText(getString(R.string.report_title));
            topRightView.setOnClickListener(this);
        }

        accountSafeView = findViewById(R.id.tt_activity_setting_account_and_safe);
        accountSafeView.setOnClickListener(this);
        addressView = findViewById(R.id.tt_activity_setting_address_info);
        addressView.setOnClickListener(this);
        exitButton.setVisibility(View.GONE);
        // Fills the views from cache right away; for another user the cache may be empty until the
        // fetch started in onIMServiceConnected is answered.
        updateUserInfoView();
    }

    /**
     * Picks the logged-in user's record, or the cached record for userId, and leaves the views as
     * they are when neither exists.
     */
    private void updateUserInfoView() {
        if (userId == UserCache.getInstant().getLoginUserId()) {
            userInfo = UserCache.getInstant().getLoginUserInfo();
        } else {
            userInfo = UserCache.getInstant().getUserInfo(userId);
        }
        if (userInfo != null) {
            TTVollyImageManager.getInstant().displayHeadImageView(avatarView, userInfo.icon,
                    R.drawable.tt_default_user_image, true,
                    R.drawable.tt_default_user_image, false);
            nicknameView.setText(userInfo.nickname);
            // Sex 1 shows 男; every other value, including 0, shows 女.
            sexView.setText(userInfo.sex != 1 ? "女" : "男");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. Requests 7 and 5 come from the photo selector and start a
        // crop; requests 1 and 2005 are crop results that start an upload, with 1 flagged as an
        // avatar.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    showDialog(this, "请稍等...", "上传头像中...", false);
                    // Reads back the output Uri that startCrop put into the crop intent.
                    Uri uri = data.getExtras().getParcelable(MediaStore.EXTRA_OUTPUT);
                    uploadImage(uri, true);
                    break;
                case 5:
                    if (data != null && data.getExtras() != null) {
                        @SuppressWarnings("unchecked")
                        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras()
                                .getSerializable("photos");
                        if (photos != null && !photos.isEmpty()) {
                            // Only the first selected photo is used.
                            PhotoModel photo = photos.get(0);
                            try {
                                Uri originalUri = Uri.parse(photo.getUri());
                                // This crop comes back as request 2005, which uploads with
                                // isAvator false.
                                startCrop(originalUri, 2005);
                            } catch (Exception e) {
                                showNoPic();
                            }
                        }
                    }
                    break;
                case 7:
                    if (data != null && data.getExtras() != null) {
                        @SuppressWarnings("unchecked")
                        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras()
                                .getSerializable("photos");
                        if (photos != null && !photos.isEmpty()) {
                            PhotoModel photo = photos.get(0);

                            try {
                                Uri originalUri = Uri.parse(photo.getUri());
                                // This crop comes back as request 1, which uploads as an avatar.
                                startCrop(originalUri, 1);
                            } catch (Exception e) {
                                showNoPic();
                            }
                        }
                    }
                    break;
                case 2005:
                    uri = data.getExtras().getParcelable(MediaStore.EXTRA_OUTPUT);
                    uploadImage(uri, false);
                    showDialog(this, "请稍等...", "上传图片中...", false);
                    break;
            }
        }
    }


    /**
     * Every crop writes to the same test.jpg in the external cache directory, so a new crop
     * overwrites the previous one; pic_type is 2005 for every request code.
     */
    private void startCrop(Uri uri, int requestCode) {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.setData(uri);
        File file = new File(getExternalCacheDir().getAbsolutePath(),
                File.separator + "test.jpg");

        Uri outputUri = Uri.fromFile(file);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("pic_type", 2005);

        startActivityForResult(intent, requestCode);
    }

    /**
     * Decodes the picked image, scales it and starts a fresh AvatarUploadTask. A running task is
     * cancelled first, so its onPostExecute does not run. Any failure closes the dialog and shows
     * 上传失败, and the stream is closed in finally.
     */
    private void uploadImage(Uri originalUri, boolean isAvator) {

        InputStream isWrapper = null;
        try {
            isWrapper = getContentResolver().openInputStream(originalUri);


            avatarBitmap = null;
            picturePath = null;

            if (uploadTask != null) {
                uploadTask.cancel(true);
                uploadTask = null;
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            try {
                // available() serves as the size estimate: a stream over 1 MB decodes at
                // inSampleSize 2, which gives half the width and height and a quarter of the
                // pixels.
                if (isWrapper.available() > 1024 * 1024) { // 太大了，使用缩略图
                    opts.inSampleSize = 2;
                }
                avatarBitmap = BitmapFactory.decodeStream(isWrapper, null, opts);
            } catch (OutOfMemoryError e) {
                try {
                    isWrapper.close();
                    isWrapper = getContentResolver().openInputStream(originalUri);
                    if (isWrapper.available() > 1024 * 1024) { // 太大了，使用缩略图
                        opts.inSampleSize = 4;
                    } else {
                        opts.inSampleSize = 2;
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                avatarBitmap = BitmapFactory.decodeStream(isWrapper, null, opts);
            } catch (IOException e) {
                e.printStackTrace();
                if (mDialog != null && mDialog.isShowing()) {
                    dismissDialog();
                    IMUIHelper.showToast(UserInfoAcitivity.this, "上传失败", Toast.LENGTH_SHORT);
                }

                return;
            }

            // Shrinks the bitmap to the crop window's default minimum size; this scaled copy is
            // what gets compressed, uploaded and kept for retries.
            avatarBitmap = PicUtil.zoomBitmap((int) CropWindow.DEFAULT_MIN_HEIGHT, (int) CropWindow.DEFAULT_MIN_WDITH, avatarBitmap);
            uploadTask = new AvatarUploadTask();

            // Parameters are positional: doInBackground reads params[0] as the Bitmap and
            // params[1] as the Boolean.
            uploadTask.execute(avatarBitmap, isAvator);
        } catch (Exception e) {
            e.printStackTrace();
            dismissDialog();
            IMUIHelper.showToast(UserInfoAcitivity.this, "上传失败", Toast.LENGTH_SHORT);
        } finally {
            if (isWrapper != null) {
                try {
                    isWrapper.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.change.user.info")) {
            dismissDialog();
            int result = intent.getIntExtra("result_code", -1);
            if (result == 0) {// 修改成功
                updateUserInfoView();
                // Broadcasts a refresh action so other screens can reload the changed profile.
                Intent intent1 = new Intent("com.telvivio.swapshop.imlib.action.refresh_my_frament");
                IMUIHelper.sendEvent(intent1, this);
            } else if (result == -2) {// 需要登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(UserInfoAcitivity.this);
                finish();
            } else if (result < 0) {// 超时
                IMUIHelper.showToast(UserInfoAcitivity.this, "修改资料" + getString(R.string.time_out));
            } else {// 失败
                String errorString = intent.getStringExtra("result_string");
                if (errorString != null) {
                    IMUIHelper.showToast(UserInfoAcitivity.this, errorString);
                } else {
                    IMUIHelper.showToast(UserInfoAcitivity.this, "未知错误");
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.user.info")) {
            int result = intent.getIntExtra("result_code", -1);
            // Replies about any other uid are ignored; a missing uid reads as 0 and is accepted
            // only if userId is also 0.
            int uid = intent.getIntExtra("uid", 0);
            if (uid != userId) {
                return;
            }

            if (result == 0) {// 获取成功
                updateUserInfoView();
            } else if (result == -2) {// 需要登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(UserInfoAcitivity.this);
                finish();
            } else if (result < 0) {// 超时
                IMUIHelper.showToast(UserInfoAcitivity.this, "获取用户资料" + getString(R.string.time_out));
            } else {// 失败
                String errorString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(UserInfoAcitivity.this, errorString);
            }


        } else if (action.equals("com.telvivio.swapshop.imlib.login.out")) {
            dismissDialog();
            int result = intent.getIntExtra("result_code", -1);
            if (result == 0) {// 退出
                // On success the IM service is shut down and MainActivity is opened with
                // choose_index 0 before this screen closes.
                mServiceHelper.getService().exit();
                Intent intent_exit = new Intent(this, MainActivity.class);
                intent_exit.putExtra("choose_index", 0);
                startActivity(intent_exit);
                finish();
            } else if (result == -2) {// 需要登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(UserInfoAcitivity.this);
                finish();
            } else if (result < 0) {// 超时
                IMUIHelper.showToast(UserInfoAcitivity.this, "退出" + getString(R.string.time_out));
            } else {// 失败
                String errorString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(UserInfoAcitivity.this, errorString);
            }
        }

    }

    @Override
    public void onIMServiceConnected() {
        if (userId != UserCache.getInstant().getLoginUserId()) {
            TTMessageInfoManager.getInstant().getUserDetailByProto(userId);
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // 左上角返回键
        if (R.id.top_left_container == id) {
            finish();
        }
        // 头像
        else if (R.id.tt_person_info_user_avator == id) {
            // Asks the media scanner to scan the SD card root so recently saved pictures can
            // appear in the selector.
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .parse("file://" + FileUtil.SDCardRoot)));
            Intent intent = new Intent(this, PhotoSelectorActivity.class);

            intent.putExtra("photo_cnt", 6);
            intent.putExtra("is_head", true);
            // The result is handled as request 7 in onActivityResult, which leads to the crop and
            // then the avatar upload.
            startActivityForResult(intent, 7);
        }
        // 昵称
        else if (R.id.tt_person_info_user_nickname == id) {
            IMUIHelper.showChangeNickNameInput(UserInfoAcitivity.this, "修改昵称",
                    nicknameView.getText().toString(),
                    new IMUIHelper.InputDialogConfirmCallBack() {

                        @Override
                        public void confirmCallback(String content) {
                            // Item number 4 carries the nickname; the outcome returns as the
                            // change.user.info action, which closes this dialog.
                            ItemSettingInfo itemSettingInfo = new ItemSettingInfo.Builder().item_no(4).item_value(content).build();
                            TTMessageInfoManager.getInstant().uploadUserInfoChange(itemSettingInfo);
                            showDialog(UserInfoAcitivity.this, "请稍等...", "修改昵称...", false);
                        }
                    }, 1, "昵称不能为空");
        }
        // 退出登录
        else if (R.id.tt_about_exit == id) {
            showDialog(this, getString(R.string.exiting), getString(R.string.wait), true);

            // The outcome arrives as the login.out action in onAction.
            TTMessageInfoManager.getInstant().logout();
        } else if (R.id.top_right_container == id) {
            // Reporting needs a login. With no user id but a stored logged-in flag, relogin starts
            // and the report still opens; otherwise the login screen opens and the report does
            // not.
            if (UserCache.getInstant().getLoginUserId() == 0) {
                if (SharePreferenceUtil.getSharedPreferencesBoolean(false,
                        "sp_data_file",
                        "sp_login_state", this, false)) {
                    IMUIHelper.relogin(this);
                } else {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_report");
                    IMUIHelper.jumpToLogin(this);
                    return;
                }
            }
            Intent intent = new Intent(this, ReportActivity.class);
            intent.putExtra("report_id", userId);
            intent.putExtra("report_type", 1); /* 1: 举报用户 */
            startActivity(intent);
        } else if (R.id.tt_activity_setting_account_and_safe == id) {
            startActivity(new Intent(this, AccountAndSafeActivity.class));
        } else if (R.id.tt_activity_setting_address_info == id) {
            startActivity(new Intent(this, PositionActivity.class));
        }
    }

    /**
     * Compresses and uploads the bitmap over HTTP off the main thread. Back on the main thread it
     * either retries or submits the returned path as profile item 8.
     */
    private class AvatarUploadTask extends AsyncTask<Object, Integer, String> {
        private boolean isAvator;

        @Override
        protected String doInBackground(Object... params) {
            // Kept on the task so onPostExecute can pass the same flag to a retry.
            isAvator = (Boolean) params[1];
            TTHttpClient httpClient = new TTHttpClient();
            PicUtil pu = new PicUtil();
            byte[] data = pu.compAvator((Bitmap) params[0], isAvator);
            TTHttpClient.UploadResult result = httpClient.uploadImage3(UserInfoAcitivity.this,
                    FileUtil.getHttpsUploadUrl(), data, UserCache.getInstant().getLoginUserId() + "", 1,
                    UserCache.getInstant().getLoginUserId(), UserCache.getInstant().getLoginUserId() + "");

            // A null upload result becomes an empty path, which onPostExecute treats as a failure.
            String userUrl = "";
            if (result != null) {
                userUrl = result.uploadPath;
            }
            return userUrl;
        }

        @Override
        protected void onPostExecute(String result) {
            // 上传失败
            if (TextUtils.isEmpty(result) && retryCount > 0) {
                uploadTask = new AvatarUploadTask();
                uploadTask.execute(avatarBitmap, isAvator);
                retryCount--;
            } else {
                dismissDialog();
                if (TextUtils.isEmpty(result)) {
                    IMUIHelper.showToast(UserInfoAcitivity.this, "上传头像失败");
                } else {
                    // Item number 8 carries the uploaded avatar path; onAction refreshes the view
                    // once the change succeeds.
                    ItemSettingInfo itemSettingObject = new ItemSettingInfo.Builder().item_no(8).item_value(result).build();
                    TTMessageInfoManager.getInstant().uploadUserInfoChange(itemSettingObject);
                    showDialog(UserInfoAcitivity.this, "请稍等...", "修改头像...", false);
                }
            }
        }

    }

}
