/*
 * Shows the comments for one rant item in a pull-to-refresh list. setRantSkuId picks the item and
 * loads the first page with start id 0. Pull-down repeats that request, and pull-up passes
 * lastCommentId, the lowest comment id loaded so far. Replies come back through onAction, where
 * refreshFromStart decides whether the adapter is cleared before the new comments are added.
 */
package com.telvivio.swapshop.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseFragment;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantCommentAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RantCommentFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private PullToRefreshRecyclerView recyclerView;
    private RantCommentAdapter adapter;
    /**
     * Item whose comments are shown; replies carrying any other operation_id are ignored.
     */
    private int rantSkuId;
    /**
     * Lowest comment_id loaded; sent with each pull-up request.
     */
    private int lastCommentId;
    private PullToRefreshBase<RecyclerView> refreshView;
    /**
     * Set before each request; tells addComments whether the reply replaces the list.
     */
    private boolean refreshFromStart;

    @Override public void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tt_fragment_recyclerview, null);
        lastCommentId = 0;
        recyclerView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.tt_fragment_recyclerview);
        recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        recyclerView.setLayout(getActivity());
        adapter = new RantCommentAdapter(recyclerView.getRefreshableView(), getActivity());
        recyclerView.getRefreshableView().setAdapter(adapter);
        recyclerView.setOnRefreshListener(this);
    }

    /**
     * Empty: a scroll-to-top request does nothing in this fragment.
     */
    @Override public void scrollToTop() {

    }

    /**
     * Stores the id and immediately requests the first page with start id 0.
     */
    public void setRantSkuId(int rantSkuId) {
        this.rantSkuId = rantSkuId;
        loadComments();
    }

    private void loadComments() {
        refreshFromStart = true;
        TTRantManager.getInstant().getRantCommentList(rantSkuId, 0);
    }



    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshFromStart = true;
        TTRantManager.getInstant().getRantCommentList(rantSkuId, 0);
        this.refreshView = refreshView;
    }

    @Override public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshFromStart = false;
        TTRantManager.getInstant().getRantCommentList(rantSkuId, lastCommentId);
        this.refreshView = refreshView;
    }

    @Override public void onAction(String action, Intent intent) {
        if(action.equals("com.telvivio.swapshop.action.get.rant.comment.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultMsg = intent.getStringExtra("result_string");
            int operationId = intent.getIntExtra("operation_id", -1);
            // Replies for another item are dropped before any UI change, so the pull animation is
            // not ended for them.
            if(rantSkuId != operationId) return;
            if(resultCode == 0) {
                ArrayList<RantCommentInfoV2> list =
                    (ArrayList<RantCommentInfoV2>) intent.getSerializableExtra("rant_comment_list");
                addComments(list);
            } else if (resultCode == -2) {
                MobclickAgent.onEvent(getActivity(), "id_need_login");
                MobclickAgent.onEvent(getActivity(), "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(getActivity());
            } else if (resultCode < 0) {
                IMUIHelper.showToast(getActivity(), "获取评价列表" + getString(R.string.time_out));
            } else {
                if (resultMsg != null) {
                    IMUIHelper.showToast(getActivity(), resultMsg);
                } else {
                    IMUIHelper.showToast(getActivity(), getString(R.string.unkown_error) + resultCode);
                }
            }
            // For every outcome of a matching reply, the mode goes back to BOTH and the pull ends.
            recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
            if (refreshView != null) {
                refreshView.onRefreshComplete();
            }

        }
    }

    private void addComments(List<RantCommentInfoV2> comments)  {
        recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        // A fresh page resets the minimum to Integer.MAX_VALUE and clears old rows. Example:
        // comments with ids 30, 25 and 27 leave lastCommentId at 25, which the next pull-up sends.
        // An empty first page leaves it at Integer.MAX_VALUE.
        if(refreshFromStart) {
            lastCommentId = Integer.MAX_VALUE;
            adapter.clearItem();
        }
        for (RantCommentInfoV2 comment : comments) {
            if (comment.comment_id < lastCommentId) {
                lastCommentId = comment.comment_id;
            }
        }
        adapter.addItems(comments);
    }
}
