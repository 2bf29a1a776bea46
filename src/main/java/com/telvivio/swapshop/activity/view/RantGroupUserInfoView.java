/*
 * Draws a row of round avatars for a group buy: the group admin first, then the joined members,
 * then placeholder icons for the free places. Icon size and spacing depend on group_user_max, and
 * groups of eleven or more are capped at ten icons. Each initUserIcon call adds views to the
 * inflated container and removes none.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class RantGroupUserInfoView extends LinearLayout {
    private Context mContext;
    private LinearLayout mContainer;
    public RantGroupUserInfoView(Context context) {
        this(context, null);
    }

    public RantGroupUserInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantGroupUserInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_rant_group_user_info, this);
        mContainer = (LinearLayout) findViewById(R.id.tt_layout_rant_group_user_info_layout);
    }

    /**
     * Draws nothing if any argument is null. empty is the number of free places left after the
     * admin and the members; for group_user_max 5 with 2 members it is 2, which gives the admin, 2
     * members and 2 placeholders. If more members are listed than there are places, empty is
     * negative and nothing is drawn.
     */
    public void initUserIcon(UserInfo groupAdmin, List<UserInfo> groupUsers, Integer group_user_max) {
        if(groupUsers == null || groupAdmin == null || group_user_max == null) {
            return;
        }
        int empty = group_user_max - groupUsers.size() - 1;
        if(empty < 0) {

            return;
        }
        // Groups of up to five places use 32dp icons with 14dp gaps, and every member is drawn.
        if(group_user_max < 6) { // 1-5人  32+14
            RoundImageView child = new RoundImageView(mContext);
            child.setType(0);
            int size = CommonUtil.dip2px(32, mContext);
            int mergin = CommonUtil.dip2px(14, mContext);
            TTVollyImageManager.getInstant().displayHeadImageView(child, groupAdmin.icon, R.drawable.tt_default_user_image,false,0,false);
            // The admin icon has no left margin, so gaps appear only between icons.
            child.setLayoutParams(new LayoutParams(size, size));
            mContainer.addView(child);
            for(UserInfo userInfo : groupUsers) {
                child = new RoundImageView(mContext);
                child.setType(0);
                TTVollyImageManager.getInstant().displayHeadImageView(child, userInfo.icon, R.drawable.tt_default_user_image,false,0,false);
                LayoutParams layoutParams = new LayoutParams(size, size);
                layoutParams.leftMargin = mergin;
                child.setLayoutParams(layoutParams);
                mContainer.addView(child);
            }
            // Placeholders use a fixed drawable, not a loaded image.
            for(int i=0; i<empty; i++) {
                child = new RoundImageView(mContext);
                child.setType(0);
                child.setImageResource(R.drawable.tt_rant_attend_user_icon);
                child.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LayoutParams layoutParams = new LayoutParams(size, size);
                layoutParams.leftMargin = mergin;
                child.setLayoutParams(layoutParams);
                mContainer.addView(child);
            }
        } else if(group_user_max < 11) {
            RoundImageView child = new RoundImageView(mContext);
            child.setType(0);
            int size = CommonUtil.dip2px(25, mContext);
            int mergin = CommonUtil.dip2px(10, mContext);
            TTVollyImageManager.getInstant().displayHeadImageView(child, groupAdmin.icon, R.drawable.tt_default_user_image,false,0,false);
            child.setLayoutParams(new LayoutParams(size, size));
            mContainer.addView(child);
            for(UserInfo userInfo : groupUsers) {
                child = new RoundImageView(mContext);
                child.setType(0);
                TTVollyImageManager.getInstant().displayHeadImageView(child, userInfo.icon, R.drawable.tt_default_user_image,false,0,false);
                LayoutParams layoutParams = new LayoutParams(size, size);
                layoutParams.leftMargin = mergin;
                child.setLayoutParams(layoutParams);
                mContainer.addView(child);
            }
            for(int i=0; i<empty; i++) {
                child = new RoundImageView(mContext);
                child.setType(0);
                child.setImageResource(R.drawable.tt_rant_attend_user_icon);
                child.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LayoutParams layoutParams = new LayoutParams(size, size);
                layoutParams.leftMargin = mergin;
                child.setLayoutParams(layoutParams);
                mContainer.addView(child);
            }

        } else {
            // Groups of eleven or more places use the same 25dp size, but at most nine icons
            // follow the admin, so the row holds at most ten.
            RoundImageView child = new RoundImageView(mContext);
            child.setType(0);
            int size = CommonUtil.dip2px(25, mContext);
            int mergin = CommonUtil.dip2px(10, mContext);
            TTVollyImageManager.getInstant().displayHeadImageView(child, groupAdmin.icon, R.drawable.tt_default_user_image,false,0,false);
            child.setLayoutParams(new LayoutParams(size, size));
            mContainer.addView(child);
            // Because group_user_max is at least 11, max never exceeds groupUsers.size(), so
            // get(i) stays in range. When empty exceeds 9, up to 9 members are shown and the
            // remaining slots of the nine are placeholders.
            int max = 9 - empty;
            if(max < 0) {
                max = Math.min(groupUsers.size(), 9);
                empty = 9 - max;
            }
            // Members are taken from the start of the list, so the ones dropped are at its end.
            for(int i=0; i<max; i++) {
                UserInfo userInfo = groupUsers.get(i);
                child = new RoundImageView(mContext);
                child.setType(0);
                TTVollyImageManager.getInstant().displayHeadImageView(child, userInfo.icon, R.drawable.tt_default_user_image,false,0,false);
                LayoutParams layoutParams = new LayoutParams(size, size);
                layoutParams.leftMargin = mergin;
                child.setLayoutParams(layoutParams);
                mContainer.addView(child);
            }
            for(int i=0; i<empty; i++) {
                child = new RoundImageView(mContext);
                child.setType(0);
                child.setImageResource(R.drawable.tt_rant_attend_user_icon);
                child.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LayoutParams layoutParams = new LayoutParams(size, size);
                layoutParams.leftMargin = mergin;
                child.setLayoutParams(layoutParams);
                mContainer.addView(child);
            }
        }
    }
}
