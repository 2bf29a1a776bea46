/*
 * Full-screen transparent popup that lists named operations, each of which supplies its own click
 * handler. The caller builds OperationItem objects and passes the list to the constructor, which
 * hands it to an inner adapter on the ListView. Tapping a row runs that item's listener, if one is
 * set, and then closes the popup. A tap that reaches the background view also closes it.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.adapter.TTBaseAdapter;

import java.util.List;

public class OperationListPopupWindow extends PopupWindow
{
    /**
     * Plain pair of a row label and an optional listener; when the listener is null, the row only
     * dismisses the popup.
     */
    public  static class OperationItem
    {
        public String mItemName;
        public View.OnClickListener mOnClickListener;
    }

    private ListView operationListView = null;
    private View     mMenuView;

    @SuppressLint("InflateParams")
    public OperationListPopupWindow(Activity context, List<OperationItem> operationItemList)
    {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.tt_recent_contact_popupwindow, null);
        setContentView(mMenuView);

        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));


        operationListView = (ListView) mMenuView.findViewById(R.id.tt_recent_contact_operation_list);
        operationListView.setAdapter(new RecentContactOperationAdapter(context, operationItemList));

        // The content view fills the screen, so a click that lands outside the rows reaches this
        // listener and dismisses the popup.
        mMenuView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    private class RecentContactOperationAdapter extends TTBaseAdapter<OperationItem>
    {
        private LayoutInflater mInflater = null;

        private RecentContactOperationAdapter(Context context, List<OperationItem> list)
        {
            super(context);
            mInflater = LayoutInflater.from(context);
            // The caller's list is assigned directly to the inherited adapterItems field, and the
            // rows are drawn from its entries.
            adapterItems = list;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            OperationHolder holder;
            try
            {
                // Recycled rows reuse the holder stored in their tag. New rows are inflated once
                // and tagged, so findViewById runs only when a row is created.
                if (convertView != null)
                {
                    holder = (OperationHolder) convertView.getTag();
                } else
                {
                    convertView = mInflater.inflate(R.layout.tt_item_recent_contact_operation, null);
                    holder = new OperationHolder();
                    holder.content = (TextView) convertView.findViewById(R.id.tt_item_recent_contact_operation_text);

                    convertView.setTag(holder);
                }
                final OperationItem operationItem = adapterItems.get(position);
                holder.content.setText(operationItem.mItemName);
                // The listener is set again on every bind because a recycled view may have shown
                // another position. The final item captured here is always the one at the current
                // position.
                convertView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (operationItem.mOnClickListener != null)
                        {
                            operationItem.mOnClickListener.onClick(v);
                        }
                        // dismiss runs after the item's listener, so that listener still sees the
                        // popup open.
                        dismiss();
                    }
                });
            } catch (Exception ex)
            {
            }

            return convertView;
        }

        private class OperationHolder
        {
            public TextView content;
        }
    }
}
