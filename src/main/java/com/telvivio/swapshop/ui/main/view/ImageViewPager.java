/*
 * Shows a list of image URLs as a looping carousel with a row of dot indicators beneath it.
 * setImageUrls builds one ImageShowView per URL. When there is more than one URL, it also adds a
 * copy of the last image in front and a copy of the first image at the end. The page-change
 * listener jumps silently from either copy to the real page it mirrors, so swiping appears
 * endless. updateIndicator maps a pager position back to a dot, and tapping any page opens
 * PicListShowActivity at that image's index in the URL list.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.goods.adapter.SwapshopRecommendAdapter;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.view.slide.util.ScaleAlphaPageTransformer;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 */
public class ImageViewPager extends RelativeLayout {
    private ViewPager viewPager;
    private LinearLayout indexLayout;
    /**
     * Pager pages in order; for n > 1 URLs it holds n + 2 entries with the wrap copies at both
     * ends, so its indices are shifted by one from imageUrls.
     */
    private List<ImageShowView> imageShowViews;
    private List<String> imageUrls;
    private SwapshopRecommendAdapter adapter;
    /**
     * One dot per URL in the same order as imageUrls, never including the wrap copies.
     */
    private List<ImageView> indexViews;
    private Context context;

    public ImageViewPager(Context c) {
        this(c, null);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.tt_layout_image_view_pager, this);
        viewPager = (ViewPager) findViewById(R.id.tt_layout_image_view_pager_content);
        indexLayout = (LinearLayout) findViewById(R.id.tt_layout_image_view_pager_index);
        // Keeps three pages on each side alive, so the neighbours that peek in beside the
        // narrowed, overlapping centre page stay drawn.
        viewPager.setOffscreenPageLimit(3);
        int desiredPixelWidth = CommonUtil.dip2px(260, context);
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(desiredPixelWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = desiredPixelWidth;
        }
        viewPager.setLayoutParams(params);
        // A negative margin of 30dp pulls neighbouring pages in under the 260dp pager's edges so
        // part of each one shows.
        viewPager.setPageMargin(-CommonUtil.dip2px(30, context));
        viewPager.setPageTransformer(true, new ScaleAlphaPageTransformer());
        adapter = new SwapshopRecommendAdapter();
        // 设置适配器
        viewPager.setAdapter(adapter);

        // The pager is narrower than the container, so touches on the container are handed to the
        // pager and swipes that start beside it still turn pages.
        findViewById(R.id.tt_layout_image_view_pager).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });

        imageShowViews = new ArrayList<ImageShowView>();
        // 设置页面切换事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three URLs the pages are [u2, u0, u1, u2, u0]: selecting 0 jumps to 3 (the
                // real u2), selecting 4 jumps to 1 (the real u0), and any other position stays.
                int selectPosition = position;
                if (position == 0) {
                    selectPosition = imageShowViews.size() - 2;
                } else if (position == imageShowViews.size() - 1) {
                    selectPosition = 1;
                }

                if (position != selectPosition) {
                    // Switching without animation hides the jump from a copy to the identical real
                    // page.
                    viewPager.setCurrentItem(selectPosition, false);
                    updateIndicator(selectPosition);
                } else {
                    updateIndicator(position);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        indexViews = new ArrayList<ImageView>();
    }

    /**
     * Turns a pager position into a dot index: the front copy maps to the last dot, the end copy
     * to the first, and a real page p to p - 1, so position 2 lights dot 1.
     */
    private void updateIndicator(int currPosition) {
        int listIndex = 0;
        if (currPosition == 0) {
            listIndex = indexViews.size() - 1;
        } else if (currPosition == imageShowViews.size() - 1) {
            listIndex = 0;
        } else {
            listIndex = currPosition - 1;
        }

        // Lights the chosen dot and sets every other dot to the unselected image.
        for (int i = 0; i < indexViews.size(); ++i) {
            indexViews.get(listIndex).setImageResource(R.drawable.tt_image_selected);
            if (listIndex != i) {
                indexViews.get(i).setImageResource(R.drawable.tt_image_unselected);
            }
        }
    }

    public void setImageUrls(List<String> images) {
        setImageUrls(images,null);
    }

    /**
     * Rebuilds all pages and dots from the list; failPic is handed to each ImageShowView along
     * with its URL.
     */
    public void setImageUrls(List<String> images,String failPic) {
        this.imageUrls = images;
        imageShowViews.clear();
        indexViews.clear();

        // The wrap copies are added only when there is something to loop through; a single image
        // gets one page and no dot is lit.
        if (images.size() > 1) {
            ImageShowView lastView = new ImageShowView(context);
            lastView.setUrl(imageUrls.get(imageUrls.size() - 1), failPic, new PicListClickListener(imageUrls.size() - 1));
            imageShowViews.add(lastView);
        }
        indexLayout.removeAllViews();
        for (int i = 0; i < imageUrls.size(); ++i) {
            ImageShowView showView = new ImageShowView(context);
            showView.setUrl(imageUrls.get(i),failPic, new PicListClickListener(i));
            imageShowViews.add(showView);
            ImageView index = new ImageView(context);
            index.setPadding(5, 0, 5, 0);
            index.setImageResource(R.drawable.tt_image_unselected);
            indexViews.add(index);
            indexLayout.addView(index);
        }
        if (images.size() > 1) {
            ImageShowView firstView = new ImageShowView(context);
            firstView.setUrl(imageUrls.get(0), failPic, new PicListClickListener(0));
            imageShowViews.add(firstView);
        }
        // Setting the adapter again makes the pager drop its old pages and read the new list.
        adapter.setImageShowViews(imageShowViews);
        viewPager.setAdapter(adapter);
        if (images.size() > 1) {
            // Starts on the first real image rather than the front copy, and lights dot 0.
            viewPager.setCurrentItem(1);
            updateIndicator(1);
        }
    }

    /**
     * Holds the index into imageUrls, not the pager position, so each wrap copy opens the same
     * image as the page it mirrors.
     */
    private class PicListClickListener implements View.OnClickListener {
        private int position;

        PicListClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ImageViewPager.this.context, PicListShowActivity.class);
            // Passes a fresh copy of the URL list and the tapped index to the picture list screen.
            intent.putStringArrayListExtra("pic_md5", new ArrayList<String>(imageUrls));
            intent.putExtra("position", position);
            intent.putExtra("pic_type", 2);
            intent.putExtra("uid", 0);
            intent.putExtra("IMAGE_TYPE", 5);
            ImageViewPager.this.context.startActivity(intent);
        }
    }
}
