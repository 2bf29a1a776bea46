/*
 * Builds the grid of photos to pick from, with a number on each tile whose photo is in the
 * selected list. setData wraps each PhotoModel in a PhotoSelectModel and gives it its place in the
 * selected list, counting from 1. refreshItems recomputes those numbers on the existing items.
 * Both methods then notify the grid, so getView redraws each tile from the stored index. When
 * position 0 has no usable original path, it is drawn as a camera tile instead of a photo.
 */
package com.telvivio.swapshop.photoselector.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.ScrollNotDownloadImageAdapter;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.photoselector.model.PhotoModel;
import com.telvivio.swapshop.photoselector.model.PhotoSelectModel;
import com.telvivio.swapshop.photoselector.util.CommonUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class PhotoSelectorShowAdapter extends ScrollNotDownloadImageAdapter<PhotoSelectModel> {

    public PhotoSelectorShowAdapter(GridView gridView, Context context) {
        super(gridView, context);
    }

    /**
     * Holds the image and number views, looked up once when a tile's layout is inflated.
     */
    public static class PhotoSelectHolder extends BaseRecyclerViewHolder {
        public ImageView photoItem;
        public TextView photoIndex;

        public PhotoSelectHolder(View convertView) {
            super(convertView);
            photoItem = (ImageView) convertView.findViewById(R.id.tt_item_photo_select_item);
            photoIndex = (TextView) convertView.findViewById(R.id.tt_item_photo_select_item_index);
        }
    }

    /**
     * Kept for callers; the listener receives the tile position.
     */
    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PhotoSelectHolder photoSelectHolder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_photo_select, parent, false);
            photoSelectHolder = new PhotoSelectHolder(convertView);
        }else {
            photoSelectHolder = (PhotoSelectHolder) convertView.getTag();
        }
        // Hidden first because a recycled view may still show the previous tile's number; the
        // photo branch shows it again only when needed.
        photoSelectHolder.photoIndex.setVisibility(View.GONE);
        // Only the first cell can become the camera tile, and only when CommonUtils.isNull treats
        // its original path as empty (null, blank, or the text "null").
        if (position == 0 && CommonUtils.isNull(adapterItems.get(position).photoModel.getOriginalPath())){
            Glide.with(mContext).load(R.drawable.tt_photo_canmera).into(photoSelectHolder.photoItem);
        }else {
            PhotoSelectModel photoSelectModel = adapterItems.get(position);
            // Prefers the thumbnail when its file exists on disk and falls back to the full
            // original path otherwise.
            if (photoSelectModel.photoModel.getThumbnailPath() != null && new File(photoSelectModel.photoModel.getThumbnailPath()).exists()){
                Glide.with(mContext).load(photoSelectModel.photoModel.getThumbnailPath()).into(photoSelectHolder.photoItem);
            }else {
                Glide.with(mContext).load(photoSelectModel.photoModel.getOriginalPath()).into(photoSelectHolder.photoItem);
            }

            // An index of 0 means not selected; any positive value is the 1-based order in the
            // selected list.
            if (photoSelectModel.getIndex() > 0){
                photoSelectHolder.photoIndex.setVisibility(View.VISIBLE);
                photoSelectHolder.photoIndex.setText(photoSelectModel.getIndex() + "");
            }else {
                photoSelectHolder.photoIndex.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * 设置数据
     */
    public void setData(ArrayList<PhotoModel> selectModels,ArrayList<PhotoModel> selected){
        // Rebuilds from scratch, so items from an earlier call never linger.
        adapterItems.clear();
        for (int i = 0; i < selectModels.size(); i++) {
            PhotoModel photoModel = selectModels.get(i);
            PhotoSelectModel photoSelectModel = new PhotoSelectModel(photoModel);
            for (int j = 0; j < selected.size(); j ++){
                // The inner loop does not break, so a duplicated id in selected keeps its last
                // position. Example: with selected [B, A], photo A gets index 2 and B gets 1.
                if (photoModel.getId() == selected.get(j).getId()){
                    photoSelectModel.setIndex(j + 1);
                }
            }
            adapterItems.add(photoSelectModel);
        }
        notifyDataSetChanged();
    }

    /**
     * 重新更新选中的图片序号
     */
    public void refreshItems(ArrayList<PhotoModel> selected){
        for (PhotoSelectModel photoSelectModel : adapterItems){
            // Reset first so a photo that has left the selected list loses its number; otherwise
            // it would keep its old index.
            photoSelectModel.setIndex(0);
            for (int j = 0; j < selected.size(); j ++) {
                if (photoSelectModel.photoModel.getId() == selected.get(j).getId()){
                    photoSelectModel.setIndex(j + 1);
                }
            }
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
}
