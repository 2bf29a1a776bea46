/*
 * Daily check-in screen: fetches a seven-day sign-in record, lays it out on seven day views,
 * highlights the current day with its point reward and signs in automatically when today is not
 * yet signed. Control moves through broadcasts: connecting to the IM service requests the sign
 * info, whose reply stores signDayInfos and isSignedToday and runs initSignViews, which may send
 * the sign-in request. A successful sign-in reply requests the info again and opens a dialog with
 * the streak and tomorrow's reward. continuousDays, computed in initSignViews, is shared with that
 * dialog, so the dialog depends on the info having been loaded first.
 */
package com.telvivio.swapshop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.SignDayInfoView;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.SignDayInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到
 */
public class SignInActivity extends BaseActivity {
    /**
     * Seven views, where index i shows entry i of signDayInfos.
     */
    private SignDayInfoView[] dayViews;
    private TextView coinText;
    private TextView contentDaysText;

    @Override
    protected void initLayout() {
        setTitle("签到");

        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        mLayoutInflater.inflate(R.layout.tt_activity_sign_in, topContentView);

        // The array length of 7 also sets the minimum number of entries initSignViews accepts.
        dayViews = new SignDayInfoView[7];

        dayViews[0] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_1);
        dayViews[1] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_2);
        dayViews[2] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_3);
        dayViews[3] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_4);
        dayViews[4] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_5);
        dayViews[5] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_6);
        dayViews[6] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_7);
        coinText =  (TextView) findViewById(R.id.tt_activity_sign_in_coin);
        contentDaysText = (TextView) findViewById(R.id.tt_activity_sign_in_content_days);
    }

    @Override
    public void onIMServiceConnected() {
        TTSwapShopManager.getInstant().getSignInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            // The top-right area opens the sign-in rules page in WebViewActivity.
            Intent intent = new Intent(this,WebViewActivity.class);
            intent.putExtra("web_title","签到规则");
            intent.putExtra("web_url", "http://www.company.example/rule_sign.html");
            startActivity(intent);
        } else if (R.id.tt_dialog_sign_in_ok_point_confirm == id) {
            // Handles the confirm button inside the success dialog, whose listener is this
            // activity.
            if (signOkDialog != null) {
                signOkDialog.dismiss();
            }
        }
    }

    /**
     * Null until the first sign-info reply arrives.
     */
    private List<SignDayInfo> signDayInfos;
    /**
     * 0 means not signed today and 1 means signed; any other value skips both highlight loops
     * below, leaving the day views untouched while the day count is still updated.
     */
    private int isSignedToday = 0;

    private void initSignViews() {
        SignDayInfo tmpSignDayInfo = null;
        // Fewer than seven entries shows an error toast and draws nothing; entries beyond the
        // seventh are never drawn.
        if (signDayInfos == null || signDayInfos.size() < (dayViews.length)) {
            Log.e("error sign day info");
            IMUIHelper.showToast(this, "错误的签到信息");
            return;
        }
        // The index of the first unsigned day equals the number of leading signed days: is_sign
        // [1,1,0,0,0,0,0] gives 2.
        continuousDays = findTodayIndex(signDayInfos);
        // When today is unsigned, today's slot is index continuousDays (2 in the example) and its
        // reward is shown; with all seven signed the value is 7, nothing is highlighted and the
        // reward text keeps its previous content.
        if (isSignedToday == 0) {
            for (int i = 0; i < dayViews.length; i++) {
                if (i == continuousDays) {
                    dayViews[i].initSignView(signDayInfos.get(i), true, i);
                    tmpSignDayInfo = signDayInfos.get(i);
                } else {
                    dayViews[i].initSignView(signDayInfos.get(i), false, i);
                }
            }
            //今日未签到时自动签到
            TTSwapShopManager.getInstant().userSignIn();
        } else if (isSignedToday == 1) {
            for (int i = 0; i < dayViews.length; i++) {
                // When today is already signed, today is counted in the streak, so its slot is one
                // earlier: [1,1,1,0,0,0,0] gives 3 and highlights index 2; a streak of 0
                // highlights nothing.
                if (i == continuousDays - 1) {
                    dayViews[i].initSignView(signDayInfos.get(i), true, i);
                    tmpSignDayInfo = signDayInfos.get(i);
                } else {
                    dayViews[i].initSignView(signDayInfos.get(i), false, i);
                }
            }
        }
        if (tmpSignDayInfo != null) {
            coinText.setText("当前积分奖励:" + tmpSignDayInfo.sign_point + "积分");
        }
        // The streak shown is continuousDays as computed, whether or not today is signed.
        contentDaysText.setText("(已连续签到" + continuousDays + "天)");
    }

    private int findTodayIndex(List<SignDayInfo> signDays) {
        // Returns the list size when every entry is signed, which is one past the last valid
        // index.
        int todayIndex = signDays.size();
        for (int i = 0; i < signDays.size(); i++) {
            if (CommonUtil.equal(signDays.get(i).is_sign, 0)) {
                return i;
            }
        }
        return todayIndex;
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if (action.equals("com.telvivio.swapshop.action.get.user.sign.info")) {
            // Failed sign-info replies are ignored without feedback.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0) {
                signDayInfos = (ArrayList<SignDayInfo>) intent.getSerializableExtra("sign_day_infos");
                // A missing is_signed_today defaults to 0, which triggers an automatic sign-in in
                // initSignViews.
                isSignedToday = intent.getIntExtra("is_signed_today", 0);
                initSignViews();
            }
        } else if ("com.telvivio.swapshop.action.user.sign.in".equals(action)) {
            dismissDialog();
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            // Success asks for the info again so the views redraw from the server's new state, and
            // opens the dialog at once using the streak computed before this sign-in.
            if (resultCode == 0) {
                //签到成功
                TTSwapShopManager.getInstant().getSignInfo();
                showSignOkDialog();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                //超时
                IMUIHelper.showToast(this, "签到" + getString(R.string.time_out));
            } else {
                if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                }
            }
        }
    }

    private int continuousDays;
    private Dialog signOkDialog;

    /**
     * continuousDays was computed while today was unsigned, so today's sign-in makes the streak
     * continuousDays + 1: with 2 the dialog reports 3 days and tomorrow's reward from entry 3.
     * When continuousDays is at least size - 1 (6 for seven entries), it shows the full-week
     * message with no reward line.
     */
    private void showSignOkDialog() {
        if (signDayInfos == null) {
            return;
        }
        // Inflated against the content container for layout parameters but not attached, because
        // the dialog takes ownership of the view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.tt_dialog_sign_in_ok, topContentView, false);
        TextView okText = (TextView) dialogView.findViewById(R.id.tt_dialog_sign_in_ok_content);
        TextView pointText = (TextView) dialogView.findViewById(R.id.tt_dialog_sign_in_ok_point);
        Button pointConfirmButton = (Button) dialogView.findViewById(R.id.tt_dialog_sign_in_ok_point_confirm);
        // The confirm click reaches onClick, which dismisses signOkDialog.
        pointConfirmButton.setOnClickListener(this);
        String okContentString = "";
        String pointContentString = "";
        if (continuousDays >= (signDayInfos.size() - 1)) {
            okContentString = "您已成功连续签到7天";
            pointContentString = "";
        } else {
            SignDayInfo signDayInfo = signDayInfos.get(continuousDays + 1);
            okContentString = "您已连续签到" + (continuousDays + 1) + "天";
            pointContentString = "明天签到可领" + signDayInfo.sign_point + "积分";
        }
        okText.setText(okContentString);
        pointText.setText(pointContentString);
        // A new dialog is built on every successful sign-in, replacing the previous reference.
        signOkDialog = new Dialog(this, R.style.DialogTheme);
        signOkDialog.setContentView(dialogView);
        Window window = signOkDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Centres the dialog window on screen.
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        signOkDialog.show();
    }
}
