/*
 * Shows one goods comment with its replies, pages through those replies, and posts new replies.
 * loadData reads the goods id and the top comment from the intent. initLayout renders that comment
 * and records the ids of its replies. Refresh, load-more and the service-connected hook all call
 * getCommentDetail, and the broadcast result arrives in onAction. The isUpdate flag, set just
 * before each request, tells initComment whether that result replaces the shown replies or is
 * appended, while mReceiveIds tracks the reply ids already shown so load-more can send them.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommentInfo;
import com.telvivio.swapshop.ui.blockchain.view.GoodsCommentView;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.event.CommentReplyCallback;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.InputPopupWindow;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 评论回复详情
 */
public class GoodsCommentDetailActivity extends BaseActivity implements OnLoadmoreListener,OnRefreshListener{
    private int mGoodsId;
    private GoodsCommentView mGoodsCommentInfo;
    private GoodsCommentInfo mInfo;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * True when the next detail result should replace the shown replies; false when it should be
     * appended to them.
     */
    private boolean isUpdate = false;
    /**
     * Ids of the replies currently shown, kept in step with the view and sent with each load-more
     * request.
     */
    private List<Integer>mReceiveIds = new ArrayList<>();
    private InputPopupWindow inputPopupWindow;
    /**
     * Id of the comment the popup replies to, or 0 when no target comment was given; it is read
     * when the text is sent.
     */
    private int commentId;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("全部回复");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A missing extra yields 0 and a missing comment yields null; either one sets isDataError
        // and finishes the activity.
        mGoodsId = getIntent().getIntExtra("operation_id",0);
        mInfo = (GoodsCommentInfo) getIntent().getSerializableExtra("comment_info");
        if (mGoodsId == 0 || mInfo == null){
            isDataError = true;
            finish();
        }
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_goods_comment_reply_detail, mContentLayout);
        mGoodsCommentInfo = (GoodsCommentView) findViewById(R.id.goods_comment_info);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        //设置显示详情
        mGoodsCommentInfo.setShowDetail(true);
        //设置内容
        mGoodsCommentInfo.setCommentInfo(mInfo);

        // Seeds the shown ids from the replies already carried by the intent's comment, so the
        // first load-more sends them, for example [5, 6].
        for (GoodsCommentInfo commentInfo : mInfo.sub_goods_comment_infos){
            mReceiveIds.add(commentInfo.goods_comment_id);
        }

        // Tapping reply on a comment opens the input popup aimed at that comment.
        mGoodsCommentInfo.setCommentReplyCallback(new CommentReplyCallback() {
            @Override
            public void onReplyComment(GoodsCommentInfo info) {
                initCommentInput(info);
            }
        });
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Every result stops the refresh and load-more animations below, whether it succeeded or
        // not. Negative codes are shown as a timeout and other non-OK codes as the message from
        // the service.
        if ("com.telvivio.swapshop.get.comment.reply".equals(action)){
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK){
                ArrayList<GoodsCommentInfo>list = (ArrayList<GoodsCommentInfo>) intent.getSerializableExtra("comment_info");
                initComment(list);
            }else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            }else if(resultCode < 0) {
                IMUIHelper.showToast(this, getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, resultString);
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();

        }else if (action.equals("com.telvivio.swapshop.action.operation_comment_goods")){
            // Results for other goods are ignored. On success the popup closes and the first page
            // is requested again, so the new reply appears.
            int operationId = intent.getIntExtra("operation_goods_id", 0);
            if (operationId == mGoodsId){
                int resultCode = intent.getIntExtra("result_code", -1);
                if (resultCode == ErrorCode.S_OK) {
                    if (inputPopupWindow != null) {
                        inputPopupWindow.dismiss();
                    }
                    //刷新评论
                    onIMServiceConnected();
                }else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                }else if(resultCode < 0) {
                    IMUIHelper.showToast(this, "发表评论"+getString(R.string.time_out));
                } else {
                    String resultString = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultString);
                }
            }
        }
    }

    /**
     * Only the first element's sub_goods_comment_infos is read, so the list must hold at least one
     * element. For example, in append mode with shown ids [5, 6] and a result carrying replies 7
     * and 8, both replies are appended and the ids become [5, 6, 7, 8]. In replace mode the view
     * and the ids are cleared first.
     */
    private void initComment(ArrayList<GoodsCommentInfo> list) {

        if (isUpdate){
            mGoodsCommentInfo.clearItem();
            mReceiveIds.clear();
        }

        mGoodsCommentInfo.addComment(list.get(0).sub_goods_comment_infos);

        for (GoodsCommentInfo commentInfo : list.get(0).sub_goods_comment_infos){
            mReceiveIds.add(commentInfo.goods_comment_id);
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIMServiceConnected() {
        // Makes the same request as a pull-to-refresh: an empty id list in replace mode.
        isUpdate = true;
        SwapShopManager.getInstant().getCommentDetail(mGoodsId,mInfo.goods_comment_id,new ArrayList<Integer>());
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Append mode, sending the ids already shown.
        isUpdate = false;
        SwapShopManager.getInstant().getCommentDetail(mGoodsId,mInfo.goods_comment_id,mReceiveIds);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isUpdate = true;
        SwapShopManager.getInstant().getCommentDetail(mGoodsId,mInfo.goods_comment_id,new ArrayList<Integer>());
    }

    /**
     * A null target gives commentId 0 and no "回复：" text. Each call builds a new popup and
     * overwrites inputPopupWindow and commentId, so the target of the latest popup is the one
     * sent.
     */
    private void initCommentInput(GoodsCommentInfo goodsComment) {
        if (goodsComment != null){
            commentId = goodsComment.goods_comment_id;
        }else{
            commentId = 0;
        }

        inputPopupWindow = new InputPopupWindow(this,
                new InputPopupWindow.InputCallback() {
                    @Override
                    public void onInputCallback(String str) {

                        // A non-zero login id sends directly. With id 0 the stored login-state
                        // flag decides: false opens the login screen, and true still sends the
                        // comment.
                        if (UserCache.getInstant().getLoginUserId() != 0) {
                            //操作宝贝评论
                            SwapShopManager.getInstant().operationGoodsComment(str, mGoodsId,commentId,1);
                        }else if(UserCache.getInstant().getLoginUserId() == 0 && !SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file","sp_login_state",GoodsCommentDetailActivity.this,false)) {
                            IMUIHelper.jumpToLogin(GoodsCommentDetailActivity.this);
                        }else{
                            SwapShopManager.getInstant().operationGoodsComment(str, mGoodsId,commentId,1);
                        }
                    }
                });

        //设置回复人名称
        if (goodsComment != null){
            inputPopupWindow.setText("回复："+goodsComment.goods_comment_user_info.nickname);
        }
        // Toggles the soft keyboard before the popup is shown at the bottom of the content area.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputPopupWindow.showAtLocation(mContentLayout, Gravity.BOTTOM, 0, 0);
    }
}
