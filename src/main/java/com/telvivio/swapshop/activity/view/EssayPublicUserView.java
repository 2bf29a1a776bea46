/*
 * Custom RelativeLayout showing an essay author's header: avatar, nickname, relative publish time
 * and a follow button. Each constructor inflates the layout once and caches the child views;
 * initData fills them from a UserInfo and a timestamp and wires the clicks. The follow button
 * sends a follow or unfollow request and, on success, rebuilds the UserInfo with the flag flipped
 * and calls initData again so the button shows the new state; on error the server description is
 * shown as a toast. Tapping the avatar opens the profile screen for that uid.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.PersonInfoActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class EssayPublicUserView extends RelativeLayout {
    private Context mContext;
    private TextView mTvUserName;
    private ImageView mIvUserIcon;
    private Button mSubscribeStatus;
    private TextView mTvTime;

    public EssayPublicUserView(Context context) {
        this(context, null);
    }

    public EssayPublicUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors delegate here with null attrs and style 0, so
     * initView runs exactly once per instance.
     */
    public EssayPublicUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children directly, so the lookups
        // below find them on this view.
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_essay_public_user, this);
        mIvUserIcon = (ImageView) findViewById(R.id.tt_view_essay_public_user_icon);
        mTvUserName = (TextView) findViewById(R.id.tt_view_essay_public_user_name);
        mTvTime = (TextView) findViewById(R.id.tt_view_essay_public_user_time);
        mSubscribeStatus = (Button) findViewById(R.id.tt_view_essay_public_subscribe_status);
    }

    public void initData(final UserInfo userInfo, final Integer time) {
        // A null time clears the text, so an earlier value does not remain when initData is called
        // again.
        if (time != null) {
            mTvTime.setText(DateUtil.getTimeDiffDesc(DateUtil.getDate(time.intValue())));
        } else
            mTvTime.setText("");
        // A null userInfo leaves the avatar, name, button and their listeners as previously set.
        if (userInfo != null) {
            TTVollyImageManager.getInstant().displayHeadImageView(mIvUserIcon, userInfo.icon, R.drawable.tt_default_user_image, false, 0, false);
            mTvUserName.setText(userInfo.nickname);
            // is_be_subscribed 0 shows the white "关注" style; any other value shows the tab_press
            // "已关注" style.
            if (CommonUtil.equal(userInfo.is_be_subscribed, 0)) {
                mSubscribeStatus.setTextColor(mContext.getResources().getColor(R.color.white));
                mSubscribeStatus.setText("关注");
                mSubscribeStatus.setBackgroundResource(R.drawable.tt_user_info_unsubsrcibe_bg);
            } else {
                mSubscribeStatus.setTextColor(mContext.getResources().getColor(R.color.tab_press));
                mSubscribeStatus.setText("已关注");
                mSubscribeStatus.setBackgroundResource(R.drawable.tt_essay_user_subscribe_status);
            }
            // The button is hidden when the logged-in uid equals the header's uid, so users are
            // not offered to follow themselves.
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), userInfo.uid)) {
                mSubscribeStatus.setVisibility(GONE);
            } else {
                mSubscribeStatus.setVisibility(VISIBLE);
            }
            mSubscribeStatus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A login id of 0 is treated as logged out and sends the user to the login
                    // screen instead of making a request.
                    if (UserCache.getInstant().getLoginUserId() == 0) {
                        IMUIHelper.jumpToLogin(mContext);
                    } else {
                        final int action;
                        // Sends action 1 when the displayed flag is 0 and action 2 otherwise.
                        if (CommonUtil.equal(userInfo.is_be_subscribed, 0)) {
                            action = 1;
                        } else {
                            action = 2;
                        }
                        TTSwapShopManager.getInstant().userOperationSubscribeUser(action, userInfo.uid, new IMUIHelper.ObtainCallBack() {
                            @Override
                            public void callback(final int errorCode, final String desc) {
                                // post moves result handling onto this view's message queue before
                                // any widget is touched.
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (errorCode == 0) {
                                            int addSubscribeStatus;
                                            // The new flag is derived from the captured userInfo,
                                            // not from the reply: e.g. flag 0 becomes 1 and the
                                            // button switches to "已关注".
                                            if (CommonUtil.equal(userInfo.is_be_subscribed, 0)) {
                                                addSubscribeStatus = 1;
                                            } else {
                                                addSubscribeStatus = 0;
                                            }
                                            // Only is_be_subscribed is set on the builder; calling
                                            // initData with the result rebinds the listeners to
                                            // this new object, so the next click toggles from the
                                            // updated flag.
                                            UserInfo info = userInfo.newBuilder().is_be_subscribed(addSubscribeStatus).build();
                                            initData(info, time);
                                        } else {
                                            IMUIHelper.showToast(mContext, desc);
                                        }
                                    }
                                });

                            }
                        });

                    }
                }
            });
            mIvUserIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PersonInfoActivity.class);
                    intent.putExtra("uid", userInfo.uid);
                    mContext.startActivity(intent);
                }
            });
        }

    }

}
