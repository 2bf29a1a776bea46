package com.telvivio.swapshop.ui.photoselector.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of PhotoSelectorActivity, three square cells a row. A model without a path is the
 * camera cell, whose view carries the id tv_camera_vc and reports to the camera listener.
 */
public class PhotoSelectorAdapter extends BaseAdapter {

    private static final int COLUMNS = 3;
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_PHOTO = 1;

    private Context context;
    private ArrayList<PhotoModel> items;
    private int itemWidth;
    private PhotoItem.onPhotoItemCheckedListener checkedListener;
    private PhotoItem.onItemClickListener itemClickListener;
    private View.OnClickListener cameraListener;

    public PhotoSelectorAdapter(Context context, ArrayList<PhotoModel> items, int screenWidth,
                                PhotoItem.onPhotoItemCheckedListener checkedListener,
                                PhotoItem.onItemClickListener itemClickListener,
                                View.OnClickListener cameraListener) {
        this.context = context;
        this.items = items;
        this.itemWidth = screenWidth / COLUMNS;
        this.checkedListener = checkedListener;
        this.itemClickListener = itemClickListener;
        this.cameraListener = cameraListener;
    }

    /**
     * Replaces the photos; a null list clears them.
     */
    public void update(List<PhotoModel> photos) {
        items.clear();
        if (photos != null) {
            items.addAll(photos);
        }
        notifyDataSetChanged();
    }

    /**
     * Ticks exactly the photos whose path is among the selected ones.
     */
    public void setData(ArrayList<PhotoModel> selected) {
        for (PhotoModel photo : items) {
            boolean checked = false;
            if (selected != null && photo.getOriginalPath() != null) {
                for (PhotoModel select : selected) {
                    if (photo.getOriginalPath().equals(select.getOriginalPath())) {
                        checked = true;
                        break;
                    }
                }
            }
            photo.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return TextUtils.isEmpty(items.get(position).getOriginalPath()) ? TYPE_CAMERA : TYPE_PHOTO;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            if (convertView == null) {
                TextView camera = new TextView(context);
                camera.setId(R.id.tv_camera_vc);
                camera.setGravity(Gravity.CENTER);
                camera.setText("拍摄照片");
                camera.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                camera.setTextColor(Color.WHITE);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
                camera.setOnClickListener(cameraListener);
                convertView = camera;
            }
            return convertView;
        }
        PhotoItem item;
        if (convertView == null) {
            item = new PhotoItem(context, checkedListener);
            item.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        } else {
            item = (PhotoItem) convertView;
        }
        item.setImageDrawable(items.get(position));
        item.setOnClickListener(itemClickListener, position);
        return item;
    }
}
