/*
 * Runs the invite-code screen, which has three modes held in mInviteType: 0 for entering a code, 1
 * for the thank-you panel, and 2 for when a code was already sent. initLayout reads a saved
 * "sp_invite" flag to choose mode 0 or 2, then initInviteView shows the matching panel, icon and
 * button label. onClick reads the same mode: it uploads the typed code, closes the screen, or
 * opens a share popup. The upload result comes back as a broadcast to onAction, which saves the
 * flag and switches to mode 1 on success.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SharePlatformCallBack;
import com.telvivio.swapshop.ui.main.view.SharePopupWindow;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

@Route(value = {"swapshop://platformapi/inviteCode",  "swapshop://inviteCode"})
public class SendInviteCodeActivity extends BaseActivity {
    // These three panels are shown one at a time; initInviteView hides all of them and then shows
    // the one for the current mode.
    private View sendedInviteCodeView;
    private View sendInviteCodeView;
    private View thankAttendView;
    private Button sendInviteCodeButton;
    private EditText sendInviteCodeEditText;
    private TextView mTvInviteCode;
    private ImageView mIVIcon;


    // Read from shared preferences in initLayout with a default of false, so a user who has never
    // submitted a code starts in mode 0.
    private boolean hasSend;
    // 0 means enter a code, 1 means thanks, and 2 means already sent. onClick and initInviteView
    // branch on this value, so both must change together when a mode is added.
    private int mInviteType;
    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle(getString(R.string.invite));
    }

    @Override
    protected void initLayout() {
        // Keeps the soft keyboard hidden when the screen opens, even though the layout contains an
        // input field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_invite, mContentLayout);
        sendedInviteCodeView = findViewById(R.id.tt_activity_invite_sended);
        sendInviteCodeView = findViewById(R.id.tt_activity_invite_no_send);
        thankAttendView = findViewById(R.id.tt_activity_invite_send_ok);
        sendInviteCodeButton = (Button) findViewById(R.id.tt_activity_invite_commit);
        sendInviteCodeEditText = (EditText) findViewById(R.id.tt_activity_invite_input);
        mTvInviteCode = (TextView)findViewById(R.id.tt_activity_invite_code);
        mIVIcon = (ImageView)findViewById(R.id.tt_activity_invite_code_icon);

        // The flag written in onAction after a successful or duplicate upload is read back here.
        hasSend = SharePreferenceUtil.getSharedPreferencesBoolean(true, "sp_data_file", "sp_invite", SendInviteCodeActivity.this, false);
        thankAttendView.setVisibility(View.GONE);
        sendedInviteCodeView.setVisibility(View.GONE);
        sendInviteCodeView.setVisibility(View.GONE);
        // Concatenating with an empty string turns the numeric login id into text; the user's own
        // id is shown as their code.
        mTvInviteCode.setText(""+UserCache.getInstant().getLoginUserId());

        // The visibility set in this branch is redone by initInviteView at the end of initLayout,
        // so only mInviteType decides what appears.
        if (hasSend == true) {
            mInviteType = 2;
            sendedInviteCodeView.setVisibility(View.VISIBLE);

        } else {
            mInviteType = 0;
            sendInviteCodeView.setVisibility(View.VISIBLE);
        }

        // One button serves all modes; its label and action follow mInviteType.
        sendInviteCodeButton.setOnClickListener(this);
        initInviteView();
    }


    // Hides every panel first, so a mode change never leaves two panels visible. A value other
    // than 0, 1 or 2 leaves all three hidden and keeps the current label.
    private void initInviteView() {
        thankAttendView.setVisibility(View.GONE);
        sendedInviteCodeView.setVisibility(View.GONE);
        sendInviteCodeView.setVisibility(View.GONE);
        if (mInviteType == 0){
            sendInviteCodeView.setVisibility(View.VISIBLE);
            mIVIcon.setImageResource(R.drawable.tt_invite_code_icon);
            sendInviteCodeButton.setText("确定");

        }else if (mInviteType == 1){
            thankAttendView.setVisibility(View.VISIBLE);
            mIVIcon.setImageResource(R.drawable.tt_invite_code_open_icon);
            sendInviteCodeButton.setText("知道了");

        }else if (mInviteType == 2){
            sendedInviteCodeView.setVisibility(View.VISIBLE);
            mIVIcon.setImageResource(R.drawable.tt_invite_code_icon);
            sendInviteCodeButton.setText("分享给朋友");

        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent );
        // This is the reply to the uploadInviteCode request made in onClick.
        if (action.equals("com.telvivio.swapshop.imlib.upload.invite.code")) {
            // Closes the non-cancelable progress dialog that onClick opened before sending.
            dismissDialog();
            // A missing result_code gives -1, which falls into the negative branch and shows the
            // timeout toast.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Saving true makes the next visit open in mode 2 instead of the entry form.
                SharePreferenceUtil.setSharedPreferenceBoolean(true, "sp_data_file", "sp_invite", SendInviteCodeActivity.this, true);
                mInviteType = 1;
                initInviteView();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "发送活动码"+getString(R.string.time_out));
            } else {
                int errorCode = resultCode;
                // When the server says a code was already submitted, the screen saves the flag and
                // moves to mode 1 just as on success. The server's message is still shown as a
                // toast.
                if (errorCode == ErrorCode.E_INVITE_CODE_SENDED) {
                    SharePreferenceUtil.setSharedPreferenceBoolean(true, "sp_data_file", "sp_invite", SendInviteCodeActivity.this, true);
                    thankAttendView.setVisibility(View.VISIBLE);
                    sendedInviteCodeView.setVisibility(View.GONE);
                    sendInviteCodeView.setVisibility(View.GONE);
                    mInviteType = 1;
                    initInviteView();
                }
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_activity_invite_commit == id) {
            if (mInviteType == 0){
                // An empty input is rejected here, without a request, and focus returns to the
                // field.
                if (TextUtils.isEmpty(sendInviteCodeEditText.getEditableText().toString())) {
                    IMUIHelper.showToast(this, "请输入活动码");
                    sendInviteCodeEditText.requestFocus();
                } else {
                    // The request is asynchronous; its result arrives later in onAction under the
                    // upload action.
                    MessageInfoManager.getInstant().uploadInviteCode(sendInviteCodeEditText.getEditableText().toString());
                    // The dialog is not cancelable, so it stays until onAction dismisses it.
                    showDialog(this, "请稍候", "发送中", false);
                }
            }else if (mInviteType == 1){
                finish();
            }else if (mInviteType == 2){
                // In mode 2 the button opens a share sheet anchored to the bottom of the window,
                // using the commit button as the anchor view.
                ShareAction shareAction = CommonUtil.initShareApkContent(SendInviteCodeActivity.this);
                SharePopupWindow popupWindow = new SharePopupWindow(SendInviteCodeActivity.this,
                        new SharePlatformCallBack(SendInviteCodeActivity.this, 1, "",  shareAction));
                popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_invite_commit), Gravity.BOTTOM, 0, 0);
            }
        }else if (R.id.top_left_container == id){
            finish();
        }
    }
}
