/*
 * Binds each rant comment to a RantCommentView row, hiding the divider on the first row and
 * showing it on every later row. The view renders the comment itself and receives the adapter's
 * isScrolling() flag along with the data.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.RantCommentView;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;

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
        RantCommentHolder commentHolder = (RantCommentHolder) holder;
        RantCommentInfoV2 commentInfo = adapterItems.get(position);

        // Visibility is set in both branches because a recycled holder may still carry the other
        // state from its previous position.
        if (position == 0) {
            commentHolder.mRantCommentView.setSplitVisibility(View.GONE);
        } else {
            commentHolder.mRantCommentView.setSplitVisibility(View.VISIBLE);
        }

        // Runs on every bind, so the flag passed is the scroll state at the moment this row is
        // bound.
        commentHolder.mRantCommentView.initComment(commentInfo,isScrolling());
    }

    public static final class RantCommentHolder extends BaseRecyclerViewHolder {
        public RantCommentView mRantCommentView;

        public RantCommentHolder(View itemView) {
            super(itemView);
            mRantCommentView = (RantCommentView) itemView.findViewById(R.id.tt_item_rant_comment);
        }
    }
}
