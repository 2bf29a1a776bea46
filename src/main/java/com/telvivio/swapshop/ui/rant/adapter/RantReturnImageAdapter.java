/*
 * Shows return-photo slots in a grid, each a square image with a title and an optional edit label.
 * A slot with no URL shows an add-image drawable, and any other URL is loaded with Glide. The show
 * type is read only when a holder is constructed. Tapping a cell hands its item to the registered
 * click listener. updateItem swaps in a new version of an item, matched by image_index, at the
 * same position.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.main.view.NoScrollGridView;
import com.telvivio.swapshop.ui.rant.view.RantReturnImageView;
import com.telvivio.swapshop.util.CommonUtil;
import com.bumptech.glide.Glide;

public class RantReturnImageAdapter extends ScrollNotDownloadImageAdapter<LeaseImageItem> {
    /**
     * Show-type values. Only RANT_IMAGE_EDIT makes the edit label visible, and any other value
     * hides it.
     */
    public static final int RANT_IMAGE_SHOW = 1;
    public static final int RANT_IMAGE_EDIT = 2;
    public int mShowType;
    private RantReturnImageView.RantImageClickListener rantImageClickListener;

    /**
     * The value is read only when a holder is built. Recycled cells keep the edit-label visibility
     * they were created with, so set this before the grid first draws.
     */
    public void setShowType(int mShowType) {
        this.mShowType = mShowType;
    }


    public RantReturnImageAdapter(NoScrollGridView mAbsListView, Context mContext) {
        super(mAbsListView, mContext);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RantReturnImageHolder rantReturnImageHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_return_image, parent, false);
            // The holder needs the grid itself, because it sizes the cell from the grid's item
            // width.
            rantReturnImageHolder = new RantReturnImageHolder(convertView, (NoScrollGridView) mAbsListView, mContext, mShowType);
        } else {
            rantReturnImageHolder = (RantReturnImageHolder) convertView.getTag();
        }
        if (rantReturnImageHolder == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_return_image, parent, false);
            rantReturnImageHolder = new RantReturnImageHolder(convertView, (NoScrollGridView) mAbsListView, mContext, mShowType);
        }
        final LeaseImageItem leaseImage = adapterItems.get(position);
        if (leaseImage != null) {
            rantReturnImageHolder.mTvTitle.setText(leaseImage.image_title);
            // TextUtils.isEmpty treats both null and "" as empty, so a slot without a URL shows
            // the add-image drawable.
            if (TextUtils.isEmpty(leaseImage.image_url)) {
                rantReturnImageHolder.mIvImage.setImageResource(R.drawable.tt_rant_add_image);
            } else if (leaseImage.image_url.startsWith("http")) {
                Glide.with(mContext)
                        .load(leaseImage.image_url)
                        .into(rantReturnImageHolder.mIvImage);
            } else {
                Glide.with(mContext)
                        .load(leaseImage.image_url)
                        .into(rantReturnImageHolder.mIvImage);
            }
        }
        // A new listener is attached on each bind and captures this position's item, which may be
        // null. The field is read at click time, so a listener set after binding still receives
        // clicks.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rantImageClickListener != null) {
                    rantImageClickListener.onClick(leaseImage);
                }
            }
        });
        return convertView;
    }

    /**
     * Matches with CommonUtil.equal on image_index and replaces only the first match, keeping list
     * order. If nothing matches, the list is unchanged. With refresh false, the caller must call
     * notifyDataSetChanged itself. leaseImage and every stored item are dereferenced, so neither
     * may be null.
     */
    public void updateItem(LeaseImageItem leaseImage, boolean refresh) {
        for (int i = 0; i < adapterItems.size(); i++) {
            LeaseImageItem item = adapterItems.get(i);
            if (CommonUtil.equal(leaseImage.image_index, item.image_index)) {
                adapterItems.remove(i);
                adapterItems.add(i, leaseImage);
                if (refresh) {
                    notifyDataSetChanged();
                }
                return;
            }
        }
    }

    public static class RantReturnImageHolder extends BaseRecyclerViewHolder {
        public TextView mTvTitle, mTvEdit;
        public ImageView mIvImage;

        public RantReturnImageHolder(View view, NoScrollGridView mAbsListView, Context mContext, int mShowType) {
            super(view);
            mIvImage = (ImageView) view.findViewById(R.id.tt_item_rant_return_image_info);
            mTvTitle = (TextView) view.findViewById(R.id.tt_item_rant_return_image_text);
            mTvEdit = (TextView) view.findViewById(R.id.tt_item_rant_return_image_edit);
            // The image is made square from the grid's item width. For example, a width of 200 px
            // gives a 200x200 image, and the cell is 200 px wide with wrap-content height.
            int imageSize = mAbsListView.getItemWidth(mContext);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageSize, imageSize);
            mIvImage.setLayoutParams(layoutParams);

            AbsListView.LayoutParams viewParams = new AbsListView.LayoutParams(imageSize, AbsListView.LayoutParams.WRAP_CONTENT);
            convertView.setLayoutParams(viewParams);
            // This is decided once per holder, so changing the show type later does not update
            // existing cells.
            if (mShowType == RANT_IMAGE_EDIT) {
                mTvEdit.setVisibility(View.VISIBLE);
            } else {
                mTvEdit.setVisibility(View.GONE);
            }
        }
    }

    public void setRantImageClickListener(RantReturnImageView.RantImageClickListener rantImageClickListener) {
        this.rantImageClickListener = rantImageClickListener;
    }


}
