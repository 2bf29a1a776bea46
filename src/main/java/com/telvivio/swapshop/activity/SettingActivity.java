/*
 * Settings hub: each row opens another screen, the share row opens a share popup, and the exit
 * button logs out. onClick routes clicks by view id, while the logout request and a
 * customer-service lookup answer asynchronously as broadcast actions handled in onAction. A
 * successful logout tells the IM service to exit, starts MainActivity and closes this screen; a
 * successful lookup stores the returned uid in UserCache and opens a chat with it. Both replies
 * use the same result-code scheme: 0 success, -2 login required, other negatives timeout,
 * positives come with a server message.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.SharePlatformCallBack;
import com.telvivio.swapshop.activity.view.SharePopupWindow;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {

    /**
     * Every view field here is looked up once in initLayout to attach this activity as its click
     * listener.
     */
    private Button exitButton;

    private View shareView;
    private View personInfoView;
    private View helpView;
    private View connectServiceView;
    private View aboutView;

    private View inviteView;

    /**
     * Replaced by a new popup on every share click.
     */
    private SharePopupWindow sharePopupWindow;

    @Override
    protected void initLayout() {
        setTitle("设置");

        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_activity_setting, topContentView);

        // All rows share this activity as listener; onClick tells them apart by view id.
        personInfoView = findViewById(R.id.tt_activity_setting_person_info);
        personInfoView.setOnClickListener(this);

        helpView = findViewById(R.id.tt_activity_setting_help);
        helpView.setOnClickListener(this);

        connectServiceView = findViewById(R.id.tt_activity_connect_service);
        connectServiceView.setOnClickListener(this);

        aboutView = findViewById(R.id.tt_activity_setting_about);
        aboutView.setOnClickListener(this);

        shareView = findViewById(R.id.tt_activity_setting_share);
        shareView.setOnClickListener(this);

        inviteView = findViewById(R.id.tt_activity_setting_invite);
        inviteView.setOnClickListener(this);

        exitButton = (Button) findViewById(R.id.tt_about_exit);
        exitButton.setOnClickListener(this);

    }


    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.login.out")) {
            // Closes the progress dialog opened by the exit click before the logout result is
            // checked.
            dismissDialog();
            // A reply without result_code reads as -1 and falls into the timeout branch.
            int resultcode = intent.getIntExtra("result_code", -1);
            if (resultcode == 0) {
                // An exception from exit is discarded so the move to MainActivity still happens.
                try {
                    mServiceHelper.getService().exit();
                } catch (Exception e) {
                }
                Intent intent1 = new Intent(this, MainActivity.class);
                // MainActivity receives choose_index 0, then this screen finishes so back does not
                // return to it.
                intent1.putExtra("choose_index", 0);
                startActivity(intent1);
                finish();
            } else if (resultcode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                // Unlike the customer-service branch, a login-required logout reply also closes
                // this screen.
                finish();
            } else if (resultcode < 0) {
                IMUIHelper.showToast(this, "退出" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.custom.service")) {
            // Closes the inherited dialog directly and clears the reference instead of calling
            // dismissDialog.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            //获取客服uid
            int result = intent.getIntExtra("result_code", -1);
            if (result == 0) {
                // A reply without uid yields 0, which is still stored and used to open the chat.
                int uid = intent.getIntExtra("uid", 0);

                //跳转到对话界面
                UserCache.getInstant().setCustomServiceUid(uid);
                // The chat is opened with the service uid plus fixed contact_type and
                // operation_goods_id extras.
                Intent intent1 = new Intent(SettingActivity.this, MessageActivity.class);
                intent1.putExtra("uid", uid);
                intent1.putExtra("contact_type", 3);
                intent1.putExtra("operation_goods_id", 0);
                startActivity(intent1);
            } else if (result == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "连接客服" + getString(R.string.time_out));
            } else {
                String info = intent.getStringExtra("result_string");
                // Without a server message the toast falls back to a generic error text followed
                // by the numeric code.
                if (null != info) {
                    IMUIHelper.showToast(this, info);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + result);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_activity_setting_person_info == id) {
            Intent intent = new Intent(SettingActivity.this, UserInfoAcitivity.class);
            // Opens the profile screen for the logged-in user's own id.
            intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
            startActivity(intent);
        } else if (R.id.tt_activity_setting_account_and_safe == id) {
            Intent intent = new Intent(SettingActivity.this, AccountAndSafeActivity.class);
            startActivity(intent);

        } else if (R.id.tt_activity_setting_address_info == id) {
            Intent intent = new Intent(SettingActivity.this, PositionActivity.class);
            startActivity(intent);
        } else if (R.id.tt_activity_setting_help == id) {
            // Help opens WebViewActivity with a fixed title and page address.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "帮助");
            intent.putExtra("web_url", "http://www.company.example/rule.html");
            startActivity(intent);
        } else if (R.id.tt_activity_connect_service == id) {
            // Contacting service opens HelpWebViewActivity with problem_type 0.
            Intent intent = new Intent(this,HelpWebViewActivity.class);
            intent.putExtra("problem_type",0);
            startActivity(intent);
        } else if (R.id.tt_activity_setting_about == id) {
            Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
            startActivity(intent);
        } else if (R.id.tt_activity_setting_share == id) {
            //友盟分享
            ShareAction action = CommonUtil.initShareApkContent(this);
            // The popup's callback receives the ShareAction prepared just above, and the popup is
            // shown anchored to the bottom of the root layout.
            sharePopupWindow = new SharePopupWindow(SettingActivity.this,
                    new SharePlatformCallBack(SettingActivity.this, 1, "", action));
            sharePopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_setting),
                    Gravity.BOTTOM, 0, 0);
        } else if (R.id.tt_activity_setting_invite == id) {
            // The invite row opens the invite-code screen.
            startActivity(new Intent(this,SendInviteCodeActivity.class));
        } else if (R.id.tt_about_exit == id) {
            // The progress dialog opens before the logout request and is closed by the logout
            // branch of onAction.
            showDialog(SettingActivity.this, getString(R.string.exiting), getString(R.string.wait), false);
            TTMessageInfoManager.getInstant().logout();
        }
    }
}
