/*
 * Pages through the image URLs of a RantSkuInfo, showing one full-size view per URL and loading
 * each with Glide. Each page shows a progress indicator that is hidden once the image loads or
 * fails. Tapping a page opens PicListShowActivity with all the URLs and that page's index. Page
 * views are added to the container in instantiateItem and removed in destroyItem, and each page
 * view is itself the key object the pager compares against.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.PicListShowActivity;
import com.telvivio.swapshop.activity.view.MGProgressbar;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.util.ArrayList;

public class RantGoodsImageAdapter extends PagerAdapter {

    private RantSkuInfo skuInfo;
    private Context context;

    public RantGoodsImageAdapter(RantSkuInfo skuInfo, Context context) {
        this.skuInfo = skuInfo;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count equals the number of URLs; a null skuInfo gives zero pages.
        return skuInfo != null ? skuInfo.rant_sku_base_info.rant_sku_image_urls.size() : 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        // The parent is passed as null, which is what the lint suppression above covers.
        View view = LayoutInflater.from(context).inflate(R.layout.tt_item_viewpager_detail, null);
        final MGProgressbar pbImgProgress = (MGProgressbar) view.findViewById(R.id.tt_big_image_progress);

        // The indicator is shown before loading starts. Each path below hides it: the success
        // callback, the failure callback, or the else branch when there are no URLs.
        pbImgProgress.showProgress();
        final ImageView ivPortrait = (ImageView) view.findViewById(R.id.detail_portrait);

        if (skuInfo != null && skuInfo.rant_sku_base_info != null && skuInfo.rant_sku_base_info.rant_sku_image_urls != null && skuInfo.rant_sku_base_info.rant_sku_image_urls.size() != 0) {

            String url = skuInfo.rant_sku_base_info.rant_sku_image_urls.get(position);

            // The default goods image is the placeholder while loading and the error image if the
            // URL fails, and dontAnimate turns off Glide's transition animation when the image is
            // set.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.drawable.tt_default_goods)
                    .error(R.drawable.tt_default_goods)
                    .into(new GlideDrawableImageViewTarget(ivPortrait) {
                        @Override
                        public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> anim) {
                            // super is called first so the target still sets the drawable on
                            // ivPortrait before the indicator is hidden.
                            super.onResourceReady(drawable, anim);
                            pbImgProgress.hideProgress();
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            pbImgProgress.hideProgress();
                        }
                    });

            // Both values are -1, which is ViewGroup.LayoutParams.MATCH_PARENT, so the page fills
            // the container in width and height.
            container.addView(view, -1, -1);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is rebuilt from the current URLs on each tap.
                    ArrayList<String> mediaIds = new ArrayList<>(skuInfo.rant_sku_base_info.rant_sku_image_urls);
                    Intent intent = new Intent(context, PicListShowActivity.class);
                    intent.putStringArrayListExtra("pic_md5", mediaIds);
                    intent.putExtra("position", Integer.valueOf(position));
                    intent.putExtra("pic_type", 2);
                    intent.putExtra("IMAGE_TYPE", 5);
                    context.startActivity(intent);
                }
            });
        } else {
            pbImgProgress.hideProgress();
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Uses identity because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
