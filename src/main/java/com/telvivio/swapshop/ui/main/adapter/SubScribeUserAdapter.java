/*
 * Lists UserInfo records as subscribe rows in a RecyclerView. onCreateViewHolder inflates the row
 * into SubscribeUserHolder, which caches its icon, background, name, time and button views and
 * pairs the two images in a UserHeaderDressView. onBindViewHolder hands the holder, the item, the
 * context and the Handler from the constructor to IMUIHelper.initSubscribeUser, which fills the
 * row.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.UserHeaderDressView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class SubScribeUserAdapter extends ScrollNotDownloadImageRecycleViewAdapter<UserInfo> {

    /**
     * Supplied by the caller and passed unchanged to each row's binding; this adapter never posts
     * to it itself.
     */
    private Handler handler;

    public SubScribeUserAdapter(RecyclerView listView, Context context, Handler handler) {
        super(listView, context);
        this.handler = handler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubscribeUserHolder(LayoutInflater.from(mContext).inflate(
                R.layout.tt_item_subscribe_user, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception from the cast or the helper is caught below and logged, leaving the
        // recycled row with its earlier content.
        try {
            UserInfo info = adapterItems.get(position);
            SubscribeUserHolder subscribeUserHolder = (SubscribeUserHolder) holder;
            IMUIHelper.initSubscribeUser(subscribeUserHolder, info, mContext, handler, true);
        } catch (Exception e) {
            Log.e("SubScribeUserAdapter" + e.toString());
        }
    }

    public static class SubscribeUserHolder extends BaseRecyclerViewHolder {
        public ImageView subscribeUserIcon;
        public ImageView subscribeUserIconBg;
        public EmojiconTextView subscribeUserName;
        public TextView subscribeTime;
        public Button subscribeUser;
        public UserHeaderDressView dressView;

        public SubscribeUserHolder(View convertView) {
            super(convertView);
            subscribeUserIcon = (ImageView) convertView.findViewById(R.id.tt_user_icon);
            subscribeUserIconBg = (ImageView) convertView.findViewById(R.id.tt_user_icon_bg);
            subscribeUserName = (EmojiconTextView) convertView.findViewById(R.id.tt_user_name);
            subscribeTime = (TextView) convertView.findViewById(R.id.tt_essay_time);
            subscribeUser = (Button) convertView.findViewById(R.id.tt_user_subscribe);
            // The dress view is given only the icon and its background image; its other two
            // arguments are null.
            dressView = new UserHeaderDressView(subscribeUserIcon, subscribeUserIconBg, null, null);
        }
    }
}
