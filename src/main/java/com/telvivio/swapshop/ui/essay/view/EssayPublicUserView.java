/*
 * Author strip for an essay, showing avatar, nickname, relative publish time and a follow button.
 * initData fills these from a UserInfo and an optional time value, and installs the click
 * handlers. The follow button sends a subscribe or unsubscribe request through SwapShopManager. On
 * success it builds a UserInfo with the flag flipped and reruns initData, so the button redraws
 * from that copy. Tapping the avatar opens UserInfoActivity for that uid.
 */
package com.telvivio.swapshop.ui.essay.view;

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
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.main.UserInfoActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

public class EssayPublicUserView extends RelativeLayout {
    private Context context;
    private ImageView iconView;
    private TextView nameText;
    private TextView timeText;
    private Button subscribeButton;

    public EssayPublicUserView(Context context) {
        this(context, null);

    }

    public EssayPublicUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EssayPublicUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_view_essay_public_user, this);
        iconView = (ImageView) findViewById(R.id.tt_view_essay_public_user_icon);
        nameText = (TextView) findViewById(R.id.tt_view_essay_public_user_name);
        timeText = (TextView) findViewById(R.id.tt_view_essay_public_user_time);
        subscribeButton = (Button) findViewById(R.id.tt_view_essay_public_subscribe_status);
    }

    /**
     * A null time clears the time text. A null userInfo leaves the avatar, name, button and their
     * listeners as they were bound before.
     */
    public void initData(final UserInfo userInfo, final Integer time) {
        if (time != null) {
            timeText.setText(DateUtil.getTimeDiffDesc(DateUtil.getDate(time.intValue())));
        } else {
            timeText.setText("");
        }
        if (userInfo != null) {
            ImageLoadManager.getInstant().displayHeadImageView(context, iconView, userInfo.icon, R.drawable.tt_default_user_image, false);
            nameText.setText(userInfo.nickname);
            // is_be_subscribed 0 gets the follow style. Any other value gets the followed style.
            if (CommonUtil.equal(userInfo.is_be_subscribed, 0)) {
                subscribeButton.setTextColor(IMUIHelper.getColor(context, R.color.tab_press));
                subscribeButton.setText("+关注");
                subscribeButton.setBackgroundResource(R.drawable.tt_essay_user_subscribe_status);
            } else {
                subscribeButton.setTextColor(IMUIHelper.getColor(context, R.color.white));
                subscribeButton.setText("已关注");
                subscribeButton.setBackgroundResource(R.drawable.tt_goods_item_cando);
            }
            // The button is hidden when the shown user has the logged-in user's uid.
            if (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), userInfo.uid)) {
                subscribeButton.setVisibility(View.GONE);
            } else {
                subscribeButton.setVisibility(View.VISIBLE);
            }
            subscribeButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A login id of 0 is treated as logged out and sends the user to log in
                    // instead of the server.
                    if (UserCache.getInstant().getLoginUserId() == 0) {
                        IMUIHelper.jumpToLogin(context);
                    } else {

                        // Operation 1 follows and 2 unfollows, chosen from the captured userInfo
                        // rather than from fresh server state.
                        final int operation = CommonUtil.equal(userInfo.is_be_subscribed, 0) ? 1 : 2;
                        SwapShopManager.getInstant().userOperationSubscribeUser(operation, userInfo.uid, new IMUIHelper.ObtainCallBack() {
                            @Override
                            public void callback(final int code, final String msg) {
                                // The reply's view updates are posted to this view's UI thread.
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (code == ErrorCode.S_OK) {
                                            // Flipped locally: 0 becomes 1 and any non-zero value
                                            // becomes 0. The rebuilt copy differs from the old one
                                            // only in is_be_subscribed. Passing it to initData
                                            // installs new listeners that capture it for the next
                                            // click.
                                            int is_be_subscribed = CommonUtil.equal(userInfo.is_be_subscribed, 0) ? 1 : 0;
                                            UserInfo newInfo = userInfo.newBuilder().is_be_subscribed(is_be_subscribed).build();
                                            initData(newInfo, time);
                                        } else {
                                            // On failure the message is shown and the button keeps
                                            // its state.
                                            IMUIHelper.showToast(context, msg);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            });
            iconView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    // The user's uid goes to UserInfoActivity under the "uid" extra key.
                    intent.putExtra("uid", userInfo.uid);
                    context.startActivity(intent);
                }
            });
        }
    }
}
