/*
 * Binds a list of ObtainUserInfo entries, each row showing the user's avatar, nickname and a
 * formatted time, plus a coin count when coin mode is on. The mode is fixed at construction; it
 * picks the row layout in onCreateViewHolder and decides whether onBindViewHolder fills the coin
 * text. Tapping a row with user info opens that user's page through JumpToPersonClickListener.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.ObtainUserInfo;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.DateUtil;

public class AttendUserAdapter extends ScrollNotDownloadImageRecycleViewAdapter<ObtainUserInfo> {

    /**
     * Set only in the constructor, so every row of one adapter uses the same layout and
     * onCreateViewHolder ignores viewType.
     */
    private boolean isShowCoin; //true 展示货币 false 展示时间

    public AttendUserAdapter(RecyclerView recyclerView, Context context, boolean isShowCoin) {
        super(recyclerView, context);
        this.isShowCoin = isShowCoin;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isShowCoin) {
            return new AttendUserHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_attend_user_coin, parent, false));
        } else {
            return new AttendUserHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_attend_user, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ObtainUserInfo obtainUserInfo = adapterItems.get(position);
        // The cast holds because onCreateViewHolder only ever creates AttendUserHolder.
        AttendUserHolder attendUserHolder = (AttendUserHolder) viewHolder;

        // Missing user info, time or coin count is cleared, so a reused row shows nothing stale.
        if (isShowCoin) {
            if (obtainUserInfo.user_infos != null) {
                ImageLoadManager.getInstant().displayHeadImageView(mContext, attendUserHolder.attendUserAvator, obtainUserInfo.user_infos.icon, R.drawable.tt_default_user_image, false);
                attendUserHolder.attendUserNickname.setText(obtainUserInfo.user_infos.nickname);
                // A new listener is set on each bind, so a recycled row opens the user it now
                // shows, not the one it showed before.
                attendUserHolder.convertView.setOnClickListener(new JumpToPersonClickListener(mContext, obtainUserInfo.user_infos.uid));
            } else {
                attendUserHolder.attendUserAvator.setImageResource(R.drawable.tt_default_user_image);
                attendUserHolder.attendUserNickname.setText("");
                // Clearing the listener stops a recycled row from opening the previous user's page
                // when user info is missing.
                attendUserHolder.convertView.setOnClickListener(null);
            }
            if (obtainUserInfo.obtain_time != null) {
                // The stored time is converted with intValue before DateUtil.getTime4Tweet formats
                // it for display.
                attendUserHolder.attendUserTime.setText(DateUtil.getTime4Tweet(obtainUserInfo.obtain_time.intValue()));
            } else {
                attendUserHolder.attendUserTime.setText("");
            }
            if (obtainUserInfo.obtain_coins != null) {
                // Concatenating with an empty string turns the boxed count into text, e.g. 15
                // shows 15.
                attendUserHolder.attendCoin.setText("" + obtainUserInfo.obtain_coins);
            } else {
                attendUserHolder.attendCoin.setText("");
            }

        } else {
            // Time mode repeats the user and time binding above but never touches attendCoin.
            if (obtainUserInfo.user_infos != null) {
                ImageLoadManager.getInstant().displayHeadImageView(mContext, attendUserHolder.attendUserAvator, obtainUserInfo.user_infos.icon, R.drawable.tt_default_user_image, false);
                attendUserHolder.attendUserNickname.setText(obtainUserInfo.user_infos.nickname);
                attendUserHolder.convertView.setOnClickListener(new JumpToPersonClickListener(mContext, obtainUserInfo.user_infos.uid));
            } else {
                attendUserHolder.attendUserAvator.setImageResource(R.drawable.tt_default_user_image);
                attendUserHolder.attendUserNickname.setText("");
                attendUserHolder.convertView.setOnClickListener(null);
            }
            if (obtainUserInfo.obtain_time != null) {
                attendUserHolder.attendUserTime.setText(DateUtil.getTime4Tweet(obtainUserInfo.obtain_time.intValue()));
            } else {
                attendUserHolder.attendUserTime.setText("");
            }
        }
    }

    /**
     * Looks up all four child views once per inflated row. findViewById returns null for an id the
     * inflated layout lacks, and attendCoin is only read in coin mode.
     */
    static class AttendUserHolder extends BaseRecyclerViewHolder {
        public ImageView attendUserAvator;
        public TextView attendUserNickname;
        public TextView attendUserTime;
        public TextView attendCoin;

        public AttendUserHolder(View convertView) {
            super(convertView);
            attendUserAvator = (ImageView) convertView.findViewById(R.id.tt_item_attend_user_avator);
            attendUserNickname = (TextView) convertView.findViewById(R.id.tt_item_attend_user_nickname);
            attendUserTime = (TextView) convertView.findViewById(R.id.tt_item_attend_user_time);
            attendCoin = (TextView) convertView.findViewById(R.id.tt_item_attend_user_coin);
        }
    }
}
