/*
 * Builds a ListView adapter whose list mixes ready-made header Views with ExpressInfo tracking
 * entries. getItemViewType sorts each element by its runtime class, and getViewTypeCount reports
 * the two kinds so the list recycles them apart. Header elements are returned as they are. Entries
 * are inflated once, cached through a tag holder and then styled by status: status 0 gets the
 * tab_press color and the doing icon, and any other status gets gray and the done icon.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.ExpressInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class ExpressInfoAdapter extends ScrollNotDownloadImageAdapter<Object> {

    public static final int EXPRESS_TYPE_HEAD_VIEW = 0;
    public static final int EXPRESS_TYPE_ITEM_VIEW = 1;
    public static final int EXPRESS_TYPE_CNT = 2;

    public ExpressInfoAdapter(AbsListView view, List<Object> adapterItems, Context context) {
        super(view, context);
        // The caller's list is stored as it is, not copied, so later changes to it show up once
        // the adapter is refreshed.
        this.adapterItems = adapterItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a View is treated as an ExpressInfo; another class would fail
        // the cast in getView.
        if (adapterItems.get(position) instanceof View) {
            return EXPRESS_TYPE_HEAD_VIEW;
        }
        return EXPRESS_TYPE_ITEM_VIEW;
    }

    @Override
    public int getViewTypeCount() {
        // This must cover both values returned by getItemViewType, 0 and 1, which stay below the
        // count as ListView requires.
        return EXPRESS_TYPE_CNT;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == EXPRESS_TYPE_HEAD_VIEW) {
            // The stored header view is returned for its slot, and convertView is ignored for
            // headers.
            convertView = (View) adapterItems.get(position);
        } else {
            ExpressItemHolder holder = null;
            // Types are recycled separately, so a non-null convertView here came from an entry row
            // and its tag is an ExpressItemHolder.
            if (convertView == null) {
                // The layout is inflated with a null root, which is why the inflate lint warning
                // is suppressed at this method.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_express_info, null);
                holder = new ExpressItemHolder();
                holder.expressStatusLine = convertView.findViewById(R.id.tt_item_express_status_line);
                holder.expressStatus = (ImageView) convertView.findViewById(R.id.tt_item_express_state);
                holder.expressContent = (TextView) convertView.findViewById(R.id.tt_item_express_content);
                holder.expressTime = (TextView) convertView.findViewById(R.id.tt_item_express_time);
                convertView.setTag(holder);
            } else {
                holder = (ExpressItemHolder) convertView.getTag();
            }

            ExpressInfo express = (ExpressInfo) adapterItems.get(position);
            // Each branch sets all four visual properties, so a recycled row never keeps the
            // styling of the entry it showed before.
            if (CommonUtil.equal(express.status, 0)) {
                holder.expressStatusLine.setBackgroundColor(IMUIHelper.getColor(mContext, R.color.tab_press));
                holder.expressStatus.setImageResource(R.drawable.tt_express_state_doing);
                holder.expressContent.setTextColor(IMUIHelper.getColor(mContext, R.color.tab_press));
                holder.expressTime.setTextColor(IMUIHelper.getColor(mContext, R.color.tab_press));
            } else {
                holder.expressStatusLine.setBackgroundColor(IMUIHelper.getColor(mContext, R.color.activity_item_button_gray_bg));
                holder.expressStatus.setImageResource(R.drawable.tt_express_state_done);
                holder.expressContent.setTextColor(IMUIHelper.getColor(mContext, R.color.activity_item_button_gray_bg));
                holder.expressTime.setTextColor(IMUIHelper.getColor(mContext, R.color.activity_item_button_gray_bg));
            }

            holder.expressContent.setText(express.content);
            holder.expressTime.setText(express.time);
        }
        return convertView;
    }

    static class ExpressItemHolder {
        public View expressStatusLine;
        public ImageView expressStatus;
        public TextView expressContent;
        public TextView expressTime;
    }
}
