package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.GroupBuyUserInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.rant.AttendRantGroupActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.DateUtil;

public class RantGroupAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GroupBuyUserInfoV2> {
    /**
     * Shared product group-buy info set from outside; every bound row reads it, and every click
     * passes it along.
     */
    private RantSpuGroupBuyInfoV2 mRantSKU;

    public RantGroupAdapter(RecyclerView listView, Context context) {
        super(listView, context);
    }

    public void setRantSKU(RantSpuGroupBuyInfoV2 RantSKU) {
        mRantSKU = RantSKU;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantGroupHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_group_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final GroupBuyUserInfoV2 groupBuyUserInfo = adapterItems.get(position);
        final RantGroupHolder holder = (RantGroupHolder) holder1;
        if (groupBuyUserInfo != null) {
            if (groupBuyUserInfo.group_admin != null) {
                // isScrolling() is passed through so that avatar loading follows the list's scroll
                // state.
                ImageLoadManager.getInstant().displayHeadImageView(mContext, holder.mIvUserIcon, groupBuyUserInfo.group_admin
                        .icon, R.drawable.tt_default_user_image, isScrolling());
                holder.mTvUserName.setText(groupBuyUserInfo.group_admin.nickname);
            }
            // Both counts default to 0 when their fields are absent, so a missing maximum makes
            // the remaining number shown 0 minus the team size.
            int groupUsersCount = 0;
            int groupUserMax = 0;
            if (groupBuyUserInfo.group_users != null) {
                // The +1 counts the group admin alongside the listed members. With 3 group_users
                // the team has 4 people, and a group_user_max of 5 leaves 1 to show.
                groupUsersCount = groupBuyUserInfo.group_users.size() + 1;
            }
            if (groupBuyUserInfo.group_user_max != null) {
                groupUserMax = groupBuyUserInfo.group_user_max - groupUsersCount;
            }
            // Builds the remaining-members line with only the number colored. The span covers
            // exactly the digits, for example 0 to 1 for "1", and EXCLUSIVE_EXCLUSIVE keeps the
            // text appended around it uncolored.
            final SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append("仅差");
            String integer = groupUserMax + "";
            SpannableString spannableGoodName = new SpannableString(integer);
            ForegroundColorSpan span2 = new ForegroundColorSpan(IMUIHelper.getColor(mContext, R.color.login_type));
            spannableGoodName.setSpan(span2, 0, integer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(spannableGoodName);
            sb.append("人成团");
            holder.mTvLastCount.setText(sb);
            // The remaining-time text is set only when an end time exists; the next line hides the
            // view in either case.
            if (mRantSKU.group_buy_end_time != null) {
                holder.mTvLastTime.setText("剩余" + DateUtil.getGoodsLastTime(mRantSKU.group_buy_end_time));
            }
            holder.mTvLastTime.setVisibility(View.GONE);
            holder.mTvAttendGroup.setText("去拼团");
            // A new listener is set on every bind, so a recycled row always opens the team it
            // currently shows.
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the user is not logged in, the click does nothing here.
                    if (IMUIHelper.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, AttendRantGroupActivity.class);
                        intent.putExtra("rant_sku_info", mRantSKU);
                        intent.putExtra("rant_buy_group_info", groupBuyUserInfo);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Holder that looks up the five row views once, when the row is created.
     */
    public final static class RantGroupHolder extends BaseRecyclerViewHolder {
        public RoundImageView mIvUserIcon;
        public TextView mTvUserName;
        public TextView mTvLastCount;
        public TextView mTvLastTime;
        public TextView mTvAttendGroup;

        public RantGroupHolder(View itemView) {
            super(itemView);
            mIvUserIcon = (RoundImageView) itemView.findViewById(R.id.tt_item_rant_group_info_user_icon);
            mTvUserName = (TextView) itemView.findViewById(R.id.tt_item_rant_group_info_user_name);
            mTvLastCount = (TextView) itemView.findViewById(R.id.tt_item_rant_group_info_count);
            mTvLastTime = (TextView) itemView.findViewById(R.id.tt_item_rant_group_info_time);
            mTvAttendGroup = (TextView) itemView.findViewById(R.id.tt_item_rant_group_info_rant);
        }
    }
}
