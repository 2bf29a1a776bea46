/*
 * Shows recent conversations as list rows with avatar, name, last message, a relative time and an
 * unread badge, built from RecentContact items. The list passed to the constructor becomes the
 * adapter's data itself. So resetRecentContactUnreadCnt and removeRecentContact change those
 * objects and that list in place, then refresh the view.
 */
package com.telvivio.swapshop.activity.adapter;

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
import com.telvivio.swapshop.activity.view.emoji.EmojiconTextView;
import com.telvivio.swapshop.aidl.RecentContact;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.util.BubbleImageHelper;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;

import java.util.Date;
import java.util.List;

public class RecentContactAdapter extends ScrollNotDownloadImageAdapter<RecentContact> {
    public RecentContactAdapter(ListView listView, List<RecentContact> recentContacts, Context mContext) {
        super(listView, mContext);
        adapterItems = recentContacts;
    }

    @SuppressLint("InflateParams") @Override public View getView(int position, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        ContactViewHolder holder = null;
        try {
            if(v != null){
                holder = (ContactViewHolder) v.getTag();
            } else if((v = LayoutInflater.from(mContext).inflate(R.layout.tt_item_chat, null)) != null){
                holder = new ContactViewHolder();
                holder.avatar = (ImageView) v.findViewById(R.id.contact_portrait);
                holder.uname = (EmojiconTextView) v.findViewById(R.id.shop_name);
                holder.lastContent = (EmojiconTextView) v.findViewById(R.id.message_body);
                holder.lastTime = (TextView) v.findViewById(R.id.message_time);
                holder.msgCount = (TextView) v.findViewById(R.id.message_count_notify);
                v.setTag(holder);
            }
            // A recycled view whose tag is not a holder is replaced by a freshly inflated one.
            if (holder == null) {
                v = LayoutInflater.from(mContext).inflate(R.layout.tt_item_chat, null);
                if (v != null) {
                    holder = new ContactViewHolder();
                    holder.avatar = (ImageView) v.findViewById(R.id.contact_portrait);
                    holder.uname = (EmojiconTextView) v.findViewById(R.id.shop_name);
                    holder.lastContent = (EmojiconTextView) v.findViewById(R.id.message_body);
                    holder.lastTime = (TextView) v.findViewById(R.id.message_time);
                    holder.msgCount = (TextView) v.findViewById(R.id.message_count_notify);
                    v.setTag(holder);
                }
            }
            final RecentContact contact = adapterItems.get(position);
            String uname = "";
            // Types 0 and 3 show the contact's nickname and icon, falling back to the numeric
            // contact id and the default image when no info is loaded. Type 2 shows a fixed
            // comment label with a server image passed through BubbleImageHelper. Any other type
            // leaves the name empty.
            if(contact.getRecentContactType() == 0 || contact.getRecentContactType() == 3){
                if(contact.getRecentContactInfo() != null){
                    uname = contact.getRecentContactInfo().nickname;
                    String headImageUrl = contact.getRecentContactInfo().icon;
                    TTVollyImageManager.getInstant()
                            .displayHeadImageView(holder.avatar, headImageUrl,R.drawable.tt_default_user_image, true,R.drawable.tt_default_user_image,false );
                }else {
                    uname = contact.getContactId() + "";
                    holder.avatar.setImageResource(R.drawable.tt_default_user_image);
                }
            } else if(contact.getRecentContactType() == 2){
                uname = "评论";
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tt_server_comment);
                holder.avatar.setImageBitmap(BubbleImageHelper.getInstance().getBubbleImageBitmap(mContext, bitmap, R.drawable.tt_default_user_image));
            }

            String unRead = "";
            String lastContent = contact.getLastMessageContent();

            String  lastTime = "";
            if(contact.getLastMessageTime() != 0){
                // The stored time is in seconds; multiplying by the long 1000L gives milliseconds
                // in long arithmetic, so 1,700,000,000 becomes 1,700,000,000,000. A zero time
                // leaves the field blank.
                lastTime = DateUtil.getTimeDiffDesc(new Date(contact.getLastMessageTime() * 1000L));
            }
            int unreadcount = contact.getUnreadCnt();
            // Badge text: 5 shows "5", 150 shows "99+", and zero or less hides the badge.
            if (unreadcount > 0) {
                unRead = String.valueOf(unreadcount);
                if (unreadcount > 99) {
                    unRead = "99+";
                }
                holder.msgCount.setVisibility(View.VISIBLE);
                holder.msgCount.setText(unRead);
            } else {
                holder.msgCount.setVisibility(View.GONE);
            }

            holder.uname.setText(uname);
            holder.lastContent.setText(lastContent);
            holder.lastTime.setText(lastTime);

        } catch (Exception e) {
            // Errors are logged, and the row is returned as far as it was filled.
            Log.e("RecentContactAdapter :" + e.toString());
        }

        return v;
    }

    public static class ContactViewHolder {
        public ImageView avatar;
        public TextView msgCount;
        public EmojiconTextView uname;
        public EmojiconTextView lastContent;
        public TextView lastTime;
    }

    /**
     * Zeroes the unread count of every entry with this contact id, then refreshes even when none
     * matched.
     */
    public void resetRecentContactUnreadCnt(int toId){
        for (int i = 0; i < adapterItems.size(); i++) {
            if(adapterItems.get(i).getContactId() == toId){
                adapterItems.get(i).setUnreadCnt(0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes only the first entry with this id, and refreshes only when one was removed.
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
}
