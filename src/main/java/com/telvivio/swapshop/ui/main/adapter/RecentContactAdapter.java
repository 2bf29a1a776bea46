/*
 * Shows recent conversations in a ListView, one row per contact with avatar, display name, last
 * message, relative time of that message and an unread badge. getView reuses the holder stored in
 * the row view's tag and picks name and avatar by contact type. User and server contacts use their
 * contact info, or fall back to the contact id. Comment contacts get a fixed bubble icon and the
 * label 评论. The two public methods change items in the list handed to the constructor and then ask
 * the list to redraw.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.cache.MessageCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.util.BubbleImageHelper;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.util.DateUtil;

import java.util.Date;
import java.util.List;

public class RecentContactAdapter extends ScrollNotDownloadImageAdapter<RecentContact> {

    public RecentContactAdapter(ListView lv, List<RecentContact> resource, Context context) {
        super(lv, context);
        // The list is kept by reference, not copied, so changes the caller makes to it show up
        // after the next notifyDataSetChanged.
        this.adapterItems = resource;
    }

    /**
     * Caches the row's child views in the row view's tag so a recycled row skips findViewById.
     */
    public static class ContactViewHolder {
        public ImageView avatar;
        public EmojiconTextView uname;
        public EmojiconTextView lastContent;
        public TextView lastTime;
        public TextView msgCount;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ContactViewHolder holder = null;
        try {
            if (view != null) {
                holder = (ContactViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_chat, null);
                if (view != null) {
                    holder = new ContactViewHolder();
                    holder.avatar = (ImageView) view.findViewById(R.id.contact_portrait);
                    holder.uname = (EmojiconTextView) view.findViewById(R.id.shop_name);
                    holder.lastContent = (EmojiconTextView) view.findViewById(R.id.message_body);
                    holder.lastTime = (TextView) view.findViewById(R.id.message_time);
                    holder.msgCount = (TextView) view.findViewById(R.id.message_count_notify);
                    view.setTag(holder);
                }
            }
            // Also covers a recycled view whose tag holds no holder; a fresh row is inflated and
            // the passed view is dropped.
            if (holder == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_chat, null);
                if (view != null) {
                    holder = new ContactViewHolder();
                    holder.avatar = (ImageView) view.findViewById(R.id.contact_portrait);
                    holder.uname = (EmojiconTextView) view.findViewById(R.id.shop_name);
                    holder.lastContent = (EmojiconTextView) view.findViewById(R.id.message_body);
                    holder.lastTime = (TextView) view.findViewById(R.id.message_time);
                    holder.msgCount = (TextView) view.findViewById(R.id.message_count_notify);
                    view.setTag(holder);
                }
            }
            RecentContact recentContact = adapterItems.get(position);
            // For a contact type other than the three checked below, the name stays empty and the
            // avatar is left as the recycled row had it.
            String jid = "";
            if (recentContact.getRecentContactType() == MessageCache.CONTACT_TYPE_USER
                    || recentContact.getRecentContactType() == MessageCache.CONTACT_TYPE_SERVER) {
                if (recentContact.getRecentContactInfo() != null) {
                    jid = recentContact.getRecentContactInfo().nickname;
                    String avatarUrl = recentContact.getRecentContactInfo().icon;
                    ImageLoadManager.getInstant().displayHeadImageView(mContext, holder.avatar, avatarUrl, R.drawable.tt_default_user_image, false);
                } else {
                    // Without contact info the numeric contact id is shown as the name, for
                    // example 1024 becomes the text "1024".
                    jid = "" + recentContact.getContactId();
                    holder.avatar.setImageResource(R.drawable.tt_default_user_image);
                }
            } else if (recentContact.getRecentContactType() == MessageCache.CONTACT_TYPE_COMMENT) {
                // The comment icon is decoded and shaped into a bubble bitmap on each bind of such
                // a row.
                Bitmap ori = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tt_server_comment);
                Bitmap roundBitmap = BubbleImageHelper.getInstance().getBubbleImageBitmap(mContext, ori,
                        R.drawable.tt_default_user_image);
                holder.avatar.setImageBitmap(roundBitmap);
                jid = "评论";

            }
            String content = recentContact.getLastMessageContent();
            String dateStr = "";
            long lastMessageTime = 0;
            lastMessageTime = recentContact.getLastMessageTime();
            // A time of zero means no message time, so the time field is cleared.
            if (lastMessageTime == 0) {
                dateStr = "";
            } else {
                // The stored time is in seconds and Date expects milliseconds, so 1500000000
                // becomes 1500000000000. The product is computed in long because lastMessageTime
                // is a long.
                Date date = new Date(lastMessageTime * 1000);
                dateStr = DateUtil.getTimeDiffDesc(date);
            }
            int unread = recentContact.getUnreadCnt();

            // Counts of zero or below hide the badge; 7 shows "7", and anything above 99, such as
            // 150, shows "99+".
            if (unread > 0) {
                String content_unread = String.valueOf(unread);
                if (unread > 99) {
                    content_unread = "99+";
                }
                holder.msgCount.setVisibility(View.VISIBLE);
                holder.msgCount.setText(content_unread);
            } else {
                holder.msgCount.setVisibility(View.GONE);
            }
            holder.uname.setText(jid);
            holder.lastContent.setText(content);
            holder.lastTime.setText(dateStr);
        } catch (Exception e) {
            // The row is returned as far as it was filled before the exception.
            Log.e("RecentContactAdapter :"+e.toString());
        }

        return view;
    }

    /**
     * Clears the unread count of every item with this contact id, not just the first, and redraws
     * once after the loop even when nothing matched.
     */
    public void resetRecentContactUnreadCnt(int uid) {
        for (int i = 0; i < adapterItems.size(); i++) {
            if (adapterItems.get(i).getContactId() == uid) {
                adapterItems.get(i).setUnreadCnt(0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes only the first item with this contact id and redraws only when one was removed.
     */
    public void removeRecentContact(int uid) {
        for (int i = 0; i < adapterItems.size(); i++) {
            if (adapterItems.get(i).getContactId() == uid) {
                adapterItems.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }
}
