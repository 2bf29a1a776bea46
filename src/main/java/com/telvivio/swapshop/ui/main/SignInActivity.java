/*
 * Shows a seven-day check-in strip and signs the user in for today when they have not yet done so.
 * onIMServiceConnected asks SwapShopManager for the sign info, and the reply comes back through
 * onAction, which stores the day list and today's flag and calls initSignDay to render the strip.
 * When today is still unsigned, initSignDay also sends the sign-in request. That reply, also
 * handled in onAction, either asks for fresh sign info and opens a success dialog or shows an
 * error. initSignDay computes firstNoSignIndex, and showSignOkPop later reuses it, so the dialog
 * reflects the streak as it stood before this sign-in.
 */
package com.telvivio.swapshop.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.SignDayInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SignDayInfoView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SignInActivity extends BaseActivity {

    /**
     * One view per day in the order of the layout ids. The array length of 7 is also the minimum
     * list size that initSignDay accepts.
     */
    private SignDayInfoView[] signDayInfoViews;
    private TextView mTvSignCoin;
    private TextView mTvSignDays;
    private List<SignDayInfo> signDayInfos;
    /**
     * Index of the first unsigned day, which equals the count of consecutive signed days from the
     * start of the list. It is set by initSignDay and read by showSignOkPop.
     */
    private int firstNoSignIndex;
    private Dialog dialog;
    /**
     * Today's flag from the last sign-info reply: 0 means not signed today and 1 means signed. Any
     * other value renders nothing in initSignDay.
     */
    private int isSigned = 0;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("签到");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_sign_in, mContentLayout);
        // The seven day slots are fixed, so initSignDay indexes this array and the sign-info list
        // with the same i.
        signDayInfoViews = new SignDayInfoView[7];
        signDayInfoViews[0] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_1);
        signDayInfoViews[1] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_2);
        signDayInfoViews[2] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_3);
        signDayInfoViews[3] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_4);
        signDayInfoViews[4] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_5);
        signDayInfoViews[5] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_6);
        signDayInfoViews[6] = (SignDayInfoView) findViewById(R.id.tt_activity_sign_in_day_7);
        mTvSignCoin = ((TextView) findViewById(R.id.tt_activity_sign_in_coin));
        mTvSignDays = ((TextView) findViewById(R.id.tt_activity_sign_in_content_days));
    }

    @Override
    public void onIMServiceConnected() {
        SwapShopManager.getInstant().getSignInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container == id) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "签到规则");
            intent.putExtra("web_url", "http://www.signrules.example/rule_sign.html");
            startActivity(intent);
        } else if (R.id.tt_dialog_sign_in_ok_point_confirm == id) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private void initSignDay() {
        // A list shorter than seven would make the get(i) calls below go out of range, so the
        // method toasts an error and renders nothing instead.
        if (signDayInfos == null || signDayInfos.size() < signDayInfoViews.length) {
            Log.e("error sign day info");
            IMUIHelper.showToast(SignInActivity.this, "错误的签到信息");
            return;
        }
        firstNoSignIndex = firstNoSignInIndex(signDayInfos);
        SignDayInfo pointSignInfo = null;
        // When today is unsigned, the slot at firstNoSignIndex is today's slot, so it is the one
        // highlighted, and the sign-in request follows the rendering. For example, is_sign values
        // [1,1,0,...] give index 2: day 3 is highlighted and its sign_point is shown.
        if (isSigned == 0) {
            for (int i = 0; i < signDayInfoViews.length; i++) {
                if (i == firstNoSignIndex) {
                    signDayInfoViews[i].initSignView(signDayInfos.get(i), true, i);
                    pointSignInfo = signDayInfos.get(i);
                } else {
                    signDayInfoViews[i].initSignView(signDayInfos.get(i), false, i);
                }
            }
            SwapShopManager.getInstant().userSignIn();
        } else if (isSigned == 1) {
            for (int i = 0; i < signDayInfoViews.length; i++) {
                if (i == firstNoSignIndex - 1) {
                    signDayInfoViews[i].initSignView(signDayInfos.get(i), true, i);
                    pointSignInfo = signDayInfos.get(i);
                } else {
                    signDayInfoViews[i].initSignView(signDayInfos.get(i), false, i);
                }
            }
        }
        if (pointSignInfo != null) {
            mTvSignCoin.setText("当前积分奖励:" + pointSignInfo.sign_point + "积分");
        }
        // The streak text uses firstNoSignIndex directly, so three signed days in a row give 3.
        mTvSignDays.setText("(已连续签到" + firstNoSignIndex + "天)");
    }

    /**
     * 返回第一个没有签到的天数坐标
     */
    private int firstNoSignInIndex(List<SignDayInfo> list) {
        // Scans in order and stops at the first entry whose is_sign equals 0. If every entry is
        // signed it returns the list size, 7 for a full week, which matches no slot index in
        // initSignDay.
        for (int i = 0; i < list.size(); i++) {
            SignDayInfo signDayInfo = list.get(i);
            if (CommonUtil.equal(signDayInfo.is_sign, 0)) {
                return i;
            }
        }
        return list.size();
    }

    @Override
    public void onAction(String action, Intent intent) {
        // The base class sees every action first, and this activity then handles only the two
        // sign-in actions.
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.user.sign.info")) {
            int result_code = intent.getIntExtra("result_code", -1);
            // Only a success result renders anything, so a failed sign-info request leaves the
            // strip as it was without telling the user.
            if (result_code == ErrorCode.S_OK) {
                signDayInfos = (ArrayList<SignDayInfo>) intent.getSerializableExtra("sign_day_infos");
                isSigned = intent.getIntExtra("is_signed_today", 0);
                initSignDay();
            }
        } else if ("com.telvivio.swapshop.action.user.sign.in".equals(action)) {
            dismissDialog();
            // A missing result code defaults to -1, which falls into the negative branch and shows
            // the timeout toast. A known server message is preferred over the generic
            // unknown-error text.
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            if (resultCode == ErrorCode.S_OK) {
                // Sign info is requested again so that the strip re-renders with today signed. The
                // dialog, however, is built at once from the firstNoSignIndex computed before
                // signing.
                SwapShopManager.getInstant().getSignInfo();
                showSignOkPop();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(SignInActivity.this, "id_need_login");
                MobclickAgent.onEvent(SignInActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(SignInActivity.this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(SignInActivity.this, "签到" + getString(R.string.time_out));
            } else if (resultString != null) {
                IMUIHelper.showToast(SignInActivity.this, resultString);
            } else {
                IMUIHelper.showToast(SignInActivity.this, getString(R.string.unkown_error) + resultCode);
            }
        }
    }

    private void showSignOkPop() {
        if (signDayInfos != null) {
            // The view is inflated against mContentLayout only to resolve its layout params.
            // Because attachToRoot is false, the view lives only in the dialog.
            View popView = LayoutInflater.from(this).inflate(R.layout.tt_dialog_sign_in_ok, mContentLayout, false);
            TextView tvContent = (TextView) popView.findViewById(R.id.tt_dialog_sign_in_ok_content);
            TextView tvPoint = (TextView) popView.findViewById(R.id.tt_dialog_sign_in_ok_point);
            Button btnOk = (Button) popView.findViewById(R.id.tt_dialog_sign_in_ok_point_confirm);
            btnOk.setOnClickListener(this);
            String content = "";
            String point = "";
            // firstNoSignIndex is today's slot, so the new streak is that index + 1 and tomorrow
            // is index + 1 in the list. With index 2 the dialog reads 3 days and shows the points
            // from entry 3. From index 6 on there is no tomorrow entry in a seven-day list, so the
            // full-week message is shown with an empty points line.
            if (firstNoSignIndex >= signDayInfos.size() - 1) {
                content = "您已成功连续签到7天";
                point = "";
            } else {
                SignDayInfo signDayInfo = signDayInfos.get(firstNoSignIndex + 1);
                content = "您已连续签到" + (firstNoSignIndex + 1) + "天";
                point = "明天签到可领" + signDayInfo.sign_point + "积分";
            }

            tvContent.setText(content);
            tvPoint.setText(point);

            // The dialog is kept in a field so that onClick can dismiss it when the confirm button
            // is pressed.
            dialog = new Dialog(this, R.style.DialogTheme);
            dialog.setContentView(popView);

            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            dialog.show();
        }
    }
}
