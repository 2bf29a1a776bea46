/*
 * Binds snatch participation entries to list rows showing the participant's avatar, nickname,
 * snatch point and a notice message. Entries are appended once to the inherited adapterItems in
 * the constructor. getView reads them by position and keeps the four views in a SnatchItemHolder
 * stored in the row tag. Unlike the auction rows, the point and the notice are bound whether or
 * not user_info is present; only the avatar, the name and the click listener depend on it.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.SnatchInfo;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;

import java.util.List;

public class UserAttendSnatchAdapter extends ScrollNotDownloadImageAdapter<SnatchInfo> {

    /**
     * Appends after super(), which must have set up adapterItems. The caller's list is not stored,
     * so later changes to it are not seen.
     */
    public UserAttendSnatchAdapter(ListView listView, List<SnatchInfo> listItems,Context context) {
        super(listView, context);
        this.adapterItems.addAll(listItems);
    }

    /**
     * The suppression covers inflate with a null root, which applies no parent layout parameters
     * to the row's root view.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any exception below, such as a bad position, is only logged. The row is then returned
        // partly bound, or null if nothing was inflated yet.
        SnatchItemHolder holder = null;
        SnatchInfo snatchInfo = null;

        try {
            snatchInfo = adapterItems.get(position);

            if (convertView != null) {
                // The holder comes back from the tag set when this row was first inflated.
                holder = (SnatchItemHolder) convertView.getTag();
            } else {
                holder = new SnatchItemHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_user_attend_snatch_goods, null);
                holder.attendUserAvator = (ImageView)convertView.findViewById(R.id.tt_item_attend_user_avator);
                holder.attendUserNickname = (TextView)convertView.findViewById(R.id.tt_item_attend_user_nickname);
                holder.attendUserPoint = (TextView)convertView.findViewById(R.id.tt_item_attend_user_point);
                holder.attendNotice = (TextView)convertView.findViewById(R.id.tt_item_attend_user_notice);
                convertView.setTag(holder);
            }

            // Reached when a recycled view's tag is null; a newly inflated row replaces the
            // passed-in convertView.
            if(holder == null) {
                holder = new SnatchItemHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_user_attend_snatch_goods, null);
                holder.attendUserAvator = (ImageView)convertView.findViewById(R.id.tt_item_attend_user_avator);
                holder.attendUserNickname = (TextView)convertView.findViewById(R.id.tt_item_attend_user_nickname);
                holder.attendUserPoint = (TextView)convertView.findViewById(R.id.tt_item_attend_user_point);
                holder.attendNotice = (TextView)convertView.findViewById(R.id.tt_item_attend_user_notice);
                convertView.setTag(holder);
            }

            // If user_info is missing, the row shows the default avatar and an empty name.
            if (snatchInfo.user_info == null) {
                holder.attendUserAvator.setImageResource(R.drawable.tt_default_user_image);
                holder.attendUserNickname.setText("");
            } else {
                ImageLoadManager.getInstant().displayHeadImageView(mContext, holder.attendUserAvator, snatchInfo.user_info.icon, R.drawable.tt_default_user_image, false);
                holder.attendUserNickname.setText(snatchInfo.user_info.nickname);
            }
            // The point becomes text by concatenation; for example, 30 is shown as 30.
            holder.attendUserPoint.setText(""+snatchInfo.snatch_point);
            // The notice is set on every bind, so a recycled row never keeps the previous entry's
            // message.
            holder.attendNotice.setText(snatchInfo.snatch_show_msg);

            // A null listener when user_info is absent keeps a recycled avatar from acting on the
            // previous entry's uid.
            holder.attendUserAvator.setOnClickListener(snatchInfo.user_info == null ? null
                    : new JumpToPersonClickListener(mContext,snatchInfo.user_info.uid));

        } catch (Exception e) {
            Log.e("AttendUserAdapter" + e.toString());
        }

        return convertView;
    }

    /**
     * Caches the four row views; only getView writes these fields.
     */
    static class SnatchItemHolder {
        public ImageView attendUserAvator;
        public TextView attendUserNickname;
        public TextView attendUserPoint;
        public TextView attendNotice;
    }
}
