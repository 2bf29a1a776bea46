/*
 * Shows which sign-in methods (a phone number and three social platforms) are linked to the
 * current user's account, and lets the user link or unlink each one. initData copies the link
 * state from UserCache into four flags. Those flags set the button backgrounds and decide what
 * each click does. Linking a social platform first gets that platform's tokens through UMShareAPI,
 * then sends a bind request through MessageInfoManager. Unlinking sends the cached record after
 * the user confirms. Results come back through onAction, which closes the progress dialog, shows a
 * toast and calls initData again.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/*
绑定第三方登录账号
 */
@Route({"swapshop://platformapi/thirdPlatform", "swapshop://thirdPlatform"})
public class ThirdPlatformActivity extends BaseActivity {
    // Tapping one of these buttons either links or unlinks, depending on the flag below that
    // matches it.
    private ImageView mIvWeiboBindButton = null;
    private ImageView mIvQQBindButton = null;
    private ImageView mIvWeixinBindButton = null;
    private ImageView mIvPhoneBindButton = null;

    // These flags are filled only by initData from UserCache. onClick reads them to choose between
    // binding and unbinding, so they must be refreshed after every bind result.
    private boolean isBindWeibo = false;
    private boolean isBindWeiXin = false;
    private boolean isBindQQ = false;
    private boolean isBindPhone = false;

    private TextView mPhoneNumberTextView = null;

    // Set here and set again in bindThirdLogin before each authorization, so a lookup never
    // depends on the first value still being held.
    private UMShareAPI mShareAPI;


    @Override
    protected void initHeader() {

        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("账号绑定");
    }

    @Override
    protected void initLayout() {
        mShareAPI = UMShareAPI.get(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_third_platform, mContentLayout);
        mIvWeiboBindButton = (ImageView) findViewById(com.telvivio.swapshop.R.id.tt_third_login_weibo_btn);
        mIvQQBindButton = (ImageView) findViewById(com.telvivio.swapshop.R.id.tt_third_login_qq_btn);
        mIvWeixinBindButton = (ImageView) findViewById(com.telvivio.swapshop.R.id.tt_third_login_weixin_btn);
        mIvPhoneBindButton = (ImageView) findViewById(com.telvivio.swapshop.R.id.tt_third_login_phone_btn);
        mPhoneNumberTextView = (TextView) findViewById(com.telvivio.swapshop.R.id.tt_third_login_phone_number);

        mIvWeiboBindButton.setOnClickListener(this);
        mIvQQBindButton.setOnClickListener(this);
        mIvWeixinBindButton.setOnClickListener(this);
        mIvPhoneBindButton.setOnClickListener(this);
        // Runs after the views are found, because initData writes to the buttons and to the phone
        // label.
        initData();

    }

    private void initData() {
        // Platform codes used throughout this screen: 0 is phone, 1 is WEIXIN, 2 is QQ and 3 is
        // SINA. The same codes are passed to showUnbindThird and bindThirdLogin.
        isBindPhone = UserCache.getInstant().isThirdLoginPlatformExist(0);
        isBindQQ = UserCache.getInstant().isThirdLoginPlatformExist(2);
        isBindWeibo = UserCache.getInstant().isThirdLoginPlatformExist(3);
        isBindWeiXin = UserCache.getInstant().isThirdLoginPlatformExist(1);

        fillBindButton(mIvWeiboBindButton, isBindWeibo);
        fillBindButton(mIvWeixinBindButton, isBindWeiXin);
        fillBindButton(mIvQQBindButton, isBindQQ);
        fillBindButton(mIvPhoneBindButton, isBindPhone);

        if (isBindPhone) {
            String phoneNumber = UserCache.getInstant().getThirdLoginPlatformInfo(0).login_id;
            // The first part reduces to substring(0, 3), so the number keeps its first three and
            // last characters from index 7 on. For example, 13812345678 becomes 138****5678. This
            // expects a login_id of at least seven characters.
            phoneNumber = phoneNumber.substring(0, phoneNumber.length() - phoneNumber.substring(3).length()) + "****" + phoneNumber.substring(7);
            mPhoneNumberTextView.setText(phoneNumber);

            mPhoneNumberTextView.setVisibility(View.VISIBLE);
        } else {
            mPhoneNumberTextView.setVisibility(View.GONE);
        }
    }

    // Used for all four buttons, whatever the parameter is called. A linked platform shows the
    // unbind artwork and an unlinked one shows the bind artwork.
    private void fillBindButton(ImageView imageView, boolean bindWeibo) {
        if (bindWeibo) {
            imageView.setBackgroundResource(R.drawable.tt_third_platform_login_unbind);
        } else {
            imageView.setBackgroundResource(R.drawable.tt_third_platform_login_bind);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The header's back arrow already closes the screen through CloseListener. This branch
        // handles any click that comes from a view with this id.
        if (id == com.telvivio.swapshop.R.id.top_left_container) { //返回
            finish();
        } else if (id == com.telvivio.swapshop.R.id.tt_third_login_weibo_btn) { //新浪微博
            if (isBindWeibo) {
                showUnbindThird(3);
            } else {
                bindThirdLogin(3, SHARE_MEDIA.SINA);
            }
        } else if (id == com.telvivio.swapshop.R.id.tt_third_login_phone_btn) { //手机号码
            if (isBindPhone) {
                showUnbindThird(0);
            } else {
                // The phone has no authorization flow on this screen, so linking it opens the
                // separate bind-phone route.
                Router.build("swapshop://platformapi/bindPhone").go(this);
            }
        } else if (id == com.telvivio.swapshop.R.id.tt_third_login_weixin_btn) { //微信
            if (isBindWeiXin) {
                showUnbindThird(1);
            } else {
                bindThirdLogin(1, SHARE_MEDIA.WEIXIN);
            }
        } else if (id == com.telvivio.swapshop.R.id.tt_third_login_qq_btn) { //QQ
            if (isBindQQ) {
                showUnbindThird(2);
            } else {
                bindThirdLogin(2, SHARE_MEDIA.QQ);
            }
        }
    }

    protected void bindThirdLogin(final int loginType, SHARE_MEDIA share_media) {
        mShareAPI = UMShareAPI.get(this);
        if (mShareAPI != null) {
            // Only WEIXIN is checked for an installed client. SINA and QQ go straight to
            // getPlatformInfo.
            if (share_media == SHARE_MEDIA.WEIXIN && !mShareAPI.isInstall(ThirdPlatformActivity.this, SHARE_MEDIA.WEIXIN)) {
                IMUIHelper.showToast(ThirdPlatformActivity.this, "需要安装微信", Toast.LENGTH_SHORT);
            } else {
                mShareAPI.getPlatformInfo(this, share_media, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // This loading dialog may be closed again at once by the failure branches
                        // below.
                        showDialog(ThirdPlatformActivity.this, getString(R.string.wait), getString(R.string.logining), true);
                        String accessToken = null;
                        String unionId = "";
                        String openId = null;
                        if (map != null) {
                            try {
                                // The union id falls back to "uid" when "unionid" is missing or
                                // empty, and the open id does the same when "openid" is empty.
                                if (map.get("unionid") != null) {
                                    unionId = map.get("unionid");
                                }
                                if (TextUtils.isEmpty(unionId)) {
                                    unionId = map.get("uid");
                                }
                                openId = map.get("openid");
                                if (TextUtils.isEmpty(openId)) {
                                    openId = map.get("uid");
                                }
                                // SINA may report its token as "access_key" instead of
                                // "access_token". QQ and WEIXIN read only "access_token".
                                if (share_media == SHARE_MEDIA.SINA) {
                                    accessToken = map.get("access_token");
                                    if (accessToken == null) {
                                        accessToken = map.get("access_key");
                                    }
                                } else if (share_media == SHARE_MEDIA.QQ) {
                                    accessToken = map.get("access_token");
                                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                    accessToken = map.get("access_token");
                                }
                            } catch (NumberFormatException e) {
                            }
                        } else {
                            // With a null map the token stays null, so the check below also runs.
                            // The user then sees this error-code toast and then the "授权错误" toast
                            // as well.
                            dismissDialog();
                            IMUIHelper.showToast(ThirdPlatformActivity.this, "获取第三方登录信息失败，错误码：" + i, Toast.LENGTH_SHORT);
                            Log.d("TestData", "发生错误：" + i);
                        }
                        // A bind request is sent only when both the token and the union id are
                        // non-empty. An empty open id does not block it.
                        if (accessToken == null || TextUtils.isEmpty(accessToken) || unionId == null || TextUtils.isEmpty(unionId)) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                            IMUIHelper.showToast(ThirdPlatformActivity.this, "授权错误", Toast.LENGTH_SHORT);
                        } else {
                            showDialog(ThirdPlatformActivity.this, "绑定中。。。", getString(R.string.wait), false);
                            // Builds the record that is sent to the server: the token becomes the
                            // password token, the open id becomes the login id, and the union id
                            // is sent in wx_union_id for every platform.
                            UserPlatformInfo userPlatformInfo = new UserPlatformInfo.Builder().login_passwd_token(accessToken).login_id(openId).login_type(loginType).wx_union_id(unionId).build();
                            // Operation code 1 means bind, and onAction reports it back as
                            // operation_type 1.
                            MessageInfoManager.getInstant().bindThirdLogin(1, userPlatformInfo, "");
                        }

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        Toast.makeText(getApplicationContext(), "授权错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    protected void showUnbindThird(final int type) {
        String message = "您确定解绑" + CommonUtil.getLoginType(this, type) + "?";
        // The record is read when the dialog opens, not when the user confirms. The unbind request
        // carries whatever the cache held at that moment.
        final UserPlatformInfo platformInfo = UserCache.getInstant().getThirdLoginPlatformInfo(type);
        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", message, getString(R.string.confirm), getString(R.string.cancel), new DialogUtil.ConfirmCallBack() {
            @Override
            public void confirmCallback(Object msg) {
                showDialog(ThirdPlatformActivity.this, "解绑中。。。", getString(R.string.wait), false);
                // Operation code 2 means unbind, and a successful result comes back as
                // operation_type 2.
                MessageInfoManager.getInstant().bindThirdLogin(2, platformInfo, "");
            }
        });
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        // The result of a bind or unbind, sent to this screen as a broadcast action.
        if (action.equals("com.telvivio.swapshop.action.bind.third.platform")) {
            dismissDialog();
            // A missing extra defaults to -1, which falls into the negative branch and is shown as
            // a timeout.
            int resultCode = intent.getIntExtra("result_code", -1);
            int operation_type = intent.getIntExtra("operation_type", -1);
            if (resultCode == ErrorCode.S_OK) {
                if (operation_type == 1) {
                    IMUIHelper.showToast(this, "绑定成功");
                } else if (operation_type == 2) {
                    IMUIHelper.showToast(this, "解绑成功");
                }
                // Reads UserCache again so the flags, buttons and masked phone number show
                // whatever the cache now holds. This is also what flips later clicks between
                // binding and unbinding.
                initData();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else {
                String error = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, error, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Sends operation code 0 with no record as soon as the IM service connects. Unlike bind
        // and unbind, there is no progress dialog, and any reply goes to onAction like the others.
        MessageInfoManager.getInstant().bindThirdLogin(0, null, "");
    }
}
