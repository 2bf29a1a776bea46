/*
 * Shows a user's avatar and nickname in a RelativeLayout whose children come from
 * layout_user_info, and lets a tap on either contact control open MessageActivity for that user's
 * uid. Every constructor funnels into the three-argument one, so the children are inflated and
 * looked up once, before setUserInfo or changeToShowImage can use them.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.view.RoundImageView;

public class UserInfoView extends RelativeLayout {

    private Context context;

    private RoundImageView userIcon;
    private EmojiconTextView userName;
    private TextView connectUser;
    private ImageView connectUserIcon;


    public UserInfoView(Context context) {
        this(context, null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoView(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the children to this view, so the findViewById
        // calls below search this layout; they must come after it or they return null.
        LayoutInflater.from(context).inflate(R.layout.layout_user_info, this);
        userIcon = (RoundImageView) findViewById(R.id.user_icon);
        userName = (EmojiconTextView) findViewById(R.id.user_name);
        connectUser = (TextView) findViewById(R.id.connect_user);
        connectUserIcon = (ImageView) findViewById(R.id.connect_user_icon);
    }

    /**
     * A null userInfo leaves every view and listener as it was. Each call replaces both click
     * listeners, so they open the chat for the last user passed in.
     */
    public void setUserInfo(final UserInfo userInfo) {
        if (userInfo != null) {
            userName.setText(userInfo.nickname);
            ImageLoadManager.getInstant().displayHeadImageView(context, userIcon, userInfo.icon, R.drawable.tt_default_user_image, false);
            connectUser.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MessageActivity.class);
                    intent.putExtra("uid", userInfo.uid);
                    context.startActivity(intent);
                }
            });
            connectUserIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MessageActivity.class);
                    intent.putExtra("uid", userInfo.uid);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Swaps the text-style contact control for the icon one; both carry the same click action, so
     * only the look changes.
     */
    public void changeToShowImage() {
        connectUserIcon.setVisibility(VISIBLE);
        connectUser.setVisibility(GONE);
    }
}
