/*
 * Shows one goods item's details and its comment list, plus the actions on it: quoting, buying,
 * chatting with the owner, favoriting, sharing and commenting. Each action sends a request through
 * SwapShopManager. Results come back later through onAction, keyed by action string, which update
 * the shared fields (mGoodsInfo, mCommonGoodsInfoForBlockchainWithMe, mGoodsFavoriteState) and
 * redraw the matching views. onIMServiceConnected sends the full set of load requests and is
 * reused for pull-to-refresh, after a successful quote or comment, and after a successful payment.
 * isLoadUpdate tells the comment handler whether to replace or append the list, and
 * mReceiveCommentIds carries the ids gathered so far into load-more requests.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.protobuf.CommonGoodsInfoForBlockchainWithMe;
import com.telvivio.swapshop.protobuf.GoodsCommentInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.ui.blockchain.adapter.BlockGoodsCommentAdapter;
import com.telvivio.swapshop.ui.blockchain.view.GoodsDetailView;
import com.telvivio.swapshop.ui.blockchain.view.GoodsQuotationInputPopupWindow;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.event.CommentReplyCallback;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.main.view.SharePlatformCallBack;
import com.telvivio.swapshop.ui.main.view.SharePopupWindow;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.ShareUtils;
import com.telvivio.swapshop.ui.utils.SoftKeyInputHidWidget;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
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
 * Either route URI opens this screen; the router's generated injector copies the goodsId extra
 * into the field below.
 */
@Route({"swapshop://platformapi/goodsBlockchainDetail", "swapshop://goodsBlockchainDetail"})
public class BlockchainGoodsActivity extends BaseActivity implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    private WithEmptyViewRefreshRecyclerView mRefreshRecyclerView;
    private RecyclerView mRecyclerView;
    private BlockGoodsCommentAdapter mAdapter;
    private View mShadeLayout;
    private ImageView mClose;
    private TextView mPrice;
    private TextView mPostFee;
    private TextView mNotice;
    private Button mConfirm;
    // Filled from the launch extras by the generated param injector; it is held as a string and
    // parsed into mGoodsId by loadData.
    @InjectParam
    String goodsId;

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void loadData() {
        // An empty or null value leaves mGoodsId at 0; a non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(goodsId)) {
            mGoodsId = Integer.parseInt(goodsId);
        }
    }

    @Override
    protected void initHeader() {
        // Replaces any existing header content with a back button that closes this screen and a
        // fixed title.
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeaderLayout.addView(headerView, layoutParams);
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("详情");
    }

    private GoodsDetailView mGoodsDetailView;
    private GoodsCommonInfo mGoodsInfo;
    private CommonGoodsInfoForBlockchainWithMe mCommonGoodsInfoForBlockchainWithMe;
    private ImageView mOwnerUserIcon;
    private ImageView mGoodsCollection;
    private ImageView mGoodsShare;
    private LinearLayout mGoodsOperation;
    private SmartRefreshLayout mSmartRefreshLayout;

    // Numeric id used in every request and to filter results in onAction; it is 0 until loadData
    // parses goodsId.
    private int mGoodsId;
    private int mGoodsFavoriteState; // 1 收藏  0 未收藏
    private SharePopupWindow sharePopupWindow;

    @Override
    protected void initLayout() {
        // Keeps the inline comment box visible when the layout shrinks; a negative height change
        // is treated as the keyboard opening.
        SoftKeyInputHidWidget.assistActivity(this, new SoftKeyInputHidWidget.OnLayoutHeightChangeListener() {

            @Override
            public void onLayoutChange(final int heightChange) {
                if (heightChange < 0) {
                    uiHandler.post(new Runnable() {

                        @Override
                        public void run() {

                            final EmojiconEditText editText = mGoodsDetailView.getGoodsCommentInput();
                            int[] location = new int[2];
                            editText.getLocationOnScreen(location);
                            int editTextBodom = location[1] + editText.getHeight();
                            int screenHeight = CommonUtil.getScreenHeight(BlockchainGoodsActivity.this);
                            // Scrolls only when the gap below the edit text is smaller than the
                            // keyboard height plus a 60dp margin. Example: a 1920px screen with
                            // the box bottom at 1500px gives a gap of 420. With heightChange -800
                            // and 60dp = 180px, 420 < 980, so the list scrolls by 800 - 420 + 180
                            // = 560px.
                            if (screenHeight - editTextBodom < Math.abs(heightChange) +
                                    CommonUtil.dip2px(60, BlockchainGoodsActivity.this)) {
                                int scollHeight = Math.abs(heightChange) - (screenHeight - editTextBodom) +
                                        CommonUtil.dip2px(60, BlockchainGoodsActivity.this);
                                mRecyclerView.smoothScrollBy(0, scollHeight);
                            }

                            // Focus is requested 500ms later, after the scroll has been started.
                            uiHandler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    editText.requestFocus();
                                }
                            }, 500);
                        }
                    });
                }
            }
        });

        // Inflates the goods detail layout into the base content area; the views looked up below
        // come from it.
        LayoutInflater.from(this).inflate(R.layout.activity_goods_detail, mContentLayout);
        mRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.refresh_recycler_view);
        mOwnerUserIcon = (ImageView) findViewById(R.id.owner_user_icon);
        mGoodsCollection = (ImageView) findViewById(R.id.goods_collection);
        mGoodsShare = (ImageView) findViewById(R.id.goods_share);
        mGoodsOperation = (LinearLayout) findViewById(R.id.goods_operation);

        mGoodsCollection.setOnClickListener(this);
        mGoodsShare.setOnClickListener(this);
        mRecyclerView = mRefreshRecyclerView.getRecyclerView();
        mSmartRefreshLayout = mRefreshRecyclerView.getSmartRefreshLayout();
        // The detail view is set as the adapter's header, so the goods details scroll together
        // with the comments below them.
        mAdapter = new BlockGoodsCommentAdapter(mRecyclerView, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mGoodsDetailView = new GoodsDetailView(this);
        mAdapter.setHeaderViews(mGoodsDetailView);
        // Passes the value mGoodsId holds at this point.
        mAdapter.setGoodsId(mGoodsId);

        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // refresh the displayed time every second
        uiHandler.postDelayed(mRefreshTime, 1000);
    }

    // Reschedules itself on each run, so the detail view's time text is refreshed once a second
    // for as long as the handler keeps processing.
    private Runnable mRefreshTime = new Runnable() {

        @Override
        public void run() {
            mGoodsDetailView.refreshTime();
            uiHandler.postDelayed(this, 1000);
        }
    };

    // Jumps the list to its first row and starts a refresh, which reaches onRefresh and reloads
    // all data.
    @Override
    protected void scrollTop() {
        super.scrollTop();
        mRecyclerView.smoothScrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.input_quotation == id) {
            // IMUIHelper.isLogin gates each account action; when it returns false, nothing else
            // happens here.
            if (IMUIHelper.isLogin(this)) {
                showQuotationInputPopupWindow();
            }
        } else if (R.id.communication == id) {
            if (IMUIHelper.isLogin(this)) {
                Intent intent = new Intent(this, MessageActivity.class);
                // These buttons are inflated by initOperationView only when mGoodsInfo is
                // non-null, so it is set by the time they are tapped.
                intent.putExtra("uid", mGoodsInfo.owner_info.uid);
                startActivity(intent);
            }
        } else if (R.id.buy == id) {
            if (IMUIHelper.isLogin(this)) {
                // Cash-only goods (only_trade_by_cash equal to 1) go straight to
                // BuyGoodsConfirmActivity with both goods infos. Other goods first show the notice
                // popup built by initConfirm, and its confirm button continues the order.
                if (CommonUtil.equal(mGoodsInfo.goods_extend_property.only_trade_by_cash, 1)) {
                    Intent intent = new Intent(this, BuyGoodsConfirmActivity.class);
                    intent.putExtra("goods_info", mGoodsInfo);
                    intent.putExtra("blockchain_goods_info_with_me", mCommonGoodsInfoForBlockchainWithMe);
                    startActivity(intent);
                } else {
                    mPopupWindow.showAtLocation(mGoodsOperation, Gravity.BOTTOM, 0, 0);
                }
            }
        } else if (R.id.goods_collection == id) {
            // Toggles the favorite: state 0 sends operation 1 and state 1 sends operation 2. The
            // icon is not changed here; the operation result triggers a new state check, and that
            // result updates the icon.
            List<Integer> goodsIds = new ArrayList<Integer>();
            goodsIds.add(mGoodsId);
            if (mGoodsFavoriteState == 0) {
                SwapShopManager.getInstant().operationFavoriteGoods(goodsIds, 1);
            } else if (mGoodsFavoriteState == 1) {
                SwapShopManager.getInstant().operationFavoriteGoods(goodsIds, 2);
            }
        } else if (R.id.goods_share == id) { // 分享
            // Sharing needs loaded goods info; a tap before it arrives is ignored.
            if (mGoodsInfo != null) {
                ShareAction shareAction = CommonUtil.initShareContent(this, mGoodsInfo);
                SharePlatformCallBack sharePlatformCallBack = new SharePlatformCallBack(this, 2, "", shareAction, ShareUtils.getGoodsMinShareInfo(this, mGoodsInfo));
                sharePopupWindow = new SharePopupWindow(this, sharePlatformCallBack);
                sharePopupWindow.showAtLocation(mContentLayout, Gravity.BOTTOM, 0, 0);
            }
        } else if (R.id.shade_layout == id || R.id.close == id) {
            mPopupWindow.dismiss();
        } else if (R.id.confirm == id) {
            // Requests the quote trade info and shows a progress dialog; the matching result in
            // onAction dismisses the dialog and opens PostFeeConfirmActivity.
            mPopupWindow.dismiss();
            SwapShopManager.getInstant().getQuoteGoodsTradeInfo(mGoodsId);
            showDialog();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Stores the per-user blockchain info and rebuilds the operation bar. initData also calls
        // initOperationView, so whichever of the two results arrives last builds the bar with both
        // pieces of data.
        if (action.equals("com.telvivio.swapshop.action.get.blockchain.goods.info")) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                mCommonGoodsInfoForBlockchainWithMe = (CommonGoodsInfoForBlockchainWithMe)
                        intent.getSerializableExtra("blockchain_goods_info_with_me");
                initOperationView();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取物品详情" + getString(R.string.time_out));
            } else {
                String errorMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorMsg);
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.goods.common.info")) {
            int goodsId = intent.getIntExtra("operation_id", 0);
            // Results for other goods ids are ignored, along with their dialog and refresh
            // handling.
            if (goodsId == mGoodsId) {
                dismissDialog();
                mSmartRefreshLayout.finishRefresh();
                int result = intent.getIntExtra("result_code", -1);
                if (result == ErrorCode.S_OK) {
                    // The loaded goods info goes to initData, which fills the detail view, the
                    // operation bar and the buy-notice popup.
                    mGoodsInfo = (GoodsCommonInfo) intent.getSerializableExtra("goods_info");
                    initData();
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "获取物品详情" + getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, errorMsg);
                }
            }
        } else if ("com.telvivio.swapshop.action.quote.for.goods".equals(action)) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // A successful quote closes the quotation popup and reloads everything, so the bar
                // can switch to showing the new quotation.
                popWindow.hiden();
                onIMServiceConnected();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result >= 0) {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if ("com.telvivio.swapshop.check.favorite.goods.state".equals(action)) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // A missing state extra defaults to 0, which is shown as not favorited.
                mGoodsFavoriteState = intent.getIntExtra("favorite_goods_state", 0);
                initFavoriteState();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result >= 0) {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if ("com.telvivio.swapshop.operation.favorite.goods".equals(action)) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                int operation_type = intent.getIntExtra("operation_type", 0);
                // Operation type 0 is the default for a missing extra and triggers no recheck. Any
                // other type requests the favorite state again, and that result updates the icon.
                if (operation_type != 0) {
                    SwapShopManager.getInstant().checkFavoriteGoodsState(mGoodsId);
                }
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, getString(R.string.time_out));
            } else {
                String errorMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorMsg);
            }
        } else if ("com.telvivio.swapshop.get.goods.comment".equals(action)) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                ArrayList<GoodsCommentInfo> goodsCommentInfos = (ArrayList<GoodsCommentInfo>)
                        intent.getSerializableExtra("comment_info");
                // Whether this page replaces or appends to the list depends on isLoadUpdate, as
                // set by the request that produced it.
                initComment(goodsCommentInfos);
                int commentNumber = intent.getIntExtra("comment_number", 0);
                mGoodsDetailView.setCommentCount(commentNumber);
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, getString(R.string.time_out));
            } else {
                String errorMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorMsg);
            }
            // Both the refresh and load-more indicators are stopped whatever the result, because
            // either kind of request ends here.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } else if (action.equals("com.telvivio.swapshop.action.operation_comment_goods")) {
            int goodsId = intent.getIntExtra("operation_goods_id", 0);
            // On success for this goods, closes the reply popup if one was opened, reloads details
            // and comments, and clears the inline comment box.
            if (goodsId == mGoodsId) {
                int result = intent.getIntExtra("result_code", -1);
                if (result == ErrorCode.S_OK) {
                    if (inputPopupWindow != null) {
                        inputPopupWindow.dismiss();
                    }
                    onIMServiceConnected();
                    mGoodsDetailView.clearInput();
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "发表评论" + getString(R.string.time_out));
                } else {
                    String errorMsg = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, errorMsg);
                }
            }
        } else if (action.equals("com.telvivio.swapshop.action.login.result")) {
            // Guarded because mGoodsDetailView is only created in initLayout; after a login, the
            // view's comment sending is set up again.
            if (mGoodsDetailView != null) {
                mGoodsDetailView.initCommentSend();
            }
        } else if ("com.telvivio.swapshop.get.quote.goods.trade.info".equals(action)) {
            int goodsId = intent.getIntExtra("operation_id", 0);
            if (goodsId == mGoodsId) {
                dismissDialog();
                int result = intent.getIntExtra("result_code", -1);
                if (result == ErrorCode.S_OK) {
                    GoodsOrderInfoV2 goodsOrderInfo = (GoodsOrderInfoV2) intent.getSerializableExtra("goods_order_info");
                    Intent intent1 = new Intent(this, PostFeeConfirmActivity.class);
                    intent1.putExtra("goods_order_info", goodsOrderInfo);
                    intent1.putExtra("goods_info", mGoodsInfo);
                    startActivity(intent1);
                } else if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this, "下单" + getString(R.string.time_out));
                } else {
                    // result code 1407 shows no toast
                    if (result != 1407) {
                        String errorMsg = intent.getStringExtra("result_string");
                        IMUIHelper.showToast(this, errorMsg);
                    }
                }
            }
        }
    }

    // Ids of every comment received since the last refresh, in arrival order. They are sent with
    // each load-more request, and a refresh clears them before adding the new page.
    private List<Integer> mReceiveCommentIds = new ArrayList<Integer>();

    // Adds a page of comments to the adapter and records their ids. An empty page on a refresh
    // leaves both the adapter and the id list empty.
    private void initComment(ArrayList<GoodsCommentInfo> goodsCommentInfos) {
        /**
         * 如果是刷新 清空之前的数据
         */
        if (isLoadUpdate) {
            mAdapter.clearItem();
            mReceiveCommentIds.clear();
        }
        mAdapter.addItems(goodsCommentInfos);
        for (GoodsCommentInfo info : goodsCommentInfos) {
            mReceiveCommentIds.add(info.goods_comment_id);
        }
    }

    // Values other than 0 and 1 leave the icon as it is.
    private void initFavoriteState() {
        if (mGoodsFavoriteState == 0) {
            mGoodsCollection.setImageResource(R.drawable.goods_collection);
        } else if (mGoodsFavoriteState == 1) {
            mGoodsCollection.setImageResource(R.drawable.goods_collectioned);
        }
    }

    // Rebuilds the bottom bar from scratch on each call, based on goods_state. State 1 shows
    // either the user's existing quotation or a button to enter one, state 10 shows chat and buy
    // buttons, and any other state hides the bar. With no goods info yet, the bar is made visible
    // but left empty.
    private void initOperationView() {
        mGoodsOperation.setVisibility(View.VISIBLE);
        mGoodsOperation.removeAllViews();
        if (mGoodsInfo != null) {
            if (CommonUtil.equal(mGoodsInfo.goods_state, 1)) {
                if (mCommonGoodsInfoForBlockchainWithMe != null) {
                    // A non-zero my_quotation shows only that price and returns early. Without
                    // blockchain info, the input button is shown instead.
                    if (!CommonUtil.equal(mCommonGoodsInfoForBlockchainWithMe.my_quotation, 0)) {
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_blockchain_operation_show_quotation, mGoodsOperation);
                        TextView showQuotation = (TextView) view.findViewById(R.id.show_quotation);
                        showQuotation.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mCommonGoodsInfoForBlockchainWithMe.my_quotation));
                        return;
                    }
                }

                // Inflating with a root attaches the layout to mGoodsOperation and returns that
                // root, so the button lookup searches the bar.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_blockchain_operation_input_quotation, mGoodsOperation);
                Button inputQuotation = (Button) view.findViewById(R.id.input_quotation);
                inputQuotation.setOnClickListener(this);
            } else if (CommonUtil.equal(mGoodsInfo.goods_state, 10)) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_blockchain_operation_buy, mGoodsOperation);
                Button consult = (Button) view.findViewById(R.id.communication);
                consult.setOnClickListener(this);
                Button buy = (Button) view.findViewById(R.id.buy);
                buy.setOnClickListener(this);
            } else {
                mGoodsOperation.setVisibility(View.GONE);
            }
        }
    }

    // The latest quotation popup, kept so the quote result handler can hide it.
    private GoodsQuotationInputPopupWindow popWindow;


    // Creates a new popup on each tap, replacing the previous reference, and shows it at the
    // bottom of the window.
    private void showQuotationInputPopupWindow() {
        popWindow = new GoodsQuotationInputPopupWindow(this);
        popWindow.initGoodsInfo(mGoodsInfo);
        popWindow.showAtLocation(mGoodsOperation, Gravity.BOTTOM, 0, 0);
    }

    // Applies a newly loaded mGoodsInfo. The detail view and operation bar are updated first. The
    // owner-dependent steps run inside a try, so an exception there is only logged and skips the
    // remaining steps, including initConfirm.
    private void initData() {
        mGoodsDetailView.setData(mGoodsInfo);
        initOperationView();
        try {
            ImageLoadManager.getInstant().displayHeadImageView(
                    mContext, mOwnerUserIcon, mGoodsInfo.owner_info.icon,0, false);
            mOwnerUserIcon.setOnClickListener(new JumpToPersonClickListener(this, mGoodsInfo.owner_info.uid));
            mAdapter.setGoodsOwnerId(mGoodsInfo.owner_info.uid);
            // A reply tap in the comment list opens the input popup prefilled for that comment.
            mAdapter.setCommentReplyCallback(new CommentReplyCallback() {

                @Override
                public void onReplyComment(GoodsCommentInfo goodsCommentInfo) {
                    initCommentInput(goodsCommentInfo);
                }
            });
            initConfirm();
        } catch (Exception e) {
            Log.e(e.toString());
        }
    }

    // Id of the comment being replied to, or 0 for a top-level comment; the input callback reads
    // it when sending.
    private int commentId;
    private PopupWindow mPopupWindow;
    private InputPopupWindow inputPopupWindow;

    // Opens a bottom input popup for a reply to the given comment, or for a top-level comment when
    // given null.
    private void initCommentInput(GoodsCommentInfo commentInfo) {
        if (commentInfo != null) {
            commentId = commentInfo.goods_comment_id;
        } else {
            commentId = 0;
        }
        inputPopupWindow = new InputPopupWindow(this, new InputPopupWindow.InputCallback() {

            @Override
            public void onInputCallback(String string) {
                // A non-zero login user id sends the comment directly. With no user id, login
                // opens only when the saved login flag is false. If the flag is still true, the
                // comment is sent anyway, and an E_NEED_LOGIN result is then handled in onAction.
                if (UserCache.getInstant().getLoginUserId() != 0) {
                    SwapShopManager.getInstant().operationGoodsComment(string,
                            BlockchainGoodsActivity.this.mGoodsId, commentId, 1);
                } else if (UserCache.getInstant().getLoginUserId() == 0
                        && !SharePreferenceUtil.getSharedPreferencesBoolean(false,
                        "sp_data_file", "sp_login_state", BlockchainGoodsActivity.this, false)) {
                    IMUIHelper.jumpToLogin(BlockchainGoodsActivity.this);
                } else {
                    SwapShopManager.getInstant().operationGoodsComment(string,
                            BlockchainGoodsActivity.this.mGoodsId, commentId, 1);
                }
            }
        });
        if (commentInfo != null) {
            // The reply prefix uses the parent comment author's nickname.
            inputPopupWindow.setText("回复：" + commentInfo.goods_comment_user_info.nickname);
        }
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputPopupWindow.showAtLocation(mContentLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onIMServiceConnected() {
        SwapShopManager.getInstant().getGoodsCommonInfo(mGoodsId);
        SwapShopManager.getInstant().getCommonBlockchainGoodsInfo(mGoodsId);
        SwapShopManager.getInstant().getQTTokenExchangeRate();
        SwapShopManager.getInstant().checkFavoriteGoodsState(mGoodsId);
        // 刷新
        isLoadUpdate = true;
        // isLoadUpdate is set before this request so the comment result replaces the list; the
        // request starts from an empty id list rather than mReceiveCommentIds.
        SwapShopManager.getInstant().getGoodsComment(mGoodsId, new ArrayList<Integer>());

    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        onIMServiceConnected();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3001 with a true pay_result extra reloads the screen; any other result
        // keeps the current data.
        if (data != null && requestCode == 3001) {
            boolean succ = data.getExtras().getBoolean("pay_result", false);
            if (succ) {
                onIMServiceConnected();
            }
        }
    }

    // 刷新
    private boolean isLoadUpdate = true;

    @Override
    public void onLoadmore(RefreshLayout layout) {
        // Appends the next page: clearing the flag keeps the existing rows, and the ids collected
        // so far go with the request.
        isLoadUpdate = false;
        SwapShopManager.getInstant().getGoodsComment(mGoodsId, mReceiveCommentIds);
    }

    // Builds the full-screen buy-notice popup shown for goods that are not cash-only; its shade,
    // close and confirm views route clicks back to onClick. It runs from initData, so it is
    // rebuilt each time goods info loads.
    private void initConfirm() {
        mPopupWindow = new PopupWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_goods_notice, null);
        mShadeLayout = view.findViewById(R.id.shade_layout);
        mShadeLayout.setOnClickListener(this);
        mClose = (ImageView) view.findViewById(R.id.close);
        mClose.setOnClickListener(this);
        mPrice = (TextView) view.findViewById(R.id.price);
        mPostFee = (TextView) view.findViewById(R.id.post_fee);
        mNotice = (TextView) view.findViewById(R.id.notice);
        mConfirm = (Button) view.findViewById(R.id.confirm);
        mConfirm.setOnClickListener(this);
        mPopupWindow.setContentView(view);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // For the post fee, a non-null post_fee is formatted as a price. Otherwise post_fee_desc
        // is shown when it has text, and failing that getPrice is given the null post_fee.
        mPrice.setText(mGoodsInfo.goods_extend_property.qt_price);
        if (mGoodsInfo.goods_extend_property.post_fee != null) {
            mPostFee.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mGoodsInfo.goods_extend_property.post_fee));
        } else {
            if (!android.text.TextUtils.isEmpty(mGoodsInfo.goods_extend_property.post_fee_desc)) {
                mPostFee.setText(mGoodsInfo.goods_extend_property.post_fee_desc);
            } else {
                mPostFee.setText(com.telvivio.swapshop.library.utils.TextUtils.getPrice(mGoodsInfo.goods_extend_property.post_fee));
            }
        }
    }
}
