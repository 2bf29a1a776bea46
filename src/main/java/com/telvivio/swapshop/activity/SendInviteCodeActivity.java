/*
 * Lets the logged-in user enter an invite code, upload it, and see one of three panels depending
 * on whether a code has already been sent. initLayout shows the user's own code label, reads a
 * stored boolean flag, and makes one of the "sent" and "not sent" panels visible. onClick checks
 * the input, asks TTMessageInfoManager to upload it and opens a progress dialog. The reply arrives
 * later as a broadcast in onAction, which closes that dialog, stores the flag on success and
 * switches to the confirmation panel, so later visits open on the "sent" panel.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 邀请码发送界面
 */
public class SendInviteCodeActivity extends BaseActivity {

    /**
     * The three panels are alternative states of one screen; every branch that changes state below
     * sets all three visibilities so only one shows.
     */
    private View sendedLayout;
    private View noSendLayout;
    private View sendOkLayout;
    private TextView personCodeText;
    private Button sendedPersonCodeButton;
    private Button commitButton;
    private Button okCommitButton;

    private EditText inviteCodeInput;


    @Override
    protected void initLayout() {
        // Keeps the keyboard hidden on entry even though the screen contains an input field.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setTitle(getString(R.string.invite));

        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        // The layout goes into the base activity's content container, so every findViewById call
        // below depends on this inflate having run first.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_invite, topContentView);
        sendedLayout = findViewById(R.id.tt_activity_invite_sended);
        noSendLayout = findViewById(R.id.tt_activity_invite_no_send);
        sendOkLayout = findViewById(R.id.tt_activity_invite_send_ok);

        personCodeText = (TextView) findViewById(R.id.tt_activity_invite_person_code);
        sendedPersonCodeButton = (Button) findViewById(R.id.tt_activity_invite_sended_person_code);

        commitButton = (Button) findViewById(R.id.tt_activity_invite_commit);
        okCommitButton = (Button) findViewById(R.id.tt_activity_invite_ok_commit);


        inviteCodeInput = (EditText) findViewById(R.id.tt_activity_invite_input);

        //个人邀请码显示
        sendedPersonCodeButton.setText(getString(R.string.person_invite_code)
                + UserCache.getInstant().getLoginUserId());
        // Both the sent panel's button and the unsent panel's text show the same label followed by
        // the login user id.
        personCodeText.setText(getString(R.string.person_invite_code) + UserCache.getInstant().getLoginUserId());

        //邀请码发送标识
        boolean inviteFlaged = SharePreferenceUtil.getSharedPreferencesBoolean(true,
                "sp_data_file", "sp_invite", this, false);

        // All panels are hidden first and one is then chosen from the stored flag; the flag
        // defaults to false, so a first visit shows the input panel, and the confirmation panel is
        // only reached through a successful upload reply.
        sendOkLayout.setVisibility(View.GONE);
        sendedLayout.setVisibility(View.GONE);
        noSendLayout.setVisibility(View.GONE);
        if (inviteFlaged) {
            sendedLayout.setVisibility(View.VISIBLE);
        } else {
            noSendLayout.setVisibility(View.VISIBLE);
        }

        // Together with the back area registered above, these are the only clicks onClick handles.
        commitButton.setOnClickListener(this);
        okCommitButton.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Only the upload-result broadcast is handled here; it closes the progress dialog opened
        // in onClick before the result is examined.
        if (action.equals("com.telvivio.swapshop.imlib.upload.invite.code")) {
            //上传用户邀请码
            dismissDialog();
            // A reply without result_code reads as -1 and so lands in the timeout branch.
            int resultCode = intent.getIntExtra("result_code", -1);
            // Success writes the same key initLayout reads, so the next launch opens on the "sent"
            // panel.
            if (resultCode == 0) {
                //发送成功
                //记录status
                SharePreferenceUtil.setSharedPreferenceBoolean(true,
                        "sp_data_file", "sp_invite", this, true);

                sendOkLayout.setVisibility(View.VISIBLE);
                sendedLayout.setVisibility(View.GONE);
                noSendLayout.setVisibility(View.GONE);

            } else if (resultCode == -2) {
                // -2 means login is required: two analytics events are logged, then the login
                // screen opens.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                //超时
                IMUIHelper.showToast(this, "发送活动码" + getString(R.string.time_out));
            } else {
                // Code 1213 stores the flag and switches panels exactly as success does, and also
                // shows the server's text; any other positive code only shows that text.
                if (resultCode == 1213) {
                    SharePreferenceUtil.setSharedPreferenceBoolean(true,
                            "sp_data_file", "sp_invite", this, true);

                    sendOkLayout.setVisibility(View.VISIBLE);
                    sendedLayout.setVisibility(View.GONE);
                    noSendLayout.setVisibility(View.GONE);
                }
                String result = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, result);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_activity_invite_commit == id) {
            // An empty field shows a prompt and refocuses the input without sending;
            // whitespace-only text is not empty for TextUtils.isEmpty and is sent as is.
            if (TextUtils.isEmpty(inviteCodeInput.getEditableText().toString())) {
                IMUIHelper.showToast(this, "请输入活动码");
                inviteCodeInput.requestFocus();
            } else {
                TTMessageInfoManager.getInstant().uploadInviteCode(inviteCodeInput.getEditableText().toString());
                // The dialog stays open until onAction receives the upload broadcast.
                showDialog(this, "请稍候", "发送中", false);
            }
        } else if (R.id.tt_activity_invite_ok_commit == id) {
            // Both the confirmation button and the top-left back area simply close the screen.
            finish();
        } else if (R.id.top_left_container == id) {
            finish();
        }
    }
}
