/*
 * Pages a ViewPager through goods picture URLs, with one page per URL. Each page loads its image
 * through Glide and shows a progress bar until the load succeeds or fails. Tapping a page opens
 * PicListShowActivity with the whole URL list and the tapped index. The view returned by
 * instantiateItem is also the page key, which destroyItem and isViewFromObject rely on.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.view.MGProgressbar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class GoodsImageAdapter extends PagerAdapter {
    private ArrayList<String> picUrls;
    private Context context;

    public GoodsImageAdapter(ArrayList<String> picUrls, Context context) {
        this.picUrls = picUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return picUrls != null ? picUrls.size() : 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        // A new page view is inflated on every call, and the progress bar is shown before any
        // loading starts.
        View view = LayoutInflater.from(context).inflate(R.layout.tt_item_viewpager_detail, null);
        final MGProgressbar progressbar = (MGProgressbar) view.findViewById(R.id.tt_big_image_progress);
        progressbar.showProgress();
        ImageView imageView = (ImageView) view.findViewById(R.id.detail_portrait);
        if (picUrls != null && !picUrls.isEmpty()) {
            // Both listener callbacks only hide the progress bar and return false, so Glide still
            // puts the loaded image or the error drawable into the ImageView itself.
            Glide.with(context).load(picUrls.get(position))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.tt_default_goods).error(R.drawable.tt_default_goods))
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            progressbar.hideProgress();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            progressbar.hideProgress();
                            return false;
                        }
                    })
                    .into(imageView);
            // The page is added to the container only in this branch, where a URL exists for the
            // position.
            container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // The click handler captures the final position, so each page reports its own index;
            // the remaining extras are fixed values passed to the viewer.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PicListShowActivity.class);
                    intent.putStringArrayListExtra("pic_md5", picUrls);
                    intent.putExtra("position", Integer.valueOf(position));
                    intent.putExtra("pic_type", 2);
                    intent.putExtra("uid", 0);
                    intent.putExtra("IMAGE_TYPE", 5);
                    context.startActivity(intent);
                }
            });
        } else {
            // With no URLs the spinner is hidden at once so it does not stay visible.
            progressbar.hideProgress();
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because each page's key is its own root view.
        return view == object;
    }
}
