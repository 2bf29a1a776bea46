/*
 * Shows one snatch-draw goods item: the goods passed in the launching intent, the current
 * lucky-point winner, the user's own attempts and points, and a countdown to the end time. Data
 * loads asynchronously. A snatch-info request goes to TTSwapShopManager when the IM service
 * connects and again on each pull-down refresh. The reply arrives in onAction under an action
 * string, is matched by goods id, is stored in snatchGoodsInfo and snatchGoodsInfoWithMe, and is
 * redrawn by updateViews. Tapping the attend button sends a snatch operation, and its reply
 * triggers a fresh snatch-info request. A Timer posts a countdown update to uiHandler every second
 * until onDestroy cancels it.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.UserAttendSnatchAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.NoScrollListView;
import com.telvivio.swapshop.activity.view.OperationListPopupWindow;
import com.telvivio.swapshop.activity.view.goodsdetail.GoodsDetailImageView;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTUserDbManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForSnatch;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForSnatchWithMe;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also serves as the scroll view's pull-to-refresh listener, but only pulling from the start is
 * enabled, so only the pull-down callback does any work.
 */
public class GoodsDrawActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    private ImageView ownerUserIcon;
    private TextView ownerUserNameText;

    private TextView lastTimeText;
    private TextView goodsNameText;
    private TextView goodsDescText;
    private TextView noAttendNoticeText;
    private View obtainerUserView;
    private View myAttendInfoView;
    private NoScrollListView myAttendListView;
    private View myNotAttendView;
    private View myPointInfoView;
    private TextView myPointText;

    private GoodsDetailImageView goodsImageView;

    /**
     * Goods from the intent, set once in loadIntentData. Its goods_id keys every request and is
     * used to match replies in onAction. Later code treats it as non-null because the activity
     * finishes when it is missing.
     */
    private GoodsCommonInfo goodsInfo;
    private ImageView obtainerUserImage;
    private ImageView obtainerUserTitleImage;
    private TextView obtainerUserName;
    private TextView obtainerUserPoint;
    private TextView obtainerUserPointTitle;
    private TextView obtainerNoUserNotice;

    /**
     * Latest snatch state from a successful snatch-info reply. It is null until the first reply,
     * and updateViews then shows no winner, no history and the inactive attend image.
     */
    private GoodsCommonInfoForSnatch snatchGoodsInfo;
    private ImageView obtainTitleImage;
    /**
     * Per-user snatch result, replaced both by the snatch-info reply and by a successful snatch
     * operation. While it is null the my-points row stays hidden.
     */
    private GoodsCommonInfoForSnatchWithMe snatchGoodsInfoWithMe;

    private PullToRefreshScrollView infoScrollView;
    /**
     * Saved in onPullDownToRefresh so the next matching snatch-info reply can end the refresh
     * animation. It stays null if the user never pulls.
     */
    private PullToRefreshBase<ScrollView> pullRefreshBase;

    private Timer countdownTimer;
    private ImageView attendImage;

    /**
     * When true, each successful snatch-info reply schedules another snatch operation one second
     * later, and a snatch result skips the try-again dialog. The flag is cleared once the current
     * user is the lucky one or the lucky one's point equals 100.
     */
    private boolean autoSnatch = false;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // getSerializableExtra returns null when the extra is absent. The early return then skips
        // handler and title setup because the activity is finishing anyway.
        goodsInfo = (GoodsCommonInfo) getIntent().getSerializableExtra("goods_info");
        if(goodsInfo==null){
            IMUIHelper.showToast(this,"错误的物品");
            finish();
            return;
        }
        initHandler();
        setTitle("夺宝详情");
        // An optional activity_title extra overrides the default title that was just set.
        String activityTitle = getIntent().getStringExtra("activity_title");
        if(activityTitle!=null){
            setTitle(activityTitle);
        }


    }

    @Override
    protected void initLayout() {
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        setBackgroundRed();
        topLeftView.setOnClickListener(this);
        topRightView.setOnClickListener(this);
        setRightButton(R.drawable.tt_menu);

        // Content is inflated into the base activity's topContentView, so every findViewById below
        // must come after this call.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_goods_draw, topContentView);
        /** 物品图片 **/
        goodsImageView = (GoodsDetailImageView) findViewById(R.id.tt_activity_goods_draw_image);
        lastTimeText = (TextView) findViewById(R.id.tt_activity_goods_draw_tv_last_time);
        goodsNameText = (TextView) findViewById(R.id.tt_activity_goods_draw_tv_goods_name);
        ownerUserIcon = (ImageView) findViewById(R.id.tt_activity_goods_draw_iv_owner_user_icon);
        ownerUserNameText = (TextView) findViewById(R.id.tt_activity_goods_draw_tv_owner_user_name);
        goodsDescText = (TextView) findViewById(R.id.tt_activity_goods_draw_tv_goods_des);

        // Winner widgets and my-attend widgets are looked up inside their own container views
        // rather than in the whole window.
        obtainerUserView = findViewById(R.id.tt_activity_goods_draw_goods_detail_info_obtainer_user);
        obtainTitleImage = (ImageView) obtainerUserView.findViewById(R.id.tt_iteM_goods_draw_obtain_user_title);
        obtainerUserImage = (ImageView) obtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_image);
        obtainerUserTitleImage = (ImageView) obtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_title);
        obtainerUserName = (TextView) obtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_name);
        obtainerUserPoint = (TextView) obtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_point);
        obtainerUserPointTitle = (TextView) obtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_point_title);
        obtainerNoUserNotice = (TextView) obtainerUserView.findViewById(R.id.tt_item_goods_draw_obtainer_user_no_user_notice);

        myAttendInfoView = findViewById(R.id.tt_activity_goods_draw_goods_detail_info_my_attend_info);
        myNotAttendView = myAttendInfoView.findViewById(R.id.tt_item_goods_draw_my_not_attend);
        myAttendListView = (NoScrollListView) myAttendInfoView.findViewById(R.id.tt_item_goods_draw_my_attend_info);

        infoScrollView = (PullToRefreshScrollView) findViewById(R.id.tt_activity_goods_draw_info);
        /** 我的夺宝点 **/
        myPointInfoView = findViewById(R.id.tt_activity_goods_draw_my_ponit_info);
        myPointText = (TextView) findViewById(R.id.tt_activity_goods_draw_my_point);
        noAttendNoticeText = (TextView) findViewById(R.id.tt_activity_goods_draw_no_attend_notice);
        /** 参与按钮 **/
        attendImage = (ImageView) findViewById(R.id.tt_activity_goods_draw_attend);

        // Only pull-down is enabled, and it leads to onPullDownToRefresh, which repeats the
        // snatch-info request.
        infoScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        infoScrollView.setOnRefreshListener(this);

        countdownTimer = new Timer();
        // The task runs on the Timer's own thread, so it only posts work to uiHandler, and the
        // TextView is changed on the main thread. If uiHandler is still null, that tick is
        // skipped.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {

                if (uiHandler != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The countdown text is built by DateUtil.getLastTime from the fixed
                            // prefix and end_time. Nothing is drawn for goods without an end time.
                            if (goodsInfo!= null && goodsInfo.end_time != null) {
                                String timeString = DateUtil.getLastTime("距离结束还剩", goodsInfo.end_time);
                                lastTimeText.setText(timeString);
                            }

                        }
                    });
                }
            }

        };
        // The first tick fires after 1000 ms and then repeats every 1000 ms until onDestroy
        // cancels the timer.
        countdownTimer.schedule(timerTask, 1000, 1000);

    }

    /**
     * Redraws every section from goodsInfo, snatchGoodsInfo and snatchGoodsInfoWithMe, and runs
     * after each successful reply. It can run any number of times because each branch sets
     * visibility both ways. Any exception, such as a missing owner_info, is caught and logged,
     * leaving the screen partly updated.
     */
    private void updateViews() {
        try {
            goodsImageView.setGoodsInfo(null, this, uiHandler);
            ArrayList<String> imageUrls = new ArrayList<String>();
            // Each stored image name is turned into a full URL using the owner's uid. The image
            // view receives the whole list, and update() then renders it.
            for (String image_url : goodsInfo.goods_images) {
                String realUrl = IMUIHelper.getRealGoodsUrl(image_url, goodsInfo.owner_info.uid);
                imageUrls.add(realUrl);
            }

            goodsImageView.setImageUrls(imageUrls);

            goodsImageView.update();

            ownerUserNameText.setText(goodsInfo.owner_info.nickname);

            TTVollyImageManager.getInstant().displayHeadImageView(ownerUserIcon,
                    goodsInfo.owner_info.icon, R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
            ownerUserIcon.setOnClickListener(this);

            goodsNameText.setText(goodsInfo.goods_name);
            goodsDescText.setText(goodsInfo.goods_desc);

            // Winner details appear only when luckyman_info exists. Otherwise the winner widgets
            // are hidden and the no-winner notice is shown. Both branches use the same title
            // image.
            if (snatchGoodsInfo != null && snatchGoodsInfo.luckyman_info != null) {
                obtainerUserImage.setVisibility(View.VISIBLE);
                obtainerUserName.setVisibility(View.VISIBLE);
                obtainerUserPoint.setVisibility(View.VISIBLE);
                obtainerUserPointTitle.setVisibility(View.VISIBLE);
                obtainerNoUserNotice.setVisibility(View.GONE);
                TTVollyImageManager.getInstant().displayHeadImageView(obtainerUserImage,
                        snatchGoodsInfo.luckyman_info.user_info.icon, R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
                obtainerUserName.setText(snatchGoodsInfo.luckyman_info.user_info.nickname);
                obtainerUserPoint.setText("" + snatchGoodsInfo.luckyman_info.snatch_point);
                obtainTitleImage.setImageResource(R.drawable.tt_draw_goods_obtainer_image);
                obtainerUserTitleImage.setVisibility(View.VISIBLE);

            } else {
                obtainerUserImage.setVisibility(View.GONE);
                obtainerUserName.setVisibility(View.GONE);
                obtainerUserTitleImage.setVisibility(View.GONE);
                obtainerUserPoint.setVisibility(View.GONE);
                obtainerUserPointTitle.setVisibility(View.GONE);
                obtainerNoUserNotice.setVisibility(View.VISIBLE);
                obtainTitleImage.setImageResource(R.drawable.tt_draw_goods_obtainer_image);
            }

            // Listeners are attached even while these views are hidden; onClick checks
            // luckyman_info again before opening the profile.
            obtainerUserImage.setOnClickListener(this);
            obtainerUserName.setOnClickListener(this);

            // A non-empty history list gets a new adapter on every redraw. A missing or empty list
            // shows the not-attended view instead; the section itself is visible in both cases.
            if ((snatchGoodsInfo != null) && (snatchGoodsInfo.history_infos != null) && (!snatchGoodsInfo.history_infos.isEmpty())) {
                myAttendInfoView.setVisibility(View.VISIBLE);
                myNotAttendView.setVisibility(View.GONE);
                myAttendListView.setVisibility(View.VISIBLE);
                UserAttendSnatchAdapter adapter = new UserAttendSnatchAdapter(myAttendListView,
                        snatchGoodsInfo.history_infos, GoodsDrawActivity.this);
                myAttendListView.setAdapter(adapter);

            } else {
                myAttendInfoView.setVisibility(View.VISIBLE);
                myNotAttendView.setVisibility(View.VISIBLE);
                myAttendListView.setVisibility(View.GONE);
            }

            // The my-points row appears only once a per-user result exists, showing
            // my_snatch_point as text.
            if (snatchGoodsInfoWithMe == null) {
                myPointInfoView.setVisibility(View.GONE);
            } else {
                myPointInfoView.setVisibility(View.VISIBLE);
                noAttendNoticeText.setVisibility(View.GONE);
                myPointText.setText("" + snatchGoodsInfoWithMe.my_snatch_point);
            }

            // The notice is visible exactly when there is no per-user result. Its text comes from
            // goods_status_show_msg whenever snatch info has loaded.
            noAttendNoticeText.setVisibility(snatchGoodsInfoWithMe == null ? View.VISIBLE : View.GONE);
            if(snatchGoodsInfo != null){
                noAttendNoticeText.setText(snatchGoodsInfo.goods_status_show_msg);
            }

            if(snatchGoodsInfo == null){
                attendImage.setImageResource(R.drawable.tt_goods_draw_attend);
            }else {
                // The active attend image needs a logged-in user who is not the owner and a
                // goods_status equal to 1. For example, if the login uid and the owner uid are
                // both 42, the inactive image is kept. onClick applies the same check.
                if( !CommonUtil.equal(UserCache.getInstant().getLoginUserId(),goodsInfo.owner_info.uid) && CommonUtil.equal(snatchGoodsInfo.goods_status,1)){
                    attendImage.setImageResource(R.drawable.tt_goods_draw_can_attend);
                }else {
                    attendImage.setImageResource(R.drawable.tt_goods_draw_attend);
                }
            }

            attendImage.setOnClickListener(this);

            // Posted so the scroll reset runs after the current message, once the new content has
            // been set.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    ScrollView scrollView = infoScrollView.getRefreshableView();
                    scrollView.scrollTo(0, 0);
                }
            });

        } catch (Exception e) {
            Log.e("Goods draw initData : " + e.toString());
        }

    }

    @Override
    public void onIMServiceConnected() {
        // First load of the snatch info; the result comes back through onAction.
        TTSwapShopManager.getInstant().getGoodsInfoForSnatch(goodsInfo.goods_id);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_item_goods_draw_obtainer_user_image == id || R.id.tt_item_goods_draw_obtainer_user_name == id) {
            if(snatchGoodsInfo != null && snatchGoodsInfo.luckyman_info != null){
                Intent contactPersonInfoIntent = new Intent(GoodsDrawActivity.this, PersonInfoActivity.class);
                contactPersonInfoIntent.putExtra("uid", snatchGoodsInfo.luckyman_info.user_info.uid);
                startActivity(contactPersonInfoIntent);
            }
        } else if (R.id.tt_activity_goods_draw_attend == id) {
            // Attending requires a login, loaded snatch info and the same owner/status check used
            // for the button image. Confirming spends goods_status_need_point and sends the snatch
            // operation. A progress dialog stays up until the operation reply dismisses it.
            if (IMUIHelper.isLogin(GoodsDrawActivity.this)) {
                if(snatchGoodsInfo != null){
                    if( !CommonUtil.equal(UserCache.getInstant().getLoginUserId(),goodsInfo.owner_info.uid) && CommonUtil.equal(snatchGoodsInfo.goods_status,1)){
                        IMUIHelper.showHasTitleAlertDialog(GoodsDrawActivity.this, "提示","您确定花费"+snatchGoodsInfo.goods_status_need_point+"积分获取一个幸运点数吗", "确定","取消", new IMUIHelper.AlertDialogCallBack() {
                            @Override
                            public void confirmCallback(Object object) {
                                TTSwapShopManager.getInstant().operationSnatchGoods(goodsInfo.goods_id);
                                showDialog(GoodsDrawActivity.this,"提示","获取幸运点数中",false);
                            }

                            @Override
                            public void cancelCallback(Object object) {

                            }
                        });

                    }
                }
            }

        } else if (R.id.top_right_container == id) {
            // The menu holds one report item. It opens ReportActivity with this goods id and
            // report_type 3, and the popup is anchored to the bottom of the info scroll view.
            if (IMUIHelper.isLogin(GoodsDrawActivity.this)) {
                List<OperationListPopupWindow.OperationItem> operationItems = new ArrayList<>();
                OperationListPopupWindow.OperationItem reportItem = new OperationListPopupWindow.OperationItem();
                reportItem.mItemName = "举报";
                reportItem.mOnClickListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        if (IMUIHelper.isLogin(GoodsDrawActivity.this)) {
                            Intent reportIntent = new Intent(GoodsDrawActivity.this, ReportActivity.class);
                            reportIntent.putExtra("report_id", goodsInfo.goods_id);
                            reportIntent.putExtra("report_type", 3);
                            startActivity(reportIntent);
                        }

                    }
                };

                operationItems.add(reportItem);
                OperationListPopupWindow mOperationListWindow = new OperationListPopupWindow(this, operationItems);
                mOperationListWindow.showAtLocation((View) findViewById(R.id.tt_activity_goods_draw_info),
                        Gravity.BOTTOM, 0, 0);

            }

        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.get.snatch.goods.info".equals(action)) {
            // Replies are delivered by action name, so the operation_id check drops replies meant
            // for other goods. A missing id reads as 0.
            int snatchGoodsId = intent.getIntExtra("operation_id", 0);
            if (snatchGoodsId == goodsInfo.goods_id) {
                // A missing result_code reads as -1 and falls into the timeout branch. 0 means
                // success, -2 records two analytics events and opens login, other negatives show a
                // timeout toast, and positive codes show the server's result_string.
                int result_code = intent.getIntExtra("result_code", -1);
                if (result_code == 0) {
                    snatchGoodsInfo = (GoodsCommonInfoForSnatch) intent.getSerializableExtra("snatch_goods_info");
                    snatchGoodsInfoWithMe = (GoodsCommonInfoForSnatchWithMe) intent.getSerializableExtra("snatch_goods_info_with_me");
                    updateViews();
                    if(autoSnatch){
                        // The automatic snatch runs 1000 ms after the redraw. It keeps repeating
                        // through the snatch-info request that each snatch reply triggers.
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //首先判断 我是不是幸运者
                                if(snatchGoodsInfo.luckyman_info.user_info.uid.intValue() != UserCache.getInstant().getLoginUserId() ){
                                    if(!CommonUtil.equal(snatchGoodsInfo.luckyman_info.snatch_point,100)){
                                        TTSwapShopManager.getInstant().operationSnatchGoods(goodsInfo.goods_id);
                                    }else {
                                        autoSnatch = false;
                                    }
                                }else {
                                    autoSnatch = false;
                                }

                            }
                        },1000);

                    }
                } else {
                    if (result_code == -2) {
                        // 未登录
                        MobclickAgent.onEvent(GoodsDrawActivity.this,"id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                        IMUIHelper.jumpToLogin(this);
                    } else if (result_code < 0) {
                        IMUIHelper.showToast(GoodsDrawActivity.this, "获取夺宝详情" + getString(R.string.time_out));
                    } else {
                        IMUIHelper.showToast(GoodsDrawActivity.this, intent.getStringExtra("result_string"));
                    }
                }

                // Runs for every matching reply, success or failure, so a pull-down never stays
                // stuck refreshing.
                if (pullRefreshBase != null) {
                    pullRefreshBase.onRefreshComplete();
                }
            }
        } else if ("com.telvivio.swapshop.action.operation.snatch.goods.info".equals(action)) {
            int snatchGoodsId = intent.getIntExtra("operation_id", 0);
            if (snatchGoodsId == goodsInfo.goods_id) {
                // The progress dialog is dismissed before the result is examined, so it closes on
                // every outcome.
                dismissDialog();
                int result_code = intent.getIntExtra("result_code", -1);
                if (result_code == 0) {
                    // On success the new per-user points are drawn at once. A try-again dialog
                    // offers another snatch unless autoSnatch is set. The full snatch info is then
                    // requested again so the winner and history refresh.
                    snatchGoodsInfoWithMe = (GoodsCommonInfoForSnatchWithMe) intent.getSerializableExtra("snatch_goods_info_with_me");
                    updateViews();
                    if(!autoSnatch){
                        IMUIHelper.showSnatchGoodsDialog(GoodsDrawActivity.this,snatchGoodsInfoWithMe.my_snatch_point,snatchGoodsInfoWithMe.my_snatch_msg, "再来一次", "暂时离开", new IMUIHelper.AlertDialogCallBack() {
                            @Override
                            public void confirmCallback(Object object) {
                                TTSwapShopManager.getInstant().operationSnatchGoods(goodsInfo.goods_id);
                                showDialog(GoodsDrawActivity.this,"提示","获取幸运点数中",false);
                            }

                            @Override
                            public void cancelCallback(Object object) {

                            }
                        });
                    }
                    TTSwapShopManager.getInstant().getGoodsInfoForSnatch(goodsInfo.goods_id);

                } else if (result_code == 1) {
                    // Code 1 shows the server's message with a buy-points option. A local analyze
                    // record is stored when the dialog is shown and another when the user
                    // confirms, before PointTradeActivity opens.
                    IMUIHelper.showHasTitleAlertDialog(GoodsDrawActivity.this, "提示", intent.getStringExtra("result_string"), "求购积分", "取消", new IMUIHelper.AlertDialogCallBack() {
                        @Override
                        public void confirmCallback(Object object) {
                            AnalyzeInfo buyKeyAnalyzeInfo = new AnalyzeInfo.Builder().key("GoodsViewModel9999").value("1").build();
                            TTUserDbManager.getInstant().addAnalyze(buyKeyAnalyzeInfo);
                            Intent storeIntent = new Intent(GoodsDrawActivity.this,PointTradeActivity.class);
                            startActivity(storeIntent);
                        }

                        @Override
                        public void cancelCallback(Object object) {

                        }
                    });
                    AnalyzeInfo analyzeInfo = new AnalyzeInfo.Builder().key("GoodsViewModel9998").value("1").build();
                    TTUserDbManager.getInstant().addAnalyze(analyzeInfo);
                } else {
                    if (result_code == -2) {
                        // 未登录
                        MobclickAgent.onEvent(GoodsDrawActivity.this,"id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                        IMUIHelper.jumpToLogin(this);
                    } else if (result_code < 0) {
                        IMUIHelper.showToast(GoodsDrawActivity.this, "获取夺宝详情" + getString(R.string.time_out));
                    } else {
                        IMUIHelper.showToast(GoodsDrawActivity.this, intent.getStringExtra("result_string"));
                    }

                }
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Saving the view lets the matching reply in onAction end this refresh.
        pullRefreshBase = refreshView;
        TTSwapShopManager.getInstant().getGoodsInfoForSnatch(goodsInfo.goods_id);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer thread so no countdown updates are posted after the activity
        // is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
