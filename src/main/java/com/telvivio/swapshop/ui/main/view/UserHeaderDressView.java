/*
 * Keeps the four image views of a user header and, on each initView call, stores the given user
 * and loads that user's icon into the head view. The user and dress info are kept as fields
 * between calls, so a later call can compare the new user's uid with the stored one.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.UserCurrentDressInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class UserHeaderDressView {

    /**
     * The four views come from the caller and are only held here; the head view is the only one
     * this class loads an image into.
     */
    public UserHeaderDressView(ImageView headImageView, ImageView badgeImageView, ImageView clothImageView, ImageView frameImageView){
        this.headImageView = headImageView;
        this.badgeImageView = badgeImageView;
        this.clothImageView = clothImageView;
        this.frameImageView = frameImageView;
    }

    private ImageView headImageView;
    private ImageView badgeImageView;
    private ImageView clothImageView;
    private ImageView frameImageView;
    private boolean needsRefresh = false;
    private UserInfo userInfo;
    private UserCurrentDressInfo dressInfo;


    public void initView(Context context, UserInfo userInfo){
        if (this.userInfo != null && CommonUtil.equal(this.userInfo.uid, userInfo.uid) && this.dressInfo != null){
        }
        needsRefresh = false;
        // The user is stored before loading, so the icon is read from the stored object and the
        // next call compares against this user's uid.
        this.userInfo = userInfo;
        // Loads the user's icon into the head view, passing the default user drawable for when the
        // icon cannot be shown.
        ImageLoadManager.getInstant().displayHeadImageView(context, headImageView, this.userInfo.icon, R.drawable.tt_default_user_image, false);
    }

}
