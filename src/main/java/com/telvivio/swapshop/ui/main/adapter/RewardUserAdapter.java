/*
 * Shows who gave a reward as RecyclerView rows built from RewardInfo records: avatar, nickname,
 * reward date and point count. onCreateViewHolder inflates a row into RewardHolder, which caches
 * its four views, and onBindViewHolder fills them from the item at the position and makes the
 * whole row clickable with the rewarding user's uid. Each item needs a non-null reward_user_info,
 * since binding reads it three times without a check.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.RewardInfo;
import com.telvivio.swapshop.ui.event.JumpToPersonClickListener;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.DateUtil;

public class RewardUserAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RewardInfo> {
    public RewardUserAdapter(RecyclerView listView, Context context) {
        super(listView, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardHolder attendHolder = (RewardHolder) holder;
        final RewardInfo info = adapterItems.get(position);

        // The last argument is the constant false rather than the base class's isScrolling(), so
        // the avatar request is made the same way whether or not the list is moving.
        ImageLoadManager.getInstant().displayHeadImageView(mContext, attendHolder.attendUserAvator, info.reward_user_info.icon, R.drawable.tt_default_user_image, false);
        attendHolder.attendUserNickname.setText(info.reward_user_info.nickname);
        attendHolder.attendUserTime.setText(DateUtil.getTime4Evaluation(info.reward_date));

        // Concatenating with the empty string turns reward_point into a String before it is handed
        // to setText.
        attendHolder.attendCoin.setText(info.reward_point + "");

        // A new listener is set on every bind, so a recycled row always carries the uid of the
        // item it now shows, not the one it was first bound to.
        attendHolder.convertView.setOnClickListener(new JumpToPersonClickListener(mContext, info.reward_user_info.uid));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardHolder(LayoutInflater.from(mContext).inflate(
                R.layout.tt_item_reward_user_info, parent, false));
    }

    static class RewardHolder extends BaseRecyclerViewHolder {

        public ImageView attendUserAvator;
        public TextView attendUserNickname;
        public TextView attendUserTime;
        public TextView attendCoin;

        public RewardHolder(View convertView) {
            super(convertView);
            attendUserAvator = (ImageView) convertView.findViewById(R.id.tt_item_reward_user_avator);
            attendUserNickname = (TextView) convertView.findViewById(R.id.tt_item_reward_user_nickname);
            attendUserTime = (TextView) convertView.findViewById(R.id.tt_item_reward_user_time);
            attendCoin = (TextView) convertView.findViewById(R.id.tt_item_reward_user_coin);
        }
    }
}
