/*
 * Shows the essays of one topic in a two-column staggered grid, under an EssayTopView header
 * holding top and recommended essays. Pull-to-refresh requests the topic with an empty id list,
 * and load-more passes the ids already shown. Both replies come back as a broadcast handled in
 * onAction. The isRefreshing flag is set by whichever gesture started the request. It decides
 * whether the reply replaces or appends the grid, whether the header is updated, and which spinner
 * is stopped. setTopicId must be called before loading, because the id both drives the request and
 * filters the replies.
 */
package com.telvivio.swapshop.ui.essay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.StaggeredEssayInfo;
import com.telvivio.swapshop.ui.essay.adapter.StaggeredEssayAdapter;
import com.telvivio.swapshop.ui.essay.view.EssayTopView;
import com.telvivio.swapshop.ui.main.fragment.ScrollNotLoadFragment;
import com.telvivio.swapshop.ui.main.view.EmptyView;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TopicRecommendFragment extends ScrollNotLoadFragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {
    /**
     * Replies whose operation_id differs from this id are ignored, so pages for different topics
     * can share one broadcast.
     */
    private int topicId;
    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private StaggeredEssayAdapter essayAdapter;

    private EssayTopView topView;
    private StaggeredGridLayoutManager staggeredLayoutManager;
    /**
     * Ids of every essay shown, in display order; they are sent with load-more requests and
     * cleared by a refresh reply.
     */
    private List<Integer> essayIds;
    private boolean isRefreshing;

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);

        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        smartRefreshLayout.setOnLoadmoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        essayAdapter = new StaggeredEssayAdapter(recyclerView, getActivity());

        staggeredLayoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the layout manager from moving items between columns to close
        // gaps.
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredLayoutManager);
        recyclerView.setAdapter(essayAdapter);
        essayIds = new ArrayList<>();

        viewCreated = true;

        EmptyView emptyView = new EmptyView(activity);
        refreshRecyclerView.setEmptyView(emptyView);
        essayAdapter.setEmptyView(recyclerView , refreshRecyclerView.getEmptyLayout());

        topView = new EssayTopView(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        topView.setLayoutParams(layoutParams);
        // The header sits above the essays and is filled only from refresh replies.
        essayAdapter.addHeaderView(topView);
    }

    @Override
    protected void loadData2(){
        if (viewCreated && isInited && !firstLoadDone) {
            firstLoadDone = true;
            // The first load starts a refresh after a 50 ms delay, which runs onRefresh and so
            // sends the initial request.
            smartRefreshLayout.autoRefresh(50);
        }
    }

    /**
     * A null list changes nothing, not even on refresh, so the old essays stay visible. Otherwise
     * a refresh reply first empties both the grid and essayIds, then each essay is appended and
     * its id recorded in the same order.
     */
    private void showEssayList(ArrayList<StaggeredEssayInfo> essayInfoList){
        if(essayInfoList != null){
            if(isRefreshing){
                essayIds.clear();
                essayAdapter.clearItem();
            }
            essayAdapter.addItems(essayInfoList);
            for(StaggeredEssayInfo staggeredEssayInfo : essayInfoList){
                essayIds.add(staggeredEssayInfo.getEssayInfo().essay_id);
            }
        }
    }


    @Override
    public void scrollToTop() {
        // Scrolls back to position 0 and then starts a refresh, so this call also reloads the
        // first page.
        recyclerView.smoothScrollToPosition(0);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAction(String action, Intent intent) {
        // Replies can arrive after the fragment is detached, while getString and getActivity below
        // need it attached.
        if (!isAdded()) {
            return;
        }
        if (action.equals("com.telvivio.swapshop.action.get.topic.essay.list")) {
            int result_code = intent.getIntExtra("result_code", -1);
            int operationId = intent.getIntExtra("operation_id", -1);
            if(operationId == topicId){
                String resultString = intent.getStringExtra("result_string");
                if (result_code == ErrorCode.S_OK) {
                    ArrayList<StaggeredEssayInfo> essayInfoList = (ArrayList<StaggeredEssayInfo>) intent.getSerializableExtra("essay_list");
                    showEssayList(essayInfoList);
                    if (isRefreshing) {
                        // The header lists are read only for refresh replies; load-more replies
                        // leave the header as it was.
                        ArrayList topEssays = (ArrayList) intent.getSerializableExtra("top_essay_info");
                        topView.setTopEssay(topEssays);
                        ArrayList recommendEssays = (ArrayList) intent.getSerializableExtra("recommend_essay_info");
                        topView.setRecommendEssay(recommendEssays);
                    }

                } else {
                    if (result_code == ErrorCode.E_NEED_LOGIN) {
                        MobclickAgent.onEvent(getActivity(), "id_need_login");
                        MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                        IMUIHelper.jumpToLogin(getActivity());
                    } else if (result_code < 0) {
                        IMUIHelper.showToast(getActivity(), "\u83b7\u53d6\u6652\u6652\u5217\u8868" + getString(R.string.time_out));
                    } else {
                        if (resultString != null) {
                            IMUIHelper.showToast(getActivity(), resultString);
                        } else {
                            IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + result_code);
                        }
                    }
                }
                // Runs for success and failure alike, so the spinner of the gesture that started
                // the request stops either way.
                if (isRefreshing) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
            }

        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Cleared before the request so the reply appends to the grid and leaves the header alone.
        isRefreshing = false;
        SwapShopManager.getInstant().getTopicEssay(topicId, essayIds);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set before the request so the reply clears the grid and essayIds and refills the header.
        isRefreshing = true;
        SwapShopManager.getInstant().getTopicEssay(topicId, new ArrayList<Integer>());
    }
}
