/*
 * Binds comment records into rows, each made of one GoodsCommentView. The goods owner id, the
 * goods id and the reply callback are held by the adapter and pushed into each row's view on every
 * bind. Rows bound before a setter is called keep the old value until they are rebound. Tapping a
 * row hands its comment to the callback's onReplyComment.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.GoodsCommentInfo;
import com.telvivio.swapshop.ui.blockchain.view.GoodsCommentView;
import com.telvivio.swapshop.ui.event.CommentReplyCallback;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

public class BlockGoodsCommentAdapter extends WithHeaderViewRecyclerViewAdapter<GoodsCommentInfo> {
    /**
     * Both ids start at 0 until their setters are called, and rows bound before then receive 0.
     */
    private int mGoodsOwnerId;
    private int mGoodsId;

    /**
     * May be null. Taps are then ignored, and the null is still passed to each GoodsCommentView.
     */
    private CommentReplyCallback mCommentReplyCallback;

    public BlockGoodsCommentAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_comment, parent, false);
        return new GoodsCommentHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, int type) {
        final GoodsCommentInfo commentInfo = adapterItems.get(position);
        GoodsCommentHolder commentHolder = (GoodsCommentHolder) holder;
        // All adapter-wide values are applied again on every bind, because a recycled holder may
        // have been filled for an earlier comment.
        commentHolder.mGoodsCommentInfo.setGoodsOwnerId(mGoodsOwnerId);
        commentHolder.mGoodsCommentInfo.setCommentInfo(commentInfo);
        commentHolder.mGoodsCommentInfo.setGoodsId(mGoodsId);
        commentHolder.mGoodsCommentInfo.setCommentReplyCallback(mCommentReplyCallback);
        commentHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at tap time, so a callback set after binding still receives taps from
                // rows already bound.
                if (mCommentReplyCallback != null)
                    mCommentReplyCallback.onReplyComment(commentInfo);
            }
        });
    }


    /**
     * Every row uses the same type, so initItemViewHolder does not look at viewType.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    public void setGoodsOwnerId(int mGoodsOwnerId) {
        this.mGoodsOwnerId = mGoodsOwnerId;
    }

    public void setGoodsId(int mGoodsId) {
        this.mGoodsId = mGoodsId;
    }

    static class GoodsCommentHolder extends BaseRecyclerViewHolder {
        GoodsCommentView mGoodsCommentInfo;

        GoodsCommentHolder(View itemView) {
            super(itemView);
            mGoodsCommentInfo = (GoodsCommentView) itemView.findViewById(R.id.goods_comment_info);
        }
    }

    public void setCommentReplyCallback(CommentReplyCallback mCommentReplyCallback) {
        this.mCommentReplyCallback = mCommentReplyCallback;
    }
}
