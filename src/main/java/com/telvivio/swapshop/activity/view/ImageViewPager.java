/*
 * Shows a list of image URLs as a looping, peeking carousel with dot indicators. For N URLs,
 * setImageUrls builds N+2 pages: a copy of the last image in front, the N real images, then a copy
 * of the first. When a copy page is selected, onPageSelected jumps to its real twin, and
 * changeIndex converts the page position into a dot index. mShowImage and mIndexIndicators are
 * shared between setImageUrls and the page listener. Tapping any page opens PicListShowActivity
 * with the full URL list and that image's index.
 */
package com.telvivio.swapshop.activity.view;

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
import com.telvivio.swapshop.activity.PicListShowActivity;
import com.telvivio.swapshop.activity.adapter.SwapshopRecommendAdapter;
import com.telvivio.swapshop.activity.view.util.ScaleAlphaPageTransformer;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPager extends RelativeLayout {

    private Context mContext;
    private ViewPager mVpImageContent;
    private SwapshopRecommendAdapter mAdapter;
    private List<ImageShowView> mShowImage;
    private List<String> mShowUrl;
    private LinearLayout mLLIndex;
    private List<ImageView> mIndexIndicators;

    public ImageViewPager(Context context) {
        this(context, null);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_image_view_pager, this);
        mVpImageContent = (ViewPager) findViewById(R.id.tt_layout_image_view_pager_content);
        mLLIndex = (LinearLayout) findViewById(R.id.tt_layout_image_view_pager_index);
        // Keeps three pages alive on each side, so neighbours that peek in through the negative
        // margin are already drawn.
        mVpImageContent.setOffscreenPageLimit(3);
        // 此处需要设置viewpager的宽度   因为我们的图片宽度是一定的
        int width = CommonUtil.dip2px(260.0F, mContext);
        ViewGroup.LayoutParams layoutParams = mVpImageContent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = width;
        }
        mVpImageContent.setLayoutParams(layoutParams);
        // The negative 30dp margin makes adjacent pages overlap the fixed 260dp pager width, so
        // their edges show beside the current page.
        mVpImageContent.setPageMargin(-CommonUtil.dip2px(30.0F, mContext));
        mVpImageContent.setPageTransformer(true, new ScaleAlphaPageTransformer());
        mAdapter = new SwapshopRecommendAdapter();
        mVpImageContent.setAdapter(mAdapter);
        // Touches on the outer container are forwarded to the pager, so swipes outside the 260dp
        // strip still change pages.
        findViewById(R.id.tt_layout_image_view_pager).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mVpImageContent.dispatchTouchEvent(event);
            }
        });

        mShowImage = new ArrayList<>();

        mVpImageContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 到达首尾的附加页时跳回对应的真实页，实现循环轮播
                int index;
                // Example with URLs A, B, C, giving pages [C, A, B, C, A]. Selecting page 0 (the
                // copy of C) jumps to 4−2 = 3, the real C. Selecting page 4 (the copy of A) jumps
                // to 1, the real A.
                if (position == 0) {
                    index = mShowImage.size() - 2;
                } else if (position == mShowImage.size() - 1) {
                    index = 1;
                } else {
                    index = position;
                }
                if (position != index) {
                    // Passing false makes the jump unanimated, so the swap to the twin is not
                    // visible. The jump lands on a middle page, which only updates the dots.
                    mVpImageContent.setCurrentItem(index, false);
                    changeIndex(index);
                } else {
                    changeIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mIndexIndicators = new ArrayList<>();
    }

    private void changeIndex(int position) {
        // 页面位置包含首尾附加页，需换算成指示器下标
        int index;
        // Continuing the example with three dots: position 0 maps to dot 2, position 4 maps to dot
        // 0, and middle position 2 maps to dot 1. With no dots yet, the lookup below throws.
        if (position == 0) {
            index = mIndexIndicators.size() - 1;
        } else if (position == mShowImage.size() - 1) {
            index = 0;
        } else {
            index = position - 1;
        }
        for (int i = 0; i < mIndexIndicators.size(); i++) {
            // Re-marking the selected dot on every pass is redundant but harmless. After the loop,
            // exactly one dot is selected.
            mIndexIndicators.get(index).setImageResource(R.drawable.tt_image_selected);
            if (index != i) {
                mIndexIndicators.get(i).setImageResource(R.drawable.tt_image_unselected);
            }
        }
    }

    /**
     * urls must be non-null and non-empty, because get(size − 1) throws on an empty list. With a
     * single URL there are three pages of the same image, and both ends map back to page 1.
     */
    public void setImageUrls(List<String> urls) {
        mShowUrl = urls;
        mShowImage.clear();
        mIndexIndicators.clear();
        ImageShowView label = new ImageShowView(mContext);
        // Each copy page reports the index of the URL it duplicates, so tapping a copy opens the
        // same picture as tapping its real page.
        label.setUrl(mShowUrl.get(mShowUrl.size() - 1), new ImageClick(mShowUrl.size() - 1));
        mShowImage.add(label);     // 此处需要再添加一个label，进而实现无限循环  -- 在(onPageSelected)
        mLLIndex.removeAllViews();
        for (int i = 0; i < mShowUrl.size(); i++) {
            label = new ImageShowView(mContext);
            label.setUrl(mShowUrl.get(i), new ImageClick(i));
            mShowImage.add(label);
            ImageView tips = new ImageView(mContext);
            // Adds five pixels of padding on each side to space out the dots.
            tips.setPadding(5, 0, 5, 0);
            tips.setImageResource(R.drawable.tt_image_unselected);

            mIndexIndicators.add(tips);
            mLLIndex.addView(tips);
        }

        label = new ImageShowView(mContext);
        label.setUrl(mShowUrl.get(0), new ImageClick(0));
        mShowImage.add(label);
        // Setting the adapter again makes the pager rebuild its pages from the new list instead of
        // keeping those from an earlier call.
        mAdapter.setImageShowViews(mShowImage);
        mVpImageContent.setAdapter(mAdapter);
        // Page 1 is the first real image, and changeIndex(1) marks dot 0.
        mVpImageContent.setCurrentItem(1);      // 默认第一个index
        changeIndex(1);
    }

    /**
     * Captures the URL index at creation time. Clicks stay tied to an index into mShowUrl, not to
     * the page position.
     */
    private class ImageClick implements View.OnClickListener {
        private int mIndex;

        ImageClick(int index) {
            mIndex = index;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, PicListShowActivity.class);
            // Copies into an ArrayList because putStringArrayListExtra requires one, while
            // mShowUrl may be any List.
            ArrayList<String> tempList = new ArrayList<>(mShowUrl);
            intent.putStringArrayListExtra("pic_md5", tempList);
            intent.putExtra("position", mIndex);
            intent.putExtra("pic_type", 2);
            intent.putExtra("uid", 0);
            intent.putExtra("IMAGE_TYPE", 5);
            mContext.startActivity(intent);
        }
    }
}
