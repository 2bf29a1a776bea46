/*
 * Renders replies under a goods comment as a styled title line and an emoji-capable body. The
 * title is built from spans in a fixed order: the commenter's nickname in gray, a small rounded
 * badge when the commenter is the goods owner, a fixed reply label, then "@nickname:" for the
 * replied-to user. A tap on a row passes its GoodsCommentInfo to the optional
 * CommentReplyCallback. setGoodsOwnerId should be called before rows bind, or the badge check
 * compares against the default owner id of 0.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommentInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.event.CommentReplyCallback;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.RoundBackgroundColorSpan;
import com.telvivio.swapshop.util.CommonUtil;

public class GoodsCommentReplyAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCommentInfo> {
    private CommentReplyCallback mCommentReplyCallback;

    /**
     * Compared with each commenter's uid during binding. Setting it does not rebind existing rows.
     */
    public void setGoodsOwnerId(int goodsOwnerId) {
        mGoodsOwnerId = goodsOwnerId;
    }

    private int mGoodsOwnerId;

    public GoodsCommentReplyAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentReplyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsCommentInfo comment = adapterItems.get(position);
        CommentReplyHolder commentReplyHolder = (CommentReplyHolder) holder;
        // Parts are appended in display order. A missing user info drops only its own part, so
        // with both users absent the title is just the reply label.
        SpannableStringBuilder commentTitle = new SpannableStringBuilder();
        //评论人的名称
        UserInfo userInfo = comment.goods_comment_user_info;
        if(userInfo != null){
            SpannableString span = new SpannableString(userInfo.nickname);
            // The color span covers the whole nickname, from 0 to its length.
            span.setSpan(new ForegroundColorSpan(IMUIHelper.getColor(mContext, R.color.gray_c7)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentTitle.append(span);
            if(CommonUtil.equal(userInfo.uid, mGoodsOwnerId)){
                SpannableString ownerSpan = new SpannableString("卖家");
                // The true flag makes the size 9dp rather than 9px, so the badge scales with
                // screen density.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(9, true);
                // The badge colors come from two fixed hex values, and the last argument is 2dp
                // converted to pixels for this screen.
                RoundBackgroundColorSpan roundSpan = new RoundBackgroundColorSpan(Color.parseColor("#fdd29f"), Color.parseColor("#fe8900"), CommonUtil.dip2px(2, mContext));
                // The size span and the background span both cover the full badge text.
                ownerSpan.setSpan(sizeSpan, 0, ownerSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ownerSpan.setSpan(roundSpan, 0, ownerSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentTitle.append(ownerSpan);
            }

        }
        // Appended unconditionally, between the commenter part and the replied-to part.
        commentTitle.append("回复");

        //被评论人的名称
        UserInfo repliedUserInfo = comment.goods_be_comment_user_info;
        if(repliedUserInfo != null){
            // Wraps the nickname as, for example, "@Ann:" for the nickname Ann, and the accent
            // color covers the whole piece, marks included.
            SpannableString span = new SpannableString("@"+repliedUserInfo.nickname+":");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ffae21")), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentTitle.append(span);
        }

        commentReplyHolder.mCommentTitle.setText(commentTitle);
        // The body is not styled; only the title gets spans.
        commentReplyHolder.mCommentContent.setText(comment.goods_comment_content);
        commentReplyHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional, so taps do nothing until setCommentReplyCallback has
                // been called.
                if(mCommentReplyCallback != null) {
                    mCommentReplyCallback.onReplyComment(comment);
                }
            }
        });

    }
    static class CommentReplyHolder extends BaseRecyclerViewHolder{
        EmojiconTextView mCommentContent;
        EmojiconTextView mCommentTitle;

        CommentReplyHolder(View convertView) {
            super(convertView);
            mCommentTitle = (EmojiconTextView) convertView.findViewById(R.id.comment_title);
            mCommentContent = (EmojiconTextView) convertView.findViewById(R.id.comment_content);
        }
    }

    public void setCommentReplyCallback(CommentReplyCallback commentReplyCallback) {
        mCommentReplyCallback = commentReplyCallback;
    }
}
