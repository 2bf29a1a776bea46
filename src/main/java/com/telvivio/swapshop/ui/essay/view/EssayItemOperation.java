/*
 * Binds the comment, like and reward controls of one essay row to that essay's cached counters and
 * to the current user's state. The caller supplies the views, the two star icon resources and a
 * Handler, then calls initView. initView labels the controls, applies whatever SwapGoodsCache
 * holds for the essay and installs the listeners. Comment and reward clicks go to the Handler as
 * messages that carry a callback, and the callback refreshes the counters on success. Like clicks
 * call SwapShopManager directly and rerun initView when the reply arrives. Every view update after
 * a reply runs through handler.post.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.EssayInfoWithDynamic;
import com.telvivio.swapshop.protobuf.EssayInfoWithMe;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

/**
 * Not a View itself; it holds references to views owned elsewhere, so each bound row needs its own
 * instance.
 */
public class EssayItemOperation {
    private Context context;
    private View commentLayout;
    private TextView commentCount;
    private View starLayout;
    private TextView starCount;
    private ImageView starIcon;
    private View shareLayout;
    private TextView rewardText;
    private EssayInfo essayInfo;
    private int starIconNormal;
    private int starIconActive;
    /**
     * Every refresh after a reply is posted to this Handler's Looper, so it has to be the UI
     * thread's. The Handler also receives the HANDLER_COMMENT and HANDLER_REWARD_ESSAY messages.
     */
    private Handler handler;

    public EssayItemOperation(Context context, View commentLayout, TextView commentCount, View starLayout, TextView starCount, ImageView starIcon, View shareLayout, TextView rewardText, EssayInfo essayInfo, int starIconNormal, int starIconActive, Handler handler) {
        this.context = context;
        this.commentLayout = commentLayout;
        this.commentCount = commentCount;
        this.starLayout = starLayout;
        this.starCount = starCount;
        this.starIcon = starIcon;
        this.shareLayout = shareLayout;
        this.rewardText = rewardText;
        this.essayInfo = essayInfo;
        this.starIconNormal = starIconNormal;
        this.starIconActive = starIconActive;
        this.handler = handler;
    }

    /**
     * Can be called repeatedly. Each call resets the labels and the icon to their defaults,
     * overlays the cached values and replaces all three listeners.
     */
    public void initView() {
        commentCount.setText("评论");
        starCount.setText("喜欢");
        starIcon.setImageResource(starIconNormal);
        rewardText.setText("打赏");
        // A null cache entry leaves the default labels in place.
        EssayInfoWithDynamic dynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(essayInfo.essay_id);
        updateDynamicState(dynamic, essayInfo.essay_id);
        EssayInfoWithMe me = SwapGoodsCache.getInstant().getEssayInfoWithMe(essayInfo.essay_id);
        updateMeState(me, essayInfo.essay_id);


        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EssayInfoWithDynamic dynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(essayInfo.essay_id);
                // An essay with at least one comment opens the detail screen. With zero comments,
                // or no cache entry, the Handler is asked to start a comment instead.
                if (dynamic != null && !CommonUtil.equal(dynamic.essay_comment_num, 0)) {
                    Router.build("swapshop://platformapi/essayDetail?essayId=" + essayInfo.essay_id)
                            .go(context);
                } else {
                    // The message passes the essay id in arg1 and the refresh callback in obj to
                    // whoever handles HANDLER_COMMENT.
                    Message msg = handler.obtainMessage();
                    msg.what = HandlerConstant.HANDLER_COMMENT;
                    msg.arg1 = essayInfo.essay_id;
                    SwapShopManager.SendPacketCallback callback = new SwapShopManager.SendPacketCallback() {
                        @Override
                        public void sendPackCallback(int status, String reason, Object obj) {
                            // Statuses other than S_OK are ignored, so the counters stay as they
                            // are.
                            if (status == ErrorCode.S_OK) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EssayInfoWithDynamic dynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(essayInfo.essay_id);
                                        updateDynamicState(dynamic, essayInfo.essay_id);
                                    }
                                });
                            }
                        }
                    };
                    msg.obj = callback;
                    handler.sendMessage(msg);
                }

            }
        });
        starLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IMUIHelper.isLogin(context)) {
                    EssayInfoWithMe me = SwapGoodsCache.getInstant().getEssayInfoWithMe(essayInfo.essay_id);
                    // Toggle: a starred essay (essay_isstar equal to 1) sends 0 to unstar, and
                    // anything else, including a missing record, sends 1.
                    int operation = me != null && CommonUtil.equal(me.essay_isstar, 1) ? 0 : 1;
                    // The icon flips at once, before the reply. The label colour and the count
                    // wait for the reply.
                    if (CommonUtil.equal(operation, 1)) {
                        starIcon.setImageResource(starIconActive);
                    } else {
                        starIcon.setImageResource(starIconNormal);
                    }
                    SwapShopManager.getInstant().operationEssayStar(essayInfo.essay_id, operation, new SwapShopManager.SendPacketCallback() {
                        @Override
                        public void sendPackCallback(int status, String reason, Object obj) {
                            // Runs whatever the status. initView redraws from the cache, so after
                            // a failure the early icon is replaced by whatever the cache still
                            // says.
                            handler.post(new Runnable() {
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

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on shareLayout sends HANDLER_REWARD_ESSAY, using the same message shape
                // (id plus callback) as the comment path.
                Message msg = handler.obtainMessage();
                msg.what = HandlerConstant.HANDLER_REWARD_ESSAY;
                msg.arg1 = essayInfo.essay_id;
                SwapShopManager.SendPacketCallback callback = new SwapShopManager.SendPacketCallback() {
                    @Override
                    public void sendPackCallback(int status, String reason, Object obj) {
                        if (status == ErrorCode.S_OK) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    EssayInfoWithDynamic dynamic = SwapGoodsCache.getInstant().getEssayInfoWithDynamic(essayInfo.essay_id);
                                    updateDynamicState(dynamic, essayInfo.essay_id);
                                }
                            });
                        }
                    }
                };
                msg.obj = callback;
                handler.sendMessage(msg);
            }
        });

    }

    /**
     * Does nothing when the cache has no record, which leaves the icon and colour set earlier.
     */
    private void updateMeState(EssayInfoWithMe me, int essayId) {
        if (me != null) {
            applyStarState(me);
        }
    }

    private void applyStarState(EssayInfoWithMe me) {
        // Only a value of exactly 1 counts as starred. Any other value gets the normal icon and
        // the grey label.
        if (CommonUtil.equal(me.essay_isstar, 1)) {
            starIcon.setImageResource(starIconActive);
            starCount.setTextColor(IMUIHelper.getColor(context, R.color.tab_press));

        } else {
            starIcon.setImageResource(starIconNormal);
            starCount.setTextColor(IMUIHelper.getColor(context, R.color.gray_c7));
        }
    }


    private void updateDynamicState(EssayInfoWithDynamic dynamic, int essayId) {
        if (dynamic != null) {
            applyDynamicCounts(dynamic);
        }
    }

    private void applyDynamicCounts(EssayInfoWithDynamic dynamic) {
        // A zero count keeps the text label. For example, 0 comments keeps the label and 5
        // comments shows "5". Neither branch restores the label, so that reset happens only in
        // initView.
        if (!CommonUtil.equal(dynamic.essay_comment_num, 0)) {
            commentCount.setText("" + dynamic.essay_comment_num);
        }
        if (!CommonUtil.equal(dynamic.essay_star_num, 0)) {
            starCount.setText("" + dynamic.essay_star_num);
        }
    }

}
