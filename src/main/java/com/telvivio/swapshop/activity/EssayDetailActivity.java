/*
 * Shows one essay with its images, author, text, reward avatars and linked goods in a header,
 * followed by a pull-to-refresh list of comments and a bottom bar for comment, like and share. The
 * essay id comes from the intent or a deep-link URI. onIMServiceConnected and each pull-down send
 * requests through TTSwapShopManager. Every reply comes back asynchronously as an action string in
 * onAction, which checks the essay id where the reply carries one and then updates the views. A
 * successful detail reply runs bindEssayHeader, which creates the comment adapter and asks for the
 * first comment page; each pull-up appends the next page. Like, comment and reward counts are read
 * from SwapGoodsCache, and a cache miss sends a request whose reply redraws the counts.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.GoodsCommentAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.EssayPublicUserView;
import com.telvivio.swapshop.activity.view.InputPopupWindow;
import com.telvivio.swapshop.activity.view.JumpToPersonClickListener;
import com.telvivio.swapshop.activity.view.OperationListPopupWindow;
import com.telvivio.swapshop.activity.view.RewardInputPopupWindow;
import com.telvivio.swapshop.activity.view.RoundImageView;
import com.telvivio.swapshop.activity.view.SharePlatformCallBack;
import com.telvivio.swapshop.activity.view.SharePopupWindow;
import com.telvivio.swapshop.activity.view.goodsdetail.GoodsDetailImageView;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTUserDbManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.EssayInfoWithDynamic;
import com.telvivio.swapshop.protobuf.EssayInfoWithMe;
import com.telvivio.swapshop.protobuf.FunctionPrivilegesInfo;
import com.telvivio.swapshop.protobuf.RewardInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;
import java.util.List;

public class EssayDetailActivity extends BaseActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Essay id for this screen, with -1 meaning none was supplied. Replies that carry an id are
     * compared against it, so replies about other essays are ignored.
     */
    private int operationId;
    private PullToRefreshListView commentListView;

    private EssayInfo essayInfo;
    private View headerView = null;
    private GoodsCommentAdapter commentAdapter;//商品留言
    /**
     * Pull-to-refresh view from the most recent pull. It is null until the first pull, and replies
     * call onRefreshComplete on it to end the spinner.
     */
    private PullToRefreshBase<ListView> refreshBase;
    private RewardInputPopupWindow rewardPopup;
    /**
     * Paging cursor: the comment_id of the last row in the most recent non-empty comment page.
     * Pull-up sends it so the server can return the rows after it.
     */
    private int lastCommentId = 0;
    /**
     * True from a pull-up until bindEssayHeader next runs. While it is true, each comment page
     * reply posts message 6001 to scroll toward the new rows.
     */
    private boolean loadingMore;
    /**
     * Adapter row count captured just before a pull-up. Message 6001 subtracts it from the current
     * count to find how many rows were added.
     */
    private int loadedCommentCount = 0;
    /**
     * Total comment count reported by the latest successful comment page reply.
     */
    private int goodsCommentTotalCount = 0;
    private SharePopupWindow sharePopup;

    private View commentView;
    private TextView commentCountView;

    private View starView;
    private TextView starCountView ;
    private ImageView starIconView ;

    private View shareView;

    private View commentEntryView ;
    private Button rewardButton;

    /**输入框*/
    private InputPopupWindow inputPopup = null;
    private GoodsDetailImageView essayImageView;
    private EssayPublicUserView essayUserView ;

    private TextView rewardNoticeView ;
    private LinearLayout rewardContainer ;

    /**
     * Reward entries from the last successful reward list reply. It stays null until that reply
     * arrives, and while it is null or empty the avatar row is hidden.
     */
    private ArrayList<RewardInfo> rewardList ;
    /**
     * Privileges for the essay's first topic. When the list is non-empty, the long-press menu
     * offers one item per privilege instead of the author-only delete item.
     */
    private List<FunctionPrivilegesInfo> privilegeList;
    /**
     * Adapter index of the most recently long-pressed row. A successful delete reply removes
     * whatever row this holds at the time the reply arrives.
     */
    private int selectedCommentPosition;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // The default of -1 marks a missing extra. The URI check below can still replace it.
        operationId = getIntent().getIntExtra("operation_id", -1);
        // Deep links carry the id as the query parameter essayId, which takes precedence over the
        // extra.
        Uri uri = getIntent().getData();
        if (uri != null) {
            try {
                String essayIdStr = uri.getQueryParameter("essayId");
                // A missing parameter makes parseInt receive null and throw. The catch only logs
                // the error, so operationId keeps the extra's value.
                operationId = Integer.parseInt(essayIdStr);
            } catch (Exception e) {
                Log.e(e.toString());
            }
        }
        // When neither source gave an id, a toast is shown and the screen closes.
        if (operationId == -1) {
            IMUIHelper.showToast(this,"错误的晒晒详情");
            finish();
        }
    }

    @Override
    protected void initLayout() {
        // A view record is stored only for a logged-in user (login id not 0). For essay 42, the
        // key would be EssayInfo42 and the value the string 1.
        if (UserCache.getInstant().getLoginUserId() != 0) {
            AnalyzeInfo analyzeInfo = new AnalyzeInfo.Builder()
                    .key("EssayInfo" + operationId)
                    .value("" + 1)
                    .build();
            TTUserDbManager.getInstant().addAnalyze(analyzeInfo);
        }
        setTitle("晒晒详情");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        // Both top bar buttons route to onClick: the left one finishes the screen and the right
        // one opens the report menu.
        topLeftView.setOnClickListener(this);
        topRightView.setOnClickListener(this);
        setRightButton(R.drawable.tt_menu);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_essay_detail, topContentView);

        commentListView = (PullToRefreshListView) findViewById(R.id.tt_activity_essay_detail_comment);
        // BOTH enables both gestures: pulling down reloads the whole essay and pulling up fetches
        // the next comment page.
        commentListView.setMode(PullToRefreshBase.Mode.BOTH);
        commentListView.getRefreshableView().setCacheColorHint(Color.WHITE);
        // A white cache hint and a white selector keep scrolling and pressed rows from flashing a
        // different color.
        commentListView.getRefreshableView().setSelector(new ColorDrawable(Color.WHITE));
        commentListView.setOnRefreshListener(this);
        commentListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions include the list's own header views. Subtracting them gives
                // the adapter index; for example, with one list header a press at position 3 maps
                // to adapter index 2.
                int pos = position - ((ListView) commentListView.getRefreshableView()).getHeaderViewsCount();
                selectedCommentPosition = pos;
                // Only rows of view type 1 are treated as comments and cast to CommentInfo. Other
                // rows, such as the essay header, get no menu.
                int itemType = commentAdapter.getItemViewType(pos);
                if (itemType == 1) {
                    final CommentInfo commentInfo = (CommentInfo) commentAdapter.getItem(pos);
                    // Copy and report items are always offered. After them come either the
                    // author-only delete item or one item per privilege.
                    List<OperationListPopupWindow.OperationItem> list = new ArrayList<OperationListPopupWindow.OperationItem>();
                    OperationListPopupWindow.OperationItem item = new OperationListPopupWindow.OperationItem();
                    item.mItemName = "复制";
                    item.mOnClickListener = new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Clipboard failures are only logged, and the menu click still
                            // completes.
                            try {
                                IMUIHelper.copyContentToClipborad(EssayDetailActivity.this, commentInfo.comment_content);
                            } catch (Exception e) {
                                Log.e("MessageAdapter#onCopyClick#" + e.getMessage());
                            }
                        }
                    };
                    list.add(item);
                    OperationListPopupWindow.OperationItem reportItem = new OperationListPopupWindow.OperationItem();
                    reportItem.mOnClickListener = new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Reporting needs a login. With no user id but a stored login flag the
                            // app logs in again; with no stored flag it records two analytics
                            // events and opens the login screen.
                            if (UserCache.getInstant().getLoginUserId() == 0) {
                                boolean hasLogin = SharePreferenceUtil.getSharedPreferencesBoolean(false,
                                        "sp_data_file", "sp_login_state", EssayDetailActivity.this, false);
                                if (!hasLogin) {
                                    MobclickAgent.onEvent(EssayDetailActivity.this, "id_need_login");
                                    MobclickAgent.onEvent(EssayDetailActivity.this, "id_need_login_report");
                                    IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                                } else {
                                    IMUIHelper.relogin(EssayDetailActivity.this);
                                }
                            } else {
                                Intent intent = new Intent(EssayDetailActivity.this, ReportActivity.class);
                                // Type 6 reports a single comment by its comment_id, while the
                                // top-right menu reports the whole essay with type 5.
                                intent.putExtra("report_type", 6);
                                intent.putExtra("report_id", commentInfo.comment_id);
                                startActivity(intent);
                            }
                        }
                    };
                    reportItem.mItemName = "举报";
                    list.add(reportItem);
                    // Without privileges, delete is offered only when the logged-in user id
                    // matches the comment author's uid.
                    if (privilegeList == null || privilegeList.isEmpty() || privilegeList.size() == 0){
                        if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(),((CommentInfo)commentAdapter.getItem(pos)).comment_author_info.uid)){
                            OperationListPopupWindow.OperationItem deleteItem = new OperationListPopupWindow.OperationItem();
                            deleteItem.mItemName = "删除";
                            deleteItem.mOnClickListener =  new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Operation type 2 asks for deletion. The reply arrives as the
                                    // essay comment action with operation_type 2, which removes
                                    // selectedCommentPosition from the adapter.
                                    TTSwapShopManager.getInstant().operateEssayCommentReq(2, operationId, commentInfo,commentInfo.comment_id,null);
                                    // This progress dialog cannot be cancelled. It is closed by
                                    // dismissDialog when the comment operation reply for this
                                    // essay arrives.
                                    showDialog(EssayDetailActivity.this,"提示","删除评论中",false);
                                }
                            };
                            list.add(deleteItem);
                        }
                    }else{
                        // Each privilege becomes its own menu entry labelled with privileges_des.
                        // Choosing it first asks for confirmation and then commits the privilege
                        // against this comment's id.
                        for (int i = 0;i < privilegeList.size() ;i++){
                            OperationListPopupWindow.OperationItem priPivilegeItem = new OperationListPopupWindow.OperationItem();
                            final FunctionPrivilegesInfo privilegesInfo = privilegeList.get(i);
                            priPivilegeItem.mItemName = privilegesInfo.privileges_des;
                            priPivilegeItem.mOnClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IMUIHelper.showHasTitleAlertDialog(EssayDetailActivity.this,"提示", "您确认要" + privilegesInfo.privileges_des, "确认", "取消", new IMUIHelper.AlertDialogCallBack() {

                                        @Override
                                        public void confirmCallback(Object object) {
                                            // The reply comes back as the commit privileges
                                            // action, which shows a toast and then calls
                                            // scrollToTop to reload the essay.
                                            TTSwapShopManager.getInstant().commitUserPrivileges(commentInfo.comment_id,privilegesInfo);
                                            showDialog(EssayDetailActivity.this, "提示", "操作评论中", false);
                                        }

                                        @Override
                                        public void cancelCallback(Object object) {

                                        }
                                    });
                                }
                            };
                            list.add(priPivilegeItem);
                        }
                    }
                    // Every popup on this screen is anchored at the bottom of the same operation
                    // bar view.
                    OperationListPopupWindow menu = new OperationListPopupWindow(EssayDetailActivity.this, list);
                    menu.showAtLocation((View) findViewById(R.id.tt_activity_essay_detail_operation), Gravity.BOTTOM, 0, 0);
                }
                // Returning true consumes the long press, so the item click listener below does
                // not also open the reply input.
                return true;
            }
        });

        commentListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same header offset as the long-press handler so both listeners index
                // the adapter identically.
                int pos = position - ((ListView) commentListView.getRefreshableView()).getHeaderViewsCount();
                int itemType = commentAdapter.getItemViewType(pos);
                if (itemType == 1) {
                    final CommentInfo commentInfo = (CommentInfo) commentAdapter.getItem(pos);
                    // Tapping a comment row starts a reply to that comment's author.
                    showReplyInput(commentInfo);
                }
            }
        });
        commentView = findViewById(R.id.tt_essay_detail_comment);
        commentCountView = (TextView) findViewById(R.id.tt_essay_detail_comment_cnt);

        starView = findViewById(R.id.tt_essay_detail_star);
        starCountView = (TextView) findViewById(R.id.tt_essay_detail_star_cnt);
        starIconView = (ImageView) findViewById(R.id.tt_essay_detail_star_icon);

        shareView = findViewById(R.id.tt_essay_detail_share);

        // All three bottom bar buttons are dispatched by view id in onClick.
        starView.setOnClickListener(this);
        commentView.setOnClickListener(this);
        shareView.setOnClickListener(this);

    }

    /**
     * Runs on every successful detail response, including each pull-down. It rebuilds the header
     * and sets a fresh adapter, so earlier comment rows are dropped and paging restarts at the
     * first page. Any exception in here is only logged and leaves the header unbound.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void bindEssayHeader() {
        if (essayInfo != null) {
            try {
                // Privileges are looked up only for the first topic id, passing 2 as the second
                // argument. An essay with no topics gets null, which later means delete-only
                // menus.
                privilegeList = (essayInfo.essay_topic_ids == null || essayInfo.essay_topic_ids.isEmpty()) ? null
                        : UserCache.getInstant().getUserFunctionPrivilegesInfo(essayInfo.essay_topic_ids.get(0),2);
                // The header is handed to the adapter inside this list, not added through
                // addHeaderView. It therefore counts as an adapter row of its own view type.
                List<Object> headerViews = new ArrayList<Object>();
                // Passing the parent with attachToRoot false resolves the layout attributes
                // without attaching the view. The params are then replaced with AbsListView ones
                // because the view lives inside the list.
                headerView = LayoutInflater.from(this).inflate(R.layout.tt_essay_header_info, topContentView, false);
                rewardButton = (Button) headerView.findViewById(R.id.tt_essay_reward);

                //图片
                essayImageView = (GoodsDetailImageView)headerView.findViewById(R.id.tt_essay_header_info_image);
                if (essayInfo.essay_imageurls == null || essayInfo.essay_imageurls.isEmpty()){
                    essayImageView.setVisibility(View.GONE);
                }else{
                    essayImageView.setVisibility(View.VISIBLE);
                    // The image URLs are copied into a fresh ArrayList before being handed to the
                    // image view.
                    essayImageView.setImageUrls(new ArrayList<String>(essayInfo.essay_imageurls));
                    essayImageView.update();
                }
                //用户信息
                essayUserView = (EssayPublicUserView)headerView.findViewById(R.id.tt_essay_header_info_user_info);
                essayUserView.initData(essayInfo.essay_user_info,essayInfo.essay_create_time);

                TextView essayContentView = (TextView)headerView.findViewById(R.id.tt_essay_header_info_content);
                // Empty or null essay text hides the content view.
                if (TextUtils.isEmpty(essayInfo.essay_text)){
                    essayContentView.setVisibility(View.GONE);
                }else{
                    essayContentView.setText(essayInfo.essay_text);
                }

                rewardNoticeView = (TextView)headerView.findViewById(R.id.tt_essay_reward_notice);
                rewardContainer = (LinearLayout)headerView.findViewById(R.id.tt_essay_reward_container);
                rewardButton.setOnClickListener(this);
                // The notice and container fields must be assigned before this call. Reward list
                // replies that arrived earlier are drawn now, and later ones redraw through the
                // same method.
                updateRewardSummary();

                View essayConnectGoodsContainer = headerView.findViewById(R.id.tt_essay_connect_goods);
                // The linked goods row appears only when goods_info is present. Its click opens
                // the goods screen using goods_info.id.
                if (essayInfo.goods_info != null){
                    essayConnectGoodsContainer.setVisibility(View.VISIBLE);
                    TextView goodsNameView = (TextView)headerView.findViewById(R.id.tt_essay_connect_goods_name);
                    goodsNameView.setText(essayInfo.goods_info.name);
                    essayConnectGoodsContainer.setOnClickListener(this);
                }else{
                    essayConnectGoodsContainer.setVisibility(View.GONE);
                }

                commentEntryView = headerView.findViewById(R.id.tt_essay_comment);
                // The comment entry is shown only for a non-null positive total. A later
                // successful post also makes it visible.
                if (essayInfo.totol_comment_count != null && essayInfo.totol_comment_count > 0){
                    commentEntryView.setVisibility(View.VISIBLE);
                }else{
                    commentEntryView.setVisibility(View.GONE);
                }
                headerViews.add(headerView);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT);
                headerView.setLayoutParams(layoutParams);
                // Cleared so that the first page reply does not trigger the scroll used after
                // pull-up.
                loadingMore = false;
                // Cursor 0 asks for the first comment page. The reply arrives as the get more
                // goods comment action and is appended to commentAdapter, which is assigned on the
                // next line.
                TTSwapShopManager.getInstant().getGoodsMoreComment(operationId, 0, 2);
                commentAdapter = new GoodsCommentAdapter(commentListView.getRefreshableView(), this, headerViews, uiHandler);
                commentListView.getRefreshableView().setAdapter(commentAdapter);
                // Bottom bar counts are redrawn from the cache, and a request is sent for anything
                // missing.
                refreshCounts();
                // After 500 ms the list is moved to row 0 so the new header is visible.
                uiHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        ((ListView) commentListView.getRefreshableView()).setSelection(0);
                    }
                }, 500L);
            } catch (Exception e) {
                Log.e(e.toString());
            }
        }
    }

    /**
     * The notice line uses the cached reward count: zero or missing info shows a fallback prompt,
     * and otherwise the count is drawn in gray followed by fixed text.
     */
    private void updateRewardSummary() {
        EssayInfoWithDynamic essayDynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(operationId);
        // Before the header exists both views are null and nothing is drawn. bindEssayHeader calls
        // this method again once they exist.
        if (rewardNoticeView != null) {
            if (essayDynamic == null || CommonUtil.equal(essayDynamic.essay_reward_num, 0)) {
                rewardNoticeView.setText("楼主发帖不易，请您给个赏钱吧~");
            } else {
                rewardNoticeView.setText(Html.fromHtml("<font color='#999999'>" + essayDynamic.essay_reward_num +"</font>人已打赏"));
            }
            // The avatar row is hidden until a reward list with at least one entry has arrived.
            if (rewardList == null || rewardList.isEmpty()) {
                rewardContainer.setVisibility(View.GONE);
            } else {
                rewardContainer.setVisibility(View.VISIBLE);
                showRewardAvatars();
            }
        }
    }

    /**
     * Rebuilds the avatar row from scratch. It shows at most seven 32 dp round avatars with 14 dp
     * left margins, each opening its user's profile, followed by one more-button that opens the
     * reward list screen. For example, ten rewards produce seven avatars plus the more-button,
     * eight children in total.
     */
    private void showRewardAvatars() {
        // Clearing first keeps repeated reward replies from stacking duplicate avatars.
        rewardContainer.removeAllViews();
        for (int i = 0; i < rewardList.size() && i < 7; i++) {
            RewardInfo rewardInfo = rewardList.get(i);
            RoundImageView iconView = new RoundImageView(this);
            iconView.setBackgroundResource(R.drawable.tt_default_user_image);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = CommonUtil.dip2px(14f,this);
            params.width = CommonUtil.dip2px(32f, this);
            params.height = CommonUtil.dip2px(32f, this);
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iconView.setOnClickListener(new JumpToPersonClickListener(this, rewardInfo.reward_user_info.uid));
            // The user's head image is loaded into the avatar, with the default user image as
            // placeholder and error image.
            TTVollyImageManager.getInstant().displayHeadImageView(iconView, rewardInfo.reward_user_info.icon, R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
            rewardContainer.addView(iconView, params);
        }
        // The more-button is added whatever the number of rewards.
        ImageView moreView = new ImageView(this);
        moreView.setBackgroundResource(R.drawable.tt_reward_info_more);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        params.leftMargin = CommonUtil.dip2px(14f,this);
        params.width = CommonUtil.dip2px(32f, this);
        params.height = CommonUtil.dip2px(32f, this);
        moreView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EssayDetailActivity.this, RewardActivity.class);
                intent.putExtra("operation_id",operationId);
                startActivity(intent);
            }
        });
        rewardContainer.addView(moreView, params);
    }

    /**
     * The labels are reset first, then replaced by numbers only when the cached counts are
     * non-zero. A count of 0 therefore keeps the text label.
     */
    private void refreshCounts() {
        commentCountView.setText("评论");
        starCountView.setText("喜欢");
        starIconView.setImageResource(R.drawable.tt_essay_star_nor);
        EssayInfoWithDynamic essayDynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(operationId);
        if (essayDynamic != null) {
            if (!CommonUtil.equal(essayDynamic.essay_comment_num, 0)){
                commentCountView.setText("" + essayDynamic.essay_comment_num);
            }
            if (!CommonUtil.equal(essayDynamic.essay_star_num, 0)){
                starCountView.setText("" + essayDynamic.essay_star_num);
            }
        } else {
            // On a cache miss the dynamic info is requested. Its reply action calls this method
            // again, and by then the cache may be filled.
            List<Integer> opIds = new ArrayList<Integer>();
            opIds.add(operationId);
            TTSwapShopManager.getInstant().getEssayInfoWithDynamic(opIds, null);
        }
        EssayInfoWithMe essayMine = SwapGoodsCache.getInstant().getEssayInfoWithMe(operationId);
        if (essayMine != null) {
            // essay_isstar equal to 1 selects the pressed icon and highlight color, and any other
            // value selects the normal ones.
            if (CommonUtil.equal(essayMine.essay_isstar, 1)) {
                starIconView.setImageResource(R.drawable.tt_essay_star_press);
                starCountView.setTextColor(getResources().getColor(R.color.tab_press));
            } else {
                starIconView.setImageResource(R.drawable.tt_essay_star_nor);
                starCountView.setTextColor(getResources().getColor(R.color.gray_c7));
            }
        } else {
            // On a cache miss the current user's relation to the essay is requested. Its reply
            // also calls this method again.
            List<Integer> opIds = new ArrayList<Integer>();
            opIds.add(operationId);
            TTSwapShopManager.getInstant().getEssayInfoWithMe(opIds, null);
        }
    }

    @Override
    public void onAction(String action, Intent args) {
        super.onAction(action, args);
        // Replies that arrive while the screen is not showing are dropped entirely.
        if (isShowing) {
            if (action.equals("com.telvivio.swapshop.action.get.essay.detail")) {
                int operation_id = args.getIntExtra("operation_id", -1);
                if (operation_id == operationId) {
                    // Every branch reads result codes the same way: 0 is success, -2 means login
                    // is needed, other negatives show a timeout toast, and positives show the
                    // server's message.
                    int resultCode = args.getIntExtra("result_code", -1);
                    if (resultCode == 0) {
                        // The essay is replaced wholesale, and the header is rebuilt from it.
                        essayInfo = (EssayInfo) args.getSerializableExtra("essay_detail");
                        bindEssayHeader();
                    } else if (resultCode == -2) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                    } else if (resultCode < 0) {
                        IMUIHelper.showToast(this, "获取晒晒详情" + getString(R.string.time_out));
                    } else {
                        String msg = args.getStringExtra("result_string");
                        if (msg != null) {
                            IMUIHelper.showToast(this, msg);
                        } else {
                            IMUIHelper.showToast(this, "未知错误" + resultCode);
                        }

                    }
                    // The spinner is ended whatever the outcome. The mode is reset to BOTH because
                    // scrollToTop narrows it to PULL_FROM_START.
                    if (refreshBase != null) {
                        refreshBase.onRefreshComplete();
                    }
                    commentListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            } else if (action.equals("com.telvivio.swapshop.action.operation.essay.comment")) {
                int operation_id = args.getIntExtra("operation_id", 0);
                if (operation_id == operationId) {
                    // The delete dialog is closed on every reply for this essay, success or
                    // failure.
                    dismissDialog();
                    int resultCode = args.getIntExtra("result_code", -1);
                    int operType = args.getIntExtra("operation_type", -1);
                    if (resultCode == 0) {
                        if (inputPopup != null) {
                            inputPopup.dismiss();
                        }
                        if (operType == 1){
                            // For an add, the new CommentInfo arrives under the extra key
                            // comment_id. It is appended as a one-element list.
                            CommentInfo commentInfo = (CommentInfo) args.getSerializableExtra("comment_id");
                            List<CommentInfo> commentList = new ArrayList<CommentInfo>();
                            commentList.add(commentInfo);
                            commentAdapter.addItem(commentList);
                            commentEntryView.setVisibility(View.VISIBLE);
                            List<Integer> opIds = new ArrayList<Integer>();
                            opIds.add(operation_id);
                            // Dynamic info is requested again so that its reply updates the
                            // comment count in the bottom bar.
                            TTSwapShopManager.getInstant().getEssayInfoWithDynamic(opIds, null);
                        }else if (operType == 2){
                            // For a delete, the row removed is the one recorded by the last long
                            // press.
                            commentAdapter.removeComment(selectedCommentPosition);
                        }

                    } else if (resultCode == -2) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                    } else if (resultCode < 0) {
                        IMUIHelper.showToast(this, "发表评论" + this.getString(R.string.time_out));
                    } else {
                        String msg = args.getStringExtra("result_string");
                        // On a positive code the server message is shown as is, and it may be
                        // null.
                        IMUIHelper.showToast(this, msg);
                    }
                }
            } else if (action.equals("com.telvivio.swapshop.imlib.get.more.goods.comment")) {
                // Comment pages identify the essay by operation_goods_id, not operation_id.
                int operation_id = args.getIntExtra("operation_goods_id", 0);
                if (operation_id == operationId) {
                    if (refreshBase != null) {
                        refreshBase.onRefreshComplete();
                    }
                    int resultCode = args.getIntExtra("result_code", -1);
                    if (resultCode == 0) {
                        goodsCommentTotalCount = args.getIntExtra("goods_comment_total_cnt", 0);
                        try {
                            // An unchecked cast is used here. A failure while appending only logs
                            // the error, and an empty page leaves lastCommentId unchanged.
                            ArrayList<CommentInfo> commentList = (ArrayList<CommentInfo>) args.getSerializableExtra("more_goods_comment");
                            commentAdapter.addItem(commentList);
                            if (commentList != null && !commentList.isEmpty()) {
                                lastCommentId = commentList.get(commentList.size() - 1).comment_id;
                            }
                        } catch (Exception e) {
                            Log.e("goods detail CommentInfo " + e.toString());
                        }

                        // Only replies to a pull-up scroll the list. The first page requested by
                        // bindEssayHeader does not.
                        if (loadingMore) {
                            uiHandler.sendEmptyMessage(6001);
                        }
                    } else if (resultCode == -2) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                    } else if (resultCode < 0) {
                        IMUIHelper.showToast(this, "获取更多评论" + getString(R.string.time_out));
                    } else {
                        String msg = args.getStringExtra("result_string");
                        IMUIHelper.showToast(this, msg);
                    }
                }
            } else if(action.equals("com.telvivio.swapshop.action.get.essay.with.dynamic")) {
                // Dynamic info replies carry no essay check. Any success simply redraws this
                // essay's counts from the cache.
                int resultCode = args.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    refreshCounts();
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取帖子状态" + getString(R.string.time_out));
                } else {
                    String msg = args.getStringExtra("result_string");
                    IMUIHelper.showToast(this, msg);
                }
            } else if(action.equals("com.telvivio.swapshop.action.get.essay.with.me")) {
                // Replies about the current user's relation to the essay are also unchecked. A
                // success redraws the like icon and its color.
                int resultCode = args.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    refreshCounts();
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取帖子状态" + getString(R.string.time_out));
                } else {
                    String msg = args.getStringExtra("result_string");
                    IMUIHelper.showToast(this, msg);
                }
            } else if (action.equals("com.telvivio.swapshop.action.star.essay")) {
                // A like toggle reply redraws the counts and icon, then closes any open dialog
                // whatever the code.
                int resultCode = args.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    refreshCounts();
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "喜欢" + getString(R.string.time_out));
                } else {
                    String msg = args.getStringExtra("result_string");
                    IMUIHelper.showToast(this, msg);
                }
                dismissDialog();
            } else if (action.equals("com.telvivio.swapshop.action.reward.essay")) {
                int operation_id = args.getIntExtra("operation_id", 0);
                if (operation_id == operationId) {
                    int resultCode = args.getIntExtra("result_code", -1);
                    if (resultCode == 0) {
                        // After a successful reward the popup closes and counts, like state and
                        // reward list are all requested again. The user's score is then shown with
                        // an option to open the ranking screen.
                        if (rewardPopup != null) {
                            rewardPopup.dismiss();
                        }
                        List<Integer> opIds = new ArrayList<Integer>();
                        opIds.add(operationId);
                        TTSwapShopManager.getInstant().getEssayInfoWithDynamic(opIds, null);
                        TTSwapShopManager.getInstant().getEssayInfoWithMe(opIds, null);
                        TTSwapShopManager.getInstant().getRewardInfo(operationId, new ArrayList<Integer>());
                        IMUIHelper.showRewardAlertDialog(this, UserCache.getInstant().getLoginUserScore(), "打赏排行", "关闭", new IMUIHelper.AlertDialogCallBack() {
                            @Override
                            public void confirmCallback(Object object) {
                                Intent intent = new Intent(EssayDetailActivity.this, RewardActivity.class);
                                intent.putExtra("operation_id",operationId);
                                startActivity(intent);
                            }

                            @Override
                            public void cancelCallback(Object object) {

                            }
                        });
                    } else if (resultCode == -2) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                    } else if (resultCode < 0) {
                        IMUIHelper.showToast(this, "喜欢" + getString(R.string.time_out));
                    } else {
                        String msg = args.getStringExtra("result_string");
                        IMUIHelper.showToast(this, msg);
                    }
                    // Closes the progress dialog opened when the reward was submitted.
                    dismissDialog();
                }
            } else if(action.equals("com.telvivio.swapshop.action.get.reward.list")){
                int operation_id = args.getIntExtra("operation_id", 0);
                if (operationId == operation_id) {
                    int resultCode = args.getIntExtra("result_code", -1);
                    if (resultCode == 0) {
                        // The reward list is replaced by the one in the reply and the summary is
                        // redrawn.
                        rewardList = (ArrayList<RewardInfo>) args.getSerializableExtra("reward_info");
                        updateRewardSummary();
                    }else if (resultCode == -2) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                        IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                    } else if (resultCode < 0) {
                        IMUIHelper.showToast(this, "获取打赏列表"  + getString(R.string.time_out));
                    } else {
                        String msg = args.getStringExtra("result_string");
                        IMUIHelper.showToast(this, msg);
                    }
                }
            }else if (action.equals("com.telvivio.swapshop.action.commit.privileges")){
                // Privilege replies carry no essay check. On success scrollToTop scrolls the list
                // and starts a pull-down reload.
                int resultCode = args.getIntExtra("result_code", -1);
                dismissDialog();
                if (resultCode == 0) {
                    IMUIHelper.showToast(this,"操作成功");
                    scrollToTop();
                } else if (resultCode == -2) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "操作评论" + getString(R.string.time_out));
                } else {
                    String msg = args.getStringExtra("result_string");
                    IMUIHelper.showToast(this, msg);
                }
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // This sends the same four requests as a pull-down: the detail, the dynamic counts, the
        // user's relation to the essay, and the reward list.
        TTSwapShopManager.getInstant().getEssayDetail(operationId);
        List<Integer> opIds = new ArrayList<Integer>();
        opIds.add(operationId);
        TTSwapShopManager.getInstant().getEssayInfoWithDynamic(opIds, null);
        TTSwapShopManager.getInstant().getEssayInfoWithMe(opIds, null);
        TTSwapShopManager.getInstant().getRewardInfo(operationId, new ArrayList<Integer>());
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Message 5009 is received but has no effect.
                    case 5009:
                        break;
                    case 6001:
                        // 按新加载的评论条数向上滚动
                        if (commentAdapter != null) {
                            // This counts the rows added since the pull-up and scrolls up by 50 dp
                            // per row. For example, going from 10 to 12 rows scrolls by minus
                            // twice dip2px(50). After scrollToTop the snapshot is 0, so every row
                            // counts.
                            int addCount = commentAdapter.getCount() - loadedCommentCount;
                            int y = addCount * CommonUtil.dip2px(50, EssayDetailActivity.this);
                            IMUIHelper.scrollVertical(commentListView.getRefreshableView(), EssayDetailActivity.this, -y);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The view is kept so the replies can end its spinner.
        refreshBase = refreshView;
        TTSwapShopManager.getInstant().getEssayDetail(operationId);
        List<Integer> opIds = new ArrayList<Integer>();
        opIds.add(operationId);
        TTSwapShopManager.getInstant().getEssayInfoWithDynamic(opIds, null);
        TTSwapShopManager.getInstant().getEssayInfoWithMe(opIds, null);
        TTSwapShopManager.getInstant().getRewardInfo(operationId, new ArrayList<Integer>());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshBase = refreshView;
        if (commentAdapter != null) {
            // The snapshot is taken before the request so that message 6001 can count only the
            // newly added rows.
            loadedCommentCount = commentAdapter.getCount();
        }

        loadingMore = true;
        TTSwapShopManager.getInstant().getGoodsMoreComment(operationId, lastCommentId, 2);
    }

    /**
     * Id of the comment being replied to, or 0 for a comment on the essay itself. It is sent with
     * every post from the current popup.
     */
    private int replyCommentId;

    /**
     * Opens a new input popup each time it is called. The callback builds the comment and sends
     * operation type 1, whose reply appends the comment to the list.
     */
    private void showReplyInput(CommentInfo commentInfo) {
        if (commentInfo != null) {
            replyCommentId = commentInfo.comment_id;
        } else {
            replyCommentId = 0;
        }
        final CommentInfo comment = commentInfo;
        inputPopup = new InputPopupWindow(this, new InputPopupWindow.InputCallback() {
            @Override
            public void onInputCallback(String text) {
                if (UserCache.getInstant().getLoginUserId() != 0) {
                    // The new comment carries the logged-in user as author, comment_id 0, and the
                    // current time in whole seconds cast to int.
                    CommentInfo sendComment = new CommentInfo.Builder()
                            .comment_author_info(UserCache.getInstant().getLoginUserInfo())
                            .comment_content(text)
                            .comment_id(0)
                            .comment_time((int) (System.currentTimeMillis() / 1000))
                            .build();
                    // A reply also records the author of the original comment as the person being
                    // replied to.
                    if (comment != null) {
                        sendComment = sendComment
                                .newBuilder()
                                .be_commented_author_info(comment.comment_author_info)
                                .build();
                    }
                    TTSwapShopManager.getInstant().operateEssayCommentReq(1, operationId, sendComment, replyCommentId, null);
                } else {
                    MobclickAgent.onEvent(EssayDetailActivity.this, "id_need_login");
                    MobclickAgent.onEvent(EssayDetailActivity.this, "id_need_login_send_comment");
                    IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                }
            }
        });
        if (comment != null) {
            // A reply pre-fills the input with a prefix and the target's nickname.
            inputPopup.setText("回复：" + commentInfo.comment_author_info.nickname);
        }
        // The soft keyboard is toggled together with showing the popup.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputPopup.showAtLocation((View) findViewById(R.id.tt_activity_essay_detail_operation), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.top_left_container == viewId) {
            finish();
        } else if (R.id.top_right_container == viewId){
            // With no user id and no stored login flag, the method returns before building the
            // menu. With a stored flag it logs in again and still shows the report menu.
            if (UserCache.getInstant().getLoginUserId() == 0) {
                boolean hasLogin = SharePreferenceUtil.getSharedPreferencesBoolean(false,
                        "sp_data_file", "sp_login_state", EssayDetailActivity.this, false);
                if (!hasLogin) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_report");
                    IMUIHelper.jumpToLogin(EssayDetailActivity.this);
                    return;
                } else {
                    IMUIHelper.relogin(EssayDetailActivity.this);
                }
            }
            List<OperationListPopupWindow.OperationItem> list = new ArrayList<OperationListPopupWindow.OperationItem>();
            OperationListPopupWindow.OperationItem reportItem = new OperationListPopupWindow.OperationItem();
            reportItem.mItemName ="举报";
            reportItem.mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EssayDetailActivity.this, ReportActivity.class);
                    intent.putExtra("report_id",operationId);
                    intent.putExtra("report_type",5);
                    startActivity(intent);
                }
            };
            list.add(reportItem);
            OperationListPopupWindow menu = new OperationListPopupWindow(this, list);
            menu.showAtLocation((View) findViewById(R.id.tt_activity_essay_detail_operation), Gravity.BOTTOM, 0, 0);
        }
        else if (v.getId() == R.id.tt_essay_detail_comment){
            // Both comment and like actions run only when IMUIHelper.isLogin reports a login.
            if (IMUIHelper.isLogin(this)) {
                showReplyInput(null);
            }
        }else if (v.getId() == R.id.tt_essay_detail_share){
            // Share content is built from the essay currently loaded.
            ShareAction shareAction = CommonUtil.initShareContent(this, essayInfo);
            SharePlatformCallBack listener = new SharePlatformCallBack(this, 1, "", shareAction);
            sharePopup = new SharePopupWindow(this, listener);
            sharePopup.showAtLocation((View) findViewById(R.id.tt_activity_essay_detail_operation), Gravity.BOTTOM, 0, 0);
        }else if (v.getId() == R.id.tt_essay_detail_star){
            if (IMUIHelper.isLogin(this)) {
                EssayInfoWithMe essayMine = SwapGoodsCache.getInstant().getEssayInfoWithMe(operationId);
                // The new like state is the opposite of the cached one. A missing cache entry
                // counts as not liked, so the request sends 1.
                int starValue = 0;
                if (essayMine == null || !CommonUtil.equal(essayMine.essay_isstar, 1)) {
                    starValue = 1;
                }
                TTSwapShopManager.getInstant().operationEssayStar(operationId, starValue, null);
            }
        } else if (R.id.tt_essay_reward == viewId) {
            if (IMUIHelper.isLogin(this)) {
                // The reward popup receives the user's score and Integer.MAX_VALUE as its two
                // limits. The entered text is parsed as an int and sent as the reward amount.
                rewardPopup = new RewardInputPopupWindow(this, new InputPopupWindow.InputCallback() {
                    @Override
                    public void onInputCallback(String text) {
                        TTSwapShopManager.getInstant().rewardEssay(operationId, Integer.parseInt(text), null);
                        showDialog(EssayDetailActivity.this, "请稍后", "发表打赏", false);
                    }
                }, UserCache.getInstant().getLoginUserScore(), Integer.MAX_VALUE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                rewardPopup.showAtLocation((View) findViewById(R.id.tt_activity_essay_detail_operation), Gravity.BOTTOM, 0, 0);
            }
        } else if (R.id.tt_essay_connect_goods == viewId) {
            // The linked goods screen is opened by the goods id from the loaded essay.
            Intent intent = new Intent(this, JumpToGoodsActivity.class);
            intent.putExtra("operation_goods_id", essayInfo.goods_info.id);
            startActivity(intent);
        }
    }

    //  权限操作成功后滚回顶部并刷新
    public void scrollToTop() {
        // Resetting the snapshot makes message 6001 scroll up by 50 dp for every adapter row.
        this.loadedCommentCount = 0;
        uiHandler.sendEmptyMessage(6001);
        // After 100 ms the list allows only pull-down and enters the refreshing state to reload
        // the essay. When a detail reply arrives, onAction restores BOTH.
        uiHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                commentListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                commentListView.setRefreshing(true);
            }
        }, 100L);
    }
}
