package com.telvivio.swapshop.ui.photoselector.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * One cell of the photo picker grid: the picture, with a check box in its top right corner. A tap
 * on the picture reports the cell's position; a tap on the box asks the checked listener, which
 * may refuse the change. Built in code.
 */
public class PhotoItem extends FrameLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Told about a tap on the picture; the return value is not used by the cell.
     */
    public interface onItemClickListener {
        boolean onItemClick(int position);
    }

    /**
     * Told when the box is ticked or cleared. Returning false undoes the change, e.g. when the
     * selection is full.
     */
    public interface onPhotoItemCheckedListener {
        boolean onCheckedChanged(PhotoModel photoModel, CompoundButton buttonView, boolean isChecked);
    }

    private ImageView photoView;
    private CheckBox checkBox;
    private onPhotoItemCheckedListener checkedListener;
    private onItemClickListener clickListener;
    private PhotoModel photo;
    private int position;
    /**
     * Set while the box is changed in code, so that the change is not reported back.
     */
    private boolean binding;

    public PhotoItem(Context context, onPhotoItemCheckedListener checkedListener) {
        super(context);
        this.checkedListener = checkedListener;

        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoView.setOnClickListener(this);
        addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        checkBox = new CheckBox(context);
        checkBox.setOnCheckedChangeListener(this);
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }

    /**
     * Shows the photo and ticks the box from the photo's checked flag.
     */
    public void setImageDrawable(PhotoModel photo) {
        this.photo = photo;
        Glide.with(getContext()).load(photo.getOriginalPath())
                .apply(new RequestOptions().centerCrop().error(R.drawable.ic_picture_loadfailed))
                .into(photoView);
        bindChecked(photo.isChecked());
    }

    private void bindChecked(boolean checked) {
        binding = true;
        checkBox.setChecked(checked);
        binding = false;
    }

    public void setOnClickListener(onItemClickListener listener, int position) {
        this.clickListener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (binding || photo == null) {
            return;
        }
        boolean accepted = checkedListener == null || checkedListener.onCheckedChanged(photo, buttonView, isChecked);
        if (accepted) {
            photo.setChecked(isChecked);
        } else {
            bindChecked(!isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }
}
