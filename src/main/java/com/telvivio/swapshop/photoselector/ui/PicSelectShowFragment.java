/*
 * Shows one chosen photo in a fixed box whose shape follows the image's orientation. The photo and
 * owning activity come through the constructor. onCreateView inflates the layout and calls
 * initData. initData loads the original file through Glide as a bitmap, sizes the ImageView's
 * layout box, and scales the bitmap to that box before showing it. setShowModel swaps in another
 * photo and reloads it, but only while the fragment is added.
 */
package com.telvivio.swapshop.photoselector.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.photoselector.model.PhotoModel;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.PicUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

public class PicSelectShowFragment extends Fragment {
    private PhotoModel photo;
    private ImageView imageView;
    private View curView;
    private PhotoSelectAndShowActivity activity;
    public static final int maxWidth = 260;
    public static final int maxHeigth = 230;
    public static final int nextWidth = 150;

    /**
     * The framework re-creates fragments through the empty constructor; such an instance has no
     * photo and shows nothing until setShowModel supplies one.
     */
    public PicSelectShowFragment() {
    }

    public PicSelectShowFragment(PhotoModel photoModel, PhotoSelectAndShowActivity activity){
        this.photo = photoModel;
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        curView = inflater.inflate(R.layout.tt_fragment_pic_select_show,container,false);
        imageView = (ImageView)curView.findViewById(R.id.tt_fragment_pic_select_show_image);
        initData();
        return curView;
    }

    private void initData(){
        // A null photo leaves the view empty and skips loading entirely.
        if (photo != null){
            File file = new File(photo.getOriginalPath());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            if (file.length() < (1024 * 1024)){
                options.inSampleSize = 2;
            }else if (file.length() < (1024 * 1024 * 2)){
                options.inSampleSize = 4;
            }else {
                options.inSampleSize = 6;
            }
            Glide.with(this)
                    .load(photo.getOriginalPath())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            // When loading fails, a placeholder drawable replaces the image, so
                            // the view is not left blank.
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture_loadfailed));
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            int imageWidth = resource.getWidth();
                            int imageHeight = resource.getHeight();
                            android.view.ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            // Square images take the wide branch. The box is 230 dp wide by 150 dp
                            // high for wide images and 150 dp wide by 230 dp high for tall ones,
                            // converted to pixels for the view's display density.
                            if (imageWidth >= imageHeight){
                                layoutParams.height = CommonUtil.dip2px(nextWidth,imageView.getContext());
                                layoutParams.width = CommonUtil.dip2px(maxHeigth,imageView.getContext());

                            }else {
                                layoutParams.height = CommonUtil.dip2px(maxHeigth,imageView.getContext());
                                layoutParams.width = CommonUtil.dip2px(nextWidth,imageView.getContext());

                            }
                            // The new size has to be applied before the bitmap is scaled, because
                            // the scale uses the same pixel width and height.
                            imageView.setLayoutParams(layoutParams);
                            // Receives the box size in pixels, so the bitmap is drawn at the
                            // dimensions just given to the view.
                            Bitmap bitmap = PicUtil.zoomBitmap(layoutParams.width, layoutParams.height, resource);
                            imageView.setImageBitmap(bitmap);
                        }
                    });

        }
    }

    public void setShowModel(PhotoModel photo){
        // When the fragment is not added, the call is ignored: the new photo is neither stored nor
        // shown.
        if (isAdded()){
            this.photo = photo;
            initData();
        }

    }
}
