/*
 * Backs a list-style view of comment image URLs, showing each one in a RoundImageView. getView
 * reuses convertView and the RantCommentImageHolder tagged on it when it can, loads the URL with
 * the default goods image as fallback, and sets a click listener. A click opens
 * PicListShowActivity with a copy of every URL and the index that was tapped, so the viewer can
 * page through all images of the comment.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.adapter.TTBaseAdapter;
import com.telvivio.swapshop.ui.main.view.RoundImageView;

import java.util.ArrayList;

public class RantCommentImageAdapter extends TTBaseAdapter<String> {

    public RantCommentImageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RantCommentImageHolder holder = null;
        // For a fresh row, inflate it, find the image view and tag the holder on the view for
        // later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_comment_image, parent, false);
            holder = new RantCommentImageHolder();
            holder.mIvCommentImage = convertView.findViewById(R.id.tt_item_rant_comment_image);
            convertView.setTag(holder);
        } else {
            holder = (RantCommentImageHolder) convertView.getTag();
        }
        // A recycled view that has no holder tag is replaced by a newly inflated row, so the code
        // below always has a holder.
        if (holder == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_comment_image, parent, false);
            holder = new RantCommentImageHolder();
            holder.mIvCommentImage = convertView.findViewById(R.id.tt_item_rant_comment_image);
            convertView.setTag(holder);
        }
        String item = adapterItems.get(position);
        ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, holder.mIvCommentImage, item, R.drawable.tt_default_goods, null, false);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,
                        PicListShowActivity.class);
                // The viewer gets a new ArrayList copy of all URLs plus the tapped index; for
                // example, tapping the third of five images passes index 2.
                intent.putStringArrayListExtra("pic_md5", new ArrayList<String>(adapterItems));
                // position is final, so the listener keeps the index this row had when it was
                // bound.
                intent.putExtra("position", Integer.valueOf(position));
                intent.putExtra("pic_type", 2);
                intent.putExtra("uid", 0);
                intent.putExtra("IMAGE_TYPE", 5);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * A plain holder, stored as the tag of the row view.
     */
    public static class RantCommentImageHolder {
        public RoundImageView mIvCommentImage;
    }

}
