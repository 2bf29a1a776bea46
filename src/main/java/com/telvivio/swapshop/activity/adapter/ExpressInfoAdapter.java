/*
 * Shows an express tracking list whose items are either ready-made View objects, used as header
 * rows, or ExpressInfo entries drawn as status rows. getItemViewType tells the two apart with
 * instanceof. getViewTypeCount reports both types, so the list only hands back a recycled row of
 * the same kind. getView either returns the stored view itself or binds an inflated status row
 * through a holder kept in the tag.
 */
package com.telvivio.swapshop.activity.adapter;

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
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class ExpressInfoAdapter extends ScrollNotDownloadImageAdapter<Object> {
    /**
     * These are the ids returned by getItemViewType; they stay within 0 to EXPRESS_TYPE_CNT - 1,
     * as the list view requires.
     */
    public static final int EXPRESS_TYPE_HEAD_VIEW = 0;   //头部view
    public static final int EXPRESS_TYPE_ITEM_VIEW = 1;   //item view
    public static final int EXPRESS_TYPE_CNT = 2;


    public ExpressInfoAdapter(AbsListView absListView, List<Object> list,
                              Context context) {
        super(absListView, context);
        this.adapterItems = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is a View counts as a header; every other item is cast to ExpressInfo in
        // getView.
        if(adapterItems.get(position) instanceof View) {
            return EXPRESS_TYPE_HEAD_VIEW;
        }
        return EXPRESS_TYPE_ITEM_VIEW;
    }

    @Override
    public int getViewTypeCount() {
        return EXPRESS_TYPE_CNT;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (getItemViewType(position) == EXPRESS_TYPE_HEAD_VIEW) {
            // Header rows ignore convertView and return the item object, so the same View instance
            // is shown whenever that position is drawn.
            view = (View) adapterItems.get(position);
        } else {
            ExpressInfoViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_express_info, null);
                holder = new ExpressInfoViewHolder();
                holder.expressStatusLine = view.findViewById(R.id.tt_item_express_status_line);
                holder.expressStatus = (ImageView) view.findViewById(R.id.tt_item_express_state);
                holder.expressContent = (TextView) view.findViewById(R.id.tt_item_express_content);
                holder.expressTime = (TextView) view.findViewById(R.id.tt_item_express_time);
                view.setTag(holder);
            } else {
                holder = (ExpressInfoViewHolder) view.getTag();
            }

            ExpressInfo expressInfo = (ExpressInfo) adapterItems.get(position);
            // Status 0 draws the row highlighted, with the line, text and time in tab_press and
            // the in-progress icon. Any other status uses the gray colour and the done icon. Both
            // branches set all four views, so a recycled row keeps nothing from its last item.
            if (CommonUtil.equal(expressInfo.status, 0)) {
                holder.expressStatusLine.setBackgroundColor(mContext.getResources().getColor(R.color.tab_press));
                holder.expressStatus.setImageResource(R.drawable.tt_express_state_doing);
                holder.expressContent.setTextColor(mContext.getResources().getColor(R.color.tab_press));
                holder.expressTime.setTextColor(mContext.getResources().getColor(R.color.tab_press));
            } else {
                holder.expressStatusLine.setBackgroundColor(mContext.getResources().getColor(R.color.activity_item_button_gray_bg));
                holder.expressStatus.setImageResource(R.drawable.tt_express_state_done);
                holder.expressContent.setTextColor(mContext.getResources().getColor(R.color.activity_item_button_gray_bg));
                holder.expressTime.setTextColor(mContext.getResources().getColor(R.color.activity_item_button_gray_bg));
            }
            holder.expressContent.setText(expressInfo.content);
            holder.expressTime.setText(expressInfo.time);

        }
        return view;
    }

    static class ExpressInfoViewHolder {
        View expressStatusLine;
        ImageView expressStatus;
        TextView expressContent;
        TextView expressTime;
    }

}
