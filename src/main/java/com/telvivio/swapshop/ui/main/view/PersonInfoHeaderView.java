/*
 * Profile header with an avatar, name, id, four counters, location, join age and a
 * message/subscribe row, filled from a UserInfo in initData. Counters and the button row are
 * filled only when user_extend_info is present; otherwise details are requested by uid. The
 * subscribe button toggles the follow state through SwapShopManager, and on success it re-runs
 * initData with the is_be_subscribed flag flipped, so the button's text and listeners follow the
 * new state. Taps on the subscribe and fans counters open UserSubscribeActivity for the last user
 * passed in.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.UserSubscribeActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

import java.util.Date;

public class PersonInfoHeaderView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private ImageView userIcon;
    private EmojiconTextView nickNameView;
    private EmojiconTextView userIdView;

    private EmojiconTextView goodsCountView;
    private EmojiconTextView essayCountView;
    private EmojiconTextView subscribeCountView;
    private EmojiconTextView fansCountView;

    private EmojiconTextView positionView;
    private EmojiconTextView registerInfoView;

    private View infoSplit;
    private View operationView;
    private Button messageButton;
    private Button subscribeButton;

    /**
     * Holds the last user passed to initData and stays null until then, so counter taps do nothing
     * before the first call.
     */
    private UserInfo userInfo;

    public PersonInfoHeaderView(Context context) {
        this(context, null);
    }

    public PersonInfoHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_view_person_info_header, this);
        userIcon = (ImageView) findViewById(R.id.user_icon);
        nickNameView = (EmojiconTextView) findViewById(R.id.user_nickName);
        userIdView = (EmojiconTextView) findViewById(R.id.user_id);
        goodsCountView = (EmojiconTextView) findViewById(R.id.goods_count);
        essayCountView = (EmojiconTextView) findViewById(R.id.essay_count);
        subscribeCountView = (EmojiconTextView) findViewById(R.id.subscribe_count);
        fansCountView = (EmojiconTextView) findViewById(R.id.funs_count);
        positionView = (EmojiconTextView) findViewById(R.id.user_position);
        registerInfoView = (EmojiconTextView) findViewById(R.id.user_register_info);
        infoSplit = findViewById(R.id.info_split);
        operationView = findViewById(R.id.user_operation);
        messageButton = (Button) findViewById(R.id.user_message);
        subscribeButton = (Button) findViewById(R.id.user_subscribe);
        // Only the two counter views use this class's onClick; the message and subscribe buttons
        // get their own listeners in updateOperation.
        subscribeCountView.setOnClickListener(this);
        fansCountView.setOnClickListener(this);
    }

    public void initData(final UserInfo userInfo) {
        // Stored before the branch below, so counter taps use this user even when only a detail
        // request is made.
        this.userInfo = userInfo;
        ImageLoadManager.getInstant().displayHeadImageView(context, userIcon, userInfo.icon, R.drawable.tt_default_user_image, false);
        nickNameView.setText(userInfo.nickname);
        userIdView.setText("活动码:" + userInfo.uid);
        if (userInfo.user_extend_info != null) {
            // Each counter falls back to 0 when its field is null. For example, subscribe_user_num
            // 12 shows "关注12", while null shows "关注0".
            if (userInfo.user_extend_info.subscribe_user_num != null) {
                subscribeCountView.setText("关注" + userInfo.user_extend_info.subscribe_user_num);
            } else {
                subscribeCountView.setText("关注0");
            }
            if (userInfo.user_extend_info.be_subscribed_user_num != null) {
                fansCountView.setText("粉丝" + userInfo.user_extend_info.be_subscribed_user_num);
            } else {
                fansCountView.setText("粉丝0");
            }
            if (userInfo.user_extend_info.public_essay_total_num != null) {
                essayCountView.setText("帖子" + userInfo.user_extend_info.public_essay_total_num);
            } else {
                essayCountView.setText("帖子0");
            }
            if (userInfo.user_extend_info.public_blockchain_goods_total_num != null) {
                goodsCountView.setText("闲置" + userInfo.user_extend_info.public_blockchain_goods_total_num);
            } else {
                goodsCountView.setText("闲置0");
            }
            updateOperation(userInfo);
            // The position view and the split view are shown or hidden together, and a null or
            // empty citycode hides both.
            if (TextUtils.isEmpty(userInfo.citycode)) {
                positionView.setVisibility(View.GONE);
                infoSplit.setVisibility(View.GONE);
            } else {
                positionView.setVisibility(View.VISIBLE);
                infoSplit.setVisibility(View.VISIBLE);
                positionView.setText(CityCache.getInstant().getUserInfoPosition(userInfo.citycode, "  "));
            }
            // create_time is unboxed with intValue, so it must be non-null whenever extended info
            // is present. The text shows what DateUtil.getGapCount returns for that date and now,
            // followed by "天".
            registerInfoView.setText("已加入拿趣" + DateUtil.getGapCount(DateUtil.getDate(userInfo.create_time.intValue()), new Date()) + "天");
        } else {
            // Without extended info, details are requested for the shown user's uid, and the
            // views keep whatever they showed before.
            MessageInfoManager.getInstant().getUserDetailByProto(userInfo.uid);
        }
    }

    /**
     * Hides the button row when the shown user is the logged-in user. Otherwise it sets the
     * subscribe button from is_be_subscribed and binds both buttons to this exact UserInfo,
     * replacing any listeners set by an earlier call.
     */
    private void updateOperation(final UserInfo user) {
        if (CommonUtil.equal(user.uid, UserCache.getInstant().getLoginUserId())) {
            operationView.setVisibility(View.GONE);
        } else {
            operationView.setVisibility(View.VISIBLE);
            // A flag of 0 shows the "关注" style; any other value shows "已关注" with the other
            // background.
            if (CommonUtil.equal(user.is_be_subscribed, 0)) {
                subscribeButton.setBackgroundResource(R.drawable.user_operation_bg);
                subscribeButton.setText("关注");
            } else {
                subscribeButton.setText("已关注");
                subscribeButton.setBackgroundResource(R.drawable.user_operation_cannot_bg);
            }
            messageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MessageActivity.class);
                    intent.putExtra("uid", user.uid);
                    context.startActivity(intent);
                }
            });
            subscribeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A login user id of 0 counts as not logged in and sends the user to the login
                    // screen without calling the server.
                    if (UserCache.getInstant().getLoginUserId() == 0) {
                        IMUIHelper.jumpToLogin(context);
                    } else {
                        // Example: flag 0 sends opType 1, and on success the header is rebuilt
                        // with flag 1; the next tap then sends opType 2 and flips the flag back to
                        // 0.
                        int opType = 0;
                        if (CommonUtil.equal(user.is_be_subscribed, 0)) {
                            opType = 1;
                        } else {
                            opType = 2;
                        }
                        SwapShopManager.getInstant().userOperationSubscribeUser(opType, user.uid, new IMUIHelper.ObtainCallBack() {
                            @Override
                            public void callback(final int resultCode, final String data) {
                                // post queues the update on this view's UI thread, so the result
                                // is applied there whichever thread delivers the callback.
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (resultCode == ErrorCode.S_OK) {
                                            int be_subscribed = 0;
                                            if (CommonUtil.equal(user.is_be_subscribed, 0)) {
                                                be_subscribed = 1;
                                            } else {
                                                be_subscribed = 0;
                                            }
                                            // Re-rendering goes through initData, which calls
                                            // updateOperation again, so the button text,
                                            // background and listeners all pick up the new flag.
                                            initData(user.newBuilder().is_be_subscribed(be_subscribed).build());
                                        } else {
                                            // On failure the flag is left unchanged and the
                                            // callback's data string is shown as the toast
                                            // message.
                                            IMUIHelper.showToast(context, data);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (userInfo != null) {
            // request_type is 1 for the subscribe counter and 2 for the fans counter, and both
            // pass the shown user's uid.
            if (R.id.subscribe_count == id) {
                Intent intent = new Intent(context, UserSubscribeActivity.class);
                intent.putExtra("request_type", 1);
                intent.putExtra("uid", userInfo.uid);
                context.startActivity(intent);
            } else if (R.id.funs_count == id) {
                Intent intent = new Intent(context, UserSubscribeActivity.class);
                intent.putExtra("request_type", 2);
                intent.putExtra("uid", userInfo.uid);
                context.startActivity(intent);
            }
        }
    }
}
