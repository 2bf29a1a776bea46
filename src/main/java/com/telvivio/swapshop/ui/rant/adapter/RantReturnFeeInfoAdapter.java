/*
 * Renders fee rows, each a title and an amount, in a list widget, and styles them from settings
 * the owner sets beforehand: row height in dp, text size in dp, content and title colours, and
 * whether a divider shows. The setters only store values and do not refresh the list. getView
 * reads the current values on every bind, so a change shows once rows are redrawn. Rows are
 * recycled through the holder kept in the view's tag, and a new row is inflated when the tag holds
 * none.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.RantReturnFeeInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

public class RantReturnFeeInfoAdapter extends ScrollNotDownloadImageAdapter<RantReturnFeeInfo> {
    /**
     * Both values are in dp. Zero, the default, leaves the layout's own row height and text size
     * in place.
     */
    private int viewHeight, textSize;//dp
    private int textColor, titleColor;
    private boolean showSplit = false;

    public void setShowSplit(boolean showSplit) {
        this.showSplit = showSplit;
    }

    /**
     * This also overwrites titleColor. To give the title a different colour, call setTitleColor
     * after this.
     */
    public void setTextColor(int v) {
        this.textColor = v;
        this.titleColor = v;
    }

    public void setTitleColor(int v) {
        this.titleColor = v;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public RantReturnFeeInfoAdapter(AbsListView mAbsListView, Context mContext) {
        super(mAbsListView, mContext);
        // titleColor starts equal to textColor until setTextColor or setTitleColor is called.
        textColor = IMUIHelper.getColor(mContext, R.color.gray_c7);
        titleColor = textColor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RantReturnFeeHolder rantReturnFeeHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_fee_info, parent, false);
            rantReturnFeeHolder = new RantReturnFeeHolder(convertView);
        } else {
            rantReturnFeeHolder = (RantReturnFeeHolder) convertView.getTag();
        }
        // This also covers a recycled view whose tag is null. A new row is inflated instead of
        // dereferencing a null holder.
        if (rantReturnFeeHolder == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_fee_info, parent, false);
            rantReturnFeeHolder = new RantReturnFeeHolder(convertView);
        }
        // The dp height goes through CommonUtil.dip2px before it is used as pixels. When
        // viewHeight is 0, the inflated layout keeps its own height.
        if (viewHeight > 0) {

            AbsListView.LayoutParams param =new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(viewHeight, mContext));
            convertView.setLayoutParams(param);
        }
        // Colours are applied on every bind, so a recycled row picks up the current settings and
        // not those from its last use.
        rantReturnFeeHolder.feeContent.setTextColor(textColor);
        rantReturnFeeHolder.feeTitle.setTextColor(titleColor);
        if (textSize > 0) {
            rantReturnFeeHolder.feeContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            rantReturnFeeHolder.feeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
        RantReturnFeeInfo feeInfo = adapterItems.get(position);
        // The divider is set either way on each bind, because a recycled row may carry the other
        // state.
        if (showSplit) {
            rantReturnFeeHolder.mSplit.setVisibility(View.VISIBLE);
        } else {
            rantReturnFeeHolder.mSplit.setVisibility(View.GONE);
        }

        // A null item skips text binding, so a recycled row keeps the title and amount it showed
        // before.
        if (feeInfo != null) {
            rantReturnFeeHolder.feeTitle.setText(feeInfo.mFeeTitle);
            rantReturnFeeHolder.feeContent.setText(feeInfo.mFeeCount);
        }
        return convertView;
    }

    public static class RantReturnFeeHolder extends BaseRecyclerViewHolder {

        public View mSplit;
        public TextView feeTitle;
        public TextView feeContent;

        public RantReturnFeeHolder(View view) {
            super(view);
            feeTitle = (TextView) view.findViewById(R.id.tt_item_fee_info_title);
            feeContent = (TextView) view.findViewById(R.id.tt_item_fee_info_price);
            mSplit = (View) view.findViewById(R.id.tt_item_fee_info_split);
        }
    }
}
