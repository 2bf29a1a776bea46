/*
 * Lists the essays one user has posted, with pull-to-refresh and load-more paging, and lets the
 * viewer comment on or reward an essay. The user id is resolved in loadData, given to
 * PersonInfoAdapter together with uiHandler, and sent with every page request to SwapShopManager.
 * Results come back as actions in onAction: an essay page is sorted by descending id, its smallest
 * id becomes the cursor for the next page, and isUpdate decides whether the list is replaced or
 * extended. Comment and reward messages on uiHandler open an input popup and send the request;
 * onAction then closes the progress dialog and, on success, the popup.
 */
package com.telvivio.swapshop.ui.essay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.RewardActivity;
import com.telvivio.swapshop.ui.main.adapter.PersonInfoAdapter;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.main.view.RewardInputPopupWindow;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 用户发布的晒晒列表
 */
@Route({"swapshop://platformapi/userEssay", "swapshop://userEssay"})
public class UserEssayActivity extends BaseActivity implements
        OnLoadmoreListener, OnRefreshListener {


    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private InputPopupWindow inputPopupWindow;
    private RewardInputPopupWindow rewardInputPopupWindow;


    // Filled from the string extra "uid" by the generated param injector; when it is set and
    // numeric it overrides the int extra in loadData.
    @InjectParam
    String uid;
    private PersonInfoAdapter adapter;
    // Id of the user whose essays are listed; stays 0 if neither extra supplies one.
    private int mUserId;
    private EmptyView mEmptyView;


    // Paging cursor: 0 for the first page, otherwise the smallest essay_id received so far, sent
    // with each load-more request.
    private int minEssayId = 0;
    private int lastShowIndex = 0;

    // True when the pending request is a refresh, so the reply clears the list and finishes the
    // refresh indicator; false for load-more, whose reply appends and finishes the load-more
    // indicator.
    private boolean isUpdate = false;

    @Override
    protected void loadData() {
        super.loadData();
        // Both extras use the key "uid": the int form is read first, then a non-empty string form
        // wins if it parses, e.g. "42" gives 42; a string such as "abc" is logged and the int
        // value, or 0, is kept.
        mUserId = getIntent().getIntExtra("uid", 0);
        if (!TextUtils.isEmpty(uid)) {
            try {
                mUserId = Integer.parseInt(uid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("发布的晒晒");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_refresh_recyclerview, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R
                .id.tt_fragment_refresh_refresh_layout);
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives mUserId and uiHandler here, so loadData and initHandler must
        // already have set them; comment and reward messages come back through that handler.
        adapter = new PersonInfoAdapter(mRecyclerView,
                this, mUserId, uiHandler);
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mEmptyView = new EmptyView(this);
        mWithEmptyViewRefreshRecyclerView.setEmptyView(mEmptyView);
        adapter.setEmptyView(mRecyclerView, mWithEmptyViewRefreshRecyclerView.getEmptyLayout());
    }

    // Sets the empty-view message by whether the listed user is the logged-in one, then replaces
    // or appends according to isUpdate; it runs even for an empty page, so a refresh that returns
    // nothing clears the old items.
    private void initData(final List<EssayInfo> essayInfoList) {
        String str = null;
        if (mUserId == UserCache.getInstant().getLoginUserId()) {
            str = "哦噢~您还没有晒晒";
        } else {
            str = "哦噢~TA还没有晒晒";
        }

        mEmptyView.setDataView(R.drawable.tt_empty_no_essay, str, "", null);
        if (isUpdate) {
            adapter.clearItem();
        }
        adapter.addEssays(essayInfoList);

    }

    @Override
    public void onIMServiceConnected() {
        // Requests the first page with the cursor still at 0; isUpdate is set so the reply is
        // handled as a refresh.
        SwapShopManager.getInstant().getMoreUserEssays(mUserId, minEssayId);
        isUpdate = true;
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Replies that arrive while the activity is not showing are ignored.
        if (isShowing) {
            if (action.equals("com.telvivio.swapshop.action.get.user.essay")) {
                // Stops whichever indicator matches the request kind recorded in isUpdate.
                if (isUpdate) {
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadmore();
                }
                int resultCode = intent.getIntExtra("result_code", -1);
                if (ErrorCode.S_OK == resultCode) {
                    try {
                        ArrayList<EssayInfo> essayInfoList = (ArrayList<EssayInfo>) intent
                                .getSerializableExtra("essay_list");
                        if (essayInfoList == null) {
                            return;
                        }
                        // Orders by essay_id descending, e.g. ids 7, 12, 9 become 12, 9, 7; a null
                        // entry compares as equal to anything.
                        Collections.sort(essayInfoList, new Comparator<EssayInfo>() {
                            @Override
                            public int compare(EssayInfo lhs, EssayInfo rhs) {
                                if (lhs == null || rhs == null || rhs == lhs) {
                                    return 0;
                                }
                                return rhs.essay_id - lhs.essay_id;
                            }
                        });
                        // The last element holds the smallest id, 7 in that example, and becomes
                        // the next cursor; an empty page leaves the cursor unchanged.
                        if (!essayInfoList.isEmpty()) {
                            minEssayId = essayInfoList.get(essayInfoList.size() - 1).essay_id;
                        }
                        initData(essayInfoList);
                    } catch (Exception e) {
                    }
                } else if (-2 == resultCode) {
                    // Result -2 sends the user to login and closes this list.
                    MobclickAgent.onEvent(UserEssayActivity.this, "id_need_login");
                    MobclickAgent.onEvent(UserEssayActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                    finish();
                } else if (resultCode < 0) {
                    // Other negative codes show a network-error empty view whose button calls
                    // autoRefresh, which leads to onRefresh and a new first-page request.
                    mEmptyView.setDataView(R.drawable.tt_empty_no_net,
                            "您的网络好像不给力，请稍后再试",
                            "立即刷新", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mSmartRefreshLayout.autoRefresh();
                                }
                            });
                    adapter.needShowEmptyView();
                } else {
                    // Positive codes other than success show the reply's result_string as a toast.
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }

            if (action.equals("com.telvivio.swapshop.action.operation.essay.comment")) {
                // Comment replies: the progress dialog opened when the comment was sent is
                // dismissed first, and the input popup is closed only on success, so it stays open
                // after a failure.
                int result = intent.getIntExtra("result_code",
                        -1);
                dismissDialog();
                if (result == ErrorCode.S_OK) {
                    if (inputPopupWindow != null) {
                        inputPopupWindow.dismiss();
                    }
                } else if (ErrorCode.E_NEED_LOGIN == result) {
                    MobclickAgent.onEvent(UserEssayActivity.this, "id_need_login");
                    MobclickAgent.onEvent(UserEssayActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this,
                            "发表评论" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this,
                            intent.getStringExtra("result_string"));
                }
            } else if (action.equals("com.telvivio.swapshop.action.reward.essay")) {
                int result = intent.getIntExtra("result_code", -1);
                dismissDialog();
                // Read before branching and kept final so the dialog callback can pass it on to
                // RewardActivity.
                final int operationId = intent.getIntExtra("operation_id", 0);
                if (result == ErrorCode.S_OK) {
                    if (rewardInputPopupWindow != null) {
                        rewardInputPopupWindow.dismiss();
                    }
                    // Shows the reward result with the login user's current score; confirming
                    // starts RewardActivity for this operation id.
                    DialogUtil.getInstance().showRewardAlertDialog(UserEssayActivity.this,
                            UserCache.getInstant().getLoginUserScore(), "打赏排行", "关闭",
                            new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object value) {
                                    // 进入排行榜
                                    Intent i = new Intent(UserEssayActivity.this, RewardActivity
                                            .class);
                                    i.putExtra("operation_id", operationId);
                                    startActivity(i);
                                }
                            });
                } else if (-2 == result) {
                    MobclickAgent.onEvent(UserEssayActivity.this, "id_need_login");
                    MobclickAgent.onEvent(UserEssayActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this,
                            "发表评论" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this,
                            intent.getStringExtra("result_string"));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Closes the screen when the header's left container is tapped.
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }


    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        // Handles messages sent to the handler given to PersonInfoAdapter; for comment and reward,
        // arg1 carries the essay id and obj a SendPacketCallback that is passed through to
        // SwapShopManager.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Accepted and ignored.
                    case HandlerConstant.HANDLER_RESET_POSITION: {
                    } break;
                    case HandlerConstant.HANDLER_COMMENT: {
                        // A login user id of 0 means no one is logged in, so the user is sent to
                        // login instead of the popup.
                        if (UserCache.getInstant().getLoginUserId() == 0) {
                            // 未登录
                            MobclickAgent.onEvent(UserEssayActivity.this, "id_need_login");
                            MobclickAgent.onEvent(UserEssayActivity.this, "id_need_login_send_packet");
                            IMUIHelper.jumpToLogin(UserEssayActivity.this);
                        } else {
                            final int essayId = msg.arg1;
                            final SwapShopManager.SendPacketCallback callback = (SwapShopManager
                                    .SendPacketCallback) msg.obj;

                            inputPopupWindow = new InputPopupWindow(UserEssayActivity.this,
                                    new InputPopupWindow.InputCallback() {
                                        @Override
                                        public void onInputCallback(String content) {
                                            // Login is checked again at send time because the
                                            // popup can stay open; the comment is sent with first
                                            // argument 1 and comment_id 0, then a progress dialog
                                            // waits for the comment action in onAction.
                                            if (UserCache.getInstant().getLoginUserId() != 0) {
                                                SwapShopManager.getInstant()
                                                        .operateEssayCommentReq
                                                                (1,
                                                                        essayId, new CommentInfo
                                                                        .Builder()
                                                                        .comment_author_info
                                                                                (UserCache
                                                                                        .getInstant()
                                                                                        .getLoginUserInfo())
                                                                        .comment_content(content)
                                                                        .comment_id(0)
                                                                        .build(), 0, callback);
                                                showDialog(UserEssayActivity.this, "", "上传评论中",
                                                        false);
                                            }
                                        }
                                    });

                            // Toggles the soft keyboard before the popup is anchored to the bottom
                            // of the list view.
                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            inputPopupWindow.showAtLocation(mWithEmptyViewRefreshRecyclerView, Gravity
                                    .BOTTOM, 0, 0);

                        }
                    }
                    break;
                    case HandlerConstant.HANDLER_REWARD_ESSAY: {
                        // Here login is checked through IMUIHelper.isLogin rather than the user
                        // id; when it returns false nothing else happens in this case.
                        if (IMUIHelper.isLogin(UserEssayActivity.this)) {
                            final int essayId = msg.arg1;
                            final SwapShopManager.SendPacketCallback callback = (SwapShopManager.SendPacketCallback)
                                    msg.obj;

                            // The popup gets the login user's score and Integer.MAX_VALUE as its
                            // last two arguments; the entered text is parsed as an int amount and
                            // sent with the essay id.
                            rewardInputPopupWindow = new RewardInputPopupWindow(UserEssayActivity.this, new
                                    InputPopupWindow
                                            .InputCallback() {
                                        @Override
                                        public void onInputCallback(String content) {
                                            SwapShopManager.getInstant().rewardEssay(essayId, Integer.parseInt
                                                            (content),
                                                    callback);
                                            showDialog(UserEssayActivity.this, "请稍后", "发表打赏", false);
                                        }
                                    }, UserCache.getInstant().getLoginUserScore(), Integer.MAX_VALUE);

                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            rewardInputPopupWindow.showAtLocation(mWithEmptyViewRefreshRecyclerView, Gravity
                                    .BOTTOM, 0, 0);
                        }
                    }
                }
            }
        };
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the page after minEssayId; isUpdate false makes the reply keep the existing
        // items and finish the load-more indicator.
        isUpdate = false;
        SwapShopManager.getInstant().getMoreUserEssays(mUserId, minEssayId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // Resets paging to the first page so the reply replaces the whole list.
        minEssayId = 0;
        lastShowIndex = 0;
        isUpdate = true;
        SwapShopManager.getInstant().getMoreUserEssays(mUserId, minEssayId);
    }
}
