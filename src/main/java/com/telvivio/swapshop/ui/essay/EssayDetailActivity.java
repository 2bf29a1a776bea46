/*
 * Shows one essay with its comments, rewards and like/comment/share bar, reached through either
 * routed URI. loadData first works out the numeric essay id. Once the IM service connects, the
 * activity requests the essay detail, dynamic counts, per-user state and reward list. Every result
 * comes back as a broadcast to onAction, which dispatches on the action string and, for most
 * actions, ignores results whose operation id is not mEssayId. initData builds the header view
 * (images, text, an optional HTML article in a WebView, the reward strip and the linked goods),
 * hands it to the comment adapter and asks for the first page of comments. initOperationView
 * redraws the bottom bar from SwapGoodsCache each time one of those cache-filling requests
 * succeeds.
 */
package com.telvivio.swapshop.ui.essay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.core.local.manager.UserDbManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.EssayInfoWithDynamic;
import com.telvivio.swapshop.protobuf.EssayInfoWithMe;
import com.telvivio.swapshop.protobuf.FunctionPrivilegesInfo;
import com.telvivio.swapshop.protobuf.RewardInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.essay.view.EssayPublicUserView;
import com.telvivio.swapshop.ui.essay.view.GoodsDetailImageView;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.goods.adapter.GoodsCommentAdapter;
import com.telvivio.swapshop.ui.main.ReportActivity;
import com.telvivio.swapshop.ui.main.RewardActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow;
import com.telvivio.swapshop.ui.main.view.RewardInputPopupWindow;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.main.view.SharePlatformCallBack;
import com.telvivio.swapshop.ui.main.view.SharePopupWindow;
import com.telvivio.swapshop.ui.main.view.SwapshopWebView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen under both URIs so the router library can open it from either one.
 */
@Route({ "swapshop://platformapi/essayDetail", "swapshop://essayDetail" })
public class EssayDetailActivity extends BaseActivity implements View.OnClickListener,OnLoadmoreListener
		,OnRefreshListener{

	// Numeric essay id used in every request and compared with operation_id in the filtered
	// broadcasts; -1 means loadData could not resolve one.
	private int mEssayId;
	private EssayInfo mEssayInfo;
	private GoodsDetailImageView mEssayImage;
	private EssayPublicUserView mEssayPublicUserView;
	private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
	private SmartRefreshLayout mSmartRefreshLayout;
	private RecyclerView mRecyclerView;
	private GoodsCommentAdapter adapter;
	// True only after a load-more request, so that the comment-page reply then sends
	// HANDLER_RESET_POSITION; initData clears it before asking for the first page.
	private boolean isAddComment;
	private View commentTilte;
	// Paging cursor: the comment_id of the last comment in the most recent page, with 0 asking for
	// the first page. If a page ends with comment 57, the next onLoadmore asks from 57.
	private int maxCommentId = 0;
	private View essayHeadInfo = null;
	private InputPopupWindow inputPopupWindow = null;
	private View commentView;
	private TextView commentTextView;
	private View starView;
	private TextView starTextView;
	private ImageView starIcon;
	// Id of the comment being replied to, or 0 for a top-level comment; set by initCommentInput
	// and sent with the add request.
	private int commentId;
	private View shareView;
	private SharePopupWindow sharePopupWindow;
	private TextView rewardNotice;
    private Button rewardOperation;
    // Latest reward list from the get.reward.list broadcast; while it is null or empty,
    // initRewardView hides the avatar strip.
    private ArrayList<RewardInfo> rewardInfos;
    private RewardInputPopupWindow rewardInputPopupWindow;
    private LinearLayout rewardContainer;

	private ImageView mIVCover;
	private TextView mTvEssayTitle;
	private View mEssayArticle;
	private View mEssayNormal;
	private TextView mTvUserName;
	private ImageView mIvUserIcon;
	private Button mBtnSubscribe;
	private LinearLayout mArticleContent;
	private UserInfo mAuthUserInfo;
	// Privileges the logged-in user holds for the essay's first topic; null when the essay has no
	// topics. When it is non-empty, the long-press menu offers these instead of delete.
	private List<FunctionPrivilegesInfo> functionPrivilegesInfos;
	// Comment last clicked or long-pressed; the menu actions and the removal after a successful
	// delete both act on it.
	private CommentInfo mCommentInfo;

	// String id filled by the router's param injector; when present and numeric it overrides every
	// other id source in loadData.
	@InjectParam String essayId;

	@Override
	protected void loadData() {
		super.loadData();
		mEssayId = getIntent().getIntExtra("operation_id", -1);

		Uri uri = getIntent().getData();
		if (uri != null) {//h5通过url过来
			try {
				// A missing parameter also lands here, because parseInt(null) throws; the value
				// from the extra is kept.
				mEssayId = Integer.parseInt(uri.getQueryParameter("mEssayId"));
			} catch (Exception e) {
				Log.e(e.toString());
			}
		}
		if(!TextUtils.isEmpty(essayId)){
			try {
				mEssayId = Integer.parseInt(essayId);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		// Still -1 only when the extra was absent and neither later source parsed, so the screen
		// shows an error toast and closes.
		if (mEssayId == -1) {
			IMUIHelper.showToast(this,"错误的晒晒详情");
			finish();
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
		mHeaderLayout.removeAllViews();
		mHeaderLayout.addView(headerView,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
		headerView.setLeftImage(R.drawable.tt_back);
		headerView.setLeftClickListener(new CloseListener(this));
		headerView.setTitle("晒晒详情");
		headerView.setRightImage(R.drawable.tt_menu);
		headerView.setRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A logged-out user whose stored login flag is false is sent to login and sees no
				// menu. If the flag is true, relogin is started, but execution falls through and
				// the menu still opens.
				if (UserCache.getInstant().getLoginUserId() == 0) {// 没登录时需要提示登录
					boolean isLoginFlag = SharePreferenceUtil
							.getSharedPreferencesBoolean(false,
									"sp_data_file",
									"sp_login_state",
									EssayDetailActivity.this, false);
					if(!isLoginFlag){
						MobclickAgent.onEvent(EssayDetailActivity.this, "id_need_login");
						MobclickAgent.onEvent(EssayDetailActivity.this, "id_need_login_report");
						IMUIHelper.jumpToLogin(EssayDetailActivity.this);
						return ;
					}else{
						IMUIHelper.relogin(EssayDetailActivity.this);
					}
				}
				List<OperationListPopupWindow.OperationItem> operationItemList  = new ArrayList<>();

                OperationListPopupWindow.OperationItem clear = new OperationListPopupWindow.OperationItem();
                clear.mItemName = "举报";
                clear.mOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						Intent intent = new Intent(EssayDetailActivity.this, ReportActivity.class);
						// Report type 5 is used with the essay id here; comment reports use type 6
						// with the comment id.
						intent.putExtra("report_id", mEssayId);
						intent.putExtra("report_type", 5);
						startActivity(intent);
                    }
                };
                operationItemList.add(clear);

				OperationListPopupWindow popupWindow= new OperationListPopupWindow(EssayDetailActivity.this, operationItemList);

				popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_essay_detail_operation), Gravity.BOTTOM,0,0);
			}
		});
	}

	@Override
	protected void initLayout() {
		// Records an analytics entry keyed "EssayInfo" plus the id (for example "EssayInfo34")
		// with value "1", only for logged-in users.
		if (UserCache.getInstant().getLoginUserId() != 0) {
			AnalyzeInfo analyzeInfo = new AnalyzeInfo.Builder().key("EssayInfo" + mEssayId)
					.value("1").build();
			UserDbManager.getInstant().addAnalyze(analyzeInfo);
		}

		// The comment list, its refresh layout and the bottom-bar views all come from this layout,
		// so initData and initOperationView depend on it having been inflated.
		LayoutInflater.from(this).inflate(R.layout.tt_activity_essay_detail,
				mContentLayout);
		mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_activity_essay_detail_comment);
		mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
		mSmartRefreshLayout.setOnLoadmoreListener(this);
		mSmartRefreshLayout.setOnRefreshListener(this);
		mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter holds the header view that initData sets and the comments that onAction
		// appends through addItems.
		adapter = new GoodsCommentAdapter(mRecyclerView,this);
		mRecyclerView.setAdapter(adapter);
		
		commentView = findViewById(R.id.tt_essay_detail_comment);
		commentTextView = (TextView) findViewById(R.id.tt_essay_detail_comment_cnt);
		
		starView = findViewById(R.id.tt_essay_detail_star);
		starTextView = (TextView) findViewById(R.id.tt_essay_detail_star_cnt);
		starIcon = (ImageView) findViewById(R.id.tt_essay_detail_star_icon);
		
		shareView = findViewById(R.id.tt_essay_detail_share);
		
		starView.setOnClickListener(this);
		commentView.setOnClickListener(this);
		shareView.setOnClickListener(this);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initData() {
		if (mEssayInfo != null) {
			try {
				// Only the first topic id is checked for privileges, with type 2.
				functionPrivilegesInfos = (mEssayInfo.essay_topic_ids == null || mEssayInfo.essay_topic_ids.isEmpty()) ? null
						: UserCache.getInstant().getUserFunctionPrivilegesInfo(mEssayInfo.essay_topic_ids.get(0), 2);

				// Inflated with mContentLayout only as the layout-params parent and not attached;
				// the adapter receives it later through setHeaderViews.
				essayHeadInfo = LayoutInflater.from(this).inflate(R.layout.tt_essay_header_info, mContentLayout, false);
				mEssayNormal = essayHeadInfo.findViewById(R.id.tt_essay_header_info_normal);
				mEssayArticle = essayHeadInfo.findViewById(R.id.tt_essay_header_info_article);
				mIVCover = (ImageView) essayHeadInfo.findViewById(R.id.tt_essay_header_info_cover);
				mIvUserIcon = (ImageView) essayHeadInfo.findViewById(R.id.tt_essay_header_info_article_user_icon);
				mTvUserName = (TextView) essayHeadInfo.findViewById(R.id.tt_essay_header_info_article_user_name);
				mBtnSubscribe = (Button) essayHeadInfo.findViewById(R.id.tt_essay_header_info_article_subscribe);
				mArticleContent = (LinearLayout) essayHeadInfo.findViewById(R.id.tt_essay_header_info_article_content);
				mTvEssayTitle = (TextView) essayHeadInfo.findViewById(R.id.tt_essay_header_info_article_title);
                rewardOperation = (Button) essayHeadInfo.findViewById(R.id.tt_essay_reward);
                mEssayImage = (GoodsDetailImageView)essayHeadInfo.findViewById(R.id.tt_essay_header_info_image);
				if(mEssayInfo.essay_imageurls != null && !mEssayInfo.essay_imageurls.isEmpty()) {
					mEssayImage.setVisibility(View.VISIBLE);
					mEssayImage.setImageUrls(new ArrayList<>(mEssayInfo.essay_imageurls));
					mEssayImage.update();
				}else{
					mEssayImage.setVisibility(View.GONE);
				}
				mEssayPublicUserView = (EssayPublicUserView)essayHeadInfo.findViewById(R.id.tt_essay_header_info_user_info);
				mEssayPublicUserView.initData(mEssayInfo.essay_user_info,mEssayInfo.essay_create_time);
				TextView content = (TextView)essayHeadInfo.findViewById(R.id.tt_essay_header_info_content);
				if (TextUtils.isEmpty(mEssayInfo.essay_text)) {
					content.setVisibility(View.GONE);
				} else {
					content.setText(mEssayInfo.essay_text);
				}

                rewardNotice = (TextView) essayHeadInfo.findViewById(R.id.tt_essay_reward_notice);
                rewardContainer = (LinearLayout) essayHeadInfo.findViewById(R.id.tt_essay_reward_container);

                rewardOperation.setOnClickListener(this);
				// An empty article body keeps the plain layout. A non-empty body switches to the
				// article layout, which has an author row, a subscribe button, a cover image and a
				// WebView.
				if (TextUtils.isEmpty(mEssayInfo.essay_article_body)) {
					mEssayArticle.setVisibility(View.GONE);
					mEssayNormal.setVisibility(View.VISIBLE);
				} else {
					mEssayArticle.setVisibility(View.VISIBLE);
					mEssayNormal.setVisibility(View.GONE);
					mAuthUserInfo = mEssayInfo.essay_user_info;
					ImageLoadManager.getInstant().displayHeadImageView(
							mContext, mIvUserIcon, mAuthUserInfo.icon,
							R.drawable.tt_default_user_image, false);
					mTvUserName.setText(mAuthUserInfo.nickname);
					// is_be_subscribed 0 means the author is not followed yet, so the button
					// offers "+关注"; any other value shows the followed style.
					if (CommonUtil.equal(mAuthUserInfo.is_be_subscribed, 0)) {// 关注
						mBtnSubscribe.setTextColor(IMUIHelper.getColor(EssayDetailActivity.this, R.color.white));
						mBtnSubscribe.setText("+关注");
						mBtnSubscribe.setBackgroundResource(R.drawable.tt_goods_item_cando);
					} else {// 取消
						mBtnSubscribe.setTextColor(IMUIHelper.getColor(EssayDetailActivity.this, R.color.gray_c7));
						mBtnSubscribe.setText("已关注");
						mBtnSubscribe.setBackgroundResource(R.drawable.tt_essay_article_subscribed_bg);
					}
					// Users cannot follow themselves, so the button is hidden when the author is
					// the logged-in user.
					if(CommonUtil.equal(UserCache.getInstant().getLoginUserId(), mAuthUserInfo.uid)){
						mBtnSubscribe.setVisibility(View.GONE);
					} else {
						mBtnSubscribe.setVisibility(View.VISIBLE);
					}

					mBtnSubscribe.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (UserCache.getInstant().getLoginUserId() == 0) {// 没登录的点击关注用户
								IMUIHelper.jumpToLogin(EssayDetailActivity.this);
							} else {
								// Type 1 follows and type 2 unfollows, chosen from the current
								// local state.
								int type = CommonUtil.equal(mAuthUserInfo.is_be_subscribed, 0) ? 1 : 2;
								SwapShopManager.getInstant().userOperationSubscribeUser(type, mAuthUserInfo.uid, new IMUIHelper.ObtainCallBack() {
									@Override
									public void callback(final int resultCode, final String resultString) {
										// The result is applied through uiHandler before any view
										// is touched.
										uiHandler.post(new Runnable() {
											@Override
											public void run() {
												if (resultCode == ErrorCode.S_OK) {
													if (CommonUtil.equal(mAuthUserInfo.is_be_subscribed, 0)) {// 关注
														// On success the local author copy is rebuilt with
														// the flipped flag, so the next tap sends the
														// opposite type. On failure the state is unchanged
														// and the server message is shown.
														mAuthUserInfo = mAuthUserInfo.newBuilder().is_be_subscribed(1).build();
														mBtnSubscribe.setTextColor(IMUIHelper.getColor(EssayDetailActivity.this, R.color.gray_c7));
														mBtnSubscribe.setText("已关注");
														mBtnSubscribe.setBackgroundResource(R.drawable.tt_essay_article_subscribed_bg);
													} else {// 取消
														mAuthUserInfo = mAuthUserInfo.newBuilder().is_be_subscribed(0).build();
														mBtnSubscribe.setTextColor(IMUIHelper.getColor(EssayDetailActivity.this, R.color.white));
														mBtnSubscribe.setText("+关注");
														mBtnSubscribe.setBackgroundResource(R.drawable.tt_goods_item_cando);
													}
												} else {
													IMUIHelper.showToast(EssayDetailActivity.this, resultString);
												}
											}
										});
									}
								});
							}
						}
					});
					mIvUserIcon.setOnClickListener(new JumpToPersonClickListener(EssayDetailActivity.this, mEssayInfo.essay_user_info.uid));
					ImageLoadManager.getInstant().loadBitmap(mContext, mEssayInfo.essay_avatar_url, 0, mIVCover);
					//加载html
					if (TextUtils.isEmpty(UserCache.getInstant().essayModelFoot)
							|| TextUtils.isEmpty(UserCache.getInstant().essayModelHead)) {
						SwapShopManager.getInstant().getEssayHtmlHead();
						return;
					}
					mTvEssayTitle.setText(mEssayInfo.essay_title);
					// Page = cached head + "<body>" + article body + "</body>" + cached foot.
					final String html = UserCache.getInstant().essayModelHead + "<body>"
							+ mEssayInfo.essay_article_body + "</body>" + UserCache.getInstant().essayModelFoot;
					// Clears any earlier WebView so a rebuild does not stack a second copy of the
					// article.
					mArticleContent.removeAllViews();
					final SwapshopWebView webView = new SwapshopWebView(EssayDetailActivity.this);
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(final WebView view, String url) {
							webView.loadUrl(url);
							return true;
						}

						@Override
						public void onPageFinished(WebView view, String url) {
							// Once the page finishes, the WebView gets match-parent width and
							// wrap-content height so it sizes to its content.
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							webView.setLayoutParams(params);
						}

						@Override
						public void onPageStarted(WebView view, String url, Bitmap favicon) {
							super.onPageStarted(view, url, favicon);
						}

						@Override
						public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
							super.onReceivedError(view, request, error);
						}
					});
					webView.setVerticalScrollBarEnabled(false);
					webView.setHorizontalScrollBarEnabled(false);
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setDomStorageEnabled(true);
					webView.loadData(html,"text/html; charset=UTF-8",  "charset=UTF-8");
					webView.initJsBridge();
					webView.setIntercept(false);
					mArticleContent.addView(webView);
				}
				// Draws the reward strip from whatever list has arrived so far; a later reward
				// broadcast calls initRewardView again.
				initRewardView();
				View connectGoodsView = essayHeadInfo.findViewById(R.id.tt_essay_connect_goods);
				if(mEssayInfo.goods_info != null){
					connectGoodsView.setVisibility(View.VISIBLE);
					TextView goodName = (TextView)essayHeadInfo.findViewById(R.id.tt_essay_connect_goods_name);
					goodName.setText(mEssayInfo.goods_info.name);
					connectGoodsView.setOnClickListener(this);
				}else{
					connectGoodsView.setVisibility(View.GONE);
				}
				commentTilte = essayHeadInfo.findViewById(R.id.tt_essay_comment);
				// The comment title shows only for a positive total, and a null total counts as
				// none.
				if(mEssayInfo.totol_comment_count != null && mEssayInfo.totol_comment_count > 0){
					commentTilte.setVisibility(View.VISIBLE);
				}else{
					commentTilte.setVisibility(View.GONE);
				}
				// AbsListView params are given to the header before it is passed to the adapter.
				AbsListView.LayoutParams params = new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT,
						AbsListView.LayoutParams.WRAP_CONTENT);
				essayHeadInfo.setLayoutParams(params);
				adapter.setHeaderViews(essayHeadInfo);
				// Cleared so that the reply to the first page does not send
				// HANDLER_RESET_POSITION.
				isAddComment = false;
				// First comment page: cursor 0 with the same trailing 2 that onLoadmore passes.
				SwapShopManager.getInstant().getGoodsMoreComment(mEssayId,0,2);
				initOperationView();
			}catch (Exception e) {
				Log.e(e.toString());
			}
		}
	}

	// Has no effect before initData has created rewardNotice. The notice shows the gray reward
	// count when the cached dynamic count is non-zero, and a request for a tip otherwise.
	private void initRewardView(){
        EssayInfoWithDynamic dynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(mEssayId);
        if(rewardNotice != null){
            if(dynamic != null && !CommonUtil.equal(dynamic.essay_reward_num,0)){
                rewardNotice.setText(Html.fromHtml("<font color='#999999'>" + dynamic.essay_reward_num + "</font>人已打赏"));
            }else{
                rewardNotice.setText("楼主发帖不易，请您给个赏钱吧~");
            }
            if(rewardInfos == null || rewardInfos.isEmpty()){
                rewardContainer.setVisibility(View.GONE);
            }else {
                rewardContainer.setVisibility(View.VISIBLE);
				initRewardContainer();
            }
        }

    }
    // Rebuilds the strip as at most 7 reward avatars, then one "more" icon that opens
    // RewardActivity. With 10 rewards it adds 7 avatars plus the icon, 8 views in all, each 32dp
    // square with a 14dp left margin converted by dip2px.
    private void initRewardContainer(){
		rewardContainer.removeAllViews();
		for(int i =0;i< rewardInfos.size() && i < 7;i++){
            RewardInfo rewardInfo = rewardInfos.get(i);
            RoundImageView headIcon = new RoundImageView(this);
            headIcon.setBackgroundResource(R.drawable.tt_default_user_image);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearParams.leftMargin = CommonUtil.dip2px(14,this);
            linearParams.width = CommonUtil.dip2px(32,this);
            linearParams.height = CommonUtil.dip2px(32,this);
            headIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Tapping an avatar opens the rewarding user's profile.
            headIcon.setOnClickListener(new JumpToPersonClickListener(EssayDetailActivity.this, rewardInfo.reward_user_info.uid));
            ImageLoadManager.getInstant().displayHeadImageView(mContext, headIcon, rewardInfo.reward_user_info.icon, R.drawable.tt_default_user_image, false);
            rewardContainer.addView(headIcon,linearParams);
        }
		ImageView headIcon = new ImageView(this);
		headIcon.setBackgroundResource(R.drawable.tt_reward_info_more);
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		linearParams.leftMargin = CommonUtil.dip2px(14,this);
		linearParams.width = CommonUtil.dip2px(32,this);
		linearParams.height = CommonUtil.dip2px(32,this);
		headIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
		headIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EssayDetailActivity.this, RewardActivity.class);
				intent.putExtra("operation_id",mEssayId);
				startActivity(intent);
			}
		});
		rewardContainer.addView(headIcon,linearParams);
	}

	private void initOperationView(){
		// Labels and the icon are reset to their defaults first, so a zero or missing count keeps
		// the word label rather than showing "0".
		commentTextView.setText("评论");
		starTextView.setText("喜欢");
		starIcon.setImageResource(R.drawable.tt_essay_star_nor);
		EssayInfoWithDynamic dynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(mEssayId);
		if(dynamic != null){
			if(!CommonUtil.equal(dynamic.essay_comment_num,0)) {
				commentTextView.setText("" + dynamic.essay_comment_num);
			}
			if(!CommonUtil.equal(dynamic.essay_star_num,0)){
				starTextView.setText(""+dynamic.essay_star_num);
			}
		}else{
			List<Integer> list = new ArrayList<>();
			list.add(mEssayId);
			SwapShopManager.getInstant().getEssayInfoWithDynamic(list,null);
		}
		EssayInfoWithMe essayInfoWithMe = SwapGoodsCache.getInstant().getEssayInfoWithMe(mEssayId);
		if(essayInfoWithMe != null){
			// essay_isstar 1 shows the pressed icon and the tab_press colour; any other value
			// shows the normal state.
			if(CommonUtil.equal(essayInfoWithMe.essay_isstar,1)){
				starIcon.setImageResource(R.drawable.tt_essay_star_press);
				starTextView.setTextColor(IMUIHelper.getColor(this,R.color.tab_press));
			}else{
				starIcon.setImageResource(R.drawable.tt_essay_star_nor);
				starTextView.setTextColor(IMUIHelper.getColor(this,R.color.gray_c7));
			}
		}else{
			List<Integer> list = new ArrayList<>();
			list.add(mEssayId);
			SwapShopManager.getInstant().getEssayInfoWithMe(list,null);
		}
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if(!isShowing){
			return;
		}
		if (action.equals("com.telvivio.swapshop.action.get.essay.detail")) {
			if(intent.getIntExtra("operation_id", -1) == mEssayId){
				int resultCode = intent.getIntExtra("result_code", -1);
				if (resultCode == ErrorCode.S_OK) {
					// Replaces the essay and rebuilds the whole header from it.
					mEssayInfo = (EssayInfo) intent.getSerializableExtra("essay_detail");
					initData();
				} else if (resultCode == ErrorCode.E_NEED_LOGIN) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_send_packet");
					IMUIHelper.jumpToLogin(this);
				} else if (resultCode < 0) {
					IMUIHelper.showToast(this, "获取晒晒详情" + getString(R.string.time_out));
				} else {
					String resultString = intent.getStringExtra("result_string");
					if (resultString != null) {
						IMUIHelper.showToast(this, resultString);
					} else {
						IMUIHelper.showToast(this, "未知错误" + resultCode);
					}
				}
				// Runs for every result code, so the pull-to-refresh spinner always stops.
				mSmartRefreshLayout.finishRefresh();
			}
		} else if(action.equals("com.telvivio.swapshop.action.operation.essay.comment")){
			// Comment add (operation_type 1) or delete (operation_type 2) result for this essay.
			int operationId = intent.getIntExtra("operation_id", 0);
			if(operationId == mEssayId){
				// Dismisses the progress dialog that the delete action shows.
				dismissDialog();
				int resultCode = intent.getIntExtra("result_code", -1);
				int operationType = intent.getIntExtra("operation_type",-1);
				if(resultCode == ErrorCode.S_OK){
					if (inputPopupWindow != null)
						inputPopupWindow.dismiss();
					if(operationType == 1){
						// The created comment comes in the "comment_id" extra. It is appended at
						// the end, the title is shown, and the counts are re-requested so the
						// bar's number updates.
						CommentInfo commentObj = (CommentInfo)intent.getSerializableExtra("comment_id");
						List<CommentInfo> list = new ArrayList<>();
						list.add(commentObj);
						adapter.addItems(list);
						commentTilte.setVisibility(View.VISIBLE);

						List<Integer> essayIds = new ArrayList<>();
						essayIds.add(operationId);
						SwapShopManager.getInstant().getEssayInfoWithDynamic(essayIds,null);
						// 滑动到最后一条评论
						mRecyclerView.smoothScrollToPosition(adapter
								.getItemCount());
					} else if (operationType == 2) {
						// Removes mCommentInfo, the comment that was long-pressed when delete was
						// chosen.
						adapter.removeComment(mCommentInfo);
					}
				} else if(resultCode == ErrorCode.E_NEED_LOGIN) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_send_packet");
					IMUIHelper.jumpToLogin(this);
				} else if (resultCode < 0) {
					IMUIHelper.showToast(this, "发表评论" + getString(R.string.time_out));
				} else {
					IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
				}
			}
		} else if (action.equals("com.telvivio.swapshop.imlib.get.more.goods.comment")) {
			// This reply is matched by operation_goods_id rather than operation_id.
			if(intent.getIntExtra("operation_goods_id", 0) == mEssayId){
				// Stops the load-more spinner for every result code.
				mSmartRefreshLayout.finishLoadmore();
				int resultCode = intent.getIntExtra("result_code", -1);
				if (resultCode == ErrorCode.S_OK) {
					try {
						// The whole page goes to the adapter. The cursor moves to the last
						// comment's id only when the page is non-empty, so an empty page keeps the
						// cursor where it was.
						List<CommentInfo> commentInfos = (ArrayList<CommentInfo>) intent.getSerializableExtra("more_goods_comment");
						adapter.addItems(commentInfos);
						if (commentInfos != null && !commentInfos.isEmpty()) {
							maxCommentId = commentInfos.get(commentInfos.size() - 1).comment_id;
						}
					} catch (Exception e) {
						Log.e("goods detail CommentInfo " + e.toString());
					}
					if (isAddComment) {
						uiHandler.sendEmptyMessage(HandlerConstant.HANDLER_RESET_POSITION);
					}
				} else if (resultCode == ErrorCode.E_NEED_LOGIN) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_send_packet");
					IMUIHelper.jumpToLogin(this);
				} else if (resultCode < 0) {
					IMUIHelper.showToast(this, "获取更多评论" + getString(R.string.time_out));
				} else {
					IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
				}
			}
		} else if(action.equals("com.telvivio.swapshop.action.get.essay.with.dynamic")){
			int resultCode = intent.getIntExtra("result_code", -1);
			if (resultCode == ErrorCode.S_OK) {
				initOperationView();
			} else if (resultCode == ErrorCode.E_NEED_LOGIN) {
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_send_packet");
				IMUIHelper.jumpToLogin(this);
			} else if (resultCode < 0) {
				IMUIHelper.showToast(this, "获取帖子状态" + getString(R.string.time_out));
			} else {
				IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
			}
		} else if(action.equals("com.telvivio.swapshop.action.get.essay.with.me")){
			int resultCode = intent.getIntExtra("result_code", -1);
			if (resultCode == ErrorCode.S_OK) {
				initOperationView();
			} else if (resultCode == ErrorCode.E_NEED_LOGIN) {
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_send_packet");
				IMUIHelper.jumpToLogin(this);
			} else if (resultCode < 0) {
				IMUIHelper.showToast(this, "获取帖子状态" + getString(R.string.time_out));
			} else {
				IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
			}
		} else if(action.equals("com.telvivio.swapshop.action.star.essay")){
			int resultCode = intent.getIntExtra("result_code", -1);
			if (resultCode == ErrorCode.S_OK) {
				initOperationView();
			} else if (resultCode == ErrorCode.E_NEED_LOGIN) {
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_send_packet");
				IMUIHelper.jumpToLogin(this);
			} else if (resultCode < 0) {
				IMUIHelper.showToast(this, "喜欢" + getString(R.string.time_out));
			} else {
				IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
			}
			dismissDialog();
		}else if(action.equals("com.telvivio.swapshop.action.reward.essay")){
			int operationId = intent.getIntExtra("operation_id", 0);
			if(operationId == mEssayId) {
				int resultCode = intent.getIntExtra("result_code", -1);
				if (resultCode == ErrorCode.S_OK) {
					if (rewardInputPopupWindow != null)
						rewardInputPopupWindow.dismiss();

					List<Integer> list = new ArrayList<>();
					list.add(mEssayId);
					SwapShopManager.getInstant().getEssayInfoWithDynamic(list, null);
					SwapShopManager.getInstant().getEssayInfoWithMe(list, null);

					SwapShopManager.getInstant().getRewardInfo(mEssayId, new ArrayList<Integer>());
					DialogUtil.getInstance().showRewardAlertDialog(this, UserCache.getInstant().getLoginUserScore(),
							"打赏排行", "关闭", new DialogUtil.ConfirmCallBack() {
								@Override
								public void confirmCallback(Object value) {
									Intent intent = new Intent(EssayDetailActivity.this, RewardActivity.class);
									intent.putExtra("operation_id",mEssayId);
									startActivity(intent);
								}
							});
				} else if (resultCode == -2) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_send_packet");
					IMUIHelper.jumpToLogin(this);
				} else if (resultCode < 0) {
					IMUIHelper.showToast(this, "喜欢" + getString(R.string.time_out));
				} else {
					IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
				}
				dismissDialog();
			}
		}else if (action.equals("com.telvivio.swapshop.action.get.reward.list")){
            int operationId = intent.getIntExtra("operation_id",0);
            if(mEssayId == operationId){
                int successCode = intent.getIntExtra("result_code",-1);
                if(successCode == ErrorCode.S_OK){
					// Stores the new reward list and redraws the notice and the avatar strip.
					rewardInfos = (ArrayList<RewardInfo>)intent.getSerializableExtra("reward_info");
					initRewardView();
                }else if (successCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (successCode < 0) {
                    IMUIHelper.showToast(this, "获取打赏列表" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
            }
        }else if ("com.telvivio.swapshop.action.commit.privileges".equals(action)) {
			int resultCode = intent.getIntExtra("result_code", -1);
			dismissDialog();
			if (resultCode == ErrorCode.S_OK) {
				IMUIHelper.showToast(this, "操作成功");
				scrollToTop();
			} else if (resultCode == ErrorCode.E_NEED_LOGIN) {
				MobclickAgent.onEvent(this, "id_need_login");
				MobclickAgent.onEvent(this, "id_need_login_send_packet");
				IMUIHelper.jumpToLogin(this);
			} else if (resultCode < 0) {
				IMUIHelper.showToast(this, "操作评论" + getString(R.string.time_out));
			} else {
				IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
			}
		} else if ("com.telvivio.swapshop.action.comment.long.click".equals(action)) {
			// Long-press menu for a comment: copy, report, then either the user's topic privileges
			// or, for the comment's own author, delete.
			mCommentInfo = (CommentInfo) intent.getSerializableExtra("comment_info");
			List<OperationListPopupWindow.OperationItem> operationItemList  = new ArrayList<>();

			OperationListPopupWindow.OperationItem clear = new OperationListPopupWindow.OperationItem();
			clear.mItemName = "复制";
			clear.mOnClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// A copy failure is only logged.
						IMUIHelper.copyContentToClipborad(EssayDetailActivity.this, mCommentInfo.comment_content);
					} catch (Exception e) {
						Log.e("MessageAdapter#onCopyClick#" + e.getMessage());
					}
				}
			};
			operationItemList.add(clear);

			OperationListPopupWindow.OperationItem report = new OperationListPopupWindow.OperationItem();
			report.mOnClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reporting needs login. With the stored flag set, relogin is started instead,
					// and no report opens on that tap.
					if (UserCache.getInstant().getLoginUserId() == 0) {// 没登录时需要提示登录
						boolean isLoginFlag = SharePreferenceUtil
								.getSharedPreferencesBoolean(false,
										"sp_data_file",
										"sp_login_state",
										EssayDetailActivity.this, false);
						if(!isLoginFlag){
							MobclickAgent.onEvent(EssayDetailActivity.this, "id_need_login");
							MobclickAgent.onEvent(EssayDetailActivity.this, "id_need_login_report");
							IMUIHelper.jumpToLogin(EssayDetailActivity.this);
						}else{
							IMUIHelper.relogin(EssayDetailActivity.this);
						}
					} else {
						Intent intent = new Intent(EssayDetailActivity.this, ReportActivity.class);
						intent.putExtra("report_type", 6);
						intent.putExtra("report_id", mCommentInfo.comment_id);
						startActivity(intent);
					}
				}
			};
			report.mItemName = "举报";
			operationItemList.add(report);

			// One menu item per privilege. Each asks for confirmation, then commits the privilege
			// against the comment and shows a progress dialog; the commit.privileges branch
			// handles the result.
			if(functionPrivilegesInfos != null && !functionPrivilegesInfos.isEmpty() && functionPrivilegesInfos.size() != 0){
				for(int i = 0;i < functionPrivilegesInfos.size();i++){
					OperationListPopupWindow.OperationItem privilegeItem = new OperationListPopupWindow.OperationItem();
					// Captured as a final local so each item's listener keeps its own privilege.
					final FunctionPrivilegesInfo privilegeInfo = functionPrivilegesInfos.get(i);
					privilegeItem.mItemName = privilegeInfo.privileges_des;
					privilegeItem.mOnClickListener = new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							DialogUtil.getInstance().showHasTitleAlertDialog(EssayDetailActivity.this,
									"提示","您确认要" + privilegeInfo.privileges_des,"确认",
									"取消", new DialogUtil.ConfirmCallBack() {
										@Override
										public void confirmCallback(Object value) {
											SwapShopManager.getInstant().commitUserPrivileges(mCommentInfo.comment_id,privilegeInfo);
											showDialog(EssayDetailActivity.this,
													"提示", "操作评论中", false);
										}
									});}
					};
					operationItemList.add(privilegeItem);
				}
			} else if(CommonUtil.equal(UserCache.getInstant().getLoginUserId(), mCommentInfo.comment_author_info.uid)){
				OperationListPopupWindow.OperationItem delete = new OperationListPopupWindow.OperationItem();
				delete.mItemName = "删除";
				delete.mOnClickListener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SwapShopManager.getInstant().operateEssayCommentReq(2, mEssayId, mCommentInfo, mCommentInfo.comment_id,null);
						showDialog(EssayDetailActivity.this, "提示", "删除评论中", false);
					}
				};
				operationItemList.add(delete);
			}

			OperationListPopupWindow popupWindow= new OperationListPopupWindow(EssayDetailActivity.this, operationItemList);

			popupWindow.showAtLocation((View) findViewById(R.id.tt_activity_essay_detail_operation), Gravity.BOTTOM,0,0);
		} else if ("com.telvivio.swapshop.action.comment.click".equals(action)) {
			// Tapping a comment opens the input as a reply to it.
			mCommentInfo = (CommentInfo) intent.getSerializableExtra("comment_info");
			initCommentInput(mCommentInfo);
		} else if ("com.telvivio.swapshop.action.get.essay.html.model".equals(action)) {
			// The HTML templates are cached now, so the header is rebuilt including the article.
			initData();
		}

	}

	@Override
	public void onIMServiceConnected() {
		SwapShopManager.getInstant().getEssayDetail(mEssayId);
		List<Integer> list = new ArrayList<>();
		list.add(mEssayId);
		SwapShopManager.getInstant().getEssayInfoWithDynamic(list,null);
		SwapShopManager.getInstant().getEssayInfoWithMe(list,null);

		SwapShopManager.getInstant().getRewardInfo(mEssayId, new ArrayList<Integer>());
	}

	// A null commentInfo starts a top-level comment, and a non-null one starts a reply. The local
	// comment carries the logged-in author, id 0 and the current time in seconds, and is sent as
	// operation type 1; the comment-operation branch appends it when the server confirms.
	private void initCommentInput(final CommentInfo commentInfo) {
		if (commentInfo != null) {
			commentId = commentInfo.comment_id;
		} else {// 从输入框直接发表，不是回复
			commentId = 0;
		}
		inputPopupWindow = new InputPopupWindow(this,new InputPopupWindow.InputCallback() {
			@Override
			public void onInputCallback(String inputContent) {
				if (UserCache.getInstant().getLoginUserId() != 0) {
					CommentInfo commentInfoLocal = new CommentInfo.Builder()
						.comment_author_info(UserCache.getInstant().getLoginUserInfo())
						.comment_content(inputContent)
						.comment_id(0)
						.comment_time((int) (System.currentTimeMillis() / 1000))
						.build();
					// On replies it attaches the replied-to author so the list can show whom the
					// comment answers.
					if (commentInfo != null) {// 显示一下被跟评论的人的信息
						commentInfoLocal = commentInfoLocal.newBuilder().be_commented_author_info(commentInfo.comment_author_info).build();
					}
					SwapShopManager.getInstant().operateEssayCommentReq(1,mEssayId,commentInfoLocal,commentId,null);
				} else {
					MobclickAgent.onEvent(EssayDetailActivity.this, "id_need_login");
					MobclickAgent.onEvent(EssayDetailActivity.this, "id_need_login_send_comment");
					IMUIHelper.jumpToLogin(EssayDetailActivity.this);
				}
			}
		});
		if (commentInfo != null) {
			// Pre-fills the input with "回复：" followed by the replied-to author's nickname.
			inputPopupWindow.setText("回复："+commentInfo.comment_author_info.nickname);
		}
		// Toggles the soft keyboard together with the popup.
		inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
		inputPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_essay_detail_operation),
				Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void onClick(View v) {
		int resId = v.getId();
		if (R.id.top_left_container == resId) {// 返回
			finish();
		} else if (resId == R.id.tt_essay_detail_comment){//写评论
			if(IMUIHelper.isLogin(this)) {
				initCommentInput(null);
			}
		} else if (resId == R.id.tt_essay_detail_share) {
			// Share content is built from the loaded essay.
			ShareAction shareAction = CommonUtil.initShareContent(this,mEssayInfo);
			SharePlatformCallBack shareCallBack = new SharePlatformCallBack(this, 5, "", shareAction);
			sharePopupWindow = new SharePopupWindow(this, shareCallBack);
			sharePopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_essay_detail_operation),
					Gravity.BOTTOM, 0, 0);
		} else if (resId == R.id.tt_essay_detail_star) {
			if(IMUIHelper.isLogin(this)) {
				EssayInfoWithMe essayInfoWithMe = SwapGoodsCache.getInstant().getEssayInfoWithMe(mEssayId);
				// Sends 1 (like) when there is no cached state or the essay is not liked yet, and
				// 0 (unlike) when essay_isstar is 1. The star broadcast redraws the bar
				// afterwards.
				int oper = 1;
				if(essayInfoWithMe != null) {
					oper = CommonUtil.equal(essayInfoWithMe.essay_isstar,1) ? 0 : 1;
				}
				SwapShopManager.getInstant().operationEssayStar(mEssayId, oper, null);
			}
		} else if(R.id.tt_essay_reward == resId){
			if(IMUIHelper.isLogin(this)){
				rewardInputPopupWindow = new RewardInputPopupWindow(EssayDetailActivity.this,new InputPopupWindow.InputCallback() {
					@Override
					public void onInputCallback(String inputContent) {
						// The typed text is parsed as an int and sent as the reward amount; the
						// popup receives the user's score and Integer.MAX_VALUE.
						SwapShopManager.getInstant().rewardEssay(mEssayId,Integer.parseInt(inputContent),null);
						showDialog(EssayDetailActivity.this,
								"请稍后","发表打赏",false);
					}
				},UserCache.getInstant().getLoginUserScore(),Integer.MAX_VALUE);
				inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
				rewardInputPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_essay_detail_operation),
						Gravity.BOTTOM, 0, 0);
			}
		} else if(R.id.tt_essay_connect_goods == resId){//跳转到对应的货品详情
			// Opens the linked goods by id; this listener is set only when goods_info is non-null.
			Router.build("swapshop://platformapi/swapshopGoods?goodsId="+mEssayInfo.goods_info.id).go(this);
		}
	}

	// Sends HANDLER_RESET_POSITION first, then smooth-scrolls to position 0 after 100 ms, so the
	// message has been queued ahead of the scroll.
	public void scrollToTop(){
		uiHandler.sendEmptyMessage(HandlerConstant.HANDLER_RESET_POSITION);
		uiHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				mRecyclerView.smoothScrollToPosition(0);
			}
		},100);
	}

	@Override
	public void onLoadmore(RefreshLayout refreshlayout) {
		// Marks the request as load-more and asks for the page after maxCommentId.
		isAddComment = true;
		SwapShopManager.getInstant().getGoodsMoreComment(mEssayId,maxCommentId,2);
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		SwapShopManager.getInstant().getEssayDetail(mEssayId);
		List<Integer> list = new ArrayList<>();
		list.add(mEssayId);
		SwapShopManager.getInstant().getEssayInfoWithDynamic(list,null);
		SwapShopManager.getInstant().getEssayInfoWithMe(list,null);

		SwapShopManager.getInstant().getRewardInfo(mEssayId, new ArrayList<Integer>());
	}

}
