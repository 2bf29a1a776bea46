/*
 * Runs the settings menu. Clicks on each row open another screen, either through a Router URI or
 * an explicit Intent; the share row opens a share popup and the exit button sends a logout
 * request. onAction handles the asynchronous replies. A successful logout stops the IM service and
 * returns to MainActivity at index 0, and a customer-service reply caches the service uid and
 * opens a MessageActivity conversation.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.SysConstant;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SharePlatformCallBack;
import com.telvivio.swapshop.ui.main.view.SharePopupWindow;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

/**
 * 设置页
 */
@Route(value = {"swapshop://platformapi/setting", "swapshop://setting"})
public class SettingActivity extends BaseActivity {
    private View personInfo;
    private View help;
    private View connectService;
    private View about;
    private Button exit;
    // Kept as a field so the popup shown by the share row stays referenced while it is on screen.
    private SharePopupWindow popupWindow;
    private View invite;
    private View activityCode;
    private View accountAndSafe;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("设置");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_setting, mContentLayout);
        personInfo = (View) findViewById(R.id.tt_activity_setting_person_info);
        personInfo.setOnClickListener(this);
        help = (View) findViewById(R.id.tt_activity_setting_help);
        help.setOnClickListener(this);
        connectService = (View) findViewById(R.id.tt_activity_connect_service);
        connectService.setOnClickListener(this);
        about = findViewById(R.id.tt_activity_setting_about);
        about.setOnClickListener(this);
        invite = findViewById(R.id.tt_activity_setting_share);
        invite.setOnClickListener(this);
        activityCode = findViewById(R.id.tt_activity_setting_invite);
        activityCode.setOnClickListener(this);
        // Tapping exit calls IMUIHelper.loginOut, whose result arrives in onAction as the
        // login-out action.
        exit = (Button) findViewById(R.id.tt_about_exit);
        exit.setOnClickListener(this);

        accountAndSafe = findViewById(R.id.tt_activity_setting_account_and_safe);
        accountAndSafe.setOnClickListener(this);


    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent );
        if (action.equals("com.telvivio.swapshop.imlib.login.out")) {
            // Any open dialog is closed before the result is handled, whatever the outcome.
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // A failure while stopping the service is swallowed, so navigation back to the
                // main screen still happens.
                try {
                    mServiceHelper.getService().exit();
                } catch (Exception e) {

                }
                Intent intent2 = new Intent(SettingActivity.this, MainActivity.class);
                // choose_index 0 tells MainActivity which index to open on.
                intent2.putExtra("choose_index", 0);
                startActivity(intent2);
                finish();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                // The settings screen also closes after sending the user to login.
                finish();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(SettingActivity.this, "退出"+getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));

            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.custom.service")) {//获取客服回调
            // The dialog is dismissed and the field cleared, so later code does not act on a
            // dialog that is already closed.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // A missing uid yields 0; it is cached and passed on unchanged.
                int uid = intent.getIntExtra("uid", 0);
                UserCache.getInstant().setCustomServiceUid(uid);
                Intent intent2 = new Intent(SettingActivity.this, MessageActivity.class);
                intent2.putExtra("uid", uid);
                // The chat opens as a service contact with goods id 0, meaning no item is
                // attached.
                intent2.putExtra("contact_type", MessageCache.CONTACT_TYPE_SERVER);
                intent2.putExtra("operation_goods_id", 0);
                startActivity(intent2);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(SettingActivity.this, "连接客服"+getString(R.string.time_out));
            } else {
                // When the server sends no message, the toast shows the numeric code instead.
                String errorString = intent.getStringExtra("result_string");
                if (errorString != null) {
                    IMUIHelper.showToast(this, errorString);
                } else {
                    IMUIHelper.showToast(this, "未知错误"+resultCode);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids are checked in order and the first match wins.
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_activity_setting_person_info == id) {//个人信息
            Router.build("swapshop://platformapi/personInfo").go(SettingActivity.this);

        } else if (R.id.tt_activity_setting_account_and_safe == id) {//账号与安全
            Router.build("swapshop://platformapi/accountAndSafe").go(SettingActivity.this);
        } else if (R.id.tt_activity_setting_address_info == id) {//收货地址
            Intent intent = new Intent(this, PositionActivity.class);
            startActivity(intent);
        } else if (R.id.tt_activity_setting_help == id) {//帮助中心
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "帮助");
            intent.putExtra("web_url", SysConstant.HELP_URL);
            startActivity(intent);
        } else if (R.id.tt_activity_connect_service == id) {//联系客服
            // The contact row opens a web view through IMUIHelper with both arguments set to 0; it
            // does not request a service uid here.
            IMUIHelper.openCustomWebView(this, 0, 0);
        } else if (R.id.tt_activity_setting_about == id) {//关于
            Router.build("swapshop://platformapi/about").go(SettingActivity.this);
        } else if (R.id.tt_activity_setting_share == id) {//分享
            ShareAction shareAction = CommonUtil.initShareApkContent(SettingActivity.this);
            popupWindow = new SharePopupWindow(SettingActivity.this,
                    new SharePlatformCallBack(SettingActivity.this, 1, "",  shareAction));
            // The popup is anchored to the bottom of the settings root layout.
            popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_setting), Gravity.BOTTOM, 0, 0);
        } else if (R.id.tt_activity_setting_invite == id) {//邀请码
            Router.build("swapshop://platformapi/inviteCode").go(SettingActivity.this);
        } else if (R.id.tt_about_exit == id) {//退出
            // The logout request is asynchronous, and onAction handles its result.
            IMUIHelper.loginOut(SettingActivity.this);
        } else if (R.id.tt_activity_setting_account_and_safe == id) {//账户和安全
            Router.build("swapshop://platformapi/accountAndSafe").go(SettingActivity.this);
        }
    }

}
