/*
 * Shows a holiday event screen with a back-button header, a styled block of rule text, and a grid
 * of five task items filled from activity statuses. Statuses are requested from RantManager once
 * the IM service connects, and they arrive asynchronously as an action handled in onAction, which
 * calls initData to rebuild the grid. A successful login, a claimed outfit (whatever its result)
 * and a return from request code 3005 each request the statuses again, so the grid refreshes.
 * initLayout must run before any response is handled, because it looks up the row layouts and the
 * rule view that initData and initRule write into.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.ActivityStatus;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SpringFestivalItemView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class NewYearTaskActivity extends BaseActivity {

    private LinearLayout mFirstLineLayout;
    private LinearLayout mSecondLineLayout;
    private TextView mRule;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("春节大礼包");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_spring_festival_activity_status, mContentLayout);
        mFirstLineLayout = (LinearLayout) findViewById(R.id.tt_activity_spring_festival_first_line_layout);
        mSecondLineLayout = (LinearLayout) findViewById(R.id.tt_activity_spring_festival_second_line_layout);
        mRule = (TextView) findViewById(R.id.tt_activity_spring_festival_rule);

        // Called only after mRule has been looked up above; otherwise setText would hit a null
        // field.
        initRule();
    }

    /**
     * Builds one spanned text block: each section heading comes from getRuleTitle and is followed
     * by plain body text, with blank lines between sections, and the spans are kept when the
     * builder is passed to setText.
     */
    private void initRule() {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getRuleTitle("活动时间：")).append("\n");
        builder.append("2017.1.16~2017.2.3").append("\n\n");
        builder.append(getRuleTitle("活动内容：")).append("\n");
        builder.append("春节期间，悦换特推出为期十九天的过关斩将拿奖励的活动。过年就要自己说了算！我们为悦换用户设置了五种不同内容的关卡，用户可以任意选择关卡完成任务，轻松得大礼：爱发帖？爱晒物？亦或是爱分享？你喜欢的玩法，在春节期间都会是我们疯狂送礼的理由！这个春节，就要玩得畅快！").append("\n\n");

        builder.append(getRuleTitle("活动规则：")).append("\n");
        builder.append("盖楼拿装扮：\n2017.1.16~2017.2.3,悦换官方在晒晒新年专区发布春节高楼，用户跟帖，占位双数楼层的用户可获得新年装扮一套。在我的装扮中可以查看并进行装扮。\n\n");
        builder.append("分享抽iPhone：\n每位用户都会生成自己专属的“我和悦换的2016”链接，回顾自己在悦换的2016，你还记得自己的第一件发布么？1月26日23点59分之前，分享“我和悦换的2016”到朋友圈，就可以解锁1月27日转三次悦换转盘的机会。iPhone7、100元现金、发布闲置置顶资格、包邮卡、1000积分，应接不暇，全靠人品。每台设备以及每个账号有且仅有三次转转盘的机会，不同设备的小号均算作一个账号行为。请获奖用户务必在2月5日之前联系客服，逾期视作放弃领取奖品。\n\n");
        builder.append("发帖抢红包：\n1月27日23点59分之前，在晒晒新年专区以#2017年我最想获得的官方礼物#为第一句话发一篇不少于25字的帖子，讲述自己新年想要获得的礼物。【一定要严格按照此格式发帖，#符号也不能少，否则不能参与红包抽奖】，解锁春节获得红包资格。春节期间1.28~2.1期间，连续五天，每天零点开始，五天都能拿红包！每台设备以及每个账号有且仅有一次获得红包的机会，不同设备的小号均算作一个账号。\n\n");
        builder.append("邀新人得百元购物卡：\n2017.1.16日至2017.2.3，邀请二十位新用户注册悦换，并在“我的-活动码”中填入邀请者的活动码，前三十名遵守规则，并被二十个新用户填写活动码者，奖励沃尔玛全国通用一百元购物卡一张。每个账号以及每个设备仅有一次获奖机会，禁止小号互相邀请刷单，违者取消参与获得资格。请获奖用户务必在2月5日之前联系客服，逾期视作放弃领取奖品。\n\n");
        builder.append("玩转闲置换乐扣:\n对2017.1.16~2017.2.4日期间成功申领平台闲置，并且在订单生成后48小时内支付邮费的用户进行奖励。支付订单数量最高的前五名，奖励特乐扣乐扣保鲜盒一套。悦换会在完成结算后的三个工作日内公布获奖名单，请获奖用户务必在名单公布24小时内联系客服，逾期视作放弃领取奖品。\n对2017.1.16~2017.2.4日期间成功发布闲置并通过审核的的用户进行奖励。发布闲置数量最高的前五名，奖励特乐扣乐扣保鲜盒一套。悦换会在完成结算后的三个工作日内公布获奖名单，请获奖用户务必在名单公布24小时内联系客服，逾期视作放弃领取奖品。\n每个账号以及每个设备仅有一次获奖机会，禁止小号刷单，违者取消参与获得资格。\n\n");
        builder.append("活动解释权归悦换官方所有，悦换保留权利处理一切恶意利用游戏漏洞，违背公平竞争原则的用户。").append("\n\n");

        mRule.setText(builder);
    }

    /**
     * Styles the whole heading with a colour span and a size span; SPAN_EXCLUSIVE_EXCLUSIVE stops
     * the plain text appended right after it in the builder from inheriting either style.
     */
    private SpannableString getRuleTitle(String title) {
        SpannableString spannableString = new SpannableString(title);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(IMUIHelper.getColor(this, R.color.red_envelopes_operation_text_color));
        // The true flag makes 15 a dip value, so the heading's size scales with screen density.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onClick(View v) {
        // Only the header's left container finishes the screen here, even though the header's own
        // left click listener is a CloseListener.
        if (v.getId() == R.id.top_left_container) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Only sends the request; the statuses come back later through onAction.
        RantManager.getInstant().getActivityStatus();


    }

    private void initData(ArrayList<ActivityStatus> activity_status) {
        // Both rows are cleared first because this runs again after each refresh, and without
        // clearing, the item views would pile up.
        mFirstLineLayout.removeAllViews();
        mSecondLineLayout.removeAllViews();

        // Activity types 1 to 3 fill the first row and types 4 and 5 fill the second.
        for (int i = 1; i < 4; i++) {
            SpringFestivalItemView view = new SpringFestivalItemView(this);
            // A zero width with weight 1 splits each row evenly: each of the three first-row items
            // gets a third of the width, and each of the two second-row items gets half.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.width = 0;
            layoutParams.leftMargin = CommonUtil.dip2px(1, this);
            // Receives null when no status in the list has this type.
            view.initData(getActivityStatuses(activity_status, i), this);
            view.setLayoutParams(layoutParams);
            mFirstLineLayout.addView(view);
        }

        for (int i = 4; i < 6; i++) {
            SpringFestivalItemView view = new SpringFestivalItemView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.width = 0;
            layoutParams.leftMargin = CommonUtil.dip2px(1, this);
            view.initData(getActivityStatuses(activity_status, i), this);
            view.setLayoutParams(layoutParams);
            mSecondLineLayout.addView(view);
        }
    }

    /**
     * Scans the list in order and returns the first status whose activity_type equals index; if
     * types repeat, later entries are ignored, and if the type is absent the result is null.
     */
    public ActivityStatus getActivityStatuses(ArrayList<ActivityStatus> activityStatuses, int index) {
        for (ActivityStatus activityStatus : activityStatuses) {
            if (CommonUtil.equal(activityStatus.activity_type, index)) {
                return activityStatus;
            }
        }
        return null;
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if (action.equals("com.telvivio.swapshop.action.get.spring.festival.status")) {

            // A missing result_code defaults to -1, which falls into the negative branch below and
            // is reported as a timeout.
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {

                ArrayList<ActivityStatus> activity_status = (ArrayList<ActivityStatus>) intent.getSerializableExtra("activity_status");
                initData(activity_status);

            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {

                // Negative codes are treated as a timeout, and the screen closes because there is
                // nothing to show.
                IMUIHelper.showToast(this, "查找活动信息" + this.getString(R.string.time_out));
                finish();
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                finish();

            }

        } else if ("com.telvivio.swapshop.action.get.skin".equals(action)) {
            // The statuses are requested again whatever the result, so the grid shows the state
            // after the claim attempt.
            dismissDialog();
            RantManager.getInstant().getActivityStatus();
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {

                IMUIHelper.showToast(this, "领取装扮成功");

            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");

                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {

                // Unlike the status branch, a failed claim only shows a toast and leaves the
                // screen open.
                IMUIHelper.showToast(this, "领取装扮" + this.getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));

            }

        } else if (action.equals("com.telvivio.swapshop.action.login.result")) {

            // Dismisses the dialog directly and clears the field so that it isn't dismissed twice.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            int result_code = intent.getIntExtra("result_code", -1);

            if (result_code == ErrorCode.S_OK) {

                // Only a successful login triggers a reload; other results leave the grid
                // unchanged.
                RantManager.getInstant().getActivityStatus();

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The reload for request code 3005 runs whatever the resultCode is.
        if (requestCode == 3005) {

            RantManager.getInstant().getActivityStatus();
        }
    }


}
