/*
 * Lists the users a given uid follows (request_type 1) or that user's followers (request_type 2).
 * Intent data is read first, and the request is sent once the IM service connects. The answer
 * comes back as a broadcast to onAction, which builds the list with an empty view that depends on
 * the type. Pull-to-refresh is disabled, so the list is loaded only when the service connects.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.SubScribeUserAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class UserSubscribeActivity extends BaseActivity {
    private PullToRefreshListView userListView;

    private SubScribeUserAdapter userAdapter;

    /**
     * Any value other than 1 or 2, including the default 0, leaves the title and the empty view's
     * image and text at their defaults.
     */
    private int requestType;//1获取关注,2获取粉丝

    /**
     * User whose list is shown; a missing extra gives 0.
     */
    private int targetUid;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        requestType = getIntent().getIntExtra("request_type", 0);
        targetUid = getIntent().getIntExtra("uid", 0);
        if (requestType == 1) {
            setTitle("TA的关注");
        } else if (requestType == 2) {
            setTitle("TA的粉丝");
        }
    }

    @Override
    protected void initLayout() {
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_fragment_pulltorefresh_list, topContentView);
        userListView = (PullToRefreshListView) findViewById(R.id.tt_fragment_list);

        //禁用下拉刷新和上拉刷新
        userListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public void onIMServiceConnected() {
        // Requests the list for targetUid; the reply arrives as the get.subscribe.user.list
        // action.
        TTSwapShopManager.getInstant().getSubscribeUserList(targetUid, requestType);
    }

    /**
     * Builds a new adapter on each call, so a later reply replaces the list instead of adding to
     * it. The empty view appears whenever the adapter has no rows.
     */
    private void showUserList(List<UserInfo> userList) {
        userAdapter = new SubScribeUserAdapter(userListView.getRefreshableView(), userList,
                UserSubscribeActivity.this, uiHandler);
        userListView.setAdapter(userAdapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.tt_view_person_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.tt_view_person_empty_image);
        TextView textView = (TextView) emptyView.findViewById(R.id.tt_view_person_empty_text);
        if (requestType == 1) {
            imageView.setImageResource(R.drawable.tt_no_subscribe);
            textView.setText("哦噢，TA还没有关注哦");
        } else if (requestType == 2) {
            imageView.setImageResource(R.drawable.tt_no_fans);
            textView.setText("哦噢，TA还没有粉丝哦");
        }

        userListView.mRefreshableView.setEmptyView(emptyView);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.subscribe.user.list")) {
            // Result 0 carries the list; -2 opens login; any other negative value, including the
            // -1 used when the code is missing, is a timeout; a positive value shows
            // result_string.
            int result = intent.getIntExtra("result_code", -1);
            if (result == 0) {// 获取成功
                // The sender must put a serializable List of UserInfo under "user_list" for this
                // cast to hold.
                List<UserInfo> userList = (List<UserInfo>) intent.getSerializableExtra("user_list");
                showUserList(userList);
            } else if (result == -2) {// 需要登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {// 超时
                IMUIHelper.showToast(
                        UserSubscribeActivity.this, "获取粉丝" + getString(R.string.time_out));
            } else {// 失败
                IMUIHelper.showToast(
                        UserSubscribeActivity.this, intent.getStringExtra("result_string"));
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

}
