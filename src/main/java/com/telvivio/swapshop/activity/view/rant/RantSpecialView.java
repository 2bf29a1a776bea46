/*
 * Home-page recommend block pairing one banner image with a horizontal list of items. The
 * constructor chain inflates the layout and sets up the RecyclerView with a horizontal layout
 * manager, its adapter and item spacing. initData later loads the banner from a
 * RantActivityEntryInfo and refills the adapter. A tap on the banner follows that entry's jump
 * rules through RantActivityEntryInfoClick.
 */
package com.telvivio.swapshop.activity.view.rant;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantSpecialAdapter;
import com.telvivio.swapshop.activity.view.SpacesItemDecoration;
import com.telvivio.swapshop.activity.view.listener.RantActivityEntryInfoClick;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.RantActivityEntryInfo;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

/**
 * @des Rant 首页推荐
 */
public class RantSpecialView extends LinearLayout {

    private ImageView mIvImage;
    private RecyclerView mRvSpecialContent;

    private Context mContext;
    private RantSpecialAdapter mAdapter;

    public RantSpecialView(Context context) {
        this(context, null);
    }

    public RantSpecialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so initView runs exactly once per instance
     * whichever constructor is used.
     */
    public RantSpecialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_home_page_rant_special, this);
        mIvImage = (ImageView) findViewById(R.id.tt_layout_home_page_rant_special_image);
        mRvSpecialContent = (RecyclerView) findViewById(R.id.tt_layout_home_page_rant_special_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSpecialContent.setLayoutManager(layoutManager);
        mAdapter = new RantSpecialAdapter(mRvSpecialContent, mContext);
        mRvSpecialContent.setAdapter(mAdapter);
        mRvSpecialContent.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(10, mContext), 0, CommonUtil.dip2px(15, mContext), 0, 0, 0));
    }

    public void initData(RantActivityEntryInfo rantActivityEntryInfo, List<CommonRantInfo> infoList) {
        // Both the banner entry and a non-empty list are required. If either is missing, the block
        // is hidden and its earlier banner, listener and items are left as they were.
        if (infoList == null || infoList.isEmpty() || rantActivityEntryInfo == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // The default goods drawable stays visible until the banner URL loads.
        TTVollyImageManager.getInstant().loadBitmap(rantActivityEntryInfo.rant_activity_imageurl, R.drawable.tt_default_goods, mIvImage);
        mIvImage.setOnClickListener(new RantActivityEntryInfoClick(rantActivityEntryInfo, mContext));
        // The adapter is cleared before adding, so each call starts from an empty adapter rather
        // than appending to earlier items.
        mAdapter.clearItem();
        mAdapter.addItems(infoList);
    }


}
