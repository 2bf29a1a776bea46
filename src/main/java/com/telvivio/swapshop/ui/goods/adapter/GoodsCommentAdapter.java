/*
 * Shows a goods item's comments in a header-capable RecyclerView list. New pages are merged into
 * the inherited adapterItems list without duplicate comment_id values. Each row shows the author's
 * avatar, dress decoration, nickname, relative time and text; a reply also gets a prefix naming
 * the replied-to user. A click or long click on a row posts an IntentEvent on the default
 * EventBus, so whichever subscriber handles that action decides what happens next.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.IntentEvent;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.UserHeaderDressView;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsCommentAdapter extends WithHeaderViewRecyclerViewAdapter<CommentInfo> {
    public static final int SHOW_TYPE_ERROR = -1;
    public static final int SHOW_TYPE_VIEW = 0;
    public static final int SHOW_TYPE_COMMENT = 1;
    public static final int SHOW_TYPE_CNT = 2;

    public GoodsCommentAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    /**
     * Appends only comments whose comment_id is not already held, then refreshes the whole list
     * once; a null or empty batch returns early without any refresh.
     */
    @Override
    public void addItems(List<CommentInfo> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // The check runs against adapterItems, which already holds items added earlier in this
            // loop, so repeats inside one batch are dropped too: with held ids {1, 2} and incoming
            // {2, 3, 3}, only one 3 is added.
            if (!isExitComment(items.get(i))) { // 处理获取重复数据
                adapterItems.add(items.get(i));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops the first element equal to the given comment and does nothing if
     * there is none; the full refresh runs either way.
     */
    public void removeComment(CommentInfo commentInfo){
        adapterItems.remove(commentInfo);
        notifyDataSetChanged();
    }

    /**
     * Linear scan comparing comment_id through CommonUtil.equal, stopping at the first match, so
     * each addItems call costs about held × incoming comparisons.
     */
    private boolean isExitComment(CommentInfo comment) {
        boolean isexit = false;
        for (int i = 0; i < adapterItems.size(); i++) {
            Object potItemObj = adapterItems.get(i);
            if (potItemObj instanceof CommentInfo) {
                CommentInfo bufItem = (CommentInfo) potItemObj;
                if (CommonUtil.equal(comment.comment_id, bufItem.comment_id)) {
                    isexit = true;
                    break;
                }
            }
        }
        return isexit;
    }

    /**
     * Every row uses the single inherited item type, so initItemViewHolder always builds a
     * CommentViewHolder whatever viewType it receives.
     */
    @Override
    public int getItemType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder initItemViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_comment, parent, false));
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder viewHolder, final int position, int type) {
        final CommentViewHolder holder = (CommentViewHolder) viewHolder;
        // The position is used directly as an index into adapterItems.
        final CommentInfo info = adapterItems.get(position);

        ImageLoadManager.getInstant().displayHeadImageView(mContext, holder.commentUserIcon, info.comment_author_info.icon, R.drawable.tt_default_user_image,
                false);
        holder.headerDressView.initView(mContext, info.comment_author_info);
        holder.commentUserIcon.setOnClickListener(new JumpToPersonClickListener(mContext, info.comment_author_info.uid));
        CharSequence content = info.comment_content;

        // A reply target counts only if it is present and its uid is non-zero; otherwise the raw
        // comment text is shown.
        if (info.be_commented_author_info != null && info.be_commented_author_info.uid != 0) {
            String replyPrefix = "回复 " + info.be_commented_author_info.nickname + " : ";

            content = replyPrefix + content;
        }
        // comment_time is narrowed to an int before DateUtil turns it into a Date and then into
        // the display string.
        holder.commentTime.setText(DateUtil.getTweetTimeDisplay(DateUtil.getDate(info.comment_time.intValue())));
        holder.commentContent.setText(content);
        holder.commentUserName.setText(info.comment_author_info.nickname);
        // Listeners are set again on every bind, so a recycled row always posts the CommentInfo it
        // currently shows.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("com.telvivio.swapshop.action.comment.click");
                intent.putExtra("comment_info", info);
                IntentEvent event = new IntentEvent(intent);
                EventBus.getDefault().post(event);
            }
        });
        // Returning true consumes the long press, so the ordinary click event is not posted as
        // well.
        holder.convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Intent intent = new Intent("com.telvivio.swapshop.action.comment.long.click");
                intent.putExtra("comment_info", info);
                IntentEvent event = new IntentEvent(intent);
                EventBus.getDefault().post(event);
                return true;
            }
        });
    }

    /**
     * The id is just the position, so it follows the row's place in the list, not the comment
     * itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class CommentViewHolder extends BaseRecyclerViewHolder {
        public ImageView commentUserIcon;
        public TextView commentContent;
        public ImageView commentUserIconBg;
        public TextView commentUserName;
        public TextView commentTime;
        public UserHeaderDressView headerDressView;

        public CommentViewHolder(View convertView) {
            super(convertView);
            commentUserIcon = (ImageView) convertView.findViewById(R.id.tt_comment_user_icon);
            commentContent = (TextView) convertView.findViewById(R.id.tt_comment_content);
            commentUserIconBg = (ImageView) convertView.findViewById(R.id.tt_comment_user_icon_bg);
            commentUserName = (TextView) convertView.findViewById(R.id.tt_comment_user_name);
            commentTime = (TextView) convertView.findViewById(R.id.tt_comment_time);
            // The decoration view is built only from the avatar and its background image; the
            // other two arguments are passed as null.
            headerDressView = new UserHeaderDressView(commentUserIcon, commentUserIconBg, null, null);
        }
    }

}
