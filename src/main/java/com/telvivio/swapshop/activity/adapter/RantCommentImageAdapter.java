/*
 * Supplies image thumbnails to a list-style widget from a list of URL strings, reusing row views
 * through a holder stored as the view tag. Tapping any thumbnail opens PicListShowActivity with
 * the whole URL list and the tapped index.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.PicListShowActivity;
import com.telvivio.swapshop.activity.view.RoundImageView;
import com.telvivio.swapshop.imlib.TTVollyImageManager;

import java.util.ArrayList;

public class RantCommentImageAdapter extends TTBaseAdapter<String> {

    public RantCommentImageAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rantCommentView = convertView;
        RantCommentImageHolder holder = null;

        // A new row gets a fresh holder stored as its tag. A recycled row reads its holder back
        // from the tag.
        if (convertView == null) {
            rantCommentView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_comment_image, parent, false);
            holder = new RantCommentImageHolder();
            holder.mIvCommentImage = (RoundImageView) rantCommentView.findViewById(R.id.tt_item_rant_comment_image);
            rantCommentView.setTag(holder);
        } else {
            holder = (RantCommentImageHolder) convertView.getTag();
        }

        // A recycled view that carries no holder tag is not reused. A fresh row is inflated
        // instead, so the code below always has a holder.
        if (holder == null) {
            rantCommentView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_comment_image, parent, false);
            holder = new RantCommentImageHolder();
            holder.mIvCommentImage = (RoundImageView) rantCommentView.findViewById(R.id.tt_item_rant_comment_image);
            rantCommentView.setTag(holder);
        }

        final String commentUrl = adapterItems.get(position);
        TTVollyImageManager.getInstant().displayCompleteUrlImageView(holder.mIvCommentImage, commentUrl, R.drawable.tt_default_goods, true, null, false, false, 0);

        rantCommentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PicListShowActivity.class);
                // A new list is built from the current items at tap time, so later changes to
                // adapterItems do not alter the list already sent.
                intent.putStringArrayListExtra("pic_md5", new ArrayList<String>(adapterItems));
                // position is the final parameter captured when the row was bound. For example,
                // tapping the third thumbnail sends 2.
                intent.putExtra("position", Integer.valueOf(position));
                intent.putExtra("pic_type", 2);
                intent.putExtra("uid", 0);
                intent.putExtra("IMAGE_TYPE", 5);
                mContext.startActivity(intent);
            }
        });

        return rantCommentView;
    }

    public static class RantCommentImageHolder {
        public RoundImageView mIvCommentImage;
    }
}
