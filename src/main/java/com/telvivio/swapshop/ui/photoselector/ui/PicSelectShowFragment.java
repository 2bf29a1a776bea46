/*
 * Shows one selected photo: the image is loaded as a bitmap through Glide, and once it arrives the
 * ImageView is resized to a fixed landscape or portrait box before the bitmap is set. If loading
 * fails, a placeholder drawable is shown instead. The two-argument constructor stores the photo
 * and activity, while the no-argument one leaves the photo null, so nothing is loaded.
 * setShowModel swaps in another photo and reloads it, but only while the fragment is attached.
 */
package com.telvivio.swapshop.ui.photoselector.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class PicSelectShowFragment extends Fragment {

    private PhotoModel photo;
    private View curView;
    private ImageView imageView;
    private PhotoSelectAndShowActivity activity;
    public static final int NEXT_WIDTH=150;
    public static final int MAX_WIDTH=260;
    public static final int MAX_HEIGHT=230;

    public PicSelectShowFragment() {
    }

    public PicSelectShowFragment(PhotoModel photo, PhotoSelectAndShowActivity activity) {
        this.photo = photo;
        this.activity=activity;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The ImageView must be looked up before initData runs, because the Glide callback writes
        // straight to it.
        curView = inflater.inflate(R.layout.tt_fragment_pic_select_show, container, false);
        imageView = curView.findViewById(R.id.tt_fragment_pic_select_show_image);
        initData();
        return curView;
    }

    private void initData() {

        if (photo != null) {
            final File photoFile = new File(photo.getOriginalPath());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig=Bitmap.Config.RGB_565;
           if(photoFile.length() <1024*1024) {
                options.inSampleSize = 2;
            }else if(photoFile.length() >=1024*1024&&photoFile.length() <2048*1024){
                options.inSampleSize = 4;
            }else {
               options.inSampleSize = 6;
           }

            // Glide.with(this) ties the request to this fragment's lifecycle, so results reach the
            // target only while the fragment is alive.
            Glide.with(this).asBitmap().load(photo.getOriginalPath()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int w = resource.getWidth();
                    int h = resource.getHeight();
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // Square images count as landscape here; for example, 4000x3000 gets a box
                    // 230dp wide and 150dp high, while 3000x4000 gets 150dp wide and 230dp high.
                    if (w >= h) {
                        layoutParams.height = CommonUtil.dip2px(NEXT_WIDTH,imageView.getContext());
                        layoutParams.width = CommonUtil.dip2px(MAX_HEIGHT, imageView.getContext());
                    } else {
                        layoutParams.width = CommonUtil.dip2px(NEXT_WIDTH, imageView.getContext());
                        layoutParams.height = CommonUtil.dip2px(MAX_HEIGHT, imageView.getContext());
                    }
                    // The new size is applied before the bitmap is set, so the image is laid out
                    // in the resized box.
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // getResources needs the fragment attached to a context.
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture_loadfailed));
                }
            });
        }
    }

    public void setShowModel(PhotoModel m) {
        // A model passed in before attachment is dropped rather than stored, since the view and
        // Glide target don't exist yet.
        if(!isAdded()){
            return;
        }
        this.photo = m;
        initData();
    }
}
