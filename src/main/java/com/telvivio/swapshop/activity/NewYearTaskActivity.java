/*
 * Shows a holiday event screen made of a styled block of rule text and a two-row grid of five
 * status tiles. The rules are built once when the layout is set up, while the tiles come from
 * activity statuses requested through TTRantManager. That request starts when the IM service
 * connects, and starts again after a skin-claim reply, a successful login broadcast, or a return
 * with request code 3005. Replies arrive in onAction: code 0 rebuilds the tiles, -2 sends the user
 * to login, and other codes show a toast, with a failed status fetch also closing the screen.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.SpringFestivalItemView;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.ActivityStatus;
import com.telvivio.swapshop.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class NewYearTaskActivity extends BaseActivity {
    /**
     * Row holding the tiles for activity types 1 to 3.
     */
    private LinearLayout firstLineLayout;
    /**
     * Row holding the tiles for activity types 4 and 5.
     */
    private LinearLayout secondLineLayout;
    private TextView ruleText;

    @Override
    protected void initLayout() {
        // Inflates into the base activity's topContentView, so the view lookups below search that
        // inflated content.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_spring_festival_activity_status, topContentView);
        setLeftText("返回");
        setLeftButton(R.drawable.tt_back);
        setTitle("春节大礼包");
        // Clicks on the top-left view go to onClick, which finishes the screen only when the
        // view's id is top_left_container.
        topLeftView.setOnClickListener(this);

        firstLineLayout = (LinearLayout)findViewById(R.id.tt_activity_spring_festival_first_line_layout);
        secondLineLayout = (LinearLayout)findViewById(R.id.tt_activity_spring_festival_second_line_layout);
        ruleText = (TextView)findViewById(R.id.tt_activity_spring_festival_rule);
        // Must run after ruleText is looked up, because showActivityRules writes straight into it.
        showActivityRules();
    }

    /**
     * Builds one SpannableStringBuilder in which only the three section headings carry styling
     * from createTitleSpan, and the body text is appended plain. A blank line separates each
     * section.
     */
    private void showActivityRules() {
        SpannableStringBuilder tips = new SpannableStringBuilder();
        tips.append(createTitleSpan("活动时间：")).append("\n");
        tips.append("2017.1.16~2017.2.3").append("\n\n");

        tips.append(createTitleSpan("活动内容：")).append("\n");
        tips.append("春节期间，拿趣特推出为期十九天的过关斩将拿奖励的活动。过年就要自己说了算！我们为拿趣用户设置了五种不同内容的关卡，用户可以任意选择关卡完成任务，轻松得大礼：爱发帖？爱晒物？亦或是爱分享？你喜欢的玩法，在春节期间都会是我们疯狂送礼的理由！这个春节，就要玩得畅快！").append("\n\n");

        tips.append(createTitleSpan("活动规则：")).append("\n");
        tips.append("盖楼拿装扮：\n2017.1.16~2017.2.3,拿趣官方在晒晒新年专区发布春节高楼，用户跟帖，占位双数楼层的用户可获得新年装扮一套。在我的装扮中可以查看并进行装扮。").append("\n\n");

        tips.append("分享抽iPhone：\n每位用户都会生成自己专属的“我和拿趣的2016”链接，回顾自己在拿趣的2016，你还记得自己的第一件发布么？1月26日23点59分之前，分享“我和拿趣的2016”到朋友圈，就可以解锁1月27日转三次拿趣转盘的机会。iPhone7、100元现金、发布闲置置顶资格、包邮卡、1000积分，应接不暇，全靠人品。每台设备以及每个账号有且仅有三次转转盘的机会，不同设备的小号均算作一个账号行为。请获奖用户务必在2月5日之前联系客服，逾期视作放弃领取奖品。").append("\n\n");

        tips.append("发帖抢红包：\n1月27日23点59分之前，在晒晒新年专区以#2017年我最想获得的官方礼物#为第一句话发一篇不少于25字的帖子，讲述自己新年想要获得的礼物。【一定要严格按照此格式发帖，#符号也不能少，否则不能参与红包抽奖】，解锁春节获得红包资格。春节期间1.28~2.1期间，连续五天，每天零点开始，五天都能拿红包！每台设备以及每个账号有且仅有一次获得红包的机会，不同设备的小号均算作一个账号。").append("\n\n");

        tips.append("邀新人得百元购物卡：\n2017.1.16日至2017.2.3，邀请二十位新用户注册拿趣，并在“我的-活动码”中填入邀请者的活动码，前三十名遵守规则，并被二十个新用户填写活动码者，奖励沃尔玛全国通用一百元购物卡一张。每个账号以及每个设备仅有一次获奖机会，禁止小号互相邀请刷单，违者取消参与获得资格。请获奖用户务必在2月5日之前联系客服，逾期视作放弃领取奖品。").append("\n\n");
        tips.append("玩转闲置换乐扣:").append("\n");
        tips.append("对在2017.1.16~2017.2.4日期间成功申领平台闲置，并且在订单生成后48小时内支付邮费的用户进行奖励。支付订单数量最高的前五名，奖励特乐扣乐扣保鲜盒一套。拿趣会在完成结算后的三个工作日内公布获奖名单，请获奖用户务必在名单公布24小时内联系客服，逾期视作放弃领取奖品。").append("\n");
        tips.append("对在2017.1.16~2017.2.4日期间成功发布闲置并通过审核的的用户进行奖励。发布闲置数量最高的前五名，奖励特乐扣乐扣保鲜盒一套。拿趣会在完成结算后的三个工作日内公布获奖名单，请获奖用户务必在名单公布24小时内联系客服，逾期视作放弃领取奖品。").append("\n");
        tips.append("每个账号以及每个设备仅有一次获奖机会，禁止小号刷单，违者取消参与获得资格。").append("\n\n");


        tips.append("活动解释权归拿趣官方所有，拿趣保留权利处理一切恶意利用游戏漏洞，违背公平竞争原则的用户。");
        tips.append("\n\n");

        // The builder is passed as a CharSequence, so the heading spans survive into the TextView.
        ruleText.setText(tips);
    }

    /**
     * Colors and sizes the whole heading; AbsoluteSizeSpan(15, true) means 15 dip, not pixels.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the newline appended after the heading from taking on the
     * style.
     */
    private SpannableString createTitleSpan(String content) {
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.red_envelopes_operation_text_color));
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(span1, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    @Override
    public void onIMServiceConnected() {
        // The reply comes back as the get.spring.festival.status action handled in onAction.
        TTRantManager.getInstant().getActivityStatus();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_container) {
            finish();
        }
    }

    /**
     * Clearing both rows first lets repeated replies, such as the refresh after a skin claim,
     * replace the tiles instead of stacking them. With weight 1 and zero width, the three tiles in
     * the first row each take a third of its width and the two in the second take half.
     */
    private void fillStatusViews(ArrayList<ActivityStatus> statuses) {
        firstLineLayout.removeAllViews();
        secondLineLayout.removeAllViews();

        for(int j = 1; j < 4; j++) {
            SpringFestivalItemView itemView = new SpringFestivalItemView(NewYearTaskActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.width = 0;
            // One dip is converted to pixels for the current screen density.
            layoutParams.leftMargin = CommonUtil.dip2px(1f, NewYearTaskActivity.this);
            // Passes whatever getActivityStatuses returns, which is null when no status has that
            // type.
            itemView.initData(getActivityStatuses(statuses, j), NewYearTaskActivity.this);
            itemView.setLayoutParams(layoutParams);
            firstLineLayout.addView(itemView);
        }
        for(int j = 4; j < 6; j++) {
            SpringFestivalItemView itemView = new SpringFestivalItemView(NewYearTaskActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.width = 0;
            layoutParams.leftMargin = CommonUtil.dip2px(1f, NewYearTaskActivity.this);
            itemView.initData(getActivityStatuses(statuses, j), NewYearTaskActivity.this);
            itemView.setLayoutParams(layoutParams);
            secondLineLayout.addView(itemView);
        }
    }

    /**
     * Linear scan that returns the first status whose activity_type matches t. With duplicates the
     * earliest wins, and with no match the result is null.
     */
    public ActivityStatus getActivityStatuses(ArrayList<ActivityStatus> statuses, int t) {
        for (ActivityStatus status : statuses) {
            if (CommonUtil.equal(status.activity_type, t)) {
                return status;
            }
        }
        return null;
    }

    @Override
    public void onAction(String action, Intent intent) {
        // The base class handles the action before this screen's own branches run.
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.spring.festival.status")) {
            // A missing result_code defaults to -1, which falls into the negative branch of
            // default below.
            int resultCode = intent.getIntExtra("result_code", -1);
            switch (resultCode) {
                case 0:
                    // Unchecked cast of the serialized extra to a list of statuses.
                    ArrayList<ActivityStatus> activityStatus = (ArrayList<ActivityStatus>) intent.getSerializableExtra("activity_status");
                    fillStatusViews(activityStatus);
                    break;
                case -2:
                    MobclickAgent.onEvent(NewYearTaskActivity.this, "id_need_login");
                    MobclickAgent.onEvent(NewYearTaskActivity.this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(NewYearTaskActivity.this);
                    break;
                // Any negative code other than -2, for example a missing extra read as -1, shows
                // the timeout text, while a positive code shows the server's result_string. Either
                // way the screen closes, because it cannot show tiles.
                default:
                    if (resultCode < 0) {
                        IMUIHelper.showToast(NewYearTaskActivity.this, "查找活动信息" + getString(R.string.time_out));
                    } else {
                        IMUIHelper.showToast(NewYearTaskActivity.this, intent.getStringExtra("result_string"));
                    }
                    finish();
                    break;
            }
        } else if ("com.telvivio.swapshop.action.get.skin".equals(action)) {
            // The skin-claim reply closes the progress dialog and re-requests statuses whatever
            // the outcome, so the tiles reflect the claim.
            dismissDialog();
            TTRantManager.getInstant().getActivityStatus();

            int resultCode = intent.getIntExtra("result_code", -1);
            switch (resultCode) {
                case 0:
                    IMUIHelper.showToast(NewYearTaskActivity.this, "领取装扮成功");
                    break;
                case -2:
                    MobclickAgent.onEvent(NewYearTaskActivity.this, "id_need_login");
                    MobclickAgent.onEvent(NewYearTaskActivity.this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(NewYearTaskActivity.this);
                    break;
                default:
                    if (resultCode < 0) {
                        IMUIHelper.showToast(NewYearTaskActivity.this, "领取装扮" + getString(R.string.time_out));
                    } else {
                        IMUIHelper.showToast(NewYearTaskActivity.this, intent.getStringExtra("result_string"));
                    }
                    // Unlike a failed status fetch, a failed claim leaves the screen open.
                    break;
            }
        } else if (action.equals("com.telvivio.swapshop.action.login.result")) {
            //登录
            if (mDialog != null) {
                // Nulling the field keeps later code from dismissing the same dialog twice.
                mDialog.dismiss();
                mDialog = null;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            switch (resultCode) {
                case 0:
                    // Only a successful login re-requests statuses; other login results are
                    // ignored.
                    TTRantManager.getInstant().getActivityStatus();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3005 refreshes the statuses whatever resultCode the returning screen set.
        if (requestCode == 3005) {
            TTRantManager.getInstant().getActivityStatus();
        }
    }

}
