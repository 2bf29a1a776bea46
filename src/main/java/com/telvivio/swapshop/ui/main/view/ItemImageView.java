/*
 * Shows up to three images from a list of URLs, choosing among three prebuilt groups in one
 * inflated template: a single image, a pair, or a trio with a count label. setDate hides all three
 * groups and then shows the one that matches the list size. It loads each URL through
 * ImageLoadManager with tt_default_goods as the placeholder. Lists longer than three show only
 * their first three images plus the count.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;

import java.util.List;

public class ItemImageView extends LinearLayout{
    /**
     * Group and image used when the list holds exactly one URL.
     */
    private View mVOneImage;
    private RoundImageView mRIVOneImage;

    /**
     * Group and two images used when the list holds exactly two URLs.
     */
    private View mVTwoImage;
    private RoundImageView mRIVTwoImageFirst;
    private RoundImageView mRIVTwoImageSecond;

    /**
     * Group, three images and count label used for three or more URLs.
     */
    private View mVThreeImage;
    private RoundImageView mRIVThreeImageFirst;
    private RoundImageView mRIVThreeImageSecond;
    private RoundImageView mRIVThreeImageThird;
    private TextView mTVMoreImageCount;

    public ItemImageView(Context context) {
        this(context, null);
    }

    public ItemImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so inflation and the view lookups run once per instance.
     */
    public ItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_item_image, this);
        mVOneImage = findViewById(R.id.tt_layout_item_image_one);
        mRIVOneImage = (RoundImageView) findViewById(R.id.tt_layout_item_image_one_iv);

        mVTwoImage = findViewById(R.id.tt_layout_item_image_two);
        mRIVTwoImageFirst = (RoundImageView) findViewById(R.id.tt_layout_item_image_two_iv_first);
        mRIVTwoImageSecond = (RoundImageView) findViewById(R.id.tt_layout_item_image_two_iv_second);

        mVThreeImage = findViewById(R.id.tt_layout_item_image_three);
        mRIVThreeImageFirst = (RoundImageView) findViewById(R.id.tt_layout_item_image_three_iv_first);
        mRIVThreeImageSecond = (RoundImageView) findViewById(R.id.tt_layout_item_image_three_iv_second);
        mRIVThreeImageThird = (RoundImageView) findViewById(R.id.tt_layout_item_image_three_iv_third);
        mTVMoreImageCount = (TextView) findViewById(R.id.tt_layout_item_image_three_tv_image_count);
    }

    /**
     * A null or empty list returns before any group is touched, so whatever the previous call
     * showed stays visible.
     */
    public void setDate(List<String> urlList) {
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // All groups are hidden first so a reused view going from one size to another, say 1 then
        // 3, never shows two groups at once.
        mVOneImage.setVisibility(GONE);
        mVTwoImage.setVisibility(GONE);
        mVThreeImage.setVisibility(GONE);
        if (urlList.size() == 1) {
            mVOneImage.setVisibility(VISIBLE);
            ImageLoadManager.getInstant().displayCompleteUrlImageView(getContext(), mRIVOneImage, urlList.get(0),
                    R.drawable.tt_default_goods, null, false);
        } else if (urlList.size() == 2){
            mVTwoImage.setVisibility(VISIBLE);
            ImageLoadManager.getInstant().displayCompleteUrlImageView(getContext(), mRIVTwoImageFirst, urlList.get(0),
                    R.drawable.tt_default_goods, null, false);
            ImageLoadManager.getInstant().displayCompleteUrlImageView(getContext(), mRIVTwoImageSecond, urlList.get(1),
                    R.drawable.tt_default_goods, null, false);
        } else {
            // Sizes of three and up all take this branch; items after the third are not loaded.
            mVThreeImage.setVisibility(VISIBLE);
            ImageLoadManager.getInstant().displayCompleteUrlImageView(getContext(), mRIVThreeImageFirst, urlList.get(0),
                    R.drawable.tt_default_goods, null, false);
            ImageLoadManager.getInstant().displayCompleteUrlImageView(getContext(), mRIVThreeImageSecond, urlList.get(1),
                    R.drawable.tt_default_goods, null, false);
            ImageLoadManager.getInstant().displayCompleteUrlImageView(getContext(), mRIVThreeImageThird, urlList.get(2),
                    R.drawable.tt_default_goods, null, false);
            if (urlList.size() > 3) {
                // The label shows the full list size rather than the extra count: five URLs give "
                // +  5".
                mTVMoreImageCount.setText(" " + "+  " + urlList.size());
            } else {
                // Cleared for exactly three so a label left from a longer list does not linger.
                mTVMoreImageCount.setText("");
            }
        }
    }
}
