/*
 * Fills an AbsListView with return fee rows, each a title and an amount taken from
 * RantReturnFeeInfo. The setters hold display settings: split line, text colour, row height in dp
 * and text size in dp. getView applies them to every row it returns, so a change takes effect on
 * rows built or rebound after the call. Text colour starts as the gray_c7 colour. viewHeight
 * applies only when above zero, while colour and text size are applied on every call.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.entity.RantReturnFeeInfo;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * 还机费用列表的适配器
 */
public class RantReturnFeeInfoAdapter extends ScrollNotDownloadImageAdapter<RantReturnFeeInfo> {

    private boolean showSplit = false; //是否显示分割线
    private int textColor; //字体颜色
    private int viewHeight; //布局的高度
    private int textSize; //字体大小

    /**
     * 设置是否需要显示分割线
     * @param showSplit true:显示 false:否则
     */
    public void setShowSplit(boolean showSplit) {
        this.showSplit = showSplit;
    }

    /**
     * 设置字体颜色
     * @param textColor 颜色值
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置子条目的高度
     * @param viewHeight 高度
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    /**
     * 设置标题和内容字体的大小
     * @param textSize 字体大小
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public RantReturnFeeInfoAdapter(AbsListView absListView, Context context) {
        super(absListView, context);
        textColor = context.getResources().getColor(R.color.gray_c7);
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        RantReturnFeeHolder infoHolder;
        // A recycled view is expected to carry its holder as its tag. If that tag is null, the
        // check below inflates a fresh row instead of failing.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_fee_info, viewGroup,false);
            infoHolder = new RantReturnFeeHolder(convertView);
        } else {
            infoHolder = (RantReturnFeeHolder) convertView.getTag();
        }
        if (infoHolder == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_fee_info, viewGroup,false);
            infoHolder = new RantReturnFeeHolder(convertView);
        }
        // The height is converted from dp to pixels with CommonUtil.dip2px and set as full-width
        // AbsListView.LayoutParams. For example, viewHeight 40 gives dip2px(40, mContext) pixels.
        // Zero or below keeps the layout's own height.
        if (viewHeight > 0) {
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, CommonUtil
                    .dip2px(viewHeight, mContext)));
        }
        infoHolder.feeContent.setTextColor(textColor);
        infoHolder.feeTitle.setTextColor(textColor);
        // Sizes are set in dp, not sp, so the text does not follow the system font scale.
        infoHolder.feeContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        infoHolder.feeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        RantReturnFeeInfo item = adapterItems.get(i);

        // The split line is set on every call, so recycled rows do not keep a previous setting.
        if (showSplit) {
            infoHolder.mSplit.setVisibility(View.VISIBLE);
        } else {
            infoHolder.mSplit.setVisibility(View.GONE);
        }
        // A null item leaves title and amount as they were in the recycled view.
        if (item != null) {
            infoHolder.feeTitle.setText(item.mFeeTitle);
            infoHolder.feeContent.setText(item.mFeeCount);
        }
        return convertView;
    }

    public static class RantReturnFeeHolder extends BaseRecyclerViewHolder {

        public TextView feeTitle;
        public View mSplit;
        public TextView feeContent;

        public RantReturnFeeHolder(View convertView) {
            super(convertView);
            feeTitle = (TextView) convertView.findViewById(R.id.tt_item_fee_info_title);
            feeContent = (TextView) convertView.findViewById(R.id.tt_item_fee_info_price);
            mSplit = convertView.findViewById(R.id.tt_item_fee_info_split);
        }
    }
}
