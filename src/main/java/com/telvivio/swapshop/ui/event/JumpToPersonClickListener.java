/*
 * Opens the user profile screen for the user id fixed at construction, passing it as the "uid"
 * extra and starting the activity from the given Context.
 */
package com.telvivio.swapshop.ui.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvivio.swapshop.ui.main.UserInfoActivity;

/**
 * 跳转到用户信息页面
 */
public class JumpToPersonClickListener implements View.OnClickListener {
    private Context context;
    private int userId;

    public JumpToPersonClickListener(Context c, int uid) {
        this.context = c;
        this.userId = uid;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("uid", userId);
        context.startActivity(intent);
    }
}
