/*
 * Shows the return-and-refund progress of a lease order as a row of five step views, with an
 * optional status text and date. The constructor builds one LeaseRantStatusView per entry of
 * statusNames, all of type 3, with the outer connector lines hidden on the first and last.
 * initData maps lease_order_state to a step index. setStatusStep gives that step type 2 and every
 * earlier step type 1.
 */
package com.telvivio.swapshop.ui.rant.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 惠用详情的Header
 */
public class LeaseRantDetailHeaderView extends LinearLayout {

    private List<LeaseRantStatusView> statusViews;

    private LinearLayout statusLayout;

    private TextView statusContentView;
    private TextView statusTimeView;

    private Context context;

    /**
     * Its length sets how many step views are built and bounds the indexes used in setStatusStep.
     */
    private String[] statusNames = new String[]{"申请退租", "客户受理", "寄回退租", "平台收货", "完成退款"};

    public LeaseRantDetailHeaderView(Context context) {
        this(context, null);
    }

    public LeaseRantDetailHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaseRantDetailHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.tt_view_lease_rant_detail_header_view, this);

        statusLayout = findViewById(R.id.tt_view_lease_rant_detail_header_view_status_layout);
        statusContentView = findViewById(R.id.tt_view_lease_rant_detail_header_view_status_content);
        statusTimeView = findViewById(R.id.tt_view_lease_rant_detail_header_view_status_time);

        statusViews = new ArrayList<>();
        statusLayout.removeAllViews();
        for (int i = 0; i < statusNames.length; ++i) {
            LeaseRantStatusView statusView = new LeaseRantStatusView(this.context);
            statusView.setIndex(i);
            // Zero width with weight 1 gives each of the five steps an equal share of the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
            statusView.setLayoutParams(layoutParams);
            // The first step has no left connector and the last has no right one.
            if (i == 0) {
                statusView.hidenLeftLine();
            } else if (i == statusNames.length - 1) {
                statusView.hidenRightLine();
            }
            statusView.setName(statusNames[i]);
            // Type 3 is the starting state of every step; setStatusStep later moves steps to 2 or
            // 1.
            statusView.initType(3);
            statusLayout.addView(statusView, layoutParams);
            statusViews.add(statusView);
        }

        // Stays hidden until initData gets a non-empty description.
        statusContentView.setVisibility(GONE);
        statusTimeView.setVisibility(GONE);
    }

    public void initData(LeaseOrderInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }

        // The update time goes through intValue to DateUtil.getDate and is shown as yyyy.MM.dd; if
        // the description is empty, text from an earlier call stays visible.
        if (!TextUtils.isEmpty(orderInfo.lease_order_state_des)) {
            statusContentView.setVisibility(VISIBLE);
            statusTimeView.setVisibility(VISIBLE);
            statusContentView.setText(orderInfo.lease_order_state_des);
            statusTimeView.setText(DateUtil.getDay(DateUtil.getDate(orderInfo.lease_order_status_update_time.intValue()), "yyyy.MM.dd"));
        }

        // Mapping: 1 gives step 0, 2 and 3 give 1, 4 gives 2, 5 gives 3, 6 gives 4, and 7 and 8
        // give 5. Step 5 equals statusNames.length, so no view gets type 2 and all five get type
        // 1. State 100 and any unlisted state change nothing.
        if (CommonUtil.equal(orderInfo.lease_order_state, 1)) {
            setStatusStep(0);
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 2)) {
            setStatusStep(1);
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 3)) {
            setStatusStep(1);
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 4)) {
            setStatusStep(2);
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 5)) {
            setStatusStep(3);
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 6)) {
            setStatusStep(4);
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 7)) {
            setStatusStep(5);
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 8)) {
            setStatusStep(5);
        } else if (CommonUtil.equal(orderInfo.lease_order_state, 100)) {

        }
    }

    /**
     * For example, step 2 gives view 2 type 2 and views 0 and 1 type 1, leaving views 3 and 4 as
     * they were. Views after the step are never reset, so calling with a smaller step after a
     * larger one leaves the later views in their earlier type.
     */
    private void setStatusStep(int step) {
        if (step < statusNames.length) {
            statusViews.get(step).initType(2);
        }

        for (int i = 0; i < step && i < statusNames.length; ++i) {
            statusViews.get(i).initType(1);
        }
    }
}
