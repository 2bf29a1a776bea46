/*
 * Shows return images in a NoScrollGridView. Each cell is a square image with a title and, in edit
 * mode, an edit label. getView fills cells from LeaseImageItem entries: an empty URL shows an
 * add-image placeholder, and any other URL is loaded with Glide. A tap passes the cell's item to
 * the RantImageClickListener, if one is set. updateItem replaces the item with the same
 * image_index and redraws only when asked.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.activity.view.NoScrollGridView;
import com.telvivio.swapshop.activity.view.RantReturnImageView;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.util.CommonUtil;
import com.bumptech.glide.Glide;

/**
 * 描述：归还信息中展示图片的适配器
 */
public class RantReturnImageAdapter extends ScrollNotDownloadImageAdapter<LeaseImageItem> {

    public static final int RANT_IMAGE_SHOW = 1; //显示图片
    public static final int RANT_IMAGE_EDIT = 2; //编辑图片

    private RantReturnImageView.RantImageClickListener rantImageClickListener; //点击图片的回调
    /**
     * mShowType is read only when a holder is constructed. Recycled cells keep the edit label
     * visibility they got at creation, so a later change affects only cells built afterwards.
     */
    public int mShowType; //显示的模式

    /**
     * 设置图片展示的模式
     *
     * @param mShowType 可取值为RANT_IMAGE_SHOW(固定显示)和RANT_IMAGE_EDIT(可以编辑)
     */
    public void setShowType(int mShowType) {
        this.mShowType = mShowType;
    }

    public RantReturnImageAdapter(NoScrollGridView noScrollGridView, Context context) {
        super(noScrollGridView, context);
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        RantReturnImageHolder imageHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_return_image, viewGroup,false);
            // The holder takes the grid so it can size the cell from the grid's item width.
            imageHolder = new RantReturnImageHolder(convertView, (NoScrollGridView) mAbsListView, mContext,
                    mShowType);
        } else {
            imageHolder = (RantReturnImageHolder) convertView.getTag();
        }
        // A recycled view whose tag holds no holder is replaced by a freshly inflated cell.
        if (imageHolder == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_return_image, viewGroup,false);
            imageHolder = new RantReturnImageHolder(convertView, (NoScrollGridView) mAbsListView, mContext,
                    mShowType);
        }
        final LeaseImageItem item = adapterItems.get(i);
        if (item != null) {
            imageHolder.mTvTitle.setText(item.image_title);
            // TextUtils.isEmpty is true for both null and empty URLs, and both show the add-image
            // placeholder. The two remaining branches load the URL with Glide in the same way.
            if (TextUtils.isEmpty(item.image_url)) {
                imageHolder.mIvImage.setImageResource(R.drawable.tt_rant_add_image);
            } else if (item.image_url.startsWith("http")) {
                Glide.with(mContext).load(item.image_url).into(imageHolder.mIvImage);
            } else {
                Glide.with(mContext).load(item.image_url).into(imageHolder.mIvImage);
            }
        }
        // The listener captures this cell's item, which may be null, and reads
        // rantImageClickListener at tap time. A listener set after cells exist still receives
        // taps; with none set, a tap does nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rantImageClickListener != null) {
                    rantImageClickListener.onClick(item);
                }
            }
        });
        return convertView;
    }

    /**
     * 根据index去更新图片
     * @param item 图片的LeaseImageItem
     * @param notifyNow 是否需要立即刷新
     */
    public void updateItem(LeaseImageItem item, boolean notifyNow) {
        for (int i = 0; i < adapterItems.size(); i++) {
            LeaseImageItem imageItem = adapterItems.get(i);
            // The first item whose image_index equals the given one (checked with
            // CommonUtil.equal) is replaced at the same position; with no match nothing changes.
            // Passing notifyNow false lets a caller apply several updates and redraw once.
            if (CommonUtil.equal(item.image_index, imageItem.image_index)) {
                adapterItems.remove(i);
                adapterItems.add(i, item);
                if (notifyNow) {
                    notifyDataSetChanged();
                }
                return;
            }
        }
    }

    /**
     * 点击图片的回调
     * @param rantImageClickListener 回调
     */
    public void setRantImageClickListener(RantReturnImageView.RantImageClickListener rantImageClickListener) {
        this.rantImageClickListener = rantImageClickListener;
    }

    public static class RantReturnImageHolder extends BaseRecyclerViewHolder {
        public ImageView mIvImage; //显示的图片
        public TextView mTvTitle; //图片显示的标题
        public TextView mTvEdit;

        public RantReturnImageHolder(View convertView, NoScrollGridView gridView, Context context, int showType) {
            super(convertView);
            mIvImage = (ImageView) convertView.findViewById(R.id.tt_item_rant_return_image_info);
            mTvTitle = (TextView) convertView.findViewById(R.id.tt_item_rant_return_image_text);
            mTvEdit = (TextView) convertView.findViewById(R.id.tt_item_rant_return_image_edit);
            // The image is made square at the grid's item width, and the cell is that wide with
            // height wrap_content. For example, an item width of 200 pixels gives a 200 by 200
            // image in a cell 200 wide, tall enough for image and title.
            int itemWidth = gridView.getItemWidth(context);
            RelativeLayout.LayoutParams ivLayoutParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
            mIvImage.setLayoutParams(ivLayoutParams);
            RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(itemWidth, RelativeLayout
                    .LayoutParams.WRAP_CONTENT);
            convertView.setLayoutParams(rlLayoutParams);
            // The edit label shows only for RANT_IMAGE_EDIT. RANT_IMAGE_SHOW or any other value
            // hides it.
            if (RANT_IMAGE_EDIT == showType) {
                mTvEdit.setVisibility(View.VISIBLE);
            } else {
                mTvEdit.setVisibility(View.GONE);
            }
        }
    }
}
