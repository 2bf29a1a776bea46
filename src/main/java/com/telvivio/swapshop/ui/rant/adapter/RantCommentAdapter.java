/*
 * Shows a list of rant comments, each drawn by one RantCommentView inside the row.
 * onBindViewHolder hides that view's split line on the first row and shows it on every later row,
 * so separators appear only between comments. The comment is then handed to initComment together
 * with the base adapter's isScrolling() state.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.rant.view.RantCommentView;

public class RantCommentAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantCommentInfoV2> {

    public RantCommentAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantCommentHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RantCommentHolder mHolder = (RantCommentHolder) holder;
        RantCommentInfoV2 info = adapterItems.get(position);
        // The split line is set in both branches because a recycled holder may come from any
        // position.
        if (position == 0) {
            mHolder.mRantCommentView.setSplitVisibility(View.GONE);
        } else {
            mHolder.mRantCommentView.setSplitVisibility(View.VISIBLE);
        }
        mHolder.mRantCommentView.initComment(info, isScrolling());
    }


    /**
     * Holds only the comment view; RantCommentView.initComment fills all of the row's content.
     */
    public static final class RantCommentHolder extends BaseRecyclerViewHolder {
        public RantCommentView mRantCommentView;

        public RantCommentHolder(View itemView) {
            super(itemView);
            mRantCommentView = itemView.findViewById(R.id.tt_item_rant_comment);
        }
    }

}
