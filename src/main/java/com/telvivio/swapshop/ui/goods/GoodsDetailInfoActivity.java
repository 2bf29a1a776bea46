/*
 * Shows one swap-shop goods item with its comments, and handles the obtain, cancel, comment,
 * report, wish and chat actions on it. loadData first settles the integer goods id from the
 * intent. Once the IM service connects, a detail request goes out, and each result comes back as a
 * named action to onAction, which filters on that id and rebinds the screen from SwapGoodsCache
 * through initData. Pull-to-refresh repeats the detail request, while load-more asks for comments
 * after maxCommentId, a cursor that initData seeds and each load-more result advances. Most
 * results are acted on only while isShowing is true, but the goods-detail and swap-operation
 * results are handled at any time.
 */
package com.telvivio.swapshop.ui.goods;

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
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.GoodsCommentAdapter;
import com.telvivio.swapshop.ui.goods.view.GoodsOperationButton;
import com.telvivio.swapshop.ui.goods.view.SwapshopGoodsInfoView;
import com.telvivio.swapshop.ui.goods.view.WishStarImage;
import com.telvivio.swapshop.ui.main.BindPhoneActivity;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.ReportActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.main.view.OperationListPopupWindow;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

@Route({"swapshop://platformapi/goodsNormalDetail", "swapshop://goodsNormalDetail"})
public class GoodsDetailInfoActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {

    // Filled from the "goodsId" extra by the generated ParamInjector; loadData reads it as one of
    // the sources for mGoodsId.
    @InjectParam(key = "goodsId")
    String goodsId;
    private SwapshopGoodsInfoView detailView;
    private Button operationView;
    // Numeric goods id that every request uses and every incoming action is matched against; if it
    // stays 0, loadData finishes the activity.
    private int mGoodsId;
    // Chooses what the operation button does in onClick: 0 sends an obtain request, 3 opens a
    // chat, and 2 or any other value does nothing.
    private int orderStatus = 0;

    // Last detail read from SwapGoodsCache; it is null until the first successful detail result,
    // so the handlers that dereference it depend on that result having arrived.
    private GoodsInfo mGoodsInfo;
    private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;
    private InputPopupWindow inputPopupWindow = null;
    // Comment id that the next sent comment replies to; initCommentInput sets it, and it is 0 when
    // no comment was given.
    private int commentId;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private GoodsCommentAdapter adapter;
    // Load-more cursor, holding the comment_id of the last comment received, which onLoadmore
    // passes to getGoodsMoreComment.
    private int maxCommentId;
    private WishStarImage goodsToWish;

    @Override
    protected void loadData() {
        super.loadData();
        // The id is resolved from three sources, each later one overriding the earlier: the int
        // extra, then the router-injected string, then the URI query parameter. For example, an
        // int extra of 5 with goodsId "12" yields 12, while an unparsable goodsId keeps 5.
        mGoodsId = getIntent().getIntExtra("operation_goods_id", 0);
        if (!TextUtils.isEmpty(goodsId)) {
            try {
                mGoodsId = Integer.parseInt(goodsId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        Uri mUri = getIntent().getData();
        if (mUri != null) {
            try {
                // A URI without the parameter makes parseInt throw on null; the exception is
                // caught, so the value from the earlier sources stays.
                mGoodsId = Integer.parseInt(mUri.getQueryParameter("mGoodsId"));
            } catch (Exception e) {
                Log.e(e.toString());
            }
        }
        // An id still at 0 counts as unusable: the user gets a toast, the base-class flag
        // isDataError is set, and the activity finishes.
        if (mGoodsId == 0) {
            IMUIHelper.showToast(this, "错误的物品");
            isDataError = true;
            finish();
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        // Receives the messages posted by the views that are given uiHandler in initLayout and
        // initData.
        uiHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case HandlerConstant.HANDLER_WISH_STAR_CLICK:
                        // Opens EditWishActivity for the loaded goods under request code 3061, and
                        // an OK result triggers a detail refetch in onActivityResult; mGoodsInfo
                        // must already be loaded here.
                        Intent editWishIntent = new Intent(GoodsDetailInfoActivity.this, EditWishActivity.class);
                        editWishIntent.putExtra("operation_id", mGoodsInfo.goods_simple_info.id);
                        startActivityForResult(editWishIntent, 3061);
                        break;
                    // Posted after each successful load-more result; for it, only the adapter null
                    // check runs.
                    case 6001:
                        if (adapter == null) {
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }

        };
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        // The header is rebuilt on each call: existing children are removed first, then the new
        // HeaderView is added at full width and wrapping height (-1, -2).
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(-1, -2));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle(getString(R.string.goods_detail));
        headerView.setRightImage(R.drawable.tt_menu);
        headerView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no in-memory user id and the persisted login flag unset, the user goes to
                // login and no menu is shown. With the flag set, relogin is called and the menu is
                // still built.
                if (UserCache.getInstant().getLoginUserId() == 0) {
                    boolean isLogin = SharePreferenceUtil.getSharedPreferencesBoolean(false,
                            "sp_data_file",
                            "sp_login_state", GoodsDetailInfoActivity.this, false);


                    if (!isLogin) {
                        MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login");
                        MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login_report");
                        IMUIHelper.jumpToLogin(GoodsDetailInfoActivity.this);
                        return;
                    } else {
                        IMUIHelper.relogin(GoodsDetailInfoActivity.this);
                    }
                }

                // The report item is always offered; it opens ReportActivity with report_type 3
                // and the goods id.
                List<OperationListPopupWindow.OperationItem> list = new ArrayList<>();
                OperationListPopupWindow.OperationItem reportOperationItem = new OperationListPopupWindow.OperationItem();
                reportOperationItem.mItemName = "举报";
                reportOperationItem.mOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GoodsDetailInfoActivity.this, ReportActivity.class);
                        intent.putExtra("report_id", mGoodsId);
                        intent.putExtra("report_type", 3);
                        startActivity(intent);
                    }
                };
                list.add(reportOperationItem);
                // The cancel item appears only when the loaded goods has user_has_obtained equal
                // to 1. It calls obtainGoods with operation 2, the value that the obtain-result
                // branch of onAction treats as a cancel.
                if (mGoodsInfo != null && CommonUtil.equal(mGoodsInfo.user_has_obtained, 1)) {
                    OperationListPopupWindow.OperationItem cancelItem = new OperationListPopupWindow.OperationItem();
                    cancelItem.mItemName = "取消申领";
                    cancelItem.mOnClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SwapShopManager.getInstant().obtainGoods(2, mGoodsId, 0, 0, null);
                        }
                    };
                    list.add(cancelItem);
                }

                OperationListPopupWindow window = new OperationListPopupWindow(GoodsDetailInfoActivity.this, list);
                // Both popups on this screen anchor to the root list view at the bottom of the
                // screen.
                window.showAtLocation((View) findViewById(R.id.tt_activity_list), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @Override
    protected void initLayout() {
        // Inflates the list layout into the base-class content container; every findViewById below
        // depends on this having run first.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_list, mContentLayout);
        mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_list_view);
        operationView = (Button) findViewById(R.id.tt_goods_detail_user_operation);
        // Clicks go to this activity's onClick, which dispatches on the view id.
        operationView.setOnClickListener(this);

        goodsToWish = (WishStarImage) findViewById(R.id.tt_view_goods_goods_to_wish);
        // Gives the star view uiHandler so it can post to it; uiHandler must already be set when
        // this runs.
        goodsToWish.setHandler(uiHandler);


        // The goods info view is built once and installed as the adapter's header, so the goods
        // details scroll above the comment rows.
        detailView = new SwapshopGoodsInfoView(this);
        mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();
        // This activity handles both gestures: refresh refetches the detail, and load-more
        // requests comments after maxCommentId.
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mRecyclerView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsCommentAdapter(mRecyclerView, this);
        adapter.setHeaderViews(detailView);
        mRecyclerView.setAdapter(adapter);

    }

    private void initCommentInput(CommentInfo commentInfo) {
        // The reply target is stored in commentId rather than captured in the callback, so the
        // send reads whichever target was set last.
        if (commentInfo != null) {
            commentId = commentInfo.comment_id;
        } else {
            commentId = 0;
        }
        inputPopupWindow = new InputPopupWindow(this, new InputPopupWindow.InputCallback() {
            @Override
            public void onInputCallback(String msg) {
                // Sends when a user id is cached. With none, it still sends if the persisted login
                // flag is set; otherwise it records two analytics events and jumps to login
                // without sending.
                if (UserCache.getInstant().getLoginUserId() != 0) {
                    SwapShopManager.getInstant().operationGoodsComment(msg, mGoodsId, commentId, 1);

                } else if (UserCache.getInstant().getLoginUserId() == 0) {
                    boolean isLogin = SharePreferenceUtil.getSharedPreferencesBoolean(false,
                            "sp_data_file",
                            "sp_login_state", GoodsDetailInfoActivity.this, false);


                    if (!isLogin) {
                        MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login");
                        MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login_send_comment");
                        IMUIHelper.jumpToLogin(GoodsDetailInfoActivity.this);
                        return;
                    } else {
                        SwapShopManager.getInstant().operationGoodsComment(msg, mGoodsId, commentId, 1);
                    }
                }


            }
        });
        // For a reply, the box is prefilled with a prefix and the author's nickname, which
        // requires commentInfo to carry comment_author_info.
        if (commentInfo != null) {
            inputPopupWindow.setText("回复：" + commentInfo.comment_author_info.nickname);
        }
        // Toggles the soft keyboard just before the popup appears.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputPopupWindow.showAtLocation((View) findViewById(R.id.tt_activity_list), Gravity.BOTTOM, 0, 0);
    }

    private int lastSelection = 0;
    private int totalCommentCnt = 0;

    // Rebinds the screen from the cache, not from the broadcast, so it takes effect only after the
    // goods for mGoodsId has been stored; a cache miss leaves the screen unchanged.
    private void initData() {
        mGoodsInfo = SwapGoodsCache.getInstant().getGoodsInfo(mGoodsId);
        if (mGoodsInfo != null) {
            try {
                detailView.initData(mGoodsInfo, this);

                if (mGoodsInfo.comment_infos != null) {
                    // The cached comments are handed to the adapter on every bind, refreshes
                    // included.
                    adapter.addItems(mGoodsInfo.comment_infos);
                }
                if (mGoodsInfo.comment_infos != null && mGoodsInfo.comment_infos.size() != 0 && maxCommentId == 0) {
                    // The last cached comment sets the load-more cursor once; later binds leave it
                    // where load-more moved it.
                    maxCommentId = mGoodsInfo.comment_infos.get(mGoodsInfo.comment_infos.size() - 1).comment_id;

                }
                // A new GoodsOperationButton configures operationView for the freshly bound goods
                // on each call and can post to uiHandler.
                GoodsOperationButton button = new GoodsOperationButton(operationView, mGoodsInfo, this,
                        R.drawable.tt_swapshop_goods_operation_bg, R.drawable.tt_goods_detail_cannotdo, uiHandler, new IMUIHelper.ChangeGoodsStatusCallback() {
                    @Override
                    public void changeGoodsStatus(int code, String msg, int adapterPosition, int status) {
                    }
                }, false);
                button.initView();
                // The wish star is hidden after every bind, whatever the goods state.
                goodsToWish.setVisibility(View.GONE);
            } catch (Exception e) {
                Log.e(e.toString());
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // A successful swap operation triggers a detail refetch for this goods; this action is not
        // filtered by goods id.
        if (action.equals("com.telvivio.swapshop.action.operation.swap.goods")) {
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                SwapShopManager.getInstant().getGoodsDetailV2(mGoodsId);
            }
        } else if (action.equals("com.telvivio.swapshop.action.get.goods.detail")) {
            // Detail results for other goods are ignored.
            int goodsId = intent.getIntExtra("operation_goods_id", -1);
            if (goodsId != mGoodsId) {
                return;
            }
            // Result codes branch the same way through most of this method: S_OK applies the data,
            // E_NEED_LOGIN logs two analytics events and opens login, negative codes show a
            // timeout toast, and other codes show result_string, with the numeric code as a
            // fallback in some branches.
            int code = intent.getIntExtra("result_code", -1);
            if (code == ErrorCode.S_OK) {
                initData();
            } else if (code == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (code < 0) {
                IMUIHelper.showToast(this, "获取物品详情" + getString(R.string.time_out));
            } else {
                String msg = intent.getStringExtra("result_string");
                if (msg != null) {
                    IMUIHelper.showToast(this, msg);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + code);
                }
            }
            // The refresh spinner stops for every detail result for this goods, success or not.
            mSmartRefreshLayout.finishRefresh();
        }
        // Every action below is acted on only while the screen is showing.
        if (isShowing) {
            if (action.equals("com.telvivio.swapshop.action.obtain.goods")) {
                int goodsId = intent.getIntExtra("operation_goods_id", -1);
                if (goodsId == mGoodsId) {
                    int code = intent.getIntExtra("result_code", -1);
                    String msg = intent.getStringExtra("result_string");
                    // On success, the toast depends on operation_type (2 comes from the cancel
                    // menu item, 1 from the operation button), and then the screen rebinds from
                    // cache.
                    if (code == ErrorCode.S_OK) {
                        int operationType = intent.getIntExtra("operation_type", 0);
                        if (operationType == 2) {
                            IMUIHelper.showToast(this, "取消订单成功");
                        } else if (operationType == 1) {
                            IMUIHelper.showToast(this, "申请成功");
                        }
                        initData();
                    } else if (code == ErrorCode.E_OBTAIN_GOODS_NEED_ADDRESS) {
                        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", msg, "确定", "取消", new DialogUtil.ConfirmCallBack() {
                            @Override
                            public void confirmCallback(Object content) {
                                Intent intent = new Intent(GoodsDetailInfoActivity.this, PositionActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else if (code == ErrorCode.E_OBTAIN_GOODS_NEED_PHONE) {
                        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", msg, "确定", "取消", new DialogUtil.ConfirmCallBack() {
                            @Override
                            public void confirmCallback(Object content) {
                                Intent intent = new Intent(GoodsDetailInfoActivity.this, BindPhoneActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else if (code == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(this);
                    } else if (code < 0) {
                        IMUIHelper.showToast(this, "操作" + getString(R.string.time_out));
                    } else {
                        if (msg != null) {
                            IMUIHelper.showToast(this, msg);
                        } else {
                            IMUIHelper.showToast(this, "未知错误" + code);
                        }
                    }
                }
            } else if (action.equals("com.telvivio.swapshop.action.need.login")) {
                // A generic need-login action goes straight to login, with no goods id check.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (action.equals("com.telvivio.swapshop.action.operation_comment_goods")) {
                int goodsId = intent.getIntExtra("operation_goods_id", 0);
                if (goodsId == mGoodsId) {
                    int code = intent.getIntExtra("result_code", -1);
                    // On success only the input box is dismissed; the comment list is left as it
                    // is.
                    if (code == ErrorCode.S_OK) {
                        if (inputPopupWindow != null) {
                            inputPopupWindow.dismiss();
                        }
                    } else if (code == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(this);
                    } else if (code < 0) {
                        IMUIHelper.showToast(this, "发表评论" + getString(R.string.time_out));
                    } else {
                        String msg = intent.getStringExtra("result_string");
                        IMUIHelper.showToast(this, msg);
                    }
                }
            } else if (action.equals("com.telvivio.swapshop.imlib.get.more.goods.comment")) {
                int goodsId = intent.getIntExtra("operation_goods_id", 0);
                if (goodsId == mGoodsId) {
                    // Load-more is finished before the code is checked, so the footer also stops
                    // on failures.
                    mSmartRefreshLayout.finishLoadmore();
                    int code = intent.getIntExtra("result_code", -1);
                    if (code == ErrorCode.S_OK) {
                        totalCommentCnt = intent.getIntExtra("goods_comment_total_cnt", 0);
                        try {
                            // The comments arrive as a serialized ArrayList, and a failed cast or
                            // add is only logged. The cursor moves to the last received comment:
                            // for example, a page ending at comment 87 makes the next onLoadmore
                            // pass 87. An empty page leaves the cursor where it was.
                            ArrayList<CommentInfo> commentInfo = (ArrayList<CommentInfo>) intent.getSerializableExtra("more_goods_comment");
                            adapter.addItems(commentInfo);
                            if (commentInfo != null && !commentInfo.isEmpty()) {
                                maxCommentId = commentInfo.get(commentInfo.size() - 1).comment_id;
                            }
                        } catch (Exception e) {
                            Log.e("goods detail CommentInfo " + e.toString());
                        }
                        uiHandler.sendEmptyMessage(6001);
                    } else if (code == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(this, "id_need_login");
                        MobclickAgent.onEvent(this, "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(this);
                    } else if (code < 0) {
                        IMUIHelper.showToast(this, "获取更多评论" + getString(R.string.time_out));
                    } else {
                        String msg = intent.getStringExtra("result_string");
                        IMUIHelper.showToast(this, msg);
                    }
                }
            } else if (action.equals("com.telvivio.swapshop.imlib.query.express.prize")) {
                int code = intent.getIntExtra("result_code", -1);
                // Closes the waiting dialog that onActivityResult opened for request 3000,
                // whatever the result code.
                dismissDialog();
                if (code == ErrorCode.S_OK) {
                    float expressPrize = intent.getFloatExtra("express_prize", 0);
                    // A cost of zero or less shows no dialog.
                    if (expressPrize > 0) {
                        DialogUtil.getInstance()
                                .showOnChooseAlertDialog(this, "综合各家快递邮费后计算出的最高邮费大约为" + expressPrize + "元，实际邮费由双方商议为准", "确定", null);
                    }
                } else if (code == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (code < 0) {
                    IMUIHelper.showToast(this, "查询邮费" + getString(R.string.time_out));
                } else {
                    String msg = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, msg);
                }
            } else if ("com.telvivio.swapshop.action.get.user.new.function".equals(action)) {
                int code = intent.getIntExtra("result_code", -1);
                // Requires a loaded goods. If the user owns it and the status record fetched with
                // argument 1 has function_status 3, a prompt is offered: confirming sends status 1
                // and shows a waiting dialog, and declining sends status 2. initData then rebinds
                // whether or not the prompt appeared.
                if (code == ErrorCode.S_OK && mGoodsInfo != null) {
                    if (CommonUtil.equal(mGoodsInfo.owner_info.uid, UserCache.getInstant().getLoginUserId())) {
                        final UserNewFunctionStatusInfo userNewFunctionStatusInfo = UserCache.getInstant().getUserNewFunctionStatusInfo(1);
                        if (userNewFunctionStatusInfo != null
                                && CommonUtil.equal(userNewFunctionStatusInfo.function_status, 3)) {
                            DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", "<font color='#ff4657'>" + userNewFunctionStatusInfo.invite_tips + "</font>",
                                    "体验一下", "不感兴趣", new DialogUtil.DialogCallBack() {
                                        @Override
                                        public void confirmCallback(Object content) {
                                            UserNewFunctionStatusInfo userNewFunctionStatusInfo1 = new UserNewFunctionStatusInfo.Builder().function_id(userNewFunctionStatusInfo.function_id).function_status(1).build();
                                            SwapShopManager.getInstant().operationUserNewFunctionStatus(userNewFunctionStatusInfo1);
                                            showDialog(GoodsDetailInfoActivity.this, "请稍后", "提交中", false);
                                        }

                                        @Override
                                        public void cancelCallback(Object content) {
                                            UserNewFunctionStatusInfo userNewFunctionStatusInfo1 = new UserNewFunctionStatusInfo.Builder().function_id(userNewFunctionStatusInfo.function_id).function_status(2).build();
                                            SwapShopManager.getInstant().operationUserNewFunctionStatus(userNewFunctionStatusInfo1);

                                        }

                                    });
                        }
                    }
                    initData();
                }

            } else if ("com.telvivio.swapshop.action.operation.user.new.function".equals(action)) {
                // Result of that status change: closes the waiting dialog and refetches the
                // detail, whatever the result code.
                dismissDialog();
                SwapShopManager.getInstant().getGoodsDetailV2(mGoodsId);
            } else if ("com.telvivio.swapshop.action.comment.long.click".equals(action)) {
                // Long-press menu for one comment: copy its content, or report it with report_type
                // 4 and the comment id, the report opening only when IMUIHelper.isLogin passes.
                final CommentInfo commentInfo = (CommentInfo) intent.getSerializableExtra("comment_info");
                List<OperationListPopupWindow.OperationItem> list = new ArrayList<>();
                OperationListPopupWindow.OperationItem operationItem = new OperationListPopupWindow.OperationItem();
                operationItem.mItemName = "复制";
                operationItem.mOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IMUIHelper.copyContentToClipborad(GoodsDetailInfoActivity.this, commentInfo.comment_content);
                    }
                };
                list.add(operationItem);

                OperationListPopupWindow.OperationItem reportItem = new OperationListPopupWindow.OperationItem();
                reportItem.mItemName = "举报";
                reportItem.mOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (IMUIHelper.isLogin(GoodsDetailInfoActivity.this)) {
                            Intent intent = new Intent(GoodsDetailInfoActivity.this, ReportActivity.class);
                            intent.putExtra("report_type", 4);
                            intent.putExtra("report_id", commentInfo.comment_id);
                            startActivity(intent);
                        }
                    }
                };
                list.add(reportItem);
                OperationListPopupWindow window = new OperationListPopupWindow(this, list);
                window.showAtLocation((View) findViewById(R.id.tt_activity_list), Gravity.BOTTOM, 0, 0);
            } else if ("com.telvivio.swapshop.action.comment.click".equals(action)) {
                // Tapping a comment opens the input as a reply to that comment.
                CommentInfo commentInfo = (CommentInfo) intent.getSerializableExtra("comment_info");
                initCommentInput(commentInfo);
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // The first detail request goes out once the IM service connects, and its result reaches
        // onAction. The function-status query is sent only when a user id is cached.
        SwapShopManager.getInstant().getGoodsDetailV2(mGoodsId);
        if (UserCache.getInstant().getLoginUserId() != 0) {
            SwapShopManager.getInstant().getUserNewFunctionStatus();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_goods_detail_user_operation) {
            // Ignored until the detail has loaded; orderStatus then selects the action.
            if (mGoodsInfo != null && orderStatus != 2) {
                if (orderStatus == 0) {
                    SwapShopManager.getInstant().obtainGoods(1, mGoodsId, 0, 0, null);
                } else if (orderStatus == 3) {
                    int receiverUid = 0;
                    // Chat goes to the other party. For example, a logged-in uid of 42 with an
                    // obtainer uid of 42 chats with owner_info.uid, while a logged-in uid of 7
                    // chats with the obtainer, 42.
                    if (UserCache.getInstant().getLoginUserId() == mGoodsInfo.obtain_info.uid) {
                        receiverUid = mGoodsInfo.owner_info.uid;
                    } else {
                        receiverUid = mGoodsInfo.obtain_info.uid;
                    }
                    Intent intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("uid", receiverUid);
                    startActivity(intent);
                }
            }
        } else if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.top_right_container != id && R.id.tt_view_goods_goods_to_wish == id) {// 关注物品
            Intent intent = new Intent(this, EditWishActivity.class);
            intent.putExtra("operation_id", mGoodsInfo.goods_simple_info.id);
            startActivityForResult(intent, 3061);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the share SDK first, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results act: 3061 refetches the detail after a wish edit, and 3000
        // carries an AddressInfo used to query the delivery cost of this one goods to that
        // address.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 3061:
                    SwapShopManager.getInstant().getGoodsDetailV2(mGoodsId);
                    break;
                case 3000: {
                    AddressInfo addressInfo = (AddressInfo) data.getExtras().getSerializable("address_info");
                    if (addressInfo != null) {
                        List<Integer> goodsList = new ArrayList<Integer>();
                        goodsList.add(mGoodsId);

                        SwapShopManager.getInstant().queryExpressPrize(1, goodsList, addressInfo.address_id, 2);
                        // This dialog is closed when the express-prize action reaches onAction.
                        showDialog(this, "查询邮费中", "请稍后", false);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

        // Passes the current cursor; if no comment has arrived yet, it is still 0.
        SwapShopManager.getInstant().getGoodsMoreComment(mGoodsId, maxCommentId, 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh refetches only the detail; the spinner stops when the detail action for this
        // goods arrives.
        SwapShopManager.getInstant().getGoodsDetailV2(mGoodsId);
    }
}
