/*
 * Feeds a ListView with one row per subscribed user from a list of UserInfo records. getView
 * inflates a row only when no recycled view is available, keeps a SubscribeUserHolder as the
 * view's tag, and hands the holder, the user and the UI Handler to IMUIHelper.initSubscribeUser,
 * which fills in the row. The Handler given to the adapter is shared by every holder's dress view
 * and by that helper.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.UserHeaderDressView;
import com.telvivio.swapshop.activity.view.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class SubScribeUserAdapter extends ScrollNotDownloadImageAdapter<UserInfo> {

    private Handler uiHandler;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * once the adapter is notified.
     */
    public SubScribeUserAdapter(ListView listView, List<UserInfo> userInfos, Context mContext, Handler uiHandler) {
        super(listView, mContext);
        this.adapterItems = userInfos;
        this.uiHandler = uiHandler;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View result = null;
        try {
            final UserInfo userInfo = adapterItems.get(position);
            SubscribeUserHolder subscribeUserHolder = null;
            // A null convertView means there is no row to reuse. The new row stores its holder as
            // its tag so the else branch can get it back without repeating the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_subscribe_user, parent, false);
                subscribeUserHolder = new SubscribeUserHolder(convertView,uiHandler);
                convertView.setTag(subscribeUserHolder);
            } else {
                subscribeUserHolder = (SubscribeUserHolder) convertView.getTag();
            }
            // Runs for new and recycled rows alike, so every field of a reused holder is rebound
            // to the user at this position.
            IMUIHelper.initSubscribeUser(subscribeUserHolder, userInfo, mContext, uiHandler,true);
            result = convertView;
        } catch (Exception e) {
            // Any failure, such as a position past the end of the list, is logged, and the row
            // view as it stands is returned instead of throwing.
            result = convertView;
            Log.e("" + SubScribeUserAdapter.class.getSimpleName() + e.toString());
        }
        return result;
    }

    public static class SubscribeUserHolder extends BaseRecyclerViewHolder {

        public ImageView subscribeUserIcon;
        public ImageView subscribeUserIconBg;
        public Button subscribeUser;
        public EmojiconTextView subscribeUserName;
        public TextView subscribeTime;
        public UserHeaderDressView dressView;



        /**
         * The view lookups read convertView from the base holder, not the itemView argument. The
         * dress view wraps the icon and its background image and gets the shared Handler.
         */
        public SubscribeUserHolder(View itemView,Handler uiHandler) {
            super(itemView);
            this.subscribeUserIcon = (ImageView) convertView.findViewById(R.id.tt_user_icon);
            this.subscribeUserIconBg = (ImageView) convertView.findViewById(R.id.tt_user_icon_bg);
            this.subscribeUserName = (EmojiconTextView) convertView.findViewById(R.id.tt_user_name);
            this.subscribeTime = (TextView) convertView.findViewById(R.id.tt_essay_time);
            this.subscribeUser = (Button) convertView.findViewById(R.id.tt_user_subscribe);
            dressView =  new UserHeaderDressView(subscribeUserIcon,subscribeUserIconBg,null,uiHandler,null);

        }
    }
}
