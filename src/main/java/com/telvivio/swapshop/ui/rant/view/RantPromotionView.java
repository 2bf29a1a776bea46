/*
 * Home-page promotion section with a title, a countdown, a "more" link and a horizontal list of
 * rental items. initData hides the section when there is nothing to show. Otherwise it refills the
 * adapter and feeds the countdown from the first item's end time. The "more" link routes to the
 * discount list with discountType=1.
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
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.rant.adapter.RantPromotionAdapter;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

import java.util.List;

public class RantPromotionView extends LinearLayout {
    private Context context;
    private TextView titleText;
    private View moreView;
    private RecyclerView recyclerView;
    private RantPromotionAdapter adapter;
    private RantLastTimeView timeView;
    /**
     * Kept across initData calls. When the first item's type is neither 2 nor 3, the earlier value
     * (0 on first use) is passed to the countdown again.
     */
    private int endTime;

    public RantPromotionView(Context context) {
        this(context, null);
    }

    public RantPromotionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantPromotionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_home_page_rant_promotion, this);
        titleText = (TextView) findViewById(R.id.tt_layout_home_page_rant_promotion_title);
        timeView = (RantLastTimeView) findViewById(R.id.tt_layout_home_page_rant_promotion_time);
        moreView = findViewById(R.id.tt_layout_home_page_rant_promotion_more);
        recyclerView = (RecyclerView) findViewById(R.id.tt_layout_home_page_rant_promotion_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RantPromotionAdapter(recyclerView, context);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(10, context),
                0,
                CommonUtil.dip2px(15, context), 0, 0, 0));

        // The route is fixed and does not depend on the items currently shown.
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.build("swapshop://platformapi/rantDiscountList?discountType=1").go(context);
            }
        });
    }

    public void initData(List<CommonRantInfo> rantInfos) {
        // A null or empty list sets GONE so the section takes no space. The adapter's earlier
        // items are left in place but are not shown.
        if (rantInfos ==null || rantInfos.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            adapter.clearItem();
            adapter.addItems(rantInfos);
            // Only the first item drives the countdown. Type 3 reads group_buy_end_time from its
            // group-buy info, and type 2 reads sec_kill_end_time from its seckill info.
            if (rantInfos.get(0).getRantType() == 3) {
                endTime = rantInfos.get(0).getRantSpuGroupBuyInfoV2().group_buy_end_time;
            } else if (rantInfos.get(0).getRantType() == 2) {
                endTime = rantInfos.get(0).getRantSkuSeckillInfo().sec_kill_end_time;
            }
            timeView.setTime(endTime);
        }
    }
}
