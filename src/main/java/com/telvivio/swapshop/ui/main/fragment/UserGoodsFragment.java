/*
 * Shows one user's published goods in a vertical list that supports pull-to-refresh and load-more.
 * Pages are fetched by the smallest goods id received so far. The same flag-and-cursor loop as the
 * other profile tabs applies: requests go through SwapShopManager, and onAction sorts the reply by
 * descending id, updates lastGoodsId, and replaces or appends rows. The publish button is shown
 * only when mUid is the logged-in user. Tapping it reads the stored status of feature 2 and then
 * either opens SwapshopPublicPopView, with the auction option on only for status 1, or asks the
 * user to opt in and sends the answer back through SwapShopManager.
 */
package com.telvivio.swapshop.ui.main.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.ui.goods.view.SwapshopPublicPopView;
import com.telvivio.swapshop.ui.main.adapter.PersonInfoAdapter;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserGoodsFragment extends ScrollNotLoadFragment implements View.OnClickListener,
        OnLoadmoreListener, OnRefreshListener{
    /**
     * Read in initLayout both for the button's visibility and by the adapter, so set it through
     * setUid before the view is built.
     */
    public int mUid;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private PersonInfoAdapter adapter;
    /**
     * True for a refresh and false for a load-more. It decides which animation onAction stops and
     * whether showGoods clears the list.
     */
    private boolean refreshing;
    /**
     * Paging cursor: the smallest goods id received so far. A value of 0 asks for the newest page.
     */
    private int lastGoodsId = 0;
    private ArrayList<Integer> goodsIds = new ArrayList<>();
    private ImageView publishButton;
    private Dialog sendDialog;

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_user_public, null);
        refreshRecyclerView=(WithEmptyViewRefreshRecyclerView)layoutView.findViewById(R.id.tt_fragment_user_public_refresh_layout);
        refreshLayout=refreshRecyclerView.getSmartRefreshLayout();
        recyclerView=refreshRecyclerView.getRecyclerView();
        publishButton = (ImageView) layoutView.findViewById(R.id.tt_fragment_user_public_public);
        publishButton.setOnClickListener(this);
        layoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        // Handler() binds to the looper of the thread that runs initLayout, and that same instance
        // goes to the adapter.
        uiHandler = new Handler();
        adapter = new PersonInfoAdapter(recyclerView,getActivity(),mUid,uiHandler);
        publishButton.setImageResource(R.drawable.user_public_goods);

        // Only the profile owner gets the publish button. For every other user it is removed from
        // the layout.
        if (mUid== UserCache.getInstant().getLoginUserId()) {
            publishButton.setVisibility(View.VISIBLE);
        }else {
            publishButton.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        viewCreated=true;
    }

    public UserGoodsFragment setUid(int uid) {
        this.mUid=uid;
        return this;
    }

    @Override
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private int goodsPage = 0;
    private boolean buttonVisible = true;
    /**
     * On a refresh the old rows are dropped before the new page is added. A load-more only
     * appends.
     */
    private void showGoods(List<GoodsSimpleInfo> data) {
        if (refreshing) {
            adapter.clearItem();
        }
        adapter.addItem(data);
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Replies that arrive after the fragment is detached, or that carry any other action, are
        // ignored.
        if (getActivity() != null && action.equals("com.telvivio.swapshop.imlib.get.user.more.public.goods.info")) {
            if (refreshing) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadmore();
            }
            // When the extra is missing, the default of -1 reaches the negative branch and the
            // timeout toast.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                try {
                    ArrayList<GoodsSimpleInfo> goodsInfos = (ArrayList<GoodsSimpleInfo>) intent.getSerializableExtra("user_public_goods_info");
                    if (goodsInfos != null) {
                        // Sorts by descending id, and null elements compare as equal. For example,
                        // ids 4, 9 and 6 become 9, 6 and 4, and lastGoodsId becomes 4.
                        Collections.sort(goodsInfos, new Comparator<GoodsSimpleInfo>() {
                            public int compare(GoodsSimpleInfo arg0, GoodsSimpleInfo arg1) {
                                int value = 0;

                                if (arg0 != null && arg1 != null) {
                                    if (arg1 != arg0) {
                                        value = arg1.id - arg0.id;
                                    }
                                }

                                return value;
                            }
                        });

                        // An empty page leaves the cursor unchanged, so the next load-more repeats
                        // the same request.
                        if (!goodsInfos.isEmpty()) {
                            lastGoodsId = goodsInfos.get(goodsInfos.size() - 1).id;
                        }
                        showGoods(goodsInfos);
                    }
                } catch (Exception e) {
                    // A failed cast or deserialisation is reported with the same timeout toast as
                    // a negative result code.
                    IMUIHelper.showToast(activity, "获取用户物品" + getString(R.string.time_out));
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(activity);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(activity, "获取用户物品" + getString(R.string.time_out));
            } else {
                // Any other positive code shows the message text from the reply, and the list
                // stays as it was.
                String result = intent.getStringExtra("result_string");
                IMUIHelper.showToast(activity, result);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tt_fragment_user_public_public)
        {
            // Nothing happens here when isLogin returns false.
            boolean islogin = IMUIHelper.isLogin(activity);
            if (islogin) {
                showSwapshopSendChooseView();
            }
        }
    }

    public void showSwapshopSendChooseView() {
        // Stays false when no status is stored, for status 2, and for any status value not handled
        // below. In those cases the menu opens without the auction option.
        final boolean[] isAuction = {false};
        // 功能 2：拍卖；状态 1 可用，2 不可见，3 需先确认邀请
        UserNewFunctionStatusInfo userNewFunctionStatusInfo = UserCache.getInstant().getUserNewFunctionStatusInfo(2);
        if (userNewFunctionStatusInfo != null) {
            if (userNewFunctionStatusInfo.function_status == 1) {
                isAuction[0] = true;
            } else if (userNewFunctionStatusInfo.function_status == 2) {
                isAuction[0] = false;
            } else if (userNewFunctionStatusInfo.function_status == 3) {

                // Status 3 shows an opt-in dialog and returns without opening the menu. Confirming
                // sends status 1 and shows a progress dialog, and declining sends status 2.
                // Neither callback opens the menu.
                final UserNewFunctionStatusInfo finalUserNewFunctionStatusInfo = userNewFunctionStatusInfo;
                DialogUtil.getInstance().showHasTitleAlertDialog(getActivity(), "提示", "<font color='#ff4657'>" + userNewFunctionStatusInfo.invite_tips + "</font>", "体验一下", "不感兴趣", new DialogUtil.DialogCallBack() {
                    @Override
                    public void confirmCallback(Object obj) {
                        // A new status object is built with the same function id, and only the
                        // status is changed.
                        UserNewFunctionStatusInfo acceptedStatusInfo = new UserNewFunctionStatusInfo.Builder().function_id(finalUserNewFunctionStatusInfo.function_id).function_status(1).build();
                        SwapShopManager.getInstant().operationUserNewFunctionStatus(acceptedStatusInfo);
                        showDialog(getActivity(), "请稍后", "提交中", false);
                    }

                    @Override
                    public void cancelCallback(Object obj) {
                        UserNewFunctionStatusInfo userNewFunctionStatusInfo = new UserNewFunctionStatusInfo.Builder().function_id(finalUserNewFunctionStatusInfo.function_id).function_status(2).build();
                        SwapShopManager.getInstant().operationUserNewFunctionStatus(userNewFunctionStatusInfo);
                    }
                });
                return;
            }
        }

        final SwapshopPublicPopView swapshopPublicView = new SwapshopPublicPopView(getActivity());
        // The auction flag is set before the dialog is shown, so the view has it when showView
        // runs.
        swapshopPublicView.setShowAuction(isAuction[0]);
        sendDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        final WindowManager.LayoutParams params = sendDialog.getWindow().getAttributes();
        sendDialog.getWindow().setAttributes(params);
        sendDialog.getWindow().setWindowAnimations(R.style.AnimAlpha);
        sendDialog.setContentView(swapshopPublicView);
        swapshopPublicView.setParent(sendDialog);
        // showView is delayed until the dialog window is displayed.
        sendDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                swapshopPublicView.showView();
            }
        });
        sendDialog.show();
        swapshopPublicView.setParent(sendDialog);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        refreshing=false;
        // Continues from the smallest id loaded so far, and the reply is appended.
        SwapShopManager.getInstant().getMoreUserPublicGoodsInfo(mUid, lastGoodsId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing=true;
        // The cursor is reset so the reply replaces the list with the newest page.
        lastGoodsId=0;
        SwapShopManager.getInstant().getMoreUserPublicGoodsInfo(mUid, lastGoodsId);
    }

    private Handler uiHandler;

    @Override
    protected void loadData2() {
        // The first load goes through autoRefresh, which calls onRefresh and shows the refresh
        // header.
        refreshLayout.autoRefresh();
    }

}
