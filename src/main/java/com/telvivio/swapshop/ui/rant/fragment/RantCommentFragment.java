/*
 * Lists the comments for one item with pull-to-refresh and load-more. setRantSkuId stores the item
 * id and requests the first batch. Each answer reaches onAction, which drops answers for other
 * item ids and passes the list to addComments. addComments replaces or appends depending on
 * isRefresh and keeps the smallest comment id seen as the cursor that onLoadmore sends next, while
 * onRefresh always restarts from 0.
 */
package com.telvivio.swapshop.ui.rant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.adapter.RantCommentAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RantCommentFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener {

    private RecyclerView recyclerView;

    private SmartRefreshLayout smartRefreshLayout;

    private RantCommentAdapter commentAdapter;

    private boolean isRefresh;

    /**
     * Cursor sent with load-more requests; it is 0 until the first answer arrives, and after a
     * refresh that returned nothing it stays at Integer.MAX_VALUE.
     */
    private int lastCommentId;

    private WithEmptyViewRefreshRecyclerView refreshRecyclerView;

    private int rantSkuId;

    @Override
    public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.tt_fragment_refresh_recyclerview, null);
        lastCommentId = 0;
        refreshRecyclerView = (WithEmptyViewRefreshRecyclerView) layoutView.findViewById(R.id.tt_fragment_refresh_refresh_layout);
        recyclerView = refreshRecyclerView.getRecyclerView();
        smartRefreshLayout = refreshRecyclerView.getSmartRefreshLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentAdapter = new RantCommentAdapter(recyclerView, getActivity());
        refreshRecyclerView.setAdapter(commentAdapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
    }
    /**
     * isRefresh is set so the first answer replaces the list; the request uses lastCommentId,
     * which is 0 right after initLayout.
     */
    private void loadComments(){
        isRefresh = true;
        RantManager.getInstant().getRantCommentList(rantSkuId, lastCommentId);
    }

    @Override
    public void scrollToTop() {

    }

    /**
     * Call this after initLayout: the answer it triggers is handled with the adapter and refresh
     * layout that initLayout creates.
     */
    public void setRantSkuId(int rantSkuId) {
        this.rantSkuId = rantSkuId;
        loadComments();
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.action.get.rant.comment.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultString = intent.getStringExtra("result_string");
            int operationId = intent.getIntExtra("operation_id", -1);
            // Answers are matched by operation_id against the current item id; an answer for
            // another item is ignored completely, spinners included.
            if (rantSkuId == operationId) {
                if (resultCode == ErrorCode.S_OK) {
                    List<RantCommentInfoV2> commentInfoV2s = (ArrayList<RantCommentInfoV2>)
                            intent.getSerializableExtra("rant_comment_list");
                    addComments(commentInfoV2s);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(getActivity(), "id_need_login");
                    MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(getActivity());
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(getActivity(), "获取评价列表" + getString(R.string.time_out));
                } else {
                    if (resultString != null) {
                        IMUIHelper.showToast(getActivity(), resultString);
                    } else {
                        IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                    }
                }
                // Both finish calls run after every matching answer, whatever its code, so
                // whichever spinner is active stops.
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    private void addComments(List<RantCommentInfoV2> commentInfoV2s) {
        if (isRefresh) {
            // Starting from Integer.MAX_VALUE lets the refreshed list set the cursor. Example: a
            // refresh returning ids 50, 48, 45 leaves 45; a load-more sent with 45 that returns 44
            // and 40 moves it to 40.
            lastCommentId = Integer.MAX_VALUE;
            commentAdapter.clearItem();
        }
        // keep the smallest comment id as the paging cursor for load-more
        for (RantCommentInfoV2 comment: commentInfoV2s) {
            if (comment.comment_id < lastCommentId) {
                lastCommentId = comment.comment_id;
            }
        }
        commentAdapter.addItems(commentInfoV2s);
    }




    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isRefresh = false;
        RantManager.getInstant().getRantCommentList(rantSkuId, lastCommentId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        // A refresh always asks from 0 rather than from the cursor, and addComments then resets
        // both cursor and list.
        RantManager.getInstant().getRantCommentList(rantSkuId, 0);
    }
}
