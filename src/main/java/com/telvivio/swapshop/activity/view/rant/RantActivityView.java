/*
 * Shows three home-page activity images, each opening its own entry's destination when tapped. All
 * constructors funnel into the three-argument one, whose initView inflates the layout and finds
 * the title and the three image views once. initData must be called afterwards to fill them. It
 * loads each image URL with a placeholder and binds a RantActivityEntryInfoClick to each image.
 */
package com.telvivio.swapshop.activity.view.rant;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.listener.RantActivityEntryInfoClick;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantActivityEntryInfo;
import com.telvivio.swapshop.util.Log;

import java.util.List;

/**
 * 首页活动列表
 */
public class RantActivityView extends LinearLayout {
    private TextView mTvTitle;
    private ImageView mIvOne, mIvTwo, mIvThree;

    private Context mContext;

    private List<RantActivityEntryInfo> mRantActivityEntryInfos;

    public RantActivityView(Context context) {
        this(context, null);
    }

    public RantActivityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantActivityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_home_page_rant_activity, this);
        mTvTitle = (TextView) findViewById(R.id.tt_layout_home_page_rant_activity_title);
        mIvOne = (ImageView) findViewById(R.id.tt_layout_home_page_rant_activity_one);
        mIvTwo = (ImageView) findViewById(R.id.tt_layout_home_page_rant_activity_two);
        mIvThree = (ImageView) findViewById(R.id.tt_layout_home_page_rant_activity_three);
    }

    public void initData(List<RantActivityEntryInfo> rantActivityEntryInfos) {
        // Only the first three entries are used, one per slot; e.g. with 5 entries, indexes 0, 1
        // and 2 are shown and the rest are ignored. Fewer than three hides the whole view and
        // leaves any images and listeners from an earlier call in place.
        if (rantActivityEntryInfos.size() < 3) {
            Log.e("activity not enough");
            this.setVisibility(GONE);
            return;
        }
        mRantActivityEntryInfos = rantActivityEntryInfos;
        this.setVisibility(VISIBLE);
        // Each slot shows the default goods drawable until its URL finishes loading.
        TTVollyImageManager.getInstant().loadBitmap(rantActivityEntryInfos.get(0).rant_activity_imageurl, R.drawable.tt_default_goods, mIvOne);
        TTVollyImageManager.getInstant().loadBitmap(rantActivityEntryInfos.get(1).rant_activity_imageurl, R.drawable.tt_default_goods, mIvTwo);
        TTVollyImageManager.getInstant().loadBitmap(rantActivityEntryInfos.get(2).rant_activity_imageurl, R.drawable.tt_default_goods, mIvThree);
        mIvOne.setOnClickListener(new RantActivityEntryInfoClick(rantActivityEntryInfos.get(0), mContext));
        mIvTwo.setOnClickListener(new RantActivityEntryInfoClick(rantActivityEntryInfos.get(1), mContext));
        mIvThree.setOnClickListener(new RantActivityEntryInfoClick(rantActivityEntryInfos.get(2), mContext));
    }


}
