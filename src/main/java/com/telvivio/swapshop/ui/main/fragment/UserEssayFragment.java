/*
 * Shows one user's published essays in a vertical list that supports pull-to-refresh and
 * load-more. Pages are fetched by the smallest essay id received so far. onRefresh, loadData2 and
 * onLoadmore set refreshing and call getMoreUserEssays, with a cursor of 0 for the first page or
 * lastEssayId for the next. onAction sorts each reply by descending id, stores the last id as the
 * next cursor, and hands the list to showEssays to replace or append. Failed replies turn the
 * shared EmptyView into a retry prompt. A scroll listener animates the publish button away while
 * the list moves and back when it stops, and buttonVisible tracks which animation ran last.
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
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.ui.essay.view.EssayPublicPopView;
import com.telvivio.swapshop.ui.event.WithScrollView;
import com.telvivio.swapshop.ui.main.adapter.PersonInfoAdapter;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.main.view.slide.util.HideAnimationUtils;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserEssayFragment extends ScrollNotLoadFragment implements View.OnClickListener,WithScrollView<RecyclerView>, OnLoadmoreListener, OnRefreshListener{
    /**
     * Compared with the logged-in user id to choose the empty-list text. It is also handed to the
     * adapter when the adapter is built, so setUid must come before initLayout.
     */
    public int mUid;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private PersonInfoAdapter adapter;
    /**
     * True for a refresh or first load and false for a load-more. It decides which animation
     * onAction stops and whether showEssays clears the list.
     */
    private boolean refreshing;
    private ImageView publishButton;
    /**
     * Replaced by a new dialog each time showEssaySendChooseView runs.
     */
    private Dialog sendDialog;
    /**
     * Shared by all replies. Its content is rewritten either with the no-essay message or with the
     * network retry prompt.
     */
    private EmptyView emptyView;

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
        // The adapter receives mUid and uiHandler as they are at this moment. A later setUid or
        // setUiHandler does not reach this adapter.
        adapter = new PersonInfoAdapter(recyclerView,getActivity(),mUid,uiHandler);
        publishButton.setImageResource(R.drawable.user_public_essay);
        emptyView = new EmptyView(activity);
        // The empty view is placed in the wrapper's empty layout, and the adapter is given that
        // layout and the list so it can switch between them.
        refreshRecyclerView.setEmptyView(emptyView);
        adapter.setEmptyView(recyclerView, refreshRecyclerView.getEmptyLayout());
        publishButton.setVisibility(View.GONE);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if ((dy > 15 && buttonVisible) || dy > -15 || buttonVisible) {

                }
                super.onScrolled(recyclerView, dx, dy);
            }

            // 停止滑动时显示发布按钮，滑动时隐藏
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // buttonVisible ensures each animation starts only once per change. For example, a
                // fling moves through dragging and settling, but only the first non-idle state
                // starts the hide animation, and only the return to idle starts the show
                // animation.
                if (newState == recyclerView.SCROLL_STATE_IDLE) {
                    if (!buttonVisible) {
                        buttonVisible = true;
                        new HideAnimationUtils(true, false, publishButton, CommonUtil.dip2px(2, getActivity()), 500);
                    }
                } else {
                    if (buttonVisible) {
                        buttonVisible = false;
                        new HideAnimationUtils(false, false, publishButton, CommonUtil.dip2px(15, getActivity()), 500);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        viewCreated=true;
    }

    public UserEssayFragment setUid(int uid) {
        this.mUid=uid;
        return this;
    }

    @Override
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private boolean buttonVisible = true;//发布晒晒按钮是否显示
    /**
     * Paging cursor: the smallest essay id received so far. A value of 0 asks for the newest page.
     */
    private int lastEssayId = 0;
    private int essayPage = 0;
    /**
     * The empty text is reset on every successful reply. This also replaces a network-error prompt
     * left by an earlier failure.
     */
    private void showEssays(List<EssayInfo> data) {
        String emptyText;
        if (mUid== UserCache.getInstant().getLoginUserId())
        {
            emptyText="哦噢~您还没有晒晒";
        }else{
            emptyText="哦噢~TA还没有晒晒";
        }
        emptyView.setDataView(R.drawable.tt_empty_no_essay,emptyText,"",null);
        if (refreshing) {
            adapter.clearItem();
        }
        adapter.addEssays(data);
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Replies that arrive after the fragment is detached, or that carry any other action, are
        // ignored.
        if (getActivity() != null && action.equals("com.telvivio.swapshop.action.get.user.essay")) {
            if (refreshing) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadmore();
            }
            // When the extra is missing, the default of -1 leads to the network retry prompt
            // below.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                try {
                    ArrayList<EssayInfo> essayInfos = (ArrayList<EssayInfo>) intent.getSerializableExtra("essay_list");
                    if (essayInfos != null) {
                        // Sorts by descending essay_id, and null elements compare as equal. For
                        // example, ids 12, 30 and 21 become 30, 21 and 12, and lastEssayId becomes
                        // 12.
                        Collections.sort(essayInfos, new Comparator<EssayInfo>() {
                            public int compare(EssayInfo arg0, EssayInfo arg1) {
                                int value = 0;

                                if (arg0 != null && arg1 != null) {
                                    if (arg1 != arg0)
                                        value = arg1.essay_id - arg0.essay_id;
                                }

                                return value;
                            }
                        });

                        // An empty page leaves the cursor unchanged, so the next load-more asks
                        // for the same point again.
                        if (!essayInfos.isEmpty()) {
                            lastEssayId = essayInfos.get(essayInfos.size() - 1).essay_id;
                        }

                        showEssays(essayInfos);
                    }
                } catch (Exception e) {
                    // Any exception here, such as a failed cast, swaps the empty view to a retry
                    // prompt whose button calls autoRefresh, and then makes the adapter show it.
                    e.printStackTrace();
                    emptyView.setDataView(R.drawable.tt_empty_no_net,"您的网络好像不给力，请稍后再试","立即刷新",new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    refreshLayout.autoRefresh();
                                }
                            });
                    adapter.needShowEmptyView();
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(activity, "id_need_login");
                MobclickAgent.onEvent(activity, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(activity);
            }  else if (resultCode < 0) {
                // A negative result code gets the same retry prompt as an exception, not a toast.
                emptyView.setDataView(R.drawable.tt_empty_no_net,"您的网络好像不给力，请稍后再试","立即刷新",new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refreshLayout.autoRefresh();
                            }
                        });
                adapter.needShowEmptyView();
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
                showEssaySendChooseView();
            }
        }
    }
    /**
     * Opens EssayPublicPopView in a translucent full-screen dialog with a fade animation. The
     * window attributes are read and written back unchanged. showView is delayed until onShow, so
     * it runs only once the dialog window is displayed.
     */
    public void showEssaySendChooseView() {
        final EssayPublicPopView swapshopPublicView = new EssayPublicPopView(activity);
        sendDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        final WindowManager.LayoutParams params = sendDialog.getWindow().getAttributes();
        sendDialog.getWindow().setAttributes(params);
        sendDialog.getWindow().setWindowAnimations(R.style.AnimAlpha);
        sendDialog.setContentView(swapshopPublicView);
        swapshopPublicView.setParent(sendDialog);
        sendDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                swapshopPublicView.showView();
            }
        });
        sendDialog.show();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        refreshing=false;
        // Continues from the smallest id loaded so far, and the reply is appended.
        SwapShopManager.getInstant().getMoreUserEssays(mUid, lastEssayId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing=true;
        // The cursor is reset so the reply is treated as the first page and replaces the list.
        lastEssayId=0;
        SwapShopManager.getInstant().getMoreUserEssays(mUid, lastEssayId);
    }

    private Handler uiHandler;
    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    @Override
    protected void loadData2() {
        refreshing=true;
        lastEssayId=0;
        SwapShopManager.getInstant().getMoreUserEssays(mUid,lastEssayId);
    }

    @Override
    public RecyclerView getScrollView() {
        return recyclerView;
    }

    @Override
    public void setRefreshState(boolean enabled) {
        // Guards against being called before initLayout has created the refresh layout.
        if (refreshLayout!=null)
        refreshLayout.setEnableRefresh(enabled);
    }
}
