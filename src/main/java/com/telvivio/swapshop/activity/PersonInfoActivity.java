/*
 * Shows a user's profile page: a header with the user's details followed by their published essays
 * and goods in a RecyclerView, with a title bar that fades in as the list scrolls. The page is
 * first filled from UserCache, and filled again whenever a "get user info" result broadcast
 * arrives through onAction for the same uid. Pull-to-refresh asks TTMessageInfoManager for the
 * user detail again, and load-more asks TTSwapShopManager for more goods, starting from
 * lastGoodsId. Comment and reward popups are opened through uiHandler messages, and their server
 * results come back as broadcasts handled in onAction.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.PersonInfoAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.InputPopupWindow;
import com.telvivio.swapshop.activity.view.PersonInfoHeaderView;
import com.telvivio.swapshop.activity.view.RewardInputPopupWindow;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.PersonGoods;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PersonInfoActivity extends BaseActivity implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener
{
    private RecyclerView recyclerView;

    private RefreshLayout refreshLayout;

    private PersonInfoAdapter adapter;

    /**
     * Id of the user whose profile is shown; it defaults to the logged-in user when the intent has
     * no "uid" extra.
     */
    private int userId;

    private InputPopupWindow commentPopupWindow;

    private RewardInputPopupWindow rewardPopupWindow;

    private View titleBar;

    /**
     * Running total of every vertical scroll delta since the list was created, so it tracks the
     * list's offset from the top in pixels.
     */
    private int scrollY;

    private TextView rightText;

    private ImageView leftImage;

    private float maxAlpha = 255;

    private float minAlpha = 0;

    private TextView titleText;

    private View backButton;

    //标题栏隐藏的偏移量
    private int titleHideOffset = 0;

    //完全不透明时的Y轴偏移量
    private int alphaChangeOffset = 0;

    /**
     * Paging cursor passed to getMoreUserPublicGoodsInfo; it is set from the last goods entry of
     * the cached profile or of each load-more page.
     */
    private int lastGoodsId;


    private int itemCount;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        userId = getIntent().getIntExtra("uid", UserCache.getInstant().getLoginUserId());
        if(userId == 0){
            finish();
            IMUIHelper.showToast(this, "错误的个人详情");
            Log.e("错误的个人详情");
        }
    }

    @Override
    protected void initLayout()
    {
        setContentView(R.layout.tt_activity_person_info);
        recyclerView = (RecyclerView) findViewById(R.id.tt_fragment_list);
        refreshLayout = (RefreshLayout) findViewById(R.id.tt_fragment_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        titleBar = findViewById(R.id.tt_activity_person_info_title);
        backButton = findViewById(R.id.tt_activity_back);
        leftImage = (ImageView) findViewById(R.id.tt_activity_left_image);
        backButton.setOnClickListener(this);
        rightText = (TextView) findViewById(R.id.tt_activity_right);
        rightText.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tt_activity_title);

        // Both thresholds are 75dp converted to pixels, so the title bar becomes fully opaque at
        // the same offset where the title text appears.
        titleHideOffset = CommonUtil.dip2px(75, this);
        alphaChangeOffset = CommonUtil.dip2px(75, this);
        adapter = new PersonInfoAdapter(recyclerView, this, userId,uiHandler);

        // Feeds every scroll delta into scrollY and redraws the title bar, keeping its alpha in
        // step with the list position.
        adapter.setScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                updateTitleBar();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (recyclerView.getChildCount() == 0) {
                    return;
                }
                switch (newState) {
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        initHandler();



        // Fills the list from the cache right away so the page isn't blank while the network
        // request started in onIMServiceConnected is pending.
        populateUserInfo();
        updateTitleBar();
    }

    /**
     * Maps scrollY to the title bar state: the background alpha rises linearly from minAlpha to
     * maxAlpha over alphaChangeOffset pixels, and the title text shows only after titleHideOffset.
     */
    private void updateTitleBar() {
        //是否在偏移范围内
        if(scrollY <= alphaChangeOffset){
            // Float arithmetic, truncated to int: with an offset of 150px and scrollY 75, 0 + 255
            // * 75 / 150 = 127.5, which becomes alpha 127.
            titleBar.getBackground().setAlpha(
                    (int) (minAlpha + (maxAlpha - minAlpha) * scrollY / alphaChangeOffset));
        }else{
            titleBar.getBackground().setAlpha((int) maxAlpha);
        }
        // At scrollY equal to the threshold the title is still hidden; it shows from one pixel
        // beyond it.
        if(scrollY <= titleHideOffset){

            titleText.setVisibility(View.GONE);
            leftImage.setImageResource(R.drawable.tt_back);
            rightText.setTextColor(getResources().getColor(R.color.gray_c5));
        }else{
            titleText.setVisibility(View.VISIBLE);
            leftImage.setImageResource(R.drawable.tt_back);
            rightText.setTextColor(getResources().getColor(R.color.gray_c5));
        }
    }

    /**
     * Rebuilds the whole adapter content from the cached UserInfo, so it can be called again after
     * each refresh without duplicating rows. When the cache has no entry for userId it returns
     * early and leaves the current list untouched.
     */
    private void populateUserInfo()
    {
        UserInfo userInfo = UserCache.getInstant().getUserInfo(userId);
        if(userInfo == null){
            Log.e("userinfo is null");
            return;
        }

        // The right-hand label depends on whether the profile belongs to the logged-in user;
        // onClick makes the same check to pick between the edit screen and the report screen.
        if(CommonUtil.equal(UserCache.getInstant().getLoginUserId(),userInfo.uid)){
            rightText.setText("编辑");
        }else{
            rightText.setText("举报");
        }

        titleText.setText(userInfo.nickname);

        // A fresh header view is built on every call, and the old one is cleared first, so the
        // adapter holds at most one header.
        PersonInfoHeaderView headerView = new PersonInfoHeaderView(this);
        headerView.initData(userInfo);
        adapter.clearHeaderView();
        adapter.addHeaderView(headerView);
        List<Object> tempList = new ArrayList<>();

        // The list mixes item types: PersonContentTitle section rows, essay objects, PersonGoods
        // rows and, when nothing was published, a plain inflated View. The adapter must handle
        // every one of these types. When user_extend_info is null, the list ends up empty with no
        // placeholder.
        if(userInfo.user_extend_info != null){
            if(userInfo.user_extend_info.public_essay_infos != null && !userInfo.user_extend_info.public_essay_infos.isEmpty()){
                PersonContentTitle item = new PersonContentTitle();
                item.listener = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(PersonInfoActivity.this, UserEssayActivity.class);
                        intent.putExtra("uid",userId);
                        startActivity(intent);
                    }
                };
                item.titleColorId = R.drawable.tt_essay_topic_title_split_bg;
                item.titleType = 2;
                item.titleShowContent = "发布的晒晒";
                tempList.add(item);

                for (int i = 0; i< userInfo.user_extend_info.public_essay_infos.size();i++){
                    tempList.add(userInfo.user_extend_info.public_essay_infos.get(i));
                }
            }

            // Goods are turned into PersonGoods rows by CommonUtil; the section title is added
            // only when that conversion yields at least one row.
            List<PersonGoods> personGoodses =  CommonUtil.getPersonGoods(userInfo.user_extend_info.public_goods_simple_infos);
            if(!personGoodses.isEmpty()){
                PersonContentTitle item = new PersonContentTitle();
                item.listener = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(PersonInfoActivity.this, UserGoodsActivity.class);
                        intent.putExtra("uid",userId);
                        startActivity(intent);
                    }
                };
                item.titleColorId = R.drawable.tt_essay_topic_title_split_bg;
                item.titleType = 1;
                item.titleShowContent = "发布的物品";
                tempList.add(item);

            }

            for (PersonGoods goods : personGoodses){
                tempList.add(goods);
            }

            // The cursor comes from the last entry of the raw goods list, not from the converted
            // rows, so later pages continue after the server's own ordering.
            if(userInfo.user_extend_info.public_goods_simple_infos != null && userInfo.user_extend_info.public_goods_simple_infos.size()!=0){
                lastGoodsId = userInfo.user_extend_info.public_goods_simple_infos.get(userInfo.user_extend_info.public_goods_simple_infos.size()-1).id;
            }

            // The placeholder is added only when neither essays nor goods produced any row.
            if(tempList.isEmpty()){
                View emptyView =  LayoutInflater.from(this).inflate(R.layout.tt_view_person_empty,null);
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                tempList.add(emptyView);
            }
        }
        // Clearing before adding replaces the old content instead of appending to it, which keeps
        // refreshes idempotent.
        adapter.clearItem();
        adapter.addItems(tempList);

    }


    @Override
    public void onIMServiceConnected() {
        TTMessageInfoManager.getInstant().getUserDetailByProto(userId);
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        // Messages 7004 and 7005 carry an operation id in arg1 and a SendPacketCallback in obj,
        // which are captured as finals for the popup callbacks.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Without a logged-in user, records the analytics events and sends the user to
                    // login instead of opening the comment input.
                    case 7004:
                        if (UserCache.getInstant().getLoginUserId() == 0) {
                            MobclickAgent.onEvent(PersonInfoActivity.this, "id_need_login");
                            MobclickAgent.onEvent(PersonInfoActivity.this, "id_need_login_send_packet");
                            IMUIHelper.jumpToLogin(PersonInfoActivity.this);
                            return;
                        }
                        final int operationId = msg.arg1;
                        final TTSwapShopManager.SendPacketCallback callback = (TTSwapShopManager.SendPacketCallback) msg.obj;
                        commentPopupWindow = new InputPopupWindow(PersonInfoActivity.this, new InputPopupWindow.InputCallback() {
                            @Override
                            public void onInputCallback(String contentString) {
                                // Login is checked again on submit, because the popup can stay
                                // open while the login state changes.
                                if (UserCache.getInstant().getLoginUserId() != 0) {

                                    UserInfo userInfo = UserCache.getInstant().getLoginUserInfo();
                                    // Comment id 0 is sent for the new comment, with the logged-in
                                    // user as its author.
                                    CommentInfo commentInfo = new CommentInfo.Builder()
                                            .comment_author_info(userInfo).comment_content(contentString).comment_id(0).build();
                                    // The progress dialog opened here is closed in onAction when
                                    // the "operation.essay.comment" result arrives, and the popup
                                    // is closed only if that result succeeds.
                                    TTSwapShopManager.getInstant().operateEssayCommentReq(1, operationId, commentInfo, 0, callback);
                                    showDialog(PersonInfoActivity.this, "", "上传评论中", false);
                                }
                            }
                        });
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        commentPopupWindow.showAtLocation((View) findViewById(R.id.tt_fragment_list), Gravity.BOTTOM, 0, 0);
                        break;
                    // Reward flow: it requires login through IMUIHelper.isLogin, then opens a
                    // numeric input built with the logged-in user's score and Integer.MAX_VALUE.
                    case 7005:
                        if (!IMUIHelper.isLogin(PersonInfoActivity.this)) {
                            return;
                        }
                        final int rewardOperationId = msg.arg1;
                        final TTSwapShopManager.SendPacketCallback rewardCallback = (TTSwapShopManager.SendPacketCallback) msg.obj;
                        // The entered text is parsed as an int reward amount and sent with the
                        // operation id; the result is handled in the "reward.essay" branch of
                        // onAction.
                        rewardPopupWindow = new RewardInputPopupWindow(PersonInfoActivity.this, new InputPopupWindow.InputCallback() {
                            @Override
                            public void onInputCallback(String contentString) {
                                TTSwapShopManager.getInstant().rewardEssay(rewardOperationId, Integer.parseInt(contentString), rewardCallback);
                                showDialog(PersonInfoActivity.this, "请稍后", "发表打赏", false);
                            }
                        }, UserCache.getInstant().getLoginUserScore(), Integer.MAX_VALUE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        rewardPopupWindow.showAtLocation((View) findViewById(R.id.tt_fragment_list), Gravity.BOTTOM, 0, 0);
                        break;
                }
            }
        };
    }

    @Override
    public void onAction(String action, Intent data) {
        super.onAction(action, data);
        if (action.equals("com.telvivio.swapshop.imlib.get.user.info")) {
            int resultCode = data
                    .getIntExtra("result_code", -1);
            int ruid = data.getIntExtra("uid", 0);
            // Results for other uids are ignored, and the refresh spinner is stopped only for a
            // matching uid.
            if (ruid == userId) {
                if (resultCode == 0) {
                    populateUserInfo();
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                    finish();
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(PersonInfoActivity.this, "获取用户资料" + getString(R.string.time_out));
                } else {
                    String resultString = data.getStringExtra("result_string");
                    IMUIHelper.showToast(PersonInfoActivity.this, resultString);
                }
                refreshLayout.finishRefresh();
            }
        }else if(action.equals("com.telvivio.swapshop.imlib.get.user.more.public.goods.info")){
            // The load-more spinner is stopped before the result code is checked, so it stops on
            // success and on every failure case.
            refreshLayout.finishLoadmore();
            int resultCode = data
                    .getIntExtra("result_code", -1);
            if (resultCode == 0) {
                try
                {
                    ArrayList<GoodsSimpleInfo> listData = (ArrayList<GoodsSimpleInfo>) data.getSerializableExtra("user_public_goods_info");

                    if(listData != null){

                        // Sorts the page by id in descending order, so that ids 3, 9, 5 become 9,
                        // 5, 3.
                        Collections.sort(listData, new Comparator<GoodsSimpleInfo>()
                        {
                            @Override
                            public int compare(GoodsSimpleInfo lhs, GoodsSimpleInfo rhs)
                            {
                                if (lhs == null || rhs == null || rhs == lhs) {
                                    return 0;
                                }

                                // Subtracting the ids gives a negative value when rhs is smaller,
                                // which puts larger ids first.
                                return (rhs.id - lhs.id);
                            }
                        });

                        // After sorting, the last entry holds the smallest id of the page; with
                        // the example above lastGoodsId becomes 3 for the next request.
                        if(!listData.isEmpty()){
                            lastGoodsId = listData.get(listData.size() - 1).id;
                        }
                        // The sorted GoodsSimpleInfo list is appended as a single call to addItem.
                        adapter.addItem(listData);
                        uiHandler.sendEmptyMessage(6001);
                    }
                } catch (Exception e)
                {
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                finish();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取用户资料" + getString(R.string.time_out));
            } else {
                String resultString = data.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }
        }else if (action.equals("com.telvivio.swapshop.imlib.login.out")) {
            // The dialog opened by the logout button in onClick is dismissed here for every result
            // code.
            dismissDialog();
            int resultCode = data.getIntExtra("result_code", -1);
            // After a successful logout the IM service is told to exit, and the user returns to
            // MainActivity with tab index 0 before this screen closes.
            if (resultCode == 0) {
                try {
                    mServiceHelper.getService().exit();
                } catch (Exception e) {
                }
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("choose_index", 0);
                startActivity(intent);
                finish();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
                finish();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "退出" + getString(R.string.time_out));
            } else {
                String resultString = data.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.action.refresh_my_frament")) {
            // Rebuilds the page from the cache only, without a network request.
            populateUserInfo();
        } else if (action.equals("com.telvivio.swapshop.action.operation.essay.comment")) {
            int resultCode = data
                    .getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == 0) {
                if (commentPopupWindow != null) {
                    commentPopupWindow.dismiss();
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(PersonInfoActivity.this, "发表评论" + getString(R.string.time_out));
            } else {
                String resultString = data.getStringExtra("result_string");
                IMUIHelper.showToast(PersonInfoActivity.this, resultString);
            }
        } else if (action.equals("com.telvivio.swapshop.action.reward.essay")) {
            int resultCode = data
                    .getIntExtra("result_code", -1);
            dismissDialog();
            final int operationId = data.getIntExtra("operation_id", 0);
            // The operation id comes back in the broadcast, so the "ranking" dialog button can
            // open RewardActivity for the rewarded essay.
            if (resultCode == 0) {
                if (rewardPopupWindow != null) {
                    rewardPopupWindow.dismiss();
                }
                // The dialog shows the user's score read from UserCache after the reward was made.
                IMUIHelper.showRewardAlertDialog(PersonInfoActivity.this, UserCache.getInstant().getLoginUserScore(), "打赏排行", "关闭", new IMUIHelper.AlertDialogCallBack() {
                    @Override
                    public void confirmCallback(Object o) {
                        Intent intent = new Intent(PersonInfoActivity.this, RewardActivity.class);
                        intent.putExtra("operation_id", operationId);
                        startActivity(intent);
                    }

                    @Override
                    public void cancelCallback(Object o) {
                    }
                });
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(PersonInfoActivity.this, "发表评论" + getString(R.string.time_out));
            } else {
                String resultString = data.getStringExtra("result_string");
                IMUIHelper.showToast(PersonInfoActivity.this, resultString);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_fragment_button) {
            showDialog(this, getString(R.string.exiting), getString(R.string.wait), false);
            TTMessageInfoManager.getInstant().logout();
        }else if(R.id.tt_activity_back == id){
            finish();
        }else if(id == R.id.tt_activity_right ){
            // A logged-out user with no saved login flag is sent to login and stops here. With the
            // saved flag, relogin is started and the code goes on to the id comparison below.
            if(UserCache.getInstant().getLoginUserId() == 0){
                if (!SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", this, false)) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_report");
                    IMUIHelper.jumpToLogin(this);
                    return;
                } else {
                    IMUIHelper.relogin(this);
                }
            }

            // Opens the edit screen for one's own profile, otherwise the report screen for this
            // user with report_type 1.
            if(CommonUtil.equal(UserCache.getInstant().getLoginUserId(),userId)){
                Intent intent = new Intent(this,UserInfoAcitivity.class);
                startActivity(intent);
            }else{
                Intent intent = new Intent(this,ReportActivity.class);
                intent.putExtra("report_id",userId);
                intent.putExtra("report_type",1);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        TTSwapShopManager.getInstant().getMoreUserPublicGoodsInfo(userId,lastGoodsId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        TTMessageInfoManager.getInstant().getUserDetailByProto(userId);
    }

    /**
     * Section header row placed in the adapter list before the essays (titleType 2) or the goods
     * (titleType 1). Its listener opens the full list screen for this uid.
     */
    public static class PersonContentTitle{
        public View.OnClickListener listener;

        public int titleType;

        public int titleColorId;

        public String titleShowContent;
    }

}
