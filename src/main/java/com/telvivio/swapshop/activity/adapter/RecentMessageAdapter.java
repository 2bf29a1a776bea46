package com.telvivio.swapshop.activity.adapter;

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
import com.telvivio.swapshop.activity.AboutMeCommentActivity;
import com.telvivio.swapshop.activity.MessageActivity;
import com.telvivio.swapshop.activity.ServiceNoticeMsgActivity;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.SwipeLayout;
import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.NotifyClassMsgListInfo;
import com.telvivio.swapshop.util.BubbleImageHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;

import java.util.Date;

/**
 * 消息fragment 最讯详情
 */

public class RecentMessageAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RecentContact> {



    /**
     * RecyclerView list of recent conversations. What a row opens on click depends on the contact
     * type: 0 and 3 open a chat, 2 opens comments, and 5 opens a notice class.
     */
    public RecentMessageAdapter(RecyclerView adapterView, Context context) {
        super(adapterView, context);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecentMessageHolder holder = new RecentMessageHolder(
                LayoutInflater.from(mContext).inflate(R.layout.tt_item_recent_contact_msg, parent, false));
        return holder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {

            final RecentContact recentContact = adapterItems.get(position);
            RecentMessageHolder recentMessageHolder = (RecentMessageHolder) holder;
            // The click listener is set again on every bind because holders are reused. Each
            // listener captures the contact for this position.
            if(recentContact.getRecentContactType() == 0 || recentContact.getRecentContactType() == 3){
                if(recentContact.getRecentContactInfo() != null){
                    recentMessageHolder.mName.setText( recentContact.getRecentContactInfo().nickname);
                    String url = recentContact.getRecentContactInfo().icon;
                    TTVollyImageManager.getInstant().displayHeadImageView(recentMessageHolder.mRecentContactIcon,url ,R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
                } else {
                    // Without profile info, the name is blank and the default icon is used.
                    recentMessageHolder.mName.setText("");
                    recentMessageHolder.mRecentContactIcon.setImageResource(R.drawable.tt_default_user_image);
                }

                recentMessageHolder.mLayout.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Intent intent = new Intent(mContext, MessageActivity.class);
                        // MessageActivity receives the contact type and the contact id as
                        // "contact_type" and "uid".
                        intent.putExtra("contact_type", recentContact.getRecentContactType());
                        intent.putExtra("uid", recentContact.getContactId());
                        mContext.startActivity(intent);


                    }
                });
            } else if(recentContact.getRecentContactType() == 2){
                recentMessageHolder.mName.setText("评论");
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tt_server_comment);
                recentMessageHolder.mRecentContactIcon.setImageBitmap(BubbleImageHelper.getInstance().getBubbleImageBitmap(mContext, bitmap, R.drawable.tt_default_user_image));

                recentMessageHolder.mLayout.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Intent intent = new Intent(mContext, AboutMeCommentActivity.class);
                        mContext.startActivity(intent);


                    }
                });
            } else if(recentContact.getRecentContactType() == 5){
                final NotifyClassMsgListInfo classMsgListInfo = recentContact.getNotifyClassMsgListInfo();
                // A type 5 row without class info gets no new name, icon or click listener.
                if(classMsgListInfo != null){
                    recentMessageHolder.mName.setText(classMsgListInfo.msg_class_title);

                    TTVollyImageManager.getInstant().displayCompleteUrlImageView(recentMessageHolder.mRecentContactIcon,
                            classMsgListInfo.msg_class_icon, R.drawable.tt_default_user_image, true, null, isScrolling(), true,  R.drawable.tt_default_user_image);


                    recentMessageHolder.mLayout.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            Intent intent = new Intent(mContext, ServiceNoticeMsgActivity.class);

                            intent.putExtra("msg_use_type", classMsgListInfo.msg_class_id);
                            intent.putExtra("msg_title", classMsgListInfo.msg_class_title);
                            mContext.startActivity(intent);
                            // The unread state is cleared after the notice screen is started, both
                            // in this list and in MessageCache.
                            updateUnreadCnt(classMsgListInfo);


                        }
                    });
                }
            }

            String time = "";
            if(recentContact.getLastMessageTime() != 0){
                // Seconds are converted to milliseconds for Date. A value of 0 leaves the time
                // blank.
                time = DateUtil.getTimeDiffDesc(new Date(recentContact.getLastMessageTime() * 1000L));
            }
            recentMessageHolder.mTime.setText(time);

            recentMessageHolder.mRecentContent.setText(recentContact.getLastMessageContent());

            // Only a dot is shown, with no count.
            if(recentContact.getUnreadCnt() > 0){

                recentMessageHolder.mNotify.setVisibility(View.VISIBLE);
            } else {
                recentMessageHolder.mNotify.setVisibility(View.GONE);
            }

            // 删除
                recentMessageHolder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The entry is removed from MessageCache first and then from this adapter,
                    // both by contact id.
                    MessageCache.getInstant().removeRecentContact(recentContact.getContactId());
                    removeRecentContact(recentContact.getContactId());

                }
            });





        } catch (Exception e) {
            Log.e("RecentMessageAdapter error:" + e.toString());
        }


    }

    /**
     * Removes only the first entry with this id and refreshes the whole list.
     */
    public void removeRecentContact(int contactId){
        for (int i = 0; i < adapterItems.size(); i++) {
            if(adapterItems.get(i).getContactId() == contactId){
                adapterItems.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Does nothing unless msg_class_have_new_msg equals 1. Otherwise it zeroes the unread count of
     * every type 5 entry with the same class id, updates MessageCache and refreshes.
     */
    private void updateUnreadCnt(NotifyClassMsgListInfo notifyClassMsgListInfo){
        if(CommonUtil.equal(notifyClassMsgListInfo.msg_class_have_new_msg, 1)){ // 有未读取
            for (int i = 0; i < adapterItems.size(); i++) {
                RecentContact recentContact = adapterItems.get(i);
                if(recentContact.getRecentContactType() == 5){
                    NotifyClassMsgListInfo classMsgListInfo = recentContact.getNotifyClassMsgListInfo();
                    if(CommonUtil.equal(classMsgListInfo.msg_class_id,notifyClassMsgListInfo.msg_class_id )){
                        recentContact.setUnreadCnt(0);

                    }
                }
            }
            MessageCache.getInstant().updateUnreadMsg(notifyClassMsgListInfo);
            notifyDataSetChanged();
        }

    }



    public static final class RecentMessageHolder extends BaseRecyclerViewHolder {
        public SwipeLayout swipeLayout;
        public TextView mDelete;
        public ImageView mRecentContactIcon;
        public ImageView mNotify;
        public TextView mName;
        public TextView mTime;
        public TextView mRecentContent;
        public View mLayout;
        public RecentMessageHolder(View itemView) {
            super(itemView);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            mDelete = (TextView) itemView.findViewById(R.id.tt_item_recent_delete);
            mRecentContactIcon = (ImageView) itemView.findViewById(R.id.tt_item_recent_icon);
            mNotify = (ImageView) itemView.findViewById(R.id.tt_item_recent_notify);
            mName = (TextView) itemView.findViewById(R.id.tt_item_recent_name);
            mTime = (TextView) itemView.findViewById(R.id.tt_item_recent_time);
            mRecentContent = (TextView) itemView.findViewById(R.id.tt_item_recent_content);
            mLayout = itemView.findViewById(R.id.tt_item_recent_content_layout);
        }
    }
}
