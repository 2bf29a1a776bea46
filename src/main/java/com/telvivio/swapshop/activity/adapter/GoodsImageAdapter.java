/*
 * Supplies the pages of an image pager, one page per URL in picUrls. instantiateItem inflates a
 * page and shows a spinner while Glide loads the image; the spinner is hidden when the load ends,
 * whether it succeeds or fails. It also attaches a click handler that opens the full-screen
 * picture list at that page's position. The page view itself is the key object handed back to the
 * pager, so isViewFromObject compares by identity and destroyItem removes that same view.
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
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.PicListShowActivity;
import com.telvivio.swapshop.activity.view.MGProgressbar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.util.ArrayList;

public class GoodsImageAdapter extends PagerAdapter{
	private ArrayList<String> picUrls;
	private Context context;
	
	public GoodsImageAdapter(ArrayList<String> picUrls,
			Context context) {
		super();
		this.picUrls = picUrls;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages.
		return picUrls != null ? picUrls.size() : 0;
	}

	@SuppressLint("InflateParams") @Override
	public View instantiateItem(ViewGroup container, final int position) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.tt_item_viewpager_detail, null);
		final MGProgressbar progressBar = (MGProgressbar) convertView.findViewById(R.id.tt_big_image_progress);
		progressBar.showProgress();
		ImageView imageView = (ImageView) convertView.findViewById(R.id.detail_portrait);
		
		// With no URLs the page is neither loaded nor added to the container; only the spinner is
		// hidden.
		if (picUrls != null && !picUrls.isEmpty() ) {
			
			Glide.with(context).load(picUrls.get(position))
			.dontAnimate()
			.placeholder(R.drawable.tt_default_goods)
			.error(R.drawable.tt_default_goods)
			.into(new GlideDrawableImageViewTarget(imageView) {
				
				// Both the success and failure callbacks call the parent first, so the image or
				// the error drawable gets set, and then stop the spinner.
				@Override
				public void onResourceReady(GlideDrawable resource,
						GlideAnimation<? super GlideDrawable> animation) {
					super.onResourceReady(resource, animation);
					progressBar.hideProgress();
				}
				
				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) {
					super.onLoadFailed(e, errorDrawable);
					progressBar.hideProgress();
				}
			});
			
			container.addView(convertView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The whole URL list and the tapped position are passed so the viewer can open
					// on the same picture; the remaining extras are fixed values for this caller.
					Intent intent = new Intent(context, PicListShowActivity.class);
			        intent.putStringArrayListExtra("pic_md5", picUrls);
			        intent.putExtra("position", Integer.valueOf(position));
			        intent.putExtra("pic_type", 2);
			        intent.putExtra("uid", 0);
			        intent.putExtra("IMAGE_TYPE", 5);
			        context.startActivity(intent);
				}
			});
		}else{
			progressBar.hideProgress();
		}
		
		return convertView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
