/*
 * Image carousel for a goods detail page. It inflates a ViewPager and an index label, and update
 * binds imageUrls to a GoodsImageAdapter. The label then shows the current position out of the
 * total and follows page changes. The URL list comes from whichever ran last: setGoodsInfo in the
 * base class or setImageUrls.
 */
package com.telvivio.swapshop.activity.view.goodsdetail;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.GoodsImageAdapter;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;

public class GoodsDetailImageView extends BaseView {
    private ViewPager viewPager;
    private TextView viewPagerIndex;
    /**
     * Zero-based index of the page shown. It is kept across update calls, so rebinding returns to
     * the same page.
     */
    private int currentIndex = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private Context mContext;

    public GoodsDetailImageView(Context context) {
        super(context);
        initView(context);
    }

    public GoodsDetailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tt_view_goods_detail_image, this);
        viewPager = (ViewPager) findViewById(R.id.tt_view_goods_image_viewpager);
        viewPagerIndex = (TextView) findViewById(R.id.tt_view_goods_viewpager_index);
        this.mContext = context;
    }


    /**
     * Replaces the list built by setGoodsInfo; the change shows only on the next update.
     */
    public void setImageUrls(ArrayList<String> imageUrls1) {
        this.imageUrls = imageUrls1;
    }


    public void update() {
        try {
            viewPager.setAdapter(new GoodsImageAdapter(imageUrls, mContext));
            // The label is one-based: with currentIndex 0 and three URLs it reads "1/3".
            viewPagerIndex.setText((currentIndex + 1) + "/" + imageUrls.size());

            // The previous listener is removed before a new one is added, so repeated update calls
            // don't stack listeners. On the first call the field is still null.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentIndex = position;
                    viewPagerIndex.setText((currentIndex + 1) + "/" + imageUrls.size());
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            viewPager.setCurrentItem(currentIndex);
        } catch (Exception e) {
            // Any failure here is only logged, for example imageUrls still null because no URL
            // source was set.
            Log.e("GoodsDetailImageView update error :" + e.toString());
        }

    }

}
