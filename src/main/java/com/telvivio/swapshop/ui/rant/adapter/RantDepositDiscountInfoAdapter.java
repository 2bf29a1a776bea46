/*
 * Shows deposit and discount options as rows, each with a description, a price, a recommended mark
 * and a selection mark. The selection lives in mSelectInfo: callers may preset it and read it back
 * with getSelectInfo, and a row click replaces it and calls notifyDataSetChanged so every mark
 * redraws. The isSelectShow flag, fixed at construction, decides whether the marks appear. When it
 * is false, both the selection mark and the recommended mark are hidden on every row, yet clicks
 * still update mSelectInfo.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.RantDepositDiscountInfoV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * 租赁存储及优惠信息的适配器
 */
public class RantDepositDiscountInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantDepositDiscountInfoV2> {

    /**
     * Matched by reference, not by field values, so a preset only shows as selected if it is one
     * of the very objects in adapterItems.
     */
    private RantDepositDiscountInfoV2 mSelectInfo;
    /**
     * Set once in the constructor; there is no setter.
     */
    private boolean mIsSelectShow;

    public RantDepositDiscountInfoAdapter(RecyclerView recyclerView, Context context, boolean isSelectShow) {
        super(recyclerView, context);
        mIsSelectShow = isSelectShow;
    }

    /**
     * Does not refresh the list; notify the adapter if rows are already shown.
     */
    public void setSelectInfo(RantDepositDiscountInfoV2 selectInfo) {
        this.mSelectInfo = selectInfo;
    }

    public RantDepositDiscountInfoV2 getSelectInfo() {
        return this.mSelectInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantDepositDiscountInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_deposit_discount_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RantDepositDiscountInfoHolder mHolder = (RantDepositDiscountInfoHolder) holder;
        final RantDepositDiscountInfoV2 info = adapterItems.get(position);
        //描述
        mHolder.mTvRantDepositContent.setText(info.distribution_time_desc);
        //价格
        mHolder.mTvRantDepositPrice.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(info.deposite_fee), 12));
        // The recommended mark shows only when is_default equals 1.
        if (CommonUtil.equal(info.is_default, 1)) {
            mHolder.mIvRantRecommend.setVisibility(View.VISIBLE);
        } else {
            mHolder.mIvRantRecommend.setVisibility(View.GONE);
        }
        //是否选中
        if (info == mSelectInfo) {
            mHolder.mIvRantStatus.setImageResource(R.drawable.tt_pay_type_select);
        } else {
            mHolder.mIvRantStatus.setImageResource(R.drawable.tt_pay_type_unselect);
        }
        mHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any click, even on the row already selected, stores the option and redraws every
                // row. No listener is told, so callers read the choice through getSelectInfo.
                mSelectInfo = info;
                notifyDataSetChanged();
            }
        });
        // This runs last so that, when marks are not shown, it overrides the recommended-mark
        // visibility set above.
        if (mIsSelectShow) {
            mHolder.mIvRantStatus.setVisibility(View.VISIBLE);
        } else {
            mHolder.mIvRantStatus.setVisibility(View.GONE);
            mHolder.mIvRantRecommend.setVisibility(View.GONE);
        }
    }


    public static final class RantDepositDiscountInfoHolder extends BaseRecyclerViewHolder {
        /**
         * 租赁日期描述
         */
        public TextView mTvRantDepositContent;
        /**
         * 显示价格，押金
         */
        public TextView mTvRantDepositPrice;
        /**
         * 推荐选项
         */
        public ImageView mIvRantRecommend;
        /**
         * 选中状态
         */
        public ImageView mIvRantStatus;

        public RantDepositDiscountInfoHolder(View itemView) {
            super(itemView);
            mTvRantDepositContent = itemView.findViewById(R.id.tt_item_rant_deposit_discount_content);
            mTvRantDepositPrice = itemView.findViewById(R.id.tt_item_rant_deposit_discount_price);
            mIvRantRecommend = itemView.findViewById(R.id.tt_item_rant_deposit_discount_recommend);
            mIvRantStatus = itemView.findViewById(R.id.tt_item_rant_deposit_discount_status);

        }
    }

}
