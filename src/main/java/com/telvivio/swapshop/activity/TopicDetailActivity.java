/*
 * Shows one topic's header and its essays in a pull-to-refresh list, and runs the comment, reward,
 * privilege and delete actions on those essays. loadIntentData resolves the topic id and
 * initLayout wires the views and adapter. The first pull starts once the IM service connects:
 * onRefresh and onLoadmore send a request through TTSwapShopManager, and the reply comes back as a
 * broadcast that onAction passes to addEssays. The refreshing flag, set by whichever request was
 * sent last, decides whether a reply rebuilds or extends the list and which spinner stops.
 * Messages on uiHandler open the comment, reward and operation popups, and the server replies to
 * those actions also arrive in onAction.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.TopicEssayRecycleViewAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.InputPopupWindow;
import com.telvivio.swapshop.activity.view.OperationListPopupWindow;
import com.telvivio.swapshop.activity.view.RewardInputPopupWindow;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTUserDbManager;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.FunctionPrivilegesInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener{
    private TopicEssayRecycleViewAdapter adapter;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ImageView publicEssayButton;
    private int topicId;
    /**
     * Ids of every essay received since the last refresh. Each getTopicEssay request gets this
     * list and onRefresh clears it, so a load-more request carries every id already shown.
     */
    private List<Integer> essayIds = new ArrayList<>();
    /**
     * Starts true so the first reply is treated as a refresh that builds the header. onRefresh
     * sets it to true and onLoadmore sets it to false.
     */
    private boolean refreshing = true;
    private LinearLayoutManager layoutManager;
    /**
     * Target row for the 6001 scroll message. onLoadmore sets it to the first visible row and
     * scrollToTop sets it to 0.
     */
    private int scrollPosition = 0;
    private InputPopupWindow inputPopupWindow;
    private RewardInputPopupWindow rewardPopupWindow;
    /**
     * Privileges the logged-in user holds for this topic, read once in initLayout. When this is
     * non-empty, the operation menu lists these privileges instead of the delete item.
     */
    private List<FunctionPrivilegesInfo> privilegesList;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // The extra supplies the id, with -1 as the default; a URI query parameter below replaces
        // it when present.
        topicId = getIntent().getIntExtra("operation_id", -1);

        Uri data = getIntent().getData();
        if (data != null) {
            try {

                // If the parameter is missing or not a number, parseInt throws, the error is only
                // logged, and the id from the extra stays.
                topicId = Integer.parseInt(data.getQueryParameter("mChooseTopicId"));
            } catch (Exception e) {
                Log.e(e.toString());
            }
        }
        // -1 means neither the extra nor the URI gave an id, so the screen closes.
        if (topicId == -1) {
            finish();
            Log.e("open topic detail with null topic id");
        }
    }

    @Override
    protected void initLayout() {
        setTitle("话题");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        setContentView(R.layout.tt_activity_topic_detail_recyclerview);
        // Scroll distance of 200 dp in pixels over which the tab bar fades in; updateTitleAlpha
        // divides by this value.
        alphaThreshold = CommonUtil.dip2px(200.0F,this);
        tabBar = findViewById(R.id.tt_activity_topic_detail_tab_bar);
        leftButton = (ImageView) findViewById(R.id.tt_activity_topic_detail_left);
        rightButton = (ImageView) findViewById(R.id.tt_activity_topic_detail_right);
        titleView = (TextView) findViewById(R.id.tt_activity_title);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        refreshLayout = (SmartRefreshLayout)findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.tt_fragment_refresh_refresh_recycler_view);
        publicEssayButton = (ImageView) findViewById(R.id.tt_activity_topic_detail_public_essay);
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        publicEssayButton.setOnClickListener(this);

        publicEssayButton.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A login id of 0 means nobody is logged in. Only logged-in users get a view record keyed
        // by topic, e.g. "TopicInfo12" for topic 12.
        if (UserCache.getInstant().getLoginUserId() != 0) {
            AnalyzeInfo analyzeInfo = new AnalyzeInfo.Builder()
                    .key("TopicInfo" + topicId)
                    .value("1")
                    .build();
            TTUserDbManager.getInstant().addAnalyze(analyzeInfo);
        }

        setRightButton(R.drawable.tt_essay_edit);
        topRightView.setOnClickListener(this);

        privilegesList = UserCache.getInstant().getUserFunctionPrivilegesInfo(topicId, 1);

        // The adapter is given uiHandler, the handler built in initHandler.
        adapter = new TopicEssayRecycleViewAdapter(this,recyclerView,uiHandler);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onIMServiceConnected() {
        // Starts the first pull once the service is up: autoRefresh after 50 ms ends in onRefresh,
        // which sends the request.
        refreshLayout.autoRefresh(50);
    }

    /**
     * Builds or extends the list from one reply. On a refresh the topic is read from
     * SwapGoodsCache and placed as item 0 ahead of the essays, and the whole list goes to
     * addItems. On a load-more only the essays go to addItem. A null list counts as empty, so a
     * refresh still shows the header.
     */
    private void addEssays(List<EssayInfo> essayInfos) {
        if (essayInfos == null) {
            essayInfos = new ArrayList<>();
        }
        if (refreshing) {
            List<Object> items = new ArrayList<>();

            // This is the only place topicInfo is set, so it stays null until the first refresh
            // reply; onClick passes it on to the publishing screens.
            topicInfo = SwapGoodsCache.getInstant().getTopicInfo(topicId);
            // Without the cached topic there is no header or title to show, so a toast appears and
            // the screen closes.
            if(topicInfo == null) {
                IMUIHelper.showToast(this,"没有获取到话题信息");
                finish();
                return;
            }
            setTitle(topicInfo.topic_title);
            titleView.setText(topicInfo.topic_title);
            items.add(topicInfo);
            items.addAll(essayInfos);
            adapter.addItems(items);
        } else {
            if(adapter == null) {
                return;
            }
            adapter.addItem(essayInfos);
        }

        // A listener is set on every reply. It adds each dy to scrollY, so scrollY follows the
        // offset from the top, and then reruns updateTitleAlpha.
        adapter.setScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                updateTitleAlpha();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (recyclerView.getChildCount() == 0) {
                    return;
                }
                switch (newState) {
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either back control closes the screen: the one in the fading tab bar or the base title
        // bar's left container.
        if ((R.id.tt_activity_topic_detail_left == id)||(R.id.top_left_container == id)) {
            finish();
        } else if ((R.id.tt_activity_topic_detail_right == id)||(R.id.top_right_container == id)) {
            // Opening the editor needs a login; when isLogin returns false nothing more happens
            // here.
            if (IMUIHelper.isLogin(TopicDetailActivity.this)) {
                // Topic 1 opens EssayGoodsConnectActivity with activity_open_from set to 2, and
                // every other topic opens EssayPublicActivity. Both receive the current topicInfo.
                if (topicId == 1) {
                    Intent intent = new Intent(this, EssayGoodsConnectActivity.class);
                    intent.putExtra("activity_open_from", 2);
                    intent.putExtra("essay_topic_info", topicInfo);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, EssayPublicActivity.class);
                    intent.putExtra("essay_topic_info", topicInfo);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        // Replies for other topics are ignored by comparing the reply's operation_id with this
        // screen's id.
        if (action.equals("com.telvivio.swapshop.action.get.topic.essay.list")) {
            int topicId = intent.getIntExtra("operation_id", -1);
            int resultCode = intent.getIntExtra("result_code", -1);
            if (topicId == this.topicId) {
                String resultString = intent.getStringExtra("result_string");

                // Result codes are read the same way in each branch below. 0 is success, -2 sends
                // the user to login, and other negatives show the timeout text. Positive codes
                // show the server's result_string, or the unknown-error text with the code
                // appended, e.g. code 3 with no string shows that text followed by 3.
                if (resultCode == 0) {
                    ArrayList<EssayInfo> essayInfos = (ArrayList<EssayInfo>) intent.getSerializableExtra("essay_list");
                    addEssays(essayInfos);
                    // The ids are recorded after addEssays so the next load-more request sends
                    // them; a null list adds none.
                    for (int i = 0; essayInfos != null && i < essayInfos.size(); i++) {
                        essayIds.add(essayInfos.get(i).essay_id);
                    }

                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this,"id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取晒晒列表" + getString(R.string.time_out));
                } else {
                    if (resultString != null) {
                        IMUIHelper.showToast(this, resultString);
                    } else {
                        IMUIHelper.showToast(this, getString(R.string.unkown_error) + resultCode);
                    }
                }

                // The spinner that started the request stops whatever the result code, so a failed
                // request also ends it.
                if (refreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }

            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.essay")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == 0) {

                // A successful essay operation scrolls up and reloads the list through
                // scrollToTop.
                scrollToTop();
            }
        } else if (action.equals("com.telvivio.swapshop.action.operation.essay.comment")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == 0) {

                // Only success closes the comment popup; on any failure it stays open.
                if(inputPopupWindow != null) {
                    inputPopupWindow.dismiss();
                }
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this,"id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "发表评论" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if (action.equals("com.telvivio.swapshop.action.reward.essay")) {
            // A reward reply that arrives while the screen is not showing is dropped before the
            // progress dialog is dismissed.
            if (!isShowing) {
                return;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            final int operationId = intent.getIntExtra("operation_id", 0);
            if (resultCode == 0) {

                if (rewardPopupWindow != null) {
                    rewardPopupWindow.dismiss();
                }
                // The success dialog shows the user's current score from UserCache. Confirming it
                // opens RewardActivity for the operation_id carried in the reply.
                IMUIHelper.showRewardAlertDialog(this, UserCache.getInstant().getLoginUserScore(), "打赏排行", "关闭", new IMUIHelper.AlertDialogCallBack() {
                    @Override
                    public void confirmCallback(Object data) {
                        //跳转打赏排行界面
                        Intent intent = new Intent(TopicDetailActivity.this, RewardActivity.class);
                        intent.putExtra("operation_id", operationId);
                        startActivity(intent);
                    }

                    @Override
                    public void cancelCallback(Object data) {

                    }
                });
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this,"id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "发表评论" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if (action.equals("com.telvivio.swapshop.action.commit.privileges")) {
            // As with rewards, a reply that arrives while the screen is hidden is dropped. A
            // success shows a toast and reloads through scrollToTop.
            if (!isShowing) {
                return;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == 0) {
                IMUIHelper.showToast(this, "操作成功");
                scrollToTop();
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(this,"id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "操作帖子" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }
    }

    private TextView titleView;
    private View tabBar;
    private ImageView leftButton;
    private ImageView rightButton;
    private int scrollY;
    private int alphaThreshold = 0;
    /**
     * Fades the tab bar background in as the list scrolls. Up to alphaThreshold the alpha grows
     * linearly: with a threshold of 400 px and scrollY 100, alpha is 255*100/400 = 63 after
     * integer division, and multiplying before dividing keeps small offsets from rounding to 0.
     * Past the threshold the bar is opaque, the title shows, and the icons switch from
     * tt_white_back and tt_essay_edit_alpha to tt_back and tt_essay_edit.
     */
    private void updateTitleAlpha() {
        if (scrollY <= alphaThreshold) {
            tabBar.getBackground().setAlpha(255 * scrollY / alphaThreshold);
        } else {
            tabBar.getBackground().setAlpha(255);
        }
        if(scrollY <= alphaThreshold) {
            titleView.setVisibility(View.GONE);
            leftButton.setImageResource(R.drawable.tt_white_back);
            rightButton.setImageResource(R.drawable.tt_essay_edit_alpha);
        } else {
            titleView.setVisibility(View.VISIBLE);
            leftButton.setImageResource(R.drawable.tt_back);
            rightButton.setImageResource(R.drawable.tt_essay_edit);
        }
    }





    private TopicInfo topicInfo;
    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        // Dispatches on msg.what. 6001 scrolls to scrollPosition, 7004 opens the comment popup,
        // 7005 opens the reward popup, and 8111 opens the operation menu for one essay.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 6001) {
                    recyclerView.smoothScrollToPosition(scrollPosition);
                } else if (msg.what == 7004) {



                    // With a login id of 0, the user is sent to login and no popup is shown.
                    if (UserCache.getInstant().getLoginUserId() == 0) {
                        MobclickAgent.onEvent(TopicDetailActivity.this,"id_need_login");
                        MobclickAgent.onEvent(TopicDetailActivity.this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(TopicDetailActivity.this);
                    } else {
                        // arg1 carries the essay id, and obj carries the SendPacketCallback that
                        // is passed on to the request.
                        final int essayId = msg.arg1;
                        final TTSwapShopManager.SendPacketCallback callback = (TTSwapShopManager.SendPacketCallback) msg.obj;
                        inputPopupWindow  = new InputPopupWindow(TopicDetailActivity.this, new InputPopupWindow.InputCallback() {
                            @Override
                            public void onInputCallback(String content) {
                                if (UserCache.getInstant().getLoginUserId() == 0) {

                                } else {

                                    // The comment goes out with id 0 and the logged-in user as
                                    // author. The progress dialog shown next is dismissed when the
                                    // comment broadcast reaches onAction.
                                    TTSwapShopManager.getInstant().operateEssayCommentReq(1,essayId,new CommentInfo.Builder()
                                            .comment_author_info(UserCache.getInstant().getLoginUserInfo())
                                            .comment_content(content)
                                            .comment_id(0)
                                            .build(),0,callback);
                                    showDialog(TopicDetailActivity.this,"","上传评论中",false);

                                }
                            }
                        });

                        // Toggles the soft keyboard before the popup opens at the bottom of the
                        // screen.
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        inputPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_recyclerview), Gravity.BOTTOM, 0, 0);
                    }
                } else if (msg.what == 7005) {
                    if (!IMUIHelper.isLogin(TopicDetailActivity.this)) {
                        return;
                    }
                    final int essayId = msg.arg1;
                    final TTSwapShopManager.SendPacketCallback callback = (TTSwapShopManager.SendPacketCallback) msg.obj;
                    // Reads the essay id and callback from the message the same way as the comment
                    // branch. The popup is given the user's score and Integer.MAX_VALUE.
                    rewardPopupWindow  = new RewardInputPopupWindow(TopicDetailActivity.this, new InputPopupWindow.InputCallback() {
                        @Override
                        public void onInputCallback(String content) {
                            // The popup's text is parsed as the reward amount, and the reply comes
                            // back as the reward broadcast.
                            TTSwapShopManager.getInstant().rewardEssay(essayId, Integer.parseInt(content), callback);
                            showDialog(TopicDetailActivity.this,"请稍后","发表打赏",false);
                        }
                    },UserCache.getInstant().getLoginUserScore(), Integer.MAX_VALUE);

                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    rewardPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_recyclerview), Gravity.BOTTOM, 0, 0);

                } else if (msg.what == 8111) {
                    // Builds one menu item per privilege the user holds for this topic; each asks
                    // for confirmation and then calls commitUserPrivileges for this essay. A
                    // delete item that calls operationEssay with 2 is added only when no privilege
                    // item exists and the logged-in user wrote the essay. If no item results, no
                    // popup is shown.
                    final EssayInfo essay = (EssayInfo) msg.obj;
                    List<OperationListPopupWindow.OperationItem> packageItems = new ArrayList<>();
                    if (privilegesList != null && !privilegesList.isEmpty() && privilegesList.size() != 0) {
                        for (int i = 0; i < privilegesList.size(); i++) {
                            final FunctionPrivilegesInfo privilege = privilegesList.get(i);
                            OperationListPopupWindow.OperationItem operationItem = new OperationListPopupWindow.OperationItem();
                            operationItem.mItemName = privilege.privileges_des;
                            operationItem.mOnClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (privilege != null)
                                        IMUIHelper.showHasTitleAlertDialog(TopicDetailActivity.this, "提示", "您确认要" + privilege.privileges_des, "确认", "取消", new IMUIHelper.AlertDialogCallBack() {
                                            @Override
                                            public void confirmCallback(Object data) {
                                                // 做相关数据操作 提交
                                                TTSwapShopManager.getInstant().commitUserPrivileges(essay.essay_id,privilege);
                                                showDialog(TopicDetailActivity.this,"提示", "操作帖子中",false);
                                            }

                                            @Override
                                            public void cancelCallback(Object data) {

                                            }
                                        });
                                }
                            };
                            packageItems.add(operationItem);
                        }
                    }
                    // An empty packageItems here means privilegesList gave nothing, so a user with
                    // privileges never sees the plain delete item.
                    if (packageItems.isEmpty() && CommonUtil.equal(essay.essay_user_info.uid, UserCache.getInstant().getLoginUserId())) {
                        OperationListPopupWindow.OperationItem operationItem = new OperationListPopupWindow.OperationItem();
                        operationItem.mItemName = "删除";
                        operationItem.mOnClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IMUIHelper.showHasTitleAlertDialog(TopicDetailActivity.this, "提示", "您确认要删除？", "确认", "取消", new IMUIHelper.AlertDialogCallBack() {
                                    @Override
                                    public void confirmCallback(Object data) {
                                        // 做相关数据操作 提交
                                        TTSwapShopManager.getInstant().operationEssay(2,essay);
                                        showDialog(TopicDetailActivity.this,"提示", "删除帖子中",false);
                                    }

                                    @Override
                                    public void cancelCallback(Object data) {

                                    }
                                });
                            }
                        };
                        packageItems.add(operationItem);
                    }

                    if (!packageItems.isEmpty()) {
                        OperationListPopupWindow popupWindow = new OperationListPopupWindow(TopicDetailActivity.this, packageItems);
                        popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_recyclerview), Gravity.BOTTOM, 0, 0);
                    }

                } else if (msg.what == 5009) {

                    int index = msg.arg1;
                    try {
                        EssayInfo essayInfo;
                        if (privilegesList != null && !privilegesList.isEmpty() && privilegesList.size() != 0) {

                            FunctionPrivilegesInfo privileges = privilegesList.get(index);
                        } else {
                            essayInfo = (EssayInfo) msg.obj;
                        }
                    } catch (Exception e) {

                    }

                } else if (msg.what == 6001) {
                    recyclerView.smoothScrollToPosition(scrollPosition);
                }
            }
        };

    }

    /**
     * Scrolls to row 0 now and starts a pull-to-refresh 100 ms later. That refresh clears essayIds
     * and reloads with an empty id list.
     */
    public void scrollToTop() {
        scrollPosition = 0;
        uiHandler.sendEmptyMessage(6001);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        },100);
    }

    /**
     * Marks the next reply as an append and remembers the first visible row, then asks for more
     * essays while sending every id already shown.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refreshing = false;
        scrollPosition = layoutManager.findFirstVisibleItemPosition();
        TTSwapShopManager.getInstant().getTopicEssay(topicId, essayIds, 2);

    }

    /**
     * Marks the next reply as a rebuild and clears the ids so the request starts from an empty
     * list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshing = true;
        essayIds.clear();
        TTSwapShopManager.getInstant().getTopicEssay(topicId, essayIds, 2);

    }
}
