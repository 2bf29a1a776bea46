/*
 * Shows the logged-in user's dress page: avatar and nickname, an UpdateHeaderDressView built over
 * the avatar images for the current outfit, and a pull-to-refresh RecyclerView of the user's
 * dresses. The list is fetched through SwapShopManager.getDressInfo, and results come back as a
 * broadcast that onAction feeds to appendDressInfos. Messages on uiHandler, which DressInfoAdapter
 * is given, change the current outfit: a new outfit list is built from the UserCache copy and sent
 * with updateUserCurrentDressInfo, and its result broadcast triggers loadCurrentDressInfo to
 * redraw the header.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.DressInfo;
import com.telvivio.swapshop.protobuf.UserCurrentDressInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.adapter.DressInfoAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.UpdateHeaderDressView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyDressInfoActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private PullToRefreshRecyclerView dressListView;
    /**
     * Ids of the dresses loaded so far; each fetch passes this list, and a pull-down clears it
     * first.
     */
    private List<Integer> dressIds;
    private LinearLayoutManager layoutManager;
    private UpdateHeaderDressView headerView;
    private PullToRefreshBase<RecyclerView> refreshView;
    private DressInfoAdapter dressAdapter;
    /**
     * True when the next list result should replace the adapter's items instead of extending them;
     * set by the service connection and pull-down, cleared by pull-up.
     */
    private boolean reloading = false;
    private ImageView ownerImage, ownerImageBg, ownerImageTopline;
    private TextView ownerName;

    @Override
    protected void initHeader() {
        // Replaces whatever mHeaderLayout holds with a HeaderView whose left click goes to a
        // CloseListener for this activity.
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setTitle("我的装扮");
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftText(getResources().getString(R.string.back));
        headerView.setLeftClickListener(new CloseListener(this));
    }

    @Override
    protected void initLayout() {
        dressIds = new ArrayList<>();
        // uiHandler already exists here (BaseActivity runs initHandler before initLayout):
        // loadCurrentDressInfo posts to it and the adapter is given it below.
        LayoutInflater.from(this).inflate(
                R.layout.tt_activity_dress_info, mContentLayout);
        ownerImage = (ImageView) findViewById(R.id.tt_activity_dress_info_owner_user_image);
        ownerImageBg = (ImageView) findViewById(R.id.tt_activity_dress_info_owner_user_image_bg);
        ownerImageTopline = (ImageView) findViewById(R.id.tt_activity_dress_info_owner_user_image_topline);
        ownerName = (TextView) findViewById(R.id.tt_activity_dress_info_owner_user_name);
        dressListView = (PullToRefreshRecyclerView) findViewById(R.id.tt_activity_dress_info_list);
        // If no login user is cached, the avatar and name stay as the layout defines them.
        UserInfo userInfo = UserCache.getInstant().getLoginUserInfo();
        if(userInfo != null){
            ownerImage.setImageResource(R.drawable.tt_default_user_image);
            ImageLoadManager.getInstant().displayHeadImageView(this, ownerImage, userInfo.icon, R.drawable.tt_default_user_image, false);
            ownerName.setText(userInfo.nickname);
        }
        layoutManager = new LinearLayoutManager(this);
        dressListView.getRefreshableView().setLayoutManager(layoutManager);
        dressListView.setOnRefreshListener(this);
        // headerView must exist before loadCurrentDressInfo, whose posted task calls setDressInfo
        // on it.
        headerView = new UpdateHeaderDressView(ownerImage, ownerImageBg, ownerImageTopline);
        loadCurrentDressInfo();
        // The adapter gets the same uiHandler, and 2 is the value onDestroy passes to
        // clearDressInfoObserver.
        dressAdapter = new DressInfoAdapter(dressListView.mRefreshableView, 2, uiHandler,this);
        dressListView.mRefreshableView.setAdapter(dressAdapter);
    }

    // 先读缓存，缓存中没有时向服务器获取当前用户的装扮信息
    private void loadCurrentDressInfo() {
        // Posting defers the cache read to the handler's thread, so calls from the network
        // callback and from onAction all run there.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                UserCurrentDressInfo currentDressInfo = UserCache.getInstant().getUserCurrentDressInfo(UserCache.getInstant().getLoginUserId());
                if(currentDressInfo == null){
                    // On a cache miss the user's outfit is requested; on S_OK the method runs
                    // again to re-read the cache, and any other code leaves the header as it was.
                    SwapShopManager.getInstant().getUserCurrentDressInfo(UserCache.getInstant().getLoginUserId(),
                            new SwapShopManager.SendPacketCallback() {
                                @Override
                                public void sendPackCallback(int code,
                                                             String result_string,java.lang.Object ob) {
                                    if (code == ErrorCode.S_OK) {
                                       loadCurrentDressInfo();
                                    }
                                }
                            });
                }else{
                    // A cached entry with no outfit list leaves the header untouched.
                    if(currentDressInfo.current_dress_info != null){
                        headerView.setDressInfo(currentDressInfo.current_dress_info);
                    }

                }
            }
        });

    }

    /**
     * Ids are recorded before the adapter is cleared, so after a pull-down dressIds holds exactly
     * the new page's ids; on a pull-up both the ids and the items are appended.
     */
    private void appendDressInfos(List<DressInfo> dressInfos) {
        for (int i = 0; i < dressInfos.size(); i++) {
            dressIds.add(dressInfos.get(i).dress_id);
        }
        if (reloading) {
            dressAdapter.clearItems();
        }
        dressAdapter.addItems(dressInfos);
    }

    @Override
    public void onIMServiceConnected() {
        // First load: dressIds is still the empty list from initLayout, and reloading makes the
        // reply replace the adapter's items.
        reloading = true;
        SwapShopManager.getInstant().getDressInfo(
                UserCache.getInstant().getLoginUserId(), dressIds);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int event = msg.what;
                // 8108 takes the dress off: a copy of the cached current_dress_info loses its
                // matching dress_id entry, and the copy is sent as the new outfit while a wait
                // dialog shows; nothing happens when the cache holds no outfit for the user.
                if (event == 8108) {
                    DressInfo dressInfo = (DressInfo) msg.obj;
                    UserCurrentDressInfo currentDressInfo = UserCache.getInstant().getUserCurrentDressInfo(UserCache.getInstant().getLoginUserId());
                    if(currentDressInfo != null){
                        List<DressInfo> userCurrentDressInfo = null;
                        if(currentDressInfo.current_dress_info != null){
                            userCurrentDressInfo = new ArrayList<>(currentDressInfo.current_dress_info);
                        }else{
                            userCurrentDressInfo = new ArrayList<>();
                        }
                        for (int i = 0; i < userCurrentDressInfo.size(); i++) {
                            if (CommonUtil.equal(userCurrentDressInfo.get(i).dress_id, dressInfo.dress_id)) {
                                userCurrentDressInfo.remove(i);
                            }
                        }
                        UserCurrentDressInfo updateInfo = new UserCurrentDressInfo.Builder()
                                .uid(UserCache.getInstant().getLoginUserId())
                                .current_dress_info(userCurrentDressInfo)
                                .build();
                        SwapShopManager.getInstant().updateUserCurrentDressInfo(updateInfo);
                        showDialog(MyDressInfoActivity.this, "请稍后", "更新当前装扮", false);
                    }
                }else if (event == 8109) {
                    // 8109 puts the dress on: every entry of the same dress_type is removed,
                    // walking backwards so removals do not shift unvisited indexes, then the new
                    // dress is appended; e.g. outfit [A type 1, B type 2] plus C type 1 becomes
                    // [B, C].
                    DressInfo dressInfo = (DressInfo) msg.obj;
                    UserCurrentDressInfo currentDressInfo = UserCache.getInstant().getUserCurrentDressInfo(UserCache.getInstant().getLoginUserId());
                    if(currentDressInfo != null){
                        List<DressInfo> userCurrentDressInfo = new ArrayList<>();
                        if(currentDressInfo.current_dress_info != null){
                            userCurrentDressInfo.addAll(currentDressInfo.current_dress_info);
                        }
                        for (int i = userCurrentDressInfo.size() - 1; i >= 0; i--) {
                            if (userCurrentDressInfo.get(i).dress_type == dressInfo.dress_type) {
                                userCurrentDressInfo.remove(i);
                            }
                        }
                        userCurrentDressInfo.add(dressInfo);
                        UserCurrentDressInfo updateInfo = new UserCurrentDressInfo.Builder()
                                .uid(UserCache.getInstant().getLoginUserId())
                                .current_dress_info(userCurrentDressInfo)
                                .build();
                        SwapShopManager.getInstant().updateUserCurrentDressInfo(updateInfo);
                        showDialog(MyDressInfoActivity.this, "请稍后", "更新当前装扮", false);
                    }
                } else if (event == 8110) {
                    // 8110 only passes the dress to headerView.updateDressInfo; nothing is cached
                    // or sent.
                    DressInfo dressInfo = (DressInfo) msg.obj;
                    headerView.updateDressInfo(dressInfo);
                }
            }
        };
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Kept so the result broadcast can call onRefreshComplete on it.
        this.refreshView = refreshView;
        // Clearing the ids and setting reloading makes the reply replace the list.
        dressIds.clear();
        reloading = true;
        SwapShopManager.getInstant().getDressInfo(
                UserCache.getInstant().getLoginUserId(), dressIds);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        this.refreshView = refreshView;
        // Keeps dressIds, so the request carries the ids already loaded and the reply is appended.
        reloading = false;
        SwapShopManager.getInstant().getDressInfo(
                UserCache.getInstant().getLoginUserId(), dressIds);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.get.user.dress.info")) {
            // The result is ignored unless its uid, 0 when absent, equals the login user's id.
            int uid = intent.getIntExtra("uid", 0);
            if (uid != UserCache.getInstant().getLoginUserId()) {
                return;
            }
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {
                List<DressInfo> dressInfoList = (List<DressInfo>) intent
                        .getSerializableExtra("dress_info_list");
                appendDressInfos(dressInfoList);

            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "获取个人装扮" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this,
                        intent.getStringExtra("result_string"));
            }
            // Runs for every result code, but refreshView stays null until the first pull, so the
            // initial load has nothing to complete.
            if (refreshView != null) {
                refreshView.onRefreshComplete();
            }
        }else if(action.equals("com.telvivio.swapshop.action.update.user.current.dress.info")){
            // The dialog opened by the 8108 or 8109 handling is closed for every code; S_OK then
            // re-reads the current outfit so the header shows what was just saved.
            dismissDialog();
            int result_code = intent.getIntExtra("result_code", -1);
            if (result_code == ErrorCode.S_OK) {
                loadCurrentDressInfo();
            } else if (result_code == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(this, "更新个人装扮" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this,
                        intent.getStringExtra("result_string"));
            }
        }else if(action.equals("com.telvivio.swapshop.imlib.action.refresh_my_frament")){

            // A refresh broadcast only redraws the header from the cached outfit.
            loadCurrentDressInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same 2 passed to the DressInfoAdapter constructor.
        UserCache.getInstant().clearDressInfoObserver(2);
    }

}
