/*
 * Shows one user's profile page: a header card filled from the user cache, above two tabs that
 * list the user's posted goods and posted essays. loadData resolves the numeric id, and initLayout
 * builds both page fragments with it, so the id must be known before the layout is built. Once the
 * IM service connects, a detail request goes out; its broadcast comes back through onAction, which
 * fills the header. The essay tab posts messages to uiHandler to open comment or reward popups.
 * The results of those requests, and of logout, arrive later as onAction broadcasts that close
 * dialogs and popups.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.event.WithScrollView;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.fragment.UserBlockchainGoodsFragment;
import com.telvivio.swapshop.ui.main.fragment.UserEssayFragment;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.main.view.PersonInfoHeaderView;
import com.telvivio.swapshop.ui.main.view.RewardInputPopupWindow;
import com.telvivio.swapshop.ui.main.view.TabPageIndicatorEx;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Either route URI opens this page, and the router's param injector puts the "uid" extra into the
 * uid string field.
 */
@Route({"swapshop://platformapi/userInfo", "swapshop://userInfo"})
public class UserInfoActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {

    private RelativeLayout mTtFragmentIndicatorContainer;

    private TabPageIndicatorEx mTtFragmentIndicator;

    private ViewPager mViewpager;
    private HeaderView mUserInfoHeader;

    private ViewPagerFragmentAdapter adapter;

    private PersonInfoHeaderView mPersonInfo;

    private CoordinatorLayout mBuyGoodsMain;

    private AppBarLayout mAppBarLayout;

    // uid is the raw routed string; mUid is the resolved integer id that every request and
    // fragment uses.
    @InjectParam String uid;
    private int mUid;

    // Index 0 is the goods tab and index 1 the essay tab, matching the ViewPager positions read by
    // isTop and the offset listener.
    private ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> showFragments = new ArrayList<>();

    // This is the tab selected at start. With two tabs, only 0 and 1 are valid.
    private int currentIndex = 0;

    // Kept as fields so onAction can dismiss the popup once the server confirms the comment or
    // reward.
    private InputPopupWindow inputPopupWindow;
    private RewardInputPopupWindow rewardInputPopupWindow;

    @Override
    protected void loadData() {
        super.loadData();
        // The integer extra comes first, and the logged-in user's id is the fallback. So a launch
        // with no id shows your own profile, or ends with id 0 when no one is logged in.
        mUid = getIntent().getIntExtra("uid", UserCache.getInstant().getLoginUserId());

        // A non-empty routed string wins when it parses. For example, "123" gives mUid 123, while
        // "abc" only prints the stack trace and keeps the integer value.
        if (!TextUtils.isEmpty(uid)) {
            try {
                mUid = Integer.parseInt(uid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Zero means neither source gave a usable id. The page closes, and isDataError is set for
        // the base activity to check.
        if (mUid == 0) {
            finish();
            IMUIHelper.showToast(this, "错误的个人详情");
            isDataError = true;
            Log.e("错误的个人详情");
        }

    }

    @Override
    protected boolean needGradient() {
        return false;
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    // Left empty because the layout carries its own HeaderView, which initLayout sets up.
    @Override
    protected void initHeader() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_user_info);

        mUserInfoHeader = (HeaderView) findViewById(R.id.user_info_header);
        mUserInfoHeader.setBackgroundColor(IMUIHelper.getColor(this, R.color.title_gradient_start));
        mPersonInfo = (PersonInfoHeaderView) findViewById(R.id.person_info);

        mTtFragmentIndicator = (TabPageIndicatorEx) findViewById(R.id.tt_fragment_indicator);
        // Each of the two tabs gets half the screen width; on a 1080 px screen that is 540 px per
        // tab.
        mTtFragmentIndicator.setItemWidth(CommonUtil.getScreenWidth(this) / 2);

        mTtFragmentIndicatorContainer = (RelativeLayout) findViewById(R.id.tt_fragment_indicator_container);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);

        mBuyGoodsMain = (CoordinatorLayout) findViewById(R.id.buy_goods_main);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.bar_layout);

        // Pull-to-refresh is enabled in the visible fragment only when the app bar is fully
        // expanded (offset 0) and that fragment's list is at its top. Any collapse or scroll
        // disables it, so a drag that only moves the bar or the list does not start a refresh.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (showFragments != null) {
                    // Every page fragment must implement WithScrollView, or this cast throws.
                    WithScrollView fragment = (WithScrollView) showFragments.get(mViewpager.getCurrentItem()).fragment;
                    if (verticalOffset >= 0 && isTop()) {
                        fragment.setRefreshState(true);
                    } else {
                        fragment.setRefreshState(false);
                    }
                }
            }
        });
        mUserInfoHeader.setLeftImage(R.drawable.tt_back);
        mUserInfoHeader.setLeftClickListener(new CloseListener(this));
        mUserInfoHeader.setTitle("个人主页");

        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this);
        // A limit of 1 keeps the neighbouring page alive; with two pages, both stay created.
        mViewpager.setOffscreenPageLimit(1);
        // The list must be filled before setFragment hands it to the adapter and the adapter is
        // attached.
        initFragment();
        adapter.setFragment(showFragments);
        mViewpager.setAdapter(adapter);
        if (currentIndex < 2) {
            mTtFragmentIndicator.setViewPager(mViewpager, currentIndex);
        }



    }

    // Clears first so a repeated call does not duplicate pages. Both fragments take mUid, and the
    // essay fragment also gets uiHandler so its comment and reward taps come back here.
    private void initFragment() {
        showFragments.clear();

        ViewPagerFragmentAdapter.ViewpageFragment essay = new ViewPagerFragmentAdapter.ViewpageFragment();
        UserBlockchainGoodsFragment homeFragmentType = new UserBlockchainGoodsFragment().setUid(mUid);
        essay.fragment = homeFragmentType;
        essay.title = "发布的闲置";
        showFragments.add(essay);

        ViewPagerFragmentAdapter.ViewpageFragment essay1 = new ViewPagerFragmentAdapter.ViewpageFragment();
        UserEssayFragment homeFragmentType1 = new UserEssayFragment().setUid(mUid);
        homeFragmentType1.setUiHandler(uiHandler);
        essay1.fragment = homeFragmentType1;
        essay1.title = "发布的帖子";
        showFragments.add(essay1);

    }

    // Returns true only when the current fragment has a scroll view that cannot scroll up
    // (canScrollVertically(-1) is false). With no scroll view it returns false. The cast assumes
    // the scroll view is a RecyclerView.
    public boolean isTop() {
        WithScrollView mainFragment = (WithScrollView) showFragments.get(mViewpager.getCurrentItem()).fragment;
        boolean isTop = false;
        if (mainFragment.getScrollView() != null) {
            if (((RecyclerView) mainFragment.getScrollView()).canScrollVertically(-1)) {
                isTop = false;
            } else {
                isTop = true;
            }
        }
        return isTop;
    }

    // Reads the cached UserInfo for mUid. A cache miss is only logged and leaves the header card
    // as it was.
    private void initView() {
        UserInfo userInfo = UserCache.getInstant().getUserInfo(mUid);
        if(userInfo == null) {
            Log.e("userinfo is null");
        } else {
            mPersonInfo.initData(userInfo);
        }

    }

    @Override
    public void onIMServiceConnected() {
        // The reply arrives as the get.user.info broadcast in onAction, which calls initView on
        // success.
        MessageInfoManager.getInstant().getUserDetailByProto(mUid);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Messages with what 6001 are consumed with no action.
                    case 6001:
                        break;
                    case HandlerConstant.HANDLER_COMMENT:

                        // A logged-out user gets two analytics events and the login screen, and no
                        // popup opens.
                        if (UserCache.getInstant().getLoginUserId() == 0) {
                            MobclickAgent.onEvent(UserInfoActivity.this, "id_need_login");
                            MobclickAgent.onEvent(UserInfoActivity.this, "id_need_login_send_packet");
                            IMUIHelper.jumpToLogin(UserInfoActivity.this);
                            return;
                        }

                        // arg1 carries the essay id and obj carries the callback, which goes
                        // unchanged to the comment request.
                        final int essayId = msg.arg1;
                        final SwapShopManager.SendPacketCallback callback = (SwapShopManager.SendPacketCallback) msg.obj;
                        inputPopupWindow = new InputPopupWindow(UserInfoActivity.this, new InputPopupWindow.InputCallback() {
                            @Override
                            public void onInputCallback(String str) {
                                // Login is checked again because the user can log out while the
                                // popup is open.
                                if (UserCache.getInstant().getLoginUserId() == 0) {
                                    return;
                                }
                                // Builds a new comment with the logged-in user as author and the
                                // typed text. The progress dialog stays up until the comment
                                // broadcast reaches onAction.
                                SwapShopManager.getInstant().operateEssayCommentReq(1, essayId, new CommentInfo.Builder().comment_author_info(UserCache.getInstant().getLoginUserInfo()).comment_content(str).comment_id(0).build(), 0, callback);
                                UserInfoActivity.this.showDialog(UserInfoActivity.this, "", "上传评论中", false);
                            }
                        });
                        // Brings up the soft keyboard so the bottom popup can take input at once.
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        inputPopupWindow.showAtLocation(mContentLayout, Gravity.BOTTOM, 0, 0);
                        break;
                    case HandlerConstant.HANDLER_REWARD_ESSAY:
                        if (!IMUIHelper.isLogin(UserInfoActivity.this)) {
                            return;
                        }
                        final int op_id = msg.arg1;
                        final SwapShopManager.SendPacketCallback rewardCallback = (SwapShopManager.SendPacketCallback) msg.obj;
                        // The reward popup gets the user's current score and Integer.MAX_VALUE as
                        // its two limits. The entered text is parsed as the integer amount for
                        // rewardEssay.
                        rewardInputPopupWindow = new RewardInputPopupWindow(UserInfoActivity.this, new InputPopupWindow.InputCallback() {
                            @Override
                            public void onInputCallback(String str) {
                                SwapShopManager.getInstant().rewardEssay(op_id, Integer.parseInt(str), rewardCallback);
                                UserInfoActivity.this.showDialog(UserInfoActivity.this, "请稍后", "发表打赏", false);
                            }
                        }, UserCache.getInstant().getLoginUserScore(), Integer.MAX_VALUE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        rewardInputPopupWindow.showAtLocation(mContentLayout, Gravity.BOTTOM, 0, 0);
                        break;
                }
            }


        };
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        // Only a reply for this page's mUid is handled, so replies for other users' profiles are
        // ignored.
        if (action.equals("com.telvivio.swapshop.imlib.get.user.info")) {
            int errorCode = intent.getIntExtra("result_code", -1);
            int uid = intent.getIntExtra("uid", 0);
            if (uid == mUid) {
                if (errorCode == ErrorCode.S_OK) {
                    initView();
                } else if (errorCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(UserInfoActivity.this);
                    finish();
                } else if (errorCode < 0) {
                    IMUIHelper.showToast(this, "获取用户资料" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }


            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.user.more.public.goods.info")) {
            // Nothing is shown while the page is not visible.
            if (!isShowing) {
                return;
            }
            int errorCode = intent.getIntExtra("result_code", -1);
            if (errorCode == ErrorCode.S_OK) {
            } else if (errorCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(UserInfoActivity.this);
                finish();
            } else if (errorCode < 0) {
                IMUIHelper.showToast(this, "获取用户资料" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }

        } else if (action.equals("com.telvivio.swapshop.imlib.login.out")) {
            // Closes the "exiting" dialog that onClick opened before calling logout.
            dismissDialog();
            int errorCode = intent.getIntExtra("result_code", -1);
            if (errorCode == ErrorCode.S_OK) {
                // 退出登录
                try {
                    // Any failure in exit is swallowed so the jump back to MainActivity still
                    // happens.
                    mServiceHelper.getService().exit();
                } catch (Exception e) {
                }

                // Returns to the main screen on its first tab (choose_index 0) and closes this
                // page.
                Intent intent1 = new Intent(UserInfoActivity.this, MainActivity.class);
                intent1.putExtra("choose_index", 0);
                startActivity(intent1);
                finish();
            } else if (errorCode == ErrorCode.E_NEED_LOGIN ) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(UserInfoActivity.this);
                finish();
            } else if (errorCode < 0) {
                IMUIHelper.showToast(this, "退出" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }

        } else if (action.equals("com.telvivio.swapshop.imlib.action.refresh_my_frament")) {
            // Re-reads the cached profile without a new network request.
            initView();
        } else if (action.equals("com.telvivio.swapshop.action.operation.essay.comment")) {
            int errorCode = intent.getIntExtra("result_code", -1);
            // The dialog closes whatever the outcome. The popup is dismissed only on success, so
            // the typed text survives a failure.
            dismissDialog();
            if (errorCode == ErrorCode.S_OK) {
                if (inputPopupWindow != null)
                    inputPopupWindow.dismiss();
            } else if (errorCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(UserInfoActivity.this);
            } else if (errorCode < 0) {
                IMUIHelper.showToast(this, "发表评论" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if (action.equals("com.telvivio.swapshop.action.reward.essay")) {
            int errorCode = intent.getIntExtra("result_code", -1);
            // The dialog is dismissed before the visibility check so it never stays up on a hidden
            // page.
            dismissDialog();
            if (!isShowing) {
                return;
            }
            if(errorCode == ErrorCode.S_OK) {
                // The reward's operation id goes to RewardActivity if the user confirms the
                // ranking dialog.
                final int operationId = intent.getIntExtra("operation_id", 0);
                if (rewardInputPopupWindow != null) {
                    rewardInputPopupWindow.dismiss();
                }
                DialogUtil.getInstance().showRewardAlertDialog(this, UserCache.getInstant().getLoginUserScore(), "打赏排行", "关闭", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object cbData) {
                        Intent intent = new Intent(UserInfoActivity.this, RewardActivity.class);
                        intent.putExtra("operation_id", operationId);
                        startActivity(intent);
                    }
                });
            } else if (errorCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(UserInfoActivity.this);
            } else if (errorCode < 0) {
                IMUIHelper.showToast(this, "发表打赏" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The logout result comes back as the login.out broadcast.
        if (id == R.id.tt_fragment_button) {
            showDialog(UserInfoActivity.this, getString(R.string.exiting), getString(R.string.wait), false);
            MessageInfoManager.getInstant().logout();
        } else if (R.id.tt_activity_back == id) {
            UserInfoActivity.this.finish();
        } else if (id == R.id.tt_activity_right) {
            // With no logged-in id, the saved login flag decides the path. If it is false, the
            // user goes to the login screen and the method stops. If it is true, relogin runs and
            // handling continues.
            if (UserCache.getInstant().getLoginUserId() == 0) {
                final boolean sp_login_state = SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", UserInfoActivity.this, false);

                if (!sp_login_state) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_report");
                    IMUIHelper.jumpToLogin(UserInfoActivity.this);
                    return;
                } else
                    IMUIHelper.relogin(this);
            }

            // On your own profile this button opens profile editing. On anyone else's, it opens a
            // report for that user id with report_type 1.
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), mUid)) {
                Router.build("swapshop://platformapi/personInfo").go(this);
            } else {
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("report_id", mUid);
                intent.putExtra("report_type", 1);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    public static class PersonContentTitle {

        public String titleShowContent;
        public View.OnClickListener listener;
        public int titleType;
        public int titleColorId;
    }
}
