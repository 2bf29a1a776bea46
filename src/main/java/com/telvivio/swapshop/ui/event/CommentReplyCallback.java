/*
 * Callback invoked with the goods comment that the user chose to reply to.
 */
package com.telvivio.swapshop.ui.event;

import com.telvivio.swapshop.protobuf.GoodsCommentInfo;

/**
 * 物品评论回复回调
 */
public interface CommentReplyCallback {
    void onReplyComment(GoodsCommentInfo goodsCommentInfo);
}
