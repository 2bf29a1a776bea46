/*
 * Runs a two-page sign-up flow in a ViewFlipper: a phone page (phone number, SMS auth code,
 * password) and a profile page (avatar, nickname, sex). Phone sign-ups request a code, send it for
 * verification and move on when onAction receives a successful auth code result. Third-party
 * sign-ups (a non-zero "login_type" extra) skip to the profile page in onResume and prefill it
 * from intent extras. The avatar is uploaded in the background by AsysUploadTask, and registration
 * is only sent once that upload has produced avatorUrl. A successful registration starts a login
 * with the same credentials, and the login result opens MainActivity.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.TimeCountTextView;
import com.telvivio.swapshop.ui.main.view.image.CropWindow;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectorActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.upload.QiniuUploadFileManager;
import com.telvivio.swapshop.upload.UploadFileCallback;
import com.telvivio.swapshop.util.BubbleImageHelper;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.PicUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 注册
 *
 */
@SuppressLint("HandlerLeak")
public class RegisterActivity extends BaseActivity {
    public static final int ASYN_CITY = 0;

    public static final int ASYN_AREA = 1;

    public static final int PROTO_INDEX_CITYCODE = 1;
    public static final int PROTO_INDEX_CITYCODE_ACK = 2;
    public static final int PROTO_INDEX_PHONE = 3;
    public static final int PROTO_INDEX_PHONE_ACK = 4;
    public static final int PROTO_INDEX_AUTHPHONE = 5;
    public static final int PROTO_INDEX_AUTHPHONE_ACK = 6;
    public static final int PROTO_INDEX_INFO = 7;
    public static final int PROTO_INDEX_INFO_ACK = 8;
    public static final int PROTO_INDEX_INVITE_CODE = 9;
    public static final int PROTO_INDEX_INVITE_CODE_ACK = 10;

    /**
     * Selected sex: 0 means none chosen yet, 1 male, 2 female. The register button refuses to send
     * while it is 0; for third-party sign-ups it is cast from the int "sex" extra.
     */
    private byte sex = 0;

    private View registerUserProto;
    private TextView registerUserProtoTextView;

    private String positionCode = null;

    /**
     * Counts how far the flipper has advanced from the phone page; each step increments it, so
     * after the single step it holds 1. onResume compares it with INDEX_PHONE so the third-party
     * skip runs only once.
     */
    private int index = 0;
    public static final int INDEX_PHONE = 0;
    public static final int INDEX_POSITION = 1;
    public static final int INDEX_INFO = 2;
    private String cityCode = "";
    private Button registerNextButton;

    private View mLayoutPhone, mLayoutPersonInfo;
    private EditText phoneEditText, authcodEditText, passwordEditText;

    private EditText inviteEditText;
    private TextView getAuthcodeTextView;

    private View avatorView;
    private TextView maleSex, femaleSex;
    private ImageView mAvator;
    private EmojiconEditText mNickName;
    private Button mRegisterButton;

    /**
     * Credentials used both for registerInfo and for the follow-up login. Phone sign-ups read them
     * from the phone page; third-party sign-ups get mPhoneNumber from the "open_id" extra and
     * mPassWord from the "access_token" extra in onResume.
     */
    private String mPhoneNumber, mAuthcode, mPassWord;

    /**
     * Target file for the cropper's output, set in initLayout to a fixed name inside the external
     * cache directory, so each crop overwrites the previous one.
     */
    @SuppressLint("SdCardPath")
    public String CROPPED_IMAGE_FILEPATH = "";

    private PopupWindow mSexPopupWindow;
    private String takePhotoSavePath;

    private int mYear = 1995;
    private int mMonth = 11;
    private int mDay = 9;
    /**
     * The avatar upload currently running, or null when none runs; each retry replaces it, and the
     * register button only restarts an upload while it is null.
     */
    private AsysUploadTask uploadTask = null;
    /**
     * Retries left for the avatar upload. It is reset to 5 before each fresh upload and
     * onPostExecute spends one per failed attempt, so 5 allows 6 attempts: failures at 5, 4, 3, 2
     * and 1 each start another and leave it at 0, and a failure at 0 stops.
     */
    private int uploadTime = 5;
    private ViewFlipper mVfFlipper;

    private String[] pic = null;
    private String[] sexText = null;
    @SuppressWarnings("unused")
    private int provinceCurrent = 0, cityCurrent = 0, areaCurrent = 0;

    /**
     * Prefill values for the phone page, taken from the "uid" and "password" extras.
     */
    private String loginPhone = "";
    private String loginPsd = "";
    private boolean needShowStreet = false;
    private boolean needShowBlock = false;

    private String inviteCode = "";

    /**
     * Decoded avatar bitmap that uploads read; replaced when a new crop arrives and recycled in
     * onDestroy.
     */
    private Bitmap avator;
    /**
     * URL from the last successful avatar upload; cleared when a new crop arrives, and
     * registration is only sent once it is non-empty.
     */
    private String avatorUrl;

    private TimeCountTextView timeCountTextView;

    /**
     * Set as soon as an auth code request is sent, whatever its result; the next button refuses to
     * verify until then.
     */
    private boolean isGetAuthCode = false;

    /**
     * Login type from the "login_type" extra: 0 is the phone flow, any other value the third-party
     * flow that skips the phone page.
     */
    private int register_type = 0;

    private String register_access_token = "";

    /**
     * True once the user has cropped an avatar; a downloaded third-party picture that arrives
     * later is then ignored.
     */
    private boolean isSelectAvator = false;

    private int open_from = 0;

    /**
     * From the "wx_unionId" extra, passed into the login request built after registration.
     */
    private String unionId = "";

    private HeaderView headerView;

    @Override
    protected void initHandler() {
        // Handles messages posted to uiHandler on the main thread: a timeout toast, an error
        // toast, and a request to restyle the register button.
        uiHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // time out
                    case HandlerConstant.REGISTER_TIMEOUT:
                        // Only a toast is shown; any progress dialog stays until its own result
                        // arrives.
                        IMUIHelper.showToast(RegisterActivity.this, R.string.time_out, Toast.LENGTH_SHORT);
                        break;

                    // send error
                    case 3001:
                        IMUIHelper.showToast(RegisterActivity.this, R.string.action_error, Toast.LENGTH_SHORT);
                        break;
                    // refresh
                    case HandlerConstant.REGISTER_CHANGE_REGISTER_BUTTON:
                        changeButton();
                        break;
                }
            }

        };

    }

    @Override
    protected void loadData() {
        pic = new String[]{getString(R.string.takephone),
                getString(R.string.takepic)
        };
        sexText = new String[]{getString(R.string.male),
                getString(R.string.female)
        };

        // initViews uses loginPhone and loginPsd to prefill the phone page and onResume uses
        // register_type to choose the flow, so these must be read before those run.
        if (getIntent() != null) {
            loginPhone = getIntent().getStringExtra("uid");
            loginPsd = getIntent().getStringExtra("password");
            open_from = getIntent().getIntExtra("notification_click", 0);
            register_type = getIntent().getIntExtra("login_type", 0);
        }
    }

    @Override
    protected void initHeader() {
        headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        // The back arrow asks for confirmation instead of finishing at once, the same as
        // onBackPressed when no progress dialog is showing.
        headerView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDailog();
            }
        });
        headerView.setTitle(getString(R.string.register));
    }

    @Override
    protected void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflates the flipper layout into the base activity's content container; initViews then
        // finds both pages inside it by id.
        inflater.inflate(R.layout.tt_activity_register, mContentLayout);

        try {
            File path = getExternalCacheDir();
            // The crop target path is fixed here, before any crop can start, since startCropImage
            // hands it to the cropper.
            CROPPED_IMAGE_FILEPATH = path.getAbsolutePath() + File.separator + "test.jpg";
            index = INDEX_PHONE;

            mVfFlipper = (ViewFlipper) findViewById(R.id.register_flipper);

            initViews();

        } catch (Exception e) {
            Log.e("RegisterActivity initLayout error : " + e.toString());
        }
    }

    /**
     * Finds the widgets of both flipper pages and routes their clicks to onClick; it also prefills
     * phone and password when the extras read in loadData are not empty.
     */
    private void initViews() {
        mLayoutPhone = findViewById(R.id.register_phone);
        registerNextButton = (Button) mLayoutPhone.findViewById(R.id.tt_register_btn_next);
        registerNextButton.setOnClickListener(this);
        phoneEditText = (EditText) mLayoutPhone.findViewById(R.id.register_et_phone);
        if (!TextUtils.isEmpty(loginPhone)) {
            phoneEditText.setText(loginPhone);

        }
        authcodEditText = (EditText) mLayoutPhone.findViewById(R.id.register_et_authcode);
        passwordEditText = (EditText) mLayoutPhone.findViewById(R.id.register_et_password);
        if (!TextUtils.isEmpty(loginPsd)) {
            passwordEditText.setText(loginPsd);
        }
        getAuthcodeTextView = (TextView) mLayoutPhone.findViewById(R.id.tt_register_getauthcode);
        // The countdown gets a 60 000 ms span and a 1 000 ms step; onAction starts it only after a
        // code request succeeds, and onDestroy cancels it.
        timeCountTextView = new TimeCountTextView(getAuthcodeTextView,this, 60 * 1000L, 1000L);
        getAuthcodeTextView.setOnClickListener(this);
        inviteEditText = (EditText) mLayoutPhone.findViewById(R.id.tt_register_et_invitecode);

        registerUserProto = mLayoutPhone.findViewById(R.id.tt_register_user_proto_layout);
        registerUserProto.setVisibility(View.VISIBLE);
        registerUserProtoTextView = (TextView) mLayoutPhone.findViewById(R.id.tt_register_user_proto);
        registerUserProtoTextView.setOnClickListener(this);
        // 填写基本信息
        {
            mLayoutPersonInfo = findViewById(R.id.register_info);
            mAvator = (ImageView) mLayoutPersonInfo.findViewById(R.id.tt_personinfo_avator);
            avatorView = mLayoutPersonInfo.findViewById(R.id.tt_person_info_user_avator);
            avatorView.setOnClickListener(this);
            mNickName = (EmojiconEditText) mLayoutPersonInfo
                    .findViewById(R.id.tt_person_info_nickname);
            femaleSex = (TextView) mLayoutPersonInfo.findViewById(R.id.tt_person_info_sex_female);
            maleSex = (TextView) mLayoutPersonInfo.findViewById(R.id.tt_person_info_sex_male);
            femaleSex.setOnClickListener(this);
            maleSex.setOnClickListener(this);
            mRegisterButton = (Button) mLayoutPersonInfo
                    .findViewById(R.id.tt_register_info_btn_register);

            mRegisterButton.setOnClickListener(this);
        }

    }

    /**
     * Prefills the profile page for a third-party sign-up from intent extras and starts the avatar
     * upload once the picture, or its absence, is known. It is only called from onResume when the
     * third-party flow skips the phone page.
     */
    private void fillPersonInfoData() {
        String picMd5 = getIntent().getStringExtra("pic_md5");
        String nickname = getIntent().getStringExtra("nickname");
        register_access_token = getIntent().getStringExtra("access_token");
        sex = (byte) getIntent().getIntExtra("sex", 0);
        unionId = getIntent().getStringExtra("wx_unionId");

        // Placeholder avatar shown until a picture is downloaded or chosen.
        mAvator.setImageResource(R.drawable.tt_register_avator);
        final DownloadAvatorCompleteCallback downloadCallback = new DownloadAvatorCompleteCallback() {

            @Override
            public void onAvatorDownloadComplete(Bitmap result) {
                // The downloaded picture is used only if the user has not picked an
                // avatar. In that case it is shown and uploaded with a fresh budget of 5 retries.
                if (!isSelectAvator) {
                    if (result != null) {
                        mAvator.setImageBitmap(BubbleImageHelper.getInstance()
                                .getBubbleImageBitmap(getApplicationContext(), result,
                                        R.drawable.tt_register_avator));
                    }
                    avator = result;
                    uploadTime = 5;
                    uploadTask = new AsysUploadTask();
                    uploadTask.execute(result);

                }


            }
        };
        // With no picture key the callback runs at once with null: avator stays null, every upload
        // attempt returns an empty path at once, the retries run out and uploadTask ends null, so
        // the register button later asks the user to choose an avatar.
        if (TextUtils.isEmpty(picMd5)) {
            downloadCallback.onAvatorDownloadComplete(null);
        } else {
            // The "pic_md5" extra is handed to the image loader as the key, and the bitmap comes
            // back through getBitmap.
            ImageLoadManager.getInstant().getBitmapFromUrl(picMd5, new ImageLoadManager.GetBitmapCallback() {
                @Override
                public void getBitmap(final Bitmap bitmap) {
                    // The bitmap may come from a network thread; the avatar is used on the UI
                    // thread.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallback.onAvatorDownloadComplete(bitmap);
                        }
                    });
                }
            });
        }
        mNickName.setText(nickname);
        // Only highlights the matching label; sex was already set from the extra above, so the
        // register check for sex 0 passes when the extra is 1 or 2.
        if (sex == 2) {
            femaleSex.setTextColor(getResources().getColor(R.color.tab_press));
        } else if (sex == 1) {
            maleSex.setTextColor(getResources().getColor(R.color.tab_press));
        }
    }

    /**
     * Dispatches result broadcasts by action string. Most branches close the waiting progress
     * dialog first, then show a toast and log an analytics event chosen by result code. The auth
     * code result advances the flipper, the registration result starts a login and finishes, and
     * the login result opens MainActivity.
     */
    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.imlib.action.res.authcode")) {
            if (mDialog != null) {
                mDialog.dismiss();
            }

            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Success moves from the phone page to the profile page; index rises with it so
                // onResume no longer treats the activity as on the phone page.
                mVfFlipper.showNext();
                index++;
                changeTitle();
            } else {
                // Timeout, send failure and no connection all show the same timeout toast and
                // differ only in the analytics event.
                if (resultCode == ErrorCode.E_TIME_OUT) {
                    IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_auth_authcode_time_out");
                } else if (resultCode == ErrorCode.E_SEND_PACKET_ERROR) {
                    IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_auth_authcode_send_packet_error");

                } else if (resultCode == ErrorCode.E_NOT_CONNECT) {
                    IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_authcode_connect_time_out");

                } else {
                    IMUIHelper.showToast(this, "验证失败！", Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_auth_authcode_error");

                }

            }

        } else if (action.equals("com.telvivio.swapshop.imlib.action.res.resgiterresult")) {

            if (mDialog != null) {
                mDialog.dismiss();
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {

                IMUIHelper.showToast(this, "注册成功！", Toast.LENGTH_SHORT);
                // Only the phone flow stores the number, in the "phone" preferences file under key
                // "phone"; commit writes it synchronously before the login starts.
                if (register_type == 0) {
                    SharedPreferences sharedPreferences = getSharedPreferences("phone",
                            Context.MODE_MULTI_PROCESS);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("phone", mPhoneNumber);
                    editor.commit();
                }

                MobclickAgent.onEvent(this, "id_register_success");

                // Login is started with the same credentials used to register. The activity
                // finishes after this result whether registration succeeded or not.
                // A phone account logs in with the md5 of its password; a third-party account
                // with its access token (kept in mPassWord).
                UserPlatformInfo platformInfo = new UserPlatformInfo.Builder()
                        .login_type(register_type).login_id(mPhoneNumber)
                        .login_passwd_token(register_type == 0 ? Md5Helper.encode(mPassWord) : mPassWord)
                        .wx_union_id(unionId).build();
                // The raw mPassWord is passed as the second argument, alongside the token already
                // inside platformInfo.
                mServiceHelper.getService().loginByProtoBuf(platformInfo, mPassWord);
                // A non-cancelable progress dialog with the shared onKeyListener stays up while
                // the login runs.
                mDialog = ProgressDialog.show(this, "请稍等...",
                        "跳转主界面中...", true);
                mDialog.setCancelable(false);
                mDialog.setOnKeyListener(onKeyListener);
            } else {
                if (resultCode == ErrorCode.E_TIME_OUT) {
                    IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_register_time_out");
                } else if (resultCode == ErrorCode.E_NOT_CONNECT) {
                    IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_register_connect_time_out");
                } else if (resultCode == ErrorCode.E_SEND_PACKET_ERROR) {
                    IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_register_send_packet_error");
                } else {
                    // Failures not listed above append the server's result_string to the failure
                    // toast.
                    IMUIHelper.showToast(this, "注册失败！"
                            + intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_register_error");
                }
            }
            finish();


        } else if (action.equals("com.telvivio.swapshop.imlib.action.res.citycode")) {
            // City code results only close the progress dialog.
            if (mDialog != null) {
                mDialog.dismiss();
            }

        } else if (action.equals("com.telvivio.swapshop.imlib.get.phone.authcode.register")) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            int resultCode = intent.getIntExtra("result_code", -1);

            if (mDialog != null) {
                mDialog.dismiss();
            }

            if (resultCode == ErrorCode.S_OK) {

                // Only a successful code request starts the countdown on the get-code label.
                timeCountTextView.start();
            } else {
                if (resultCode == ErrorCode.E_TIME_OUT) {
                    IMUIHelper.showToast(this, "获取验证码" + getString(R.string.time_out), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_get_authcode_time_out");
                } else if (resultCode == ErrorCode.E_NOT_CONNECT) {
                    IMUIHelper.showToast(this, "获取验证码" + getString(R.string.time_out), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_get_authcode_connect_time_out");
                } else if (resultCode == ErrorCode.E_REGISTER_HAVE) {
                    IMUIHelper.showToast(this, R.string.register_error_phone, Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_get_authcode_error");
                } else if (resultCode == ErrorCode.E_REG_PARAM_ERROR) {
                    IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_get_authcode_error");
                } else if (resultCode == ErrorCode.E_REG_SERVER_ERROR) {
                    IMUIHelper.showToast(this, R.string.register_error_server_error, Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_get_authcode_error");
                } else if (resultCode == ErrorCode.E_SEND_PACKET_ERROR) {
                    IMUIHelper.showToast(this, "获取验证码" + getString(R.string.time_out), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_get_authcode_send_packet_error");
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);
                    MobclickAgent.onEvent(this, "id_get_authcode_error");
                }
            }

        } else if (action.equals("com.telvivio.swapshop.action.login.result")) {
            int resultCode = intent.getIntExtra("result_code", -1);

            // A failed login closes the dialog and shows the server message, except
            // E_LOGIN_NO_USER for a login type other than 0, which leaves both untouched.
            if (resultCode != ErrorCode.S_OK) {
                if (resultCode == ErrorCode.E_LOGIN_NO_USER) {
                    if (intent.getIntExtra("login_type", 0) == 0) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }

                        IMUIHelper.showToast(this, intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);

                    }
                } else {

                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);

                }

            }
            // MainActivity is opened and this activity finished for every login result, success or
            // failure.
            Intent startIntent = new Intent(this, MainActivity.class);
            startActivity(startIntent);
            finish();
        }
    }

    /**
     * Switches the header title to the profile-page title; called each time the flipper moves to
     * that page.
     */
    private void changeTitle() {
        {
            headerView.setTitle(getString(R.string.addinfo));
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onBackPressed() {

        // A visible progress dialog is closed first, so one back press only ends the wait; mDialog
        // is set to null so the next press asks to leave.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        } else {
            showBackDailog();

        }
    }

    /**
     * Asks whether to leave the unfinished registration; the supplied callback logs the event and
     * finishes, so declining keeps the activity open.
     */
    private void showBackDailog() {
        {
            DialogUtil.getInstance().showHasTitleAlertDialog(RegisterActivity.this, "提示", "您还未完成注册，是否离开?",
                    getString(R.string.yes), getString(R.string.no),
                    new DialogUtil.ConfirmCallBack() {

                        @Override
                        public void confirmCallback(Object o) {
                            MobclickAgent.onEvent(RegisterActivity.this, "id_user_register_back");
                            finish();
                        }
                    });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker or cropper, are ignored and the
        // current avatar is kept.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // photo selector
                case 5:
                    // Photo selector result: only the first returned photo goes to the cropper; an
                    // empty list or a failure while starting the cropper shows the no-picture
                    // message.
                    if (data != null && data.getExtras() != null) {
                        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras()
                                .getSerializable("photos");
                        if (photos == null || photos.isEmpty()) {
                            showNoPic();
                        } else {
                            PhotoModel photoModel = photos.get(0);
                            try {
                                startCropImage(Uri.parse(photoModel.getUri()));

                            } catch (Exception e) {
                                showNoPic();
                            }
                        }
                    }
                    break;
                // crop
                case 2005:
                    // Crop result: the cropped picture is read back through the "output" Uri the
                    // cropper returns.
                    Bundle extras = data.getExtras();
                    Uri picUri = (Uri) extras.getParcelable("output");
                    if (picUri != null) {
                        InputStream is;
                        try {
                            is = getContentResolver().openInputStream(picUri);
                            // The running upload is cancelled. Its compression may still read the
                            // old bitmap, so that bitmap is recycled only when no upload was running.
                            if (uploadTask != null) {
                                uploadTask.cancel(true);
                                uploadTask = null;
                            } else if (null != avator && !avator.isRecycled()) {
                                avator.recycle();
                            }

                            avator = null;
                            avatorUrl = null;
                            // RGB_565 stores 2 bytes per pixel instead of 4, and inSampleSize 2
                            // halves each side: a 2000x2000 picture decodes to 8 000 000 bytes at
                            // RGB_565, but 2 000 000 with sample size 2.
                            BitmapFactory.Options opts = new BitmapFactory.Options();
                            opts.inPreferredConfig = Bitmap.Config.RGB_565;
                            try {
                                // available() estimates the bytes readable without blocking; above
                                // 1 048 576 (1 MiB) the picture is sampled down by 2.
                                if (is.available() > 1048576) {
                                    opts.inSampleSize = 2;
                                }
                                avator = BitmapFactory.decodeStream(is, null, opts);
                            } catch (OutOfMemoryError e) {
                                // On OutOfMemoryError the stream is reopened, since the failed
                                // decode has already read from it, and decoding is retried with
                                // stronger sampling: 4 above 1 MiB, otherwise 2.
                                try {
                                    is.close();
                                    is = getContentResolver().openInputStream(picUri);
                                    if (is.available() > 1048576) {
                                        opts.inSampleSize = 4;
                                    } else {
                                        opts.inSampleSize = 2;
                                    }
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }

                                avator = BitmapFactory.decodeStream(is, null, opts);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // A null bitmap means decoding failed; the user sees the no-picture
                            // message and is left with no avatar, since avator and avatorUrl were
                            // cleared above.
                            if (avator != null) {
                                avator = PicUtil.zoomBitmap((int) CropWindow.DEFAULT_MIN_HEIGHT,
                                        (int) CropWindow.DEFAULT_MIN_WDITH, avator);
                                // Marks the avatar as chosen so a later third-party download
                                // cannot replace it, then starts its upload with a fresh retry
                                // budget.
                                isSelectAvator = true;
                                uploadTime = 5;
                                if (uploadTask != null) {
                                    uploadTask.cancel(true);
                                    uploadTask = null;
                                }

                                uploadTask = new AsysUploadTask();
                                uploadTask.execute(avator);
                                Bitmap bubbleImageBitmap = BubbleImageHelper.getInstance()
                                        .getBubbleImageBitmap(getApplicationContext(), avator,
                                                R.drawable.tt_register_avator);
                                mAvator.setImageBitmap(bubbleImageBitmap);
                            } else {
                                showNoPic();
                            }


                        } catch (FileNotFoundException e) {
                            showNoPic();
                            e.printStackTrace();
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the cropper on the picked image and asks it to write to CROPPED_IMAGE_FILEPATH; the
     * result comes back under request code 2005 in onActivityResult.
     */
    private void startCropImage(Uri uri) {
        Intent intent = new Intent(RegisterActivity.this, CropImageActivity.class);
        intent.setData(uri);
        intent.putExtra("output", Uri.fromFile(new File(CROPPED_IMAGE_FILEPATH)));
        startActivityForResult(intent, 2005);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the task's onPostExecute from running, so no retry starts after the
        // activity is gone.
        if (uploadTask != null && !uploadTask.isCancelled()) {
            uploadTask.cancel(true);
        }
        uploadTask = null;
        // Freed only after the upload is cancelled.
        if (null != avator && !avator.isRecycled()) {
            avator.recycle();
        }
        avator = null;
        if (timeCountTextView != null) {
            timeCountTextView.cancel();
        }
    }

    /**
     * Restyles the register button with the selector background and white text; runs when
     * uiHandler receives REGISTER_CHANGE_REGISTER_BUTTON.
     */
    private void changeButton() {
        mRegisterButton.setBackgroundResource(R.drawable.tt_btn_selector);
        mRegisterButton.setTextColor(Color.WHITE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "id_open_register_activity");
        // Any exception in the third-party setup is swallowed without a log, leaving the activity
        // on whichever page it reached.
        try {

            // The index check makes the skip run once: onResume also runs on return from the photo
            // picker and the cropper, and without it the flipper would advance again and
            // fillPersonInfoData would refill the page.
            if (register_type != 0 && index == INDEX_PHONE) {
                mPhoneNumber = getIntent().getStringExtra("open_id");
                mPassWord = getIntent().getStringExtra("access_token");
                mVfFlipper.showNext();
                index++;
                changeTitle();
                fillPersonInfoData();
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Single click handler for both pages; it checks input, sends requests through the message
     * service and shows a progress dialog that the matching onAction branch later closes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tt_person_info_user_avator:
                // Asks the media scanner to scan the SD card root before the photo picker opens.
                RegisterActivity.this.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .parse("file://"
                                + FileUtil.SDCardRoot)));
                Intent intent = new Intent(this, PhotoSelectorActivity.class);
                // The "photo_cnt" extra is 6, but onActivityResult only uses the first returned
                // photo.
                intent.putExtra("photo_cnt", 6);
                startActivityForResult(intent, 5);
                break;
            case R.id.tt_person_info_sex_female:
                sex = 2;
                femaleSex.setTextColor(getResources().getColor(R.color.tab_press));
                maleSex.setTextColor(getResources().getColor(R.color.gray_c7));
                break;
            case R.id.tt_person_info_sex_male:
                sex = 1;
                femaleSex.setTextColor(getResources().getColor(R.color.gray_c7));
                maleSex.setTextColor(getResources().getColor(R.color.tab_press));
                break;
            case R.id.tt_register_info_btn_register:
                // Checks run in order: nickname, sex, uploaded avatar URL; the first that fails
                // shows its message and nothing is sent.
                if (TextUtils.isEmpty(mNickName.getText().toString().trim())) {
                    IMUIHelper.showToast(RegisterActivity.this, R.string.selectnickname, Toast.LENGTH_SHORT);
                } else if (sex == 0) {
                    IMUIHelper.showToast(RegisterActivity.this, R.string.selectsex, Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(avatorUrl)) {
                    // No bitmap means no avatar was chosen or decoded; a bitmap without a URL
                    // means its upload is still running or has failed.
                    if (null == avator) {
                        DialogUtil.getInstance().showOnChooseAlertDialog(RegisterActivity.this,
                                "您还没选择头像！", getString(R.string.yes), null);
                    } else {
                        DialogUtil.getInstance().showOnChooseAlertDialog(RegisterActivity.this,
                                "头像上传中！", getString(R.string.yes), null);
                        // An upload restarts only when none is running and the last round used up
                        // its retries (uploadTask null and uploadTime 0), with a fresh budget of
                        // 5.
                        if (null == uploadTask && uploadTime == 0) {
                            uploadTime = 5;
                            uploadTask = new AsysUploadTask();
                            uploadTask.execute(avator);
                        }
                    }
                } else {

                    // The trimmed nickname is sent; the progress dialog stays until the
                    // registration result reaches onAction.
                    mServiceHelper.getService().getMessageInfoManager().registerInfo(mPhoneNumber, mPassWord,
                            cityCode, mNickName.getText().toString().trim(), avatorUrl,
                            register_type, sex);

                    mDialog = ProgressDialog.show(RegisterActivity.this, "注册中。。。", "请稍后。。。");
                    mDialog.setCancelable(false);
                    mDialog.setOnKeyListener(onKeyListener);
                }
                break;
            case R.id.tt_register_getauthcode:
                String inputPhone = phoneEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(inputPhone)) {
                    // The result comes back to onAction under the get-phone-authcode action, which
                    // starts the countdown on success.
                    MessageInfoManager.getInstant().getPhoneAuthcode(1, inputPhone);
                    isGetAuthCode = true;
                    inputManager.hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0);
                    mDialog = ProgressDialog.show(RegisterActivity.this, "请稍等...", "",
                            true);
                    mDialog.setCancelable(false);
                    mDialog.setOnKeyListener(onKeyListener);
                } else {
                    IMUIHelper.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
                    phoneEditText.requestFocus();
                }
                break;
            case R.id.tt_register_btn_next:

                // Fields are read again on each click; the password is not trimmed, so surrounding
                // spaces count toward its length.
                mPhoneNumber = phoneEditText.getText().toString().trim();
                mAuthcode = authcodEditText.getText().toString().trim();
                mPassWord = passwordEditText.getText().toString();
                inviteCode = inviteEditText.getText().toString();
                if (TextUtils.isEmpty(inviteCode)) {
                    inviteCode = "";
                }
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    IMUIHelper.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
                    phoneEditText.requestFocus();

                } else if (TextUtils.isEmpty(mAuthcode)) {
                    IMUIHelper.showToast(this, "请输入收到的验证码", Toast.LENGTH_SHORT);
                    authcodEditText.requestFocus();
                } else if (TextUtils.isEmpty(mPassWord)) {
                    IMUIHelper.showToast(this, "请输入密码", Toast.LENGTH_SHORT);
                    passwordEditText.requestFocus();

                } else if (mPassWord.length() < 6 || mPassWord.length() > 18) {
                    IMUIHelper.showToast(this, "密码长度必须大于6小于18", Toast.LENGTH_SHORT);
                    passwordEditText.requestFocus();
                } else {

                    // The early return comes before the progress dialog is shown, so no dialog is
                    // left waiting.
                    if (!isGetAuthCode) {
                        IMUIHelper.showToast(RegisterActivity.this, "请先获取验证码", Toast.LENGTH_SHORT);
                        return;
                    } else {

                        // the auth code must be numeric
                        try {
                            // Integer.parseInt accepts only an int-sized number: "482910" passes,
                            // "48a9" fails, and so does a string of more than 10 digits that
                            // overflows int; a leading sign is accepted.
                            Integer.parseInt(mAuthcode);
                        } catch (NumberFormatException mE) {
                            IMUIHelper.showToast(this, "验证码格式不对！", Toast.LENGTH_SHORT);
                            return;
                        }
                        inviteCode = inviteEditText.getText().toString();
                        inputManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
                        // The verification result reaches onAction as the auth code action, which
                        // advances to the profile page on success.
                        MessageInfoManager.getInstant().authPassWord(
                                1,
                                mPhoneNumber,
                                mAuthcode,
                                mPassWord);
                    }
                    mDialog = ProgressDialog.show(RegisterActivity.this, "验证中。。。", "请稍候");
                    mDialog.setCancelable(false);
                    mDialog.setOnKeyListener(onKeyListener);
                }
                break;
        }
    }

    /**
     * Compresses one bitmap, uploads it and returns the resulting URL, or an empty string for a
     * null bitmap, a failed upload or a timeout. onPostExecute, on the main thread, then either
     * stores the URL in avatorUrl or starts a replacement task while uploadTime allows, updating
     * the activity's uploadTask.
     */
    public class AsysUploadTask extends AsyncTask<Bitmap, Integer, String> {

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            String path = "";
            PicUtil picUtil = new PicUtil();

            if (bitmaps[0] == null) {
                return path;
            }
            // Runs on the background thread while still reading the bitmap, which is why
            // onActivityResult recycles the old avatar only when no task exists.
            byte[] datas = picUtil.compAvator(bitmaps[0], true);
            Log.i("upload Pic len = " + datas.length);
            // The upload answers through callbacks on other threads, so this task waits for it
            // (at most 60 seconds; no answer counts as a failed upload).
            final String[] uploadUrl = new String[]{""};
            final CountDownLatch uploadDone = new CountDownLatch(1);
            QiniuUploadFileManager.getInstance().uploadFile(datas, new UploadFileCallback() {
                @Override
                public void onUploadOk(String url, String uploadPath) {
                    uploadUrl[0] = url;
                    uploadDone.countDown();
                }

                @Override
                public void onUploadFail(int result, String msg) {
                    Log.e("RegisterActivity upload avator fail : " + result + " " + msg);
                    uploadDone.countDown();
                }
            });
            try {
                // A timeout leaves uploadUrl[0] at its empty start value, the same result as a
                // failure; cancel(true) interrupts this wait.
                uploadDone.await(60, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Log.e("RegisterActivity upload avator interrupted");
            }
            // onUploadOk may hand back a null url; this check keeps path empty in that case.
            if (uploadUrl[0] != null) {
                path = uploadUrl[0];
            }
            return path;
        }

        @Override
        protected void onPostExecute(String path) {
            // retry the upload while attempts remain
            if (TextUtils.isEmpty(path) && uploadTime > 0) {
                // The retry uploads the current avator field, not the bitmap this task received.
                uploadTask = new AsysUploadTask();
                uploadTask.execute(avator);
                // Decremented after each retry starts: from 5, failures leave 4, 3, 2, 1, then 0,
                // and the failure after that stops.
                uploadTime--;
            } else if (TextUtils.isEmpty(path) && uploadTime == 0) {
                // With the budget spent uploadTask becomes null, which lets the register button
                // start a new round.
                uploadTask = null;
            } else {
                // Stores the URL that registerInfo sends; a cancelled task never reaches
                // onPostExecute, so a replaced upload cannot overwrite it.
                avatorUrl = path;
            }
        }
    }

    /**
     * Callback through which fillPersonInfoData receives the downloaded third-party avatar, or
     * null when there is none.
     */
    public interface DownloadAvatorCompleteCallback {

        public void onAvatorDownloadComplete(Bitmap bitmap);
    }
}
