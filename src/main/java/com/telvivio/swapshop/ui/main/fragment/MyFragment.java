package com.telvivio.swapshop.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.SysConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.BlockchainWallet;
import com.telvivio.swapshop.protobuf.PrizeInfo;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.blockchain.CollectGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.MyBlockchainOrderListActivity;
import com.telvivio.swapshop.ui.blockchain.MyBlockchainSendListActivity;
import com.telvivio.swapshop.ui.blockchain.OpenBlockchainWalletActivity;
import com.telvivio.swapshop.ui.blockchain.view.OrderIcon;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.goods.MyBlockchainGoodsAttendListActivity;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.MyQTWalletInfoActivity;
import com.telvivio.swapshop.ui.main.MyWalletInfoActivity;
import com.telvivio.swapshop.ui.main.PersonInfoActivity;
import com.telvivio.swapshop.ui.main.RecentContactActivity;
import com.telvivio.swapshop.ui.main.UserSubscribeActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.rant.RantOrderListActivity;
import com.telvivio.swapshop.ui.rant.RantReturnListActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Profile tab: shows the logged-in user's info, balance, wallet, coupon count and unread badge,
 * and routes its tiles to the matching screens. Data requests are fired in loadUserInfo and the
 * replies come back as broadcast actions in onAction.
 */
public class MyFragment extends ScrollNotLoadFragment implements View.OnClickListener, OnRefreshListener {

    private ImageView userIcon;
    private EmojiconTextView userNickname;
    private EmojiconTextView userId;
    private TextView personPageView;
    private TextView goodsOrderTitle;
    private OrderIcon mySendGoods;
    private OrderIcon myReceiveGoods;
    private TextView rantOrderTitle;
    private OrderIcon myRantOrder;
    private OrderIcon myLeaseOrder;
    private TextView myWalletCount;
    private RelativeLayout myWalletLayout;
    private TextView myBlockchainWalletCount;
    private TextView openBlockchainWallet;
    private RelativeLayout myBlockchainWalletLayout;
    private TextView myCouponCount;
    private RelativeLayout myCouponLayout;
    private RelativeLayout myScoreLayout;
    private ImageView mySendIcon;
    private RelativeLayout mySendLayout;
    private ImageView myAttendIcon;
    private RelativeLayout myAttendLayout;
    private ImageView myCollectIcon;
    private RelativeLayout myCollect;
    private ImageView myMessageIcon;
    private EmojiconTextView messageNotify;
    private RelativeLayout myMessage;
    private ImageView myEssayIcon;
    private RelativeLayout myEssay;
    private ImageView connectCustomerIcon;
    private RelativeLayout connectCustomer;
    private ImageView helpCenterIcon;
    private RelativeLayout helpCenter;
    private ImageView settingIcon;
    private RelativeLayout settingLayout;
    private ImageView bannerImage;
    private boolean authStatusRequested;
    private SmartRefreshLayout refreshLayout;

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.fragment_new_me, null);

        refreshLayout = (SmartRefreshLayout) layoutView.findViewById(R.id.fragment_me_refresh_layout);
        // Only pull-down refresh is offered; onRefresh reissues all the profile requests.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);

        userIcon = (ImageView) layoutView.findViewById(R.id.user_icon);
        userNickname = (EmojiconTextView) layoutView.findViewById(R.id.user_nickname);
        userId = (EmojiconTextView) layoutView.findViewById(R.id.user_id);
        personPageView = (TextView) layoutView.findViewById(R.id.person_page);
        layoutView.findViewById(R.id.funs_count).setOnClickListener(this);

        goodsOrderTitle = (TextView) layoutView.findViewById(R.id.goods_order_title);
        mySendGoods = (OrderIcon) layoutView.findViewById(R.id.my_send_goods);
        myReceiveGoods = (OrderIcon) layoutView.findViewById(R.id.my_receive_goods);
        myReceiveGoods.setOnClickListener(this);

        rantOrderTitle = (TextView) layoutView.findViewById(R.id.rant_order_title);
        myRantOrder = (OrderIcon) layoutView.findViewById(R.id.my_rant_order);
        myRantOrder.setOnClickListener(this);
        myLeaseOrder = (OrderIcon) layoutView.findViewById(R.id.my_lease_order);
        myLeaseOrder.setOnClickListener(this);

        myWalletCount = (TextView) layoutView.findViewById(R.id.my_wallet_count);
        myWalletLayout = (RelativeLayout) layoutView.findViewById(R.id.my_wallet_layout);
        myWalletLayout.setOnClickListener(this);

        myBlockchainWalletCount = (TextView) layoutView.findViewById(R.id.my_blockchain_wallet_count);
        openBlockchainWallet = (TextView) layoutView.findViewById(R.id.open_blockchain_wallet);
        openBlockchainWallet.setOnClickListener(this);
        myBlockchainWalletLayout = (RelativeLayout) layoutView.findViewById(R.id.my_blockchain_wallet_layout);
        myBlockchainWalletLayout.setOnClickListener(this);

        myCouponCount = (TextView) layoutView.findViewById(R.id.my_coupon_count);
        myCouponLayout = (RelativeLayout) layoutView.findViewById(R.id.my_coupon_layout);
        myCouponLayout.setOnClickListener(this);

        myScoreLayout = (RelativeLayout) layoutView.findViewById(R.id.my_score_layout);
        myScoreLayout.setOnClickListener(this);

        mySendIcon = (ImageView) layoutView.findViewById(R.id.my_send_icon);
        mySendLayout = (RelativeLayout) layoutView.findViewById(R.id.my_send_layout);
        mySendLayout.setOnClickListener(this);
        myAttendIcon = (ImageView) layoutView.findViewById(R.id.my_attend_icon);
        myAttendLayout = (RelativeLayout) layoutView.findViewById(R.id.my_attend_layout);
        myAttendLayout.setOnClickListener(this);
        myCollectIcon = (ImageView) layoutView.findViewById(R.id.my_collect_icon);
        myCollect = (RelativeLayout) layoutView.findViewById(R.id.my_collect);
        myCollect.setOnClickListener(this);

        myMessageIcon = (ImageView) layoutView.findViewById(R.id.my_message_icon);
        messageNotify = (EmojiconTextView) layoutView.findViewById(R.id.message_notify);
        myMessage = (RelativeLayout) layoutView.findViewById(R.id.my_message);
        myMessage.setOnClickListener(this);

        myEssayIcon = (ImageView) layoutView.findViewById(R.id.my_essay_icon);
        myEssay = (RelativeLayout) layoutView.findViewById(R.id.my_essay);
        myEssay.setOnClickListener(this);

        connectCustomerIcon = (ImageView) layoutView.findViewById(R.id.connect_customer_icon);
        connectCustomer = (RelativeLayout) layoutView.findViewById(R.id.connect_customer);
        connectCustomer.setOnClickListener(this);
        helpCenterIcon = (ImageView) layoutView.findViewById(R.id.help_center_icon);
        helpCenter = (RelativeLayout) layoutView.findViewById(R.id.help_center);
        helpCenter.setOnClickListener(this);

        settingIcon = (ImageView) layoutView.findViewById(R.id.setting_icon);
        settingLayout = (RelativeLayout) layoutView.findViewById(R.id.setting);
        settingLayout.setOnClickListener(this);

        mySendGoods.setOnClickListener(this);

        bannerImage = (ImageView) layoutView.findViewById(R.id.fragment_me_banner);
        bannerImage.setOnClickListener(this);

        userIcon.setOnClickListener(this);

        // Runs last, after every view field is assigned, because refreshUserInfo writes into those
        // views.
        loadData2();
    }

    /**
     * Fills the header from the cached login user. With no cached user a detail request is sent
     * instead, and its get.user.info reply calls back here.
     */
    private void refreshUserInfo(boolean needImage) {
        UserInfo loginUserInfo = UserCache.getInstant().getLoginUserInfo();
        if (loginUserInfo != null) {
            ImageLoadManager.getInstant().displayHeadImageView(activity, userIcon, loginUserInfo.icon,
                    R.drawable.tt_default_user_image, false);
            userNickname.setText(loginUserInfo.nickname);
            userId.setText("活动码 " + loginUserInfo.uid);
        } else {
            MessageInfoManager.getInstant().getUserDetailByProto(UserCache.getInstant().getLoginUserId());
        }
        // The person page listener is attached here rather than in initLayout, so it always
        // carries the current login uid.
        personPageView.setOnClickListener(new JumpToPersonClickListener(activity,
                UserCache.getInstant().getLoginUserId()));

        updateMessageNotify();
        updateBalance();
        updateBlockchainWallet();
    }

    /**
     * 更新余额
     */
    private void updateBalance() {
        // The old text is cleared before the new value is built, so a stale amount is never left
        // on screen.
        myWalletCount.setText("");
        UserBalanceAccountInfo userBalanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        // Stays "0.00" when there is no account info or no balance count.
        String userBalanceCount = "0.00";
        if (userBalanceAccountInfo != null) {
            if (userBalanceAccountInfo.user_balance_count != null) {
                // Always two decimals, e.g. 12.5 shows as "12.50" and 3 as "3.00".
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                userBalanceCount = decimalFormat.format(userBalanceAccountInfo.user_balance_count);
            }
        }
        myWalletCount.setText(userBalanceCount + "元");
    }

    /**
     * Exactly one of the two views is visible: the amount when a wallet is cached, otherwise the
     * open-wallet entry.
     */
    private void updateBlockchainWallet() {
        BlockchainWallet userBlockchainWallet = UserCache.getInstant().getUserBlockchainWallet();
        if (userBlockchainWallet != null) {
            openBlockchainWallet.setVisibility(View.GONE);
            myBlockchainWalletCount.setVisibility(View.VISIBLE);
            myBlockchainWalletCount.setText(userBlockchainWallet.wallet_coin_amount_show);
        } else {
            openBlockchainWallet.setVisibility(View.VISIBLE);
            myBlockchainWalletCount.setVisibility(View.GONE);
        }
    }

    private void setCouponCount(int couponNum) {
        myCouponCount.setText(couponNum + "张");
    }

    /**
     * The badge is hidden for zero and for any non-positive count.
     */
    private void updateMessageNotify() {
        int totalUnread = MessageCache.getInstant().getUnreadCnt();
        if (totalUnread > 0) {
            messageNotify.setText(totalUnread + "");
            messageNotify.setVisibility(View.VISIBLE);
        } else {
            messageNotify.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrollToTop() {

    }

    @Override
    protected void loadData2() {
        // Both flags come from the parent fragment; the body binds data into views, so it must not
        // run before initLayout has looked them up.
        if (isInited && viewCreated) {
            // Reads the auth status last saved by onAction; 0 is returned when nothing has been
            // saved.
            int authStatus = SharePreferenceUtil.getSharedPreferenceInt(true, "sp_data_file",
                    "sp_user_auth_status", getActivity(), 0);
            // Any stored status other than 3 (default 0 when nothing is stored) triggers a server
            // query, at most once per login and only for a logged-in user.
            if (authStatus != 3) {
                if (UserCache.getInstant().getLoginUserId() != 0 && !authStatusRequested) {
                    authStatusRequested = true;
                    SwapShopManager.getInstant().getUserAuthStatus();
                }
            }
            refreshUserInfo(true);
            loadUserInfo();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        FragmentActivity activity = getActivity();
        // This branch and the two unread-count branches run before the null-activity and isAdded
        // checks below, so the status is stored and the badge updated even while the fragment is
        // detached; only the route call needs a non-null activity.
        if (action.equals("com.telvivio.swapshop.action.get.user.auth.status")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                int userAuthStatus = intent.getIntExtra("user_auth_status", 0);
                int userAuthType = intent.getIntExtra("user_auth_type", 0);
                // The status is cached so later loads can skip the server query once it reaches 3.
                SharePreferenceUtil.setSharePreferenceInt(true, "sp_data_file",
                        "sp_user_auth_status", context, userAuthStatus);
                // A status of 2 opens the auth screen, except when AuthUserActivity is already in
                // the foreground, so repeated replies do not stack copies of it.
                if (userAuthStatus == 2) {
                    if (activity != null && !CommonUtil.isForeground(activity, "com.telvivio.swapshop.ui.main" +
                            ".AuthUserActivity")) {
                        Router.build("swapshop://platformapi/authUser?authType=" + userAuthType).go(this);
                    }
                }
            }
        } else if (action.equals("com.telvivio.swapshop.imlib.get.recent_contact")) {
            updateMessageNotify();
        } else if (action.equals("com.telvivio.swapshop.imlib.recentcontact.change")) {
            updateMessageNotify();
        }

        // Everything past this point touches the hosting activity or views that need it, so it
        // runs only while attached.
        if (null == activity) {
            return;
        }

        if (!isAdded()) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(activity, "id_need_login");
            MobclickAgent.onEvent(activity, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(getActivity());
        } else if (action.equals("com.telvivio.swapshop.action.login.result")) {
            // Clearing the flag lets the next loadData2 ask the server for the auth status of the
            // newly logged-in user.
            authStatusRequested = false;
            refreshUserInfo(true);
            loadUserInfo();
        } else if (action.equals("com.telvivio.swapshop.imlib.action.refresh_my_frament")) {
            refreshUserInfo(true);
        } else if (action.equals("com.telvivio.swapshop.action.update.user.current.dress.info")) {
        } else if (action.equals("com.telvivio.swapshop.imlib.get.user.info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int userId = intent.getIntExtra("uid", 0);
            // Responses for any other uid are ignored and leave the pull-to-refresh spinner
            // running; it is finished only by the login user's detail reply, whether that reply
            // succeeded or failed.
            if (userId != UserCache.getInstant().getLoginUserId()) {
                return;
            }
            if (resultCode == ErrorCode.S_OK) {
                refreshUserInfo(true);
            }
            refreshLayout.finishRefresh();
        }
        // Checked again independently of the branch above, so these replies are handled in the
        // same call after the attachment checks.
        if (action.equals("com.telvivio.swapshop.imlib.get.user.balance_account_info")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (0 == resultCode) {
                updateBalance();
            }
        } else if ("com.telvivio.swapshop.action.get.user.blockchain.wallet".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                updateBlockchainWallet();
            } else {
                updateBlockchainWallet();
            }
        } else if ("com.telvivio.swapshop.action.get.valid.coupon.num".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operationType = intent.getIntExtra("operation_type", -1);
            // Only operation type 0 updates the count; replies for other operation types are left
            // to other listeners.
            if (operationType == 0) {
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList validCoupons = (ArrayList) intent.getSerializableExtra("valid_coupon");
                    // A missing coupon list is shown as zero coupons.
                    setCouponCount(validCoupons != null ? validCoupons.size() : 0);
                } else {
                    String result_string = intent.getStringExtra("result_string");
                    // Failure text comes from the reply itself and is shown as is.
                    IMUIHelper.showToast(this.activity, result_string);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Every click is redirected to login while no user is logged in, whatever view was tapped.
        if (UserCache.getInstant().getLoginUserId() == 0) {
            IMUIHelper.jumpToLogin(getActivity());
        } else if (R.id.person_page == i) {
            Router.build("swapshop://platformapi/personInfo").go(activity);
        } else if (R.id.my_message == i) {
            Intent recentIntent = new Intent(getActivity(), RecentContactActivity.class);
            startActivity(recentIntent);
        } else if (R.id.my_send_layout == i) {
            Intent intent = new Intent(getActivity(), MyBlockchainSendListActivity.class);
            startActivity(intent);
        } else if (R.id.my_attend_layout == i) {
            Intent intent = new Intent(getActivity(), MyBlockchainGoodsAttendListActivity.class);
            intent.putExtra("goods_type", 2);
            startActivity(intent);
        } else if (R.id.funs_count == i) {
            Intent intent = new Intent(activity, UserSubscribeActivity.class);
            intent.putExtra("request_type", 2);
            intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
            startActivity(intent);
        } else if (R.id.my_send_goods == i) {
            Intent intent = new Intent(getActivity(), MyBlockchainOrderListActivity.class);
            intent.putExtra("order_type", 1);
            startActivity(intent);
        } else if (R.id.my_receive_goods == i) {
            Intent intent = new Intent(getActivity(), MyBlockchainOrderListActivity.class);
            intent.putExtra("order_type", 2);
            startActivity(intent);
        } else if (R.id.my_rant_order == i) {
            Intent intent = new Intent(activity, RantOrderListActivity.class);
            startActivity(intent);
        } else if (R.id.my_lease_order == i) {
            Intent intent = new Intent(activity, RantReturnListActivity.class);
            startActivity(intent);
        } else if (R.id.my_wallet_layout == i) {
            Intent intent = new Intent(activity, MyWalletInfoActivity.class);
            startActivity(intent);
        } else if (R.id.my_blockchain_wallet_layout == i) {
            // The same tile opens the wallet details when a wallet is cached, otherwise the screen
            // for opening one.
            if (UserCache.getInstant().getUserBlockchainWallet() != null) {
                Intent intent = new Intent(activity, MyQTWalletInfoActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, OpenBlockchainWalletActivity.class);
                startActivity(intent);
            }
        } else if (R.id.my_coupon_layout == i) {
            Intent intent = new Intent(activity, CouponListActivity.class);
            activity.startActivity(intent);
        } else if (R.id.my_score_layout == i) {
            IMUIHelper.jumpRouter(SysConstant.SCORE_URL, activity);
        } else if (R.id.my_collect == i) {
            Intent intent = new Intent(activity, CollectGoodsActivity.class);
            startActivity(intent);
        } else if (R.id.my_essay == i) {
            Router.build("swapshop://platformapi/userEssay?uid=" + UserCache.getInstant().getLoginUserId()).go(activity);
        } else if (R.id.connect_customer == i) {
            IMUIHelper.openCustomWebView(activity, 0, 0);
        } else if (R.id.help_center == i) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("web_title", "帮助");
            intent.putExtra("web_url", SysConstant.HELP_URL);
            activity.startActivity(intent);
        } else if (R.id.setting == i) {
            Router.build("swapshop://platformapi/setting").go(activity);
        } else if (R.id.open_blockchain_wallet == i) {
            Intent intent = new Intent(activity, OpenBlockchainWalletActivity.class);
            startActivity(intent);
        } else if (R.id.fragment_me_banner == i) {
            IMUIHelper.jumpRouter(SysConstant.BANNER_URL, activity);
        } else if (R.id.user_icon == i) {
            Intent intent = new Intent(activity, PersonInfoActivity.class);
            startActivity(intent);
        }
    }

    private ArrayList<PrizeInfo> buildPrizeList() {
        ArrayList<PrizeInfo> prizeInfos = new ArrayList<>();
        for (int i = 1; i < 11; i ++) {
            PrizeInfo prizeInfo;
            if (i % 2 == 0) {
                prizeInfo = new PrizeInfo.Builder().prize_id(i).prize_desc("现金红包，金额：" + i + "元").build();
            } else {
                prizeInfo = new PrizeInfo.Builder().prize_id(i).prize_desc("积分红包，积分：" + i).build();
            }
            prizeInfos.add(prizeInfo);
        }
        return prizeInfos;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull reissues all requests; the spinner is stopped in onAction once the login user's
        // detail reply arrives.
        loadUserInfo();
    }

    /**
     * Fires five independent requests; each reply arrives separately through onAction, so their
     * order is not fixed.
     */
    private void loadUserInfo() {
        MessageInfoManager.getInstant().getUserDetailByProto(UserCache.getInstant().getLoginUserId());
        MessageInfoManager.getInstant().getUserBalanceInfo();
        MessageInfoManager.getInstant().getLoginUserScore();
        SwapShopManager.getInstant().getUserBlockchainWallet();
        MessageInfoManager.getInstant().getCanUseCouponNum(0, 0, null);
    }
}
