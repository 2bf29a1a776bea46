/*
 * Lists deposit discount options. Each row shows a time description, a price formatted from
 * deposite_fee, and a recommend badge when is_default equals 1. When the adapter is built with
 * isSelectShow true, a status image marks the chosen option and getSelectInfo returns the current
 * choice to the caller. When it is false, both the status image and the badge are hidden. The
 * choice is matched by object identity, so setSelectInfo must receive one of the instances in the
 * list for that row to show as selected.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.protobuf.RantDepositDiscountInfoV2;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.TextUtils;

public class RantDepositDiscountInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RantDepositDiscountInfoV2> {

    private RantDepositDiscountInfoV2 mSelectInfo;
    /**
     * Fixed at construction time; no method changes it later.
     */
    private boolean mIsSelectShow;

    public RantDepositDiscountInfoAdapter(RecyclerView recyclerView, Context context, boolean isSelectShow) {
        super(recyclerView, context);
        mIsSelectShow = isSelectShow;
    }

    /**
     * 设置已选中的折扣
     */
    public void setSelectInfo(RantDepositDiscountInfoV2 selectInfo) {
        this.mSelectInfo = selectInfo;
    }

    public RantDepositDiscountInfoV2 getSelectInfo() {
        return mSelectInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantDepositDiscountInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_deposit_discount_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RantDepositDiscountInfoHolder infoHolder = (RantDepositDiscountInfoHolder) holder;
        final RantDepositDiscountInfoV2 info = adapterItems.get(position);

        infoHolder.mTvRantDepositContent.setText(info.distribution_time_desc);
        infoHolder.mTvRantDepositPrice.setText(TextUtils.getFirstShortPrice(TextUtils.getPrice(info.deposite_fee), 12));

        if (CommonUtil.equal(info.is_default, 1)) {
            infoHolder.mIvRantRecommend.setVisibility(View.VISIBLE);
        } else {
            infoHolder.mIvRantRecommend.setVisibility(View.GONE);
        }

        // This is a reference comparison, so an equal but separate object, such as one decoded
        // again from a response, is not marked selected.
        if (info == mSelectInfo) {
            infoHolder.mIvRantStatus.setImageResource(R.drawable.tt_pay_type_select);
        } else {
            infoHolder.mIvRantStatus.setImageResource(R.drawable.tt_pay_type_unselect);
        }

        // A tap stores this row's item and rebinds every row, which moves the selected image.
        // There is no way to deselect: tapping the row that is already selected leaves it
        // selected. The handler is set in both modes, so getSelectInfo reflects taps even when the
        // status image is hidden.
        infoHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectInfo = info;
                notifyDataSetChanged();
            }
        });

        // This check runs last so that, in hidden mode, it overrides the badge visibility set
        // above from is_default.
        if (mIsSelectShow) {
            infoHolder.mIvRantStatus.setVisibility(View.VISIBLE);
        } else {
            infoHolder.mIvRantStatus.setVisibility(View.GONE);
            infoHolder.mIvRantRecommend.setVisibility(View.GONE);
        }
    }

    public static final class RantDepositDiscountInfoHolder extends BaseRecyclerViewHolder {
        public TextView mTvRantDepositContent;
        public TextView mTvRantDepositPrice;
        public ImageView mIvRantRecommend;
        public ImageView mIvRantStatus;

        public RantDepositDiscountInfoHolder(View itemView) {
            super(itemView);
            mTvRantDepositContent = (TextView) itemView.findViewById(R.id.tt_item_rant_deposit_discount_content);
            mTvRantDepositPrice = (TextView) itemView.findViewById(R.id.tt_item_rant_deposit_discount_price);
            mIvRantRecommend = (ImageView) itemView.findViewById(R.id.tt_item_rant_deposit_discount_recommend);
            mIvRantStatus = (ImageView) itemView.findViewById(R.id.tt_item_rant_deposit_discount_status);
        }
    }
}
