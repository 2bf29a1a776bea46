/*
 * Shows one goods item's detail page: a header with images and description, then a pull-to-refresh
 * list of comments, plus an operation button and, for the owner, a wish-star shortcut. The item id
 * comes from the launch intent or a deep-link URI in loadIntentData. Once the IM service connects,
 * a detail request goes out. Results come back as broadcast actions in onAction, and on success
 * bindGoodsDetail rebuilds the list from SwapGoodsCache. Pulling down repeats the detail request.
 * Pulling up asks for comments after lastCommentId, appends them, and tells uiHandler (message
 * 6001) to scroll by the number of rows added.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.GoodsCommentAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.GoodsOperationButton;
import com.telvivio.swapshop.activity.view.InputPopupWindow;
import com.telvivio.swapshop.activity.view.OperationListPopupWindow;
import com.telvivio.swapshop.activity.view.WishStarImage;
import com.telvivio.swapshop.activity.view.goodsdetail.GoodsDetailImageView;
import com.telvivio.swapshop.activity.view.goodsdetail.GoodsDetailInfoView;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailInfoActivity extends BaseActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2<ListView>{

    private PullToRefreshListView refreshListView;
    /**
     * Id of the item shown; 0 means none could be read, and loadIntentData then closes the
     * activity.
     */
    private int goodsId;

    /**
     * Added to the adapter as its first data item rather than as a ListView header, so the
     * ListView's header count covers only the pull-to-refresh list's own headers.
     */
    private View headerView;
    /**
     * Both stubs are inflated once in inflateViews; the resulting views are kept in
     * detailImageView and detailInfoView.
     */
    private ViewStub imageStub;
    private ViewStub detailStub;

    private GoodsDetailImageView detailImageView;
    private GoodsDetailInfoView detailInfoView;

    /**
     * Rebuilt on every successful bindGoodsDetail and null until the first one; the click handlers
     * and pull-up paging read from it.
     */
    private GoodsCommentAdapter commentAdapter;

    private Button operationButton;
    /**
     * onClick acts on two values: 0 sends an obtain request and 3 opens a chat with the other
     * party.
     */
    private int goodsStatus = 0;

    /**
     * Snapshot last read from SwapGoodsCache; null until a bind finds the item in the cache.
     */
    private GoodsInfo goodsInfo;

    private WishStarImage wishStarImage;

    /**
     * Kept as a field so that a successful comment result in onAction can dismiss the popup that
     * sent it.
     */
    private InputPopupWindow inputPopupWindow = null;

    /**
     * Comment being replied to, or 0 for a top-level comment; the send callback reads it when the
     * text is submitted, so the latest replyToComment call decides it.
     */
    private int replyCommentId;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        Intent intent = getIntent();
        // Default 0 marks a missing extra, which the check below treats as an error.
        goodsId = intent.getIntExtra("operation_goods_id", 0);
        // A deep-link URI overrides the extra. If its goodsId parameter is missing or not a
        // number, parseInt throws, the error is logged, and goodsId keeps the extra's value; for
        // example ?goodsId=abc leaves the extra's id in place.
        Uri uri = getIntent().getData();
        if(uri != null) {
            try {
                String id = uri.getQueryParameter("goodsId");
                goodsId = Integer.parseInt(id);
            } catch (Exception e) {
                Log.e(e.toString());
            }
        }
        // Neither source gave an id, so an error toast is shown and the page closes before any
        // request is made.
        if(goodsId == 0) {
            IMUIHelper.showToast(GoodsDetailInfoActivity.this,"错误的物品");
            finish();
        }
    }

    @Override
    protected void initLayout() {
        setBackgroundRed();
        setTitle(getString(R.string.goods_detail));
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        topRightView.setOnClickListener(this);
        setRightButton(R.drawable.tt_menu);

        // Puts the list layout into the content area; the findViewById calls below depend on this
        // inflation.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_list, topContentView);
        refreshListView = (PullToRefreshListView) findViewById(R.id.tt_list_view);

        operationButton = (Button) findViewById(R.id.tt_goods_detail_user_operation);
        operationButton.setOnClickListener(this);

        wishStarImage = (WishStarImage) findViewById(R.id.tt_view_goods_goods_to_wish);
        // Gives the star view the activity's handler, whose message 8104 opens EditWishActivity
        // for the current item.
        wishStarImage.setHandler(uiHandler);

        // Inflated with no parent so it can be handed to the adapter as a list item.
        headerView = LayoutInflater.from(this).inflate(R.layout.tt_view_goods_detail, null);
        imageStub = (ViewStub)headerView.findViewById(R.id.tt_view_goods_image_stub);
        detailStub = (ViewStub)headerView.findViewById(R.id.tt_view_goods_detail_stub);

        // Must run before any bindGoodsDetail, which calls into detailImageView and
        // detailInfoView.
        inflateViews();

        // Both directions are enabled: pulling down reloads the detail and pulling up loads the
        // next page of comments.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        refreshListView.getRefreshableView().setCacheColorHint(Color.WHITE);
        refreshListView.getRefreshableView().setSelector(new ColorDrawable(Color.WHITE));
        refreshListView.setOnRefreshListener(this);
        refreshListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions include the pull-to-refresh list's own header views, so they are
                // subtracted to get the adapter index; with one header, position 3 becomes adapter
                // item 2.
                int headerCount = ((ListView)refreshListView.getRefreshableView()).getHeaderViewsCount();
                position = position - headerCount;
                // Rows of view type 1 are treated as comments and cast to CommentInfo; the header
                // item and any other row types fall through.
                if(commentAdapter.getItemViewType(position) == 1) {
                    final CommentInfo commentInfo = (CommentInfo)commentAdapter.getItem(position);
                    List<OperationListPopupWindow.OperationItem> items = new ArrayList<>();
                    OperationListPopupWindow.OperationItem operationItem = new OperationListPopupWindow.OperationItem();
                    operationItem.mItemName = "复制";
                    operationItem.mOnClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IMUIHelper.copyContentToClipborad(GoodsDetailInfoActivity.this, commentInfo.comment_content);
                        }
                    };
                    items.add(operationItem);
                    operationItem = new OperationListPopupWindow.OperationItem();
                    operationItem.mItemName = "举报";
                    operationItem.mOnClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reporting a comment requires login; report_type 4 marks a comment
                            // here, while the top-right menu uses 3 for the item itself.
                            if(IMUIHelper.isLogin(GoodsDetailInfoActivity.this)) {
                                Intent intent = new Intent(GoodsDetailInfoActivity.this,ReportActivity.class);
                                intent.putExtra("report_type",4);
                                intent.putExtra("report_id",commentInfo.comment_id);
                                startActivity(intent);
                            }
                        }
                    };
                    items.add(operationItem);

                    OperationListPopupWindow operationListPopupWindow = new OperationListPopupWindow(GoodsDetailInfoActivity.this, items);
                    operationListPopupWindow.showAtLocation(
                            findViewById(R.id.tt_activity_list), Gravity.BOTTOM, 0, 0);
                    // Returning true consumes the long press, so the item-click reply handler does
                    // not also fire.
                    return true;
                }
                return false;
            }
        });
        refreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int headerCount = ((ListView)refreshListView.getRefreshableView()).getHeaderViewsCount();
                position = position - headerCount;
                // Tapping a comment opens the reply input for it.
                if(commentAdapter.getItemViewType(position) == 1) {
                    CommentInfo commentInfo = (CommentInfo)commentAdapter.getItem(position);
                    replyToComment(commentInfo);
                }
            }
        });
    }

    /**
     * Opens the text input, either as a reply (non-null comment) or as a top-level comment (null).
     * A new popup is built on each call. Its callback posts through operationGoodsComment, and the
     * result arrives as the operation_comment_goods action in onAction.
     */
    private void  replyToComment(final CommentInfo commentInfo){
        if(commentInfo != null){
            replyCommentId = commentInfo.comment_id;
        }else {
            replyCommentId = 0;
        }
        inputPopupWindow = new InputPopupWindow(this, new InputPopupWindow.InputCallback() {
            @Override
            public void onInputCallback(String bodyString) {
                // A known user id sends the comment at once.
                if (UserCache.getInstant().getLoginUserId() != 0) {
                    TTSwapShopManager.getInstant().operationGoodsComment(bodyString, goodsId, replyCommentId, 1);
                }else {
                    // Without a user id, the stored login flag decides. If it is false, analytics
                    // events are logged and the login screen opens. If it is true, the comment is
                    // sent anyway.
                    if (UserCache.getInstant().getLoginUserId() == 0 && SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", GoodsDetailInfoActivity.this, false) == false) {
                        MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login");
                        MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login_send_comment");
                        IMUIHelper.jumpToLogin(GoodsDetailInfoActivity.this);
                    }else {
                        TTSwapShopManager.getInstant().operationGoodsComment(bodyString, goodsId, replyCommentId, 1);
                    }
                }

            }
        });
        if(commentInfo != null){
            // Pre-fills a reply prefix with the author's nickname so the user can see who is being
            // answered.
            inputPopupWindow.setText("回复："+commentInfo.comment_author_info.nickname);
        }
        // Forces the soft keyboard up before the popup is shown at the bottom of the list layout.
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        inputPopupWindow.showAtLocation(
                GoodsDetailInfoActivity.this.findViewById(R.id.tt_activity_list), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The null checks keep each stub from being inflated twice; a ViewStub is removed from its
     * parent on its first inflate and throws if inflated again.
     */
    private void inflateViews() {
        if(detailImageView == null) {
            detailImageView = (GoodsDetailImageView) imageStub.inflate();
        }
        if(detailInfoView == null) {
            detailInfoView = (GoodsDetailInfoView) detailStub.inflate();
        }
    }

    /*
       从缓存读取物品详情，刷新头部及评论列表
     */
    private void bindGoodsDetail() {
        // A cache miss leaves every view and the adapter as they were.
        goodsInfo = SwapGoodsCache.getInstant().getGoodsInfo(goodsId);
        if(goodsInfo != null) {

            // Any exception while binding is only logged, which can leave the page partly updated.
            try {
                detailImageView.setGoodsInfo(goodsInfo, this, uiHandler);
                detailImageView.update();

                detailInfoView.setGoodsInfo(goodsInfo, this, uiHandler);
                detailInfoView.update();

                // The adapter data is the header at index 0, followed by the cached comments in
                // the order the server gave them.
                List<Object> items = new ArrayList<>();
                //第一项为只有图片及描述信息的头部
                items.add(headerView);
                //在后可加入多条评论
                if(goodsInfo.comment_infos != null) {
                    for(CommentInfo commentInfo : goodsInfo.comment_infos) {
                        items.add(commentInfo);
                    }
                }
                // Sets the paging cursor to the id of the last loaded comment. With no comments,
                // the cursor keeps its previous value, which starts at 0.
                if(goodsInfo.comment_infos != null && !(goodsInfo.comment_infos.size() == 0)){
                    lastCommentId = goodsInfo.comment_infos.get(goodsInfo.comment_infos.size() - 1).comment_id;
                }
                // A fresh adapter replaces any pages appended by pull-up, so each rebind resets
                // the list to the comments held in the cache.
                commentAdapter = new GoodsCommentAdapter(refreshListView.getRefreshableView(),this,items,uiHandler);
                refreshListView.setAdapter(commentAdapter);

                // Configures the bottom operation button from goodsInfo using the normal and
                // disabled backgrounds.
                GoodsOperationButton goodsOperationButton = new GoodsOperationButton(operationButton, goodsInfo, this, R.drawable.tt_button_bg, R.drawable.tt_goods_detail_cannotdo, uiHandler, new IMUIHelper.ChangeGoodsStatusCallback() {
                    @Override
                    public void changeGoodsStatus(int status, String claimReason, int mLat, int mLon) {

                    }
                }, false );
                goodsOperationButton.initView();
                UserNewFunctionStatusInfo userNewFunctionStatusInfo =UserCache.getInstant().getUserNewFunctionStatusInfo(1);
                // The wish star is shown only when the viewer owns the item and function 1 has
                // status 1; CommonUtil.equal compares the boxed protobuf values.
                if(goodsInfo.owner_info != null && CommonUtil.equal(goodsInfo.owner_info.uid,UserCache.getInstant().getLoginUserId()) && userNewFunctionStatusInfo != null && CommonUtil.equal(userNewFunctionStatusInfo.function_status, 1)){
                    // While the guide preference flag is false, GuideActivity with guide_type 3 is
                    // opened on top of this page.
                    if(!SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_is_guide_for_switch_goods_to_wish", GoodsDetailInfoActivity.this, false)) {
                        Intent intent = new Intent(GoodsDetailInfoActivity.this,GuideActivity.class);
                        intent.putExtra("guide_type",3);
                        startActivity(intent);
                    }
                    wishStarImage.setVisibility(View.VISIBLE);
                    wishStarImage.setOnClickListener(this);
                }else{
                    wishStarImage.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.e(e.toString());
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // A successful swap operation only triggers a new detail request; the views are rebound
        // when that result arrives.
        if(action.equals("com.telvivio.swapshop.action.operation.swap.goods")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if(resultCode == 0){
                TTSwapShopManager.getInstant().getGoodsDetailV2(goodsId);
            }
        }
        else if(action.equals("com.telvivio.swapshop.action.get.goods.detail")) {
            int operation_goods_id = intent.getIntExtra(
                    "operation_goods_id", -1);
            // Detail results for other items are ignored, and that early return also skips ending
            // the pull spinner.
            if (operation_goods_id != goodsId) {
                return;
            }

            int resultCode = intent.getIntExtra("result_code",-1);
            if(resultCode == 0) {
                bindGoodsDetail();
            }
            else if(resultCode == -2){
                MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login");
                MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if(resultCode < 0){
                IMUIHelper.showToast(GoodsDetailInfoActivity.this, "获取物品详情" + getString(R.string.time_out));
            }
            else {
                String resultMessage = intent.getStringExtra("result_string");
                if(resultMessage != null) {
                    IMUIHelper.showToast(GoodsDetailInfoActivity.this, resultMessage);
                }
                else {
                    IMUIHelper.showToast(GoodsDetailInfoActivity.this, "未知错误" + resultCode);
                }
            }
            // pullRefreshView is set only by a pull gesture, so results of the initial or
            // programmatic loads skip this.
            if(pullRefreshView != null)
                pullRefreshView.onRefreshComplete();
        }

        if(isShowing == false) {
            return;
        }

        // operation_type 1 is an application and 2 a cancellation, matching the first argument of
        // the obtainGoods calls in onClick; both rebind from the cache afterwards.
        if(action.equals("com.telvivio.swapshop.action.obtain.goods")){
            int operation_goods_id = intent.getIntExtra(
                    "operation_goods_id", -1);
            if (operation_goods_id != goodsId) {
                return;
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            if(resultCode == 0) {
                int operationType = intent.getIntExtra("operation_type", 0);
                if(operationType == 2) {
                    IMUIHelper.showToast(GoodsDetailInfoActivity.this, "取消订单" + "成功");
                } else if(operationType == 1) {
                    IMUIHelper.showToast(GoodsDetailInfoActivity.this, "申请" + "成功");
                }
                bindGoodsDetail();
            } else if(resultCode == -2){
                MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login");
                MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if(resultCode < 0){
                IMUIHelper.showToast(GoodsDetailInfoActivity.this, "操作" + getString(R.string.time_out));
            }
            else {
                String resultMessage = intent.getStringExtra("result_string");
                if(resultMessage != null) {
                    IMUIHelper.showToast(GoodsDetailInfoActivity.this, resultMessage);
                }
                else {
                    IMUIHelper.showToast(GoodsDetailInfoActivity.this, "未知错误" + resultCode);
                }
            }
        } else if(action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login");
            MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(this);
        }
        else if(action.equals("com.telvivio.swapshop.action.operation_comment_goods")){
            int operationGoodsId = intent.getIntExtra("operation_goods_id", 0);
            // On success only the input popup is closed; this branch does not reload the list.
            if(operationGoodsId == goodsId) {
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    if(inputPopupWindow != null) {
                        inputPopupWindow.dismiss();//关闭输入框
                    }
                }
                else if(resultCode == -2) {
                    MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if(resultCode < 0){
                    IMUIHelper.showToast(GoodsDetailInfoActivity.this, "发表评论" + getString(R.string.time_out));
                }
                else {
                    String resultMessage = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(GoodsDetailInfoActivity.this, resultMessage);
                }
            }

        }
        else if(action.equals("com.telvivio.swapshop.imlib.get.more.goods.comment")){
            int operationGoodsId = intent.getIntExtra("operation_goods_id", 0);
            if(operationGoodsId == goodsId) {

                // The spinner is stopped before the result code is checked, so it also ends on
                // failure.
                if(pullRefreshView != null)
                    pullRefreshView.onRefreshComplete();

                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == 0) {
                    // Stored from the response; not otherwise read in this class.
                    totalCommentCount = intent.getIntExtra("goods_comment_total_cnt", 0);
                    try {
                        ArrayList<CommentInfo> commentInfos = (ArrayList<CommentInfo>) intent.getSerializableExtra("more_goods_comment");
                        // New comments are appended after the existing rows. The cursor then moves
                        // to the last new comment, and an empty or null page leaves it unchanged.
                        commentAdapter.addItem(commentInfos);
                        if(commentInfos != null && !commentInfos.isEmpty()) {
                            lastCommentId = commentInfos.get(commentInfos.size() - 1).comment_id;
                        }
                    }catch (Exception e) {
                        Log.e("goods detail CommentInfo " + e.toString());
                    }
                    // Scrolling is posted to the handler, which measures the rows added since the
                    // pull began.
                    uiHandler.sendEmptyMessage(6001);
                }
                else if(resultCode == -2) {
                    MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login");
                    MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }  else if(resultCode < 0){
                    IMUIHelper.showToast(GoodsDetailInfoActivity.this, "获取更多评论" + getString(R.string.time_out));
                }
                else {
                    String resultMessage = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(GoodsDetailInfoActivity.this, resultMessage);
                }
            }
        }else if(action.equals("com.telvivio.swapshop.imlib.query.express.prize")){
            int resultCode = intent.getIntExtra("result_code", -1);
            // Closes the waiting dialog opened after an address was picked (request 3000),
            // whatever the result.
            dismissDialog();
            if (resultCode == 0) {// 快递费
                float expressPrize = intent.getFloatExtra("express_prize",0);
                // The price notice appears only for a positive price; a zero price on success
                // shows nothing.
                if(expressPrize > 0){
                    IMUIHelper.showOnChooseAlertDialog(GoodsDetailInfoActivity.this,"综合各家快递邮费后计算出的最高邮费大约为"+expressPrize+"元，实际邮费由双方商议为准",
                            "确定",null);
                }
            }
            else if(resultCode == -2) {
                MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login");
                MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            }  else if(resultCode < 0){
                IMUIHelper.showToast(GoodsDetailInfoActivity.this, "查询邮费"+getString(R.string.time_out));
            }
            else {
                String resultMessage = intent.getStringExtra("result_string");
                IMUIHelper.showToast(GoodsDetailInfoActivity.this, resultMessage);
            }
        }else if("com.telvivio.swapshop.action.get.user.new.function".equals(action)){
            int code = intent.getIntExtra("result_code",-1);
            // Feature statuses have arrived. For the owner with status 3, an invitation dialog is
            // shown: accepting sets status 1 and shows a progress dialog, and declining sets
            // status 2.
            if(code == 0 && goodsInfo != null) {
                if(CommonUtil.equal(goodsInfo.owner_info.uid, UserCache.getInstant().getLoginUserId())) {
                    UserNewFunctionStatusInfo statusInfo = UserCache.getInstant().getUserNewFunctionStatusInfo(1);
                    if(statusInfo != null && CommonUtil.equal(statusInfo.function_status, 3)) {
                        final UserNewFunctionStatusInfo finalStatusInfo = statusInfo;
                        IMUIHelper.showHasTitleAlertDialog(this, "提示", "<font color='#ff4657'>" + finalStatusInfo.invite_tips + "</font>", "体验一下", "不感兴趣", new IMUIHelper.AlertDialogCallBack() {
                            @Override
                            public void confirmCallback(Object obj) {
                                UserNewFunctionStatusInfo newFunctionStatusInfo = new UserNewFunctionStatusInfo.Builder().function_id(finalStatusInfo.function_id).function_status(1).build();
                                TTSwapShopManager.getInstant().operationUserNewFunctionStatus(newFunctionStatusInfo);
                                showDialog(GoodsDetailInfoActivity.this, "请稍后", "提交中", false);
                            }

                            @Override
                            public void cancelCallback(Object obj) {
                                UserNewFunctionStatusInfo newFunctionStatusInfo = new UserNewFunctionStatusInfo.Builder().function_id(finalStatusInfo.function_id).function_status(2).build();
                                TTSwapShopManager.getInstant().operationUserNewFunctionStatus(newFunctionStatusInfo);
                            }
                        });
                    }
                }
                // Rebinds whether or not the dialog was shown, so the wish-star visibility follows
                // the new statuses.
                bindGoodsDetail();

            }
        }else if("com.telvivio.swapshop.action.operation.user.new.function".equals(action)){
            // Closes the progress dialog from accepting the invitation, then reloads the detail so
            // the page reflects the updated status.
            dismissDialog();
            //接口已调用 刷新页面
            TTSwapShopManager.getInstant().getGoodsDetailV2(goodsId);
        }
    }

    @Override
    public void onIMServiceConnected() {
        TTSwapShopManager.getInstant().getGoodsDetailV2(goodsId);
        if(UserCache.getInstant().getLoginUserId() != 0) {
            TTSwapShopManager.getInstant().getUserNewFunctionStatus();
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Scrolls by the rows added in the last pull-up, each counted as 50 dp converted
                // to pixels. For example, 11 rows before and 21 after gives 10 rows, and the
                // negative of 10 × 50 dp in pixels is passed.
                if (msg.what == 6001) {
                    if(commentAdapter != null) {
                        int durationHeight = commentAdapter.getCount() - loadStartCount;
                        int durationPixel = durationHeight * CommonUtil.dip2px(50,GoodsDetailInfoActivity.this);
                        IMUIHelper.scrollVertical((ListView) refreshListView.getRefreshableView(),GoodsDetailInfoActivity.this,-durationPixel);
                    }
                } else if(msg.what == 8104) {
                    Intent intent = new Intent(GoodsDetailInfoActivity.this,EditWishActivity.class);
                    intent.putExtra("operation_id", goodsInfo.goods_simple_info.id);
                    startActivityForResult(intent, 3061);
                }
            }
        };
    }

    /*
       评论分页机制
     */
    private int loadStartCount = 0;
    /**
     * Id of the last loaded comment, sent as the cursor for the next page.
     */
    private int lastCommentId;
    private int totalCommentCount = 0;//评论总条数
    /**
     * The view that started the latest pull, kept so the matching result can end its spinner.
     */
    private PullToRefreshBase<ListView> pullRefreshView;

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull-down refetches the whole detail, and the resulting rebind replaces any appended
        // comment pages.
        pullRefreshView = refreshView;
        TTSwapShopManager.getInstant().getGoodsDetailV2(goodsId);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pullRefreshView = refreshView;
        if(commentAdapter != null) {
            // Records the row count before loading so the later scroll covers exactly the new
            // rows.
            loadStartCount = commentAdapter.getCount();
        }
        TTSwapShopManager.getInstant().getGoodsMoreComment(goodsId, lastCommentId, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tt_goods_detail_user_operation: {
                // Ignored until a detail has been bound.
                if(goodsInfo == null) {
                    return;
                }
                if(goodsStatus == 0) {
                    TTSwapShopManager.getInstant().obtainGoods(1, goodsId, 0, 0, null);
                }
                else if(goodsStatus == 3) {
                    // Chat goes to the other party: if the viewer is the obtainer, the target is
                    // the owner, otherwise it is the obtainer. With viewer 7, obtainer 7 and owner
                    // 9, the chat opens with 9.
                    int targetId = UserCache.getInstant().getLoginUserId() == goodsInfo.obtain_info.uid.intValue() ? goodsInfo.owner_info.uid.intValue() : goodsInfo.obtain_info.uid.intValue();
                    Intent intent = new Intent(GoodsDetailInfoActivity.this, MessageActivity.class);
                    intent.putExtra("uid", targetId);
                    startActivity(intent);
                }
                break;
            }
            case R.id.top_left_container:
                finish();
                break;
            case R.id.top_right_container:
                //举报
                List<OperationListPopupWindow.OperationItem> items = new ArrayList<>();
                // The menu needs a user. With no user id and a false stored login flag, the login
                // screen opens and no menu is shown. With the stored flag true, relogin is started
                // and the menu still opens.
                if(UserCache.getInstant().getLoginUserId() == 0) {
                    if (SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_login_state", this, false) == false) {
                        MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login");
                        MobclickAgent.onEvent(GoodsDetailInfoActivity.this, "id_need_login_report");
                        IMUIHelper.jumpToLogin(GoodsDetailInfoActivity.this);
                        return;
                    }
                    else {
                        //relogin
                        IMUIHelper.relogin(this);
                    }
                }
                OperationListPopupWindow.OperationItem report = new OperationListPopupWindow.OperationItem();
                report.mItemName = "举报";
                report.mOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GoodsDetailInfoActivity.this, ReportActivity.class);
                        intent.putExtra("report_id", goodsId);
                        intent.putExtra("report_type", 3);
                        startActivity(intent);
                    }
                };
                items.add(report);
                // Cancelling is offered only when user_has_obtained is 1; it sends obtainGoods
                // with type 2, whose success toast comes from onAction.
                if(goodsInfo != null && CommonUtil.equal(goodsInfo.user_has_obtained, 1)) {
                    OperationListPopupWindow.OperationItem cancel = new OperationListPopupWindow.OperationItem();
                    cancel.mItemName = "取消申领";
                    cancel.mOnClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TTSwapShopManager.getInstant().obtainGoods(2, goodsId, 0, 0, null);
                        }
                    };
                    items.add(cancel);
                }
                OperationListPopupWindow operationListPopupWindow = new OperationListPopupWindow(
                        this, items);
                operationListPopupWindow.showAtLocation(
                        this.findViewById(R.id.tt_activity_list), Gravity.BOTTOM, 0, 0);
                break;
            // Reached only through the listener set in bindGoodsDetail, which is added only after
            // a successful bind.
            case R.id.tt_view_goods_goods_to_wish:{
                Intent intent = new Intent(GoodsDetailInfoActivity.this,EditWishActivity.class);
                intent.putExtra("operation_id", goodsInfo.goods_simple_info.id);
                startActivityForResult(intent, 3061);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (-1 == resultCode) {
            switch (requestCode) {
                // A picked address starts an express-price query for this single item and a
                // waiting dialog, which the query-express-prize result in onAction closes.
                case 3000:// 选择地址界面回来
                    Bundle bundle = data.getExtras();
                    AddressInfo addressInfo = (AddressInfo) bundle.getSerializable("address_info");
                    if (addressInfo != null) {
                        List<Integer> goodsIds = new ArrayList<>();
                        goodsIds.add(goodsId);
                        TTSwapShopManager.getInstant().queryExpressPrize(1, goodsIds, addressInfo.address_id, 2);
                        showDialog(this, "查询邮费中", "请稍后", false);
                    }
                    break;
                // Returning from wish editing reloads the detail so the page shows the change.
                case 3061://创建心愿回调
                    TTSwapShopManager.getInstant().getGoodsDetailV2(goodsId);
                    break;
            }
        }
    }
}
