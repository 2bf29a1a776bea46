/*
 * Shows the users taking part in a snatch as list rows, one SnatchInfo per row, with an avatar, a
 * nickname, a point and a notice text taken from snatch_show_msg. getView reuses rows through a
 * holder in the view tag and rebinds that holder from the entry at that position. Tapping the
 * avatar opens that user through JumpToPersonClickListener. An entry without user info still shows
 * its point and notice, but gets the default avatar, an empty name and no avatar click.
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
import com.telvivio.swapshop.protobuf.SnatchInfo;
import com.telvivio.swapshop.util.Log;

import java.util.List;

/**
 * Contains the logic for displaying the information from UserInfo SnatchInfo
 */
public class UserAttendSnatchAdapter extends ScrollNotDownloadImageAdapter<SnatchInfo> {
    public UserAttendSnatchAdapter(ListView listViewPull, List<SnatchInfo> mAdapterItems, Context mContext) {
        super(listViewPull, mContext);
        // Adds the given items to the inherited list rather than keeping the caller's list; a null
        // list throws here.
        this.adapterItems.addAll(mAdapterItems);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SnatchInfo snatchInfo = null;
        SnatchViewHolder viewHolder = null;

        try {
            snatchInfo = adapterItems.get(position);
            if (view != null) {
                // A reused row carries the holder that was set in its tag when it was inflated
                // below.
                viewHolder = (SnatchViewHolder) view.getTag();
            } else {
                viewHolder = new SnatchViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_user_attend_snatch_goods, null);
                viewHolder.attendUserAvator = (ImageView) view.findViewById(R.id.tt_item_attend_user_avator);
                viewHolder.attendUserNickname = (TextView) view.findViewById(R.id.tt_item_attend_user_nickname);
                viewHolder.attendUserPoint = (TextView) view.findViewById(R.id.tt_item_attend_user_point);
                viewHolder.attendNotice = (TextView) view.findViewById(R.id.tt_item_attend_user_notice);

                view.setTag(viewHolder);
            }

            // If a reused view has no holder tag, a new row and holder are built here so the
            // binding below has views to fill.
            if (viewHolder == null) {
                viewHolder = new SnatchViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_user_attend_snatch_goods, null);
                viewHolder.attendUserAvator = (ImageView) view.findViewById(R.id.tt_item_attend_user_avator);
                viewHolder.attendUserNickname = (TextView) view.findViewById(R.id.tt_item_attend_user_nickname);
                viewHolder.attendUserPoint = (TextView) view.findViewById(R.id.tt_item_attend_user_point);
                viewHolder.attendNotice = (TextView) view.findViewById(R.id.tt_item_attend_user_notice);

                view.setTag(viewHolder);
            }

            // If user_info is missing, the row shows the default avatar and an empty name.
            if (snatchInfo.user_info == null) {
                viewHolder.attendUserAvator.setImageResource(R.drawable.tt_default_user_image);
                viewHolder.attendUserNickname.setText("");
            } else {
                TTVollyImageManager.getInstant().displayHeadImageView(viewHolder.attendUserAvator, snatchInfo.user_info.icon,
                        R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image,false);
                viewHolder.attendUserNickname.setText(snatchInfo.user_info.nickname);
            }
            // The point and the notice are set whether or not user info is present, so every row
            // overwrites what a recycled view showed before.
            viewHolder.attendUserPoint.setText(snatchInfo.snatch_point + "");
            viewHolder.attendNotice.setText(snatchInfo.snatch_show_msg);
            // A null listener on rows without a user stops a recycled row from opening the
            // previous row's user.
            viewHolder.attendUserAvator.setOnClickListener(snatchInfo.user_info == null ? null
                    : new JumpToPersonClickListener(mContext, snatchInfo.user_info.uid));
        } catch (Exception e) {
            // Binding errors are logged, and the view is returned as far as it was bound.
            Log.e("AttendUserAdapter" + e.toString());
        }
        return view;
    }

    static class SnatchViewHolder {
        public ImageView attendUserAvator;
        public TextView attendUserNickname;
        public TextView attendUserPoint;
        public TextView attendNotice;
    }
}
