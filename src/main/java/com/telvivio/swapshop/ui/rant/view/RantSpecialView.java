/*
 * Shows a home-page promotion block: a banner image that opens its activity entry when tapped,
 * above a horizontal list of rental items. initView sets up the list once. initData then either
 * hides the whole block or loads the banner and replaces the list contents.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.protobuf.RantActivityEntryInfo;
import com.telvivio.swapshop.ui.event.RantActivityEntryInfoClick;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.rant.adapter.RantSpecialAdapter;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class RantSpecialView extends LinearLayout {

    private Context mContext;
    private ImageView imageView;
    private RecyclerView contentList;
    private RantSpecialAdapter adapter;

    public RantSpecialView(Context context) {
        this(context, null);
    }

    public RantSpecialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RantSpecialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_home_page_rant_special,this);

        imageView = (ImageView) findViewById(R.id.tt_layout_home_page_rant_special_image);
        contentList = (RecyclerView) findViewById(R.id.tt_layout_home_page_rant_special_content);

        // Horizontal orientation lays the items out as one scrolling row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        contentList.setLayoutManager(layoutManager);
        adapter = new RantSpecialAdapter(contentList, mContext);
        contentList.setAdapter(adapter);

        // Spacing is given in dp and converted to pixels for the current screen. The two values go
        // to SpacesItemDecoration in its first and third positions.
        int leftRight = CommonUtil.dip2px(10,mContext);
        int topBottom = CommonUtil.dip2px(15,mContext);
        contentList.addItemDecoration(new SpacesItemDecoration(leftRight,0,topBottom,0,0,0));
    }

    /**
     * Hides the whole view when the entry info or the items are missing, so a half-filled block
     * never shows. Otherwise it sets VISIBLE again, since an earlier call may have hidden it.
     */
    public void initData(RantActivityEntryInfo activityEntryInfo, List<CommonRantInfo> infoList){
        if(infoList == null || infoList.isEmpty() || activityEntryInfo == null){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // tt_default_goods is passed to the loader as the placeholder resource for the banner.
        ImageLoadManager.getInstant().loadBitmap(mContext,activityEntryInfo.rant_activity_imageurl,R.drawable.tt_default_goods,imageView);
        // Each call builds a new click handler from the current entry info, so taps follow the
        // latest data.
        imageView.setOnClickListener(new RantActivityEntryInfoClick(activityEntryInfo,mContext));

        // Clearing before adding replaces the items instead of appending to those from an earlier
        // call.
        adapter.clearItem();
        adapter.addItems(infoList);
    }
}
