/*
 * Shows a swipeable sequence of full-screen guide images, chosen by the guide_type extra, followed
 * by a blank page. Reaching that blank page, or tapping the last image, calls finishGuide. For
 * type 0, finishGuide stores the app version name and starts MainActivity. For types 2 and 3 it
 * sets a boolean preference, and for type 1 it only closes. IMApplication.isGuideShowing is set in
 * onCreate and cleared in onDestroy. Dot indicators are built only for types 0 and 2, and for type
 * 2 they stay hidden.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.emoji.ViewPagerAdapter;
import com.telvivio.swapshop.imlib.IMApplication;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
    private int            guideType  = 0;

    private ViewPager      viewPager  = null;
    private int[]          guideImages = null;
    private List<View>     pageViews   = null;
    private List<ImageView> indexViews = null;
    private LinearLayout   indexContainer = null;
    private ImageView      leaveButton    = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMUIHelper.getApplication(this);
        // Marks the guide as on screen; onDestroy clears it.
        IMApplication.isGuideShowing = true;
        guideType = getIntent().getIntExtra("guide_type", 0);
        // Only type 0 gets the device default theme, set before setContentView so the inflated
        // views use it.
        if (guideType == 0) {
            setTheme(android.R.style.Theme_DeviceDefault);
        }
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tt_activity_guide);

        viewPager = (ViewPager) findViewById(R.id.tt_activity_guide_content);
        indexContainer = (LinearLayout) findViewById(R.id.tt_activity_guide_index);
        leaveButton  = (ImageView) findViewById(R.id.tt_activity_guide_leave);
        // Hidden by default; only type 2 shows this button.
        leaveButton.setVisibility(View.GONE);

        if (guideType == 0) {
            guideImages = new int[]{R.drawable.tt_guide_view_01, R.drawable.tt_guide_view_02};
            // Type 0 passes no listener, so tapping the first image does nothing; only the last
            // image or the blank page closes the guide.
            initPages(null);
            initIndicators();
        } else if (guideType == 1) {
            guideImages = new int[]{R.drawable.tt_guide_for_vote_goods};
            initPages(null);
        } else if(guideType == 2){
            guideImages = new int[]{R.drawable.tt_guide_first_page_01, R.drawable.tt_guide_first_page_02, R.drawable.tt_guide_first_page_03,
            R.drawable.tt_guide_first_page_09, R.drawable.tt_guide_first_page_04, R.drawable.tt_guide_first_page_05, R.drawable.tt_guide_first_page_06,
                    R.drawable.tt_guide_first_page_07,R.drawable.tt_guide_first_page_08};
            // In type 2, tapping any image except the last moves to the next page.
            initPages(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            });
            leaveButton.setVisibility(View.VISIBLE);
            leaveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishGuide();
                }
            });
            initIndicators();
            // Dots are still built and kept updated for type 2, but their container is hidden.
            indexContainer.setVisibility(View.GONE);
        } else if(guideType == 3){
            guideImages = new int[]{R.drawable.tt_switch_goods_to_wish_guide};
            initPages(null);
        }
    }

    /**
     * Adds one dot per guide image with 10 px margins on each side. The first dot starts in the
     * pressed state.
     */
    private void initIndicators(){
        indexViews = new ArrayList<ImageView>();
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView =  new ImageView(this);
            imageView.setBackgroundResource(R.drawable.tt_guide_index_nor);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup
                    .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            indexContainer.addView(imageView, layoutParams);
            if (i == 0)
                imageView.setBackgroundResource(R.drawable.tt_guide_index_press);
            indexViews.add(imageView);
        }
    }

    @SuppressLint("InflateParams")
    private void initPages(View.OnClickListener listener) {
        pageViews = new ArrayList<View>();
        for (int i = 0; i < guideImages.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tt_item_guide, null);
            ImageView imageView = (ImageView) view
                    .findViewById(R.id.tt_item_guide_image);
            Button button = (Button) view.findViewById(R.id.tt_item_guide_button);
            imageView.setImageResource(guideImages[i]);
            // The page layout's button is hidden on every image page.
            button.setVisibility(View.GONE);
            if (i == (guideImages.length - 1)) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finishGuide();
                    }
                });
            }else{
                if(listener != null){
                    imageView.setOnClickListener(listener);
                }
            }
            pageViews.add(view);
        }
        // trailing blank page: swiping onto it closes the guide
        View view = LayoutInflater.from(this).inflate(R.layout.tt_item_guide, null);
        pageViews.add(view);
        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The blank page sits at index guideImages.length. For example, 2 images give
                // pages 0, 1 and 2, and selecting page 2 closes the guide.
                if (position == guideImages.length) {
                    finishGuide();
                } else {
                    updateIndicator(position);
                }
            }
        });
    }

    /**
     * Records, per guide type, that the guide was seen, then closes the activity.
     */
    private void finishGuide() {
        if (guideType == 0) {
            // Stores the current version name under sp_guide_version.
            SharePreferenceUtil.setSharedPreferenceString(false, "sp_data_file", "sp_guide_version", this, CommonUtil.getVersionName(this));
            Intent intent = new Intent(GuideActivity.this, MainActivity.class);
            startActivity(intent);
        } else if (guideType == 1) {
            // nothing to store for this guide type
        } else if(guideType == 2){
            SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_guide_for_first_page", this, true);
        } else if(guideType == 3){
            SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_guide_for_switch_goods_to_wish", this, true);
        }
        GuideActivity.this.finish();
    }

    /**
     * Marks only the dot at the given position as pressed and resets all other dots.
     */
    private void updateIndicator(int position) {
        for (int i = 0; i < indexViews.size(); i++) {
            if (position == i) {
                indexViews.get(i).setBackgroundResource(R.drawable.tt_guide_index_press);
            } else {
                indexViews.get(i).setBackgroundResource(R.drawable.tt_guide_index_nor);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IMUIHelper.getApplication(this);
        // Clears the flag set in onCreate.
        IMApplication.isGuideShowing = false;
    }
}
