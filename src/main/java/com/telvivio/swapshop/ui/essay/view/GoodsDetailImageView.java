/*
 * Shows a swipeable gallery of goods images with a "current/total" counter beneath it.
 * setImageUrls stores the list in the inherited imageUrls field, and update renders it by
 * installing a fresh adapter and one page listener. The listener and update share currentIndex, so
 * the page the user last chose carries over to a later update call.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.goods.adapter.GoodsImageAdapter;

import java.util.ArrayList;

public class GoodsDetailImageView extends BaseView {
    private ViewPager viewPager;
    private TextView indexText;
    /**
     * Kept from initView so update can build the adapter without a constructor argument.
     */
    private Context context;

    /**
     * Zero-based page index that is shown one-based, so index 0 of 3 images reads 1/3.
     */
    private int currentIndex = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;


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
        indexText = (TextView) findViewById(R.id.tt_view_goods_viewpager_index);
        this.context = context;

    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public void update() {
        try {
            viewPager.setAdapter(new GoodsImageAdapter(imageUrls, context));
            // The int addition runs before the string join, so currentIndex 2 with 5 URLs gives
            // "3/5", not "21/5".
            indexText.setText(currentIndex + 1 + "/" + imageUrls.size());
            // Detaching the previous listener first keeps repeated update calls from stacking
            // listeners that would each rewrite the counter.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    currentIndex = position;
                    indexText.setText(currentIndex + 1 + "/" + imageUrls.size());
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Restores the page last selected after the adapter has been replaced.
            viewPager.setCurrentItem(currentIndex);
        } catch (Exception e) {
            Log.e("GoodsDetailImageView update error :" + e.toString());

        }

    }


}
