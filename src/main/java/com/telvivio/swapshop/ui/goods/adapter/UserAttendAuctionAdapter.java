/*
 * Binds auction participation entries to list rows that show a participant's avatar, nickname and
 * auction point. The constructor appends the given entries to the inherited adapterItems, and
 * getView reads them back by position. getView caches the row's view lookups in an
 * AuctionItemHolder stored as the row's tag, so recycled rows skip findViewById. When an entry
 * carries user_info, the avatar gets a JumpToPersonClickListener built from that user's uid;
 * otherwise the row is cleared and its listener removed.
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
import com.telvivio.swapshop.protobuf.AuctionInfo;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;

import java.util.List;

public class UserAttendAuctionAdapter extends ScrollNotDownloadImageAdapter<AuctionInfo> {

    /**
     * Entries are appended after super(), so adapterItems must already exist by then. The caller's
     * list itself is not stored, so later changes to it do not reach the adapter.
     */
    public UserAttendAuctionAdapter(ListView listView, List<AuctionInfo> listItems,Context context) {
        super(listView, context);
        this.adapterItems.addAll(listItems);
    }

    /**
     * The InflateParams lint warning is suppressed because rows are inflated with a null root, so
     * no parent layout parameters are applied to the row's root view.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // If anything below throws, such as an out-of-range position, the error is only logged.
        // The row is then returned partly bound, or null if nothing was inflated yet.
        AuctionItemHolder holder = null;
        AuctionInfo auctionInfo = null;

        try {
            auctionInfo = adapterItems.get(position);

            if (convertView != null) {
                // A recycled row carries, in its tag, the holder set by an earlier call.
                holder = (AuctionItemHolder) convertView.getTag();
            } else {
                holder = new AuctionItemHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_user_attend_auction_goods, null);
                holder.attendUserAvator = (ImageView)convertView.findViewById(R.id.tt_item_attend_user_avator);
                holder.attendUserNickname = (TextView)convertView.findViewById(R.id.tt_item_attend_user_nickname);
                holder.attendUserPoint = (TextView)convertView.findViewById(R.id.tt_item_attend_user_point);
                convertView.setTag(holder);
            }

            // Covers a recycled view whose tag holds no holder: a fresh row is inflated and the
            // passed-in convertView is dropped.
            if(holder == null) {
                holder = new AuctionItemHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_user_attend_auction_goods, null);
                holder.attendUserAvator = (ImageView)convertView.findViewById(R.id.tt_item_attend_user_avator);
                holder.attendUserNickname = (TextView)convertView.findViewById(R.id.tt_item_attend_user_nickname);
                holder.attendUserPoint = (TextView)convertView.findViewById(R.id.tt_item_attend_user_point);
                convertView.setTag(holder);
            }

            // Without user_info the row is cleared so it shows no user and only this entry's point.
            if (auctionInfo.user_info == null) {
                holder.attendUserAvator.setImageResource(R.drawable.tt_default_user_image);
                holder.attendUserNickname.setText("");
                // Concatenating with an empty string turns the point into text, so a point of 250
                // is shown as 250.
                holder.attendUserPoint.setText(""+auctionInfo.auction_point);
                // Clearing the listener keeps a recycled row from still acting on the uid of the
                // entry it showed before.
                holder.attendUserAvator.setOnClickListener(null);
                return convertView;
            }
            ImageLoadManager.getInstant().displayHeadImageView(mContext, holder.attendUserAvator, auctionInfo.user_info.icon, R.drawable.tt_default_user_image, false);
            holder.attendUserNickname.setText(auctionInfo.user_info.nickname);
            holder.attendUserPoint.setText(""+auctionInfo.auction_point);

            // A new listener is created on each bind, so the avatar always carries this entry's
            // uid.
            holder.attendUserAvator.setOnClickListener(new JumpToPersonClickListener(mContext,auctionInfo.user_info.uid));

        } catch (Exception e) {
            Log.e("AttendUserAdapter" + e.toString());
        }

        return convertView;
    }

    /**
     * Holds the three row views, found once when the row is inflated.
     */
    static class AuctionItemHolder {
        public ImageView attendUserAvator;
        public TextView attendUserNickname;
        public TextView attendUserPoint;
    }
}
