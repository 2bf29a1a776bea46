/*
 * Builds the personal page: a header with the logged-in user's info, shortcuts to goods, rent and
 * lease orders, settings and messages, and a grid of common functions. The tab bar background
 * fades in as the page scrolls. loadData shows the user's info, fetching it when not cached, and
 * at most once per view or login asks for the user's auth status unless the stored status is 3.
 * The answer, broadcast to onAction, is saved to shared preferences and with status 2 opens
 * AuthUserActivity. Every click goes to login first while no user id is set.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.AuthUserActivity;
import com.telvivio.swapshop.activity.MyGoodsOrderInfoActivity;
import com.telvivio.swapshop.activity.PersonInfoActivity;
import com.telvivio.swapshop.activity.RantOrderListActivity;
import com.telvivio.swapshop.activity.RantReturnListActivity;
import com.telvivio.swapshop.activity.RecentContactActivity;
import com.telvivio.swapshop.activity.SettingActivity;
import com.telvivio.swapshop.activity.adapter.CommonFunctionAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.NoScrollGridView;
import com.telvivio.swapshop.activity.view.ObserveScrollView;
import com.telvivio.swapshop.activity.view.PersonInfoHeaderView;
import com.telvivio.swapshop.activity.view.SharePlatformCallBack;
import com.telvivio.swapshop.activity.view.SharePopupWindow;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.CommonFunctions;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;

public class MyFragment extends ScrollNotLoadFragment implements View.OnClickListener {

    private View goodsOrderView = null;
    private View rantOrderView = null;
    private View leaseOrderView = null;
    private PersonInfoHeaderView headerView;
    private ImageView messageButton;
    private ImageView settingButton;
    private NoScrollGridView operationGrid;
    private CommonFunctionAdapter functionAdapter;
    /**
     * Order of the entries in the function grid; rebuilt by initFunctionTypes on each
     * updateFunctions call.
     */
    private CommonFunctions.FunctionsType[] functionTypes;
    private ObserveScrollView scrollView;
    /**
     * Latest vertical scroll offset in pixels, fed by the scroll listener and read by
     * loadIfVisible.
     */
    private int scrollY;
    /**
     * Offset at which the tab bar becomes fully opaque: 85dp in pixels, for example 255 px on a
     * density-3 screen.
     */
    private int collapseDistance;
    private View tabBar;
    /**
     * Limits the auth-status request to one per view creation or login; reset in initLayout and on
     * a login result.
     */
    private boolean authRequested = false;

    @Override
    protected void loadData() {
        // Reapplies the tab bar alpha on every load, before the visibility check.
        loadIfVisible();
        if (viewReady && visibleToUser) {
            // The request is skipped when the stored status is already 3, when no user is logged
            // in (id 0), or when one was already sent.
            if (SharePreferenceUtil.getSharedPreferenceInt(true, "sp_data_file", "sp_user_auth_status", getActivity(), 0) != 3
                    && UserCache.getInstant().getLoginUserId() != 0 && !authRequested) {
                authRequested = true;
                TTSwapShopManager.getInstant().getUserAuthStatus();
            }
            refreshPersonInfo(true);
        }
    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        rootView = inflater.inflate(R.layout.tt_fragment_me, null);
        setTitle(getString(R.string.tab_my));
        // Set before the loadData call at the end of this method, so that call can pass its
        // viewReady check.
        viewReady = true;
        authRequested = false;
        operationGrid = (NoScrollGridView) rootView.findViewById(R.id.tt_my_fragment_operation);
        functionAdapter = new CommonFunctionAdapter(operationGrid, getActivity());
        operationGrid.setAdapter(functionAdapter);
        operationGrid.setFocusable(false);
        tabBar = rootView.findViewById(R.id.tt_fragment_me_tab_bar);
        settingButton = (ImageView) rootView.findViewById(R.id.tt_fragment_me_setting);
        messageButton = (ImageView) rootView.findViewById(R.id.tt_fragment_me_message);
        scrollView = (ObserveScrollView) rootView.findViewById(R.id.tt_fragment_me_scroll_view);
        headerView = (PersonInfoHeaderView) rootView.findViewById(R.id.tt_fragment_me_header_info);
        headerView.setMyFragment(this);
        settingButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        // The message button stays hidden, though updateMessageIcon still switches its image.
        messageButton.setVisibility(View.GONE);
        scrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int left, int top, int oldLeft, int oldTop) {
                // Only the vertical offset is used; each scroll event reapplies the tab bar alpha.
                scrollY = top;
                loadIfVisible();
            }
        });
        collapseDistance = CommonUtil.dip2px(85, getActivity());
        scrollY = 0;
        // With scrollY at 0 the tab bar starts fully transparent; the function grid is filled
        // before loadData reads the user.
        loadIfVisible();
        updateFunctions();
        loadData();
    }

    // fades in the tab bar background as the page scrolls down
    private void loadIfVisible() {
        // Alpha grows linearly with the offset: with collapseDistance 255 and scrollY 127, alpha
        // is 255 * 127 / 255 = 127, about half opaque; any offset past 255 keeps it at 255.
        if (scrollY <= collapseDistance) {
            tabBar.getBackground().setAlpha((int) (255 * (float) scrollY / collapseDistance + 0));
        } else {
            tabBar.getBackground().setAlpha(255);
        }
    }

    private void refreshPersonInfo(boolean refresh) {

        // Cached info is shown at once; otherwise a fetch is sent, and onAction's user-info branch
        // calls back here when the fetch for the logged-in id succeeds.
        UserInfo userInfo = UserCache.getInstant().getLoginUserInfo();
        if (userInfo != null) {
            headerView.initData(userInfo);
        } else {
            TTMessageInfoManager.getInstant().getUserDetailByProto(UserCache.getInstant().getLoginUserId());
        }
        updateMessageIcon();
        // The click listeners and order views are looked up and bound again on every call,
        // replacing the same listener each time.
        userContainer.setOnClickListener(this);
        userInfoContainer.setOnClickListener(this);
        goodsOrderView = rootView.findViewById(R.id.tt_fragment_me_goods_order);
        goodsOrderView.setOnClickListener(this);
        rantOrderView = rootView.findViewById(R.id.tt_fragment_me_rant_order);
        rantOrderView.setOnClickListener(this);
        leaseOrderView = rootView.findViewById(R.id.tt_fragment_me_lease_order);
        leaseOrderView.setOnClickListener(this);
    }

    private void updateMessageIcon() {
        // Any unread count above zero switches to the has-message icon.
        if (MessageCache.getInstant().getUnreadCnt() > 0) {
            messageButton.setImageResource(R.drawable.tt_has_message);
        } else {
            messageButton.setImageResource(R.drawable.tt_none_message);
        }

    }

    private void updateFunctions() {
        ArrayList<CommonFunctions> functions = new ArrayList<>();
        initFunctionTypes();
        for (int i = 0; i < functionTypes.length; i++) {
            CommonFunctions commonFunctions = new CommonFunctions(functionTypes[i], getActivity());
            functions.add(commonFunctions);
        }
        // Clearing before adding keeps the grid from showing duplicate entries when this runs
        // again.
        functionAdapter.clearItem();
        functionAdapter.addItems(functions);
    }

    private void initFunctionTypes() {
        functionTypes = new CommonFunctions.FunctionsType[]{
                CommonFunctions.FunctionsType.WALLET, CommonFunctions.FunctionsType.COUPON,
                CommonFunctions.FunctionsType.GOODS_INFO, CommonFunctions.FunctionsType.CONNECT_CUSTOM_MESSAGE,
                CommonFunctions.FunctionsType.HELP_CENTER, CommonFunctions.FunctionsType.SETTING};
    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        FragmentActivity fragmentActivity = getActivity();
        // The auth-status and contact cases run before the attachment check below: the auth branch
        // tests the activity itself, and the icon updates touch only views.
        if (action.equals("com.telvivio.swapshop.action.get.user.auth.status")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == 0 && fragmentActivity != null) {
                int userAuthStatus = intent.getIntExtra("user_auth_status", 0);
                int userAuthType = intent.getIntExtra("user_auth_type", 0);
                // The stored status is what loadData compares with 3 on later loads.
                SharePreferenceUtil.setSharePreferenceInt(true, "sp_data_file", "sp_user_auth_status", getActivity(), userAuthStatus);
                if (userAuthStatus == 2) {
                    // Opens the auth screen only when it is not already in the foreground, so
                    // repeated results do not stack copies of it.
                    if (fragmentActivity != null && !CommonUtil.isForeground(fragmentActivity, AuthUserActivity.class.getName())) {
                        Intent authIntent = new Intent(fragmentActivity, AuthUserActivity.class);
                        authIntent.putExtra("user_auth_type", userAuthType);
                        startActivity(authIntent);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.recent_contact")) {
            updateMessageIcon();
        } else if (action.equals("com.telvivio.swapshop.imlib.recentcontact.change")) {
            updateMessageIcon();
        }


        // The remaining actions need an activity and an attached fragment.
        if (fragmentActivity == null || !isAdded()) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(fragmentActivity, "id_need_login");
            MobclickAgent.onEvent(fragmentActivity, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(getActivity());
        } else if (action.equals("com.telvivio.swapshop.action.login.result")) {
            // A new login may be a different user, so the auth check is allowed to run once more.
            authRequested = false;
            refreshPersonInfo(true);
        } else if (action.equals("com.telvivio.swapshop.imlib.action.refresh_my_frament")) {
            refreshPersonInfo(true);
        } else if (action.equals("com.telvivio.swapshop.action.update.user.current.dress.info")) {

        } else if (action.equals("com.telvivio.swapshop.imlib.get.user.info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int uid = intent.getIntExtra("uid", 0);
            // Results for other users are ignored; only a successful fetch for the logged-in id
            // redraws the header.
            if (uid == UserCache.getInstant().getLoginUserId()) {
                if (resultCode == 0) {
                    refreshPersonInfo(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no logged-in user (id 0), every click opens login instead of its target.
        if (UserCache.getInstant().getLoginUserId() == 0) {
            IMUIHelper.jumpToLogin(getActivity());
            return;
        }
        if (R.id.fg_user_container == id) {
            startActivity(new Intent(getActivity(), PersonInfoActivity.class));
        } else if (R.id.tt_fragment_me_goods_order == id) {
            Intent intent = new Intent(getActivity(), MyGoodsOrderInfoActivity.class);
            // Asks the order screen for goods type 2, starting at index 0.
            intent.putExtra("my_goods_type", 2);
            intent.putExtra("current_index", 0);
            startActivity(intent);
        } else if (R.id.tt_fragment_me_rant_order == id) {
            startActivity(new Intent(getActivity(), RantOrderListActivity.class));
        } else if (R.id.tt_fragment_me_lease_order == id) {
            startActivity(new Intent(getActivity(), RantReturnListActivity.class));
        } else if (R.id.tt_fragment_me_setting == id) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (R.id.tt_fragment_me_message == id) {
            startActivity(new Intent(getActivity(), RecentContactActivity.class));
        }
    }

    public void showInvite() {
        ShareAction shareAction = CommonUtil.initShareApkContent(getActivity());
        // The cast requires the host activity to be a BaseActivity; the popup is anchored to the
        // bottom of this fragment's root view.
        SharePopupWindow popupWindow = new SharePopupWindow(getActivity(), new SharePlatformCallBack((BaseActivity) getActivity(), 1, "", shareAction));
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }
}
