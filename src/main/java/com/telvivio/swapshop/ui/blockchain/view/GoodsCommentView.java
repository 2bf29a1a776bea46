/*
 * Shows one goods comment: the author's avatar and nickname, the text, a formatted time, and a
 * list of its replies held by a GoodsCommentReplyAdapter. setCommentInfo fills every part from a
 * GoodsCommentInfo. It also decides whether to show the reply title image and a "more" view that
 * opens GoodsCommentDetailActivity with the comment and goodsId. setShowDetail must be called
 * before setCommentInfo to affect that view, because the flag is read only there. The other
 * setters pass the owner id and the reply callback through to the adapter, and addComment and
 * clearItem change the reply list directly.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommentInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.blockchain.GoodsCommentDetailActivity;
import com.telvivio.swapshop.ui.blockchain.adapter.GoodsCommentReplyAdapter;
import com.telvivio.swapshop.ui.event.CommentReplyCallback;
import com.telvivio.swapshop.util.DateUtil;

import java.util.List;

public class GoodsCommentView extends LinearLayout {

    private ImageView avatarView;
    private EmojiconTextView nameView;
    private EmojiconTextView contentView;
    private EmojiconTextView timeView;
    private RecyclerView replyListView;
    private GoodsCommentReplyAdapter replyAdapter;
    private ImageView titleLayoutView;
    private TextView replyMoreView;
    /**
     * When true, setCommentInfo hides the "more" view whatever the reply counts are.
     */
    private boolean showDetail = false;
    private CommentReplyCallback replyCallback;
    /**
     * Read when the "more" view is clicked, so it can be set before or after setCommentInfo.
     */
    private int goodsId;

    public GoodsCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public GoodsCommentView(Context context) {
        this(context, null);
    }

    public GoodsCommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Context context;

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_comment_info, this);
        avatarView = (ImageView) findViewById(R.id.comment_user_icon);
        nameView = (EmojiconTextView) findViewById(R.id.comment_user_name);
        contentView = (EmojiconTextView) findViewById(R.id.comment_content);
        timeView = (EmojiconTextView) findViewById(R.id.comment_time);
        replyListView = (RecyclerView) findViewById(R.id.goods_comment_reply_list);
        titleLayoutView = (ImageView) findViewById(R.id.comment_title_layout);
        replyMoreView = (TextView) findViewById(R.id.comment_reply_more);

        replyAdapter = new GoodsCommentReplyAdapter(replyListView, context);
        replyListView.setLayoutManager(new LinearLayoutManager(context));
        replyListView.setAdapter(replyAdapter);
        // Stays hidden until setCommentInfo finds more replies than are loaded.
        replyMoreView.setVisibility(GONE);
    }

    private GoodsCommentInfo commentInfo;

    public void setCommentInfo(GoodsCommentInfo commentInfo) {
        this.commentInfo = commentInfo;
        // commentInfo must be non-null; a null user leaves the avatar and name as they were.
        UserInfo userInfo = this.commentInfo.goods_comment_user_info;
        if (userInfo != null) {
            ImageLoadManager.getInstant().displayHeadImageView(context, avatarView, userInfo.icon,
                    R.drawable.tt_default_user_image, false);
            nameView.setText(userInfo.nickname);
        }
        contentView.setText(this.commentInfo.goods_comment_content);
        timeView.setText(DateUtil.getTime4Evaluation(commentInfo.goods_comment_time));
        // The "more" view shows only outside detail mode when the total reply count exceeds the
        // loaded replies: 5 total with 3 loaded shows it, while 3 with 3 hides it.
        // sub_goods_comment_infos must be non-null here.
        if (!showDetail && commentInfo.total_sub_comment_num > commentInfo.sub_goods_comment_infos.size()) {
            replyMoreView.setVisibility(VISIBLE);
            replyMoreView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodsCommentDetailActivity.class);
                    // Reads the field at click time, so a later setCommentInfo changes what the
                    // detail screen receives.
                    intent.putExtra("comment_info", GoodsCommentView.this.commentInfo);
                    intent.putExtra("operation_id", goodsId);
                    context.startActivity(intent);
                }
            });
        } else {
            replyMoreView.setVisibility(GONE);
        }

        // The title image appears only when at least one reply is loaded.
        if (commentInfo.sub_goods_comment_infos.isEmpty()) {
            titleLayoutView.setVisibility(GONE);
        } else {
            titleLayoutView.setVisibility(VISIBLE);
        }
        // Clearing first makes each call replace the replies instead of adding to those of a
        // previously bound comment.
        replyAdapter.clearItem();
        replyAdapter.addItems(commentInfo.sub_goods_comment_infos);
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void addComment(List<GoodsCommentInfo> items) {
        // Appends to the reply list without updating the "more" view or the title image.
        replyAdapter.addItems(items);
    }

    public void clearItem() {
        replyAdapter.clearItem();
    }

    public void setGoodsOwnerId(int ownerId) {
        replyAdapter.setGoodsOwnerId(ownerId);
    }

    public void setCommentReplyCallback(CommentReplyCallback callback) {
        // Kept here and also forwarded to the reply adapter.
        this.replyCallback = callback;
        replyAdapter.setCommentReplyCallback(replyCallback);
    }

    public void setGoodsId(int id) {
        this.goodsId = id;
    }
}
