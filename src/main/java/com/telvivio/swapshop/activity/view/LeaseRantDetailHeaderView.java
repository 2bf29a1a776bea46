/*
 * Builds a row of five step indicators from a fixed label list and marks progress on it from an
 * order's state code. initView inflates the layout, creates one LeaseRantStatusView per label with
 * equal width, hides the outer connector lines and styles every step as not reached (type 3).
 * initData then fills the status text and date and maps the state code to a step index for
 * updateStatus. updateStatus marks that step current (type 2) and every earlier step done (type
 * 1). It only sets types and never resets them, so marks from an earlier call stay in place.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaseRantDetailHeaderView extends LinearLayout {
    private Context mContext;
    /**
     * The number of labels fixes how many step views are built and bounds the index checks in
     * updateStatus.
     */
    private String[] mRantStatusNames = new String[]{"申请退租", "客户受理", "寄回退租", "示例收货", "完成退款"};
    /**
     * Holds the step views in label order, so index i in updateStatus addresses the view for label
     * i.
     */
    private List<LeaseRantStatusView> mRantStatusViews;
    private LinearLayout mLlStatusViewLayout;
    private TextView mTvStatusContent;
    private TextView mTvStatusTime;

    public LeaseRantDetailHeaderView(Context context) {
        this(context, null);
    }

    public LeaseRantDetailHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaseRantDetailHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_lease_rant_detail_header_view, this);
        mLlStatusViewLayout = (LinearLayout) findViewById(R.id.tt_view_lease_rant_detail_header_view_status_layout);
        mTvStatusContent = (TextView) findViewById(R.id.tt_view_lease_rant_detail_header_view_status_content);
        mTvStatusTime = (TextView) findViewById(R.id.tt_view_lease_rant_detail_header_view_status_time);

        mRantStatusViews = new ArrayList<>();
        // Clears anything the inflated container already holds, so only the generated steps
        // remain.
        mLlStatusViewLayout.removeAllViews();
        for (int i = 0; i < mRantStatusNames.length; i++) {
            LeaseRantStatusView leaseRantStatusView = new LeaseRantStatusView(mContext);
            leaseRantStatusView.setIndex(i);
            // Width 0 with weight 1 gives each of the five steps an equal share of the row.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            leaseRantStatusView.setLayoutParams(layoutParams);
            // The first step loses its left connector and the last its right one, so lines appear
            // only between steps.
            if (i == 0) {
                leaseRantStatusView.hidenLeftLine();
            } else if (i == mRantStatusNames.length - 1) {
                leaseRantStatusView.hidenRightLine();
            }
            leaseRantStatusView.setName(mRantStatusNames[i]);
            // Every step starts as not reached until initData marks progress.
            leaseRantStatusView.initType(3);
            mLlStatusViewLayout.addView(leaseRantStatusView, layoutParams);
            mRantStatusViews.add(leaseRantStatusView);
        }
        // Text and date stay hidden until initData gets a non-empty state description.
        mTvStatusContent.setVisibility(GONE);
        mTvStatusTime.setVisibility(GONE);
    }

    //初始化状态
    public void initData(LeaseOrderInfo leaseOrderInfo) {
        // With no order info the view keeps its initial all-not-reached look.
        if (leaseOrderInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(leaseOrderInfo.lease_order_state_des)) {
            mTvStatusContent.setVisibility(VISIBLE);
            mTvStatusTime.setVisibility(VISIBLE);
            mTvStatusContent.setText(leaseOrderInfo.lease_order_state_des);
            // The update time is narrowed with intValue, turned into a date by DateUtil and shown
            // with dots between year, month and day.
            mTvStatusTime.setText(DateUtil.getDay(DateUtil.getDate(leaseOrderInfo.lease_order_status_update_time.intValue()), "yyyy.MM.dd"));
        }
        // State 1 maps to step 0, states 2 and 3 to step 1, 4 to 2, 5 to 3 and 6 to 4. States 7
        // and 8 pass index 5, one past the last step, so no step is current and steps 0 to 4 are
        // all marked done. State 100 and unlisted codes change nothing.
        if (CommonUtil.equal(leaseOrderInfo.lease_order_state, 1)) {
            updateStatus(0);
        } else if (CommonUtil.equal(leaseOrderInfo.lease_order_state, 2)) {
            updateStatus(1);
        } else if (CommonUtil.equal(leaseOrderInfo.lease_order_state, 3)) {
            updateStatus(1);
        } else if (CommonUtil.equal(leaseOrderInfo.lease_order_state, 4)) {
            updateStatus(2);
        } else if (CommonUtil.equal(leaseOrderInfo.lease_order_state, 5)) {
            updateStatus(3);
        } else if (CommonUtil.equal(leaseOrderInfo.lease_order_state, 6)) {
            updateStatus(4);
        } else if (CommonUtil.equal(leaseOrderInfo.lease_order_state, 7)) {
            updateStatus(5);
        } else if (CommonUtil.equal(leaseOrderInfo.lease_order_state, 8)) {
            updateStatus(5);
        } else if (CommonUtil.equal(leaseOrderInfo.lease_order_state, 100)) {
        }
    }

    //更新状态
    private void updateStatus(int index) {
        // Only an index inside the label range gets a current step; index 5 skips this.
        if (index < mRantStatusNames.length) {
            mRantStatusViews.get(index).initType(2);
        }
        // Each step before the index is marked done. For example, index 2 marks steps 0 and 1 done
        // and step 2 current. The inner check stops index 5 from reading past the five views.
        for (int i = 0; i < index; i++) {
            if (i < mRantStatusNames.length) {
                mRantStatusViews.get(i).initType(1);
            }
        }
    }
}
