/*
 * Shows one topic's header and a paged list of its essays; pull-to-refresh and load-more send
 * their requests through SwapShopManager. loadData resolves the topic id, and initLayout, the
 * refresh callbacks and onAction then use it. onAction ignores essay-list broadcasts for other
 * topics. Results come back to onAction as broadcast actions, where isUpdate, set by onRefresh or
 * onLoadmore, decides whether rows are replaced or appended and which refresh indicator is closed.
 * Row interactions arrive as messages on uiHandler, which opens comment, reward and operation
 * popups and sends the matching requests; their results again come back through onAction.
 */
package com.telvivio.swapshop.ui.essay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.core.local.manager.UserDbManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.entity.StaggeredEssayInfo;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.FunctionPrivilegesInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.essay.adapter.TopicEssayRecycleViewAdapter;
import com.telvivio.swapshop.ui.essay.view.EssayHeaderInfoView;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.RewardActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow;
import com.telvivio.swapshop.ui.main.view.RewardInputPopupWindow;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through either router URI. The topic id can arrive as the injected "topicId" parameter,
 * an "operation_id" int extra or a "mChooseTopicId" URI query; see loadData.
 */
@Route({"swapshop://platformapi/topicInfo", "swapshop://topicInfo"}) // 路由地址
public class TopicDetailActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {
    // Ids of every essay received since the last refresh. onRefresh clears it, each successful
    // essay-list result appends to it, and the whole list goes with every getTopicEssay request.
    private List<Integer> recieveEssayIds = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private TopicEssayRecycleViewAdapter adapter;
    private RecyclerView mRecyclerView;
    // Read when the list result arrives, so a result is matched to whichever of onRefresh or
    // onLoadmore ran last.
    private boolean isUpdate = true;//刷新时为true，加载更多时为false
    private EssayHeaderInfoView mEssayHeaderInfoView;
    private SmartRefreshLayout mSmartRefreshLayout;
    // Privileges the logged-in user holds for this topic, loaded once in initLayout. When
    // non-empty they take the place of the delete option in the essay operation popup.
    private List<FunctionPrivilegesInfo> functionPrivilegesInfos;

    // Adapter position that HANDLER_RESET_POSITION scrolls to: zero for scroll-to-top, otherwise
    // the first visible row recorded by onLoadmore.
    private int lastSelection = 0;
    private RewardInputPopupWindow rewardInputPopupWindow;
    private InputPopupWindow inputPopupWindow;
    private ImageView mBack;
    private ImageView mPublic;
    private TextView mTitle;
    private View mTitleBar;
    private ImageView imageView;
    // Scroll distance in pixels (200dp) over which the title bar fades in. It is set in initLayout
    // and used as the divisor in changeAlpha.
    private int endAlphaHeight = 0;
    // Running sum of vertical scroll deltas from the list's scroll listener, starting at 0.
    private int mTotalScrollDistance;
    // Resolved topic id, or -1 when no source supplied one.
    private int mTopicId;

    // Topic details taken from SwapGoodsCache by setTopicInfo. Null until a topic-info result
    // succeeds, and passed as it is to the publish screens.
    private TopicInfo mTopicInfo;

    @Override
    protected void loadData() {
        super.loadData();

        // The sources are applied in order, each overriding the one before: the operation_id
        // extra, then the URI query, then the injected topicId string. Example: operation_id 7,
        // URI ?mChooseTopicId=12 and topicId "15" end with 15.
        mTopicId = getIntent().getIntExtra("operation_id", -1);
        Uri uri = getIntent().getData();
        if (uri != null) {
            // A URI without this query parameter hands parseInt a null; the exception is logged
            // and the earlier id stays.
            try {
                String mChooseTopicId = uri.getQueryParameter("mChooseTopicId");
                mTopicId = Integer.parseInt(mChooseTopicId);
            } catch (Exception e) {
                Log.e(e.toString());
            }
        }
        // topicId is filled by the generated param injector from the "topicId" extra; text that is
        // not a number leaves the earlier id in place.
        if (!TextUtils.isEmpty(topicId)) {
            try {
                mTopicId = Integer.parseInt(topicId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // When no source gave an id, the screen finishes and sets isDataError.
        if (mTopicId == -1) {
            finish();
            Log.e("open topic detail with null topic id");
            isDataError = true;
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        // Clears whatever the header container already holds, so only this back-and-title header
        // is shown.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(TopicDetailActivity.this));
        headerView.setTitle("话题");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_topic_detail_recyclerview, mContentLayout);
        // 200dp in pixels for the current screen; for example 600px at density 3.
        endAlphaHeight = CommonUtil.dip2px(200.0F, this);

        mTitleBar = findViewById(R.id.tt_activity_topic_detail_tab_bar);

        mBack = (ImageView) findViewById(R.id.tt_activity_topic_detail_left);
        mPublic = (ImageView) findViewById(R.id.tt_activity_topic_detail_right);
        mTitle = (TextView) findViewById(R.id.tt_activity_title);
        mBack.setOnClickListener(this);
        mPublic.setOnClickListener(this);


        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.tt_fragment_refresh_refresh_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_recycler_view);
        imageView = (ImageView) findViewById(R.id.tt_activity_topic_detail_public_essay);
        mSmartRefreshLayout.setOnLoadmoreListener(this);//加载更多
        mSmartRefreshLayout.setOnRefreshListener(this);//刷新
        imageView.setOnClickListener(this);
        imageView.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Records a view of this topic in the local analyze store, only for a logged-in user (id
        // not 0). The key is "TopicInfo" plus the id, e.g. "TopicInfo12", with value "1"; this
        // reads mTopicId, so loadData must already have run.
        if (UserCache.getInstant().getLoginUserId() != 0) {//已登录
            AnalyzeInfo mAnalyzeInfo = new AnalyzeInfo.Builder()
                    .key("TopicInfo" + mTopicId)
                    .value("1").build();
            UserDbManager.getInstant().addAnalyze(mAnalyzeInfo);
        }
        // Also depends on mTopicId from loadData. The list is not fetched again later, so
        // privilege changes show only when the screen is opened anew.
        functionPrivilegesInfos = UserCache.getInstant().getUserFunctionPrivilegesInfo(mTopicId, 1);
        // The adapter receives uiHandler, whose messages are handled in initHandler.
        adapter = new TopicEssayRecycleViewAdapter(this, mRecyclerView, uiHandler);
        mRecyclerView.setAdapter(adapter);
        mEssayHeaderInfoView = new EssayHeaderInfoView(this);
        adapter.addHeaderView(mEssayHeaderInfoView);
        adapter.setScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling back up, so the
                // sum tracks how far the list sits from its top.
                mTotalScrollDistance += dy;
                changeAlpha();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Returns at once for an empty list; none of the state cases below takes any
                // action.
                if (recyclerView.getChildCount() == 0)
                    return;
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: // 当屏幕停止滚动时
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: // 手指掸动屏幕时
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: // 由于用户的操作，屏幕产生惯性滑动时
                        break;
                }
            }
        });
    }

    @Override
    public void onIMServiceConnected() {
        // Starts the first load once the IM service is connected: after a 50 ms delay the layout
        // enters refresh, which calls onRefresh.
        mSmartRefreshLayout.autoRefresh(50);
    }

    // Replaces the rows on a refresh and appends them on load-more. A null list counts as empty,
    // so a refresh with no data still clears the old rows.
    private void initData(List<EssayInfo> essayInfos) {
        if (essayInfos == null) {
            essayInfos = new ArrayList<>();
        }
        if (isUpdate) {
            adapter.clearItem();
        }
        adapter.addItem(essayInfos);
    }

    // Takes the topic from SwapGoodsCache, not from the broadcast, and is called once the
    // topic-info request reports success. On a cache miss the header is hidden and a toast shown.
    private void setTopicInfo() {
        mTopicInfo = SwapGoodsCache.getInstant().getTopicInfo(mTopicId);
        if (mTopicInfo == null) {
            IMUIHelper.showToast(this, "没有获取到话题信息");
            mEssayHeaderInfoView.setVisibility(View.GONE);
        } else {
            mTitle.setText(mTopicInfo.topic_title);
            mEssayHeaderInfoView.setVisibility(View.VISIBLE);
            mEssayHeaderInfoView.initData(mTopicInfo);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Both the title-bar icon ids and the header container ids are handled here.
        if (R.id.tt_activity_topic_detail_left == i || R.id.top_left_container == i) {
            finish();
        } else if (R.id.tt_activity_topic_detail_right == i || R.id.top_right_container == i) {
            // Publishing needs a login; when IMUIHelper.isLogin returns false the click is
            // dropped.
            if (!IMUIHelper.isLogin(this)) {
                return;
            }
            // Topic 1 opens the goods-linking editor with activity_open_from 2; any other topic
            // opens the plain essay editor. Both get mTopicInfo, which is null until topic info
            // has loaded.
            if (mTopicId == 1) {
                Intent intent = new Intent(this, EssayGoodsConnectActivity.class);
                intent.putExtra("activity_open_from", 2);
                intent.putExtra("essay_topic_info", mTopicInfo);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, EssayPublicActivity.class);
                intent.putExtra("essay_topic_info", mTopicInfo);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Each branch reads result_code with -1 as the default, so a missing code takes the
        // negative, timeout path.
        if (action.equals("com.telvivio.swapshop.action.get.topic.essay.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int topicId = intent.getIntExtra("operation_id", -1);
            // Drops results for any other topic, so another topic's request cannot fill this list.
            if (topicId != mTopicId) {
                return;
            }
            String resultString = intent.getStringExtra("result_string");
            if (resultCode == ErrorCode.S_OK) {
                // The list comes as StaggeredEssayInfo (essays with their cover sizes); the rows take the essays.
                ArrayList<EssayInfo> essayInfos = new ArrayList<>();
                ArrayList<StaggeredEssayInfo> staggeredInfos = (ArrayList<StaggeredEssayInfo>) intent.getSerializableExtra("essay_list");
                // A null list yields no essays; on a refresh that still clears the rows.
                for (int i = 0; staggeredInfos != null && i < staggeredInfos.size(); i++) {
                    essayInfos.add(staggeredInfos.get(i).getEssayInfo());
                }
                initData(essayInfos);
                // Ids are appended after the rows are added, so the next load-more sends every id
                // shown so far.
                for (int i = 0; i < essayInfos.size(); i++) {
                    recieveEssayIds.add(essayInfos.get(i).essay_id);
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login");
                MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) { // 超时
                IMUIHelper.showToast(this, "获取晒晒列表" + getString(R.string.time_out));
            } else {
                if (resultString != null) {
                    IMUIHelper.showToast(this, resultString);
                } else {
                    IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                }
            }
            // Runs for every result code, so the refresh or load-more indicator always closes.
            if (isUpdate) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadmore();
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.essay")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // Closes the progress dialog opened when a delete was confirmed.
            dismissDialog();
            if (resultCode == ErrorCode.S_OK) {
                // After a successful delete, the list scrolls to row 0 and refreshes 100 ms later,
                // the same steps as scrollToTop.
                lastSelection = 0;
                uiHandler.sendEmptyMessage(HandlerConstant.HANDLER_RESET_POSITION);
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSmartRefreshLayout.autoRefresh();

                    }
                }, 100);
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.essay.comment")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == ErrorCode.S_OK) {
                // Only success closes the comment popup; a failure leaves it open and shows a
                // toast or jumps to login.
                if (inputPopupWindow != null) {
                    inputPopupWindow.dismiss();
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login");
                MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "发表评论" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if (action.equals("com.telvivio.swapshop.action.reward.essay")) {
            // Dropped unless isShowing is set, before any dialog is dismissed or shown.
            if (!isShowing) {
                return;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            // Here operation_id carries the rewarded essay id (0 if absent), used to open that
            // essay's reward ranking.
            final int essayId = intent.getIntExtra("operation_id", 0);
            if (resultCode == ErrorCode.S_OK) {
                if (rewardInputPopupWindow != null) {
                    rewardInputPopupWindow.dismiss();
                }
                // The dialog shows the user's cached score; confirming it opens RewardActivity for
                // that essay.
                DialogUtil.getInstance().showRewardAlertDialog(TopicDetailActivity.this, UserCache.getInstant().getLoginUserScore(), "打赏排行", "关闭", new DialogUtil.ConfirmCallBack() {
                    @Override
                    public void confirmCallback(Object object) {
                        Intent intent = new Intent(TopicDetailActivity.this, RewardActivity.class);
                        intent.putExtra("operation_id", essayId);
                        startActivity(intent);
                    }
                });

            } else if (resultCode == -2) {
                MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login");
                MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) { // 超时
                IMUIHelper.showToast(this, "发表评论" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if (action.equals("com.telvivio.swapshop.action.commit.privileges")) {
            if (!isShowing) {
                return;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "操作成功");
                // On success the list scrolls to the top and reloads, so the changed essay is
                // fetched again.
                scrollToTop();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login");
                MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) { // 超时
                IMUIHelper.showToast(this, "操作帖子" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }
        // Type 1 matches the getAllTopicInfo(1) call made by onRefresh; results of any other type
        // are ignored.
        if (action.equals("com.telvivio.swapshop.action.get.all.topic.info")) {
            int type = intent.getIntExtra("operation_type", -1);
            if (type == 1) {
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    setTopicInfo();
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login");
                    MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }
            }
        }
    }

    // Fades the title bar in over the first endAlphaHeight pixels of scroll, with alpha = distance
    // * 255 / endAlphaHeight; e.g. 300 of 600 gives 127. Past that distance it is fully opaque.
    private void changeAlpha() {
        if (mTotalScrollDistance <= endAlphaHeight) {
            mTitleBar.getBackground().setAlpha(mTotalScrollDistance * 255 / endAlphaHeight);
        } else {
            mTitleBar.getBackground().setAlpha(255);
        }
        // At or below the threshold the title is hidden and the translucent edit icon is used;
        // above it the title appears with the solid icon.
        if (mTotalScrollDistance <= endAlphaHeight) {
            mTitle.setVisibility(View.GONE);
            mBack.setImageResource(R.drawable.tt_back);
            mPublic.setImageResource(R.drawable.tt_essay_edit_alpha);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mBack.setImageResource(R.drawable.tt_back);
            mPublic.setImageResource(R.drawable.tt_essay_edit);
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {

        // arg1 carries an essay id or position, and obj a send callback or an EssayInfo, depending
        // on the message code.
        uiHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Scrolls to lastSelection, which callers set before sending this message.
                if (msg.what == HandlerConstant.HANDLER_RESET_POSITION) {
                    mRecyclerView.smoothScrollToPosition(lastSelection);
                } else if (msg.what == HandlerConstant.HANDLER_COMMENT) {
                    // A logged-out user (id 0) is sent to login instead of getting the comment
                    // popup.
                    if (UserCache.getInstant().getLoginUserId() == 0) {
                        MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login");// 跳转登录事件
                        MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(TopicDetailActivity.this);
                    } else {
                        final int essayId = msg.arg1;
                        final SwapShopManager.SendPacketCallback callback = (SwapShopManager.SendPacketCallback) msg.obj;
                        inputPopupWindow = new InputPopupWindow(TopicDetailActivity.this, new InputPopupWindow.InputCallback() {

                            @Override
                            public void onInputCallback(String inputMsg) {
                                // Login is checked again when the text is submitted; if it fails,
                                // the input is dropped and nothing is sent.
                                if (UserCache.getInstant().getLoginUserId() != 0) {
                                    // Sends a new comment with comment_id 0 and operation code 1;
                                    // on success the essay.comment branch of onAction closes this
                                    // popup.
                                    CommentInfo commentInfo = new CommentInfo.Builder()
                                            .comment_author_info(UserCache.getInstant().getLoginUserInfo())
                                            .comment_content(inputMsg)
                                            .comment_id(0)
                                            .build();

                                    SwapShopManager.getInstant().operateEssayCommentReq(1, essayId, commentInfo, 0, callback);
                                    showDialog(TopicDetailActivity.this, "", "上传评论中", false);
                                }
                            }
                        });
                        // Toggles the soft keyboard so it opens together with the input popup.
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        inputPopupWindow.showAtLocation((View) findViewById(R.id.tt_fragment_refresh_refresh_layout),
                                Gravity.BOTTOM, 0, 0);
                    }
                } else if (msg.what == HandlerConstant.HANDLER_REWARD_ESSAY) {
                    if (IMUIHelper.isLogin(TopicDetailActivity.this)) {
                        final int essayId = msg.arg1;
                        final SwapShopManager.SendPacketCallback callback = (SwapShopManager.SendPacketCallback) msg.obj;
                        // The popup gets the user's cached score and Integer.MAX_VALUE as its two
                        // limits.
                        rewardInputPopupWindow = new RewardInputPopupWindow(TopicDetailActivity.this, new InputPopupWindow.InputCallback() {

                            @Override
                            public void onInputCallback(String inputMsg) {
                                // The entered text is parsed as an int amount; the reward branch
                                // of onAction handles the result and closes this popup on success.
                                SwapShopManager.getInstant().rewardEssay(essayId, Integer.parseInt(inputMsg), callback);
                                showDialog(TopicDetailActivity.this, "请稍后", "发表打赏", false);
                            }
                        }, UserCache.getInstant().getLoginUserScore(), Integer.MAX_VALUE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        rewardInputPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_recyclerview),
                                Gravity.BOTTOM, 0, 0);
                    }
                } else if (msg.what == HandlerConstant.HANDLER_ESSAY_HEAD_CLICK) {
                    final EssayInfo essayInfo = (EssayInfo) msg.obj;
                    // Builds the menu for one essay: one item per topic privilege if the user
                    // holds any, otherwise a delete item for the user's own essay.
                    List<OperationListPopupWindow.OperationItem> operationItems = new ArrayList<>();
                    // 显示权限操作
                    if (functionPrivilegesInfos != null && !functionPrivilegesInfos.isEmpty() && functionPrivilegesInfos.size() != 0) {
                        for (int i = 0; i < functionPrivilegesInfos.size(); i++) {
                            final FunctionPrivilegesInfo privilegesInfo = functionPrivilegesInfos.get(i);
                            OperationListPopupWindow.OperationItem operationItem = new OperationListPopupWindow.OperationItem();
                            operationItem.mItemName = privilegesInfo.privileges_des;
                            operationItem.mOnClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each item asks for confirmation with the privilege's
                                    // description, then commits it for this essay; the result
                                    // returns as the commit.privileges action.
                                    if (privilegesInfo == null) {
                                        return;
                                    }
                                    DialogUtil.getInstance().showHasTitleAlertDialog(TopicDetailActivity.this,
                                            "提示", "您确认要" + privilegesInfo.privileges_des, "确认", "取消", new DialogUtil.ConfirmCallBack() {
                                                @Override
                                                public void confirmCallback(Object object) {
                                                    SwapShopManager.getInstant().commitUserPrivileges(essayInfo.essay_id, privilegesInfo);
                                                    showDialog(TopicDetailActivity.this, "提示", "操作帖子中", false);
                                                }
                                            });
                                }
                            };
                            operationItems.add(operationItem);
                        }
                    }

                    // 显示删除功能
                    if (operationItems.isEmpty() && CommonUtil.equal(((EssayInfo) msg.obj).essay_user_info.uid, UserCache.getInstant().getLoginUserId())) {// 等于自己的
                        OperationListPopupWindow.OperationItem operationItem = new OperationListPopupWindow.OperationItem();
                        operationItem.mItemName = "删除";
                        operationItem.mOnClickListener = new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                DialogUtil.getInstance().showHasTitleAlertDialog(TopicDetailActivity.this,
                                        "提示", "您确认要删除？", "确认", "取消", new DialogUtil.ConfirmCallBack() {
                                            @Override
                                            public void confirmCallback(Object object) {
                                                // Operation code 2 with the essay; success returns
                                                // as the operation.essay action, which scrolls up
                                                // and refreshes.
                                                SwapShopManager.getInstant().operationEssay(2, essayInfo);
                                                showDialog(TopicDetailActivity.this, "提示", "删除帖子中", false);
                                            }
                                        });
                            }
                        };
                        operationItems.add(operationItem);
                    }
                    // When there are neither privileges nor an own essay, no popup is shown.
                    if (!operationItems.isEmpty()) {
                        OperationListPopupWindow operationListPopupWindow = new OperationListPopupWindow(TopicDetailActivity.this, operationItems);
                        operationListPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_recyclerview),
                                Gravity.BOTTOM, 0, 0);
                    }
                } else if (msg.what == 5009) {
                    int position = msg.arg1;
                    try {
                        if (functionPrivilegesInfos != null && !functionPrivilegesInfos.isEmpty() && functionPrivilegesInfos.size() != 0) {
                            FunctionPrivilegesInfo functionPrivilegesInfo = functionPrivilegesInfos.get(position);
                        } else {
                            EssayInfo essayInfo = (EssayInfo) msg.obj;
                        }
                    } catch (Exception e) {

                    }
                } else if (msg.what == HandlerConstant.HANDLER_RESET_POSITION) {
                    mRecyclerView.smoothScrollToPosition(lastSelection);
                }
            }
        };
    }

    // Sets the target to row 0 and queues the scroll message ahead of a refresh posted 100 ms
    // later, so the scroll starts first.
    public void scrollToTop() {
        lastSelection = 0;
        uiHandler.sendEmptyMessage(HandlerConstant.HANDLER_RESET_POSITION);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.autoRefresh();

            }
        }, 100);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Remembers the first visible row for a later reset, and marks the coming result as an
        // append.
        isUpdate = false;
        lastSelection = linearLayoutManager.findFirstVisibleItemPosition();
        // Sends every id received so far along with the topic id.
        SwapShopManager.getInstant().getTopicEssay(mTopicId, recieveEssayIds);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing the ids first means the request carries none of the earlier ones; the topic
        // header is requested again as well.
        isUpdate = true;
        recieveEssayIds.clear();
        SwapShopManager.getInstant().getTopicEssay(mTopicId, recieveEssayIds);
        SwapShopManager.getInstant().getAllTopicInfo(1);

    }

    // Set by the generated injector from the "topicId" extra; it is package-private so that
    // injector, in the same package, can assign it.
    @InjectParam
    String topicId;
}
