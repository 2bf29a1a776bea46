/*
 * Hosts two recommendation sections, one for seckill items in a horizontal list and one for
 * group-buy items in a vertical list, each with its own "more" view. Both sections start hidden
 * and become visible only when their setter receives a non-empty list. Each setter replaces its
 * adapter's contents by clearing and then adding. Group-buy entries are wrapped in CommonRantInfo
 * before they reach their adapter, while seckill entries are passed on as they are. Tapping a
 * "more" view opens RantDiscountActivity with query_type 1 for seckill or 2 for group buy.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.RantDiscountActivity;
import com.telvivio.swapshop.activity.adapter.RantRecommendGroupInfoAdapter;
import com.telvivio.swapshop.activity.adapter.RantRecommendSeckillInfoAdapter;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;

import java.util.ArrayList;
import java.util.List;

public class RantRecommendView extends LinearLayout implements View.OnClickListener{

    private Context mContext;
    private View mRecommendSeckillView;
    private View mRecommendSeckillMore;
    private RecyclerView mRvSeckillContainer;
    private View mRecommendGroupBuyView;
    private View mRecommendGroupBuyMore;
    private RecyclerView mRvGroupBuyContainer;
    private RantRecommendSeckillInfoAdapter mRantRecommendSeckillInfoAdapter;
    private RantRecommendGroupInfoAdapter mRantRecommendGroupInfoAdapter;
    public RantRecommendView(Context context) {
        this(context, null);
    }

    public RantRecommendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantRecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initView();
    }

    private void initView() {

        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_rant_recommend_view, this);
        mRecommendSeckillView = findViewById(R.id.tt_layout_rant_recommend_view_recommend_seckill_layout);
        mRecommendSeckillMore = findViewById(R.id.tt_layout_rant_recommend_view_recommend_seckill_more);
        mRvSeckillContainer = (RecyclerView)findViewById(R.id.tt_layout_rant_recommend_view_recommend_seckill_container);
        mRecommendGroupBuyView = findViewById(R.id.tt_layout_rant_recommend_view_recommend_group_buy_layout);
        mRecommendGroupBuyMore = findViewById(R.id.tt_layout_rant_recommend_view_recommend_group_buy_more);
        mRvGroupBuyContainer = (RecyclerView)findViewById(R.id.tt_layout_rant_recommend_view_recommend_group_buy_container);

        // Both sections start GONE, so a section takes no space until its setter is given items.
        mRecommendGroupBuyView.setVisibility(GONE);
        mRecommendSeckillView.setVisibility(GONE);

        // This view listens for both "more" views, and onClick tells them apart by view id.
        mRecommendSeckillMore.setOnClickListener(this);
        mRecommendGroupBuyMore.setOnClickListener(this);

        mRantRecommendSeckillInfoAdapter = new RantRecommendSeckillInfoAdapter(mRvSeckillContainer, mContext);
        // Only the seckill list is set to horizontal. The group-buy list keeps
        // LinearLayoutManager's default vertical orientation.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSeckillContainer.setLayoutManager(manager);
        mRvSeckillContainer.setAdapter(mRantRecommendSeckillInfoAdapter);

        mRantRecommendGroupInfoAdapter = new RantRecommendGroupInfoAdapter(mRvGroupBuyContainer, mContext);
        mRvGroupBuyContainer.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGroupBuyContainer.setAdapter(mRantRecommendGroupInfoAdapter);
    }

    /**
     * A null or empty list hides the section but leaves the adapter's old items in place. A
     * non-empty list clears first so new items are not appended after old ones.
     */
    public void setRecommendSeckillDate(List<RantSpuSecKillInfo> items) {

        if (items == null || items.isEmpty()) {
            mRecommendSeckillView.setVisibility(GONE);
        } else {
            mRecommendSeckillView.setVisibility(VISIBLE);
            mRantRecommendSeckillInfoAdapter.clearItem();
            mRantRecommendSeckillInfoAdapter.addItems(items);
        }
    }


    public void setRecommendGroupBuyDate(List<RantSpuGroupBuyInfoV2> items) {

        if (items == null || items.isEmpty()) {
            mRecommendGroupBuyView.setVisibility(GONE);
        } else {
            mRecommendGroupBuyView.setVisibility(VISIBLE);
            mRantRecommendGroupInfoAdapter.clearItem();
            // Each group-buy entry is wrapped so the adapter receives CommonRantInfo items, the
            // same type RantRecommendGroupView.initData binds.
            List<CommonRantInfo> addItems = new ArrayList<CommonRantInfo>();
            for (RantSpuGroupBuyInfoV2 info : items) {
                addItems.add(new CommonRantInfo(info));
            }
            mRantRecommendGroupInfoAdapter.addItems(addItems);
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (R.id.tt_layout_rant_recommend_view_recommend_seckill_more == id) {
            Intent intent = new Intent(mContext, RantDiscountActivity.class);
            intent.putExtra("query_type", 1);
            mContext.startActivity(intent);
        } else if (R.id.tt_layout_rant_recommend_view_recommend_group_buy_more == id) {
            Intent intent = new Intent(mContext, RantDiscountActivity.class);
            intent.putExtra("query_type", 2);
            mContext.startActivity(intent);
        }
    }
}
