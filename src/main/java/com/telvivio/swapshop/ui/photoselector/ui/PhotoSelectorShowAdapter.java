/*
 * Feeds a GridView with PhotoSelectModel items built from photos, each carrying its 1-based place
 * in a selection list, with 0 meaning not selected. setData rebuilds the items from a photo list
 * and the selection, refreshItems recomputes only the numbers, and getView draws each cell: a
 * camera image for a path-less first item, otherwise the thumbnail or the original image plus a
 * number badge for selected photos. adapterItems and mContext belong to
 * ScrollNotDownloadImageAdapter.
 */
package com.telvivio.swapshop.ui.photoselector.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.model.PhotoSelectModel;
import com.telvivio.swapshop.ui.photoselector.util.CommonUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class PhotoSelectorShowAdapter extends ScrollNotDownloadImageAdapter<PhotoSelectModel>
{
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener)
    {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public PhotoSelectorShowAdapter(GridView view, Context context)
    {
        super(view, context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup)
    {
        PhotoSelectHolder viewHolder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_photo_select, viewGroup, false);
            viewHolder = new PhotoSelectHolder(convertView);
        } else
        {
            // A recycled view is expected to carry its PhotoSelectHolder as its tag.
            viewHolder = (PhotoSelectHolder) convertView.getTag();
        }

        // The badge is hidden first so that a recycled cell never shows a number left over from
        // its previous photo.
        viewHolder.photoIndex.setVisibility(View.GONE);
        // the first item without a path is the camera entry
        if (position == 0 && CommonUtils.isNull(adapterItems.get(position).photoModel.getOriginalPath()))
        {
            Glide.with(mContext).load(R.drawable.tt_photo_canmera).into(viewHolder.photoItem);
        } else
        {
            PhotoSelectModel photoSelectModel = adapterItems.get(position);

            // The thumbnail is used only when its path is set and the file exists; otherwise the
            // full original image is loaded.
            if (photoSelectModel.photoModel.getThumbnailPath() != null &&
                    new File(photoSelectModel.photoModel.getThumbnailPath()).exists())
            {
                Glide.with(mContext).load(photoSelectModel.photoModel.getThumbnailPath()).into(viewHolder.photoItem);

            } else
            {
                Glide.with(mContext).load(photoSelectModel.photoModel.getOriginalPath()).into(viewHolder.photoItem);
            }

            // The badge shows the photo's place in the selection, counted from 1; 0 means not
            // selected, so no badge is shown.
            if (photoSelectModel.getIndex() > 0)
            {
                viewHolder.photoIndex.setVisibility(View.VISIBLE);
                viewHolder.photoIndex.setText("" + photoSelectModel.getIndex());
            } else
            {
                viewHolder.photoIndex.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    public interface OnItemClickListener
    {
        void onItemClick(int postion);
    }

    private OnItemClickListener mOnItemClickListener;

    public static class PhotoSelectHolder extends BaseRecyclerViewHolder
    {
        public ImageView photoItem;
        public TextView photoIndex;

        public PhotoSelectHolder(View convertView)
        {
            super(convertView);
            photoItem = (ImageView) convertView.findViewById(R.id.tt_item_photo_select_item);
            photoIndex = (TextView) convertView.findViewById(R.id.tt_item_photo_select_item_index);
        }
    }

    public void setData(ArrayList<PhotoModel> photos, ArrayList<PhotoModel> selectedPhotos)
    {
        adapterItems.clear();
        for (int i = 0; i < photos.size(); i++)
        {
            PhotoModel photo = photos.get(i);
            adapterItems.add(new PhotoSelectModel(photo));

            // Each photo's id is compared with every selected photo's id. For example, with
            // selection [B, A], photo A gets index 2; if one id appears twice in the selection,
            // the later position wins.
            for (int j = 0; j < selectedPhotos.size(); j++)
            {
                if (photo.getId() == selectedPhotos.get(j).getId())
                {
                    adapterItems.get(adapterItems.size() - 1).setIndex(j + 1);
                }
            }
        }

        notifyDataSetChanged();
    }

    public void refreshItems(ArrayList<PhotoModel> selectedPhotos)
    {
        for (PhotoSelectModel PSM : adapterItems)
        {
            // Resetting to 0 first makes photos that have left the selection lose their badge, and
            // the rest are then renumbered by their current position.
            PSM.setIndex(0);

            for (int j = 0; j < selectedPhotos.size(); j++)
            {
                if (PSM.photoModel.getId() == selectedPhotos.get(j).getId())
                {
                    PSM.setIndex(j + 1);
                }
            }
        }

        notifyDataSetChanged();
    }
}
