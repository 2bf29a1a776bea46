package com.telvivio.swapshop.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.ui.essay.fragment.EssayEnterFragment;
import com.telvivio.swapshop.ui.goods.view.SwapshopPublicPopView;
import com.telvivio.swapshop.ui.main.GuideActivity;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.fragment.MyFragment;
import com.telvivio.swapshop.ui.main.fragment.NewHomePageFragment;
import com.telvivio.swapshop.ui.main.fragment.RecentContactFragment;
import com.telvivio.swapshop.ui.main.view.NaviTabButton;
import com.telvivio.swapshop.ui.main.view.NoScrollViewPager;
import com.telvivio.swapshop.ui.main.view.PubicGoodsPop;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * Hosts the four tab pages and the bottom bar. Setup is split: layout in initLayout, then tabs and
 * pages only once the IM service has connected. The pages are, in tab order: the home page
 * (NewHomePageFragment), the essay channels (EssayEnterFragment), the messages
 * (RecentContactFragment) and the user's own page (MyFragment).
 */
public class MainActivity extends BaseActivity {
    public static boolean isReady = false;
    private ViewPagerFragmentAdapter pagerAdapter;
    private NoScrollViewPager viewPager;

    // 首页 底部menu
    private NaviTabButton[] tabButtons = null;
    private FragmentManager fragmentManager = null;
    private View mapView = null;
    private Dialog dialog;

    /**
     * 初始化底部menu按钮
     */
    private void initBottomBar() {
        initTabButtons();
        mapView = findViewById(R.id.tabbutton_addGoods);
        mapView.setOnClickListener(this);
        handlerUnreadMessage();
    }

    @Override
    public void onClick(View v) {
        if (R.id.tabbutton_addGoods == v.getId()) {// 我要发布
            // A login user id of 0 means not logged in; publishing then redirects to login.
            if (UserCache.getInstant().getLoginUserId()==0){
                MobclickAgent.onEvent(this,"id_need_login");
                MobclickAgent.onEvent(this,"id_need_login_send_goods");
                IMUIHelper.jumpToLogin(MainActivity.this);
            }else{
                showPublishPop();
            }
        }
    }

    private void showPublishPop() {
        boolean showAuction = false;
        // Status 1 shows the pop with auction, 2 shows it without, and null does the same as 2.
        // Status 3 shows only the invite dialog and returns without opening the pop.
        final UserNewFunctionStatusInfo functionStatus = UserCache.getInstant().getUserNewFunctionStatusInfo(2);
        if (functionStatus != null && functionStatus.function_status != 2) {
            if (functionStatus.function_status == 1) {//是否支持竞拍
                showAuction = true;
            } else if (functionStatus.function_status == 3) {//未开放邀请排队
                DialogUtil.getInstance().showHasTitleAlertDialog(this,
                        "提示"
                        , "<font color='#ff4657'>" + functionStatus.invite_tips + "</font>",
                        "体验一下",
                        "不感兴趣"
                        , new DialogUtil.DialogCallBack() {
                            @Override
                            public void confirmCallback(Object entity) {
                                UserNewFunctionStatusInfo userNewFunctionStatusInfo = new UserNewFunctionStatusInfo.Builder()
                                        .function_id(functionStatus.function_id)
                                        .function_status(1)
                                        .build();
                                SwapShopManager.getInstant().operationUserNewFunctionStatus(userNewFunctionStatusInfo);
                                // This progress dialog stays up until the
                                // "operation.user.new.function" action reaches onAction, which
                                // dismisses it.
                                MainActivity.this.showDialog(MainActivity.this, "请稍后", "提交中", false);

                            }

                            @Override
                            public void cancelCallback(Object entity) {
                                UserNewFunctionStatusInfo userNewFunctionStatusInfo = new UserNewFunctionStatusInfo.Builder()
                                        .function_id(functionStatus.function_id)
                                        .function_status(2)
                                        .build();
                                SwapShopManager.getInstant().operationUserNewFunctionStatus(userNewFunctionStatusInfo);
                            }
                        });

                return;
            }
        }
        final PubicGoodsPop view = new PubicGoodsPop(this);
        view.setIsShowRight(showAuction);
        dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();// 设置属性
        dialog.getWindow().setAttributes(params);
        dialog.setContentView(view);

        // 背景: a dimmed colour behind the pop
        ImageView gaoSiImageView = view.getBackGroundBg();
        gaoSiImageView.setBackgroundColor(0x77000000);
        view.setParent(dialog);
        // The expand animation starts only once the dialog window is actually shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                view.animateExpand();
            }
        });
        dialog.show();
    }

    /**
     * Same feature-status gate as showPublishPop, but with a different pop view and a fade window
     * animation instead of the blurred background.
     */
    public void showSwapshopSendChooseView() {
        boolean showAuction = false;
        final UserNewFunctionStatusInfo functionStatus = UserCache.getInstant().getUserNewFunctionStatusInfo(2);
        if (functionStatus != null && functionStatus.function_status != 2) {
            if (functionStatus.function_status == 1) {//是否支持竞拍
                showAuction = true;
            } else if (functionStatus.function_status == 3) {//未开放邀请排队
                DialogUtil.getInstance().showHasTitleAlertDialog(this,
                        "提示"
                        , "<font color='#ff4657'>" + functionStatus.invite_tips + "</font>",
                        "体验一下",
                        "不感兴趣"
                        , new DialogUtil.DialogCallBack() {
                            @Override
                            public void confirmCallback(Object entity) {
                                UserNewFunctionStatusInfo userNewFunctionStatusInfo = new UserNewFunctionStatusInfo.Builder()
                                        .function_id(functionStatus.function_id)
                                        .function_status(1)
                                        .build();
                                SwapShopManager.getInstant().operationUserNewFunctionStatus(userNewFunctionStatusInfo);
                                MainActivity.this.showDialog(MainActivity.this, "请稍后", "提交中", false);

                            }

                            @Override
                            public void cancelCallback(Object entity) {
                                UserNewFunctionStatusInfo userNewFunctionStatusInfo = new UserNewFunctionStatusInfo.Builder()
                                        .function_id(functionStatus.function_id)
                                        .function_status(2)
                                        .build();
                                SwapShopManager.getInstant().operationUserNewFunctionStatus(userNewFunctionStatusInfo);
                            }
                        });

                return;
            }
        }
        final SwapshopPublicPopView view = new SwapshopPublicPopView(this);
        view.setShowAuction(showAuction);
        dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();// 设置属性
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.AnimAlpha);
        dialog.setContentView(view);

        view.setParent(dialog);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                view.showView();
            }
        });
        dialog.show();
        view.setParent(dialog);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.init.config.ok")) {
            initTabButtons();
        } else if (action.equals("com.telvivio.swapshop.action.fresh.fragment")) {
            BaseFragment homefragment = (BaseFragment) pagerAdapter.getItem(0);
            homefragment.scrollToTop();
            BaseFragment swapshopFragment = (BaseFragment) pagerAdapter.getItem(1);
            swapshopFragment.scrollToTop();
        } else if (action.equals("com.telvivio.swapshop.action.operation.user.new.function")) {
            dismissDialog();
        } else if (action.equals("com.telvivio.swapshop.imlib.get.recent_contact")) {
            handlerUnreadMessage();
        } else if (action.equals("com.telvivio.swapshop.imlib.recentcontact.change")) {
            handlerUnreadMessage();
        } else if (action.equals("com.telvivio.swapshop.imlib.get.recent_contact")) {
            handlerUnreadMessage();
        } else if (action.equals("com.telvivio.swapshop.imlib.recentcontact.change")) {
            handlerUnreadMessage();
        }
    }

    /**
     * 初始化Buttom  menu 按钮
     */
    private void initTabButtons() {
        //初始化所有的tabButton
        ConfigEntity configEntity = UserCache.getInstant().getConfig(this);
        tabButtons = new NaviTabButton[4];
        tabButtons[0] = (NaviTabButton) this.findViewById(R.id.tabbutton_firstPage);
        tabButtons[0].setSelectDefaultImg(R.drawable.tt_tab_shouye_press);
        tabButtons[0].setUnselectDefaultImg(R.drawable.tt_tab_shouye_nor);
        tabButtons[0].setTitle("首页");

        tabButtons[1] = (NaviTabButton) this.findViewById(R.id.tabbutton_secendPage);
        tabButtons[1].setSelectDefaultImg(R.drawable.tt_tab_second_press);
        tabButtons[1].setUnselectDefaultImg(R.drawable.tt_tab_second_nor);
        tabButtons[1].setTitle("晒晒");

        tabButtons[2] = (NaviTabButton) this.findViewById(R.id.tabbutton_thirdPage);
        tabButtons[2].setSelectDefaultImg(R.drawable.tt_tab_third_press);
        tabButtons[2].setUnselectDefaultImg(R.drawable.tt_tab_third_nor);
        tabButtons[2].setTitle("消息");

        tabButtons[3] = (NaviTabButton) this.findViewById(R.id.tabbutton_myPage);
        tabButtons[3].setSelectDefaultImg(R.drawable.tt_tab_my_press);
        tabButtons[3].setUnselectDefaultImg(R.drawable.tt_tab_my_nor);
        tabButtons[3].setTitle("我的");
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setIndex(i);
            tabButtons[i].setSelectedColor(getResources().getColor(R.color.login_type));
            tabButtons[i].setUnselectedColor(getResources().getColor(R.color.gray_c6));
        }
        // Unless the config has at least one tab entry per button, the buttons keep the defaults
        // set above and a config reload is requested. The "init.config.ok" action in onAction
        // calls this method again.
        if (configEntity == null || configEntity.tabConfigs == null || configEntity.tabConfigs.size() < tabButtons.length) {
            mServiceHelper.getService().initConfig();
            return;
        }
        if (configEntity.tabSendConfig != null) {
            ImageView center_imageView = (ImageView) findViewById(R.id.tabbutton_add_image);
            ImageLoadManager.getInstant().displayResourceImageView(this, center_imageView, R.drawable.tt_tab_send_goods, configEntity.tabSendConfig.tabSelectImgMd5);

            TextView center_title = (TextView) findViewById(R.id.tabbutton_add_title);
            center_title.setText(configEntity.tabSendConfig.title);
            center_title.setTextColor(configEntity.tabSendConfig.titleUnselectColor);
        }


    }

    /**
     * 初始化点击tab需要切换的页面
     */
    private void initViewPager() {
        viewPager = (NoScrollViewPager) findViewById(R.id.tt_main_activity_container);
        ArrayList<ViewPagerFragmentAdapter.ViewpageFragment> fragments = new ArrayList<ViewPagerFragmentAdapter.ViewpageFragment>();
        NewHomePageFragment mHomePageFragment = new NewHomePageFragment();
        ViewPagerFragmentAdapter.ViewpageFragment fragment = new ViewPagerFragmentAdapter.ViewpageFragment();
        fragment.title = "首页";
        fragment.fragment = mHomePageFragment;
        fragments.add(fragment);

        EssayEnterFragment essayEnterFragment = new EssayEnterFragment();
        ViewPagerFragmentAdapter.ViewpageFragment fragment2 = new ViewPagerFragmentAdapter.ViewpageFragment();
        fragment2.title = "惠用";
        fragment2.fragment = essayEnterFragment;
        fragments.add(fragment2);

        RecentContactFragment recentContactFragment = new RecentContactFragment();
        ViewPagerFragmentAdapter.ViewpageFragment fragment3 = new ViewPagerFragmentAdapter.ViewpageFragment();
        fragment3.title = "晒晒";
        fragment3.fragment = recentContactFragment;
        fragments.add(fragment3);

        MyFragment myFragment = new MyFragment();
        ViewPagerFragmentAdapter.ViewpageFragment fragment4 = new ViewPagerFragmentAdapter.ViewpageFragment();
        fragment4.title = "我的";
        fragment4.fragment = myFragment;
        fragments.add(fragment4);
        pagerAdapter = new ViewPagerFragmentAdapter(fragmentManager, this);
        pagerAdapter.setFragment(fragments);
        viewPager.setAdapter(pagerAdapter);
        // The limit is above the page count, so all four pages stay alive while switching tabs and
        // keep their state.
        viewPager.setOffscreenPageLimit(10);
        // Paging is driven only by the tab buttons; swiping is turned off.
        viewPager.setNoScroll(true);
        setFragmentIndicator(0);
    }

    /**
     * Index must be 0..3, because it indexes tabButtons directly. Every button is cleared before
     * the chosen one is selected, so exactly one stays highlighted.
     */
    public void setFragmentIndicator(int which) {
        // Pages 2 and 3 need a logged-in user. A login user id of 0 means nobody is logged in; in
        // that case the user is sent to login and the current tab stays selected.
        if (which == 3 || which == 2) {// 我的tab 没有登入跳转到登入

            if(UserCache.getInstant().getLoginUserId()==0&&UserCache.getInstant().getLoginUserId()==0){

                MobclickAgent.onEvent(this,"id_need_login");
                MobclickAgent.onEvent(this,"id_need_login_open_my_activity");
                IMUIHelper.jumpToLogin(MainActivity.this);
            }else{
                viewPager.setCurrentItem(which, false);
                tabButtons[0].setSelectedButton(false);
                tabButtons[1].setSelectedButton(false);
                tabButtons[2].setSelectedButton(false);
                tabButtons[3].setSelectedButton(false);
                tabButtons[which].setSelectedButton(true);
            }
        } else {
            viewPager.setCurrentItem(which, false);
            tabButtons[0].setSelectedButton(false);
            tabButtons[1].setSelectedButton(false);
            tabButtons[2].setSelectedButton(false);
            tabButtons[3].setSelectedButton(false);
            tabButtons[which].setSelectedButton(true);
        }
    }

    /**
     * 把指定的fragment滚动到最顶端 (只处理 0、1、2)
     */
    public void setFragmentToTop(int top) {
        // Only pages 0, 1 and 2 are scrolled. Any exception from the cast or the scroll is
        // swallowed.
        if (top <= pagerAdapter.getCount() && (top == 0 || top == 1 || top == 2)) {
            try {
                BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(top);
                fragment.scrollToTop();
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() would still return the intent that first started the
        // activity, not this one.
        setIntent(intent);
        int choose_index = getIntent().getIntExtra("choose_index", -1);
        // Some screens pass the tab as the string extra "showIndex" instead.
        String showIndex = getIntent().getStringExtra("showIndex");
        if (choose_index == -1 && showIndex != null) {
            try {
                choose_index = Integer.parseInt(showIndex.trim());
            } catch (NumberFormatException e) {
                choose_index = -1;
            }
        }
        // The pages exist only once the service has connected.
        if (choose_index >= 0 && pagerAdapter != null) {
            // The modulo wraps an out-of-range index onto an existing page. For example, 5 with
            // four pages selects page 1. -1 means the extra is absent.
            setFragmentIndicator(choose_index % pagerAdapter.getCount());
        }
    }

    public void handlerUnreadMessage() {
        setUnreadMessageCnt(MessageCache.getInstant().getUnreadCnt());
    }

    public void setUnreadMessageCnt(int unreadCnt) {
        // The tab buttons exist only after initTabButtons has run. An unread count arriving
        // earlier is dropped, and is reapplied from initBottomBar.
        if(tabButtons!=null){
            tabButtons[2].setUnreadNotify(unreadCnt);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share and third-party login results come back here and must be forwarded to the Umeng
        // share API.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        String guidVersion = SharePreferenceUtil.getSharedPreferenceString(false, "sp_data_file",
                "sp_guide_version", this, "");
        // The guide is started whenever the version stored for it differs from the current version
        // name.
        if (!guidVersion.equals(CommonUtil.getVersionName(this))) {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("guide_type", 0);
            startActivityForResult(intent, 3002);
        }
        // Becomes true on the first resume and is never reset in this class.
        isReady = true;
    }

    @Override
    protected void initHeader() {
        // The main screen has no header; its layout replaces the whole content.
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
        fragmentManager = this.getSupportFragmentManager();
        SwapShopManager.getInstant().getStartupAdsInfo();
    }

    @Override
    public void onIMServiceConnected() {
        initBottomBar();
        SwapShopManager.getInstant().getGoodsType();
        // Must run after initBottomBar: initViewPager ends in setFragmentIndicator(0), which
        // dereferences tabButtons. It also needs the connected service to hand to every fragment.
        initViewPager();
    }


    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen instead of finishing, so this activity and its
        // pages stay alive.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }
}
