/*
 * Pages through the image URLs of one RantSkuInfo in a ViewPager, one full-page view per image.
 * instantiateItem inflates a page and shows a progress bar. It then loads the URL as a bitmap with
 * Glide through ZoomTransform and hides the progress bar once the image arrives or the load fails.
 * Tapping a page opens PicListShowActivity with every URL and the tapped index. getCount and
 * instantiateItem both read rant_sku_image_urls, so the page count follows that list, and with no
 * sku info there are no pages.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.view.MGProgressbar;
import com.telvivio.swapshop.ui.utils.ZoomTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public class RantGoodsImageAdapter extends PagerAdapter {

    /**
     * 租赁商品Sku 信息
     */
    private RantSkuInfo skuInfo;
    /**
     * Used to inflate pages, run Glide and start the viewer activity.
     */
    private Context context;

    public RantGoodsImageAdapter(RantSkuInfo skuInfo, Context context) {
        this.skuInfo = skuInfo;
        this.context = context;

    }


    @Override
    public int getCount() {
        // Returns zero pages when no sku info was given.
        return skuInfo != null ? skuInfo.rant_sku_base_info.rant_sku_image_urls.size() : 0;
    }

    @Override
    @SuppressLint("InflateParams")
    public View instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent; the page is attached to the container with addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.tt_item_viewpager_detail, null);
        final MGProgressbar progressBar = view.findViewById(R.id.tt_big_image_progress);
        progressBar.showProgress();
        final ImageView portrait = view.findViewById(R.id.detail_portrait);

        if (skuInfo != null && skuInfo.rant_sku_base_info != null && skuInfo.rant_sku_base_info.rant_sku_image_urls != null && skuInfo.rant_sku_base_info.rant_sku_image_urls.size() != 0) {
            String imageUrl = skuInfo.rant_sku_base_info.rant_sku_image_urls.get(position);
            // The placeholder and the error image are both the default goods image, so a failed
            // load still shows a picture.
            RequestOptions requestOptions = new RequestOptions().transforms(new ZoomTransform(context)).placeholder(R.drawable.tt_default_goods).error(R.drawable.tt_default_goods);
            // Loading goes into a SimpleTarget rather than straight into the ImageView, so both
            // callbacks can hide the progress bar when loading ends.
            Glide.with(context).asBitmap().load(imageUrl).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    portrait.setImageBitmap(resource);
                    progressBar.hideProgress();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    progressBar.hideProgress();
                }
            });
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the page fills the pager in both width
            // and height.
            container.addView(view, -1, -1);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The URLs are copied at click time, so the viewer gets the list as it is at
                    // that moment.
                    ArrayList<String> urls = new ArrayList<String>(skuInfo.rant_sku_base_info.rant_sku_image_urls);
                    Intent iv = new Intent(context,
                            PicListShowActivity.class);
                    iv.putStringArrayListExtra("pic_md5", urls);
                    // For example, tapping the second page passes index 1, so the viewer opens on
                    // that image.
                    iv.putExtra("position", Integer.valueOf(position));
                    iv.putExtra("pic_type", 2);
                    iv.putExtra("IMAGE_TYPE", 5);
                    context.startActivity(iv);
                }
            });
        } else {
            progressBar.hideProgress();
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the page View itself as the key object, so that view is what
        // gets removed here.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the view as its own key.
        return view == object;
    }

}
