/*
 * Shows two recommendation sections, seckill and group buy, each with its own RecyclerView and
 * adapter plus a "more" view that navigates to a discount list. Both sections start hidden and
 * become visible only when their setter receives a non-empty list, which then replaces that
 * adapter's contents. Seckill entries reach their adapter as they are, while each group-buy entry
 * is first wrapped in a CommonRantInfo. This view is the click listener for both "more" views and
 * tells them apart by view id.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.rant.adapter.RantRecommendGroupInfoAdapter;
import com.telvivio.swapshop.ui.rant.adapter.RantRecommendSeckillInfoAdapter;
import com.chenenyu.router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * 租金优惠-推荐商品
 */
public class RantRecommendView extends LinearLayout implements View.OnClickListener {
    private View seckillLayout;
    private View seckillMoreView;

    private RecyclerView seckillContainer;

    private View groupBuyLayout;
    private View groupBuyMoreView;

    private RecyclerView groupBuyContainer;

    private Context context;

    private RantRecommendSeckillInfoAdapter seckillAdapter;
    private RantRecommendGroupInfoAdapter groupBuyAdapter;
    public RantRecommendView(Context context) {
        this(context,null);
    }

    public RantRecommendView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RantRecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(context).inflate(R.layout.tt_layout_rant_recommend_view,this);
        seckillLayout = findViewById(R.id.tt_layout_rant_recommend_view_recommend_seckill_layout);
        seckillMoreView = findViewById(R.id.tt_layout_rant_recommend_view_recommend_seckill_more);
        seckillContainer = (RecyclerView) findViewById(R.id.tt_layout_rant_recommend_view_recommend_seckill_container);

        groupBuyLayout = findViewById(R.id.tt_layout_rant_recommend_view_recommend_group_buy_layout);
        groupBuyMoreView = findViewById(R.id.tt_layout_rant_recommend_view_recommend_group_buy_more);
        groupBuyContainer = (RecyclerView) findViewById(R.id.tt_layout_rant_recommend_view_recommend_group_buy_container);

        // Both sections stay hidden until their data setters receive a non-empty list.
        groupBuyLayout.setVisibility(GONE);
        seckillLayout.setVisibility(GONE);

        seckillMoreView.setOnClickListener(this);
        groupBuyMoreView.setOnClickListener(this);

        // The seckill list scrolls horizontally; the group-buy list below uses a
        // LinearLayoutManager with its default vertical orientation.
        seckillAdapter = new RantRecommendSeckillInfoAdapter(seckillContainer,context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        seckillContainer.setLayoutManager(linearLayoutManager);
        seckillContainer.setAdapter(seckillAdapter);

        groupBuyAdapter = new RantRecommendGroupInfoAdapter(groupBuyContainer,context);
        groupBuyContainer.setLayoutManager(new LinearLayoutManager(context));
        groupBuyContainer.setAdapter(groupBuyAdapter);
    }

    public void setRecommendSeckillDate(List<RantSpuSecKillInfo> spuSecKillInfos){
        // Null or empty input only hides the section; the adapter keeps its old items. Otherwise
        // the adapter is cleared before adding, so each call replaces the items rather than
        // appending.
        if(spuSecKillInfos == null || spuSecKillInfos.isEmpty()){
            seckillLayout.setVisibility(GONE);
        }else{
            seckillLayout.setVisibility(VISIBLE);
            seckillAdapter.clearItem();
            seckillAdapter.addItems(spuSecKillInfos);
        }
    }

    public void setRecommendGroupBuyDate(List<RantSpuGroupBuyInfoV2> groupBuyInfoV2s){
        if(groupBuyInfoV2s == null || groupBuyInfoV2s.isEmpty()){
            groupBuyLayout.setVisibility(GONE);
        }else{
            groupBuyLayout.setVisibility(VISIBLE);
            groupBuyAdapter.clearItem();
            // The group-buy adapter takes CommonRantInfo items, so each entry gets wrapped here,
            // keeping the input order.
            ArrayList<CommonRantInfo> commonRantInfos = new ArrayList<>();
            for (RantSpuGroupBuyInfoV2 groupBuyInfoV2 : groupBuyInfoV2s){
                commonRantInfos.add(new CommonRantInfo(groupBuyInfoV2));
            }
            groupBuyAdapter.addItems(commonRantInfos);
        }
    }

    @Override
    public void onClick(View v) {
        // Seckill "more" opens the discount list with discountType 1 and group-buy "more" with
        // discountType 2; any other id does nothing.
        int id = v.getId();
        if(R.id.tt_layout_rant_recommend_view_recommend_seckill_more == id){
            Router.build("swapshop://platformapi/rantDiscountList?discountType=1").go(context);
        }else if(R.id.tt_layout_rant_recommend_view_recommend_group_buy_more == id){
            Router.build("swapshop://platformapi/rantDiscountList?discountType=2").go(context);
        }
    }
}
