package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.util.BubbleImageHelper;
import com.telvivio.swapshop.protobuf.NotifyClassMsgListInfo;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.main.ServiceNoticeMsgActivity;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.SwipeLayout;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.chenenyu.router.Router;

import java.util.Date;

/**
 * RecyclerView adapter for the recent message list. Each row's look and tap target depend on the
 * contact type, and each row has its own delete button.
 */
public class RecentMessageAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RecentContact> {

    public RecentMessageAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    public static final class RecentMessageHolder extends BaseRecyclerViewHolder {
        public SwipeLayout swipeLayout;

        public ImageView mRecentContactIcon;

        public ImageView mNotify;

        public TextView mName;

        public TextView mTime;

        public TextView mRecentContent;

        public View mLayout;

        public TextView mDelete;

        public RecentMessageHolder(View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe);
            mDelete = itemView.findViewById(R.id.tt_item_recent_delete);
            mRecentContactIcon = itemView.findViewById(R.id.tt_item_recent_icon);
            mNotify = itemView.findViewById(R.id.tt_item_recent_notify);
            mName = itemView.findViewById(R.id.tt_item_recent_name);
            mTime = itemView.findViewById(R.id.tt_item_recent_time);
            mRecentContent = itemView.findViewById(R.id.tt_item_recent_content);
            mLayout = itemView.findViewById(R.id.tt_item_recent_content_layout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RecentMessageHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_recent_contact_msg, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any binding failure is logged, and the row keeps whatever was set before the error.
        try {
            final RecentContact recentContact = adapterItems.get(position);
            String name = "";
            String dateStr = "";
            long lastMessageTime = 0;
            RecentMessageHolder recentMessageHolder = (RecentMessageHolder) viewHolder;

            // Types 0 and 3 open the chat screen with the contact type and uid. Type 2 routes to
            // the comment notifications. Type 5 opens the service notice list for its message
            // class.
            switch (recentContact.getRecentContactType()) {
                case MessageCache.CONTACT_TYPE_USER:
                case MessageCache.CONTACT_TYPE_SERVER:

                    if (recentContact.getRecentContactInfo() != null) {
                        name = recentContact.getRecentContactInfo().nickname;
                        recentMessageHolder.mName.setText(name);
                        ImageLoadManager.getInstant().displayHeadImageView(mContext, recentMessageHolder.mRecentContactIcon, recentContact.getRecentContactInfo().icon, R.drawable.tt_default_user_image, false);
                    } else {
                        // Without contact info the name is cleared, so a recycled row does not
                        // keep the previous contact's name.
                        recentMessageHolder.mName.setText("");
                        recentMessageHolder.mRecentContactIcon.setImageResource(R.drawable.tt_default_user_image);
                    }
                    recentMessageHolder.mLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MessageActivity.class);
                            intent.putExtra("contact_type", recentContact.getRecentContactType());
                            intent.putExtra("uid", recentContact.getContactId());
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                case MessageCache.CONTACT_TYPE_COMMENT:
                    name = "评论";
                    recentMessageHolder.mName.setText(name);
                    Bitmap ori = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tt_server_comment);
                    Bitmap roundBitmap = BubbleImageHelper.getInstance().getBubbleImageBitmap(mContext, ori, R.drawable.tt_default_user_image);
                    recentMessageHolder.mRecentContactIcon.setImageBitmap(roundBitmap);
                    recentMessageHolder.mLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.build("swapshop://platformapi/commentNotify").go(mContext);
                        }
                    });
                    break;
                case MessageCache.CONTACT_TYPE_NOTICE:
                    final NotifyClassMsgListInfo notifyClassMsgListInfo = recentContact.getNotifyClassMsgListInfo();
                    if (notifyClassMsgListInfo != null) {
                        name = notifyClassMsgListInfo.msg_class_title;
                        recentMessageHolder.mName.setText(name);
                        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, recentMessageHolder.mRecentContactIcon, notifyClassMsgListInfo.msg_class_icon,
                                R.drawable.tt_default_user_image, null, isScrolling());
                        recentMessageHolder.mLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ServiceNoticeMsgActivity.class);
                                intent.putExtra("msg_use_type", notifyClassMsgListInfo.msg_class_id);
                                intent.putExtra("msg_title", notifyClassMsgListInfo.msg_class_title);
                                mContext.startActivity(intent);

                                // The notice screen is started first, then unread state is
                                // cleared. updateUnreadCnt only clears it when the class was
                                // flagged as having new messages.
                                updateUnreadCnt(notifyClassMsgListInfo);
                            }
                        });

                    }
                    break;
                default:
                    break;
            }

            // Seconds are multiplied to milliseconds; a time of zero shows an empty label.
            lastMessageTime = recentContact.getLastMessageTime();
            if (lastMessageTime == 0) {
                dateStr = "";
            } else {
                Date date = new Date(lastMessageTime * 1000);
                dateStr = DateUtil.getTimeDiffDesc(date);
            }

            recentMessageHolder.mTime.setText(dateStr);
            recentMessageHolder.mRecentContent.setText(recentContact.getLastMessageContent());
            // Only a dot is shown for unread messages, not a count.
            if (recentContact.getUnreadCnt() > 0) {
                recentMessageHolder.mNotify.setVisibility(View.VISIBLE);
            } else {
                recentMessageHolder.mNotify.setVisibility(View.GONE);
            }

            // The contact is removed from MessageCache first and then from this adapter's list, so
            // both drop the same contact id.
            recentMessageHolder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageCache.getInstant().removeRecentContact(recentContact.getContactId());
                    removeRecentContact(recentContact.getContactId());
                }
            });
        } catch (Exception e) {
            Log.e("RecentMessageAdapter error:" + e.toString());
        }


    }

    /**
     * Removes only the first matching entry. needShowEmptyView is called after the removal, so it
     * sees the shortened list before the refresh.
     */
    public void removeRecentContact(int uid) {
        for (int i = 0; i < adapterItems.size(); i++) {
            if (adapterItems.get(i).getContactId() == uid) {
                adapterItems.remove(i);
                this.needShowEmptyView();
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Does nothing unless msg_class_have_new_msg equals 1. It then zeroes unread on every type 5
     * entry with the same class id, updates MessageCache, and refreshes. Every type 5 entry must
     * carry notify info here, because this runs from a click outside the bind try block.
     */
    private void updateUnreadCnt(NotifyClassMsgListInfo notifyClassMsgListInfo) {
        if (CommonUtil.equal(notifyClassMsgListInfo.msg_class_have_new_msg, 1)) {
            for (int i = 0; i < adapterItems.size(); i++) {
                RecentContact recentContact = adapterItems.get(i);
                if (recentContact.getRecentContactType() == MessageCache.CONTACT_TYPE_NOTICE &&
                        CommonUtil.equal(recentContact.getNotifyClassMsgListInfo().msg_class_id, notifyClassMsgListInfo.msg_class_id)) {
                    recentContact.setUnreadCnt(0);
                }
            }
            MessageCache.getInstant().updateUnreadMsg(notifyClassMsgListInfo);
            notifyDataSetChanged();
        }
    }

}
