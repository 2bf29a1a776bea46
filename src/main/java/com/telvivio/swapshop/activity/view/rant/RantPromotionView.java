/*
 * Home-page promotion strip with a horizontal list of promotion items, a countdown, and a "more"
 * link to the discount screen. initView runs from the constructor. It inflates the layout, gives
 * the RecyclerView a horizontal LinearLayoutManager, an adapter and item spacing, and binds the
 * more link. initData then fills the adapter and sets the countdown end time from the first item
 * only.
 */
package com.telvivio.swapshop.activity.view.rant;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.RantDiscountActivity;
import com.telvivio.swapshop.activity.adapter.RantPromotionAdapter;
import com.telvivio.swapshop.activity.view.RantLastTimeView;
import com.telvivio.swapshop.activity.view.SpacesItemDecoration;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class RantPromotionView extends LinearLayout {
    private TextView mTvTitle;
    private RantLastTimeView mPromotionTime;
    private View mMore;
    private RecyclerView mRvPromotionContent;
    /**
     * End time handed to the countdown view; it keeps its value between initData calls.
     */
    private int time;

    private Context mContext;
    private RantPromotionAdapter mAdapter;

    public RantPromotionView(Context context) {
        this(context, null);
    }

    public RantPromotionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RantPromotionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_home_page_rant_promotion, this);
        mTvTitle = (TextView) findViewById(R.id.tt_layout_home_page_rant_promotion_title);
        mPromotionTime = (RantLastTimeView) findViewById(R.id.tt_layout_home_page_rant_promotion_time);
        mMore = findViewById(R.id.tt_layout_home_page_rant_promotion_more);
        mRvPromotionContent = (RecyclerView) findViewById(R.id.tt_layout_home_page_rant_promotion_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPromotionContent.setLayoutManager(layoutManager);
        mAdapter = new RantPromotionAdapter(mRvPromotionContent, mContext);
        mRvPromotionContent.setAdapter(mAdapter);
        // The 10 and 15 spacing values are converted by CommonUtil.dip2px before being passed to
        // the item decoration.
        mRvPromotionContent.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(10,mContext), 0, CommonUtil.dip2px(15,mContext), 0, 0, 0));
        mMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RantDiscountActivity.class);
                // query_type 1 here matches what jump type 2 in RantActivityEntryInfoClick sends
                // to the same screen.
                intent.putExtra("query_type", 1);
                mContext.startActivity(intent);
            }
        });
    }

    public void initData(List<CommonRantInfo> infoList) {
        // A null or empty list hides the strip and leaves the adapter's previous items untouched.
        if (infoList == null || infoList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Clearing first makes each call start from an empty adapter before this list's items are
        // added.
        mAdapter.clearItem();
        mAdapter.addItems(infoList);
        // Only the first item decides the countdown: type 3 uses its group-buy end time and type 2
        // its seckill end time. For any other type, time is not assigned, so setTime receives the
        // value from an earlier call, or 0 if there was none.
        if (infoList.get(0).getRantType() == 3) {
            time = infoList.get(0).getRantSpuGroupBuyInfoV2().group_buy_end_time;
        } else if (infoList.get(0).getRantType() == 2) {
            time = infoList.get(0).getRantSkuSeckillInfo().sec_kill_end_time;
        }
        mPromotionTime.setTime(time);
    }


}
