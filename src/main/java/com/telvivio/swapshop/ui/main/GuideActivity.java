/*
 * Shows a swipeable series of full-screen guide images chosen by the guide_type extra (0 to 3).
 * onCreate picks the image set and whether page indicators and a leave button appear. initPages
 * builds one page per image plus a blank page at the end, and reaching that blank page or tapping
 * the last image calls finishGuide. finishGuide stores a shared-preference marker for types 0, 2
 * and 3, opens MainActivity only for type 0, and finishes. SwapshopApplication.isGuideShowing
 * stays true from onCreate until onDestroy.
 */
package com.telvivio.swapshop.ui.main;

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
import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.library.widget.emoji.ViewPagerAdapter;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity
{
    private ViewPager viewPager = null;

    private List<View> pageViews;
    private List<ImageView> indicatorViews;
    private LinearLayout indicatorLayout;

    private int[] guideImages;
    private ImageView leaveButton;

    /**
     * Defaults to 0 when the extra is absent; values outside 0 to 3 leave guideImages null, and
     * then no pages or indicators are built.
     */
    private int guideType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        IMUIHelper.getApplication(this);
        SwapshopApplication.isGuideShowing = true;// 引导层正在显示
        guideType = getIntent().getIntExtra("guide_type", 0);
        if (guideType == 0)
        {
            // The theme and the no-title feature are both set before setContentView, because
            // window features must be requested before content is added.
            setTheme(android.R.style.Theme_DeviceDefault);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.tt_activity_guide);// 加载引导页的XML文件
        viewPager = (ViewPager) findViewById(R.id.tt_activity_guide_content);// 引导ViewPager
        indicatorLayout = (LinearLayout) findViewById(R.id.tt_activity_guide_index);// 引导页的标记视图控件
        leaveButton = (ImageView) findViewById(R.id.tt_activity_guide_leave);// 离开引导页的按钮
        leaveButton.setVisibility(View.GONE);

        if (guideType == 0)
        {
            guideImages = new int[] {R.drawable.tt_guide_view_01, R.drawable.tt_guide_view_02, R.drawable.tt_guide_view_03};
            initPages(null);
            initIndicators();
        }
        else if (guideType == 1)
        {
            guideImages = new int[] {R.drawable.tt_guide_for_vote_goods};
            initPages(null);
        }
        else if (guideType == 2)
        {
            guideImages = new int[] {R.drawable.tt_guide_first_page_01, R.drawable.tt_guide_first_page_02, R.drawable.tt_guide_first_page_03,
                    R.drawable.tt_guide_first_page_09, R.drawable.tt_guide_first_page_04, R.drawable.tt_guide_first_page_05,
                    R.drawable.tt_guide_first_page_06, R.drawable.tt_guide_first_page_07, R.drawable.tt_guide_first_page_08};
            // Type 2 pages move forward one step per tap as well as by swiping; the last image has
            // its own tap handler that ends the guide instead.
            initPages(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            });
            leaveButton.setVisibility(View.VISIBLE);
            leaveButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    finishGuide();
                }
            });
            // Indicators are still built so selectIndicator has views to update, but their row is
            // hidden for this type.
            initIndicators();
            indicatorLayout.setVisibility(View.GONE);
        }
        else if(guideType == 3)//意愿单
        {
            guideImages = new int[] {R.drawable.tt_switch_goods_to_wish_guide};
            initPages(null);
        }
    }

    /**
     * Creates one indicator per image and none for the blank page, so indicator i matches page i,
     * with the first one highlighted. Types 1 and 3 never call this, so their indicatorViews stays
     * null.
     */
    private void initIndicators()
    {
        indicatorViews = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++)
        {
            ImageView indicator = new ImageView(this);
            indicator.setBackgroundResource(R.drawable.tt_guide_index_nor);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Margins in LayoutParams are raw pixels, not dp.
            params.leftMargin = 10;
            params.rightMargin = 10;
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            indicatorLayout.addView(indicator, params);
            if (i == 0)
            {
                indicator.setBackgroundResource(R.drawable.tt_guide_index_press);
            }
            indicatorViews.add(indicator);
        }
    }

    @SuppressLint("InflateParams")
    private void initPages(View.OnClickListener onClickListener)
    {
        pageViews = new ArrayList<View>();
        // 初始化引导图片列表
        for (int i = 0; i < guideImages.length; i++)
        {
            View view = LayoutInflater.from(this).inflate(R.layout.tt_item_guide, null);

            ImageView imageView = (ImageView) view.findViewById(R.id.tt_item_guide_image);
            Button enterButton = (Button) view.findViewById(R.id.tt_item_guide_button);

            imageView.setImageResource(guideImages[i]);
            enterButton.setVisibility(View.GONE);
            // Tapping the final image ends the guide. Earlier images only get the supplied
            // listener, which is null for types 0, 1 and 3.
            if (i == guideImages.length - 1)
            {
                imageView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        finishGuide();
                    }
                });
            }
            else
            {
                if (onClickListener != null)
                {
                    imageView.setOnClickListener(onClickListener);
                }
            }
            pageViews.add(view);
        }

        // An empty page after the images lets a swipe past the last image end the guide through
        // onPageSelected.
        View lastView = LayoutInflater.from(this).inflate(R.layout.tt_item_guide, null);
        pageViews.add(lastView);

        viewPager.setAdapter(new ViewPagerAdapter(pageViews));// 设置适配器
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            public void onPageSelected(int position)
            {
            	// The blank page sits at index guideImages.length. With three images, pages 0 to 2
            	// are images, and selecting page 3 calls finishGuide.
            	if (position == guideImages.length)
            	{
            		finishGuide();
            	}
            	else
            	{
                    selectIndicator(position);
            	}
            }

            public void onPageScrolled(int arg0, float arg1, int arg2)
            {
            }

            public void onPageScrollStateChanged(int arg0)
            {
            }
        });
    }
    
    private void finishGuide()
    {
        // Type 0 is the only type that saves the app version name and then opens MainActivity;
        // types 2 and 3 only set a boolean flag, and type 1 stores nothing.
        if (guideType == 0)
        {
            SharePreferenceUtil.setSharedPreferenceString(false, "sp_data_file", "sp_guide_version", GuideActivity.this,
                    CommonUtil.getVersionName(GuideActivity.this));
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
        }
        else
        {
        	if (guideType == 1)
        	{
        		
        	}
        	else if (guideType == 2)
        	{
        		SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_guide_for_first_page", GuideActivity.this, true);
        	}
        	else if(guideType == 3)
        	{
        		SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_guide_for_switch_goods_to_wish", GuideActivity.this, true);
        	}
        }
        // Every type reaches this finish, including type 1, which writes no preference.
        finish();// 结束当前的activity的生命
    }
    
    /**
     * 选择引导页标记状态
     */
    private void selectIndicator(int index)
    {
        // Highlights only the indicator at index and resets all the others to the normal drawable.
        for (int i = 0; i < indicatorViews.size(); i++)
        {
            if (index == i)
            {
                indicatorViews.get(i).setBackgroundResource(R.drawable.tt_guide_index_press);
            }
            else
            {
                indicatorViews.get(i).setBackgroundResource(R.drawable.tt_guide_index_nor);
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        IMUIHelper.getApplication(this);
        // The flag is cleared in onDestroy, not in finishGuide, so it is still true while
        // MainActivity is being started for type 0.
        SwapshopApplication.isGuideShowing = false;// 引导层不显示
    }

}
