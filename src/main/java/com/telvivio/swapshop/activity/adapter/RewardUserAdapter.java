/*
 * Shows RewardInfo entries in a RecyclerView: the rewarding user's avatar and nickname, the reward
 * time and the points. Tapping a row opens that user's page through JumpToPersonClickListener. The
 * list given to the constructor becomes the adapter's backing list.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.JumpToPersonClickListener;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RewardInfo;
import com.telvivio.swapshop.util.DateUtil;

import java.util.List;

public class RewardUserAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RewardInfo> {

    public RewardUserAdapter(RecyclerView view, List<RewardInfo> rewardInfoList, Context context) {
        super(view, context);
        // This replaces the empty list the base constructor created, and a null list makes
        // getItemCount return 0.
        adapterItems = rewardInfoList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // This bind has no try/catch, so reward_user_info and reward_date must be non-null, or the
        // exception leaves onBindViewHolder.
        RewardHolder holder = (RewardHolder) viewholder;
        final RewardInfo info = adapterItems.get(position);
        TTVollyImageManager.getInstant().displayHeadImageView(holder.attendUserAvator, info.reward_user_info.icon, R.drawable.tt_default_user_image, true, R.drawable.tt_default_user_image, false);
        holder.attendUserNickname.setText(info.reward_user_info.nickname);
        holder.attendUserTime.setText(DateUtil.getTime4Evaluation(info.reward_date.intValue()));
        // The point value is turned into text by concatenating it with an empty string.
        holder.attendCoin.setText(info.reward_point + "");
        // A new listener is set on every bind so the recycled row opens the current user's uid.
        holder.convertView.setOnClickListener(new JumpToPersonClickListener(mContext, info.reward_user_info.uid));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_reward_user_info, parent, false));
    }

    static class RewardHolder extends BaseRecyclerViewHolder {
        public ImageView attendUserAvator;
        public TextView attendUserNickname;
        public TextView attendUserTime;
        public TextView attendCoin;

        public RewardHolder(View view) {
            super(view);
            attendUserAvator = (ImageView) convertView.findViewById(R.id.tt_item_reward_user_avator);
            attendUserNickname = (TextView) convertView.findViewById(R.id.tt_item_reward_user_nickname);
            attendUserTime = (TextView) convertView.findViewById(R.id.tt_item_reward_user_time);
            attendCoin = (TextView) convertView.findViewById(R.id.tt_item_reward_user_coin);
        }
    }
}
