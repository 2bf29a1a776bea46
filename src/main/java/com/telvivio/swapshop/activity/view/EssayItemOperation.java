/*
 * Binds the comment, like and reward controls of one essay item to cached per-essay data and to
 * network requests. initView writes default labels and the unliked icon, then overlays counts from
 * the cached dynamic record and the like state from the cached per-user record, then attaches
 * click listeners. A comment click on an essay with no comments, and every reward click, hands a
 * message with the essay id and a callback to the supplied Handler; on code 0 the callback
 * re-reads the cache and refreshes the counts on the handler's thread. A like click flips the icon
 * at once, sends the toggled state, and calls initView again when any reply arrives.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.EssayDetailActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.EssayInfoWithDynamic;
import com.telvivio.swapshop.protobuf.EssayInfoWithMe;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * Every count and like state shown here is read from SwapGoodsCache by essay_id; when the cache
 * returns null for that id, the defaults written by initView stay on screen.
 */
public class EssayItemOperation {
    private Context mContext;
    private View essayComment;//评论操作
    private TextView essayCommentContent;//评论操作显示
    private View essayStar;//点赞操作
    private TextView essayStarContent;//点赞操作显示
    private ImageView essayStarIcon;//点赞图标
    private View essayReward;//打赏操作
    private TextView essayRewardContent;//打赏显示
    private EssayInfo essayInfo;
    /**
     * starResourceId is the drawable for the not-liked state and staredResourceId the one for the
     * liked state; both come from the caller.
     */
    private int starResourceId, staredResourceId;
    /**
     * Receives the 7004 and 7005 requests built below and runs the refresh runnables posted from
     * network callbacks, so view updates happen on its looper thread.
     */
    private Handler uiHandler;

    public EssayItemOperation(Context mContext, View essayComment, TextView essayCommentContent, View essayStar, TextView essayStarContent, ImageView essayStarIcon, View essayReward, TextView essayRewardContent, EssayInfo essayInfo, int starResourceId, int staredResourceId, Handler uiHandler) {
        this.mContext = mContext;
        this.essayComment = essayComment;
        this.essayCommentContent = essayCommentContent;
        this.essayStar = essayStar;
        this.essayStarContent = essayStarContent;
        this.essayStarIcon = essayStarIcon;
        this.essayReward = essayReward;
        this.essayRewardContent = essayRewardContent;
        this.essayInfo = essayInfo;
        this.starResourceId = starResourceId;
        this.staredResourceId = staredResourceId;
        this.uiHandler = uiHandler;
    }

    /**
     * Safe to call again, as the like callback does: each call resets the labels to their default
     * words before overlaying cached values, so a count that fell to 0 reverts to the word, and
     * setOnClickListener replaces the earlier listeners instead of stacking them.
     */
    public void initView() {
        essayCommentContent.setText("评论");
        essayStarContent.setText("喜欢");
        essayStarIcon.setImageResource(starResourceId);
        essayRewardContent.setText("打赏");
        // Counts are applied before the like state; the line above already set the unliked icon,
        // so the per-user record only has to switch it when the essay is liked.
        initEssayInfoWithDynamic(SwapGoodsCache.getInstant().getEssayInfoWithDynamic(essayInfo.essay_id), essayInfo.essay_id);
        initEssayInfoWtihMe(SwapGoodsCache.getInstant().getEssayInfoWithMe(essayInfo.essay_id), essayInfo.essay_id);
        essayComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EssayInfoWithDynamic essayInfoWithDynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(essayInfo.essay_id);
                // Example: no cached record or essay_comment_num 0 sends a handler request; with 3
                // comments the detail screen opens with the id under "operation_id".
                if (essayInfoWithDynamic == null || CommonUtil.equal(essayInfoWithDynamic.essay_comment_num, 0)) {//评论数为0
                    Message message = uiHandler.obtainMessage();
                    message.what = 7004;
                    // arg1 carries the essay id and obj carries the callback below, so the handler
                    // side has everything needed to issue the request.
                    message.arg1 = essayInfo.essay_id;
                    message.obj = new TTSwapShopManager.SendPacketCallback() {
                        @Override
                        public void sendPackCallback(int code, String resultString, Object data) {
                            // Only code 0 refreshes; on any other code the labels keep their
                            // current text.
                            if (code == 0) {
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The counts are re-read from the cache rather than taken
                                        // from the callback's data argument, which this code does
                                        // not use.
                                        EssayInfoWithDynamic essayInfoWithDynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(essayInfo.essay_id);
                                        initEssayInfoWithDynamic(essayInfoWithDynamic, essayInfo.essay_id);
                                    }
                                });
                            }
                        }
                    };
                    uiHandler.sendMessage(message);
                } else {
                    Intent intent = new Intent(mContext, EssayDetailActivity.class);
                    intent.putExtra("operation_id", essayInfo.essay_id);
                    mContext.startActivity(intent);
                }
            }
        });
        essayStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in the click does nothing: no icon change and no request.
                if (IMUIHelper.isLogin(mContext)) {
                    int starState;
                    EssayInfoWithMe essayInfoWithMe = SwapGoodsCache.getInstant().getEssayInfoWithMe(essayInfo.essay_id);
                    // Toggle rule: a cached essay_isstar of 1 sends 0 (unlike); a missing record
                    // or any other value sends 1 (like).
                    if (essayInfoWithMe != null && CommonUtil.equal(essayInfoWithMe.essay_isstar, 1)) {//已喜欢
                        starState = 0;
                    } else {
                        starState = 1;
                    }
                    if (CommonUtil.equal(starState, 1)) {//点赞
                        // The icon changes before the request returns; text color and count wait
                        // for the initView call in the callback.
                        essayStarIcon.setImageResource(staredResourceId);
                    } else {
                        essayStarIcon.setImageResource(starResourceId);
                    }
                    TTSwapShopManager.getInstant().operationEssayStar(essayInfo.essay_id, starState, new TTSwapShopManager.SendPacketCallback() {
                        @Override
                        public void sendPackCallback(int code, String resultString, Object data) {
                            // Posted whatever the code is, so after success or failure the icon,
                            // color and counts are redrawn from whatever the cache then holds.
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    initView();
                                }
                            });

                        }
                    });
                }

            }
        });
        essayReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the comment path, this request is sent regardless of comment count or
                // login state, and a successful reply refreshes only the counts.
                Message message = uiHandler.obtainMessage();
                message.what = 7005;
                message.arg1 = essayInfo.essay_id;
                message.obj = new TTSwapShopManager.SendPacketCallback() {
                    @Override
                    public void sendPackCallback(int code, String resultString, Object data) {
                        if (code == 0) {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    EssayInfoWithDynamic essayInfoWithDynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(essayInfo.essay_id);
                                    initEssayInfoWithDynamic(essayInfoWithDynamic, essayInfo.essay_id);
                                }
                            });
                        }
                    }
                };
                uiHandler.sendMessage(message);
            }
        });
    }

    /**
     * With a null record the icon stays as initView set it and the text color is not touched.
     */
    private void initEssayInfoWtihMe(EssayInfoWithMe essayInfoWithMe, int essay_id) {
        if (essayInfoWithMe != null) {
            initEssayInfoWtihMeView(essayInfoWithMe);
        }
    }

    private void initEssayInfoWtihMeView(EssayInfoWithMe essayInfoWithMe) {
        // Liked shows staredResourceId with tab_press text color; any other essay_isstar value
        // shows starResourceId with gray_c7.
        if (CommonUtil.equal(essayInfoWithMe.essay_isstar, 1)) {//已点赞
            essayStarIcon.setImageResource(staredResourceId);
            essayStarContent.setTextColor(mContext.getResources().getColor(R.color.tab_press));
        } else {
            essayStarIcon.setImageResource(starResourceId);
            essayStarContent.setTextColor(mContext.getResources().getColor(R.color.gray_c7));
        }
    }

    private void initEssayInfoWithDynamic(EssayInfoWithDynamic essayInfoWithDynamic, int essay_id) {
        if (essayInfoWithDynamic != null) {
            initEssayInfoWithDynamicView(essayInfoWithDynamic);
        }
    }

    private void initEssayInfoWithDynamicView(EssayInfoWithDynamic essayInfoWithDynamic) {
        // Zero counts leave the label unchanged, which after initView is the default word; e.g.
        // essay_star_num 5 shows "5", while 0 keeps "喜欢".
        if (!CommonUtil.equal(essayInfoWithDynamic.essay_comment_num, 0)) {//评论
            essayCommentContent.setText(essayInfoWithDynamic.essay_comment_num + "");
        }
        if (!CommonUtil.equal(essayInfoWithDynamic.essay_star_num, 0)) {//点赞
            essayStarContent.setText(essayInfoWithDynamic.essay_star_num + "");
        }
    }
}
