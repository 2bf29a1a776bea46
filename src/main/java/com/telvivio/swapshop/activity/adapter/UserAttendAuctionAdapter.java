/*
 * Shows the users taking part in an auction as list rows, one AuctionInfo per row, with an avatar,
 * a nickname and a point. getView reuses rows through a holder in the view tag and rebinds that
 * holder from the entry. Tapping the avatar opens that user through JumpToPersonClickListener. An
 * entry without user info gets the default avatar, an empty name and no avatar click.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.JumpToPersonClickListener;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.AuctionInfo;
import com.telvivio.swapshop.util.Log;

import java.util.List;

/**
 * Contains the logic for displaying the information from UserInfo AuctionInfo
 */
public class UserAttendAuctionAdapter extends ScrollNotDownloadImageAdapter<AuctionInfo> {
    public UserAttendAuctionAdapter(ListView listViewPull, List<AuctionInfo> mAdapterItems, Context mContext) {
        super(listViewPull, mContext);
        // Adds the given items to the inherited list instead of keeping the caller's list, so
        // later changes to that list are not seen; a null list throws here.
        this.adapterItems.addAll(mAdapterItems);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        AuctionInfo auctionInfo = null;
        AuctionViewHolder viewHolder = null;

        try {
            auctionInfo = adapterItems.get(position);
            if (view != null) {
                // A reused row carries the holder that was set in its tag when it was inflated
                // below.
                viewHolder = (AuctionViewHolder) view.getTag();
            } else {
                viewHolder = new AuctionViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_user_attend_auction_goods, null);
                viewHolder.attendUserAvator = (ImageView) view.findViewById(R.id.tt_item_attend_user_avator);
                viewHolder.attendUserNickname = (TextView) view.findViewById(R.id.tt_item_attend_user_nickname);
                viewHolder.attendUserPoint = (TextView) view.findViewById(R.id.tt_item_attend_user_point);

                view.setTag(viewHolder);
            }

            // If a reused view has no holder tag, a fresh row and holder are built here so the
            // binding below has views to fill.
            if (viewHolder == null) {
                viewHolder = new AuctionViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_user_attend_snatch_goods, null);
                viewHolder.attendUserAvator = (ImageView) view.findViewById(R.id.tt_item_attend_user_avator);
                viewHolder.attendUserNickname = (TextView) view.findViewById(R.id.tt_item_attend_user_nickname);
                viewHolder.attendUserPoint = (TextView) view.findViewById(R.id.tt_item_attend_user_point);

                view.setTag(viewHolder);
            }

            // Needs user_info to be set. If it is missing, the row is cleared so it shows no
            // user and only this entry's point.
            if (auctionInfo.user_info == null) {
                viewHolder.attendUserAvator.setImageResource(R.drawable.tt_default_user_image);
                viewHolder.attendUserNickname.setText("");
                // Appending "" turns the point into a string, so setText receives text and not a
                // number that could be taken as a resource id.
                viewHolder.attendUserPoint.setText(auctionInfo.auction_point + "");
                // Cleared so that a recycled row does not keep the previous user's jump listener.
                viewHolder.attendUserAvator.setOnClickListener(null);
                return view;
            }
            TTVollyImageManager.getInstant().displayHeadImageView(viewHolder.attendUserAvator, auctionInfo.user_info.icon,
                    R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image,false);
            viewHolder.attendUserNickname.setText(auctionInfo.user_info.nickname);
            viewHolder.attendUserPoint.setText(auctionInfo.auction_point + "");
            // A new listener is set on each bind so that the avatar opens the user now shown.
            viewHolder.attendUserAvator.setOnClickListener(new JumpToPersonClickListener(mContext, auctionInfo.user_info.uid));
        } catch (Exception e) {
            // Binding errors are logged, and the view is returned as far as it was bound.
            Log.e("AttendUserAdapter" + e.toString());
        }
        return view;
    }

    static class AuctionViewHolder {
        public ImageView attendUserAvator;
        public TextView attendUserNickname;
        public TextView attendUserPoint;
    }
}
